/*
 * Builds one HQL query over Kougi, outer-joined to kyosy and kojin, and maps each result row onto
 * HelpKogfResponse by alias. Conditions come from four sources: the shared Kougi appender,
 * optional staffNo filters, an exists subquery over Jikan, and an exists subquery over Koukm. The
 * Jikan subquery is built only when some Jikan field is given, and the Koukm subquery only when
 * crclumcd is given. Parameters are bound once the query text is final, and the Kougi appender
 * binds its own kougicds parameter separately.
 */
package com.belnonex.campus.system.kyomu.common.help.kogf.dao.impl;

import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfRequest;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfResponse;
import com.belnonex.campus.system.kyomu.common.help.kogf.dao.HelpKogfDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 講義ヘルプDAO実装クラス
 */
public class HelpKogfDAOImpl extends AbstractHibernateDAO implements HelpKogfDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HelpKogfResponse> findHelpKogfList(HelpKogfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT compares the whole selected row, including kojin.shimeiC, so it removes only
        // rows that are equal in every column.
        HQLUtil.appendDistinct(strQuery);
        // Each alias must name a property of HelpKogfResponse, because aliasToBean fills the bean
        // by alias.
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.risyunen as risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.semekikn as semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd as kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR as rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC as shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd as kkikancd");
        HQLUtil.appendSelectItem(strQuery, "kougi.kaisyocd as kaisyocd");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // The outer joins leave shimeiC null for a kougi with no kyosy or kojin, rather than
        // dropping that kougi.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");

        HQLUtil.appendWhere(strQuery);
        // 講義共通の検索条件
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        // 教員（職員番号）
        HQLUtil.andAppend(strQuery, "kyosy.staffNo like :staffNoLike", StringUtil.notEmpty(request.getStaffNoLike()));
        // The in clause is added only for a non-empty array. Any staffNo condition tests the
        // outer-joined kyosy, so a kougi without kyosy is excluded whenever one is given.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in(:staffNos)", request.getStaffNos().length > 0);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo >= :staffNoFrom", StringUtil.notEmpty(request.getStaffNoFrom()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo <= :staffNoTo", StringUtil.notEmpty(request.getStaffNoTo()));

        // 時間割（授業期間・曜日・時限・科目種別・キャンパス）
        boolean jikanCondition = StringUtil.notEmpty(request.getJkikancd()) || StringUtil.notEmpty(request.getYobikn())
                || StringUtil.notEmpty(request.getJigencd()) || StringUtil.notEmpty(request.getKaksyucd())
                || StringUtil.notEmpty(request.getCampuscd());
        // The subquery is written only when at least one of the five fields is set. With none set
        // it would reduce to "some Jikan row exists" and would drop every kougi that has no Jikan.
        if (jikanCondition) {
            // The subquery is correlated by jikan.kougi = kougi, so all the given conditions must
            // hold on the same Jikan row. For example, yobikn and jigencd both set match only a
            // kougi with one Jikan row carrying both values.
            StringBuilder jikanQuery = new StringBuilder("exists (from Jikan jikan where jikan.kougi = kougi");
            HQLUtil.andAppend(jikanQuery, "jikan.jkikancd = :jkikancd", StringUtil.notEmpty(request.getJkikancd()));
            HQLUtil.andAppend(jikanQuery, "jikan.yobikn = :yobikn", StringUtil.notEmpty(request.getYobikn()));
            HQLUtil.andAppend(jikanQuery, "jikan.jigencd = :jigencd", StringUtil.notEmpty(request.getJigencd()));
            HQLUtil.andAppend(jikanQuery, "jikan.kaksyucd = :kaksyucd", StringUtil.notEmpty(request.getKaksyucd()));
            HQLUtil.andAppend(jikanQuery, "jikan.campuscd = :campuscd", StringUtil.notEmpty(request.getCampuscd()));
            jikanQuery.append(")");
            HQLUtil.andAppend(strQuery, jikanQuery.toString());
        }
        // 教育課程
        HQLUtil.andAppend(strQuery, "exists (from Koukm koukm where koukm.comp_id.risyunen = kougi.comp_id.risyunen"
                + " and koukm.comp_id.semekikn = kougi.comp_id.semekikn"
                + " and koukm.comp_id.kougicd = kougi.comp_id.kougicd"
                + " and koukm.comp_id.crclumcd = :crclumcd)", StringUtil.notEmpty(request.getCrclumcd()));

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.risyunen");
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.semekikn");
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter that appears in the final text from the request
        // getter of the same name. The kougicds list is bound on the next line by the Kougi
        // appender.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        query.setResultTransformer(Transformers.aliasToBean(HelpKogfResponse.class));
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }
}
