package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.Ywgrp;
import com.belnonex.campus.domain.YwgrpPK;
import com.belnonex.campus.domain.kengn.dao.YwgrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * YwgrpDAOの実装クラス
 * 
 * 以下の機能
 * <ul>
 * <li>業務配下グループデータの取得</li>
 * <li>役割を指定した業務配下グループデータの削除</li>
 * </ul>
 * を提供<br>
 */
public class YwgrpDAOImpl extends GenericExtendedHibernateDAOImpl<Ywgrp, YwgrpPK> implements YwgrpDAO {

	/** logger */
	private static final Logger logger = Logger.getLogger(YwgrpDAOImpl.class);

	/**
	 * コンストラクタ
	 */
	public YwgrpDAOImpl() {
		super(Ywgrp.class);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kengn.dao.YwgrpDAO#findGroupCdListByYakuwacdList(java.util.List)
	 */
	@Override
	public List<String> findGroupCdListByYakuwacdList(List<String> yakuwacdList) throws IllegalArgumentException {
		// check arg
		Assert.notNull(yakuwacdList, "役割コードリストにnullを指定することはできません");

		// When the key list is empty no query runs, and the caller gets this empty mutable list
		// rather than null.
		List<String> resultList = new ArrayList<String>();
		// 検索キーが0件の場合は検索しない
		if (!yakuwacdList.isEmpty()) {
			// create an empty string builder
			StringBuilder strQuery = new StringBuilder();

			// customize a query and get strQuery.
			appendSelectQueryToFindGroupCdListByYakuwacdList(strQuery);
			appendFromQueryToFindGroupCdListByYakuwacdList(strQuery);
			// The size check in the where step is always true here because of the isEmpty guard
			// above. That guard is what keeps an empty list from reaching setParameterList.
			appendWhereQueryToFindGroupCdListByYakuwacdList(strQuery, yakuwacdList);
			appendOrderByQueryToFindGroupCdListByYakuwacdList(strQuery);
			// Logged before binding, so the text shows the :yakuwacds placeholder, not the role
			// codes.
			logger.debug("YwgrpDAOImpl#findGroupCdListByYakuwacdList: HQL=%s", new Object[] { strQuery.toString() });

			// create a query
			Query query = super.getSession().createQuery(strQuery.toString());

			// set values as parameters
			setPropertiesToFindGroupCdListByYakuwacdList(query, yakuwacdList);

			// execute a query.
			resultList = query.list();
		}
		// Holds group codes in ascending order, each once even when several roles share it.
		return resultList;
	}

	/**
	 * 業務配下グループデータの取得のHQLのSELECT句作成メソッド
	 * 
	 * @param strQuery 業務配下グループデータの取得のHQL文バッファ
	 * @exception IllegalArgumentException strQueryにnullを指定したときに発生する。
	 */
	protected void appendSelectQueryToFindGroupCdListByYakuwacdList(StringBuilder strQuery) throws IllegalArgumentException {
		// select
		HQLUtil.appendSelect(strQuery);
		// distinct collapses a group code that appears under several of the given roles into one
		// entry. The order-by uses the same selected column.
		HQLUtil.appendDistinct(strQuery);
		// `グループコード`
		HQLUtil.append(strQuery, "ywgrp.id.groupCd");
	}

	/**
	 * 業務配下グループデータの取得のHQLのFROM句作成メソッド
	 * 
	 * @param strQuery 業務配下グループデータの取得のHQL文バッファ
	 * @exception IllegalArgumentException strQueryにnullを指定したときに発生する。
	 */
	protected void appendFromQueryToFindGroupCdListByYakuwacdList(StringBuilder strQuery) throws IllegalArgumentException {
		// from
		HQLUtil.appendFrom(strQuery);
		// prefix from `Ywgrp ywgrp`
		HQLUtil.appendFromItem(strQuery, "Ywgrp");
	}

	/**
	 * 業務配下グループデータの取得のHQLのWHERE条件句作成メソッド
	 * 
	 * @param strQuery 業務配下グループデータの取得のHQL文バッファ
	 * @param yakuwacdList 役割リスト
	 * @exception IllegalArgumentException strQueryかyakuwacdListにnullを指定したときに発生する
	 */
	protected void appendWhereQueryToFindGroupCdListByYakuwacdList(StringBuilder strQuery, List<String> yakuwacdList)
			throws IllegalArgumentException {
		// where
		HQLUtil.appendWhere(strQuery);
		// `役割`
		HQLUtil.andAppend(strQuery, "ywgrp.id.yakuwacd in(:yakuwacds)", yakuwacdList.size() > 0);
	}

	/**
	 * 業務配下グループデータの取得のHQLのORDER BY句作成メソッド
	 * 
	 * @param strQuery 業務配下グループデータの取得のHQL文バッファ
	 * @exception IllegalArgumentException strQueryにnullを指定したときに発生する
	 */
	protected void appendOrderByQueryToFindGroupCdListByYakuwacdList(StringBuilder strQuery) throws IllegalArgumentException {
		// order by
		HQLUtil.appendOrderBy(strQuery);
		// グループコード順
		HQLUtil.appendOrderByItems(strQuery, new String[] { "ywgrp.id.groupCd" });
	}

	/**
	 * 業務配下グループデータの取得のHQLの条件値セットメソッド
	 * 
	 * @param query 業務配下グループデータの取得のQuery
	 * @param yakuwacdList 役割リスト
	 * @exception IllegalArgumentException queryやyakuwacdListにnullを指定したときに発生するException
	 */
	protected void setPropertiesToFindGroupCdListByYakuwacdList(Query query, List<String> yakuwacdList)
			throws IllegalArgumentException {
		// `役割`
		query.setParameterList("yakuwacds", yakuwacdList);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwgrpDAO#deleteByYakuwacd(java.lang.String)
	 */
	@Override
	public void deleteByYakuwacd(String yakuwacd) throws IllegalArgumentException {
		// check arg
		Assert.notNull(yakuwacd, "yakuwacdにnullを指定することはできません");
		// Create the query string buffer.
		StringBuilder strQuery = new StringBuilder();

		/** `業務配下グループ`の削除 */
		// 「delete」
		strQuery.append("delete");
		// 「from `業務配下グループ` ywgrp」
		HQLUtil.appendFrom(strQuery);
		// entity
		HQLUtil.appendFromItem(strQuery, "Ywgrp");

		/** where条件 */
		// where
		HQLUtil.appendWhere(strQuery);
		// 「and」
		// 「ywgrp.id.yakuwacd = :yakuwacd」
		HQLUtil.andAppend(strQuery, "ywgrp.id.yakuwacd = :yakuwacd");

		// create a query
		Query query = super.getSession().createQuery(strQuery.toString());
		// 「:yakuwacd」
		query.setString("yakuwacd", yakuwacd);

		// executeUpdate to delete the data.
		query.executeUpdate();
	}
}
