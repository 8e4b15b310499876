/*
 * Reads JKeirk history rows by kojinId or by key plus a keirekkn string, and deletes rows by
 * kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKeirk;
import com.belnonex.campus.domain.JKeirkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * The trailing delkbn varargs lets callers pass zero or more strings. When none are passed, Java
 * supplies an empty array, not null.
 */
public interface JKeirkDAO extends GenericDAO<JKeirk, JKeirkPK>{

	// 「個人ID」を指定して履歴情報を取得（降順）
	List<JKeirk> findJKeirkSyuryodyDescListByKojinId(Integer kojinId) throws IllegalArgumentException;

	// 主キーと「経歴区分」を指定して履歴情報を取得
	List<JKeirk> findJKeirekListByPrimaryKeyAndKeirekkn(JKeirkPK keirkPK, String keirekkn, String... delkbn) throws IllegalArgumentException;

	// 個人IDをキーに履歴情報を削除
	void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;

}
