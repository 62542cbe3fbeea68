/*
 * Mirrors an animator's running state into a shared Kotlin BooleanRef. Start sets it true, end and
 * cancel set it false, and repeat leaves it alone, so any holder of the same BooleanRef can read
 * whether the animation runs.
 */
package app.feedback.reports;

import android.animation.Animator;

public final class AnimationStateListener implements Animator.AnimatorListener {
    public final kotlin.jvm.internal.Ref.BooleanRef flag;

    public AnimationStateListener(kotlin.jvm.internal.Ref.BooleanRef isAnimating) {
        this.flag = isAnimating;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.flag.element = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.flag.element = true;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.flag.element = false;
    }
}
