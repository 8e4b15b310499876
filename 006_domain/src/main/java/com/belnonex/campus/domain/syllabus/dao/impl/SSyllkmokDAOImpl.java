/*
 * Looks up SSyllkmok rows for a syllabus form with Hibernate Criteria queries, either directly by
 * form number or by first resolving a lecture's SKougiadd record to its SSyllfrmt form.
 * findSSyllkmoksByKougiPK passes the form number it finds into findSSyllkmoks, so both paths
 * return rows with their SSyllkmkrs collection loaded. Both methods use the session from
 * getSession() and open no transaction themselves.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SSyllkmokBean;
import com.belnonex.campus.domain.syllabus.dao.SSyllkmokDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * 準標準シラバス項目を管理するDAO実装クラス
 * 
 */
public class SSyllkmokDAOImpl extends AbstractHibernateDAO implements
        SSyllkmokDAO {

    @Override
    public List<SSyllkmok> findSSyllkmoks(SSyllkmokBean bean) {

        // Fails through Assert before any query is built; the bean and its form number must both
        // be present.
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notEmpty(bean.getFormnum(),
                "formnumにnullを指定することはできません");

        // **********************************************
        // フォームを元に、SSyllkmok(準標準シラバス項目)を検索
        // **********************************************
        Session session = getSession();
        Criteria criteria = session.createCriteria(SKougiadd.class,
                "kougiadd");
        criteria = session.createCriteria(SSyllkmok.class,
                "syllkmok");
        criteria.add(Expression.eq("comp_id.formnum",
                bean.getFormnum()));
        // Keeps each root SSyllkmok once in the list even if joined rows would repeat it.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<SSyllkmok> syllkmoks = criteria.list();

        // **********************************************
        // EAGER Fetchに変換
        // **********************************************
        for (SSyllkmok syllkmok : syllkmoks) {
            // Loads each row's SSyllkmkrs collection with HibernateUtil.initialize while the
            // session is open, so callers can read it after the session is gone; rows whose getter
            // returns null are skipped.
            if (syllkmok.getSSyllkmkrs() != null) {
                HibernateUtil.initialize(syllkmok, new String[]{"SSyllkmkrs"});
            }
        }

        // The list is empty when no row carries the given form number.
        return syllkmoks;
    }

    @Override
    public List<SSyllkmok> findSSyllkmoksByKougiPK(KougiBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notEmpty(bean.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notEmpty(bean.getKougicd(), "kougicdにnullを指定することはできません");

        // Starts empty so that a lecture that does not resolve to exactly one SKougiadd yields an
        // empty list rather than null.
        List<SSyllkmok> ret = new ArrayList<SSyllkmok>();

        // **********************************************
        // KougiBeanを元に、SKougiadd(講義追加情報)を検索
        // **********************************************
        Session session = getSession();
        Criteria criteria = session.createCriteria(SKougiadd.class,
                "kougiadd");
        // The year is matched as the integer from getIntRisyunen, while the presence check above
        // is done on getRisyunen.
        criteria.add(Expression.eq(
                "comp_id.risyunen", bean
                        .getIntRisyunen()));
        criteria.add(Expression.eq(
                "comp_id.semekikn", bean
                        .getSemekikn()));
        criteria.add(Expression.eq(
                "comp_id.kougicd", bean
                        .getKougicd()));
        // **********************************************
        // kougiaddが1件に絞れた場合のみ項目を検索する
        // **********************************************
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<SKougiadd> kougiadds = criteria.list();
        SKougiadd kougiadd = null;
        // Zero matches and several matches (for example two SKougiadd rows with the same year,
        // term and code) both skip the item search and return the empty list.
        if (kougiadds.size() == 1) {

            kougiadd = (SKougiadd) kougiadds.get(0);
            // **********************************************
            // EAGER Fetchに変換
            // **********************************************
            if (kougiadd.getSSyllfrmt() != null) {
                // Loads the SSyllfrmt association so that its form number can be read below.
                HibernateUtil.initialize(kougiadd, new String[]{"SSyllfrmt"});
            }

            // フォームを変数に退避
            SSyllfrmt syllfrmt = kougiadd.getSSyllfrmt();
            String formnum = syllfrmt.getFormnum();

            // **********************************************
            // フォームを元に、SSyllkmok(準標準シラバス項目)を検索
            // **********************************************
            SSyllkmokBean syllkmokBean = new SSyllkmokBean();
            syllkmokBean.setFormnum(formnum);
            // Reuses the form-number search, so these rows also come back with SSyllkmkrs loaded.
            ret = findSSyllkmoks(syllkmokBean);
        }

        return ret;

    }
}
