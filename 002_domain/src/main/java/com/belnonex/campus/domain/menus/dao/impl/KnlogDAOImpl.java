/*
 * Gives Knlog records, keyed by Integer, the generic Hibernate DAO operations with no added
 * queries; the constructor passes the entity class to the base class.
 */
package com.belnonex.campus.domain.menus.dao.impl;

import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.domain.menus.dao.KnlogDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * KnlogDAOImpl
 *
 */
public class KnlogDAOImpl extends GenericExtendedHibernateDAOImpl<Knlog, Integer>
        implements
            KnlogDAO {

    public KnlogDAOImpl() {
        super(Knlog.class);
    }
}
