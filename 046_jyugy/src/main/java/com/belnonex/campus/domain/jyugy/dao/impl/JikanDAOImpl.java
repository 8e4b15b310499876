/*
 * Runs HQL queries against the Jikan entity through the session inherited from
 * GenericExtendedHibernateDAOImpl. Each method builds its query text with HQLUtil in a
 * StringBuilder, creates the Query only once that text is complete, and then binds named
 * parameters from a bean whose property names match them. The lookups read the highest jikanNo per
 * lecture key, or list rows by a partial key or by a set of kougicd values. The delete and the
 * existence check both require the full risyunen, semekikn and kougicd triple. The delete runs as
 * a bulk HQL statement, so it acts on the database directly rather than on entities already loaded
 * in the session.
 */
package com.belnonex.campus.domain.jyugy.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.jyugy.bean.FindJikanListRequest;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiKougicdsMultiHQLAppender;
import com.belnonex.campus.domain.jyugy.dao.JikanDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 時間情報DAO定義です。
 * 
 */
@SuppressWarnings("serial")
public class JikanDAOImpl extends GenericExtendedHibernateDAOImpl<Jikan, JikanPK> implements JikanDAO {

	/**
	 * コンストラクタです。
	 */
	public JikanDAOImpl() {
		// Fixes the entity class that the inherited generic operations work on.
		super(Jikan.class);
	}

	/**
	 * 履修年度、セメスタ期間、講義コードごとに時間情報IDの最大値を取得します。<br>
	 * 
	 * @return 時間情報IDの最大値を格納したキーのリスト
	 * @throws IllegalArgumentException
	 *             不正な引数が指定された場合
	 */
	@SuppressWarnings("unchecked")
	public List<JikanPK> findJikanMaxJikanNo() throws IllegalArgumentException {

		// Groups rows by the three lecture key parts and keeps MAX(jikanNo) per group. For
		// example, rows (2010, "1", "K01", 1) and (2010, "1", "K01", 3) collapse into one result,
		// (2010, "1", "K01", 3).
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Each alias must equal a JikanPK property name, because aliasToBean copies every column
		// into the property of the same name.
		HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen", "risyunen");// 履修年度
		HQLUtil.appendSelectItem(strQuery, "jikan.id.semekikn", "semekikn");// セメスタ期間
		HQLUtil.appendSelectItem(strQuery, "jikan.id.kougicd", "kougicd");// 講義コード
		HQLUtil.appendSelectItem(strQuery, "MAX(jikan.id.jikanNo)", "jikanNo");// 時間情報IDの最大値
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jikan");// 時間情報
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendGroupBy(strQuery);
		// The group-by list must cover every non-aggregated select item, or the database rejects
		// the query.
		String[] groupByItems = new String [] {"jikan.id.risyunen", "jikan.id.semekikn", "jikan.id.kougicd"};
		HQLUtil.appendGroupByItems(strQuery, groupByItems);
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.risyunen", "jikan.id.semekikn", "jikan.id.kougicd"});
		
		// This query has no parameters, so the query text alone defines the result.
		Query query = this.getSession().createQuery(strQuery.toString());
		
		// 別名をJikanPKのプロパティに対応させて結果を格納する
		query.setResultTransformer(Transformers.aliasToBean(JikanPK.class));
		// Returns one JikanPK per distinct lecture key, ordered by risyunen, semekikn and kougicd.
		// The list is empty when the table has no rows.
		return query.list();
		
	}

	/**
	 * 指定されたキー情報の時間情報リストを取得します。
	 * 
	 * jikanPKで指定されるプロパティで、null以外のプロパティがすべて、条件として使用されます。
	 * 
	 * @param jikanPK
	 *            キー
	 * @return 時間情報リスト
	 * @throws IllegalArgumentException
	 *             jikanPKに、nullを指定した場合
	 */
	public List<Jikan> findJikanList(JikanPK jikanPK) throws IllegalArgumentException {

		// The key must be non-null because its getters are read to decide which conditions to add.
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jikan");// 時間情報
		HQLUtil.appendWhere(strQuery);
		// The third argument appends a condition only when that key part is non-null. A key with
		// only risyunen = 2010 set therefore filters on the year alone.
		HQLUtil.andAppend(strQuery, "jikan.id.risyunen = :risyunen",  (jikanPK.getRisyunen() != null));
		HQLUtil.andAppend(strQuery, "jikan.id.semekikn = :semekikn", (jikanPK.getSemekikn() != null));
		HQLUtil.andAppend(strQuery, "jikan.id.kougicd = :kougicd", (jikanPK.getKougicd() != null));
		HQLUtil.andAppend(strQuery, "jikan.id.jikanNo = :jikanNo", (jikanPK.getJikanNo() != null));
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.risyunen"});
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.semekikn"});
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.kougicd"});
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.jikanNo"});
		// setProperties binds each named parameter in the finished query from the JikanPK getter
		// of the same name, so only the parts that were appended are bound.
		Query query = this.getSession().createQuery(strQuery.toString());
		
		query.setProperties(jikanPK);
		
		return query.list();
	}

