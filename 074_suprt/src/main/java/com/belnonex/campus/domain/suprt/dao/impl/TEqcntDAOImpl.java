/*
 * Gives TEqcnt persistence with an Integer key entirely through the inherited generic Hibernate
 * DAO, adding no queries of its own.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TEqcnt;
import com.belnonex.campus.domain.suprt.dao.TEqcntDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * DAO class to manipulate the TEqcnt.
 */
public class TEqcntDAOImpl extends GenericExtendedHibernateDAOImpl<TEqcnt, Integer> implements TEqcntDAO {

    public TEqcntDAOImpl() {
        super(TEqcnt.class);
    }

}
