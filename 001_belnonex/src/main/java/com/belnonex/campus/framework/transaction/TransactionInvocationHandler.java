/*
 * Runs each proxied call inside the calling thread's transaction: it passes the call on down the
 * handler chain, commits on normal return, and always calls rollback in finally. Commit clears the
 * thread's reference first, so after a successful commit the rollback finds nothing. It only acts
 * when the call itself threw.
 */
package com.belnonex.campus.framework.transaction;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.proxy.LinkedInvocationHandler;

import java.lang.reflect.Method;

/**
 * <pre>
 * メソッド呼び出しに対してトランザクション処理を行う{@link java.lang.reflect.InvocationHandler}です。<br>
 * メソッド呼び出しが正常に終了すればコミットを行い、
 * 例外で終了した場合はロールバックを行います。
 * <br>
 *
 * ◆ LinkedServiceへの組み込み
 * これを使う事で、自分自身の実装クラス中でトランザクションを明示的に制御することがなくなります。
 * （静的にメソッドを書いている）実装クラスは、全く同じクラスを返すが振る舞いが違うクラス(Proxy)側に
 * このトランザクションの関知の実態が隠れるので、トランザクションタイミングをプログラムコード上からわかり
 * にくくしてしまっているため、これを感知させる際に呼出メソッド名にちゃんとこういう意味を持つ名前つけて
 * おかないと可読性が低下します。
 * </pre>
 */
public class TransactionInvocationHandler extends LinkedInvocationHandler {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(TransactionInvocationHandler.class);

    @Override
    public Object invoke(Object object, Object proxy, Method method, Object[] args) throws Throwable {

        try {

            logger.info("-- メソッド呼び出し開始 in %s", getClass().getName());

            // No transaction is begun here; one must already be installed by
            // TransactionUtil.beginTransaction, or commit and rollback only log.
            Object result = super.next(object, proxy, method, args);

            // An exception from commit reaches the caller after the finally block runs.
            TransactionUtil.commit();

            return result;
        } finally {
            // コミット済みの場合は対象が残っていないため何もしない
            TransactionUtil.rollback();

            logger.info("-- メソッド呼び出し完了 in %s", getClass().getName());
        }
    }

}
