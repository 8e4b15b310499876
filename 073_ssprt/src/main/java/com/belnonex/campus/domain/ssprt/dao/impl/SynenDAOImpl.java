/*
 * Data access for SSynen entities with an Integer key, using only the inherited generic Hibernate
 * operations set up for SSynen.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SSynen;
import com.belnonex.campus.domain.ssprt.dao.SynenDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 就職に関する履歴情報のDAO
 */
public class SynenDAOImpl extends GenericExtendedHibernateDAOImpl<SSynen, Integer> implements
        SynenDAO {

    public SynenDAOImpl() {
        super(SSynen.class);
    }
}
