/*
 * Builds HQL query text by appending keywords and fragments to a caller-owned StringBuilder, and
 * every method that takes a builder returns that same builder so calls can be chained. Callers
 * emit clauses in order: select items, from items with joins and with, where with and/or
 * conditions, group by and order by, or update and delete. Separators are chosen by looking at the
 * current end of the text: a comma, and, or a join keyword is added only when the trimmed,
 * lowercased query does not already end with the opening keyword or an opening parenthesis. Text
 * goes through encloseWithBlank and appendSingleChar, which skip a blank or comma when the builder
 * already ends with one. cleanUp removes a where that was left with no condition after it.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; each builder method changes the StringBuilder it receives in place
 * and returns that instance, so the return value is only for chaining.
 */
public final class HQLUtil {

    private HQLUtil() {
        // 既定コンストラクタの作成を抑止する。
    }

    /**
     * Chooses the separator placed before a second or later FROM item in the private
     * appendFromItem: COMMMA gives a comma, INNER gives inner join and OUTER gives left outer
     * join.
     */
    public enum FROM_TYPE {
        /**
         * カンマ区切り(カンマ).
         */
        COMMMA,
        /**
         * 内部結合(inner join).
         */
        INNER,
        /**
         * 外部結合(left outer join).
         */
        OUTER;
    }

    /**
     * ブランク.
     */
    public static final char BLANK = ' ';

    /**
     * カンマ区切り.
     */
    public static final char COMMA = ',';

    /**
     * ドット区切り.
     */
    public static final char DOT = '.';

    /**
     * 区切り文字列where
     */
    public static final String WHERE = "where";

    /**
     * 区切り文字列from
     */
    public static final String FROM = "from";

    /**
     * 区切り文字列select
     */
    public static final String SELECT = "select";

    /**
     * 区切り文字列distinct
     */
    public static final String DISTINCT = "distinct";

    /**
     * 区切り文字列count
     */
    public static final String COUNT = "count";

    /**
     * 区切り文字列sum
     */
    public static final String SUM = "sum";

    /**
     * 区切り文字列and
     */
    public static final String AND = "and";

    /**
     * 区切り文字列or
     */
    public static final String OR = "or";

    /**
     * 区切り文字列as
     */
    public static final String AS = "as";

    /**
     * 区切り文字列with
     */
    public static final String WITH = "with";

    /**
     * 区切り文字列order by
     */
    public static final String ORDERBY = "order by";

    /**
     * 区切り文字列group by
     */
    public static final String GROUPBY = "group by";

    /**
     * 区切り文字列inner join.
     */
    public static final String INNER_JOIN = "inner join";

    /**
     * 区切り文字列left outer join.
     */
    public static final String OUTER_JOIN = "left outer join";

    /**
     * 区切り文字列fetch.
     */
    public static final String FETCH = "fetch";

    /**
     * 区切り文字列.
     */
    public static final String LEFT_PARENTHESIS = "(";

    /**
     * 区切り文字列.
     */
    public static final String RIGHT_PARENTHESIS = ")";

    /**
     * 区切り文字列update
     */
    public static final String UPDATE = "update";

    /**
     * 区切り文字列set
     */
    public static final String SET = "set";

    /**
     * 区切り文字列delete
     */
    public static final String DELETE = "delete";

    /**
     * appendOrderByItems and appendOrderByItemList test whether the query ends with this keyword,
     * so call this first to start a new list.
     */
    public static final StringBuilder appendOrderBy(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return encloseWithBlank(query, ORDERBY);
    }

    public static final StringBuilder appendOrderByItems(final StringBuilder query, final String... orderByItems) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        // A query ending with order by starts a new list; otherwise this call continues a list
        // from an earlier call, and a comma joins the two. Example: after appendOrderBy, items a
        // and b give 'order by a, b', and a later call with c gives 'order by a, b, c'.
        if (!endsWith(query, ORDERBY)) {
            appendComma(query);
        }

        // Each item gets a leading blank, and every item but the last gets a trailing comma; with
        // no items, only the leading comma, if any, is added.
        for (int i = 0; i < orderByItems.length; i++) {
            appendBlank(query);
            final String orderByItem = orderByItems[i];
            query.append(orderByItem);
            if (i != (orderByItems.length - 1)) {
                appendComma(query);
            }
        }

