/*
 * Command-line entry point for the offline message-receiving batch: main runs execute and exits
 * with its status code. The framework calls createApplicationRequest to build a WbskMstbRequest
 * from environment settings, the system date and installed-system checks. It calls
 * getBatchClassName to name the batch interface to run, and the other overrides supply the system
 * kind and the default function name.
 */
package com.belnonex.campus.system.wbase.wbsk.mstb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 *
 * メッセージ受信Batch実行クラス<br>
 *
 */
public class WbskMstbBatchExecuter extends AbstractOffLineBatchExecuter {

    private static final String KINOUNAM_WBSKMSTB = "WbskMstb";

    private static final String SUWEB_OPTION = "WEB";

    /**
     * <p>
     * 共通基盤 メッセージ受信処理 Batch起動口
     * </p>
     * 
     * @param args コマンドライン引数
     */
    public static void main(String[] args) {

        WbskMstbBatchExecuter executer = new WbskMstbBatchExecuter();
        int statusCode = executer.execute(args);
        // The JVM exit status is whatever execute returns, so the calling process sees the batch
        // result.
        System.exit(statusCode);
    }

    protected Serializable createApplicationRequest(CommandLine line) {

        // firstResult is left unset, so paging here is bounded only by the maximum row count taken
        // from the maxcount setting.
        WbskMstbRequest request = new WbskMstbRequest();
        // 最大取得件数
        request.setMaxResults(this.getEnv().getInteger(KubunCommon.UNYOU_WEBBASE, "maxcount"));
        // システム日付
        request.setSystemdy(DateUtil.getNowSystemDate());
        // ポータル有無
        request.setInstallPortal(SystemInstallUtil.existSystem(KubunCommon.SYSTEM_PO));
        // 拡張版時間割連携フラグ
        request.setRenkeiWkymuFlg(isRenkeiWkymu());
        // 授業支援システム(WEB版)有無フラグ
        request.setInstallSuWeb(SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SU, SUWEB_OPTION));

        return request;
    }

    /**
     * 拡張版時間割パッケージ連携有無フラグ取得
     * 
     * @return 時間割パッケージと連携する場合はtrue、しない場合はfalse
     */
    protected boolean isRenkeiWkymu() {

        // hasKey is checked first, so a missing renkeiWkymu setting gives false without reading an
        // absent key. Any present value that does not match FLAG_ON also gives false.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_JIKANWARI, "renkeiWkymu")) {
            String renkeiWkymu = UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI, "renkeiWkymu");
            return KubunCommon.FLAG_ON.valueEquals(renkeiWkymu);
        }
        return false;
    }

    @Override
    protected String getBatchClassName() {

        return WbskMstbExecuteBatch.class.getName();
    }

    @Override
    public Kubun getSystemsyuKubun() {

        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    @Override
    protected String getDefaultKinounam() {

        return KINOUNAM_WBSKMSTB;
    }

}
