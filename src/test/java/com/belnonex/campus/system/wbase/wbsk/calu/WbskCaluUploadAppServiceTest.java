/*
 * Tests of the schedule CSV upload, which runs as a batch and returns the rows it read as
 * schedules. A class-wide dummy user carries the calendar function's settings, and each request
 * takes the name of its upload class from them. Each request also asks for full logging and for
 * every row to be checked. Each test waits for the batch by its id and checks its end state, then
 * checks the returned schedule list, either locally or through a test HTTP server.
 */
package com.belnonex.campus.system.wbase.wbsk.calu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.app.http.HttpTestServer;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluUploadAppService;
import com.belnonex.campus.system.wbase.wbsk.calu.bean.WbskCaluUploadResponse;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Schedule upload (WbskCaluSchedPanel): each CSV row comes back as a schedule for the screen's list; a row without
 * title or with a bad date ends the batch with an error and returns nothing.
 */
public class WbskCaluUploadAppServiceTest {

    /**
     * Runs once before all tests, so the user it registers serves every test in the class.
     */
    @BeforeClass
    public static void setUser() {
        DummyUser user = new DummyUser("w2ftest");
        // the function's own settings (uploadCls), as the client appends them when WbskCalu is opened
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "WbskCalu");
        UserManager.registerGlobal(user);
    }

    /**
     * Looked up from the registry on each call.
     */
    private static WbskCaluUploadAppService service() {
        return ApplicationServiceRegistry.getServiceObject(WbskCaluUploadAppService.class);
    }

    @Test
    public void uploadReturnsTheRowsAsSchedules() throws Exception {
        // The columns are title, content, start date, start hour, start minute, end date, end
        // hour, end minute, holiday flag and place. So Exam starts 2026/12/20 9:30, ends at 12:00
        // the same day, and is held in Hall A.
        WbskCaluUploadResponse response = service().upload(request(
                "Exam,Room 1 only,2026/12/20,9,30,2026/12/20,12,0,,Hall A\n"
                + "Holiday,,2026/12/24,,,,,,1,\n"));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn());
        assertEquals(2, response.getSchedresList().size());
        Sdsyo exam = response.getSchedresList().get(0).getSdsyo();
        assertEquals("Exam", exam.getTitle());
        assertEquals("Room 1 only", exam.getNaiyo());
        assertEquals("Hall A", exam.getPlace());
        assertEquals(DateUtil.convertStringToDate("2026/12/20"), exam.getSchedyF());
        assertEquals(Integer.valueOf(9), exam.getSchtmhF());
        assertEquals(Integer.valueOf(30), exam.getSchtmmF());
        assertEquals(Integer.valueOf(12), exam.getSchtmhT());
        // The empty ninth column of the Exam row gives FLAG_OFF. The '1' in the Holiday row gives
        // FLAG_ON.
        assertEquals(KubunCommon.FLAG_OFF.getValue(), exam.getSyjitflg());
        Sdsyo holiday = response.getSchedresList().get(1).getSdsyo();
        assertEquals(KubunCommon.FLAG_ON.getValue(), holiday.getSyjitflg());
        assertNull(holiday.getSchedyT());
    }

    @Test
    public void uploadRefusesARowWithoutTitleOrWithABadDate() throws Exception {
        // The title column is empty.
        WbskCaluUploadResponse response = service().upload(request(",,2026/12/20,,,,,,1,\n"));
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
                BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn()));
        assertTrue(response.getSchedresList().isEmpty());

        // Month 13 and day 45 make the start date invalid.
        response = service().upload(request("Exam,,2026/13/45,,,,,,1,\n"));
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
                BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn()));
        assertTrue(response.getSchedresList().isEmpty());
    }

    @Test
    public void uploadReadsRowsThatEndBeforeTheLastColumn() throws Exception {
        // The first row stops after the start date, and the second after the start minute. The
        // missing columns read as empty, so the end date stays null.
        WbskCaluUploadResponse response = service().upload(request("Exam,,2026/12/20\nParty,,2026/12/21,18,0\n"));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn());
        assertEquals(2, response.getSchedresList().size());
        assertEquals(Integer.valueOf(18), response.getSchedresList().get(1).getSdsyo().getSchtmhF());
        assertNull(response.getSchedresList().get(1).getSdsyo().getSchedyT());
    }

    /** in http mode (bin/server, CAMPUS_MODE=http bin/client) the screen gets the schedules the batch read */
    @Test
    public void uploadReturnsTheSchedulesOverHttp() throws Exception {
        // try-with-resources closes the test server even when an assertion fails.
        try (HttpTestServer server = new HttpTestServer()) {
            WbskCaluUploadResponse response = server.service(WbskCaluUploadAppService.class).upload(
                    request("Exam,,2026/12/20\n"));
            assertEquals(1, response.getSchedresList().size());
            assertEquals("Exam", response.getSchedresList().get(0).getSdsyo().getTitle());
        }
    }

    /** as WbskCaluSchedPanel.execSchedUploadInternal */
    private static UploadRequest request(String csv) throws Exception {
        UploadRequest request = new UploadRequest();
        // The upload class name comes from the function settings that setUser appended to the
        // user's environment.
        request.setUploadClassName(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "uploadCls"));
        // The CSV is encoded as US-ASCII. The rows here are plain ASCII, since String.getBytes
        // turns any character outside it into '?'.
        request.setUploadFileBytes(csv.getBytes("US-ASCII"));
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        return request;
    }
}
