/*
 * Command-line entry point for an offline batch that syncs student account data with graduate
 * account data. main passes the arguments to the inherited execute method and ends the process
 * with the status code that execute returns. The base class calls the overrides below to get the
 * request object, the batch type name, the operation unit and the default function name.
 */
package com.belnonex.campus.system.wbase.wbsk.gtab.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.wbase.wbsk.gtab.bean.WbskGtabRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * 学生アカウント情報と卒業生アカウント情報テーブルのデータ同期に関するバッチ実行クラス。<br>
 */
public class WbskGtabBatchExecuter extends AbstractOffLineBatchExecuter {
    
    /** 機能名 */
    private static final String KINOUNAM_WBSKGTAB = "WbskGtab";
    
    /**
     * メイン処理（コマンド入力）
     * 
     * @param args -
     */
    public static void main (String[] args) {
        WbskGtabBatchExecuter executer = new WbskGtabBatchExecuter();
        int statusCode = executer.execute(args);
        // System.exit turns the batch status into the process exit code that a calling script
        // sees.
        System.exit(statusCode);
    }
    
    /**
     * バッチ処理要求情報設定
     * (オーバライド)
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#createApplicationRequest(org.apache.commons.cli.CommandLine)
     */
    @Override
    protected Serializable createApplicationRequest (CommandLine line) {
        // The only value set on the request is the maximum result count, read as an integer from
        // the web base operation settings under the key maxcount.
        WbskGtabRequest wbsk_gtab_request = new WbskGtabRequest();
        
        // 最大件数
        wbsk_gtab_request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_WEBBASE, "maxcount"));
        
        return wbsk_gtab_request;
    }
    
    @Override
    protected String getBatchClassName() {
        // The base class receives the fully qualified name of the marker interface, not the name
        // of an implementing class.
        return WbskGtabExecuteBatch.class.getName();
    }
    
    /**
     * 運用単位を返す。
     * (オーバライド)
     * @see com.belnonex.campus.framework.app.ApplicationAccessor#getSystemsyuKubun()
     */
    @Override
    public Kubun getSystemsyuKubun () {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }
    
    /**
     * 標準の機能名を返す。
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#getDefaultKinounam()
     */
    @Override
    protected String getDefaultKinounam () {
        return KINOUNAM_WBSKGTAB;
    }
    
}
