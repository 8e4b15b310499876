/*
 * Hibernate DAO for NCesst keyed by NNykeiPK that adds nothing beyond the generic base, whose
 * findByPrimaryKey the selection-class service calls.
 */
package com.belnonex.campus.domain.nycen.dao.impl;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nycen.dao.CesstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 選抜クラスDAO<br>
 *
 */
public class CesstDAOImpl extends GenericExtendedHibernateDAOImpl<NCesst,NNykeiPK> implements CesstDAO{

    /**
     * コンストラクタ
     */
    public CesstDAOImpl() {
        // Tells the generic base which entity class to work on.
        super(NCesst.class);
    }

}
