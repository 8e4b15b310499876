/*
 * Reads the recipients of one message by joining Tsykh rows with Mstai rows in HQL, and either
 * counts them or returns a page of MessageSendResponse beans. The count and list paths build their
 * query from the same FROM and WHERE builders, so a count always describes the rows the list would
 * return. Only the select part differs, and the list adds ordering. Every named parameter is bound
 * from the request bean, so the request must supply values for messgId and taisyokn.
 */
package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.messg.bean.MessageSendRequest;
import com.belnonex.campus.domain.messg.bean.MessageSendResponse;
import com.belnonex.campus.domain.messg.dao.MessageSendDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

@SuppressWarnings("unchecked")
public class MessageSendDAOImpl extends AbstractHibernateDAO implements MessageSendDAO {

  @Override
  public Integer countMessageSendToInfo(MessageSendRequest request) throws IllegalArgumentException {

    // Rejects a null request before any query is built, since every parameter below is read from
    // it.
    Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
    
    Query query = createCountMessageSendToInfoQuery(request);
    
    // An HQL count comes back as a Long; intValue narrows it to the Integer this interface
    // returns.
    return ((Long) query.uniqueResult()).intValue();
  }
  
  protected Query createCountMessageSendToInfoQuery(MessageSendRequest request) {
      
    StringBuilder strQuery = new StringBuilder();
    
    this.appendSelectCountMessageSendToInfoQuery(strQuery);
    this.appendFromFindMessageSendToInfoQuery(strQuery);
    this.appendWhereFindMessageSendToInfoQuery(strQuery);
    
    Query query = super.getSession().createQuery(strQuery.toString());
    
    // Hibernate's setProperties binds each named parameter, :messgId and :taisyokn, from the
    // request getter of the same name.
    query.setProperties(request);
    
    return query;
  }

  protected void appendSelectCountMessageSendToInfoQuery(StringBuilder strQuery) {
      
    HQLUtil.appendSelect(strQuery);
    
    // Counts tsykh.id.taisyId once per joined row, so the total matches the number of rows the
    // list query yields before paging.
    HQLUtil.appendCount(strQuery, "tsykh.id.taisyId");
  }
  
  @Override
  public List<MessageSendResponse> findMessageSendToInfo(MessageSendRequest request)
      throws IllegalArgumentException {

    Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
    
    Query query = createFindMessageSendToInfoQuery(request);
    
    // The request is handed to HibernateUtil.setPagingCount before list() runs, so anything it
    // sets on the query applies to this execution.
    HibernateUtil.setPagingCount(query, request);

    // Each result row becomes a MessageSendResponse by matching column aliases to its properties,
    // instead of coming back as an Object array.
    query.setResultTransformer(Transformers.aliasToBean(MessageSendResponse.class));

    return (List<MessageSendResponse>) query.list();
  }
  
  protected Query createFindMessageSendToInfoQuery(MessageSendRequest request) {
      
    StringBuilder strQuery = new StringBuilder();
    
    this.appendSelectFindMessageSendToInfoQuery(strQuery);
    this.appendFromFindMessageSendToInfoQuery(strQuery);
    this.appendWhereFindMessageSendToInfoQuery(strQuery);
    this.appendOrderbyFindMessageSendToInfoQuery(strQuery);
    
    Query query = super.getSession().createQuery(strQuery.toString());
    
    query.setProperties(request);
    
    return query;
  }

  protected void appendSelectFindMessageSendToInfoQuery(StringBuilder strQuery) {
      
    HQLUtil.appendSelect(strQuery);
    
    HQLUtil.appendSelectItem(strQuery, "tsykh.id.taisyokn");
    HQLUtil.appendSelectItem(strQuery, "tsykh.id.taisyId");
    HQLUtil.appendSelectItem(strQuery, "tsykh.kojinId");
    HQLUtil.appendSelectItem(strQuery, "tsykh.taisyono");
    HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamC");
    HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamR");
    HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamK");
    HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamE");
    HQLUtil.appendSelectItem(strQuery, "tsykh.mailAdd");
    HQLUtil.appendSelectItem(strQuery, "mstai.readDy");
    HQLUtil.appendSelectItem(strQuery, "mstai.mssgcmnt");
    HQLUtil.appendSelectItem(strQuery, "mstai.syoriKn");
    HQLUtil.appendSelectItem(strQuery, "mstai.syoririy");
    HQLUtil.appendSelectItem(strQuery, "mstai.remark");
  }
  
  protected void appendFromFindMessageSendToInfoQuery(StringBuilder strQuery) {
      
    HQLUtil.appendFrom(strQuery);
    
    HQLUtil.appendFromItem(strQuery, "Tsykh", "tsykh");
    // The two entities are listed with no join clause and are related only by the equality
    // conditions added in the WHERE builder, so the two builders must always be used together.
    HQLUtil.appendFromItem(strQuery, "Mstai", "mstai");
  }
  
  protected void appendWhereFindMessageSendToInfoQuery(StringBuilder strQuery) {
      
    HQLUtil.appendWhere(strQuery);
    
    // The first three conditions join Tsykh to Mstai on person id, target kind and target id; the
    // last two restrict the rows to one message and one target kind from the request.
    HQLUtil.andAppend(strQuery, "tsykh.kojinId = mstai.id.kojinId");
    HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn = mstai.taisyokn");
    HQLUtil.andAppend(strQuery, "tsykh.id.taisyId = mstai.taisyId");
    HQLUtil.andAppend(strQuery, "mstai.id.messgId = :messgId");
    HQLUtil.andAppend(strQuery, "mstai.taisyokn = :taisyokn");
  }
  
  protected void appendOrderbyFindMessageSendToInfoQuery(StringBuilder strQuery) {
      
    HQLUtil.appendOrderBy(strQuery);
    
    // Sorts by target kind, then target number, then tsynamC, so successive pages follow one fixed
    // key order.
    HQLUtil.appendOrderByItems(strQuery, "tsykh.id.taisyokn", "tsykh.taisyono", "tsykh.tsynamC");
  }

}
