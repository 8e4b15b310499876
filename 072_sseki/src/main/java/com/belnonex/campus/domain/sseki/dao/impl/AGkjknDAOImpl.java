/*
 * Binds the generic Hibernate DAO to the AGkjkn entity with AGkjknPK as its key, adding no queries
 * beyond the operations the base class offers.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AGkjkn;
import com.belnonex.campus.domain.AGkjknPK;
import com.belnonex.campus.domain.sseki.dao.AGkjknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * AGkjkn用のDAO実装。
 * 
 * 
 */
public class AGkjknDAOImpl extends GenericExtendedHibernateDAOImpl
<AGkjkn, AGkjknPK> implements AGkjknDAO {
    /**
     * デフォルト・コンストラクタ。
     */
    public AGkjknDAOImpl() {
        super(AGkjkn.class);
    }

}
