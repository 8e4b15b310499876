/*
 * Keeps the condition logic of KamokSyozkHQLAppender and only overrides the default entity name,
 * reporting "crkmr" instead of "kamok".
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「所属コード」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrSyozkHQLAppender extends KamokSyozkHQLAppender {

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
