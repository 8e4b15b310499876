/*
 * Queries for the student list print. findGakseIdList and countGakseId share appendFromWhere and
 * createQuery, so the paged list and the total count use the same joins, conditions and
 * parameters. findUniqueGkseGkgpDetailInfo then loads one student by id with the associations the
 * print rows read.
 */
package com.belnonex.campus.system.gakse.gkse.gkgp.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.gkse.gkgp.bean.GkseGkgpPrintRequest;
import com.belnonex.campus.system.gakse.gkse.gkgp.dao.GkseGkgpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * {@link GkseGkgpDAO}の実装クラスです。
 */
public class GkseGkgpDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements GkseGkgpDAO {

    /**
     * コンストラクタ
     */
    public GkseGkgpDAOImpl() {
        super(Gakse.class);
    }

    /**
     * {@inheritDoc}
     * 指定の並び順(指定が無い場合は学籍番号の順)に返します。
     */
    @Override
    public List<Integer> findGakseIdList(GkseGkgpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The outer join to group memberships can repeat a student once per group, so rows are
        // made distinct.
        HQLUtil.appendDistinct(strQuery);
        // The number and kana name are selected next to the id so the distinct query can also
        // order by them; only the id is kept.
        HQLUtil.append(strQuery, "gakse.gakseId, gakse.gaksekno, kojin.shimeiK");
        appendFromWhere(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            // A caller-supplied sort replaces the default student-number order entirely.
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

        Query query = createQuery(request, strQuery);
        HibernateUtil.setPagingCount(query, request);
        List<Object[]> rows = query.list();
        List<Integer> gakseIdList = new ArrayList<Integer>();
        for (Object[] row : rows) {
            // Each row is an Object[] of id, number and kana name, and the id is an Integer.
            gakseIdList.add((Integer) row[0]);
        }
        return gakseIdList;
    }

    /**
     * {@inheritDoc}
     * 個人と住所、所属、カリキュラムを合わせて取得します。
     */
    @Override
    public Gakse findUniqueGkseGkgpDetailInfo(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Fetch-joining the address collection repeats the student once per address; distinct
        // collapses those rows so uniqueResult sees one.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The person is fetched with an inner join, so a student without a person gives null.
        // Addresses, affiliation and curriculum are outer-joined and may be missing.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kojin.jyusies");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gakse.syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gakse.crclm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // Returns null when no student has this id.
        return (Gakse) query.uniqueResult();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGakseId(GkseGkgpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts over the same from and where clauses as findGakseIdList, so the expected total
        // matches the ids paged out.
        HQLUtil.appendCount(strQuery, "gakse.id", true);
        appendFromWhere(request, strQuery);

        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * 学生検索のfrom句とwhere句を追加します。
     *
     * @param request 検索条件
     * @param strQuery HQL
     */
    protected void appendFromWhere(GkseGkgpPrintRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // These inner joins drop students with no affiliation or no person from the list, the
        // count and the print.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // Memberships and groups are outer-joined, so students in no group still match.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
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
    protected Query createQuery(GkseGkgpPrintRequest request, StringBuilder strQuery) {
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The student-number parameters are bound in a separate step after the bean properties.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }

}
