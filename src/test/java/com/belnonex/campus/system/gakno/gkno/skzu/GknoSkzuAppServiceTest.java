/*
 * Exercises GknoSkzuAppService: it lists charge records by whether an account is set, reads an
 * account with its bank details, and updates records under an update-count check. setUp runs once.
 * It inserts one student, a K894 charge record without KOZRENNO, that person's account 1, its bank
 * branch and a school account. The first test relies on its steps running in order: list the unset
 * record, read account 1, update the record with the row's update count and rowid, list again by
 * both statuses, then try stale updates. The second test inserts its own L894 rows, so it leaves
 * the K894 record untouched.
 */
package com.belnonex.campus.system.gakno.gkno.skzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.skzu.app.GknoSkzuAppService;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuKjkozResponse;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuRequest;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学生口座情報更新: a student's charge record without an account is found, given account 1 and read back, as
 * GknoSkzuPanel searches and updates; a stale update is refused.
 */
public class GknoSkzuAppServiceTest {

    /** 学生 of the 対象区分 */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @BeforeClass
    public static void setUp() {
        // The service calls in both tests run under this globally registered dummy user.
        UserManager.registerGlobal(new DummyUser("g4test"));
        GaknoTestSupport.student(89401, "G89401", "口座太郎", "コウザタロウ");
        // The charge record has neither KOZRENNO nor GAKKOZCD, so it is listed under the not-set
        // status at first; the account's KINYUUCD and HONSTNCD equal the bank row's keys, and the
        // test expects that bank's 本店 name with the account.
        GaknoTestSupport.executeSql(
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K894', 'T1', 2024, 'S1', '" + GAKSE + "', 89401, 1, 1)",
            "INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KMGNAM_K, UPDATENO) VALUES (89401, 1, '8940', '001', '1', '1234567', 'コウザタロウ', 1)",
            "INSERT INTO H_KINYUTBL (KINYUUCD, HONSTNCD, HSTNAM_R, UPDATENO) VALUES ('8940', '001', '本店', 1)",
            "INSERT INTO H_GKKOZTBL (GAKKOZCD, KOZNAM_R, UPDATENO) VALUES ('G894', '学校口座', 1)");
    }

    /**
     * Builds a list request for charge K894 filtered by the account status gaksekoz; the
     * GNRequestUtil and HJRequestUtil calls set further parameter values on the request, the same
     * way for every list call here.
     */
    private static GknoSkzuRequest request(String gaksekoz) {
        GknoSkzuRequest request = new GknoSkzuRequest();
        request.setCyokkrcd("K894");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setGaksekoz(gaksekoz);
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setParamCyosyukn(request);
        HJRequestUtil.setParamTeisukn(request);
        return request;
    }

    @Test
    public void accountIsSetOnTheChargeRecordAndReadBack() {
        GknoSkzuAppService service = ApplicationServiceRegistry.getServiceObject(GknoSkzuAppService.class);
        // Before any update the record has no account, so exactly one row is listed under the
        // not-set status.
        List<GknoSkzuResponse> list = service.findGknoSkzuResponseList(request(KubunHojin.TEISUKN_CODENOSET.getValue()));
        assertEquals(1, list.size());
        GknoSkzuResponse row = list.get(0);
        assertEquals("G89401", row.getTaisyono());
        assertEquals("口座太郎", row.getShimeiC());

        // Reads account 1 of person 89401 together with the branch name from the bank table.
        GknoSkzuKjkozResponse kjkoz = service.findKjkozList(89401, 1);
        assertEquals("本店", kjkoz.getHstnamR());
        assertEquals("1234567", kjkoz.getKouzaNo());

        // Only KOZRENNO, GAKKOZCD, UPDATENO and ROWID are set; UPDATENO is taken from the listed
        // row, and reusing it after the update is what makes the later call fail.
        HCyrrk hcyrrk = new HCyrrk();
        hcyrrk.setKozrenno(1);
        hcyrrk.setGakkozcd("G894");
        hcyrrk.setUpdateno(row.getUpdateno());
        hcyrrk.setRowid(row.getRowid());
        assertTrue(service.updateHCyrrk(Collections.singletonList(hcyrrk)));

        // After the update the record leaves the not-set list and appears in the set list, with
        // the school account name, the account's kana holder name and the branch name joined in.
        assertTrue(service.findGknoSkzuResponseList(request(KubunHojin.TEISUKN_CODENOSET.getValue())).isEmpty());
        List<GknoSkzuResponse> set = service.findGknoSkzuResponseList(request(KubunHojin.TEISUKN_SETTEIZUMI.getValue()));
        assertEquals(1, set.size());
        assertEquals("1", set.get(0).getKozrenno());
        assertEquals("学校口座", set.get(0).getKoznamR());
        assertEquals("コウザタロウ", set.get(0).getKmgnamK());
        assertEquals("本店", set.get(0).getHstnamR());

        // the same row with its old update count: someone else changed it
        assertFalse(service.updateHCyrrk(Collections.singletonList(hcyrrk)));
        // a fresh row sent before the stale one: refused, and the fresh row's change not kept
        HCyrrk fresh = new HCyrrk();
        // This row carries the current update count and rowid from the set list, so on its own it
        // would pass; sent first in one list with the stale hcyrrk, the whole call returns false.
        fresh.setKozrenno(2);
        fresh.setGakkozcd("G894");
        fresh.setUpdateno(set.get(0).getUpdateno());
        fresh.setRowid(set.get(0).getRowid());
        assertFalse(service.updateHCyrrk(Arrays.asList(fresh, hcyrrk)));
        // KOZRENNO is still 1, so the fresh row's change to 2 was not kept when the stale row in
        // the same call failed.
        assertEquals("1", service.findGknoSkzuResponseList(request(KubunHojin.TEISUKN_SETTEIZUMI.getValue())).get(0).getKozrenno());
    }

    /** a charge with a second history is listed once, with the latest history's account */
    @Test
    public void aChargeWithTwoHistoriesIsListedOnce() {
        // Inserts history 1 with a NULL KOZRENNO and history 2 with KOZRENNO 1 for the same L894
        // charge and student.
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, KOZRENNO, UPDATENO)"
            + " VALUES ('L894', 'T1', 2024, 'S1', '" + GAKSE + "', 89401, ";
        GaknoTestSupport.executeSql(rrk + "1, NULL, 1)", rrk + "2, 1, 1)");
        // Passes no account status, then switches the charge code from K894 to L894.
        GknoSkzuRequest request = request(null);
        request.setCyokkrcd("L894");
        List<GknoSkzuResponse> list = ApplicationServiceRegistry.getServiceObject(GknoSkzuAppService.class)
            .findGknoSkzuResponseList(request);
        assertEquals(1, list.size());
        assertEquals("1", list.get(0).getKozrenno());
    }
}
