/*
 * Runs an offline batch from the command line: main builds the executer, passes the arguments to
 * the inherited execute, and ends the JVM with its result. The overrides supply the request (the
 * adjusted current date plus a result limit), the batch class name, the system kind and the
 * default function name.
 */
package com.belnonex.campus.system.gakse.gkse.idob.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.gakse.common.app.GakseIdobExecuteBatch;
import com.belnonex.campus.system.gakse.common.bean.GakseIdobRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;


public final class GkseIdobExecuter extends AbstractOffLineBatchExecuter {
    /**
     * Private, so instances are created only by main.
     */
    private GkseIdobExecuter() {

    }

    public static void main(String[] args) {
        GkseIdobExecuter svc = new GkseIdobExecuter();
        int ret = svc.execute(args);
        // The value returned by execute becomes the process exit status.
        System.exit(ret);
    }

    protected Serializable createApplicationRequest(CommandLine cmd) {
        GakseIdobRequest request = new GakseIdobRequest();

        request.setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        // Reads the integer setting maxcount under UNYOU_GAKUMU, passing 20 as the default.
        request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "maxcount", Integer.valueOf(20)));
        return request;
    }

    protected String getBatchClassName() {
        return GakseIdobExecuteBatch.class.getName();
    }

    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    protected String getDefaultKinounam() {
        return "GkseIdob";
    }

}
