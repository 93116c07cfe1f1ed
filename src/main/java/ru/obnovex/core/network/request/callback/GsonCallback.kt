/*
 * A Callback whose result type is a BaseModel parameterised by itself.
 */
package ru.obnovex.core.network.request.callback

import ru.obnovex.core.network.json.BaseModel

interface GsonCallback<Result : BaseModel<Result>> : Callback<Result>
