/*
 * Provides Hibernate HQL data access for SSuisn records: deleting one by its composite key,
 * checking whether any exist for a kyujinen and kyuseqno, finding one by gakseId and snjseqno, and
 * updating or searching rows by kigyoucd and jigyonum values. Each public method first checks its
 * arguments with Assert, then calls a protected create method that only builds the HQL text
 * through HQLUtil and binds parameters, and then runs the returned Query itself. The jigyonum
 * search splits its values into chunks of SPLIT_SIZE, so the WHERE builder and the parameter
 * binder must produce the same number of chunks and the same parameter names.
 */
package com.belnonex.campus.domain.sinro.dao.impl;

import com.belnonex.campus.domain.SSuisn;
import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.domain.sinro.dao.SuisnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * SSuisnDAOの実装クラスです。
 */
public class SuisnDAOImpl extends GenericExtendedHibernateDAOImpl<SSuisn, SSuisnPK> implements SuisnDAO {

	/** 一度に設定可能な事業所管理番号の数 */
	private static final int SPLIT_SIZE = 1000;

	/**
	 * コンストラクタです。
	 */
	public SuisnDAOImpl() {
		// Hands the entity class to the generic base DAO, which the inherited operations and
		// getSession rely on.
		super(SSuisn.class);
	}

	/**
	 * 推薦情報を削除します。<br>
	 * 該当の推薦情報が存在しない場合には件数０が返却されます。
	 * @param pk 推薦情報の主キー
	 * @return 削除数
	 * @throws IllegalArgumentException pkまたはその項目がnullの場合に発生
	 */
	@Override
	public int deleteSuisnByPK(SSuisnPK pk) throws IllegalArgumentException {
		// Every key field is checked up front because each one is unboxed into setInteger below,
		// and a null there would fail during binding.
		Assert.notNull(pk, "pkにnullを指定することはできません");
		Assert.notNull(pk.getKyujinen(), "kyujinenにnullは指定できません");
		Assert.notNull(pk.getKyuseqno(), "kyuseqnoにnullは指定できません");
		Assert.notNull(pk.getSykseqno(), "sykseqnoにnullは指定できません");

		// The delete matches all three key fields, so it removes at most the one row for that key
		// and returns 0 when no row matches.
		StringBuilder strQuery = new StringBuilder();
		strQuery.append("delete from SSuisn suisn ");
		strQuery.append("where suisn.id.kyujinen = :kyujinen");
		strQuery.append(" and  suisn.id.kyuseqno = :kyuseqno");
		strQuery.append(" and  suisn.id.sykseqno = :sykseqno");

		Query query = this.getSession().createQuery(strQuery.toString());
		query.setInteger("kyujinen", pk.getKyujinen());
		query.setInteger("kyuseqno", pk.getKyuseqno());
		query.setInteger("sykseqno", pk.getSykseqno());
		return query.executeUpdate();
	}

	/**
	 * 推薦情報が存在するかを返します。
	 * @param kyujinen 求人年度
	 * @param kyuseqno 求人SEQ
	 * @return 存在する場合True
	 * @throws IllegalArgumentException 引数がnullの場合に発生
	 */
	@Override
	public boolean existSuisen(Integer kyujinen, Integer kyuseqno) throws IllegalArgumentException {
		Assert.notNull(kyujinen, "kyujinenにnullは指定できません");
		Assert.notNull(kyuseqno, "kyuseqnoにnullは指定できません");

		StringBuilder strQuery = new StringBuilder();
		// Builds a count query over SSuisn, producing the select, the shared FROM clause, and both
		// conditions in that order.
		HQLUtil.appendSelect(strQuery);
		strQuery.append(" count(*)");
		appendCommonFromQuery(strQuery);
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kyujinen = :kyujinen");
		HQLUtil.andAppend(strQuery, "kyuseqno = :kyuseqno");

		Query query = getSession().createQuery(strQuery.toString());
		query.setInteger("kyujinen", kyujinen);
		query.setInteger("kyuseqno", kyuseqno);
		// The count comes back as a Long, and any positive value means at least one record exists
		// for that kyujinen and kyuseqno.
		return ((Long) query.uniqueResult()).intValue() > 0 ? true : false;
	}

