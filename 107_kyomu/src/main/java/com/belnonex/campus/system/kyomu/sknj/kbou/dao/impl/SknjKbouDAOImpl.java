/*
 * Builds HQL queries for exam-group lectures and for counts of registered students.
 * findSkngrpKougiList joins exam-group lectures to lectures and, by outer join, to the lecture's
 * staff member. It reads exam-record columns through correlated subqueries made by sknjcSubQuery
 * and appends each optional filter only when its request value is set. It binds the same set of
 * parameters and maps each row onto SknjKbouResponse by alias. getCountRisyusya counts a lecture's
 * registered students, leaving out cancelled grades. The where conditions and the parameter
 * bindings are guarded by the same tests and must change together, since an unbound named
 * parameter, or a binding without its parameter, makes the query fail.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.dao.impl;

import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.common.dao.impl.SknjKougiConditions;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouRequest;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouResponse;
import com.belnonex.campus.system.kyomu.sknj.kbou.dao.SknjKbouDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 「試験管理」機能のDAO実装。
 */
public class SknjKbouDAOImpl extends AbstractHibernateDAO implements SknjKbouDAO {

    /**
     * {@inheritDoc}
     * 試験グループの講義（試験講義）を、試験実施情報の回答状況・合同試験の親講義とともに取得します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SknjKbouResponse> findSkngrpKougiList(SknjKbouRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.sknkikn", "sknkikn");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "sknkg.skngrpcd", "skngrpcd");
        // The exam form comes from the matching Sknjc row; with no such row the column is null,
        // the same state the unanswered filter below treats as not answered.
        HQLUtil.appendSelectItem(strQuery, "(" + sknjcSubQuery("sknjc.sknkticd") + ")", "sknkticd");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syomeiC", "shimeiC");
        // The joint-exam parent code is returned only when it differs from the lecture's own code,
        // so a lecture recorded as its own parent yields null.
        HQLUtil.appendSelectItem(strQuery, "(" + sknjcSubQuery("sknjc.syukogcd")
                + " and sknjc.syukogcd <> sknjc.id.kougicd)", "syukougicd");
        // Uses the same parent condition as syukougicd, joined to Kougi for the parent's short
        // name; the parent's year and semester are taken from the child's Sknjc row.
        HQLUtil.appendSelectItem(strQuery, "(select syukougi.rsunamR from Sknjc sknjc, Kougi syukougi"
                + " where sknjc.id.risyunen = sknkg.id.risyunen and sknjc.id.sknkikn = sknkg.id.sknkikn"
                + " and sknjc.id.semekikn = sknkg.id.semekikn and sknjc.id.kougicd = sknkg.id.kougicd"
                + " and sknjc.syukogcd <> sknjc.id.kougicd"
                + " and syukougi.id.risyunen = sknjc.id.risyunen and syukougi.id.semekikn = sknjc.id.semekikn"
                + " and syukougi.id.kougicd = sknjc.syukogcd)", "syursunamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkg", "sknkg");
        HQLUtil.append(strQuery, ", Kougi kougi");
        // The outer join keeps lectures with no staff member, for which shimeiC comes back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = sknkg.id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = sknkg.id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd = sknkg.id.kougicd");
        // Each optional condition is appended only when its value is set, using the same tests
        // that guard the bindings further down.
        HQLUtil.andAppend(strQuery, "sknkg.id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "sknkg.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "sknkg.id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
        HQLUtil.andAppend(strQuery, "sknkg.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));
        // 講義情報パネルの条件（講義名は講義名・略称・カナ・英字名で、検索種別に応じたlikeパターン）
        SknjKougiConditions.append(strQuery, request, "sknkg.id.kougicd", "kougi", "kyosy.staffNo");
        // 回答状況：どちらか一方だけが指定された場合に絞り込む
        if (request.isMikaitou() != request.isKaitouzumi()) {
            HQLUtil.andAppend(strQuery, (request.isMikaitou() ? "not " : "") + "exists ("
                    + sknjcSubQuery("sknjc.id.kougicd") + " and sknjc.sknkticd is not null)");
        }
        HQLUtil.andAppend(strQuery, "exists (" + sknjcSubQuery("sknjc.id.kougicd")
                + " and sknjc.sknkticd = :sknkticd)", StringUtil.notEmpty(request.getSknkticd()));
        // 連絡欄（職員・学生）あり
        HQLUtil.andAppend(strQuery, "exists (" + sknjcSubQuery("sknjc.id.kougicd") + " and sknjc.renraksy is not null)",
                request.isNotEmptyRenraksy());
        HQLUtil.andAppend(strQuery, "exists (" + sknjcSubQuery("sknjc.id.kougicd") + " and sknjc.renrakgk is not null)",
                request.isNotEmptyRenrakgk());
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by exam group and then lecture code gives pages a fixed order across repeated
        // calls.
        HQLUtil.appendOrderByItems(strQuery, "sknkg.skngrpcd", "sknkg.id.kougicd");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (request.getRisyunen() != null) {
            query.setInteger("risyunen", request.getRisyunen());
        }
        if (StringUtil.notEmpty(request.getSemekikn())) {
            query.setString("semekikn", request.getSemekikn());
        }
        if (StringUtil.notEmpty(request.getSknkikn())) {
            query.setString("sknkikn", request.getSknkikn());
        }
        if (StringUtil.notEmpty(request.getSkngrpcd())) {
            query.setString("skngrpcd", request.getSkngrpcd());
        }
        if (StringUtil.notEmpty(request.getSknkticd())) {
            query.setString("sknkticd", request.getSknkticd());
        }
        // Binds the parameters that SknjKougiConditions.append added, so both calls must receive
        // the same request.
        SknjKougiConditions.bind(query, request);
        HibernateUtil.setPagingCount(query, request);
        // Every select alias must name a property of SknjKbouResponse for aliasToBean to fill it.
        query.setResultTransformer(Transformers.aliasToBean(SknjKbouResponse.class));
        return query.list();
    }

    /**
     * 試験講義と同じキーの試験実施講義を引く副問合せを作成します。
     *
     * @param selectItem 選択項目
     * @return 副問合せ
     */
    protected String sknjcSubQuery(String selectItem) {
        // The subquery is correlated on all four keys of the outer alias sknkg, so it only works
        // inside a query that declares sknkg. Callers append further " and ..." conditions
        // directly to the returned string.
        return "select " + selectItem + " from Sknjc sknjc"
                + " where sknjc.id.risyunen = sknkg.id.risyunen and sknjc.id.sknkikn = sknkg.id.sknkikn"
                + " and sknjc.id.semekikn = sknkg.id.semekikn and sknjc.id.kougicd = sknkg.id.kougicd";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCountRisyusya(SknjcPK sknjcPK) throws IllegalArgumentException {

        Assert.notNull(sknjcPK, "sknjcPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "risyu.id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "risyu.id.kougicd = :kougicd");
        // A null grade class is counted explicitly, because a plain inequality would not match
        // null in SQL and would drop those students.
        HQLUtil.andAppend(strQuery, "(risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());
        query.setInteger("risyunen", sknjcPK.getRisyunen());
        query.setString("semekikn", sknjcPK.getSemekikn());
        query.setString("kougicd", sknjcPK.getKougicd());
        // The count query always returns a single row; it is read through Number so the result
        // converts whichever numeric type Hibernate returns.
        return ((Number) query.uniqueResult()).intValue();
    }
}
