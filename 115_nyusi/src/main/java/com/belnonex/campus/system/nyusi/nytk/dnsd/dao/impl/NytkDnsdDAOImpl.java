/*
 * Counts entrance-exam applicants for the supplementary-information download, and lists the setti
 * that have exam lines in a given year. findSyozkByNykei runs one HQL query with a subquery on
 * NNykei. Both public count methods pass their conditions to countSgnjy. It builds the HQL text
 * and its parameter bindings in two separate passes over the same list of count conditions.
 * appendCondition and bindCondition must therefore test each field in the same way: a named
 * parameter that appears in the text but is not bound, or is bound but absent from the text, makes
 * Hibernate reject the query.
 */
package com.belnonex.campus.system.nyusi.nytk.dnsd.dao.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.nytk.dnsd.bean.NytkDnsdCountRequest;
import com.belnonex.campus.system.nyusi.nytk.dnsd.bean.NytkDnsdRequest;
import com.belnonex.campus.system.nyusi.nytk.dnsd.dao.NytkDnsdDAO;

import java.util.Collections;
import java.util.List;

import org.hibernate.Query;

/**
 * 附帯情報ダウンロード用のDAO実装クラス.
 * <p>
 * 志願者は入試年度と入試系統の設置で絞り込み、状況区分・出身高校コードの先頭2桁・高校種別で数えます。
 */
public class NytkDnsdDAOImpl extends GenericExtendedHibernateDAOImpl<Setti, String> implements NytkDnsdDAO {

    /**
     * コンストラクタ
     */
    public NytkDnsdDAOImpl() {
        super(Setti.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試年度の入試系統が所属する設置を、設置コード順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<Setti> findSyozkByNykei(Integer nendo) {
        // The year is required because setInteger takes a primitive int, so a null year could not
        // be bound.
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Setti", "setti");
        HQLUtil.appendWhere(strQuery);
        // The in-subquery takes every setti code used by an exam line of the year. A setti
        // therefore appears once however many lines it has, and a setti with no lines that year is
        // left out.
        HQLUtil.andAppend(strQuery,
                "setti.settiCd in (select nykei.syozk.id.settiCd from NNykei nykei where nykei.id.nyusinen = :nyusinen)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "setti.settiCd");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nendo);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNormalSgnjy(NytkDnsdRequest req, NytkDnsdCountRequest count) {
        Assert.notNull(count, "countにnullを指定することはできません");
        // The single condition is wrapped in a one-element list and gets index 0, so its
        // parameters are named jyokyokns0, koukoucdFrom0 and so on.
        return countSgnjy(req, Collections.singletonList(count), false);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 指定のどの集計条件にも当たらない志願者を数えます。
     */
    public Integer countOtherSgnjy(NytkDnsdRequest req, List<NytkDnsdCountRequest> counts) throws IllegalArgumentException {
        Assert.notNull(counts, "countsにnullを指定することはできません");
        // An empty list adds no condition at all, so every applicant of the year, and of the setti
        // if one is given, is counted.
        return countSgnjy(req, counts, true);
    }

    /**
     * 志願者数を数えます。
     *
     * @param req 入力リクエスト情報
     * @param counts 集計条件
     * @param other true の場合はどの集計条件にも当たらない志願者、false の場合は集計条件に当たる志願者
     * @return 志願者数
     */
    private Integer countSgnjy(NytkDnsdRequest req, List<NytkDnsdCountRequest> counts, boolean other) {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NNykei", "nykei");
        // The outer join keeps applicants without an NSgnkh row; only conditions on the
        // high-school code can drop them.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        // The setti filter is added only for a non-empty setti code, the same test that guards its
        // binding further down.
        HQLUtil.andAppend(strQuery, "nykei.syozk.id.settiCd = :settiCd", StringUtil.notEmpty(req.getSettiCd()));
        StringBuilder conditions = new StringBuilder();
        for (int i = 0; i < counts.size(); i++) {
            // Each condition starts from an always-true comparison so that every filter can be
            // appended with a leading and. A condition with no filters stays true for every row:
            // it matches all applicants in the normal case and, once negated, none in the other
            // case.
            StringBuilder condition = new StringBuilder("(sgnjy.siganId = sgnjy.siganId");
            appendCondition(condition, counts.get(i), i);
            condition.append(")");
            if (conditions.length() > 0) {
                conditions.append(" or ");
            }
            conditions.append(condition);
        }
        if (conditions.length() > 0) {
            // With two conditions the clause becomes ((... :jyokyokns0 ...) or (... :kousyukns1
            // ...)), or not (...) when other is true. In the other case an applicant is excluded
            // as soon as any single condition matches.
            HQLUtil.andAppend(strQuery, (other ? "not (" : "(") + conditions + ")");
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", req.getNyusinen());
        if (StringUtil.notEmpty(req.getSettiCd())) {
            query.setString("settiCd", req.getSettiCd());
        }
        for (int i = 0; i < counts.size(); i++) {
            bindCondition(query, counts.get(i), i);
        }
        // The HQL count comes back as a Long and is narrowed here to an Integer.
        return Integer.valueOf(((Long) query.uniqueResult()).intValue());
    }

    /**
     * 1つの集計条件を条件式に加えます。
     */
    private static void appendCondition(StringBuilder condition, NytkDnsdCountRequest count, int i) {
        // Parameter names carry the condition index i so that several conditions in one query do
        // not clash.
        if (count.getJyokyokns() != null && count.getJyokyokns().length > 0) {
            condition.append(" and sgnjy.jyokyokn in (:jyokyokns" + i + ")");
        }
        if (StringUtil.notEmpty(count.getKoukoucd2byteFrom())) {
            // Only the first two characters of the high-school code are compared, as strings. A
            // From of 10 and a To of 19 take codes starting 10 through 19.
            condition.append(" and substring(sgnkh.koukoucd, 1, 2) >= :koukoucdFrom" + i);
        }
        if (StringUtil.notEmpty(count.getKoukoucd2byteTo())) {
            condition.append(" and substring(sgnkh.koukoucd, 1, 2) <= :koukoucdTo" + i);
        }
        if (count.getKousyukns() != null && count.getKousyukns().length > 0) {
            // The school-type filter goes through a subquery on Kouko. It matches applicants whose
            // high-school code belongs to a school of any listed type.
            condition.append(" and sgnkh.koukoucd in (select kouko.koukoucd from Kouko kouko where kouko.kousyukn in (:kousyukns" + i + "))");
        }
    }

    /**
     * 1つの集計条件の値を設定します。
     */
    private static void bindCondition(Query query, NytkDnsdCountRequest count, int i) {
        // Each test here mirrors the one in appendCondition for the same index, so the two must
        // change together.
        if (count.getJyokyokns() != null && count.getJyokyokns().length > 0) {
            query.setParameterList("jyokyokns" + i, count.getJyokyokns());
        }
        if (StringUtil.notEmpty(count.getKoukoucd2byteFrom())) {
            query.setString("koukoucdFrom" + i, count.getKoukoucd2byteFrom());
        }
        if (StringUtil.notEmpty(count.getKoukoucd2byteTo())) {
            query.setString("koukoucdTo" + i, count.getKoukoucd2byteTo());
        }
        if (count.getKousyukns() != null && count.getKousyukns().length > 0) {
            query.setParameterList("kousyukns" + i, count.getKousyukns());
        }
    }
}
