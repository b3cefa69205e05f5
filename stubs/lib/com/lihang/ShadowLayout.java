// Stand-in for com.lihang.ShadowLayout (lihangleo2 ShadowLayout 3.x, not served here): a FrameLayout
// that paints its own rounded background and stroke. XML attributes hl_layoutBackground,
// hl_strokeColor, hl_strokeWith and hl_cornerRadius are read when the app declares them as attrs.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no shadow, unlike the ShadowLayout library, whose purpose is a drop shadow. Fill and
 * stroke come from one GradientDrawable set as the background and rebuilt by apply after each
 * setter. The XML attributes are looked up by name at run time, so any the app does not declare
 * keep the defaults: white fill, transparent stroke, no corner radius, and a stroke width of the
 * display density rounded (3 px at density 2.75).
 */
public class ShadowLayout extends FrameLayout {
    private final GradientDrawable shape = new GradientDrawable();
    private int layoutBackground = 0xFFFFFFFF;
    private int strokeColor = 0x00000000;
    private int strokeWidth;
    private float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = Math.round(context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            layoutBackground = readColor(context, attrs, "hl_layoutBackground", layoutBackground);
            strokeColor = readColor(context, attrs, "hl_strokeColor", strokeColor);
            strokeWidth = Math.round(readDimen(context, attrs, "hl_strokeWith", strokeWidth));
            cornerRadius = readDimen(context, attrs, "hl_cornerRadius", cornerRadius);
        }
        apply();
    }

    /** Sets the fill colour of the layout. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        apply();
    }

    /** Sets the colour of the border line. */
    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    private void apply() {
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(cornerRadius);
        shape.setColor(layoutBackground);
        shape.setStroke(strokeWidth, strokeColor);
        setBackground(shape);
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static int readColor(Context context, AttributeSet attrs, String name, int def) {
        int id = attrId(context, name);
        if (id == 0) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getColor(0, def);
        } finally {
            a.recycle();
        }
    }

    private static float readDimen(Context context, AttributeSet attrs, String name, float def) {
        int id = attrId(context, name);
        if (id == 0) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getDimension(0, def);
        } finally {
            a.recycle();
        }
    }
}
