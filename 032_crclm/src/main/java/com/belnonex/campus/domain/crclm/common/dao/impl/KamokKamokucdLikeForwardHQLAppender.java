/*
 * Builds a LIKE condition on id.kamokucd from the kamokucdLike search property, with "kamok" as
 * the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 項目「科目ｺｰﾄﾞ（LIKE検索）」のHQLを作成するクラス。<br>
 * 
 */
public class KamokKamokucdLikeForwardHQLAppender extends AbstractHQLAppender {
    /**
     * パラメータフィールドからQuery文字列取得.
     * 
     * @param param 検索条件オブジェクト
     * @param entityName マッピング情報で生成したEntityの名称
     * @return Query文字列
     */
    public String getQuery(Object param, String entityName) {

        // パラメータを取得
        String kamokucdLike = (String) PropertyUtil.getProperty(param, "kamokucdLike", String.class, true);

        // パラメータがあれば処理。ない場合はnullのままにする。
        if (StringUtil.notEmpty(kamokucdLike)) {
            // No wildcard is added here, so finding codes that start with "A1" needs the bound
            // value "A1%". For the alias "kamok" the text is "kamok.id.kamokucd like
            // :kamokucdLike".
            return String.format("%s.id.kamokucd like :kamokucdLike", getEntityName(entityName));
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
