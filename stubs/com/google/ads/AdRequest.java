// Stand-in for the ad service's SDK (not the real library): a request that names its test devices.
package com.google.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {

	/** The test device name that stands for any emulator. */
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/** Why a request failed; the stand-in fetches nothing, so it never fails. */
	public enum ErrorCode {
	}

	private final Set<String> testDevices = new LinkedHashSet<String>();

	public void addTestDevice(String device) {
		testDevices.add(device);
	}

	@Override
	public String toString() {
		return "AdRequest" + testDevices;
	}
}
