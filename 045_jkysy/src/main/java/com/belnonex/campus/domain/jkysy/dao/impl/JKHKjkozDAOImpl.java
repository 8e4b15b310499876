/*
 * Reads personal account rows from HKjkoz by kojinId and kozrenno with Criteria, either as a
 * sorted list or as a single first match.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.domain.jkysy.dao.JKHKjkozDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 個人口座マスタDAO(インタフェース)の実装クラス。<br>
 * 
 *
 */
public class JKHKjkozDAOImpl extends GenericHibernateDAOImpl<HKjkoz, HKjkozKey> implements JKHKjkozDAO {

	public JKHKjkozDAOImpl() {
		super(HKjkoz.class);
	}
	
	
	@Override
	public List<HKjkoz> findHKjkozList(HKjkozKey hkjkozPK)
	throws IllegalArgumentException {

		//引数チェック
		Assert.notNull(hkjkozPK, "hkjkozPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(HKjkoz.class);
		// Only kojinId filters here and any kozrenno in the key is ignored. The list therefore
		// holds all accounts of that person ordered by kozrenno, or every row when kojinId is
		// null.
		if(hkjkozPK.getKojinId() != null){
			criteria.add(Restrictions.eq("kojinId", hkjkozPK.getKojinId()));	//個人ＩＤ
		}
		criteria.addOrder(Order.asc("kojinId"));		//個人ＩＤ
		criteria.addOrder(Order.asc("kozrenno"));		//口座連番
		return criteria.list();
	}


	@Override
	public HKjkoz findUniqueHKjkozByPrimaryKey(HKjkozKey hkjkozPK)
	throws IllegalArgumentException {
		
		//引数チェック
		Assert.notNull(hkjkozPK, "hkjkozPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(HKjkoz.class);
		if(hkjkozPK.getKojinId() != null){
			criteria.add(Restrictions.eq("kojinId", hkjkozPK.getKojinId()));	//個人ＩＤ
		}
		if(hkjkozPK.getKozrenno() != null){
			criteria.add(Restrictions.eq("kozrenno", hkjkozPK.getKozrenno()));	//口座連番
		}
		criteria.addOrder(Order.asc("kojinId"));		//個人ＩＤ
		criteria.addOrder(Order.asc("kozrenno"));		//口座連番
		// With kozrenno unset, the person's account with the lowest kozrenno is returned. With
		// nothing set, the first row in kojinId order is returned, and no match gives null.
		List list = criteria.list();
		if(list.size() == 0){
			//該当データなし
			return null;
		}
		return (HKjkoz)list.get(0);
	}
}
