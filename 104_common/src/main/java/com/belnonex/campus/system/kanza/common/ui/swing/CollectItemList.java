/*
 * Ordered group of CollectItems that renders its display names as one condition text. Names are
 * joined by ・ and 毎 is appended, or the text is なし when no name gives any text. toPrintString
 * gives the same text, but an empty string in place of なし.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * 集約項目リスト. <br/>
 *
 *
 */
public class CollectItemList implements Serializable {

    /**
     * 区切りマーク.
     */
    private static final String KUGIRI_MARK = "・";

    /**
     * 末尾に付ける文言.
     */
    private static final String LAST_STR = "毎";

    /**
     * 単数以上選択されていない場合に表示する文言.
     */
    private static final String LAST_NO = "なし";

    /** 集約項目のリスト */
    private List<CollectItem> collectItemList = new ArrayList<CollectItem>();

    /** serialVersionUID. */
    private static final long serialVersionUID = -2341115426328843136L;

    /**
     * コンストラクタ. <br/>
     */
    public CollectItemList() {
    }

    /**
     * 集約項目を追加します.<br/>
     * 
     * @param collectItem 集約項目
     * @throws IllegalArgumentException collectItemがnullの場合
     */
    public void add(CollectItem collectItem) throws IllegalArgumentException {
        // Rejecting null here lets toString call getDisplayName without checks.
        Assert.notNull(collectItem, "collectItemにnullを指定することはできません");
        collectItemList.add(collectItem);
    }

    /**
     * 集約項目を追加.
     * 
     * @param collectItemList 集約項目
     */
    public void addAll(CollectItemList collectItemList) {
        this.collectItemList.addAll(collectItemList.getCollectItemList());
    }

    /**
     * toString.
     */
    public String toString() {
        // 表示名を・で区切った文字列を生成
        StringBuilder collectCondition = new StringBuilder();
        for (int i = 0; i < getCollectItemList().size(); i++) {
            CollectItem collectItem = getCollectItemList().get(i);
            // A separator goes before an item only when text already exists, the text does not
            // already end in ・, and the item's name is not empty. For the names 部署, empty and 科目,
            // the second item adds nothing and the third adds ・科目, giving 部署・科目毎.
            if (i != 0) {
                // 文字列が空じゃない、末尾に・がない、表示名が空でもない場合
                if ((StringUtil.notEmpty(collectCondition.toString()))
                        && (!collectCondition.toString().endsWith(KUGIRI_MARK))
                        && (StringUtil.notEmpty(collectItem.getDisplayName()))) {
                    // ・を追加
                    collectCondition.append(KUGIRI_MARK);
                }
            }
            collectCondition.append(collectItem.getDisplayName());
        }

        // なしの場合
        if ("".equals(collectCondition.toString())) {
            collectCondition.append(LAST_NO);
        } else {
            collectCondition.append(LAST_STR);
        }
        return collectCondition.toString();
    }

    /**
     * 印字用集約条件表示.<br/>
     * 集約条件が選択されていない場合「なし」と表示されるが、
     * 印字の際は「」と印字したい場合に使用する。
     * @return String 印字用集約条件を表す文字列
     */
    public String toPrintString() {
        //なしは表示しない
        if (LAST_NO.equals(toString())) {
            // Any non-empty text ends in 毎, so only the なし case is blanked; a single item named なし
            // prints as なし毎.
            return "";
        }
        
        return toString();

    }

    /**
     * 集約項目のリストを取得.
     * 
     * @return List 集約項目のリスト
     */
    public List<CollectItem> getCollectItemList() {
        // Read-only view over the internal list: later adds show through it, but modifying calls
        // on it throw UnsupportedOperationException.
        return Collections.unmodifiableList(collectItemList);
    }

}
