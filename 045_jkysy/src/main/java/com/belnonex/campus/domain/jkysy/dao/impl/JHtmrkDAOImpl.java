/*
 * Retrieves JHtmrk rows for a kyosyoid with Criteria, and also through an HQL query assembled from
 * a JHtmrkRequest. findMaxHtmrnbanByKyosyoid and findJHtmrkListByKyosyoid use the same filter and
 * differ only in sort direction and in how many rows they return. On the request path,
 * createHtmrkQuery calls createFromSectionQuery and then createWhereSectionQuery, and binds values
 * by matching placeholder names to request properties. The protected helpers can be overridden to
 * change either section.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.JHtmrkPK;
import com.belnonex.campus.domain.jkysy.bean.JHtmrkRequest;
import com.belnonex.campus.domain.jkysy.dao.JHtmrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <p>
 * 診療報酬未処理明細書のDAO(DAO層実装)。
 * </p>
 * 
 */
public class JHtmrkDAOImpl extends GenericHibernateDAOImpl<JHtmrk, JHtmrkPK>
        implements JHtmrkDAO {

    /**
     * コンストラクタ
     */
    public JHtmrkDAOImpl() {
        super(JHtmrk.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public JHtmrk findMaxHtmrnbanByKyosyoid(
            Integer kyosyId) throws IllegalArgumentException {
        Assert.notNull(kyosyId, "kyosyIdにnullを設定できません。");
        Criteria criteria = super.getSession().createCriteria(JHtmrk.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyId));
        // Sorting descending puts the row with the largest htmrnban first, although every row for
        // the kyosyoid is still loaded to pick that one.
        criteria.addOrder(Order.desc("comp_id.htmrnban"));
        List<JHtmrk> list = criteria.list();
        // When the kyosyoid has no rows, the method returns null instead of throwing.
        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JHtmrk> findJHtmrkListByKyosyoid(Integer kyosyId) throws IllegalArgumentException {
        Assert.notNull(kyosyId, "kyosyIdにnullを設定できません。");
        Criteria criteria = super.getSession().createCriteria(JHtmrk.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyId));
        criteria.addOrder(Order.asc("comp_id.htmrnban"));
        return criteria.list();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JHtmrk> findJHtmrkListByRequest(JHtmrkRequest request) throws IllegalArgumentException {
        
        Assert.notNull(request, "requestが設定されていません");
        
        // クエリ作成
        Query query = createHtmrkQuery(request);

        // 一覧を返す
        List<JHtmrk> htmrkList = query.list();
        
        return htmrkList;
    }
    
    /**
     * 診療報酬未処理明細書の一覧を取得するクエリを作成。<br>
     */
    protected Query createHtmrkQuery(JHtmrkRequest request) {
        
        StringBuilder strQuery = new StringBuilder();
        
        // from文の生成
        createFromSectionQuery(strQuery);

        // where文の生成
        createWhereSectionQuery(strQuery, request);
        
        // クエリを作成
        Query query = super.getSession().createQuery(strQuery.toString());
        
        // パラメータを設定
        query.setProperties(request);
        
        return query;
    }         
    
    /**
     * 診療報酬未処理明細書の from文を生成。
     */
    protected void createFromSectionQuery(StringBuilder strQuery) {
        // from文作成
        HQLUtil.appendFrom(strQuery);
        // The entity is listed without an alias, which is why the where conditions use bare
        // property paths such as haturedy.
        HQLUtil.appendFromItem(strQuery, "JHtmrk");        
    }

    
    /**
     * 診療報酬未処理明細書の where文を生成。
     */    
    protected void createWhereSectionQuery(StringBuilder strQuery
            , JHtmrkRequest request) {
        
        // where文作成
        HQLUtil.appendWhere(strQuery);
        
        // 共通のキーを保持
        HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid", 
                request.getKyosyoid() != null);
        
        // 発生日
        HQLUtil.andAppend(strQuery, "haturedy = :haturedy", 
                request.getHaturedy() != null);
        
        // 発生コード
        HQLUtil.andAppend(strQuery, "hatreicd = :hatreicd", 
                request.getHatreicd() != null);  
    }    
    
}
