/*
 * Gives Hibernate data access for CCgrpk entities keyed by the composite CCgrpkPK; all operations
 * come from the generic superclass.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CCgrpk;
import com.belnonex.campus.domain.CCgrpkPK;
import com.belnonex.campus.domain.chart.dao.CCgrpkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class CCgrpkDAOImpl extends GenericExtendedHibernateDAOImpl<CCgrpk, CCgrpkPK> implements CCgrpkDAO {

	public CCgrpkDAOImpl() {
		super(CCgrpk.class);
	}

}
