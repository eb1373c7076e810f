/*
 * Completes a binder connection for the owner's client. It converts the binder to the service
 * interface and stores it, then registers the client's death recipient. Next it clears the
 * connecting flag, runs every queued task and empties the queue. The service is stored before
 * queued tasks run, so they see it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Iterator;

public final class BinderLinkTask extends AbstractTask {
    public final BinderServiceConnection owner;
    public final IBinder binder;

    public BinderLinkTask(BinderServiceConnection connection, IBinder iBinder) {
        this.owner = connection;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        BinderServiceClient client = this.owner.client;
        client.service = (IInterface) client.binderConverter.convert(this.binder);
        BinderServiceClient linkingClient = this.owner.client;
        linkingClient.logger.log(4, "linkToDeath", new Object[0]);
        // A failed linkToDeath is only logged; the queued tasks still run.
        try {
            linkingClient.service.asBinder().linkToDeath(linkingClient.deathRecipient, 0);
        } catch (RemoteException e) {
            linkingClient.logger.logError(e, "linkToDeath failed");
        }
        BinderServiceClient connectedClient = this.owner.client;
        connectedClient.connecting = false;
        Iterator it = connectedClient.pendingTasks.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        // The queue is cleared only after all tasks ran, so each queued task runs once per
        // connection.
        this.owner.client.pendingTasks.clear();
    }
}
