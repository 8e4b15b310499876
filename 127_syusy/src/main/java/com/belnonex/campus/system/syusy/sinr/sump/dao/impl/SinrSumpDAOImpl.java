/*
 * Queries behind the cover letter: a filtered company list for choosing the recipient, a student
 * lookup by student number, and a count and a row list for the printed rows. The count and row
 * queries share appendFromWhere, so both select from Gakse joined to its affiliation and person
 * and filter by the same student-number list. The print order is built from the request's
 * page-break keys and sort items, each mapped to a query path by toPath, with student number last.
 * Each method that takes student numbers returns an empty result without querying when that list
 * is empty.
 */
package com.belnonex.campus.system.syusy.sinr.sump.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpFindKigyouResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpGakseFindResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintResponse;
import com.belnonex.campus.system.syusy.sinr.sump.dao.SinrSumpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 推薦状送付状のデータアクセスオブジェクト実装です。<br>
 * 送付先の企業(SKigyo)の検索と、推薦する学生(学籍番号で指定)の取得を行います。
 */
public class SinrSumpDAOImpl extends AbstractHibernateDAO implements SinrSumpDAO {

    /**
     * 企業を企業コード順に取得します(並び順の指定は学生の並び順のため使いません)。
     * @see SinrSumpDAO#findKigyoList(SinrSumpPrintRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SinrSumpFindKigyouResponse> findKigyoList(SinrSumpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kigyo.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kignamC", "kignamC");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kigadrcd", "kigadrcd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.gyosycd1", "gyosycd1");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendWhere(strQuery);
        // Each company condition is added only when its value is set, and the third argument
        // decides whether the clause is appended; a request with no values set lists all
        // companies.
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd like :kigyoucdLike", StringUtils.isNotEmpty(request.getKigyoucd()));
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd >= :kigyoucdFrom", StringUtils.isNotEmpty(request.getKigyoucdFrom()));
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd <= :kigyoucdTo", StringUtils.isNotEmpty(request.getKigyoucdTo()));
        // The code-list filter is added only for a non-empty array; its parameter is bound below
        // with setParameterList, and only when this clause exists.
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd in (:kigyoucds)", request.getKigyoucds().length > 0);
        // A single bound name, kignam, is compared with all four name columns, so a match in any
        // one of them selects the company.
        HQLUtil.andAppend(strQuery, "(kigyo.kignamC like :kignam or kigyo.kignamR like :kignam"
                + " or kigyo.kignamK like :kignam or kigyo.kignamE like :kignam)", StringUtils.isNotEmpty(request.getKignam()));
        HQLUtil.andAppend(strQuery, "kigyo.kgroupcd = :kgroupcd", StringUtils.isNotEmpty(request.getKgroupcd()));
        HQLUtil.andAppend(strQuery, "kigyo.kigadrcd = :kigadrcd", StringUtils.isNotEmpty(request.getKigadrcd()));
        HQLUtil.andAppend(strQuery, "kigyo.gyosycd1 = :gyosycd1", StringUtils.isNotEmpty(request.getGyosycd1()));
        HQLUtil.andAppend(strQuery, "kigyo.kyjnaflg = :kyjnaflg", StringUtils.isNotEmpty(request.getKyjnaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.siyoaflg = :siyoaflg", StringUtils.isNotEmpty(request.getSiyoaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.intnaflg = :intnaflg", StringUtils.isNotEmpty(request.getIntnaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.youtyflg = :youtyflg", StringUtils.isNotEmpty(request.getYoutyflg()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kigyo.kigyoucd");
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name, so
        // clause names must match request getters, e.g. :kigyoucdFrom is filled from
        // getKigyoucdFrom.
        query.setProperties(request);
        if (request.getKigyoucds().length > 0) {
            query.setParameterList("kigyoucds", request.getKigyoucds());
        }
        // Applies the paging values carried in the request to this query.
        HibernateUtil.setPagingCount(query, request);
        // aliasToBean fills SinrSumpFindKigyouResponse through setters named after the select
        // aliases, so each alias must match a property of that class.
        query.setResultTransformer(Transformers.aliasToBean(SinrSumpFindKigyouResponse.class));
        return query.list();
    }

    /**
     * @see SinrSumpDAO#findGakseList(String[])
     */
    @SuppressWarnings("unchecked")
    public List<SinrSumpGakseFindResponse> findGakseList(String[] gakseknos) throws IllegalArgumentException {
        Assert.notNull(gakseknos, "gakseknosにnullを指定することはできません");
        // Returns a new empty list at once for an empty array, so the in clause below always has
        // at least one value.
        if (gakseknos.length == 0) {
            return new ArrayList<SinrSumpGakseFindResponse>();
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner joins drop students without an affiliation or person record, so a student
        // number that was asked for can be missing from the result.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno in (:gakseknos)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("gakseknos", gakseknos);
        query.setResultTransformer(Transformers.aliasToBean(SinrSumpGakseFindResponse.class));
        return query.list();
    }

    /**
     * @see SinrSumpDAO#countSuisenList(SinrSumpPrintRequest)
     */
    public Integer countSuisenList(SinrSumpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Returns zero without querying when no students are chosen, matching the empty list that
        // findSuisenList returns for the same request.
        if (request.getGakseknos().length == 0) {
            return 0;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts student ids over the same joins and filter as the row query, so it counts the
        // same rows that findSuisenList returns.
        HQLUtil.appendCount(strQuery, "gakse.gakseId");
        appendFromWhere(strQuery);
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("gakseknos", request.getGakseknos());
        // Casting to Number and calling intValue works whatever numeric type the count query
        // returns.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 推薦する学生ごとに所属を、改頁条件・並び順の順で取得します。
     * @see SinrSumpDAO#findSuisenList(SinrSumpPrintRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SinrSumpPrintResponse> findSuisenList(SinrSumpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        if (request.getGakseknos().length == 0) {
            return new ArrayList<SinrSumpPrintResponse>();
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        // The student's certificate name is aliased syomeiCGakse to match the response property
        // and to keep it separate from the affiliation name szknamC.
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC", "syomeiCGakse");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        appendFromWhere(strQuery);
        List<String> orderItems = new ArrayList<String>();
        // Page-break keys come first in the order, so rows that belong to the same page are
        // contiguous; blank break items are skipped.
        if (request.getPrintInfo() != null && request.getPrintInfo().getBreakPage() != null) {
            for (BreakKeyItem item : request.getPrintInfo().getBreakPage().getBreakKeyItemList()) {
                if (StringUtils.isNotEmpty(item.getItem())) {
                    orderItems.add(toPath(item.getItem()));
                }
            }
        }
        // Sort items follow the break keys and are mapped without an emptiness check.
        if (request.getSort() != null) {
            for (SortItem item : request.getSort().getSortItemList()) {
                orderItems.add(toPath(item.getItem()));
            }
        }
        // Student number is always the last key, so rows with equal break and sort values still
        // come out in a fixed order; e.g. breaking by syozkcd1 with no sort gives the order
        // syozk.id.syozkcd1, gakse.gaksekno.
        orderItems.add("gakse.gaksekno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, orderItems.toArray(new String[orderItems.size()]));
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("gakseknos", request.getGakseknos());
        query.setResultTransformer(Transformers.aliasToBean(SinrSumpPrintResponse.class));
        return query.list();
    }

    /**
     * 改頁条件・並び順の項目名(SinrSumpPrintRequest の BK_* と SORT_*)を検索の項目に置き換えます。
     */
    private String toPath(String item) {
        // The student-number sort constant is the one item that is not part of the affiliation
        // key, so it is mapped explicitly.
        if (SinrSumpPrintRequest.SORT_GAKSEKNO.equals(item)) {
            return "gakse.gaksekno";
        }
        // A bare name with no dot is treated as a field of the affiliation key: "syozkcd2" becomes
        // "syozk.id.syozkcd2", while a name that contains a dot, such as "gakse.syomeiC", is used
        // as written.
        if (item.indexOf('.') < 0) {
            return "syozk.id." + item;
        }
        return item;
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendWhere(strQuery);
        // Leaves the named parameter gakseknos open, so each caller must bind it with
        // setParameterList; the select and order paths use gakse, syozk and kojin, so they depend
        // on these from items.
        HQLUtil.andAppend(strQuery, "gakse.gaksekno in (:gakseknos)");
    }
}
