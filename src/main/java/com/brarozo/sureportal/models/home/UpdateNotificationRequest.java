package com.brarozo.sureportal.models.home;

/**
 * Body of UpdateNotification: the notification to mark as read.
 */
public class UpdateNotificationRequest {
    public String ID;

    public UpdateNotificationRequest(String id) {
        this.ID = id;
    }

    public String getID() {
        return ID;
    }
}
