/*
 * Collects page-break key items in insertion order and keeps two forms derived from them. The
 * first is breakKey, a colon-joined string of the items' item values that every add or addAll
 * extends. The second is a display text that toString builds on demand from the items' display
 * names. add and addAll both append to the list first, then extend breakKey through
 * appendBreakKey, which writes the result back with setBreakKey. Calling setBreakKey directly
 * replaces the string without touching the list, so the two can then differ.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 改行キー等を管理するクラス
 *
 */
public class BreakKeyItemList implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8982054256256885434L;

    private static final String KUGIRI_MARK = "・";
    private static final String LAST_STR = "別";
    /**
     * LAST_NO has two uses: it replaces an empty item value inside breakKey, and it is the whole
     * toString result when no display name is present, which toPrintString turns back into an
     * empty string.
     */
    private static final String LAST_NO = "なし";
    private static final String DELIMITER = ":";

    private String breakKey;

    private List<BreakKeyItem> breakKeyItemList = new ArrayList<BreakKeyItem>();

    /**
     * 引数の{@code BreakKeyItem}を追加する。
     *
     * @param breakKeyItem 改行キー
     * @throws IllegalArgumentException 引数にnullを指定した場合
     */
    public void add(BreakKeyItem breakKeyItem) throws IllegalArgumentException {
        Assert.notNull(breakKeyItem, "breakKeyItemにnullを指定することはできません");

        breakKeyItemList.add(breakKeyItem);

        // Starts from the current breakKey, or empty while it is still null, so the new item is
        // appended after what is already there.
        StringBuilder strBreakKey = new StringBuilder(StringUtil.nullToEmpty(breakKey));
        appendBreakKey(strBreakKey, breakKeyItem);
    }

    /**
     * 引数の{@code BreakKeyItemList}を追加する。
     *
     * @param breakKeyItemList 改行キーリスト
     */
    public void addAll(BreakKeyItemList breakKeyItemList) {
        this.breakKeyItemList.addAll(breakKeyItemList.getBreakKeyItemList());

        StringBuilder strBreakKey = new StringBuilder(StringUtil.nullToEmpty(breakKey));

        // Here breakKeyItemList is the parameter, not the field, so only the newly added items
        // extend breakKey; the argument must be non-null.
        for (BreakKeyItem breakKeyItem : breakKeyItemList.getBreakKeyItemList()) {
            appendBreakKey(strBreakKey, breakKeyItem);
        }
    }

    /**
     * 改行キーを追加する。
     *
     * @param strBreakKey 文字列
     * @param breakKeyItem 改行キー
     */
    protected void appendBreakKey(StringBuilder strBreakKey
                                                , BreakKeyItem breakKeyItem) {
        // A colon goes only between entries: with breakKey "A" and a new item "B" the result is
        // "A:B", and a following item with an empty value then gives "A:B:" plus LAST_NO.
        strBreakKey.append(strBreakKey.length() != 0 ? DELIMITER : "");
        strBreakKey.append(StringUtil.notEmpty(breakKeyItem.getItem()) ? breakKeyItem.getItem() : LAST_NO);
        setBreakKey(strBreakKey.toString());
    }

    /**
     * 改行キーの内容を文字列で返す。
     */
    @Override
    public String toString() {
        StringBuilder breakKeyCondition = new StringBuilder();

        for (int i = 0; i < getBreakKeyItemList().size(); i++) {
            BreakKeyItem breakKeyItem = getBreakKeyItemList().get(i);

            // A mark is added only when text already exists, it does not already end with a mark,
            // and the next name is non-empty, so empty names never cause doubled or leading marks:
            // names "X", "", "Y" give "X・Y", then "X・Y別".
            if (i != 0 && StringUtil.notEmpty(breakKeyCondition.toString())
                    && !breakKeyCondition.toString().endsWith(KUGIRI_MARK)
                    && StringUtil.notEmpty(breakKeyItem.getDisplayName())) {
                breakKeyCondition.append(KUGIRI_MARK);
            }

            breakKeyCondition.append(breakKeyItem.getDisplayName());
        }

        // With no items, or only empty display names, the result is exactly LAST_NO rather than
        // LAST_STR.
        if ("".equals(breakKeyCondition.toString())) {
            breakKeyCondition.append(LAST_NO);
        } else {
            breakKeyCondition.append(LAST_STR);
        }

        return breakKeyCondition.toString();
    }

    public String toPrintString() {
        // 改行キーがない場合は「なし」となるので、その場合は空文字を返す
        String value = toString();
        if (LAST_NO.equals(value)) {
            return "";
        } else {
            return toString();
        }
    }

    /**
     * {@code BreakKeyItem}のリストを取得する。
     *
     * @return breakKeyItemList {@code BreakKeyItem}のリスト
     */
    public List<BreakKeyItem> getBreakKeyItemList() {
        // Callers get a read-only view, so items can only be added through add or addAll, which
        // keeps breakKey in step with the list.
        return Collections.unmodifiableList(breakKeyItemList);
    }

    /**
     * 改行キーを取得する。
     *
     * @return 改行キー
     */
    public String getBreakKey() {
        return breakKey;
    }

    /**
     * 改行キーを設定する。
     *
     * @param breakKey 改行キー
     */
    public void setBreakKey(String breakKey) {
        this.breakKey = breakKey;
    }
}
