/*
 * Collects prebuilt HQL condition appenders for the fields of the entity named "kstyyk" and hands
 * them to HQLAppenderUtil, so a DAO can turn a search model into where-conditions and bound
 * parameters. Each constant comes from HQLAppenderCreatorUtil, which is given a property name and
 * this entity name. The static methods pass the full list from getAllAppenderList to
 * HQLAppenderUtil. A caller first builds the query text with whereAppend or andAppend, then
 * creates the Query, then calls setParameter with the same search model. That way the conditions
 * and their bindings come from the same appenders.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

public final class KStyykGenericHQLAppender {

/**
 * Entity name given to every appender in this class; the overloads that take an entityName pass a
 * caller's name to HQLAppenderUtil as well.
 */
public static final String ENTITY_KSTYYK = "kstyyk";
/**
 * Fields such as sstyykid, ryusyakn and riyouId get four appenders each, from the equal, multi,
 * from and to creators.
 */
public static final HQLAppender SSTYYKID = HQLAppenderCreatorUtil.createEqualAppender("sstyykid", ENTITY_KSTYYK);
public static final HQLAppender SSTYYKIDS = HQLAppenderCreatorUtil.createMultiAppender("sstyykid", ENTITY_KSTYYK);
public static final HQLAppender SSTYYKID_FROM = HQLAppenderCreatorUtil
        .createFromAppender("sstyykid", ENTITY_KSTYYK);
public static final HQLAppender SSTYYKID_TO = HQLAppenderCreatorUtil.createToAppender("sstyykid", ENTITY_KSTYYK);
public static final HQLAppender RYUSYAKN = HQLAppenderCreatorUtil.createEqualAppender("ryusyakn", ENTITY_KSTYYK);
public static final HQLAppender RYUSYAKNS = HQLAppenderCreatorUtil.createMultiAppender("ryusyakn", ENTITY_KSTYYK);
public static final HQLAppender RYUSYAKN_FROM = HQLAppenderCreatorUtil
        .createFromAppender("ryusyakn", ENTITY_KSTYYK);
public static final HQLAppender RYUSYAKN_TO = HQLAppenderCreatorUtil.createToAppender("ryusyakn", ENTITY_KSTYYK);
public static final HQLAppender RIYOU_ID = HQLAppenderCreatorUtil.createEqualAppender("riyouId", ENTITY_KSTYYK);
public static final HQLAppender RIYOU_IDS = HQLAppenderCreatorUtil.createMultiAppender("riyouId", ENTITY_KSTYYK);
public static final HQLAppender RIYOU_ID_FROM = HQLAppenderCreatorUtil
        .createFromAppender("riyouId", ENTITY_KSTYYK);
public static final HQLAppender RIYOU_ID_TO = HQLAppenderCreatorUtil.createToAppender("riyouId", ENTITY_KSTYYK);
/**
 * Fields such as shimeiC, phoneNo, mailAdd, rsdetail, bikoutxt and remark get only an equal and a
 * like appender, with no multi or range variants.
 */
public static final HQLAppender SHIMEI_C = HQLAppenderCreatorUtil.createEqualAppender("shimeiC", ENTITY_KSTYYK);
public static final HQLAppender SHIMEI_C_LIKE = HQLAppenderCreatorUtil.createLikeAppender("shimeiC", ENTITY_KSTYYK);
public static final HQLAppender PHONE_NO = HQLAppenderCreatorUtil.createEqualAppender("phoneNo", ENTITY_KSTYYK);
public static final HQLAppender PHONE_NO_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("phoneNo", ENTITY_KSTYYK);
public static final HQLAppender MAIL_ADD = HQLAppenderCreatorUtil.createEqualAppender("mailAdd", ENTITY_KSTYYK);
public static final HQLAppender MAIL_ADD_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("mailAdd", ENTITY_KSTYYK);
public static final HQLAppender RSVSYUCD = HQLAppenderCreatorUtil.createEqualAppender("rsvsyucd", ENTITY_KSTYYK);
public static final HQLAppender RSVSYUCDS = HQLAppenderCreatorUtil.createMultiAppender("rsvsyucd", ENTITY_KSTYYK);
public static final HQLAppender RSVSYUCD_FROM = HQLAppenderCreatorUtil
        .createFromAppender("rsvsyucd", ENTITY_KSTYYK);
public static final HQLAppender RSVSYUCD_TO = HQLAppenderCreatorUtil.createToAppender("rsvsyucd", ENTITY_KSTYYK);
public static final HQLAppender RSDETAIL = HQLAppenderCreatorUtil.createEqualAppender("rsdetail", ENTITY_KSTYYK);
public static final HQLAppender RSDETAIL_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("rsdetail", ENTITY_KSTYYK);
public static final HQLAppender BIKOUTXT = HQLAppenderCreatorUtil.createEqualAppender("bikoutxt", ENTITY_KSTYYK);
public static final HQLAppender BIKOUTXT_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("bikoutxt", ENTITY_KSTYYK);
public static final HQLAppender SINSYUKN = HQLAppenderCreatorUtil.createEqualAppender("sinsyukn", ENTITY_KSTYYK);
public static final HQLAppender SINSYUKNS = HQLAppenderCreatorUtil.createMultiAppender("sinsyukn", ENTITY_KSTYYK);
public static final HQLAppender SINSYUKN_FROM = HQLAppenderCreatorUtil
        .createFromAppender("sinsyukn", ENTITY_KSTYYK);
