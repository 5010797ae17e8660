/*
 * Gson type token that captures List<String> through subclassing, for generic deserialization.
 */
package com.talrarex.magicalkylin.activity

import com.google.gson.reflect.TypeToken

class StringListTypeToken: TypeToken<List<String>>() {
}
