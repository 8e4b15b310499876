/*
 * Runs one HQL query for the domestic qualification judgment list. It joins students to Skksn and
 * filters them by curriculum, qualification code, judgment results and the student search
 * conditions. The request's judgment-condition code decides which Skksn column the result filter
 * uses, and which pair of columns fills the response's shared result and date fields. Both result
 * columns and both date columns are always selected, so the response carries the raw values as
 * well as the chosen pair. Parameters are bound from the request's properties, and the request is
 * handed to HibernateUtil.setPagingCount before the list is read.
 */
package com.belnonex.campus.system.kyomu.sikk.haku.dao.impl;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListRequest;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListResponse;
import com.belnonex.campus.system.kyomu.sikk.haku.dao.SikkHakuDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 資格判定（道内）DAO実装です。<br>
 * 学生資格関係(Skksn)を持つ学生を判定条件・資格・学生検索条件で絞り込みます。
 * 判定結果と判定日は、資格見込判定では見込区分・見込日、資格判定では判定区分・取得日を返します。
 */
public class SikkHakuDAOImpl extends AbstractHibernateDAO implements SikkHakuDAO {

    /**
     * @see SikkHakuDAO#findSikkHakuList(FindHakuListRequest)
     */
    @SuppressWarnings("unchecked")
    public List<FindHakuListResponse> findSikkHakuList(FindHakuListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Any code other than the expected-qualification one, null included, selects the judgment
        // column.
        boolean mikomi = KubunGakse.HANTEI_SHIKAKUMI.valueEquals(request.getHntjknkn());
        String kekkaItem = mikomi ? "skksn.mikomikn" : "skksn.hanteikn";

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // The order of these twelve columns is the row index used when filling responses below;
        // gakseId is included so each row can be tied back to a student.
        HQLUtil.appendSelectItems(strQuery, "gakse.gakseId", "gakse.gaksekno", "kojin.shimeiC",
                "skksn.id.gakskkcd", "syozk.szknamR", "gakse.gradeCd", "skksn.hanteikn", "skksn.mikomikn",
                "skksn.syumkmdy", "skksn.syutkDy", "skksn.sikkjokn", "skksn.sinsenen");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendFromItem(strQuery, "Skksn");

        HQLUtil.appendWhere(strQuery);
        // Skksn is a separate from item, so this condition joins it to the student. Dropping it
        // would cross every student with every Skksn row.
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "gakse.crclm.crclumcd = :crclumcd", StringUtil.notEmpty(request.getCrclumcd()));
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd", StringUtil.notEmpty(request.getGakskkcd()));
        List<String> hntkekkns = new ArrayList<String>();
        if (request.getHntkekkns() != null) {
            for (Kubun kubun : request.getHntkekkns()) {
                hntkekkns.add(kubun.getValue());
            }
        }
        // The in clause is added only for a non-empty list, and the same test guards the binding
        // below. A null or empty list therefore means no filter on results.
        HQLUtil.andAppend(strQuery, kekkaItem + " in (:hntkekkns)", !hntkekkns.isEmpty());
        GakseGenericHQLAppender.andAppend(strQuery, request);

        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() == null) {
            // The default order is student number, then qualification code. When a sort is given,
            // only its items are used.
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "skksn.id.gakskkcd");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

        Query query = getSession().createQuery(strQuery.toString());
        // Binds crclumcd, gakskkcd and the other named parameters from the request's bean
        // properties; hntkekkns is bound apart because it is a list.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        if (!hntkekkns.isEmpty()) {
            query.setParameterList("hntkekkns", hntkekkns);
        }
        HibernateUtil.setPagingCount(query, request);

        List<FindHakuListResponse> list = new ArrayList<FindHakuListResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            FindHakuListResponse res = new FindHakuListResponse();
            res.setGakseId((Integer) row[0]);
            res.setGaksekno((String) row[1]);
            res.setShimeiC((String) row[2]);
            res.setGakskkcd((String) row[3]);
            res.setSzknamR((String) row[4]);
            res.setGradeCd((String) row[5]);
            res.setHanteikn((String) row[6]);
            res.setMikomikn((String) row[7]);
            res.setSyumkmdy((Date) row[8]);
            res.setSyutkDy((Date) row[9]);
            res.setSikkjokn((String) row[10]);
            // A null year leaves the field as the response initialises it, instead of passing null
            // to the setter.
            if (row[11] != null) {
                res.setSinsenen((Integer) row[11]);
            }
            // For the expected-qualification judgment the result and date come from mikomikn and
            // syumkmdy; otherwise they come from hanteikn and syutkDy, matching the column
            // filtered above.
            if (mikomi) {
                res.setHntkekkn(res.getMikomikn());
                res.setHanteidy(res.getSyumkmdy());
            } else {
                res.setHntkekkn(res.getHanteikn());
                res.setHanteidy(res.getSyutkDy());
            }
            list.add(res);
        }
        return list;
    }
}
