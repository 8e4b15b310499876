/*
 * Looks up one PKmrpt row by six parts of its composite id and returns six of its fields as a
 * PKmrptResponse bean. findPKmrptResponse appends the SELECT, FROM and WHERE blocks in that order
 * to one buffer. It then binds every :name placeholder from the same-named property of the
 * PKmrptRequest.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmrpt;
import com.belnonex.campus.domain.PKmrptPK;
import com.belnonex.campus.domain.prtal.bean.PKmrptRequest;
import com.belnonex.campus.domain.prtal.bean.PKmrptResponse;
import com.belnonex.campus.domain.prtal.dao.PKmrptDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 実施レポート情報のDAO implementation.<br>
 * <br>
 * 
 */
public class PKmrptDAOImpl extends GenericExtendedHibernateDAOImpl<PKmrpt, PKmrptPK> implements PKmrptDAO {

	/**
	 * コンストラクタ
	 * 
	 */
	public PKmrptDAOImpl() {
		super(PKmrpt.class);
	}
	/**
     * {@inheritDoc}
     */
    @Override
    public PKmrptResponse findPKmrptResponse(
    										final PKmrptRequest request)throws IllegalArgumentException {
        
    	// Rejects a null request, since setProperties below reads every parameter value from it.
    	Assert.notNull(request, "pKmjknPKにnullを指定することはできません");
    	
    	StringBuilder strQuery = new StringBuilder();
    
    	// SELECT句生成
		appendFindPKmrptResponseQuerySelectBlock(strQuery,request);
		// FROM句生成
		appendFindPKmrptResponseQueryFromBlock(strQuery,request);
		// WHERE句生成
		appendFindPKmrptResponseQueryWhereBlock(strQuery,request);

		logger.debug("HQL in findPkmrptResponse[%s]", new Object[]{strQuery.toString()});

		Query query = super.getSession().createQuery(strQuery.toString());

    	// Query.setProperties fills each named parameter from the request getter of the same name,
    	// so PKmrptRequest must expose messgId, risyunen, semekikn, kougicd, jikanNo and gakseId.
    	query.setProperties(request);
    	// Result rows are turned into PKmrptResponse objects by matching aliases to its bean
    	// properties instead of coming back as Object arrays.
    	query.setResultTransformer(Transformers.aliasToBean(PKmrptResponse.class));
    
    	// uniqueResult gives null when no row matches and throws when more than one does.
    	return (PKmrptResponse) query.uniqueResult();
    	
    }
    /**
	 * SELECT句生成処理
	 * 
	 * @param strQuery
	 * @param request
	 */
	protected void appendFindPKmrptResponseQuerySelectBlock(
			final StringBuilder strQuery, final PKmrptRequest request) {
		
		HQLUtil.appendSelect(strQuery);
		// These six paths are the values copied into PKmrptResponse; an item added here needs a
		// matching property there.
		HQLUtil.appendSelectItem(strQuery, "pkmrpt.rptjyocd");
		HQLUtil.appendSelectItem(strQuery, "pkmrpt.fileId");
		HQLUtil.appendSelectItem(strQuery, "pkmrpt.gakcomnt");
		HQLUtil.appendSelectItem(strQuery, "pkmrpt.kyocomnt");	
		HQLUtil.appendSelectItem(strQuery, "pkmrpt.teisyDy");
		HQLUtil.appendSelectItem(strQuery, "pkmrpt.kosinDy");
	}
	/**
	 * FROM句生成処理
	 * 
	 * @param strQuery
	 * @param request
	 */
	protected void appendFindPKmrptResponseQueryFromBlock(
			final StringBuilder strQuery, final PKmrptRequest request) {
		
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "PKmrpt", "pkmrpt");
	}
	/**
	 * WHERE句生成処理
	 * 
	 * @param strQuery
	 * @param request
	 */
	protected void appendFindPKmrptResponseQueryWhereBlock(
			final StringBuilder strQuery, final PKmrptRequest request) {
		
		HQLUtil.appendWhere(strQuery);
		
		// Each placeholder name here must match a PKmrptRequest property because setProperties
		// binds by name.
		HQLUtil.andAppend(strQuery, "pkmrpt.id.messgId = :messgId");
		HQLUtil.andAppend(strQuery, "pkmrpt.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "pkmrpt.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "pkmrpt.id.kougicd = :kougicd");
		HQLUtil.andAppend(strQuery, "pkmrpt.id.jikanNo = :jikanNo");
		HQLUtil.andAppend(strQuery, "pkmrpt.id.gakseId = :gakseId");
		
	}
}
