/*
 * Declares an empty class; it has no members and stores nothing.
 */
package app.settings;

public class SettingsStore {}
