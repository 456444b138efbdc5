/*
 * Shows a banner anchored to the top with the account being logged in, slides it in and out, and
 * tells the caller through OnDismissCallback whether the user chose to switch accounts. The
 * constructor stores the flags and sets up the window. When the dialog is attached, the 500 ms
 * enter slide plays, and when it ends the exit slide is scheduled on the main thread: 1500 ms
 * later in auto-login mode, or 1000 ms otherwise. The end of the exit slide, or a tap on the
 * switch icon, dismisses the dialog, and the dismiss listener passes switchClicked to the
 * callback.
 */
package com.dalterio.module.login;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterio.framework.config.SdkInfo;
import com.dalterio.framework.utils.ResourceUtils;
import com.dalterio.framework.utils.ScreenUtils;
import com.dalterio.framework.utils.StringUtils;
import com.dalterio.framework.view.dialog.BaseDialog;
import com.dalterio.framework.view.dialog.SlideEnter.SlideTopEnter;
import com.dalterio.framework.view.dialog.SlideExit.SlideTopExit;
import com.dalterio.framework.view.dialog.animation.BaseAnimatorSet;
import com.dalterio.module.dot.DotConfig;
import com.dalterio.module.dot.DotReporter;

/****************************************
 * 功能说明: 欢迎界面
 ****************************************/
public class WelcomeDialog extends BaseDialog<WelcomeDialog> {

    private ImageView logoView;
    private TextView messageView;
    private ImageView switchView;

    private View rootView;
    /**
     * When true, the switch icon is visible and the banner holds 1500 ms instead of 1000 ms before
     * sliding out.
     */
    private boolean autoLogin = false;
    private String account;
    private OnDismissCallback dismissListener;
    /**
     * Set only by the switch icon's click, so the callback gets true on that path and false when
     * the banner closes after its exit slide.
     */
    private boolean switchClicked = false;

    public WelcomeDialog(Context context, boolean autoLogin, String account, OnDismissCallback listener) {
        super(context, true);
        this.autoLogin = autoLogin;
        this.account = account;
        this.dismissListener = listener;

        // Window setup runs in the constructor, before any content is set, because Android rejects
        // requestWindowFeature once content has been added.
        initWindow();
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Time on screen is the 500 ms slide in, the hold, and the 500 ms slide out: 2500 ms with
     * auto-login and 2000 ms without.
     */
    private final BaseAnimatorSet enterAnimator = new SlideTopEnter().duration(500);
    private final BaseAnimatorSet exitAnimator = new SlideTopExit().duration(500);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        enterAnimator.listener(new BaseAnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (autoLogin) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startExitAnimation();
                        }
                    }, 1500);
                }else{
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startExitAnimation();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        }).playOn(mLlControlHeight);
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(ResourceUtils.getLayoutId("rsdk_user_welcome_layout", mContext), null);
        logoView = rootView.findViewById(ResourceUtils.getId("rsdk_user_wl_logo", mContext));
        messageView = rootView.findViewById(ResourceUtils.getId("rsdk_user_wl_user_msg", mContext));
        switchView = rootView.findViewById(ResourceUtils.getId("rsdk_user_wl_user_switch", mContext));
        // The back key and outside taps cannot close the banner, so it ends through the exit slide
        // or the switch icon.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onResult(switchClicked);
                }
            }
        });
        return rootView;
    }

    @Override
    public void setUiBeforeShow() {
        if (ScreenUtils.isTablet(mContext)) {
            widthScale(0.45f);
        }else{
            widthScale(0.85f);
        }
        if (autoLogin) {
            switchView.setVisibility(View.VISIBLE);
        }else{
            switchView.setVisibility(View.GONE);
        }
        // An account of exactly 11 characters is treated as a phone number, masked and shown with
        // the phone icon. An empty account, or one of any other length such as a 9-character name,
        // is shown as is with the person icon.
        if (StringUtils.isNotEmpty(account) && account.length() == 11) {
            messageView.setText(StringUtils.maskPhone(account));
            logoView.setImageResource(ResourceUtils.getDrawableId("rsdk_user_welcome_red_phone", mContext));
        }else{
            messageView.setText(account);
            logoView.setImageResource(ResourceUtils.getDrawableId("rsdk_user_red_people", mContext));
        }
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DotReporter.report(mContext, SdkInfo.getAppId(mContext),"sdkDot", "sdkDot", "autologin_button_new","","",true, DotConfig.Events.ids.get("autologin_button_new"));
                switchClicked = true;
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Reported after super.show, once for each call to show.
        DotReporter.report(mContext, SdkInfo.getAppId(mContext),"sdkDot", "sdkDot", "autologin_new_index","","",true, DotConfig.Events.ids.get("autologin_new_index"));
    }

    private void initWindow() {
        final Window window = getWindow();
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // On Android 9 and later the window may extend into a short-edge cutout, and content may
        // draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setGravity(Gravity.TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // When insets arrive, a top cutout shifts the top-gravity window down by its safe
            // inset, so the banner starts just below the cutout. The insets are returned consumed,
            // so they are not used for further padding.
            window.getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout cutout = insets.getDisplayCutout();
                        if (cutout != null && cutout.getSafeInsetTop() > 0) {
                            params.y = cutout.getSafeInsetTop();
                            window.setAttributes(params);
                        }
                    }
                    return insets.consumeSystemWindowInsets();
                }
            });
        }
        // Applies the full-screen size and flags now; the listener may apply params again later
        // with the cutout offset.
        window.setAttributes(params);
    }

    /**
     * Plays the exit slide on the same view as the enter slide and dismisses the dialog when it
     * ends, which fires the callback with the current switchClicked.
     */
    public void startExitAnimation() {
        exitAnimator.listener(new BaseAnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        }).playOn(mLlControlHeight);
    }

    /**
     * Receives true when the switch icon closed the banner, and false when it closed after its
     * exit slide.
     */
    public interface OnDismissCallback {
        void onResult(boolean toSwitch);
    }
}
