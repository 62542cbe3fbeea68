package app.chargecard;

/**
 * The charge card request under the name UnsupportedStub imports: the same request() as the
 * register-a-card prompt's app.domain.usecase.ChargeCardRequester.
 */
public interface ChargeCardRequester extends app.domain.usecase.ChargeCardRequester {
}
