/*
 * Gives data access to PKjjkn entities keyed by PKjjknPK without adding queries; all of its
 * behaviour comes from the generic Hibernate base, which the constructor sets up with the entity
 * class.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKjjkn;
import com.belnonex.campus.domain.PKjjknPK;
import com.belnonex.campus.domain.prtal.dao.PKjjknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * PKjjknDAOの実装クラスです。
 *
 */
public class PKjjknDAOImpl extends GenericExtendedHibernateDAOImpl<PKjjkn, PKjjknPK> implements PKjjknDAO {

    /**
     * PKjjknDAOを生成します。
     */
    public PKjjknDAOImpl() {
        super(PKjjkn.class);
    }

}
