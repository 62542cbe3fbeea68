package com.brinobex.presentation.mobile.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.brinobex.businessapp.databinding.ViewAction2Binding
import com.brinobex.presentation.mobile.viewmodel.State
import app.ui.items.StatefulViewModel

/**
 * A view that allows the user to initiate an `action` and provides visual feedback about the action.
 *
 * The UI flow is as follows:
 *
 * 1. The user presses the button `action`.
 * 2. The `action` button is replaced with `animationView` and the in-progress animation starts playing.
 * 3. Once the action is finished the success animation is played, otherwise the `action` button is shown again.
 */
class Action2View : FrameLayout {

    /**
     * bind() expects this view's layout to be a data-binding layout. The !! makes a missing
     * binding throw on first access.
     */
    private val binding by lazy { DataBindingUtil.bind<ViewAction2Binding>(this)!! }

    private val action by lazy { binding.action }

    /**
     * Lazy, so the update listener is attached once, on the first access to animationView.
     */
    private val animationView by lazy {
        binding.animationView.apply {
            // Switches from the in-progress loop to the success segment, and reports the success once it has played.
            this.addAnimatorUpdateListener {
                val frame = this.frame
                // Switches only when the loop reaches its last in-progress frame, so the jump to
                // 81 is seamless. The range check stops the success segment from being re-applied.
                if (animateToFinish && frame == inProgressEndFrame && (minFrame.toInt() != successStartFrame || maxFrame.toInt() != successEndFrame)) {
                    setMinAndMaxFrame(successStartFrame, successEndFrame)
                }
                if (animateToFinish && frame == successEndFrame) {
                    // Cleared before reporting, so one finish reports success at most once.
                    animateToFinish = false
                    pauseAnimation()
                    binding.viewModel?.setState(StatefulViewModel.States.SUCCESS)
                }
            }
        }
    }

    internal var animateToFinish: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setState(state: State) {
        when (state) {
            StatefulViewModel.States.LOADING -> {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                action.visibility = View.INVISIBLE
                animationView.visibility = View.VISIBLE
                startInProgressAnimation(animationView)
            }
            StatefulViewModel.States.ERROR -> {
                animateToFinish = true
            }
            StatefulViewModel.States.SUCCESS -> {
                animationView.pauseAnimation()
            }
            else -> {
                animationView.pauseAnimation()
                action.visibility = View.VISIBLE
                animationView.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * Frames 0–80 loop while in progress and 81–119 play once for success. The segments must
         * stay adjacent.
         */
        private const val inProgressStartFrame: Int = 0
        internal const val inProgressEndFrame: Int = 80
        internal const val successStartFrame: Int = 81
        internal const val successEndFrame: Int = 119

        fun startInProgressAnimation(view: LottieAnimationView) {
            val startFrame = inProgressStartFrame
            val endFrame = inProgressEndFrame
            view.setMinAndMaxFrame(startFrame, endFrame)
            // Loops until animateToFinish switches the range to the success segment.
            view.repeatCount = ValueAnimator.INFINITE
            view.playAnimation()
        }
    }
}
