package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.HKinyu;
import com.belnonex.campus.domain.HKinyuPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for HKinyu keyed by HKinyuPK. The same key type serves both the list lookup and the
 * single-entity lookup.
 */
public interface JKHKinyuDAO extends GenericDAO<HKinyu, HKinyuPK>{

	// 科目情報を取得する
	List<HKinyu> findHKinyuList(HKinyuPK hKinyuPK) throws IllegalArgumentException;

	// 主キーをキーに科目情報を取得する
	HKinyu findUniqueHKinyuByPrimaryKey(HKinyuPK kinyuPK) throws IllegalArgumentException;

}
