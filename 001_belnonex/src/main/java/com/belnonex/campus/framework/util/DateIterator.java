/*
 * Steps through calendar days from startDate to endDate, one day per next call, using one Calendar
 * as a cursor that is compared with an end Calendar.
 */
package com.belnonex.campus.framework.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 日付オブジェクトのIterator
 * 
 */
public class DateIterator implements Iterator<Date> {

    /** 終了日設定 */
    private final Calendar endCal;

    /** 現在の日付 */
    private final Calendar currentCal;

    /**
     * コンストラクタ。現在の日付を開始日の1日前に設定する。
     * 
     * @param startDate 開始日
     * @param endDate 終了日
     */
    public DateIterator(final Date startDate, final Date endDate) {
        this.endCal = Calendar.getInstance();
        this.endCal.setTime(endDate);

        this.currentCal = Calendar.getInstance();
        this.currentCal.setTime(startDate);
        // Starts one day before startDate so that the first next() returns startDate itself.
        this.currentCal.add(Calendar.DATE, -1);
    }

    /**
     * 次の日付があるかどうかを判定する。現在の日付が終了日より前であればtrue
     * 
     * @return 次の日付があるか
     */
    @Override
    public boolean hasNext() {
        // Compares full instants, time of day included; with equal start and end, exactly one date
        // is returned.
        return this.currentCal.before(this.endCal);
    }

    /**
     * 次の日付を取得する。次の日付がなければ、NoSuchElementExceptionをスロー
     * 
     * @return 次の日付
     * @throws NoSuchElementException 次の日付がない場合
     */
    @Override
    public Date next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Advances by one calendar day and returns a new Date, so earlier results do not change.
        this.currentCal.add(Calendar.DATE, 1);
        return this.currentCal.getTime();
    }

    @Override
    public void remove() {
        // サポートしない
        throw new UnsupportedOperationException();
    }
}
