/*
 * Reads and deletes JKykrk contract history rows through HQL. createFindJKykrkQuery builds one
 * query with a condition for each non-null JKykrkRequest property. Both finders then bind that
 * same request as the parameter source, so the condition text and the bean's property names must
 * stay in step. deleteJKykrk loads the matching rows and deletes them one at a time, while
 * deleteByKyosyoid issues a single bulk HQL delete.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.jkysy.bean.JKykrkRequest;
import com.belnonex.campus.domain.jkysy.dao.JKykrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 *
 * 契約履歴のDAO実装クラスです。<br>
 */
public class JKykrkDAOImpl extends GenericHibernateDAOImpl<JKykrk, JKykrkPK>
		implements JKykrkDAO {

	/**
	 * コンストラクタ。
	 * 親クラスのコンストラクタ呼び出し。
	 *
	 */
	public JKykrkDAOImpl() {
		super(JKykrk.class);
	}

	/**
	 * 契約履歴を1件取得。<br>
	 *
	 * @throws java.lang.IllegalArgumentException
	 *             request にnullを指定することはできません。
	 */
	@Override
	public JKykrk findJKykrk(JKykrkRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		// setProperties fills each named parameter in the query from the request getter with the
		// same name. For example, :date maps to getDate and :haturedy maps to getHaturedy.
		Query query = createFindJKykrkQuery(request);
		/*
		 * パラメータ用フィールドがあらかじめ設定済みの JavaBean (リクエストオブジェクト)
		 * を一気にクエリにマップして、パラメータとして使用する。
		 */
		query.setProperties(request);
		List<JKykrk> list = query.list();
		// The request is expected to pin down a single row, and more than one row fails this
		// assertion. Zero rows gives null below.
		Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");
		if (list.size() == 0) {
			return null;
		}
		else {
			return list.get(0);
		}
	}

	/**
	 * 契約履歴をリスト取得 <br>
	 * {@inheritDoc}
	 */
	@Override
	public List<JKykrk> findJKykrkList(JKykrkRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Query query = createFindJKykrkQuery(request);
		/*
		 * パラメータ用フィールドがあらかじめ設定済みの JavaBean (リクエストオブジェクト)
		 * を一気にクエリにマップして、パラメータとして使用する。
		 */
		query.setProperties(request);

		return query.list();
	}

	/**
	 * リクエストオプションに応じたクエリを生成します。<br>
	 * JavaBean(リクエストオブジェクト)のプロパティとパラメータ名、クエリの変数とを定義。<br>
	 * @param request リクエスト
	 * @return クエリ
	 */
	protected Query createFindJKykrkQuery(JKykrkRequest request) {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKykrk", "jkykrk");
		HQLUtil.appendWhere(strQuery);
		/*
		 * リクエストオプションに応じて、条件項目を追加する。
		 */
		HQLUtil.andAppend(strQuery, "jkykrk.id.kyosyoid = :kyosyoid",
				request.getKyosyoid() != null);
		// The date filter keeps contracts in force on that day, with both ends inclusive. A row
		// starting on D and ending on E matches when D <= date <= E.
		HQLUtil.andAppend(strQuery, "jkykrk.id.keisttdy <= :date",
				request.getDate() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.keienddy >= :date",
				request.getDate() != null);
		// The haturedy filter excludes the end day, so a contract ending exactly on haturedy is
		// not matched, while one starting on it is.
		HQLUtil.andAppend(strQuery, "jkykrk.id.keisttdy <= :haturedy",
				request.getHaturedy() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.keienddy > :haturedy",
				request.getHaturedy() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.keienddy = :equalkeienddy",
				request.getEqualkeienddy() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.keyakNo = :keyakNo",
				request.getKeyakNo() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.id.keisttdy = :equalkeisttdy",
				request.getEqualkeisttdy() != null);
		// The eqover, eqdown and over properties give >=, <= and > bounds on the start day and the
		// end day separately.
		HQLUtil.andAppend(strQuery, "jkykrk.id.keisttdy >= :eqoverkeisttdy",
				request.getEqoverkeisttdy() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.keienddy >= :eqoverkeienddy",
				request.getEqoverkeienddy() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.id.keisttdy <= :eqdownkeisttdy",
				request.getEqdownkeisttdy() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.keienddy <= :eqdownkeienddy",
				request.getEqdownkeienddy() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.id.keisttdy > :overkeisttdy",
				request.getOverkeisttdy() != null);
		HQLUtil.andAppend(strQuery, "jkykrk.keienddy > :overkeienddy",
				request.getOverkeienddy() != null);
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"jkykrk.id.keisttdy"});

		return super.getSession().createQuery(strQuery.toString());
	}

	/**
	 * 契約履歴をリスト取得してから一括削除。<br>
	 * <br>
	 * {@inheritDoc}
	 */
	@Override
	public void deleteJKykrk(JKykrkRequest request)
			throws IllegalArgumentException {
		// Each row goes through findJKykrkList first, so a null request is rejected there. Each
		// loaded row is then passed to the inherited delete.
		for (JKykrk jkykrk : findJKykrkList(request)) {
			delete(jkykrk);
		}
	}

	/**
	 * 教職員IDを指定して、契約履歴を一括削除。<br>
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByKyosyoid(final Integer kyosyoid)
			throws IllegalArgumentException {
		Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");
		/*
		 * HQLの組み立て。
		 */
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKykrk", "jkykrk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "jkykrk.id.kyosyoid = :kyosyoid");

		// The bulk delete bypasses the session, so JKykrk objects already loaded stay in memory
		// after their rows are gone.
		Query query = super.getSession().createQuery(strQuery.toString());
		/*
		 * パラメータ設定。
		 */
		query.setInteger("kyosyoid", kyosyoid);
		/*
		 * 更新SQLを実行する。
		 */
		query.executeUpdate();
	}

}
