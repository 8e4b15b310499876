package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「maxgrdcd (登録年次限度額)」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrMaxgrdcdHQLAppender extends KamokMaxgrdcdHQLAppender {

    /**
     * デフォルトエンティティ名を返却する。<br>
     * 
     * @return エンティティ名
     */
    @Override
    protected String getDefaultEntityName() {
        // Only the default alias changes to "crkmr"; the maxgrdcd condition comes from the parent.
        return CrkmrGenericHQLAppender.ENTITY_CRKMR;
    }
}
