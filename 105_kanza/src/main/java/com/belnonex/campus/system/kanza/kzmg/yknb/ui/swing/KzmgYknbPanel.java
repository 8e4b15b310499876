/*
 * Adapts the shared HojnYknbPanel to this module by supplying three values: its management kubun,
 * the kubun category of the target table, and the application service to call.
 */
package com.belnonex.campus.system.kanza.kzmg.yknb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbAppService;
import com.belnonex.campus.system.hojin.hojn.yknb.ui.swing.HojnYknbPanel;
import com.belnonex.campus.system.kanza.kzmg.yknb.app.KzmgYknbAppService;

/**
 * 観点別評価処理要求制御メンテナンスパネルクラスです。
 * 
 * 
 */
public class KzmgYknbPanel extends HojnYknbPanel {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 3406394214073126920L;

    /**
     * 管理区分を取得します。
     * 
     * @return 観点別評価処理管理区分を返します。
     */
    protected Kubun getMangrKn() {
        // This is the same management kubun that KzmgUnyuManager returns.
        return KubunCommon.UNYOU_KANZAI;
    }

    /**
     * 対象テーブルのカテゴリを返します<br>
     * 
     * @return カテゴリ
     */
    protected KubunCategory getTargetKubunCategory() {
        return KubunKanzaCategory.FKSTSYKN;
    }

    /**
     * サービスを取得します。
     * 
     * @return アプリケーションサービスを返します
     */
    protected HojnYknbAppService getAppService() {
        // The lookup key is KzmgYknbAppService, but the result is cast to its parent
        // HojnYknbAppService, the type the base class expects, which works because the
        // sub-interface extends it.
        return (HojnYknbAppService) ApplicationServiceRegistry.getServiceObject(KzmgYknbAppService.class);
    }
}
