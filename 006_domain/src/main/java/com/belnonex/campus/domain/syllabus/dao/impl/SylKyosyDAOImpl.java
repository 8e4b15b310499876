/*
 * Reads one Kyosy by kyosyoid through a Criteria query. The public lookup join-fetches kojin and
 * that record's jyusies, sikaks and keirks in the same query, and the protected overload accepts
 * any list of association paths to fetch this way.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.syllabus.dao.SylKyosyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.Restrictions;

/**  
* 【システム】キャンパスWebシステム  
* 【サブシステム】シラバス  
* 【定義】DAOImpl(SylKyosyDAO)  
*   
*/
public class SylKyosyDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy,Integer>
		implements SylKyosyDAO {

	public SylKyosyDAOImpl(){
		// Passes Kyosy.class to the generic base as the entity type it works with.
		super(Kyosy.class);
	}
	
    /* (非 Javadoc)  
     * @see com.belnonex.campus.domain.syllabus.dao.SylKyosyDAO#findUniqueKyosyDetailInfo(java.lang.Integer)  
     */
	@Override
	public Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid)
			throws IllegalArgumentException {
		// The public form always fetches these four paths, and other callers in the class
		// hierarchy can call the protected overload with a different set.
		return findUniqueKyosyDetailInfo(kyosyoid,"kojin","kojin.jyusies","kojin.sikaks","kojin.keirks");
	}

	/**
	 * IDを基に教師の情報を取得する
	 * @return Kyosy 教師情報
	 */
	protected Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid,String... entityNames)
			throws IllegalArgumentException {
		
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
		
		Criteria criteria = this.getSession().createCriteria(Kyosy.class);
		criteria.add(Restrictions.eq("kyosyoid", kyosyoid));
		
		// An empty entityNames array adds no join fetches, which leaves every association to its
		// mapped fetch setting.
		for (String entityName : entityNames) {
			criteria.setFetchMode(entityName, FetchMode.JOIN);
		}
		// Joined collection rows can repeat the same Kyosy, and DISTINCT_ROOT_ENTITY collapses
		// them. uniqueResult returns null when no teacher has this id.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		return (Kyosy) criteria.uniqueResult();
	}

}
