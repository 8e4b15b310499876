/*
 * Builds and runs the HQL that selects the distinct students to print, and reuses it for the
 * count. The query joins each student's affiliation and person and outer-joins curriculum and
 * student groups. It then adds the shared student conditions plus an optional registration test
 * and sorts by the request, or by student number when no sort is given. Each row is mapped onto
 * the response bean by alias.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.dao.impl;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;
import com.belnonex.campus.system.kyomu.sisk.tuup.dao.SiskTuupDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 成績通知書印刷DAO実装クラス。<br>
 * 条件に合う学生を取得します。履修の無い学生は、出力の指定がある場合だけ含めます。
 */
public class SiskTuupDAOImpl extends AbstractHibernateDAO implements SiskTuupDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGakseIdList(SiskTuupPrintGakseRequest request) throws IllegalArgumentException {
        // 学生グループの外部結合で行が重なるため、重なりを除いた一覧の件数を返します
        return findGakseIdList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskTuupGakseResponse> findGakseIdList(SiskTuupPrintGakseRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct removes repeats caused by the outer join to the student-group collection, where
        // a student in two groups would otherwise appear twice.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "gakse.syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "gakse.syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "gakse.syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "gakse.syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "gakse.syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.append(strQuery, " from Gakse gakse");
        HQLUtil.append(strQuery, " inner join gakse.syozk syozk");
        HQLUtil.append(strQuery, " inner join gakse.kojin kojin");
        HQLUtil.append(strQuery, " left join gakse.crclm crclm");
        HQLUtil.append(strQuery, " left join gakse.gkgkgs gkgkg");
        HQLUtil.append(strQuery, " left join gkgkg.gkgrp gkgrp");
        // Both lengths are remembered so that, if no condition follows the where keyword, the
        // string can be cut back to the end of the from clause.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // Appended only when students without registrations are excluded. It keeps a student who
        // has at least one registration whose grade is null or not the cancelled value.
        HQLUtil.andAppend(strQuery, "exists (from Risyu risyu where risyu.comp_id.gakseId = gakse.gakseId"
                + " and (risyu.seisekkn is null or risyu.seisekkn <> :torikesi))", !request.getNoRisyuGakseFlg());
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            for (SortItem item : request.getSort().getSortItemList()) {
                // Sort names without a dot are taken as student properties: gradeCd becomes
                // gakse.gradeCd, while syozk.id.settiCd is used as given.
                String name = item.getItem().indexOf('.') < 0 ? "gakse." + item.getItem() : item.getItem();
                HQLUtil.appendOrderByItems(strQuery, name + " " + item.getOrder().getValue());
            }
        } else {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        }
        Query query = getSession().createQuery(strQuery.toString());
        // Binds the query's named parameters from the request properties of the same names.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // The torikesi parameter appears in the HQL only when the exists clause was appended, so
        // it is bound under the same condition.
        if (!request.getNoRisyuGakseFlg()) {
            query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());
        }
        query.setResultTransformer(Transformers.aliasToBean(SiskTuupGakseResponse.class));
        return query.list();
    }
}
