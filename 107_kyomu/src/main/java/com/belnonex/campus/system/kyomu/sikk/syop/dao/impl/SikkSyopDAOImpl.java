/*
 * Builds the HQL for the certificate screen and for printing. findGakseList, findPrintGakseList
 * and countPrintGakseList share appendFromWhere, appendOrderBy and createQuery, and differ in the
 * print flag. When print is true and printTargetList is not empty, the students are limited to
 * that list, and createQuery binds the list under the same isPrintTarget test, so the placeholder
 * and its value always appear together. Each student query requires a Skksn row for the requested
 * gakskkcd and adds the generic student search conditions. findPrintTaniInfoList stands apart: it
 * reads the Ssksy rows of one student for that code and the certificate-credit judgment kind.
 */
package com.belnonex.campus.system.kyomu.sikk.syop.dao.impl;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopPrintGakseResponse;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopPrintTaniResponse;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopRequest;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopResponse;
import com.belnonex.campus.system.kyomu.sikk.syop.dao.SikkSyopDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 資格証明書のデータアクセスオブジェクト実装です。<br>
 * 資格の学生資格関係(Skksn)を持つ学生を学生検索条件で絞り込みます。
 * 単位情報は学生・資格の証明書単位の試験結果(Ssksy)です。
 */
public class SikkSyopDAOImpl extends AbstractHibernateDAO implements SikkSyopDAO {

    /**
     * @see SikkSyopDAO#findGakseList(SikkSyopRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SikkSyopResponse> findGakseList(SikkSyopRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct keeps one row per set of selected values, even when the joins match a student
        // more than once.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC", "syomeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiK", "syomeiK");
        // print is false here, so printTargetList is ignored even when it is set.
        appendFromWhere(strQuery, req, false);
        appendOrderBy(strQuery, req);
        Query query = createQuery(strQuery, req, false);
        // Only this screen query applies paging from the request; the print queries read every
        // matching row.
        HibernateUtil.setPagingCount(query, req);
        // The aliases must match SikkSyopResponse property names for aliasToBean.
        query.setResultTransformer(Transformers.aliasToBean(SikkSyopResponse.class));
        return query.list();
    }

    /**
     * @see SikkSyopDAO#findPrintGakseList(SikkSyopRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SikkSyopPrintGakseResponse> findPrintGakseList(SikkSyopRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC", "syomeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiK", "syomeiK");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiE", "syomeiE");
        HQLUtil.appendSelectItem(strQuery, "kojin.honsekcd", "honsekcd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "kojin.birthday", "birthday");
        HQLUtil.appendSelectItem(strQuery, "nyugk.nyugkDy", "nyugkDy");
        // With print true, rows are limited to the selected students when a list is given;
        // otherwise every student matching the search is returned.
        appendFromWhere(strQuery, req, true);
        appendOrderBy(strQuery, req);
        Query query = createQuery(strQuery, req, true);
        // Columns from outer-joined entities, such as nyugkDy, come back null for students without
        // that row.
        query.setResultTransformer(Transformers.aliasToBean(SikkSyopPrintGakseResponse.class));
        return query.list();
    }

    /**
     * @see SikkSyopDAO#countPrintGakseList(SikkSyopRequest)
     */
    public Integer countPrintGakseList(SikkSyopRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // This counts students with the same print-mode conditions the print list uses.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        appendFromWhere(strQuery, req, true);
        // The count arrives as a Number and is narrowed to int.
        return ((Number) createQuery(strQuery, req, true).uniqueResult()).intValue();
    }

    /**
     * @see SikkSyopDAO#findPrintTaniInfoList(Integer, SikkSyopRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SikkSyopPrintTaniResponse> findPrintTaniInfoList(Integer gakseId, SikkSyopRequest req)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ssksy.routani", "routani");
        HQLUtil.appendSelectItem(strQuery, "ssksy.rsutani", "rsutani");
        HQLUtil.appendSelectItem(strQuery, "ssksy.syutanY", "syutanY");
        HQLUtil.appendSelectItem(strQuery, "ssksy.syutanN", "syutanN");
        HQLUtil.appendSelectItem(strQuery, "ssksy.soutanY", "soutanY");
        HQLUtil.appendSelectItem(strQuery, "ssksy.soutanN", "soutanN");
        HQLUtil.appendSelectItem(strQuery, "ssksy.id.mesaiNo", "mesaiNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ssksy");
        HQLUtil.appendWhere(strQuery);
        // The three conditions are fixed and all bound below; this query has no optional clause.
        HQLUtil.andAppend(strQuery, "ssksy.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "ssksy.id.hansyucd = :gakskkcd");
        HQLUtil.andAppend(strQuery, "ssksy.id.hntjknkn = :hntjknkn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "ssksy.id.mesaiNo");
        // The query is built on the session directly, so none of the request's other properties
        // are bound, only the three parameters set below.
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setString("gakskkcd", req.getGakskkcd());
        // Only Ssksy rows of the certificate-credit judgment kind are read.
        query.setString("hntjknkn", KubunGakse.HANTEI_SYOMEISYOTANI.getValue());
        // The aliases must match SikkSyopPrintTaniResponse properties. Ordering by mesaiNo sets
        // the order of each student's CSV lines.
        query.setResultTransformer(Transformers.aliasToBean(SikkSyopPrintTaniResponse.class));
        return query.list();
    }

    /**
     * from句とwhere句を追加します。印刷時は選択された印刷対象学生に絞り込みます。
     */
    private void appendFromWhere(StringBuilder strQuery, SikkSyopRequest req, boolean print) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner joins drop students without syozk or kojin. The outer joins below keep
        // students who lack nyugk, crclm or group rows.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        // Skksn is a second from item tied to the student by the equality below.
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = gakse.gakseId");
        // The code condition is always added here, and createQuery always binds :gakskkcd.
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd");
        // This clause is added only under isPrintTarget, the same test createQuery uses before
        // binding the list.
        HQLUtil.andAppend(strQuery, "gakse.gakseId in (:printTargetList)", isPrintTarget(req, print));
        // The generic student search conditions follow the fixed ones. Their values are bound in
        // createQuery through setProperties and setPropertyGakseknos.
        GakseGenericHQLAppender.andAppend(strQuery, req);
    }

    /**
     * 並び順(指定がなければ学籍番号順)を追加します。
     */
    private void appendOrderBy(StringBuilder strQuery, SikkSyopRequest req) {
        HQLUtil.appendOrderBy(strQuery);
        // A null sort and an empty sort item list both fall back to student number order.
        if (req.getSort() == null || req.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, req.getSort());
        }
    }

    /**
     * 印刷対象学生の指定があるか判定します。
     */
    private boolean isPrintTarget(SikkSyopRequest req, boolean print) {
        // For example, print true with an empty list gives false, so all students matching the
        // search are printed.
        return print && req.getPrintTargetList() != null && !req.getPrintTargetList().isEmpty();
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SikkSyopRequest req, boolean print) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("gakskkcd", req.getGakskkcd());
        if (isPrintTarget(req, print)) {
            query.setParameterList("printTargetList", req.getPrintTargetList());
        }
        // Hibernate's setProperties binds named parameters from the request's properties of the
        // same name, so the parameter names in the generic conditions must match request getters.
        query.setProperties(req);
        GakseGenericHQLAppender.setPropertyGakseknos(query, req);
        return query;
    }
}
