/*
 * Queries JKeipr rows by JKeiprPK, either alone or narrowed by a date. It also checks whether a
 * row exists for a date and key, and runs a filtered search driven by a JKeiprRequest bean.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.jkysy.bean.JKeiprRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * isExistJKeipr takes the same argument types, in the same order, as findJKeiprList, but it
 * returns a boolean instead of the rows.
 */
public interface JKeiprDAO extends GenericDAO<JKeipr, JKeiprPK>{

	// 日付と主キーをキーに取得
	List<JKeipr> findJKeiprList(Date date, JKeiprPK pk) throws IllegalArgumentException;

	// 主キーをキーに取得
	List<JKeipr> findAllJKeiprList(JKeiprPK pk) throws IllegalArgumentException;

	// 存在チェック
	boolean isExistJKeipr(Date date,JKeiprPK pk) throws IllegalArgumentException;
	
	// 検索条件に一致する一覧を取得
	List<JKeipr> findKeiperList(JKeiprRequest request) throws IllegalArgumentException;
}
