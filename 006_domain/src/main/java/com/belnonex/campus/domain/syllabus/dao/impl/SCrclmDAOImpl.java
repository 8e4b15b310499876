/*
 * Reads SCrclm curriculum records in several ways: all of them, by exact code, by LIKE patterns,
 * or by one pattern limited to an allow-list of codes. Overloads without a dispflg argument pass
 * false, so the display flag is not checked. Passing true limits results to dispflag '1'. Ordering
 * is by sortNo and then crclumcd. Several finders initialize the SBunyas collection of what they
 * return. Single-result finders return the first row or null.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.dao.SCrclmDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * SCrclmのDAO実装クラス
 */
public class SCrclmDAOImpl extends AbstractHibernateDAO implements SCrclmDAO {

	/**
	 * {@inheritDoc}
	 */
	public List<SCrclm> findAllSCrclm() {
		// Passes false, so rows with any dispflag value are returned.
		return findAllSCrclm(false);
	}

	/**
	 * 存在するすべてのSCrclmをリストで取得して返す
	 * dispflag = 0,1を対象とする
	 * dispflg = trueの場合の場合は、dispflag = 1のみ対象とする
	 * @return 存在するすべてのSCrclmのリスト
	 * {@inheritDoc}
	 */
	public List<SCrclm> findAllSCrclm(boolean dispflg) {
		Criteria c = getSession().createCriteria(SCrclm.class, "crclm");

		if(dispflg){
		    //dispflag = '1'の場合
		    c.add(Expression.eq("dispflag", "1"));
		}

		c.addOrder(Order.asc("sortNo"));
        c.addOrder(Order.asc("crclumcd"));

		// Keeps each curriculum once, even if the mapping's joins repeat rows.
		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<SCrclm> list = c.list();

		return list;
	}


	/**
	 * リクエストされたcrclumcd（カリキュラムコード）に合致するSCrclmを取得して返す。
	 * dispflag = 0,1を対象とする
	 * @param crclumcds 取得条件
	 * @return 上記リクエストに合致したSCrclm
	 * {@inheritDoc}
	 *
	 */
	public List<SCrclm> findCrclmListForLikeCrclumcd(String[] crclumcds) {
	    // Passes false, so the display flag is not filtered.
	    return findCrclmListForLikeCrclumcd(crclumcds, false);
	}

	/**
	 * リクエストされたcrclumcd（カリキュラムコード）に合致するSCrclmを取得して返す。
	 * dispflg = trueの場合の場合は、dispflag = 1のみ対象とする
	 * @param crclumcds 取得条件
	 * @param dispFlg 参照モード(true:参照モードの場合)
	 * @return 上記リクエストに合致したSCrclm
	 * {@inheritDoc}
	 *
	 */
	public List<SCrclm> findCrclmListForLikeCrclumcd(String[] crclumcds, boolean dispflg) {

	    // The WHERE body is built separately so that " where " is added only when some condition
	    // exists.
	    StringBuffer hql = new StringBuffer();
        StringBuffer where = new StringBuffer();

        hql.append("from SCrclm ");

	    if(dispflg){
	        //dispflag = '1'の場合
	        where.append("dispflag = '1' ");
	    }

        if(crclumcds != null && crclumcds.length != 0 ){

            // AND joins the flag test to the code group only when both are present. For example,
            // dispflg true with codes {"A","B"} gives "dispflag = '1' AND (crclumcd like
            // :crclumcd_0 OR crclumcd like :crclumcd_1)".
            if(dispflg){
                where.append("AND ");
            }

            StringBuffer crclumcdHql = new StringBuffer();

            // Every term starts with " OR ", four characters, which substring(4) strips from the
            // first one. A null or empty array adds no code condition.
            for(int i = 0; i < crclumcds.length; i++){
                crclumcdHql.append(" OR ");
                crclumcdHql.append("crclumcd like :crclumcd_").append(i);
            }

            where.append("(").append(crclumcdHql.substring(4)).append(")");
        }

        if(where.length() != 0){
            hql.append(" where ").append(where);
        }

        hql.append(" order by sortNo, crclumcd");

        Query query = getSession().createQuery(hql.toString());

        if(crclumcds != null && crclumcds.length != 0 ){
            for(int i = 0; i < crclumcds.length; i++){
                // Codes are bound as given, with no '%' added, so callers supply any wildcards.
                // Without a wildcard, like behaves as equality.
                query.setString("crclumcd_" + i, crclumcds[i]);
            }
        }

        List<SCrclm> list = query.list();
        for (SCrclm crclm : list) {
            // Initializes the SBunyas collection of each result within this session before
            // returning.
            HibernateUtil.initialize(crclm, new String[] { "SBunyas" });
        }
        return list;
    }

	/**
	 * {@inheritDoc}
	 */
	public List<SCrclm> findCrclmTargetBeanList(CrclmTargetRequest req){

		//現在はfindAllSCrclm()と同じ動作となる。

		return findAllSCrclm();
	}

