/*
 * Keeps whatever condition KamokRsulmtknHQLAppender builds and only changes the default entity
 * name it reports, to "crkmr" instead of "kamok".
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「履修限度額」のHQLを作成する。<br>
 * </p>
 * 
 */
public class CrkmrRsulmtknHQLAppender extends KamokRsulmtknHQLAppender {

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
