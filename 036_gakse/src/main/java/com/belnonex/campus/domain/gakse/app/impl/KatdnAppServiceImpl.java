/*
 * Answers Katdn queries: a filtered list from a FindKatdnListRequest, an existence check by
 * katdancd, and findByPrimaryKeyWithKatgks. Each is forwarded unchanged to the KatdnDAO injected
 * through the @DAO setter.
 */
package com.belnonex.campus.domain.gakse.app.impl;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.gakse.app.KatdnAppService;
import com.belnonex.campus.domain.gakse.bean.FindKatdnListRequest;
import com.belnonex.campus.domain.gakse.dao.KatdnDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 
 * 家庭状況情報のアプリケーションサービス実装クラス
 *
 */
public class KatdnAppServiceImpl implements KatdnAppService {

	/** 家庭状況情報 DAO */
	private KatdnDAO katdnDAO;
	
	/** {@inheritDoc} */
	@Override
	public List<Katdn> findKatdnList(FindKatdnListRequest request) throws IllegalArgumentException {
		
		KatdnDAO katdnDAO = getKatdnDAO();
		return katdnDAO.findKatdnList(request);
	}

	/** {@inheritDoc} */
	@Override
	public boolean exists(String katdancd) throws IllegalArgumentException {
		
		KatdnDAO katdnDAO = getKatdnDAO();
		return katdnDAO.exists(katdancd);
	}

	/** {@inheritDoc} */
	@Override
	public Katdn findByPrimaryKeyWithKatgks(String katdancd) throws IllegalArgumentException {
		
		KatdnDAO katdnDAO = getKatdnDAO();
		return katdnDAO.findByPrimaryKeyWithKatgks(katdancd);
	}

	/**
	 * @param katdnDAO the katdnDAO to set
	 */
	@DAO
	public void setKatdnDAO(final KatdnDAO katdnDAO) {
		// Must be called before any query method. Until then getKatdnDAO returns null and every
		// query throws NullPointerException.
		this.katdnDAO = katdnDAO;
	}

	/**
	 * @return the katdnDAO
	 */
	public KatdnDAO getKatdnDAO() {
		return katdnDAO;
	}
}
