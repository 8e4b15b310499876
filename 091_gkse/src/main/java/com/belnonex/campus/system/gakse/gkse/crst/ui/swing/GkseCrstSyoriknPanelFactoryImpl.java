/*
 * Factory that plugs GkseCrstSyoriknPanel and the plain UploadRequest type into the generic upload
 * processing-panel factory through its constructor arguments.
 */
package com.belnonex.campus.system.gakse.gkse.crst.ui.swing;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;

public class GkseCrstSyoriknPanelFactoryImpl extends GenericUploadSyoriknPanelFactoryImpl<GkseCrstSyoriknPanel, UploadRequest> {
    public GkseCrstSyoriknPanelFactoryImpl() {
        super(GkseCrstSyoriknPanel.class, UploadRequest.class);
    }
}
