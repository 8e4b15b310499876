/*
 * Serves JFrgp records keyed by the group code frkmgpcd: a single-row lookup by code, a full
 * listing sorted by code, and thin create, update and delete wrappers over the current Hibernate
 * session. Each method that takes an argument rejects null first; the lookup asserts at most one
 * match and returns null when none. The write methods hand the object to Session.save, update or
 * delete without flushing or committing, so transaction control lies with the caller.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.jkysy.dao.JFrgpsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 業務別教職員給与システム（業務）エンティティ・JFrgps用のDAOImplementation
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティ・JFrgpsに対しての、CRUDなどの各処理を実行するDAOImpl
 *<p>
 *<br>エンティティ・JFrgpに対しての
 *Criteria（もしくは、HiberateのQueryLanguage）を使用し、
 *CRUDなどの各処理を実行する。
 */
public class JFrgpsDAOImpl extends GenericHibernateDAOImpl<JFrgp, String>
        implements JFrgpsDAO {

	/**
	 * Serialization version id of this class.
	 */
	private static final long serialVersionUID = 3951781173989710090L;

	/**
	 * このクラスを使用するDAOのImplementationクラスのコンストラクタ
	 */
    public JFrgpsDAOImpl(){
        // The entity class is JFrgp with a String id, although the DAO interface is named
        // JFrgpsDAO; this argument must match the JFrgp type argument.
        super(JFrgp.class);
    }

	/**
	 * JFrgpsエンティティに対して、指定したキーで唯一のレコードを取得する。<br>
	 *
	 * @param frkmgpcd グループコード
	 * @return JFrgpsのオブジェクト
	 * @throws IllegalArgumentException 以下の場合:<br>
	 *                                  <li>frkmgpcdにnullを指定した場合<br>
	 *                                  <li>見つかったレコードが2件以上ある場合<br>
	 */
	@Override
	public JFrgp findUniqueJFrgpsByPrimaryKey(String frkmgpcd) throws IllegalArgumentException {
		// チェック
		Assert.notNull(frkmgpcd,
				"frkmgpcdにnullを指定することはできません"
				);

		// Criteria取得
		Criteria criteria = super.getSession().createCriteria(JFrgp.class);

		// Criteriaにグループコードを設定
		criteria.add(Restrictions.eq("frkmgpcd", frkmgpcd));

		// 1レコード取得
		List<JFrgp> list = criteria.list();

		//レコードが2件以上のHITを検知する
		Assert.isTrue(list.size() <= 1,
				"キー指定検索時に、２件以上のレコードが存在することはありえません"
				);

		// 0件の場合はnullを返却
		if(list.size() == 0){
			// Zero matches gives null rather than an exception, so callers must check the result
			// before use.
			return null;
		}

		return list.get(0);
	}

	/**
	 * JFrgpsエンティティの全レコードをfrkmgpcdの昇順で取得する。<br>
	 *
	 * @return 全レコードのリスト
	 */
	@Override
	public List<JFrgp> findAllJFrgpsList() throws IllegalArgumentException {

        Criteria criteria = super.getSession().createCriteria(JFrgp.class);

        // Ascending sort on frkmgpcd; with no restriction every row in the table is loaded, so the
        // list grows with the table.
        criteria.addOrder(Order.asc("frkmgpcd"));

        // 結果をリストで取得
        List<JFrgp> list = criteria.list();

        return list;
    }

    /**
     * JFrgpを新規登録する
     *
     * @param jfrgps 新規登録の対象となるJFrgpのオブジェクト
     * @throws IllegalArgumentException 以下の場合：<br>
     * 	　　　　　　　　　　　　　　　　・jfrgpsにnullを指定した場合
     */
    public void createJFrgps(JFrgp jfrgps) throws IllegalArgumentException {
        // 入力値チェック
        Assert.notNull(jfrgps, "jfrgpsに null"
                + "を指定することはできません。");

        // JFrgpsエンティティの内容で登録
        super.getSession().save(jfrgps);
    }

    /**
     * JFrgpを更新する
     *
     * @param jfrgps 更新処理の対象となるJFrgpのオブジェクト
     * @throws IllegalArgumentException 以下の場合：<br>
     * 	　　　　　　　　　　　　　　　　・jfrgpsにnullを指定した場合
     */
    public void updateJFrgps(JFrgp jfrgps) throws IllegalArgumentException {
        // 入力値チェック
        Assert.notNull(jfrgps, "jfrgpsに null"
                + "を指定することはできません。");

        // JFrgpsエンティティの内容で更新
        super.getSession().update(jfrgps);
    }

    /**
     * JFrgpを削除する
     *
     * @param jfrgps 削除処理の対象となるJFrgpのオブジェクト
     * @throws IllegalArgumentException 以下の場合：<br>
     * 	　　　　　　　　　　　　　　　　・jfrgpsにnullを指定した場合
     */
    public void deleteJFrgps(JFrgp jfrgps) throws IllegalArgumentException {
        // 入力値チェック
        Assert.notNull(jfrgps, "jfrgpsに null"
                + "を指定することはできません。");

        // JFrgpsエンティティの内容で削除
        super.getSession().delete(jfrgps);
    }
}
