/*
 * Reads V2Paswd rows through a Hibernate Criteria query, using the same hibernate-v2kikan
 * configuration and property resources as the other V2 DAOs. findV2PaswdList filters by kojinId
 * only when one is given and returns the rows ordered by comp_id.syssyKn descending.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.camjv2.V2Paswd;
import com.belnonex.campus.domain.syllabus.dao.CampusV2PaswdDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * <p>CAMPUSパスワード DAOの実装クラス。</p>
 * 
 */
public class CampusV2PaswdDAOImpl extends AbstractHibernateDAO implements CampusV2PaswdDAO, CustomHibernateSettingsDAO {

    /**
     * {@inheritDoc}
     */
    public URL getConfigURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
    }

    /**
     * {@inheritDoc}
     */
    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "properties");
    }

    /**
     * 個人IDからパスワードを取得する。パスワードはcomp_id.syssyKnの降順で取得したリストを返す。
     *
     * @param paswdBean 検索条件
     * @return パスワードのリスト
     */
    public List<V2Paswd> findV2PaswdList(PaswdBean paswdBean) {
        Assert.notNull(paswdBean, "paswdBeanはNullを設定できません");

        Criteria criteria = this.getSession().createCriteria(V2Paswd.class, "paswd");
        
        // Without a kojinId no restriction is added, so the list covers every V2Paswd row.
        if(paswdBean.getKojinId() != null) {	
        	criteria.add(Expression.eq("kojinId", paswdBean.getKojinId()));
        }

        criteria.addOrder(Order.desc("comp_id.syssyKn"));
        // DISTINCT_ROOT_ENTITY removes repeated root entities from the result in memory, keeping
        // the descending syssyKn order of the first occurrences.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<V2Paswd> list = criteria.list();

        return list;
    }
}
