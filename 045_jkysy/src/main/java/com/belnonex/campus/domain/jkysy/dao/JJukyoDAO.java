/*
 * Declares data access for JJukyo rows. It offers a single-row lookup by JJukyoPK, another
 * single-row lookup by a Date and Integer pair, plain and descending lists by kojinId, and a
 * delete by kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JJukyoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * IllegalArgumentException is unchecked, so these throws clauses do not force callers to catch it.
 */
public interface JJukyoDAO extends GenericDAO<JJukyo, JJukyoPK>{

	// 主キーをキーに住居（送信先住所）データを取得
	JJukyo findJJukyoByTeksttdy(JJukyoPK pk) throws IllegalArgumentException;

	// 住居（送信先住所）データを取得
	JJukyo findJJukyoByTeksttdyAndSkysttdy(Date skilsttdy, Integer sinno) throws IllegalArgumentException;

	// 個人IDをキーに住居（送信先住所）データを取得
	List<JJukyo> findJJukyoListByKojinId(Integer kojinId) throws IllegalArgumentException;

	// 個人IDをキーに住居（送信先住所）データを降順で取得
	List<JJukyo> findJJukyoDescListByKojinId(Integer kojinId) throws IllegalArgumentException;

	// 個人IDをキーに住居（送信先住所）データを削除
	void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;

}
