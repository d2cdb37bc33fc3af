/*
 * Carries fixed base stops and replacement plus per-spin bonus stops and replacements.
 */
package com.h5g.math.util.beans;

public record Gaffe(int[] stops, byte[] replacement, int[][] bonusStops, byte[][] bonusReplacements) {
	
	public byte[] getReplacement() {
		return replacement;
	}
}
