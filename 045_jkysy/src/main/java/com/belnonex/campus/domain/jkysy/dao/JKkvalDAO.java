/*
 * Reads JKkval rows in four ways: one row by key at a date, lists by a ksnkmkcd code, a list by
 * code and date with an isBefore switch, and a JKkvalRequest search.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.jkysy.bean.JKkvalRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findUniqueJKkvalByPrimaryKey takes the date before the key, as JKnbtDAO and JKtcskDAO do,
 * whereas JKosyoDAO and JKojumDAO put the key first.
 */
public interface JKkvalDAO extends GenericDAO<JKkval, JKkvalPK>{

	// 主キーをキーに管理項目マスタ情報を取得
	JKkval findUniqueJKkvalByPrimaryKey(Date pDay, JKkvalPK pk) throws IllegalArgumentException;

	// 管理項目コードをキーに管理項目マスタ情報を取得
	List<JKkval> findJKkvalByKsnkmkcd(String ksnkmkcd) throws IllegalArgumentException;

	// 日付と管理項目コードをキーに管理項目マスタ情報を取得
	List<JKkval> findJKkvalList(Date pDay, String ksnkmkcd, boolean isBefore) throws IllegalArgumentException;

	// 検索条件に一致する管理項目マスタ情報を取得
	List<JKkval> findKkvalList(JKkvalRequest request) throws IllegalArgumentException;

}
