/*
 * Searches and deletes JKsptn rows using the same JKsptnRequest conditions. It also looks rows up
 * by key, a date and optional sidtyhtkt strings.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findUniqueJKsptnByPrimaryKey returns a List, so callers must handle zero or several rows.
 * Omitting the varargs passes an empty array.
 */
public interface JKsptnDAO extends GenericDAO<JKsptn, JKsptnPK>{

	// 検索条件に一致する一覧を取得
	List<JKsptn> findJKsptnList(JKsptnRequest request) throws IllegalArgumentException;

	// 主キーをキーに取得
	List<JKsptn> findUniqueJKsptnByPrimaryKey(JKsptnPK pk, Date jskhjyjtskntry, String... sidtyhtkt) throws IllegalArgumentException;

	// 検索条件に一致するデータを削除
	void deleteJKsptn(JKsptnRequest request) throws IllegalArgumentException;

}
