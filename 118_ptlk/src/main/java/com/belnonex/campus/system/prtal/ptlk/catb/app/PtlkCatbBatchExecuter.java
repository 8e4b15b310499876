/*
 * Entry point for an offline batch: main creates an executer, runs the inherited execute with the
 * command-line arguments and ends the JVM, using the returned code as the exit status. Through the
 * overrides the framework gets four things: a PtlkCatbRequest whose maxResults comes from the
 * environment setting "maxcount" under KubunCommon.UNYOU_PORTAL, the PtlkCatbExecuteBatch
 * interface name as the batch to run, the SYSTEMSYU_KIKAN system kind, and the default function
 * name PtlkCatb.
 */
package com.belnonex.campus.system.prtal.ptlk.catb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

public class PtlkCatbBatchExecuter extends AbstractOffLineBatchExecuter {
    
    // 機能名
    private static final String KINOUNAM_PTLKCATB = "PtlkCatb";
    

    /**
     * バッチ業務を開始します。
     * 
     * @param args オプション同等の引数。
     */
    public static void main(String[] args) {

        int resultCode;

        PtlkCatbBatchExecuter capb = new PtlkCatbBatchExecuter();
        resultCode = capb.execute(args);
        System.exit(resultCode);
    }
    
    @Override
    protected Serializable createApplicationRequest(CommandLine commandParams) {
        PtlkCatbRequest request = new PtlkCatbRequest();
        request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_PORTAL,"maxcount"));
        return request;
    }

    @Override
    protected String getBatchClassName() {
        return PtlkCatbExecuteBatch.class.getName();
    }

    @Override
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    @Override
    protected String getDefaultKinounam() {
        return KINOUNAM_PTLKCATB;
    }

}
