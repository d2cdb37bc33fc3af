/*
 * Holds one request's bet and its Gaffe, exposed through getters.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Gaffe;

public class EngineRequest {
	
	private int bet;
	private Gaffe gaffe;
	
	public int getBet() {
		return bet;
	}
	
	public Gaffe getGaffe() {
		return gaffe;
	}
}
