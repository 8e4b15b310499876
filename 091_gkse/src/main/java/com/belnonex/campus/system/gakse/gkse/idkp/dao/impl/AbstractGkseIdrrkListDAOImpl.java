/*
 * Shared query building for the transfer-history (IDRRKTBL) listings. appendFromWhereQuery writes
 * the joins and the optional filters, and createQuery binds the request's values to the finished
 * HQL. countIdrrk combines both to count distinct history keys. Subclasses wrap their own SELECT
 * and ORDER BY around the same FROM/WHERE, so a count and its list always share the same filters.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;

import org.hibernate.Query;

/**
 * 異動履歴(IDRRKTBL)を、画面の学生条件と異動の条件で絞り込むDAOの共通実装です
 * (異動表紙印刷 {@link GkseIdkpDAOImpl}、異動者一覧印刷)。
 */
public abstract class AbstractGkseIdrrkListDAOImpl extends AbstractHibernateDAO {

    /** ロガー(実装クラス名) */
    protected final Logger logger = Logger.getLogger(getClass());

    /**
     * 条件に合う異動履歴の件数を取得します。
     * @param request 抽出条件
     * @param methodName ログに出すメソッド名
     * @return 件数
     */
    protected Integer countIdrrk(PrintIdrrkListRequest request, String methodName) {
        // 学生グループとの外部結合で重複する行を除くため、異動履歴のキーの組を数える
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.idonum");
        // The FROM/WHERE must come directly after the select items, because HQLUtil appends to the
        // same builder in order.
        appendFromWhereQuery(request, strQuery);

        // The caller's method name goes into the log line so the HQL can be traced to the public
        // method that built it.
        logger.debug("HQL in " + methodName + "[%s]", strQuery.toString());

        // Counts by fetching every distinct (gakseId, idonum) pair and taking the list size. For
        // example, one student with two transfers and three groups gives six joined rows but a
        // count of 2.
        return createQuery(request, strQuery).list().size();
    }

    /**
     * 異動履歴・学生・所属・個人・学生グループを結合し、異動の条件と学生共通の条件を追記します。
     * @param request 抽出条件
     * @param strQuery HQL
     */
    protected void appendFromWhereQuery(PrintIdrrkListRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
        // Inner joins: a history row whose student, personal record or affiliation is missing
        // never matches.
        HQLUtil.appendFromItemInnerJoin(strQuery, "idrrk.gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        // Outer join, so students with no group still match; a student with several groups yields
        // one joined row per group, and the selects use DISTINCT to remove those duplicates.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        // Each filter is appended only when its value is present. An empty transfer-code array
        // drops this condition instead of producing an empty IN list.
        HQLUtil.andAppend(strQuery, "idrrk.idocd in (:idocds)", request.getIdocds().length > 0);
        // A blank proposal category adds no condition.
        HQLUtil.andAppend(strQuery, "idrrk.singiKn = :singiKn", StringUtil.notEmpty(request.getSingiKn()));
        // Date bounds are inclusive and independent; setting only From gives an open-ended range,
        // and the same holds for the approval and application dates below.
        HQLUtil.andAppend(strQuery, "idrrk.idody >= :idodyFrom", request.getIdodyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.idody <= :idodyTo", request.getIdodyTo() != null);
        HQLUtil.andAppend(strQuery, "idrrk.syonindy >= :syonindyFrom", request.getSyonindyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.syonindy <= :syonindyTo", request.getSyonindyTo() != null);
        HQLUtil.andAppend(strQuery, "idrrk.sinseidy >= :sinseidyFrom", request.getSinseidyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.sinseidy <= :sinseidyTo", request.getSinseidyTo() != null);
        // Student-side conditions from the screen are appended after the transfer conditions, all
        // inside the same WHERE.
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリーを作成し、条件の値を設定します。
     * @param request 抽出条件
     * @param strQuery HQL
     * @return クエリー
     */
    protected Query createQuery(PrintIdrrkListRequest request, StringBuilder strQuery) {
        // The query is built from the text at this point; any ORDER BY a subclass added before
        // calling is included.
        Query query = super.getSession().createQuery(strQuery.toString());
        // Hibernate's setProperties binds each named parameter from the request property with the
        // same name, for example :idodyFrom from getIdodyFrom(), so every parameter name must
        // match a request property.
        query.setProperties(request);
        // The student-number parameters are bound by the same appender that wrote their
        // conditions.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
