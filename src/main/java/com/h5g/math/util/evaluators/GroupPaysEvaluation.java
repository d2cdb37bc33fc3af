/*
 * Pays clusters of equal symbols connected through neighbour lists: adjacencies are built for a
 * width by height grid, optionally remapped to a layout of one-stop reels, and evaluate
 * flood-fills from every cell, marking cells in a shared grouped grid so each cluster is counted
 * once.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;

import java.util.ArrayList;
import java.util.List;

public class GroupPaysEvaluation {
	
	/**
	 * Each cell lists only its in-bounds left, right, up and down neighbours, so a corner of a 5
	 * by 3 grid has two.
	 */
	public static List<int[]>[][] generateAdjacencies(int width, int height) {
		List<int[]>[][] adjacencies = new List[width][height];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				adjacencies[x][y] = new ArrayList<>();
				for (int[] cell : new int[][] {{x - 1, y}, {x + 1, y}, {x, y - 1}, {x, y + 1}}) {
					if (cell[0] >= 0 && cell[0] < width && cell[1] >= 0 && cell[1] < height) {
						adjacencies[x][y].add(cell);
					}
				}
			}
		}
		return adjacencies;
	}
	
	/**
	 * Cell (x, y) becomes reel x*height+y with one stop; with height 3, (2, 1) maps to reel 7, row
	 * 0.
	 */
	public static List<int[]>[][] convertAdjacenciesForIndependentReels(List<int[]>[][] adjacencies, int width, int height) {
		List<int[]>[][] converted = new List[width * height][1];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				converted[x * height + y][0] = new ArrayList<>();
				for (int[] cell : adjacencies[x][y]) {
					converted[x * height + y][0].add(new int[] {cell[0] * height + cell[1], 0});
				}
			}
		}
		return converted;
	}
	
	public static List<Outcome> evaluate(byte[][] window, int bet, int[] symbols, int[][] pays, List<int[]>[][] adjacencies) {
		List<Outcome> outcomes = new ArrayList<>();
		boolean[][] grouped = new boolean[window.length][window[0].length];
		for (int reel = 0; reel < window.length; reel++) {
			for (int i = 0; i < window[reel].length; i++) {
				int symbol = window[reel][i];
				int size = fill(window, grouped, adjacencies, reel, i, symbol);
				// A cell already absorbed into an earlier cluster gives size 0, so it looks up
				// column 0; sizes beyond the table use its last column, so a cluster of 12 in a
				// table of width 9 pays column 8.
				int win = pays[symbol][Math.min(size, pays[symbol].length - 1)] * bet;
				if (win > 0) {
					outcomes.add(new Outcome(symbol, size, win, 0));
				}
			}
		}
		return outcomes;
	}
	
	/**
	 * Recursion stops at visited cells or a different symbol; marking before recursing keeps
	 * neighbours from counting each other twice.
	 */
	private static int fill(byte[][] window, boolean[][] grouped, List<int[]>[][] adjacencies, int reel, int i, int symbol) {
		if (grouped[reel][i] || window[reel][i] != symbol) {
			return 0;
		}
		grouped[reel][i] = true;
		int size = 1;
		for (int[] cell : adjacencies[reel][i]) {
			size += fill(window, grouped, adjacencies, cell[0], cell[1], symbol);
		}
		return size;
	}
}
