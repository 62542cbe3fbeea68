/*
 * Shows a fixed legal menu of four link rows, each followed by a divider row, and then an app
 * version line, all built once in the init block. The presenter learns of taps through the click
 * streams of the four link items held as fields, and refresh only detaches the adapter.
 */
package app.chargepoint.section

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinobex.home_charging.R
import com.charging.app.databinding.LegalListBinding
import com.charging.presentation.mobile.list.ItemViewModel
import com.charging.presentation.mobile.list.adapter.LegalAdapter
import com.charging.presentation.mobile.list.decoration.ListItemDecoration
import app.ui.items.HcLinkItem
import app.ui.items.LineMenuItem
import app.ui.items.OnlyTextItem
import com.charging.presentation.view.LegalContract
import io.reactivex.Observable
import java.util.Collections
import kotlin.Unit

class FaqsView(private val binding: LegalListBinding) : LegalContract {

    /**
     * The link items are fields rather than locals so the click methods below return the streams
     * of the very rows on screen.
     */
    private val faqItem = HcLinkItem(getContext().getString(R.string.hc_faqs_legal_faqs))
    private val aboutItem = HcLinkItem(getContext().getString(R.string.hc_faqs_legal_about_newmotion))
    private val privacyItem = HcLinkItem(getContext().getString(R.string.hc_faqs_legal_privacy_policy))
    private val termsItem = HcLinkItem(getContext().getString(R.string.hc_faqs_legal_terms_conditions))

    private val adapter = LegalAdapter();


    init {
        binding.list.layoutManager = LinearLayoutManager(getContext())
        binding.list.addItemDecoration(ListItemDecoration())
        val adapterItems = mutableListOf<ItemViewModel>()
        adapterItems.add(faqItem)
        adapterItems.add(LineMenuItem())

        adapterItems.add(aboutItem)
        adapterItems.add(LineMenuItem())

        adapterItems.add(privacyItem)
        adapterItems.add(LineMenuItem())

        adapterItems.add(termsItem)
        adapterItems.add(LineMenuItem())

        // The version is read from the package manager for this app's own package; flags of 0 ask
        // for no extra data.
        try {
            val pInfo: PackageInfo = getContext().packageManager.getPackageInfo(getContext().packageName, 0)
            val version: String = pInfo.versionName

            adapterItems.add(OnlyTextItem(getContext().getString(R.string.hc_faqs_legal_app_version, version)))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val newItems = adapterItems.toTypedArray()
        adapter.items.clear()
        Collections.addAll(adapter.items, *newItems)
        adapter.notifyDataSetChanged()
        binding.list.adapter = adapter
    }

    override fun termsClicks(): Observable<Unit> = termsItem.itemClicks
    override fun privacyClicks(): Observable<Unit> = privacyItem.itemClicks
    override fun aboutClicks(): Observable<Unit> = aboutItem.itemClicks
    override fun faqClicks(): Observable<Unit> = faqItem.itemClicks
    override fun getContext(): Context = binding.root.context

    override fun refresh() {
        binding.list.adapter = null
    }
}
