package api.call;

import api.Client;

import java.util.HashMap;
import java.util.Map;

public final class ClientSession {

    public final Client client;

    // A HashMap, so the null key is allowed.
    public final Map pending = new HashMap();

    public ClientSession(Client client) {
        this.client = client;
    }
}
