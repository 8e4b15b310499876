/*
 * Reads JKnbt rows, the deposit bank data, by kyosyoid using Hibernate Criteria, and hands each
 * loaded row to HibernateUtil.initialize with a list of association names before returning it.
 * Each interface method delegates to a varargs overload and passes the single name JKjtuses, while
 * callers of the overloads can name other associations. One lookup picks the row whose validity
 * period covers a given date. The others list rows by kyosyoid, optionally narrowed by start date
 * or sorted by it.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JKnbtPK;
import com.belnonex.campus.domain.jkysy.dao.JKnbtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 入金銀行データアクセスクラス<br>
 * (JKnbtDAO.)
 *
 */
public class JKnbtDAOImpl extends GenericHibernateDAOImpl<JKnbt, JKnbtPK> implements JKnbtDAO {
	public JKnbtDAOImpl() {
		super(JKnbt.class);
	}

	@Override
	public JKnbt findUniqueJKnbtByPrimaryKey(Date date, JKnbtPK jknbtPK)
			throws IllegalArgumentException {
		return findUniqueJKnbtByPrimaryKey(date, jknbtPK, "JKjtuses");
	}

	public JKnbt findUniqueJKnbtByPrimaryKey(Date date, JKnbtPK jknbtPK, String... entityNames)
			throws IllegalArgumentException {
		//引数チェック
		Assert.notNull(date, "dateにnullを指定することはできません");
		Assert.notNull(jknbtPK, "jknbtPKにnullを指定することはできません");
		//条件指定用のCriteriaを生成
		Criteria criteria = super.getSession().createCriteria(JKnbt.class);
		if(date != null) {
			// A row matches when its start teksttdy is on or before the date and its end tekenddy
			// is on or after it. If two rows for the same kyosyoid have periods that both cover
			// the date, the size check below fails.
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			criteria.add(Restrictions.ge("tekenddy", date));
		}
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jknbtPK.getKyosyoid()));

		//条件指定して、入金銀行リストを取得する
		List<JKnbt> jknbtList = criteria.list();

		//取得したリストの数が２件以上の場合は、例外をスローする
		com.belnonex.campus.framework.util.Assert.isTrue(jknbtList.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

		// Initialization runs on each row before the empty check and return, so the named
		// associations are loaded while the session is still in use.
		for(JKnbt jknbt : jknbtList) {
			//入金銀行オブジェクトの配下にある各オブジェクトについて初期化する
			HibernateUtil.initialize(jknbt, entityNames);
		}

		if(jknbtList.size() == 0) {
			return null;
		}

		return jknbtList.get(0);
	}

	@Override
	public List<JKnbt> findAllJKnbtList(JKnbtPK jknbtPK) throws IllegalArgumentException {
		return findAllJKnbtList(jknbtPK, "JKjtuses");
	}

	public List<JKnbt> findAllJKnbtList(JKnbtPK jknbtPK, String... entityNames) throws IllegalArgumentException {
		//引数チェック
		Assert.notNull(jknbtPK, "jknbtPKにnullを指定することはできません");
		//条件指定用のCriteriaを生成
		Criteria criteria = super.getSession().createCriteria(JKnbt.class);
		// A null teksttdy drops the start-date filter and returns every period for the kyosyoid.
		// No sort order is set here, unlike the Integer overload.
		if(jknbtPK.getTeksttdy() != null) {
			criteria.add(Restrictions.eq("comp_id.teksttdy", jknbtPK.getTeksttdy()));
		}
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jknbtPK.getKyosyoid()));

		//条件指定して、入金銀行リストを取得する
		List<JKnbt> jknbtList = criteria.list();

		//入金銀行リストの各アイテム初期化
		for(JKnbt jknbt : jknbtList) {
			//入金銀行オブジェクトの配下にある各オブジェクトについて初期化する
			HibernateUtil.initialize(jknbt, entityNames);
		}

		//入金銀行リストを返します。
		return jknbtList;
	}

	@Override
	public List<JKnbt> findJKnbtListByKyosyId(Integer kyosyoid) throws IllegalArgumentException {
		// Passing an Integer makes overload resolution pick the kyosyoid-only variant, which sorts
		// by start date.
		return findAllJKnbtList(kyosyoid, "JKjtuses");
	}

	public List<JKnbt> findAllJKnbtList(Integer kyosyoid, String... entityNames) {
		//引数チェック
		Assert.notNull(kyosyoid, "kyosyoidにnullは設定できません");

		// 条件指定用のCriteriaを生成
		Criteria criteria = super.getSession().createCriteria(JKnbt.class);

		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));

		// Ascending teksttdy returns the periods oldest start first.
		criteria.addOrder(Order.asc("comp_id.teksttdy"));

		List<JKnbt> jknbtList = criteria.list();
		for(JKnbt jknbt : jknbtList) {
			//入金銀行オブジェクトの配下にある各オブジェクトについて初期化する
			HibernateUtil.initialize(jknbt, entityNames);

		}

		return jknbtList;
	}
}
