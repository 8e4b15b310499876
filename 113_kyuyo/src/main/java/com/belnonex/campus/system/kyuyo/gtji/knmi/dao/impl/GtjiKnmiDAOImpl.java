/*
 * Finds staff contracts whose calculation pattern holds a given calculation item on the reference
 * date, together with that item's code attributes and stored value. It overrides the select, from
 * and where parts of the inherited staff query, so the staff entity is joined to the contract,
 * calculation-pattern, code and calculation-value entities. All the join and validity conditions
 * live in appendWhereQuery. findGtjiKnmiList builds the query through the inherited
 * createKojnSykuQuery, binds codeKn, applies paging and maps each row onto a GtjiKnmiResponse.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmi.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiResponse;
import com.belnonex.campus.system.kyuyo.gtji.knmi.dao.GtjiKnmiDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 月次計算額入力DAOの実装です。<br>
 * 教職員の検索条件に該当し、基準日に有効な計算パターン（J_KSPTNTBL）に指定の計算項目を持つ教職員を、
 * 計算項目コード（CODE_TBL）の支払時期・端数処理と計算項目値（J_KKVALTBL）の値区分・値とともに取得します。
 */
public class GtjiKnmiDAOImpl extends JKyosyDAOImpl implements GtjiKnmiDAO {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "id.keyakNo", "id.teksttdy", "keisttdy",
        "keienddy", "kysykNo", "shimeiC", "shimeiK", "kszknamr", "mibunCd", "zaisykkn", "shikyukn", "ksetticd",
        "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "ksnptncd", };

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiKnmiResponse> findGtjiKnmiList(final GtjiKnmiRequest request) throws IllegalArgumentException {

        // A null request fails here, before any query text is built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        Query query = createKojnSykuQuery(request);
        // Limits the joined code rows to calculation-item codes; codeKn is the only parameter
        // bound in this class.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // Paging comes from the request, so one call returns at most one page of rows.
        HibernateUtil.setPagingCount(query, request);
        // aliasToBean fills response properties by select alias, so each select item must map to a
        // property name; code.cdkan02 is given the alias shiharaijiki for this reason.
        query.setResultTransformer(Transformers.aliasToBean(GtjiKnmiResponse.class));
        return query.list();
    }

    /**
     * 教職員の項目に計算項目の情報を加えます。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses rows whose selected values are identical after joining the four extra
        // entities.
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            // Each item is qualified with the request's FROM alias, so an alias "a" turns
            // "keisttdy" into "a.keisttdy".
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
        // The item code and value columns come from the value row, which the where clause already
        // ties to the pattern's item code.
        HQLUtil.appendSelectItem(strQuery, "jkeyak.calcuflg");
        HQLUtil.appendSelectItem(strQuery, "jkkval.id.ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "jkkval.id.kskmsycd");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan02", "shiharaijiki");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan09");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan10");
        HQLUtil.appendSelectItem(strQuery, "jkkval.ataikn");
        HQLUtil.appendSelectItem(strQuery, "jkkval.value");
    }

    /**
     * 教職員（FROM句のエンティティ）と計算パターン・計算項目コード・計算項目値を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The four entities are added as plain FROM items, so they stay unrelated to the staff row
        // until the conditions in appendWhereQuery link them.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
    }

    /**
     * 基準日に有効な契約で、教職員の計算パターンが基準日に指定の計算項目を持つ条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // Matching on both staff ID and contract number picks the one contract row that belongs to
        // the staff row.
        HQLUtil.andAppend(strQuery, "jkeyak.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkeyak.id.keyakNo = " + alias + ".id.keyakNo");
        // Together with the next line, this keeps only contracts whose start is on or before
        // kijunDy and whose end is on or after it.
        HQLUtil.andAppend(strQuery, alias + ".keisttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".keienddy >= :kijunDy");
        // The pattern is taken from the staff row's pattern code and narrowed by pay kind, bonus
        // kind, item code and a validity window around kijunDy.
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = " + alias + ".ksnptncd");
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :jksptnShikyukn");
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :jksptnSyouyokn");
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnkmkcd = :ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");
        // The code row is the calculation-item code whose number equals the pattern's item code.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jksptn.id.ksnkmkcd");
        // The value row must hold the same item code and the requested kskmsycd, and it must be
        // valid on kijunDy.
        HQLUtil.andAppend(strQuery, "jkkval.id.ksnkmkcd = jksptn.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jkkval.id.kskmsycd = :kskmsycd");
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= :kijunDy");
    }
}
