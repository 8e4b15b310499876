/*
 * Queries Messg rows for notice listings: a paged list and a matching count built from the same
 * WHERE builder, a single-message lookup, and a lookup of one message's cancel flag. Each query is
 * assembled in a StringBuilder by calling the select, from, where and order builders in that
 * order, then created on the current session. Filters that depend on the request are added only
 * when the request carries a value, and the bind step then sets the parameters the built text
 * uses. The where builder and the bind step must stay in step, because Hibernate fails at
 * execution when a named parameter in the text has no bound value.
 */
package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseRequest;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseResponse;
import com.belnonex.campus.domain.messg.dao.MessgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class MessgDAOImpl extends GenericExtendedHibernateDAOImpl<Messg, Long>
  implements MessgDAO {
    
    public MessgDAOImpl() {
      super(Messg.class);
    }
    
    @Override
    public List<KokaiOshiraseResponse> findKokaiOshiraseList(KokaiOshiraseRequest request)throws IllegalArgumentException{
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        
        StringBuilder strQuery = new StringBuilder();
        this.appendSelectQueryFindList(strQuery);
        this.appendFromQuery(strQuery);
        this.appendWhereQueryFindList(strQuery, request);
        this.appendOrderByQueryFindList(strQuery, request);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        // Rows are mapped onto KokaiOshiraseResponse beans by column alias.
        query.setResultTransformer(Transformers.aliasToBean(KokaiOshiraseResponse.class));
        HibernateUtil.setPagingCount(query, request);
        // Binding runs last, after the text is final, because setProertiesFindList inspects the
        // built query for the :systemdyD parameter.
        setProertiesFindList(query, request);
        return query.list();
    }
    
    @Override
    public Integer countKokaiOshiraseList(KokaiOshiraseRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        
        StringBuilder strQuery = new StringBuilder();
        // Reuses the list's FROM and WHERE builders with a count select and no ORDER BY, so the
        // total covers every row the unpaged list would match.
        this.appendSelectQueryCountList(strQuery);
        this.appendFromQuery(strQuery);
        this.appendWhereQueryFindList(strQuery, request);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        setProertiesFindList(query, request);
        // Count results arrive as Long and are narrowed to Integer.
        return ((Long) query.uniqueResult()).intValue();
    }
    
    protected void appendSelectQueryFindList(StringBuilder strQuery ) {

    	HQLUtil.appendSelect(strQuery);

    	HQLUtil.appendSelectItem(strQuery, "messg.messgId");
    	HQLUtil.appendSelectItem(strQuery, "messg.msgsyucd");
        HQLUtil.appendSelectItem(strQuery, "messg.keijdyF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijthF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtmF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijdyT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijthT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtmT");
        HQLUtil.appendSelectItem(strQuery, "messg.eventDy");
        HQLUtil.appendSelectItem(strQuery, "messg.jyuyoCd");
        HQLUtil.appendSelectItem(strQuery, "messg.title");
        HQLUtil.appendSelectItem(strQuery, "messg.message");
        HQLUtil.appendSelectItem(strQuery, "messg.updmsDy");
    }
    
    protected void appendSelectQueryCountList(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendCount(strQuery, "messg.messgId");
    }
    
    protected void appendWhereQueryFindList(StringBuilder strQuery, KokaiOshiraseRequest request) {

    	HQLUtil.appendWhere(strQuery);
    	
    	// Cancelled messages are always excluded; the value for :deletflg comes from
    	// setProertiesFindList, not from the request.
    	HQLUtil.andAppend(strQuery, "messg.deletflg = :deletflg");
    	
		// Each filter here is paired with a check that the request holds a value for it, so an
		// empty kind code leaves the kind unfiltered.
		HQLUtil.andAppend(strQuery, "messg.msgsyukn = :msgsyukn", StringUtil.notEmpty(request.getMsgsyukn()));
		
		// A list of kinds narrows the results with IN; the check skips both a null array and an
		// empty one.
		HQLUtil.andAppend(strQuery, "messg.msgsyukn in (:msgsyukns)", 
		        request.getMsgsyukns() != null && request.getMsgsyukns().length != 0);
		
		HQLUtil.andAppend(strQuery, "messg.jyuyoCd = :jyuyoCd", StringUtil.notEmpty(request.getJyuyoCd()));
		
        // Together these keep messages whose posting period overlaps the requested range. With
        // keijdyF 10 and keijdyT 20, a message posted from 5 to 12 matches because 12 >= 10 and 5
        // <= 20. Either bound may be given alone.
        HQLUtil.andAppend(strQuery, "messg.keijdyT >= :keijdyF", request.getKeijdyF() != null);
        HQLUtil.andAppend(strQuery, "messg.keijdyF <= :keijdyT", request.getKeijdyT() != null);
        if (KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.valueEquals(request.getMsgsyukn())) {
		    // For the info kind, the system date must fall inside the posting window. With no
		    // system date, no window filter is added, and the bind step then skips :systemdyD.
		    if (request.getSystemdy() != null) {
	            HQLUtil.andAppend(strQuery, "messg.keijfDy <= :systemdyD");
	            HQLUtil.andAppend(strQuery, "messg.keijtDy >= :systemdyD");
	        }
        } else if (KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE.valueEquals(request.getMsgsyukn())) {
            // For the event kind, the event date limits are optional, and a message with a null
            // keijdyF or keijdyT is treated as open on that side when compared with :systemdyD.
            HQLUtil.andAppend(strQuery, "messg.eventDy >= :eventDyFrom", request.getEventDyFrom() != null);
            HQLUtil.andAppend(strQuery, "messg.eventDy <= :eventDyTo", request.getEventDyTo() != null);
            HQLUtil.andAppend(strQuery, "(messg.keijdyF is null or (messg.keijfDy <= :systemdyD) )");
            HQLUtil.andAppend(strQuery, "(messg.keijdyT is null or (messg.keijtDy >= :systemdyD) )");
        }
        // The keyword is bound as it stands, so any like wildcards must already be in the request
        // value.
        if(StringUtil.notEmpty(request.getKeyword())){
          // The six like-conditions, added with orAppend, are wrapped in parentheses so they form
          // one group next to the other filters.
          HQLUtil.andAppend(strQuery, "(");
          HQLUtil.orAppend(strQuery, "messg.sndrNam like :keyword");
          HQLUtil.orAppend(strQuery, "messg.title like :keyword");
          HQLUtil.orAppend(strQuery, "messg.message like :keyword"); 
          HQLUtil.orAppend(strQuery, "messg.tempnam1 like :keyword"); 
          HQLUtil.orAppend(strQuery, "messg.tempnam2 like :keyword");
          HQLUtil.orAppend(strQuery, "messg.tempnam3 like :keyword");
          HQLUtil.append(strQuery, ")");
        }
    }
    
    protected void appendOrderByQueryFindList(StringBuilder strQuery, KokaiOshiraseRequest request) {

    	HQLUtil.appendOrderBy(strQuery); 
    	
    	// Event notices sort by event date first. Every kind then sorts by newest posting start,
    	// earliest posting end and kind code, with messgId as the final tie-breaker.
    	if (KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE.valueEquals(request.getMsgsyukn())) {
    	   HQLUtil.appendOrderByItems(strQuery, "messg.eventDy asc");
        }
    	HQLUtil.appendOrderByItems(strQuery, "messg.keijdyF desc");
    	HQLUtil.appendOrderByItems(strQuery, "messg.keijthF desc");
    	HQLUtil.appendOrderByItems(strQuery, "messg.keijtmF desc");
    	HQLUtil.appendOrderByItems(strQuery, "messg.keijdyT asc");
    	HQLUtil.appendOrderByItems(strQuery, "messg.keijthT asc");
    	HQLUtil.appendOrderByItems(strQuery, "messg.keijtmT asc");
    	HQLUtil.appendOrderByItems(strQuery, "messg.msgsyucd asc");
    	HQLUtil.appendOrderByItems(strQuery, "messg.messgId asc");
    }
    
    protected void setProertiesFindList(Query query, KokaiOshiraseRequest request ) {
    	
    	// setProperties binds the query's named parameters from the request getters of the same
    	// names; deletflg is set afterwards, so the constant not-cancelled value is the one used.
    	query.setProperties(request);
    	query.setString("deletflg", KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());
    	// systemdyD is bound from getSystemdy as a timestamp, but only when the built text
    	// contains it, because the info branch leaves it out when systemdy is null.
    	if (HibernateUtil.hasNamedProperty(query, "systemdyD")) {
            query.setTimestamp("systemdyD", request.getSystemdy());
        }
    	
    }
    
    @Override
    public KokaiOshiraseResponse findKokaiOshirase(KokaiOshiraseRequest request) throws IllegalArgumentException{
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        
        StringBuilder strQuery = new StringBuilder();
        this.appendSelectQuery(strQuery);
        this.appendFromQuery(strQuery);
        // Requires a matching messgId, a matching msgsyukn and the not-cancelled flag; the request
        // must supply the first two.
        this.appendWhereQuery(strQuery, request);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        
        query.setResultTransformer(Transformers.aliasToBean(KokaiOshiraseResponse.class));
        
        this.setProperties(query, request);
        
        // uniqueResult returns null when no live message matches, and Hibernate throws if more
        // than one row matches.
        return (KokaiOshiraseResponse) query.uniqueResult();
    }
    
    protected void appendSelectQuery(StringBuilder strQuery) {

    	HQLUtil.appendSelect(strQuery);

    	HQLUtil.appendSelectItem(strQuery, "messg.messgId");
    	HQLUtil.appendSelectItem(strQuery, "messg.msgsyucd");
    	HQLUtil.appendSelectItem(strQuery, "messg.keijdyF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijthF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtmF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijdyT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijthT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtmT");
        HQLUtil.appendSelectItem(strQuery, "messg.eventDy");
        HQLUtil.appendSelectItem(strQuery, "messg.jyuyoCd");
    	HQLUtil.appendSelectItem(strQuery, "messg.title");
    	HQLUtil.appendSelectItem(strQuery, "messg.msgsyukn");
    	HQLUtil.appendSelectItem(strQuery, "messg.sndrNam");
    	HQLUtil.appendSelectItem(strQuery, "messg.message");
    	HQLUtil.appendSelectItem(strQuery, "messg.urlAdrs");
        HQLUtil.appendSelectItem(strQuery, "messg.mssgtmp1");
        HQLUtil.appendSelectItem(strQuery, "messg.tempnam1");
        HQLUtil.appendSelectItem(strQuery, "messg.mssgtmp2");
        HQLUtil.appendSelectItem(strQuery, "messg.tempnam2");
        HQLUtil.appendSelectItem(strQuery, "messg.mssgtmp3");
        HQLUtil.appendSelectItem(strQuery, "messg.tempnam3");
        
    }
    
    protected void appendFromQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        
        HQLUtil.appendFromItem(strQuery, "Messg");
    }
    
    protected void appendWhereQuery(StringBuilder strQuery, KokaiOshiraseRequest request) {

        HQLUtil.appendWhere(strQuery);
        
        HQLUtil.andAppend(strQuery, "messg.messgId = :messgId");
        
        HQLUtil.andAppend(strQuery, "messg.msgsyukn = :msgsyukn");
        
        HQLUtil.andAppend(strQuery, "messg.deletflg = :deletflg");   
    }
    
    protected void setProperties(Query query, KokaiOshiraseRequest request) {
        
        query.setProperties(request);
        // Set after setProperties, so the constant not-cancelled value is the one the query uses.
        query.setString("deletflg", KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());
    }
   
    /**
     * メッセージの取消フラグを返す。
     * @param messgId メッセージID
     * @return String deletflg
     * @throws IllegalArgumentException - if the argument null is passed.
     */
    @Override
    public String getDeletflg(Long messgId)throws IllegalArgumentException{
        Assert.notNull(messgId,"messgId\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select and where refer to properties without an alias.
        HQLUtil.appendSelectItem(strQuery, "deletflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Messg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "messgId = :messgId");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setLong("messgId",messgId);
        
        // Returns null when no Messg has this id.
        return (String) query.uniqueResult();
    }
}
