package unnamed

import android.view.View
import androidx.constraintlayout.widget.Group
import com.seltevex.android.sdk.proview.R

/**
 * Stops the scanning bar the face screens run while a capture is being checked.
 */
fun View.stopLoading() {
    // The receiver must contain verticalBar; the lookup searches only this view and its children.
    val bar = findViewById<View>(R.id.verticalBar)
    bar.stopBarAnimation()
    bar.hide()
}

/**
 * Puts the face screen back to capture: actions shown, loading hidden, the error, success and
 * camera-error panels hidden.
 */
fun View.resetViews() {
    // Same rule: all five ids must lie under this view.
    findViewById<Group>(R.id.groupActions).show()
    findViewById<Group>(R.id.groupLoading).hide()
    findViewById<View>(R.id.layoutFaceEnrollmentError).hide()
    findViewById<View>(R.id.layoutFaceEnrollmentSuccess).hide()
    findViewById<View>(R.id.layout_camera_error).hide()
}
