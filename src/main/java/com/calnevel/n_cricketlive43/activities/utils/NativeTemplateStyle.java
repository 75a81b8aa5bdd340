package com.calnevel.n_cricketlive43.activities.utils;

/**
 * Look of a native ad template. Callers only use the defaults, so it holds no settings.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
