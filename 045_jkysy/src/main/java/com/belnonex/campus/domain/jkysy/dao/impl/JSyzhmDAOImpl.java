/*
 * Reads JSyzhm rows in two ways: Criteria searches that filter on whichever primary-key fields of
 * a JSyzhmPK are non-null, and an HQL search built from a JSyzhmRequest. The three Criteria
 * methods share setJSyzhmPKParametor for their filters and differ only in their ordering or in one
 * extra flag filter. The HQL path runs createQuery, which appends the FROM, WHERE and ORDER BY
 * sections in that order to one StringBuilder and then binds the named parameters from the request
 * bean. Sessions come from the GenericHibernateDAOImpl superclass.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.bean.JSyzhmRequest;
import com.belnonex.campus.domain.jkysy.dao.JSyzhmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JSyzhmDAO の実装クラスです。
 * <p/>
 * JSyzhmDAO は JSyzhm テーブルに対するデータアクセスを担うDAOです。
 */
public class JSyzhmDAOImpl extends GenericHibernateDAOImpl<JSyzhm, JSyzhmPK>
	implements JSyzhmDAO {

	/**
	 * クラスのインスタンスを作成します。
	 */
	public JSyzhmDAOImpl() {
		super(JSyzhm.class);
	}

	/** {@inheritDoc} **/
	@Override
	public List<JSyzhm> findJSyzhmList(JSyzhmPK jsyzhmPK)
		throws IllegalArgumentException {
		// A null key is rejected before any query is built, but a key with every field null is
		// accepted and adds no filter, so every row is returned.
		Assert.notNull(jsyzhmPK, "jsyzhmPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JSyzhm.class);
		this.setJSyzhmPKParametor(criteria, jsyzhmPK);

		// Sorts by the full key, most significant first: settiCd, then syozkcd1 to syozkcd5, then
		// himokucd.
		criteria.addOrder(Order.asc("comp_id.settiCd"));
		criteria.addOrder(Order.asc("comp_id.syozkcd1"));
		criteria.addOrder(Order.asc("comp_id.syozkcd2"));
		criteria.addOrder(Order.asc("comp_id.syozkcd3"));
		criteria.addOrder(Order.asc("comp_id.syozkcd4"));
		criteria.addOrder(Order.asc("comp_id.syozkcd5"));
		criteria.addOrder(Order.asc("comp_id.himokucd"));

		return criteria.list();
	}

	/** {@inheritDoc} **/
	@Override
	public JSyzhm findJSyzhmListSyuhmflgOn(JSyzhmPK jsyzhmPK)
		throws IllegalArgumentException {
		Assert.notNull(jsyzhmPK, "jsyzhmPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JSyzhm.class);
		this.setJSyzhmPKParametor(criteria, jsyzhmPK);
		// Only rows whose syuhmflg equals the value of KubunCommon.TAISYOU_YES count.
		criteria.add(Restrictions.eq("syuhmflg", KubunCommon.TAISYOU_YES
			.getValue()));
		List resultList = criteria.list();
		// Zero matches and more than one match both give null; for example, two flagged rows under
		// the same key fields return null rather than either row.
		if (resultList.size() != 1) {
			return null;
		}
		// 1件のみ該当
		return (JSyzhm) resultList.get(0);
	}

	/** {@inheritDoc} **/
	@Override
	public List<JSyzhm> findJSyzhmListSortByHimokucd(JSyzhmPK jsyzhmPK)
		throws IllegalArgumentException {
		Assert.notNull(jsyzhmPK, "jsyzhmPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JSyzhm.class);
		this.setJSyzhmPKParametor(criteria, jsyzhmPK);
		// Orders by himokucd alone, so rows that share a himokucd come back in no defined order.
		criteria.addOrder(Order.asc("comp_id.himokucd"));

		return criteria.list();
	}

	/**
	 * PKの指定された項目を検索条件に追加します。
	 *
	 * @param criteria
	 *            Criteriaクエリクラス
	 * @param jsyzhmPK
	 *            取込済みＺ汎用ＤＴＬ管理クラス(PK)
	 */
	private void setJSyzhmPKParametor(Criteria criteria, JSyzhmPK jsyzhmPK) {
		// 設置マークコード
		if (jsyzhmPK.getSettiCd() != null) {
			// Each non-null key field adds an equality test, and the tests are ANDed; a key with
			// only settiCd and syozkcd1 set yields two conditions and matches every row under
			// those two values.
			criteria.add(Restrictions.eq("comp_id.settiCd", jsyzhmPK
				.getSettiCd()));
		}
		// ｚ汎用種別コード１
		if (jsyzhmPK.getSyozkcd1() != null) {
			criteria.add(Restrictions.eq("comp_id.syozkcd1", jsyzhmPK
				.getSyozkcd1()));
		}
		// ｚ汎用種別コード２
		if (jsyzhmPK.getSyozkcd2() != null) {
			criteria.add(Restrictions.eq("comp_id.syozkcd2", jsyzhmPK
				.getSyozkcd2()));
		}
		// ｚ汎用種別コード３
		if (jsyzhmPK.getSyozkcd3() != null) {
			criteria.add(Restrictions.eq("comp_id.syozkcd3", jsyzhmPK
				.getSyozkcd3()));
		}
		// ｚ汎用種別コード４
		if (jsyzhmPK.getSyozkcd4() != null) {
			criteria.add(Restrictions.eq("comp_id.syozkcd4", jsyzhmPK
				.getSyozkcd4()));
		}
		// ｚ汎用種別コード５
		if (jsyzhmPK.getSyozkcd5() != null) {
			criteria.add(Restrictions.eq("comp_id.syozkcd5", jsyzhmPK
				.getSyozkcd5()));
		}
		// 費目コード
		if (jsyzhmPK.getHimokucd() != null) {
			criteria.add(Restrictions.eq("comp_id.himokucd", jsyzhmPK
				.getHimokucd()));
		}
	}

	/** {@inheritDoc} **/
	@Override
	public List<JSyzhm> findJSyzhmListRequest(JSyzhmRequest request)
		throws IllegalArgumentException {
		// Building the query and binding its parameters both happen in createQuery; this method
		// only runs the list.
		Query query = this.createQuery(request);
		return query.list();
	}
	/**
	 * 引数として渡されるjSyzhmRequestを条件とするQueryオブジェクトを取得します。
	 *
	 * @param request
	 *            DTL管理リクエストクラス
	 * @return Queryオブジェクト
	 */
	protected Query createQuery(JSyzhmRequest request) {

		Assert.notNull(request, "requestに nullを指定することはできません。");

		StringBuilder strQuery = new StringBuilder();

		// The three sections must be appended in this order because each one writes onto the end
		// of the same builder.
		this.createFromSectionQuery(strQuery);
		this.createWhereSectionQuery(strQuery, request);
		this.createOrderBySectionQuery(strQuery, request);

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter, such as :settiCd, from the request property
		// with the same name, so any condition added to the WHERE section needs a matching
		// property on JSyzhmRequest.
		query.setProperties(request);
		return query;

	}

	/**
	 * FROM句を作成します。
	 *
	 * @param strQuery
	 *            メソッド内の処理中に使うクエリストリング
	 */
	protected void createFromSectionQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "JSyzhm");

	}

	/**
	 * WHERE句を作成します。
	 *
	 * @param strQuery
	 *            メソッド内の処理中に使うクエリストリング
	 * @param request
	 *            リクエストBean
	 */
	protected void createWhereSectionQuery(StringBuilder strQuery,
		JSyzhmRequest request) {
		// Each key condition is passed together with a flag that is true when the matching request
		// field is non-null.
		HQLUtil.appendWhere(strQuery);

		// 設置マークコードが指定された場合、条件に追加
		HQLUtil.andAppend(strQuery, "id.settiCd = :settiCd",
			(request.getSettiCd() != null));
		// ｚ汎用種別コード1が指定された場合、条件に追加
		HQLUtil.andAppend(strQuery, "id.syozkcd1 = :syozkcd1", (request
			.getSyozkcd1() != null));
		// ｚ汎用種別コード2が指定された場合、条件に追加
		HQLUtil.andAppend(strQuery, "id.syozkcd2 = :syozkcd2", (request
			.getSyozkcd2() != null));
		// ｚ汎用種別コード3が指定された場合、条件に追加
		HQLUtil.andAppend(strQuery, "id.syozkcd3 = :syozkcd3", (request
			.getSyozkcd3() != null));
		// ｚ汎用種別コード4が指定された場合、条件に追加
		HQLUtil.andAppend(strQuery, "id.syozkcd4 = :syozkcd4", (request
			.getSyozkcd4() != null));
		// ｚ汎用種別コード5が指定された場合、条件に追加
		HQLUtil.andAppend(strQuery, "id.syozkcd5 = :syozkcd5", (request
			.getSyozkcd5() != null));
		// 費目コードが指定された場合、条件に追加
		HQLUtil.andAppend(strQuery, "id.himokucd = :himokucd", (request
			.getHimokucd() != null));

		// Ｚ汎用費目のみ対象が指定された場合、条件に追加
		if (request.getSyuhmflg() != null && request.getSyuhmflg() == true) {
			// The null check guards the unboxing of the Boolean; when it is true the query keeps
			// rows with any non-null syuhmflg and binds no parameter for it, while false or null
			// adds nothing.
			HQLUtil.andAppend(strQuery, "syuhmflg is not null");
		}
	}

	/**
	 * ORDER BY句を作成します。
	 *
	 * @param strQuery
	 *            メソッド内の処理中に使うクエリストリング
	 * @param request
	 *            リクエストBean
	 */
	protected void createOrderBySectionQuery(StringBuilder strQuery,
		JSyzhmRequest request) {
		// Without a sort list no ORDER BY is written, and row order is left to the database.
		if (request.getSort() != null) {
			HQLUtil.appendOrderBy(strQuery);
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		}
	}
}
