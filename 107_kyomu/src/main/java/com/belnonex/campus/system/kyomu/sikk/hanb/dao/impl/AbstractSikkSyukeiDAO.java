/*
 * Holds shared query code for subclasses that choose the target students. appendFromWhere joins
 * Gakse to syozk, kojin and crclm and outer-joins gkgkgs and gkgrp. It then lets the subclass add
 * its own table, the WHERE keyword and its conditions, before appending crclumcd and the shared
 * student conditions. countGakseIdList, findGakseIdList and createGakseIdSubQuery reuse that text,
 * so the count, the ID list and the subquery select the same students. createQuery binds
 * parameters from the request.
 */
package com.belnonex.campus.system.kyomu.sikk.hanb.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 資格判定（バッチ）と教員免許状単位修得集計のDAOに共通の実装です。<br>
 * 対象学生は、学生検索条件に合い、{@link #appendTargetFromWhere(StringBuilder, SiskSyukeiRequest)} の表と結合できる学生です。
 */
public abstract class AbstractSikkSyukeiDAO extends AbstractHibernateDAO {

    /**
     * 学生の学生資格関係の資格コードを昇順で返します。
     */
    @SuppressWarnings("unchecked")
    public List<String> findGakskkcdList(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The clauses refer to Skksn by the alias skksn.
        HQLUtil.appendSelectItem(strQuery, "skksn.id.gakskkcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = :gakseId");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "skksn.id.gakskkcd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        return query.list();
    }

    /**
     * 対象学生の人数を返します。
     */
    public Integer countGakseIdList(SiskSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The outer join to the gkgkgs collection can give several rows per student, so the count
        // is taken on gakseId with the true flag rather than over rows.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        appendFromWhere(strQuery, request);
        // uniqueResult is a Number; intValue followed by autoboxing yields the Integer.
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * 判定データの取得が続く学生ごとにまとまるよう、カリキュラム・学年・学籍番号の順に返します。
     */
    public List<Integer> findGakseIdList(SiskSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct removes duplicate rows that the gkgkgs outer join can produce for one student.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "gakse.gakseId", "crclm.crclumcd", "gakse.gradeCd", "gakse.gaksekno");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "crclm.crclumcd", "gakse.gradeCd", "gakse.gaksekno");
        // 並び順の列は distinct のため選択に含めるが、返すのは先頭列(学生ID)のみ
        return HibernateUtil.scrollNext(createQuery(strQuery, request), request, Integer.class);
    }

    /**
     * 対象学生の学生IDを返す副問合せを作成します。
     */
    protected String createGakseIdSubQuery(SiskSyukeiRequest request) {
        // Has no distinct and no ORDER BY because the text is placed inside an outer query. Its
        // named parameters must be bound on that outer query, for example through createQuery with
        // the same request.
        StringBuilder subQuery = new StringBuilder();
        HQLUtil.appendSelect(subQuery);
        HQLUtil.appendSelectItem(subQuery, "gakse.gakseId");
        appendFromWhere(subQuery, request);
        return subQuery.toString();
    }

    /**
     * 学生・対象の表の結合と条件を追加します。
     */
    protected void appendFromWhere(StringBuilder strQuery, SiskSyukeiRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        // The subclass must append the WHERE keyword here, since the conditions that follow are
        // joined with and.
        appendTargetFromWhere(strQuery, request);
        // crclumcd is filtered only when the request gives a non-empty value.
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = :crclumcd", StringUtil.notEmpty(request.getCrclumcd()));
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * 対象の表（FROM句の項目）、WHERE句と、その表の結合・条件を追加します。
     */
    protected abstract void appendTargetFromWhere(StringBuilder strQuery, SiskSyukeiRequest request);

    /**
     * クエリを作成し、条件の値を設定します。
     */
    protected Query createQuery(StringBuilder strQuery, SiskSyukeiRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Sets the student-number parameters through the same appender that wrote their
        // conditions.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
