package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;

/**
 *
 * 集約項目用DTO. <br/>
 *
 *
 */
public class CollectItem implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -2138135869710808937L;

    /** コンボボックスの選択肢として表示する文字列 */
    private final String displayName;

    /** 選択肢が選択された場合に、プロセスに値として渡す文字列 */
    private final String item;

    /**
     * コンストラクタ.
     * 
     * @param item プロセスに渡す値
     * @param displayName 選択肢として表示する名称
     * @throws IllegalArgumentException displayName、itemがnullの場合
     */
    public CollectItem(String item, String displayName) throws IllegalArgumentException {
        // Both values are checked before they are assigned, so an instance never holds null. Empty
        // strings are allowed and are skipped when the separator is placed.
        Assert.notNull(item, "itemにnullを指定することはできません");
        Assert.notNull(displayName, "displayNameにnullを指定することはできません");

        this.item = item;
        this.displayName = displayName;
    }

    /**
     * 表示名称を取得.
     * 
     * @return String 表示名
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 値を取得.
     * 
     * @return String 値
     */
    public String getItem() {
        return item;
    }
}
