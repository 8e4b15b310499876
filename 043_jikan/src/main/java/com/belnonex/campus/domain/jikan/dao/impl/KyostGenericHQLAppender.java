/*
 * Declares appender constants for the kyositcd property under the kyost alias, built by
 * HQLAppenderCreatorUtil for equal, not-equal, from, to and multi-value conditions. It also has an
 * andAppend that calls each appender from getAllAppenderList with an alias. getAllAppenderList
 * returns a new empty list, so andAppend as written calls no appender and leaves the query
 * unchanged.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 教室マスタDAOの、汎用HQLアペンダ<br>
 * ※　アペンダの命名方式は、以下のとおり<br>
 * プロパティ名　：　アペンダ定数<br>
 * 　　例：<br>
 * 　　　　kyositcd　●　KYOSITCD_EUQAL<br>
 * 　　　　kyositcdNotEuqal　●　KYOSITCD_NOT_EUQAL<br>
 * 　　　　kyositcdFrom　●　KYOSITCD_FROM<br>
 * 　　　　kyositcdTo　●　KYOSITCD_TO<br>
 * 　　　　kyositcdMulti　●　KYOSITCD_MULTI<br>
 * 使い方は、以下の通り<br>
 * 　　例）　リクエストBeanの内容により、AND句を動的に追加する場合：<br>
 * 　　　　　　　KyostGenericHQLAppender.andAppend(hql, request);<br>
 * <br>
 * 　　上記のように、DAO側では何も知らずに済む<br>
 * </p>
 * 
 */
public final class KyostGenericHQLAppender {
    
    public static final String ENTITY_NAME = "kyost";
    
    // 教室コード
    public static final HQLAppender KYOSITCD_EUQAL = HQLAppenderCreatorUtil.createEqualPKAppender("kyositcd", ENTITY_NAME);
    public static final HQLAppender KYOSITCD_NOT_EUQAL = HQLAppenderCreatorUtil.createNotEqualPKAppender("kyositcd", ENTITY_NAME);
    public static final HQLAppender KYOSITCD_FROM = HQLAppenderCreatorUtil.createFromPKAppender("kyositcd", ENTITY_NAME);
    public static final HQLAppender KYOSITCD_TO = HQLAppenderCreatorUtil.createToPKAppender("kyositcd", ENTITY_NAME);
    public static final HQLAppender KYOSITCD_MULTI = HQLAppenderCreatorUtil.createMultiPKAppender("kyositcd", ENTITY_NAME);

    


    /**
     * Utilityなので、コンストラクタを隠す。
     */
    private KyostGenericHQLAppender() {
        
    }
    
    
    /**
     * Defaults the alias to kyost, the same name the constants are created with.
     */
    public static final void andAppend(StringBuilder query, Object request) {
        andAppend(query, request, ENTITY_NAME);
    }

    
    public static final void andAppend(StringBuilder query, Object request, String aliasName) {
        // Each appender receives the same query builder, request and alias, in list order.
        for (HQLAppender appender : getAllAppenderList()) {
            appender.andAppend(query, request, aliasName);
        }
    }
    
    

    
    
    /**
     * 全てのアペンダリストを取得
     * 
     * @return 全てのアペンダリスト
     */
    public static final List<HQLAppender> getAllAppenderList() {
        List<HQLAppender> hqlAppenders = new ArrayList<HQLAppender>();
        return hqlAppenders;
    }
}
