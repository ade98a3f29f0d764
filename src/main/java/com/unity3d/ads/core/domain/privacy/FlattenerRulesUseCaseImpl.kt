package com.unity3d.ads.core.domain.privacy

/**
 * One set of privacy flattening rules (the container holds one under each rule set's name); their users read nothing of it yet.
 */
class FlattenerRulesUseCaseImpl : FlattenerRulesUseCase
