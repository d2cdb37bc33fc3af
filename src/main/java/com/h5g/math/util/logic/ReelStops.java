/*
 * Chooses reel positions, uniform over each strip's length, or takes them from a Gaffe.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.Random;

public class ReelStops {
	
	public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
		int[] stops = new int[numberOfReels];
		for (int reel = 0; reel < numberOfReels; reel++) {
			stops[reel] = rng.nextInt(reelStrips[reel].length);
		}
		return stops;
	}
	
	public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reelStrips) {
		return gaffe.stops();
	}
	
	public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusReelStrips, int spin, Random rng, int numberOfReels) {
		// Fixed stops apply only while the gaffe has an entry for this spin index: two entries fix
		// spins 0 and 1, and spin 2 onward is random.
		return (gaffe.bonusStops() != null && spin < gaffe.bonusStops().length ? gaffe.bonusStops()[spin] : randomStops(rng, numberOfReels, bonusReelStrips));
	}
}
