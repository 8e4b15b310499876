/*
 * Deletes every Prtkb row whose composite key carries a given printecd. It does this with one bulk
 * HQL DELETE instead of loading and removing entities one by one.
 */
package com.belnonex.campus.domain.print.dao.impl;

import com.belnonex.campus.domain.Prtkb;
import com.belnonex.campus.domain.PrtkbPK;
import com.belnonex.campus.domain.print.dao.PrtkbDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * prtkb（出力対象区分）  Prtkb DAO の実装クラス
 * 
 */
public class PrtkbDAOImpl extends GenericExtendedHibernateDAOImpl<Prtkb, PrtkbPK> implements PrtkbDAO {

    /**
     * コンストラクタ
     */
    public PrtkbDAOImpl() {
        super(Prtkb.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByPrintecd(String printecd) throws IllegalArgumentException {
        Assert.notNull(printecd,
            "printecd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Prtkb");
        HQLUtil.appendWhere(strQuery);
        // The filter reaches into the id component because printecd is part of Prtkb's composite
        // key.
        HQLUtil.andAppend(strQuery, "prtkb.id.printecd = :printecd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("printecd", printecd);
        // An HQL bulk delete runs straight against the database. Prtkb entities already loaded in
        // the session are not updated. The affected-row count is discarded, so matching no rows is
        // not an error.
        query.executeUpdate();
    }
}
