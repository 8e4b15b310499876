package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.domain.kengn.dao.YwkkyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * YwkkyDAOの実装クラス
 * 
 * 以下の機能
 * <ul>
 * <li>業務構成員データの取得</li>
 * <li>役割コードの取得</li>
 * <li>役割コードまたは教職員IDを指定した削除</li>
 * <li>教職員IDを指定した存在チェック</li>
 * </ul>
 * を提供する。<br>
 */
public class YwkkyDAOImpl extends GenericExtendedHibernateDAOImpl<Ywkky, YwkkyPK> implements YwkkyDAO {

	/** logger */
	private static final Logger logger = Logger.getLogger(YwkkyDAOImpl.class);

	/**
	 * コンストラクタ
	 */
	public YwkkyDAOImpl() {
		super(Ywkky.class);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwkkyDAO#findYwkkyListByKyosyoid(java.lang.Integer)
	 */
	@Override
	public List<Ywkky> findYwkkyListByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
		// check arg
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

		// create an empty string builder
		StringBuilder strQuery = new StringBuilder();

		// customize a query

		// from
		appendFromQuery(strQuery);

		// where
		appendWhereQuery(strQuery, kyosyoid);

		// order by
		appendOrderByQuery(strQuery);
		// Logged before binding, so the text shows the :kyosyoid placeholder, not the id.
		logger.debug("YwkkyDAOImpl#findYwkkyListByKyosyoid: HQL=%s", new Object[] { strQuery.toString() });

		// create a query.
		Query query = super.getSession().createQuery(strQuery.toString());

		// set values to parameters.
		setProperties(query, kyosyoid);

		// execute a query.
		return query.list();
	}

	/**
	 * 業務構成員データの取得のFROM句作成メソッド
	 * 
	 * @param strQuery 業務構成員データの取得の文字列バッファ
	 */
	protected void appendFromQuery(StringBuilder strQuery) {
		// from
		HQLUtil.appendFrom(strQuery);
		// entity name
		HQLUtil.appendFromItem(strQuery, "Ywkky");
	}

	/**
	 * 業務構成員データの取得のWHERE条件句作成メソッド
	 * 
	 * @param strQuery 業務構成員データの取得の文字列バッファ
	 * @param kyosyoid 教職員ID
	 */
	protected void appendWhereQuery(StringBuilder strQuery, Integer kyosyoid) {
		// where
		HQLUtil.appendWhere(strQuery);
		// `構成員ID`
		HQLUtil.andAppend(strQuery, "ywkky.id.kyosyoid = :kyosyoid", kyosyoid != null);
	}

	/**
	 * 業務構成員データの取得のORDER BY句作成メソッド
	 * 
	 * @param strQuery 業務構成員データの取得の文字列バッファ
	 */
	protected void appendOrderByQuery(StringBuilder strQuery) {
		// order by
		HQLUtil.appendOrderBy(strQuery);
		// 役割コード
		HQLUtil.appendOrderByItems(strQuery, new String[] { "ywkky.id.yakuwacd" });

	}

