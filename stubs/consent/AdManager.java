// Stand-in for the ad-consent helper (no consent server here): the user's region is unknown, so
// consent is required; ads are not personalized; the form cannot be shown and answers non-personalized.
package consent;

import android.content.Context;

public class AdManager {
    /** The form's answer for non-personalized ads. */
    public static final int NON_PERSONALIZED = 0;

    public interface InitListener {
        void onInit(boolean consentRequired);
    }

    public interface ConsentListener {
        void onResult(boolean personalized, int status);
    }

    public static boolean isConsentRequired(Context context) {
        return true;
    }

    public static boolean isPersonalized(Context context) {
        return false;
    }

    public void init(InitListener listener) {
        listener.onInit(true);
    }

    public void showConsentForm(ConsentListener listener) {
        listener.onResult(false, NON_PERSONALIZED);
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        public Builder setPrivacyUrl(String privacyUrl) {
            return this;
        }

        public Builder setPublisherId(String publisherId) {
            return this;
        }

        public AdManager build() {
            return new AdManager();
        }
    }
}
