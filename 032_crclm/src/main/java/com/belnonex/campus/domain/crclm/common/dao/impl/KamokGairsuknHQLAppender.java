/*
 * Builds an equality condition on gairsukn when the search object carries a non-empty gairsukn
 * string, with "kamok" as the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 検索条件に「gairsukn」が含まれるときのHQLを作成する。<br>
 * </p>
 * 
 */
public class KamokGairsuknHQLAppender extends AbstractHQLAppender {

    /**
     * パラメータフィールドから取得したクエリ文字列を返却する。<br>
     * 
     * @param param 検索条件オブジェクト
     * @param entityName マッピング情報で生成したEntityの名称
     * @return クエリ文字列
     */
    public String getQuery(Object param, String entityName) {
        String gairsukn = (String) PropertyUtil.getProperty(param, "gairsukn", String.class, true);
        if (StringUtil.notEmpty(gairsukn)) {
            // For the alias "kamok" this gives "kamok.gairsukn = :gairsukn", so the caller must
            // bind the gairsukn parameter.
            return String.format("%s.gairsukn = :gairsukn", getEntityName(entityName));
        }
        // Null or empty input returns null instead of a condition string.
        return null;
    }

    /**
     * デフォルトエンティティ名を返却する。<br>
     * 
     * @return エンティティ名
     */
    protected String getDefaultEntityName() {
        return KamokGenericHQLAppender.ENTITY_KAMOK;
    }
}
