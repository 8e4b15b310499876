/*
 * Binds the generic factory to UploadSyoriknPanel and UploadRequest, so both the extension panel
 * and the request are created from those two classes.
 */
package com.belnonex.campus.system.common.upload.ui.swing;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * デフォルトの業務処理パネルを生成するFactoryクラスです。<br>
 *
 */
public class DefaultUploadSyoriknPanelFactoryImpl extends
        GenericUploadSyoriknPanelFactoryImpl<UploadSyoriknPanel, UploadRequest> {

    public DefaultUploadSyoriknPanelFactoryImpl() {
        super(UploadSyoriknPanel.class, UploadRequest.class);
    }
}
