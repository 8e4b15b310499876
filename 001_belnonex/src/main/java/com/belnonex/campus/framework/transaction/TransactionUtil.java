/*
 * Holds one Transaction per thread in a ThreadLocal and forwards begin, commit, rollback and flush
 * calls to it. beginTransaction installs and begins the given transaction only when the thread has
 * none. commit and rollback clear the thread's slot before acting, so each ends the thread's
 * transaction even if the underlying call throws, and a second call finds nothing. The flush
 * helpers act only when the held transaction is a FlushableTransaction.
 */
package com.belnonex.campus.framework.transaction;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * <pre>
 * JPAやHibernateなど各種O/Rマッピングライブラリのトランザクションを振る舞いを表すインターフェース{@link Transaction}
 * の実装クラスをオーケストレーションするツールです。
 * DAOレイヤの処理のAOPとして実装することで、トランザクション境界の処理を隠蔽することができます。
 * トランザクションはスレッドごとに管理されます。
 * </pre>
 */
public final class TransactionUtil {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(TransactionUtil.class);

    /** スレッドごとのトランザクションを保持します。 */
    private static final ThreadLocal<Transaction> TRANSACTIONS = new ThreadLocal<Transaction>();

    /**
     * 生成禁止。
     */
    private TransactionUtil() {
        // do nothing.
    }

    /**
     * <pre>
     * 現在のスレッドにトランザクションが存在しない場合のみ、引数のトランザクションを開始します。
     * 既存トランザクションはそのまま返ります。
     * </pre>
     * 
     * @param newTransaction 実行しうるトランザクション
     * @return 実行されたトランザクション
     * @throws IllegalArgumentException newTransactionにnullを指定した場合
     */
    public static final Transaction beginTransaction(Transaction newTransaction) throws IllegalArgumentException {

        Assert.notNull(newTransaction, "newTransactionにnullを指定することはできません");

        Transaction transaction = TRANSACTIONS.get();

        if (transaction == null) {
            // このスレッドで未定義 -> 新しいトランザクションを開始して割り当てる。
            transaction = newTransaction;
            transaction.begin();
            logger.info("トランザクションを開始しました[%s]", transaction);
            TRANSACTIONS.set(transaction);
        } else {
            // Nested begins join the outer transaction: the argument is not begun, and the
            // existing one is returned, so callers should use the return value.
            logger.debug("既に割り当てられているトランザクションが存在します[%s]", transaction);
        }

        return transaction;
    }

    /**
     * スレッド内のトランザクションをコミットします。
     */
    public static final void commit() {

        final Transaction transaction = TRANSACTIONS.get();

        // Cleared before committing, so a failed commit still leaves the thread free to begin a
        // new transaction.
        TRANSACTIONS.set(null); // 終了だから引用もNullに。

        // A transaction that reports itself committed is not committed again.
        if (transaction == null || transaction.wasCommitted()) {
            // トランザクションがない場合 もしくは すでにコミットされている
            logger.info("コミット対象のトランザクションが存在しません。");
        } else {
            logger.info("トランザクションをコミットします[%s]", transaction);
            try {
                transaction.commit();
            } catch (RuntimeException e) {
                // コミット(フラッシュ)に失敗した更新は、次のトランザクションに残さずロールバックする
                transaction.rollback();
                throw e;
            }
        }
    }

    /**
     * スレッド内のトランザクションをロールバックします。
     */
    public static final void rollback() {

        final Transaction transaction = TRANSACTIONS.get();

        TRANSACTIONS.set(null); // 終了だから引用もNullに。

        // A transaction that reports itself rolled back is not rolled back again.
        if (transaction == null || transaction.wasRollback()) {
            // トランザクションがない場合 もしくは すでにロールバックがなされている
            logger.debug("ロールバック対象のトランザクションが存在しません。");
        } else {
            logger.info("トランザクションをロールバックします[%s]", transaction);
            transaction.rollback();
        }
    }

    /**
     * スレッド内のトランザクションの参照を開放します。
     */
    public static final void release() {
        // Drops the reference without committing or rolling back.
        TRANSACTIONS.set(null); // 終了だから引用もNullに。
    }

    /**
     * 待たずにFlushするかどうかのチェックを行います。
     * 
     * @param count 現在の処理カウント
     * @return true バッチ処理の必要あり、false まだバッチ処理の必要なし
     * @throws IllegalArgumentException 引数が0以下の場合
     */
    public static boolean isOptimalFlushCount(final int count) throws IllegalArgumentException {

        // count must be positive; zero or a negative value throws IllegalArgumentException.
        Assert.isTrue(count > 0);
        // A size of 0 (no transaction, or one that is not flushable) returns false here, which
        // also keeps the modulo below from dividing by zero.
        if (getOptimalFlushSize() <= 0) {
            return false;
        }

        // With a flush size of 100, counts 100 and 200 give true and 250 gives false.
        return count % getOptimalFlushSize() == 0;
    }

    /**
     * 最適なバッチサイズを取得します。<br>
     * バッチサイズはサポートされるトランザクションとアプリケーションの実装によるため、注意して取り扱ってください。<br>
     * 
     * @return バッチサイズ
     */
    public static int getOptimalFlushSize() {
        final Transaction transaction = TRANSACTIONS.get();

        if (transaction instanceof FlushableTransaction) {
            return ((FlushableTransaction) transaction).getOptimalFlushSize();
        }

        return 0;
    }

    /**
     * バッチ処理を実行します。<br>
     * 
     * @param count 現在の処理件数
     */
    public static void flush(final int count) {
        // Uses the same check, so a count of zero or less throws rather than being skipped.
        if (isOptimalFlushCount(count)) {
            flush();
        }
    }

    /**
     * バッチ処理を実行します。<br>
     * 
     */
    public static void flush() {

        final Transaction transaction = TRANSACTIONS.get();
        if (transaction instanceof FlushableTransaction) {
            ((FlushableTransaction) transaction).flush();
        }
    }

}
