/*
 * Hibernate DAO for KJgdyj keyed by KJgdyjPK; it adds no methods and relies only on the generic
 * base's inherited operations.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJgdyj;
import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.domain.jikan.dao.KJgdyjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * <p>
 * 除外情報のDAOの実装クラスです。
 * </p>
 * 
 */
public class KJgdyjDAOImpl extends GenericHibernateDAOImpl<KJgdyj, KJgdyjPK> implements KJgdyjDAO {

    /**
     * コンストラクタ
     */
    public KJgdyjDAOImpl() {
        super(KJgdyj.class);
    }
}
