/*
 * Collects the SpinRecords of one request, in the order they are added.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;
import java.util.List;

public class EngineResponse {
	
	private List<SpinRecord> spins = new ArrayList<>();
	
	public void addSpin(SpinRecord spin) {
		spins.add(spin);
	}
}
