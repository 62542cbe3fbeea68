/*
 * Wraps a seek bar whose progress layer is tinted with the theme's primary color. Its changes go
 * to a SeekBarProgressListener built with this view. seekData and currentProgress forward non-null
 * values to the binding and ignore null, so the last shown value stays. SeekData holds a maximum
 * and six SeekLevel entries.
 */
package com.brinobex.ui_components.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.core.ui.binding.SeekBarDiscreteBinding
import app.core.ui.listener.SeekBarProgressListener
import com.brinobex.home_charging.R

class SeekBarDiscreteView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    lateinit var progressChangeListener: ProgressChangeListener

    var seekData: SeekData? = null
        set(value) {
            // A null assignment is dropped, and the field and the binding keep the previous data.
            value?.let {
                field = it
                binding.seekData = it
            }
        }

    var currentProgress: Int? = null
        set(value) {
            value?.let {
                field = it
                binding.progressValue = it
            }
        }

    private val binding: SeekBarDiscreteBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_seek_bar_discret, this, true)

    init {
        // Tint the progress layer with the theme's primary color
        val layers = binding.seekBar.progressDrawable as LayerDrawable
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        val color = typedValue.data
        // Assumes the progress drawable is a LayerDrawable whose layer at index 1 is a
        // GradientDrawable; if it is not, either cast throws ClassCastException.
        val shape = layers.getDrawable(1) as GradientDrawable
        // Alpha 204 of 255 draws the tint at 80% opacity.
        shape.alpha = 204
        shape.setColor(color)
        binding.seekBar.setOnSeekBarChangeListener(SeekBarProgressListener(this))
    }

    interface ProgressChangeListener {
        fun onProgressChanged(progress: Int)
    }

    class SeekData(
        var max: Int,
        var levelOne: SeekLevel,
        var levelTwo: SeekLevel,
        var levelThree: SeekLevel,
        var levelFour: SeekLevel,
        var levelFive: SeekLevel,
        var levelSix: SeekLevel
    )

    class SeekLevel(var progress: Int, var text: String, var position: Int)
}
