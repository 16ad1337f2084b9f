/*
 * An empty class with no fields or methods, holding no state.
 */
package app.settings;

public class SettingsRoot {}
