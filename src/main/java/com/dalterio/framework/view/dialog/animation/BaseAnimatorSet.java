package com.dalterio.framework.view.dialog.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation that can be played on any view. Subclasses add their animators to animatorSet in
 * setAnimation; playOn builds a fresh set each time, so the same instance can be played again.
 */
public abstract class BaseAnimatorSet {

    protected AnimatorSet animatorSet;

    private long duration = 500;

    private AnimatorListener listener;

    protected abstract void setAnimation(View view);

    public BaseAnimatorSet duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Replaces the listener for the following plays.
     */
    public BaseAnimatorSet listener(AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        final AnimatorListener current = listener;
        if (current != null) {
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    current.onAnimationStart(animator);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    current.onAnimationEnd(animator);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    current.onAnimationCancel(animator);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    current.onAnimationRepeat(animator);
                }
            });
        }
        animatorSet.start();
    }

    public interface AnimatorListener {
        void onAnimationStart(Animator animator);

        void onAnimationRepeat(Animator animator);

        void onAnimationEnd(Animator animator);

        void onAnimationCancel(Animator animator);
    }
}
