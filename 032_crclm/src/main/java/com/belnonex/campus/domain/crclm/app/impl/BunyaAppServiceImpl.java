/*
 * Serves field lists for a curriculum by passing each request straight to the BunyaDAO stored
 * through the setter, and returns the DAO's list unchanged.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.crclm.app.BunyaAppService;
import com.belnonex.campus.domain.crclm.dao.BunyaDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class BunyaAppServiceImpl implements BunyaAppService {

	/** Data Access Object */
	private BunyaDAO bunyaDAO;

	/**
	 * @param bunyaDAO セットする bunyaDAO
	 */
	@DAO
	public void setBunyaDAO(BunyaDAO bunyaDAO) {
		this.bunyaDAO = bunyaDAO;
	}

	/**
	 * @return bunyaDAO
	 */
	protected BunyaDAO getBunyaDAO() {
		return bunyaDAO;
	}

	@Override
	public List<Bunya> findBunyaListByCrclumcd(
			String crclumcd)
			throws IllegalArgumentException {

		return getBunyaDAO()
				.findCrclmList(
						crclumcd);
	}

	@Override
	public List<Bunya> findBunyaListByCrclumcdAndBunyacds(
			String crclumcd,
			String... bunyacds)
			throws IllegalArgumentException {

		// The varargs codes reach the DAO as one array, so a call with no codes passes a
		// zero-length array rather than null.
		return getBunyaDAO()
				.findCrclmList(
						crclumcd,
						bunyacds);
	}
}