	/**
	 * 学籍IDと就職活動SEQで推薦情報を検索します。
	 * @param gakseId 学籍ID
	 * @param snjseqno 就職活動SEQ
	 * @return 指定された学籍ID・就職活動SEQに一致する推薦情報です。
	 */
	@Override
	public SSuisn findSuisnByGakseIdAndSnjseqno(Integer gakseId, Integer snjseqno) throws IllegalArgumentException {
		Assert.notNull(gakseId, "gakseIdにnullは指定できません");
		Assert.notNull(snjseqno, "snjseqnoにnullは指定できません");

		Query query = createFindSuisnByGakseIdAndSnjseqnoQuery(gakseId, snjseqno);
		// uniqueResult returns null when nothing matches, and Hibernate throws if more than one
		// row matches the gakseId and snjseqno pair.
		return (SSuisn) query.uniqueResult();
	}

	/**
	 * findSuisnByGakseIdAndSnjseqnoのクエリ作成用の補助メソッドです。
	 * したがってクエリの作成のみ行い発行は行いません。
	 * @param gakseId 学籍ID
	 * @param snjseqno 就職活動SEQ
	 * @return HQLクエリ
	 */
	protected Query createFindSuisnByGakseIdAndSnjseqnoQuery(Integer gakseId, Integer snjseqno) {
		StringBuilder strQuery = new StringBuilder();
		appendCommonFromQuery(strQuery);
		HQLUtil.appendWhere(strQuery);
		// gakseId is reached through the composite id, while snjseqno is a plain property of
		// SSuisn.
		HQLUtil.andAppend(strQuery, "id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "snjseqno = :snjseqno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("gakseId", gakseId);
		query.setParameter("snjseqno", snjseqno);
		return query;
	}

	/**
	 * 企業CDと変更前事業所管理番号に一致する推薦情報の事業所管理番号を更新します。
	 * @param newJigyonum 変更後事業所管理番号
	 * @param kigyoucd 企業CD
	 * @param jigyonums 変更前事業所管理番号
	 */
	@Override
	public void updateJigyonums (String newJigyonum, String kigyoucd, String... jigyonums) throws IllegalArgumentException {
		Assert.notNull(newJigyonum, "newJigyonumにnullは指定できません");
		Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
		Assert.notNull(jigyonums.length, "少なくとも一つ以上jigyonumsを指定する必要があります");
		Query query = createUpdateJigyonumQuery(newJigyonum, kigyoucd, jigyonums);
		// The update count is discarded, so callers cannot learn how many rows were changed.
		query.executeUpdate();
	}

	/**
	 *updateJigyonumsのクエリ作成用の補助メソッドです。
	 *したがってクエリの作成のみ行い発行は行いません。
	 * @param newJigyonum newJigyonum 変更後事業所管理番号
	 * @param kigyoucd kigyoucd 企業CD
	 * @param jigyonums jigyonums 変更前事業所管理番号
	 * @return 発行用HQLクエリ
	 */
	protected Query createUpdateJigyonumQuery(String newJigyonum, String kigyoucd, String... jigyonums) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendUpdate(strQuery, "SSuisn");
		HQLUtil.append(strQuery, "jigyonum = :newJigyonum");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kigyoucd = :kigyoucd");
		// Unlike the search below, all old jigyonum values are bound here as one IN list without
		// splitting into chunks.
		HQLUtil.andAppend(strQuery, "jigyonum in (:jigyonums)");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("kigyoucd", kigyoucd);
		query.setParameterList("jigyonums", jigyonums);
		query.setString("newJigyonum", newJigyonum);
		return query;
	}

	/**
	 * 企業CDと事業所管理番号を基に推薦情報を検索します。
	 */
	@Override
	public List<SSuisn> findSuisnByKigyoucdAndJigyonums(
			String kigyoucd, String... jigyonums) throws IllegalArgumentException {
		Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
		Assert.notNull(jigyonums.length, "少なくとも一つ以上jigyonumsを指定する必要があります");
		Query query = createFindSuisnByKigyoucdAndJigyonumsQuery(kigyoucd, jigyonums);
		return query.list();
	}

