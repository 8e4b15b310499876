package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;

/**
 * <p>
 * ポータルシステムメニュー管理画面：リスナー
 * </p>
 * <p>
 * このインターフェースを各画面が実装することでコントローラーからの通知を受け、処理可能とする。
 * </p>
 * <br/>
 */
public interface WbskMenuListener {

    /**
     * 検索ボタン押下時処理
     */
    void findButtonAction();

    /**
     * 表示メニュー変更時処理
     *
     * @param newDisplayMenuType 新しい表示メニュー種別
     */
    void displayMenuChanged(DisplayMenuType newDisplayMenuType);

    /**
     * 名称入力値変更(フォーカス喪失)に伴う処理
     */
    void mennamCTextFieldLostFocus();

    /**
     * メニュー区分変更前処理
     */
    void menuknChangedBefore();

    /**
     * メニュー区分変更後処理
     */
    void menuknChangedAfter();

    /**
     * ノードの妥当性確認を行う。
     *
     * @param editingNode 確認対象のノード
     * @return true:正常 / false:異常
     */
    boolean verifyNode(WbskMenuTreeNode editingNode);

    /**
     * 画面データをノードデータにマッピング
     *
     * @param editingNode データマッピング対象のノード
     */
    void mappingToNode(WbskMenuTreeNode editingNode);

    /**
     * ノードデータから画面データにマッピング
     *
     * @param selectedNode データマッピング元のノード
     */
    void mappingFromNode(WbskMenuTreeNode selectedNode);

}
