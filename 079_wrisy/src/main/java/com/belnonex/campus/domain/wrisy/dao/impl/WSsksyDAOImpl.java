/*
 * DAO that takes Ssksy entities but stores and deletes rows as WSsksy. create copies an Ssksy into
 * a new WSsksy and persists that copy through the generic superclass. The three-argument
 * deleteSsksy removes WSsksy rows with an HQL bulk delete. The two-argument deleteSsksy,
 * deleteByGakseId and flush have empty bodies.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.domain.WSsksy;
import com.belnonex.campus.domain.risyu.dao.SsksyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import org.hibernate.Query;

/**
 * WSsksyテーブルにアクセスするためのDAO実装クラス。
 */
public class WSsksyDAOImpl extends GenericExtendedHibernateDAOImpl<Ssksy, SsksyPK> implements SsksyDAO {

	/** コンストラクタ。 */
	public WSsksyDAOImpl() {
		// The base class is typed to Ssksy and SsksyPK, although create and the three-argument
		// delete work on WSsksy.
		super(Ssksy.class);
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.risyu.dao.SsksyDAO#deleteSsksy(java.lang.String, java.lang.Integer, java
	 * .lang.String)
	 */
	public void deleteSsksy(String hntjknkn, Integer gakseId, String hansyucd) throws IllegalArgumentException,
			NullPointerException {
		// All three key parts are checked for null before any HQL is built, so a null argument
		// never reaches the query.
		Assert.notNull(hntjknkn, "hntjknknにnullを指定することはできません");
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
		Assert.notNull(hansyucd, "hansyucdにnullを指定することはできません");

		// WSsksyを削除する
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "WSsksy");

		HQLUtil.appendWhere(strQuery);
		// The conditions are joined with AND, so only rows whose id matches all three values are
		// deleted.
		HQLUtil.andAppend(strQuery, "wssksy.id.hntjknkn = :hntjknkn");
		HQLUtil.andAppend(strQuery, "wssksy.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "wssksy.id.hansyucd = :hansyucd");

		// Each named parameter is bound with a setter matching its type: a String for hntjknkn and
		// hansyucd, an Integer for gakseId.
		Query query = getSession().createQuery(strQuery.toString());
		query.setString("hntjknkn", hntjknkn);
		query.setInteger("gakseId", gakseId);
		query.setString("hansyucd", hansyucd);

		// HQL文を実行する。
		query.executeUpdate();
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.risyu.dao.SsksyDAO#deleteSsksy(java.lang.String, java.lang.Integer)
	 */
	public void deleteSsksy(String hntjknkn, Integer gakseId) throws IllegalArgumentException, NullPointerException {
		// 何もしない
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.risyu.dao.SsksyDAO#create(com.belnonex.campus.domain.Ssksy)
	 */
	@Override
	public SsksyPK create(Ssksy ssksy) {
		// The Ssksy is converted first, so the object persisted is the WSsksy copy, and its
		// generated id is returned cast to SsksyPK.
		return (SsksyPK) super.create(this.copyWSsksyFromSsksy(ssksy));
	}

	/**
	 * SsksyエンティティのプロパティをWSsksyエンティティにコピーする。
	 *
	 * @param s コピー元のSsksyクラス
	 * @return WSsksyクラス
	 */
	protected WSsksy copyWSsksyFromSsksy(Ssksy s) {

		WSsksy ws = new WSsksy();
		// Fills the new WSsksy from s, per the method's comment, leaving the caller's Ssksy
		// unchanged as the source.
		PropertyUtil.copyProperty(ws, s);

		return ws;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.risyu.dao.SsksyDAO#deleteByGakseId(java.lang.Integer)
	 */
	public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException {
		// 何もしない
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.risyu.dao.SsksyDAO#flush()
	 */
	public void flush() {
		// 何もしない
	}
}
