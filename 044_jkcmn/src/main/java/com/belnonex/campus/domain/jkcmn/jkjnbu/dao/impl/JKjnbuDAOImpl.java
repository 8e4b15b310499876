/*
 * Builds Hibernate Criteria queries over JKjnbu, whose composite key holds kyosyoid, keyakNo,
 * kenmuNo and a period start teksttdy, with tekenddy as the period end. Each method asserts the
 * key object is non-null and creates a criteria from the current session. It then adds equality
 * filters for key fields, optionally a base-date window, then an order, and returns the list or
 * its first row. The lookups treat null key fields differently: some skip them and others always
 * filter on them.
 */
package com.belnonex.campus.domain.jkcmn.jkjnbu.dao.impl;

import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.domain.jkcmn.jkjnbu.dao.JKjnbuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKjnbuリポジトリ実装クラス
 */
public class JKjnbuDAOImpl extends GenericHibernateDAOImpl<JKjnbu, JKjnbuPK> implements JKjnbuDAO {

    private static final long serialVersionUID = 5548905636346878621L;

    public JKjnbuDAOImpl() {
        super(JKjnbu.class);
    }

    /**
     * {@inheritDoc}
     * @param baseDate {@inheritDoc}
     * @param jkjnbuPK {@inheritDoc}
     * @return {@inheritDoc}
     */
    public JKjnbu findUniqueJKjnbuByPrimaryKey(Date baseDate, JKjnbuPK jkjnbuPK) throws IllegalArgumentException {
        
        // 引数チェック
        Assert.notNull(jkjnbuPK, "jkjnbuPKにnullを指定することはできません");
        
        // 結果件数チェック
        Criteria criteria = super.getSession().createCriteria(JKjnbu.class);
        // With a base date, teksttdy <= date <= tekenddy must hold. Without one, every period for
        // the key is a candidate, so a key with two periods makes the assertion below fail.
        if (baseDate != null) {
            criteria.add(Restrictions.le("comp_id.teksttdy", baseDate));
            criteria.add(Restrictions.ge("tekenddy", baseDate));
        }
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnbuPK.getKyosyoid()));
        criteria.add(Restrictions.eq("comp_id.keyakNo", jkjnbuPK.getKeyakNo()));
        criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnbuPK.getKenmuNo()));
        
        List<JKjnbu> resutls = criteria.list();
        Assert.isTrue(resutls.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");
        
        // 結果オブジェクトを返す
        if (resutls.size() == 0) {
            return null;
        }else {
        return resutls.get(0);
        }
    }
    
    /**
     * Each key field is filtered only when it is set, so a key holding just kyosyoid returns every
     * row for it across keyakNo, kenmuNo and all periods, earliest start first.
     */
    public List<JKjnbu> findJKjnbuList(JKjnbuPK jkjnbuPK) throws IllegalArgumentException {
        
        // 引数チェック
        Assert.notNull(jkjnbuPK, "jkjnbuPKにnullを指定することはできません");
        
        // 複合キーで条件を指定して、該当するリストを返す
        Criteria criteria = super.getSession().createCriteria(JKjnbu.class);
        if (jkjnbuPK.getKyosyoid() != null) {
        	criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnbuPK.getKyosyoid()));
        }
        if (jkjnbuPK.getKenmuNo() != null) {
        	criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnbuPK.getKenmuNo()));
        }
        if (jkjnbuPK.getKeyakNo() != null) {
        	criteria.add(Restrictions.eq("comp_id.keyakNo", jkjnbuPK.getKeyakNo()));
        }
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        return criteria.list();
    }
    
    public List<JKjnbu> findJKjnbuList(Date tekiyody, JKjnbuPK jkjnbuPK) throws IllegalArgumentException {
        
        // 引数チェック
        Assert.notNull(jkjnbuPK, "jkjnbuPKにnullを指定することはできません");
        
        // 複合キーで条件を指定して、該当するリストを返す
        Criteria criteria = super.getSession().createCriteria(JKjnbu.class);
        if (jkjnbuPK.getKyosyoid() != null) {
        	criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnbuPK.getKyosyoid()));
        }
        if (jkjnbuPK.getKeyakNo() != null) {
        	criteria.add(Restrictions.eq("comp_id.keyakNo", jkjnbuPK.getKeyakNo()));
        }
        if (jkjnbuPK.getKenmuNo() != null) {
        	criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnbuPK.getKenmuNo()));
        }
        // Unlike the single-argument overload, this one can also pin the period start exactly.
        if (jkjnbuPK.getTeksttdy() != null) {
        	criteria.add(Restrictions.eq("comp_id.teksttdy", jkjnbuPK.getTeksttdy()));
        }
        
        // When combined with an exact teksttdy, the row is returned only if that period also
        // covers tekiyody.
        if (tekiyody != null) {
        	criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        	criteria.add(Restrictions.ge("tekenddy", tekiyody));
        }


        // The four-level ordering groups rows by key and lists each key's periods from the
        // earliest start.
        criteria.addOrder(Order.asc("comp_id.kyosyoid"));
        criteria.addOrder(Order.asc("comp_id.keyakNo"));
        criteria.addOrder(Order.asc("comp_id.kenmuNo"));
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        
        return criteria.list();
    }
    
    /**
     * keyakNo is not filtered; results are sorted by it ascending and the first is returned, so
     * with matches at keyakNo 1 and 3 the row for 1 comes back. No count check applies here, and
     * rows sharing the smallest keyakNo are not ordered any further.
     */
    public JKjnbu findJKjnbuKeyakNoMinJKjnbu(Date baseDate, JKjnbuPK jkjnbuPK) throws IllegalArgumentException {
    	// 引数のチェック
    	Assert.notNull(jkjnbuPK, "jkjnbuPKにnullを指定することはできません");
    	
    	Criteria criteria = super.getSession().createCriteria(JKjnbu.class);
    	if (baseDate != null) {
    		criteria.add(Restrictions.le("comp_id.teksttdy", baseDate));
    		criteria.add(Restrictions.ge("tekenddy", baseDate));
    	}
    	// Both fields are filtered without a null check, unlike the list queries.
    	criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnbuPK.getKyosyoid()));
    	criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnbuPK.getKenmuNo()));
    	criteria.addOrder(Order.asc("comp_id.keyakNo"));
    	List results = criteria.list();
    	
    	// 結果を返す
    	if (results.size() == 0) {
    		return null;
    	} else {
    		return (JKjnbu)results.get(0);
    	}
    }
    
    public List<JKjnbu> findJKjnbuTeksttdyDescList(JKjnbuPK jkjnbuPK) throws IllegalArgumentException {
    	// 引数のチェック
    	Assert.notNull(jkjnbuPK, "jkjnbuPKにnullを指定することはできません");
		
    	Criteria criteria = super.getSession().createCriteria(JKjnbu.class);
    	if (jkjnbuPK.getKyosyoid() != null) {
    		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnbuPK.getKyosyoid()));
    	}
    	if (jkjnbuPK.getKenmuNo() != null) {
    		criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnbuPK.getKenmuNo()));
    	}
    	if (jkjnbuPK.getKeyakNo() != null) {
    		criteria.add(Restrictions.eq("comp_id.keyakNo", jkjnbuPK.getKeyakNo()));
    	}
    	// The newest period comes first, so element 0 is the row with the latest start among those
    	// matching the set key fields.
    	criteria.addOrder(Order.desc("comp_id.teksttdy"));
    	
    	// 結果を返す
    	return criteria.list();
    }
    
    /**
     * All three identifying fields and teksttdy are applied without null checks, and only strictly
     * earlier starts qualify, newest first. Element 0 is therefore the period just before the
     * given one, so a row starting on day 10 yields rows starting before day 10 but not day 10
     * itself.
     */
    public List<JKjnbu> findJKjnbuTeksttdyLtList(JKjnbuPK jkjnbuPK) throws IllegalArgumentException {
    	// 引数のチェック
    	Assert.notNull(jkjnbuPK, "jkjnbuPKにnullを指定することはできません");
		
    	Criteria criteria = super.getSession().createCriteria(JKjnbu.class);
    		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnbuPK.getKyosyoid()));

    		criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnbuPK.getKenmuNo()));

    		criteria.add(Restrictions.eq("comp_id.keyakNo", jkjnbuPK.getKeyakNo()));

    		criteria.add(Restrictions.lt("comp_id.teksttdy", jkjnbuPK.getTeksttdy()));

    	criteria.addOrder(Order.desc("comp_id.teksttdy"));
    	
    	// 結果を返す
    	return criteria.list();
    }
    
    /**
     * Mirrors the Lt query: only strictly later starts qualify, oldest first, so element 0 is the
     * period right after the given one.
     */
    public List<JKjnbu> findJKjnbuTeksttdyGtList(JKjnbuPK jkjnbuPK) throws IllegalArgumentException {
    	// 引数のチェック
    	Assert.notNull(jkjnbuPK, "jkjnbuPKにnullを指定することはできません");
		
    	Criteria criteria = super.getSession().createCriteria(JKjnbu.class);
    		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnbuPK.getKyosyoid()));

    		criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnbuPK.getKenmuNo()));

    		criteria.add(Restrictions.eq("comp_id.keyakNo", jkjnbuPK.getKeyakNo()));

    		criteria.add(Restrictions.gt("comp_id.teksttdy", jkjnbuPK.getTeksttdy()));

    	criteria.addOrder(Order.asc("comp_id.teksttdy"));
    	
    	// 結果を返す
    	return criteria.list();
    }
}
