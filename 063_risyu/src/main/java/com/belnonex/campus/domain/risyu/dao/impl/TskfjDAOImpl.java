/*
 * Hibernate DAO for Tskfj with Integer keys. All its behaviour is inherited from
 * GenericExtendedHibernateDAOImpl, which is given the entity class here.
 */
package com.belnonex.campus.domain.risyu.dao.impl;

import com.belnonex.campus.domain.Tskfj;
import com.belnonex.campus.domain.risyu.dao.TskfjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class TskfjDAOImpl extends GenericExtendedHibernateDAOImpl<Tskfj, Integer> implements TskfjDAO {
    public TskfjDAOImpl() {
        super(Tskfj.class);
    }
}
