/*
 * Shows an entry that is either empty or filled. It inflates its layout through data binding and
 * hands itself to that layout. Assigning state pushes the subtitle, title, a visibility flag and
 * an icon into the binding, so the shown content changes only through that setter.
 */
package com.brinobex.ui_components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding.AddDataBinding
import com.brinobex.home_charging.R

class AddDataView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var changeStateAction: ChangeStateAction

    var state: State2? = null
        set(value) {
            field = value
            when (value) {
                is State2.Filled -> {
                    binding.subtitle = value.subTitle
                    binding.title = value.title
                    binding.visible = true
                    binding.imageView.setImageResource(R.drawable.ic_cross)
                }
                is State2.Empty -> {
                    binding.subtitle = value.subTitle
                    // Empty leaves binding.title as it was; only the subtitle, the flag and the
                    // icon change.
                    binding.visible = false
                    binding.imageView.setImageResource(R.drawable.ic_add)
                }
                // Null is stored in the field but leaves the binding, and so the shown content,
                // untouched.
                null -> {}
            }
        }

    private val binding: AddDataBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_add_data,
            this,
            true
        )

    init {
        binding.addDataView = this
    }

    sealed class DataAction {
        object Clear : DataAction()
        object Add : DataAction()
    }

    sealed class State2 {
        data class Empty(val subTitle: String) : State2()
        data class Filled(val title: String, val subTitle: String) : State2()
    }

    interface ChangeStateAction
}
