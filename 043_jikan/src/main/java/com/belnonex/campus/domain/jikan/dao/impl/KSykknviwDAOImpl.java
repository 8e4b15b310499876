/*
 * Gives KSykknviw entities, keyed by String, only the operations inherited from
 * GenericExtendedHibernateDAOImpl; it adds no queries of its own.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSykknviw;
import com.belnonex.campus.domain.jikan.dao.KSykknviwDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 施設（非表示）テーブルエンティティのDAO実装クラスです。
 */
public class KSykknviwDAOImpl extends GenericExtendedHibernateDAOImpl<KSykknviw, String> implements KSykknviwDAO {

	/**
	 * コンストラクタ。
	 */
	public KSykknviwDAOImpl() {
		super(KSykknviw.class);
	}
}
