/*
 * Expands pay rows of {symbol, minimum count, pay}: row {3, 2, 5} with maxOfAKind 4 sets
 * table[3][2], [3] and [4] to 5.
 */
package com.h5g.math.util;

public class ArrayHelper {
	
	public static int[][] reParseIntPaytable(int[][] pays, int numberOfSymbols, int maxOfAKind) {
		int[][] table = new int[numberOfSymbols][maxOfAKind + 1];
		for (int[] row : pays) {
			for (int size = row[1]; size <= maxOfAKind; size++) {
				table[row[0]][size] = row[2];
			}
		}
		return table;
	}
}
