/*
 * Provides JKazok access by JKazokPK or by kojinId. It offers full and date-filtered lists by key,
 * plain and descending lists by kojinId, a single-row lookup at a kiteidy date, and deletes by key
 * or by kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * The argument order differs between two methods: findJKazokListByDay takes the key first and the
 * date second, while findUniqueJKazokByPrimaryKey takes the date first.
 */
public interface JKazokDAO extends GenericDAO<JKazok, JKazokPK>{

	// 家族情報を取得
	List<JKazok> findAllJKazokList(JKazokPK id) throws IllegalArgumentException;

	// 個人IDをキーに家族情報を取得
	List<JKazok> findJKazokListByKojinId(Integer kojinId) throws IllegalArgumentException;

	// 個人IDをキーに家族情報を降順で取得
	List<JKazok> findJKazokDescListByKojinId(Integer kojinId) throws IllegalArgumentException;

	// 主キーと日付をキーに家族情報を取得
	List<JKazok> findJKazokListByDay(JKazokPK pk, Date kiteidy) throws IllegalArgumentException;

	// 主キーをキーに家族情報を取得
	JKazok findUniqueJKazokByPrimaryKey(Date kiteidy, JKazokPK pk) throws IllegalArgumentException;

	// 主キーをキーに家族情報を削除
	void deleteJKazok(JKazokPK pk) throws IllegalArgumentException;

	// 個人IDをキーに家族情報を削除
	void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;

}
