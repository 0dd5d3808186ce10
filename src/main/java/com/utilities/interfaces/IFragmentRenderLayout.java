package com.utilities.interfaces;

import com.utilities.Enums.FragmentTypes;

/**
 * Implemented by the host activity; a fragment tells it which screen is shown so the host can set
 * up its toolbar.
 */
public interface IFragmentRenderLayout {
    void RenderLayout(FragmentTypes fragmentTypes);
}
