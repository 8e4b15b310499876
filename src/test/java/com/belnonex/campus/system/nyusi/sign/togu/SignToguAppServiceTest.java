/*
 * Checks the applicant-merge service in tests that make the merge themselves.
 * findSameKojinsSgnjyCount gives groups of persons who share a kana name. The helper group picks
 * the current test's group by its kana and asserts it has two persons. findKojinsSgnjy then lists
 * one row per valid application of that group. The first test changes an application's person ids
 * in memory and saves it with updateSgnjysAndAosjys; the others check deleted applications, moved
 * addresses and a row's centre exam columns.
 */
package com.belnonex.campus.system.nyusi.sign.togu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.togu.app.SignToguAppService;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountRequest;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountResponse;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguSgnjyInfoResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * 志願者統合: two persons with the same kana name form one group; merging moves the other person's application.
 */
public class SignToguAppServiceTest {

    @Test
    public void findsSamePersonsAndMergesTheirApplications() {
        UserManager.registerGlobal(new DummyUser("h60test"));
        SignToguAppService service = ApplicationServiceRegistry.getServiceObject(SignToguAppService.class);
        SignTestData data = new SignTestData();
        int a = data.sgnjy("G001", "統合太郎", null);
        int b = data.sgnjy("G002", "統合太郎", null);
        // Adding a's id makes the kana unique to this test, so group can pick it out of all
        // groups.
        String kana = "トウゴウ" + a;
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '" + kana + "' WHERE KOJIN_ID IN (" + a + ", " + b + ")");

        SignToguCountRequest request = new SignToguCountRequest();
        request.setNyusinen(data.nyusinen);
        request.setSyllabaryNameB(true);
        // group fails the test unless a group with this kana exists and holds exactly two persons.
        SignToguCountResponse group = group(service, request, kana);

        List<SignToguSgnjyInfoResponse> rows = service.findKojinsSgnjy(group, request);
        assertEquals(2, rows.size());
        // The first row belongs to a, which becomes the merge target.
        assertEquals(Integer.valueOf(a), rows.get(0).getKojinId());
        NSgnjy moved = rows.get(1).getSgnjy();
        // Order matters: the old id is read from getKojinId before the person id is overwritten
        // with a; the other way round, both would hold a.
        moved.setOldkjnid(moved.getKojinId());
        moved.setKojinId(a);
        List<NSgnjy> sgnjies = new ArrayList<NSgnjy>();
        sgnjies.add(moved);
        // No related-application rows change, so an empty second list is passed.
        service.updateSgnjysAndAosjys(sgnjies, new ArrayList<NAosjy>());

        rows = service.findKojinsSgnjy(group, request);
        // The moved application stays in the group, now under a with b recorded as its old person.
        assertEquals(2, rows.size());
        assertEquals(Integer.valueOf(a), rows.get(1).getSgnjy().getKojinId());
        assertEquals(Integer.valueOf(b), rows.get(1).getSgnjy().getOldkjnid());
        // The merged group is no longer offered, since no group has this kana any more.
        for (SignToguCountResponse r : service.findSameKojinsSgnjyCount(request)) {
            assertFalse(kana.equals(r.getShimeiK()));
        }
    }

    /** 削除した(無効な)出願は行に出ず、有効な出願の無い個人は組の人数に数えません. */
    @Test
    public void leavesOutDeletedApplications() {
        UserManager.registerGlobal(new DummyUser("h60test"));
        SignToguAppService service = ApplicationServiceRegistry.getServiceObject(SignToguAppService.class);
        SignTestData data = new SignTestData();
        int a = data.sgnjy("I001", "統合次郎", null);
        int b = data.sgnjy("I002", "統合次郎", null);
        int c = data.sgnjy("I003", "統合次郎", null);
        // d keeps a different kana; its application is reassigned to b below.
        int d = data.sgnjy("I004", "統合次郎", null);
        String kana = "トウゴウ" + a;
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '" + kana + "' WHERE KOJIN_ID IN (" + a + ", " + b + ", " + c + ")");
        // c's only application is marked deleted, so c has no valid application.
        SignTestData.sql("UPDATE N_SGNJYTBL SET YUKRECKN = '1' WHERE SIGAN_ID = " + c);
        // d's application moves to b and is marked deleted, so b still has just one valid row.
        SignTestData.sql("UPDATE N_SGNJYTBL SET YUKRECKN = '1', KOJIN_ID = " + b + " WHERE SIGAN_ID = " + d);

        SignToguCountRequest request = new SignToguCountRequest();
        request.setNyusinen(data.nyusinen);
        request.setSyllabaryNameB(true);
        // The rows are a's and b's valid applications, and group checks that the person count is
        // 2, which leaves c out.
        assertEquals(2, service.findKojinsSgnjy(group(service, request, kana), request).size());
    }

