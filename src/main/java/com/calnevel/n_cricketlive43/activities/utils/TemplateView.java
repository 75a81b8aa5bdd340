/*
 * Inflates one native-ad template layout into itself when it is built, choosing the layout from
 * the gnt_template_type attribute, and stores a style and a NativeAd passed in later through the
 * setters.
 */
package com.calnevel.n_cricketlive43.activities.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calnevel.n_cricketlive43.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Frame for one native ad, drawn with the layout named by app:gnt_template_type (small or medium
 * template).
 */
public class TemplateView extends FrameLayout {

    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        int templateType;
        try {
            // Without the attribute the medium template is used; the finally block recycles the
            // TypedArray even if reading it throws, and the inflate call attaches the chosen
            // layout as this frame's child.
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view);
        } finally {
            attributes.recycle();
        }
        LayoutInflater.from(context).inflate(templateType, this);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
