/*
 * Chooses a per-reel replacement array by weight or from a Gaffe, and writes it over blank cells
 * of a window.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.List;
import java.util.Random;

public class Replacement {
	
	/**
	 * With weights {3,1} the draw is 0 to 3; draws 0 to 2 pick schema 0, while 3 subtracts 3,
	 * leaving 0, which is below 1, so schema 1.
	 */
	public static byte[] randomReplacement(Random rng, int numberOfReels, byte[][] schemas, List<Integer> weights) {
		int pick = rng.nextInt(weights.stream().mapToInt(Integer::intValue).sum());
		int schema = 0;
		while (pick >= weights.get(schema)) {
			pick -= weights.get(schema++);
		}
		return schemas[schema];
	}
	
	public static byte[] gaffeBonusReplacement(Gaffe gaffe, int spin, Random rng, int numberOfReels, byte[][] bonusSchemas, List<Integer> bonusSchemaWeights) {
		return (gaffe.bonusReplacements() != null && spin < gaffe.bonusReplacements().length ? gaffe.bonusReplacements()[spin] : randomReplacement(rng, numberOfReels, bonusSchemas, bonusSchemaWeights));
	}
	
	/**
	 * Changes the window in place, so the replacement needs an entry for every reel that holds a
	 * blank.
	 */
	public static void performReplacement(byte[][] window, byte[] replacement, int blankSymbolIndex) {
		for (int reel = 0; reel < window.length; reel++) {
			for (int i = 0; i < window[reel].length; i++) {
				if (window[reel][i] == blankSymbolIndex) {
					window[reel][i] = replacement[reel];
				}
			}
		}
	}
}
