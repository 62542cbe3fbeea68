/*
 * Shows a toolbar with a close button and a search field in the options menu, and forwards each
 * query the user types to a CountrySearchViewModel built from an injected factory. onCreate must
 * run first: it injects the factory, creates the view model, copies the order-new-card flag from
 * the launching intent into it and observes the selected country. onCreateOptionsMenu later feeds
 * the query stream into that same view model. Callers build the launching intent with
 * createIntent, which stores the flag under the key the activity reads.
 */
package com.brinobex.presentation.mobile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import component.ActivityComponentBuilders
import app.di.component.SearchCountryComponent
import com.app.shared.applyTheme
import app.flow.handlers.BaseThemedActivity
import app.flow.handlers.CountryResultObserver
import app.flow.handlers.SearchCountryCloseListener
import com.app.ui.theme.ContextTheme
import app.account.flow.CountrySearchViewModel
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.brinobex.home_charging.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/** Search for a country to select. */
class SearchCountryActivity : BaseThemedActivity() {

    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory

    private lateinit var viewModel: CountrySearchViewModel

    /**
     * Read once from the launching intent on first access, and false when the extra is absent, for
     * example when the intent was not built by createIntent.
     */
    private val orderNewCard: Boolean by lazy { intent.getBooleanExtra(EXTRA_ORDER_NEW_CARD, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_country)

        val toolbar = findViewById<View>(R.id.search_country_app_bar) as Toolbar
        setSupportActionBar(toolbar)

        toolbar.setNavigationIcon(R.drawable.ic_close_24dp)
        toolbar.setNavigationContentDescription(android.R.string.cancel)
        toolbar.setNavigationOnClickListener(SearchCountryCloseListener(this))

        ((application as ActivityComponentBuilders)
            .componentBuilder(SearchCountryActivity::class.java) as SearchCountryComponent.Builder)
            .build()
            .activityComponentBuilder()
            .build()
            .inject(this)

        // The injection above must already have run, because the factory is a lateinit field and
        // reading it earlier throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CountrySearchViewModel::class.java]
        viewModel.loading = orderNewCard

        viewModel.selectedCountry.observe(this, CountryResultObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.search)

        val searchView = searchItem.actionView as SearchView
        searchView.applyTheme(ContextTheme(searchView.context))

        // queryTextChanges emits the current query when subscribed and then each edit, and the
        // subscription is disposed through unSubscribeOnDestroy.
        RxSearchView
            .queryTextChanges(searchView)
            .subscribeBy(onNext = {
                viewModel.queryRelay.accept(it.toString())
            }).addTo(unSubscribeOnDestroy)

        return true
    }

    companion object Launcher {
        private const val EXTRA_ORDER_NEW_CARD = "extra_order_new_card"

        fun createIntent(context: Context, orderNewCard: Boolean): Intent =
            Intent(context, SearchCountryActivity::class.java)
                .putExtra(EXTRA_ORDER_NEW_CARD, orderNewCard)
    }
}
