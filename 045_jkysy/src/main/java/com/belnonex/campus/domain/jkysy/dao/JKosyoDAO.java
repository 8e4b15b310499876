/*
 * Reads JKosyo rows by key at a syutjdy date, as a list or as a single row, optionally also
 * matching a tekizekn string, and deletes rows by kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKosyo;
import com.belnonex.campus.domain.JKosyoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * All three readers take the key first and the date second, which is the reverse of the date-first
 * lookups in JKnbtDAO and JKtcskDAO.
 */
public interface JKosyoDAO extends GenericDAO<JKosyo, JKosyoPK>{

	// 主キーと日付をキーに取得
	List<JKosyo> findJKosyoList(JKosyoPK pk, Date syutjdy) throws IllegalArgumentException;

	// 主キーと日付をキーに取得
	JKosyo findUniqueJKosyoByPrimaryKey(JKosyoPK pk, Date syutjdy) throws IllegalArgumentException;

	// 主キー、日付と区分をキーに取得
	JKosyo findUniqueJKosyoByPrimaryKeyAndTekizekn(JKosyoPK pk, Date syutjdy, String tekizekn) throws IllegalArgumentException;

	// 個人IDをキーに削除
	void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;


}
