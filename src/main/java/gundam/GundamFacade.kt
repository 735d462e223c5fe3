package gundam

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.oneprivacy.config.RuleItem
import java.util.concurrent.ConcurrentHashMap

/**
 * A named store of rules (a map by key) and one config object. Rules come from what was stored
 * last (SharedPreferences), else from the asset file, else from the built-in JSON. There is no
 * remote config source here: [startRemoteConfig] reloads what is stored and says so in the log.
 */
class GundamFacade<T, C>(val name: String, private val options: ConfigOptions<T, C>) {
    private val gson = Gson()
    private var ruleMap: MutableMap<String, T>? = null
    private var config: C? = null
    private var appVisible = false

    /** The owner's Context, else the app's; null before the app's Diablobase is initialised. */
    fun getContext(): Context? = try {
        options.appBase?.getContext() ?: DiablobaseApp.getInstance().applicationContext
    } catch (e: IllegalStateException) {
        null
    }

    fun isInit(): Boolean = ruleMap != null

    fun isAppVisible(): Boolean = appVisible

    fun getRuleMap(): MutableMap<String, T>? {
        if (ruleMap == null) load()
        return ruleMap
    }

    fun getRule(key: String?): T? = key?.let { getRuleMap()?.get(it) }

    /** Every rule, by key. */
    fun getAll(): MutableMap<String, T>? = getRuleMap()

    /** The stored rule with the same key as [rule], else [rule], which is then stored. */
    fun getOrAdd(rule: T): T {
        val key = options.appBase?.prepare(rule) ?: (rule as RuleItem).key
        val map = getRuleMap() ?: return rule
        return map.getOrPut(key) { rule }
    }

    fun getConfig(): C? {
        if (config == null) load()
        return config
    }

    fun notifyAppVisibleChange(visible: Boolean) {
        appVisible = visible
    }

    fun startRemoteConfig() {
        Log.i(TAG, "$name: no remote config source, using the stored or built-in rules")
        load()
    }

    @Synchronized
    private fun load() {
        val prefs = getContext()?.getSharedPreferences(options.spName, Context.MODE_PRIVATE)
        val rulesJson = prefs?.getString(options.rulesKey, null) ?: readAsset() ?: options.defaultRules
        val type = TypeToken.getParameterized(MutableList::class.java, options.ruleClass).type
        val rules: List<T> = try {
            gson.fromJson(rulesJson, type)
        } catch (e: RuntimeException) {
            gson.fromJson(options.defaultRules, type)
        }
        val map = ConcurrentHashMap<String, T>()
        for (rule in rules) {
            map[options.appBase?.prepare(rule) ?: (rule as RuleItem).key] = rule
        }
        ruleMap = map
        config = gson.fromJson(prefs?.getString(options.configKey, null) ?: options.defaultConfig, options.configClass)
    }

    private fun readAsset(): String? = try {
        getContext()?.assets?.open(options.assetName)?.bufferedReader()?.use { it.readText() }
    } catch (e: java.io.IOException) {
        null
    }

    companion object {
        private const val TAG = "GundamFacade"
        private val stores = HashMap<String, GundamFacade<*, *>>()

        /** A new store each call. */
        @JvmStatic
        fun <T, C> create(name: String, options: ConfigOptions<T, C>): GundamFacade<T, C> = GundamFacade(name, options)

        /** The store of this name, made from [options] the first time. */
        @Suppress("UNCHECKED_CAST")
        @Synchronized
        fun <T, C> getOrCreate(name: String, options: ConfigOptions<T, C>): GundamFacade<T, C> =
            stores.getOrPut(name) { GundamFacade(name, options) } as GundamFacade<T, C>
    }
}
