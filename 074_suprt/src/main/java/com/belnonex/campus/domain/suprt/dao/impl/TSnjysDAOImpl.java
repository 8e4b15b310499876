/*
 * Data access for TSnjys rows keyed by a String; it only binds the generic Hibernate DAO base to
 * this entity class and inherits every operation.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnjys;
import com.belnonex.campus.domain.suprt.dao.TSnjysDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 申請条件(メッセージ)テーブルのデータアクセスに関する実装クラスです。
 */
public class TSnjysDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSnjys, String> implements
        TSnjysDAO {

    /**
     * コンストラクタ
     */
    public TSnjysDAOImpl() {
        super(TSnjys.class);
    }
}
