/*
 * Counts inserted, updated and deleted records one call at a time during batch processing, and
 * reports each count and their sum. All three counters start at zero and only increase, since
 * nothing resets them.
 */
package com.belnonex.campus.frameworkx.batch.util;

/**
 * データのトランザクションを集計するクラス。
 */
public class BatchDataCounter {

    /** 削除件数合計 */
    private int deleteCount;
    /** 更新件数合計 */
    private int updateCount;
    /** 登録件数合計 */
    private int insertCount;


    /**
     * 1件更新の即時カウント
     */
    public void update() {
        updateCount++;
    }

    /**
     * 1件削除の即時カウント
     */
    public void delete() {
        deleteCount++;
    }

    /**
     * 1件登録の即時カウント
     */
    public void insert() {
        insertCount++;
    }

    /**
     * 削除件数合計の取得
     *
     * @return deleteCount
     */
    public int getDeleteCount() {
        return deleteCount;
    }

    /**
     * 登録件数合計の取得
     *
     * @return insertCount
     */
    public int getInsertCount() {
        return insertCount;
    }

    /**
     * 更新件数合計の取得
     *
     * @return updateCount
     */
    public int getUpdateCount() {
        return updateCount;
    }

    /**
     * [集計]処理件数取得(登録・更新・削除件数の全合計)
     *
     * @return 全処理件数
     */
    public int getTotalCount() {
        // The total is the sum of the three counts, for example 2 inserts, 3 updates and 1 delete
        // give 6.
        return getDeleteCount() + getInsertCount() + getUpdateCount();
    }
}
