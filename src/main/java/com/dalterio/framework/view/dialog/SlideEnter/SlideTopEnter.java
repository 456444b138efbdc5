package com.dalterio.framework.view.dialog.SlideEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.dalterio.framework.view.dialog.animation.BaseAnimatorSet;

/**
 * Slides the view down into place from above, fading it in. It starts 250dp higher, since the view
 * may not be laid out yet when the animation starts.
 */
public class SlideTopEnter extends BaseAnimatorSet {

    @Override
    protected void setAnimation(View view) {
        float distance = 250 * view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", -distance, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1));
    }
}
