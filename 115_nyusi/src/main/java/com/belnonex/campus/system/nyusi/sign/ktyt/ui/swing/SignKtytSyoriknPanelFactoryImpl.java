/*
 * Pairs SignKtytSyoriknPanel with UploadSignKtytRequest by passing both class objects to the
 * generic upload panel factory, which handles the rest.
 */
package com.belnonex.campus.system.nyusi.sign.ktyt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.nyusi.sign.ktyt.bean.UploadSignKtytRequest;

/**
 * 電子署名（合否通知ヘッダ）PC画面のファクトリクラスです。
 */
public class SignKtytSyoriknPanelFactoryImpl extends
    GenericUploadSyoriknPanelFactoryImpl<SignKtytSyoriknPanel, UploadSignKtytRequest> {

    /**
     * SignKtytSyoriknPanelFactoryImplを作成します。
     */
    public SignKtytSyoriknPanelFactoryImpl() {
        super(SignKtytSyoriknPanel.class, UploadSignKtytRequest.class);
    }
}
