/*
 * Looks up JTkkkr rows by date and by settiCd, where each row covers a period from id.teksttdy to
 * tekenddy, with both ends inclusive. The single-row finders use Criteria or fixed HQL; they fail
 * an assertion when more than one row matches and return null when none does. The two list finders
 * build HQL with HQLUtil and order by settiCd, then teksttdy; the last of them treats both
 * arguments as optional.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTkkkr;
import com.belnonex.campus.domain.JTkkkrPK;
import com.belnonex.campus.domain.jkysy.dao.JTkkkrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * JTkkkrDAOの実装クラスです。
 * <p/>
 * JTkkkrDAOはJTkkkrテーブルに対するデータアクセスを担うDAOです。
 */
public class JTkkkrDAOImpl extends GenericHibernateDAOImpl<JTkkkr, JTkkkrPK>
	implements JTkkkrDAO {

	/**
	 * クラスのインスタンスを作成します。
	 */
	public JTkkkrDAOImpl() {
		super(JTkkkr.class);
	}

	/** {@inheritDoc} **/
	@Override
	public JTkkkr findJTkkkr(Date date) throws IllegalArgumentException {
		Assert.notNull(date, "dateにnullを指定することはできません");

		//引数.日付に一致する「摘要開始日 〜 摘要終了日」を持つｚ共通区分がすでに存在するかどうかの確認を行う
		Criteria criteria = super.getSession().createCriteria(JTkkkr.class);
		//開始日と終了日の条件
		criteria.add(Restrictions.le("id.teksttdy", date));
		criteria.add(Restrictions.ge("tekenddy", date));

		// More than one period containing the date fails the assertion below instead of picking
		// one; the check spans all settiCd values, since none is filtered here.
		List resultList = criteria.list();

		// 1件より多く検索された場合はエラー
		Assert.isTrue(resultList.size() <= 1,
			"キー指定検索時に、２件以上のレコードが存在することはありえません");

		if (resultList.size() == 0) {
			return null;
		}

		return (JTkkkr) resultList.get(0);

	}

	/** {@inheritDoc} **/
	@Override
	public List<JTkkkr> findJTkkkrList(String setticd)
		throws IllegalArgumentException {
		Assert.notNull(setticd, "settiCd nullを指定することはできません。");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "JTkkkr");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "id.settiCd = :settiCd");
		HQLUtil.appendOrderBy(strQuery);
		// settiCd is fixed by the WHERE condition, so the result is in effect ordered by teksttdy
		// ascending.
		HQLUtil.appendOrderByItems(strQuery, new String[] { "id.settiCd" });
		HQLUtil
			.appendOrderByItems(strQuery, new String[] { "id.teksttdy" });

		Query query = super.getSession().createQuery(strQuery.toString());

		// データ変換して Query の パラメータに設定
		query.setString("settiCd", setticd);


		List<JTkkkr> tkkkrList = query.list();

		return tkkkrList;
	}

	/** {@inheritDoc} **/
	@Override
	public JTkkkr findJTkkkr(String setticd, Date date)
		throws IllegalArgumentException {

		Assert.notNull(setticd, "settiCd nullを指定することはできません。");
		Assert.notNull(date, "dateにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "JTkkkr");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "id.settiCd = :settiCd");
		// The same :date parameter serves both bounds and is bound once below.
		HQLUtil.andAppend(strQuery, "id.teksttdy <= :date");
		HQLUtil.andAppend(strQuery, "tekenddy >= :date");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { "id.settiCd" });
		HQLUtil.appendOrderByItems(strQuery, new String[] { "id.teksttdy" });

		Query query = super.getSession().createQuery(strQuery.toString());

		// データ変換して Query の パラメータに設定
		query.setString("settiCd", setticd);
		// setDate binds a date-only value, so any time of day in the argument plays no part in the
		// comparison.
		query.setDate("date", date);

		List resultList = query.list();

		// 1件より多く検索された場合はエラー
		Assert.isTrue(resultList.size() <= 1,
			"キー指定検索時に、２件以上のレコードが存在することはありえません");

		if (resultList.size() == 0) {
			return null;
		}

		return (JTkkkr) resultList.get(0);
	}

	/** {@inheritDoc} **/
	@Override
	public List<JTkkkr> findJTkkkrList(String setticd, Date date) {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "JTkkkr");

		HQLUtil.appendWhere(strQuery);

		// Either argument may be null; a null argument drops its conditions, and with both null
		// these lines add no condition.
		HQLUtil.andAppend(strQuery, "id.settiCd = :settiCd", setticd != null);
		HQLUtil.andAppend(strQuery, "id.teksttdy <= :date", date != null);
		HQLUtil.andAppend(strQuery, "tekenddy >= :date", date != null);

		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { "id.settiCd" });
		HQLUtil.appendOrderByItems(strQuery, new String[] { "id.teksttdy" });

		Query query = super.getSession().createQuery(strQuery.toString());

		// データ変換して Query の パラメータに設定
		if (setticd != null) {
			query.setString("settiCd", setticd);
		}

		if (date != null) {
			query.setDate("date", date);
		}

		return query.list();

	}
}
