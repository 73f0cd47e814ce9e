// Stub: replacement for Cicerone 5's Screen: a navigation target named by its screen key.
package ru.terrakok.cicerone;

public abstract class Screen {
    public String getScreenKey() {
        // Uses getName, unlike Cicerone's getCanonicalName.
        return getClass().getName();
    }
}
