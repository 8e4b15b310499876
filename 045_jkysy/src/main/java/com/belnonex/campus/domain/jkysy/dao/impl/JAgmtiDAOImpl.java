/*
 * Looks up at most one JAgmti row from a partly filled composite key through a Hibernate Criteria
 * query. Each non-null kojinId, kyosyoid or keyakNo becomes an equality on comp_id, and a non-null
 * teksttdy becomes a date-range filter rather than an equality. The list is asserted to hold no
 * more than one row, then returned as null when empty or as its single element.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.jkysy.dao.JAgmtiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * エンティティJAgmti用のDAO
 * </p>
 *
 * 【処理概要】
 * 当DAOではエンティティ・JAgmtiに対してのDBの参照を行う。
 *
 */
public class JAgmtiDAOImpl extends GenericHibernateDAOImpl<JAgmti, JAgmtiPK>
		implements JAgmtiDAO {

	/**
	 * DAOクラスのコンストラクタ。
	 */
	public JAgmtiDAOImpl(){
		// Passes JAgmti.class to the generic base constructor; it must match the entity type
		// argument.
		super(JAgmti.class);
	}

	/**
	 * キー指定による1レコード取得。<br>
	 * エンティティJAgmtiに対して、指定したキー（PK）で唯一のレコードを取得する。<br>
	 * 個人ID、共済証書番号、keyakNo、teksttdyが指定されていない場合は、検索条件に含めない。<br>
	 *
	 * @param jAgmtiPK 業務別教職員給与システム（業務）エンティティJAgmti
	 *
	 * @return 指定されたキーで登録されている業務別教職員給与システム（業務）エンティティJAgmtiのオブジェクトを返す
	 * @throws IllegalArgumentException 以下の場合
	 *                                  <li>JAgmtiPKにnullが指定された場合
	 *                                  <li>正常に登録されている場合であっても、見つかったレコードが2件以上ある場合
	 */
	@Override
	public JAgmti findJAgmtiInfoByPK(JAgmtiPK jAgmtiPK){
		// チェック
		Assert.notNull(jAgmtiPK, 
				"jAgmtiPKにnullを指定することはできません"
				);
		
		// Criteria取得
		Criteria criteria = super.getSession().createCriteria(JAgmti.class);
		
		// Criteriaに個人IDを設定
		if(jAgmtiPK.getKojinId() != null){
			criteria.add(Restrictions.eq("comp_id.kojinId",
					jAgmtiPK.getKojinId()));
		}
		
		// Criteriaに共済証書番号を設定
		if(jAgmtiPK.getKyosyoid() != null){
			criteria.add(Restrictions.eq("comp_id.kyosyoid",
					jAgmtiPK.getKyosyoid()));
		}
		
		// CriteriaにkeyakNoを設定
		if(jAgmtiPK.getKeyakNo() != null){
			criteria.add(Restrictions.eq("comp_id.keyakNo",
					jAgmtiPK.getKeyakNo()));
		}
		
		// teksttdyが適用開始日以降かつ適用終了日以前のレコードに絞る
		if(jAgmtiPK.getTeksttdy() != null){
			// The date T picks the row whose period contains it: comp_id.teksttdy <= T and
			// tekenddy >= T, both ends inclusive. A row with a NULL tekenddy never matches, since
			// a SQL comparison with NULL is not true.
			criteria.add(Restrictions.le("comp_id.teksttdy",
					jAgmtiPK.getTeksttdy()));
			criteria.add(Restrictions.ge("tekenddy",
					jAgmtiPK.getTeksttdy()));
		}
			
		// 1レコード取得
		List<JAgmti> list = criteria.list();
		
		//レコードが2件以上のHITを検知する
		Assert.isTrue(list.size() <= 1,
				"キー指定検索時に、２件以上のレコードが存在することはありえません"
				);
		
		// 0件の場合はnullを返却
		if(list.size() == 0){
			// With every key field null no filter is added and the whole table is read, so a table
			// with two or more rows fails the assertion above.
			return null;
		}
		
		return list.get(0);
	}
	
}
