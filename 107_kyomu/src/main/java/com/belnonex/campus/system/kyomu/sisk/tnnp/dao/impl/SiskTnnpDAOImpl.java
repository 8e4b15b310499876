/*
 * Builds and runs one HQL query for printing recognised-course records. It reads Risyu rows whose
 * grade category is the recognition value and joins them to student, personal, affiliation, course
 * and evaluation data. Results are filtered by optional year and term plus the shared student
 * conditions. Rows are made distinct and mapped onto SiskTnnpResponse by alias. They are ordered
 * by page-break items, then the requested sort or student number, then year, term and course. The
 * count method reuses the same list, so the count and the printed rows come from one query
 * definition.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnp.dao.impl;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpPrintRequest;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpResponse;
import com.belnonex.campus.system.kyomu.sisk.tnnp.dao.SiskTnnpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 認定科目一覧印刷DAO実装クラス。<br>
 * 条件に合う学生の認定科目（成績区分が認定の履修）を取得します。
 */
public class SiskTnnpDAOImpl extends AbstractHibernateDAO implements SiskTnnpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSiskTnnpList(SiskTnnpPrintRequest request) throws IllegalArgumentException {
        // 学生グループの外部結合で行が重なるため、重なりを除いた一覧の件数を返します
        return Integer.valueOf(findSiskTnnpList(request).size());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskTnnpResponse> findSiskTnnpList(SiskTnnpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct collapses identical rows produced by the outer joins to student groups. For
        // example, a student in two groups would otherwise yield each course record twice.
        HQLUtil.appendDistinct(strQuery);
        // Each alias must match a SiskTnnpResponse property name, because aliasToBean fills the
        // bean by alias.
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "risyu.kamsyucd", "kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "risyu.kamokucd", "kamokucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamR", "kamnamR");
        HQLUtil.appendSelectItem(strQuery, "risyu.tani", "tani");
        HQLUtil.appendSelectItem(strQuery, "hyoka.hyknamC", "hyknamC");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.kougicd", "kougicd");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）を並び順の先頭にする
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, request.getPrintInfo().getBreakPage(), "syozk.id.");
        if (request.getSort() != null) {
            for (SortItem item : request.getSort().getSortItemList()) {
                // A sort item without a dot is taken as a student property. So gradeCd becomes
                // gakse.gradeCd, while syozk.szknamR is used as given. The order value is appended
                // after the name.
                String name = item.getItem().indexOf('.') < 0 ? "gakse." + item.getItem() : item.getItem();
                HQLUtil.appendOrderByItems(strQuery, name + " " + item.getOrder().getValue());
            }
        } else {
            // With no requested sort, student number is the default key after the page-break
            // items.
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        }
        // These keys always come last, so one student's courses print by year, term, course type
        // and course code.
        HQLUtil.appendOrderByItems(strQuery, "risyu.comp_id.risyunen", "risyu.comp_id.semekikn",
                "risyu.kamsyucd", "risyu.kamokucd");
        Query query = createQuery(strQuery, request);
        // The transformer only shapes the rows returned by list; parameters are already bound in
        // createQuery.
        query.setResultTransformer(Transformers.aliasToBean(SiskTnnpResponse.class));
        return query.list();
    }

    /**
     * 履修・学生・個人・所属・科目・評価の結合と条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, SiskTnnpPrintRequest request) {
        // Risyu drives the query, so each output row is one course record. The inner joins drop
        // records without a student, affiliation or personal row. The left joins keep students who
        // have no curriculum or group.
        HQLUtil.append(strQuery, " from Risyu risyu");
        HQLUtil.append(strQuery, " inner join risyu.gakse gakse");
        HQLUtil.append(strQuery, " inner join gakse.syozk syozk");
        HQLUtil.append(strQuery, " inner join gakse.kojin kojin");
        HQLUtil.append(strQuery, " left join gakse.crclm crclm");
        HQLUtil.append(strQuery, " left join gakse.gkgkgs gkgkg");
        HQLUtil.append(strQuery, " left join gkgkg.gkgrp gkgrp");
        // Kamok and Hyoka are listed as extra roots and tied to the record in the where clause. A
        // record whose course or evaluation code has no match is therefore left out.
        HQLUtil.append(strQuery, " , Kamok kamok, Hyoka hyoka");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, " kamok.comp_id.kamsyucd = risyu.kamsyucd and kamok.comp_id.kamokucd = risyu.kamokucd");
        // The grade-category parameter is always in the query; createQuery binds it to the
        // recognition value.
        HQLUtil.append(strQuery, " and hyoka.hyoukacd = risyu.hyoukacd and risyu.seisekkn = :seisekkn");
        // Year and term are optional filters. The year clause is guarded by a null check, and the
        // term clause by both null and empty string, so leaving either blank widens the search.
        HQLUtil.andAppend(strQuery, "risyu.comp_id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "risyu.comp_id.semekikn = :semekikn",
                request.getSemekikn() != null && request.getSemekikn().length() > 0);
        // The shared student filters follow the course conditions. Their student-number list
        // parameter is bound in createQuery by the same appender class.
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SiskTnnpPrintRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter that matches a request property, such as
        // risyunen and semekikn. seisekkn is then set explicitly to the recognition value.
        query.setProperties(request);
        query.setString("seisekkn", KubunKyomu.SEISEKI_NINTEI.getValue());
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
