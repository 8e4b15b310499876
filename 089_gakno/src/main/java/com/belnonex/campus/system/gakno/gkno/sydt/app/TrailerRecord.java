/*
 * Read-only trailer totals: a processing count as an Integer and a processing amount as a Long.
 */
package com.belnonex.campus.system.gakno.gkno.sydt.app;

public interface TrailerRecord {

	/** 処理件数 */
	Integer getSyrkensu();
	
	/** 処理金額 */
	Long getSyoriyen();
}
