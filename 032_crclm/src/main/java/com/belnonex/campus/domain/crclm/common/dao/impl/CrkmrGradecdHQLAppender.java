package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「gradeCd (取得学年・年次)」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrGradecdHQLAppender extends KamokGradecdHQLAppender {

    /**
     * デフォルトエンティティ名を返却する。<br>
     * 
     * @return エンティティ名
     */
    @Override
    protected String getDefaultEntityName() {
        // Only the default alias changes to "crkmr"; the query text comes unchanged from the
        // parent.
        return CrkmrGenericHQLAppender.ENTITY_CRKMR;
    }
}
