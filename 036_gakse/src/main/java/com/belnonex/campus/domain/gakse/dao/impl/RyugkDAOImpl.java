/*
 * Data access for Ryugk entities keyed by Integer; every operation comes from
 * GenericExtendedHibernateDAOImpl, set up with Ryugk.class.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.domain.gakse.dao.RyugkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * RyugkDAOインターフェース実装クラス
 * 
 */
public class RyugkDAOImpl extends
        GenericExtendedHibernateDAOImpl<Ryugk, Integer> implements RyugkDAO {
    /** コンストラクタ */
    public RyugkDAOImpl() {
        super(Ryugk.class);
    }
}
