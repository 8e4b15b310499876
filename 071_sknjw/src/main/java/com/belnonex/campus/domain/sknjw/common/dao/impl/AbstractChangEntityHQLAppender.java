package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * sknjw用 動的にエンティティの詳細HQLAppenderの抽象クラス
 */
public abstract class AbstractChangEntityHQLAppender extends
        AbstractHQLAppender {

    /** エンティティ名 */
    private String entityName;

    /** エンティティ内のテーブル名 .id or ''*/
    private String hqlKey;

    /**
     * コンストラクタ（非使用）
     */
    private AbstractChangEntityHQLAppender() {

    }

    /**
     * コンストラクタ（使用）
     * @param entityName
     */
    public AbstractChangEntityHQLAppender(String entityName) {
        // With only an entity name the id key is on, so every path is built as the entity name or
        // alias followed by ".id".
        setTableName(entityName, true);
    }

    /**
     * コンストラクタ（使用）
     * @param entityName エンティティ名
     * @param isHqlKey idキーの有無を判定するフラグ
     */
    public AbstractChangEntityHQLAppender(String entityName, boolean isHqlKey) {
        setTableName(entityName, isHqlKey);
    }

    /**
     * 動的エンティティ名称の設定<br/>
     * idキーの有無のパラメータを決定する<br/>
     * @param entityName エンティティ名
     * @param isKey idキーの有無を判定するフラグ
     */
    private void setTableName(String entityName, boolean isKey ){
        // hqlKey is set only here, at construction, so one instance always builds the same path
        // shape for every query.
        this.entityName = entityName;
        if (isKey) {
            this.hqlKey = ".id";
        } else {
            this.hqlKey = "";
        }
    }



    /**
     * 動的エンティティ名称の取得
     * @param alias エンティティのalias（空の場合はエンティティ名を使う）
     * @return エンティティ名
     */
    protected String getEntityName(String alias) {
        // A non-empty alias wins over the entity name. For example, alias "jikan" with the key on
        // gives "jikan.id". An empty alias falls back to the entity name with the same suffix.
        if(StringUtil.notEmpty(alias)){
            return String.format("%s%s", alias, this.hqlKey);
        }else{
            return String.format("%s%s", this.entityName, this.hqlKey);
        }

    }

}
