/*
 * Finds staff records that, on kijunDy, have a valid contract and a calculation pattern containing
 * an item whose code-table row has the MEISAISYUBETSU_JIKANGAI kind. Each row carries the staff
 * columns plus the item code and the code table's cdkan02 value. The four overridden append hooks
 * add the pattern and code joins, the date and code conditions, the extra columns and the ordering
 * to the inherited staff query. findGtjiJkgiList gets that query from createKojnSykuQuery, binds
 * the two code parameters, applies paging and maps the rows onto GtjiJkgiResponse.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgi.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiResponse;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.dao.GtjiJkgiDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 時間外情報一括更新DAOの実装です。<br>
 * 教職員の検索条件に該当し、基準日に有効な計算パターン（J_KSPTNTBL）に時間外の計算項目（CODE_TBL の明細種別が
 * 時間外）を持つ教職員を、計算項目コードと支払時期とともに取得します。
 */
public class GtjiJkgiDAOImpl extends JKyosyDAOImpl implements GtjiJkgiDAO {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "id.keyakNo", "id.teksttdy", "keisttdy",
        "keienddy", "kysykNo", "shimeiC", "shimeiK", "kszknamr", "mibunCd", "zaisykkn", "shikyukn", "ksetticd",
        "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "ksnptncd", };

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiJkgiResponse> findGtjiJkgiList(final GtjiJkgiRequest baseRequest)
            throws IllegalArgumentException {

        // A null request is rejected here, before any query is built or bound.
        Assert.notNull(baseRequest, "baseRequestにnullを指定することはできません");

        Query query = createKojnSykuQuery(baseRequest);
        // Binds the two parameters that appendWhereQuery adds: code rows are limited to the
        // CODE_KEISANKOUMOKU kind, and to items whose cdkan04 equals the MEISAISYUBETSU_JIKANGAI
        // value.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisaisyubetsu", KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());
        // Paging comes from the request, so one call may return only one page of the matching
        // rows.
        HibernateUtil.setPagingCount(query, baseRequest);
        // aliasToBean copies each result column into the GtjiJkgiResponse property with the same
        // alias, which is why cdkan02 is selected under the alias "shiharaijiki".
        query.setResultTransformer(Transformers.aliasToBean(GtjiJkgiResponse.class));
        return query.list();
    }

    /**
     * 教職員の項目に計算項目コードと支払時期を加えます。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT applies to the whole row, so a staff contract still yields one row per distinct
        // pattern item code.
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
        HQLUtil.appendSelectItem(strQuery, "jksptn.id.ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan02", "shiharaijiki");
    }

    /**
     * 教職員（FROM句のエンティティ）と計算パターン・計算項目コードを結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The base FROM items come first; the pattern and code entities are added as extra FROM
        // items and are joined only by the WHERE conditions.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * 基準日に有効な契約で、教職員の計算パターンが基準日に時間外の計算項目を持つ条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // Both bounds are inclusive, so a contract that starts or ends on kijunDy still qualifies.
        HQLUtil.andAppend(strQuery, param.getFromAliasName() + ".keisttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, param.getFromAliasName() + ".keienddy >= :kijunDy");
        // The pattern is matched through the staff record's own ksnptncd; the pattern's shikyukn
        // and syouyokn are compared with the bound jksptnShikyukn and jksptnSyouyokn values.
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = " + param.getFromAliasName() + ".ksnptncd");
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :jksptnShikyukn");
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :jksptnSyouyokn");
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        // Joins each pattern item to its code-table row, so items with no code row under codeKn
        // drop out.
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jksptn.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisaisyubetsu");
    }

    /**
     * 画面の並び順の後に計算項目の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendOrderByQuery(param, strQuery);
        // After the inherited order, rows are ordered by kyosyoid, keyakNo and item code, so one
        // contract's items stay together in ascending code order.
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".id.kyosyoid",
                param.getFromAliasName() + ".id.keyakNo", "jksptn.id.ksnkmkcd");
    }
}
