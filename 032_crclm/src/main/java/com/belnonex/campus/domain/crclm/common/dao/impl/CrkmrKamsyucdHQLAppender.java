package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「kamsyucd (科目種類CD)」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrKamsyucdHQLAppender extends KamokKamsyucdHQLAppender {

    /**
     * デフォルトエンティティ名を返却する。<br>
     * 
     * @return エンティティ名
     */
    @Override
    protected String getDefaultEntityName() {
        // Only the default alias changes to "crkmr"; the kamsyucd key condition comes from the
        // parent.
        return CrkmrGenericHQLAppender.ENTITY_CRKMR;
    }
}
