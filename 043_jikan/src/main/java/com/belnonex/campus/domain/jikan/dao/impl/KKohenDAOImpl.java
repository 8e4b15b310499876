/*
 * DAO for KKohen entities keyed by a Long id, with all of its behaviour inherited from
 * GenericHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KKohen;
import com.belnonex.campus.domain.jikan.dao.KKohenDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

public class KKohenDAOImpl extends GenericHibernateDAOImpl<KKohen, Long> implements KKohenDAO {
    public KKohenDAOImpl() {
        super(KKohen.class);
    }
}
