/*
 * Hands the generic upload-panel factory the panel class and request type, so it produces
 * CrclCrctSyoriknPanel instances paired with plain UploadRequest data.
 */
package com.belnonex.campus.system.kyomu.crcl.crct.ui.swing;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;

/**
 * CrclCrctSyoriknPanelインスタンスを生成するクラス。<br>
 */
public class CrclCrctSyoriknPanelFactoryImpl extends
        GenericUploadSyoriknPanelFactoryImpl<CrclCrctSyoriknPanel, UploadRequest> {

    public CrclCrctSyoriknPanelFactoryImpl() {
        super(CrclCrctSyoriknPanel.class, UploadRequest.class);
    }
}
