/*
 * Holds the company code screen's views, which a subclass passes in, and the view model field that
 * the subclass's setViewModel fills. getViewModel only reads that field.
 */
package com.app.shared.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.presentation.mobile.widget.design.ActionButton;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import app.account.flow.CompanyCodeViewModel;
import app.ui.bindings.AbstractViewBinding;

/**
 * The company code screen (activity_setup_company_code): its toolbar, the code field and the next
 * button; the view model takes the typed code.
 */
public abstract class SetupCompanyCodeBinding extends AbstractViewBinding {

    public final Toolbar toolbar;
    public final InputLayout companyCodeLayout;
    public final ActionButton next;
    /**
     * Protected because nothing here assigns it; the subclass implementing setViewModel is the one
     * that writes it.
     */
    protected CompanyCodeViewModel mViewModel;

    protected SetupCompanyCodeBinding(Object bindingComponent, View root, Toolbar toolbar,
                                      InputLayout companyCodeLayout, ActionButton next) {
        // Passes zero as the base class's third argument.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.companyCodeLayout = companyCodeLayout;
        this.next = next;
    }

    public CompanyCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so each subclass decides how the model is stored and bound; getViewModel returns
     * whatever that subclass left in mViewModel.
     */
    public abstract void setViewModel(CompanyCodeViewModel viewModel);
}
