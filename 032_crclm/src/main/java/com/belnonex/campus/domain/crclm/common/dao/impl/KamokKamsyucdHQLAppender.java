/*
 * Builds an equality condition on id.kamsyucd when the search object supplies a non-empty kamsyucd
 * string, with "kamok" as the default entity name.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「kamsyucd (科目種類CD)」のHQLを作成する。<br>
 * </p>
 * 
 */
public class KamokKamsyucdHQLAppender extends AbstractHQLAppender {

    /**
     * パラメータフィールドから取得したクエリ文字列を返却する。<br>
     * 
     * @param param 検索条件オブジェクト
     * @param entityName マッピング情報で生成したEntityの名称
     * @return クエリ文字列
     */
    public String getQuery(Object param, String entityName) {
        // パラメータを取得
        String kamsyucd = (String) PropertyUtil.getProperty(param, "kamsyucd", String.class, true);

        if (StringUtil.notEmpty(kamsyucd)) {
            // Unlike gradeCd or maxgrdcd, this path goes through the id property; for the alias
            // "kamok" it yields "kamok.id.kamsyucd = :kamsyucd".
            return String.format("%s.id.kamsyucd = :kamsyucd", getEntityName(entityName));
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
        // CrkmrKamsyucdHQLAppender overrides only this method, reporting "crkmr".
        return KamokGenericHQLAppender.ENTITY_KAMOK;
    }
}
