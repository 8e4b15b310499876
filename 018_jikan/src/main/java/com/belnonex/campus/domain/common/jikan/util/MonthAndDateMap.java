/*
 * Presents the months of a year as a map from a month item to the list of that month's day items,
 * built once at construction and stored as the map's entry set. createEntries walks the months
 * from startMonth and wraps round to January. createDates picks each month's length, and fillDates
 * produces the numbers 1 to that length. AbstractMap supplies lookups such as get and containsKey;
 * it scans the entry set and matches keys through MonthItem.equals, that is by month number alone.
 * The static newInstance methods are the only public way to construct it, and those without
 * isIntercalary give February 29 days.
 */
package com.belnonex.campus.domain.common.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 月・日のマップです。<br/>
 * 
 *
 */
public final class MonthAndDateMap extends AbstractMap<MonthAndDateMap.MonthItem, List<MonthAndDateMap.DateItem>> {

    /**
     * 
     * 月を表すデータです。<br/>
     * 
     *
     */
    public static class MonthItem implements Serializable {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 9008636043197169695L;

        /**
         * 月
         */
        private Integer month;

        /**
         * @return month
         */
        public Integer getMonth() {
            return month;
        }

        /**
         * @param month
         *            セットする month
         */
        public void setMonth(Integer month) {
            this.month = month;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return StringUtil.nullToEmpty(getMonth());
        }

        /*
         * (非 Javadoc)
         * 
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            // Two items are equal when their month numbers are equal, two null months included;
            // hashCode uses the same value, so the two stay consistent.
            return obj instanceof MonthItem ? new EqualsBuilder().append(getMonth(), ((MonthItem) obj).getMonth())
                    .isEquals() : false;
        }

        /*
         * (非 Javadoc)
         * 
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(getMonth()).toHashCode();
        }
    }

    /**
     * 
     * 日付を表すデータです。<br/>
     * 
     *
     */
    public static class DateItem implements Serializable {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 8849192949117321825L;

        /**
         * 日
         */
        private Integer date;

        /**
         * @return date
         */
        public Integer getDate() {
            return date;
        }

        /**
         * @param date
         *            セットする date
         */
        public void setDate(Integer date) {
            this.date = date;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return StringUtil.nullToEmpty(getDate());
        }

        /*
         * (非 Javadoc)
         * 
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hash both rest on the day number alone, the same scheme as MonthItem.
            return obj instanceof DateItem ? new EqualsBuilder().append(getDate(), ((DateItem) obj).getDate())
                    .isEquals() : false;
        }

        /*
         * (非 Javadoc)
         * 
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(getDate()).toHashCode();
        }
    }

    /**
     * 
     * 日付マップの実体です。<br/>
     * 
     *
     */
    static final class DateEntry implements Map.Entry<MonthItem, List<DateItem>> {

        /**
         * 月を表すデータ
         */
        private final MonthItem month;

        /**
         * 日付を表すデータ
         */
        private final List<DateItem> dates;

        /**
         * コンストラクタ
         * 
         * @param month
         *            月を表すデータ
         * @param dates
         *            日付を表すデータ
         */
        private DateEntry(Integer month, List<Integer> dates) {
            // The month must be 1 to 12 and the day list non-empty; a null month throws
            // NullPointerException on unboxing before the assertion can run.
            Assert.isTrue(0 < month);
            Assert.isTrue(month <= 12);
            Assert.notEmpty(dates);

            // Each number is wrapped in a new MonthItem or DateItem, so every entry owns its key
            // object and its list.
            this.month = new MonthItem();
            this.month.setMonth(month);

            this.dates = new ArrayList<DateItem>();
            for (Integer date : dates) {
                DateItem dateItem = new DateItem();
                dateItem.setDate(date);
                this.dates.add(dateItem);
            }
        }

        /**
         * コンストラクタ
         * 
         * @param month
         *            月を表すデータ
         * @param dates
         *            日付を表すデータ
         */
        private DateEntry(MonthItem month, List<DateItem> dates) {
            // Unlike the Integer constructor, this one stores the caller's MonthItem and list as
            // given, so later changes to them show through the entry.
            Assert.isTrue(0 < month.getMonth());
            Assert.isTrue(month.getMonth() <= 12);
            Assert.notEmpty(dates);

            this.month = month;
            this.dates = dates;
        }

        /*
         * (非 Javadoc)
         * 
         * @see java.util.Map.Entry#getKey()
         */
        @Override
        public MonthItem getKey() {
            return this.month;
        }

        /*
         * (非 Javadoc)
         * 
         * @see java.util.Map.Entry#getValue()
         */
        @Override
        public List<DateItem> getValue() {
            return this.dates;
        }

