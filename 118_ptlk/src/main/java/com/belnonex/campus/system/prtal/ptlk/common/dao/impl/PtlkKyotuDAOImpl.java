/*
 * Two read queries on the target rows of one cabinet. findNowTargetListByCabnetcd joins the target
 * info (Tsykh) to add each target's number and name, and findCbtsyTargetListByCabnetcd returns
 * only the stored columns. Both pass their HQL to list, which binds the cabinet code and maps
 * aliases onto PtlkCasuTargetInfoResponse.
 */
package com.belnonex.campus.system.prtal.ptlk.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;
import com.belnonex.campus.system.prtal.ptlk.common.dao.PtlkKyotuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * ポータルキャビネット共通DAOの実装クラスです。
 */
public class PtlkKyotuDAOImpl extends AbstractHibernateDAO implements PtlkKyotuDAO {

	/**
	 * {@inheritDoc}
	 * キャビネット対象者に登録されている対象者を、対象者情報(氏名・番号)と合わせて返します。
	 */
	@Override
	public List<PtlkCasuTargetInfoResponse> findNowTargetListByCabnetcd(String cabnetcd) throws IllegalArgumentException {
		// A null cabinet code is rejected here, so list never sees one.
		Assert.notNull(cabnetcd, "cabnetcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "cbtsy.taisyokn", "taisyokn");
		HQLUtil.appendSelectItem(strQuery, "cbtsy.taisyId", "taisyId");
		HQLUtil.appendSelectItem(strQuery, "cbtsy.comp_id.kojinId", "kojinId");
		HQLUtil.appendSelectItem(strQuery, "tsykh.taisyono", "taisyono");
		HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamC", "tsynamC");
		HQLUtil.appendSelectItem(strQuery, "cbtsy.cbperskn", "cbperskn");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "PCbtsy", "cbtsy");
		// Listing Tsykh as a second from item and joining it in the where clause works as an inner
		// join. Target rows with no Tsykh row of the same kubun and target ID are dropped, so this
		// can return fewer rows than findCbtsyTargetListByCabnetcd.
		HQLUtil.appendFromItem(strQuery, "Tsykh", "tsykh");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn = cbtsy.taisyokn");
		HQLUtil.andAppend(strQuery, "tsykh.id.taisyId = cbtsy.taisyId");
		HQLUtil.andAppend(strQuery, "cbtsy.comp_id.cabnetcd = :cabnetcd");
		HQLUtil.appendOrderBy(strQuery);
		// Sorted by kubun and then by target number, so each kind of target stays together.
		HQLUtil.appendOrderByItems(strQuery, "cbtsy.taisyokn", "tsykh.taisyono");

		return list(strQuery, cabnetcd);
	}

	/**
	 * {@inheritDoc}
	 * キャビネット対象者に設定されている行(対象区分・対象ID・個人ID・権限)を返します。
	 */
	@Override
	public List<PtlkCasuTargetInfoResponse> findCbtsyTargetListByCabnetcd(String cabnetcd) throws IllegalArgumentException {
		Assert.notNull(cabnetcd, "cabnetcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "cbtsy.taisyokn", "taisyokn");
		HQLUtil.appendSelectItem(strQuery, "cbtsy.taisyId", "taisyId");
		HQLUtil.appendSelectItem(strQuery, "cbtsy.comp_id.kojinId", "kojinId");
		HQLUtil.appendSelectItem(strQuery, "cbtsy.cbperskn", "cbperskn");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "PCbtsy", "cbtsy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "cbtsy.comp_id.cabnetcd = :cabnetcd");
		HQLUtil.appendOrderBy(strQuery);
		// Sorted by person ID only.
		HQLUtil.appendOrderByItems(strQuery, "cbtsy.comp_id.kojinId");

		return list(strQuery, cabnetcd);
	}

	/**
	 * キャビネットコードを渡してクエリを実行します。
	 */
	protected List<PtlkCasuTargetInfoResponse> list(StringBuilder strQuery, String cabnetcd) {
		// Every query passed in must use the parameter name cabnetcd, and its aliases must match
		// bean properties.
		Query query = this.getSession().createQuery(strQuery.toString());
		query.setString("cabnetcd", cabnetcd);
		query.setResultTransformer(Transformers.aliasToBean(PtlkCasuTargetInfoResponse.class));
		@SuppressWarnings("unchecked")
		List<PtlkCasuTargetInfoResponse> result = query.list();
		return result;
	}
}
