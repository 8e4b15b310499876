/*
 * Defines named recipes that fill a SortItemList with a fixed sequence of sort items. Each item is
 * a property path paired with the text MessageManager returns for a matching message key. Each
 * constant overrides rebuildSortItemList, and the public getters create a new list and pass it to
 * that method, optionally with a prefix that turns a path such as comp_id.kougicd into
 * kougi.comp_id.kougicd. getSortEntityItemList uses the constant's entity name, lowercased, as
 * that prefix.
 */
package com.belnonex.campus.domain.common.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * {@link SortItemList SortItemList} の型を定義した定数クラスです。<br/>
 * 
 * @see com.belnonex.campus.framework.util.condition.SortItemList SortItemList
 *
 */
public enum SortItemListType implements Serializable {

    /**
     * 講義の主キーの {@link SortItemList SortItemList} です。
     */
    KOUGI_PRIMARY_KEY("kougi") {
        // Adds the comp_id columns risyunen, semekikn and kougicd, in that order.
        @Override
        public void rebuildSortItemList(SortItemList sortItemList, String prefix) {
            Assert.notNull(sortItemList);

            // An empty prefix leaves paths bare; any other prefix gets a trailing dot, so the
            // prefix kougi gives kougi.comp_id.risyunen.
            String wPrefix = StringUtil.isEmpty(prefix) ? "" : String.format(
                    "%s.", prefix);

            sortItemList.add(new SortItem(wPrefix.concat("comp_id.risyunen"), MessageManager.getMessage(
                    "SortItemListType.kougi.risyunen", new Object[0])));
            sortItemList.add(new SortItem(wPrefix.concat("comp_id.semekikn"), MessageManager.getMessage(
                    "SortItemListType.kougi.semekikn", new Object[0])));
            sortItemList.add(new SortItem(wPrefix.concat("comp_id.kougicd"), MessageManager.getMessage(
                    "SortItemListType.kougi.kougicd", new Object[0])));
        }
    },

    /**
     * 時間の主キーの {@link SortItemList SortItemList} です。
     */
    JIKAN_PRIMARY_KEY("jikan") {
        // Adds the same three comp_id columns as KOUGI_PRIMARY_KEY with jikanNo appended, taking
        // labels from the jikan message keys.
        @Override
        public void rebuildSortItemList(SortItemList sortItemList, String prefix) {
            Assert.notNull(sortItemList);

            String wPrefix = StringUtil.isEmpty(prefix) ? "" : String.format(
                    "%s.", prefix);

            sortItemList.add(new SortItem(wPrefix.concat("comp_id.risyunen"), MessageManager.getMessage(
                    "SortItemListType.jikan.risyunen", new Object[0])));
            sortItemList.add(new SortItem(wPrefix.concat("comp_id.semekikn"), MessageManager.getMessage(
                    "SortItemListType.jikan.semekikn", new Object[0])));
            sortItemList.add(new SortItem(wPrefix.concat("comp_id.kougicd"), MessageManager.getMessage(
                    "SortItemListType.jikan.kougicd", new Object[0])));
            sortItemList.add(new SortItem(wPrefix.concat("comp_id.jikanNo"), MessageManager.getMessage(
                    "SortItemListType.jikan.jikanNo", new Object[0])));
        }
    },

    /**
     * 時間の期間・曜日・時限の {@link SortItemList SortItemList} です。
     */
    JIKAN_KIKAN_YOUBI_JIGEN("jikan") {
        // Adds the direct properties jkikancd, yobikn, jigencd and kaksyucd rather than comp_id
        // paths. It shares the entity name jikan with JIKAN_PRIMARY_KEY, so both use the same
        // entity prefix.
        @Override
        public void rebuildSortItemList(SortItemList sortItemList, String prefix) {
            Assert.notNull(sortItemList);

            String wPrefix = StringUtil.isEmpty(prefix) ? "" : String.format(
                    "%s.", prefix);

            sortItemList.add(new SortItem(wPrefix.concat("jkikancd"), MessageManager.getMessage(
                    "SortItemListType.jikan.jkikancd", new Object[0])));
            sortItemList.add(new SortItem(wPrefix.concat("yobikn"), MessageManager.getMessage(
                    "SortItemListType.jikan.yobikn", new Object[0])));
            sortItemList.add(new SortItem(wPrefix.concat("jigencd"), MessageManager.getMessage(
                    "SortItemListType.jikan.jigencd", new Object[0])));
            sortItemList.add(new SortItem(wPrefix.concat("kaksyucd"), MessageManager.getMessage(
                    "SortItemListType.jikan.kaksyucd", new Object[0])));
        }
    },

    /**
     * 空のSortItemListです
     */
    EMPTY("") {
        // Adds nothing, so every getter on this constant returns an empty SortItemList.
        @Override
        public void rebuildSortItemList(SortItemList sortItemList, String prefix) {
        }
    };

    /**
     * エンティティ名
     */
    private final String entityName;

    /**
     * コンストラクタ
     * 
     * @param entityName
     *            エンティティ名
     */
    private SortItemListType(String entityName) {
        // The entity name must not be null, because getSortEntityItemList calls toLowerCase on it.
        Assert.notNull(entityName);
        this.entityName = entityName;
    }

    /**
     * SortItemListを返します。<br/>
     * 
     * @return 生成したSortItemListを返します。
     */
    public SortItemList getSortItemList() {
        // Passes a null prefix, which each constant checks with StringUtil.isEmpty before building
        // its paths.
        return getSortItemList(null);
    }

    /**
     * SortItemListを返します。<br/>
     * 
     * @return 生成したSortItemListを返します。
     */
    public SortItemList getSortEntityItemList() {
        // Every declared name is already lowercase, so the prefix matches the name as declared;
        // for EMPTY the name is the empty string.
        return getSortItemList(this.entityName.toLowerCase());
    }

    /**
     * SortItemListを返します。<br/>
     * 
     * @param prefix
     *            接頭語（null指定可）
     * @return 生成したSortItemListを返します。
     */
    public SortItemList getSortItemList(String prefix) {
        // Creates a new list on each call, so callers never share items or accumulate them from
        // earlier calls.
        SortItemList sortItemList = new SortItemList();
        rebuildSortItemList(sortItemList, prefix);
        return sortItemList;
    }

    /**
     * SortItemListを再構築をします。<br/>
     * 
     * @param sortItemList
     *            SortItemList
     * @param prefix
     *            接頭語（null指定可）
     */
    protected abstract void rebuildSortItemList(SortItemList sortItemList, String prefix);
}
