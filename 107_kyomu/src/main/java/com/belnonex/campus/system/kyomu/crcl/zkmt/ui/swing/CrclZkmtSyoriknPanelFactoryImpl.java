/*
 * Factory that plugs CrclZkmtSyoriknPanel into the generic upload panel factory, passing the panel
 * class and plain UploadRequest as its request type.
 */
package com.belnonex.campus.system.kyomu.crcl.zkmt.ui.swing;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;

public class CrclZkmtSyoriknPanelFactoryImpl extends GenericUploadSyoriknPanelFactoryImpl<CrclZkmtSyoriknPanel, UploadRequest> {

    public CrclZkmtSyoriknPanelFactoryImpl() {
        super(CrclZkmtSyoriknPanel.class, UploadRequest.class);
    }
}
