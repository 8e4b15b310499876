/*
 * Chooses between the whole pending span and a single month of it; the constants keep their
 * lowercase names.
 */
package com.belnonex.campus.system.jikan.sist.common.util;

public enum KstyymType {
	/** 申請中全期間 */
    kStyym,
    /** 申請中1ヶ月分 */
    kStyymviw
}
