/*
 * Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip),
 * which Maven Central does not serve. A PopupWindow that shows the given content view, with the
 * text put into its text view, next to the anchor on the chosen side (below for Gravity.BOTTOM),
 * with an arrow pointing at the anchor. A touch outside (or inside) dismisses it; a modal tooltip
 * keeps the touch from the screen beneath, and without a transparent overlay dims that screen.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip implements PopupWindow.OnDismissListener {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Context mContext;
    private final View mAnchorView;
    private final int mGravity;
    private final boolean mModal;
    private final boolean mTransparentOverlay;
    private final float mMargin;
    private final OnDismissListener mOnDismissListener;
    private final LinearLayout mContainer;
    private final PopupWindow mPopupWindow;

    private SimpleTooltip(Builder builder) {
        mContext = builder.context;
        mAnchorView = builder.anchorView;
        mGravity = builder.gravity;
        mModal = builder.modal;
        mTransparentOverlay = builder.transparentOverlay;
        mMargin = builder.margin;
        mOnDismissListener = builder.onDismissListener;

        View content = builder.contentView;
        if (content == null) {
            TextView tv = new TextView(mContext);
            tv.setId(android.R.id.text1);
            tv.setBackgroundColor(Color.BLACK);
            tv.setTextColor(Color.WHITE);
            content = tv;
            builder.textViewId = android.R.id.text1;
        }
        View textView = content.findViewById(builder.textViewId);
        if (textView instanceof TextView) {
            if (builder.text != null) {
                ((TextView) textView).setText(builder.text);
            }
            if (builder.maxWidth > 0) {
                ((TextView) textView).setMaxWidth((int) builder.maxWidth);
            }
        }
        if (builder.padding >= 0) {
            int p = (int) builder.padding;
            content.setPadding(p, p, p, p);
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }

        // The arrow sits on the side of the content that faces the anchor.
        ImageView arrow = new ImageView(mContext);
        arrow.setImageDrawable(builder.arrowDrawable != null ? builder.arrowDrawable : defaultArrow(mGravity));
        boolean vertical = isVertical(mGravity);
        mContainer = new LinearLayout(mContext);
        mContainer.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER);
        int side = sideOf(mGravity);
        if (side == Gravity.BOTTOM || side == Gravity.END) {
            mContainer.addView(arrow);
            mContainer.addView(content);
        } else {
            mContainer.addView(content);
            mContainer.addView(arrow);
        }

        mPopupWindow = new PopupWindow(mContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(mModal);
        mPopupWindow.setTouchable(true);
        mContainer.setOnClickListener(v -> dismiss());
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * Unlike the real library, which posts the showing to the anchor's root view and so shows the
     * tooltip only after this call returns, this stub measures, places and shows it at once, so
     * isShowing() is already true when show() returns.
     */
    public void show() {
        if (mAnchorView == null || isShowing()) {
            return;
        }
        mContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = mContainer.getMeasuredWidth();
        int h = mContainer.getMeasuredHeight();
        int[] loc = new int[2];
        mAnchorView.getLocationOnScreen(loc);
        int aw = mAnchorView.getWidth();
        int ah = mAnchorView.getHeight();
        int margin = (int) mMargin;
        int x;
        int y;
        switch (sideOf(mGravity)) {
            case Gravity.TOP:
                x = loc[0] + aw / 2 - w / 2;
                y = loc[1] - h - margin;
                break;
            case Gravity.START:
                x = loc[0] - w - margin;
                y = loc[1] + ah / 2 - h / 2;
                break;
            case Gravity.END:
                x = loc[0] + aw + margin;
                y = loc[1] + ah / 2 - h / 2;
                break;
            case Gravity.BOTTOM:
            default:
                x = loc[0] + aw / 2 - w / 2;
                y = loc[1] + ah + margin;
                break;
        }
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        x = Math.max(0, Math.min(x, screenWidth - w));
        mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, x, Math.max(0, y));

        // This stub dims the screen beneath with the window's dim flag, where the real library
        // lays an overlay view over the anchor's window for a modal tooltip.
        if (mModal && !mTransparentOverlay) {
            View root = mPopupWindow.getContentView().getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = 0.5f;
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                wm.updateViewLayout(root, lp);
            }
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(this);
        }
    }

    private static boolean isVertical(int gravity) {
        int side = sideOf(gravity);
        return side == Gravity.TOP || side == Gravity.BOTTOM;
    }

    private static int sideOf(int gravity) {
        switch (gravity) {
            case Gravity.TOP:
                return Gravity.TOP;
            case Gravity.START:
            case Gravity.LEFT:
                return Gravity.START;
            case Gravity.END:
            case Gravity.RIGHT:
                return Gravity.END;
            default:
                return Gravity.BOTTOM;
        }
    }

    /** A black triangle pointing from the tooltip towards the anchor. */
    private Drawable defaultArrow(int gravity) {
        float density = mContext.getResources().getDisplayMetrics().density;
        float size = 15f * density;
        Path path = new Path();
        switch (sideOf(gravity)) {
            case Gravity.TOP:
                path.moveTo(0, 0); path.lineTo(size, 0); path.lineTo(size / 2f, size); break;
            case Gravity.START:
                path.moveTo(0, 0); path.lineTo(size, size / 2f); path.lineTo(0, size); break;
            case Gravity.END:
                path.moveTo(size, 0); path.lineTo(0, size / 2f); path.lineTo(size, size); break;
            default:
                path.moveTo(0, size); path.lineTo(size / 2f, 0); path.lineTo(size, size); break;
        }
        path.close();
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, size, size));
        arrow.getPaint().setColor(Color.BLACK);
        arrow.setIntrinsicWidth((int) size);
        arrow.setIntrinsicHeight((int) size);
        return arrow;
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private float maxWidth = -1f;
        /**
         * An unset padding leaves the content's own padding in this stub, while the real builder
         * falls back to a padding dimension from its own library resources.
         */
        private float padding = -1f;
        /**
         * An unset margin gives 0 in this stub, while the real builder falls back to a margin
         * dimension from its own library resources.
         */
        private float margin = 0f;
        private boolean modal = false;
        private View contentView;
        private int textViewId = android.R.id.text1;
        private boolean transparentOverlay = true;
        private Drawable arrowDrawable;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Maximum width of the text, from a dimension resource. */
        public Builder maxWidth(int maxWidthRes) {
            this.maxWidth = resources().getDimension(maxWidthRes);
            return this;
        }

        /** Padding around the content, from a dimension resource. */
        public Builder padding(int paddingRes) {
            this.padding = resources().getDimension(paddingRes);
            return this;
        }

        /** Distance between the anchor and the tooltip, from a dimension resource. */
        public Builder margin(int marginRes) {
            this.margin = resources().getDimension(marginRes);
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder contentView(int contentViewRes, int textViewId) {
            this.contentView = LayoutInflater.from(context).inflate(contentViewRes, null, false);
            this.textViewId = textViewId;
            return this;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder arrowDrawable(int drawableRes) {
            this.arrowDrawable = context.getDrawable(drawableRes);
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public SimpleTooltip build() {
            if (context == null) {
                throw new IllegalArgumentException("Context not specified.");
            }
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            return new SimpleTooltip(this);
        }

        private Resources resources() {
            return context.getResources();
        }
    }
}
