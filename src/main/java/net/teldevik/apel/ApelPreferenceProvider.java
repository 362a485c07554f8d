package net.teldevik.apel;

/**
 * Content provider sharing the application preferences.
 */
public class ApelPreferenceProvider extends com.a.a.a_2 {
    /**
     * Passes the authority and the single preference name "config" to the superclass.
     */
    public ApelPreferenceProvider() {
        super("net.teldevik.apel.preferences", new String[]{"config"});
    }
}
