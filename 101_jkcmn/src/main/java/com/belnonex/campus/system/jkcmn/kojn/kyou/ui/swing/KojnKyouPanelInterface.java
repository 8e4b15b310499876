package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * 個人契約　契約情報入力パネル共通処理インターフェース
 * 
 */
public interface KojnKyouPanelInterface {

    /**
     * データを初期化します。
     * 
     * @param jkeyak
     *            契約データ
     * @param detailBean
     *            詳細情報データ
     * @param type
     *            処理モード
     */
    public void init(JKeyak jkeyak, JKysykBaseResponse detailBean, AbstractKojnKyouPanel.OPERATION_TYPE type);

    /**
     * 入力データクラスのフィールドレングス設定
     * 
     */
    public void setVerificationDocument();
}
