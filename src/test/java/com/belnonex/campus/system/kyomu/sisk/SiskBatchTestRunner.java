package com.belnonex.campus.system.kyomu.sisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.frameworkx.batch.BatchManager;

/**
 * Waits for a batch of the sisk functions to end and reads the data it handed to the form stand-in.
 */
public final class SiskBatchTestRunner {

    private SiskBatchTestRunner() {
    }

    /** Waits until the batch has ended and returns its status row. */
    public static Batst runToEnd(long batchId) throws Exception {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 300 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        return batst;
    }

    /** Checks the print ended normally with a form, and returns its form data (quotes removed). */
    public static String formData(Batst batst) throws Exception {
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        String data = null;
        boolean form = false;
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            form |= KubunCommon.BATCHRESULT_PRINT.valueEquals(btrlt.getBatrltkn());
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                data = new String(manager.getBatchDataByBytes(btrlt.getBatreslt()), CharacterUtil.getSystemEncoding())
                        .replace("\"", "");
            }
        }
        assertTrue(form);
        return data;
    }
}
