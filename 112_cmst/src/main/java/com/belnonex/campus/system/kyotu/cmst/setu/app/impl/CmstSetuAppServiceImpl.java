/*
 * Maintains Setti records through SettiDAO: it finds one by code, checks existence, lists by
 * request and writes. Every create, update and delete ends by clearing the current thread's cache
 * through ThreadLocalCacheManager.
 */
package com.belnonex.campus.system.kyotu.cmst.setu.app.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.syozk.bean.FindSettiListRequest;
import com.belnonex.campus.domain.syozk.bean.SettiListResponse;
import com.belnonex.campus.domain.syozk.dao.SettiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.kyotu.cmst.setu.app.CmstSetuAppService;

import java.util.List;

/**
 * 施設マスタApplicationの実装クラス。
 */
public class CmstSetuAppServiceImpl implements CmstSetuAppService {

	/** 設置DAO */
	private SettiDAO settiDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Setti findSetti(String code) {
		return this.getSettiDAO().findByPrimaryKey(code);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSettiExist(String code) {
		// Checks the code without loading the Setti.
		return this.getSettiDAO().exists(code);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createSetti(Setti setti) throws ConstraintViolationException {
		this.getSettiDAO().create(setti);
		// screens and prints read setti names through the department cache of this thread
		ThreadLocalCacheManager.clearCache();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateSetti(Setti setti) throws StaleObjectStateException {
		this.getSettiDAO().update(setti);
		// The cache is cleared only after the update returns; if the DAO throws, the cached
		// entries stay as they were.
		ThreadLocalCacheManager.clearCache();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteSetti(Setti setti) throws IllegalArgumentException, ConstraintViolationException {
		this.getSettiDAO().delete(setti);
		// Same order for deletion: a refused delete, such as one raising
		// ConstraintViolationException, leaves the cache untouched.
		ThreadLocalCacheManager.clearCache();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<SettiListResponse> findSettiList(FindSettiListRequest request) throws IllegalArgumentException {
		// Search conditions come entirely from the request.
		return this.getSettiDAO().findSettiList(request);
	}

	/**
	 * @return 設置DAO
	 */
	public SettiDAO getSettiDAO() {
		return settiDAO;
	}

	/**
	 * @param settiDAO 設置DAO
	 */
	@DAO
	public void setSettiDAO(SettiDAO settiDAO) {
		this.settiDAO = settiDAO;
	}
}
