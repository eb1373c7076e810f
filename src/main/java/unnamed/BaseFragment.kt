/*
 * A fragment base that takes its view model from a parent BaseSectionFragment, asks that parent
 * for state updates, and turns onDestroyView into the onViewDestroyed hook.
 */
package unnamed

import android.os.Bundle

abstract class BaseFragment : BaseFragment3() {

    lateinit var baseSectionViewModel: BaseSectionViewModel

    open fun notifyParentStateUpdate() {
        val bsf = parentFragment
        if (bsf !is BaseSectionFragment) return
        bsf.requestStateUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent of another type makes the cast throw; with no parent, baseSectionViewModel
        // stays uninitialized and reading it throws.
        parentFragment?.let {
            baseSectionViewModel = (it as BaseSectionFragment).getViewModel()
        }
    }

    override fun onDestroyView() { super.onDestroyView(); onViewDestroyed() }

    override fun onViewDestroyed() {}

    /** Called when the section resets this screen; nothing to do by default. */
    open fun onReset() {}
}
