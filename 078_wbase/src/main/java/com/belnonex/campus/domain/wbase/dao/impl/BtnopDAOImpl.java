/*
 * Looks up Btnop button rows for a single content name and device code and returns them as
 * FindBtnopResponse beans sorted by button name. findBtnopList validates the request and then
 * calls four protected builders in clause order: select, from, where and order by. Each builder
 * appends to one shared StringBuilder. Named parameters in the where clause are filled from the
 * request bean's properties, and aliasToBean maps each result row onto a response bean. Subclasses
 * can override any single clause builder.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Btnop;
import com.belnonex.campus.domain.BtnopPK;
import com.belnonex.campus.domain.wbase.bean.FindBtnopRequest;
import com.belnonex.campus.domain.wbase.bean.FindBtnopResponse;
import com.belnonex.campus.domain.wbase.dao.BtnopDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**ボタンオプションマスタのDAO実装クラス。
 */
public class BtnopDAOImpl extends GenericExtendedHibernateDAOImpl<Btnop, BtnopPK> 
									implements BtnopDAO{

	/**
	 * デフォルトコンストラクタ。
	 */
	public BtnopDAOImpl(){
		// Binds the generic base DAO to the Btnop entity and its BtnopPK key.
		super(Btnop.class);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 以下の条件に該当する、ボタンオプションマスタ と　表示文字列を検索して返す
	 * <ul>
	 * <li> 検索対象:コンテンツ名、機器区分コード </li>
	 * <li> 並べ替え条件: ボタン名のASC昇順</li>
	 * </ul>
	 * 
	 * @param request 取得条件
	 * @return ボタンフラグリスト
	 */
	public List<FindBtnopResponse> findBtnopList(FindBtnopRequest request) throws IllegalArgumentException{
		
		// The request and both of its key fields must be non-null. The where clause always uses
		// both fields, so a null value would otherwise bind a null parameter.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getContenam(), "contenam\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getDevicekn(), "devicekn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
	
		// The call order matters: each builder appends its clause to the end of the same builder,
		// and any other order produces invalid HQL.
		StringBuilder strQuery = new StringBuilder();
		createFindBtnopQuerySelectBlock(strQuery);
		createFindBtnopQueryFromBlock(strQuery);
		createFindBtnopQueryWhereBlock(strQuery);
		createFindBtnopQueryOrderbyBlock(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// aliasToBean fills FindBtnopResponse by matching each result alias to a property of the
		// same name, so the select items must line up with that bean.
		query.setResultTransformer(Transformers.aliasToBean(FindBtnopResponse.class));
		// setProperties binds :contenam and :devicekn from the request's matching getters, so
		// those getter names must match the parameter names.
		query.setProperties(request);

		// Returns an empty list when no button matches.
		return query.list();
	}

	/**
	 * ボタンフラグリストを取得するクエリーのselet句を作成する。
	 * 
	 * <ul>
	 * <li>ベースSQL・・・
	 * SELECT btnop.id.contenam,
	 * 			btnop.id.devicekn,
	 *          btnop.id.btnNam,
	 *          btnop.hyojinam
	 * </ul>
	 * 
	 * @param strQuery select句が作成されるStringBuilder
	 */
	protected void createFindBtnopQuerySelectBlock(StringBuilder strQuery){

		// The four items are contenam, devicekn, btnNam and hyojinam, selected in that order.
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "btnop.id.contenam");
		HQLUtil.appendSelectItem(strQuery, "btnop.id.devicekn");
		HQLUtil.appendSelectItem(strQuery, "btnop.id.btnNam");
		HQLUtil.appendSelectItem(strQuery, "btnop.hyojinam");
	}

	/**
	 * ボタンフラグリストを取得するクエリーのfrom句を作成する。
	 * <ul>
	 * <li>ベースSQL・・・ FROM Btnop btnop</li>
	 * </ul>
	 * @param strQuery from句が作成されるStringBuilder
	 */
	protected void createFindBtnopQueryFromBlock(StringBuilder strQuery){

		HQLUtil.appendFrom(strQuery);
		// The alias btnop given here is the one every other clause refers to.
		HQLUtil.appendFromItem(strQuery, Btnop.class.getSimpleName(), "btnop");

	}

	/**
	 * ボタンフラグリストを取得するクエリーのwhere句を作成する。
	 * <ul>
	 * <li>ベースSQL・・・
	 * 			WHERE btnop.id.contenam = :contenam
	 * 			AND   btnop.id.devicekn = :devicekn
	 * </ul>
	 * @param strQuery where句が作成されるStringBuilder
	 */
	protected void createFindBtnopQueryWhereBlock(StringBuilder strQuery){
		HQLUtil.appendWhere(strQuery);
		// Both conditions are always appended, because the asserts above guarantee both values are
		// present.
		HQLUtil.andAppend(strQuery, "btnop.id.contenam = :contenam");
		HQLUtil.andAppend(strQuery, "btnop.id.devicekn = :devicekn");
	}

	/**
	 * ボタンフラグリストを取得するクエリーのorder by句を作成する。
	 * <ul>
	 * <li>ベースSQL・・・
	 * 			order by btnop.id.btnNam
	 * </ul>
	 * @param strQuery order by句が作成されるStringBuilder
	 */
	protected void createFindBtnopQueryOrderbyBlock(StringBuilder strQuery){

		HQLUtil.appendOrderBy(strQuery);
		// Results are ordered by button name only.
		HQLUtil.appendOrderByItems(strQuery, "btnop.id.btnNam");
	}
}
