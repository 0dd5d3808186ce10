package com.utilities.interfaces;

import android.view.View;

/**
 * Receives the tapped option view of a BottomSheet.
 */
public interface BottomSheetOnClick {
    void onClick(View view);
}
