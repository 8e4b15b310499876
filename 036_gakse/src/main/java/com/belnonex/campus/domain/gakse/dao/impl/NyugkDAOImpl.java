/*
 * Data access for Nyugk entities keyed by Integer; every operation comes from
 * GenericExtendedHibernateDAOImpl, set up with Nyugk.class.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.gakse.dao.NyugkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * NyugkDAOインターフェース実装クラス
 * 
 * 
 */
public class NyugkDAOImpl extends
        GenericExtendedHibernateDAOImpl<Nyugk, Integer> implements NyugkDAO {
    /** コンストラクタ */
    public NyugkDAOImpl() {
        super(Nyugk.class);
    }

}
