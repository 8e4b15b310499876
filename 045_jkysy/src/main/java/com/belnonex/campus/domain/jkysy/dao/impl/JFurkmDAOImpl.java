/*
 * Reads and bulk-deletes JFurkm rows through the Hibernate session inherited from
 * GenericHibernateDAOImpl. The filter is whichever of four key fields in a JFurkmPK are non-null:
 * kojinId, syorinen, syoritdy and shikyukn. findJFurkmList builds a Criteria query and
 * deleteJFurkm builds an HQL delete string, and both apply the same four fields, so a given PK
 * template selects the same rows in each. Neither method keeps state between calls.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.jkysy.dao.JFurkmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

@SuppressWarnings("unchecked")
public class JFurkmDAOImpl extends GenericHibernateDAOImpl<JFurkm, JFurkmPK> implements JFurkmDAO {
    
    /**
     * デフォルトコンストラクタ
     */
    public JFurkmDAOImpl() {
        // Passes the entity class to the generic base so its inherited operations work on JFurkm.
        super(JFurkm.class);
    }
    
    @Override
    public List<JFurkm> findJFurkmList(JFurkmPK jfurkmPK)
        throws IllegalArgumentException {
        
        Assert.notNull(jfurkmPK,
            "jfurkmPKにnullを指定することはできません");
        
        Criteria criteria = super.getSession()
            .createCriteria(JFurkm.class);
        
        // Each key field is an optional equality filter: with only kojinId 10 set, the result is
        // every row for kojinId 10, whatever its other key fields hold.
        if (jfurkmPK.getKojinId() != null) {
            criteria.add(Restrictions.eq("comp_id.kojinId",
                jfurkmPK.getKojinId()));
        }
        if (jfurkmPK.getSyorinen() != null) {
            criteria.add(Restrictions.eq("comp_id.syorinen",
                jfurkmPK.getSyorinen()));
        }
        if (jfurkmPK.getSyoritdy() != null) {
            criteria.add(Restrictions.eq("comp_id.syoritdy",
                jfurkmPK.getSyoritdy()));
        }
        if (jfurkmPK.getShikyukn() != null) {
            criteria.add(Restrictions.eq("comp_id.shikyukn",
                jfurkmPK.getShikyukn()));
        }
        
        // Results are sorted ascending by the remaining four key parts in this order, so kinyuucd
        // is the primary sort and kouzaNo breaks the final ties.
        criteria.addOrder(Order.asc("comp_id.kinyuucd"));
        criteria.addOrder(Order.asc("comp_id.honstncd"));
        criteria.addOrder(Order.asc("comp_id.yknsmkcd"));
        criteria.addOrder(Order.asc("comp_id.kouzaNo"));
        
        return criteria.list();
    }
    
    @Override
    public void deleteJFurkm(JFurkmPK jfurkmPK)
        throws IllegalArgumentException {
        
        Assert.notNull(jfurkmPK,
            "jfurkmPKにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        
        strQuery.append("delete from JFurkm jfurkm ");
        // The clauses below use the same null checks as the bindings further down, and the two
        // sets must stay in step, because Hibernate fails when a bound named parameter does not
        // appear in the query string.
        HQLUtil.appendWhere(strQuery);
        
        if (jfurkmPK.getKojinId() != null) {
            HQLUtil.andAppend(strQuery,
                "jfurkm.comp_id.kojinId = :kojinId");
        }
        if (jfurkmPK.getSyorinen() != null) {
            HQLUtil.andAppend(strQuery,
                "jfurkm.comp_id.syorinen = :syorinen");
        }
        if (jfurkmPK.getSyoritdy() != null) {
            HQLUtil.andAppend(strQuery,
                "jfurkm.comp_id.syoritdy = :syoritdy");
        }
        if (jfurkmPK.getShikyukn() != null) {
            HQLUtil.andAppend(strQuery,
                "jfurkm.comp_id.shikyukn = :shikyukn");
        }
        
        Query query = super.getSession().createQuery(strQuery.toString());
        
        if (jfurkmPK.getKojinId() != null) {
            // Each binding type must match its key field: kojinId is bound as an integer, syoritdy
            // as a date, and the other two as strings.
            query.setInteger("kojinId",
                jfurkmPK.getKojinId());
        }
        if (jfurkmPK.getSyorinen() != null) {
            query.setString("syorinen",
                jfurkmPK.getSyorinen());
        }
        if (jfurkmPK.getSyoritdy() != null) {
            query.setDate("syoritdy",
                jfurkmPK.getSyoritdy());
        }
        if (jfurkmPK.getShikyukn() != null) {
            query.setString("shikyukn",
                jfurkmPK.getShikyukn());
        }
        
        // This runs as a bulk HQL delete, so JFurkm instances already loaded in the current
        // session are not updated by it.
        query.executeUpdate();
    }
}
