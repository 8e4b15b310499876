/*
 * Reads and deletes JJukyo rows, which hold per-kojinId periods with the start teksttdy inside the
 * composite key and the end dates outside it. The two single-row finders use Criteria to pick a
 * row whose period covers a given date, and they return null when none does. The two list finders
 * return every row for a kojinId, sorted by teksttdy ascending or descending. deleteByKojinId
 * removes all rows for a kojinId with an HQL bulk delete.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JJukyoPK;
import com.belnonex.campus.domain.jkysy.dao.JJukyoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JJukyoDAO(インタフェース)の実装クラス。<br>
 *
 */
public class JJukyoDAOImpl extends GenericHibernateDAOImpl<JJukyo, JJukyoPK> implements JJukyoDAO {

	public JJukyoDAOImpl() {
		super(JJukyo.class);
	}

	
	/**
	 * 引数jjukyoPKで指定されたJJukyoエンティティを１件検索する。<br>
	 * <p>
	 * 以下の条件にて検索する。<br>
	 *  ・個人IDがjjukyoPKの個人IDと一致すること<br>
	 *  ・jjukyoPKの適用開始年月日が適用期間(開始年月日と終了年月日の間)に含まれていること<br>
	 * @param jjukyoPK JJukyoエンティティのPrimary key
	 * @return 検索結果を返す(該当するレコードが無い場合はnullを返す)
	 */
	@Override
	public JJukyo findJJukyoByTeksttdy(JJukyoPK jjukyoPK)
	throws IllegalArgumentException {
		
		//引数のチェック
		Assert.notNull(jjukyoPK, "JJukyoPKにnullを指定することはできません");
		
		//条件の設定
		Criteria criteria = super.getSession().createCriteria(JJukyo.class);
		criteria.add(Restrictions.eq("comp_id.kojinId", jjukyoPK.getKojinId()));
		// Using le on the start and ge on tekenddy makes both ends inclusive. A row running from
		// day 1 to day 31 matches a teksttdy of day 1, day 15 or day 31.
		criteria.add(Restrictions.le("comp_id.teksttdy", jjukyoPK.getTeksttdy()));
		criteria.add(Restrictions.ge("tekenddy", jjukyoPK.getTeksttdy()));
		List<JJukyo> list = criteria.list();
		if(list.size() == 0){
			return null;
		}
		// No order is added, so if periods overlap, the returned row is whichever one the database
		// lists first.
		return list.get(0);
	}
	
	
	/**
	 * 引数date、kojinIdで指定されたJJukyoエンティティを１件検索する。<br>
	 * <p>
	 * 以下の条件にて検索する。<br>
	 *  ・個人IDがkojinIdと一致すること<br>
	 *  ・dateが適用期間(teksttdyとtekenddyの間)に含まれていること<br>
	 *  ・dateがskysttdyとskyenddyの間に含まれていること<br>
	 * @param date 基準日
	 * @param kojinId 個人ＩＤ
	 * @return 検索結果を返す(該当するレコードが無い場合はnullを返す)
	 */
	@Override
	public JJukyo findJJukyoByTeksttdyAndSkysttdy(Date date, Integer kojinId)
	throws IllegalArgumentException {
		
		//引数のチェック
		Assert.notNull(date, "dateにnullを指定することはできません");
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		
		//条件の設定
		Criteria criteria = super.getSession().createCriteria(JJukyo.class);
		criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
		criteria.add(Restrictions.le("comp_id.teksttdy", date));
		criteria.add(Restrictions.ge("tekenddy", date));
		// The skysttdy to skyenddy range is checked in the same inclusive way, so the date must
		// fall inside both periods at once for a row to match.
		criteria.add(Restrictions.le("skysttdy", date));
		criteria.add(Restrictions.ge("skyenddy", date));
		List<JJukyo> list = criteria.list();
		if(list.size() == 0){
			return null;
		}
		return list.get(0);
	}
	
	
	/**
	 * 引数kojinId(個人id)で指定されたJJukyoエンティティを検索する。<br>
	 * <p>
	 * 適用開始年月日の昇順にリストを生成し結果を返す。<br>
	 * @param kojinId 個人ＩＤ
	 * @return JJukyoエンティティのリスト
	 */
	@Override
	public List<JJukyo> findJJukyoListByKojinId(Integer kojinId)
	throws IllegalArgumentException {
		
		//引数のチェック
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		
		//条件の設定
		Criteria criteria = super.getSession().createCriteria(JJukyo.class);
		criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
		// Rows come back oldest period first; findJJukyoDescListByKojinId differs only in
		// reversing this order.
		criteria.addOrder(Order.asc("comp_id.teksttdy"));
		return criteria.list();
	}
	
	
	/**
	 * 引数kojinId(個人id)で指定されたJJukyoエンティティを検索する。<br>
	 * 適用開始年月日の降順にリストを生成し結果を返す。<br>
	 * @param kojinId 個人ＩＤ
	 * @return JJukyoエンティティのリスト
	 */
	@Override
	public List<JJukyo> findJJukyoDescListByKojinId(Integer kojinId)
	throws IllegalArgumentException {
		
		//引数のチェック
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		
		//条件の設定
		Criteria criteria = super.getSession().createCriteria(JJukyo.class);
		criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
		criteria.addOrder(Order.desc("comp_id.teksttdy"));
		return criteria.list();
	}
	
	
	/**
	 * JJukyoエンティティのレコードを削除する。<br>
	 * 個人idを指定して削除する。<br>
	 * @param kojinId 個人ＩＤ
	 * @throws IllegalArgumentException 引数にnullが渡されたときの例外
	 */
	@Override
	public void deleteByKojinId(Integer kojinId)
	throws IllegalArgumentException {
		
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません。");
		
		StringBuilder strQuery = new StringBuilder ();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JJukyo", "jjukyo");
		
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "jjukyo.id.kojinId = :kojinId");
		
		Query query = super.getSession().createQuery(strQuery.toString());
		
		// kojinId is bound as an integer. The bulk delete does not touch JJukyo objects already
		// loaded into the session.
		query.setInteger("kojinId", kojinId);
		
		//削除実行
		query.executeUpdate();
	}	
}
