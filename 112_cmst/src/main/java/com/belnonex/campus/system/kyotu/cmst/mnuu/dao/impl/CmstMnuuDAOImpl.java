/*
 * Reads the largest menu ID in Knlog with one HQL max query; with no Knlog rows the query yields
 * null, which the menu service treats as 0.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.system.kyotu.cmst.mnuu.dao.CmstMnuuDAO;

/**
 * メニュー保守DAOの実装クラス。
 */
public class CmstMnuuDAOImpl extends AbstractHibernateDAO implements CmstMnuuDAO {

	@Override
	public Integer findMaxKnlogMenuId() {
		return (Integer) getSession().createQuery("select max(knlog.menuId) from Knlog knlog").uniqueResult();
	}

}
