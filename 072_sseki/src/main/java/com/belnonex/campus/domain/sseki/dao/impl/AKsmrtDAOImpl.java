/*
 * Deletes AKsmrt rows by kskmsgcd with one bulk HQL DELETE, built from a FROM builder and then a
 * WHERE builder appended after the DELETE keyword. Both the request and its kskmsgcd are checked
 * before any text is built, since the WHERE clause always compares against :kskmsgcd.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AKsmrt;
import com.belnonex.campus.domain.AKsmrtPK;
import com.belnonex.campus.domain.sseki.bean.FindAKsmrtRequest;
import com.belnonex.campus.domain.sseki.dao.AKsmrtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * AKsmrt用のDAO実装。
 * 
 * 
 */
public class AKsmrtDAOImpl extends GenericExtendedHibernateDAOImpl
<AKsmrt, AKsmrtPK> implements AKsmrtDAO {
    /**
     * デフォルト・コンストラクタ。
     */
    public AKsmrtDAOImpl() {
        super(AKsmrt.class);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void deleteAKsmrt(
            final FindAKsmrtRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getKskmsgcd(),
                "kskmsgcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        this.createDeleteAKsmrtQueryFromBlock(strQuery, request);
        this.createDeleteAKsmrtQueryWhereBlock(strQuery, request);

        // クエリーを実行してレコードを削除する
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds :kskmsgcd from the request's kskmsgcd property.
        query.setProperties(request);
        // Runs as a single database-side bulk delete of every row with that kskmsgcd, returning no
        // count to the caller; entities already in the session are not changed by it.
        query.executeUpdate();
    }

    /**
     * deleteAKsmrtクエリーのFROM句を付加する
     * @param strQuery SQLを連結するStringBuilder
     * @param request FindAKsmrtRequest
     */
    protected void createDeleteAKsmrtQueryFromBlock(
            final StringBuilder strQuery,
            final FindAKsmrtRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AKsmrt", "aksmrt");
    }

    /**
     * deleteAKsmrtクエリーのWHERE句を付加する
     * @param strQuery SQLを連結するStringBuilder
     * @param request FindAKsmrtRequest
     */
    protected void createDeleteAKsmrtQueryWhereBlock(
            final StringBuilder strQuery,
            final FindAKsmrtRequest request) {
        HQLUtil.appendWhere(strQuery);
        // Only kskmsgcd restricts the delete, so all rows for that code are removed whatever their
        // other key columns hold.
        HQLUtil.andAppend(strQuery, "aksmrt.id.kskmsgcd = :kskmsgcd");
    }
}
