package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

/***
 * 伝票用コンポーネントであることを示すインターフェース
 */
public interface DnpmsComponent {

    /**
     * 入力不可となっているかを取得します。
     * @return true:編集不可/false:なにもなし
     */
    public boolean getNotInput();

    /**
     * 入力不可とするかを設定します。
     * @param notInput true:編集不可/false:なにもなし
     */
    public void setNotInput(boolean notInput);

    /**
     * TextFieldActionを実行します。
     */
    public void execTextFieldAction();

    /***
     * 入力済みかチェックします。
     * @return true:入力済み
     */
    public boolean isInputed();

    /***
     * コンポーネント名を取得する
     * @return コンポーネント名
     */
    public String getComponentName();
}
