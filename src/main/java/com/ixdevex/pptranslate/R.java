package com.ixdevex.pptranslate;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int credentials = 2131755012;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820652;

        private string() {
        }
    }
}
