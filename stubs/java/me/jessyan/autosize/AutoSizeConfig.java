// Replacement for AutoSize's AutoSizeConfig: holds the activities excluded from screen adaptation.
package me.jessyan.autosize;

import java.util.LinkedHashSet;
import java.util.Set;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public static class ExternalAdaptManager {
        private final Set<Class<?>> cancelAdaptList = new LinkedHashSet<>();

        /**
         * Only records the class; unlike AutoSize, this stub adapts no activity's screen at all.
         */
        public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
            cancelAdaptList.add(targetClass);
            return this;
        }

        public synchronized boolean isRun() {
            return !cancelAdaptList.isEmpty();
        }
    }
}
