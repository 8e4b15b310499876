/*
 * Builds HQL queries with HQLUtil for the notice screens and saves Hstai and Mltai rows. Students
 * and staff are found in one of two ways: through a haiseqno, by joining the Hstai rows of that
 * number and of the matching target kind, or by a list of student or staff numbers. Two helpers
 * write the shared select and from clauses for each kind. Rows are turned into response beans by
 * Hibernate's alias-to-bean transformer, and the two save methods save one entity at a time,
 * passing a running count to HibernateUtil.clearSession.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.dao.impl;

import com.belnonex.campus.domain.Hstai;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguGakseResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguKyosyResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.dao.CmstMsguDAO;

import java.util.Collection;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 「お知らせ情報取込」のDAO実装クラス
 */
public class CmstMsguDAOImpl extends AbstractHibernateDAO implements CmstMsguDAO {

    /**
     * {@inheritDoc}
     * <p>
     * 画面は配信履歴シーケンス番号を渡すため、その配信対象（学生）の学生情報を返す。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CmstMsguGakseResponse> findGakseList(Integer haiseqno) throws IllegalArgumentException {
        Assert.notNull(haiseqno, "haiseqno\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        appendGakseSelectFrom(strQuery);
        // Hstai is added as a second from item and linked to the student in the where clause, so
        // only students that appear as targets are returned.
        HQLUtil.appendFromItem(strQuery, "Hstai", "hstai");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hstai.id.haiseqno = :haiseqno");
        // Targets of both kinds share taisyId, so without this filter a staff target whose ID
        // equals some gakseId would pull in that student.
        HQLUtil.andAppend(strQuery, "hstai.id.taisyokn = :taisyokn");
        HQLUtil.andAppend(strQuery, "hstai.id.taisyId = gakse.gakseId");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = super.getSession().createQuery(strQuery.toString());
        // The transformer fills the bean from named result columns, so every select item must map
        // to a property of CmstMsguGakseResponse.
        query.setResultTransformer(Transformers.aliasToBean(CmstMsguGakseResponse.class));
        query.setInteger("haiseqno", haiseqno);
        query.setString("taisyokn", KubunCommon.TAISYOSYA_GAKSE.getValue());
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CmstMsguGakseResponse> findGakseListByGaksenos(List<String> gaksenos) throws IllegalArgumentException {
        // An in clause needs at least one value, so an empty list is refused before any HQL is
        // built.
        Assert.notEmpty(gaksenos, "gaksenos\u306b\u7a7a\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        appendGakseSelectFrom(strQuery);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno in (:gaksenos)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(CmstMsguGakseResponse.class));
        // The list is expanded into the in clause; a number given twice still yields one row per
        // student, and numbers with no student are simply absent from the result.
        query.setParameterList("gaksenos", gaksenos);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は配信履歴シーケンス番号を渡すため、その配信対象（教職員）の教職員情報を返す。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CmstMsguKyosyResponse> findKyosyList(Integer haiseqno) throws IllegalArgumentException {
        Assert.notNull(haiseqno, "haiseqno\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        appendKyosySelectFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hstai", "hstai");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hstai.id.haiseqno = :haiseqno");
        HQLUtil.andAppend(strQuery, "hstai.id.taisyokn = :taisyokn");
        // Same pattern as for students, joined on kyosyoid and ordered by staffNo.
        HQLUtil.andAppend(strQuery, "hstai.id.taisyId = kyosy.kyosyoid");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(CmstMsguKyosyResponse.class));
        query.setInteger("haiseqno", haiseqno);
        // Uses the staff target kind, so student targets under the same haiseqno are excluded.
        query.setString("taisyokn", KubunCommon.TAISYOSYA_KYOSY.getValue());
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CmstMsguKyosyResponse> findKyosyListByStaffNos(List<String> staffnos) throws IllegalArgumentException {
        // Refused when empty for the same reason as the student number list.
        Assert.notEmpty(staffnos, "staffnos\u306b\u7a7a\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        appendKyosySelectFrom(strQuery);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffnos)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(CmstMsguKyosyResponse.class));
        query.setParameterList("staffnos", staffnos);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createHstais(Collection<Hstai> hstais) throws IllegalArgumentException {
        Assert.notNull(hstais, "hstais\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        int count = 0;
        for (Hstai hstai : hstais) {
            // Each save is followed by clearSession with the running count 1, 2, 3 and so on,
            // leaving it to that utility to decide when to act on the session.
            super.getSession().save(hstai);
            HibernateUtil.clearSession(++count);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createMltais(Collection<Mltai> mltais) throws IllegalArgumentException {
        Assert.notNull(mltais, "mltais\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        int count = 0;
        for (Mltai mltai : mltais) {
            // Same one-by-one saving and counting as createHstais.
            super.getSession().save(mltai);
            HibernateUtil.clearSession(++count);
        }
    }

    /**
     * 学生情報（学籍番号・氏名・学年・所属名称・メールアドレス）のselect句とfrom句を追加する。
     *
     * @param strQuery HQL
     */
    protected void appendGakseSelectFrom(StringBuilder strQuery) {
        // The select items and from clause are appended in this order; callers then add their own
        // from items, where clause and ordering after it.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        // kojin and syozk are outer-joined aliases, so shimeiC and szknamC come back null for
        // students lacking those rows.
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
        HQLUtil.appendSelectItem(strQuery, "gakse.mailAdd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // 個人・所属の無い学生も対象とする
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
    }

    /**
     * 教職員情報（職員番号・氏名・教職員区分・メールアドレス）のselect句とfrom句を追加する。
     *
     * @param strQuery HQL
     */
    protected void appendKyosySelectFrom(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyokn");
        HQLUtil.appendSelectItem(strQuery, "kyosy.mailAdd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        // An outer join keeps staff without a kojin row, whose name then comes back as null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
    }
}
