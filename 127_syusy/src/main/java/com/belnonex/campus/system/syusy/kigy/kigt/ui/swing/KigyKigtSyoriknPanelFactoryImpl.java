/*
 * Binds the generic upload target-selection factory to KigyKigtSyoriknPanel and UploadKigyoRequest
 * by passing their class objects to the superclass constructor.
 */
package com.belnonex.campus.system.syusy.kigy.kigt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.syusy.kigy.kigt.bean.UploadKigyoRequest;

/**
 * [概要] 企業アップロードの対象選択ファクトリクラス<br>
 * [詳細] 企業アップロードの対象選択ファクトリクラス<br>
 *
 */
public class KigyKigtSyoriknPanelFactoryImpl extends GenericUploadSyoriknPanelFactoryImpl<KigyKigtSyoriknPanel, UploadKigyoRequest> {

    /**
     * コンストラクタ
     */
    public KigyKigtSyoriknPanelFactoryImpl() {
        super(KigyKigtSyoriknPanel.class, UploadKigyoRequest.class);
    }

}
