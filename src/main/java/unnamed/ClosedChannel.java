/*
 * Stands for the closed state of a channel. It is handed back as a poll result, resumes receivers
 * at once with a fixed token, and supplies the exception to raise when receiving from a closed
 * channel.
 */
package unnamed;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;

public final class ClosedChannel<E> extends ChannelBase implements ValueReceiver<E> {
    public Throwable closeCause;

    @Override
    public Object getPollResult() {
        return this;
    }

    @Override
    public MarkerSymbol tryResumeReceive(E value, LinkedListNode.PendingOp pendingOp) {
        return ResumeTokens.RESUME_TOKEN;
    }

    @Override
    public void completeResumeReceive(E value) {

    }

    /**
     * Uses the stored close cause when one is set; otherwise it builds a new
     * ClosedReceiveChannelException on each call.
     */
    public final Throwable closedException() {
        Throwable cause = closeCause;
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    @Override
    public String toString() {
        return ViewUtils2.newBuilder1("Closed@").append(ViewUtils.hexAddress(this)).append('[').append((Object) null).append(']').toString();
    }
}