    /** 住所変更した個人も出願1件につき1行で、電話番号は現住所のものです. */
    @Test
    public void listsAMovedPersonOncePerApplication() {
        UserManager.registerGlobal(new DummyUser("h60test"));
        SignToguAppService service = ApplicationServiceRegistry.getServiceObject(SignToguAppService.class);
        SignTestData data = new SignTestData();
        int a = data.sgnjy("H001", "統合花子", null);
        int b = data.sgnjy("H002", "統合花子", null);
        String kana = "トウゴウ" + a;
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '" + kana + "' WHERE KOJIN_ID IN (" + a + ", " + b + ")");
        // a gets an address of type 1 and then moves to a new one, so a has two address rows.
        data.jyusy(a, "1", "100-0001", "旧住所");
        SignTestData.moveJyusy(a, "1", "900-0001", "新住所");

        SignToguCountRequest request = new SignToguCountRequest();
        request.setNyusinen(data.nyusinen);
        request.setSyllabaryNameB(true);
        // Filters on address type 1, the type moved above.
        request.setJyusyucd("1");
        List<SignToguSgnjyInfoResponse> rows = service.findKojinsSgnjy(group(service, request, kana), request);
        // Still one row per application, not one per address of a.
        assertEquals(2, rows.size());
        // This is the phone of a's current address.
        assertEquals("03-1111-1111", rows.get(0).getPhoneNo());
    }

    /** 一覧のセンター受験番号は志願者基本の調査書番号です. */
    @Test
    public void showsTheCentreExamNumberOfEachRow() {
        UserManager.registerGlobal(new DummyUser("h60test"));
        SignToguAppService service = ApplicationServiceRegistry.getServiceObject(SignToguAppService.class);
        SignTestData data = new SignTestData();
        int a = data.sgnjy("J001", "統合三郎", null);
        int b = data.sgnjy("J002", "統合三郎", null);
        String kana = "トウゴウ" + a;
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '" + kana + "' WHERE KOJIN_ID IN (" + a + ", " + b + ")");
        // Gives person a centre exam values; the first row is a's, so its columns must show them.
        SignTestData.sql("UPDATE N_SGNKHTBL SET DNCSKNKJ = '123456', DNCJKNNO = '00001', DNCHAKOU = '1' WHERE KOJIN_ID = " + a);

        SignToguCountRequest request = new SignToguCountRequest();
        request.setNyusinen(data.nyusinen);
        request.setSyllabaryNameB(true);
        SignToguSgnjyInfoResponse row = service.findKojinsSgnjy(group(service, request, kana), request).get(0);
        assertEquals("123456", row.getDncsknkj());
        assertEquals("00001", row.getDncjknno());
        assertEquals("1", row.getDnchakou());
    }

    /**
     * Scans every group and keeps the last one whose kana matches; the asserts fail the test if
     * there is none or it does not hold exactly two persons.
     */
    private static SignToguCountResponse group(SignToguAppService service, SignToguCountRequest request, String kana) {
        SignToguCountResponse group = null;
        for (SignToguCountResponse r : service.findSameKojinsSgnjyCount(request)) {
            if (kana.equals(r.getShimeiK())) {
                group = r;
            }
        }
        assertNotNull(group);
        assertEquals(2, group.getCount());
        return group;
    }
}
