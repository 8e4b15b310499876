/*
 * Hibernate DAO for the report screen. findGkseHskpList searches students using the shared student
 * conditions and an entrance-date range, and returns one row per student. findPrintInfoList
 * reloads only the chosen student IDs with the columns the print needs. Both methods finish with
 * appendOrderBy, so the printed order follows the order of the search list. Both also apply
 * HibernateUtil.setPagingCount to the query, and both map rows to beans through aliasToBean.
 */
package com.belnonex.campus.system.gakse.gkse.hskp.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpFindResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpPrintResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpRequest;
import com.belnonex.campus.system.gakse.gkse.hskp.dao.GkseHskpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link GkseHskpDAO}の実装クラスです。
 */
public class GkseHskpDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements GkseHskpDAO {

    /**
     * コンストラクタ
     */
    public GkseHskpDAOImpl() {
        // Gakse.class is passed to the generic base as the entity type this DAO serves.
        super(Gakse.class);
    }

    /**
     * {@inheritDoc}
     * 学生検索条件と入学年月日の範囲で検索し、指定の並び順で返します。
     */
    @Override
    public List<GkseHskpFindResponse> findGkseHskpList(GkseHskpRequest request) throws IllegalArgumentException {
        // The request is checked first, so a null request fails before any HQL is built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendSelectItem(strQuery, "nyugk.nyugkDy");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        // The outer joins keep students who have no curriculum, group or entrance record in the
        // results.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // Each date bound is added only when it is non-null, and both bounds are inclusive.
        HQLUtil.andAppend(strQuery, "nyugk.nyugkDy >= :nyugkDyFrom", request.getNyugkDyFrom() != null);
        HQLUtil.andAppend(strQuery, "nyugk.nyugkDy <= :nyugkDyTo", request.getNyugkDyTo() != null);
        // 学生グループとの外部結合で重なる行をまとめる(並び順のカナ氏名も含める)
        HQLUtil.append(strQuery, "group by gakse.gakseId, nyugk.nyugkDy, gakse.gaksekno, gakse.syomeiC, syozk.szknamR,"
                + " gakse.gaksyucd, gakse.syomeiK");
        // Any sort key should be one of the grouped columns, because the query is grouped. That is
        // why syomeiK is in the group by even though it is not selected.
        appendOrderBy(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Named parameters are bound from request properties with matching names. The
        // student-number list gets its own binder on the next line.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        HibernateUtil.setPagingCount(query, request);
        // aliasToBean fills each bean by alias, so every select item has to match a property of
        // GkseHskpFindResponse.
        query.setResultTransformer(Transformers.aliasToBean(GkseHskpFindResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 選択された学生（学生IDリスト）の情報を、検索と同じ並び順で返します。
     */
    @Override
    public List<GkseHskpPrintResponse> findPrintInfoList(GkseHskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null or empty ID list returns an empty list without querying, which also avoids
        // binding an empty list to the in clause.
        if (request.getGakseIdList() == null || request.getGakseIdList().isEmpty()) {
            return new ArrayList<GkseHskpPrintResponse>();
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiK");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiE");
        HQLUtil.appendSelectItem(strQuery, "gakse.syumkmdy");
        HQLUtil.appendSelectItem(strQuery, "nyugk.nyugkDy");
        HQLUtil.appendSelectItem(strQuery, "nyugk.zensyozk");
        HQLUtil.appendSelectItem(strQuery, "nyugk.zengakno");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "daigk.dainamC");
        HQLUtil.appendSelectItem(strQuery, "daigk.dainamE");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner join to syozk drops students without a unit. The outer joins keep students
        // with no entrance or university record, and those fields are then null.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "nyugk.daigk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId in (:gakseIdList)");
        // This uses the same ordering helper as the search, so the printed rows keep the order
        // shown on screen.
        appendOrderBy(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // The ID list is bound as a collection so that it fills the in clause.
        query.setParameterList("gakseIdList", request.getGakseIdList());
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(GkseHskpPrintResponse.class));
        return query.list();
    }

    /**
     * 指定の並び順(指定が無い場合は学籍番号の順)のorder by句を追加します。
     *
     * @param request 検索条件
     * @param strQuery HQL
     */
    protected void appendOrderBy(GkseHskpRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // With no sort given, rows are ordered by student number. Otherwise the request's sort
        // list is passed through as it is.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
    }
}
