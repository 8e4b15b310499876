/*
 * Builds a case-insensitive LIKE condition that tests one kamnam search value against six name
 * fields of the subject entity. getQuery reads kamnam and, for each field, calls formatQuery.
 * formatQuery prefixes the alias and wraps both the field and the :kamnam parameter in lower()
 * through appendLowerFnc. The pieces are added through HQLUtil.orAppend inside a single pair of
 * parentheses.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 科目マスタ用HQLappenderクラス。<br>
 * <p>
 * 項目「科目名」のHQLを作成する。<br>
 * </p>
 * 
 */
public class KamokKamnamMultiHQLAppender extends AbstractHQLAppender {

    /**
     * パラメータフィールドから取得したクエリ文字列を返却する。<br>
     * 
     * @param cmdHQL 検索条件オブジェクト
     * @param entityName マッピング情報で生成したEntityの名称
     * @return クエリ文字列
     */
    public String getQuery(Object cmdHQL, String entityName) {
        // パラメータを取得
        String kamnam = (String) PropertyUtil.getProperty(cmdHQL, "kamnam", String.class, true);

        // 科目名の各フィールドをOR結合したLIKE条件を作成する
        if (StringUtil.notEmpty(kamnam)) {
            // All six field tests share the single :kamnam parameter, so one bound value is
            // compared with every field; the outer parentheses keep these alternatives grouped
            // when the result sits beside other conditions.
            StringBuilder strQuery = new StringBuilder();
            HQLUtil.append(strQuery, "(");
            // With the alias "kamok" this piece is "lower(kamok.kamnamC) like lower(:kamnam)". No
            // % is added, so partial matches depend on wildcards in the bound value.
            HQLUtil.orAppend(strQuery, formatQuery("kamnamC", getEntityName(entityName)));
            HQLUtil.orAppend(strQuery, formatQuery("kamnamc2", getEntityName(entityName)));
            HQLUtil.orAppend(strQuery, formatQuery("kamnamR", getEntityName(entityName)));
            HQLUtil.orAppend(strQuery, formatQuery("kamnamK", getEntityName(entityName)));
            HQLUtil.orAppend(strQuery, formatQuery("kamnamE", getEntityName(entityName)));
            HQLUtil.orAppend(strQuery, formatQuery("kamname2", getEntityName(entityName)));
            HQLUtil.append(strQuery, ")");

            return strQuery.toString();
        }
        // パラメータがnullまたは長さが0ならクエリ文字列がnullとなる
        return null;

    }

    /**
     * フォーマットクエリ。<br>
     * 
     * @param kamnam 科目マスタフィールド名
     * @param entityName エンティティ名
     * @return クエリ文字列
     */
    protected String formatQuery(String kamnam, String entityName) {
        StringBuilder result = new StringBuilder();

        StringBuilder target = new StringBuilder();
        // An empty alias falls back to the literal "kamok." prefix rather than to
        // getDefaultEntityName().
        if (StringUtil.notEmpty(entityName)) {
            target.append(String.format("%s.", entityName));
        } else {
            target.append("kamok.");
        }

        target.append(kamnam);
        result.append(appendLowerFnc(target.toString()));
        result.append(" like ");
        result.append(appendLowerFnc(":kamnam"));
        return result.toString();
    }

    /**
     * lower_fncを付与します。<br>
     * 
     * @param target 条件文字列
     * @return クエリ文字列
     */
    protected String appendLowerFnc(String target) {
        StringBuilder result = new StringBuilder();
        // Example: "kamok.kamnamR" becomes "lower(kamok.kamnamR)".
        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");
        return result.toString();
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
