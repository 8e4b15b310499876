/*
 * Reads Crszk records, either one by its composite CrszkPK or the whole set, by delegating to the
 * CrszkDAO. The DAO is set through the setter and reached through the protected getter.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Crszk;
import com.belnonex.campus.domain.CrszkPK;
import com.belnonex.campus.domain.crclm.app.CrszkAppService;
import com.belnonex.campus.domain.crclm.dao.CrszkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class CrszkAppServiceImpl implements CrszkAppService {

	/** Data Access Object */
	private CrszkDAO crszkDAO;

	/**
	 * @param crszkDAO セットする crszkDAO
	 */
	@DAO
	public void setCrszkDAO(CrszkDAO crszkDAO) {
		this.crszkDAO = crszkDAO;
	}

	/**
	 * @return crszkDAO を戻します。
	 */
	protected CrszkDAO getCrszkDAO() {
		return crszkDAO;
	}

	@Override
	public Crszk findUniqueCrszkByPrimaryKey(
			CrszkPK crszkPK)
			throws IllegalArgumentException {

		// The empty String array is forwarded as given. The DAO result is cast to Crszk, so null
		// passes through and any other type throws ClassCastException.
		return (Crszk) getCrszkDAO().findByPrimaryKey(
				crszkPK,
				new String[]{});
	}

	@Override
	public List<Crszk> findAllCrszkList() throws IllegalArgumentException {
		return getCrszkDAO().findAllCrszkList();
	}

}
