/*
 * Finds Kyost rows that match code filters from the request, optionally narrowed to those linked
 * to Sknky rows for a given risyunen, sknkikn, semekikn and skngrpcd. The isAddSknky flag is
 * passed to every clause builder, so the Sknky FROM entry, its link condition and its filters are
 * added or left out together. Results are ordered by campuscd, then tateyacd, then kstnamR.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKyostRequest;
import com.belnonex.campus.domain.sknjw.dao.ShikenKyostDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 試験教授DAO実装
 * 
 */
public class ShikenKyostDAOImpl extends AbstractHibernateDAO implements ShikenKyostDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kyost> findSkgrpKyostList(FindShikenKyostRequest request, boolean isAddSknky)
            throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(isAddSknky,
                "isAddSknky\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLクエリー作成
        StringBuilder strQuery = new StringBuilder();
        appendFindSkgrpKyostListSelectQuery(request, isAddSknky, strQuery);
        appendFindSkgrpKyostListFromQuery(request, isAddSknky, strQuery);
        appendFindSkgrpKyostListWhereQuery(request, isAddSknky, strQuery);
        appendFindSkgrpKyostListOrderByQuery(request, isAddSknky, strQuery);

        // クエリの構築
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds only the named parameters present in the built query. Filters left
        // out of the WHERE clause therefore need no value, and the Sknky fields of the request are
        // ignored when isAddSknky is false.
        query.setProperties(request);

        // SQL実行
        return query.list();
    }

    /**
     * 試験教授リストを検索するSELECT句構築.
     * 
     * @param request
     *            検索条件
     * @param isAddSknky
     *            学期特定を追加有無
     * @param strQuery
     *            HQLバッファ
     */
    protected void appendFindSkgrpKyostListSelectQuery(FindShikenKyostRequest request, boolean isAddSknky,
            StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // There is no DISTINCT, so when isAddSknky is true a Kyost is returned once per Sknky row
        // that passes the filters.
        HQLUtil.appendSelectItem(strQuery, "kyost");
    }

    /**
     * 試験教授リストを検索するFROM句構築.
     * 
     * @param request
     *            検索条件
     * @param isAddSknky
     *            学期特定を追加有無
     * @param strQuery
     *            HQLバッファ
     */
    protected void appendFindSkgrpKyostListFromQuery(FindShikenKyostRequest request, boolean isAddSknky,
            StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyost", "kyost"); // 教授
        if (isAddSknky) {
            // Sknky is listed beside Kyost with no join keyword, and the WHERE step adds the link
            // condition.
            HQLUtil.appendFromItem(strQuery, "Sknky", "sknky"); // 試験教授
        }
    }

    /**
     * 試験教授リストを検索するWHERE句構築.
     * 
     * @param request
     *            検索条件
     * @param isAddSknky
     *            学期特定を追加有無
     * @param strQuery
     *            HQLバッファ
     */
    protected void appendFindSkgrpKyostListWhereQuery(FindShikenKyostRequest request, boolean isAddSknky,
            StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Each optional filter is passed with a test of whether its request value is present. For
        // example, a kyositcdFrom of 100 and a kyositcdTo of 199, with the other code filters
        // empty, restrict kyositcd to that inclusive range.
        HQLUtil.andAppend(strQuery, "kyost.kyositcd like :kyositcdLike", StringUtil.notEmpty(request.getKyositcdLike()));
        // The kyositcds test covers both null and a zero-length array, since an empty IN list is
        // not valid.
        HQLUtil.andAppend(strQuery, "kyost.kyositcd in (:kyositcds)", request.getKyositcds() != null
                && request.getKyositcds().length > 0);
        HQLUtil.andAppend(strQuery, "kyost.kyositcd >= :kyositcdFrom", StringUtil.notEmpty(request.getKyositcdFrom()));
        HQLUtil.andAppend(strQuery, "kyost.kyositcd <= :kyositcdTo", StringUtil.notEmpty(request.getKyositcdTo()));

        if (isAddSknky) {
            // This link is added whenever Sknky is in the FROM clause; without it each Kyost would
            // pair with every Sknky row.
            HQLUtil.andAppend(strQuery, "kyost.kyositcd = sknky.id.kyositcd"); // 関連付け条件
            // risyunen is tested for null rather than for emptiness, unlike the String filters
            // around it.
            HQLUtil.andAppend(strQuery, "sknky.id.risyunen = :risyunen", request.getRisyunen() != null);
            HQLUtil.andAppend(strQuery, "sknky.id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
            HQLUtil.andAppend(strQuery, "sknky.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
            HQLUtil.andAppend(strQuery, "sknky.id.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));
        }
    }

    /**
     * 試験教授リストを検索するOrderBy句構築.
     * 
     * @param request
     *            検索条件
     * @param isAddSknky
     *            学期特定を追加有無
     * @param strQuery
     *            HQLバッファ
     */
    protected void appendFindSkgrpKyostListOrderByQuery(FindShikenKyostRequest request, boolean isAddSknky,
            StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // The three successive calls set sort priority in call order: campuscd first, then
        // tateyacd, then kstnamR.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kyost.campuscd" }); // キャンパスコード（昇順）
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kyost.tateyacd" }); // 建屋コード（昇順）
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kyost.kstnamR" }); // 名前カナ（昇順）

    }
}
