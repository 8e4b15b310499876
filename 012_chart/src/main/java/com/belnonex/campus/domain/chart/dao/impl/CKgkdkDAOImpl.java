/*
 * Lists CKgkdk rows for one staffNo, sorted by katdancd. The public finder checks the argument and
 * runs the query. The private createQuery builds the HQL and binds the parameter. createQuery
 * relies on the finder having already rejected null, since the finder is its only caller here.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CKgkdk;
import com.belnonex.campus.domain.CKgkdkPK;
import com.belnonex.campus.domain.chart.dao.CKgkdkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link CKgkdkDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CKgkdkDAOImpl extends
		GenericExtendedHibernateDAOImpl<CKgkdk, CKgkdkPK> implements
		CKgkdkDAO {

	/**
	 * コンストラクタ
	 */
	public CKgkdkDAOImpl() {
		super(CKgkdk.class);
	}

	// {{-- メソッド開始 --}}

	@Override
	@SuppressWarnings("unchecked")
	public List<CKgkdk> findCkgkdkListByStaffno(String staffNo)
			throws IllegalArgumentException {

		// The check has to run before createQuery, which binds staffNo without testing it.
		Assert.notNull(staffNo, "staffNoにnullを指定することはできません");

		// データの取得
		Query query = createQuery(staffNo);
		// Returns an empty list when the staff number has no rows.
		List<CKgkdk> result = query.list();
		// 結果の取得
		return result;

	}

	/**
	 * findCkgkdkListByStaffno用のQueryオブジェクトを生成します。
	 * 
	 * @param staffNo
	 *            職員コード
	 * @return 生成したQueryオブジェクト
	 */
	private Query createQuery(String staffNo) {
		// SELECT
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CKgkdk");

		// WHERE
		HQLUtil.appendWhere(strQuery);

		// 検索対象.職員コード = [職員コード]
		HQLUtil.andAppend(strQuery, "id.staffNo = :staffNo");

		// ORDER BY
		HQLUtil.appendOrderBy(strQuery);
		// katdancd is the single sort key, so ties keep the database's order.
		HQLUtil.appendOrderByItems(strQuery, new String[] { "id.katdancd asc" });

		// Uses the inherited session, so the query joins whatever session the base class currently
		// provides.
		Query query = super.getSession().createQuery(strQuery.toString());

		// The name must match :staffNo in the WHERE clause above.
		query.setString("staffNo", staffNo);

		// Returns the query unexecuted, leaving execution to the caller.
		return query;
	}
	// {{-- メソッド終了 --}}

}
// {{-- DOM終了 --}}
