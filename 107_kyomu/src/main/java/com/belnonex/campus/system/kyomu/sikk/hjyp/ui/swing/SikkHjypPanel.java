/*
 * Prints the qualification judgment confirmation list. The abstract print panel base is given a
 * lazily built search-condition panel. The print step maps all screen items into a
 * SiskHanteiRequest, looks up the print service in the registry, and returns that service's Long
 * result to the caller.
 */
package com.belnonex.campus.system.kyomu.sikk.hjyp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyomu.sikk.common.hantei.ui.swing.SikakuHanteiFindInfoPanel;
import com.belnonex.campus.system.kyomu.sikk.hjyp.app.SikkHjypAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.AbstractHanteiKakuninPrintPanel;

import java.awt.Point;

/**
 * <p>
 * システム名: campus-kel
 * タイトル: 免許資格判定帳票パネルクラス
 * 説明: 免許資格判定帳票パネルクラス定義
 * </p>
 */
public class SikkHjypPanel extends AbstractHanteiKakuninPrintPanel {
    private static final long serialVersionUID = -4792981637073443287L;

    /** LOGGER */
    private static final Logger logger = Logger.getLogger(SikkHjypPanel.class);

    /** 資格判定対処一覧検索情報パネル */
    private SikakuHanteiFindInfoPanel sikkHanjyFindInfoPanel;

    /**
     * コンストラクタ
     */
    public SikkHjypPanel() {
        super();
        // initialize is not declared in this class, so the inherited one runs after the base
        // constructor.
        initialize();
    }

    /**
     * 判定検索情報パネルを取得します
     *
     * @return 判定検索情報パネル
     */
    @Override
    protected CPanel getHanteiFindInfoPanel() {
        // Built once at (9, 6), 924 by 72, and then returned on every later call.
        if (sikkHanjyFindInfoPanel == null) {
            sikkHanjyFindInfoPanel = new SikakuHanteiFindInfoPanel();
            sikkHanjyFindInfoPanel.setLocation(new Point(9, 6));
            sikkHanjyFindInfoPanel.setSize(924, 72);
        }
        return sikkHanjyFindInfoPanel;
    }

    /**
     * 資格判定者リストを帳票印刷します。
     *
     * @return アプリケーションサービス.print()メソッドの戻り値
     */
    @Override
    protected Long printSiskHanteiKakuninList() {
        // リクエストオブジェクトをすべて画面項目からマッピングする
        final SiskHanteiRequest request = mappingToRequest(new SiskHanteiRequest());
        // The service is looked up by interface class on every print call and cast to that
        // interface.
        final SikkHjypAppService service =
                (SikkHjypAppService) ApplicationServiceRegistry.getServiceObject(SikkHjypAppService.class);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // Hands back print's return value unchanged to the base class that called this method.
        return service.print(request);
    }
}
