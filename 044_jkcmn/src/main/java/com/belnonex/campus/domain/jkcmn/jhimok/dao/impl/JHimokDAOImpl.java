/*
 * Runs Hibernate Criteria queries over JHimok that keep only rows whose application period covers
 * a base date. One query narrows the result to a single himokucd; the other returns every in-force
 * row sorted by code. Both methods check their arguments first, then build a criteria from the
 * current session, then read the list.
 */
package com.belnonex.campus.domain.jkcmn.jhimok.dao.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.jkcmn.jhimok.dao.JHimokDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class JHimokDAOImpl extends GenericHibernateDAOImpl<JHimok,JHimokPK> implements JHimokDAO{

    private static final long serialVersionUID = 1382494177440852159L;

    public JHimokDAOImpl() {
        super(JHimok.class);
    }

    /**
     * {@inheritDoc}
     * @param baseDate {@inheritDoc}
     * @param himokucd {@inheritDoc}
     * @return {@inheritDoc}
     */
    public JHimok findUniqueJHimokByPrimaryKey(Date baseDate, String himokucd) throws IllegalArgumentException {
    	// 引数のチェック
    	Assert.notNull(baseDate, "dateにnullを指定することはできません");
    	Assert.notNull(himokucd, "himokucdにnullを指定することはできません");
    	
    	// 結果件数のチェック
    	Criteria criteria = super.getSession().createCriteria(JHimok.class);
    	// Both bounds are inclusive: a row that starts on day 10 and ends on day 20 matches base
    	// days 10 through 20, but not day 9 or day 21.
    	criteria.add(Restrictions.le("comp_id.teksttdy", baseDate));
    	criteria.add(Restrictions.ge("tekenddy", baseDate));
    	criteria.add(Restrictions.eq("comp_id.himokucd", himokucd));
    	List<JHimok> results = criteria.list();
    	// If two periods for one code overlap, this query yields two rows and trips this assertion
    	// instead of returning either row.
    	Assert.isTrue(results.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");
    	
    	// 結果を返す
    	if (results.size() == 0) {
    		return null;
    	} else {
    		return (JHimok)results.get(0);
    	}
    }
    
    /**
     * {@inheritDoc}
     * @param baseDate {@inheritDoc}
     * @return {@inheritDoc}
     */
    public List<JHimok> findAllJHimokList(Date baseDate) throws IllegalArgumentException {
    	// 引数のチェック
    	Assert.notNull(baseDate, "dateにnullを指定することはできません");
    	
    	// 条件に合致するエンティティ群を取得する
    	Criteria criteria = super.getSession().createCriteria(JHimok.class);
    	criteria.add(Restrictions.le("comp_id.teksttdy", baseDate));
    	criteria.add(Restrictions.ge("tekenddy", baseDate));
    	// Rows are sorted by code only, so rows with an equal code keep whatever order the
    	// database returns.
    	criteria.addOrder(Order.asc("comp_id.himokucd"));
    	return criteria.list();
    }

}
