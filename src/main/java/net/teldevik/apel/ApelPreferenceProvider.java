/*
 * Shares the config preference file with other processes through RemotePreferenceProvider, under
 * the content-provider authority passed to the superclass.
 */
package net.teldevik.apel;

import com.crossbowffs.remotepreferences.RemotePreferenceProvider;

/**
 * Content provider sharing the application preferences.
 */
public class ApelPreferenceProvider extends RemotePreferenceProvider {
    public ApelPreferenceProvider() {
        super("net.teldevik.apel.preferences", new String[]{"config"});
    }
}
