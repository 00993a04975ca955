package com.selvelin.playlet.network.params;

/**
 * Account deletion request carrying the reason the user typed.
 */
public class LogoutParams {
    private String reason;

    public LogoutParams(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
