/*
 * Supplies the usage-permission batch with its data. It returns menus that have a function id, in
 * hierarchy order. It returns role or department codes that hold at least one permission row, with
 * a count built from the same conditions. It also returns staff who have a department or role
 * permission, counted and listed by the base class with the WHERE clause added here.
 */
package com.belnonex.campus.system.kyotu.cmst.kywp.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.kywp.bean.CmstKywpRequest;
import com.belnonex.campus.system.kyotu.cmst.kywp.dao.CmstKywpDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 使用権限確認リスト印刷のDAO実装クラス。
 * 機能を持つメニュー、使用権限(部署権限・役割権限)を持つ職員部署・役割のコード、
 * および使用権限を持つ教職員を取得します。
 */
public class CmstKywpDAOImpl extends AbstractCmstKyosyPrintDAO<CmstKywpRequest> implements CmstKywpDAO {

	/**
	 * 機能を持つメニューの一覧を取得します。
	 * @param request 出力条件
	 * @return メニュー一覧(メニュー階層順、並び順)
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Menu> findCmstKywpMenuList(CmstKywpRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Menu");
		HQLUtil.appendWhere(strQuery);
		// Menus without a function id are never printed.
		HQLUtil.andAppend(strQuery, "menu.kinounam is not null");
		HQLUtil.appendOrderBy(strQuery);
		// menuId comes last so menus that tie on levels and sortNo still have a fixed order.
		HQLUtil.appendOrderByItems(strQuery, "menu.menulv1", "menu.menulv2", "menu.menulv3", "menu.menulv4",
				"menu.sortNo", "menu.menuId");

		logger.debug("HQL in findCmstKywpMenuList[%s]", strQuery.toString());

		// The request is only null-checked, so it adds no condition to the menu list.
		return super.getSession().createQuery(strQuery.toString()).list();
	}

	/**
	 * 使用権限を持つ職員部署(様式が役割の場合は役割)のコード件数を取得します。
	 * @param request 出力条件
	 * @return コード件数
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@Override
	public Integer countCmstKywpCodeList(CmstKywpRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// The count uses the same WHERE as findCmstKywpCodeList, so start() and execute() agree.
		HQLUtil.appendCount(strQuery, "code.id.codeNo");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code");
		appendCodeWhereQuery(request, strQuery);

		logger.debug("HQL in countCmstKywpCodeList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		// getCodeKn picks the code kind, so role output counts role codes and other output counts
		// department codes.
		query.setString("codeKn", getCodeKn(request));
		return ((Number) query.uniqueResult()).intValue();
	}

	/**
	 * 使用権限を持つ職員部署(様式が役割の場合は役割)のコード一覧を取得します。
	 * @param request 出力条件
	 * @return コード一覧(並び順、コード順)
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Code> findCmstKywpCodeList(CmstKywpRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code");
		appendCodeWhereQuery(request, strQuery);
		HQLUtil.appendOrderBy(strQuery);
		// The batch keeps this sortNo-then-code order by loading the rows into a LinkedHashMap.
		HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");

		logger.debug("HQL in findCmstKywpCodeList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("codeKn", getCodeKn(request));
		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer countCmstKywpKyosyList(CmstKywpRequest request) throws IllegalArgumentException {
		return countKyosyList(request, "countCmstKywpKyosyList");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Kyosy> findCmstKywpKyosyList(CmstKywpRequest request) throws IllegalArgumentException {
		return findKyosyList(request, "findCmstKywpKyosyList");
	}

	/**
	 * 様式が役割なら役割、それ以外は職員部署のコード区分を返します。
	 * @param request 出力条件
	 * @return コード区分
	 */
	protected String getCodeKn(CmstKywpRequest request) {
		// A null or non-role output type yields the department code kind, matching the batch's
		// branch.
		if (CmstKywpRequest.OUTPUT_TYPE.YAKUWARI.equals(request.getOutputType())) {
			return KubunCommon.CODE_YAKUWARI.getValue();
		}
		return KubunCommon.CODE_SYOKUINBUSYO.getValue();
	}

	/**
	 * コード区分と、そのコードに使用権限(役割権限または部署権限)がある条件を追記します。
	 * @param request 出力条件
	 * @param strQuery HQL
	 */
	protected void appendCodeWhereQuery(CmstKywpRequest request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
		if (CmstKywpRequest.OUTPUT_TYPE.YAKUWARI.equals(request.getOutputType())) {
			// The exists subquery drops codes with no permission rows, so such codes are neither
			// counted nor printed.
			HQLUtil.andAppend(strQuery, "exists (from Ywknu ywknu where ywknu.id.yakuwacd = code.id.codeNo)");
		} else {
			HQLUtil.andAppend(strQuery, "exists (from Bsknu bsknu where bsknu.id.sybsycd = code.id.codeNo)");
		}
	}

	/**
	 * 職員部署または役割による使用権限を持つ教職員に限る条件と、教職員共通の出力条件を追記します。
	 * @param request 出力条件
	 * @param strQuery HQL
	 */
	@Override
	protected void appendKyosyWhereQuery(CmstKywpRequest request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// This condition ignores the release flag, so a staff member listed here can still end up
		// with no menus in getKyosyMenuIds and print no rows.
		HQLUtil.andAppend(strQuery, "(exists (from Bsknu bsknu where bsknu.id.sybsycd in"
				+ " (kyosy.sybsycd1, kyosy.sybsycd2, kyosy.sybsycd3))"
				+ " or exists (from Ywkky ywkky, Ywknu ywknu where ywkky.id.kyosyoid = kyosy.kyosyoid"
				+ " and ywknu.id.yakuwacd = ywkky.id.yakuwacd))");
		KyosyGenericHQLAppender.andAppend(strQuery, request);
	}

}
