/*
 * Returns the JKmsai list for a primary key through one injected JKmsaiDAO, which it reaches
 * through getJKmsaiDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.jkysy.app.JKmsaiAppService;
import com.belnonex.campus.domain.jkysy.dao.JKmsaiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * ＜AppService（各年＆科目別評価マスタ）＞
 */
public class JKmsaiAppServiceImpl implements JKmsaiAppService {
	/**
	 * ＜JKmsaiDAO（各年＆科目別評価マスタ）＞
	 */
	private JKmsaiDAO jKmsaiDAO;

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.app.
	 * JKmsaiAppService#findJKmsaiListByPrimaryKey
	 * (com.belnonex.campus.domain.JKmsaiPK)
	 */
	@Override
	public List<JKmsai> findJKmsaiListByPrimaryKey(final JKmsaiPK jkmsaiPK)
			throws IllegalArgumentException {
		// The key is forwarded without a null check, and the DAO is reached through the getter, so
		// a subclass can supply a different DAO.
		return getJKmsaiDAO().findJKmsaiListByPrimaryKey(jkmsaiPK);
	}

	/**
	 * ＜getJKmsaiDAO＞<br>
	 * jKmsaiDAOを取得する。
	 *
	 * @return jKmsaiDAO
	 */
	public JKmsaiDAO getJKmsaiDAO() {
		return jKmsaiDAO;
	}

	/**
	 * ＜setJKmsaiDAO＞<br>
	 * jKmsaiDAOをセットする。
	 *
	 * @param jKmsaiDAO
	 */
	@DAO
	public void setJKmsaiDAO(final JKmsaiDAO jKmsaiDAO) {
		// This field stays null until this setter runs, and findJKmsaiListByPrimaryKey depends on
		// it.
		this.jKmsaiDAO = jKmsaiDAO;
	}
}
