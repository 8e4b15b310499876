/*
 * Builds Hibernate Criteria queries over JKjnsy history rows, each from the session of the
 * inherited generic DAO. Rows share a composite id holding kyosyoid, keyakNo, kenmuNo and a start
 * date teksttdy, plus an end date tekenddy. A row counts as valid on a date when teksttdy <= date
 * <= tekenddy, and that filter applies only when a date is given. Some lookups match every key
 * field by equality; others drop the fields left null. The key's teksttdy is used only by the
 * Lt/Gt methods, which find the neighbouring history rows.
 */
package com.belnonex.campus.domain.jkcmn.jkjnsy.dao.impl;

import com.belnonex.campus.domain.JKjnsy;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.domain.jkcmn.jkjnsy.dao.JKjnsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKjnsyDAO実装用クラス。<br/>
 * <p/>
 * JKjnsyに対する変更履歴を取得する。
 */
public class JKjnsyDAOImpl extends GenericHibernateDAOImpl<JKjnsy, JKjnsyPK> implements JKjnsyDAO {

	
    private static final long serialVersionUID = -1181875500257834027L;


    /******************************** コンストラクタ ********************************/

    /**
     * コンストラクタ。<br/>
     * jkjnsyのDBを設定する。<br/>
     */
    public JKjnsyDAOImpl() {

        // 親クラスのコンストラクタから、読み込むDBテーブルを設定する。
        super(JKjnsy.class);
    }


    /******************************** メソッド ********************************/

    /**
     * {@inheritDoc}
     */
    public JKjnsy findUniqueJKjnsyByPrimaryKey(Date date,
            JKjnsyPK JKjnsyPK) throws IllegalArgumentException {
        Assert.notNull(JKjnsyPK, "jkjnsyPKにnullを指定することはできません");

        // 検索用Criteriaインスタンス設定
        Criteria criteria = super.getSession().createCriteria(JKjnsy.class);

        // 基準日が指定された場合だけ有効期間の条件を追加
        if(date != null){
        	// Both bounds are inclusive, so a row whose period starts and ends on the given day
        	// still matches.
        	criteria.add(Restrictions.le("comp_id.teksttdy", date));
        	criteria.add(Restrictions.ge("tekenddy", date));
        }

        // プロパティ設定
        criteria.add(Restrictions.eq("comp_id.kyosyoid", JKjnsyPK.getKyosyoid()));
        // No null skipping here: each of the three fields stays an equality condition even when
        // the key leaves it null.
        criteria.add(Restrictions.eq("comp_id.keyakNo", JKjnsyPK.getKeyakNo()));
        criteria.add(Restrictions.eq("comp_id.kenmuNo", JKjnsyPK.getKenmuNo()));

        // 実行
        List list = criteria.list();

        // 取得件数チェック
        Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");
        // teksttdy is not in the conditions, so with a null date and two history rows under one
        // key the list holds 2 and the assert above fails; only a date keeps it to one period.
        if (list.size() == 0) {
            return null;
        }

	    return (JKjnsy) list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    public List<JKjnsy> findJKjnsyList(JKjnsyPK JKjnsyPK) throws IllegalArgumentException {

        // 基準日の条件なしで呼び出す
        return findJKjnsyList(null, JKjnsyPK);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
	public List<JKjnsy> findJKjnsyList(
			Date date, JKjnsyPK JKjnsyPK)
			throws IllegalArgumentException {

		Assert.notNull(JKjnsyPK, "jkjnsyPKにnullを指定することはできません");

		// 検索用Criteriaインスタンス設定
		Criteria criteria = super.getSession().createCriteria(JKjnsy.class);

		// 基準日が指定された場合だけ有効期間の条件を追加
		if(date != null){
			// Same inclusive validity window as the unique lookup.
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
        	criteria.add(Restrictions.ge("tekenddy", date));
		}

		// プロパティ設定
		// このメソッドではjkjnsyPKのうちnullでないプロパティのみ絞込み条件に利用する
		if (JKjnsyPK.getKyosyoid() != null) {
			// Each null key field drops its condition: with only kyosyoid set, every keyakNo and
			// kenmuNo row for it comes back, oldest teksttdy first.
			criteria.add(Restrictions.eq("comp_id.kyosyoid", JKjnsyPK
					.getKyosyoid()));
		}
		if (JKjnsyPK.getKenmuNo() != null) {
			criteria.add(Restrictions.eq("comp_id.kenmuNo", JKjnsyPK
					.getKenmuNo()));
		}
		if (JKjnsyPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo", JKjnsyPK
					.getKeyakNo()));
		}

		
		// teksttdyで昇順ソート
		criteria.addOrder(Order.asc("comp_id.teksttdy"));
		
		// Rows are ordered only by teksttdy, so the order of rows that share a start date is not
		// fixed by this query.
		return criteria.list();
	}
    
