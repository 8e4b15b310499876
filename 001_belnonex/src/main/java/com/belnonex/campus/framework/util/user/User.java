package com.belnonex.campus.framework.util.user;

import java.io.Serializable;
import java.util.Locale;

/**
 * ユーザエンティティ<br>
 * ユーザの属性値を格納する。
 *
 */
public interface User extends Serializable {

    /**
     * ユーザIDを返す
     * 
     * @return ユーザID
     */
    String getId();

    /**
     * 運用パラメータを返す
     * 
     * @return 運用パラメータ
     */
    EnvProperties getEnv();

    /**
     * ロケールを返す
     * 
     * @return ロケール
     */
    Locale getLocale();

}
