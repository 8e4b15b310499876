/*
 * Binds the generic Hibernate DAO to the AKsmhs entity keyed by a String, so all access goes
 * through the inherited base-class operations.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AKsmhs;
import com.belnonex.campus.domain.sseki.dao.AKsmhsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * AKsmhs用のDAO実装。
 * 
 * 
 */
public class AKsmhsDAOImpl extends GenericExtendedHibernateDAOImpl
<AKsmhs, String> implements AKsmhsDAO {
    /**
     * デフォルト・コンストラクタ。
     */
    public AKsmhsDAOImpl() {
        super(AKsmhs.class);
    }

}
