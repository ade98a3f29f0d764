package app.device

import storage.KeyValueStorage
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase

/**
 * The legacy privacy settings, read from the private storage under the "legacy_privacy_rules"
 * rules.
 */
class PrivacyRuleProvider(
    val flattenerRulesUseCase: FlattenerRulesUseCase,
    val privateStorage: KeyValueStorage,
)
