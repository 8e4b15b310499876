/*
 * Reads every Bunte row through an HQL query built with HQLUtil on the shared session from
 * getSession(), sorted by bunteicd.
 */
package com.belnonex.campus.domain.codes.dao.impl;

import com.belnonex.campus.domain.Bunte;
import com.belnonex.campus.domain.codes.dao.BunteDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 部門情報のデータアクセスインターフェースの実装クラス。
 * 
 */
public class BunteDAOImpl extends GenericExtendedHibernateDAOImpl<Bunte, String> implements BunteDAO {

    /**
     * コンストラクタ。
     */
    public BunteDAOImpl() {
        super(Bunte.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Bunte> findAllBunteList() throws IllegalArgumentException {
        // The query has no where clause, so the list holds all rows. An empty table gives an empty
        // list.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Bunte");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by bunteicd returns the rows in the same order on every call.
        HQLUtil.appendOrderByItems(strQuery, "bunte.bunteicd");
        Query query = getSession().createQuery(strQuery.toString());

        return query.list();
    }

}
