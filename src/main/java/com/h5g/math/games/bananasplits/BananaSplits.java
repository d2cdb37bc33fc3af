/*
 * Plays one slot round. Each spin takes reel stops and a weighted replacement schema, either
 * random or from a gaffe, builds the visible window and applies the replacement to it. The window
 * is then evaluated for group pays over the adjacency lists and, in the base game only, for bonus
 * scatters. If the base spin triggers the bonus, doSpin runs the number of spins it won on the
 * bonus strips and schemas, and every spin goes into one response. initializeEngine must run
 * before doSpin, because doSpin reads the adjacencies and the reparsed pay table that it builds.
 */
package com.h5g.math.games.bananasplits;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.evaluators.GroupPaysEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;
import java.util.List;

public class BananaSplits extends SlotEngine {
	
	// from instantiation
	private int[][] pays;
	private byte[][] schemas;
	private byte[][] bonusSchemas;
	/**
	 * Weights for choosing among schemas at random, handed to the replacement picker together with
	 * schemas.
	 */
	private ArrayList<Integer> schemaWeights;
	private ArrayList<Integer> bonusSchemaWeights;
	private int bonusSymbolType;
	private int blankSymbolIndex;
	private int windowWidth;
	private int windowHeight;
	/**
	 * Passed to the scatter evaluation, which decides how many bonus spins a base spin wins.
	 */
	private int[] bonusSpinAwards;
	
	// generated at startup
	private List<int[]>[][] adjacencies;
	
	@Override
	public void initializeEngine() {
		// Built from the window width and height, so both must be set before this runs.
		adjacencies = GroupPaysEvaluation.convertAdjacenciesForIndependentReels(GroupPaysEvaluation.generateAdjacencies(getWindowWidth(), getWindowHeight()), getWindowWidth(), getWindowHeight());
		// Overwrites the configured pay table with its reparsed form, which every later group-pays
		// evaluation reads.
		setPays(ArrayHelper.reParseIntPaytable(getPays(), getNumberOfSymbols(), getMaxOfAKind()));
	}
	
	@Override
	public EngineResponse doSpin(EngineRequest request) {
		EngineResponse response = new EngineResponse();

		// Base Game
		int[] stops = (request.getGaffe() != null ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips()));
		// A gaffe without its own replacement still gets a random weighted one.
		byte[] replacement = (request.getGaffe() != null && request.getGaffe().getReplacement() != null ? request.getGaffe().getReplacement() : Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(), getSchemaWeights()));
		byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
		// Applies the replacement to the window in place, so the evaluations below see the
		// replaced symbols.
		Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());
		
		SpinRecord baseSpin = new SpinRecord(stops, replacement);
		// Only the stored copy is rearranged; both evaluations use the unrearranged window.
		baseSpin.setVisibleWindow(VisibleWindow.rearrangeIndependentReels(visibleWindow, getWindowWidth(), getWindowHeight()));
		
		baseSpin.addOutcomes(
			GroupPaysEvaluation.evaluate(visibleWindow, request.getBet(), getSymbols(), getPays(), adjacencies)
		);
		
		// Scatters are evaluated only here, so bonus spins never add to the spin count.
		baseSpin.addOutcomes(
			ScattersEvaluation.evaluateBonus(visibleWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards())
		);
		
		response.addSpin(baseSpin);
		
		// Bonus Games
		if (!baseSpin.bonusTriggered()) {
			return response;
		}
		
		// The count is read from the base spin, which the loop never changes, so it stays fixed
		// for the whole bonus.
		for(int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
			// Gaffe stops for a bonus spin depend on its index, and the RNG and reel count are
			// passed along too.
			stops = (request.getGaffe() != null ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips()));
			replacement = (request.getGaffe() != null ? Replacement.gaffeBonusReplacement(request.getGaffe(), spin, getRng(), getNumberOfReels(), getBonusSchemas(), getBonusSchemaWeights()) : Replacement.randomReplacement(getRng(), getNumberOfReels(), getBonusSchemas(), getBonusSchemaWeights()));
			visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());
			Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());
			
			SpinRecord bonusSpin = new SpinRecord(stops, replacement);
			// Flags the record so it can be told apart from the base spin in the response.
			bonusSpin.setIsBonus();
			bonusSpin.setVisibleWindow(VisibleWindow.rearrangeIndependentReels(visibleWindow, getWindowWidth(), getWindowHeight()));
			
			bonusSpin.addOutcomes(
				GroupPaysEvaluation.evaluate(visibleWindow, request.getBet(), getSymbols(), getPays(), adjacencies)
			);
			
			response.addSpin(bonusSpin);
		}
		
		return response;
	}
	
	// Getters
	public int[][] getPays() {
		return pays;
	}

	public byte[][] getSchemas() {
		return schemas;
	}

	public byte[][] getBonusSchemas() {
		return bonusSchemas;
	}

	public ArrayList<Integer> getSchemaWeights() {
		return schemaWeights;
	}

	public ArrayList<Integer> getBonusSchemaWeights() {
		return bonusSchemaWeights;
	}
	
	public int getBonusSymbolType() {
		return bonusSymbolType;
	}
	
	public int getBlankSymbolIndex() {
		return blankSymbolIndex;
	}
	
	public int getWindowWidth() {
		return windowWidth;
	}
	
	public int getWindowHeight() {
		return windowHeight;
	}
	
	public int[] getBonusSpinAwards() {
		return bonusSpinAwards;
	}
	
	// Setters
	public void setPays(int[][] pays) {
		this.pays = pays;
	}

	public void setSchemas(byte[][] schemas) {
		this.schemas = schemas;
	}

	public void setBonusSchemas(byte[][] bonusSchemas) {
		this.bonusSchemas = bonusSchemas;
	}

	public void setSchemaWeights(ArrayList<Integer> schemaWeights) {
		this.schemaWeights = schemaWeights;
	}

	public void setBonusSchemaWeights(ArrayList<Integer> bonusSchemaWeights) {
		this.bonusSchemaWeights = bonusSchemaWeights;
	}

	public void setBonusSymbolType(int bonusSymbolType) {
		this.bonusSymbolType = bonusSymbolType;
	}
	
	public void setBlankSymbolIndex(int blankSymbolIndex) {
		// Used in every replacement, base and bonus alike.
		this.blankSymbolIndex = blankSymbolIndex;
	}
	
	public void setWindowWidth(int windowWidth) {
		// Width and height must match the reel layout, since they drive both the adjacencies and
		// the rearranged window.
		this.windowWidth = windowWidth;
	}
	
	public void setWindowHeight(int windowHeight) {
		this.windowHeight = windowHeight;
	}
	
	public void setBonusSpinAwards(int[] bonusSpinAwards) {
		this.bonusSpinAwards = bonusSpinAwards;
	}
}