public static final HQLAppender SINSYUKN_TO = HQLAppenderCreatorUtil.createToAppender("sinsyukn", ENTITY_KSTYYK);
public static final HQLAppender SINSSYID = HQLAppenderCreatorUtil.createEqualAppender("sinssyid", ENTITY_KSTYYK);
public static final HQLAppender SINSSYIDS = HQLAppenderCreatorUtil.createMultiAppender("sinssyid", ENTITY_KSTYYK);
public static final HQLAppender SINSSYID_FROM = HQLAppenderCreatorUtil
        .createFromAppender("sinssyid", ENTITY_KSTYYK);
public static final HQLAppender SINSSYID_TO = HQLAppenderCreatorUtil.createToAppender("sinssyid", ENTITY_KSTYYK);
public static final HQLAppender REMARK = HQLAppenderCreatorUtil.createEqualAppender("remark", ENTITY_KSTYYK);
public static final HQLAppender REMARK_LIKE = HQLAppenderCreatorUtil.createLikeAppender("remark", ENTITY_KSTYYK);
public static final HQLAppender JIGENCD = HQLAppenderCreatorUtil.createEqualAppender("jigencd", ENTITY_KSTYYK);
public static final HQLAppender JIGENCDS = HQLAppenderCreatorUtil.createMultiAppender("jigencd", ENTITY_KSTYYK);
public static final HQLAppender JIGENCD_FROM = HQLAppenderCreatorUtil
        .createFromAppender("jigencd", ENTITY_KSTYYK);
public static final HQLAppender JIGENCD_TO = HQLAppenderCreatorUtil.createToAppender("jigencd", ENTITY_KSTYYK);

/**
 * Holds only static members, so it is never instantiated.
 */
private KStyykGenericHQLAppender(){
}

/**
 * Adds conditions from searchModel to an HQL text that already has its where part, using every
 * appender in getAllAppenderList.
 */
public static final void andAppend(final StringBuilder obj, final Object searchModel) {
      HQLAppenderUtil.andAppend(obj, searchModel, getAllAppenderList());
}

/**
 * Same as the two-argument form, but also passes entityName to HQLAppenderUtil alongside the full
 * appender list.
 */
public static final void andAppend(final StringBuilder obj, final Object searchModel, final String entityName) {
      HQLAppenderUtil.andAppend(obj, searchModel, entityName, getAllAppenderList());
}

/**
 * Lets HQLAppenderUtil start the where part of the query from searchModel; call this before
 * createQuery and pair it with setParameter afterwards.
 */
public static final void whereAppend(final StringBuilder obj, final Object searchModel) {
      HQLAppenderUtil.whereAppend(obj, searchModel, getAllAppenderList());
}

public static final void whereAppend(final StringBuilder obj, final Object searchModel, final String entityName) {
      HQLAppenderUtil.whereAppend(obj, searchModel, entityName, getAllAppenderList());
}

/**
 * Binds values from searchModel onto a query built with whereAppend or andAppend. It passes the
 * same appender list so that each placeholder has a matching binding.
 */
public static final void setParameter(final Query query, final Object searchModel) {
      HQLAppenderUtil.setParameter(query, searchModel, getAllAppenderList());
}

/**
 * Builds a new ArrayList of all 40 appenders on each call, so a caller may change the returned
 * list without touching other callers. A constant that is declared above but left out here is
 * never used by any method of this class.
 */
public static final List<HQLAppender> getAllAppenderList() {
      final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
      appenderList.add(SSTYYKID);
      appenderList.add(SSTYYKIDS);
      appenderList.add(SSTYYKID_FROM);
      appenderList.add(SSTYYKID_TO);
      appenderList.add(RYUSYAKN);
      appenderList.add(RYUSYAKNS);
      appenderList.add(RYUSYAKN_FROM);
      appenderList.add(RYUSYAKN_TO);
      appenderList.add(RIYOU_ID);
      appenderList.add(RIYOU_IDS);
      appenderList.add(RIYOU_ID_FROM);
      appenderList.add(RIYOU_ID_TO);
      appenderList.add(SHIMEI_C);
      appenderList.add(SHIMEI_C_LIKE);
      appenderList.add(PHONE_NO);
      appenderList.add(PHONE_NO_LIKE);
      appenderList.add(MAIL_ADD);
      appenderList.add(MAIL_ADD_LIKE);
      appenderList.add(RSVSYUCD);
      appenderList.add(RSVSYUCDS);
      appenderList.add(RSVSYUCD_FROM);
      appenderList.add(RSVSYUCD_TO);
      appenderList.add(RSDETAIL);
      appenderList.add(RSDETAIL_LIKE);
      appenderList.add(BIKOUTXT);
      appenderList.add(BIKOUTXT_LIKE);
      appenderList.add(SINSYUKN);
      appenderList.add(SINSYUKNS);
      appenderList.add(SINSYUKN_FROM);
      appenderList.add(SINSYUKN_TO);
      appenderList.add(SINSSYID);
      appenderList.add(SINSSYIDS);
      appenderList.add(SINSSYID_FROM);
      appenderList.add(SINSSYID_TO);
      appenderList.add(REMARK);
      appenderList.add(REMARK_LIKE);
      appenderList.add(JIGENCD);
      appenderList.add(JIGENCDS);
      appenderList.add(JIGENCD_FROM);
      appenderList.add(JIGENCD_TO);
      return appenderList;
}
}
