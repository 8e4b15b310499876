/*
 * Tests the same-person merge service against rows seeded by SignTestData. Each test registers a
 * dummy user, creates applications, gives two persons one shared kana name by raw SQL, then fills
 * a SignTgiuRequest and checks the groups that findSignTgiuList returns. A result is a list of
 * groups, each a list of candidates with the merge target at index 0. The first test also merges
 * through updateSgnjysAndAosjys and confirms that the undo service SignTgtuAppService then lists
 * the target. The last test only checks message formatting.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.tgiu.app.SignTgiuAppService;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuYusenMode;
import com.belnonex.campus.system.nyusi.sign.tgtu.app.SignTgtuAppService;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuRequest;

import java.util.List;

import org.junit.Test;

/**
 * 同一人統合: two persons with the same kana name form one group (the first by priority is the merge target);
 * merging moves the other's application to the target and keeps the old person id, so the undo screen lists it;
 * a merged group is no longer proposed.
 */
public class SignTgiuAppServiceTest {

    @Test
    public void sameKanaPersonsAreGroupedAndMerged() {
        // The user is registered again in every test, because the tests share no setup and the
        // service and the test data both run after it.
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTgiuAppService service = ApplicationServiceRegistry.getServiceObject(SignTgiuAppService.class);
        SignTestData data = new SignTestData();
        // The returned int is used below as the person id, both in the SQL WHERE clause and in the
        // assertions.
        int a = data.sgnjy("M001", "\u540c\u4e00", null);
        int b = data.sgnjy("M002", "\u540c\u4e00", null);
        // A third person with a different name acts as a control: it must join no group, so
        // exactly one group is expected.
        data.sgnjy("M003", "\u5225\u4eba", null);
        // Overwrites both kana names with the same value. Appending nyusedcd ties that value to
        // this data set, so only a and b share it.
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = 'ドウイツ" + data.nyusedcd + "' WHERE KOJIN_ID IN (" + a + ", "
                + b + ")");

        SignTgiuRequest request = new SignTgiuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // Only the kana-name condition is switched on, so a and b match on the name alone.
        request.setSyllabaryNameB(true);
        // With CREATE_ASC, a, created before b, is expected at index 0 as the merge target.
        request.setYusen(SignTgiuYusenMode.CREATE_ASC);
        // Address kind "1" is the same kind code that the later tests pass to jyusy and moveJyusy.
        request.setJyusyucds(new String[] {"1"});
        List<List<SignTgiuResponse>> list = service.findSignTgiuList(request);
        assertEquals(1, list.size());
        // The one group holds a and b, and the control person is absent.
        assertEquals(2, list.get(0).size());
        assertEquals(Integer.valueOf(a), list.get(0).get(0).getKojinId());
        // The second candidate is identified through its application's exam number M002, which
        // shows that it is b.
        assertEquals("M002", list.get(0).get(1).getSgnjyList().get(0).getJyukenno());

        // The list is passed back as it was returned, so a stays the target and b's application
        // moves to a.
        service.updateSgnjysAndAosjys(list);
        // Running the same search again finds nothing, because a merged group is no longer
        // proposed.
        assertTrue(service.findSignTgiuList(request).isEmpty());

        // The undo search needs only the year and the exam code of this data set.
        SignTgtuRequest undo = new SignTgtuRequest();
        undo.setNyusinen(data.nyusinen);
        undo.setNyusedcds(new String[] {data.nyusedcd});
        SignTgtuAppService tgtu = ApplicationServiceRegistry.getServiceObject(SignTgtuAppService.class);
        // The undo list shows a, the person who now holds b's application.
        assertEquals(Integer.valueOf(a), tgtu.findSignTgtuCountList(undo).get(0).getKojinId());
    }

    /** A person who moved is shown with the current address's phone. */
    @Test
    public void aMovedPersonShowsTheCurrentPhone() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTestData data = new SignTestData();
        int a = data.sgnjy("W001", "\u540c\u4e00", null);
        int b = data.sgnjy("W002", "\u540c\u4e00", null);
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '\u30c9\u30a6\u30a4\u30c4" + data.nyusedcd + "' WHERE KOJIN_ID IN ("
                + a + ", " + b + ")");
        // Only a gets an address of kind "1", and it then moves. b has no address, so the phone
        // shown can only be a's.
        data.jyusy(a, "1", "100-0001", "\u6771\u4eac\u90fd");
        SignTestData.moveJyusy(a, "1", "900-0002", "\u6c96\u7e04\u770c");

