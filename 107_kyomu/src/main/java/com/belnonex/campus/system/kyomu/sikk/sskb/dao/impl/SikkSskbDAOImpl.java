/*
 * Builds the HQL for the credit tally with HQLUtil. Every query except countFindSkksn goes through
 * the inherited appendFromWhere for the student search conditions and through the inherited
 * createQuery for binding. appendTargetFromWhere adds the Skksn item, ties it to the student, and
 * adds a gakskkcd filter only when the request carries a code, so an empty code covers all
 * qualifications. The count methods read uniqueResult as a Number and narrow it to int.
 * findGakseCount maps its rows onto SikkSskbGakseCountResponse by alias.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.dao.impl;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sikk.hanb.dao.impl.AbstractSikkSyukeiDAO;
import com.belnonex.campus.system.kyomu.sikk.sskb.bean.SikkSskbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sikk.sskb.dao.SikkSskbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 教員免許状単位修得集計のDAO実装です。<br>
 * 対象は、学生検索条件に合い、学生資格関係(Skksn)を持つ学生です。資格コードを指定した場合はその資格に限ります。
 */
public class SikkSskbDAOImpl extends AbstractSikkSyukeiDAO implements SikkSskbDAO {

    /**
     * 対象の学生資格関係の件数を返します。
     * @see SikkSskbDAO#countFindSkksn(SiskSyukeiRequest)
     */
    public Integer countFindSkksn(SiskSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "skksn.id.gakskkcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        // Students are limited through an id subquery instead of a join, so this counts Skksn
        // rows, not students.
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId in (" + createGakseIdSubQuery(request) + ")");
        // The third argument adds this condition only when gakskkcd is not empty. Without it,
        // every code the selected students hold is counted.
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd", StringUtil.notEmpty(request.getGakskkcd()));
        // Hibernate returns the count as a Number, which is narrowed here with intValue.
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * 資格ごとの対象学生数を返します。
     * @see SikkSskbDAO#findGakseCount(SiskSyukeiRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SikkSskbGakseCountResponse> findGakseCount(SiskSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The aliases gakskkcd and count must match the property names of
        // SikkSskbGakseCountResponse for aliasToBean to fill them.
        HQLUtil.appendSelectItem(strQuery, "skksn.id.gakskkcd", "gakskkcd");
        HQLUtil.appendCount(strQuery, "gakse.gakseId", "count", true);
        appendFromWhere(strQuery, request);
        HQLUtil.appendGroupBy(strQuery);
        // Grouping and ordering by the same code gives one row per code, in code order.
        HQLUtil.appendGroupByItems(strQuery, "skksn.id.gakskkcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "skksn.id.gakskkcd");
        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(SikkSskbGakseCountResponse.class));
        return query.list();
    }

    /**
     * @see SikkSskbDAO#countGakseIdList(SiskSyukeiRequest)
     */
    public Integer countGakseIdList(SiskSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        appendFromWhere(strQuery, request);
        // The count result arrives as a Number and is narrowed to int.
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * 判定データの取得が続く学生ごとにまとまるよう、カリキュラム・学年・学籍番号の順に返します。
     * @see SikkSskbDAO#findGakseIdList(SiskSyukeiRequest)
     */
    public List<Integer> findGakseIdList(SiskSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // The ordering columns are selected alongside the id, so a student appears once for each
        // distinct combination of the four values.
        HQLUtil.appendSelectItems(strQuery, "gakse.gakseId", "crclm.crclumcd", "gakse.gradeCd", "gakse.gaksekno");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "crclm.crclumcd", "gakse.gradeCd", "gakse.gaksekno");
        // 並び順の列は distinct のため選択に含めるが、返すのは先頭列(学生ID)のみ
        return HibernateUtil.scrollNext(createQuery(strQuery, request), request, Integer.class);
    }

    /**
     * 学生資格関係(Skksn)の結合と条件を追加します。
     */
    protected void appendTargetFromWhere(StringBuilder strQuery, SiskSyukeiRequest request) {
        // Skksn is a second from item joined by the equality below, not by a mapped association. A
        // student with several matching codes therefore produces one row per code.
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = gakse.gakseId");
        // With an empty code the condition is left out, so every qualification the student holds
        // matches.
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd", StringUtil.notEmpty(request.getGakskkcd()));
    }
}
