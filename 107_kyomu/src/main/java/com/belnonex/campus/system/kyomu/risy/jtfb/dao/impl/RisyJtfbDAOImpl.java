/*
 * Builds HQL over registrations (Risyu) joined to their lecture and student. Every query shares
 * the FROM/WHERE from appendFromWhere: the request's lecture conditions, plus a condition picking
 * rows whose advance flag differs from the requested state. That one filter feeds a per-lecture
 * count list, a per-student list, a total count and the update, so the counts match the rows
 * updateJizenflg changes. Every query passes through createQuery, which binds the request's
 * properties by name and the lecture code parameters.
 */
package com.belnonex.campus.system.kyomu.risy.jtfb.dao.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbRequest;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbResponse;
import com.belnonex.campus.system.kyomu.risy.jtfb.dao.RisyJtfbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 履修順序情報一括作成のDAO実装クラスです。<br>
 * 対象は条件に合う講義の履修のうち、事前フラグが指定（ON/OFF）と異なるものです。
 */
public class RisyJtfbDAOImpl extends AbstractHibernateDAO implements RisyJtfbDAO {

    /**
     * {@inheritDoc}
     * 講義コードの順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyJtfbGakseCountResponse> findKougiGakseCountList(RisyJtfbRequest req)
            throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        // Each Risyu row is one student's registration for one year, term and lecture, so count(*)
        // per group is the number of students in that lecture.
        HQLUtil.appendSelectItem(strQuery, "count(*)", "gakseCount");
        appendFromWhere(strQuery, req);
        HQLUtil.appendGroupBy(strQuery);
        // Year and term are grouped but not selected, so one lecture code in two years or terms
        // yields two rows. rsunamR and kkikancd must be grouped because they are selected without
        // an aggregate.
        HQLUtil.appendGroupByItems(strQuery, "kougi.comp_id.risyunen", "kougi.comp_id.semekikn",
                "kougi.comp_id.kougicd", "kougi.rsunamR", "kougi.kkikancd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd", "kougi.comp_id.risyunen",
                "kougi.comp_id.semekikn");

        Query query = createQuery(strQuery, req);
        // aliasToBean sets each select alias onto the bean property of the same name, so every
        // alias must match a setter of RisyJtfbGakseCountResponse.
        query.setResultTransformer(Transformers.aliasToBean(RisyJtfbGakseCountResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 講義コード・学籍番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyJtfbResponse> findRisyJtfbList(RisyJtfbRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        appendFromWhere(strQuery, req);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "risyu.comp_id.kougicd", "gakse.gaksekno");

        Query query = createQuery(strQuery, req);
        // Same alias-to-property mapping as above, so the five aliases must match
        // RisyJtfbResponse's setters.
        query.setResultTransformer(Transformers.aliasToBean(RisyJtfbResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 事前フラグONの場合は「1」、OFFの場合は未設定にします。
     */
    @Override
    @SuppressWarnings("unchecked")
    public void updateJizenflg(RisyJtfbRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting the bare alias returns managed Risyu entities instead of scalar rows, so the
        // setters in the loop change persistent objects.
        HQLUtil.append(strQuery, "risyu");
        appendFromWhere(strQuery, req);

        // ON writes the ON flag value and OFF writes null. The OFF filter only picks rows equal to
        // ON, so a cleared row is not picked again.
        String jizenflg = req.isJizenflg() ? KubunCommon.FLAG_ON.getValue() : null;
        // No update statement is issued. The changes are written by Hibernate's dirty checking
        // when the session flushes the modified entities.
        for (Risyu risyu : (List<Risyu>) createQuery(strQuery, req).list()) {
            risyu.setJizenflg(jizenflg);
            // The updater id is overwritten only when one is given; a null or empty value leaves
            // the stored updater as it was.
            if (StringUtil.notEmpty(req.getUpdatuid())) {
                risyu.setUpdatuid(req.getUpdatuid());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisyJtfbList(RisyJtfbRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, req);
        // Hibernate returns count(*) as a Number (a Long), so it is narrowed through Number to an
        // Integer.
        return Integer.valueOf(((Number) createQuery(strQuery, req).uniqueResult()).intValue());
    }

    /**
     * 履修と講義・学生、講義の条件と事前フラグが指定と異なる条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, RisyJtfbRequest req) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        // Inner joins leave out registrations whose lecture or student row is missing, in every
        // query built here.
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.kougi", "kougi");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendWhere(strQuery);
        // Adds the request's lecture conditions on the kougi alias; their named parameters are
        // bound later in createQuery.
        KougiGenericHQLAppender.andAppend(strQuery, req, "kougi");
        // Example: requesting ON picks rows whose flag is null or anything other than the ON
        // value. Requesting OFF picks only rows equal to ON. Rows already in the requested state
        // are never selected, so a second run finds 0.
        if (req.isJizenflg()) {
            HQLUtil.andAppend(strQuery, "(risyu.jizenflg is null or risyu.jizenflg <> '"
                    + KubunCommon.FLAG_ON.getValue() + "')");
        } else {
            HQLUtil.andAppend(strQuery, "risyu.jizenflg = '" + KubunCommon.FLAG_ON.getValue() + "'");
        }
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisyJtfbRequest req) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the query from the request getter of the
        // same name.
        query.setProperties(req);
        // Binds the lecture code parameters that KougiGenericHQLAppender added to the WHERE
        // clause.
        KougiGenericHQLAppender.setPropertyKougicds(query, req);
        return query;
    }
}
