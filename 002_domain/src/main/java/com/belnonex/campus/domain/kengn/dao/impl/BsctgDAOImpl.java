/*
 * Reads and bulk-deletes Bsctg rows through Hibernate HQL that is built step by step with HQLUtil.
 * createFindBsctgListQuery calls three protected append steps in a fixed order (from, where, order
 * by) and then fills the named parameters from the request bean, so a subclass can override any
 * one step. The delete removes the rows for one ctkgsykn whose sybsycd is a Code entry of the
 * KubunCommon staff-department kind with no cdkan01 value.
 */
package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.Bsctg;
import com.belnonex.campus.domain.BsctgPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kengn.bean.FindBsctgListRequest;
import com.belnonex.campus.domain.kengn.dao.BsctgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 
 * <PRE>
 * Bsctg用DAO実装。
 * </PRE>
 */
public class BsctgDAOImpl extends GenericExtendedHibernateDAOImpl<Bsctg, BsctgPK> implements BsctgDAO {

	/**
	 * コンストラクタ。
	 */
	public BsctgDAOImpl() {
		super(Bsctg.class);
	}

	@Override
	public List<Bsctg> findBsctgList(FindBsctgListRequest request) throws IllegalArgumentException {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Query query = createFindBsctgListQuery(request);
		return query.list();
	}

	/**
	 * Bsctgリスト取得クエリ作成
	 * @param request リクエスト
	 * @return クエリ
	 */
	protected Query createFindBsctgListQuery(FindBsctgListRequest request) {
		StringBuilder strQuery = new StringBuilder();
		appendFindBsctgListQueryFrom(strQuery);
		appendFindBsctgListQueryWhere(strQuery, request);
		appendFindBsctgListQueryOrderBy(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter (:ctkgsykn, :sybsycdList) from the request
		// getter of the same name, so renaming a parameter in the where step needs a matching
		// getter on the request.
		query.setProperties(request);
		return query;
	}

	/**
	 * from句作成
	 * @param strQuery SQL文字列
	 */
	protected void appendFindBsctgListQueryFrom(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Bsctg");
	}

	/**
	 * where句作成
	 * @param strQuery SQL文字列
	 * @param request リクエスト
	 */
	protected void appendFindBsctgListQueryWhere(StringBuilder strQuery, FindBsctgListRequest request) {
		HQLUtil.appendWhere(strQuery);
		// Each condition is added only when its flag is true. A null or empty ctkgsykn, or an
		// empty sybsycdList, leaves that column unfiltered rather than matching nothing.
		HQLUtil.andAppend(strQuery, "id.ctkgsykn = :ctkgsykn", StringUtil.notEmpty(request.getCtkgsykn()));
		HQLUtil.andAppend(strQuery, "id.sybsycd in (:sybsycdList)", !request.getSybsycdList().isEmpty());
	}

	/**
	 * order by 句作成
	 * @param strQuery SQL文字列
	 */
	protected void appendFindBsctgListQueryOrderBy(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// Sorting by ctkgsykn, then sybsycd, then ctgkgnkn gives callers a stable order.
		HQLUtil.appendOrderByItems(strQuery, "ctkgsykn", "sybsycd", "ctgkgnkn");
	}

	@Override
	public void deleteByCtkgsyknExcludeAllCategoryAccessBusyo(String ctkgsykn) throws IllegalArgumentException {
		Assert.notNull(ctkgsykn,
				"ctkgsykn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Query query = createDeleteByCtkgsyknExcludeAllCategoryAccessBusyoQuery(ctkgsykn);
		// A bulk HQL delete runs directly in the database, and Bsctg entities already loaded in
		// the session are not updated or evicted by it.
		query.executeUpdate();
	}

	/**
	 * delete文作成
	 * @param ctkgsykn ctkgsykn
	 * @return クエリ
	 */
	protected Query createDeleteByCtkgsyknExcludeAllCategoryAccessBusyoQuery(String ctkgsykn) {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Bsctg");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "id.ctkgsykn = :ctkgsykn");

		// サブクエリ：cdkan01が未設定の職員部署コード
		HQLUtil.andAppend(strQuery, "id.sybsycd in (");
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "id.codeNo");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "id.codeKn = :codeKn");
		HQLUtil.andAppend(strQuery, "cdkan01 is null");
		HQLUtil.append(strQuery, ")");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("ctkgsykn", ctkgsykn);
		query.setString("codeKn", KubunCommon.CODE_SYOKUINBUSYO.getValue());
		return query;
	}
}
