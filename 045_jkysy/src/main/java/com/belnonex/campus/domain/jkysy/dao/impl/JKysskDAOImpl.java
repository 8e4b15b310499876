/*
 * Searches JKyssk records by any subset of their composite JKysskPK key with a Hibernate Criteria
 * query, on top of the generic DAO bound to JKyssk.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.domain.JKysskPK;
import com.belnonex.campus.domain.jkysy.dao.JKysskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 症状詳記エンティティのDAOインタフェース（実装）
 */

public class JKysskDAOImpl extends
		GenericHibernateDAOImpl<JKyssk, JKysskPK> implements JKysskDAO {
	
    /**
     * コンストラクタ
     */
	public JKysskDAOImpl(){
		super(JKyssk.class);
	}

	/**
	 * Each key field that is not null adds an equality filter, so a key with every field null
	 * returns all records. Unlike the JKyshi search, no field is tested for an empty string.
	 */
	@Override
	public List<JKyssk> findJKysskList(JKysskPK jkysskPK)
			throws IllegalArgumentException {
		// アサーションチェック
		Assert.notNull(jkysskPK, "jkysskPKにnullを指定することはできません");
		// 症状詳記リストの検索
		Criteria criteria = super.getSession()
				.createCriteria(JKyssk.class);
		if (jkysskPK.getShikyukn() != null)
			criteria.add(Restrictions.eq("comp_id.shikyukn", jkysskPK
					.getShikyukn()));
		if (jkysskPK.getJirjiycd() != null)
			criteria.add(Restrictions.eq("comp_id.jirjiycd", jkysskPK
					.getJirjiycd()));
		if (jkysskPK.getKsnptncd() != null)
			criteria.add(Restrictions.eq("comp_id.ksnptncd", jkysskPK
					.getKsnptncd()));
		if (jkysskPK.getSyorikkn() != null)
			criteria.add(Restrictions.eq("comp_id.syorikkn", jkysskPK
					.getSyorikkn()));
		if (jkysskPK.getKesnkmcd() != null)
			criteria.add(Restrictions.eq("comp_id.kesnkmcd", jkysskPK
					.getKesnkmcd()));
		// Sorts by the five key fields in the same order they are filtered.
		criteria.addOrder(Order.asc("comp_id.shikyukn"));
		criteria.addOrder(Order.asc("comp_id.jirjiycd"));
		criteria.addOrder(Order.asc("comp_id.ksnptncd"));
		criteria.addOrder(Order.asc("comp_id.syorikkn"));
		criteria.addOrder(Order.asc("comp_id.kesnkmcd"));
		// リスト検索
		return criteria.list();
	}
}
