/*
 * Reads and replaces the curriculum group rows tied to one curriculum code, handing every call to
 * the CrgpaDAO from the setter.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.crclm.app.CrgpaAppService;
import com.belnonex.campus.domain.crclm.dao.CrgpaDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class CrgpaAppServiceImpl implements CrgpaAppService {

	/** Data Access Object */
	private CrgpaDAO crgpaDAO;

	/**
	 * @param crgpaDAO セットする crgpaDAO
	 */
	@DAO
	public void setCrgpaDAO(CrgpaDAO crgpaDAO) {
		this.crgpaDAO = crgpaDAO;
	}

	/**
	 * @return crgpaDAO
	 */
	protected CrgpaDAO getCrgpaDAO() {
		return crgpaDAO;
	}

	@Override
	public List<Crgpa> findCrgpaListByCrclumcd(String crclumcd)
			throws IllegalArgumentException {

		return getCrgpaDAO().findCrgpaList(
				crclumcd);
	}

	/**
	 * The delete runs before the insert, so the given list becomes the whole set for crclumcd.
	 * Nothing here undoes the delete if createEntities throws, and the entities' own codes are not
	 * checked against crclumcd.
	 */
	@Override
	public void deleteAndCreateCrgpa(String crclumcd, List<Crgpa> crgpaEntityList) {

		//カリキュラムコードより紐づく受講対象のカリキュラムグループを全件削除
		getCrgpaDAO().deleteCrgpaByCrclmcd(crclumcd);
		//受講対象のカリキュラムグループを作成クエリ
		getCrgpaDAO().createEntities(crgpaEntityList);

	}
}
