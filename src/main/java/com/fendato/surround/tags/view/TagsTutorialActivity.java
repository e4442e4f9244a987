/*
 * Runs a three-page swipeable tag tutorial with one image per page. Selecting a page sets the
 * title and message text and switches the continue button between next and done. The lastPageShown
 * flag carries that state from onPageSelected to onClick: continue advances one page, or finishes
 * on the last page. Back steps one page back, or closes the activity on the first page.
 */
package com.fendato.surround.tags.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fendato.surround.R;
import com.fendato.surround.tags.adapter.TutorialPagerAdapter;
import com.fendato.surround.tags.util.InteractionUtil;

public class TagsTutorialActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private PagerIndicatorView viewPagerIndicator;
    private TextView messageTitle, messageContent, continueButton;
    private ViewPager viewPager;
    /**
     * True only while the page at index 2 is selected; onClick uses it to choose between finishing
     * and advancing.
     */
    private boolean lastPageShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tags_tutorial);

        initializeViews();
        configureHeader();
    }

    /**
     * Empty hook that onCreate calls after the views exist.
     */
    protected void configureHeader() {
    }

    @Override
    public void onBackPressed() {
        // Back steps one page back, and only on the first page does it close the tutorial.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else {
            finish();
        }
    }

    private void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
        // finish runs right after startActivity so this activity leaves the stack, and the fade
        // transition replaces the default animation for that switch.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void initializeViews() {
        viewPagerIndicator = findViewById(R.id.viewPagerIndicator);
        messageTitle = findViewById(R.id.messageTitle);
        messageContent = findViewById(R.id.messageContent);
        continueButton = findViewById(R.id.continueButton);
        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(this);
        // Three drawables make pages 0 to 2, which matches the three branches in onPageSelected
        // and the index-2 last-page check; adding an image needs both updated.
        viewPager.setAdapter(new TutorialPagerAdapter(this, new int[] {
                R.drawable.ic_tag_tutorial1,
                R.drawable.ic_tag_tutorial2,
                R.drawable.ic_tag_tutorial3
        }));
        // A limit of 3 keeps every page of this three-page tutorial built rather than recreated
        // while swiping.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Rotates each page about its vertical axis in proportion to its offset. Position
                // 0.5 gives -15 degrees, and -1 gives 30 degrees, while the centred page stays
                // flat.
                page.setRotationY(position * -30f);
            }
        });

        continueButton.setOnClickListener(this);
        // The indicator is bound after the adapter is set, so it sees all three pages.
        viewPagerIndicator.setViewPager(viewPager);
        InteractionUtil.getInstance().setupAnimator(continueButton);
    }


    @Override
    public void onClick(View view) {
        if (view == continueButton) {
            // On the last page continue closes the tutorial; elsewhere it smooth-scrolls one page
            // on.
            if (lastPageShown) {
                finish();
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            messageTitle.setText(R.string.activityTagTutorial_textViewTitle_1);
            messageContent.setText(R.string.activityTagTutorial_textViewMessage_1);
        } else if (position == 1) {
            messageTitle.setText(R.string.activityTagTutorial_textViewTitle_2);
            messageContent.setText(R.string.activityTagTutorial_textViewMessage_2);
        } else if (position == 2) {
            messageTitle.setText(R.string.activityTagTutorial_textViewTitle_3);
            messageContent.setText(R.string.activityTagTutorial_textViewMessage_3);
        }

        // The last page shows the done text with no icon. Every other page shows next with an
        // arrow in the end slot, since the relative setter takes start, top, end and bottom.
        if (position == 2) {
            lastPageShown = true;
            continueButton.setText(R.string.activityTutorial_textViewContinue_done);
            continueButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            lastPageShown = false;
            continueButton.setText(R.string.fragmentRegistration1_buttonNext);
            continueButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_right_white_tutorials, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
