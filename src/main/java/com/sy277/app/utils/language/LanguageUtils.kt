/*
 * Saves the chosen script in MMKV and switches both the default locale and the given context's
 * resources to it.
 */
package com.sy277.app.utils.language

import android.content.Context
import com.tencent.mmkv.MMKV
import java.util.Locale

object LanguageUtils {
    /**
     * Stores lang ("hans" or "hant") as "LANGUAGE" and applies zh-CN or zh-TW to the app's
     * resources.
     */
    fun changeLanguage(context: Context, lang: String) {
        MMKV.defaultMMKV().encode("LANGUAGE", lang)
        // Anything other than "hant", including unknown values, gives simplified Chinese.
        val locale = if (lang == "hant") Locale.TRADITIONAL_CHINESE else Locale.SIMPLIFIED_CHINESE
        // This also changes Locale.getDefault(), which parseTime uses.
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