        return query;
    }

    /**
     * Same layout as appendOrderByItems, but each entry is the SortItem's item, a blank and the
     * value of its order; sortItemList itself is not null-checked.
     */
    public static final StringBuilder appendOrderByItemList(final StringBuilder query, final SortItemList sortItemList) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        if (!endsWith(query, ORDERBY)) {
            appendComma(query);
        }
        final List<SortItem> itemList = sortItemList.getSortItemList();
        for (int i = 0; i < itemList.size(); i++) {
            appendBlank(query);
            final SortItem sortItem = itemList.get(i);
            query.append(String.format("%s %s", sortItem.getItem(), sortItem.getOrder().getValue()));
            if (i != (itemList.size() - 1)) {
                appendComma(query);
            }
        }

        return query;
    }

    public static final StringBuilder appendSelect(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return encloseWithBlank(query, SELECT);
    }

    /**
     * Acts only right after select; anywhere else the query is returned unchanged rather than
     * getting distinct in another position.
     */
    public static final StringBuilder appendDistinct(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        if (endsWith(query, SELECT)) {
            return encloseWithBlank(query, DISTINCT);
        }
        return query;
    }

    public static final StringBuilder appendSelectItem(final StringBuilder query, final String selectItem, final String aliasName) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(selectItem, "selectItemにnullを指定することはできません");

        // A comma is needed unless this is the first item after select, select distinct, or an
        // opening parenthesis, so repeated calls build a comma-separated list.
        if (!endsWith(query, SELECT) && !endsWith(query, DISTINCT) && !endsWith(query, LEFT_PARENTHESIS)) {
            appendComma(query);
        }

        encloseWithBlank(query, selectItem);

        // Detects an item that already has its own alias: the text before the last blank of the
        // trimmed item must end with as. 'u.name as n' is left as it is, while 'u.name' gets ' as
        // name', taken from the text after the last dot, unless an aliasName is given.
        final String trimSelectItem = StringUtil.trim(selectItem);
        final int blankIndex = trimSelectItem.lastIndexOf(BLANK);
        if (blankIndex < 0 || !endsWith(new StringBuilder(trimSelectItem.substring(0, blankIndex)), AS)) {
            encloseWithBlank(query, AS);
            if (StringUtil.notEmpty(aliasName)) {
                encloseWithBlank(query, aliasName);
            } else {
                // With no dot, lastIndexOf returns -1 and the whole item becomes its alias.
                final int index = selectItem.lastIndexOf(DOT);
                encloseWithBlank(query, selectItem.substring(index + 1));
            }
        }

        return query;
    }

    public static final StringBuilder appendSelectItem(final StringBuilder query, final String selectItem) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(selectItem, "selectItemにnullを指定することはできません");

        return appendSelectItem(query, selectItem, null);
    }

    /**
     * Each item is appended without an explicit alias, so each gets its own alias derived as in
     * appendSelectItem; the array itself is not null-checked.
     */
    public static final StringBuilder appendSelectItems(final StringBuilder query, final String... selectItems) {
        for (final String selectItem : selectItems) {
            appendSelectItem(query, selectItem);
        }
        return query;
    }

    /**
     * Like the other count overloads, this defers to the four-argument form, here with no alias
     * and without distinct.
     */
    public static final StringBuilder appendCount(final StringBuilder query, final String selectItem) {

        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(selectItem, "selectItemにnullを指定することはできません");

        appendCount(query, selectItem, null, false);

        return query;
    }

    public static final StringBuilder appendCount(final StringBuilder query, final String selectItem, final boolean distinctFlg) {

        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(selectItem, "selectItemにnullを指定することはできません");

        appendCount(query, selectItem, null, distinctFlg);

        return query;
    }

    public static final StringBuilder appendCount(final StringBuilder query, final String selectItem, final String aliasName) {

        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(selectItem, "selectItemにnullを指定することはできません");

        appendCount(query, selectItem, aliasName, false);

        return query;
    }

    public static final StringBuilder appendCount(final StringBuilder query, final String selectItem, final String aliasName, final boolean distinctFlg) {

        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(selectItem, "selectItemにnullを指定することはできません");

        // Uses the same comma rule as appendSelectItem, so a count can sit among other select
        // items.
        if (!endsWith(query, SELECT) && !endsWith(query, DISTINCT) && !endsWith(query, LEFT_PARENTHESIS)) {
            appendComma(query);
        }

        // With distinctFlg true and no alias, item u.id produces 'count ( distinct u.id ) as
        // countid'; each keyword and parenthesis is enclosed in blanks.
        encloseWithBlank(query, COUNT);
        encloseWithBlank(query, LEFT_PARENTHESIS);
        if (distinctFlg) {
            encloseWithBlank(query, DISTINCT);
        }
        encloseWithBlank(query, selectItem);
        encloseWithBlank(query, RIGHT_PARENTHESIS);
        encloseWithBlank(query, AS);

        if (StringUtil.notEmpty(aliasName)) {
            encloseWithBlank(query, aliasName);
        } else {
            // The default alias is count joined to the text after the last dot; an item with no
            // dot, or whose only dot is its first character, gets plain count as alias.
            final int index = selectItem.lastIndexOf(DOT);
            if (index > 0) {
                encloseWithBlank(query, COUNT + selectItem.substring(index + 1));
            } else {
                encloseWithBlank(query, COUNT);
            }
        }

        return query;
    }

    public static final StringBuilder appendSum(final StringBuilder query, final String selectItem) {

        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(selectItem, "selectItemにnullを指定することはできません");

        appendSum(query, selectItem, null);

        return query;
    }

    /**
     * Mirrors the four-argument appendCount without a distinct option: o.amount gives 'sum (
     * o.amount ) as sumamount' by default, or sum alone when the item has no dot past its first
     * character.
     */
    public static final StringBuilder appendSum(final StringBuilder query, final String selectItem, final String aliasName) {

        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(selectItem, "selectItemにnullを指定することはできません");

        if (!endsWith(query, SELECT) && !endsWith(query, DISTINCT) && !endsWith(query, LEFT_PARENTHESIS)) {
            appendComma(query);
        }

        encloseWithBlank(query, SUM);
        encloseWithBlank(query, LEFT_PARENTHESIS);
        encloseWithBlank(query, selectItem);
        encloseWithBlank(query, RIGHT_PARENTHESIS);
        encloseWithBlank(query, AS);

        if (StringUtil.notEmpty(aliasName)) {
            encloseWithBlank(query, aliasName);
        } else {
            final int index = selectItem.lastIndexOf(DOT);
            if (index > 0) {
                encloseWithBlank(query, SUM + selectItem.substring(index + 1));
            } else {
                encloseWithBlank(query, SUM);
            }
        }

        return query;
    }

    /**
     * Starts the from clause; the private appendFromItem checks for this keyword, so the first
     * item added after it gets no separator.
     */
    public static final StringBuilder appendFrom(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return encloseWithBlank(query, FROM);
    }

    /**
     * Joins every item after the first with the separator chosen by type, then writes the item, '
     * as ' and an alias.
     */
    private static final StringBuilder appendFromItem(final StringBuilder query, final String fromItem, final String aliasName, final FROM_TYPE type) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(fromItem, "fromItemにnullを指定することはできません");

        if (!endsWith(query, FROM)) {

            if (FROM_TYPE.INNER == type) {
                encloseWithBlank(query, INNER_JOIN);
            } else if (FROM_TYPE.OUTER == type) {
                encloseWithBlank(query, OUTER_JOIN);
            } else {
                appendComma(query);
            }
        }

        encloseWithBlank(query, fromItem);
        encloseWithBlank(query, AS);

        if (StringUtil.notEmpty(aliasName)) {
            encloseWithBlank(query, aliasName);
        } else {
            // The default alias is the lowercased text after the last dot, so 'a.b.Student' gives
            // 'student'; with no dot the whole lowercased name is used.
            final int index = fromItem.lastIndexOf(DOT);
            encloseWithBlank(query, fromItem.toLowerCase().substring(index + 1));
        }

        return query;
    }

    /**
     * 指定したエイリアスでFROM句の項目をカンマ区切りで追加します。
     *
     * @param query
     * @param fromItem
     * @param aliasName
     * @return
     */
    public static final StringBuilder appendFromItem(final StringBuilder query, final String fromItem, final String aliasName) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(fromItem, "fromItemにnullを指定することはできません");
        // aliasName must be non-null here, but a value that StringUtil.notEmpty rejects still
        // falls back to the derived alias in the private overload.
        Assert.notNull(aliasName, "aliasNameにnullを指定することはできません");

        return appendFromItem(query, fromItem, aliasName, FROM_TYPE.COMMMA);
    }

    /**
     * Hibernateのエンティティの名前空間を除いたエイリアスを設定します。
     *
     * @param query
     * @param fromItem
     * @return
     */
    public static final StringBuilder appendFromItem(final StringBuilder query, final String fromItem) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(fromItem, "fromItemにnullを指定することはできません");

        return appendFromItem(query, fromItem, null, FROM_TYPE.COMMMA);
    }

    /**
     * 指定したエイリアスでinnerJoinで接続を行う指定です。
     *
     * @param query
     * @param fromItem
     * @param aliasName
     * @return
     */
    public static final StringBuilder appendFromItemInnerJoin(final StringBuilder query, final String fromItem, final String aliasName) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(fromItem, "fromItemにnullを指定することはできません");
        // The join keyword is placed only when the query does not end with from, so calling this
        // for the first item after from yields a plain from item with no join.
        Assert.notNull(aliasName, "aliasNameにnullを指定することはできません");

        return appendFromItem(query, fromItem, aliasName, FROM_TYPE.INNER);
    }

    /**
     * innerJoinで接続を行う指定です。
     * Hibernateのエンティティの名前空間を除いたエイリアスを設定します。
     *
     * @param query
     * @param fromItem
     * @return
     */
    public static final StringBuilder appendFromItemInnerJoin(final StringBuilder query, final String fromItem) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(fromItem, "fromItemにnullを指定することはできません");

        return appendFromItem(query, fromItem, null, FROM_TYPE.INNER);
    }

    /**
     * 指定したエイリアスでouterJoinで接続を行う指定です。
     *
     * @param query
     * @param fromItem
     * @param aliasName
     * @return
     */
    public static final StringBuilder appendFromItemOuterJoin(final StringBuilder query, final String fromItem, final String aliasName) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(fromItem, "fromItemにnullを指定することはできません");
        // Writes left outer join before the item; appendWith can follow to add a join condition.
        Assert.notNull(aliasName, "aliasNameにnullを指定することはできません");

        return appendFromItem(query, fromItem, aliasName, FROM_TYPE.OUTER);
    }

    /**
     * outerJoinで接続を行う指定です。
     * Hibernateのエンティティの名前空間を除いたエイリアスを設定します。
     *
     * @param query
     * @param fromItem
     * @return
     */
    public static final StringBuilder appendFromItemOuterJoin(final StringBuilder query, final String fromItem) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(fromItem, "fromItemにnullを指定することはできません");

        return appendFromItem(query, fromItem, null, FROM_TYPE.OUTER);
    }

    /**
     * After this keyword, andAppend, orAppend and appendYukreckn leave out their leading and for
     * the first condition, because the query ends with with.
     */
    public static final StringBuilder appendWith(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return encloseWithBlank(query, WITH);
    }

    /**
     * 文字列を条件にAndで追加する。
     *
     * @param query 元の文字列
     * @param appendQuery 追加文字列
     * @return StringBuilder
     */
    public static final StringBuilder andAppend(final StringBuilder query, final String appendQuery) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(appendQuery, "appendQueryにnullを指定することはできません");

        // The fragment is trimmed before both the check and the append. Example: after 'where', 'a
        // = 1' is added with a blank only; a following 'b = 2' gets ' and '; a fragment that
        // already starts with and or or, in any case, is added with a blank only.
        if (isAppendConjunction(query, StringUtil.trim(appendQuery))) {
            return encloseWithBlank(query, AND).append(StringUtil.trim(appendQuery));
        } else {
            return appendBlank(query).append(StringUtil.trim(appendQuery));
        }
    }

    /**
     * 条件が満たされる場合は、文字列を条件にAndで追加する。
     *
     * @param query 元の文字列
     * @param appendQuery 追加文字列
     * @param condition 条件
     * @return StringBuilder
     */
    public static final StringBuilder andAppend(final StringBuilder query, final String appendQuery, final boolean condition) {
        // When condition is false nothing is checked or added, so null arguments pass through
        // without error in that case.
        if (condition) {
            return andAppend(query, appendQuery);
        }
        return query;
    }

    /**
     * 文字列を条件にORで追加する。
     *
     * @param query 元の文字列
     * @param appendQuery 追加文字列
     * @return StringBuilder
     */
    public static final StringBuilder orAppend(final StringBuilder query, final String appendQuery) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(appendQuery, "appendQueryにnullを指定することはできません");

        // Same rule as andAppend, with or as the joining word.
        if (isAppendConjunction(query, StringUtil.trim(appendQuery))) {
            return encloseWithBlank(query, OR).append(StringUtil.trim(appendQuery));
        } else {
            return appendBlank(query).append(StringUtil.trim(appendQuery));
        }
    }

    /**
     * 条件が満たされる場合は、文字列を条件にORで追加する。
     *
     * @param query 元の文字列
     * @param appendQuery 追加文字列
     * @param condition 条件
     * @return StringBuilder
     */
    public static final StringBuilder orAppend(final StringBuilder query, final String appendQuery, final boolean condition) {
        if (condition) {
            return orAppend(query, appendQuery);
        }
        return query;
    }

    /**
     * Adds where; if no condition follows, cleanUp can remove it later.
     */
    public static final StringBuilder appendWhere(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return encloseWithBlank(query, WHERE);
    }

    public static final StringBuilder appendYukreckn(final StringBuilder query, final String kubunValue, final String... appendQueryArray) {

        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(kubunValue, "kubunValueにnullを指定することはできません");
        Assert.notNull(appendQueryArray, "appendQueryにnullを指定することはできません");
        // Only the values 0 and 1 are accepted, and at least one non-empty alias must be given;
        // all checks run before the query is changed.
        Assert.isTrue("0".equals(kubunValue) || "1".equals(kubunValue), "kubunValueに有効レコード区分の区分値でない値を指定することはできません");
        Assert.isTrue(appendQueryArray.length > 0, "appendQueryは必ず指定する必要があります");

        for (final String appendQuery : appendQueryArray) {
            Assert.isTrue(StringUtil.notEmpty(appendQuery), "appendQueryに空の文字列を指定することはできません");
        }

        // The first group is joined with and unless it opens the where clause or a with condition;
        // unlike andAppend, an opening parenthesis does not count as an opening.
        if (!endsWith(query, WHERE) && !endsWith(query, WITH)) {
            encloseWithBlank(query, AND);
        }

        // Each alias adds a group testing its yukreckn property for kubunValue or for null, and
        // groups are joined by and. Because every piece is enclosed in blanks, alias s and value 1
        // give '(s .yukreckn = 1 or s .yukreckn is null)'.
        for (int i = 0; i < appendQueryArray.length; i++) {
            if (i > 0) {
                encloseWithBlank(query, AND);
            }
            encloseWithBlank(query, "(" + appendQueryArray[i]);
            encloseWithBlank(query, ".yukreckn = " + kubunValue);
            encloseWithBlank(query, OR);
            encloseWithBlank(query, appendQueryArray[i]);
            encloseWithBlank(query, ".yukreckn is null)");
        }

        return query;
    }

    public static final StringBuilder appendGroupBy(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return encloseWithBlank(query, GROUPBY);
    }

    /**
     * Works like appendOrderByItems: the first call after appendGroupBy starts the list, and later
     * calls continue it after a comma.
     */
    public static final StringBuilder appendGroupByItems(final StringBuilder query, final String... groupByItems) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        if (!endsWith(query, GROUPBY)) {
            appendComma(query);
        }

        for (int i = 0; i < groupByItems.length; i++) {
            appendBlank(query);
            final String groupByItem = groupByItems[i];
            query.append(groupByItem);
            if (i != (groupByItems.length - 1)) {
                appendComma(query);
            }
        }

        return query;
    }

    /**
     * Each side gets a blank only when the builder does not already end with one, so adjacent
     * keywords end up one blank apart; blanks inside enclosedStr are kept as given.
     */
    private static final StringBuilder encloseWithBlank(final StringBuilder query, final String enclosedStr) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(enclosedStr, "enclosedStrにnullを指定することはできません");

        appendBlank(query);
        query.append(enclosedStr);
        appendBlank(query);

        return query;
    }

    public static final StringBuilder appendBlank(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return appendSingleChar(query, BLANK);
    }

    /**
     * Adds a comma unless one is already last, then the fragment as it is, with no blank and no
     * trimming.
     */
    public static final StringBuilder commaAppend(final StringBuilder query, final String appendQuery) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(appendQuery, "appendQueryにnullを指定することはできません");

        return appendComma(query).append(appendQuery);
    }

    /**
     * Trims the fragment before enclosing it, so surrounding blanks in the input do not pile up in
     * the query.
     */
    public static final StringBuilder append(final StringBuilder query, final String appendQuery) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(appendQuery, "appendQueryにnullを指定することはできません");

        return encloseWithBlank(query, StringUtil.trim(appendQuery));
    }

    public static final StringBuilder append(final StringBuilder query, final String appendQuery, final boolean condition) {
        if (condition) {
            return append(query, appendQuery);
        }
        return query;
    }

    /**
     * Appends the character unless it is already the last one, which keeps repeated separator
     * calls from doubling; an empty builder always gets it.
     */
    private static final StringBuilder appendSingleChar(final StringBuilder query, final char appendChar) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        if (query.length() == 0 || query.charAt(query.length() - 1) != appendChar) {
            return query.append(appendChar);
        }
        return query;
    }

    public static final StringBuilder appendComma(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return appendSingleChar(query, COMMA);
    }

    /**
     * Delegates with no alias, so the alias is derived from the entity name.
     */
    public static final StringBuilder appendUpdate(final StringBuilder query, final String updateItem) {
        return appendUpdate(query, updateItem, null);
    }

    public static final StringBuilder appendUpdate(final StringBuilder query, final String updateItem, final String aliasName) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(updateItem, "updateItemにnullを指定することはできません");

        // With no alias, 'a.b.Student' gives 'update a.b.Student student set', the alias being the
        // lowercased text after the last dot; each piece goes through append, so it is trimmed and
        // blank-separated.
        append(query, UPDATE);
        append(query, updateItem);
        if (StringUtil.notEmpty(aliasName)) {
            append(query, aliasName);
        } else {
            append(query, updateItem.toLowerCase().substring(updateItem.lastIndexOf(DOT) + 1));
        }
        append(query, SET);

        return query;
    }

    /**
     * Adds only the keyword; any from item or where clause must be appended by other calls.
     */
    public static final StringBuilder appendDelete(final StringBuilder query) {
        Assert.notNull(query, "queryにnullを指定することはできません");

        return encloseWithBlank(query, DELETE);
    }

    /**
     * True only when the query is not at the start of a condition list (after where, with or an
     * opening parenthesis) and the fragment does not begin with its own and or or, both compared
     * case-insensitively.
     */
    private static boolean isAppendConjunction(final StringBuilder query, final String appendQuery) {

        boolean result = true;

        result &= !endsWith(query, WHERE) && !endsWith(query, WITH) && !endsWith(query, LEFT_PARENTHESIS);

        result &= !startsWith(appendQuery, AND) && !startsWith(appendQuery, OR);

        return result;
    }

    private static final boolean startsWith(final String appendQuery, final String key) {
        Assert.notNull(appendQuery, "appendQueryにnullを指定することはできません");
        Assert.notNull(key, "keyにnullを指定することはできません");

        return StringUtil.trim(appendQuery).toLowerCase().startsWith(StringUtil.trim(key).toLowerCase());
    }

    /**
     * Compares trimmed, lowercased text, so trailing blanks left by encloseWithBlank and keyword
     * case do not matter; the whole builder is copied to a String on each call.
     */
    private static final boolean endsWith(final StringBuilder query, final String key) {
        Assert.notNull(query, "queryにnullを指定することはできません");
        Assert.notNull(key, "keyにnullを指定することはできません");

        return StringUtil.trim(query.toString()).toLowerCase().endsWith(StringUtil.trim(key).toLowerCase());
    }

    /**
     * The map pairs three patterns with replacement text for StringUtil.replaceCaseInsensitive: a
     * where preceded by blanks at the very end (trailing blanks allowed) becomes a blank, and a
     * where directly followed by order or group is replaced by that following word. A HashMap
     * gives these pairs no defined iteration order.
     */
    public static String cleanUp(String hql) {
        Map<String, Object> replacements = new HashMap<>();
        replacements.put("\\s+where\\s*$", " ");
        replacements.put("\\s+where\\s+order\\s+", " order ");
        replacements.put("\\s+where\\s+group\\s+", " group ");
        return StringUtil.replaceCaseInsensitive(hql, replacements);
    }

}
