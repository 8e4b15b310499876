/*
 * Reads JKtcsk rows by key in three ways: one row at a pDay date, all rows, or the rows from a
 * teksttdy date onward under an exeflg switch.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * The key is the last argument in both date-taking methods.
 */
public interface JKtcskDAO extends GenericDAO<JKtcsk, JKtcskPK>{

	// 主キーと日付をキーに取得
	JKtcsk findUniqueJKtcskByPrimaryKey(Date pDay, JKtcskPK pk) throws IllegalArgumentException;

	// 主キーをキーに一覧を取得
	List<JKtcsk> findAllJKtcskList(JKtcskPK pk) throws IllegalArgumentException;

	// 日付が指定の値以降の情報を取得
	List<JKtcsk> findAllJKtcskListByTeksttdyOver(boolean exeflg, Date teksttdy, JKtcskPK pk) throws IllegalArgumentException;

}
