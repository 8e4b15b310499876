/*
 * Applies the inherited IN test over the kamokucds array, returning "crkmr" rather than "kamok" as
 * the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 項目「科目ｺｰﾄﾞ（複数）」のHQLを作成するクラス。<br>
 * 
 */
public class CrkmrKamokucdsMultiHQLAppender extends KamokKamokucdsMultiHQLAppender {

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
