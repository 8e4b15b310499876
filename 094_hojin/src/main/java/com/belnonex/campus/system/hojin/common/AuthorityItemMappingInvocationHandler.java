/*
 * Runs before a proxied method call and maps authority items into its request arguments, then
 * forwards the call through next. It does this only when the call has arguments and the current
 * user from UserManager is a KikanUser; otherwise the call passes through unchanged. The mapping
 * is done before next runs, so the target method receives arguments that are already mapped.
 */
package com.belnonex.campus.system.hojin.common;

import com.belnonex.campus.domain.common.hojin.util.Limitable;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.proxy.LinkedInvocationHandler;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.util.HJKengenUtil;

import java.lang.reflect.Method;

/**
 * 権限情報のマッピングを行うInvocationHandler.
 */
public class AuthorityItemMappingInvocationHandler extends LinkedInvocationHandler {

    /**
     * ロガー.
     */
    private static final Logger logger = Logger
            .getLogger(AuthorityItemMappingInvocationHandler.class);

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.util.proxy.LinkedInvocationHandler#invoke
     * (java.lang.Object, java.lang.Object, java.lang.reflect.Method,
     * java.lang.Object[])
     */
    @Override
    public Object invoke(Object target, Object proxy, Method method,
            Object[] args) throws Throwable {

        User user = UserManager.get();

        // argsがnull、または機関ユーザでない場合は処理を行わない
        if (args == null || user == null || !(user instanceof KikanUser)) {
            // A null user also fails the instanceof test, so all three cases end here with the
            // arguments untouched.
            return next(target, proxy, method, args);
        }

        // Arguments are visited in order, and each one is handled independently.
        for (Object arg : args) {
            logger.debug("役割権限関連の設定を行います[methodName=%s,arg=%s]",
                    new Object[] { method.getName(), arg });
            // The cast holds because the guard above returned for any user that is not a
            // KikanUser.
            this.mappingAuthorityItemToRequest(arg, (KikanUser) user);
        }
        // サービス処理を実行し、結果を返却する.
        return next(target, proxy, method, args);
    }

    /**
     * 引数に対し、権限情報のマッピングを行う.
     * 
     * @param arg
     *        引数
     * @param kikanUser
     *        ユーザ情報
     */
    protected void mappingAuthorityItemToRequest(Object arg,
            KikanUser kikanUser) {
        // Null arguments fail instanceof and fall through to the debug log, so the mapping never
        // receives null.
        if (arg instanceof Limitable) {
            HJKengenUtil.mappingAuthorityItemToRequest((Limitable) arg);
        } else {
            // Arguments that are not Limitable are only logged and reach the target method as they
            // are.
            logger.debug("  設定対象外", new Object[0]);
        }
    }

}
