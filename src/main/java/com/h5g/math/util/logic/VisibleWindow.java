/*
 * Reads a window of consecutive symbols from each strip starting at its stop, and regroups
 * one-stop reels into a width by height grid.
 */
package com.h5g.math.util.logic;

public class VisibleWindow {
	
	public static byte[][] generateVisibleWindow(int[] stops, byte[][] strips, int numberOfReels, int numberOfStops) {
		byte[][] window = new byte[numberOfReels][numberOfStops];
		for (int reel = 0; reel < numberOfReels; reel++) {
			for (int i = 0; i < numberOfStops; i++) {
				// Positions wrap around: strip length 10, stop 8 and three rows read indices 8, 9
				// and 0.
				window[reel][i] = strips[reel][(stops[reel] + i) % strips[reel].length];
			}
		}
		return window;
	}
	
	/**
	 * Inverts the x*height+y mapping used for adjacency conversion, so both must agree on height.
	 */
	public static byte[][] rearrangeIndependentReels(byte[][] window, int width, int height) {
		byte[][] rearranged = new byte[width][height];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				rearranged[x][y] = window[x * height + y][0];
			}
		}
		return rearranged;
	}
}
