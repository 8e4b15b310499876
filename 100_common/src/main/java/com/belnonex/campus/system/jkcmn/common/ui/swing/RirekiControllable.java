package com.belnonex.campus.system.jkcmn.common.ui.swing;

import java.io.Serializable;

/**
 * RirekiCtrlButton に バインドできる実装を保障します。
 * 
 *
 */
public interface RirekiControllable extends Serializable {

    /**
     * 新しい履歴を作成します。
     * 
     */
    public void createRireki();

    /**
     * 現在の履歴を削除します。
     * 
     */
    public void deleteRireki();

    /**
     * 前の履歴へ遷移します。
     * 
     */
    public void getPreviousRireki();

    /**
     * 今の履歴へ遷移します。
     * 
     */
    public void getCurrentRireki();

    /**
     * 次の履歴へ遷移します。
     * 
     */
    public void getNextRireki();
}
