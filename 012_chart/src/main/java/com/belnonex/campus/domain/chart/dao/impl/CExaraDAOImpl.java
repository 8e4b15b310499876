/*
 * Gives Hibernate data access for CExara entities keyed by String; all operations come from the
 * generic superclass given CExara.class.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CExara;
import com.belnonex.campus.domain.chart.dao.CExaraDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class CExaraDAOImpl extends GenericExtendedHibernateDAOImpl<CExara, String> implements CExaraDAO {

	public CExaraDAOImpl() {
		super(CExara.class);
	}

}
