/*
 * Keeps app state in the Hawk key-value store behind typed Kotlin properties, reached through one
 * lazily created instance. Model properties are written as a Gson JSON string and parsed back on
 * each read, while numbers, strings and flags go into Hawk as they are. Nothing is cached in
 * memory, so each getter reads Hawk again. Every getter has a fallback for an absent key, and
 * reads return that fallback after the clear methods delete keys.
 */
package com.meltatra.atta.Data.local

import com.google.gson.Gson
import com.meltatra.atta.Data.model.ActivityContentModel
import com.meltatra.atta.Data.model.WelcomeModel
import com.meltatra.atta.Data.model.response.ConsentResponseModel
import com.orhanobut.hawk.Hawk
import common.LanguageCache

/**
 * The private constructor leaves getInstance as the only way to obtain an object.
 */
class HawkPreferences private constructor() {
    companion object {

        private var instance: HawkPreferences? = null
        private const val KEY_WELCOME = "KEY_WELCOME"
        private const val KEY_SECTION = "KEY_SECTION"
        private const val KEY_SESSION = "KEY_SESSION"
        private const val KEY_ACCEPT_TERM_VERSION = "KEY_ACCEPT_TERM_VERSION"
        private const val KEY_ACCEPT_MOBILE_VERSION = "KEY_ACCEPT_MOBILE_VERSION"
        private const val KEY_LANGUAGE = "KEY_LANGUAGE"
        private const val KEY_TUTORIAL = "KEY_TUTORIAL"
        private const val KEY_STEP = "KEY_STEP"
        private const val KEY_CONSENT = "KEY_CONSENT"


        /**
         * Builds the object on the first call and returns that same object on every later call.
         */
        fun getInstance(): HawkPreferences {
            if (instance == null) {
                instance = HawkPreferences()
            }
            return instance!!
        }
    }


    // Removes the stored session key
    fun clearSession() {
        Hawk.delete(KEY_SESSION)
    }


    // Removes the stored welcome and section data
    fun clearUserData() {
        // Session, language, consent, version, step and tutorial keys are left in place.
        Hawk.delete(KEY_WELCOME)
        Hawk.delete(KEY_SECTION)
    }


    var welcomeModel: WelcomeModel
        get() {
            val gson = Gson()
            // A missing key yields the "" fallback, so the getter returns a new WelcomeModel()
            // instead of parsing.
            val gsonStr = Hawk.get(KEY_WELCOME, "")
            return if (gsonStr != "") {
                gson.fromJson(gsonStr, WelcomeModel::class.java)
            } else {
                WelcomeModel()
            }
        }
        set(value) {
            // The whole model is stored as one JSON string, and each get parses a fresh object, so
            // changing a field on a returned object is not saved until it is assigned back here.
            val gsonStr = Gson().toJson(value)
            Hawk.put(KEY_WELCOME, gsonStr)
        }


    var sectionModel: ActivityContentModel
        get() {
            val gson = Gson()
            val gsonStr = Hawk.get(KEY_SECTION, "")
            return if (gsonStr != "") {
                gson.fromJson(gsonStr, ActivityContentModel::class.java)
            } else {
                ActivityContentModel()
            }
        }
        set(value) {
            val gsonStr = Gson().toJson(value)
            Hawk.put(KEY_SECTION, gsonStr)
        }


    /**
     * Reads 0.0 until a version has been stored.
     */
    var acceptTermAndConditionVersion: Double
        get() = Hawk.get(KEY_ACCEPT_TERM_VERSION, 0.0)
        set(value) {
            Hawk.put(KEY_ACCEPT_TERM_VERSION, value)
        }

    var mobildConsentVersion: Double
        get() = Hawk.get(KEY_ACCEPT_MOBILE_VERSION, 0.0)
        set(value) {
            Hawk.put(KEY_ACCEPT_MOBILE_VERSION, value)
        }

    var language: String
        get() {
            // Make sure the shared LanguageCache instance exists before reading
            if (LanguageCache.instance == null) {
                LanguageCache.instance = LanguageCache()
            }
            // Falls back to "th" when no language has been stored.
            return Hawk.get(KEY_LANGUAGE, "th")
        }
        set(value) {
            Hawk.put(KEY_LANGUAGE, value)
        }

    var session: String
        get() = Hawk.get(KEY_SESSION, "")
        set(value) {
            Hawk.put(KEY_SESSION, value)
        }

    var step: Int
        get() = Hawk.get(KEY_STEP, 0)
        set(value) {
            Hawk.put(KEY_STEP, value)
        }

    /**
     * Reads true until false is stored.
     */
    var isTutorialFirstTime: Boolean
        get() = Hawk.get(KEY_TUTORIAL, true)
        set(value) {
            Hawk.put(KEY_TUTORIAL, value)
        }

    var responseConsentModel: ConsentResponseModel
        get() {
            val gson = Gson()
            val gsonStr = Hawk.get(KEY_CONSENT, "")
            // An empty fallback means no consent was stored, which gives a default
            // ConsentResponseModel().
            return if (gsonStr != "") {
                gson.fromJson(gsonStr, ConsentResponseModel::class.java)
            } else {
                ConsentResponseModel()
            }
        }
        set(value) {
            val gsonStr = Gson().toJson(value)
            Hawk.put(KEY_CONSENT, gsonStr)
        }


}
