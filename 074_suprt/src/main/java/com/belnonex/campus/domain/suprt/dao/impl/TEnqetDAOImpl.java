/*
 * Gives TEnqet persistence with an Integer key entirely through the inherited generic Hibernate
 * DAO, adding no queries of its own.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TEnqet;
import com.belnonex.campus.domain.suprt.dao.TEnqetDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * DAO class to manipulate the TEnqet.
 */
public class TEnqetDAOImpl extends GenericExtendedHibernateDAOImpl<TEnqet, Integer> implements TEnqetDAO {

    public TEnqetDAOImpl() {
        super(TEnqet.class);
    }

}
