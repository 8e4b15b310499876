/*
 * Supplies chart display with a Hibernate DAO for CYoubi entities keyed by String; the generic
 * base class, given the entity class, provides every operation.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CYoubi;
import com.belnonex.campus.domain.chart.dao.CYoubiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * チャート表示で使用するCYoubiテーブルへのDAOの実装クラス<br>
 * <br>
 */
public class CYoubiDAOImpl extends GenericExtendedHibernateDAOImpl<CYoubi, String>
implements CYoubiDAO {

    /**
     * コンストラクタ
     */
    public CYoubiDAOImpl() {
        super(CYoubi.class);
    }

}
