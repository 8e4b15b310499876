/*
 * Declares Jyusy reads built on JyusyPK: one single-row match that is also qualified by a jkflg
 * string, and two lists whose names mark descending order. The second list is also bounded by a
 * kijundy reference date.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKJyusyDAO extends GenericDAO<Jyusy, JyusyPK>{

	// 主キーをキーに授業情報を取得
	Jyusy findUniqueJyusyByPrimaryKey(JyusyPK pk, String jkflg) throws IllegalArgumentException;

	// 主キーをキーに授業情報を取得
	List<Jyusy> findJyusyJyusyonoDescList(JyusyPK pKey) throws IllegalArgumentException;

	// 主キーと基準日をキーに授業情報を取得
	List<Jyusy> findJyusyJyusyonoDescKijundyList(JyusyPK jyusyPK, Date kijundy) throws IllegalArgumentException;

}
