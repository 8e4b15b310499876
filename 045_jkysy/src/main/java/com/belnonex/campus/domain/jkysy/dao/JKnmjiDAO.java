/*
 * Reads JKnmji rows by key, by key with a kenmuno, by kojinId, and by kojinId plus a syutjdy date.
 * It also deletes rows by kojinId and date.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKnmji;
import com.belnonex.campus.domain.JKnmjiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findJKnmjiList has three overloads, chosen by argument types: JKnmjiPK, Integer, or Integer plus
 * Date. An int literal such as 5 resolves to the Integer form through boxing.
 */
public interface JKnmjiDAO extends GenericDAO<JKnmji, JKnmjiPK> {

	// 主キーをキーに取得する
	List<JKnmji> findJKnmjiList(JKnmjiPK key) throws IllegalArgumentException;

	// 主キーと兼務番号をキーに取得する
	List<JKnmji> findJKnmjiListAndMoreThanKenmuNo(JKnmjiPK key, Integer kenmuno) throws IllegalArgumentException;

	// 個人IDをキーに取得する
	List<JKnmji> findJKnmjiList(Integer kojinId) throws IllegalArgumentException;

	// 個人IDと日付をキーに取得する
	List<JKnmji> findJKnmjiList(Integer kojinId, Date syutjdy) throws IllegalArgumentException;

	// 個人IDと日付をキーに削除する
	void deleteJKnmji(Integer kojinId, Date syutjdy) throws IllegalArgumentException;

}