    /**
     * {@inheritDoc}
     */
    public JKjnsy findJKjnsyKeyakNoMinJKjnsy(Date date,
			JKjnsyPK JKjnsyPK) throws IllegalArgumentException {

		Assert.notNull(JKjnsyPK, "jkjnsyPKにnullを指定することはできません");

		// 検索用Criteriaインスタンス設定
		Criteria criteria = super.getSession()
				.createCriteria(JKjnsy.class);

		// 基準日が指定された場合だけ有効期間の条件を追加
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
        	criteria.add(Restrictions.ge("tekenddy", date));
		}

		// プロパティ設定
		criteria.add(Restrictions.eq("comp_id.kyosyoid", JKjnsyPK
				.getKyosyoid()));
		// The key's keyakNo is left out on purpose so that all contract numbers for this kyosyoid
		// and kenmuNo pair are fetched, sorted ascending.
		criteria.add(Restrictions.eq("comp_id.kenmuNo", JKjnsyPK
				.getKenmuNo()));

		// keyakNoの昇順ソート
		criteria.addOrder(Order.asc("comp_id.keyakNo"));

		List list = criteria.list();
		// An empty result gives null. If rows with keyakNo 1 and 3 are both valid on the date, the
		// keyakNo 1 row is returned; with a null date, which history row of that keyakNo comes
		// first is not fixed.
		if (list.size() == 0) {
			return null;
		}

		return (JKjnsy) list.get(0);
	}    
    
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
	public List<JKjnsy> findJKjnsyTeksttdyDescList(JKjnsyPK JKjnsyPK) throws IllegalArgumentException {

		Assert.notNull(JKjnsyPK, "jkjnsyPKにnullを指定することはできません");

		// 検索用Criteriaインスタンス設定
		Criteria criteria = super.getSession().createCriteria(JKjnsy.class);		

		// プロパティ設定
		// このメソッドではjkjnsyPKのうちnullでないプロパティのみ絞込み条件に利用する
		if (JKjnsyPK.getKyosyoid() != null) {
			// Same null skipping as findJKjnsyList, but with no date filter and the newest start
			// date first.
			criteria.add(Restrictions.eq("comp_id.kyosyoid", JKjnsyPK
					.getKyosyoid()));
		}
		if (JKjnsyPK.getKenmuNo() != null) {
			criteria.add(Restrictions.eq("comp_id.kenmuNo", JKjnsyPK
					.getKenmuNo()));
		}
		if (JKjnsyPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo", JKjnsyPK
					.getKeyakNo()));
		}
		// teksttdyの降順ソート
		criteria.addOrder(Order.desc("comp_id.teksttdy"));

		return criteria.list();
	}
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<JKjnsy> findJKjnsyTeksttdyLtList(JKjnsyPK jkjnsyPK) throws IllegalArgumentException {

		Assert.notNull(jkjnsyPK, "jkjnsyPKにnullを指定することはできません");

		// 検索用Criteriaインスタンス設定
		Criteria criteria = super.getSession()
				.createCriteria(JKjnsy.class);

		// プロパティ設定
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnsyPK.getKyosyoid()));
		// Here all three fields are required by equality, unlike the Desc list above.
		criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnsyPK.getKenmuNo()));
		criteria.add(Restrictions.eq("comp_id.keyakNo", jkjnsyPK.getKeyakNo()));
		
		// jkjnsyPKのteksttdyより前のレコードを抽出する
		criteria.add(Restrictions.lt("comp_id.teksttdy", jkjnsyPK.getTeksttdy()));
		// teksttdyの降順ソート
		criteria.addOrder(Order.desc("comp_id.teksttdy"));
		// The strict lt leaves out the key's own row, so with the newest first, index 0 is the row
		// just before it.
		return criteria.list();
	}
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<JKjnsy> findJKjnsyTeksttdyGtList(JKjnsyPK jkjnsyPK) throws IllegalArgumentException {

		Assert.notNull(jkjnsyPK, "jkjnsyPKにnullを指定することはできません");

		// 検索用Criteriaインスタンス設定
		Criteria criteria = super.getSession().createCriteria(JKjnsy.class);

		// プロパティ設定
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkjnsyPK.getKyosyoid()));
		criteria.add(Restrictions.eq("comp_id.kenmuNo", jkjnsyPK.getKenmuNo()));
		// Mirrors the Lt lookup, with the same three equality conditions.
		criteria.add(Restrictions.eq("comp_id.keyakNo", jkjnsyPK.getKeyakNo()));
		
		// jkjnsyPKのteksttdyより後のレコードを抽出する
		criteria.add(Restrictions.gt("comp_id.teksttdy", jkjnsyPK.getTeksttdy()));
		// teksttdyの昇順ソート
		criteria.addOrder(Order.asc("comp_id.teksttdy"));
		// The strict gt leaves out the key's own row, and the ascending order puts the row that
		// follows it at index 0.
		return criteria.list();
	}    
}
