/*
 * Builds reusable HQL condition fragments that filter a query over the kstyym and kstyyh entities,
 * and a combined list of these plus appenders from KStyymGenericHQLAppender and
 * KStyyhGenericHQLAppender. Each constant made by createHQLAppender returns its fixed fragment
 * from getQuery only when the request bean has a non-empty value for one named property. The
 * static whereAppend, andAppend and setParameter methods pass the request and the full appender
 * list to HQLAppenderUtil. A DAO therefore calls an append method while building the HQL string,
 * then calls setParameter on the created Query with the same request.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <p>
 * 教室予約上期・教室予約月　総合HQLアペンダ<br>
 * ※　アペンダの命名方式は、以下のとおり<br>
 * プロパティ名　：　アペンダ定数<br>
 * 　　例：<br>
 * 　　　　sstyykdy　●　SSTYYKDY<br>
 * 　　　　sstyykdyFrom　●　SSTYYKDY_FROM<br>
 * 　　　　sstyykdyTo　●　SSTYYKDY_TO<br>
 * 　　　　sstyykdys　●　SSTYYKDYS<br>
 * 　　　　sisetucdLike　●　SISETUCD_LIKE<br>
 * 使い方は、以下の通り<br>
 * 　　例１）　リクエストBeanの内容により、WHERE句を動的に追加する場合：<br>
 * 　　　　　　　KstyymKstyyhGenericHQLAppender.whereAppend(hql, request);<br>
 * <br>
 * 　　例２）　リクエストBeanの内容により、AND句を動的に追加する場合：<br>
 * 　　　　　　　KstyymKstyyhGenericHQLAppender.andAppend(hql, request);<br>
 * <br>
 * 　　例３）　リクエストBeanの内容により、パラメータを動的に追加する場合：<br>
 * 　　　　　　　KstyymKstyyhGenericHQLAppender.setParameter(query, request);<br>
 * <br>
 * 　　上記のように、DAO側では何も知らずに済む<br>
 * </p>
 * 
 */
public final class KstyymKstyyhGenericHQLAppender {
    
    /**
     * These aliases are written literally into every fragment below, so the HQL that receives the
     * fragments must declare the two entities under exactly these names.
     */
    public static final String ENTITY_KSTYYM = "kstyym";
    public static final String ENTITY_KSTYYH = "kstyyh";
    
    
    /**
     * Returns an appender whose getQuery ignores its entity argument. It yields the fixed query
     * text when the request's propertyName value is present and null when it is not. Both
     * arguments are checked with Assert.notEmpty while each constant is initialised.
     */
    private static final HQLAppender createHQLAppender(String query, String propertyName) {
        Assert.notEmpty(query);
        Assert.notEmpty(propertyName);
        return new AbstractHQLAppender() {
            
            public String getQuery(Object request, String entity) {
                Object value = PropertyUtil.getProperty(request, propertyName,
                        Object.class, true);
                // A value whose StringUtil form is empty counts as absent, just like null, so that
                // property adds no condition.
                if (value == null || StringUtil.isEmpty(StringUtil.nullToEmpty(value))) {
                    return null;
                }
                return query;
            }
            
        };
    }

