package com.belnonex.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.frameworkx.batch.BatchManager;

import java.util.TreeMap;

/**
 * Waits for a batch that a test started and reads the data it left: the tests start batches through the
 * services as the screens do, and the batch runs on its own thread.
 */
public final class BatchTestSupport {

    private BatchTestSupport() {
    }

    /** Waits (up to 30 seconds) until the batch has ended and returns its status row. */
    public static Batst waitForEnd(long batchId) throws InterruptedException {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 300 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        return batst;
    }

    /**
     * The download data the batch left (a print's form data, a download's file), one after another in the order the
     * batch wrote them (the status row's set does not keep it).
     */
    public static String downloadData(Batst batst) throws Exception {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        TreeMap<Integer, Btrlt> results = new TreeMap<Integer, Btrlt>();
        for (Object o : batst.getBtrlts()) {
            results.put(((Btrlt) o).getComp_id().getBatrltno(), (Btrlt) o);
        }
        StringBuilder data = new StringBuilder();
        for (Btrlt btrlt : results.values()) {
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                data.append(new String(manager.getBatchDataByBytes(btrlt.getBatreslt()),
                        CharacterUtil.getSystemEncoding()));
            }
        }
        return data.toString();
    }

    /** Checks that a print ended normally and handed a form on, and returns its form data (quotes removed). */
    public static String formData(Batst batst) throws Exception {
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        boolean form = false;
        for (Object o : batst.getBtrlts()) {
            form |= KubunCommon.BATCHRESULT_PRINT.valueEquals(((Btrlt) o).getBatrltkn());
        }
        assertTrue(form);
        return downloadData(batst).replace("\"", "");
    }

    /** Waits for a batch, checks that it ended normally and returns its download data (quotes removed). */
    public static String printedData(long batchId) throws Exception {
        Batst batst = waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return downloadData(batst).replace("\"", "");
    }

    /** Waits for a batch, checks that it ended normally and returns the lines of its download data (quotes removed). */
    public static String[] printedLines(long batchId) throws Exception {
        return printedData(batchId).trim().split("\r?\n");
    }
}
