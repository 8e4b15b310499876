/*
 * Reads and deletes Hntcg rows by student id. One query returns the distinct hansyucd values of a
 * student, and a second keeps only those codes that are flagged in the Code table. The remaining
 * methods delete all rows of a student and test whether any exist. Small private builders append
 * the select, from, where and order-by parts to a shared StringBuilder, and the public methods
 * reuse them. As a result, the list query, the delete and the count all use the same gakseId
 * condition.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Hntcg;
import com.belnonex.campus.domain.HntcgPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.dao.HntcgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class HntcgDAOImpl extends GenericExtendedHibernateDAOImpl<Hntcg, HntcgPK>
	implements HntcgDAO {

	/**
	 * コンストラクタ
	 */
	public HntcgDAOImpl() {
		super(Hntcg.class);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> findHansyucdByGakseId(Integer gakseId) throws IllegalArgumentException {

		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");

		// クエリの作成
		Query query = this.createHansyucdByGakseId(gakseId);
		// 実行
		@SuppressWarnings("unchecked")
		List<String> result = query.list();

		// Hibernate returns an empty list, not null, when the student has no Hntcg rows.
		return result;
	}


	/**
	 * gakseIdから判定種別コードを取得するHQLを作成する。
	 * @param gakseId	学生ID
	 * @return HQLクエリ
	 */
	protected Query createHansyucdByGakseId(Integer gakseId) {

		// The parts must be appended in this order: select, from, where, order by. Each helper
		// only appends to the end of the buffer.
		StringBuilder strQuery = new StringBuilder();

		// 組み立て
		this.appendHansyucdSelectQuery(strQuery);
		this.appendHansyucdFromQuery(strQuery);
		this.appendHansyucdWhereQuery(strQuery);
		this.appendHansyucdOrderByQuery(strQuery);

		// 作成
		Query query = super.getSession().createQuery(strQuery.toString());
		// Only the gakseId placeholder needs a value, because it is the one parameter introduced
		// by the where builder.
		query.setInteger("gakseId", gakseId);

		return query;
	}


	/**
	 * Select句の作成 判定種別コード抽出用
	 * @param strQuery 検索条件用の文字列
	 */
	private void appendHansyucdSelectQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		// DISTINCT collapses repeated codes. For example, rows with hansyucd A, A and B yield [A,
		// B].
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "hntcg.id.hansyucd");
	}


	/**
	 * From句の作成 判定種別コード抽出用
	 * @param strQuery 検索条件用の文字列
	 */
	private void appendHansyucdFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Hntcg");
	}


	/**
	 * Where句の作成 判定種別コード抽出用
	 * @param strQuery 検索条件用の文字列
	 */
	private void appendHansyucdWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "hntcg.id.gakseId = :gakseId");
	}


	/**
	 * Order By句の作成 判定種別コード抽出用
	 * @param strQuery 検索条件用の文字列
	 */
	private void appendHansyucdOrderByQuery(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// Sorting by the same column that is selected gives the caller a stable, ascending code
		// list.
		HQLUtil.appendOrderByItems(strQuery, "hntcg.id.hansyucd");
	}


	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> findTanisyuHansyucdListByGakseId(Integer gakseId)
			throws IllegalArgumentException {

		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");

		// クエリの作成
		Query query = this.createTanisyuHansyucdListByGakseId(gakseId);
		// 実行
		List<String> result = query.list();

		// The unchecked cast holds because the select list has a single String column.
		return result;
	}


	/**
	 * 学生IDから対象区分ありの判定種別コードを取得するHQLを作成する。
	 * @param gakseId 条件：学生ID
	 * @return HQLクエリ
	 */
	protected Query createTanisyuHansyucdListByGakseId(Integer gakseId) {

		StringBuilder strQuery = new StringBuilder();

		// 組み立て
		this.appendHansyucdSelectQuery(strQuery);
		// Reuses the distinct select and the ordering, but joins Code through a where condition
		// instead of an explicit join.
		this.appendTanisyuHansyucdFromQuery(strQuery);
		this.appendTanisyuHansyucdWhereQuery(strQuery);
		this.appendHansyucdOrderByQuery(strQuery);

		// 作成
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		// codeKn limits Code to the category given by KubunGakse.CODE_HANTEISYUBETSU. cdkan01
		// keeps only the codes whose flag equals KubunCommon.TAISYOU_YES.
		query.setString("codeKn", KubunGakse.CODE_HANTEISYUBETSU.getValue());
		query.setString("cdkan01", KubunCommon.TAISYOU_YES.getValue());

		return query;
	}


	/**
	 * From句の作成 対象区分ありの判定種別コード抽出用
	 * @param strQuery 検索条件用の文字列
	 */
	private void appendTanisyuHansyucdFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Hntcg");
		// Listing two entities makes a cross product, which the first where condition below then
		// reduces to matching pairs.
		HQLUtil.appendFromItem(strQuery, "Code");
	}


	/**
	 * Where句の作成 対象区分ありの判定種別コード抽出用
	 * @param strQuery 検索条件用の文字列
	 */
	private void appendTanisyuHansyucdWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// Links each Hntcg code to the Code row with the same number. A code with no matching Code
		// row is dropped from the result.
		HQLUtil.andAppend(strQuery, "hntcg.id.hansyucd = code.id.codeNo");
		HQLUtil.andAppend(strQuery, "hntcg.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
		HQLUtil.andAppend(strQuery, "code.cdkan01 = :cdkan01");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException {
		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");

		// 削除用クエリ
		StringBuilder strQuery = new StringBuilder();

		// 組み立て
		HQLUtil.appendDelete(strQuery);
		// The from and where builders of the list query are reused, so the delete removes exactly
		// the rows the list query reads for that student.
		this.appendHansyucdFromQuery(strQuery);
		this.appendHansyucdWhereQuery(strQuery);

		// 作成
		Query query = super.getSession().createQuery(strQuery.toString());
		// setParameter infers the binding type from the Integer value. The other methods use
		// setInteger explicitly.
		query.setParameter("gakseId", gakseId);
		query.executeUpdate();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsByGakseId(Integer gakseId) {

		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");

		// 検索用クエリー
		StringBuilder strQuery = new StringBuilder();

		// 組み立て
		HQLUtil.appendSelect(strQuery);
		// Counts matching rows instead of loading them, so only one number comes back.
		HQLUtil.appendCount(strQuery, "id.gakseId");
		this.appendHansyucdFromQuery(strQuery);
		this.appendHansyucdWhereQuery(strQuery);

		// 作成
		Query query = super.getSession().createQuery(strQuery.toString());
		// The count of rows is a Long from uniqueResult. Any nonzero value gives true, for example
		// 3 gives true and 0 gives false.
		query.setInteger("gakseId", gakseId);

		// 実行
		return (int)(long)((Long)query.uniqueResult()) != 0;
	}
}
