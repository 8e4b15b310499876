/*
 * Builds a case-insensitive LIKE condition that matches the request's crcnam value against four
 * name columns: crcnamC, crcnamR, crcnamK and crcnamE. getQuery puts the four comparisons inside
 * brackets, adding each one through HQLUtil.orAppend. formatQuery builds each comparison, and
 * appendLowerFnc wraps both of its sides in lower().
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 条件処理:カリキュラム名称(前方一致)
 */
public class CrclmCrcnamMultiHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String entity) {

        // カリキュラム名称（前方一致）
        final String crcnam = PropertyUtil.getProperty(request, "crcnam", String.class,
                true);
        // 未設定の場合
        if (!StringUtil.notEmpty(crcnam)) {
            // An absent or empty crcnam gives null, so none of the four comparisons is built.
            return null;
        }

        // (Append条件取得処理)
        StringBuilder strQuery = new StringBuilder();
        // 「(」条件
        HQLUtil.append(strQuery, "(");
        // crcnamC
        HQLUtil.orAppend(strQuery,
                formatQuery("crcnamC", getEntityName(entity)));
        // crcnamR
        HQLUtil.orAppend(strQuery,
                formatQuery("crcnamR", getEntityName(entity)));
        // crcnamK
        HQLUtil.orAppend(strQuery,
                formatQuery("crcnamK", getEntityName(entity)));
        // crcnamE
        HQLUtil.orAppend(strQuery,
                formatQuery("crcnamE", getEntityName(entity)));

        // 「)」条件
        HQLUtil.append(strQuery, ")");
        // For alias crclm, the first comparison inside the brackets is "lower(crclm.crcnamC) like
        // lower(:crcnam)". The brackets keep the alternatives grouped when the fragment is joined
        // with other conditions.
        return strQuery.toString();
    }

    /**
     * カリキュラム名称条件クエリオート作成
     *
     * @param kamnam 名称フィールド名
     * @param entityName カリキュラムエンティティ設定
     */
    protected String formatQuery(String kamnam, String entityName) {
        StringBuilder result = new StringBuilder();

        // エンティティ名
        StringBuilder target = new StringBuilder();
        // An empty entity name falls back to getDefaultEntityName, giving "crclm.crcnamC" rather
        // than a bare ".crcnamC".
        if (StringUtil.notEmpty(entityName)) {
            target.append(String.format("%s.", entityName));
        } else {
            target.append(getDefaultEntityName()).append(".");
        }
        // フィールド名
        target.append(kamnam);

        // クエリ文(左辺)
        result.append(appendLowerFnc(target.toString()));

        // No wildcard is added, so whether this matches by prefix depends on the bound crcnam
        // value.
        result.append(" like ");

        // クエリ文(右辺)
        result.append(appendLowerFnc(":crcnam"));

        return result.toString();
    }

    /**
     * 小文字変換HQL文生成
     *
     * @param target 変換エンティテイ名
     * @return 生成された文字列
     */
    protected String appendLowerFnc(String target) {
        // Example: appendLowerFnc(":crcnam") returns "lower(:crcnam)".
        StringBuilder result = new StringBuilder();

        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");

        return result.toString();
    }

    /**
     * {@inheritDoc}<br/>
     * 初期値として設定したいエンティティ名を返す
     */
    @Override
    protected String getDefaultEntityName() {
        return "crclm";
    }
}
