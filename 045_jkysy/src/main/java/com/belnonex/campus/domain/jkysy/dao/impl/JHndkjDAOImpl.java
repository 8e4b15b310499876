/*
 * Looks up JHndkj rows with Hibernate Criteria, turning each non-null part of a JHndkjPK into an
 * equality restriction so that unset key parts match anything. findJHndkjList orders the result by
 * the full key. findJHndkjListByKskmsycds replaces the single kskmsycd match with an in-list over
 * several codes and orders by that code alone.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.jkysy.dao.JHndkjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <p>
 * 標準報酬月額基準額のDAO（DAO層）。
 * </p>
 * 
 */
public class JHndkjDAOImpl extends GenericHibernateDAOImpl<JHndkj, JHndkjPK>
        implements JHndkjDAO {

    /**
     * コンストラクタ
     */
    public JHndkjDAOImpl() {
        super(JHndkj.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JHndkj> findJHndkjList(JHndkjPK jhndkjPK) throws IllegalArgumentException {
        Assert.notNull(jhndkjPK,"jhndkjPKにnullを指定することはできません");
        
        // A new Criteria is built on each call, and the restrictions added to it are combined with
        // AND.
        Criteria criteria = super.getSession().createCriteria(JHndkj.class);
        
        // 個人ID
        if( jhndkjPK.getKojinId() != null ) {
            // Each check adds a restriction only when that key part is set, so a PK with every
            // part null returns all JHndkj rows.
            criteria.add(Restrictions.eq("comp_id.kojinId", jhndkjPK.getKojinId()));
        }
        
        // 処理年
        if( jhndkjPK.getSyorinen() != null ) {
            criteria.add(Restrictions.eq("comp_id.syorinen", jhndkjPK.getSyorinen()));
        }

        // 処理年月日        
        if( jhndkjPK.getSyoritdy() != null ) {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jhndkjPK.getSyoritdy()));
        }

        // 支給区分        
        if( jhndkjPK.getShikyukn() != null ) {
            criteria.add(Restrictions.eq("comp_id.shikyukn", jhndkjPK.getShikyukn()));
        }

        // 給与歴区分            
        if( jhndkjPK.getKesnkmcd() != null ) {
            criteria.add(Restrictions.eq("comp_id.kesnkmcd", jhndkjPK.getKesnkmcd()));
        }

        // 計算式コード        
        if( jhndkjPK.getKskmsycd() != null ) {
            criteria.add(Restrictions.eq("comp_id.kskmsycd", jhndkjPK.getKskmsycd()));
        }        

        // ソート順序のASC 
        criteria.addOrder(Order.asc("comp_id.kojinId"));
        criteria.addOrder(Order.asc("comp_id.syorinen"));
        criteria.addOrder(Order.asc("comp_id.syoritdy"));
        criteria.addOrder(Order.asc("comp_id.shikyukn"));
        criteria.addOrder(Order.asc("comp_id.kesnkmcd"));
        criteria.addOrder(Order.asc("comp_id.kskmsycd"));        

        List<JHndkj> list = criteria.list();

        return list;
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JHndkj> findJHndkjListByKskmsycds(JHndkjPK jhndkjPK, String kskmsycds[]) throws IllegalArgumentException {
        Assert.notNull(jhndkjPK,"jhndkjPKにnullを指定することはできません");
        
        Criteria criteria = super.getSession().createCriteria(JHndkj.class);

        // 個人ID        
        if( jhndkjPK.getKojinId() != null ) {
            // These are the same five equality filters as in findJHndkjList; the kskmsycd in the
            // PK is ignored here, and the array below takes its place.
            criteria.add(Restrictions.eq("comp_id.kojinId", jhndkjPK.getKojinId()));
        }
        
        // 処理年
        if( jhndkjPK.getSyorinen() != null ) {
            criteria.add(Restrictions.eq("comp_id.syorinen", jhndkjPK.getSyorinen()));
        }

        // 処理年月日
        if( jhndkjPK.getSyoritdy() != null ) {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jhndkjPK.getSyoritdy()));
        }

        // 支給区分        
        if( jhndkjPK.getShikyukn() != null ) {
            criteria.add(Restrictions.eq("comp_id.shikyukn", jhndkjPK.getShikyukn()));
        }

        // 給与歴区分            
        if( jhndkjPK.getKesnkmcd() != null ) {
            criteria.add(Restrictions.eq("comp_id.kesnkmcd", jhndkjPK.getKesnkmcd()));
        }
        
        // 計算式IN条件
        if( kskmsycds != null && kskmsycds.length > 0 ) {
            criteria.add(Expression.in("comp_id.kskmsycd",kskmsycds));    
        }
        
        // ソート順序のASC
        criteria.addOrder(Order.asc("comp_id.kskmsycd"));
        

        return criteria.list();        
    }    
    
}
