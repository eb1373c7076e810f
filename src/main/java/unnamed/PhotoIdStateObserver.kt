package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each state of the photo registration view model to the review screen.
 */
class PhotoIdStateObserver(private val fragment: PhotoIdReviewFragment) : Observer<PhotoRegistrationState> {
    override fun onChanged(state: PhotoRegistrationState) {
        // The fragment's static handler does all the work; nothing is kept here.
        PhotoIdReviewFragment.handleViewState(fragment, state)
    }
}
