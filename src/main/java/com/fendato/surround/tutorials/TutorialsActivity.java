/*
 * Runs a four-page swipeable tutorial. The inner adapter inflates one page per entry of the
 * layouts array into the ViewPager. On every page change, the listener in
 * viewPagerPageChangeListener redraws the dot row and relabels the next button. The back and next
 * buttons move the pager one page through getItem, and next on the last page logs a completion
 * event and closes the activity. The layouts array is filled before the first addBottomDots call
 * and before the adapter is set, because both read its length.
 */
package com.fendato.surround.tutorials;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendato.surround.R;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.usageanalytics.UsageAnalytics;

public class TutorialsActivity extends UBIActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    ImageView backbutton;
    private int[] layouts;
    private Button btnSkip, btnNext;
    /**
     * This listener, not the activity's own page-change methods, is the one added to the pager in
     * onCreate.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // With four layouts, only index 3 gets the "Get Started" label, which matches the next
        // button ending the tutorial from that page.
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            // changing the next button text 'Next' / 'Get Started'
            if (position == layouts.length - 1) {
                // last page. make button text to Get Started
                btnNext.setText("Get Started");
            } else {
                // still pages are left
                btnNext.setText("Next");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorials);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        btnNext = (Button) findViewById(R.id.activity_tutorials_next);
        backbutton = (ImageView) findViewById(R.id.tutorial_activity_back);
        final float scale = getResources().getDisplayMetrics().density;
        UsageAnalytics.logEvent("tutorial_begin");

        // layouts of all welcome sliders
        layouts = new int[]{
                R.layout.truelane_tutorial_discount,
                R.layout.truelane_tutorial_driving_measure,
                R.layout.truelane_tutorial_distracted_driving,
                R.layout.truelane_tutorial_trip_categorization
        };

        // adding bottom dots
        addBottomDots(0);

        backbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On the first page this gives -1, which the check below ignores.
                int currentPage = getItem(-1);
                if (currentPage >= 0) {
                    viewPager.setCurrentItem(currentPage);
                }
            }
        });

        // The adapter is attached after the first addBottomDots(0) call, when the pager still
        // reports item 0, so the back button starts hidden.
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page
                // if last page the tutorial is closed
                int currentPage = getItem(+1);
                // With four pages, from index 2 the target is 3 and the pager moves there; from
                // index 3 the target is 4, equal to the length, so the tutorial ends.
                if (currentPage < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(currentPage);
                } else {
                    UsageAnalytics.logEvent("tutorial_complete");
                    finish();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The result is the current page plus the offset, not clamped to the valid range, so each
     * caller checks the bounds itself.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }


    // adding bottom dots
    private void addBottomDots(int currentPage) {
        // The dots are rebuilt from scratch on each call, one per layout.
        dots = new TextView[layouts.length];

        // Both colour arrays are indexed by the page number, so each needs at least as many
        // entries as layouts or the lookups below throw.
        int[] colorsActive = getResources().getIntArray(R.array.array_pager_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_pager_inactive);

        // Clearing first keeps one dot per page instead of adding a new set on every page change.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Visibility follows the pager's current item, not the currentPage argument.
        if (viewPager.getCurrentItem() == 0) {
            backbutton.setVisibility(View.GONE);
        } else {
            backbutton.setVisibility(View.VISIBLE);
        }

        // This guards an empty layouts array, where there is no dot to highlight.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    //	View pager adapter
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The page is inflated without attaching and then added by hand, so it joins the
            // container once; the view itself is the key the pager stores.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // This works because instantiateItem returns the page view as its key.
            return v == obj;
        }
    }

}
