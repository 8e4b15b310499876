/*
 * Fetches the CIpnsk rows for one gaksekno through Hibernate. An HQL string is assembled piece by
 * piece with HQLUtil, and the student number is bound as a named parameter. The generic base class
 * receives CIpnsk.class and supplies the session along with the standard persistence operations.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CIpnsk;
import com.belnonex.campus.domain.CIpnskPK;
import com.belnonex.campus.domain.chart.dao.CIpnskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link CIpnskDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CIpnskDAOImpl extends
		GenericExtendedHibernateDAOImpl<CIpnsk, CIpnskPK> implements
		CIpnskDAO {

	/**
	 * コンストラクタ
	 */
	public CIpnskDAOImpl() {
		super(CIpnsk.class);
	}

	// {{-- メソッド開始 --}}
	@Override
	public List<CIpnsk> findCIpnskListByGaksekno(String gaksekno)
			throws IllegalArgumentException {
		// A null number is rejected here, before any HQL is built.
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

		// SELECT
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CIpnsk");

		// WHERE
		HQLUtil.appendWhere(strQuery);
		// 学籍番号の指定
		HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");

		// ORDER BY
		// ・日付情報がnullのものは末尾に表示
		HQLUtil.appendOrderBy(strQuery);
		// decode yields 1 for a null sikakDy and 0 otherwise, so sorting on it ascending first
		// places every dated row before every undated one. The date and ipnskid1 keys appended
		// next only order rows within each of those two groups.
		HQLUtil.appendOrderByItems(strQuery,
				new String[] { "decode(sikakDy, null, 1, 0) asc" });
		// 日付の降順、同じ日付の場合はipnskid1の昇順
		HQLUtil.appendOrderByItems(strQuery, new String[] { "sikakDy desc",
				"id.ipnskid1 asc" });

		@SuppressWarnings("unchecked")
		Query query = super.getSession().createQuery(strQuery.toString());
		// The name must match the :gaksekno placeholder in the WHERE clause. Binding keeps the
		// value out of the HQL text.
		query.setString("gaksekno", gaksekno);

		// 結果の取得
		return query.list();
	}

	// {{-- メソッド終了 --}}
}
// {{-- DOM終了 --}}
