/*
 * Read queries for the personal contract update screen. findKyosyList selects distinct appointment
 * rows for staff matched by the shared search conditions, sorts them by the request's sort or by
 * kysykNo, and applies paging. It maps the rows onto KojnKyouResponse by alias.
 * findKoteiShikyuKojoList joins the calculation items of a pattern to the code table and keeps the
 * items whose cdkan04 is the personal-fixed detail type. When a date is given, it also requires
 * the item's validity period to cover that date, and it returns one row per item code in query
 * order.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyou.dao.KojnKyouDAO;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 個人契約情報更新のDAO実装クラスです。<br>
 * 教職員は教職員の検索条件（任免情報）で、固定支給控除は計算パターンの計算項目のうち
 * 明細種別（計算項目コードのコード付加04）が個人固定のものを取得します。
 */
public class KojnKyouDAOImpl extends AbstractHibernateDAO implements KojnKyouDAO {

    /**
     * {@inheritDoc}
     * 兼任先での教員情報番号には、任免情報の契約番号を返します。
     */
    @SuppressWarnings("unchecked")
    public List<KojnKyouResponse> findKyosyList(FindJKysykListRequest request) throws IllegalArgumentException {
        // Fails before the alias is read, since every select item is built from the request.
        Assert.notNull(request, "requestにnullは設定できません");
        // The alias is used without a fallback, so the request must carry both fromAliasName and
        // fromName for the query text to be valid.
        String alias = request.getFromAliasName();
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct drops rows that are identical in every selected column.
        HQLUtil.appendDistinct(strQuery);
        // The same keyakNo column is selected twice under two aliases, so both bean properties
        // receive the appointment's contract number.
        HQLUtil.appendSelectItems(strQuery,
                alias + ".id.kojinId as kojinId",
                alias + ".id.kyosyoid as kyosyoid",
                alias + ".id.keyakNo as keyakNo",
                alias + ".id.keyakNo as jkykrkKeyakno",
                alias + ".id.teksttdy as teksttdy",
                alias + ".kysykNo as kysykNo",
                alias + ".shimeiC as shimeiC",
                alias + ".kszknamr as kszknamr",
                alias + ".mibunCd as mibunCd",
                alias + ".mcodnamr as mcodnamr",
                alias + ".zaisykkn as zaisykkn",
                alias + ".ksnptncd as ksnptncd",
                alias + ".saiyody as saiyody",
                alias + ".keisttdy as keisttdy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, request.getFromName(), alias);
        HQLUtil.appendWhere(strQuery);
        JKyosyGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // A sort in the request replaces the default ordering by kysykNo; it is not added to it.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo");
        }
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters from the shared conditions are bound from request properties of the
        // same name.
        query.setProperties(request);
        // Paging is set on the query from the request before the list is fetched.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(KojnKyouResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 基準日に有効な計算パターンの計算項目のうち、個人固定の項目を計算項目コードの並び順に1件ずつ返します。
     * 支払には計算項目コードの支払区分（コード付加01）を返します。
     */
    @SuppressWarnings("unchecked")
    public List<KojnKyouShikyuKojoResponse> findKoteiShikyuKojoList(KojnKyouShikyuKojoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは設定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only two columns are selected, and they are read by position below: row[0] is the item
        // code and row[1] is cdkan01.
        HQLUtil.appendSelectItems(strQuery, "ksptn.comp_id.ksnkmkcd", "code.cdkan01");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKsptn.class.getSimpleName(), "ksptn");
        HQLUtil.appendFromItem(strQuery, Code.class.getSimpleName(), "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
        // Joins each pattern item to the code entry whose codeNo equals the item code, within the
        // code kind bound to :codeKn.
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = ksptn.comp_id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :cdkan04");
        HQLUtil.andAppend(strQuery, "ksptn.comp_id.ksnptncd = :ksnptncd");
        // Both date conditions are appended only when a date is set, and the binding below uses
        // the same null check; the two must stay paired or the query fails on an unbound or
        // unknown parameter.
        HQLUtil.andAppend(strQuery, "ksptn.comp_id.teksttdy <= :date", request.getDate() != null);
        HQLUtil.andAppend(strQuery, "ksptn.tekenddy >= :date", request.getDate() != null);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by code sortNo and then item code fixes the output order, because the
        // LinkedHashMap below keeps insertion order.
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "ksptn.comp_id.ksnkmkcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("cdkan04", KubunJkcmn.MEISAISYUBETSU_KOJINKOTEI.getValue());
        // The pattern code is always required in the where clause, so it is bound even when null.
        query.setString("ksnptncd", request.getKsnptncd());
        if (request.getDate() != null) {
            // Bound as a timestamp, so the date's time part takes part in both comparisons.
            query.setTimestamp("date", request.getDate());
        }
        // 支給区分・賞与区分ごとの行は計算項目ごとに1件にまとめます。
        Map<String, KojnKyouShikyuKojoResponse> map = new LinkedHashMap<String, KojnKyouShikyuKojoResponse>();
        // The query can return several rows per item code, e.g. one for each pay or bonus
        // category.
        for (Object[] row : (List<Object[]>) query.list()) {
            String ksnkmkcd = (String) row[0];
            // Only the first row for each item code is kept, so shiharai comes from it; rows
            // (A,x),(A,x),(B,y) give [A,B].
            if (!map.containsKey(ksnkmkcd)) {
                KojnKyouShikyuKojoResponse response = new KojnKyouShikyuKojoResponse();
                response.setKsnkmkcd(ksnkmkcd);
                response.setShiharai((String) row[1]);
                map.put(ksnkmkcd, response);
            }
        }
        // Copies the map values into a list in first-seen order.
        return new ArrayList<KojnKyouShikyuKojoResponse>(map.values());
    }
}
