/*
 * Reads V1Koukm rows through HQL, either as entities or as CrclmszkBean projections joined to
 * v1syozk, and counts rows for a set of lecture codes. The projection queries alias each column to
 * a CrclmszkBean property name so that Transformers.aliasToBean can fill the bean. The entity
 * lookups pass every non-null result through initialize, which hands the v1kamok and v1syozk
 * association names to HibernateUtil.initialize.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmszkBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.camjv1.V1Koukm;
import com.belnonex.campus.domain.syllabus.camjv1.V1KoukmPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KoukmDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;

public class CampusV1KoukmDAOImpl extends AbstractHibernateDAO implements CampusV1KoukmDAO, CustomHibernateSettingsDAO {
	
	public URL getConfigURL() {
		
		return ResourceUtil.getURL("hibernate-v1kikan", "cfg.xml");
	}

	public URL getPropertyURL() {
		
		return ResourceUtil.getURL("hibernate-v1kikan", "properties");
	}
	

public List<CrclmszkBean> findCrclmszkBeanList() {
		
		StringBuilder hql = new StringBuilder();
		
		// Rows differ by key parts that are not selected here, such as kougicd. DISTINCT therefore
		// cuts the result down to one bean per curriculum code and its syozk names.
		hql.append("SELECT DISTINCT ");
		hql.append("  koukm.id.settiCd  AS settiCd  ");
		hql.append(" ,koukm.id.gakubucd AS gakubucd ");
		hql.append(" ,koukm.id.gakkaCd  AS gakkaCd  ");
		hql.append(" ,koukm.id.senkoucd AS senkoucd ");
		hql.append(" ,koukm.id.coursecd AS coursecd ");
		hql.append(" ,koukm.id.crclmnen AS crclmnen ");
		// Each alias must match a CrclmszkBean property, or aliasToBean cannot set it.
		hql.append(" ,syozk.szknamC     AS szknamC ");
		hql.append(" ,syozk.szknamR     AS szknamR ");
		hql.append(" ,syozk.szknamK     AS szknamK ");
		hql.append(" ,syozk.szknamE     AS szknamE ");
		hql.append(" FROM V1Koukm AS koukm ");
		// A left outer join, so a curriculum with no syozk row still returns, with null names.
		hql.append(" LEFT OUTER JOIN koukm.v1syozk AS syozk ");
		hql.append(" ORDER BY ");
		hql.append("  koukm.id.settiCd  ASC ");
		hql.append(" ,koukm.id.gakubucd ASC ");
		hql.append(" ,koukm.id.gakkaCd  ASC ");
		hql.append(" ,koukm.id.senkoucd ASC ");
		hql.append(" ,koukm.id.coursecd ASC ");
		hql.append(" ,koukm.id.crclmnen ASC ");
		
		Session session = getSession();
		Query query = session.createQuery(hql.toString());
		
		query.setResultTransformer(Transformers.aliasToBean(CrclmszkBean.class));
		
		return query.list();
	}

@SuppressWarnings("unchecked")
public CrclmszkBean findV1Koukm(CrclmBean req) {

		StringBuilder hql = new StringBuilder();
		
		hql.append("SELECT DISTINCT ");
		hql.append("  koukm.id.settiCd  AS settiCd  ");
		hql.append(" ,koukm.id.gakubucd AS gakubucd ");
		hql.append(" ,koukm.id.gakkaCd  AS gakkaCd  ");
		hql.append(" ,koukm.id.senkoucd AS senkoucd ");
		hql.append(" ,koukm.id.coursecd AS coursecd ");
		hql.append(" ,koukm.id.crclmnen AS crclmnen ");
		hql.append(" ,syozk.szknamC     AS szknamC ");
		hql.append(" ,syozk.szknamR     AS szknamR ");
		hql.append(" ,syozk.szknamK     AS szknamK ");
		hql.append(" ,syozk.szknamE     AS szknamE ");
		hql.append(" FROM V1Koukm AS koukm ");
		hql.append(" LEFT OUTER JOIN koukm.v1syozk AS syozk ");
		// Matches the same underscore-joined six-part code that CampusV1KougiDAOImpl compares
		// against crclumcds.
		hql.append(" WHERE ");
		hql.append(" koukm.id.settiCd ");
		hql.append(" || '_' || koukm.id.gakubucd ");
		hql.append(" || '_' || koukm.id.gakkaCd  ");
		hql.append(" || '_' || koukm.id.senkoucd ");
		hql.append(" || '_' || koukm.id.coursecd ");
		hql.append(" || '_' || koukm.id.crclmnen ");
		hql.append(" = :crclumcd ");
		
		Session session = getSession();
		Query query = session.createQuery(hql.toString());
		// setProperties binds :crclumcd from the request bean's property of the same name.
		query.setProperties(req);
		query.setResultTransformer(Transformers.aliasToBean(CrclmszkBean.class));
		
		List<CrclmszkBean> list = query.list();
		
		CrclmszkBean ret = null;
		
		// Returns null on no match, and the first row when there are several.
		if (list == null || list.isEmpty()) {
			return ret;
		}
		
		ret = list.get(0);
		
		return ret;
	}
	
	public List<V1Koukm> findV1KoukmList() {
		
		StringBuilder hql = new StringBuilder();
		
		hql.append("SELECT DISTINCT ");
		hql.append(" koukm ");
		
		hql.append(" FROM V1Koukm AS koukm ");
		
		hql.append(" ORDER BY ");
		hql.append("  koukm.id.settiCd  ASC ");
		hql.append(" ,koukm.id.gakubucd ASC ");
		hql.append(" ,koukm.id.gakkaCd  ASC ");
		hql.append(" ,koukm.id.senkoucd ASC ");
		hql.append(" ,koukm.id.coursecd ASC ");
		hql.append(" ,koukm.id.crclmnen ASC ");
		
		Session session = getSession();
		Query query = session.createQuery(hql.toString());
		
		List<V1Koukm> list = query.list();
		
		// Every entity is initialized before the list is returned, just as in the single-key
		// lookup.
		for (V1Koukm koukm : list) {
			
			initialize(koukm);
		}
		
		return list;
	}
	


	public V1Koukm findV1Koukm(V1KoukmPK compid) {
		
		Assert.notNull(compid, "compIdにnullを指定することはできません");
		
		// get returns null for a missing key; initialize skips null, so null is returned.
		V1Koukm koukm = (V1Koukm)getSession().get(V1Koukm.class, compid);
		
		initialize(koukm);
		
		return koukm;
	}

	protected void initialize(V1Koukm koukm) {
		
		if (koukm != null) {
			List<String> list = new ArrayList<String>();
			list.add("v1kamok");
			list.add("v1syozk");
			
			HibernateUtil.initialize(koukm, list.toArray(new String[0]));
		}		
	}
	
	@SuppressWarnings("unchecked")
	public int findKoukmCount(List<KougiBean> kougiBeanList){
		
		// The list must also be non-empty: with no beans, substring(4) on the empty builder throws
		// StringIndexOutOfBoundsException.
		Assert.notNull(kougiBeanList, "KougiBeanにnullを指定することはできません");
		int count = 0;
		
		//HQLの生成
		StringBuilder hql =  new StringBuilder();
		StringBuilder whereKougicd = new StringBuilder();
		
		hql.append("select count(koukm.id.kougicd) from V1Koukm as koukm ");
		// risyunen and semekikn come from the first bean only, so every bean is assumed to share
		// them.
		hql.append("where koukm.id.risyunen = :risyunen ");
		hql.append("and   koukm.id.semekikn = :semekikn ");
		hql.append("and ( ");

		for(int i=0; i<kougiBeanList.size(); i++) {
			// For two beans this builds " or koukm.id.kougicd  = :kougicd_0 or koukm.id.kougicd  =
			// :kougicd_1", and substring(4) strips the first " or ".
			whereKougicd.append(" or koukm.id.kougicd  = :kougicd_").append(i);
		}
		
			hql.append(whereKougicd.substring(4));
			
			hql.append(" ) ");
			
		//Queryの生成
		Session session = getSession();
		Query cntQuery = session.createQuery(hql.toString());
		
		//パラメータの取り込み
		for(int i=0; i<kougiBeanList.size(); i++) {
			// The shared year and term are bound once, on the first pass, while each kougicd_i is
			// bound on every pass.
			if(i == 0) {
				cntQuery.setInteger("risyunen", kougiBeanList.get(i).getIntRisyunen());
				cntQuery.setString("semekikn", kougiBeanList.get(i).getSemekikn());
			}
			cntQuery.setString("kougicd_" + i, kougiBeanList.get(i).getKougicd());
		}
		
		// count returns a Long, which is narrowed to int here.
		count = ((Long)cntQuery.uniqueResult()).intValue();
		
		return count;
	}
	
}
