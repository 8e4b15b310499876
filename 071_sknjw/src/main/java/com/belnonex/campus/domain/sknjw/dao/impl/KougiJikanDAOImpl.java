/*
 * Looks up Jikan rows, or only their distinct jigencd values, and keeps just those whose period
 * code is either full-year or the term chosen by the request's sknkikn. Both finders build HQL
 * into one StringBuilder in SELECT, FROM, WHERE, ORDER BY order. They share the FROM and WHERE
 * steps, which pair each Jikan with a Code row aliased code_kikan. setProperties fills the
 * parameters from the request first, and setKikanCodePropertyBySknkikn then binds the code
 * parameters.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.KougiJikanGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.KougiJikanDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 講義時限DAO実装
 * 
 */
public class KougiJikanDAOImpl extends AbstractHibernateDAO implements KougiJikanDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Jikan> findKougiJikanList(FindSknjwKougiRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLクエリー作成
        StringBuilder strQuery = new StringBuilder();
        appendKougiJikanListSelectQuery(request, strQuery);
        appendKougiJikanListFromQuery(request, strQuery);
        appendKougiJikanListWhereQuery(request, strQuery);
        appendKougiJikanListOrderByQuery(request, strQuery);

        // クエリの構築
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The request's sknkikn must be non-null here, because setKikanCodePropertyBySknkikn
        // asserts it.
        setKikanCodePropertyBySknkikn(query, request.getSknkikn());

        // SQL実行
        return query.list();
    }

    /**
     * 検索条件の学期期間区分より、コード区分（期間）と情報区分（通年）を設定します。
     * 
     * @param query
     *            HQLクエリー
     * @param sknkikn
     *            学期期間区分
     */
    protected void setKikanCodePropertyBySknkikn(Query query, String sknkikn) {
        Assert.notNull(query);
        Assert.notNull(sknkikn);
        // codeKn and kikanKnTsunen are bound for every sknkikn. For example, when sknkikn equals
        // the value of KAIKOKI_ZENKI, the three parameters become CODE_KIKAN, KIKAN_TSUNEN and
        // KIKAN_ZENKI, so periods marked either full-year or first-term match.
        query.setString("codeKn", KubunKyomu.CODE_KIKAN.getValue());
        query.setString("kikanKnTsunen", KubunKyomu.KIKAN_TSUNEN.getValue());
        // This maps the request's term value to the matching period value. For a sknkikn that is
        // neither the KAIKOKI_ZENKI nor the KAIKOKI_KOUKI value, nothing is bound to
        // kikanKnZenKiOrKouki here.
        if (KubunKyomu.KAIKOKI_ZENKI.getValue().equals(sknkikn)) { // 検索条件の学期特定区分が開講期が「前期」
            query.setString("kikanKnZenKiOrKouki", KubunKyomu.KIKAN_ZENKI.getValue());
        } else if (KubunKyomu.KAIKOKI_KOUKI.getValue().equals(sknkikn)) { // 検索条件の学期特定区分が開講期が「後期」
            query.setString("kikanKnZenKiOrKouki", KubunKyomu.KIKAN_KOUKI.getValue());
        }
    }

    /**
     * 講義時限リストSELECT句.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendKougiJikanListSelectQuery(FindSknjwKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT keeps each Jikan once even if the joined rows repeat it.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan");
    }

    /**
     * 講義時限リストFROM句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendKougiJikanListFromQuery(FindSknjwKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan"); // 時限エンティティ追加
        // The two entities are listed without a join keyword, and the WHERE step ties them
        // together; without those conditions every Jikan would pair with every Code row.
        HQLUtil.appendFromItem(strQuery, "Code", "code_kikan"); // コードエンティティ追加
    }

    /**
     * 講義時限リストWHERE句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendKougiJikanListWhereQuery(FindSknjwKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The request-driven conditions come first, and the fixed code conditions below are added
        // after them.
        KougiJikanGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.andAppend(strQuery, "code_kikan.id.codeKn = :codeKn");
        // This links each Jikan to the Code row whose codeNo equals its jkikancd, within the code
        // kind bound to codeKn.
        HQLUtil.andAppend(strQuery, "jikan.jkikancd = code_kikan.id.codeNo");
        // The opening parentheses here are closed in the next line, so the OR between full-year
        // and term stays inside one AND term. The two lines must stay together and in this order.
        HQLUtil.andAppend(strQuery, "((code_kikan.cdkan01 = :kikanKnTsunen)"); // 情報区分＝「通年」
        HQLUtil.orAppend(strQuery, "(code_kikan.cdkan01 = :kikanKnZenKiOrKouki))"); // 情報区分＝該当期間
    }

    /**
     * 講義時限リストORDER BY句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendKougiJikanListOrderByQuery(FindSknjwKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Orders the Jikan rows by the jikanNo part of their id.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "jikan.id.jikanNo" });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> findKougiJigencdList(FindSknjwKougiRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLクエリー作成
        StringBuilder strQuery = new StringBuilder();
        // This reuses the Jikan FROM and WHERE steps, so both finders filter the same way and
        // differ only in what they select and how they sort.
        appendKougiJigencdListSelectQuery(request, strQuery);
        appendKougiJikanListFromQuery(request, strQuery);
        appendKougiJikanListWhereQuery(request, strQuery);
        appendKougiJigencdListOrderByQuery(request, strQuery);

        // クエリの構築
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // This binding and the code binding below both run after setProperties, so their values
        // are the last ones set for those names.
        KougiJikanGenericHQLAppender.setPropertyKougicds(query, request);
        setKikanCodePropertyBySknkikn(query, request.getSknkikn());

        // SQL実行
        return query.list();
    }

    /**
     * 講義時限コードリストSELECT句.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendKougiJigencdListSelectQuery(FindSknjwKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Only the jigencd column is selected, so query.list returns the String values of the
        // declared return type, each at most once.
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd");
    }

    /**
     * 講義時限コードリストORDER BY句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendKougiJigencdListOrderByQuery(FindSknjwKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by the selected column keeps ORDER BY within the SELECT DISTINCT list, which
        // many databases require.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "jikan.jigencd" });
    }
}
