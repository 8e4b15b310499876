/*
 * Builds the equality condition for one extension property of a request object, such as extend3,
 * and returns null when that property holds no value so that nothing is added. The condition has
 * the form entity.property = :parameter, where the entity is the alias if one is given and
 * otherwise the request's tableKn value. ExtendGenericHQLAppender creates one instance per
 * extension number and hands each the same query and request.
 */
package com.belnonex.campus.domain.extnd.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * リクエストオブジェクトの拡張項目に値が設定されている場合に、HQLの条件句に一致条件を追加する
 * クラス。
 * 
 */
public class ExtendHQLAppender extends AbstractHQLAppender {

    /** 拡張項目名。番号の決定のために利用。 */
    private String extndnam;

    /**
     * コンストラクタ。
     * 
     * @param extndnam 拡張項目名
     */
    public ExtendHQLAppender(final String extndnam) {
        this.setExtndnam(extndnam);
    }
    
    /**
     * {@inheritDoc}
     */
    public String getQuery(final Object request, final String aliasName) {
        try {
            if (PropertyUtil.getProperty(request, this.getExtndnam(), Object.class, true) instanceof String) {
                // 引数requestの項目がString型の場合は、null or ""の判定を行う。
                if (StringUtil.isEmpty((String)PropertyUtil.getProperty(request, this.getExtndnam(), String.class, true))) {
                    // null or ""であればqueryに文字列を追加しない
                    return null;
                }
            } else {
                // 引数requestの項目がString型以外の場合は、nullの判定のみ行う。
                if (null == PropertyUtil.getProperty(request, this.getExtndnam(), Object.class, true)) {
                    // nullであればqueryに文字列を追加しない
                    return null;
                }
            }

            // replace removes every occurrence of the alias text from the property name. With
            // alias a and name aextend3 this yields a.extend3 = :aextend3, and with no alias and
            // tableKn Foo it yields Foo.extend3 = :extend3.
            return String.format("%s.%s = :%s", this.getEntityName(request, aliasName),
                this.getExtndnam().replace(StringUtil.nullToEmpty(aliasName), ""), this.getExtndnam());

        } catch (Exception e) {
            // Any failure here, including the entity-name error raised below, is rethrown as one
            // IllegalArgumentException that wraps the cause.
            throw new IllegalArgumentException("値の取得時に異常が発生しました", e);
        }
    }

    /**
     * 条件句に使用するエンティティ名を取得する。
     * 
     * @param request リクエストオブジェクト
     * @param alias エイリアス名。指定されている場合はそのまま返す
     * @return エイリアス名、またはリクエストオブジェクトのtableKnの値
     * @throws IllegalArgumentException エンティティ名の取得に失敗した場合に発生
     */
    protected String getEntityName(final Object request, final String alias) {
        // エイリアス（任意のエンティティ名）を引数に統一
        if (StringUtil.notEmpty(alias)) {
            // A non-empty alias takes priority over tableKn, so in that case the request need not
            // carry tableKn at all.
            return alias;
        }

        // リクエストのtableKnからエンティティ名を取得する。
        String entityName = (String)PropertyUtil.getProperty(request, "tableKn", String.class,
            true);
        // Both a null and an empty tableKn leave no entity to qualify the property with.
        if (StringUtil.isEmpty(entityName)) {
            throw new IllegalArgumentException("エンティティ名の取得時に異常が発生しました");
        }
        return entityName;
    }

    /**
     * 拡張項目名を取得する。番号の決定のために利用。
     * 
     * @return 拡張項目名
     */
    public String getExtndnam() {
        return extndnam;
    }

    /**
     * 拡張項目名を設定する。番号の決定のために利用。
     * 
     * @param extndnam 拡張項目名
     */
    public void setExtndnam(final String extndnam) {
        this.extndnam = extndnam;
    }
}
