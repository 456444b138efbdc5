package com.dalterio.framework.view.dialog.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.dalterio.framework.view.dialog.animation.BaseAnimatorSet;

/**
 * Slides the view up until its bottom edge has passed the top of its parent.
 */
public class SlideTopExit extends BaseAnimatorSet {

    @Override
    protected void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", 0, -view.getBottom()));
    }
}
