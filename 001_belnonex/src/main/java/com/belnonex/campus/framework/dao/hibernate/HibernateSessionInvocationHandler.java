/*
 * Closes the thread's Hibernate session after each proxied method call. It wraps the rest of the
 * handler chain in try/finally, so the session is released whether the call returns or throws.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.proxy.LinkedInvocationHandler;

import java.lang.reflect.Method;

/**
 * Hibernate用InvocationHandler。<br>
 * 
 * Hibernate用のセッションをクローズするための InvocationHandler。
 * HibernateUtil#currentSession で生成された Hibernate Session 実装を、
 * メソッド呼び出しの終了時にクローズする。<br>
 * 他の {@link LinkedInvocationHandler} 実装の前に
 * InvocationHandler チェインに配置すること。
 */
public class HibernateSessionInvocationHandler extends LinkedInvocationHandler {

    /** ログ出力ライブラリ */
    private static final Logger logger = Logger.getLogger(HibernateSessionInvocationHandler.class);

    /** {@inheritDoc} */
    @Override
    public Object invoke(final Object obj, final Object proxy, final Method method,
            final Object[] args) throws Throwable {
        try {
            logger.info("-- メソッド呼び出し開始 in %s", getClass().getName());
            return next(obj, proxy, method, args);
        } finally {
            // This runs in finally, so an exception from next still unbinds and closes the
            // thread's session. If no session was opened, closeSession does nothing.
            HibernateUtil.closeSession();
            logger.info("-- メソッド呼び出し完了 in %s", getClass().getName());
        }
    }
}
