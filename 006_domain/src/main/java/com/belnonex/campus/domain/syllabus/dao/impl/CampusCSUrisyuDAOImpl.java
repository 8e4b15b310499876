/*
 * Reads CSUrisyu records from the hibernate-cskikan database, either one record by its four-part
 * composite key through a Criteria query, or a list filtered by a GakrisyuTargetRequest through
 * built HQL. The list search lets setWhereUrisyuHql add conditions and possibly a join, then binds
 * placeholders with setParameterUrisyu under the same tests. Each record returned is passed to
 * initialize so that its ustubs collection is prepared.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUrisyu;
import com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUrisyuDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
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
 * CS履修DAO実装クラス。<br />
 * 
 * 
 */
public class CampusCSUrisyuDAOImpl extends AbstractHibernateDAO
						implements CampusCSUrisyuDAO,
									CustomHibernateSettingsDAO {

	//===========================================================================
	// メソッド群
	//===========================================================================
	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getConfigURL()
	 */
	public URL getConfigURL() {
    	// The config and property URLs share the base name hibernate-cskikan and differ only by
    	// extension.
    	return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
    }
    
    /**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getPropertyURL()
	 */
    public URL getPropertyURL() {
    	return ResourceUtil.getURL("hibernate-cskikan", "properties");
    }

	/**
	 * （非 Javadoc）
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUrisyuDAO#findCSUrisyu(com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK)
	 */
	public CSUrisyu findCSUrisyu(CSUrisyuPK compid) {
		// 入力チェック
		Assert.notNull(compid, "gakrisyuPKにnullを指定することはできません");

        Criteria criteria = this.getSession().createCriteria(CSUrisyu.class, "risyu");
        // All four key parts are matched, so at most one record is expected, and
        // DISTINCT_ROOT_ENTITY collapses any repeated root rows into one entity.
        criteria.add(Expression.eq("comp_id.seitonum", compid.getSeitonum()));
        criteria.add(Expression.eq("comp_id.kaikonen", compid.getKaikonen()));
        criteria.add(Expression.eq("comp_id.rsysbnum", compid.getRsysbnum()));
        criteria.add(Expression.eq("comp_id.subjctcd", compid.getSubjctcd()));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<CSUrisyu> list = criteria.list();
        
        CSUrisyu urisyu = null;
        // No match gives null; a match is initialized before it is returned.
        if (!list.isEmpty()) {
        	urisyu = (CSUrisyu)list.get(0);
            initialize(urisyu);
        }
        return urisyu;
	}

	/**
	 * （非 Javadoc）
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusCSUrisyuDAO#findCSUrisyuList(com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest)
	 */
	public List<CSUrisyu> findCSUrisyuList(GakrisyuTargetRequest req) {
		
		// 入力エラーチェック
        Assert.notNull(req);
        
        StringBuilder hql = new StringBuilder();
        
        // DISTINCT stops a record from repeating when the optional join to ustubs yields several
        // rows for it.
        hql.append("SELECT DISTINCT urisyu ");
        hql.append("FROM CSUrisyu AS urisyu ");

        StringBuilder where = new StringBuilder();
        // hql is passed in because this helper may add an INNER JOIN to the FROM part, which is
        // why where is appended only after it returns, keeping the join ahead of the conditions.
        setWhereUrisyuHql(req, hql, where);
        hql.append(where);
        
        StringBuilder order = new StringBuilder();
        // Rows are sorted by seitonum, then kaikonen, subjctcd and rsysbnum, so records for the
        // same seitonum stay together.
        order.append(" ORDER BY ");
        order.append(" urisyu.id.seitonum, urisyu.id.kaikonen, ");
        order.append(" urisyu.id.subjctcd, urisyu.id.rsysbnum ");
        
        hql.append(order);

        // Queryの実行
        Query query = this.getSession().createQuery(hql.toString());
        
        setParameterUrisyu(query, req);
        
        @SuppressWarnings("unchecked")
		List<CSUrisyu> result = query.list();
        
        // Each record is initialized while it is still attached to the session that loaded it.
        for (CSUrisyu urisyu : result) {
        	// マッピングが無いコレクションを整える
        	this.initialize(urisyu);
        }
        
        return result;
	}
	
	/**
	 * 検索文字列を生成する
	 * 
	 * @param req  Request
	 * @param hql  HQL
	 * @param where WHERE句
	 */
	protected void setWhereUrisyuHql(GakrisyuTargetRequest req, StringBuilder hql, StringBuilder where) {
		
		// 開講年度
		if (req.getRisyunen() != null) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" urisyu.id.kaikonen = :risyunen ");
		}
		
		// 学籍番号
        if (StringUtil.notEmpty(req.getGaksekno())) {
            // The inner join is added only when gaksekno is given, and it keeps only records that
            // have at least one ustubs row.
            hql.append(" INNER JOIN urisyu.ustubs AS  ustubs ");
            SyllabusHQLUtil.appendWhere(where);
            where.append(" urisyu.id.seitonum LIKE :gaksekno ");
        }

		// 講義コード
        if (StringUtil.notEmpty(req.getKougicd())) {
        	// The lecture code is matched against subjctcd and rsysbnum joined end to end, so
        	// kougicd "AB1", bound as "AB1%", matches subjctcd "AB" with rsysbnum "123".
        	SyllabusHQLUtil.appendWhere(where);
        	where.append(" urisyu.id.subjctcd || urisyu.id.rsysbnum LIKE :kougicd ");
        }
	}
	
    /**
     * プレースホルダに値をセットする
     * 
     * @param query 　Query
     * @param req 受理対象検索キーリクエスト
     */
    protected void setParameterUrisyu(Query query, GakrisyuTargetRequest req) {
        
        // 開講年度
    	if (req.getRisyunen() != null) {
    		// risyunen is bound as an integer for the kaikonen comparison, and each binding uses
    		// the same test as its condition in setWhereUrisyuHql.
    		query.setInteger("risyunen", req.getRisyunen());
    	}
		
    	// 学籍番号
    	if (StringUtil.notEmpty(req.getGaksekno())) {
    		query.setString("gaksekno", req.getGaksekno() + "%");
    	}
    	
    	// 講義コード
    	if (StringUtil.notEmpty(req.getKougicd())) {
    		query.setString("kougicd", req.getKougicd() + "%");
    	}
    }

	/**
	 * マッピングが無いコレクションを整える
	 * 
	 * @param urisyu 履修
	 */
	protected void initialize(CSUrisyu urisyu) {
		if (urisyu != null) {
			// Null is skipped; otherwise the ustubs collection name is handed to
			// HibernateUtil.initialize.
			HibernateUtil.initialize(urisyu, new String[] { "ustubs"});
		}
	}
}
