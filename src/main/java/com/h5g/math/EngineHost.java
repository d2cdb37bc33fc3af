// Stands in for the game server: answers each request line on standard input.
package com.h5g.math;

import com.google.gson.Gson;
import com.h5g.math.games.bananasplits.BananaSplits;

import java.io.InputStreamReader;
import java.util.Scanner;

public class EngineHost {
	
	public static void main(String[] args) {
		Gson gson = new Gson();
		// The engine's fields are read by Gson from the bundled JSON configuration.
		SlotEngine engine = gson.fromJson(new InputStreamReader(EngineHost.class.getResourceAsStream("/bananasplits.json")), BananaSplits.class);
		engine.initializeEngine();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			// Each input line is one JSON request and gets one JSON response line; the loop ends
			// when standard input closes.
			System.out.println(gson.toJson(engine.doSpin(gson.fromJson(input.nextLine(), EngineRequest.class))));
		}
	}
}