	/**
	 * 	findSuisnByKigyoucdAndJigyonumsのクエリ作成用の補助メソッドです。
	 * 	したがってクエリの作成のみ行い発行は行いません。
	 * @param kigyoucd kigyoucd 企業CD
	 * @param jigyonums jigyonums 事業所管理番号
	 * @return 発行用HQLクエリ
	 */
	protected Query createFindSuisnByKigyoucdAndJigyonumsQuery(
			String kigyoucd, String... jigyonums) {
		StringBuilder strQuery = new StringBuilder();
		appendCommonFromQuery(strQuery);
		appendSuisnByKigyoucdAndJigyonumsWhereQuery(strQuery, jigyonums);
		// The clauses must be appended in FROM, WHERE, ORDER BY order, and parameters are bound
		// only after the query text is complete.
		appendSuisnByKigyoucdAndJigyonumsOrderByQuery(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		setPropertiesSuisnByKigyoucdAndJigyonums(query,kigyoucd, jigyonums);
		return query;
	}

	/**
	 * 推薦情報取得クエリのFROM句の構文を追加します。
	 * @param strQuery 推薦情報取得クエリ
	 */
	protected void appendCommonFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "SSuisn");
	}

	/**
	 *　推薦情報取得クエリのWHERE句の構文を追加します。
	 * @param strQuery 推薦情報取得クエリ
	 * @param jigyonums 事業所管理番号
	 */
	protected void appendSuisnByKigyoucdAndJigyonumsWhereQuery(StringBuilder strQuery
			, String... jigyonums) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kigyoucd = :kigyoucd");
		// Splits the IN condition into chunks of at most SPLIT_SIZE values, joined by OR inside
		// one parenthesised group. For example, 2500 values give splitCount 3 and the parameters
		// jigyonums0, jigyonums1 and jigyonums2.
		int splitCount = getSplitCount(jigyonums.length, SPLIT_SIZE);
		for (int i = 0; i < splitCount; i++){
			if (i == 0) {
				HQLUtil.andAppend(strQuery, "(jigyonum in (:jigyonums" + i + ")");
			} else {
				HQLUtil.orAppend(strQuery, "jigyonum in (:jigyonums" + i + ")");
			}
		}
		// Closes the parenthesis opened by the first chunk, so the OR group is kept apart from the
		// kigyoucd condition.
		HQLUtil.append(strQuery, ")");
	}

	/**
	 *　推薦情報取得クエリのORDER BY句の構文を追加します。
	 * @param strQuery 推薦情報取得クエリ
	 */
	protected void appendSuisnByKigyoucdAndJigyonumsOrderByQuery(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// Sorting by every id field gives a stable, repeatable order to the list that is returned.
		HQLUtil.appendOrderByItems(strQuery, "id.kyujinen");
		HQLUtil.appendOrderByItems(strQuery, "id.kyuseqno");
		HQLUtil.appendOrderByItems(strQuery, "id.sykseqno");
		HQLUtil.appendOrderByItems(strQuery, "id.gakseId");
	}

	/**
	 * 指定クエリの設定値を設定します。
	 * バインド変数をセットします。
	 * @param query クエリ
	 * @param kigyoucd 企業CD
	 * @param jigyonums  事業所管理番号の配列
	 */
	protected void setPropertiesSuisnByKigyoucdAndJigyonums(
			 Query query, String kigyoucd, String... jigyonums) {
			query.setString("kigyoucd", kigyoucd);
			// The chunk count from ListUtil.split must equal the getSplitCount value used when
			// building the WHERE clause. Otherwise a jigyonumsN name would be left unbound or
			// would not exist in the query.
			List<List<String>> jigyonumList = ListUtil.split(
					Arrays.asList(jigyonums), SPLIT_SIZE);
			for (int listIndex = 0; listIndex < jigyonumList.size(); listIndex++) {
				query.setParameterList("jigyonums" + listIndex, jigyonumList.get(listIndex));
			}
		}

	/**
	 * 指定したサイズ・分割サイズから、分割後のリスト数を返します。
	 * @param sizeAll 全体のサイズ
	 * @param splitSize 分割をかけるサイズ
	 * @return 分割後のリスト数
	 */
	public int getSplitCount(int sizeAll, int splitSize){
		// Performs ceiling division. For example, 2000 with a split size of 1000 gives 2, and 2001
		// gives 2 plus 1 for the remainder, so 3. A splitSize of zero throws ArithmeticException.
		int base =sizeAll / splitSize;
		if (sizeAll % splitSize != 0) {
			return base + 1;
		} else {
			return base;
		}
	}
}
