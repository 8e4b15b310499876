/*
 * Hibernate DAO that lists and counts students for the student card print. appendFromWhere
 * supplies the joins and search conditions for both queries, and createQuery binds the parameters
 * for both, so the list and the count filter the same way. The list query also selects distinct
 * columns, orders by the page-break items and then the sort items, applies paging, and fills
 * GkseGkspResponse beans.
 */
package com.belnonex.campus.system.gakse.gkse.gksp.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspResponse;
import com.belnonex.campus.system.gakse.gkse.gksp.dao.GkseGkspDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link GkseGkspDAO}の実装クラスです。
 * 学生検索条件に該当する学生を、入学情報の勤務先・出身大学・出身高校の名称とともに取得します。
 */
public class GkseGkspDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements GkseGkspDAO {

    /** 改ページ項目と学生の所属・学年の対応 */
    private static final String[][] BREAK_ITEMS = { { "settiCd", "syozk.id.settiCd" }, { "syozkcd1", "syozk.id.syozkcd1" },
            { "syozkcd2", "syozk.id.syozkcd2" }, { "syozkcd3", "syozk.id.syozkcd3" }, { "syozkcd4", "syozk.id.syozkcd4" },
            { "syozkcd5", "syozk.id.syozkcd5" }, { "Grade", "gakse.gradeCd" } };

    /**
     * コンストラクタ
     */
    public GkseGkspDAOImpl() {
        super(Gakse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GkseGkspResponse> findGkseGkspList(PrintGakseListRequest gkspPrintRequest)
            throws IllegalArgumentException {
        Assert.notNull(gkspPrintRequest, "gkspPrintRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses rows that the outer joins repeat for one student when all selected
        // values are equal.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiK");
        HQLUtil.appendSelectItem(strQuery, "kojin.seibetkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn");
        // These three names come from outer joins, so they are null for a student without the
        // joined row, and the batch then prints an empty column.
        HQLUtil.appendSelectItem(strQuery, "nyugk.kinnamC");
        HQLUtil.appendSelectItem(strQuery, "daigk.dainamC");
        HQLUtil.appendSelectItem(strQuery, "kouko.kounamC");
        appendFromWhere(gkspPrintRequest, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        BreakKeyItemList breakPage = gkspPrintRequest.getPrintInfo().getBreakPage();
        // A missing break-page setting counts as an empty list, so ordering starts directly with
        // the sort items.
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            // Each break item is looked up in BREAK_ITEMS, and names without an entry add nothing.
            // Example: the items syozkcd1 then Grade give syozk.id.syozkcd1, gakse.gradeCd ahead
            // of the sort keys.
            for (String[] breakItem : BREAK_ITEMS) {
                if (breakItem[0].equals(item.getItem())) {
                    HQLUtil.appendOrderByItems(strQuery, breakItem[1]);
                }
            }
        }
        // Without a sort, student number is the only key after the break items.
        if (gkspPrintRequest.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            for (SortItem sortItem : gkspPrintRequest.getSort().getSortItemList()) {
                // 画面のカナ順の項目(kojin.shimeiK)は出力する氏名カナ
                String sortKey = "kojin.shimeiK".equals(sortItem.getItem()) ? "gakse.syomeiK" : sortItem.getItem();
                // The item name goes into the HQL as given, followed by a space and the value of
                // its order.
                HQLUtil.appendOrderByItems(strQuery, sortKey + " " + sortItem.getOrder().getValue());
            }
        }

        Query query = createQuery(gkspPrintRequest, strQuery);
        // Paging is set only on the list query; the count covers the whole result.
        HibernateUtil.setPagingCount(query, gkspPrintRequest);
        // aliasToBean sets GkseGkspResponse properties by column alias, so each selected item
        // needs a matching bean property.
        query.setResultTransformer(Transformers.aliasToBean(GkseGkspResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGkseGkspList(PrintGakseListRequest gkspPrintRequest) throws IllegalArgumentException {
        Assert.notNull(gkspPrintRequest, "gkspPrintRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "gakse.id", true);
        appendFromWhere(gkspPrintRequest, strQuery);

        // An HQL count yields a Long, and intValue narrows it to the Integer that start() passes
        // on.
        return ((Long) createQuery(gkspPrintRequest, strQuery).uniqueResult()).intValue();
    }

    /**
     * 学生と入学情報のfrom句と、学生検索条件のwhere句を追加します。
     *
     * @param request 検索条件
     * @param strQuery HQL
     */
    protected void appendFromWhere(PrintGakseListRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner joins drop students with no syozk or kojin row. The outer joins below keep
        // students whose crclm, gkgkgs, nyugk, daigk or kouko rows are missing.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // The alias gkgkg lets the next join reach gkgrp; the crclm, gkgkg and gkgrp joins add no
        // selected column.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "nyugk.daigk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "nyugk.kouko");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成し、条件を設定します。
     *
     * @param request 検索条件
     * @param strQuery HQL
     * @return クエリ
     */
    protected Query createQuery(PrintGakseListRequest request, StringBuilder strQuery) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named HQL parameter from the request property of the same name,
        // and the appender binds the student number list separately.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }

}
