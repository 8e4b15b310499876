/*
 * Builds a lower-bound condition on id.kamokucd from the kamokucdFrom search property, with
 * "kamok" as the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 項目「科目ｺｰﾄﾞ（FROM）」のHQLを作成するクラス。<br>
 * 
 */
public class KamokKamokucdFromHQLAppender extends AbstractHQLAppender {
    /**
     * パラメータフィールドからQuery文字列取得.
     * 
     * @param param 検索条件オブジェクト
     * @param entityName マッピング情報で生成したEntityの名称
     * @return Query文字列
     */
    public String getQuery(Object param, String entityName) {

        // パラメータを取得
        String kamokucdFrom = (String) PropertyUtil.getProperty(param, "kamokucdFrom", String.class, true);

        // パラメータがあれば処理。ない場合はnullのままにする。
        if (StringUtil.notEmpty(kamokucdFrom)) {
            // The bound is inclusive: for the alias "kamok" this gives "kamok.id.kamokucd >=
            // :kamokucdFrom"; used together with the TO appender it bounds both ends.
            return String.format("%s.id.kamokucd >= :kamokucdFrom", getEntityName(entityName));
        }

        // パラメータがnullまたは長さが0ならクエリ文字列がnullとなる
        return null;
    }

    /**
     * デフォルトエンティティ名を返す。<br>
     * 
     * @return エンティティ名
     */
    protected String getDefaultEntityName() {
        // The Crkmr subclass overrides only this method, to report "crkmr".
        return KamokGenericHQLAppender.ENTITY_KAMOK;
    }
}
