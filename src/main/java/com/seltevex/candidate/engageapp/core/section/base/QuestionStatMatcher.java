package com.seltevex.candidate.engageapp.core.section.base;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.UnaryFunction;

/**
 * Matches question stats whose question key equals the given id.
 */
public final class QuestionStatMatcher extends LambdaBase implements UnaryFunction<AppState.QuestionStat, Boolean> {
    /**
     * The question key that a stat must equal to match.
     */
    public final int questionId;

    @Override
    public Boolean invoke(AppState.QuestionStat it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        return it.questionKey == this.questionId;
    }

    public QuestionStatMatcher(int questionId) {
        // The 1 passed to the base class is the number of arguments the function takes.
        super(1);
        this.questionId = questionId;
    }
}
