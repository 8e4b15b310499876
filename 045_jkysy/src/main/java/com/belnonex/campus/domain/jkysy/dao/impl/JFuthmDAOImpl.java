/*
 * Deletes and queries JFuthm rows with HQL. deleteJFuthmBymibuncds removes every row whose mibunCd
 * is outside the given codes, so only the listed codes remain. findJFuthmList goes through
 * createQuery, which assembles the from, where and order-by sections in that order and then binds
 * values directly from the request bean's properties. The section builders are protected, so a
 * subclass can override one section without rewriting the others.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JFuthm;
import com.belnonex.campus.domain.JFuthmPK;
import com.belnonex.campus.domain.jkysy.bean.JFuthmRequest;
import com.belnonex.campus.domain.jkysy.dao.JFuthmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

@SuppressWarnings("unchecked")
public class JFuthmDAOImpl extends GenericHibernateDAOImpl<JFuthm, JFuthmPK> implements JFuthmDAO {
    
    /**
     * デフォルトコンストラクタ
     */
    public JFuthmDAOImpl() {
        super(JFuthm.class);
    }
    
    @Override
    public void deleteJFuthmBymibuncds(String... mibuncds)
        throws IllegalArgumentException {
        StringBuilder querySb = new StringBuilder();
        
        // An empty array is rejected before any HQL is built. Given codes A and B, rows with
        // mibunCd A or B are kept and all others are deleted.
        Assert.notEmpty(mibuncds,
            "mibuncdsに空の配列を指定することはできません");
        
        querySb.append("delete");
        HQLUtil.appendFrom(querySb);
        
        querySb.append("JFuthm as jfuthm");
        HQLUtil.appendWhere(querySb);
        // 指定された身分コードはパラメータとしてバインドする
        HQLUtil.andAppend(querySb, " jfuthm.comp_id.mibunCd not in(:mibuncds)");
        
        Query query = super.getSession().createQuery(querySb.toString());
        query.setParameterList("mibuncds", mibuncds);
        query.executeUpdate();
    }
    
    @Override
    public List<JFuthm> findJFuthmList(JFuthmRequest request)
        throws IllegalArgumentException {
        
        Query query = createQuery(request);
        
        return query.list();
    }
    
    protected Query createQuery(JFuthmRequest request) {
        
        Assert.notNull(request,
            "requestに nullを指定することはできません。");
        
        StringBuilder strQuery = new StringBuilder();
        
        createFromSectionQuery(strQuery);
        createWhereSectionQuery(strQuery, request);
        createOrderBySectionQuery(strQuery, request);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter of the same name, so
        // :futankkn, :mibunCd and :himokucd must keep matching JFuthmRequest property names.
        query.setProperties(request);
        
        return query;
    }
    
    protected void createFromSectionQuery(StringBuilder strQuery) {
        
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JFuthm");
    }
    
    protected void createWhereSectionQuery(StringBuilder strQuery, JFuthmRequest request) {
        
        HQLUtil.appendWhere(strQuery);
        // The boolean tells HQLUtil whether the request field is set. The from section declares no
        // alias, so these paths are written relative to the JFuthm entity.
        HQLUtil.andAppend(strQuery,"id.futankkn = :futankkn",
            request.getFutankkn() != null);
        HQLUtil.andAppend(strQuery,"id.mibunCd = :mibunCd",
            request.getMibunCd() != null);
        HQLUtil.andAppend(strQuery,"himokucd = :himokucd",
            request.getHimokucd() != null);
    }
    
    protected void createOrderBySectionQuery(StringBuilder strQuery, JFuthmRequest request) {
        
        // Without a sort list, no order-by clause is written and row order is left to the
        // database.
        if (request.getSort() != null) {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery,
                request.getSort());
        }
    }
}
