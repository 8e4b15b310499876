/*
 * Ties the generic upload result panel factory to KihnKrhtSyoriknPanel and the plain UploadRequest
 * type by passing both class objects to the superclass constructor.
 */
package com.belnonex.campus.system.jkcmn.kihn.krht.ui.swing;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;

public class KihnKrhtSyoriknPanelFactoryImpl extends GenericUploadSyoriknPanelFactoryImpl<KihnKrhtSyoriknPanel, UploadRequest> {

    /**
     * コンストラクタ。
     */
    public KihnKrhtSyoriknPanelFactoryImpl() {
        super(KihnKrhtSyoriknPanel.class, UploadRequest.class);
    }

}
