/*
 * Reads and deletes SBunya records through the Hibernate session that AbstractHibernateDAO
 * supplies. The finders filter by curriculum code, either with Criteria or with HQL built at run
 * time. findBunyaTargetBeanList writes placeholder names into its HQL and setParameterKoukm binds
 * them. Each of the two reads the same syllabus setting through sylCommonDAO to choose between
 * OR-ed LIKE prefixes and a single IN list. sylCommonDAO must be injected through the @DAO setter
 * before findBunyaTargetBeanList runs. deleteBunya runs its bulk delete inside a transaction of
 * its own.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SBunyaPK;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.dao.SBunyaDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class SBunyaDAOImpl extends AbstractHibernateDAO implements SBunyaDAO{

    /**
     * Supplies the setting that switches curriculum matching between prefix LIKE and IN. It stays
     * null until setSylCommonDAO runs.
     */
    private SylCommonDAO sylCommonDAO;

	/**
	 * 分野一覧を取得する。
	 *
	 * {@inheritDoc}
	 */
	public List<SBunya> findSBunyasByCrclumcd(String crclumcd) {

		Criteria c = getSession().createCriteria(SBunya.class, "bunya");

		// When StringUtil.notEmpty rejects the code, no filter is added and every SBunya row is
		// returned.
		if(StringUtil.notEmpty(crclumcd)){
			c.add(Expression.eq("comp_id.crclumcd", crclumcd));
		}

		c.addOrder(Order.asc("sortNo"));
		c.addOrder(Order.asc("bunyacd"));

		// Keeps each root entity once, even if the mapping's joins return repeated rows.
		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SBunya> list = c.list();

		return list;

	}

	/**
	 * 分野一覧を取得する。
	 *
	 * {@inheritDoc}
	 */
	public List<SBunya> findSBunyasByCrclumcdLike(String crclumcd) {

		Criteria c = getSession().createCriteria(SBunya.class, "bunya");

		if(StringUtil.notEmpty(crclumcd)){
			// Matches by prefix: code "A1" becomes the pattern "A1%", so rows from several
			// curricula whose codes start with it can match.
			c.add(Expression.like("comp_id.crclumcd", crclumcd + "%"));
		}

		c.addOrder(Order.asc("sortNo"));
		c.addOrder(Order.asc("bunyacd"));

		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SBunya> list = (List<SBunya>)c.list();

		List<SBunya> retList =new ArrayList<SBunya>();
		Map<String,SBunya> map = new HashMap<String,SBunya>();

		// Keeps only the first row for each bunyacd, in sortNo then bunyacd order. For example,
		// two rows with bunyacd "X" under curricula "A1" and "A12" yield only the one met first.
		// The map serves only as a set of codes already seen.
		for(SBunya bunya : list){
			if(!map.containsKey(bunya.getBunyacd())){
				retList.add(bunya);
				map.put(bunya.getBunyacd(),bunya);
			}
		}

		return retList;

	}

	/**
	 * SBunyaを取得する。
	 *
	 * {@inheritDoc}
	 */
	public SBunya findSBunyaByPK(SBunyaPK bunyaPK){
		Assert.notNull(bunyaPK, "bunyaPKにnullを指定することはできません");
		// Session.get returns null when no row has this key.
		return (SBunya) getSession().get(SBunya.class, bunyaPK);
	}


	/**
     * リクエストで受け付けた選択値から分野(大分類)一覧を取得する
     *
     * {@inheritDoc}
     */
    public List<SBunya> findBunyaTargetBeanList(BunyaTargetRequest req){

        Assert.notNull(req);

        String[] crclumcd = req.getCrclmcds();

        Session session = getSession();

        StringBuilder hql = new StringBuilder();
        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();
        StringBuilder order = new StringBuilder();

        from.append("SELECT bunya FROM SBunya bunya ");

        // The same setting is read again in setParameterKoukm. Both reads must agree, or the
        // placeholders written here will not match the names bound later.
        String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

        if(crclumcd != null && crclumcd.length > 0){

            // When the flag equals TAISYOU_YES, one LIKE placeholder is written per code (crclm_0,
            // crclm_1 and so on), joined with or.
            if(StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){

                StringBuilder subWhere = new StringBuilder();

                for(int i=0; i < crclumcd.length; i++){
                    subWhere.append(" or bunya.id.crclumcd like :" + "crclm_" + i);
                }

                // substring(4) drops the leading " or ", which is four characters. For two codes,
                // " or …crclm_0 or …crclm_1" becomes "…crclm_0 or …crclm_1", wrapped in
                // parentheses.
                SyllabusHQLUtil.appendWhere(where);
                where.append(" (" + subWhere.substring(4) + ")");

            }else{
                // Any other flag value gives a single IN list bound as crclumcds. With no codes at
                // all, no condition is added and every SBunya is read.
                SyllabusHQLUtil.appendWhere(where);
                where.append(" bunya.id.crclumcd in (:crclumcds) ");

            }
        }
        order.append(" order by bunya.id.crclumcd, bunya.id.bunyacd1, ");
        order.append(" bunya.id.bunyacd2, comp_id.bunyacd3 ");

        hql.append(from);
        hql.append(where);
        hql.append(order);

        Query query = session.createQuery(hql.toString());


        // Must run after createQuery and before list, binding exactly the names written above.
        this.setParameterKoukm(query, req);

        List<SBunya> list = query.list();

        // Asks HibernateUtil to initialize the SCrclm property of each result within this session
        // before the list is handed back.
        for (SBunya bunya : list) {
            HibernateUtil.initialize(bunya, new String[] { "SCrclm" });
        }

        return list;
    }

    /**
     * A null req throws on getCrclmcds. Each code gets a trailing '%', so code "A1" binds crclm_0
     * as "A1%". An empty code array binds nothing, which matches the HQL built for that case with
     * no placeholders.
     */
    protected void setParameterKoukm(Query query, BunyaTargetRequest req) {

        String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

        if(req.getCrclmcds() != null && req.getCrclmcds().length > 0){

            String[] crclmcds = req.getCrclmcds();

            if(StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){

                int i = 0;

                for(String crclmcd : crclmcds){
                    query.setString("crclm_" + i, crclmcd + '%');
                    i ++;
                }

            }else{
                query.setParameterList("crclumcds", crclmcds);
            }

        }

    }

	/**
	 * bunyaを削除する。
	 *
	 * {@inheritDoc}
	 */
	public void deleteBunya(BunyaBean bean){

		Assert.notNull(bean, "beanにnullを指定することはできません");

		Session session = getSession();
		// Opens a transaction for this call alone. It is committed on success; a
		// HibernateException rolls it back and is rethrown.
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {

			StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM SBunya bunya WHERE ");
			sb.append("bunya.comp_id.crclumcd = :crclumcd ");
			sb.append("AND bunya.comp_id.bunyacd1 = :bunyacd1 ");
			sb.append("AND bunya.comp_id.bunyacd2 = :bunyacd2 ");
			sb.append("AND bunya.comp_id.bunyacd3 = :bunyacd3 ");

			Query query = session.createQuery(sb.toString());
			// setProperties reads crclumcd, bunyacd1, bunyacd2 and bunyacd3 from the bean's
			// matching getters, so the bean must supply all four. The DELETE removes every row
			// with that full key.
			query.setProperties(bean);
			query.executeUpdate();

			transaction.commit();
		}
		catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}


	@DAO
	public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
		this.sylCommonDAO = sylCommonDAO;
	}

}
