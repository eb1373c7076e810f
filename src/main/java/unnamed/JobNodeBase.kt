/*
 * Base for job nodes whose dispose removes the node by swapping the job's state to lt4.g with
 * compare-and-set, looping while the state is still this node. isActive is always true and source
 * is null.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle as qs4
import unnamed.AbstractJob as JobSupport
import unnamed.Job as gt4
import unnamed.ParentHandle as NodeList

internal abstract class JobNodeBase<out J: gt4>(@JvmField val job: J) : as4(), qs4, Handle {
    override val isActive: Boolean get() = true

    override fun dispose() {
        val jobSupport = job as JobSupport
        // Retry until this node is no longer the job's state or it has been replaced
        while (true) {
            val state = jobSupport.A()
            if (state !is JobNodeBase<*>) {
                if (state is Handle && state.source != null) n()
                return
            }
            if (state !== this) return
            if (JobSupport.d.compareAndSet(jobSupport, state, lt4.g)) return
        }
    }

    override val source: NodeList? get() = null
}
