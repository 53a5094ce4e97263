package com.a.a.c;

/**
 * Stand-in for CrashlyticsCore under the obfuscated name the app calls (the SDK is not on a
 * public repository): it holds the disabled flag its builder is given.
 */
public class f_2 {

    /**
     * Nothing reads this flag; in CrashlyticsCore, true turns reporting off.
     */
    private final boolean disabled;

    f_2(boolean disabled) {
        this.disabled = disabled;
    }

    /** CrashlyticsCore.Builder */
    public static class a_2 {
        private boolean disabled;

        /** disabled(boolean) */
        public a_2 a(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        /** build() */
        public f_2 a() {
            return new f_2(disabled);
        }
    }
}
