/*
 * Fetches JKnbt rows in three ways: a single row by key at a date, all rows for a key, and all
 * rows for a kyosyoid.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JKnbtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findJKnbtListByKyosyId has no throws clause, unlike the other methods here, but because the
 * exception is unchecked, callers see no difference.
 */
public interface JKnbtDAO extends GenericDAO<JKnbt, JKnbtPK>{

	// 主キーをキーに取得
	JKnbt findUniqueJKnbtByPrimaryKey(Date pDay, JKnbtPK pk) throws IllegalArgumentException;

	// 主キーをキーに一覧を取得
	List<JKnbt> findAllJKnbtList(JKnbtPK pk) throws IllegalArgumentException;

	// 教室IDをキーに一覧を取得
	List<JKnbt> findJKnbtListByKyosyId(Integer kyosyoid);

}
