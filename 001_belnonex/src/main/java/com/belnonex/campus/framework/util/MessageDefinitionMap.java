/*
 * Holds the message definitions read from the definition file, keyed by resource type, plus one
 * default definition used for keys without a type. Messages asks it which bundle names to search.
 */
package com.belnonex.campus.framework.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * MessageDefinitionのマップを定義します。
 * 本値は設定ファイルを読み込む際に内部的にセットされ、ユーザが直接操作することはありません。
 */
public class MessageDefinitionMap {
    /**
     * 定義ファイルに基づいたリソースのリスト
     */
    private Map<String, MessageDefinition> messageMap = new HashMap<String, MessageDefinition>();

    /**
     * 親となるデフォルトリソース情報
     */
    private MessageDefinition defaultMessage = new MessageDefinition();

    /**
     * リソースのリスト
     * 
     * @param name
     *            リソースタイプ
     * @return リソース名のリスト
     */
    List<String> getResourceNameList(String name) {
        // A null type, which Messages passes for keys with no hyphen, maps to the default
        // definition's list.
        if (name == null) {
            // タイプがnullの場合はデフォルトのメッセージ情報を返却
            return defaultMessage.getResourceNameList();
        }

        // A type with no definition yields a new empty list, so Messages goes straight to its
        // type-named fallback bundle.
        if (messageMap.containsKey(name)) {
            // タイプが定義にある場合はリソース情報リストを返却
            return messageMap.get(name).getResourceNameList();
        }
        return new ArrayList<String>();
    }

    /**
     * 定義情報を追加します。
     * 
     * @param message
     *            追加情報
     */
    public void add(MessageDefinition message) {
        Assert.notNull(message, "message\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");//[MSG]message\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093
        // A definition without a name replaces the default, and a repeated name overwrites the
        // earlier definition for that type.
        if (message.getName() == null) {
            // 未定（null）の場合はデフォルトとして扱う
            defaultMessage = message;
            return;
        }
        messageMap.put(message.getName(), message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return messageMap.toString();
    }

}
