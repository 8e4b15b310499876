/*
 * Runs HQL statements against the Sykkm entity through a Hibernate session inherited from the
 * generic DAO base: one bulk delete keyed by the four parts of a HanjyPK, and three existence
 * checks built as count queries. Each method rejects null arguments, assembles the HQL text step
 * by step with HQLUtil, binds named parameters, then executes. The existence checks share one
 * pattern: count matching rows and return whether the count is nonzero, two of them using a
 * correlated not-exists subquery against Crkam.
 */
package com.belnonex.campus.domain.hante.dao.impl;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.domain.SykkmPK;
import com.belnonex.campus.domain.hante.dao.SykkmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * <pre>
 * Sykkmに関するDAOクラスです。
 * </pre>
 */
public class SykkmDAOImpl extends GenericExtendedHibernateDAOImpl<Sykkm, SykkmPK> implements SykkmDAO{

	/**
	 * コンストラクタです。
	 */
	public SykkmDAOImpl() {
		// Passes the entity class so the base DAO knows which mapped type it serves.
		super(Sykkm.class);
	}
	/**
	 * hanjyPKの各キー項目に一致するSykkmをすべて削除します。
	 * @param hanjyPK
	 * @throws IllegalArgumentException
	 */
	@Override
	public void deleteAllSykkms(HanjyPK hanjyPK)throws IllegalArgumentException{
		// Null is rejected before any HQL is built, so no delete runs without all four key
		// conditions.
		Assert.notNull( hanjyPK, "hanjyPKにnullを指定することはできません" );
		StringBuilder strQuery  = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sykkm");
		HQLUtil.appendWhere(strQuery);
		// All four conditions are ANDed, so only rows matching every key part are deleted.
		HQLUtil.andAppend(strQuery, "sykkm.id.hntjknkn = :hntjknkn");
		HQLUtil.andAppend(strQuery, "sykkm.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "sykkm.id.hansyucd = :hansyucd");
		HQLUtil.andAppend(strQuery, "sykkm.id.gradeCd = :gradeCd");
		Query query = getSession().createQuery(strQuery.toString());
		// Binds each named parameter from the bean property of the same name, so hanjyPK must
		// expose hntjknkn, crclumcd, hansyucd and gradeCd.
		query.setProperties(hanjyPK);
		// Bulk delete runs directly in the database and bypasses entities already loaded in the
		// session.
		query.executeUpdate();
	}
	/**
	 * crclumcd・kamsyucd・kamokucdに一致するSykkmが存在するかを判定します。
	 * @param crclumcd,kamsyucd,kamokucd
	 * @return 1件以上存在すればtrue
	 */
	@Override
	public boolean existsByCrclumcdAndKamokucd(String crclumcd, String kamsyucd, String kamokucd)
		{

		Assert.notNull( crclumcd, "crclumcdにnullを指定することはできません" );
		Assert.notNull( kamsyucd, "kamsyucdにnullを指定することはできません" );
		Assert.notNull( kamokucd, "kamokucdにnullを指定することはできません" );

		StringBuilder strQuery  = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery,"*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sykkm");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sykkm.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "sykkm.id.kamsyucd = :kamsyucd");
		HQLUtil.andAppend(strQuery, "sykkm.id.kamokucd = :kamokucd");

		Query query = getSession().createQuery(strQuery.toString());
		query.setString("crclumcd", crclumcd);
		query.setString("kamsyucd", kamsyucd);
		query.setString("kamokucd", kamokucd);

	   // The count comes back as a Long; any nonzero count, such as 3, gives true, and zero gives
	   // false.
	   return ((Long)query.uniqueResult()).intValue() != 0;
	}

	/**
	 * kamsyucd・kamokucdに一致し、同じcrclumcdのCrkamが存在しないSykkmがあるかを判定します。
	 */
	@Override
	public boolean existsTsyzkSykkmByKamokucd(String kamsyucd, String kamokucd)
			throws IllegalArgumentException {
		Assert.notNull( kamsyucd, "kamsyucdにnullを指定することはできません" );
		Assert.notNull( kamokucd, "kamokucdにnullを指定することはできません" );

		StringBuilder strQuery  = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery,"*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sykkm");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sykkm.id.kamsyucd = :kamsyucd");
		HQLUtil.andAppend(strQuery, "sykkm.id.kamokucd = :kamokucd");
		// Correlated subquery: a Sykkm row is counted only when no Crkam shares its kamsyucd,
		// kamokucd and its own crclumcd. For example, a row with crclumcd A is counted if the only
		// matching Crkam has crclumcd B.
		HQLUtil.andAppend(strQuery, "not exists (");
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crkam");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = :kamsyucd");
		HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = :kamokucd");
		// This condition ties the subquery to the outer row; without it, any Crkam for the subject
		// anywhere would hide every Sykkm.
		HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = sykkm.id.crclumcd");
		HQLUtil.append(strQuery, ")");

		Query query = getSession().createQuery(strQuery.toString());
		query.setString("kamsyucd", kamsyucd);
		query.setString("kamokucd", kamokucd);

	   return ((Long)query.uniqueResult()).intValue() != 0;
	}

	/**
	 * crclumcd・bunyacdに一致するCrtkmのうち、対応するCrkamが存在しないものにSykkmがあるかを判定します。
	 */
	@Override
	public boolean existsTsyzkSykkmByCrclumcdAndBunyacd(String crclumcd,
			String bunyacd) throws IllegalArgumentException {
		Assert.notNull( crclumcd, "crclumcdにnullを指定することはできません" );
		Assert.notNull( bunyacd, "bunyacdにnullを指定することはできません" );

		StringBuilder strQuery  = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery,"*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crtkm");
		// The inner join keeps only Crtkm entries with at least one Sykkm, so the count is nonzero
		// only if such an entry lacks a matching Crkam.
		HQLUtil.appendFromItemInnerJoin(strQuery, "crtkm.Sykkms", "sykkm");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "crtkm.bunyacd = :bunyacd");
		HQLUtil.andAppend(strQuery, "not exists (");
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "crkam.id.crclumcd");
		HQLUtil.appendSelectItem(strQuery, "crkam.id.kamsyucd");
		HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crkam");
		HQLUtil.appendWhere(strQuery);
		// All three key parts must match the outer Crtkm for a Crkam to count as its counterpart.
		HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = crtkm.id.crclumcd");
		HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = crtkm.id.kamsyucd");
		HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = crtkm.id.kamokucd");
		HQLUtil.append(strQuery, ")");

		Query query = getSession().createQuery(strQuery.toString());
		query.setString("crclumcd", crclumcd);
		query.setString("bunyacd", bunyacd);

		// Counts joined Crtkm–Sykkm pairs, not distinct Crtkm entries, but the check only compares
		// against zero.
		return ((Long)query.uniqueResult()).intValue() != 0;
	}
}