        SignTgiuRequest request = new SignTgiuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setSyllabaryNameB(true);
        request.setYusen(SignTgiuYusenMode.CREATE_ASC);
        request.setJyusyucds(new String[] {"1"});
        List<List<SignTgiuResponse>> list = ApplicationServiceRegistry.getServiceObject(SignTgiuAppService.class)
                .findSignTgiuList(request);
        assertEquals(Integer.valueOf(a), list.get(0).get(0).getKojinId());
        // The phone reported is the one belonging to the address a moved to, not the one it left.
        assertEquals("03-1111-1111", list.get(0).get(0).getPhoneNo());
    }

    /** Matched on name and phone, a person who moved is matched by the current address's phone, not by the one left. */
    @Test
    public void aMovedPersonIsMatchedByTheCurrentPhone() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTestData data = new SignTestData();
        int a = data.sgnjy("P001", "\u540c\u4e00", null);
        int b = data.sgnjy("P002", "\u540c\u4e00", null);
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '\u30c9\u30a6\u30a4\u30c4" + data.nyusedcd + "' WHERE KOJIN_ID IN ("
                + a + ", " + b + ")");
        data.jyusy(a, "1", "100-0001", "\u6771\u4eac\u90fd");
        SignTestData.moveJyusy(a, "1", "900-0002", "\u6c96\u7e04\u770c");
        // b gets the address that a left, so a and b would match only if a's old phone were still
        // used.
        data.jyusy(b, "1", "100-0001", "\u6771\u4eac\u90fd");

        SignTgiuRequest request = new SignTgiuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setSyllabaryNameB(true);
        // The phone condition is added to the kana condition, so a pair must share both.
        request.setTelephoneB(true);
        request.setYusen(SignTgiuYusenMode.CREATE_ASC);
        request.setJyusyucds(new String[] {"1"});
        // The list is empty because a's current phone differs from b's, so the pair no longer
        // matches.
        assertTrue(ApplicationServiceRegistry.getServiceObject(SignTgiuAppService.class).findSignTgiuList(request).isEmpty());
    }

    /** The phone condition finds a person by the current address's phone, not by the one the person moved away from. */
    @Test
    public void thePhoneConditionIgnoresAPhoneLeft() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTestData data = new SignTestData();
        int a = data.sgnjy("Q001", "\u540c\u4e00", null);
        int b = data.sgnjy("Q002", "\u540c\u4e00", null);
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '\u30c9\u30a6\u30a4\u30c4" + data.nyusedcd + "' WHERE KOJIN_ID IN ("
                + a + ", " + b + ")");
        data.jyusy(a, "1", "100-0001", "\u6771\u4eac\u90fd");
        SignTestData.moveJyusy(a, "1", "900-0002", "\u6c96\u7e04\u770c");
        data.jyusy(b, "1", "100-0001", "\u6771\u4eac\u90fd");

        SignTgiuRequest request = new SignTgiuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // The phone filter is expected to match only the address that a left.
        request.setPhoneNo("03-0000");
        request.setSyllabaryNameB(true);
        request.setYusen(SignTgiuYusenMode.CREATE_ASC);
        request.setJyusyucds(new String[] {"1"});
        // b still has that address, yet the list is empty. a is not found through the address it
        // left, so b has no partner to group with.
        assertTrue(ApplicationServiceRegistry.getServiceObject(SignTgiuAppService.class).findSignTgiuList(request).isEmpty());
    }

    /** Each candidate carries the センター受験番号 of the person's application year, shown in the candidate list. */
    @Test
    public void candidatesCarryTheCenterExamNumber() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTestData data = new SignTestData();
        int a = data.sgnjy("C001", "\u540c\u4e00", null);
        int b = data.sgnjy("C002", "\u540c\u4e00", null);
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '\u30c9\u30a6\u30a4\u30c4" + data.nyusedcd + "' WHERE KOJIN_ID IN ("
                + a + ", " + b + ")");
        // Only a's row gets the three center-exam columns. Distinct values let one assertion show
        // that each column reaches the candidate.
        SignTestData.sql("UPDATE N_SGNKHTBL SET DNCSKNKJ = '123456', DNCJKNNO = '12345', DNCHAKOU = 'A' WHERE KOJIN_ID = " + a);

        SignTgiuRequest request = new SignTgiuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setSyllabaryNameB(true);
        request.setYusen(SignTgiuYusenMode.CREATE_ASC);
        request.setJyusyucds(new String[] {"1"});
        SignTgiuResponse first = ApplicationServiceRegistry.getServiceObject(SignTgiuAppService.class)
                .findSignTgiuList(request).get(0).get(0);
        assertEquals(Integer.valueOf(a), first.getKojinId());
        // The three getters are joined with "/" so that a single assertion checks all of them in
        // order.
        assertEquals("123456/12345/A", first.getDncsknkj() + "/" + first.getDncjknno() + "/" + first.getDnchakou());
    }

    /** SignTgiuTogoListPanel numbers the date column of each candidate */
    @Test
    public void candidateDateColumnsAreNumbered() {
        // Both label keys are formatted with the candidate number 2.
        String created = MessageManager.getMessage("signtgiu.label.togoinfo_create", new Object[] {2});
        String updated = MessageManager.getMessage("signtgiu.label.togoinfo_update", new Object[] {2});
        // The first argument is the failure message, so a failing run shows both formatted labels.
        assertTrue(created + " " + updated, created.contains("2") && updated.contains("2"));
    }
}
