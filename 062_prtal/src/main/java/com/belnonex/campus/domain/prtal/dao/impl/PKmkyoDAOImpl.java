/*
 * Reads and deletes PKmkyo rows with HQL built in a StringBuilder through HQLUtil calls, then runs
 * it on the session from GenericExtendedHibernateDAOImpl. The delete and the message-id lookup
 * share one FROM builder, which names the entity under the alias pkmkyo that the WHERE and ORDER
 * BY fragments use. Each public method rejects a null argument first. The clause builders are
 * called in SELECT or DELETE, FROM, WHERE, ORDER BY order because they all write into one buffer
 * in turn.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmkyo;
import com.belnonex.campus.domain.PKmkyoPK;
import com.belnonex.campus.domain.prtal.dao.PKmkyoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 教師用連絡DAO実装<br>
 * <br>
 * 
 */
public class PKmkyoDAOImpl extends GenericExtendedHibernateDAOImpl<PKmkyo, PKmkyoPK> implements PKmkyoDAO {

	/**
	 * コンストラクタ
	 * 
	 */
	public PKmkyoDAOImpl() {
		// Passes the entity class to the generic base so its inherited operations work on PKmkyo.
		super(PKmkyo.class);
	}
	
    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public void deletePKmkyoByMessgId(final Long messgId)
    																throws IllegalArgumentException {

        // Rejects null before any HQL is built; this also guards setLong below, which takes a
        // primitive long and would fail on unboxing a null.
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);             
        // 共通FROM句生成
        appendPKmkyoCommonQueryFromBlock(strQuery);
        // 共通WHERE句生成
        appendDeletePKmkyoQueryWhereBlock(strQuery);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setLong("messgId",messgId);
        // Runs as a bulk HQL delete that removes every row whose id.messgId matches, however many
        // there are; PKmkyo objects already loaded in the session are not updated by it.
        query.executeUpdate();
    }

    
    /**
     * 削除用WHERE句生成処理
     * 
     * @param strQuery
     */
    protected void appendDeletePKmkyoQueryWhereBlock(
    																	 StringBuilder strQuery) {
    	
    	HQLUtil.appendWhere(strQuery);
    	// Bound by name in deletePKmkyoByMessgId, so the placeholder must stay :messgId.
    	HQLUtil.andAppend(strQuery, "pkmkyo.id.messgId = :messgId");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<Long> findPKmkyoMessgIdListByKyosyoid(final Integer kyosyoid) {

    	Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
    	
        StringBuilder strQuery = new StringBuilder();

        // Select句生成
        appendFindPKmkyoMessgIdListSelectQuery(strQuery);
        // 共通FROM句生成
        appendPKmkyoCommonQueryFromBlock(strQuery);
        // Where句生成
        appendFindPKmkyoMessgIdListWhereQuery(strQuery);
        //ORDER BY句生成
        appendFindPKmkyoMessgIdListOrderbyQuery(strQuery);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", kyosyoid);

        // Distinct with ascending order collapses repeats: matching rows with messgId 7, 3, 7 give
        // [3, 7], and no match gives an empty list.
        return query.list();
    }
    /**
     * SELECT句生成処理
     * 
     * @param strQuery
     */
    protected void appendFindPKmkyoMessgIdListSelectQuery(final StringBuilder strQuery) {
    	
    	HQLUtil.appendSelect(strQuery);
    	HQLUtil.appendDistinct(strQuery);
    	HQLUtil.appendSelectItem(strQuery, "pkmkyo.id.messgId");
    }
    
    /**
     * WHERE句生成処理
     * 
     * @param strQuery
     */
    protected void appendFindPKmkyoMessgIdListWhereQuery(
    																	  final StringBuilder strQuery) {

    	HQLUtil.appendWhere(strQuery);
    	HQLUtil.andAppend(strQuery, "pkmkyo.id.kyosyoid = :kyosyoid");
    }
    
    /**
     * ORDER BY句生成処理
     * 
     * @param strQuery
     */
    protected void appendFindPKmkyoMessgIdListOrderbyQuery(
    																	 final StringBuilder strQuery) {
    
    	HQLUtil.appendOrderBy(strQuery);
    	HQLUtil.appendOrderByItems(strQuery
    											,new String[]{"pkmkyo.id.messgId ASC"});
    }

    /**
     * 共通FROM句生成処理
     * 
     * @param strQuery
     */
    protected void appendPKmkyoCommonQueryFromBlock(final StringBuilder strQuery) {
    	
    	HQLUtil.appendFrom(strQuery);
    	// The alias pkmkyo chosen here is the one the delete and lookup fragments refer to.
    	HQLUtil.appendFromItem(strQuery,"PKmkyo", "pkmkyo");
	}
    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<PKmkyo> findPKmkyoList(final Long messgId)
    																throws IllegalArgumentException {

        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        
        // Writes its own FROM and WHERE text instead of calling the shared helpers, so changing
        // those helpers does not change this query.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PKmkyo", "pkmkyo");
        
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pkmkyo.id.messgId = :messgId");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("messgId", messgId);
        
        // Returns the PKmkyo entities with the given message id in no set order, or an empty list.
        return query.list();
    }
    
  

 
}
