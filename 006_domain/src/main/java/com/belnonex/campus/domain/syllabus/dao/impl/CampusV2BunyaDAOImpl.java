/*
 * Reads V2Bunya rows through Hibernate Criteria queries on the session from AbstractHibernateDAO.
 * The session settings come from the hibernate-v2kikan cfg.xml and properties resources returned
 * by getConfigURL and getPropertyURL. findV2BunyaList returns a sorted list, optionally narrowed
 * to a set of crclumcd values, and initializes the crclm property of each result. findV2Bunya
 * looks up a row by all four comp_id parts and returns it, or null when none matches.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Bunya;
import com.belnonex.campus.domain.syllabus.dao.CampusV2BunyaDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * 新教育モデル分野用のDAO実装クラス。
 *
 * @see CampusV2BunyaDAO
 */
public class CampusV2BunyaDAOImpl extends AbstractHibernateDAO implements CampusV2BunyaDAO, CustomHibernateSettingsDAO{

    /**
     * V2Bunyaの設定ファイル規定値。
     *
     * @see CustomHibernateSettingsDAO
     */
    @Override
    public URL getConfigURL() {
        // Shares the base name hibernate-v2kikan with getPropertyURL; only the extension differs.
        return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
    }

    /**
     * V2Bunyaの設定ファイル規定値。
     *
     * @see CustomHibernateSettingsDAO
     */
    @Override
    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "properties");
    }

    /**
     * {@inheritDoc}
     *
     * @see CampusV2BunyaDAO
     */
    @Override
    public List<V2Bunya> findV2BunyaList(BunyaTargetRequest req) {

        Assert.notNull(req);

        Criteria criteria = getSession().createCriteria(V2Bunya.class, "bunya");

        String[] crclumcd = req.getCrclmcds();
        // A null or empty array adds no restriction, so every V2Bunya row is returned; an array of
        // two codes becomes an IN test over those two values.
        if(crclumcd != null && crclumcd.length > 0) {
            criteria.add(Expression.in("comp_id.crclumcd", crclumcd));
        }

        criteria.addOrder(Order.asc("comp_id.crclumcd"));     // カリキュラムコード昇順
        criteria.addOrder(Order.asc("comp_id.bunyacd1"));     // 分野コード1昇順
        criteria.addOrder(Order.asc("comp_id.bunyacd2"));     // 分野コード2昇順
        criteria.addOrder(Order.asc("comp_id.bunyacd3"));     // 分野コード3昇順

        // Hibernate's DISTINCT_ROOT_ENTITY removes repeated V2Bunya instances from the returned
        // list.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<V2Bunya> list = criteria.list();

        // Each returned row has its crclm property passed to HibernateUtil.initialize before the
        // list is handed back.
        for(V2Bunya bunya : list) {
            HibernateUtil.initialize(bunya,new String[]{"crclm"});
        }

        return list;
    }

    /**
     * {@inheritDoc}
     *
     * @see CampusV2BunyaDAO
     */
    @Override
    public V2Bunya findV2Bunya(BunyaBean bean) {

        Assert.notNull(bean);
        Assert.notEmpty(bean.getCrclumcd());

        Criteria criteria = getSession().createCriteria(V2Bunya.class, "bunya");

        // All four key parts are compared with equality. Assert only checks that crclumcd is
        // non-empty; the three bunyacd values are passed on as given.
        criteria.add(Expression.eq("comp_id.crclumcd", bean.getCrclumcd()));
        criteria.add(Expression.eq("comp_id.bunyacd1", bean.getBunyacd1()));
        criteria.add(Expression.eq("comp_id.bunyacd2", bean.getBunyacd2()));
        criteria.add(Expression.eq("comp_id.bunyacd3", bean.getBunyacd3()));

        criteria.addOrder(Order.asc("sortNo"));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<V2Bunya>list = criteria.list();

        V2Bunya bunya = null;

        // When several rows match, the first by sortNo is returned; no match gives null rather
        // than an exception.
        if(!list.isEmpty()){
            bunya = list.get(0);
        }
        return bunya;
    }

}
