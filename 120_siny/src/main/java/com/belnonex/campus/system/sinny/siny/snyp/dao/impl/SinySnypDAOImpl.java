/*
 * Lists and counts new students who have an admission date, using the search conditions of a print
 * request, through Hibernate HQL. Both queries use appendWhere for the filter and createQuery for
 * parameter binding, so the list and the count agree on which rows match. The list query
 * fetch-joins the related entities. It orders first by page-break items, then by the requested or
 * default sort, then by the full key, and only after that applies paging.
 */
package com.belnonex.campus.system.sinny.siny.snyp.dao.impl;

import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.sinny.common.dao.impl.SinnyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.sinny.common.bean.PrintSinnyListRequest;
import com.belnonex.campus.system.sinny.siny.snyp.dao.SinySnypDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * {@link SinySnypDAO}の実装クラスです。
 * 新入生検索条件（入学日のある新入生）に該当する新入生を取得します。
 */
public class SinySnypDAOImpl extends GenericExtendedHibernateDAOImpl<Sinny, SinnyPK> implements SinySnypDAO {

    /**
     * コンストラクタ
     */
    public SinySnypDAOImpl() {
        super(Sinny.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Sinny> findSinySnypList(PrintSinnyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sinny");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sinny");
        // Inner joins on kojin and syozk drop new students that lack either one, while the three
        // outer fetch joins keep rows whose related entity is missing.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sinny.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sinny.syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sinny.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sinny.daigk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sinny.kouko");
        appendWhere(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）を先頭に並べます
        BreakKeyItemList breakPage = request.getPrintInfo() == null ? null : request.getPrintInfo().getBreakPage();
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            if (StringUtil.notEmpty(item.getItem())) {
                // BK_GRADE maps to the grade code; any other item is treated as a field of the
                // affiliation key, so item "x" sorts by sinny.syozk.comp_id.x. Blank items are
                // skipped.
                HQLUtil.appendOrderByItems(strQuery, PrintSinnyListRequest.BK_GRADE.equals(item.getItem())
                        ? "sinny.gradeCd" : "sinny.syozk.comp_id." + item.getItem());
            }
        }
        // When no sort is given, rows are ordered by student number.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "sinny.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // 学籍番号・カナ氏名が同じ新入生もページをまたいで重複・欠落しないよう、最後にキーで並べます
        HQLUtil.appendOrderByItems(strQuery, "sinny.comp_id.nyusinen", "sinny.comp_id.semekikn",
                "sinny.comp_id.jyukenno");
        Query query = createQuery(request, strQuery);
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSinySnypList(PrintSinnyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count repeats the list's joins without fetch, since it selects only a count; because
        // the inner joins are the same, the count equals the list's total number of rows.
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sinny");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sinny.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sinny.syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.daigk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.kouko");
        appendWhere(request, strQuery);
        // Hibernate returns the count as a Long, which is narrowed here to Integer.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * 新入生検索条件のwhere句を追加します（新入生一覧と同じく入学日のあるもの）。
     * @param request 検索条件
     * @param strQuery HQL
     */
    protected void appendWhere(PrintSinnyListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        SinnyGenericHQLAppender.andAppend(strQuery, request);
        // This filter is always added after the request's conditions, so students with no
        // admission date never match.
        HQLUtil.andAppend(strQuery, "sinny.nyugkDy is not null");
    }

    /**
     * クエリを作成し、条件を設定します。
     * @param request 検索条件
     * @param strQuery HQL
     * @return クエリ
     */
    protected Query createQuery(PrintSinnyListRequest request, StringBuilder strQuery) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name; the
        // student-number list is then bound separately by GakseGenericHQLAppender.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
