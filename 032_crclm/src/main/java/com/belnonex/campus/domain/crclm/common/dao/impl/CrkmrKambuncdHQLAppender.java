package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「kambuncd (科目分類CD)」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrKambuncdHQLAppender extends KamokKambuncdHQLAppender {

    /**
     * デフォルトエンティティ名を返却する。<br>
     * 
     * @return エンティティ名
     */
    @Override
    protected String getDefaultEntityName() {
        // Only the default alias changes to "crkmr"; the kambuncd condition itself comes from the
        // parent.
        return CrkmrGenericHQLAppender.ENTITY_CRKMR;
    }
}
