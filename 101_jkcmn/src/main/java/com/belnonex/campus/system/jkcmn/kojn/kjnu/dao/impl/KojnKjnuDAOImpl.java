/*
 * Builds HQL for two lookups of staff rows: rows of the same person, and rows that look alike.
 * Both start from createBaseQuery, AND their own conditions on, append a fixed order and bind
 * named parameters from the request bean. onePerKysyk then collapses the result to one row per
 * staff ID and start date. createBaseQuery writes the entity and alias back into the request, so
 * it must run before the alias is read.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.dao.impl;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuRequest;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.dao.KojnKjnuDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 人給個人情報（名寄せ・類似者）DAO実装クラスです。
 */
public class KojnKjnuDAOImpl extends AbstractHibernateDAO implements KojnKjnuDAO {

	/**
	 * 同一個人（個人ID・同一個人IDが一致する）の他の教職員を返します。
	 * @see KojnKjnuDAO#findNayoseList(KojnKjnuRequest)
	 */
	@SuppressWarnings("unchecked")
	public List<JAgmtr> findNayoseList(KojnKjnuRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.notNull(request.getKojinId(), "kojinIdにnullを指定することはできません");
		StringBuilder strQuery = createBaseQuery(request);
		String alias = request.getFromAliasName();
		StringBuilder same = new StringBuilder();
		// With kojinId 5 and dokojnid 9 this gives (a.id.kojinId = :kojinId or a.dokojnid =
		// :kojinId or a.id.kojinId = :dokojnid or a.dokojnid = :dokojnid), matching either ID in
		// either column.
		same.append("(").append(alias).append(".id.kojinId = :kojinId or ").append(alias).append(".dokojnid = :kojinId");
		if (request.getDokojnid() != null) {
			same.append(" or ").append(alias).append(".id.kojinId = :dokojnid or ").append(alias).append(".dokojnid = :dokojnid");
		}
		same.append(")");
		HQLUtil.andAppend(strQuery, same.toString());
		// When a staff ID is given, that staff member's own rows are excluded.
		if (request.getKyosyoid() != null) {
			HQLUtil.andAppend(strQuery, alias + ".id.kyosyoid <> :kyosyoid");
		}
		appendOrderBy(request, strQuery);

		Query query = getSession().createQuery(strQuery.toString());
		// Named parameters are bound from the request's properties of the same names.
		query.setProperties(request);
		return onePerKysyk(query.list());
	}

	/**
	 * 氏名カナ・生年月日・性別が一致する教職員を返します。
	 * @see KojnKjnuDAO#findRuijisyaList(KojnKjnuRequest)
	 */
	@SuppressWarnings("unchecked")
	public List<JAgmtr> findRuijisyaList(KojnKjnuRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		StringBuilder strQuery = createBaseQuery(request);
		String alias = request.getFromAliasName();
		// Each criterion is added only when set; if all three are null, only the common conditions
		// apply.
		if (request.getShimeiK() != null) {
			HQLUtil.andAppend(strQuery, alias + ".shimeiK = :shimeiK");
		}
		if (request.getBirthday() != null) {
			HQLUtil.andAppend(strQuery, alias + ".birthday = :birthday");
		}
		if (request.getSeibetkn() != null) {
			HQLUtil.andAppend(strQuery, alias + ".seibetkn = :seibetkn");
		}
		appendOrderBy(request, strQuery);

		Query query = getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		return onePerKysyk(query.list());
	}

	/**
	 * 契約・契約履歴ごとの行が複数該当しても教職員（教職員ID・適用開始日）ごとに1行とします。
	 * @param rows 契約・契約履歴ごとの行
	 * @return 教職員ごとの最初の行
	 */
	private static List<JAgmtr> onePerKysyk(List<JAgmtr> rows) {
		Map<String, JAgmtr> result = new LinkedHashMap<String, JAgmtr>();
		for (JAgmtr jagmtr : rows) {
			// The key joins the staff ID and the start date in milliseconds, such as "100/"
			// followed by the date's milliseconds. The query is ordered by kysykNo, teksttdy and
			// keyakNo, so the row kept is the one with the lowest contract number.
			String key = jagmtr.getComp_id().getKyosyoid() + "/" + jagmtr.getComp_id().getTeksttdy().getTime();
			if (!result.containsKey(key)) {
				result.put(key, jagmtr);
			}
		}
		return new ArrayList<JAgmtr>(result.values());
	}

	/**
	 * 抽出テーブル（既定はJAgmtr）と共通条件のHQLを作成します。
	 * @param request 検索条件
	 * @return HQL
	 */
	protected StringBuilder createBaseQuery(KojnKjnuRequest request) {
		// A null entity name, or the ENTITY_JAGMTI name, is replaced by JAgmtr and its alias; this
		// changes the request itself.
		if (request.getFromName() == null || JKyosyGenericHQLAppender.ENTITY_JAGMTI.equals(request.getFromName())) {
			request.setFromName(JKyosyGenericHQLAppender.ENTITY_JAGMTR);
			request.setFromAliasName(JKyosyGenericHQLAppender.ENTITY_JAGMTR_ALIAS);
		}
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItems(strQuery, new String[] { request.getFromAliasName() });
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, request.getFromName(), request.getFromAliasName());
		HQLUtil.appendWhere(strQuery);
		// The common conditions are appended from the request by the shared
		// JKyosyGenericHQLAppender.
		JKyosyGenericHQLAppender.andAppend(strQuery, request);
		return strQuery;
	}

	/**
	 * 教職員番号順の並びを追加します。
	 * @param request 検索条件
	 * @param strQuery HQL
	 */
	protected void appendOrderBy(KojnKjnuRequest request, StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { request.getFromAliasName() + ".kysykNo",
				request.getFromAliasName() + ".id.teksttdy", request.getFromAliasName() + ".id.keyakNo" });
	}
}
