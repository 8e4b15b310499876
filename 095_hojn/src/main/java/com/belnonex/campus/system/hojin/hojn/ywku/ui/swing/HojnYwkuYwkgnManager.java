package com.belnonex.campus.system.hojin.hojn.ywku.ui.swing;

/**
 * 動的参照区分の追加作成画面使用情報のマネージャーインタフェースです。
 */
public interface HojnYwkuYwkgnManager {

    /**
     * 追加作成画面でのコードCDのベースラベルメッセージを取得します。
     * 
     * @return コードCDのベースラベルメッセージ
     */
    String getBaseBorderPanelTitleLetterMessage();

    /**
     * 追加作成画面でのコードCDの項目ラベルメッセージを取得します。
     * 
     * @return コードCDの項目ラベルメッセージ
     */
    String getCodeCdItemLabelMessage();

    /**
     * 引数のコードでコードマスタの存在確認をします。コードマスタに存在しない場合はtrue、存在する場合はfalse
     * 
     * @param codeCd コードCD
     * @return コードマスタに存在しない場合はtrue、存在する場合はfalse
     */
    boolean isExist(String codeCd);

    /**
     * サブ区分IDを取得します。
     * 
     * @return サブ区分ID
     */
    String getCodsbtkn();
}
