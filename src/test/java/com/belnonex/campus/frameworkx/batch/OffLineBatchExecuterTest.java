/*
 * Runs offline batches through OffLineBatchExecuter.executeBatchList, given a user id and
 * "class:name" entries, and returns the exit code. The test then queries BatchManager for that
 * user's offline batch records to see what was stored. Each test uses its own user id, so the rows
 * of one test never show up in another test's query. The last test checks, on its own, how end
 * states map to exit codes.
 */
package com.belnonex.campus.frameworkx.batch;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.codes.request.FindBatstListRequest;
import com.belnonex.campus.domain.codes.request.FindBatstListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.common.app.PasswordHashingExecuteBatch;

/**
 * OffLineBatchExecuter (-u USER -b class:name,...): each batch runs to its end through the offline batch service and
 * shows in the batch status list (BatchStatusListDialog) as an offline batch of that user.
 */
public class OffLineBatchExecuterTest {

    /**
     * A batch class expected to end normally; its fully qualified name is the part of an entry
     * before the colon.
     */
    private static final String GOOD = PasswordHashingExecuteBatch.class.getName();

    /**
     * Filters by user and offline batch type and takes at most 100 rows from the first.
     * BatchManager is reached through ApplicationServiceRegistry.
     */
    private static List<FindBatstListResponse> offlineBatchesOf(String userId) {
        Batst example = new Batst();
        example.setUserId(userId);
        example.setBatsyukn(KubunCommon.BATCHTYPE_OFFLINE.getValue());
        FindBatstListRequest request = new FindBatstListRequest();
        request.setBatstExample(example);
        request.setFirstResult(0);
        request.setMaxResults(100);
        return ApplicationServiceRegistry.getServiceObject(BatchManager.class).findBatstInfoList(request);
    }

    @Test
    public void batchRunsToItsEndAndShowsInTheStatusList() {
        // The text after the colon becomes the stored batch name that the asserts check, together
        // with the normal-end state and the system kind passed here.
        int status = OffLineBatchExecuter.executeBatchList("h4aoff", new String[] {GOOD + ":h4a offline"},
                KubunCommon.SYSTEMSYU_KIKAN);

        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, status);
        List<FindBatstListResponse> rows = offlineBatchesOf("h4aoff");
        assertEquals(1, rows.size());
        Batst batst = rows.get(0).getBatst();
        assertEquals("h4a offline", batst.getBatnamC());
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertEquals(KubunCommon.SYSTEMSYU_KIKAN.getValue(), batst.getSyssyKn());
    }

    @Test
    public void unknownBatchClassEndsWithArgumentErrorAndStopsTheList() {
        // The first class cannot be found, so the call returns the argument-error code and the
        // second entry never runs. Not even a row for the bad entry is stored for this user.
        int status = OffLineBatchExecuter.executeBatchList("h4abad",
                new String[] {"com.belnonex.campus.NoSuchBatch:bad", GOOD + ":never run"}, KubunCommon.SYSTEMSYU_KIKAN);

        assertEquals(OffLineBatchUtil.ILLEGAL_ARG_STATUS_CODE, status);
        assertEquals(0, offlineBatchesOf("h4abad").size());
    }

    @Test
    public void endStatesMapToExitCodes() {
        // End states map to exit codes: normal end 0, terminated 2, user error 3, abnormal end 4,
        // still running 9.
        assertEquals(0, OffLineBatchUtil.convertToBatchStatusCode(KubunCommon.PROCESSSTATE_NORMALEND.getValue()));
        assertEquals(2, OffLineBatchUtil.convertToBatchStatusCode(KubunCommon.PROCESSSTATE_TERMINATED.getValue()));
        assertEquals(3, OffLineBatchUtil.convertToBatchStatusCode(KubunCommon.PROCESSSTATE_USERERROR.getValue()));
        assertEquals(4, OffLineBatchUtil.convertToBatchStatusCode(KubunCommon.PROCESSSTATE_ABNORMALEND.getValue()));
        assertEquals(9, OffLineBatchUtil.convertToBatchStatusCode(KubunCommon.PROCESSSTATE_RUNNING.getValue()));
    }
}
