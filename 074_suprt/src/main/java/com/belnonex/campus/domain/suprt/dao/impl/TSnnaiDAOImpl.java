/*
 * Data access for TSnnai rows keyed by the composite TSnnaiPK, using only the generic operations
 * inherited from the Hibernate DAO base.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnnai;
import com.belnonex.campus.domain.TSnnaiPK;
import com.belnonex.campus.domain.suprt.dao.TSnnaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 申請内容テーブルのデータアクセスに関する実装クラスです。
 */
public class TSnnaiDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSnnai, TSnnaiPK> implements
        TSnnaiDAO {

    /**
     * コンストラクタ
     */
    public TSnnaiDAOImpl() {
        super(TSnnai.class);
    }

}
