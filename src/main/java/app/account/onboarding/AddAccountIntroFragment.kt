/*
 * Runs the add-account onboarding carousel, a pager of five pages. The scroll position drives the
 * status bar color and flags and the page indicator colors, and the selected page is pushed into
 * the activity-scoped connection view model. Setup runs in onActivityCreated, which reads the
 * binding that onCreateView has already inflated. The activity is told the token selection and
 * provider action first. Then the pager is built and tied to the indicator, and it finally jumps
 * to a start page picked from the launch arguments.
 */
package app.account.onboarding

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.account.flow.ConnectionViewModel
import app.account.flow.viewmodel.ConnectionSharedViewModel
import app.account.flow.viewmodel.TokenSelection
import app.entry.EntrySource
import app.flow.handlers.ProviderActionCallback
import app.flow.handlers.TokenSelectionCallback
import app.ui.bindings.AddAccountIntroBinding
import f.a.b.b.pager.ItemPagerAdapter
import f.a.b.b.view.PressAlphaListener
import com.brinobex.home_charging.R

class AddAccountIntroFragment : BaseFragment() {

    companion object {
        /**
         * Pager index of the intro page; only this page gets the faded status bar start and the
         * white selected indicator dot.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var sharedViewModel: ConnectionSharedViewModel
    lateinit var binding: AddAccountIntroBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so this fragment shares one view model instance with the
        // activity's other fragments; activity!! throws if the fragment is detached.
        sharedViewModel = ViewModelProviders.of(activity!!).get(ConnectionViewModel::class.java)
        (activity as? TokenSelectionCallback)?.onTokenSelected(TokenSelection.None)
        (activity as? ProviderActionCallback)?.onProviderAction(sharedViewModel.introProviderAction())

        binding.setViewModel(sharedViewModel)

        val argbEvaluator = ArgbEvaluator()
        // The list order fixes the indices used below: 0 is the intro, and 1 to 4 are the feature
        // pages in the order listed.
        val pagerAdapter = ItemPagerAdapter(childFragmentManager).apply {
            items = listOf(
                CarouselIntroFragment(),
                AddAccountCarouselPageFragment.newInstance(AddAccountCarouselPageFragment.Page.StartAndStopCharging),
                AddAccountCarouselPageFragment.newInstance(AddAccountCarouselPageFragment.Page.ChargeHistory),
                AddAccountCarouselPageFragment.newInstance(AddAccountCarouselPageFragment.Page.ChargingCosts),
                AddAccountCarouselPageFragment.newInstance(AddAccountCarouselPageFragment.Page.Notifications))
        }
        val indicator = binding.onBoardingIndicator
        indicator.setPageColor(ContextCompat.getColor(activity!!, R.color.newmotion_canvas_content_color))

        val pager = binding.onBoardingPager
        pager.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                // position is the page left of the scroll, and offset runs from 0 to 1 toward the
                // next page. Only a scroll out of page 0 fades from the canvas background color;
                // every other pair fades white to white, so the bar stays white. At offset 0.5
                // while leaving page 0, the bar shows the halfway blend of the two colors.
                val fromColor = when (position) {
                    DEFAULT_INDEX -> ContextCompat.getColor(activity!!, R.color.newmotion_canvas_background_color)
                    else -> Color.WHITE
                }
                val evaluatedColor = argbEvaluator.evaluate(offset, fromColor, Color.WHITE) as Int
                activity?.window?.apply {
                    // The window only draws statusBarColor while it owns the system bar
                    // backgrounds, so the flag is set before the color.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = evaluatedColor
                }
            }

               // Only the feature pages have an entry animation; the intro page fails the cast and
               // is skipped.
               override fun onPageSelected(position: Int) {
            (pagerAdapter.items[position].asFragment() as? AddAccountCarouselPageFragment)
                ?.startAnimation()
            sharedViewModel.setCurrentPage(position)

                // The assignment replaces every visibility flag. Pages after the first ask for
                // dark status bar icons over the white bar; page 0 drops that request.
                activity?.window?.decorView?.systemUiVisibility =
                    if (position > 0) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_IMMERSIVE

                // On page 0, unselected dots use the content color and the selected dot is white.
                // Other pages use the controls color and the canvas background color.
                indicator.setPageColor(
                    ContextCompat.getColor(
                        activity!!,
                        if (position == DEFAULT_INDEX) {
                            R.color.newmotion_canvas_content_color
                        } else {
                            R.color.newmotion_controls_color
                        })) // on page color
                indicator.setFillColor(
                    if (position == DEFAULT_INDEX) {
                        Color.WHITE
                    } else {
                        ContextCompat.getColor(
                            activity!!,
                            R.color.newmotion_canvas_background_color)
                    }) // selected color
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
            adapter = pagerAdapter
        }

        indicator.setViewPager(pager)
        // Records the start page directly, because the listener above only reports later page
        // changes.
        sharedViewModel.setCurrentPage(DEFAULT_INDEX)

        arguments?.let { args ->
            val sourceCode = args.getInt("com.brinobex.presentation.mobile.activity.EXTRA_SOURCE")
            val source = EntrySource.values().firstOrNull { it.code == sourceCode }
            // Opens the carousel page that belongs to the entry source
            pager.currentItem = when (source?.ordinal) {
                0 -> 1
                1, 2 -> 4
                3 -> 3
                4 -> 1
                5 -> 2
                else -> DEFAULT_INDEX
            }
        }

        binding.touchArea.setOnTouchListener(PressAlphaListener.instance)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here, before onActivityCreated reads binding.
        binding = inflateBinding(inflater, container, R.layout.fragment_add_account_intro)
        return binding.root
    }

    override fun onPostDestroyView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
