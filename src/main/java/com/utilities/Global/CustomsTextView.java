/*
 * Reads four compound-drawable attributes from the CustomsTextView styleable and places them on
 * the left, top, right and bottom sides at their intrinsic sizes. Only the constructors that
 * receive an AttributeSet do this, so the one-argument constructor yields a view with no such
 * drawables. On Lollipop and newer the drawables come straight from the typed array. On older
 * systems the resource IDs are read and each one is loaded through AppCompatResources.
 */
package com.utilities.Global;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.utilities.R;

public class CustomsTextView extends AppCompatTextView {

    public CustomsTextView(Context context) {
        super(context);
    }

    public CustomsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Does nothing when attrs is null.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The typed array is held until the recycle call at the end, so every read must happen
            // before that point.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomsTextView);

            Drawable drawableLeft = null;
            Drawable drawableRight = null;
            Drawable drawableBottom = null;
            Drawable drawableTop = null;
            // AppCompatResources can load vector drawables on older platforms where the typed
            // array's own loader cannot.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawableLeft = typedArray.getDrawable(R.styleable.CustomsTextView_drawableLeftCompat);
                drawableRight = typedArray.getDrawable(R.styleable.CustomsTextView_drawableRightCompat);
                drawableBottom = typedArray.getDrawable(R.styleable.CustomsTextView_drawableBottomCompat);
                drawableTop = typedArray.getDrawable(R.styleable.CustomsTextView_drawableTopCompat);
            } else {
                // -1 stands for an attribute that was not set, and its side stays null.
                final int drawableLeftId = typedArray.getResourceId(R.styleable.CustomsTextView_drawableLeftCompat, -1);
                final int drawableRightId = typedArray.getResourceId(R.styleable.CustomsTextView_drawableRightCompat, -1);
                final int drawableBottomId = typedArray.getResourceId(R.styleable.CustomsTextView_drawableBottomCompat, -1);
                final int drawableTopId = typedArray.getResourceId(R.styleable.CustomsTextView_drawableTopCompat, -1);

                if (drawableLeftId != -1) {
                    drawableLeft = AppCompatResources.getDrawable(context, drawableLeftId);
                }
                if (drawableRightId != -1) {
                    drawableRight = AppCompatResources.getDrawable(context, drawableRightId);
                }
                if (drawableBottomId != -1) {
                    drawableBottom = AppCompatResources.getDrawable(context, drawableBottomId);
                }
                if (drawableTopId != -1) {
                    drawableTop = AppCompatResources.getDrawable(context, drawableTopId);
                }
            }

            // Replaces all four compound drawables at once, so a side whose attribute was missing
            // is cleared, even if one was set on it earlier.
            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);

            // Returns the typed array to the system; no reads may follow this call.
            typedArray.recycle();
        }
    }
}
