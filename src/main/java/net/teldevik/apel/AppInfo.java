/*
 * Holds one installed app as its package name and label; AppLoadTask builds and sorts these, and
 * AppListAdapter renders each row through toString.
 */
package net.teldevik.apel;

/**
 * An installed app, ordered and shown by its label.
 */
final class AppInfo implements Comparable<AppInfo> {
    final String packageName;
    final String label;

    AppInfo(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public int compareTo(AppInfo other) {
        // Case is ignored, so "apel" sorts before "Browser"; two equal labels compare as 0
        // whatever their packages.
        return label.compareToIgnoreCase(other.label);
    }

    @Override
    public String toString() {
        return label;
    }
}
