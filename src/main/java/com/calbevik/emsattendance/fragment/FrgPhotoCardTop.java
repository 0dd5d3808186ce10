/*
 * Shows one guide card for a pager page: `newInstance` packs a position and a scale into the
 * fragment arguments. `onCreate` records the display size, which `onCreateView` later needs.
 * `onCreateView` then sizes the image to half the screen, loads the remote image picked by the
 * position through Picasso, and applies the scale to the root container.
 */
package com.calbevik.emsattendance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.utilities.Global.CLinearLayout;
import com.calbevik.emsattendance.R;
import com.squareup.picasso.Picasso;

public class FrgPhotoCardTop extends Fragment {
    private static final String POSITON = "position";
    private static final String SCALE = "scale";
    private static final String DRAWABLE_RESOURE = "resource";
    private View mView;
    /**
     * Indexed directly by the position argument, so only positions 0 to 3 are valid; any other
     * value throws ArrayIndexOutOfBoundsException when the view is built.
     */
    private String[] imageArr = {
            "https://www.photoguide.example/api/images/records/img_guide_formal.png",
            "https://www.photoguide.example/api/images/records/img_guide_side.png",
            "https://www.photoguide.example/api/images/records/img_guide_blur.png",
            "https://www.photoguide.example/api/images/records/img_guide_group.png"
    };
    /**
     * Both stay 0 if no activity was attached in `onCreate`, which would make the image 0 by 0
     * pixels.
     */
    private int screenHeight;
    private int screenWidth;

    /**
     * Going through `Fragment.instantiate` with an arguments bundle lets the system rebuild the
     * fragment with the same position and scale after it is recreated.
     */
    public static Fragment newInstance(Context context, int pos, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITON, pos);
        b.putFloat(SCALE, scale);

        return Fragment.instantiate(context, FrgPhotoCardTop.class.getName(), b);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before `onCreateView`, because the layout params there are derived from these
        // two fields.
        getWidthAndHeight();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container there is nothing to attach to, so no view is made.
        if (container == null) {
            return null;
        }

        int curPosition = getArguments().getInt(POSITON);

        float scale = getArguments().getFloat(SCALE);

        // Half the screen in each direction; a 1080 by 1920 display gives a 540 by 960 image.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth / 2, screenHeight / 2);


        LinearLayout linearLayout = (LinearLayout) inflater
                .inflate(R.layout.fragment_photo_card_top, container, false);

        CLinearLayout rootContainer = linearLayout.findViewById(R.id.root_container);
        ImageView  pagerImg = linearLayout.findViewById(R.id.pagerImg);

        pagerImg.setLayoutParams(layoutParams);

        // The loader icon is used both while loading and on failure, so a failed load looks the
        // same as a pending one.
        Picasso.get().load(imageArr[curPosition] ).placeholder(R.drawable.ic_loader).error(R.drawable.ic_loader).into(pagerImg);

        rootContainer.setScaleBoth(scale);
        return linearLayout;
    }

    private void getWidthAndHeight() {
        // Before attachment `getActivity` is null, and the size fields are then left at 0.
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

            screenHeight = height;
            screenWidth = width;
        }
    }

}
