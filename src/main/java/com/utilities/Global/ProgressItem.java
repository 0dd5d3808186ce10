package com.utilities.Global;

/**
 * One coloured segment of a CustomSeekBar.
 */
public class ProgressItem {
    /**
     * Colour resource id of the segment.
     */
    public int color;
    /**
     * Share of the bar's width, in percent.
     */
    public float progressItemPercentage;
}
