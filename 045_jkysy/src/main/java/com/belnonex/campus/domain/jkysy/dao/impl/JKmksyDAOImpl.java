/*
 * Looks up JKmksy rows using a Hibernate Criteria built on the session of GenericHibernateDAOImpl,
 * which receives the entity class in the constructor. The one query method turns each non-null
 * field of a JKmksyPK into an equality filter on the composite key and returns the matches sorted
 * by himokucd.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmksyPK;
import com.belnonex.campus.domain.jkysy.dao.JKmksyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/** 
 * JKmksyDao実装クラスです。<br>
 */
public class JKmksyDAOImpl extends GenericHibernateDAOImpl<JKmksy, JKmksyPK> implements JKmksyDAO {
	
	/** 
	 * コンストラクター。<br>
	 */
	public JKmksyDAOImpl() {
		super(JKmksy.class);
	}
	
	/**
	 * 負担契約外請求返納明細を検索します。<br>
	 * 
	 * @param jkmksyPK 負担契約外請求返納明細PK<br>
	 * @return 負担契約外請求返納明細リスト<br>
	 */
	@Override
	public List<JKmksy> findJKmksyList(JKmksyPK jkmksyPK)
			throws IllegalArgumentException {
		
		//引数チェック
		Assert.notNull(jkmksyPK, "jkmksyPKにnullを指定することはできません");
		
		//負担契約外請求返納明細リストを取得して返します。
		Criteria criteria = super.getSession().createCriteria(JKmksy.class);
		
		// Each key field is optional and a null field adds no condition. A key with only kyosyoid
		// set returns every row for that kyosyoid, and a key with all fields null applies no
		// filter at all.
		if(jkmksyPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jkmksyPK.getKyosyoid()));
		}
		
		if(jkmksyPK.getSyorinen() != null) {
			criteria.add(Restrictions.eq("comp_id.syorinen", jkmksyPK.getSyorinen()));
		}
		
		if(jkmksyPK.getSyoritdy() != null) {
			criteria.add(Restrictions.eq("comp_id.syoritdy", jkmksyPK.getSyoritdy()));
		}
		
		if(jkmksyPK.getShikyukn() != null) {
			criteria.add(Restrictions.eq("comp_id.shikyukn", jkmksyPK.getShikyukn()));
		}
		
		if(jkmksyPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo", jkmksyPK.getKeyakNo()));
		}
		
		if(jkmksyPK.getKesnkmcd() != null) {
			criteria.add(Restrictions.eq("comp_id.kesnkmcd", jkmksyPK.getKesnkmcd()));
		}
		
		if(jkmksyPK.getHimokucd() != null) {
			criteria.add(Restrictions.eq("comp_id.himokucd", jkmksyPK.getHimokucd()));
		}
		
		// Ordering is always ascending by himokucd alone, so rows that tie on himokucd come back
		// in whatever order the database gives.
		criteria.addOrder(Order.asc("comp_id.himokucd"));
		
		return criteria.list();
	}
}
