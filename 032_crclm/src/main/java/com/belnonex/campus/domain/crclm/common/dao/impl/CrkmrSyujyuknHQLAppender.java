/*
 * Keeps whatever condition KamokSyujyuknHQLAppender builds and only changes the default entity
 * name it reports, to "crkmr" instead of "kamok".
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「修得上限額」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrSyujyuknHQLAppender extends KamokSyujyuknHQLAppender {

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
