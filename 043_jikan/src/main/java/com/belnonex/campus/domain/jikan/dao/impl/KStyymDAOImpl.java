/*
 * Hibernate DAO for KStyym, keyed by the composite KStyymPK. find builds "from KStyym" and adds
 * generic conditions and bindings from KStyymGenericHQLAppender; delete runs find and removes what
 * it returns. findListByRequest adds fixed conditions only for fields that are set in the request
 * and binds them by property name. deleteBySstyykids runs one bulk HQL delete with the IDs split
 * into IN lists of SPLIT_SIZE. deleteKStyymList runs deleteByPK once per key and passes a running
 * count to HibernateUtil.clearSession.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.jikan.bean.FindKstyymRequest;
import com.belnonex.campus.domain.jikan.dao.KStyymDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.hibernate.Query;

public class KStyymDAOImpl extends GenericExtendedHibernateDAOImpl<KStyym, KStyymPK> implements KStyymDAO {

/**
 * Largest number of IDs placed in one IN list by deleteBySstyykids.
 */
private static final int SPLIT_SIZE = 1000;

public KStyymDAOImpl(){
      super(KStyym.class);
}

/**
 * Rejects a null searchModel through Assert. It returns the matched entities, which may be empty,
 * and flushes the session even when nothing was deleted.
 */
@Override
public Collection<KStyym> delete(final Serializable searchModel) {
      Assert.notNull(searchModel);
      final List<KStyym> entities = find(searchModel);
      if (CollectionUtil.notEmpty(entities)) {
            this.deleteEntities(entities);
      }
      getSession().flush();
      return entities;
}

@Override
public List<KStyym> find(final Serializable searchModel) {
      final StringBuilder obj = new StringBuilder();
      HQLUtil.appendFrom(obj);
      HQLUtil.appendFromItem(obj, KStyym.class.getSimpleName());
      // Conditions are added to the text before createQuery, and setParameter then binds them from
      // the same searchModel; swapping the order or the model would leave placeholders unbound.
      KStyymGenericHQLAppender.whereAppend(obj, searchModel);
      Query query = this.getSession().createQuery(obj.toString());
      KStyymGenericHQLAppender.setParameter(query, searchModel);
      return query.list();
}

@Override
public List<KStyym> findListByRequest(FindKstyymRequest req, final boolean isReadOnly) {
      Assert.notNull(req);
      StringBuilder sb = new StringBuilder();
      HQLUtil.appendFrom(sb);
      HQLUtil.appendFromItem(sb, KStyym.class.getSimpleName(), "styym");
      HQLUtil.appendWhere(sb);
      // Each condition is added only when its request field is set, so a request with every field
      // empty produces no conditions.
      HQLUtil.andAppend(sb, "styym.id.sstyykdy = :sstyykdy",
              req.getSstyykdy() != null);
      HQLUtil.andAppend(sb, "styym.id.stime = :stime",
              StringUtil.notEmpty(req.getStime()));
      HQLUtil.andAppend(sb, "styym.id.etime = :etime",
              StringUtil.notEmpty(req.getEtime()));
      HQLUtil.andAppend(sb, "styym.id.sisetucd = :sisetucd",
              StringUtil.notEmpty(req.getSisetucd()));
      HQLUtil.andAppend(sb, "styym.KStyyk.sstyykid = :sstyykid",
              req.getSstyykid() != null);
      HQLUtil.appendOrderBy(sb);
      HQLUtil.appendOrderByItems(sb, new String[]{"styym.id"});
      Query query = this.getSession().createQuery(sb.toString());
      // Binds each named parameter from the request property of the same name, so a placeholder
      // that was added must have a matching getter on FindKstyymRequest.
      query.setProperties(req);
      // When isReadOnly is true, Hibernate loads the returned entities read-only and skips
      // dirty-checking them.
      query.setReadOnly(isReadOnly);
      return query.list();
}

@Override
public void deleteBySstyykids(final List<Long> sstyykidList) {
      final StringBuilder obj = new StringBuilder();
      HQLUtil.appendDelete(obj);
      HQLUtil.appendFrom(obj);
      HQLUtil.appendFromItem(obj, KStyym.class.getSimpleName());
      HQLUtil.appendWhere(obj);
      // IDs are bound in chunks of SPLIT_SIZE, one "in" clause per chunk, joined by "or"
      final int splitCount = this.getSplitCount(sstyykidList.size(), SPLIT_SIZE);
      for (int index = 0; index < splitCount; index++) {
            // The first chunk opens a parenthesis that is closed after the loop, keeping the
            // or-joined IN clauses together as one group. For example, 2500 IDs give splitCount 3
            // and placeholders sstyykids0, sstyykids1 and sstyykids2.
            if (0 == index) {
                  HQLUtil.andAppend(obj, "(kstyym.id.sstyykid in (:sstyykids" + index
                          + ")");
            } else {
                  HQLUtil.orAppend(obj, "kstyym.id.sstyykid in (:sstyykids" + index
                          + ")");
            }
      }
      HQLUtil.append(obj, ")");
      final Query query = getSession().createQuery(obj.toString());
      // ListUtil.split has to produce as many chunks as getSplitCount counted, so each :sstyykidsN
      // placeholder gets its list under the same index.
      final List<List<Long>> divideList = ListUtil.split(sstyykidList, SPLIT_SIZE);
      for (int index = 0; index < divideList.size(); index++) {
            query.setParameterList("sstyykids" + index, divideList.get(index));
      }
      query.executeUpdate();
}

/**
 * Divides and rounds up. For example, 2500 and 1000 give base 2 with remainder 500, so the result
 * is 3; 2000 gives exactly 2; 0 gives 0.
 */
protected int getSplitCount(final int sizeAll, final int splitSize) {
      final int base = sizeAll / splitSize;
      if (0 != (sizeAll % splitSize)) {
            return base + 1;
      }
      return base;
}

/**
 * Deletes one row, matching all five key parts bound from the KStyymPK properties. The bulk
 * executeUpdate does not update entities that are already loaded in the session.
 */
@Override
public void deleteByPK(KStyymPK kStyymPK) {
      final StringBuilder strQuery = new StringBuilder();
      HQLUtil.appendDelete(strQuery);
      HQLUtil.appendFrom(strQuery);
      HQLUtil.appendFromItem(strQuery, KStyym.class.getSimpleName(), "styym");
      HQLUtil.appendWhere(strQuery);
      HQLUtil.andAppend(strQuery, "styym.id.sstyykdy = :sstyykdy");
      HQLUtil.andAppend(strQuery, "styym.id.stime = :stime");
      HQLUtil.andAppend(strQuery, "styym.id.etime = :etime");
      HQLUtil.andAppend(strQuery, "styym.id.sisetucd = :sisetucd");
      HQLUtil.andAppend(strQuery, "styym.id.sstyykid = :sstyykid");
      Query query = this.getSession().createQuery(strQuery.toString());
      query.setProperties(kStyymPK);
      query.executeUpdate();
}

/**
 * Issues one delete statement per key. After each delete it passes the running count (1, 2, 3, and
 * so on) to HibernateUtil.clearSession.
 */
@Override
public void deleteKStyymList(List<KStyymPK> styymPKList) {
      int count = 0;
      for (KStyymPK styymPK : styymPKList) {
            deleteByPK(styymPK);
            count++;
            HibernateUtil.clearSession(count);
      }
}
}