	/**
	 * 業務構成員データの取得の条件値セットメソッド
	 * 
	 * @param query 業務構成員データの取得のクエリ
	 * @param kyosyoid 教職員ID
	 */
	protected void setProperties(Query query, Integer kyosyoid) {
		// `構成員ID`
		query.setInteger("kyosyoid", kyosyoid);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwkkyDAO#findYakuwacdListByKyosyId(java.lang.Integer)
	 */
	@Override
	public List<String> findYakuwacdListByKyosyId(Integer kyosyoId) throws IllegalArgumentException {
		// check arg
		Assert.notNull(kyosyoId, "教職員管理番号にnullを指定することはできません");

		// array declaration
		List<String> resultList = new ArrayList<String>();

		// create an empty string builder
		StringBuilder strQuery = new StringBuilder();

		// customize a query

		// prefix
		appendSelectQueryToFindYakuwacdListByKyosyId(strQuery);

		// from
		appendFromQueryToFindYakuwacdListByKyosyId(strQuery);

		// where
		appendWhereQueryToFindYakuwacdListByKyosyId(strQuery, kyosyoId);

		// orderby
		appendOrderByQueryToFindYakuwacdListByKyosyId(strQuery);
		// The from, where, order-by and binding steps are the ones findYwkkyListByKyosyoid uses,
		// so a change to any of them affects both queries.
		logger.debug("YwkkyDAOImpl#findYakuwacdListByKyosyId: HQL=%s", new Object[] { strQuery.toString() });

		// create a query.
		Query query = super.getSession().createQuery(strQuery.toString());

		// set values to parameters.
		setPropertiesToFindYakuwacdListByKyosyId(query, kyosyoId);

		// execute a query.
		resultList = query.list();

		// Distinct role codes, ascending. The list is empty rather than null when the staff member
		// has no rows.
		return resultList;
	}

	/**
	 * 役割コードの取得のSELECT句作成メソッド
	 * 
	 * @param strQuery 役割コードの取得の文字列バッファ
	 * @exception IllegalArgumentException strQueryにnullを指定したときに発生する。
	 */
	protected void appendSelectQueryToFindYakuwacdListByKyosyId(StringBuilder strQuery) throws IllegalArgumentException {
		// select
		HQLUtil.appendSelect(strQuery);

		// distinct
		HQLUtil.appendDistinct(strQuery);

		// `役割コード`
		HQLUtil.appendSelectItem(strQuery, "ywkky.id.yakuwacd");
	}

	/**
	 * 役割コードの取得のFROM句作成メソッド
	 * 
	 * @param strQuery 役割コードの取得の文字列バッファ
	 * @exception IllegalArgumentException strQueryにnullを指定したときに発生する。
	 */
	protected void appendFromQueryToFindYakuwacdListByKyosyId(StringBuilder strQuery) throws IllegalArgumentException {
		// from
		appendFromQuery(strQuery);
	}

	/**
	 * 役割コードの取得のWHERE条件句作成メソッド
	 * 
	 * @param strQuery 役割コードの取得の文字列バッファ
	 * @param kyosyoId 教職員管理番号
	 * @exception IllegalArgumentException strQueryにnullを指定したときに発生する。
	 */
	protected void appendWhereQueryToFindYakuwacdListByKyosyId(StringBuilder strQuery, Integer kyosyoId)
			throws IllegalArgumentException {
		// kyosyoId is already checked by Assert.notNull, so the flag inside appendWhereQuery is
		// always true on this path and the condition is always added.
		appendWhereQuery(strQuery, kyosyoId);
	}

	/**
	 * 役割コードの取得のORDER BY句作成メソッド
	 * 
	 * @param strQuery 役割コードの取得の文字列バッファ
	 * @exception IllegalArgumentException strQueryにnullを指定したときに発生する。
	 */
	protected void appendOrderByQueryToFindYakuwacdListByKyosyId(StringBuilder strQuery) throws IllegalArgumentException {
		// The shared order-by column is the selected column. Ordering a distinct query by a column
		// outside the select list is rejected by some databases, so a change here must keep the
		// two aligned.
		appendOrderByQuery(strQuery);
	}

	/**
	 * 役割コードの取得の条件値セットメソッド
	 * 
	 * @param query 役割コードの取得のクエリ
	 * @param kyosyoId 教職員管理番号
	 * @exception IllegalArgumentException queryやkyosyoIdにnullを指定したときに発生する。
	 */
	protected void setPropertiesToFindYakuwacdListByKyosyId(Query query, Integer kyosyoId) throws IllegalArgumentException {
		// The placeholder name :kyosyoid must match the one written by the shared where step.
		setProperties(query, kyosyoId);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwkkyDAO#deleteByYakuwacd(java.lang.String)
	 */
	@Override
	public void deleteByYakuwacd(String yakuwacd) throws IllegalArgumentException {
		// check arg
		Assert.notNull(yakuwacd, "yakuwacdにnullを指定することはできません");
		// Create the query string buffer.
		StringBuilder strQuery = new StringBuilder();

		/** `業務構成員`の削除 */
		// 「delete」
		strQuery.append("delete");
		// 「from `業務構成員` ywkky」
		HQLUtil.appendFrom(strQuery);
		// entity name
		HQLUtil.appendFromItem(strQuery, "Ywkky");

		/** where条件 */
		// where
		HQLUtil.appendWhere(strQuery);
		// 「ywkky.id.yakuwacd = :yakuwacd」
		HQLUtil.andAppend(strQuery, "ywkky.id.yakuwacd = :yakuwacd");

		// create a query
		Query query = super.getSession().createQuery(strQuery.toString());
		// 「:yakuwacd」
		query.setString("yakuwacd", yakuwacd);

		// executeUpdate to delete the data.
		query.executeUpdate();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwkkyDAO#deleteByKyosyoid(java.lang.Integer)
	 */
	@Override
	public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
		// check arg
		Assert.notNull(kyosyoid, "kyosyoIdにnullを指定することはできません");

		// Create the query string buffer.
		StringBuilder strQuery = new StringBuilder();

		// customize a query - delete

		// delete
		HQLUtil.appendDelete(strQuery);

		// from
		HQLUtil.appendFrom(strQuery);
		// Removes every row of the staff member whatever the role. The affected count is ignored,
		// so zero matches is not an error.
		HQLUtil.appendFromItem(strQuery, "Ywkky");

		// where
		HQLUtil.appendWhere(strQuery);

		// kyosyoid
		HQLUtil.andAppend(strQuery, "ywkky.id.kyosyoid = :kyosyoid");

		// crate the query.
		Query query = super.getSession().createQuery(strQuery.toString());

		// set values as parameters
		query.setInteger("kyosyoid", kyosyoid);

		// executeUpdate to delete the data.
		query.executeUpdate();

	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwkkyDAO#existsByKyosyoid(java.lang.Integer)
	 */
	@Override
	public boolean existsByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
		// check arg
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

		// Create the query string buffer.
		StringBuilder strQuery = new StringBuilder();

		// customize a query - select

		// select
		HQLUtil.appendSelect(strQuery);

		// count
		HQLUtil.appendCount(strQuery, "ywkky.id.kyosyoid");

		// from
		HQLUtil.appendFrom(strQuery);
		// HQL count returns a Long, hence the cast in the return. Any non-zero count gives true,
		// so several rows for one staff member give the same answer as one.
		HQLUtil.appendFromItem(strQuery, "Ywkky");

		// where
		HQLUtil.appendWhere(strQuery);

		// kyosyoid
		HQLUtil.andAppend(strQuery, "ywkky.id.kyosyoid = :kyosyoid");

		// crate the query.
		Query query = getSession().createQuery(strQuery.toString());

		// set values as parameters
		query.setInteger("kyosyoid", kyosyoid);

		// execute a query and return whether the count is non-zero.
		return ((Long) query.uniqueResult()).intValue() != 0;
	}
}
