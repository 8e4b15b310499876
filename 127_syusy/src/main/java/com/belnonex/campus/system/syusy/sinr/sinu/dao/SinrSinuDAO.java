package com.belnonex.campus.system.syusy.sinr.sinu.dao;

/**
 * Answers only for the given year and student; nothing else is checked here.
 */
public interface SinrSinuDAO {
	
	/**
	 * 年度・学生IDに該当する受験中の推薦データが存在するかどうかを判定する。
	 * 
	 * @param syusynen
	 *            年度
	 * @param gakseId
	 *            学生ID
	 * 
	 * @return 【true】存在する - 【false】存在しない
	 */
	boolean isExistJyukentyuSuisnRecord(Integer syusynen, Integer gakseId) throws IllegalArgumentException;
	
}// end SinrSinuDAO
