/*
 * Gson type token that captures List<? extends ValidationError>; enqueue uses it to convert 422
 * error bodies.
 */
package com.seltevex.android.sdk.proview.data.remote.network.executor;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ValidationError;

public final class NestedErrorListTypeToken extends TypeToken<List<? extends ValidationError>> {
}
