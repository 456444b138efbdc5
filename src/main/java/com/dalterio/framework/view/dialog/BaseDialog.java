package com.dalterio.framework.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalterio.framework.utils.ScreenUtils;

/**
 * A dialog without title or frame whose content, the view from onCreateView, sits in
 * mLlControlHeight. Each time it is shown, setUiBeforeShow runs and then mLlControlHeight gets its
 * width: widthScale times the screen width.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;

    /**
     * Holds the content view. Animations play on it.
     */
    protected LinearLayout mLlControlHeight;

    /**
     * A popup-style dialog keeps its content at the top of its window, any other in the middle.
     */
    private boolean mIsPopupStyle;

    private float mWidthScale = 1f;

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mContext = context;
        mIsPopupStyle = isPopupStyle;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * name is the caller's label for the dialog; nothing here reads it.
     */
    public BaseDialog(Activity activity, boolean isPopupStyle, String name) {
        this((Context) activity, isPopupStyle);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforeShow();

    /**
     * Content width as a share of the screen width, applied when the dialog is next shown.
     */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLlControlHeight = new LinearLayout(mContext);
        mLlControlHeight.setOrientation(LinearLayout.VERTICAL);
        mLlControlHeight.addView(onCreateView());
        setContentView(mLlControlHeight);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforeShow();
        mLlControlHeight.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (ScreenUtils.getScreenWidth(mContext) * mWidthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                mIsPopupStyle ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER));
    }
}