    // 両エンティティのいずれかで条件に一致するアペンダ
    public static final HQLAppender SSTYYKDY = createHQLAppender(String.format("(%s.id.sstyykdy = :sstyykdy or %s.sstyykdy = :sstyykdy)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sstyykdy");
    /**
     * Each fragment tests the kstyym column through its id component and the kstyyh column
     * directly, joined by or, so a row matches if either entity satisfies it. The single named
     * parameter, here the list :sstyykdys, serves both sides.
     */
    public static final HQLAppender SSTYYKDYS = createHQLAppender(String.format("(%s.id.sstyykdy in (:sstyykdys) or %s.sstyykdy in (:sstyykdys))",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sstyykdys");
    /**
     * From and To fragments are inclusive bounds (>= and <=), each controlled by its own property,
     * so setting only sstyykdyFrom leaves the range open above.
     */
    public static final HQLAppender SSTYYKDY_FROM = createHQLAppender(String.format("(%s.id.sstyykdy >= :sstyykdyFrom or %s.sstyykdy >= :sstyykdyFrom)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sstyykdyFrom");
    public static final HQLAppender SSTYYKDY_TO = createHQLAppender(String.format("(%s.id.sstyykdy <= :sstyykdyTo or %s.sstyykdy <= :sstyykdyTo)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sstyykdyTo");
    public static final HQLAppender STIME = createHQLAppender(String.format("(%s.id.stime = :stime or %s.stime = :stime)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "stime");
    public static final HQLAppender STIMES = createHQLAppender(String.format("(%s.id.stime in (:stimes) or %s.stime in (:stimes))",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "stimes");
    public static final HQLAppender STIME_FROM = createHQLAppender(String.format("(%s.id.stime >= :stimeFrom or %s.stime >= :stimeFrom)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "stimeFrom");
    public static final HQLAppender STIME_TO = createHQLAppender(String.format("(%s.id.stime <= :stimeTo or %s.stime <= :stimeTo)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "stimeTo");
    public static final HQLAppender ETIME = createHQLAppender(String.format("(%s.id.etime = :etime or %s.etime = :etime)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "etime");
    public static final HQLAppender ETIMES = createHQLAppender(String.format("(%s.id.etime in (:etimes) or %s.etime in (:etimes))",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "etimes");
    public static final HQLAppender ETIME_FROM = createHQLAppender(String.format("(%s.id.etime >= :etimeFrom or %s.etime >= :etimeFrom)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "etimeFrom");
    public static final HQLAppender ETIME_TO = createHQLAppender(String.format("(%s.id.etime <= :etimeTo or %s.etime <= :etimeTo)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "etimeTo");
    public static final HQLAppender SISETUCD = createHQLAppender(String.format("(%s.id.sisetucd = :sisetucd or %s.sisetucd = :sisetucd)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sisetucd");
    public static final HQLAppender SISETUCDS = createHQLAppender(String.format("(%s.id.sisetucd in (:sisetucds) or %s.sisetucd in (:sisetucds))",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sisetucds");
    public static final HQLAppender SISETUCD_FROM = createHQLAppender(String.format("(%s.id.sisetucd >= :sisetucdFrom or %s.sisetucd >= :sisetucdFrom)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sisetucdFrom");
    public static final HQLAppender SISETUCD_TO = createHQLAppender(String.format("(%s.id.sisetucd <= :sisetucdTo or %s.sisetucd <= :sisetucdTo)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sisetucdTo");
    /**
     * The request value is used with like as given; the fragment text adds no wildcard.
     */
    public static final HQLAppender SISETUCD_LIKE = createHQLAppender(String.format("(%s.id.sisetucd like :sisetucdLike or %s.sisetucd like :sisetucdLike)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "sisetucdLike");
    /**
     * Unlike the fragments above, stykjtkn is read as a plain property on both entities, with no
     * id. path on kstyym.
     */
    public static final HQLAppender STYKJTKN = createHQLAppender(String.format("(%s.stykjtkn = :stykjtkn or %s.stykjtkn = :stykjtkn)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "stykjtkn");
    public static final HQLAppender STYKJTKNS = createHQLAppender(String.format("(%s.stykjtkn in (:stykjtkns) or %s.stykjtkn in (:stykjtkns))",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "stykjtkns");
    public static final HQLAppender STYKJTKN_FROM = createHQLAppender(String.format("(%s.stykjtkn >= :stykjtknFrom or %s.stykjtkn >= :stykjtknFrom)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "stykjtknFrom");
    public static final HQLAppender STYKJTKN_TO = createHQLAppender(String.format("(%s.stykjtkn <= :stykjtknTo or %s.stykjtkn <= :stykjtknTo)",
            ENTITY_KSTYYM, ENTITY_KSTYYH), "stykjtknTo");

    


    /**
     * Utilityなので、コンストラクタを隠す。
     */
    private KstyymKstyyhGenericHQLAppender() {
        
    }
    
    
    /**
     * Delegates with the full list. The aliasName overloads also hand a caller alias to
     * HQLAppenderUtil, but the fragments built in this class always name kstyym and kstyyh
     * themselves.
     */
    public static final void andAppend(StringBuilder query, Object request) {
        HQLAppenderUtil.andAppend(query, request, getAllAppenderList());
    }

    public static final void andAppend(StringBuilder query, Object request, String aliasName) {
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }
    
    
    public static final void whereAppend(StringBuilder query, Object request) {
        HQLAppenderUtil.whereAppend(query, request, getAllAppenderList());
    }
    
    public static final void whereAppend(StringBuilder query, Object request, String aliasName) {
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }
    
    /**
     * Binding counterpart of whereAppend and andAppend: it gets the same request and appender
     * list, so the named parameters that the appended fragments introduced, such as :sstyykdy, are
     * handled from the same request.
     */
    public static final void setParameter(Query query, Object request) {
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }


    
    /**
     * 全てのアペンダリストを取得
     * 
     * @return 全てのアペンダリスト
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on every call, so callers, including
        // getAllAppenderListWithoutSstyykid, may remove entries without affecting later calls.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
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
        // KstyymGenericHQLAppenderの項目
        appenderList.add(KStyymGenericHQLAppender.SSTYYKID);
        appenderList.add(KStyymGenericHQLAppender.SSTYYKIDS);
        appenderList.add(KStyymGenericHQLAppender.SSTYYKID_FROM);
        appenderList.add(KStyymGenericHQLAppender.SSTYYKID_TO);
        // The STYKJTKN group belongs to this class and sits between the KStyymGenericHQLAppender
        // and KStyyhGenericHQLAppender groups; the list order is the order in which appenders are
        // handed over.
        appenderList.add(STYKJTKN);
        appenderList.add(STYKJTKNS);
        appenderList.add(STYKJTKN_FROM);
        appenderList.add(STYKJTKN_TO);
        // KstyyhGenericHQLAppenderの項目
        appenderList.add(KStyyhGenericHQLAppender.RIREKINO);
        appenderList.add(KStyyhGenericHQLAppender.RIREKINOS);
        appenderList.add(KStyyhGenericHQLAppender.RIREKINO_FROM);
        appenderList.add(KStyyhGenericHQLAppender.RIREKINO_TO);
        // KstyyhGenericHQLAppenderの項目
        appenderList.add(KStyyhGenericHQLAppender.RSVSYUCD);
        appenderList.add(KStyyhGenericHQLAppender.RSVSYUCDS);
        appenderList.add(KStyyhGenericHQLAppender.RSVSYUCD_FROM);
        appenderList.add(KStyyhGenericHQLAppender.RSVSYUCD_TO);
        // KstyyhGenericHQLAppenderの項目
        appenderList.add(KStyyhGenericHQLAppender.RSDETAIL);
        appenderList.add(KStyyhGenericHQLAppender.RSDETAIL_LIKE);
        return appenderList;
    }

    
    /**
     * 管理用授業予約IDの条件を除くの全アペンダリストを取得
     * 
     * @return 管理用授業予約IDの条件を除くの全アペンダリスト
     */
    public static final List<HQLAppender> getAllAppenderListWithoutSstyykid() {
        List<HQLAppender> appenderList = getAllAppenderList();
        // List.remove drops the first element equal to each constant. Each SSTYYKID variant
        // appears once in the list, so after these four calls none remain, and all other appenders
        // keep their order.
        appenderList.remove(KStyymGenericHQLAppender.SSTYYKID);
        appenderList.remove(KStyymGenericHQLAppender.SSTYYKIDS);
        appenderList.remove(KStyymGenericHQLAppender.SSTYYKID_FROM);
        appenderList.remove(KStyymGenericHQLAppender.SSTYYKID_TO);
        return appenderList;
    }
}
