/*
 * Looks up curricula for CrclmAppService by delegating each call to the CrclmDAO set through
 * setCrclmDAO. The methods read the field directly rather than through getGkgrDAO and add no
 * checks of their own.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.domain.crclm.dao.CrclmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class CrclmAppServiceImpl implements CrclmAppService {

	/** Data Access Object */
	private CrclmDAO crclmDAO;

	/**
	 * @param crclmDAO セットする crclmDAO
	 */
	@DAO
	public void setCrclmDAO(CrclmDAO crclmDAO) {
		this.crclmDAO = crclmDAO;
	}

	/**
	 * @return crclmDAO を戻します。
	 */
	protected CrclmDAO getGkgrDAO() {
		return crclmDAO;
	}

	@Override
	public Crclm findUniqueCrclmByPrimaryKey(
			String crclmCd)
			throws IllegalArgumentException {

		// The DAO result is cast to Crclm. A null result passes the cast as null, while an object
		// of another type throws ClassCastException.
		return (Crclm) crclmDAO.findByPrimaryKey(
				crclmCd,
				new String[]{
				});
	}

	@Override
	public List<Crclm> findCrclmList(FindCrclmListRequest request)
			throws IllegalArgumentException {

		return crclmDAO.findCrclmList(request);
	}

    @Override
    public List<Crclm> findAllList() {
        return crclmDAO.findAllList();
    }
}
