/*
 * Builds an equality condition on maxgrdcd when the search object supplies a non-empty maxgrdcd
 * string, with "kamok" as the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「maxgrdcd (登録年次限度額)」のHQLを作成する。<br>
 * </p>
 * 
 */
public class KamokMaxgrdcdHQLAppender extends AbstractHQLAppender {

    /**
     * パラメータフィールドから取得したクエリ文字列を返却する。<br>
     * 
     * @param param 検索条件オブジェクト
     * @param entityName マッピング情報で生成したEntityの名称
     * @return クエリ文字列
     */
    public String getQuery(Object param, String entityName) {
        // パラメータを取得
        String maxgrdcd = (String) PropertyUtil.getProperty(param, "maxgrdcd", String.class, true);

        if (StringUtil.notEmpty(maxgrdcd)) {
            // For the alias "kamok" this yields "kamok.maxgrdcd = :maxgrdcd"; the caller must bind
            // :maxgrdcd.
            return String.format("%s.maxgrdcd = :maxgrdcd", getEntityName(entityName));
        }

        // パラメータがnullまたは長さが0ならクエリ文字列がnullとなる
        return null;
    }

    /**
     * デフォルトエンティティ名を返却する。<br>
     * 
     * @return エンティティ名
     */
    protected String getDefaultEntityName() {
        // CrkmrMaxgrdcdHQLAppender overrides only this method, so its condition text is the same
        // apart from the default name.
        return KamokGenericHQLAppender.ENTITY_KAMOK;
    }
}
