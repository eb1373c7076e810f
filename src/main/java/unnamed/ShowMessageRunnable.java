/*
 * Shows the retry group and a message in the fragment's view, then calls showPreForm on the
 * fragment. Each view is found again through PreFormFragment.viewOf, so that view must exist when
 * run is called. The message text comes from ViewUtils.getMessageText, which gets the Message and
 * the fragment's context. requireContext throws IllegalStateException if the fragment is not
 * attached at that moment.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

public final class ShowMessageRunnable implements Runnable {
    public final PreFormFragment fragment;
    public final Message message;

    public ShowMessageRunnable(PreFormFragment preFormFragment, Message message) {
        this.fragment = preFormFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        Group groupRetry = (Group) PreFormFragment.viewOf(this.fragment).findViewById(R$id.groupRetry);
        Intrinsics.checkExpressionValueIsNotNull(groupRetry, "mView.groupRetry");
        ViewUtils.show(groupRetry);
        ((Group) PreFormFragment.viewOf(this.fragment).findViewById(R$id.groupRetry)).requestLayout();
        AppCompatTextView tv_message = (AppCompatTextView) PreFormFragment.viewOf(this.fragment).findViewById(R$id.tv_message);
        Intrinsics.checkExpressionValueIsNotNull(tv_message, "mView.tv_message");
        Message message = this.message;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // The text is set after the retry group is shown and before showPreForm runs.
        tv_message.setText(ViewUtils.getMessageText(message, requireContext));
        this.fragment.showPreForm();
    }
}
