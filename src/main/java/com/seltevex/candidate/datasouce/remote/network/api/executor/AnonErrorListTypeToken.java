/*
 * Captures List<? extends ValidationError> as a runtime Type so enqueue can request a matching
 * converter.
 */
package com.seltevex.candidate.datasouce.remote.network.api.executor;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ValidationError;

public final class AnonErrorListTypeToken extends TypeToken<List<? extends ValidationError>> {

}
