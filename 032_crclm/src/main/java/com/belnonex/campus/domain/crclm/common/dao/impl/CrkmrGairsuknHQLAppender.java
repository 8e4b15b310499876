/*
 * Inherits KamokGairsuknHQLAppender's condition on gairsukn and changes only the default entity
 * alias, which becomes crkmr.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

/**
 * 条件処理:学外履修不可フラグ
 *
 */
public class CrkmrGairsuknHQLAppender extends KamokGairsuknHQLAppender {

    /**
     * {@inheritDoc}<br/>
     * 初期値として設定したいエンティティ名を返す
     *
     */
    @Override
    protected String getDefaultEntityName() {
        return "crkmr";
    }
}
