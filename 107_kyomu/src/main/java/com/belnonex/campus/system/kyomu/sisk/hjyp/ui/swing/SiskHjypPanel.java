/*
 * Prints the grading-result confirmation list. It supplies the abstract print panel's criteria
 * subpanel and its print step. Printing maps the screen into a SiskHanteiRequest, looks up
 * SiskHjypAppService in the ApplicationServiceRegistry and returns the print request ID that the
 * service gives back.
 */
package com.belnonex.campus.system.kyomu.sisk.hjyp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.AbstractHanteiKakuninPrintPanel;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.SeisekiHanteiFindInfoPanel;
import com.belnonex.campus.system.kyomu.sisk.hjyp.app.SiskHjypAppService;

import java.awt.Point;

/**
 * 判定結果確認表印刷パネルです。
 */
public class SiskHjypPanel extends AbstractHanteiKakuninPrintPanel {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -4792981637073443287L;

    private static final Logger logger = Logger.getLogger(SiskHjypPanel.class);

    /**
     * 抽出条件を構成するCPanelを保持
     */
    private SeisekiHanteiFindInfoPanel siskHanjyFindInfoPanel;

    /**
     * 判定結果確認表印刷パネルを構築します。
     */
    public SiskHjypPanel() {
        super();
        initialize();
    }

    @Override
    protected CPanel getHanteiFindInfoPanel() {
        // The criteria subpanel is built on first use, placed at (9, 6) with size 924x72, and
        // reused after that.
        if (siskHanjyFindInfoPanel == null) {
            siskHanjyFindInfoPanel = new SeisekiHanteiFindInfoPanel();
            siskHanjyFindInfoPanel.setLocation(new Point(9, 6));
            siskHanjyFindInfoPanel.setSize(924, 72);
        }
        return siskHanjyFindInfoPanel;
    }

    @Override
    protected Long printSiskHanteiKakuninList() {
        // The criteria entered on screen are copied into a new request through the inherited
        // mapping.
        SiskHanteiRequest input = mappingToRequest(new SiskHanteiRequest());
        SiskHjypAppService siskHjypAppService =
                (SiskHjypAppService) ApplicationServiceRegistry
                        .getServiceObject(SiskHjypAppService.class);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The service's return value, the print request ID, is passed back unchanged to the caller
        // in the base class.
        return siskHjypAppService.printSiskHjypList(input);
    }

}
