/*
 * Starts the schedule-import target list batch as a process: main runs the inherited execute with
 * the raw arguments and exits with its result code. The overridden hooks give the framework the
 * request, which carries only the result cap, along with the batch interface name, the system kind
 * and the function name "WbskSdtb".
 */
package com.belnonex.campus.system.wbase.wbsk.sdtb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * 日程取込対象リスト表のバッチ実行Executerクラスです。
 */
public class WbskSdtbBatchExecuter extends AbstractOffLineBatchExecuter {

    /** 機能名_日程取込対象リスト表 */
    private static final String KINOUNAM_WBSKSDTB = "WbskSdtb";

    /**
     * メインメソッドです。 <br/>
     * バッチを起動し、その終了コードでプロセスを終了します。
     * 
     * @param args コマンドライン引数
     */
    public static void main(String[] args) {
        WbskSdtbBatchExecuter batchExecuter = new WbskSdtbBatchExecuter();
        int exitCode = batchExecuter.execute(args);
        // Ends the JVM with the batch's code, so the caller of the process sees success or
        // failure.
        System.exit(exitCode);
    }

    /**
     * コマンドライン引数を解析し、アプリケーションリクエストを生成して返します。
     * 
     * @param cmdLine CommandLine
     * @return リクエストデータ
     */
    @Override
    protected Serializable createApplicationRequest(CommandLine cmdLine) {
        WbskSdtbRequest request = new WbskSdtbRequest();

        // The cap comes from the "maxcount" setting under the WebBase operations key; cmdLine is
        // never read, so arguments do not change the request.
        request.setMaxResults(this.getEnv().getInteger(KubunCommon.UNYOU_WEBBASE, "maxcount"));

        return request;
    }

    /**
     * バッチ実行のクラス名を返します。
     * 
     * @return {@link WbskSdtbExecuteBatch}のクラス名
     */
    @Override
    protected String getBatchClassName() {
        return WbskSdtbExecuteBatch.class.getName();
    }

    /**
     * システム種別区分を返します。
     * 
     * @return {@link KubunCommon#SYSTEMSYU_KIKAN}
     */
    @Override
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * バッチの機能名を返します。
     * 
     * @return {@link #KINOUNAM_WBSKSDTB}
     */
    @Override
    protected String getDefaultKinounam() {
        return KINOUNAM_WBSKSDTB;
    }

}
