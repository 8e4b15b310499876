/*
 * Data access for SMendn entities with an Integer key, using only the inherited generic Hibernate
 * operations and adding no queries of its own.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.ssprt.dao.MendnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 面談案内
 */
public class MendnDAOImpl extends GenericExtendedHibernateDAOImpl<SMendn, Integer> 
implements MendnDAO {

    public MendnDAOImpl() {
        super(SMendn.class);
    }
}
