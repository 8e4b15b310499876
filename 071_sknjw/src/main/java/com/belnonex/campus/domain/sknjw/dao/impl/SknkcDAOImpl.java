/*
 * Reads Sknkc rows for one exact key combination and bulk-deletes rows picked by a
 * FindShikenKougiRequest, using HQL built in a StringBuilder. findKyositsu needs four key fields
 * and returns matches sorted by kyositcd. deleteByShikenKougi takes its conditions from
 * SknkcGenericHQLAppender and binds parameters in two passes on the same query. Each clause comes
 * from a protected helper so that subclasses can replace it.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Sknkc;
import com.belnonex.campus.domain.SknkcPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SknkcGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SknkcDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 試験教室マスタDAO
 */
@SuppressWarnings("unchecked")
public class SknkcDAOImpl extends GenericExtendedHibernateDAOImpl<Sknkc, SknkcPK> implements SknkcDAO {

    /**
     * コンストラクタ
     */
    public SknkcDAOImpl() {
        // The class literal fixes the entity type for the generic base and must match its first
        // type argument.
        super(Sknkc.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Sknkc> findKyositsu(SknkcPK request) throws IllegalArgumentException {
        // The four required fields are exactly the four equality conditions in
        // appendKyositsuWhereQuery. A null one would bind into "= :param", match no row, and
        // return an empty list instead of failing.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSknkikn(),
                "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getKougicd(),
                "kougicd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // The order from, where, order by is needed for valid HQL, since each helper appends to
        // the same builder.
        appendKyositsuFromQuery(request, strQuery);
        appendKyositsuWhereQuery(request, strQuery);
        appendKyositsuOrderByQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Named parameters are filled from the SknkcPK properties of the same names, so the
        // condition texts must use those exact names.
        query.setProperties(request);

        return query.list();
    }

    /**
     * 試験教室情報取得SQLのFromクエリを文字列ビルダーに追加する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendKyositsuFromQuery(SknkcPK request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkc");
    }

    /**
     * 試験教室情報取得SQLのWhereクエリを文字列ビルダーに追加する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendKyositsuWhereQuery(SknkcPK request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Example: risyunen, sknkikn, semekikn and kougicd must all equal the request values. Any
        // kyositcd is accepted, and those rows are then ordered by it.
        HQLUtil.andAppend(strQuery, "sknkc.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "sknkc.id.sknkikn = :sknkikn");
        HQLUtil.andAppend(strQuery, "sknkc.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "sknkc.id.kougicd = :kougicd");
    }

    /**
     * 試験教室情報取得SQLのOrderByクエリを文字列ビルダーに追加する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendKyositsuOrderByQuery(SknkcPK request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorting on the kyositcd key part gives a stable order, because the other key parts are
        // fixed by the where clause.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"sknkc.id.kyositcd"});
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByShikenKougi(FindShikenKougiRequest request) throws IllegalArgumentException {
        // Only the request is checked. Which of its fields become conditions is decided by
        // SknkcGenericHQLAppender.andAppend.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        appendDeleteByShikenKougiFromQuery(request, strQuery);
        appendDeleteByShikenKougiWhereQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Binding runs in two passes on one query: setProperties fills parameters from request
        // properties, then SknkcGenericHQLAppender.setPropertyKougicds is applied. Every parameter
        // in the appended where text must be bound by one of them before executeUpdate.
        SknkcGenericHQLAppender.setPropertyKougicds(query, request);
        // The bulk delete bypasses entities already loaded in the session, and its row count is
        // not used.
        query.executeUpdate();
    }

    /**
     * 試験教室マスタ削除SQLのFromクエリを文字列ビルダーに追加する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendDeleteByShikenKougiFromQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkc", "sknkc");
    }

    /**
     * 試験教室マスタ削除SQLのWhereクエリを文字列ビルダーに追加する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendDeleteByShikenKougiWhereQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        SknkcGenericHQLAppender.andAppend(strQuery, request);
    }
}
