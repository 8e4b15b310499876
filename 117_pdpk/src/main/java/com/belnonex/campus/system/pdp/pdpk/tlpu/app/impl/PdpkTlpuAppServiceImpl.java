/*
 * Passes each Ptelp operation (list search, primary key lookup, create, update and delete)
 * straight to the injected PtelpDAO, with no logic of its own.
 */
package com.belnonex.campus.system.pdp.pdpk.tlpu.app.impl;

import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.pdp.bean.PtelpRequest;
import com.belnonex.campus.domain.pdp.bean.PtelpResponse;
import com.belnonex.campus.domain.pdp.dao.PtelpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.pdp.pdpk.tlpu.app.PdpkTlpuAppService;

import java.util.List;

/**
 * テロップメンテナンスApplicationの実装クラス。
 */
public class PdpkTlpuAppServiceImpl implements PdpkTlpuAppService {

	/** テロップDAO */
	private PtelpDAO ptelpDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<PtelpResponse> findPtelpList(PtelpRequest request) throws IllegalArgumentException {
		// The request is handed on unchanged, so filtering and paging rules belong to
		// PtelpDAO.findPtelpList.
		return this.getPtelpDAO().findPtelpList(request);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Ptelp findPtelpByPrimaryKey(Integer key) throws IllegalArgumentException {
		return this.getPtelpDAO().findByPrimaryKey(key);
	}

	/**
	 * {@inheritDoc}
	 * テロップIDは採番されたものを返します。
	 */
	@Override
	public Integer createPtelp(Ptelp ptelp) throws IllegalArgumentException {
		return this.getPtelpDAO().create(ptelp);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updatePtelp(Ptelp ptelp) throws IllegalArgumentException {
		this.getPtelpDAO().update(ptelp);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deletePtelp(Ptelp ptelp) throws IllegalArgumentException {
		this.getPtelpDAO().delete(ptelp);
	}

	/**
	 * @return テロップDAO
	 */
	public PtelpDAO getPtelpDAO() {
		// Every method goes through this getter, so the DAO must be injected through the @DAO
		// setter before any of them is called.
		return ptelpDAO;
	}

	/**
	 * @param ptelpDAO テロップDAO
	 */
	@DAO
	public void setPtelpDAO(PtelpDAO ptelpDAO) {
		this.ptelpDAO = ptelpDAO;
	}
}
