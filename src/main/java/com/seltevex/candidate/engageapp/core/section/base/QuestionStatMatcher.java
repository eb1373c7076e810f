/*
 * Predicate used to remove question stats: it keeps the question id given at construction and
 * returns true for each stat with that id.
 */
package com.seltevex.candidate.engageapp.core.section.base;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.Intrinsics;

/**
 * Matches question stats whose question key equals the given id.
 */
public final class QuestionStatMatcher extends Lambda<Boolean> implements Function1<AppState.QuestionStat, Boolean> {
    public final int questionId;

    @Override
    public Boolean invoke(AppState.QuestionStat it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        return it.questionId == this.questionId;
    }

    public QuestionStatMatcher(int questionId) {
        // The superclass argument is the function's arity, here one parameter.
        super(1);
        this.questionId = questionId;
    }
}
