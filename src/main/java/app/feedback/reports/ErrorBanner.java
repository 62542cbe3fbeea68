/*
 * Shows an error message in a banner whose error view slides sideways in step with a Lottie
 * animation. The constructor hooks an AnimationStateListener to a shared BooleanRef, then
 * registers a position callback on each key path matching the layer named movingLayer. On every
 * frame, that callback copies the layer's interpolated x into the error view's translationX while
 * the flag is true. showError reveals the root, sets the text and plays the animation, while hide
 * only sets the root to GONE.
 */
package app.feedback.reports;

import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brinobex.dev.ILogger;

import app.ext.AppExtensionsKt;
import app.ui.bindings.ViewError2Binding;

public final class ErrorBanner implements ErrorNotifier {
    public final ViewError2Binding binding;
    public final ILogger logger;
    public final LinearLayout errorView;

    public ErrorBanner(ViewError2Binding viewError2Binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewError2Binding, "binding");
        this.binding = viewError2Binding;
        this.logger = AppExtensionsKt.logger;
        LinearLayout linearLayout = viewError2Binding.errorView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.errorView");
        this.errorView = linearLayout;
        final LottieAnimationView lottieAnimationView = viewError2Binding.animationView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.animationView");
        // Written by the AnimationStateListener and read by every value callback on each frame; it
        // starts false, so frames before playAnimation leave the view at x 0.
        final kotlin.jvm.internal.Ref.BooleanRef isAnimating = new kotlin.jvm.internal.Ref.BooleanRef();
        isAnimating.element = false;
        AnimationStateListener animationStateListener = new AnimationStateListener(isAnimating);
        lottieAnimationView.addAnimatorListener(animationStateListener);
        com.airbnb.lottie.LottieOnCompositionLoadedListener compositionListener = new com.airbnb.lottie.LottieOnCompositionLoadedListener() {
            @Override
            public final void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
                com.airbnb.lottie.model.KeyPath keyPath = new com.airbnb.lottie.model.KeyPath("movingLayer");
                // Every path matching the layer name gets its own callback, and each one writes
                // the same error view.
                Iterable paths = lottieAnimationView.resolveKeyPath(keyPath);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paths, "paths");
                for (Object next : paths) {
                    com.airbnb.lottie.model.KeyPath path = (com.airbnb.lottie.model.KeyPath) next;
                    lottieAnimationView.addValueCallback(path, com.airbnb.lottie.LottieProperty.TRANSFORM_POSITION, new com.airbnb.lottie.value.LottieValueCallback() {
                        // Moves the error view horizontally with the layer, but only while the animation runs.
                        @Override
                        public Object getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
                            float x;
                            if (isAnimating.element) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameInfo, "it");
                                // Linear step from the start value to the end value by the interpolated progress: start x 0,
                                // end x 100 and progress 0.25 give 25.
                                x = ((PointF) frameInfo.getStartValue()).x + (frameInfo.getInterpolatedKeyframeProgress() * (((PointF) frameInfo.getEndValue()).x - ((PointF) frameInfo.getStartValue()).x));
                            } else {
                                // Outside an animation the view's translation returns to 0 and the
                                // layer is held at x 0 too.
                                x = 0.0f;
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameInfo, "it");
                            // The returned point replaces the layer's position; y is always the
                            // keyframe start y, so only x follows the animation.
                            PointF pointF = new PointF(x, ((PointF) frameInfo.getStartValue()).y);
                            ErrorBanner.this.errorView.setTranslationX(pointF.x);
                            return pointF;
                        }
                    });
                }
            }
        };
        com.airbnb.lottie.LottieComposition composition = lottieAnimationView.getComposition();
        // A composition that is already loaded is handled at once; the listener added next covers
        // compositions set later.
        if (composition != null) {
            compositionListener.onCompositionLoaded(composition);
        }
        lottieAnimationView.addLottieOnCompositionLoadedListener(compositionListener);
    }

    @Override
    public void showError(String str) {
        // A null message throws before anything becomes visible.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "error");
        View view = this.binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // The root is shown before the text is set and the animation plays.
        view.setVisibility(View.VISIBLE);
        this.binding.setError(str);
        // Starting the animation fires the listener's start event, which lets the value callbacks
        // move the view.
        this.binding.animationView.playAnimation();
    }

    @Override
    public void hide() {
        View view = this.binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // GONE, so the hidden banner takes no layout space.
        view.setVisibility(View.GONE);
    }
}
