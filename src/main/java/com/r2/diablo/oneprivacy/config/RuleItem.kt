package com.r2.diablo.oneprivacy.config

/** A rule the config store keeps in its rule map under [key]. */
interface RuleItem {
    val key: String
}
