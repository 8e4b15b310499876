/*
 * Reuses the subject-name search of KamokKamnamMultiHQLAppender unchanged, only swapping its
 * reported default entity name from "kamok" to "crkmr".
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「科目名」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrKamnamMultiHQLAppender extends KamokKamnamMultiHQLAppender {

    /**
     * デフォルトエンティティ名を返却する。<br>
     * 
     * @return エンティティ名
     */
    @Override
    protected String getDefaultEntityName() {
        return CrkmrGenericHQLAppender.ENTITY_CRKMR;
    }
}
