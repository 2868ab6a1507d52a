/*
 * Holds app-to-app content, with Gson's SerializedName mapping snake_case JSON keys onto camelCase
 * properties that default to empty strings.
 */
package com.meltatra.atta.Data.model.response

import com.google.gson.annotations.SerializedName

class App2AppContentResponseModel {
    @SerializedName("redirect_uri")
    var redirectURI: String = ""
    @SerializedName("client_id")
    var clientID: String = ""
    @SerializedName("state")
    var state: String = ""
    @SerializedName("scope")
    var scope: String = ""
    @SerializedName("response_type")
    var responseType: String = ""
    /**
     * This key is spelled without an underscore inside "clientid", unlike "client_id" above.
     */
    @SerializedName("rp_clientid")
    var rpClientId: String = ""
    @SerializedName("store_link")
    var storeLink: String = ""
}
