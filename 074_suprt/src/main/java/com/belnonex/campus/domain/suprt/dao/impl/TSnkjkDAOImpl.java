/*
 * Data access for TSnkjk rows keyed by a String; it adds nothing to the generic Hibernate DAO
 * beyond binding it to this entity class.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnkjk;
import com.belnonex.campus.domain.suprt.dao.TSnkjkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 申請家計テーブルのデータアクセスに関する実装クラスです。
 */
public class TSnkjkDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSnkjk, String> implements
        TSnkjkDAO {

    /**
     * コンストラクタ
     */
    public TSnkjkDAOImpl() {
        super(TSnkjk.class);
    }
}
