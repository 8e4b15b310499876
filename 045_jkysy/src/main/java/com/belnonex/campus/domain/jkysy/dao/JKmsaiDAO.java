/*
 * Handles JKmsai rows in several ways. It offers a search by kojinId, fksname, a date and name
 * strings, and a JKmsaiRequest search. It also offers lookups and deletes, each either by key
 * alone or by key plus kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.jkysy.bean.JKmsaiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findJKmsaiList is overloaded with a five-argument form and a single request-bean form, so
 * argument count and types decide which search runs.
 */
public interface JKmsaiDAO extends GenericDAO<JKmsai, JKmsaiPK>{

	// 個人IDが自分以外で検索条件が一致するリスト
	List<JKmsai> findJKmsaiList(Integer kojinId, String fksname, Date sry, String sei, String mei) throws IllegalArgumentException;

	// 主キーと個人IDをキーに取得
	JKmsai findUniqueJKmsaiByPrimaryKeyAndKojinId(JKmsaiPK pk, Integer kojinId) throws IllegalArgumentException;

	// 主キーをキーに取得
	List<JKmsai> findJKmsaiListByPrimaryKey(JKmsaiPK pk) throws IllegalArgumentException;

	// 主キーをキーに削除
	void deleteJKmsai(JKmsaiPK id) throws IllegalArgumentException;

	// 主キーと個人IDをキーに削除
	void deleteJKmsaiAndKojinId(JKmsaiPK id, Integer kojinId) throws IllegalArgumentException;

	// 検索条件に一致するリスト
	List<JKmsai> findJKmsaiList(JKmsaiRequest request) throws IllegalArgumentException;

}
