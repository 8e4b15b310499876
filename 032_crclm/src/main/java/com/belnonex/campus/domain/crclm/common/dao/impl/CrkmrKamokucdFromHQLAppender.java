/*
 * Applies the inherited inclusive lower bound on id.kamokucd, with "crkmr" instead of "kamok"
 * returned as the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 項目「科目ｺｰﾄﾞ（FROM）」のHQLを作成するクラス。<br>
 * 
 */
public class CrkmrKamokucdFromHQLAppender extends KamokKamokucdFromHQLAppender {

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
