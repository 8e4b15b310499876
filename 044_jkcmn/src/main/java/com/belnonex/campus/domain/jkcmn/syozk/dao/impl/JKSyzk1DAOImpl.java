/*
 * Builds and runs an HQL query that lists Syzk1 rows matching a CommonRequest. HQLUtil helpers
 * build the query text: a fixed settiCd condition, LIKE filters added only for non-empty request
 * fields, and a validity-year window when nendo is set.
 */
package com.belnonex.campus.domain.jkcmn.syozk.dao.impl;

import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;
import com.belnonex.campus.domain.jkcmn.syozk.dao.JKSyzk1DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 組織1マスタのDAO。<br>
 * Hibernateを利用するため、GenericHibernateDAOImplを継承する。
 */
public class JKSyzk1DAOImpl extends GenericHibernateDAOImpl<Syzk1, Syzk1PK> implements JKSyzk1DAO {

    /** デフォルトコンストラクタ */
    public JKSyzk1DAOImpl() {
        // Gives the generic Hibernate base the entity class that its inherited methods work on.
        super(Syzk1.class);
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.jkcmn.syozk.dao.JKSyzk1DAO#findSyzk1List(com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest)
     */
	@Override
	public List<Syzk1> findSyzk1List(CommonRequest request)
			throws IllegalArgumentException {
		
		// Runs first, so a null request fails before any of its getters is called.
		Assert.notNull(request, "request" + 
		"にnullを指定することはできません");
		
		//使用テーブルリスト
		List<String> tableList = new ArrayList<String>();
		tableList.add("syzk1");

		StringBuilder strQuery = new StringBuilder();

		//FROM句
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Syzk1");
		
		//WHERE句
		HQLUtil.appendWhere(strQuery);
		
		//設置コード
		HQLUtil.andAppend(strQuery, "syzk1.id.settiCd = :settiCd");
		
		//組織1コード
		HQLUtil.andAppend(strQuery, "syzk1.id.syozkcd1 like :codeNoLike", StringUtil.notEmpty(request.getCodeNoLike()));
		
		//コード名
		HQLUtil.andAppend(strQuery, "syzk1.szknamC like :namCLike", StringUtil.notEmpty(request.getNamCLike()));
		
		//コード略名
		HQLUtil.andAppend(strQuery, "syzk1.szknamR like :namRLike", StringUtil.notEmpty(request.getNamRLike()));
		
		//コードカナ名
		HQLUtil.andAppend(strQuery, "syzk1.szknamK like :namKLike", StringUtil.notEmpty(request.getNamKLike()));
		
		//年度
		HQLUtil.andAppend(strQuery, "(syzk1.validyF is null or syzk1.validyF <= :nendo)",
				request.getNendo() != null);

		// With the previous condition, a row matches when nendo lies between validyF and validyT,
		// and a null bound counts as open. For example, validyF 3, validyT null and nendo 5
		// passes, but nendo 2 fails.
		HQLUtil.andAppend(strQuery, "(syzk1.validyT is null or syzk1.validyT >= :nendo)",
				request.getNendo() != null);

		//ORDER BY句
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[]{"syzk1.id.syozkcd1"});
		
		//クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds each named parameter from the request getter of the same name. settiCd is always
		// in the query, so the request must supply it. LIKE values are used as given, so any
		// wildcards must already be in them.
		query.setProperties(request);
		
		// ページング件数設定
		HibernateUtil.setPagingCount(query,request);
		
        // The result follows the syozkcd1 order and the paging count set above.
        return query.list();
    }
}
