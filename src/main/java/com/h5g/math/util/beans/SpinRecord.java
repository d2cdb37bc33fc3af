/*
 * Records one spin's stops, replacement and window, and keeps running totals of win and awarded
 * spins over every outcome added, so a spin that awards any spins reports a triggered bonus.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord {
	
	private int[] stops;
	private byte[] replacement;
	private byte[][] visibleWindow;
	private boolean isBonus;
	private List<Outcome> outcomes = new ArrayList<>();
	private int win;
	private int spinsWon;
	
	public SpinRecord(int[] stops, byte[] replacement) {
		this.stops = stops;
		this.replacement = replacement;
	}
	
	public void setVisibleWindow(byte[][] visibleWindow) {
		this.visibleWindow = visibleWindow;
	}
	
	public void setIsBonus() {
		isBonus = true;
	}
	
	/**
	 * Totals add up across calls, so outcomes from several evaluators can be merged into one
	 * record.
	 */
	public void addOutcomes(List<Outcome> outcomes) {
		this.outcomes.addAll(outcomes);
		for (Outcome outcome : outcomes) {
			win += outcome.win();
			spinsWon += outcome.spinsWon();
		}
	}
	
	public boolean bonusTriggered() {
		return spinsWon > 0;
	}
	
	public int getSpinsWon() {
		return spinsWon;
	}
}
