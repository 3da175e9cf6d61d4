package com.evratix.thinksnsplus.service.backgroundtask;

/**
 * placeholder: posts and media (issue 14) writes the background task handler; IUserPermissons names its callback.
 */
public class BackgroundTaskHandler {
    public interface OnNetResponseCallBack {
    }
}
