package com.dalterio.module.login;

/**
 * Shared state of the login and switch-account flows: whether one is running, whether it has
 * finished, and the listeners that hear a cancel.
 */
public class LoginResultHolder {

    private static LoginResultHolder instance;

    /**
     * Hears cancels of the login flow.
     */
    public Listener loginListener;

    /**
     * Hears cancels of the switch-account flow.
     */
    public Listener switchListener;

    /**
     * True while the switch-account flow is the one running.
     */
    public boolean switchFlow;

    private boolean busy;

    private boolean done;

    public static synchronized LoginResultHolder getInstance() {
        if (instance == null) {
            instance = new LoginResultHolder();
        }
        return instance;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    /**
     * True when a cancel goes to switchListener rather than loginListener.
     */
    public boolean useAlternateCallback() {
        return switchFlow;
    }

    public interface Listener {
        void onCancel(String msg);
    }
}
