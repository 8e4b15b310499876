/*
 * Factory for the import's processing-type panel: it configures the generic upload factory with
 * SinySnytSyoriknPanel as the panel class and UploadRequest as the request class.
 */
package com.belnonex.campus.system.sinny.siny.snyt.ui.swing;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;

/**
 *<p>
 * 新入生データ取込条件(処理区分)パネル作成クラスです。
 * </p>
 *<p>
 * Swing版
 * </p>
 *
 */
public class SinySnytSyoriknPanelFactoryImpl extends GenericUploadSyoriknPanelFactoryImpl<SinySnytSyoriknPanel, UploadRequest> {

    public SinySnytSyoriknPanelFactoryImpl() {
        super(SinySnytSyoriknPanel.class, UploadRequest.class);
    }
}
