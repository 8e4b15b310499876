package com.belnonex.campus.framework.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 項目名と内容をまとめて保持するためのクラスです。また、保持した値をString配列のリストにして返すことも可能です。 <h2>利用方法</h2> 値を追加します。
 * メッセージとして登録しておく必要があります。 <code><pre>
 * Description discription = new Description();
 * discription.add("label.xxx", aaa );
 * discription.add("label.yyy", bbb );
 * </pre></code> 登録した値は<code>getMap()</code>メソッドから得ることが出来ます。 また、String配列形式で値を得たい場合には、 <code>getStringArrays</code>
 * メソッドを使用可能です。 <code><pre>
 * String[][] discriptions = discription.getStringArrays();
 * </pre></code>
 * 
 * @see MessageManager
 */
public class Description implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 3699056809765365779L;

    /** nullの場合に表示される内容 */
    protected static final String NULL_VALUE_DESCRIPTION = "なし";

    /** 内容を保持するマップ */
    private Map<String, String> descriptions = new LinkedHashMap<String, String>();

    /**
     * メッセージフォーマットでの設定
     * 
     * @param name 名前（日本語名）
     * @param description 値
     * @throws IllegalArgumentException nameにnullを指定した場合
     */
    public void add(String name, Object description) {

        // The name is resolved through MessageManager and used as the key. Adding a name that is
        // already present replaces its value but keeps its first position in the map.
        Assert.notNull(name, "nameにnullを指定することはできません");
        if (description != null) {
            // String values are also resolved as message keys, while other objects use toString().
            // A null value is stored as NULL_VALUE_DESCRIPTION.
            if(description instanceof String){
                descriptions.put(MessageManager.getMessage(name), MessageManager.getMessage((String)description));
            } else {
                descriptions.put(MessageManager.getMessage(name), description.toString());
            }
        } else {
            descriptions.put(MessageManager.getMessage(name), NULL_VALUE_DESCRIPTION);
        }
    }

    /**
     * 値をマップで返します。
     * 
     * @return マップ
     */
    public Map<String, String> getMap() {
        // 具体型の返却の可能性があるため、Collections.unmodifiableMap()でガードする。
        return Collections.unmodifiableMap(descriptions);
    }

    /**
     * String配列形式で値を提供します。
     * 
     * @return 2次元String配列（0列目名前、1列目値という2次元配列を返す。
     */
    public String[][] getStringArrays() {
        // Rows follow insertion order, and an empty map yields an empty array.
        List<String[]> list = new ArrayList<String[]>();
        for (String name : descriptions.keySet()) {
            list.add(new String[] { name, descriptions.get(name) });
        }

        // Passing a zero-length array makes toArray allocate one of exactly the list size.
        return list.toArray(new String[0][2]);
    }
}
