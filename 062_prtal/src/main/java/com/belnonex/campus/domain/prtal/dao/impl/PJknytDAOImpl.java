/*
 * Gives data access to PJknyt entities keyed by PJknytPK without adding queries; all of its
 * behaviour comes from the generic Hibernate base, which the constructor sets up with the entity
 * class.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PJknyt;
import com.belnonex.campus.domain.PJknytPK;
import com.belnonex.campus.domain.prtal.dao.PJknytDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * PJknytDAOの実装クラスです。
 *
 */
public class PJknytDAOImpl extends GenericExtendedHibernateDAOImpl<PJknyt, PJknytPK> implements PJknytDAO {

    /**
     * PJknytDAOを生成します。
     */
    public PJknytDAOImpl() {
        super(PJknyt.class);
    }

}
