package gundam

import android.content.Context

/**
 * What a [GundamFacade] store holds: the rule and config types, the built-in rules and config
 * (JSON), the asset file that may replace the built-in rules, and the SharedPreferences file and
 * keys where updated rules and config are kept.
 */
class ConfigOptions<T, C> @JvmOverloads constructor(
    val ruleClass: Class<T>,
    val configClass: Class<C>,
    val defaultRules: String,
    val assetName: String,
    val defaultConfig: String,
    val spName: String,
    val rulesKey: String,
    val configKey: String,
    val appBase: AppBase<T>? = null,
) {
    /** The owner's side of a store: its Context, and how a parsed rule is readied and keyed. */
    interface AppBase<T> {
        fun getContext(): Context?

        /** Readies a rule just parsed and gives the key it is kept under. */
        fun prepare(rule: T): String
    }
}
