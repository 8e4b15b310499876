/*
 * Reads V1Risyu rows from the hibernate-v1kikan database, either one row matched on four key parts
 * or a filtered list. The list search builds HQL in FROM and WHERE buffers and joins the v1gaksk
 * association only when a gaksekno filter is given. It then binds values in
 * bindRisyuTargetBeanList under the same conditions the builder used. Every row returned by either
 * search has its v1gaksk property passed to HibernateUtil.initialize.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Risyu;
import com.belnonex.campus.domain.syllabus.camjv1.V1RisyuPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1RisyuDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;

/*
 *
 * Project Camp'JV1
 *
 * 履修情報
 *
 */
public class CampusV1RisyuDAOImpl extends AbstractHibernateDAO implements CampusV1RisyuDAO, CustomHibernateSettingsDAO {

	@Override
	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "cfg.xml");
	}

	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "properties");
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusV1RisyuDAO#findV1Risyu(com.belnonex.campus.domain.syllabus.camjv1.V1RisyuPK)
	 */
	@Override
	public V1Risyu findV1Risyu(V1RisyuPK compid) {
		Assert.notNull(compid, "gakrisyuPKにnullを指定することはできません");

		Criteria criteria =
			this.getSession().createCriteria(V1Risyu.class, "risyu");

		// All four key parts must match; DISTINCT_ROOT_ENTITY removes repeated root entities from
		// the Criteria result before the first one is taken.
		criteria.add(Expression.eq("comp_id.seitonum",	compid.getSeitonum()));
		criteria.add(Expression.eq("comp_id.risyunen",		compid.getRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn",		compid.getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd",	compid.getKougicd()));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		@SuppressWarnings("unchecked")
		List<V1Risyu> list = criteria.list();


		V1Risyu risyu = null;
		// An empty result gives null; otherwise only the first row is initialized and returned.
		if(!list.isEmpty()) {
			risyu =  list.get(0);
			this.initialize(risyu);
		}
		return risyu;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusV1RisyuDAO#findV1RisyuList(com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<V1Risyu> findV1RisyuList(GakrisyuTargetRequest req) {
		Assert.notNull(req);

		StringBuilder from  = new StringBuilder();
		StringBuilder where = new StringBuilder();

		from.append("FROM V1Risyu AS risyu ");
		// risyunen is tested against null rather than emptiness because the binder sets it as an
		// integer.
		if(req.getRisyunen() != null){
			where.append(" AND risyu.id.risyunen = :risyunen ");
		}
		if(StringUtil.notEmpty(req.getSemekikn()) ){
			where.append(" AND risyu.id.semekikn = :semekikn ");
		}
		// The join and its LIKE clause are added together, so gaksk is referenced only when FROM
		// declares it; the inner join then drops rows without a v1gaksk.
		if(StringUtil.notEmpty(req.getGaksekno())){
			from.append(" INNER JOIN risyu.v1gaksk AS gaksk ");
			where.append(" AND gaksk.gaksekno LIKE :gaksekno ");
		}
		if(StringUtil.notEmpty(req.getKougicd()) ){
			where.append(" AND risyu.id.kougicd LIKE :kougicd ");
		}
		StringBuilder sql = new StringBuilder("SELECT DISTINCT risyu ");
		sql.append(from);
		if(where.length() != 0){
			// substring(5) removes the leading " AND "; every clause ends with a space, so ORDER
			// BY below stays separated from the last condition.
			sql.append(" WHERE ").append(where.substring(5));
		}

		// Sort order follows the four key parts, starting with seitonum.
		sql.append("ORDER BY risyu.id.seitonum, ");
		sql.append("risyu.id.risyunen ,");
		sql.append("risyu.id.semekikn ,");
		sql.append("risyu.id.kougicd ");

		Query query = this.getSession().createQuery(sql.toString());
		this.bindRisyuTargetBeanList(query, req);

		List<V1Risyu> result = query.list();

		for(V1Risyu risyu: result){
			initialize(risyu);
		}

		return result;
	}
	/**
	 * メイン処理 where 条件部にバインドする
	 *
	 * @param query クエリ
	 * @param req 検索条件
	 *
	 */
	protected void bindRisyuTargetBeanList(Query query, GakrisyuTargetRequest req) {

		if(req.getRisyunen() != null) {
			query.setInteger("risyunen", req.getRisyunen());
		}
		if(StringUtil.notEmpty(req.getSemekikn())){
			query.setString("semekikn", req.getSemekikn());
		}
		if(StringUtil.notEmpty(req.getGaksekno())){
			// gaksekno and kougicd get a trailing %, so they match by prefix, while risyunen and
			// semekikn are exact.
			query.setString("gaksekno", req.getGaksekno() + "%");
		}
		if(StringUtil.notEmpty(req.getKougicd()) ){
			query.setString("kougicd", req.getKougicd() + "%");
		}
	}

	protected void initialize(V1Risyu risyu) {
		if(risyu != null){
			HibernateUtil.initialize(risyu, new String[]{ "v1gaksk"});
		}
	}
}
