/*
 * Data access for TSnjyk rows keyed by a String; it adds nothing to the generic Hibernate DAO
 * beyond binding it to this entity class.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnjyk;
import com.belnonex.campus.domain.suprt.dao.TSnjykDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 申請状況テーブルのデータアクセスに関する実装クラスです。
 */
public class TSnjykDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSnjyk, String> implements
        TSnjykDAO {

    /**
     * コンストラクタ
     */
    public TSnjykDAOImpl() {
        super(TSnjyk.class);
    }
}
