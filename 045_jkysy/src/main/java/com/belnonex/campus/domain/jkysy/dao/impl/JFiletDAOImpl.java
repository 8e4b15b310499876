/*
 * Returns the largest torikmno stored in JFilet, built with HQLUtil as a select of max(torikmno)
 * over the whole entity and read with uniqueResult, since an aggregate yields one row.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JFilet;
import com.belnonex.campus.domain.jkysy.dao.JFiletDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import org.hibernate.Query;

/**
 * 業務別教職員給与システム（業務）エンティティ・JFilet用のDAOImplementation
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティ・JFiletに対しての、CRUDなどの各処理を実行するDAOImpl
 *<p>
 *<br>エンティティ・JFiletに対しての
 *Criteria（もしくは、HiberateのQueryLanguage）を使用し、
 *CRUDなどの各処理を実行する。
 */
public class JFiletDAOImpl extends GenericHibernateDAOImpl<JFilet, Long>
        implements JFiletDAO {

    /**
     * このクラスを使用するDAOのImplementationクラスのコンストラクタ
     */
    public JFiletDAOImpl(){
        // Passes JFilet.class to the generic base constructor; it must match the entity type
        // argument.
        super(JFilet.class);
    }

	/**
     * <br>【処理概要】
     *<br>JFiletにおいて、取込番号の最大値を取得する。
     *<p>
     * 【取込番号取得クエリの仕様】
     * <br>項目：取込番号(max)
     * <br>条件：なし
     *
     */
	@Override
	public Long findMaxTorikmno() throws IllegalArgumentException{
	    // Hibernate Query Languageの式を作成するためのインスタンス
		StringBuilder strQuery = null;

		strQuery = new StringBuilder();

		// ---------- HQL生成 Start ----------
		// SELECT句
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "max(torikmno)", "torikmno");

		// Entity名の設定
		HQLUtil.appendFrom(strQuery);
		// With no WHERE clause the max covers every row; on an empty table SQL MAX yields NULL, so
		// the method returns null and callers must handle that before adding to it.
		HQLUtil.appendFromItem(strQuery, "JFilet");

		// Query生成実施
		Query query = super.getSession().createQuery(strQuery.toString());

		//取込番号の最大値を取得
		return (Long)query.uniqueResult();
	}
}
