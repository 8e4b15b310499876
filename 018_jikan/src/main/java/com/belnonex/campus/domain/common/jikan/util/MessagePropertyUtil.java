/*
 * Resolves a message key through MessageManager and fills named placeholders such as {name} or
 * {user.name} with properties read from a parameter object. The varargs entry point applies the
 * parameters one after another, and arrays and collections are unpacked into their elements. Each
 * step takes the previous step's output as its key. Only getMessageSub reads message text and
 * properties; the other methods route values to it.
 */
package com.belnonex.campus.domain.common.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * メッセージキーとそのパラメーターをオブジェクトから取得しメッセージを生成するユーティリティクラスです。<br/>
 *
 */
public final class MessagePropertyUtil {

    /**
     * メッセージからプロパティ名を抽出するための正規表現 \\{([\\w\\.]+)?\\}
     */
    private static final Pattern PATTERN = Pattern.compile("\\{([\\w\\.]+)?\\}");

    /**
     * 
     * コンストラクタ
     * 
     */
    private MessagePropertyUtil() {
    }

    /**
     * 
     * メッセージ詳細情報を取得します。<br/>
     * 
     * @param key
     *            messages.propertiesにあるキー
     * @param values
     *            メッセージのパラメータ
     * @return Stringメッセージ詳細情報
     */
    public static String getMessage(String key, Object... values) {
        Assert.notEmpty(key);
        Assert.notNull(values);
        // The text produced for one value becomes the key for the next, so with values a and b the
        // result is getMessage(getMessage(key, a), b).
        String str = key;
        for (Object value : values) {
            str = getMessage(str, value);
        }
        return str;
    }

    /**
     * 
     * メッセージ詳細情報を取得します。<br/>
     * 
     * @param key
     *            messages.propertiesにあるキー
     * @param value
     *            メッセージのパラメータ
     * @return Stringメッセージ詳細情報
     */
    public static String getMessage(String key, Object value) {
        Assert.notEmpty(key);

        // A null parameter returns the key itself, without any lookup.
        if (value == null) {
            return key;
        }

        // 配列・コレクション型の場合
        if (value.getClass().isArray()) {
            // Arrays, primitive ones included, are viewed as a list through reflection and then
            // handled by the Collection branch below.
            return getMessage(key, new AbstractList<Object>() {
                @Override
                public Object get(int index) {
                    return Array.get(value, index);
                }

                @Override
                public int size() {
                    return Array.getLength(value);
                }
            });
        } else if (value instanceof Collection<?>) {
            // Elements are applied in iteration order, each to the text the previous one produced;
            // an empty collection returns the key unchanged.
            Collection<?> values = (Collection<?>) value;
            String str = key;
            for (Object item : values) {
                str = getMessage(str, item);
            }
            return str;
        }

        return getMessageSub(key, value);
    }

    /**
     * 
     * メッセージ詳細情報を取得します。<br/>
     * 
     * @param key
     *            messages.propertiesにあるキー
     * @param value
     *            メッセージのパラメータ
     * @return Stringメッセージ詳細情報
     */
    private static String getMessageSub(String key, Object value) {
        Assert.notEmpty(key);

        // key部分（値にあるパラメータをプロパティ名と見なす）
        String message = MessageManager.getMessage(key, new Object[0]);

        // 正規表現の条件にマッチした値を取得する
        Matcher matcher = PATTERN.matcher(message);

        // 値の一覧を取得
        Map<String, Object> valueMap = new HashMap<String, Object>();
        // Collects one map entry per placeholder name; a name that appears twice is read again and
        // overwrites the same entry.
        while (matcher.find()) {

            // The pattern has one group, so this loop runs once per match. Because \w covers
            // digits, {0} is read as a property named 0, and for {} the optional group yields a
            // null name.
            for (int i = 1; i <= matcher.groupCount(); i++) {
                String propertyName = matcher.group(i);
                valueMap.put(propertyName, PropertyUtil.getProperty(value, propertyName, Object.class, true));
            }
        }

        // Without placeholders the looked-up text is returned as is; otherwise it goes back to
        // MessageManager with the values keyed by property name.
        return valueMap.isEmpty() ? message : MessageManager.getMessage(message, valueMap);
    }
}
