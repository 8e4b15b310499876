/*
 * Lists the subjects of one curriculum by forwarding its code to the CrkamDAO kept in the single
 * field, and returns the DAO's list unchanged.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.crclm.app.CrkamAppService;
import com.belnonex.campus.domain.crclm.dao.CrkamDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class CrkamAppServiceImpl implements CrkamAppService {

	/** Data Access Object */
	private CrkamDAO crkamDAO;

	/**
	 * @param crkamDAO セットする crkamDAO
	 */
	@DAO
	public void setCrkamDAO(CrkamDAO crkamDAO) {
		this.crkamDAO = crkamDAO;
	}

	/**
	 * @return crkamDAO
	 */
	public CrkamDAO getCrkamDAO() {
		return crkamDAO;
	}

	@Override
	public List<Crkam> findCrkamListByCrclumcd(
			String crclumcd)
			throws IllegalArgumentException {

		// No check is made on crclumcd here, so a null or empty code reaches the DAO as given.
		return getCrkamDAO()
				.findCrkamListByCrclumcd(
						crclumcd);
	}
}
