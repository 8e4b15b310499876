/*
 * Supplies the HQL condition appenders for the entity named "kstyym" and lets KStyymDAOImpl.find
 * use them through whereAppend and then setParameter. The key fields sstyykdy, stime, etime and
 * sisetucd are built with the PK creator methods, and sisetucd also gets a like variant. sstyykid
 * is built against the KStyyk association path, and stykjtkn is a plain field. The static methods
 * always pass the full list from getAllAppenderList to HQLAppenderUtil, so the query text and its
 * parameter bindings come from the same set of appenders.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

public final class KStyymGenericHQLAppender {

/**
 * Entity name for the appenders here. The sstyykid appenders add ".KStyyk" to it to reach that
 * association.
 */
public static final String ENTITY_KSTYYM = "kstyym";
/**
 * The PK creator variants are used for fields that are parts of KStyymPK, unlike the plain creator
 * methods used further down.
 */
public static final HQLAppender SSTYYKDY = HQLAppenderCreatorUtil.createEqualPKAppender("sstyykdy", ENTITY_KSTYYM);
public static final HQLAppender SSTYYKDYS = HQLAppenderCreatorUtil.createMultiPKAppender("sstyykdy", ENTITY_KSTYYM);
public static final HQLAppender SSTYYKDY_FROM = HQLAppenderCreatorUtil.createFromPKAppender("sstyykdy", ENTITY_KSTYYM);
public static final HQLAppender SSTYYKDY_TO = HQLAppenderCreatorUtil.createToPKAppender("sstyykdy", ENTITY_KSTYYM);
public static final HQLAppender STIME = HQLAppenderCreatorUtil.createEqualPKAppender("stime", ENTITY_KSTYYM);
public static final HQLAppender STIMES = HQLAppenderCreatorUtil.createMultiPKAppender("stime", ENTITY_KSTYYM);
public static final HQLAppender STIME_FROM = HQLAppenderCreatorUtil.createFromPKAppender("stime", ENTITY_KSTYYM);
public static final HQLAppender STIME_TO = HQLAppenderCreatorUtil.createToPKAppender("stime", ENTITY_KSTYYM);
public static final HQLAppender ETIME = HQLAppenderCreatorUtil.createEqualPKAppender("etime", ENTITY_KSTYYM);
public static final HQLAppender ETIMES = HQLAppenderCreatorUtil.createMultiPKAppender("etime", ENTITY_KSTYYM);
public static final HQLAppender ETIME_FROM = HQLAppenderCreatorUtil.createFromPKAppender("etime", ENTITY_KSTYYM);
public static final HQLAppender ETIME_TO = HQLAppenderCreatorUtil.createToPKAppender("etime", ENTITY_KSTYYM);
public static final HQLAppender SISETUCD = HQLAppenderCreatorUtil.createEqualPKAppender("sisetucd", ENTITY_KSTYYM);
public static final HQLAppender SISETUCDS = HQLAppenderCreatorUtil.createMultiPKAppender("sisetucd", ENTITY_KSTYYM);
public static final HQLAppender SISETUCD_FROM = HQLAppenderCreatorUtil.createFromPKAppender("sisetucd", ENTITY_KSTYYM);
public static final HQLAppender SISETUCD_TO = HQLAppenderCreatorUtil.createToPKAppender("sisetucd", ENTITY_KSTYYM);
public static final HQLAppender SISETUCD_LIKE = HQLAppenderCreatorUtil.createLikePKAppender("sisetucd", ENTITY_KSTYYM);
/**
 * sstyykid is reached through the KStyyk association rather than the key, just as
 * findListByRequest filters on styym.KStyyk.sstyykid.
 */
public static final HQLAppender SSTYYKID = HQLAppenderCreatorUtil.createEqualAppender("sstyykid", ENTITY_KSTYYM + ".KStyyk");
public static final HQLAppender SSTYYKIDS = HQLAppenderCreatorUtil.createMultiAppender("sstyykid", ENTITY_KSTYYM + ".KStyyk");
public static final HQLAppender SSTYYKID_FROM = HQLAppenderCreatorUtil
        .createFromAppender("sstyykid", ENTITY_KSTYYM + ".KStyyk");
public static final HQLAppender SSTYYKID_TO = HQLAppenderCreatorUtil
        .createToAppender("sstyykid", ENTITY_KSTYYM + ".KStyyk");
/**
 * stykjtkn is a plain field of this entity, so it uses the non-PK creator methods.
 */
public static final HQLAppender STYKJTKN = HQLAppenderCreatorUtil.createEqualAppender("stykjtkn", ENTITY_KSTYYM);
public static final HQLAppender STYKJTKNS = HQLAppenderCreatorUtil.createMultiAppender("stykjtkn", ENTITY_KSTYYM);
public static final HQLAppender STYKJTKN_FROM = HQLAppenderCreatorUtil
        .createFromAppender("stykjtkn", ENTITY_KSTYYM);
public static final HQLAppender STYKJTKN_TO = HQLAppenderCreatorUtil.createToAppender("stykjtkn", ENTITY_KSTYYM);

/**
 * Holds only static members, so it is never instantiated.
 */
private KStyymGenericHQLAppender(){
}

/**
 * Adds conditions from searchModel to an HQL text that already has its where part, using every
 * appender in the list.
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
 * Starts the where part from searchModel. KStyymDAOImpl.find calls this right after the from
 * clause.
 */
public static final void whereAppend(final StringBuilder obj, final Object searchModel) {
      HQLAppenderUtil.whereAppend(obj, searchModel, getAllAppenderList());
}

public static final void whereAppend(final StringBuilder obj, final Object searchModel, final String entityName) {
      HQLAppenderUtil.whereAppend(obj, searchModel, entityName, getAllAppenderList());
}

/**
 * Binds the values from searchModel for the conditions added by whereAppend or andAppend. It must
 * get the same model that built the text.
 */
public static final void setParameter(final Query query, final Object searchModel) {
      HQLAppenderUtil.setParameter(query, searchModel, getAllAppenderList());
}

/**
 * Returns a new ArrayList of all 25 appenders on each call. A constant that is declared above but
 * not added here is never used by any method of this class.
 */
public static final List<HQLAppender> getAllAppenderList() {
      final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
      appenderList.add(SSTYYKDY);
      appenderList.add(SSTYYKDYS);
      appenderList.add(SSTYYKDY_FROM);
      appenderList.add(SSTYYKDY_TO);
      appenderList.add(STIME);
      appenderList.add(STIMES);
      appenderList.add(STIME_FROM);
      appenderList.add(STIME_TO);
      appenderList.add(ETIME);
      appenderList.add(ETIMES);
      appenderList.add(ETIME_FROM);
      appenderList.add(ETIME_TO);
      appenderList.add(SISETUCD);
      appenderList.add(SISETUCDS);
      appenderList.add(SISETUCD_FROM);
      appenderList.add(SISETUCD_TO);
      appenderList.add(SISETUCD_LIKE);
      appenderList.add(SSTYYKID);
      appenderList.add(SSTYYKIDS);
      appenderList.add(SSTYYKID_FROM);
      appenderList.add(SSTYYKID_TO);
      appenderList.add(STYKJTKN);
      appenderList.add(STYKJTKNS);
      appenderList.add(STYKJTKN_FROM);
      appenderList.add(STYKJTKN_TO);
      return appenderList;
}
}
