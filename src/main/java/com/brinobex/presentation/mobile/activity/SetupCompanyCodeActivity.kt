/*
 * Builds the company code entry screen with data binding, injects the view model factory and wires
 * a CompanyCodeViewModel into the layout. The Next button and the keyboard's Next key both trigger
 * the same nextAction, so both paths behave alike. Validation errors flow back to the input layout
 * through ErrorObserver, and the result is handed to CompanyCodeSetupObserver. Order matters: the
 * binding exists before injection, and the factory is injected before the view model is requested.
 */
package com.brinobex.presentation.mobile.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import component.ActivityComponentBuilders
import com.app.di.component.screen.CompanyCodeComponent
import com.app.shared.databinding.SetupCompanyCodeBinding
import com.app.shared.skipWithBundle
import app.flow.handlers.BaseThemedActivity
import app.flow.handlers.CompanyCodeSetupObserver
import app.ui.items.ActionStyle
import com.app.ui.viewmodel.CompanyCodeViewModel
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.widget.showKeyboard
import javax.inject.Inject

/** Setup a company code */
class SetupCompanyCodeActivity : BaseThemedActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SetupCompanyCodeBinding>(this,
            R.layout.activity_setup_company_code
        )
        // Lets LiveData expressions in the layout update while this activity is active.
        binding.lifecycleOwner = this

        ((application as ActivityComponentBuilders)
            .componentBuilder(SetupCompanyCodeActivity::class.java) as CompanyCodeComponent.Builder)
            .build()
            .activityComponentBuilder()
            .build()
            .inject(this)

        val viewModel: CompanyCodeViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CompanyCodeViewModel::class.java)

        //make status bar white with dark icons
        val decorView: View = binding.root
        val window = this.window
        // statusBarColor only takes effect when the window draws the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        // Dark status bar icons stay visible on the white bar; this assignment replaces any other
        // system UI flags set on the root view.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val toolbar = binding.toolbar
        // A blank title replaces any title text the toolbar would otherwise show.
        toolbar.title = " "
        toolbar.context.setTheme(R.style.NewMotionOverlayAppBarAddAccountFlow)
        toolbar.setBackgroundColor(Color.WHITE)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_content_color_24dp)
        toolbar.setNavigationOnClickListener { finish() }

        binding.viewModel = viewModel
        binding.next.action = viewModel.nextAction
        // The !! throws if the color state list resource cannot be resolved.
        binding.next.style = ActionStyle(
            ContextCompat.getColorStateList(this, R.color.color_states_button_secondary)!!,
            null
        )
        binding.companyCodeLayout.setCollapsedErrorColor()

        viewModel.validationError.observe(this, ErrorObserver(binding))

        binding.companyCodeLayout.editText?.let { showKeyboard(it) }

        // Pressing Next on the keyboard runs the same nextAction as the button.
        binding.companyCodeLayout.editText?.setOnEditorActionListener(
            EditorActionListener(viewModel)
        )
        viewModel
            .companyCodeResult
            .skipWithBundle(savedInstanceState)
            .observe(this, CompanyCodeSetupObserver(this))
    }
}
