/*
 * Holds the current User in two slots: one per thread and one static slot shared by all threads.
 * get() checks the calling thread's slot first and falls back to the shared one, returning null
 * with a warning when neither is set. Local registration and clearing act only on the calling
 * thread, so a reused thread keeps its user until clearLocalUser runs.
 */
package com.belnonex.campus.framework.util.user;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * ユーザエンティティを管理し、情報を保持するコンポーネント。<br>
 * スレッド内で共有されるべきローカルなユーザ情報を保持する。
 * またユーザによらず共有されるべきグローバルなユーザ情報も提供する。
 *
 */
public final class UserManager {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(UserManager.class);

    /** 保持するユーザ情報 */
    private static User globalUser;

    /** 保持するユーザ情報 */
    private static final ThreadLocal<User> USERS = new ThreadLocal<User>();

    /** コンストラクタ */
    private UserManager() {
    }

    /**
     * グローバルなユーザオブジェクトを登録する
     *
     * @param user グローバルなユーザオブジェクト
     * @throws IllegalArgumentException userにnullが指定された場合
     */
    public static void registerGlobal(User user) throws IllegalArgumentException {
        // Null is rejected here, so removing the global user must go through clearGlobalUser.
        Assert.notNull(user, "userにnullを指定することはできません");
        globalUser = user;
    }

    /**
     * ローカルなユーザオブジェクトを登録する
     *
     * @param user ユーザオブジェクト
     * @throws IllegalArgumentException userにnullが指定された場合
     */
    public static void registerLocal(User user) throws IllegalArgumentException {
        Assert.notNull(user, "userにnullを指定することはできません");
        logger.debug("現行スレッドにユーザを割り当てます[userid=%s]", user.getId());
        USERS.set(user);
    }

    /**
     * ユーザオブジェクトを取得する
     *
     * @return ユーザオブジェクト。登録されていない場合null
     */
    public static User get() {
        // A thread's own user takes precedence, letting one thread override the global user.
        User user = USERS.get();
        if (user != null) {
            logger.debug("return local user.  スレッドローカルなユーザを返します[userid=%s]。", user.getId());
            return user;
        }

        if (globalUser != null) {
            logger.debug("return global user.  グローバルユーザを返します[userid=%s]。", globalUser.getId());
            return globalUser;
        }

        logger.warn("user dose not exist !  ユーザ情報が存在しません。");
        return null;
    }

    /**
     * ローカルなユーザオブジェクトをクリアする
     */
    public static void clearLocalUser() {
        // get() treats this null as absent and falls back to the global user.
        USERS.set(null);
    }

    /**
     * グローバルなユーザオブジェクトをクリアする
     */
    public static void clearGlobalUser() {
        // Afterwards get() returns null for any thread without a local user.
        globalUser = null;
    }
}
