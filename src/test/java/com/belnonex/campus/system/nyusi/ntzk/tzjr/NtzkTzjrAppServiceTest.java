/*
 * Tests the procedure status inquiry. Each test builds its own fixture through NtzkTestData, so
 * their applicants do not mix. The tests add procedure history rows with unique numbers and query
 * the service for the department list, the counts per status and the history. The last test builds
 * the Swing panel, fills its list through reflection and finds the table by walking the panel's
 * components.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.ntzk.NtzkTestData;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.app.NtzkTzjrAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrAppTzrrkResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrNykeiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrResultRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.ui.swing.AbstractNtzkTzjrPanel;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.ui.swing.NtzkTzjrPanel;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 手続状況照会(NtzkTzjr)のテスト。
 */
public class NtzkTzjrAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("xxtest"));
    }

    /**
     * 入試系統を検索し、その系統の状況別人数と手続履歴(手続日順)を取得する。
     */
    @Test
    public void findNykeiCountAndHistory() {
        NtzkTestData data = new NtzkTestData();
        // One applicant in procedure status with code 10, and two passed applicants without a
        // code.
        int tetuzuki = data.sgnjy("T1", KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), "10");
        data.sgnjy("T2", KubunNyusi.NYUJYOKYO_GOKAKU.getValue(), null);
        data.sgnjy("T3", KubunNyusi.NYUJYOKYO_GOKAKU.getValue(), null);
        // Two history numbers are needed here, no and no+1.
        long no = TestIds.unique(9600000, 50000, 2);
        // The row dated 03-02 with code 20 takes the higher number and is inserted first. The
        // expected order 10 then 20 matches both date and number but not insertion order.
        NtzkTestData.sql("INSERT INTO N_TZRRKTBL (TZRRK_NO, TETUZKDY, SIGAN_ID, TETUZKCD, KYOSYOID, UPDATENO) VALUES ("
                + (no + 1) + ", DATE '2026-03-02', " + tetuzuki + ", '20', 0, 1)");
        NtzkTestData.sql("INSERT INTO N_TZRRKTBL (TZRRK_NO, TETUZKDY, SIGAN_ID, TETUZKCD, KYOSYOID, UPDATENO) VALUES ("
                + no + ", DATE '2026-03-01', " + tetuzuki + ", '10', 0, 1)");
        NtzkTzjrAppService service = ApplicationServiceRegistry.getServiceObject(NtzkTzjrAppService.class);

        NtzkTzjrNykeiRequest nykeiRequest = new NtzkTzjrNykeiRequest();
        nykeiRequest.setNyusinen(data.nyusinen);
        nykeiRequest.setNyusedcds(new String[] {data.nyusedcd});
        List<FindNyksyInfoResponse> nykeiList = service.findNykeiList(nykeiRequest);
        // The fixture has one department, and its short name is the fixed prefix plus nyusedcd.
        assertEquals(1, nykeiList.size());
        assertEquals(data.nyugakcd, nykeiList.get(0).getNyugakcd());
        assertEquals("\u4e00\u822c" + data.nyusedcd, nykeiList.get(0).getSednamR());

        NtzkTzjrResultRequest request = new NtzkTzjrResultRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setNyugabcd(data.nyugabcd);
        request.setNyugakcd(data.nyugakcd);
        // The counts are taken per status within the department: two passed and one in procedure.
        assertEquals(Integer.valueOf(2), service.countSgnjyNykeiJyokyokn(request, KubunNyusi.NYUJYOKYO_GOKAKU.getValue()));
        assertEquals(Integer.valueOf(1), service.countSgnjyNykeiJyokyokn(request, KubunNyusi.NYUJYOKYO_TETUZUKI.getValue()));

        List<NtzkTzjrAppTzrrkResponse> all = service.findNtzkRrrk(request);
        assertEquals(2, all.size());
        assertEquals("10", all.get(0).getTetuzkcd());
        assertEquals("20", all.get(1).getTetuzkcd());

        // 表示する手続コードだけに絞る
        Code code = new Code();
        // A code of the procedure-code kind with number 20; adding it to codeNos leaves only the
        // row with code 20.
        code.setComp_id(new CodePK(KubunNyusi.CODE_NYUTETUZUKI.getValue(), "20"));
        request.getCodeNos().add(code);
        List<NtzkTzjrAppTzrrkResponse> only = service.findNtzkRrrk(request);
        assertEquals(1, only.size());
        // The remaining row belongs to the applicant in procedure status.
        assertEquals(Integer.valueOf(tetuzuki), only.get(0).getSiganId());
    }

    /**
     * 削除した(無効な)出願の手続履歴は、状況別人数と同じく数えない。
     */
    @Test
    public void leavesOutHistoryOfDeletedApplication() {
        NtzkTestData data = new NtzkTestData();
        int deleted = data.sgnjy("T4", KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), "10");
        // The application is created with YUKRECKN 0 and marked 1 afterwards, after which its
        // history row must no longer be listed.
        NtzkTestData.sql("UPDATE N_SGNJYTBL SET YUKRECKN = '1' WHERE SIGAN_ID = " + deleted);
        NtzkTestData.sql("INSERT INTO N_TZRRKTBL (TZRRK_NO, TETUZKDY, SIGAN_ID, TETUZKCD, KYOSYOID, UPDATENO) VALUES ("
                + TestIds.unique(9650000, 50000, 1) + ", DATE '2026-03-01', " + deleted + ", '10', 0, 1)");
        // The request sets only the year and the exam system, so any history row of this fixture
        // would be found.
        NtzkTzjrResultRequest request = new NtzkTzjrResultRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(NtzkTzjrAppService.class).findNtzkRrrk(request).size());
    }

    /**
     * 検索 fills the list shown on the screen (the panel's parts are not rebuilt after its constructor; panel built
     * without a display).
     */
    @Test
    public void searchFillsTheListOnScreen() throws Exception {
        NtzkTestData data = new NtzkTestData();
        NtzkTzjrNykeiRequest request = new NtzkTzjrNykeiRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // The list is fetched under setUp's user, before the user is replaced for building the
        // panel.
        List<FindNyksyInfoResponse> list =
                ApplicationServiceRegistry.getServiceObject(NtzkTzjrAppService.class).findNykeiList(request);
        DummyUser user = new DummyUser("xxtest");
        // The panel is built under a user whose env holds the NtzkTzjr function properties.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("NtzkTzjr"));
        UserManager.registerGlobal(user);
        NtzkTzjrPanel panel = new NtzkTzjrPanel();
        // getDeclaredMethod does not find inherited methods, so it is looked up on the abstract
        // class that declares it, and setAccessible allows the call.
        Method setDataList = AbstractNtzkTzjrPanel.class.getDeclaredMethod("setDataList", List.class);
        setDataList.setAccessible(true);
        setDataList.invoke(panel, list);
        // One row is expected, for the fixture's single department.
        assertEquals(1, shownTable(panel).getRowCount());
    }

    /**
     * Depth-first search in component order that returns the first CListTable, checking a
     * component before looking inside it. It returns null when there is none, and the row-count
     * assertion then throws.
     */
    private static CListTable<?> shownTable(Container container) {
        for (Component component : container.getComponents()) {
            CListTable<?> table = component instanceof CListTable ? (CListTable<?>) component
                    : component instanceof Container ? shownTable((Container) component) : null;
            if (table != null) {
                return table;
            }
        }
        return null;
    }
}
