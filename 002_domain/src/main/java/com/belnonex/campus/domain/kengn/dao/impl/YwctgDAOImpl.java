package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.Ywctg;
import com.belnonex.campus.domain.YwctgPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kengn.bean.FindYwctgListRequest;
import com.belnonex.campus.domain.kengn.dao.YwctgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * YwctgDAOの実装クラス
 * 
 * 以下の機能
 * <ul>
 * <li>分類一覧・役割の取得</li>
 * <li>役割が全分類アクセス以外の対象データの削除</li>
 * </ul>
 * を提供
 */

public class YwctgDAOImpl extends GenericExtendedHibernateDAOImpl<Ywctg, YwctgPK> implements YwctgDAO {

	/**
	 * コンストラクタ
	 */
	public YwctgDAOImpl() {
		super(Ywctg.class);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwctgDAO#findYwctgList(com.belnonex.campus.domain.kengn.bean.FindYwctgListRequest)
	 */
	@Override
	public List<Ywctg> findYwctgList(FindYwctgListRequest request) throws IllegalArgumentException {

		// Check the request.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// Cretae query
		Query query = createFindYwctgListQuery(request);

		// execute a query anf get result list
		return query.list();
	}

	/**
	 * 分類一覧・役割の取得のHQL文を生成する
	 * 
	 * @param request 分類一覧・役割の取得のRequest
	 * @return 分類一覧・役割の取得のHQL文
	 */
	protected Query createFindYwctgListQuery(FindYwctgListRequest request) {

		// create an empty string builder
		StringBuilder strQuery = new StringBuilder();

		// customize the query.
		appendFindYwctgListQueryFrom(strQuery);
		// The where step calls getYakuwacdList().isEmpty(), so the request's list must not be
		// null. Each condition is added only when its value is present.
		appendFindYwctgListQueryWhere(strQuery, request);
		appendFindYwctgListQueryOrderBy(strQuery);

		// create a query and set request model's values as parameters
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds named parameters from bean properties of the same name. The request
		// therefore needs ctkgsykn and yakuwacdList properties that match the placeholders.
		query.setProperties(request);
		return query;
	}

	/**
	 * 分類一覧・役割の取得のHQLのFROM句作成メソッド
	 * 
	 * @param strQuery strQuery 分類一覧・役割の取得のHQL文バッファ
	 */
	protected void appendFindYwctgListQueryFrom(StringBuilder strQuery) {
		// from
		HQLUtil.appendFrom(strQuery);
		// entity

		HQLUtil.appendFromItem(strQuery, "Ywctg");

	}

	/**
	 * 分類一覧・役割の取得のHQLのwhere句作成メソッド
	 * 
	 * @param strQuery strQuery 分類一覧・役割の取得のHQL文バッファ
	 */
	protected void appendFindYwctgListQueryWhere(StringBuilder strQuery, FindYwctgListRequest request) {
		// where
		HQLUtil.appendWhere(strQuery);
		// id.ctkgsykn
		HQLUtil.andAppend(strQuery, "id.ctkgsykn = :ctkgsykn", StringUtil.notEmpty(request.getCtkgsykn()));
		// id.yakuwacd
		HQLUtil.andAppend(strQuery, "id.yakuwacd in (:yakuwacdList)", !request.getYakuwacdList().isEmpty());
	}

	/**
	 * 分類一覧・役割の取得のHQLのorder by句作成メソッド
	 * 
	 * @param strQuery 分類一覧・役割の取得のHQL文バッファ
	 */
	protected void appendFindYwctgListQueryOrderBy(StringBuilder strQuery) {
		// order by
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { "ctkgsykn", "yakuwacd", "ctgkgnkn" });
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwctgDAO#deleteByCtkgsyknExcludeAllCategoryAccessYakuwari(
	 * java.lang.String)
	 */
	@Override
	public void deleteByCtkgsyknExcludeAllCategoryAccessYakuwari(String ctkgsykn) throws IllegalArgumentException {

		// Check the request.
		Assert.notNull(ctkgsykn, "ctkgsyknにnullを指定することはできません");

		// Create Query
		Query query = createDeleteByCtkgsyknExcludeAllCategoryAccessYakuwariQuery(ctkgsykn);

		// execute a query
		query.executeUpdate();
	}

	/**
	 * 分類所属を指定して役割が全分類アクセス以外の対象データの削除のHQLを生成する
	 * 
	 * @param ctkgsykn 分類所属
	 * @return 分類所属を指定して役割が全分類アクセス以外の対象データの削除のHQL文
	 */
	protected Query createDeleteByCtkgsyknExcludeAllCategoryAccessYakuwariQuery(String ctkgsykn) {

		// create an empty string builder
		StringBuilder strQuery = new StringBuilder();

		// customize a query

		/**
		 * YWCTGの削除
		 */
		HQLUtil.appendDelete(strQuery);
		// from
		HQLUtil.appendFrom(strQuery);
		// Deletes rows for the given ctkgsykn whose yakuwacd is among the codes selected by the
		// subquery. Rows with any other yakuwacd are kept.
		HQLUtil.appendFromItem(strQuery, "Ywctg");
		// where
		HQLUtil.appendWhere(strQuery);
		// id.ctkgsykn
		HQLUtil.andAppend(strQuery, "id.ctkgsykn = :ctkgsykn");
		// id.yakuwacd
		HQLUtil.andAppend(strQuery, "id.yakuwacd in (");

		/**
		 * 役割の対象データ
		 */
		HQLUtil.appendSelect(strQuery);
		// The subquery is written after the open "in (" and before the closing parenthesis
		// appended below, so its parts must stay in this order. It selects role codes of kind
		// codeKn whose cdkan04 is null; codes with cdkan04 set are never deleted.
		HQLUtil.appendSelectItem(strQuery, "id.codeNo");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code");
		// where
		HQLUtil.appendWhere(strQuery);
		// codekn
		HQLUtil.andAppend(strQuery, "id.codeKn = :codeKn");
		// cdkan04
		HQLUtil.andAppend(strQuery, "cdkan04 is null");

		/**
		 * 閉じ括弧
		 */
		HQLUtil.append(strQuery, ")");

		// create a query and set request model's values as parameters
		Query query = super.getSession().createQuery(strQuery.toString());
		// Both the outer and the inner placeholder must be bound before executeUpdate. codeKn
		// comes from KubunCommon.CODE_YAKUWARI, not from the caller.
		query.setString("ctkgsykn", ctkgsykn);
		query.setString("codeKn", KubunCommon.CODE_YAKUWARI.getValue());
		return query;
	}
}
