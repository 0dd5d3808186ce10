/*
 * Supplies the pages of a ViewPager guide as FrgPhotoCardTop fragments and, as the pager's
 * page-change listener, scales neighbouring pages while the user swipes. getCount repeats
 * FrgPhotoGuide.count pages LOOPS times, and getItem folds a pager position back into that range,
 * so the same cards recur. During a swipe, onPageScrolled finds the two visible fragments by the
 * tag FragmentPagerAdapter gives them and rescales their root layouts. onPageSelected is passed on
 * to an optional PageListener.
 */
package com.calbevik.emsattendance.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.fragment.FrgPhotoCardTop;
import com.calbevik.emsattendance.fragment.FrgPhotoGuide;
import com.utilities.Global.CLinearLayout;

public class GuidePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private FragmentManager fragmentManager;
    private Context context;
    private int viewPagerId;
    /**
     * getItem writes this just before each fragment is created, so it only carries the scale for
     * the page being built at that moment.
     */
    private float scale;

    private PageListener pageListener;
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    public GuidePagerAdapter(Context context, FragmentManager fragmentManager, int viewPagerId) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.viewPagerId = viewPagerId;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Only the page at FrgPhotoGuide.FIRST_PAGE starts at full size. Every other page is
            // built shrunk, and onPageScrolled enlarges it as it comes into view.
            if (position == FrgPhotoGuide.FIRST_PAGE)
                scale = BIG_SCALE;
            else
                scale = SMALL_SCALE;

            // The comparison above uses the unfolded position, so a later repeat of the first card
            // starts small. With count 4, position 5 shows card 1.
            position = position % FrgPhotoGuide.count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FrgPhotoCardTop.newInstance(context, position, scale);
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            count = FrgPhotoGuide.LOOPS * FrgPhotoGuide.count;
        } catch (Exception e) {
            count = 0;
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset >= 0f && positionOffset <= 1f) {
            try {
                CLinearLayout current = getRootView(position);
                CLinearLayout next = getRootView(position + 1);

                // The two scales move linearly in opposite directions. At offset 0.25 the current
                // page is 1.0 - 0.3*0.25 = 0.925 and the next is 0.7 + 0.075 = 0.775.
                current.setScaleBoth(BIG_SCALE - DIFF_SCALE * positionOffset);
                next.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private CLinearLayout getRootView(int position) {
        return (CLinearLayout) fragmentManager.findFragmentByTag(getFragmentTag(position)).getView().findViewById(R.id.root_container);
    }

    // Tag under which FragmentPagerAdapter stores its fragments
    private String getFragmentTag(int position) {
        return "android:switcher:" + viewPagerId + ":" + position;
    }

    public void setPageChangeListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface PageListener {
        public void onPageSelected(int pageId);
    }
}
