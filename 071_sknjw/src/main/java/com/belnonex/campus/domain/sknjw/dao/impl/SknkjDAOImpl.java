/*
 * Bulk-deletes Sknkj rows that share four key fields, using HQL built in a StringBuilder from a
 * delete keyword, a from helper and a where helper. Parameters are bound by name from the SknkjPK
 * request, and the delete runs on the session supplied by the generic base.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Sknkj;
import com.belnonex.campus.domain.SknkjPK;
import com.belnonex.campus.domain.sknjw.dao.SknkjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 授業教室情報DAO
 */
@SuppressWarnings("unchecked")
public class SknkjDAOImpl extends GenericExtendedHibernateDAOImpl<Sknkj, SknkjPK> implements SknkjDAO {

    /**
     * コンストラクタ
     */
    public SknkjDAOImpl() {
        // The class literal fixes the entity type for the generic base and must match its first
        // type argument.
        super(Sknkj.class);
    }

    /** {@inheritDoc} */
    @Override
    public void deleteSknkjs(SknkjPK request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // All four fields are mandatory. A null bound into "= :param" matches nothing in SQL, so
        // the delete would silently do nothing.
        Assert.notNull(request.getSkngrpcd(),
                "skngrpcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSknkikn(),
                "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // The delete keyword must be appended before the from and where parts.
        HQLUtil.appendDelete(strQuery);
        appendDeleteSknkjListFromQuery(request, strQuery);
        appendDeleteSknkjListWhereQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        // The bulk delete goes straight to the database, bypassing entities held in the session,
        // and its row count is not returned.
        query.executeUpdate();
    }

    /**
     * 授業教室情報削除SQLのFromクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendDeleteSknkjListFromQuery(SknkjPK request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkj", "sknkj");
    }

    /**
     * 授業教室情報削除SQLのWhereクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendDeleteSknkjListWhereQuery(SknkjPK request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Example: only rows whose id holds all four request values are removed. Rows that differ
        // in any one of them, such as semekikn, remain.
        HQLUtil.andAppend(strQuery, "sknkj.id.skngrpcd = :skngrpcd");
        HQLUtil.andAppend(strQuery, "sknkj.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "sknkj.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "sknkj.id.sknkikn = :sknkikn");
    }
}
