package app.usecase;

import com.app.domain.repository.PreferenceRepository;

/**
 * What SessionStreamFactory2 hands SelectedMspImpl beside the cards: the RFID preference and the
 * company-code provider that the selected MSP is worked out from.
 */
public interface EstimateSource extends PreferenceRepository, CompanyCodeProviderSource {
}
