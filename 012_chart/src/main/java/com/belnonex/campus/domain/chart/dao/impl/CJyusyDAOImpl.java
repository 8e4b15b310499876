/*
 * Reads CJyusy records for one gaksekno and splits them by genjyuflg. findGenjyusyoCJyusy returns
 * the single row whose flag equals KubunCommon.TAISYOU_YES. findCJyusyOtherList returns the rows
 * whose flag is null, sorted by jyusyid1. A row with any other non-null flag is returned by
 * neither method. Both methods use the alias jyusy and bind values by name.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CJyusy;
import com.belnonex.campus.domain.CJyusyPK;
import com.belnonex.campus.domain.chart.dao.CJyusyDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link CJyusyDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CJyusyDAOImpl extends
		GenericExtendedHibernateDAOImpl<CJyusy, CJyusyPK> implements CJyusyDAO {

	/**
	 * コンストラクタ
	 */
	public CJyusyDAOImpl() {
		super(CJyusy.class);
	}

	// {{-- メソッド開始 --}}
	@Override
	public CJyusy findGenjyusyoCJyusy(String gaksekno)
			throws IllegalArgumentException {
		StringBuilder strQuery = new StringBuilder();
		// 学籍番号が未設定の場合
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CJyusy", "jyusy");
		HQLUtil.appendWhere(strQuery);
		// 学籍番号の指定
		HQLUtil.andAppend(strQuery, "jyusy.id.gaksekno = :gaksekno");
		// The flag value is bound below from KubunCommon rather than written into the HQL.
		HQLUtil.andAppend(strQuery, "jyusy.genjyuflg = :genjyuflg");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("genjyuflg", KubunCommon.TAISYOU_YES.getValue());
		query.setString("gaksekno", gaksekno);
		// uniqueResult gives null when nothing matches and throws if several rows match. The
		// method therefore relies on at most one flagged row per gaksekno.
		return (CJyusy) query.uniqueResult();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<CJyusy> findCJyusyOtherList(String gaksekno) {

		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CJyusy", "jyusy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jyusy.id.gaksekno = :gaksekno");
		// "is null" is needed because "= null" never matches in SQL.
		HQLUtil.andAppend(strQuery, "jyusy.genjyuflg is null");
		HQLUtil.appendOrderBy(strQuery);
		// jyusyid1の昇順
		HQLUtil.appendOrderByItems(strQuery, new String[] { "jyusy.id.jyusyid1" });
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		// An unmatched gaksekno gives an empty list.
		return query.list();
	}
	// {{-- メソッド終了 --}}
}
// {{-- DOM終了 --}}
