/*
 * Looks up SSyspkmok rows for a syllabus form with Hibernate Criteria queries, either directly by
 * form number or by first resolving a lecture's SKougiadd record to the form number of its
 * SSyllfrmt. findSSyspkmoksByKougiPK hands that form number to findSSyspkmoks, so both paths
 * return rows whose SSyspkmkrs collection is already loaded. Both methods work on the session from
 * getSession() and open no transaction.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SSyspkmokBean;
import com.belnonex.campus.domain.syllabus.dao.SSyspkmokDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * システムシラバス項目を管理するDAO実装クラスです。
 * 
 */
public class SSyspkmokDAOImpl extends AbstractHibernateDAO implements
        SSyspkmokDAO {

    @Override
    public List<SSyspkmok> findSSyspkmoks(SSyspkmokBean bean) {

        // Assert rejects a null bean or an empty form number before the session is touched.
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notEmpty(bean.getFormnum(),
                "formnumにnullを指定することはできません");

        // **********************************************
        // フォームを元に、SSyspkmok(システムシラバス項目)を検索
        // **********************************************
        Session session = getSession();
        Criteria criteria = session.createCriteria(SKougiadd.class,
                "kougiadd");
        criteria = session.createCriteria(SSyspkmok.class,
                "syspkmok");
        criteria.add(Expression.eq("comp_id.formnum",
                bean.getFormnum()));
        // Keeps each root SSyspkmok once in the list even if joined rows would repeat it.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<SSyspkmok> syspkmoks = criteria.list();

        // **********************************************
        // EAGER Fetchに変換
        // **********************************************
        for (SSyspkmok syspkmok : syspkmoks) {
            // Initializes the SSyspkmkrs collection of each row while the session is open, so it
            // can be read after the session closes; a null collection is left alone.
            if (syspkmok.getSSyspkmkrs() != null) {
                HibernateUtil.initialize(syspkmok, new String[]{"SSyspkmkrs"});
            }
        }

        // Returns an empty list when no row has the given form number.
        return syspkmoks;
    }

    @Override
    public List<SSyspkmok> findSSyspkmoksByKougiPK(KougiBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notEmpty(bean.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notEmpty(bean.getKougicd(), "kougicdにnullを指定することはできません");

        // Stays empty unless exactly one SKougiadd matches, so the caller always receives a list,
        // never null.
        List<SSyspkmok> ret = new ArrayList<SSyspkmok>();

        // **********************************************
        // KougiBeanを元に、SKougiadd(講義追加情報)を検索
        // **********************************************
        Session session = getSession();
        Criteria criteria = session.createCriteria(SKougiadd.class,
                "kougiadd");
        // The year goes into the query as the integer from getIntRisyunen, while the presence
        // check above uses getRisyunen.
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
        // If no SKougiadd matches, or several do, no item search runs and the empty list is
        // returned.
        if (kougiadds.size() == 1) {

            kougiadd = (SKougiadd) kougiadds.get(0);
            // **********************************************
            // EAGER Fetchに変換
            // **********************************************
            if (kougiadd.getSSyllfrmt() != null) {
                // Loads the SSyllfrmt association so that its form number can be read in the next
                // step.
                HibernateUtil.initialize(kougiadd, new String[]{"SSyllfrmt"});
            }

            // フォームを変数に退避
            SSyllfrmt syllfrmt = kougiadd.getSSyllfrmt();
            // This form number is the only value carried into the item search.
            String formnum = syllfrmt.getFormnum();

            // **********************************************
            // フォームを元に、SSyspkmok(システムシラバス項目)を検索
            // **********************************************
            SSyspkmokBean syspkmokBean = new SSyspkmokBean();
            syspkmokBean.setFormnum(formnum);
            // Reuses the form-number search, so these rows also have SSyspkmkrs loaded.
            ret = findSSyspkmoks(syspkmokBean);
        }

        return ret;

    }
}
