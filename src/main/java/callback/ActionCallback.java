package callback;

/** Runs once an action, such as showing an interstitial, is over. */
public interface ActionCallback {
    void onComplete();
}
