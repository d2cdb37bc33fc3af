/*
 * Base for a slot game whose reel strips, bonus strips, symbol types, window height and largest
 * pay count are read-only state, with subclasses supplying setup and spin logic.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {
	
	private byte[][] reelStrips;
	private byte[][] bonusReelStrips;
	private int[] symbols;
	private int numberOfStops;
	private int maxOfAKind;
	/**
	 * Being transient, Gson skips this field when reading or writing JSON.
	 */
	private transient Random rng = new Random();
	
	public abstract void initializeEngine();
	
	public abstract EngineResponse doSpin(EngineRequest request);
	
	public byte[][] getReelStrips() {
		return reelStrips;
	}
	
	public byte[][] getBonusReelStrips() {
		return bonusReelStrips;
	}
	
	public int[] getSymbols() {
		return symbols;
	}
	
	public int getNumberOfSymbols() {
		return symbols.length;
	}
	
	/**
	 * Each strip is one reel, so the strip count is the reel count.
	 */
	public int getNumberOfReels() {
		return reelStrips.length;
	}
	
	public int getNumberOfStops() {
		return numberOfStops;
	}
	
	public int getMaxOfAKind() {
		return maxOfAKind;
	}
	
	public Random getRng() {
		return rng;
	}
}
