/*
 * Maintains Ryou records by passing each lookup, existence check, save and list search straight to
 * RyouDAO. The one extra piece, isRyouExistInGakse, asks GakseDAO whether any student holds the
 * given code. deleteRyou makes no such check itself, so that check is left to the caller.
 */
package com.belnonex.campus.system.kyotu.cmst.ryou.app.impl;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.gaibu.bean.FindRyouListRequest;
import com.belnonex.campus.domain.gaibu.bean.RyouResponse;
import com.belnonex.campus.domain.gaibu.dao.RyouDAO;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kyotu.cmst.ryou.app.CmstRyouAppService;

import java.util.List;

/**
 * 寮管理マスタApplicationの実装クラス。
 */
public class CmstRyouAppServiceImpl implements CmstRyouAppService {

	/** 寮DAO */
	private RyouDAO ryouDAO;

	/** 学生DAO */
	private GakseDAO gakseDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Ryou findRyou(String code) throws IllegalArgumentException {
		return this.getRyouDAO().findByPrimaryKey(code);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isRyouExist(String code) {
		// Answers by existence alone, without loading the Ryou as findRyou does.
		return this.getRyouDAO().exists(code);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createRyou(Ryou ryou) throws ConstraintViolationException {
		// Errors from the save, declared as ConstraintViolationException, reach the caller
		// unchanged.
		this.getRyouDAO().create(ryou);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateRyou(Ryou ryou) throws StaleObjectStateException {
		// A StaleObjectStateException from the DAO is passed on to the caller as declared.
		this.getRyouDAO().update(ryou);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteRyou(Ryou ryou) throws IllegalArgumentException {
		// Deletes whatever Ryou it is given; no student reference is checked here.
		this.getRyouDAO().delete(ryou);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RyouResponse> findRyouList(FindRyouListRequest request) throws IllegalArgumentException {
		return this.getRyouDAO().findRyouList(request);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isRyouExistInGakse(String code) {
		return this.getGakseDAO().isRyouExistInGakse(code);
	}

	/**
	 * @return 寮DAO
	 */
	public RyouDAO getRyouDAO() {
		return ryouDAO;
	}

	/**
	 * @param ryouDAO 寮DAO
	 */
	@DAO
	public void setRyouDAO(RyouDAO ryouDAO) {
		this.ryouDAO = ryouDAO;
	}

	/**
	 * @return 学生DAO
	 */
	public GakseDAO getGakseDAO() {
		return gakseDAO;
	}

	/**
	 * @param gakseDAO 学生DAO
	 */
	@DAO
	public void setGakseDAO(GakseDAO gakseDAO) {
		this.gakseDAO = gakseDAO;
	}
}
