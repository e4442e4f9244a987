/*
 * Supplies ViewPager pages, one for each entry of the images array. instantiateItem inflates
 * item_pager_tutorial, sets the page's drawable, wraps the layout in a new LinearLayout and adds
 * that wrapper to the container. The wrapper also serves as the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same wrapper.
 */
package com.fendato.surround.tags.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.fendato.surround.R;

public class TutorialPagerAdapter extends PagerAdapter {

    private final Context activity;
    private final LayoutInflater layoutInflater;
    /**
     * Drawable resource ids, indexed by page position.
     */
    private final int[] images;

    public TutorialPagerAdapter(Context activity, int[] images) {
        this.images = images;
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The wrapper, not the inflated layout, is what gets added and returned, so it is the
        // object that destroyItem later receives.
        LinearLayout itemLayout = new LinearLayout(activity);

        LinearLayout itemLinearLayout = (LinearLayout) layoutInflater.inflate(R.layout.item_pager_tutorial, container, false);
        ImageView itemImage  = itemLinearLayout.findViewById(R.id.itemPagerTutorial_imageView);
        itemImage.setImageResource(images[position]);
        // The layout was inflated against the container's params but sits inside a LinearLayout,
        // so it gets LinearLayout params that fill the wrapper.
        itemLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        itemLinearLayout.setGravity(Gravity.CENTER);
        itemLayout.addView(itemLinearLayout);

        container.addView(itemLayout);
        return itemLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
