/*
 * Assembles the upload screen's extension area by stacking a NijiDnptBasePanel above the panel
 * from the generic upload factory. The factory is configured with UploadSyoriknPanel and
 * NijiDnptUploadRequest as its panel and request types.
 */
package com.belnonex.campus.system.kaike.niji.dnpt.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;
import com.belnonex.campus.system.kaike.niji.dnpt.bean.NijiDnptUploadRequest;

import java.awt.Dimension;
import java.awt.Point;

public class NijiDnptSyoriknPanelFactoryImpl
    extends GenericUploadSyoriknPanelFactoryImpl<UploadSyoriknPanel, NijiDnptUploadRequest> {

    public NijiDnptSyoriknPanelFactoryImpl() {
        super(UploadSyoriknPanel.class, NijiDnptUploadRequest.class);
    }

    /**
     * アップロード画面パネルを生成します。
     * @return 生成されたアップロード画面パネル
     */
    @Override
    public CPanel createExtendPanel() {

        CPanel extendPanel = new CPanel();

        // 画面先頭パネル
        CPanel basePanel =
            new NijiDnptBasePanel();

        // パネル設定
        basePanel.setLocation(new Point(0, 0));
        extendPanel.add(basePanel);

        CPanel syoriknPanel = super.createExtendPanel();
        // The base panel is 45 pixels tall at y=0, so y=47 leaves a 2-pixel gap. If the base
        // panel's height changes, this offset must follow; the lower panel is fixed at 925 by 341.
        syoriknPanel.setLocation(new Point(0, 47));
        syoriknPanel.setSize(new Dimension(925, 341));
        extendPanel.add(syoriknPanel);

        return extendPanel;
    }
}
