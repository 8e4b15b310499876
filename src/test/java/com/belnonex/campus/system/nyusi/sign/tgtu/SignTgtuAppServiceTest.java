/*
 * Tests the merge-undo service by faking a merge with raw SQL. b's application is reassigned to
 * person a, and OLDKJNID keeps b. findSignTgtuCountList gives one row per merge target with its
 * counts. findSignTgtuTogoResponse gives the target's detail: its own entry first, then each
 * person merged into it. updateSgnjysAndAosjys returns the selected entries' applications to their
 * old person. Each test registers a dummy user and builds its own data through SignTestData.
 */
package com.belnonex.campus.system.nyusi.sign.tgtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.tgtu.app.SignTgtuAppService;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoResponse;

import java.util.List;

import org.junit.Test;

/**
 * 統合取消: person B's application was merged into person A (kojin id A, old kojin id B); A is listed with its
 * counts, its detail shows A's own application and B's merged one, and undoing B gives the application back to B.
 */
public class SignTgtuAppServiceTest {

    @Test
    public void mergedApplicationIsListedAndGivenBack() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTgtuAppService service = ApplicationServiceRegistry.getServiceObject(SignTgtuAppService.class);
        SignTestData data = new SignTestData();
        int a = data.sgnjy("U001", "\u7d71\u5408\u5148", null);
        int b = data.sgnjy("U002", "\u7d71\u5408\u524d", null);
        // A third, unmerged person must not appear in the count list, which is why exactly one row
        // is expected.
        data.sgnjy("U003", "\u7121\u95a2\u4fc2", null);
        // b serves both as SIGAN_ID and as OLDKJNID, so the test relies on the id from sgnjy
        // naming both the application and the person.
        SignTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + a + ", OLDKJNID = " + b + " WHERE SIGAN_ID = " + b);

        SignTgtuRequest request = new SignTgtuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        List<SignTgtuCountResponse> list = service.findSignTgtuCountList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(a), list.get(0).getKojinId());
        // a now holds 2 applications: 1 of its own and 1 carrying an old person id. With a single
        // merge, no old person id is duplicated, so that count is 0.
        assertEquals(Long.valueOf(2), list.get(0).getSgnjyCount());
        assertEquals(Long.valueOf(1), list.get(0).getMotoSgnjyCount());
        assertEquals(Long.valueOf(1), list.get(0).getOldSgnjyCount());
        assertEquals(Long.valueOf(0), list.get(0).getDuplicationOldkjnidCount());

        SignTgtuTogoRequest togo = new SignTgtuTogoRequest();
        togo.setNyusinen(data.nyusinen);
        // The detail is requested for the merge target a.
        togo.setKojinId(a);
        List<SignTgtuTogoResponse> detail = service.findSignTgtuTogoResponse(togo);
        assertEquals(2, detail.size());
        // Entry 0 is a's own application U001, which has no old person id.
        assertEquals("U001", detail.get(0).getSgnjyList().get(0).getJyukenno());
        assertNull(detail.get(0).getSgnjyList().get(0).getOldkjnid());
        // Entry 1 is built from the old person id, so it carries b's id and b's name.
        assertEquals(Integer.valueOf(b), detail.get(1).getKojinId());
        assertEquals("\u7d71\u5408\u524d", detail.get(1).getShimeiC());

        // Only b's entry is selected, so only b's application is given back.
        detail.get(1).setSelection(true);
        service.updateSgnjysAndAosjys(detail);
        // After the undo, no application of a carries an old id, so a leaves the count list.
        assertTrue(service.findSignTgtuCountList(request).isEmpty());
        togo.setKojinId(b);
        // b's own detail now shows its application U002 again.
        assertEquals("U002", service.findSignTgtuTogoResponse(togo).get(0).getSgnjyList().get(0).getJyukenno());
    }

    /** The merged person and each person merged into it carry their センター受験番号, shown in both lists. */
    @Test
    public void mergedPersonsCarryTheCenterExamNumber() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTgtuAppService service = ApplicationServiceRegistry.getServiceObject(SignTgtuAppService.class);
        SignTestData data = new SignTestData();
        int a = data.sgnjy("C001", "\u7d71\u5408\u5148", null);
        int b = data.sgnjy("C002", "\u7d71\u5408\u524d", null);
        SignTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + a + ", OLDKJNID = " + b + " WHERE SIGAN_ID = " + b);
        // Different center-exam values for a and b show which person's row each list reads.
        SignTestData.sql("UPDATE N_SGNKHTBL SET DNCSKNKJ = '111111', DNCJKNNO = '11111', DNCHAKOU = 'A' WHERE KOJIN_ID = " + a);
        // b's values are written under its own person id, which the merged application still names
        // as OLDKJNID.
        SignTestData.sql("UPDATE N_SGNKHTBL SET DNCSKNKJ = '222222', DNCJKNNO = '22222', DNCHAKOU = 'B' WHERE KOJIN_ID = " + b);

        SignTgtuRequest request = new SignTgtuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        SignTgtuCountResponse row = service.findSignTgtuCountList(request).get(0);
        // The count row shows the target a's values.
        assertEquals("111111/11111/A", row.getDncsknkj() + "/" + row.getDncjknno() + "/" + row.getDnchakou());

        SignTgtuTogoRequest togo = new SignTgtuTogoRequest();
        togo.setNyusinen(data.nyusinen);
        togo.setKojinId(a);
        // Entry 1 is the merged person b, and it carries b's values rather than a's.
        SignTgtuTogoResponse old = service.findSignTgtuTogoResponse(togo).get(1);
        assertEquals("222222/22222/B", old.getDncsknkj() + "/" + old.getDncjknno() + "/" + old.getDnchakou());
    }

    /** A merge target who moved shows the current address's phone and is not found by the old one. */
    @Test
    public void aMovedPersonShowsAndIsFoundByTheCurrentPhone() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTgtuAppService service = ApplicationServiceRegistry.getServiceObject(SignTgtuAppService.class);
        SignTestData data = new SignTestData();
        int a = data.sgnjy("V001", "\u7d71\u5408\u5148", null);
        int b = data.sgnjy("V002", "\u7d71\u5408\u524d", null);
        SignTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + a + ", OLDKJNID = " + b + " WHERE SIGAN_ID = " + b);
        // Only the target a gets an address and then moves, so the phone in the row is a's.
        data.jyusy(a, "1", "100-0001", "\u6771\u4eac\u90fd");
        SignTestData.moveJyusy(a, "1", "900-0002", "\u6c96\u7e04\u770c");

        SignTgtuRequest request = new SignTgtuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // Address kind "1" matches the kind given to jyusy and moveJyusy.
        request.setJyusyucds(new String[] {"1"});
        assertEquals("03-1111-1111", service.findSignTgtuCountList(request).get(0).getPhoneNo());
        // The same request is reused with a phone filter for the address a left. An empty result
        // shows that the old phone no longer finds a.
        request.setPhoneNo("03-0000");
        assertTrue(service.findSignTgtuCountList(request).isEmpty());
    }

    /** TogoInfoDialog titles the exam results with their row count */
    @Test
    public void examResultTitleCarriesTheCount() {
        // Only checks that the count passed in appears in the formatted title.
        String title = MessageManager.getMessage("togoinfo.label.jyukenresult", 3);
        assertTrue(title, title.contains("3"));
    }

    /** SignTgtuPanel's 統合状況 column shows the counts after the merge and now, not a bare 件 */
    @Test
    public void mergeStateColumnShowsTheCounts() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        SignTgtuAppService service = ApplicationServiceRegistry.getServiceObject(SignTgtuAppService.class);
        SignTestData data = new SignTestData();
        int a = data.sgnjy("W001", "\u7d71\u5408\u5148", null);
        int b = data.sgnjy("W002", "\u7d71\u5408\u524d", null);
        // A single merge, like the first test, which reports 2 applications for a.
        SignTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + a + ", OLDKJNID = " + b + " WHERE SIGAN_ID = " + b);
        SignTgtuRequest request = new SignTgtuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // With one merge the column shows 2 for both counts, the one after the merge and the
        // current one, followed by the counter.
        assertEquals("2/2\u4ef6", service.findSignTgtuCountList(request).get(0).getTogoCount());
    }
}
