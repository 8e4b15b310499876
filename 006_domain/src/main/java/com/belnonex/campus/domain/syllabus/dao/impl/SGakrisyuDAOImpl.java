/*
 * Reads and deletes SGakrisyu rows, and reads Risyu rows, through the Hibernate session supplied
 * by AbstractHibernateDAO. Single-row lookups match all four key fields (gakseId, risyunen,
 * semekikn, kougicd) and return null when nothing matches. List lookups add an equality or prefix
 * condition only for each filter that is set. The two target-list searches build HQL text piece by
 * piece and share bindGakrisyuTargetBeanList, so the parameter names in each clause must match
 * those the binder sets. Before returning, results are passed through HibernateUtil.initialize for
 * the listed associations.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SGakrisyuPK;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuBean;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.RisyuBean;
import com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

public class SGakrisyuDAOImpl extends AbstractHibernateDAO implements SGakrisyuDAO {

    private final static Logger logger = Logger.getLogger(SGakrisyuDAOImpl.class);

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#findSGakrisyuByPK(
     * com.belnonex.campus.domain.syllabus.SGakrisyuPK)
     */
    public SGakrisyu findSGakrisyuByPK(SGakrisyuPK gakrisyuPK) {
        // The null check covers only the key object; a null field inside it is still passed to
        // Expression.eq.
        Assert
                .notNull(gakrisyuPK, "gakrisyuPKにnullを指定することはできません");

        Criteria criteria = this.getSession().createCriteria(SGakrisyu.class,
                "gakrisyu");

        criteria.add(Expression.eq("comp_id.gakseId", gakrisyuPK.getGakseId()));
        criteria
                .add(Expression.eq("comp_id.risyunen", gakrisyuPK.getRisyunen()));
        criteria.add(Expression
                .eq("comp_id.semekikn", gakrisyuPK.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", gakrisyuPK.getKougicd()));
        // DISTINCT_ROOT_ENTITY collapses repeated root rows into one entity each; an exact key
        // match should give at most one, so list.get(0) picks it.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SGakrisyu> list = criteria.list();

        SGakrisyu gakrisyu = null;
        if (!list.isEmpty()) {
            gakrisyu = list.get(0);
        }

        return gakrisyu;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#findCampusRisyu(com
     * .fujitsu.campus.domain.RisyuPK)
     */
    public Risyu findCampusRisyu(RisyuPK compid) {
        Assert.notNull(compid, "gakrisyuPKにnullを指定することはできません");

        // Session.get returns null when no row has this key, so the initialize step below is
        // skipped and null is returned.
        Risyu risyu = (Risyu)this.getSession().get(Risyu.class, compid);

        if (risyu != null) {
            this.initialize(risyu);
        }

        return risyu;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#findSGakrisyuList
     * (com.belnonex.campus.domain.syllabus.bean.KougiBean)
     */
    public List<SGakrisyu> findSGakrisyuList(KougiBean kougiBean) {
        logger.debug("■SGakrisyuDAOImpl.findSGakrisyuList() # start");

        Assert.notNull(kougiBean.getRisyunen(),
                "RisyunenはNullを設定できません");
        Assert.notNull(kougiBean.getSemekikn(),
                "SemekiknはNullを設定できません");
        Assert.notNull(kougiBean.getKougicd(),
                "KougicdはNullを設定できません");

        Criteria criteria = this.getSession().createCriteria(SGakrisyu.class,
                "gakrisyu");

        // The assert above checks getRisyunen, but the value bound to the key field is
        // getIntRisyunen.
        criteria.add(Expression.eq("comp_id.risyunen", kougiBean
                .getIntRisyunen()));
        criteria
                .add(Expression.eq("comp_id.semekikn", kougiBean.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", kougiBean.getKougicd()));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SGakrisyu> list = criteria.list();

        logger.debug("■SGakrisyuDAOImpl.findSGakrisyuList() # end");
        return list;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#
     * findSGakrisyuListByFavorite(com.belnonex.campus.domain.syllabus.bean.FavoriteBean)
     */
    public List<SGakrisyu> findSGakrisyuListByFavorite(
            FavoriteBean favoriteBean) {
        logger.debug("■SGakrisyuDAOImpl.findSGakrisyuListByFavorite() # start");

        Assert.notNull(favoriteBean.getRisyunen(),
                "RisyunenはNullを設定できません");
        Assert.notNull(favoriteBean.getGakseId(), "GakskはNullを設定できません");

        Criteria criteria = this.getSession().createCriteria(SGakrisyu.class,
                "gakrisyu");

        // Only year and gakseId are matched, so the result holds every semekikn and kougicd row
        // for that student in that year.
        criteria.add(Expression.eq("comp_id.risyunen", favoriteBean
                .getRisyunen()));
        criteria.add(Expression.eq("comp_id.gakseId", favoriteBean.getGakseId()));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SGakrisyu> list = criteria.list();

        logger.debug("■SGakrisyuDAOImpl.findSGakrisyuListByFavorite() # end");
        return list;
    }


    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#findSGakrisyuList(com.belnonex.campus.domain.syllabus.bean.RisyuBean)
     */
    public List<SGakrisyu> findSGakrisyuList(RisyuBean bean) {

        Assert.notNull(bean, "beanはNullを設定できません");

        // Every filter is optional; with all fields of the bean unset no condition is added and
        // every SGakrisyu row is returned.
        Criteria criteriaGakrisyu = this.getSession().createCriteria(SGakrisyu.class, "gakrisyu");
        if (bean.getKojinId() != null) {
            // kojinId is not on SGakrisyu, so a sub-criteria joins the SGakse association and
            // filters on it there.
            Criteria criteriaGakse = criteriaGakrisyu.createCriteria("SGakse", "gakse");
            criteriaGakse.add(Expression.eq("kojinId", bean.getKojinId()));
        }
        if (bean.getGakseId() != null) {
            criteriaGakrisyu.add(Expression.eq("comp_id.gakseId", bean.getGakseId()));
        }
        if (bean.getRisyunen() != null) {
            criteriaGakrisyu.add(Expression.eq("comp_id.risyunen", bean.getRisyunen()));
        }
        // Semekikn and kougicd are skipped when StringUtil.notEmpty rejects them, while the other
        // filters are skipped only on null.
        if (StringUtil.notEmpty(bean.getSemekikn())) {
            criteriaGakrisyu.add(Expression.eq("comp_id.semekikn", bean.getSemekikn()));
        }
        if (StringUtil.notEmpty(bean.getKougicd())) {
            criteriaGakrisyu.add(Expression.eq("comp_id.kougicd", bean.getKougicd()));
        }


        // The join to SGakse can repeat a root row, and the distinct transformer removes those
        // repeats.
        criteriaGakrisyu.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<SGakrisyu> list = criteriaGakrisyu.list();

        return list;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#findGakrisyuTargetBeanList
     * (com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest)
     */
    public List<SGakrisyu> findGakrisyuTargetBeanList(GakrisyuTargetRequest req) {
        Assert.notNull(req);

        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();

        // FROM and WHERE are kept in separate builders so that a join added by a later condition
        // can still go into the FROM part.
        from.append("FROM SGakrisyu AS gakrisyu ");

        if (req.getRisyunen() != null) {
            where.append(" AND gakrisyu.comp_id.risyunen = :risyunen ");
        }

        if (StringUtil.notEmpty(req.getSemekikn())) {
            where.append(" AND gakrisyu.comp_id.semekikn = :semekikn ");
        }

        if (req.getGaksekno() != null) {
            // The SGakse join is added only when gaksekno is set, because only that condition
            // needs it.
            from.append(" INNER JOIN gakrisyu.SGakse AS gakse ");

            where.append(" AND gakse.gaksekno LIKE :gaksekno ");
        }

        if (StringUtil.notEmpty(req.getKougicd())) {
            where.append(" AND gakrisyu.comp_id.kougicd LIKE :kougicd ");
        }

        StringBuilder sql = new StringBuilder("SELECT DISTINCT gakrisyu ");
        sql.append(from);

        if (where.length() != 0) {
            // substring(5) drops the leading " AND ". With only risyunen set the text becomes "
            // WHERE gakrisyu.comp_id.risyunen = :risyunen ", and the trailing space keeps it apart
            // from ORDER BY.
            sql.append(" WHERE ").append(where.substring(5));
        }

        // Sorting follows the key order: gakseId, then risyunen, semekikn and kougicd.
        sql.append("ORDER BY gakrisyu.comp_id.gakseId, " +
                "gakrisyu.comp_id.risyunen, " +
                "gakrisyu.comp_id.semekikn ," +
                "gakrisyu.comp_id.kougicd ");

        Query query = this.getSession().createQuery(sql.toString());
        // The shared binder sets only risyunen, gaksekno and kougicd, so semekikn, which only this
        // query uses, is bound here under the same notEmpty test that added its clause.
        this.bindGakrisyuTargetBeanList(query, req);
        if (StringUtil.notEmpty(req.getSemekikn())) {
            query.setString("semekikn", req.getSemekikn());
        }

        List<SGakrisyu> result = query.list();
        for (SGakrisyu gakrisyu : result) {
            // Each result's SGakse association is initialized here, and the caller gets entities
            // with it already loaded.
            HibernateUtil.initialize(gakrisyu, new String[] {"SGakse"});
        }

        return result;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#findCampusRisyuTargetBeanList
     * (com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest)
     */
    public List<Risyu> findCampusRisyuTargetBeanList(GakrisyuTargetRequest req) {

        Assert.notNull(req);

        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();

        // Same assembly as the SGakrisyu search but on Risyu, and without a semekikn condition.
        from.append("FROM Risyu AS risyu ");

        if (req.getRisyunen() != null) {
            where.append(" AND risyu.comp_id.risyunen = :risyunen ");
        }

        if (req.getGaksekno() != null) {
            from.append(" INNER JOIN risyu.gakse AS gakse ");

            where.append(" AND gakse.gaksekno LIKE :gaksekno ");
        }

        if (StringUtil.notEmpty(req.getKougicd())) {
            // When kougicd is set, kougi is joined and matched to the same risyunen, semekikn and
            // kougicd as the Risyu key.
            from.append(" INNER JOIN risyu.kougi AS kougi ");
            where.append(" AND kougi.comp_id.risyunen = risyu.comp_id.risyunen ");
            where.append(" AND kougi.comp_id.semekikn = risyu.comp_id.semekikn ");
            where.append(" AND kougi.comp_id.kougicd  = risyu.comp_id.kougicd  ");
        }

        StringBuilder sql = new StringBuilder("SELECT DISTINCT risyu ");
        sql.append(from);

        if (where.length() != 0) {
            sql.append(" WHERE ").append(where.substring(5));
        }

        sql.append("ORDER BY risyu.comp_id.gakseId, " +
                "risyu.comp_id.risyunen, " +
                "risyu.comp_id.semekikn ," +
                "risyu.comp_id.kougicd ");

        Query query = this.getSession().createQuery(sql.toString());
        this.bindGakrisyuTargetBeanList(query, req);

        List<Risyu> result = query.list();
        for (Risyu risyu : result) {
            // The shared initialize helper below loads gakse, kougi and kyosy for each result.
            this.initialize(risyu);
        }

        return result;
    }

    /**
     * Binds named parameters using the same tests that decide whether each condition's clause is
     * written into the query text.
     */
    protected void bindGakrisyuTargetBeanList(Query query, GakrisyuTargetRequest req) {
        if (req.getRisyunen() != null) {
            query.setInteger("risyunen", req.getRisyunen());
        }

        if (req.getGaksekno() != null) {
            // The trailing % turns the LIKE into a prefix match, so gaksekno "123" matches "123",
            // "1234" and so on. An empty string is not null, so it binds "%" and matches every
            // value.
            query.setString("gaksekno", req.getGaksekno() + "%");
        }

        if (StringUtil.notEmpty(req.getKougicd())) {
            // Same prefix match for kougicd, but here an empty string is rejected by notEmpty and
            // nothing is bound.
            query.setString("kougicd", req.getKougicd() + "%");
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#deleteGakrisyu(com
     * .fujitsu.campus.domain.syllabus.bean.GakrisyuBean)
     */
    public void deleteGakrisyu(GakrisyuBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Session session = this.getSession();
        // This method runs its own transaction, unlike deleteSGakrisyuNoTransaction, which leaves
        // that to the caller.
        Transaction transaction = session.beginTransaction();

        // The %d and %s placeholders are filled by the project Logger from the bean's key fields.
        logger.debug("◆GAKSEID[%d]", bean.getGakseId());
        logger.debug("◆RISYUNEN[%d]", bean.getRisyunen());
        logger.debug("◆SEMEKIKN[%s]", bean.getSemekikn());
        logger.debug("◆KOUGICD[%s]", bean.getKougicd());

        transaction.begin();
        try {
            StringBuffer sb = new StringBuffer();
            // A bulk HQL delete runs directly against the table and removes whatever rows match
            // all four key fields, which may be none.
            sb.append("DELETE FROM SGakrisyu gakrisyu WHERE ");
            sb.append("gakrisyu.comp_id.gakseId = :gakseId ");
            sb.append("AND gakrisyu.comp_id.risyunen = :risyunen ");
            sb.append("AND gakrisyu.comp_id.semekikn = :semekikn ");
            sb.append("AND gakrisyu.comp_id.kougicd = :kougicd ");

            Query query = session.createQuery(sb.toString());
            // setProperties binds each named parameter from the bean property of the same name, so
            // the bean's getters must match gakseId, risyunen, semekikn and kougicd.
            query.setProperties(bean);
            query.executeUpdate();
            transaction.commit();

        } catch (HibernateException e) {
            // On a Hibernate failure the delete is rolled back and the same exception is rethrown
            // to the caller.
            transaction.rollback();
            throw e;
        }

    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#deleteSGakrisyuNoTransaction
     * (com.belnonex.campus.domain.syllabus.SGakrisyu)
     */
    public void deleteSGakrisyuNoTransaction(SGakrisyu gakrisyu) {

        Assert.notNull(gakrisyu, "gakrisyuにnullを指定することはできません");
        Session session = this.getSession();
        // Only schedules the delete on the current session; whether and when it is committed
        // depends on the transaction the caller manages.
        session.delete(gakrisyu);
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO#findGakrisyu(com
     * .fujitsu.campus.domain.syllabus.bean.GakrisyuBean)
     */
    public SGakrisyu findGakrisyu(GakrisyuBean bean) {
        // All four key fields must be non-null before the query is built, and the bean itself is
        // dereferenced without a separate check.
        Assert.notNull(bean.getGakseId(),
                "gakseidはNullを設定できません");
        Assert.notNull(bean.getRisyunen(),
                "RisyunenはNullを設定できません");
        Assert.notNull(bean.getSemekikn(), "SemekiknはNullを設定できません");
        Assert.notNull(bean.getKougicd(), "KougicdはNullを設定できません");

        Criteria criteria = this.getSession().createCriteria(SGakrisyu.class,
                "gakrisyu");

        criteria.add(Expression.eq("comp_id.gakseId", bean.getGakseId()));
        criteria.add(Expression.eq("comp_id.risyunen", bean.getRisyunen()));
        criteria.add(Expression.eq("comp_id.semekikn", bean.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", bean.getKougicd()));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SGakrisyu> list = criteria.list();

        SGakrisyu gakrisyu = null;
        // Returns the first match, or null when the list is empty or null.
        if (list != null && list.size() > 0) {
            gakrisyu = list.get(0);
        }

        return gakrisyu;
    }

    /**
     * Loads the gakse, kougi and kyosy associations of a Risyu through HibernateUtil; a null Risyu
     * is ignored.
     */
    protected void initialize(Risyu risyu) {
        if (risyu != null) {
            HibernateUtil.initialize(risyu, new String[] {
                    "gakse", "kougi", "kyosy"
            });
        }
    }
}
