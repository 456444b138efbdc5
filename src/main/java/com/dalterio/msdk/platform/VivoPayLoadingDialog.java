/*
 * Builds a centred loading dialog in code: a translucent 110dp box holding an indeterminate
 * spinner with a tip text below it. Its style, drawables and text are all looked up by name
 * through VivoSDK. Showing the dialog schedules an automatic dismissal after ten seconds through
 * mHandler. Every dismissal clears pending messages, so a later show starts a fresh timer.
 */
package com.dalterio.msdk.platform;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 *  自己的渐进过度组件
 * */
public class VivoPayLoadingDialog extends Dialog {
    private ProgressBar mLoading;
    private TextView mTextView;

    public VivoPayLoadingDialog(Context context) {
        this(context, 0);
    }

    public VivoPayLoadingDialog(Context context, int theme) {
        // The style is looked up by name and type at runtime, so that resource must exist in the
        // app's package.
        super(context, VivoSDK.getResourcesID("vivo_pay_dialog_theme_main", "style", context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the box do not close the dialog; back-key cancelling is left at the Dialog
        // default.
        setCanceledOnTouchOutside(false);
        RelativeLayout parent = new RelativeLayout(getContext());
        parent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.setGravity(Gravity.CENTER);
        RelativeLayout bgLayout = new RelativeLayout(getContext());
        // dp2px converts dp to pixels, so the box stays 110dp square on any screen density, with
        // 10dp padding on each side.
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(VivoSDK.dp2px(getContext(), 110.0f), VivoSDK.dp2px(getContext(), 110.0f));
        bgLayout.setGravity(Gravity.CENTER);
        int padding = VivoSDK.dp2px(getContext(), 10.0f);
        int bgId = VivoSDK.getResourcesID("vivo_pay_shape_base_bg", "drawable", getContext());
        bgLayout.setPadding(padding, padding, padding, padding);
        // The 0.8 alpha applies to the box and everything inside it, including the spinner and the
        // text.
        bgLayout.setAlpha(0.8f);
        bgLayout.setBackgroundResource(bgId);
        parent.addView(bgLayout, bgParams);
        mLoading = new ProgressBar(getContext());
        Drawable progressDrawable = getContext().getResources().getDrawable(VivoSDK.getResourcesID("vivo_pay_progress_style", "drawable", getContext()));
        mLoading.setIndeterminateDrawable(progressDrawable);
        // A fixed id is needed so the text can be placed below the spinner.
        mLoading.setId(1);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(VivoSDK.dp2px(getContext(), 50.0f), VivoSDK.dp2px(getContext(), 50.0f));
        loadingParams.bottomMargin = VivoSDK.dp2px(getContext(), 10.0f);
        loadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bgLayout.addView(mLoading, loadingParams);
        mTextView = new TextView(getContext());
        mTextView.setText(getContext().getString(VivoSDK.getResourcesID("vivo_pay_loading_tips", "string", getContext())));
        mTextView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.BELOW, mLoading.getId());
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bgLayout.addView(mTextView, textParams);
        setContentView(parent);
    }

    @Override
    public void show() {
        // The timer starts only after super.show. If show is called twice, two messages are
        // queued, but the first to fire dismisses the dialog and clears the rest.
        super.show();
        // dismiss automatically after 10 seconds
        mHandler.sendEmptyMessageDelayed(0, 10000L);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the queue cancels a pending timeout so it cannot close a later showing early.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the dialog, so that thread
     * must have a Looper, normally the main thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The isShowing check avoids dismissing an already hidden dialog; the removal after it
            // clears the queue in that case too.
            if (msg.what == 0) {
                if (VivoPayLoadingDialog.this.isShowing()) {
                    VivoPayLoadingDialog.this.dismiss();
                }
                VivoPayLoadingDialog.this.mHandler.removeCallbacksAndMessages(null);
            }
        }
    };
}
