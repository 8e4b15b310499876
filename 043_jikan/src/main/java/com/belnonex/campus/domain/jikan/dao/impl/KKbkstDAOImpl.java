package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KKbkst;
import com.belnonex.campus.domain.KKbkstPK;
import com.belnonex.campus.domain.jikan.dao.JWGenericHibernateDAOImpl;
import com.belnonex.campus.domain.jikan.dao.KKbkstDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * <p>
 * 入学年度、目的別科目制度、講義コード、時間番号に該当するＫＫｂｋｓｔを取得するためのDAO Implementation。 <br>
 *
 * @see KKbkstDAO
 */
@SuppressWarnings("unchecked")
public class KKbkstDAOImpl extends JWGenericHibernateDAOImpl<KKbkst, KKbkstPK>
		implements KKbkstDAO {

	/**
	 * デフォルトコンストラクタ
	 */
	public KKbkstDAOImpl() {
		super(KKbkst.class);
	}

	/**
	 * 時間からKKBKSTを削除する。
	 * 
	 * @param kkbkstPK
	 *            KKbkstPK
	 * @throws IllegalArgumentException
	 *             指定された引数に対してnullが指定された場合
	 */
	public void deleteByJikan(KKbkstPK kkbkstPK)
			throws IllegalArgumentException {
		// nullチェック
		Assert.notNull(kkbkstPK, "kkbkstPKにnullを指定することはできません");
		// Every key part must be non-null. A null bound to "= :param" matches no row, so the
		// delete would silently remove nothing instead of failing here.
		Assert.notNull(kkbkstPK.getRisyunen(), "kkbkstPK.risyunenにnullを指定することはできません");
		Assert.notNull(kkbkstPK.getSemekikn(), "kkbkstPK.semekikn"
				+ "にnullを指定することはできません");
		Assert.notNull(kkbkstPK.getKougicd(), "kkbkstPK.kougicd"
				+ "にnullを指定することはできません");
		Assert.notNull(kkbkstPK.getJikanNo(), "kkbkstPK.jikanNo"
				+ "にnullを指定することはできません");

		// HQL文
		StringBuilder strQuery = new StringBuilder();
		// The clauses are appended as plain text, so they must stay in the order delete, from,
		// where, conditions to form valid HQL.
		HQLUtil.appendDelete(strQuery); // delete
		HQLUtil.appendFrom(strQuery); // from
		// The conditions below refer to the alias kkbkst, so the FROM item must be bound to that
		// alias.
		HQLUtil.appendFromItem(strQuery, "KKbkst"); // Ｋｂｋｓｔ
		HQLUtil.appendWhere(strQuery); // where
		HQLUtil.andAppend(strQuery, "kkbkst.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "kkbkst.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "kkbkst.id.kougicd = :kougicd");
		HQLUtil.andAppend(strQuery, "kkbkst.id.jikanNo = :jikanNo");

		// setProperties fills each named parameter from the KKbkstPK getter of the same name, so
		// renaming :risyunen, :semekikn, :kougicd or :jikanNo needs a matching getter. The bulk
		// delete runs straight against the database and leaves KKbkst objects already loaded in
		// this session unchanged.
		Query query = super.getSession().createQuery(strQuery.toString());

		// プロパティのセット
		query.setProperties(kkbkstPK);

		// 実行
		query.executeUpdate();
	}

	/**
	 * 時間キーからＫｂｋｓｔのリストを取得する。 <br>
	 * 取得対象項目 <br>
	 * 主キー <br>
	 * 講義種別コード <br>
	 * hitkyono <br>
	 * syukyflg <br>
	 * 複写フラグ <br>
	 * 
	 * <p>
	 * 検索条件 <br>
	 * 入学年度 <br>
	 * 目的別科目制度 <br>
	 * 講義コード <br>
	 * 時間番号 <br>
	 * <p>
	 * ソート
	 * <p>
	 * 入学年度(主) ASC <br>
	 * 目的別科目制度(主) ASC <br>
	 * 講義コード(主) ASC <br>
	 * 時間番号(主) ASC <br>
	 * 
	 * @param jikanPK
	 *            JikanPK
	 * @return List 対象のKKbkstのリスト
	 * @throws IllegalArgumentException
	 *             指定された引数に対してnullが指定された場合
	 */
	public List<KKbkst> findJKbkstListByJikanKey(JikanPK jikanPK) {

		// nullチェック
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		// A null part would make the query return an empty list rather than raise an error, so it
		// is rejected here as in the delete.
		Assert.notNull(jikanPK.getRisyunen(),
				"risyunenにnullを指定することはできません");
		Assert.notNull(jikanPK.getSemekikn(), "semekiknにnullを指定することはできません");
		Assert.notNull(jikanPK.getKougicd(), "kougicdにnullを指定することはできません");
		Assert.notNull(jikanPK.getJikanNo(), "jikannoにnullを指定することはできません");

		Query query = createFindJKbkstListByJikanKeyQuery(jikanPK);

		// 返却値とりだし
		query.setResultTransformer(Transformers.aliasToBean(KKbkst.class));

		// aliasToBean builds new KKbkst instances from the selected values. They are not tracked
		// by the session, so changing them writes nothing back.
		return (List<KKbkst>) query.list();
	}

	/**
	 * {@link #findJKbkstListByJikanKey(JikanPK)} で、使用するQueryを作成して
	 * 返すメソッドです。
	 * 
	 * @param jikanPK
	 *            JikanPK
	 * @return Query findJKbkstListByJikanKeyで使用するQueryオブジェクト
	 */
	private Query createFindJKbkstListByJikanKeyQuery(JikanPK jikanPK) {
		StringBuilder strQuery = new StringBuilder();

		// SELECT句
		this.appendSelectFindJKbkstListByJikanKeyQuery(strQuery);
		// FROM句
		this.appendFromFindJKbkstListByJikanKeyQuery(strQuery);
		// WHERE句（主キーの列に対する条件をwhere句にセット）
		this.appendWhereFindJKbkstListByJikanKeyQuery(jikanPK, strQuery);
		// ソート対象
		this.appendOrderByFindJKbkstListByJikanKeyQuery(strQuery);

		// Named parameters exist only once the finished string is parsed, so binding must follow
		// createQuery.
		Query query = this.getSession().createQuery(strQuery.toString());

		// プロパティのセット
		this.setPropertiesFindJKbkstListByJikanKey(query, jikanPK);

		return query;
	}

	/**
	 * {@link #findJKbkstListByJikanKey(JikanPK)} で、SELECT句をStringBuilderオブジェクト
	 * にセットするメソッドです。
	 * 
	 * @param strQuery
	 *            StringBuilder
	 */
	private void appendSelectFindJKbkstListByJikanKeyQuery(
			StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kkbkst.comp_id");
		HQLUtil.appendSelectItem(strQuery, "kkbkst.kystsbcd"); // 講義種別コード
		HQLUtil.appendSelectItem(strQuery, "kkbkst.hitkyono");
		HQLUtil.appendSelectItem(strQuery, "kkbkst.syukyflg");
		HQLUtil.appendSelectItem(strQuery, "kkbkst.copyFlg");
	}

	/**
	 * {@link #findJKbkstListByJikanKey(JikanPK)} で、FROM句をStringBuilderオブジェクトに
	 * セットするメソッドです。
	 * 
	 * @param strQuery
	 *            StringBuilder
	 */
	private void appendFromFindJKbkstListByJikanKeyQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KKbkst");
	}

	/**
	 * {@link #findJKbkstListByJikanKey(JikanPK)} で、WHERE句をStringBuilderオブジェクト
	 * にセットするメソッドです。
	 * 
	 * @param jikanPK
	 *            JikanPK
	 * @param strQuery
	 *            StringBuilder
	 */
	private void appendWhereFindJKbkstListByJikanKeyQuery(JikanPK jikanPK,
			StringBuilder strQuery) {

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kkbkst.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "kkbkst.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "kkbkst.id.kougicd = :kougicd");
		HQLUtil.andAppend(strQuery, "kkbkst.id.jikanNo = :jikanNo");

	}

	/**
	 * {@link #findJKbkstListByJikanKey(JikanPK)} で、ORDER BY句をStringBuilderオブジェクト
	 * にセットするメソッドです。
	 * 
	 * @param strQuery
	 *            StringBuilder
	 */
	private void appendOrderByFindJKbkstListByJikanKeyQuery(
			StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "kkbkst.id.risyunen");
		HQLUtil.appendOrderByItems(strQuery, "kkbkst.id.semekikn");
		HQLUtil.appendOrderByItems(strQuery, "kkbkst.id.kougicd");
		HQLUtil.appendOrderByItems(strQuery, "kkbkst.id.jikanNo");
	}

	/**
	 * {@link #findJKbkstListByJikanKey(JikanPK)} で、検索条件をQueryオブジェクトに
	 * セットするメソッドです。
	 * 
	 * @param query
	 *            Query
	 * @param jikanPK
	 *            JikanPK
	 */
	private void setPropertiesFindJKbkstListByJikanKey(Query query,
			JikanPK jikanPK) {
		// Only the names used in the WHERE clause are bound, each taken from the JikanPK getter of
		// the same name.
		query.setProperties(jikanPK);
	}

}
