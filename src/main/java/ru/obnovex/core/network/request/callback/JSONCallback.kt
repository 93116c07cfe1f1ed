/*
 * A Callback specialised to receive raw JSONObject results from requests.
 */
package ru.obnovex.core.network.request.callback

import org.json.JSONObject

interface JSONCallback : Callback<JSONObject>
