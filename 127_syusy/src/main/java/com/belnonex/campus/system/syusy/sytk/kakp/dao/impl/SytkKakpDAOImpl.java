/*
 * Counts decided progress records by company and employment year for the company tally table. A
 * shared from/where joins students with their progress records, companies and progress codes. It
 * keeps decided records within the year range whose code cdkan01 is SINRO_SYUSYOKU or
 * SINRO_SYUSYOKUSINGAKU. The list method groups by company code, company name and year, plus any
 * affiliation columns the request sorts on, and sums men, women and all rows per group. The count
 * method reuses the same from/where without grouping. Fixed parameters are set in createQuery, and
 * the sex codes are set after it.
 */
package com.belnonex.campus.system.syusy.sytk.kakp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sytk.kakp.bean.PrintKanendoKigyobetuListRequest;
import com.belnonex.campus.system.syusy.sytk.kakp.dao.SytkKakpDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;

/**
 * 年度別企業別集計表のデータアクセスオブジェクト実装です。<br>
 * 就職年度(開始就職年度～就職年度)に進路状況が決定で、進路コードの区分(コードの汎用01)が就職または就職進学の
 * 進路(SSinro)を、改ページ条件の所属・企業・就職年度ごとに男女別に数えます。
 */
public class SytkKakpDAOImpl extends AbstractHibernateDAO implements SytkKakpDAO {

    /** 所属の集計項目(改ページ条件に選ばれたものだけ集計します) */
    private static final String[] SYOZK_ITEMS = {"syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
            "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5"};

    /** 企業・就職年度の集計項目 */
    private static final String[] GROUP_ITEMS = {PrintKanendoKigyobetuListRequest.KIGYOUCD, "kigyo.kignamC",
            "sinro.syusynen"};

    /**
     * @see SytkKakpDAO#findSyusyokuSuList(PrintKanendoKigyobetuListRequest)
     */
    @SuppressWarnings("unchecked")
    public List<PrintSinroResponse> findSyusyokuSuList(PrintKanendoKigyobetuListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<String> sortItems = new ArrayList<String>();
        if (request.getSort() != null) {
            for (SortItem sortItem : request.getSort().getSortItemList()) {
                sortItems.add(sortItem.getItem());
            }
        }
        // Affiliation columns are grouped only when the request sorts on them, and they are taken
        // in SYOZK_ITEMS order rather than sort order; the company and year items always follow.
        List<String> groupItems = new ArrayList<String>();
        for (String item : SYOZK_ITEMS) {
            if (sortItems.contains(item)) {
                groupItems.add(item);
            }
        }
        groupItems.addAll(Arrays.asList(GROUP_ITEMS));
        String[] items = groupItems.toArray(new String[groupItems.size()]);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The same items array feeds both the select and the group by, so every non-aggregate
        // column that is selected is also grouped.
        HQLUtil.appendSelectItems(strQuery, items);
        HQLUtil.appendSelectItem(strQuery, "sum(case when kojin.seibetkn = :man then 1 else 0 end)", "menCount");
        HQLUtil.appendSelectItem(strQuery, "sum(case when kojin.seibetkn = :woman then 1 else 0 end)", "womenCount");
        HQLUtil.appendCount(strQuery, "sinro.id.gakseId", "listCount");
        appendFromWhere(strQuery, request);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, items);
        HQLUtil.appendOrderBy(strQuery);
        // The request's sort comes first, and company code and year follow so that rows with equal
        // sort keys still come out in a fixed order.
        if (request.getSort() != null && !request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        HQLUtil.appendOrderByItems(strQuery, PrintKanendoKigyobetuListRequest.KIGYOUCD, "sinro.syusynen");
        Query query = createQuery(strQuery, request);
        // The sex codes are bound here because only this query's select uses them, not the shared
        // where clause.
        query.setString("man", KubunCommon.SEX_MAN.getValue());
        query.setString("woman", KubunCommon.SEX_WOMAN.getValue());
        List<PrintSinroResponse> list = new ArrayList<PrintSinroResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            PrintSinroResponse res = new PrintSinroResponse();
            // Columns are read back in select order. For example, sorting on syozkcd1 and settiCd
            // puts settiCd and syozkcd1 at 0 and 1, the company code at 2, its name at 3 and the
            // year at 4, followed by men, women and total at 5 to 7.
            int i = 0;
            for (String item : SYOZK_ITEMS) {
                if (groupItems.contains(item)) {
                    // The property name is the part after the last dot, so syozk.id.syozkcd2 sets
                    // syozkcd2.
                    PropertyUtil.setProperty(res, StringUtils.substringAfterLast(item, "."), row[i++]);
                }
            }
            res.setKigyoucd((String) row[i++]);
            res.setKignam((String) row[i++]);
            res.setSyusynen((Integer) row[i++]);
            // The aggregates are read through Number, so the exact type returned for sum and count
            // does not matter.
            res.setMenCount(((Number) row[i++]).longValue());
            res.setWomenCount(((Number) row[i++]).longValue());
            res.setListCount(((Number) row[i]).longValue());
            list.add(res);
        }
        return list;
    }

    /**
     * @see SytkKakpDAO#findSyusyokuSuListCount(PrintKanendoKigyobetuListRequest)
     */
    public Long findSyusyokuSuListCount(PrintKanendoKigyobetuListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sinro.id.gakseId");
        appendFromWhere(strQuery, request);
        // Without grouping, this counts all matching progress rows, which equals the sum of
        // listCount over the list's groups.
        return ((Number) createQuery(strQuery, request).uniqueResult()).longValue();
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, PrintKanendoKigyobetuListRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        AbstractPrintSinroDAOImpl.appendGroupJoin(strQuery, request);
        // These three entities are joined by where-clause conditions, so progress records without
        // a matching company or code row are excluded.
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = sinro.kigyoucd");
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn = :snrjkykn");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = sinro.sinroCd");
        HQLUtil.andAppend(strQuery, "code.cdkan01 in (:sinrokns)");
        // Both year bounds are inclusive: syusynenF 2 and syusynen 4 keep years 2, 3 and 4.
        HQLUtil.andAppend(strQuery, "sinro.syusynen >= :syusynenF");
        HQLUtil.andAppend(strQuery, "sinro.syusynen <= :syusynen");
        // Each optional filter is added only when its request value is non-empty, and the lower
        // and upper gyosycd1 bounds apply independently.
        HQLUtil.andAppend(strQuery, "sinro.kigadrcd = :kigadrcd", StringUtils.isNotEmpty(request.getKigadrcd()));
        HQLUtil.andAppend(strQuery, "sinro.gyosycd1 >= :gyosycd1F", StringUtils.isNotEmpty(request.getGyosycd1F()));
        HQLUtil.andAppend(strQuery, "sinro.gyosycd1 <= :gyosycd1T", StringUtils.isNotEmpty(request.getGyosycd1T()));
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, PrintKanendoKigyobetuListRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("snrjkykn", KubunSyusy.SINROJOKYO_KETTEI.getValue());
        query.setString("codeKn", KubunSyusy.CODE_SINRO.getValue());
        query.setParameterList("sinrokns", new String[] {KubunSyusy.SINRO_SYUSYOKU.getValue(),
                KubunSyusy.SINRO_SYUSYOKUSINGAKU.getValue()});
        // The remaining named parameters, such as the year range and the optional filters, are
        // bound from the request's properties.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
