/*
 * Applies the inherited inclusive upper bound on id.kamokucd, returning "crkmr" rather than
 * "kamok" as the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 項目「科目ｺｰﾄﾞ（TO）」のHQLを作成するクラス。<br>
 * 
 */
public class CrkmrKamokucdToHQLAppender extends KamokKamokucdToHQLAppender {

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
