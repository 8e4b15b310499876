/*
 * Records one message resource type and the resource names listed for it, in the order they were
 * added.
 */
package com.belnonex.campus.framework.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * メッセージリソースタイプごとの定義を保持します。
 * 本値は設定ファイルを読み込む際に内部的にセットされ、ユーザが直接操作することはありません。
 * 
 * @see MessageDefinitionMap
 */
public class MessageDefinition {
    /**
     * リソースタイプ（nullの場合はデフォルト）
     */
    private String name;

    /**
     * 参照するリソース名のリスト（定義順）
     */
    private List<String> resourceNameList = new ArrayList<String>();

    /**
     * リソースタイプを設定します。
     * 
     * @param name
     *            リソースタイプ
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * リソースタイプを取得します。
     * 
     * @return リソースタイプ
     */
    public String getName() {
        return name;
    }

    /**
     * リソース名を追加します。
     * 
     * @param resourceName
     *            リソース名
     */
    public void addResourceName(String resourceName) {
        // Duplicates are kept, and order follows the calls.
        resourceNameList.add(resourceName);
    }

    /**
     * リソース名のリストを取得します。
     * 
     * @return リソース名のリスト
     */
    public List<String> getResourceNameList() {
        // The list itself is returned, so changes through it affect this definition.
        return resourceNameList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only the resource names are printed and the type is left out, e.g. [a, b].
        return resourceNameList.toString();
    }
}
