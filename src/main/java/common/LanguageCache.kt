package common

/**
 * Holds the shared instance that HawkPreferences makes sure of before it reads the language.
 */
class LanguageCache {
    companion object {
        var instance: LanguageCache? = null
    }
}
