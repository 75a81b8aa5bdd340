// Stand-in for ShowCaseView's GuideView (library not served here): a title and text shown next to a target view.
package smartdevelop.ir.eram.showcaseviewlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Dims the screen and shows a box with the title and text below the target, or above it when the
 * target sits in the lower half. A tap outside the box removes the guide.
 */
@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout {

    private final Activity activity;
    private final View targetView;
    private final DismissType dismissType;
    private final GuideListener guideListener;
    private final LinearLayout box;

    private GuideView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        targetView = builder.targetView;
        dismissType = builder.dismissType;
        guideListener = builder.guideListener;
        // The dim covers the whole screen in this stub, the target included; ShowCaseView's
        // GuideView instead leaves the target clear of the dim and draws an indicator line from it
        // to the message box.
        setBackgroundColor(0x99000000);

        int pad = dp(12);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        box.addView(text(builder.title, builder.titleTypeFace, 18, Color.BLACK));
        box.addView(text(builder.contentText, builder.contentTypeFace, 14, Color.DKGRAY));
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    private TextView text(String value, Typeface typeface, int sp, int color) {
        TextView textView = new TextView(activity);
        textView.setText(value);
        textView.setTextSize(sp);
        textView.setTextColor(color);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        return textView;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] decorAt = new int[2];
        int[] targetAt = new int[2];
        decor.getLocationOnScreen(decorAt);
        targetView.getLocationOnScreen(targetAt);
        int targetLeft = targetAt[0] - decorAt[0];
        int targetTop = targetAt[1] - decorAt[1];

        int margin = dp(16);
        box.measure(MeasureSpec.makeMeasureSpec(Math.max(0, decor.getWidth() - 2 * margin), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        LayoutParams params = (LayoutParams) box.getLayoutParams();
        int centred = targetLeft + (targetView.getWidth() - box.getMeasuredWidth()) / 2;
        params.leftMargin = Math.max(margin, Math.min(centred, decor.getWidth() - margin - box.getMeasuredWidth()));
        if (targetTop + targetView.getHeight() / 2 < decor.getHeight() / 2) {
            params.topMargin = targetTop + targetView.getHeight() + margin;
        } else {
            params.topMargin = Math.max(0, targetTop - margin - box.getMeasuredHeight());
        }
        box.setLayoutParams(params);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            if (guideListener != null) {
                guideListener.onDismiss(targetView);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch stops here, so the screen below takes none while the guide shows.
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.outside
                && (event.getX() < box.getLeft() || event.getX() > box.getRight()
                || event.getY() < box.getTop() || event.getY() > box.getBottom())) {
            dismiss();
        }
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String contentText;
        private View targetView;
        private Typeface titleTypeFace;
        private Typeface contentTypeFace;
        private DismissType dismissType;
        private GuideListener guideListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentTypeFace(Typeface contentTypeFace) {
            this.contentTypeFace = contentTypeFace;
            return this;
        }

        public Builder setTitleTypeFace(Typeface titleTypeFace) {
            this.titleTypeFace = titleTypeFace;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
