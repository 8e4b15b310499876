/*
 * Reads V2Risyu rows through Hibernate using the hibernate-v2kikan settings. findV2Risyu matches
 * all four parts of a V2RisyuPK with Criteria and returns the first hit or null. findV2RisyuList
 * builds HQL from whichever GakrisyuTargetRequest fields are set, joining gakse or kougi only when
 * their filters are used. bindRisyuTargetBeanList then binds the same parameters under the same
 * conditions, so the two must change together. Each returned row has its gakse, kougi and kyosy
 * associations loaded by initialize.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Risyu;
import com.belnonex.campus.domain.syllabus.camjv2.V2RisyuPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2RisyuDAO;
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

/**
 * <p>CAMPUS履修DAOの実装クラス。</p>
 * 
 */
public class CampusV2RisyuDAOImpl extends AbstractHibernateDAO implements
        CampusV2RisyuDAO, CustomHibernateSettingsDAO {


	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getConfigURL()
	 */
	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getPropertyURL()
	 */
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "properties");
	}


	/**
     * {@inheritDoc}
     */
    public V2Risyu findV2Risyu(V2RisyuPK compid) {

        // Only the key object is checked for null; each of its four values goes into an eq
        // restriction as given.
        Assert.notNull(compid, "gakrisyuPKにnullを指定することはできません");

        Criteria criteria = this.getSession().createCriteria(V2Risyu.class, "risyu");
        criteria.add(Expression.eq("comp_id.gakseId", compid.getGakseId()));
        criteria.add(Expression.eq("comp_id.risyunen", compid.getRisyunen()));
        criteria.add(Expression.eq("comp_id.semekikn", compid.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", compid.getKougicd()));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<V2Risyu> list = criteria.list();

        V2Risyu risyu = null;
        // Returns null when nothing matches; DISTINCT_ROOT_ENTITY drops repeated roots before the
        // first one is taken and initialized.
        if (!list.isEmpty()) {
            risyu = list.get(0);
            // LAZY解除
            this.initialize(risyu);
        }

        return risyu;
	}

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.CampusV2RisyuDAO#findV2RisyuList(com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest)
     */
	public List<V2Risyu> findV2RisyuList(GakrisyuTargetRequest req) {

		// Every field is optional; with none set, all V2Risyu rows are returned in key order.
		Assert.notNull(req);

		StringBuilder from  = new StringBuilder();
		StringBuilder where = new StringBuilder();

		from.append("FROM V2Risyu AS risyu ");

		if (req.getRisyunen() != null) {

            where.append(" AND risyu.comp_id.risyunen = :risyunen ");

        }

		if (StringUtil.notEmpty(req.getSemekikn())) {

            where.append(" AND risyu.comp_id.semekikn = :semekikn ");

        }

		// The check is != null rather than notEmpty, so an empty gaksekno still adds the inner
		// join and binds "%", which keeps only risyu rows that have a gakse.
		if (req.getGaksekno() != null) {

			from.append(" INNER JOIN risyu.gakse AS gakse ");
            where.append(" AND gakse.gaksekno LIKE :gaksekno ");

        }

		if (StringUtil.notEmpty(req.getKougicd())) {

			// The kougi join appears only with its filter, since the ORDER BY uses risyu's own key
			// columns and needs no join.
			from.append(" INNER JOIN risyu.kougi AS kougi ");
            where.append(" AND kougi.comp_id.kougicd LIKE :kougicd ");

        }


		/* 履修情報の取得 */
		StringBuilder sql = new StringBuilder("SELECT DISTINCT risyu ");
		sql.append(from);
		if (where.length() != 0) {
			// The from text and every where fragment end with a space, which the ORDER BY appended
			// next relies on because it has no leading space.
			sql.append(" WHERE ").append(where.substring(" AND ".length()));
		}
		/* ソート処理 */
		sql.append("ORDER BY risyu.comp_id.gakseId, risyu.comp_id.risyunen, risyu.comp_id.semekikn ,risyu.comp_id.kougicd ");

		Query query = this.getSession().createQuery(sql.toString());

		/** バインド設定 */
		this.bindRisyuTargetBeanList(query, req);

		List<V2Risyu> result = query.list();

		for (V2Risyu risyu : result) {
            // LAZY解除
            this.initialize(risyu);
        }

        return result;
	}

    /**
     * {@link GakrisyuTargetRequest}のパラメータをバインドする。
     *
     * @param query <code>Query</code><br>HQL用SQLオブジェクト
     * @param req <code>GakrisyuTargetRequest</code><br>履修リクエストオブジェクト
     */
    protected void bindRisyuTargetBeanList(Query query, GakrisyuTargetRequest req) {


        if (req.getRisyunen() != null) {
            // The null check keeps an unset year from being passed to setInteger.
            query.setInteger("risyunen", req.getRisyunen());
        }

        if (StringUtil.notEmpty(req.getSemekikn())) {
            query.setString("semekikn", req.getSemekikn());
        }

        if (req.getGaksekno() != null ) {
            // Prefix match: a gaksekno of "2301" becomes "2301%".
            query.setString("gaksekno", req.getGaksekno() + "%");
        }

        if (StringUtil.notEmpty(req.getKougicd())) {
            query.setString("kougicd", req.getKougicd() + "%");
        }

    }

    /**
     * LAZY解除
     *
     * @param risyu <code>V2Risyu</code>
     */
    @SuppressWarnings({"unchecked"})
    protected void initialize(V2Risyu risyu) {
        // For a non-null row, the gakse, kougi and kyosy associations are loaded, so both finders
        // return rows with these associations already fetched.
        if (risyu != null) {
            HibernateUtil.initialize(risyu, new String[] {"gakse", "kougi", "kyosy" });
        }
    }

}
