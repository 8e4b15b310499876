/*
 * Reads the JCykaj rows of one kyosyoid, keeping only rows whose linked JJiptn is marked in use.
 * After a null check it adds an equality on comp_id.kyosyoid and then a sub-criteria on the JJiptn
 * association that filters siyouflg.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JCykaj;
import com.belnonex.campus.domain.JCykajPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JCykajDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * 業務別教職員給与システム（業務）エンティティ・JCykaj用のDAOImplementation
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティ・JCykajに対しての、CRUDなどの各処理を実行するDAOImpl
 *<p>
 *<br>エンティティ・JCykajに対しての
 *Criteria（もしくは、HiberateのQueryLanguage）を使用し、
 *CRUDなどの各処理を実行する。
 */
public class JCykajDAOImpl extends GenericHibernateDAOImpl<JCykaj, JCykajPK>
        implements JCykajDAO {

    /**
     * このクラスを使用するDAOのImplementationクラスのコンストラクタ
     */
    public JCykajDAOImpl(){
        // Passes JCykaj.class to the generic base constructor; it must match the entity type
        // argument.
        super(JCykaj.class);
    }

	/**
	 * JCykajエンティティに対して、指定したキーで複数件のレコードを取得する。
	 *
	 * @param kyosyoid 共済証書番号
	 * @return 該当したレコードのリスト
	 * @throws IllegalArgumentException
	 *     以下の場合:<br>
	 *     &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;kyosyoidにnullを指定した場合<br>
	 */
	@Override
	public List<JCykaj> findJCykajList(Integer kyosyoid) throws IllegalArgumentException {

		// 入力値チェック
		Assert.notNull(kyosyoid, "kyosyoidに null"
				+ "を指定することはできません。");

		// 業務別教職員給与システム（業務）エンティティJCykajのCriteriaを生成
		Criteria criteria = super.getSession().createCriteria(JCykaj.class);

		// ---------- 検索条件の系設定 Start ----------
		// Criteriaに共済証書番号を設定
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));

        // エンティティJJiptnのCriteriaを生成し、siyouflgを設定
	    Criteria jJiptnCriteria = criteria.createCriteria("JJiptn");
	    // The sub-criteria joins JJiptn as an inner join by default, so a JCykaj row lacking a
	    // JJiptn, or whose siyouflg is not KubunCommon.TAISYOU_YES, is excluded.
	    jJiptnCriteria.add(Restrictions.eq("siyouflg", KubunCommon.TAISYOU_YES.getValue()));
		// ---------- 検索条件の系設定 End ----------

		// 結果をリストで取得
		List<JCykaj> listResult = criteria.list();

		// No sort order is added, so callers get database order; with no match the list is empty
		// rather than null.
		return listResult;
	}

}
