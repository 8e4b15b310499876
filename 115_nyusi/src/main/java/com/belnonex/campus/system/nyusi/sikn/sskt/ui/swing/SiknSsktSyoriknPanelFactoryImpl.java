/*
 * Binds SiknSsktSyoriknPanel to UploadSiknSsktRequest by passing both class objects to the generic
 * upload panel factory, where all creation and mapping behaviour lives.
 */
package com.belnonex.campus.system.nyusi.sikn.sskt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.nyusi.sikn.sskt.bean.UploadSiknSsktRequest;

/**
 * <p>
 * 試験成績アップロード処理画面パネルFactoryImplです.
 * </p>
 * 
 */
public class SiknSsktSyoriknPanelFactoryImpl
        extends
        GenericUploadSyoriknPanelFactoryImpl<SiknSsktSyoriknPanel, UploadSiknSsktRequest> {

    /**
     * コンストラクタです.
     */
    public SiknSsktSyoriknPanelFactoryImpl() {
        super(SiknSsktSyoriknPanel.class, UploadSiknSsktRequest.class);
    }

}
