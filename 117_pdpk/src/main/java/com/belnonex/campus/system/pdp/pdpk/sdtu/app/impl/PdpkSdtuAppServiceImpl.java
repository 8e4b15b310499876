/*
 * Backs a Psoch screen that edits its pdschs and pstels collections. It loads one Psoch together
 * with those collections and each Pstel's Ptelp, lists all Ptelp rows, and replaces Pdsch and
 * Pstel rows through their DAOs. Replacement is delete-then-insert, driven by a
 * PdpkSdtuDeleteInsertRequest that holds four optional lists. Each DAO is set through its @DAO
 * setter and read through its getter.
 */
package com.belnonex.campus.system.pdp.pdpk.sdtu.app.impl;

import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.domain.pdp.dao.PdschDAO;
import com.belnonex.campus.domain.pdp.dao.PsochDAO;
import com.belnonex.campus.domain.pdp.dao.PstelDAO;
import com.belnonex.campus.domain.pdp.dao.PtelpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.pdp.pdpk.sdtu.app.PdpkSdtuAppService;
import com.belnonex.campus.system.pdp.pdpk.sdtu.bean.PdpkSdtuDeleteInsertRequest;

import java.util.List;

/**
 * 総合掲示板スケジュール・テロップ設定Applicationの実装クラス。
 */
public class PdpkSdtuAppServiceImpl implements PdpkSdtuAppService {

	/** 総合掲示板DAO */
	private PsochDAO psochDAO;

	/** 個別掲示板（スケジュール）DAO */
	private PdschDAO pdschDAO;

	/** テロップ掲載可能総合DAO */
	private PstelDAO pstelDAO;

	/** テロップDAO */
	private PtelpDAO ptelpDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<PsochResponse> findPsochList(PsochRequest popRequest) throws IllegalArgumentException {
		return this.getPsochDAO().findPsochList(popRequest);
	}

	/**
	 * {@inheritDoc}
	 * スケジュール、テロップ掲載とそのテロップを合わせて取得します。
	 */
	@Override
	public Psoch findPsochByPrimaryKey(Integer pochCd) throws IllegalArgumentException {
		// The extra strings are association paths loaded with the Psoch; pstels.ptelp reaches one
		// level deeper through each Pstel, and each string must match an entity property name.
		return this.getPsochDAO().findByPrimaryKey(pochCd, "pdschs", "pstels", "pstels.ptelp");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deletePdschPstel(PdpkSdtuDeleteInsertRequest deleteInsertRequest) throws IllegalArgumentException {
		// A null list means nothing to delete for that type, and its DAO is not called; Pdsch rows
		// are deleted before Pstel rows.
		if (deleteInsertRequest.getDeletePdschs() != null) {
			this.getPdschDAO().deleteEntities(deleteInsertRequest.getDeletePdschs());
		}
		if (deleteInsertRequest.getDeletePstels() != null) {
			this.getPstelDAO().deleteEntities(deleteInsertRequest.getDeletePstels());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteInsertPdschPstel(PdpkSdtuDeleteInsertRequest deleteInsertRequest) throws IllegalArgumentException {
		// Deletes run before inserts, which lets a caller replace a set by listing the old rows
		// for deletion and the new ones for insertion; null insert lists are skipped the same way.
		this.deletePdschPstel(deleteInsertRequest);
		if (deleteInsertRequest.getInsertPdschs() != null) {
			this.getPdschDAO().createEntities(deleteInsertRequest.getInsertPdschs());
		}
		if (deleteInsertRequest.getInsertPstels() != null) {
			this.getPstelDAO().createEntities(deleteInsertRequest.getInsertPstels());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Ptelp> findPtelpList() throws IllegalArgumentException {
		// Returns every Ptelp row; there is no request to filter it.
		return this.getPtelpDAO().findAllEntityList();
	}

	/**
	 * @return 総合掲示板DAO
	 */
	public PsochDAO getPsochDAO() {
		return psochDAO;
	}

	/**
	 * @param psochDAO 総合掲示板DAO
	 */
	@DAO
	public void setPsochDAO(PsochDAO psochDAO) {
		this.psochDAO = psochDAO;
	}

	/**
	 * @return 個別掲示板（スケジュール）DAO
	 */
	public PdschDAO getPdschDAO() {
		return pdschDAO;
	}

	/**
	 * @param pdschDAO 個別掲示板（スケジュール）DAO
	 */
	@DAO
	public void setPdschDAO(PdschDAO pdschDAO) {
		this.pdschDAO = pdschDAO;
	}

	/**
	 * @return テロップ掲載可能総合DAO
	 */
	public PstelDAO getPstelDAO() {
		return pstelDAO;
	}

	/**
	 * @param pstelDAO テロップ掲載可能総合DAO
	 */
	@DAO
	public void setPstelDAO(PstelDAO pstelDAO) {
		this.pstelDAO = pstelDAO;
	}

	/**
	 * @return テロップDAO
	 */
	public PtelpDAO getPtelpDAO() {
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