	 /**
	 * カリキュラムコードと同じデータのみを取得する。
	 * @param bean 項目の設定情報
	 * @return カリキュラム
	 */
	public SCrclm findSCrclm(CrclmBean bean) {

		Assert.notNull(bean);
		Assert.notEmpty(bean.getCrclumcd());

		Criteria c = getSession().createCriteria(SCrclm.class, "crclm");

		// Exact match on the code; the asserts above reject a null bean or an empty code.
		c.add(Expression.eq("crclumcd", bean.getCrclumcd()));

		c.addOrder(Order.asc("sortNo"));

		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SCrclm> list = c.list();

		SCrclm crclm = null;

		// Takes the first row in sortNo order. It returns null when no curriculum has the code.
		if(!list.isEmpty()){
			crclm = (SCrclm) list.get(0);

			// 抽出されたカリキュラムの分野を初期化
			HibernateUtil.initialize(crclm, new String[]{"SBunyas"});
		}

		return crclm;
	}

	 /**
	 * 指定のカリキュラム(年度無し)のデータの最新年度のカリキュラムデータを取得。
	 * @param crclumcd
	 * @return カリキュラム
	 */
	public SCrclm findCrclmByLikeCrclumcd(String crclumcd,
										  List<String> crclumcdList,
										  SyllabusHQLUtil.LIKE_TYPE type){

		Assert.notEmpty(crclumcd);

		StringBuffer hql = new StringBuffer();

		hql.append(" from SCrclm ");
		hql.append(" where crclumcd like :crclumcd ");

		if(crclumcdList != null &&
		   !crclumcdList.isEmpty()){
			// An optional allow-list. A null or empty list adds no IN clause, and the parameter is
			// bound below under the same test, so the HQL and the bindings stay in step.
			hql.append(" and   crclumcd in (:crclumcdList) ");
		}
		// Within equal sortNo the highest crclumcd comes first, so list.get(0) picks the greatest
		// matching code.
		hql.append(" order by sortNo, crclumcd desc");

		Query query = getSession().createQuery(hql.toString());

		// The pattern's shape comes from SyllabusHQLUtil.getLikeOperator, according to type.
		query.setString("crclumcd", SyllabusHQLUtil.getLikeOperator(crclumcd, type));

		if(crclumcdList != null &&
		   !crclumcdList.isEmpty()){
				query.setParameterList("crclumcdList", crclumcdList);
		}

		List<SCrclm> list = query.list();

		SCrclm crclm = null;

		if(list.size() != 0){
			crclm = list.get(0);
		}
		return crclm;
	}

	 /**
     * カリキュラムコードと同じデータのみを取得する。
     * @param crclumcd カリキュラムコード
     * @param crclumcdList 絞り込み対象のカリキュラムコード
     * @return カリキュラム
     */
    public SCrclm findCrclmByCrclumcd(String crclumcd, List<String> crclumcdList){

        Assert.notEmpty(crclumcd);

        StringBuffer hql = new StringBuffer();

        hql.append(" from SCrclm ");
        // Equality rather than LIKE. Otherwise this works like findCrclmByLikeCrclumcd, including
        // the optional allow-list and the same ordering.
        hql.append(" where crclumcd = :crclumcd ");

        if(crclumcdList != null &&
           !crclumcdList.isEmpty()){
            hql.append(" and   crclumcd in (:crclumcdList) ");
        }
        hql.append(" order by sortNo, crclumcd desc");

        Query query = getSession().createQuery(hql.toString());

        query.setString("crclumcd", crclumcd);

        if(crclumcdList != null &&
		   !crclumcdList.isEmpty()){
                query.setParameterList("crclumcdList", crclumcdList);
        }

        List<SCrclm> list = query.list();

        SCrclm crclm = null;

        if(list.size() != 0){
            crclm = list.get(0);
        }
        return crclm;
    }


	/**
	 * カリキュラムが存在するか否か判定。<br>
	 * カリキュラムコードでテーブルを参照する。<br>
	 * @param bean 項目の設定情報
	 * @return true:存在可 ,false:存在否
	 */
	public boolean sCrclmExistChk(CrclmBean bean) {

		Assert.notNull(bean);
		Assert.notEmpty(bean.getCrclumcd());

		Criteria c = getSession().createCriteria(SCrclm.class, "crclm");

		c.add(Expression.eq("crclumcd", bean.getCrclumcd()));

		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SCrclm> list = c.list();

		SCrclm crclm = null;
		boolean ret = false;

		// Returns true when at least one row has the code. It also initializes SBunyas on the
		// first row, as findSCrclm does.
		if(!list.isEmpty()){
			crclm = list.get(0);

			// 抽出されたカリキュラムの分野を初期化
			HibernateUtil.initialize(crclm, new String[]{"SBunyas"});

			ret = true;
		}

		return ret;
	}

}
