/*
 * Lists JFrgpt rows in two ways: by the group code frkmgpcd, sorted by the key parts settiCd then
 * mibunCd, or by a partial JFrgptPK whose non-null settiCd and mibunCd become equality filters,
 * sorted by frkmgpcd. Both reject a null argument and return the Criteria result list, empty when
 * nothing matches.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFrgptPK;
import com.belnonex.campus.domain.jkysy.dao.JFrgptDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 業務別教職員給与システム（業務）エンティティ・JFrgpt用のDAOImplementation
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティ・JFrgptに対しての、CRUDなどの各処理を実行するDAOImpl
 *<p>
 *<br>エンティティ・JFrgptに対しての
 *Criteria（もしくは、HiberateのQueryLanguage）を使用し、
 *CRUDなどの各処理を実行する。
 */
public class JFrgptDAOImpl extends GenericHibernateDAOImpl<JFrgpt, JFrgptPK>
        implements JFrgptDAO {

	private static final long serialVersionUID = -941426898895970148L;

	/**
	 * このクラスを使用するDAOのImplementationクラスのコンストラクタ
	 */
    public JFrgptDAOImpl(){
        // Passes JFrgpt.class to the generic base constructor; it must match the entity type
        // argument.
        super(JFrgpt.class);
    }

	/**
	 * JFrgptエンティティに対して、指定したキーで複数件のレコードを取得する。<br>
	 *
	 * @param frkmgpcd グループコード
	 * @return 該当したレコードのリスト
	 * @throws IllegalArgumentException
	 *     以下の場合:<br>
	 *     &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;frkmgpcdにnullを指定した場合<br>
	 */
	@Override
	public List<JFrgpt> findJFrgptList(String frkmgpcd) throws IllegalArgumentException {

		// 入力値チェック
		Assert.notNull(frkmgpcd, "frkmgpcdに null"
				+ "を指定することはできません。");

		// 業務別教職員給与システム（業務）エンティティJFrgptのCriteriaを生成
		Criteria criteria = super.getSession().createCriteria(JFrgpt.class);

		// ---------- 検索条件の系設定 Start ----------
		// Criteriaにグループコードを設定
		criteria.add(Restrictions.eq("frkmgpcd", frkmgpcd));
		// ---------- 検索条件の系設定 End ----------

        // ソート順を設定
        criteria.addOrder(Order.asc("comp_id.settiCd"));
        // Orders apply in the sequence added, so mibunCd only breaks ties within one settiCd: rows
        // (S2,M1), (S1,M3), (S1,M2) come back as (S1,M2), (S1,M3), (S2,M1).
        criteria.addOrder(Order.asc("comp_id.mibunCd"));

		// 結果をリストで取得
		List<JFrgpt> list = criteria.list();

		return list;
	}


	/**
	 * JFrgptエンティティに対して、指定したキーで複数件のレコードを取得する。<br>
	 *
	 * @param jfrgptPK JFrgptの主キー
	 * @return 該当したレコードのリスト
	 * @throws IllegalArgumentException
	 *     以下の場合:<br>
	 *     &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;jfrgptPKにnullを指定した場合<br>
	 */
	@Override
	public List<JFrgpt> findJFrgptList(JFrgptPK jfrgptPK) throws IllegalArgumentException {
		// 入力チェック
		Assert.notNull(jfrgptPK, "jfrgptにnull"
				+ "を指定することはできません");

		// criteria取得
		Criteria criteria = super.getSession().createCriteria(JFrgpt.class);

		// criteriaにsettiCdを設定
		if (jfrgptPK.getSettiCd() != null) {
			// Skipping null parts lets callers match on either key column alone; a key with both
			// parts null adds no filter and returns every JFrgpt row.
			criteria.add(Restrictions.eq("comp_id.settiCd",
					jfrgptPK.getSettiCd()));
		}

		// criteriaにmibunCdを設定
		if (jfrgptPK.getMibunCd() != null) {
			criteria.add(Restrictions.eq("comp_id.mibunCd",
					jfrgptPK.getMibunCd()));
		}

        // ソート順を設定
        criteria.addOrder(Order.asc("frkmgpcd"));

		// 結果をリストで取得
		List<JFrgpt> listResult = criteria.list();

		return listResult;

	}

}
