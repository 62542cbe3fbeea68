/*
 * Renders one carousel page. onCreateView inflates the page layout through data binding, reads the
 * Page from the fragment's arguments and sets its picture and caption on the two views. asFragment
 * hands this instance to code that only knows FragmentContract.
 */
package app.hc.connection.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.account.onboarding.BaseFragment
import app.account.onboarding.FragmentContract
import com.brinobex.home_charging.R
import java.io.Serializable

/**
 * One page of the home-charging onboarding carousel; the [Page] comes from the "extra.page"
 * argument and picks the picture and caption.
 */
class OnboardingCarouselFragment : BaseFragment(), FragmentContract {

    /**
     * Page is Serializable so it can travel in the arguments Bundle; picture and caption are
     * resource ids for the image and text views.
     */
    sealed class Page(val picture: Int, val caption: Int) : Serializable {
        object Charge : Page(R.color.hc_onboarding_charge, R.string.hc_onb_charge)
        object Find : Page(R.color.hc_onboarding_find, R.string.hc_onb_find)
        object Pay : Page(R.color.hc_onboarding_pay, R.string.hc_onb_pay)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_hc_add_account_carousel_page, container, false)
        // requireArguments throws without arguments, and the cast throws if "extra.page" is absent
        // or not a Page, so the creator must set it first.
        val page = requireArguments().getSerializable("extra.page") as Page
        val root = binding.root
        // The !! fails immediately if the layout lacks either view id.
        root.findViewById<ImageView>(R.id.img_view)!!.setImageResource(page.picture)
        root.findViewById<TextView>(R.id.text_view)!!.setText(page.caption)
        return root
    }

    override fun asFragment(): Fragment = this
}
