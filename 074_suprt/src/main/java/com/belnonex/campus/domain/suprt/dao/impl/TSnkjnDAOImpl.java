/*
 * Data access for TSnkjn rows keyed by a String; it adds nothing to the generic Hibernate DAO
 * beyond binding it to this entity class.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnkjn;
import com.belnonex.campus.domain.suprt.dao.TSnkjnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 申請個人テーブルのデータアクセスに関する実装クラスです。
 */
public class TSnkjnDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSnkjn, String> implements
        TSnkjnDAO {

    /**
     * コンストラクタ
     */
    public TSnkjnDAOImpl() {
        super(TSnkjn.class);
    }
}
