/*
 * Counts cells whose symbol type matches the bonus type and turns that count into awarded spins
 * with no credit win.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;

import java.util.List;

public class ScattersEvaluation {
	
	public static List<Outcome> evaluateBonus(byte[][] window, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards) {
		int count = 0;
		int bonusSymbol = 0;
		for (byte[] reel : window) {
			for (byte symbol : reel) {
				if (symbols[symbol] == bonusSymbolType) {
					// Keeps the last matching symbol index; it stays 0 when nothing matches.
					bonusSymbol = symbol;
					count++;
				}
			}
		}
		// Counts past the table use the last entry: awards {0,0,0,10,15} with 6 matches give 15.
		int spins = bonusSpinAwards[Math.min(count, bonusSpinAwards.length - 1)];
		return (spins > 0 ? List.of(new Outcome(bonusSymbol, count, 0, spins)) : List.of());
	}
}
