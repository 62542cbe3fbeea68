package app.chargepoint.section

import android.content.Context
import app.ext.createBrowserIntent
import app.feedback.reports.ProfileView
import com.brinobex.home_charging.R
import io.reactivex.Observable

/**
 * The FAQ screen's view as its fragment takes it (a ProfileView): the FAQ and legal list, whose
 * four links each open their page in the browser while the fragment follows them.
 */
class FaqsLinksView(private val faqs: FaqsView) : ProfileView {

    override fun profileClicks(): Observable<Unit> = faqs.faqClicks().doOnNext { open(R.string.hc_faqs_legal_faqs_url) }

    override fun avatarClicks(): Observable<Unit> = faqs.aboutClicks().doOnNext { open(R.string.hc_faqs_legal_about_url) }

    override fun nameChanges(): Observable<Unit> = faqs.privacyClicks().doOnNext { open(R.string.hc_faqs_legal_privacy_url) }

    override fun saveProfile(): Observable<Unit> = faqs.termsClicks().doOnNext { open(R.string.hc_faqs_legal_terms_url) }

    override val context: Context
        get() = faqs.getContext()

    override fun refresh() = faqs.refresh()

    private fun open(url: Int) = context.startActivity(context.createBrowserIntent(context.getString(url)))
}
