/*
 * Finds the JTkkir row for a given hzaisnen whose period, from comp_id.teksttdy to tekenddy,
 * contains a given date.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTkkir;
import com.belnonex.campus.domain.JTkkirPK;
import com.belnonex.campus.domain.jkysy.dao.JTkkirDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * JTkkirDAOの実装クラスです。<br>
 *
 * JTkkirDAOはJTkkirテーブルに対するデータアクセスを担うDAOです。
 */

public class JTkkirDAOImpl extends GenericHibernateDAOImpl<JTkkir, JTkkirPK>
		implements JTkkirDAO {

	/**
	 * Passes JTkkir.class so that the inherited methods act on this entity.
	 */
	public JTkkirDAOImpl() {

		super(JTkkir.class);
	}

	/** {@inheritDoc} **/
	@Override
	public JTkkir findJTkkirList(BigDecimal hzaisnen, Date tekiyody)
			throws IllegalArgumentException {

		//必須引数チェック
		Assert.notNull(hzaisnen,
				"hzaisnenに nullを指定することはできません。");
		Assert.notNull(tekiyody,
				"tekiyodyに nullを指定することはできません。");

		// 設定した各々の条件でクエリを生成します。
		Criteria criteria = super.getSession().createCriteria(JTkkir.class);

		// ↓設定した検索条件を全てANDにて連結します。
		// 保険年度
		criteria.add(Restrictions
				.eq("comp_id.hzaisnen", hzaisnen));
		// 摘要開始日
		criteria.add(Restrictions
				.le("comp_id.teksttdy", tekiyody));
		// 摘要終了日
		criteria.add(Restrictions
				.ge("tekenddy", tekiyody));

		// 検索条件式からリストを取得します。
		List<JTkkir> jtkkirList = criteria.list();

		// Both bounds are inclusive, so a period that starts or ends on the given date still
		// matches; when several rows match, the first is returned, and because no order is set,
		// which row comes first is up to the database.
		if(jtkkirList.size() > 0){
			//条件に合うレコードが存在する場合、先頭の要素を返します。
			return jtkkirList.get(0);

		}
		// Null means that no row matched.
		return null;
	}
}
