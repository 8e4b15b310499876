/*
 * Defines two menu display kinds, top and login. Each holds a message key that getName resolves
 * through MessageManager on every call, so the display name follows the current message resources.
 */
package com.belnonex.campus.system.wbase.common.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * メニューの表示種別です。
 */
public enum DisplayMenuType {

    /** トップメニュー */
    TOP("displaymenutype.top"),

    /** ログインメニュー */
    LOGIN("displaymenutype.login");

    /** 表示名のメッセージキー */
    private final String message;

    private DisplayMenuType(String message) {
        this.message = message;
    }

    /**
     * 表示名を返します。
     *
     * @return 表示名
     */
    public String getName() {
        return MessageManager.getMessage(message);
    }
}
