package com.evratix.baseproject.config;

/**
 * Money units: the server and the pay platforms count real currency in fen (1/100 yuan).
 */
public final class PayConfig {
    private PayConfig() {
    }

    /** Yuan to fen, rounded to a whole fen. */
    public static double realCurrencyYuan2Fen(double yuan) {
        // E.g. 9.99 * 100 is 998.999…; rounding gives 999.0 fen. The result is always whole.
        return Math.round(yuan * 100);
    }
}
