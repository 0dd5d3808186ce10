/*
 * Paints the seek bar's track as a row of colored bands, one per ProgressItem, each as wide as its
 * percentage of the view width, and then lets the normal seek bar drawing run on top. Callers must
 * pass the list through initData before the view draws. Until then onDraw paints nothing at all,
 * not even the standard bar and thumb.
 */
package com.utilities.Global;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import java.util.ArrayList;

public class CustomSeekBar extends AppCompatSeekBar {

    private ArrayList<ProgressItem> mProgressItemsList;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up on the next
     * draw.
     */
    public void initData(ArrayList<ProgressItem> progressItemsList) {
        this.mProgressItemsList = progressItemsList;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgressItemsList != null) {
            int progressBarWidth = getWidth();
            int progressBarHeight = getHeight();
            int thumbOffset = getThumbOffset();
            int lastProgressX = 0;
            int progressItemWidth, progressItemRight;
            for (int i = 0; i < mProgressItemsList.size(); i++) {
                ProgressItem progressItem = mProgressItemsList.get(i);
                Paint progressPaint = new Paint();
                progressPaint.setColor(getResources().getColor(progressItem.color));
                // A 25 percent item on a 400-pixel-wide view gives 100 pixels, and the int cast
                // drops any fraction.
                progressItemWidth = (int) (progressItem.progressItemPercentage * progressBarWidth / 100);

                progressItemRight = lastProgressX + progressItemWidth;

                // for last item give right to progress item to the width
                if (i == mProgressItemsList.size() - 1
                        && progressItemRight != progressBarWidth) {
                    progressItemRight = progressBarWidth;
                }
                Rect progressRect = new Rect();
                // Each band is inset by half the thumb offset at the top and bottom, so it sits
                // inside the thumb's reach rather than filling the full view height.
                progressRect.set(lastProgressX, thumbOffset / 2,
                        progressItemRight,
                        progressBarHeight - thumbOffset / 2);
                canvas.drawRect(progressRect, progressPaint);
                // The next band starts exactly where this one ended, so bands never overlap or
                // leave gaps.
                lastProgressX = progressItemRight;
            }
            // The bands are drawn first so that the progress drawable and thumb paint over them.
            super.onDraw(canvas);
        }
    }



}
