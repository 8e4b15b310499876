/*
 * Exposes search, lookup, create, update and delete for Psoch records by passing each call
 * straight to the injected PsochDAO; there is no logic of its own, so behavior on null or missing
 * keys comes from the DAO.
 */
package com.belnonex.campus.system.pdp.pdpk.pscu.app.impl;

import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.domain.pdp.dao.PsochDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.pdp.pdpk.pscu.app.PdpkPscuAppService;

import java.util.List;

/**
 * 総合掲示板（講座）メンテナンスApplicationの実装クラス。
 */
public class PdpkPscuAppServiceImpl implements PdpkPscuAppService {

	/** 総合掲示板DAO */
	private PsochDAO psochDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<PsochResponse> findPsochList(PsochRequest popRequest) throws IllegalArgumentException {
		return this.getPsochDAO().findPsochList(popRequest);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Psoch findPsochByPrimaryKey(Integer pochCd) throws IllegalArgumentException {
		// Loads Psoch without the association paths that the PdpkSdtu service asks for, so only
		// what the DAO loads by default is available.
		return this.getPsochDAO().findByPrimaryKey(pochCd);
	}

	/**
	 * {@inheritDoc}
	 * 総合IDは採番されたものを返します。
	 */
	@Override
	public Integer createPsoch(Psoch psoch) throws IllegalArgumentException {
		return this.getPsochDAO().create(psoch);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updatePsoch(Psoch psoh) throws IllegalArgumentException {
		this.getPsochDAO().update(psoh);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deletePsoch(Psoch psoh) throws IllegalArgumentException {
		this.getPsochDAO().delete(psoh);
	}

	/**
	 * @return 総合掲示板DAO
	 */
	public PsochDAO getPsochDAO() {
		// Every method goes through this getter, so the DAO must be injected through the @DAO
		// setter before any of them runs.
		return psochDAO;
	}

	/**
	 * @param psochDAO 総合掲示板DAO
	 */
	@DAO
	public void setPsochDAO(PsochDAO psochDAO) {
		this.psochDAO = psochDAO;
	}
}
