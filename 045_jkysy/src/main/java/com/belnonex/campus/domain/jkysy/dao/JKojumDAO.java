/*
 * Reads JKojum rows for a kojinId: either the row whose method name ties it to the maximum
 * teksttmt, or the row at a kjdt date. It also reads by key at a date, as a list or as a single
 * row, and deletes by kojinId alone or by kojinId with a date.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKojumDAO extends GenericDAO<JKojum, JKojumPK>{

	// 「個人ID」に紐づくデータを取得
	JKojum findUniqueJKojumMaxTeksttmt(Integer kojinId) throws IllegalArgumentException;

	// 「個人ID」「年月日」を指定して取得
	JKojum findUniqueJKojum(Integer kojinId, Date kjdt) throws IllegalArgumentException;

	// 主キーと年月日をキーに取得
	List<JKojum> findJKojumList(JKojumPK pk, Date kjdt) throws IllegalArgumentException;

	// 主キーと年月日をキーに取得
	JKojum findUniqueJKojumByPrimaryKey(JKojumPK pk, Date kjdt) throws IllegalArgumentException;

	// 個人IDと日付をキーに削除
	void deleteJKojumMirai(Integer kojinId, Date kymkfno) throws IllegalArgumentException;

	// 個人IDを指定して削除
	void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;


}
