/*
 * Binds the generic upload condition-panel factory to GknoSydtSyoriknPanel and
 * GknoSydtUploadRequest by passing both Class objects to the superclass constructor.
 */
package com.belnonex.campus.system.gakno.gkno.sydt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtUploadRequest;

/**
 * データ登録の処理条件パネルオブジェクト生成クラスです。
 */
public class GknoSydtSyoriknPanelFactoryImpl
        extends GenericUploadSyoriknPanelFactoryImpl<GknoSydtSyoriknPanel, GknoSydtUploadRequest> {

    /**
     * コンストラクタ。<br>
     * 処理条件ＧＵＩパネルクラス及びアップロードリクエストクラスを指定してこのクラスのインスタンスを生成します。<br>
     */
	public GknoSydtSyoriknPanelFactoryImpl() {
        // The panel class comes first and the request class second, in the same order as the
        // generic type arguments.
        super(GknoSydtSyoriknPanel.class, GknoSydtUploadRequest.class);
    }

}
