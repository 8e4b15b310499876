package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;

/**
 * 学籍異動登録画面用入力パネルインターフェースです。
 */
public interface GakseIdouTorokuPanel {
    /**
     * 内部の入力データから学籍異動情報を生成して返します。
     * @return 内部の入力データから生成した学籍異動情報
     */
    public Idrrk getMappedIdrrk();

    /**
     * 指定された学籍異動情報で画面を初期化します。
     * @param idrrk 画面の初期値として使用する学籍異動情報
     */
    public void init(Idrrk idrrk);
    
    /**
     * 部品に不正な入力が存在するかを検証します。
     * 
     * @param messageViewer メッセージビューア
     * @return 検証結果
     */
    boolean verify(MessageViewer messageViewer);
}
