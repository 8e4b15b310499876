/*
 * Reads and rewrites the Gpake rows of one curriculum through the GpakeDAO held in the single
 * field, which is set by setGpakeDAO.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.crclm.app.GpakeAppService;
import com.belnonex.campus.domain.crclm.dao.GpakeDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class GpakeAppServiceImpl implements GpakeAppService {

	/** Data Access Object */
	private GpakeDAO gpakeDAO;

	/**
	 * @param gpakeDAO セットする gpakeDAO
	 */
	@DAO
	public void setGpakeDAO(GpakeDAO gpakeDAO) {
		this.gpakeDAO = gpakeDAO;
	}

	/**
	 * @return gpakeDAO
	 */
	public GpakeDAO getGpakeDAO() {
		return gpakeDAO;
	}

	@Override
	public List<Gpake> findGpakeListByCrclmcd(
			String crclumcd) {

		return getGpakeDAO()
				.findGpakeListByCrclmcd(
						crclumcd);
	}

	/**
	 * The delete by crclumcd runs before createEntities so the new list replaces the old rows. If
	 * the insert throws, nothing in this method restores the deleted rows.
	 */
	@Override
	public void deleteAndCreateGpake(String crclumcd, List<Gpake> gpakeEntityList) {

		//カリキュラムコードよりカリキュラムグループ削除クエリ
		getGpakeDAO().deleteGpakeByCrclmcd(crclumcd);

		//カリキュラムグループを作成クエリ
		getGpakeDAO().createEntities(gpakeEntityList);

	}
}
