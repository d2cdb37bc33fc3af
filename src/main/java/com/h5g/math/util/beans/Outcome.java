/*
 * One evaluated result: symbol, matched count, credit win and spins awarded.
 */
package com.h5g.math.util.beans;

public record Outcome(int symbol, int count, int win, int spinsWon) {
}
