/*
 * Shows one drawable for a page of the bottom guide pager, taking the resource id from the
 * `ICON_ID` argument; without arguments the image view keeps whatever the layout gives it.
 */
package com.calbevik.emsattendance.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calbevik.emsattendance.R;

public class FrgPhotoGuideBottom extends Fragment {

    private View mView;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_photo_guide_bottom, container, false);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // `getInt` returns 0 when the key is absent but the bundle exists.
            int imageid = bundle.getInt("ICON_ID");
            ImageView imgview = mView.findViewById(R.id.iv_guide_image_bottom);
            imgview.setImageResource(imageid);
        }

        return mView;
    }

}
