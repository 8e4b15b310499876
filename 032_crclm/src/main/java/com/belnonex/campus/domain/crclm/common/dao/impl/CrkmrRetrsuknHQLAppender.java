package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「retrsukn (履修再登録限度額)」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrRetrsuknHQLAppender extends KamokRetrsuknHQLAppender {

    /**
     * デフォルトエンティティ名を返却する。<br>
     * 
     * @return エンティティ名
     */
    @Override
    protected String getDefaultEntityName() {
        // Only the default alias changes to "crkmr"; the retrsukn condition comes from the parent.
        return CrkmrGenericHQLAppender.ENTITY_CRKMR;
    }
}
