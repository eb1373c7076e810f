/*
 * Consumer that turns a section's endpoint response into a SectionState and hands it to the
 * owner's emitter. On success it copies the response's question and answer lists onto the owner's
 * section candidate. It then builds a state that carries the app state from the response given at
 * construction, and emits a successful ApiResponse. On failure it emits an unsuccessful
 * ApiResponse whose state has no app state and which carries the response's error. Both outcomes
 * go through onSuccess, so failures reach subscribers as values rather than as stream errors.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * If the endpoint call is successful, store the loaded data on the section, create a new state
 * and emit it; otherwise emit the error.
 */
public final class SectionResponseHandler<T> implements Consumer<Object>
{
	public final SectionLoader owner;
	/**
	 * Earlier response whose data holds the AppState used in the successful state.
	 */
	public final ApiResponse result;
	public SectionResponseHandler(SectionLoader owner, ApiResponse result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void accept(Object o)
	{
		ApiResponse response = (ApiResponse) o;
		SectionState state;
		ApiResponse apiResponse;
		if (response.success)
		{
			//if api call is successful
			AssessmentSectionCandidate updated = owner.sectionCandidate;
			QuestionAnswerPair data = (QuestionAnswerPair) response.data;
			List questions = (List) data.first;
			// Both lists must be non-null; a null list stops processing before anything is
			// emitted.
			if (questions == null)
			{
				Intrinsics.throwParameterIsNull("<set-?>");
				throw null;
			}
			// Writes into the owner's shared section candidate, so the state built below already
			// sees the new lists.
			updated.questions = questions;
			List candidateResponse = (List) data.second;
			if (candidateResponse == null)
			{
				Intrinsics.throwParameterIsNull("<set-?>");
				throw null;
			}
			updated.answers = candidateResponse;


			// The app state comes from the constructor's response, not from the response being
			// accepted.
			state = new SectionState(owner.sessionInfo,owner.sectionCandidate,owner.candidate,(AppState) result.data);

			NetworkError networkError = null;
			apiResponse =  new ApiResponse<>(true
					,state
					,networkError);
			owner.emitter.onSuccess(apiResponse);

		}
		else
		{
			//if api call fails
			state =  new SectionState(owner.sessionInfo,owner.sectionCandidate,owner.candidate,null);
			// The failure path keeps the session and candidate data but passes the endpoint's
			// error through unchanged.
			apiResponse =  new ApiResponse<>(false
					,state
					,response.error);

			owner.emitter.onSuccess(apiResponse);
		}
	}

}
