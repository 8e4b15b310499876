/*
 * Answers Gkgrp queries by passing every call straight to a single GkgrpDAO, which is injected
 * through the @DAO setter. No checks, caching or transformation happen here. Each method's result
 * is exactly what the DAO returns.
 */
package com.belnonex.campus.domain.gakse.app.impl;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.gakse.app.GkgrpAppService;
import com.belnonex.campus.domain.gakse.bean.FindGkgrpListRequest;
import com.belnonex.campus.domain.gakse.dao.GkgrpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 *  学生グループアプリケーション実装クラス.
*/
public class GkgrpAppServiceImpl implements GkgrpAppService{


	/** 学生グループdao */
	private GkgrpDAO gkgrpDAO;

	@DAO
	public void setGkgrpDAO(GkgrpDAO gkgrpDAO) {
		this.gkgrpDAO = gkgrpDAO;
	}

	/**
	 * Exposes the injected DAO to subclasses; the methods below read the field directly.
	 */
	protected GkgrpDAO getGkgrDAO(){
		return gkgrpDAO;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Gkgrp> findGkgrpListByGroupnndAndSemekikn(Integer nend, Kubun semekiKubun) throws IllegalArgumentException {
		return gkgrpDAO.findGkgrpListByGroupnndAndSemekikn(nend, semekiKubun);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean exists(GkgrpPK gkgrpPk) throws IllegalArgumentException {
		return gkgrpDAO.exists(gkgrpPk);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Gkgrp findUniqueGkgrpByPrimaryKey(GkgrpPK gkgrpPk) throws IllegalArgumentException {
		// The DAO's generic primary-key lookup is cast to Gkgrp. The interface documents null when
		// no row matches.
		return (Gkgrp) gkgrpDAO.findByPrimaryKey(gkgrpPk);
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public List<Gkgrp> findGkgrpList(FindGkgrpListRequest request) throws IllegalArgumentException {
		return gkgrpDAO.findGkgrpList( request );
	}

	/**
	 * {@inheritDoc}
	 */
    @Override
    public Gkgrp findByPrimaryKeyWithGkgkg(GkgrpPK primaryKey)
            throws IllegalArgumentException {
        // The DAO loads the group together with its gkgkgs management records, as the interface
        // documents.
        return gkgrpDAO.findByPrimaryKeyWithGkgkgs(primaryKey);
    }

}
