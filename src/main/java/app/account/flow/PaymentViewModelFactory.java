/*
 * Injection provider that builds a new PaymentViewModel on each get(), drawing a fresh value from
 * each of its five providers at call time.
 */
package app.account.flow;

import app.core.billing.api.PaymentApi;
import app.core.service.BillingRepository;
import app.tracking.ResourceProvider;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Provider {
    /**
     * get() passes repository, io scheduler, main scheduler, resource provider and payment API in
     * this parameter order. Field order differs. The two Scheduler providers are interchangeable
     * to the compiler, so swapping them would compile unnoticed.
     */
    public PaymentViewModelFactory(Provider<BillingRepository> repository, Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler, Provider<ResourceProvider> resourceProvider,
            Provider<PaymentApi> paymentService) {
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.resourceProvider = resourceProvider;
        this.paymentService = paymentService;
    }

    public final Provider<BillingRepository> repository;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<PaymentApi> paymentService;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;

    @Override
    public Object get() {
        return new PaymentViewModel(repository.get(),
                ioScheduler.get(),
                mainScheduler.get(),
                resourceProvider.get(),
                paymentService.get());
    }
}
