/*
 * Looks up bank branch records in HKinyu by kinyuucd and honstncd using Criteria, returning either
 * all matches or just the first.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;
import com.belnonex.campus.domain.jkysy.dao.JKHKinyuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 金融機関マスタDAO(インタフェース)の実装クラス。<br>
 * 
 */
public class JKHKinyuDAOImpl extends GenericHibernateDAOImpl<HKinyu, HKinyuKey> implements JKHKinyuDAO {

	public JKHKinyuDAOImpl() {
		super(HKinyu.class);
	}
	
	
	@Override
	public List<HKinyu> findHKinyuList(HKinyuKey hkinyuPK)
	throws IllegalArgumentException {
		
		Assert.notNull(hkinyuPK, "hkinyuPKにnullを指定することはできません");
		
		Criteria criteria = super.getSession().createCriteria(HKinyu.class);
		
		// Each key part filters only when it is set. With both parts null, every HKinyu row is
		// returned, ordered by kinyuucd and then honstncd.
		if(hkinyuPK.getKinyuucd() != null){
			criteria.add(Restrictions.eq("kinyuucd", hkinyuPK.getKinyuucd()));	//金融コード
		}
		if(hkinyuPK.getHonstncd() != null){
			criteria.add(Restrictions.eq("honstncd", hkinyuPK.getHonstncd()));	//本支店コード
		}
		criteria.addOrder(Order.asc("kinyuucd"));		//金融コード
		criteria.addOrder(Order.asc("honstncd"));		//本支店コード

		return criteria.list();
	}


	@Override
	public HKinyu findUniqueHKinyuByPrimaryKey(HKinyuKey hkinyuPK)
	throws IllegalArgumentException {

		//引数チェック
		Assert.notNull(hkinyuPK, "hkinyuPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(HKinyu.class);
		
		if(hkinyuPK.getKinyuucd() != null){
			criteria.add(Restrictions.eq("kinyuucd", hkinyuPK.getKinyuucd()));	//金融コード
		}
		if(hkinyuPK.getHonstncd() != null){
			criteria.add(Restrictions.eq("honstncd", hkinyuPK.getHonstncd()));	//本支店コード
		}
		criteria.addOrder(Order.asc("kinyuucd"));		//金融コード
		criteria.addOrder(Order.asc("honstncd"));		//本支店コード
		// Because the key parts are optional, more than one row can match, and the sort makes the
		// choice fixed. For example, with only kinyuucd set, the branch with the lowest honstncd
		// is returned.
		List list = criteria.list();
		if(list.size() == 0){
			//該当データなし
			return null;
		}
		return (HKinyu)list.get(0);
	}
	
}
