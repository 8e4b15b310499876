/*
 * Hibernate queries for the recheck: loading one student with the associations the checks read,
 * deleting a term's stored rows, and inserting rebuilt ones. findUniqueGakse fetch-joins
 * enrollments and their errors and initializes the rest before returning. deleteRisyuAndRsuer and
 * createRisyuAndRsuer are used as a pair, delete first, by the service that rewrites a term.
 */
package com.belnonex.campus.system.kyomu.risy.common.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.data.PropertyValueException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.common.dao.RisyRecheckDAO;

import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * WRIS001Sl 履修再チェックDAO実装クラス。
 */
public class RisyRecheckDAOImpl extends AbstractHibernateDAO implements RisyRecheckDAO {

    /**
     * {@inheritDoc}
     * 履修・履修エラー・学生エラーと、履修の講義の時間割を合わせて取得します。
     */
    @Override
    public Gakse findUniqueGakse(Integer gakseno) {
        Assert.notNull(gakseno, "gaksenoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct keeps the student from being returned once per joined enrollment and error row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gakse.risyus", "risyu");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch risyu.rsuers");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseno.intValue());
        Gakse gakse = (Gakse) query.uniqueResult();
        // Student errors and each enrollment's lecture timetables are initialized here, so callers
        // can read them without lazy loading later. A missing student returns null.
        if (gakse != null) {
            Hibernate.initialize(gakse.getRsgers());
            for (Risyu risyu : gakse.getRisyus()) {
                if (risyu.getKougi() != null) {
                    Hibernate.initialize(risyu.getKougi().getJikans());
                }
            }
        }
        return gakse;
    }

    /**
     * {@inheritDoc}
     * 学生（社員コード）の指定の年度・開講時期（社内連番）の学生エラー・履修エラーと履修を削除します。
     */
    @Override
    public void deleteRisyuAndRsuer(Integer nendo, String syanairenno, Integer sksyacd)
            throws IllegalArgumentException {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        Assert.notNull(sksyacd, "sksyacdにnullを指定することはできません");
        // Children are deleted before the enrollments that hold them: Rsuer rows, which Risyu
        // holds as rsuers, go before Risyu. Each entity is filtered on the same key fields
        // gakseId, risyunen and semekikn.
        for (String entity : new String[] {"Rsger", "Rsuer", "Risyu"}) {
            StringBuilder strQuery = new StringBuilder("delete from " + entity + " where comp_id.gakseId = :gakseId"
                    + " and comp_id.risyunen = :risyunen");
            // The boolean passed here and the check that binds :semekikn below use the same test,
            // so the clause and its parameter appear together. With an empty syanairenno, every
            // term of the year is deleted.
            HQLUtil.andAppend(strQuery, "comp_id.semekikn = :semekikn", StringUtil.notEmpty(syanairenno));
            Query query = getSession().createQuery(strQuery.toString());
            query.setInteger("gakseId", sksyacd.intValue());
            query.setInteger("risyunen", nendo.intValue());
            if (StringUtil.notEmpty(syanairenno)) {
                query.setString("semekikn", syanairenno);
            }
            // Bulk HQL deletes run directly against the tables and do not update entities already
            // loaded in the session.
            query.executeUpdate();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createRisyuAndRsuer(List<Risyu> risyuList) throws IllegalArgumentException, PropertyValueException {
        Assert.notNull(risyuList, "risyuListにnullを指定することはできません");
        Session session = getSession();
        for (Risyu risyu : risyuList) {
            session.save(risyu);
        }
        // Flushing writes the enrollment inserts before any error is saved, so error rows reach
        // the database after the enrollment rows that hold them.
        session.flush();
        for (Risyu risyu : risyuList) {
            // Enrollments with a null or uninitialized error collection contribute no error rows.
            if (risyu.getRsuers() != null && Hibernate.isInitialized(risyu.getRsuers())) {
                for (Object rsuer : risyu.getRsuers()) {
                    session.save(rsuer);
                }
            }
        }
    }
}