	/**
	 * 指定されたキー情報および講義コードリスト(request.kougicdsList)を条件として時間情報リストを取得します。
	 * 
	 * request.kougicds、request.kougicdsArrayが指定された場合はこれらをも条件として使用されます。
	 * 
	 * @param request
	 *            リクエストモデル
	 * @return 時間情報リスト
	 * @throws IllegalArgumentException
	 *             requestがnullの場合
	 */
	public List<Jikan> findJikanListByKougicds(FindJikanListRequest request) throws IllegalArgumentException {
		
		// The request must be non-null because it supplies every bound parameter, including
		// risyunen and semekikn.
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jikan");// 時間情報
		HQLUtil.appendWhere(strQuery);
		// Unlike findJikanList, these two conditions are always present, so the request must carry
		// both values.
		HQLUtil.andAppend(strQuery, "jikan.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "jikan.id.semekikn = :semekikn");
		
		// Adds the kougicd conditions on the alias jikan from the request. This must happen before
		// createQuery, because the query text is fixed once the Query is created.
		new KougiKougicdsMultiHQLAppender().andAppend(strQuery, request, "jikan");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.risyunen"});
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.semekikn"});
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.kougicd"});
		HQLUtil.appendOrderByItems(strQuery, new String [] {"jikan.id.jikanNo"});
		Query query = this.getSession().createQuery(strQuery.toString());
		
		// Binds the scalar parameters first. The next call then binds the kougicd parameters that
		// the appender added.
		query.setProperties(request);
		KougiGenericHQLAppender.setPropertyKougicds(query, request);
		
		return query.list();
	}

	/**
	 * 指定されたキー情報に対して一致するレコードを削除します。<br>
	 * 
	 * 引数のjikanPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている JikanPK
	 * </ul>
	 * 
	 * @param jikanPK
	 *            キー
	 * @throws IllegalArgumentException
	 *             必要なプロパティの指定がない場合
	 */
	public void deleteJikan(JikanPK jikanPK) throws IllegalArgumentException {
		// All three key parts are checked up front, so a partial key can never widen the delete.
		// semekikn and kougicd must also be non-empty, not just non-null.
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		Assert.notNull(jikanPK.getRisyunen(), "risyunenにnullを指定することはできません");
		Assert.notEmpty(jikanPK.getSemekikn(), "semekiknに空文字を指定することはできません");
		Assert.notEmpty(jikanPK.getKougicd(), "kougicdに空文字を指定することはできません");
		
		// The delete ignores jikanNo and removes every row for the lecture. Being a bulk
		// statement, it does not cascade and does not update entities already held in the session.
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jikan");// 時間情報
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jikan.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "jikan.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "jikan.id.kougicd = :kougicd");
		Query query = this.getSession().createQuery(strQuery.toString());
		
		query.setProperties(jikanPK);
		
		// The number of affected rows is discarded, so a key that matches nothing passes silently.
		query.executeUpdate();
	}
	
	/**
	 * 指定されたキー情報に対して一致するレコードの有無を調べます。<br>
	 * 
	 * 引数のjikanPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている JikanPK
	 * </ul>
	 * 
	 * @param jikanPK
	 *            キー
	 * @return 指定されたキーに対して一致するレコードがある場合はtrue
	 * @throws IllegalArgumentException
	 *             必要なプロパティの指定がない場合
	 */
	public boolean isExistsJikan(JikanPK jikanPK) throws IllegalArgumentException {
		
		// These are the same preconditions as deleteJikan, so the check covers exactly the rows
		// that the delete would remove.
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		Assert.notNull(jikanPK.getRisyunen(), "risyunenにnullを指定することはできません");
		Assert.notEmpty(jikanPK.getSemekikn(), "semekiknに空文字を指定することはできません");
		Assert.notEmpty(jikanPK.getKougicd(), "kougicdに空文字を指定することはできません");
		
		// Counts all matching rows without loading any of them. HQL count returns a Long.
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jikan");// 時間情報
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jikan.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "jikan.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "jikan.id.kougicd = :kougicd");
		Query query = this.getSession().createQuery(strQuery.toString());
		
		// A count of 0 gives false, and any higher count gives true. For example, a lecture with
		// three jikanNo rows gives a count of 3 and returns true.
		query.setProperties(jikanPK);
		
		// 集計結果が0件の場合はfalse、1件以上の場合はtrueを返す
		return ((Long) query.uniqueResult()).intValue() == 0 ? false : true;
		
	}
}
