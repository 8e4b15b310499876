/*
 * Adapts the framework CrcnenFromHQLAppender to the subject master by reporting "kamok" as the
 * default entity name; the condition itself comes from that base class.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.CrcnenFromHQLAppender;

/**
 * 項目「教育課程施行年度（入学年度）（FROM）」のHQLを作成するクラス。<br>
 * 
 */
public class KamokCrcnenFromHQLAppender extends CrcnenFromHQLAppender {

    /**
     * デフォルトエンティティ名を返す。<br>
     * 
     * @return エンティティ名
     */
    protected String getDefaultEntityName() {
        return KamokGenericHQLAppender.ENTITY_KAMOK;
    }
}
