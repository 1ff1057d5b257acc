package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: it carries its test devices.
 */
public class AdRequest {
    final List<String> testDevices = new ArrayList<>();

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addTestDevice(String deviceId) {
            request.testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
