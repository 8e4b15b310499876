/*
 * Gives Hibernate data access for CAcslg entities keyed by Long; every operation comes from the
 * generic superclass given CAcslg.class.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CAcslg;
import com.belnonex.campus.domain.chart.dao.CAcslgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class CAcslgDAOImpl extends GenericExtendedHibernateDAOImpl<CAcslg, Long> implements CAcslgDAO {

	public CAcslgDAOImpl() {
		super(CAcslg.class);
	}

}
