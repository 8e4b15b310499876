package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for HKinyu keyed by HKinyuKey. The same key type serves both the list lookup and the
 * single-entity lookup.
 */
public interface JKHKinyuDAO extends GenericDAO<HKinyu, HKinyuKey>{

	// 科目情報を取得する
	List<HKinyu> findHKinyuList(HKinyuKey hKinyuPK) throws IllegalArgumentException;

	// 主キーをキーに科目情報を取得する
	HKinyu findUniqueHKinyuByPrimaryKey(HKinyuKey kinyuPK) throws IllegalArgumentException;

}
