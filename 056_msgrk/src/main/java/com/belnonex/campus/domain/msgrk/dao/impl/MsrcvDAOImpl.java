/*
 * Hibernate DAO for Msrcv rows with Integer IDs. The generic operations come from the base class
 * bound to Msrcv.class, and the query method finds the newest row for a key.
 */
package com.belnonex.campus.domain.msgrk.dao.impl;

import com.belnonex.campus.domain.Msrcv;
import com.belnonex.campus.domain.msgrk.dao.MsrcvDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 送受信添付ファイル一時格納テーブルDAOクラス。
 */
public class MsrcvDAOImpl extends GenericExtendedHibernateDAOImpl<Msrcv, Integer> implements MsrcvDAO {

	/**
	 * コンストラクタ。
	 */
	public MsrcvDAOImpl() {
		super(Msrcv.class);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.msgrk.dao.MsrcvDAO#findLatestMsrcvByMesrnkey(java.lang.String)
	 */
	@Override
	public Msrcv findLatestMsrcvByMesrnkey(String mesrnkey) {
		//Assert
		Assert.notNull(mesrnkey, "mesrnkeyにnullを指定することはできません");

		//query
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Msrcv", "msrcv");
		// The inner join fetch loads messg together with each row and leaves out rows that have no
		// messg.
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch msrcv.messg", "messg");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "msrcv.mesrnkey = :mesrnkey");
		HQLUtil.appendOrderBy(strQuery);
		// Descending msrcvId order puts the highest ID, taken as newest, first.
		HQLUtil.appendOrderByItems(strQuery, new String[] { "msrcv.msrcvId DESC" });

		//create query
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("mesrnkey", mesrnkey);

		// IDの降順で先頭が最新
		List<Msrcv> list = query.list();
		// Every match is loaded and only the first is used; an empty result gives null.
		if (list.size() > 0) {
			return list.get(0);
		}
		else {
			return null;
		}
	}

}
