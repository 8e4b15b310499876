package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for HKjkoz keyed by HKjkozKey. The same key type serves both the list lookup and the
 * single-entity lookup.
 */
public interface JKHKjkozDAO extends GenericDAO<HKjkoz, HKjkozKey>{

	// 集中講義科目を取得する
	List<HKjkoz> findHKjkozList(HKjkozKey pk) throws IllegalArgumentException;

	// 主キーをキーに集中講義科目を取得する
	HKjkoz findUniqueHKjkozByPrimaryKey(HKjkozKey pk) throws IllegalArgumentException;

}
