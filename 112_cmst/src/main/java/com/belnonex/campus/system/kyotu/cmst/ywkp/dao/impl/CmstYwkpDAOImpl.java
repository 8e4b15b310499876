/*
 * Queries for the role confirmation print. One query loads the role code list used for role names.
 * The other two, a staff count and a staff list, come from AbstractCmstKyosyPrintDAO. This class
 * overrides appendKyosyWhereQuery to keep only staff with at least one Ywkky row and to add the
 * common staff conditions from the request.
 */
package com.belnonex.campus.system.kyotu.cmst.ywkp.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;
import com.belnonex.campus.system.kyotu.cmst.kywp.dao.impl.AbstractCmstKyosyPrintDAO;
import com.belnonex.campus.system.kyotu.cmst.ywkp.dao.CmstYwkpDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 教職員役割確認リスト印刷のDAO実装クラス。
 * 役割(役割・教職員対応)を持つ教職員を、画面の出力条件で絞り込みます。
 */
public class CmstYwkpDAOImpl extends AbstractCmstKyosyPrintDAO<PrintKyosyListRequest> implements CmstYwkpDAO {

	/**
	 * 役割コードの一覧を取得します(役割名称の出力に使用)。
	 * @param request 出力条件
	 * @return 役割コード一覧(並び順、コード順)
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Code> findCmstYwkpCodeList(PrintKyosyListRequest request) throws IllegalArgumentException {
		// Only the null check uses the request; the code list does not depend on its conditions.
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
		HQLUtil.appendOrderBy(strQuery);
		// Sorting by sortNo and then by code number gives a fixed order even when two codes share
		// a sortNo.
		HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");

		// The logger used here is inherited, as none is declared in this class.
		logger.debug("HQL in findCmstYwkpCodeList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		// The code division is fixed to the role code division, so only role codes are returned.
		query.setString("codeKn", KubunCommon.CODE_YAKUWARI.getValue());
		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer countCmstYwkpKyosyList(PrintKyosyListRequest request) throws IllegalArgumentException {
		// Counting is done by the base class with the same request as the list, so start and
		// execute see the same conditions.
		return countKyosyList(request, "countCmstYwkpKyosyList");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Kyosy> findCmstYwkpKyosyList(PrintKyosyListRequest request) throws IllegalArgumentException {
		return findKyosyList(request, "findCmstYwkpKyosyList");
	}

	/**
	 * 役割を持つ教職員に限る条件と、教職員共通の出力条件を追記します。
	 * @param request 出力条件
	 * @param strQuery HQL
	 */
	@Override
	protected void appendKyosyWhereQuery(PrintKyosyListRequest request, StringBuilder strQuery) {
		// The where keyword is appended here, so the base query must not already contain its own
		// where clause.
		HQLUtil.appendWhere(strQuery);
		// An exists subquery rather than a join keeps each staff member once, even when they hold
		// several roles.
		HQLUtil.andAppend(strQuery, "exists (from Ywkky ywkky where ywkky.id.kyosyoid = kyosy.kyosyoid)");
		// The common staff conditions are appended after the role condition, so they come from the
		// request.
		KyosyGenericHQLAppender.andAppend(strQuery, request);
	}

}
