/*
 * Turns one download column definition into select-item strings of the form "property as alias"
 * and appends them, in column order, to a list the caller owns; the Hibernate and MyBatis download
 * DAOs both use it. Excluded columns add nothing.
 */
package com.belnonex.campus.frameworkx.download.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.DownloadColumn;

import java.util.List;

/**
 * download機能のhibernate,Mybatis用DAO処理を提供するユーティリティクラス。
 *
 */
public final class DownloadDAOUtil {
    /**
     * インスタンス化を禁止します。
     */
    private DownloadDAOUtil() {
        // Do nothing
    }

    /**
     * DownloadColumnを基にクエリの項目を作成します。
     * 
     * @param column 
     *            ダウンロードカラム項目の定義
     * @param result
     *            Select項目一覧
     */
    public static final void createSelectItem(DownloadColumn column,
            List<String> result) {
        if (column.isExclude()) {
            return;
        }
        StringBuilder selectItem = new StringBuilder();
        // Single-property case, for example property "u.name" with alias "userName" and both lists
        // empty gives "u.name as userName".
        if (column.getPropertyList().isEmpty()) {
            selectItem.append(column.getProperty());
        }
        // A single alias is used only when no alias list is defined; an alias list is paired with
        // the property list below instead.
        if (StringUtil.notEmpty(column.getAlias())
                && column.getAliasList().isEmpty()) {
            HQLUtil.appendBlank(selectItem);
            selectItem.append("as");
            HQLUtil.appendBlank(selectItem);
            selectItem.append(column.getAlias());
        }
        // Prevents an empty item from being added when only the property list is used and no
        // single alias is set.
        if (selectItem.length() > 0) {
            result.add(selectItem.toString());
        }
        // 複数プロパティの箇所対応
        if (!column.getPropertyList().isEmpty()) {
            // Each property gets its own item, for example properties [a, b] with aliases [x, y]
            // give "a as x" and "b as y"; the two lists must be the same size or the assertion
            // fails.
            for (int i = 0; i < column.getPropertyList().size(); i++) {
                selectItem = new StringBuilder();
                String property = column.getPropertyList().get(i);
                selectItem.append(property);
                if (!column.getAliasList().isEmpty()) {
                    Assert.isTrue(
                            column.getPropertyList().size() == column
                                    .getAliasList().size(),
                            "複数プロパティに対する複数別名定義の数が一致していません。");
                    HQLUtil.appendBlank(selectItem);
                    selectItem.append("as");
                    HQLUtil.appendBlank(selectItem);
                    selectItem.append(column.getAliasList().get(i));
                }
                result.add(selectItem.toString());
            }
        }
    }
}
