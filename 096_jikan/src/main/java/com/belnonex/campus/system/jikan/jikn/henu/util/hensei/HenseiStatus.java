/*
 * Three status constants, AccordingToHope, Satisfy and Undecided, in declaration order.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util.hensei;

public enum HenseiStatus {
	AccordingToHope,Satisfy,Undecided;
}
