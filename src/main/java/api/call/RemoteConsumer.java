/*
 * Work a remote call runs with its client and a task source.
 */
package api.call;

import android.os.RemoteException;

import api.Client;
import tasks.TaskSource;

public interface RemoteConsumer {

    void accept(Client client, TaskSource taskSource) throws RemoteException;
}
