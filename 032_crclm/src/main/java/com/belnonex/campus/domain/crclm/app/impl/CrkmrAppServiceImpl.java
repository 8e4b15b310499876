/*
 * Serves Crkmr records by list request, by primary key and by existence test. Each call is
 * delegated to the CrkmrDAO assigned in setCrkmrDAO near the end of the class.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.bean.FindCrkmrListRequest;
import com.belnonex.campus.domain.crclm.dao.CrkmrDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class CrkmrAppServiceImpl implements CrkmrAppService {

	/** Data Access Object */
	private CrkmrDAO crkmrDAO;

    @Override
    public List<Crkmr> findCrkmrList(FindCrkmrListRequest request) throws IllegalArgumentException {
        return getCrkmrDAO().findCrkmrList(request);
    }

	@Override
	public Crkmr findByPrimaryKey(CrkmrPK crkmrPK) throws IllegalArgumentException {
		// A null DAO result passes the cast as null, while a non-Crkmr result throws
		// ClassCastException. Use exists when only presence matters.
		return (Crkmr) getCrkmrDAO().findByPrimaryKey(
				crkmrPK,
				new String[]{
				});
	}

    @Override
	public boolean exists(CrkmrPK crkmrPK) {
		return getCrkmrDAO().exists(crkmrPK);
	}

	public CrkmrDAO getCrkmrDAO() {
		return crkmrDAO;
	}

	@DAO
	public void setCrkmrDAO(CrkmrDAO crkmrDAO) {
		this.crkmrDAO = crkmrDAO;
	}
}
