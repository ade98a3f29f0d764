package app.device

import storage.KeyValueStorage
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase

/**
 * The developer consent, read from the public storage under the "dev_consent_privacy_rules"
 * rules, for the session.
 */
class ConsentProvider(
    val flattenerRulesUseCase: FlattenerRulesUseCase,
    val publicStorage: KeyValueStorage,
    val sessionRepository: SessionRepository,
)
