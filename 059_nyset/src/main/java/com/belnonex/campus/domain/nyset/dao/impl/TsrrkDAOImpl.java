/*
 * Binds the generic extended Hibernate DAO to NTsrrk with a Long key; it adds no queries, so every
 * operation is inherited.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NTsrrk;
import com.belnonex.campus.domain.nyset.dao.TsrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * DAO for NTsrrk
 *
 */
public class TsrrkDAOImpl extends GenericExtendedHibernateDAOImpl<NTsrrk, Long> implements TsrrkDAO {

    public TsrrkDAOImpl() {
        super(NTsrrk.class);
    }

}
