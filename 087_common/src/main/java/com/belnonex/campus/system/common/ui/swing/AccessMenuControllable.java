package com.belnonex.campus.system.common.ui.swing;

/**
 * Menu.MenuLogicクラスのサービスを利用可能か、どうかの判断を
 * 行う。
 */

public interface AccessMenuControllable {

    /**
     * Menu.MenuLogicクラスのサービスを利用可能か、どうかの判断を
     * 行う。
     * @return 利用可能時はtrue
     */
    public boolean canAccessMenu();
    
    /**
     * 利用不可の際のエラーメッセージを返す。
     * @return 利用不可能時のエラーメッセージ
     */
    public String getCannotAccessMessage();
}
