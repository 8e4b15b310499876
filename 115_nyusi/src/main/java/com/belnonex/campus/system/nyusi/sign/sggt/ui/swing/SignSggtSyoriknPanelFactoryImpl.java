/*
 * Pairs SignSggtSyoriknPanel with UploadSignSggtRequest by passing both class objects to the
 * generic upload panel factory; this constructor holds no other logic.
 */
package com.belnonex.campus.system.nyusi.sign.sggt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.nyusi.sign.sggt.bean.UploadSignSggtRequest;

/**
 * 電子署名（実行受験者高校成績判定値ヘッダ）PC画面のファクトリクラスです。
 */
public class SignSggtSyoriknPanelFactoryImpl extends
    GenericUploadSyoriknPanelFactoryImpl<SignSggtSyoriknPanel, UploadSignSggtRequest> {

    /**
     * SignSggtSyoriknPanelFactoryImplを作成します。
     */
    public SignSggtSyoriknPanelFactoryImpl() {
        super(SignSggtSyoriknPanel.class, UploadSignSggtRequest.class);
    }
}
