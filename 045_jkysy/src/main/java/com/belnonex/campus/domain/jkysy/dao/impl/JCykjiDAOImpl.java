/*
 * Deletes every JCykji row carrying a given hatureno with one bulk HQL statement instead of
 * loading and removing entities. The HQL text is built piecewise with HQLUtil, the value bound as
 * a named parameter, and the statement run with executeUpdate.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.jkysy.dao.JCykjiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 業務別教職員給与システム（業務）エンティティ・JCykji用のDAOImplementation
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティ・JCykjiに対しての、CRUDなどの各処理を実行するDAOImpl
 *<p>
 *<br>エンティティ・JCykjiに対しての
 *Criteria（もしくは、HiberateのQueryLanguage）を使用し、
 *CRUDなどの各処理を実行する。
 */
public class JCykjiDAOImpl extends GenericHibernateDAOImpl<JCykji, Long>
        implements JCykjiDAO {

    /**
     * このクラスを使用するDAOのImplementationクラスのコンストラクタ
     */
    public JCykjiDAOImpl(){
        // Passes JCykji.class to the generic base constructor; it must match the entity type
        // argument.
        super(JCykji.class);
    }

	/**
	 * JCykjiエンティティに対して、指定したhaturenoのレコードを削除する。<br>
	 *
	 * @param hatureno 削除対象のhatureno
	 * @throws IllegalArgumentException
	 *     以下の場合:<br>
	 *     &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;haturenoにnullを指定した場合<br>
	 */
	@Override
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException {
        // 入力値チェック
        Assert.notNull(hatureno, "hatureno"
                + "にnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JCykji", "jcykji");
		HQLUtil.appendWhere(strQuery);
		// The condition uses the alias jcykji declared on the line above and the path id.hatureno;
		// renaming one means changing both.
		HQLUtil.andAppend(strQuery, "jcykji.id.hatureno = :hatureno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("hatureno", hatureno);
		
        // A bulk delete runs straight in the database, so JCykji objects already loaded in this
        // session stay there; the affected-row count is discarded and zero matches is not an
        // error.
        query.executeUpdate();
	}
}
