/*
 * Supplies chart display with a Hibernate DAO for CSytan entities keyed by Long; all data access
 * comes from the generic base class, which is given the entity type.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSytan;
import com.belnonex.campus.domain.chart.dao.CSytanDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * チャート表示で使用するCSytanエンティティへのDAOの実装クラス<br>
 * <br>
 */
public class CSytanDAOImpl extends GenericExtendedHibernateDAOImpl<CSytan, Long>
implements CSytanDAO {

    /**
     * コンストラクタ
     */
    public CSytanDAOImpl() {
        super(CSytan.class);
    }
}
