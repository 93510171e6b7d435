/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which no package registry here serves.
 * It only keeps what the app puts into a request: the test devices.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {
    /** The name under which the emulator is registered as a test device. */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<String>(testDevices));
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<String>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
