package com.belnonex.campus.system.kyuyo.syoy;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.frameworkx.batch.BatchManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the bonus and retirement-foundation tests: the state and output of a finished batch (the user
 * and rows go through GtjiPrintTestSupport and JkhnPrintTestSupport).
 */
public final class SyoyTestSupport {

    private SyoyTestSupport() {
    }

    /** waits for the batch and returns it */
    public static Batst finished(long batchId) throws Exception {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        return batst;
    }

    /** the lines of the data (form data or download file) a finished batch left */
    public static List<String> output(Batst batst) throws Exception {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        List<String> lines = new ArrayList<String>();
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                String data = new String(manager.getBatchDataByBytes(btrlt.getBatreslt()),
                        CharacterUtil.getSystemEncoding()).replace("\"", "");
                for (String line : data.trim().split("\r?\n")) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }
}
