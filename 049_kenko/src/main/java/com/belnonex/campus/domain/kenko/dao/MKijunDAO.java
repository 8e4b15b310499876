/*
 * Provides data access to MKijun entities keyed by MKijunPK. It adds two list searches: one takes
 * a FindKijunListRequest, and the other takes a single MKijunPK key.
 */
package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.kenko.bean.FindKijunListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 基準マスタのDAOインターフェース。
 * 
 * 
 */
public interface MKijunDAO extends GenericDAO<MKijun, MKijunPK> {

	public abstract List<MKijun> findKijunList(FindKijunListRequest request)
			throws IllegalArgumentException;

	
	public abstract List<MKijun> findKijunListWithoutSelf(MKijunPK key)
			throws IllegalArgumentException;

}
