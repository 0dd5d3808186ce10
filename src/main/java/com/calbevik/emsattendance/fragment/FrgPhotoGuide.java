/*
 * Builds the photo guide screen out of two independent pagers. The top pager uses
 * `GuidePagerAdapter` with a negative page margin so that neighbouring cards overlap, and the
 * adapter also receives its page-change events. The bottom pager holds one `FrgPhotoGuideBottom`
 * per icon, is linked to a `TabLayout`, and swaps the guide message as pages are selected. On
 * resume the fragment tells a listener shared across instances that the photo guide layout is
 * showing.
 */
package com.calbevik.emsattendance.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.adapter.GuidePagerAdapter;
import com.utilities.Enums.FragmentTypes;
import com.utilities.interfaces.IFragmentRenderLayout;
import com.utilities.interfaces.ISnackbar;

import java.util.ArrayList;

public class FrgPhotoGuide extends Fragment {

    /**
     * Static, so it is shared by every instance; it must be set through
     * `setFragmentRenderListener` before resume for the notification to happen.
     */
    private static IFragmentRenderLayout listener;
    public static int FIRST_PAGE = 4;
    public static int count = 4;
    public static final int LOOPS = 1;
    public GuidePagerAdapter adapter;

    private View mView;

    /**
     * Bottom pager pages; cleared and rebuilt each time `initBottomView` runs, so recreating the
     * view does not duplicate them.
     */
    private ArrayList<FrgPhotoGuideBottom> data = new ArrayList<>();
    private static ISnackbar custom_snackbar;

    /**
     * Static, so each instance's `onCreate` overwrites the value read by the one before.
     */
    private static int frmId;
    private static String C_frmId = "frmId";

    public static void setFragmentRenderListener(IFragmentRenderLayout listener) {FrgPhotoGuide.listener = listener;}

    @Override
    public void onResume() {
        super.onResume();
        // Without a registered listener, resuming does nothing extra.
        if (listener != null)
            listener.RenderLayout(FragmentTypes.PHOTO_GUIDE);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When there are no arguments, the previous static value is kept.
            if (getArguments() != null) {
                frmId = getArguments().getInt(C_frmId);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.frg_photo_guide, container, false);

        // Both init steps look up views inside `mView`, so they must follow the inflate above.
        initTopView();
        initBottomView();

        return mView;
    }

    //TopViewPager Section
    private void initTopView()
    {
        ViewPager mViewPager = (ViewPager) mView.findViewById(R.id.mytopviewpager);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Unary minus binds to `width/4` before the multiply; at 1080 px wide this is -270 * 2 =
        // -540, so pages overlap by half the screen width.
        mViewPager.setPageMargin(-(width/4) *2);

        // Uses the activity's fragment manager and is given this pager's id.
        adapter = new GuidePagerAdapter(getContext(), getActivity().getSupportFragmentManager(), mViewPager.getId());
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registering the adapter as a page-change listener lets it react to scrolling as well as
        // supplying pages.
        mViewPager.addOnPageChangeListener(adapter);

    }


    private void initBottomView()
    {

        final ViewPager pager = (ViewPager) mView.findViewById(R.id.vp_bottomview);

        TabLayout tabLayout = (TabLayout)mView.findViewById(R.id.tab_layout);
        // Passing `true` makes the tabs follow later adapter changes, so linking before the
        // adapter is set below still fills the tab row.
        tabLayout.setupWithViewPager(pager,true);

        // Must match `guideMessages` in length and order: page i shows icon i and message i, and
        // an extra icon would make `onPageSelected` index past the messages.
        int[] iconids = {
                                R.drawable.ic_bottom_photo_guide_1, R.drawable.ic_bottom_photo_guide_2,
                                R.drawable.ic_bottom_photo_guide_3, R.drawable.img_photo_guide_4
                        };

        final String[] guideMessages =
                        {
                            "Position your face in the camera frame.",
                            "Then click on the capture button keeping your face still.",
                            "Make sure your surroundings are well-lit.",
                            "In case an existing image is used, please be sure that face should be completely visible without any blurs."
                        };

        data.clear();
        for(int id: iconids) {
            Bundle bundle = new Bundle();
            bundle.putInt("ICON_ID", id);
            FrgPhotoGuideBottom fragment = new FrgPhotoGuideBottom();
            fragment.setArguments(bundle);
            data.add(fragment);

        }

        // `getItem` returns the instances prebuilt in `data` rather than making new ones.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return data.get(position);
            }

            @Override
            public int getCount() {
                // `data` is set at field declaration, so this returns its size, 4 here.
                return data != null? data.size(): 0;
            }
        };

        pager.setAdapter(adapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) { }

            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) { }

            // Fires only on a change of page, so the message for the first page is not set by this
            // listener.
            public void onPageSelected(int position) {
               TextView tv =  mView.findViewById(R.id.tv_message);
               tv.setText(guideMessages[position]);
            }
        });
    }

}
