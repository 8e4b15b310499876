package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.HKjkoz;
import com.belnonex.campus.domain.HKjkozPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for HKjkoz keyed by HKjkozPK. The same key type serves both the list lookup and the
 * single-entity lookup.
 */
public interface JKHKjkozDAO extends GenericDAO<HKjkoz, HKjkozPK>{

	// 集中講義科目を取得する
	List<HKjkoz> findHKjkozList(HKjkozPK pk) throws IllegalArgumentException;

	// 主キーをキーに集中講義科目を取得する
	HKjkoz findUniqueHKjkozByPrimaryKey(HKjkozPK pk) throws IllegalArgumentException;

}
