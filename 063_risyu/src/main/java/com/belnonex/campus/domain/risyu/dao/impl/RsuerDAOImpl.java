/*
 * Hibernate DAO for Rsuer keyed by RsuerPK. It adds nothing, so all its behaviour comes from
 * GenericExtendedHibernateDAOImpl, which receives the entity class here.
 */
package com.belnonex.campus.domain.risyu.dao.impl;

import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.risyu.dao.RsuerDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class RsuerDAOImpl extends GenericExtendedHibernateDAOImpl<Rsuer, RsuerPK> implements RsuerDAO {
    public RsuerDAOImpl() {
        super(Rsuer.class);
    }
}
