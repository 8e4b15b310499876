/*
 * Gives TGkrep persistence with an Integer key entirely through the inherited generic Hibernate
 * DAO, adding no queries of its own.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.suprt.dao.TGkrepDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * DAO class to manipulate the TGkrep.
 */
public class TGkrepDAOImpl extends GenericExtendedHibernateDAOImpl<TGkrep, Integer> implements TGkrepDAO {

    public TGkrepDAOImpl() {
        super(TGkrep.class);
    }

}
