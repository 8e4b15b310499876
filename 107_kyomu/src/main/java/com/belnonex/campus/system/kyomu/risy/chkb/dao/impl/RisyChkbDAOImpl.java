/*
 * Holds the two database operations of the student check batch. The first finds the target
 * students through a correlated exists subquery on registrations, plus the shared student
 * conditions. The second bulk-deletes stored registration errors and student errors for one
 * student, year and optional term. Both methods add the term condition only when a term is given,
 * and bind its parameter only in that case.
 */
package com.belnonex.campus.system.kyomu.risy.chkb.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.chkb.bean.RisyChkbRequest;
import com.belnonex.campus.system.kyomu.risy.chkb.dao.RisyChkbDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 学生情報チェックDAO実装クラスです。
 */
public class RisyChkbDAOImpl extends AbstractHibernateDAO implements RisyChkbDAO {

    /**
     * {@inheritDoc}
     * 指定の履修年度（開講時期の指定があればその開講時期）に履修を持つ学生を、学籍番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Gakse> findGakseListInRisyus(RisyChkbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getRisyunen(), "risyunenにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct prevents repeats when a student belongs to several groups through the joins
        // below.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.append(strQuery, "gakse");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner join on the personal record leaves out students who have none.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        // The group tables are joined only when a group code is given, and as inner joins only
        // students in some group remain.
        if (StringUtil.notEmpty(request.getGroupCd())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        HQLUtil.appendWhere(strQuery);
        // The subquery is correlated on gakse, so a student qualifies when at least one
        // registration exists in the requested scope.
        StringBuilder risyuQuery = new StringBuilder("from Risyu risyu where risyu.gakse = gakse");
        HQLUtil.andAppend(risyuQuery, "risyu.comp_id.risyunen = :risyunen");
        // The third argument decides whether the clause is added, so an empty term checks the
        // whole year.
        HQLUtil.andAppend(risyuQuery, "risyu.comp_id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "exists (" + risyuQuery + ")");
        // Appends the remaining student search conditions from the request, which may refer to the
        // kojin, syozk and group aliases above.
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 学生（学生ID）の指定の年度（開講時期の指定があればその開講時期）の履修エラーと学生エラーを削除します。
     */
    @Override
    public void deleteRsuerAndRsger(Integer gaksekno, String semekikn, Integer risyunen) {
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        Assert.notNull(risyunen, "risyunenにnullを指定することはできません");
        // The same delete is run against both entities, and each executes immediately as a bulk
        // HQL statement.
        for (String entity : new String[] {"Rsuer", "Rsger"}) {
            StringBuilder strQuery = new StringBuilder("delete from " + entity + " where comp_id.gakseId = :gakseId"
                    + " and comp_id.risyunen = :risyunen");
            HQLUtil.andAppend(strQuery, "comp_id.semekikn = :semekikn", StringUtil.notEmpty(semekikn));
            Query query = getSession().createQuery(strQuery.toString());
            // The value passed as gaksekno is bound as the gakseId key column.
            query.setInteger("gakseId", gaksekno.intValue());
            query.setInteger("risyunen", risyunen.intValue());
            // The term is bound only when its clause was added, because naming a parameter absent
            // from the query makes Hibernate throw.
            if (StringUtil.notEmpty(semekikn)) {
                query.setString("semekikn", semekikn);
            }
            query.executeUpdate();
        }
    }
}
