/*
 * Builds an IN condition on id.kamokucd when the search object's kamokucds property is a non-empty
 * String array, with "kamok" as the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 項目「科目ｺｰﾄﾞ（複数）」のHQLを作成するクラス。<br>
 * 
 */
public class KamokKamokucdsMultiHQLAppender extends AbstractHQLAppender {

    /**
     * パラメータフィールドからQuery文字列取得.
     * 
     * @param param 検索条件オブジェクト
     * @param entityName マッピング情報で生成したEntityの名称
     * @return Query文字列
     */
    public String getQuery(Object param, String entityName) {

        // パラメータを取得
        String[] kamokucdsArray = (String[]) PropertyUtil.getProperty(param, "kamokucds", String[].class, true);

        // パラメータがあれば処理。ない場合はnullのままにする。
        if (kamokucdsArray != null && kamokucdsArray.length > 0) {
            // An empty array returns null below, which avoids an empty "in()" list. For the alias
            // "kamok" the text is "kamok.id.kamokucd in(:kamokucds)", bound to the whole list.
            return String.format("%s.id.kamokucd in(:kamokucds)", getEntityName(entityName));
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
        return KamokGenericHQLAppender.ENTITY_KAMOK;
    }
}
