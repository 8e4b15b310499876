package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JCytej;
import com.belnonex.campus.domain.JCytejPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JCytejDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * 業務別教職員給与システム（業務）エンティティ・JCytej用のDAOImplementation
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティ・JCytejに対しての、CRUDなどの各処理を実行するDAOImpl
 *<p>
 *<br>エンティティ・JCytejに対しての
 *Criteria（もしくは、HiberateのQueryLanguage）を使用し、
 *CRUDなどの各処理を実行する。
 */
public class JCytejDAOImpl extends GenericHibernateDAOImpl<JCytej, JCytejPK>
        implements JCytejDAO {

    /**
     * このクラスを使用するDAOのImplementationクラスのコンストラクタ
     */
    public JCytejDAOImpl(){
        // The class passed here must match the first type parameter used by the inherited
        // operations.
        super(JCytej.class);
    }

	/**
	 * JCytejエンティティに対して、指定したキーで複数件のレコードを取得する。
	 *
	 * @param kyosyoid 共済証書番号
	 * @return 該当したレコードのリスト
	 * @throws IllegalArgumentException
	 *     以下の場合:<br>
	 *     &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;kyosyoidにnullを指定した場合<br>
	 */
	@Override
	public List<JCytej> findJCytejList(Integer kyosyoid) throws IllegalArgumentException {

		// 入力値チェック
		Assert.notNull(kyosyoid, "kyosyoidに null"
				+ "を指定することはできません。");

		// 業務別教職員給与システム（業務）エンティティJCytejのCriteriaを生成
		Criteria criteria = super.getSession().createCriteria(JCytej.class);

		// ---------- 検索条件の系設定 Start ----------
		// Criteriaに共済証書番号を設定
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));

        // エンティティJJiptnのCriteriaを生成し、siyouflgを設定
	    Criteria jJiptnCriteria = criteria.createCriteria("JJiptn");
	    // createCriteria on the association joins JJiptn as an inner join. JCytej rows with no
	    // related JJiptn are dropped, and only rows whose JJiptn has siyouflg equal to TAISYOU_YES
	    // are kept.
	    jJiptnCriteria.add(Restrictions.eq("siyouflg", KubunCommon.TAISYOU_YES.getValue()));
		// ---------- 検索条件の系設定 End ----------

		// 結果をリストで取得
		List<JCytej> listResult = criteria.list();

		// Returns an empty list, not null, when nothing matches.
		return listResult;
	}

}
