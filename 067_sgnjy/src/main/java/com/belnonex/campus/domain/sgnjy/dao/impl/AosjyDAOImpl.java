/*
 * Hibernate queries over NAosjy. Most of them build HQL with HQLUtil, add the YUKRECKN_YUKO
 * condition on the aosjy alias, then bind parameters. The existence checks share one shape: select
 * a count of asignId, read the single Long through an iterator, and close that iterator in a
 * finally block. findAosjyByJyukenno loads one record with its NSgnkh, kojin and jyusies graph.
 * findYukreckn reads the flag directly by asignId without the validity filter.
 */
package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.domain.sgnjy.dao.AosjyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * AO出願情報DAOの実装クラス.
 *
 */
public class AosjyDAOImpl extends GenericExtendedHibernateDAOImpl<NAosjy, Integer>
	implements AosjyDAO {

	/**
	 * コンストラクタ.
	 */
	public AosjyDAOImpl() {
		super(NAosjy.class);
	}

	/**
	 * AO出願情報の存在チェックを行います。
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @return 存在有り true 無し false。
	 */
	public boolean isExistAosjyByJyukenno(Integer nyusinen, String jyukenno) {
		// Both keys are required because both are bound with typed setters below; a null would
		// otherwise reach setString or setInteger.
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");

		StringBuilder strQuery =  new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "aosjy.asignId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
		HQLUtil.appendWhere(strQuery);
		// Only rows whose yukreckn equals YUKRECKN_YUKO are counted, so records with any other
		// flag value do not make this return true.
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
		HQLUtil.andAppend(strQuery, "aosjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "aosjy.jyukenno = :jyukenno");

		Query query = getSession().createQuery(strQuery.toString());
		query.setString("jyukenno", jyukenno);
		query.setInteger("nyusinen", nyusinen);

		// A count query yields exactly one row even when nothing matches (count 0), so next() is
		// called without hasNext(); for example, two valid rows give 2L and the method returns
		// true.
		Iterator iterator = query.iterate();
		try {
			if (((Long) iterator.next()).intValue() == 0) {
				return false;
			}

			return true;
		} finally {
			// Closing the iterator in finally releases the result set that iterate() keeps open,
			// on both the false and the true return paths.
			Hibernate.close(iterator);
		}
	}

	/**
	 * NAosjyの存在チェックを行います。
	 * 年度・入試区分デ・エントリーNoが
	 * 一致する対象AO出願情報が存在するかをチェックします。<br/>
	 * @param request FindAosjyListRequest
	 * @return 存在しない場合Falseを返す
	 * @throws IllegalArgumentException 無効な引数が指定された場合、例外スローします。
	 */
	public boolean isExistAosjyByNykeiAndEntryNo(FindAosjyListRequest request)
		throws IllegalArgumentException{

		//引数nullチェック
		Assert.notNull(request, "nyusinenにnullを指定することはできません");
		Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
		Assert.notNull(request.getNyusedcd(), "nyusedcdにnullを指定することはできません");
		Assert.notNull(request.getNyugabcd(), "nyugabcdにnullを指定することはできません");
		Assert.notNull(request.getNyugakcd(), "nyugakcdにnullを指定することはできません");
		Assert.notNull(request.getEntryNo(), "entryNoにnullを指定することはできません");

		StringBuilder strQuery =  new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "aosjy.asignId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
		HQLUtil.appendWhere(strQuery);
		// Same validity condition as the year and exam-number check. The match here is on year,
		// nyusedcd, nyugabcd, nyugakcd and entryNo together.
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
		HQLUtil.andAppend(strQuery, "aosjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "aosjy.nyusedcd = :nyusedcd");
		HQLUtil.andAppend(strQuery, "aosjy.nyugabcd = :nyugabcd");
		HQLUtil.andAppend(strQuery, "aosjy.nyugakcd = :nyugakcd");
		HQLUtil.andAppend(strQuery, "aosjy.entryNo = :entryNo");

		Query query = getSession().createQuery(strQuery.toString());
		// setProperties binds each :name in the query from the request getter of the same name.
		// Renaming a property in FindAosjyListRequest or a placeholder here breaks the binding.
		query.setProperties(request);

		Iterator iterator = query.iterate();
		try {
			if (((Long) iterator.next()).intValue() == 0) {
				return false;
			}

			return true;
		} finally {
			Hibernate.close(iterator);
		}
	}

	/**
	 * NAosjyの存在チェックを行います。
	 * 年度・入試区分デ・受験番号が一致する
	 * 対象AO出願情報が存在するかをチェックします。<br/>
	 * @param request FindAosjyListRequest
	 * @return 存在しない場合Falseを返す
	 * @throws IllegalArgumentException 無効な引数が指定された場合、例外スローします。
	 */
	public boolean isExistAosjyByNykeiAndJyukenno(FindAosjyListRequest request)
		throws IllegalArgumentException {

		//引数チェック
		Assert.notNull(request, "nyusinenにnullを指定することはできません");
		Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
		Assert.notNull(request.getNyusedcd(), "nyusedcdにnullを指定することはできません");
		Assert.notNull(request.getNyugabcd(), "nyugabcdにnullを指定することはできません");
		Assert.notNull(request.getNyugakcd(), "nyugakcdにnullを指定することはできません");
		Assert.notNull(request.getJyukenno(), "jyukennoにnullを指定することはできません");

		StringBuilder strQuery =  new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "aosjy.asignId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
		HQLUtil.andAppend(strQuery, "aosjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "aosjy.nyusedcd = :nyusedcd");
		HQLUtil.andAppend(strQuery, "aosjy.nyugabcd = :nyugabcd");
		HQLUtil.andAppend(strQuery, "aosjy.nyugakcd = :nyugakcd");
		// Differs from isExistAosjyByNykeiAndEntryNo only in this last condition, which uses
		// jyukenno in place of entryNo; the five asserts above mirror the five placeholders.
		HQLUtil.andAppend(strQuery, "aosjy.jyukenno = :jyukenno");

		Query query = getSession().createQuery(strQuery.toString());
		query.setProperties(request);

		Iterator iterator = query.iterate();
		try {
			if (((Long) iterator.next()).intValue() == 0) {
				return false;
			}

			return true;
		} finally {
			Hibernate.close(iterator);
		}
	}


	/**
	 * 与えられた条件で有効フラグをもとめる
	 * @param asignId AO出願情報ID
	 * @return 有効フラグ
	 */
	public String findYukreckn(Integer asignId) throws IllegalArgumentException{
		Assert.notNull(asignId, "asignIdにnullを指定することはできません");

		StringBuilder strQuery =  new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "aosjy.yukreckn");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
		HQLUtil.appendWhere(strQuery);
		// No yukreckn condition is added, so the flag comes back whatever its value; this lets a
		// caller see the flag of a record the other queries would filter out.
		HQLUtil.andAppend(strQuery, "aosjy.asignId = :asignId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("asignId", asignId);

		// uniqueResult returns null when no row has this asignId, and throws if more than one row
		// matches.
		return (String)query.uniqueResult();
	}


	/**
	 * 指定された年度・受験番号のAO出願情報を取得する。
	 * @param nyusinen 年度
	 * @param jyukenno 受験番号（調整後受験番号）
	 * @return AO出願情報
	 */
	@SuppressWarnings("unchecked")
	public NAosjy findAosjyByJyukenno(Integer nyusinen, String jyukenno) {
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "aosjy");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
		// Inner join fetches mean an NAosjy without a linked NSgnkh, or whose sgnkh has no kojin,
		// is not returned at all, and the method then gives null.
		HQLUtil.appendFromItemInnerJoin(
			strQuery,
			"fetch aosjy.NSgnkh",
			"sgnkh");
		HQLUtil.appendFromItemInnerJoin(
				strQuery,
				"fetch sgnkh.kojin",
				"kojin");
		// The outer join keeps a kojin with no jyusies, while still loading them when present.
		HQLUtil.appendFromItemOuterJoin(
				strQuery,
				"fetch kojin.jyusies",
				"jyusies");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
		HQLUtil.andAppend(strQuery, "aosjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "aosjy.jyukenno = :jyukenno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("jyukenno", jyukenno);
		query.setInteger("nyusinen", nyusinen);
		// Join fetches can repeat the root row once per joined row. Collapsing them to distinct
		// roots keeps one record from looking like several and tripping the size check below.
		query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

		List<NAosjy> result = query.list();

		// More than one distinct valid record for the same year and exam number is treated as bad
		// data and fails here rather than picking one.
		Assert.isTrue(result.size() < 2, "年度と受験番号でエントリー生は一意に絞られる必要があります。不正なデータが存在しています。");

		if (result.isEmpty()) {
			return null;
		} else {
			return result.get(0);
		}
	}

	/**
	 * 出願者の有無チェックを行う。
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @param asignId 出願者ID
	 * @return 出願者の有無
	 * @throws IllegalArgumentException 引数が有効な値ではない時
	 */
	public boolean isExistSgnjyByJyukennoOtherAsganId(Integer nyusinen, String jyukenno, Integer asignId) throws IllegalArgumentException {

		// asignId is deliberately not asserted: a null asignId means no record is excluded and the
		// check is over all valid rows.
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");

		StringBuilder strQuery =  new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "aosjy.asignId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
		HQLUtil.andAppend(strQuery, "aosjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "aosjy.jyukenno = :jyukenno");
		// The exclusion clause is appended only when asignId is non-null. With asignId 5, a valid
		// row with id 5 and the same year and number still yields false.
		HQLUtil.andAppend(strQuery, "aosjy.asignId != :asignId", asignId != null);

		Query query = getSession().createQuery(strQuery.toString());
		query.setInteger("nyusinen", nyusinen);
		query.setString("jyukenno", jyukenno);

		// Bound under the same test as the clause. Setting a parameter absent from the HQL, or
		// leaving a present one unbound, would make the query fail.
		if(asignId != null){
			query.setInteger("asignId", asignId);
		}

		Iterator iterator = query.iterate();
		try {
			if (((Long) iterator.next()).intValue() == 0) {
				return false;
			}

			return true;
		} finally {
			Hibernate.close(iterator);
		}
	}

}
