package com.fendato.surround.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fendato.surround.R;

/**
 * Builds images drawn at run time.
 */
public class ImageUtils {

    private static final int DEFAULT_ICON_SIZE_DP = 24;

    private ImageUtils() {
    }

    /**
     * The menu icon with a red round badge in its top-right corner that shows the given number
     * (e.g. an unread count) in white.
     */
    public static Drawable getBadgeImageWithNumber(Activity activity, String number) {
        float density = activity.getResources().getDisplayMetrics().density;
        Drawable icon = ContextCompat.getDrawable(activity, R.drawable.ic_menu);
        int defaultSize = Math.round(DEFAULT_ICON_SIZE_DP * density);
        int width = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : defaultSize;
        int height = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : defaultSize;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (icon != null) {
            icon.setBounds(0, 0, width, height);
            icon.draw(canvas);
        }

        // The badge covers a little under half of the icon's smaller side.
        float radius = Math.min(width, height) * 0.24f;
        float centerX = width - radius;
        float centerY = radius;

        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        String text = number != null ? number : "";
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Longer numbers get a smaller text so that they stay inside the circle.
        textPaint.setTextSize(radius * (text.length() > 2 ? 0.9f : text.length() == 2 ? 1.2f : 1.5f));
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, centerX, centerY + bounds.height() / 2f, textPaint);

        return new BitmapDrawable(activity.getResources(), bitmap);
    }
}
