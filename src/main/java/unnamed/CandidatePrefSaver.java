/*
 * Handles a candidate lookup response for AuthViewModel. On success with a non-empty data list, it
 * saves the first Candidate as JSON under PREF_CANDIDATE in the view model's prefs and publishes
 * an AuthState carrying the data and code 1006. Every other case, whether failure, null data or an
 * empty list, publishes an error AuthState with the converted error message and code 1502.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;

import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;

 public final class CandidatePrefSaver<T> implements Consumer {
   public CandidatePrefSaver(AuthViewModel viewModel) {
     this.viewModel = viewModel;
   }

   @Override
   public void accept(Object it) {
     ApiResponse apiResponse = (ApiResponse) it;
     AuthState newState;
     if (apiResponse.success) {
       Collection data = (Collection) apiResponse.data;
       if (data != null && !data.isEmpty()) {
         AppConfig sharedPref = this.viewModel.prefs;
         // The data was checked as a Collection but is read as a List, so a successful response
         // must carry a List.
         Candidate object = (Candidate) ((List) apiResponse.data).get(0);

         if (sharedPref == null) {
           Intrinsics.throwParameterIsNullException("sharedPrefI");
           throw null;
         }
         if (object == null) {
           Intrinsics.throwParameterIsNullException("obj");
           throw null;
         }

         sharedPref.putValue("PREF_CANDIDATE", GsonHolder.getGson().toJson(object));
         newState = new AuthState(false, false, false, false, true, false, false, false, false, null, apiResponse.data,
             1006);
         AuthViewModel.setState(this.viewModel, newState);
         return;
       }
     }

     // Reached both when the call failed and when it succeeded with no candidates.
     newState = new AuthState(false, false, false, false, false, true, false, false, false,
         ViewUtils.toErrorMessage(apiResponse.error), null, 1502);
     AuthViewModel.setState(this.viewModel, newState);
   }

   public final AuthViewModel viewModel;
 }
