/*
 * Checks the exam-room assignment service against rows that setUp creates for each test. setUp
 * makes a site through SignTestData and three applicants, and puts only two of them at that site
 * with SQL. The tests list the site's applicants, write a room code with updateSiknstcd and list
 * again. They also check the stale-update error and a message title.
 */
package com.belnonex.campus.system.nyusi.sign.skku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.skku.app.SignSkkuAppService;
import com.belnonex.campus.system.nyusi.sign.skku.bean.SignSkkuSignInfoResponse;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 試験室割当: applicants of the site are listed in exam-number order, and a room assignment is saved and read back.
 */
public class SignSkkuAppServiceTest {

    /**
     * Shared by setUp and the tests; kaijyocd is the site code the listing request filters on.
     */
    private SignTestData data;
    private String kaijyocd;
    private SignSkkuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h60test"));
        service = ApplicationServiceRegistry.getServiceObject(SignSkkuAppService.class);
        data = new SignTestData();
        kaijyocd = data.kaijo("R1");
        // E002 is created before E001, so a listing with E001 first shows that it sorts by exam
        // number, not by creation order.
        int a = data.sgnjy("E002", "室二郎", null);
        int b = data.sgnjy("E001", "室一郎", null);
        // E003 stays off the site, which is why the listing holds only two applicants.
        data.sgnjy("E003", "別会場", null);
        SignTestData.sql("UPDATE N_SGNJYTBL SET KAIJYOCD = '" + kaijyocd + "' WHERE SIGAN_ID IN (" + a + ", " + b + ")");
    }

    @Test
    public void assignsRoomAndReadsItBack() {
        assertTrue(service.isExistSknsk(kaijyocd));
        // The site's first room is R1, the code the test assigns later.
        assertEquals("R1", service.findSknskList(kaijyocd).get(0).getComp_id().getSiknstcd());
        List<SignSkkuSignInfoResponse> list = service.findSignSkkuList(request());
        assertEquals(2, list.size());
        assertEquals("E001", list.get(0).getJyukenno());
        // No room is assigned yet.
        assertNull(list.get(0).getSiknstcd());
        list.get(0).setSiknstcd("R1");
        service.updateSiknstcd(list);
        // Lists again from the service, so the assertions see the saved value rather than the
        // edited in-memory list.
        list = service.findSignSkkuList(request());
        assertEquals("R1", list.get(0).getSiknstcd());
        // Only the changed applicant got the room.
        assertNull(list.get(1).getSiknstcd());
    }

    /** 既に無い出願者の更新は排他エラー. */
    @Test(expected = StaleObjectStateException.class)
    public void updateOfVanishedApplicantIsStale() {
        SignSkkuSignInfoResponse gone = new SignSkkuSignInfoResponse();
        // No application has id -1, so the update finds no row and must fail as stale.
        gone.setSiganId(-1);
        service.updateSiknstcd(Collections.singletonList(gone));
    }

    /** 開いた画面の条件タブには、画面が addTab に渡すキーのままではなく見出しが出る. */
    @Test
    public void conditionTabShowsItsTitle() {
        assertEquals("検索条件", MessageManager.getMessage("signskku..title.conditiontab"));
    }

    private FindSgnjyListRequest request() {
        FindSgnjyListRequest request = new FindSgnjyListRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        request.setKaijyocd(kaijyocd);
        return request;
    }
}