        /*
         * (非 Javadoc)
         * 
         * @see java.util.Map.Entry#setValue(java.lang.Object)
         */
        @Override
        public List<DateItem> setValue(List<DateItem> value) {
            // Values cannot be replaced through an entry, and AbstractMap.put also throws
            // UnsupportedOperationException. The lists returned by getValue are still ordinary
            // ArrayLists.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * 日付のマップ
     */
    private final Set<Entry<MonthItem, List<DateItem>>> data;

    /**
     * コンストラクタ
     */
    private MonthAndDateMap() {
        // Defaults: months start from January and February has 29 days.
        this(1, true);
    }

    /**
     * コンストラクタ
     * 
     * @param startMonth
     *            開始月
     */
    private MonthAndDateMap(int startMonth) {
        this(startMonth, true);
    }

    /**
     * コンストラクタ
     * 
     * @param isIntercalary
     *            うるう年を考慮するか否かを表すデータです。考慮する場合はtrue
     */
    private MonthAndDateMap(boolean isIntercalary) {
        this(1, isIntercalary);
    }

    /**
     * コンストラクタ
     * 
     * @param startMonth
     *            開始月
     * @param isIntercalary
     *            うるう年を考慮するか否かを表すデータです。考慮する場合はtrue
     */
    private MonthAndDateMap(int startMonth, boolean isIntercalary) {
        // The entries are built once here; no other code assigns data.
        this.data = createEntries(startMonth, isIntercalary);
    }

    /**
     * 日付のマップを作成します。<br/>
     * 
     * @param startMonth
     *            開始月
     * @param isIntercalary
     *            うるう年を考慮するか否かを表すデータです。考慮する場合はtrue
     * @return 日付のマップ
     */
    protected Set<Entry<MonthItem, List<DateItem>>> createEntries(int startMonth, boolean isIntercalary) {
        // Entries are added to this ArraySet in the order produced by the two loops below, and the
        // month list methods read the set in its own iteration order.
        Set<Entry<MonthItem, List<DateItem>>> entries = new ArraySet<Entry<MonthItem, List<DateItem>>>();

        // The first loop covers startMonth through December and the second covers January up to
        // the month before startMonth, so startMonth 4 adds months 4 to 12, then 1 to 3.
        // startMonth must be 1 to 12: 0 makes the first loop create month 0, and 13 makes the
        // second loop reach month 13, and both fail DateEntry's range check.
        for (int i = startMonth; i <= 12; i++) {
            entries.add(new DateEntry(i, createDates(i, isIntercalary)));
        }
        for (int i = 1; i < startMonth; i++) {
            entries.add(new DateEntry(i, createDates(i, isIntercalary)));
        }
        return entries;
    }

    /**
     * 日付の一覧を作成します。<br/>
     * 
     * @param month
     *            月
     * @param isIntercalary
     *            うるう年を考慮するか否かを表すデータです。考慮する場合はtrue
     * @return 日付の一覧
     */
    protected List<Integer> createDates(int month, boolean isIntercalary) {
        // February gets 29 days when isIntercalary is true and 28 otherwise; no actual year is
        // consulted.
        if (month == 2) {
            return fillDates(isIntercalary ? 29 : 28);
        }
        // April, June, September and November get 30 days; every other month falls through to 31.
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            return fillDates(30);
        }
        return fillDates(31);
    }

    /**
     * 日付の一覧を埋めます。<br/>
     * 
     * @param maxDates
     *            最大日数（日付の最も大きい値）
     * @return 日付の一覧
     */
    protected List<Integer> fillDates(int maxDates) {
        // maxDates must be at least 1; for 30 the result is 1, 2, ..., 30.
        Assert.isTrue(1 <= maxDates);

        List<Integer> dates = new ArrayList<Integer>();
        for (int i = 1; i <= maxDates; i++) {
            dates.add(i);
        }
        return dates;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.util.AbstractMap#entrySet()
     */
    @Override
    public Set<Entry<MonthItem, List<DateItem>>> entrySet() {
        // Returns the stored set itself, so AbstractMap's size, get, containsKey and keySet all
        // work from this set.
        return this.data;
    }

    /**
     * 月の一覧を取得します。<br/>
     * 
     * @return 月の一覧
     */
    public List<Integer> getMonthList() {
        // Builds a fresh unmodifiable list of month numbers on each call, in the set's iteration
        // order.
        List<Integer> monthList = new ArrayList<Integer>();
        for (Entry<MonthItem, List<DateItem>> entry : this.data) {
            monthList.add(entry.getKey().getMonth());
        }
        return Collections.unmodifiableList(monthList);
    }

    /**
     * 月のItemの一覧を取得します。<br/>
     * 
     * @return 月のItemの一覧
     */
    public List<MonthItem> getMonthItemList() {
        // The list is unmodifiable, but its elements are the same MonthItem objects the map uses
        // as keys, so calling setMonth on one changes that entry's key.
        List<MonthItem> monthList = new ArrayList<MonthItem>();
        for (Entry<MonthItem, List<DateItem>> entry : this.data) {
            monthList.add(entry.getKey());
        }
        return Collections.unmodifiableList(monthList);
    }

    /**
     * インスタンスを作成します。<br/>
     * 
     * @return {@link MonthAndDateMap MonthAndDateMap}
     */
    public static MonthAndDateMap newInstance() {
        return new MonthAndDateMap();
    }

    /**
     * インスタンスを作成します。<br/>
     * 
     * @param startMonth
     *            開始月
     * @return {@link MonthAndDateMap MonthAndDateMap}
     */
    public static MonthAndDateMap newInstance(int startMonth) {
        return new MonthAndDateMap(startMonth);
    }

    /**
     * インスタンスを作成します。<br/>
     * 
     * @param isIntercalary
     *            うるう年を考慮するか否かを表すデータです。考慮する場合はtrue
     * @return {@link MonthAndDateMap MonthAndDateMap}
     */
    public static MonthAndDateMap newInstance(boolean isIntercalary) {
        return new MonthAndDateMap(isIntercalary);
    }

    /**
     * インスタンスを作成します。<br/>
     * 
     * @param startMonth
     *            開始月
     * @param isIntercalary
     *            うるう年を考慮するか否かを表すデータです。考慮する場合はtrue
     * @return {@link MonthAndDateMap MonthAndDateMap}
     */
    public static MonthAndDateMap newInstance(int startMonth, boolean isIntercalary) {
        return new MonthAndDateMap(startMonth, isIntercalary);
    }
}
