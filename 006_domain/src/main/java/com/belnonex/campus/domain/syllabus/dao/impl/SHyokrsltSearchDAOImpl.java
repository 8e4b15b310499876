/*
 * Collects a course's evaluation results, grouped by student sequence number, for one risyunen,
 * semekikn and kougicd taken from the request. findGakseHyoka first gets the distinct seqno values
 * through findGakseHyokaSeqnos, which runs a count query and skips the list query when the count
 * is zero. Both queries share the FROM and WHERE clauses built by appendHQL, so they filter
 * identically. For each seqno, the student's result rows are loaded ordered by hyokmnum and
 * wrapped in a GakseHyokaBean. The evaluation format and its items, sorted by sort number, are
 * taken once from the first result row and passed to every bean.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.bean.FindSHyokrsltSearchRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseHyokaBean;
import com.belnonex.campus.domain.syllabus.comparator.shyokakmk.SHyokakmkSortNoComparator;
import com.belnonex.campus.domain.syllabus.dao.SHyokrsltSearchDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class SHyokrsltSearchDAOImpl extends AbstractHibernateDAO
                                    implements SHyokrsltSearchDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseHyokaBean> findGakseHyoka(FindSHyokrsltSearchRequest cond) {
        // All three key fields are required because each is a named parameter in every query here.
        Assert.notNull(cond, "condにnullを指定することはできません");
        Assert.notNull(cond.getRisyunen(), "condにnullを指定することはできません");
        Assert.notNull(cond.getSemekikn(), "condにnullを指定することはできません");
        Assert.notNull(cond.getKougicd(), "condにnullを指定することはできません");

        SHyokafmt hyokafmt = null;
        List<GakseHyokaBean> list = new ArrayList<GakseHyokaBean>();
        List<SHyokakmk> hyokakmks = new ArrayList<SHyokakmk>();


        // An empty seqno list skips the loop and returns an empty list.
        List<String> seqnos = findGakseHyokaSeqnos(cond);
        for (String seqno : seqnos) {
            StringBuilder hql = new StringBuilder(" SELECT hyokrslt ");
            hql.append(" FROM SHyokrslt AS hyokrslt ");
            hql.append(" WHERE hyokrslt.comp_id.risyunen = :risyunen ");
            hql.append(" AND   hyokrslt.comp_id.semekikn = :semekikn ");
            hql.append(" AND   hyokrslt.comp_id.kougicd  = :kougicd  ");
            hql.append(" AND   hyokrslt.comp_id.seqno = :seqno ");
            hql.append(" ORDER BY hyokrslt.comp_id.hyokmnum ");

            Session session = getSession();
            Query query = session.createQuery(hql.toString());
            // setProperties binds risyunen, semekikn and kougicd from cond's properties of the
            // same names, while seqno is set separately on each iteration.
            query.setProperties(cond);
            query.setString("seqno", seqno);
            List<SHyokrslt> hyokrslts = query.list();

            // Format lookup runs only on the first iteration. get(0) relies on each seqno having
            // at least one row, which holds because the seqnos come from the same three-key
            // filter.
            if (hyokafmt == null) {
                HibernateUtil.initialize(hyokrslts.get(0), new String[] {"SHyokafmt"});
                hyokafmt = hyokrslts.get(0).getSHyokafmt();
                // 明示的な初期化
                HibernateUtil.initialize(hyokafmt, new String[]{"SHyokakmks"});
                hyokakmks = new ArrayList<SHyokakmk>(hyokafmt.getSHyokakmks());
                Collections.sort(hyokakmks, SHyokakmkSortNoComparator.getInstance());
            }

            // Each bean gets its own result list but the same format and item list fetched on the
            // first iteration.
            GakseHyokaBean rec = new GakseHyokaBean();
            PropertyUtil.copyProperty(rec, cond);
            rec.setHyokafmt(hyokafmt);
            rec.setHyokakmks(hyokakmks);
            rec.setHyokrslts(hyokrslts);

            list.add(rec);
        }
        return list;
    }

    /**
     * 学生評価SEQNOのリストを返す.
     * @param cond cond
     * @return List<String> 学生評価SEQNOのリスト
     */
    protected List<String> findGakseHyokaSeqnos(FindSHyokrsltSearchRequest cond) {
        Assert.notNull(cond, "condにnullを指定することはできません");
        Assert.notNull(cond.getRisyunen(), "condにnullを指定することはできません");
        Assert.notNull(cond.getSemekikn(), "condにnullを指定することはできません");
        Assert.notNull(cond.getKougicd(), "condにnullを指定することはできません");

        // The count runs first; when it is zero, the list query below is built but never executed.
        int count = findGakseHyokaCount(cond);

        StringBuilder hql = new StringBuilder(" SELECT DISTINCT hyokrslt.comp_id.seqno ");
        appendHQL(hql);
        hql.append(" ORDER BY hyokrslt.comp_id.seqno ");

        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        query.setProperties(cond);

        List<String> seqnos = new ArrayList<String>();
        if (count > 0) {
            List<String> result = query.list();
            seqnos.addAll(result);
        }
        return seqnos;
    }

    /**
     * 学生評価件数を返す.
     * @param cond cond
     * @return int 件数
     */
    protected int findGakseHyokaCount(FindSHyokrsltSearchRequest cond) {
        Assert.notNull(cond, "condにnullを指定することはできません");
        Assert.notNull(cond.getRisyunen(), "condにnullを指定することはできません");
        Assert.notNull(cond.getSemekikn(), "condにnullを指定することはできません");
        Assert.notNull(cond.getKougicd(), "condにnullを指定することはできません");

        StringBuilder hql = new StringBuilder(" SELECT COUNT(DISTINCT hyokrslt.comp_id.seqno)");
        appendHQL(hql);

        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        query.setProperties(cond);

        // HQL COUNT returns a Long, which intValue narrows to int.
        Long countLong = (Long) query.uniqueResult();
        return countLong.intValue();
    }

    /**
     * クエリ文字列を構築する.
     * @param hql StringBuilder
     */
    protected void appendHQL(StringBuilder hql) {
        // Shared by the count and seqno queries so both apply the same three named parameters.
        // Callers must put the SELECT before it and any ORDER BY after it.
        hql.append(" FROM SHyokrslt AS hyokrslt ");
        hql.append(" WHERE hyokrslt.comp_id.risyunen = :risyunen ");
        hql.append(" AND   hyokrslt.comp_id.semekikn = :semekikn ");
        hql.append(" AND   hyokrslt.comp_id.kougicd  = :kougicd  ");
    }
}
