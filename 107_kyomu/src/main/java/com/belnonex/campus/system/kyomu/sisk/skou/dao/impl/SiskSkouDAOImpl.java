/*
 * Builds two HQL queries for per-lecture grade entry: a pageable lecture list with each lecture's
 * grading teacher, and the course records of one lecture with student, affiliation and curriculum
 * details. Both select scalar columns under aliases and let Hibernate's aliasToBean transformer
 * fill the response beans, so each alias must match a property of the bean. Optional filters are
 * added as text only when their request value is set, and named parameters are then bound from the
 * request's getters.
 */
package com.belnonex.campus.system.kyomu.sisk.skou.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.dao.SiskSkouDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 講義別成績登録DAO実装クラス。<br>
 * 講義を担当教員とともに、講義の履修者を成績とともに取得します。
 */
public class SiskSkouDAOImpl extends AbstractHibernateDAO implements SiskSkouDAO {

    /**
     * {@inheritDoc}<br>
     * 追再試区分・評価・未修得の条件は、その条件に合う履修がある講義に絞り込みます。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskSkouKougiResponse> findKougiList(SiskSkouKougiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kikancd");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "ssktanto");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // Outer joins keep lectures without a teacher; ssktanto and shimeiC then come back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        // Lengths taken before and after the where keyword let a bare where be dropped: if no
        // condition follows it, the text is cut back to end at the from clause. Nothing may be
        // appended between these captures and appendWhere.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, "kyosy");
        // Correlated over records of the same lecture; its named parameters belong to the outer
        // query and are bound with it.
        StringBuilder subQuery = new StringBuilder("from Risyu risyu where risyu.comp_id.risyunen = kougi.comp_id.risyunen"
                + " and risyu.comp_id.semekikn = kougi.comp_id.semekikn and risyu.comp_id.kougicd = kougi.comp_id.kougicd");
        int subLength = subQuery.length();
        HQLUtil.andAppend(subQuery, "risyu.tuisaikn = :tuisaikn", StringUtil.notEmpty(request.getTuisaikn()));
        HQLUtil.andAppend(subQuery, "risyu.hyoukacd = :hyoukacd", StringUtil.notEmpty(request.getHyoukacd()));
        // When seisekiJyoken is TAISYOU_YES, only lectures having a record with the not-credited
        // completion code qualify.
        boolean misyutoku = KubunCommon.TAISYOU_YES.valueEquals(request.getSeisekiJyoken());
        HQLUtil.andAppend(subQuery, "risyu.syutokkn = :syutokkn", misyutoku);
        // exists is added only when a filter was appended; the bare correlation alone would still
        // drop every lecture with no records.
        if (subQuery.length() != subLength) {
            HQLUtil.andAppend(strQuery, "exists (" + subQuery + ")");
        }
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.risyunen", "kougi.comp_id.semekikn", "kougi.comp_id.kougicd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        if (misyutoku) {
            // Bound separately because the value is a fixed code, not a request property.
            query.setString("syutokkn", KubunKyomu.SYUTOKU_MITOMENAI.getValue());
        }
        HibernateUtil.setPagingCount(query, request);
        // Aliases become bean properties, so kkikancd is delivered through a property named
        // kikancd.
        query.setResultTransformer(Transformers.aliasToBean(SiskSkouKougiResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskSkouRisyuResponse> findRisyuFromKougi(FindRisyuListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "risyu.tyuTen", "tyuTen");
        HQLUtil.appendSelectItem(strQuery, "risyu.tyuhyocd", "tyuhyocd");
        HQLUtil.appendSelectItem(strQuery, "risyu.tokuten", "tokuten");
        HQLUtil.appendSelectItem(strQuery, "risyu.hyoukacd", "hyoukacd");
        HQLUtil.appendSelectItem(strQuery, "risyu.seisekkn", "seisekkn");
        HQLUtil.appendSelectItem(strQuery, "risyu.tani", "tani");
        HQLUtil.appendSelectItem(strQuery, "risyu.tuisaikn", "tuisaikn");
        HQLUtil.appendSelectItem(strQuery, "risyu.hyokmemo", "hyokmemo");
        HQLUtil.appendSelectItem(strQuery, "risyu.sminjflg", "sminjflg");
        HQLUtil.appendSelectItem(strQuery, "risyu.updateno", "updateno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd", "gaksyucd");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaikn", "zaikn");
        HQLUtil.appendSelectItem(strQuery, "crclm.hykgrpcd", "hykgrpcd");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamR", "crcnamR");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        // Student and personal data are inner joined, so records lacking them are dropped;
        // affiliation and curriculum are outer joined and their columns come back null when
        // missing.
        HQLUtil.append(strQuery, " from Risyu risyu inner join risyu.gakse gakse inner join gakse.kojin kojin"
                + " left join gakse.syozk syozk left join gakse.crclm crclm");
        // Year, term and lecture are always in the text, so the request must carry all three for
        // any record to match.
        HQLUtil.append(strQuery, " where risyu.comp_id.risyunen = :risyunen and risyu.comp_id.semekikn = :semekikn"
                + " and risyu.comp_id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "risyu.tuisaikn = :tuisaikn", StringUtil.notEmpty(request.getTuisaikn()));
        HQLUtil.andAppend(strQuery, "risyu.hyoukacd = :hyoukacd", StringUtil.notEmpty(request.getHyoukacd()));
        HQLUtil.andAppend(strQuery, "risyu.syutokkn = :syutokkn", StringUtil.notEmpty(request.getSyutokkn()));
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            for (SortItem item : request.getSort().getSortItemList()) {
                // A name without a dot is taken as a student property: "gradeCd" becomes
                // "gakse.gradeCd" followed by the order value, while a dotted name such as
                // "kojin.shimeiC" is used as given. Items are applied in list order.
                String name = item.getItem().indexOf('.') < 0 ? "gakse." + item.getItem() : item.getItem();
                HQLUtil.appendOrderByItems(strQuery, name + " " + item.getOrder().getValue());
            }
        } else {
            // Without sort items, records are ordered by student number.
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        }
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setResultTransformer(Transformers.aliasToBean(SiskSkouRisyuResponse.class));
        return query.list();
    }
}
