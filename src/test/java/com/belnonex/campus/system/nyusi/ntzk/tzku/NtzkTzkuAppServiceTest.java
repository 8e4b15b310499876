/*
 * Checks the procedure acceptance service on seeded applicants. It searches passed and
 * procedure-done applicants, saves a new procedure code and day, records and deletes history,
 * filters by payment status and counts other procedure-done applications of the same person. setUp
 * merges procedure codes Z4 and Z5 into CODE_TBL and clears CodeUtil's thread-local cache so that
 * later reads see them. Every search starts from request(), which asks for both statuses and both
 * codes. One test instead creates a charge, a receipt and a refund through the GknoCyku, GknoSyuu
 * and GknoFrku services, and uses the receipt and receiptKmk helpers to build those rows.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.app.HSyrrkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkno.cyku.app.GknoCykuAppService;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuUpdateRequest;
import com.belnonex.campus.system.gakno.gkno.frku.app.GknoFrkuAppService;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuUpdateRequest;
import com.belnonex.campus.system.gakno.gkno.syuu.app.GknoSyuuAppService;
import com.belnonex.campus.system.gakno.gkno.syuu.bean.GknoSyuuUpdateRequest;
import com.belnonex.campus.system.nyusi.ntzk.NtzkTestData;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.app.NtzkTzjrAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrResultRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.app.NtzkTzkuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.FindNtzkTzkuSignInfoRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuNounyuJyokyo;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 手続受付(NtzkTzku)のテスト。
 */
public class NtzkTzkuAppServiceTest {

    /**
     * Status values shared by request() and the seeding calls.
     */
    private static final String GOKAKU = KubunNyusi.NYUJYOKYO_GOKAKU.getValue();
    private static final String TETUZUKI = KubunNyusi.NYUJYOKYO_TETUZUKI.getValue();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("xxtest"));
        // 手続コード: Z4 は合格(未手続)、Z5 は手続済
        NtzkTestData.sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('NY002', 'Z4', '\u672a\u624b\u7d9a', 1, '1', '4', 0)");
        NtzkTestData.sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('NY002', 'Z5', '\u624b\u7d9a\u6e08', 2, '1', '5', 0)");
        // 他のテストが読んだ手続コードを読み直させる
        CodeUtil.clearThreadLocalCache();
    }

    /**
     * The search is limited to this data's nyusinen and nyusedcd, so rows from other tests are not
     * found. It includes both Z4 and Z5, so a row stays in the results when its code changes from
     * one to the other.
     */
    private FindNtzkTzkuSignInfoRequest request(NtzkTestData data) {
        FindNtzkTzkuSignInfoRequest request = new FindNtzkTzkuSignInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setJyokyokns(new String[] {GOKAKU, TETUZUKI});
        request.setTetuzkcds(new String[] {"Z4", "Z5"});
        return request;
    }

    /**
     * 合格者を検索して手続済に更新し履歴を登録すると、手続日と状況が変わり、手続日を直すと直した日になり、履歴の削除で手続日が消える。
     */
    @Test
    public void acceptProcedureAndResetHistory() {
        NtzkTestData data = new NtzkTestData();
        int id = data.sgnjy("K1", GOKAKU, "Z4");
        NtzkTzkuAppService service = ApplicationServiceRegistry.getServiceObject(NtzkTzkuAppService.class);

        List<NtzkTzkuSignInfoResponse> list = service.findNtzkTzkuList(request(data));
        assertEquals(1, list.size());
        NtzkTzkuSignInfoResponse row = list.get(0);
        assertEquals("K1", row.getJyukenno());
        assertNull(row.getTetuzkdy());

        Date day = DateUtil.adjustDate(new Date());
        row.setTetuzkcd("Z5");
        row.setTetuzkdy(day);
        // The row is updated first and its history is created after it; the later updates in this
        // document use the same order.
        service.updateNtzkTzkuList(Arrays.asList(row));
        service.createNtzkTzkuList(Arrays.asList(row));

        NtzkTzkuSignInfoResponse after = service.findNtzkTzkuList(request(data)).get(0);
        assertEquals("Z5", after.getTetuzkcd());
        assertEquals(day, DateUtil.adjustDate(after.getTetuzkdy()));
        NtzkTzjrResultRequest count = new NtzkTzjrResultRequest();
        count.setNyusinen(data.nyusinen);
        count.setNyusedcds(new String[] {data.nyusedcd});
        // K1 is the only applicant under this nyusinen and nyusedcd, so a count of 1 for the
        // procedure status shows the saved row now counts as procedure-done.
        assertEquals(Integer.valueOf(1), ApplicationServiceRegistry.getServiceObject(NtzkTzjrAppService.class)
                .countSgnjyNykeiJyokyokn(count, TETUZUKI));

        // 手続日を前の日に直して更新すると、直した日が表示される
        Date earlier = DateUtil.addDate(day, 0, 0, -3);
        after.setTetuzkdy(earlier);
        service.updateNtzkTzkuList(Arrays.asList(after));
        service.createNtzkTzkuList(Arrays.asList(after));
        assertEquals(earlier, DateUtil.adjustDate(service.findNtzkTzkuList(request(data)).get(0).getTetuzkdy()));

        // Deleting the history by the applicant id removes the procedure day that the search
        // returns.
        service.deleteTzrrk(Integer.valueOf(id));
        assertNull(service.findNtzkTzkuList(request(data)).get(0).getTetuzkdy());
    }

    /**
     * 納入状況(納入済・一部納入・未納)で絞り込み、同じ個人の他の手続済の出願を重複として数える。
     */
    @Test
    public void filtersByPaymentAndCountsRepetition() {
        NtzkTestData data = new NtzkTestData();
        int paid = data.sgnjy("N1", GOKAKU, "Z4");
        int part = data.sgnjy("N2", GOKAKU, "Z4");
        int none = data.sgnjy("N3", TETUZUKI, "Z5");
        // Each of the three applicants owes 1000: N1 has paid all 1000, N2 has paid 300 and N3 has
        // paid nothing.
        nonyj(paid, 1000, 1000);
        nonyj(part, 1000, 300);
        nonyj(none, 1000, 0);
        // N3 の個人を N1 と同じにする(N1 から見て手続済の出願が1件)
        NtzkTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + paid + " WHERE SIGAN_ID = " + none);
        NtzkTzkuAppService service = ApplicationServiceRegistry.getServiceObject(NtzkTzkuAppService.class);

        FindNtzkTzkuSignInfoRequest request = request(data);
        List<NtzkTzkuSignInfoResponse> all = service.findNtzkTzkuList(request);
        assertEquals(3, all.size());
        // N1's person also has N3, which is procedure-done, so N1 counts 1. N3 counts 0, because
        // the other application, N1, is only passed. This assumes the rows come back in the order
        // N1, N2, N3.
        assertEquals(Long.valueOf(1), all.get(0).getTetuzkRepetitionCount());
        assertEquals(Long.valueOf(0), all.get(2).getTetuzkRepetitionCount());
        assertEquals(Long.valueOf(300), all.get(1).getSyunoyenSum());

        // The same request is reused with a different payment filter each time: fully paid finds
        // N1, partly paid finds N2, and unpaid finds N3 only.
        request.setNounyujyokyo(NtzkTzkuNounyuJyokyo.NOUNYUZUMI);
        assertEquals("N1", service.findNtzkTzkuList(request).get(0).getJyukenno());
        request.setNounyujyokyo(NtzkTzkuNounyuJyokyo.ICHIBUNOUNYU);
        assertEquals("N2", service.findNtzkTzkuList(request).get(0).getJyukenno());
        request.setNounyujyokyo(NtzkTzkuNounyuJyokyo.MINOU);
        List<NtzkTzkuSignInfoResponse> minou = service.findNtzkTzkuList(request);
        assertEquals(1, minou.size());
        assertEquals("N3", minou.get(0).getJyukenno());
    }

    /**
     * 同じ個人の削除した(無効な)手続済の出願は重複に数えない。
     */
    @Test
    public void doesNotCountDeletedApplicationAsRepetition() {
        NtzkTestData data = new NtzkTestData();
        int id = data.sgnjy("D1", GOKAKU, "Z4");
        int deleted = data.sgnjy("D2", TETUZUKI, "Z5");
        // D2 is moved to D1's person and its YUKRECKN is set to '1'. The list then holds only D1,
        // and D1 counts no repetition even though D2 has the procedure-done status and code Z5.
        NtzkTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + id + ", YUKRECKN = '1' WHERE SIGAN_ID = " + deleted);
        List<NtzkTzkuSignInfoResponse> list = ApplicationServiceRegistry.getServiceObject(NtzkTzkuAppService.class)
                .findNtzkTzkuList(request(data));
        assertEquals(1, list.size());
        assertEquals(Long.valueOf(0), list.get(0).getTetuzkRepetitionCount());
    }

    /**
     * 納入額・返金額の無い(null の)納入状況は0として扱う: 一覧に出て、返金の無い全額納入は納入済、一部納入は一部納入に絞り込める。
     */
    @Test
    public void treatsMissingPaidAndRefundAmountsAsZero() {
        NtzkTestData data = new NtzkTestData();
        int unpaid = data.sgnjy("U1", GOKAKU, "Z4");
        int paid = data.sgnjy("U2", GOKAKU, "Z4");
        int part = data.sgnjy("U3", GOKAKU, "Z4");
        // U1 pays nothing, U2 pays all 1000 and U3 pays 300 of 1000.
        NtzkTestData.nonyj(unpaid, 1000, 0);
        NtzkTestData.nonyj(paid, 1000, 1000);
        NtzkTestData.nonyj(part, 1000, 300);
        NtzkTzkuAppService service = ApplicationServiceRegistry.getServiceObject(NtzkTzkuAppService.class);

        FindNtzkTzkuSignInfoRequest request = request(data);
        List<NtzkTzkuSignInfoResponse> all = service.findNtzkTzkuList(request);
        assertEquals(3, all.size());
        // U1's receipt sum comes back as 0 and not as null.
        assertEquals(Long.valueOf(0), all.get(0).getSyunoyenSum());
        request.setNounyujyokyo(NtzkTzkuNounyuJyokyo.NOUNYUZUMI);
        List<NtzkTzkuSignInfoResponse> zumi = service.findNtzkTzkuList(request);
        assertEquals(1, zumi.size());
        assertEquals("U2", zumi.get(0).getJyukenno());
        request.setNounyujyokyo(NtzkTzkuNounyuJyokyo.ICHIBUNOUNYU);
        List<NtzkTzkuSignInfoResponse> ichibu = service.findNtzkTzkuList(request);
        assertEquals(1, ichibu.size());
        assertEquals("U3", ichibu.get(0).getJyukenno());
    }

    /**
     * 合格者の手続金 300000 を徴収金登録で調書し収納登録で全額納入、辞退で 100000 を科目振替の返金依頼で返金すると、返金額 100000 が
     * 出て、収納額と返還額の合計が調書額に届く納入済に絞り込める(返金額を0としていた納入状況では一部納入に出ていた)。
     */
    @Test
    public void applicantRefundedOnSubjectTransferStaysPaid() {
        NtzkTestData data = new NtzkTestData();
        int siganId = data.sgnjy("H1", GOKAKU, "Z4");
        // Each of the six rows below gets the same cyokkrcd (built from the data's nyusedcd), the
        // same cytanicd and the same target applicant, so all of them refer to H1.
        String kkr = "N" + data.nyusedcd;
        HCyrrk hcyrrk = new HCyrrk();
        // The charge header and its subject line share the key of year 2026, term S1 and record 1.
        // receiptKmk uses the same year, term, subject M1 and U1, so the receipt lines match this
        // charge.
        hcyrrk.setCyosynen(2026);
        hcyrrk.setCysykicd("S1");
        hcyrrk.setCyorrkno(1);
        HCykmk hcykmk = new HCykmk();
        hcykmk.setCyosynen(2026);
        hcykmk.setCysykicd("S1");
        hcykmk.setCyorrkno(1);
        hcykmk.setCyosyukn(KubunGakno.CYOSYUKN_HON.getValue());
        hcykmk.setCyptsbcd(KubunHojin.TEISUKN_KIHON.getValue());
        hcykmk.setCyokmkcd("M1");
        hcykmk.setCyouwkcd("U1");
        hcykmk.setCyosyyen(300000L);
        // The receipt header and its subject line get the same syrrkId, which links them. The
        // refund rows are given no id here.
        Long syrrkId = ApplicationServiceRegistry.getServiceObject(HSyrrkAppService.class).findSyrrkId();
        HSyrrk nyukin = receipt(syrrkId, 300000L, "2026-02-01");
        HSykmk nyukinKmk = receiptKmk(syrrkId, KubunHojin.FRIKAEKN_NYU.getValue(), 300000L);
        // The refund is written as a negative 100000 on the day after the receipt.
        HSyrrk henkin = receipt(null, -100000L, "2026-03-31");
        HSykmk henkinKmk = receiptKmk(null, KubunHojin.FRIKAEKN_SYU.getValue(), -100000L);
        // PropertyUtil sets each shared property by name on every bean, whatever its class.
        for (Object row : new Object[] {hcyrrk, hcykmk, nyukin, nyukinKmk, henkin, henkinKmk}) {
            PropertyUtil.setProperty(row, "cyokkrcd", kkr);
            PropertyUtil.setProperty(row, "cytanicd", "T1");
            PropertyUtil.setProperty(row, "taisyokn", KubunHojin.TAISYOKN_SIGAN.getValue());
            PropertyUtil.setProperty(row, "taisyId", siganId);
        }
        GknoCykuUpdateRequest cyku = new GknoCykuUpdateRequest();
        cyku.setChangeCyosyudy(true);
        cyku.setHcyrrk(hcyrrk);
        cyku.setHcykmkList(Collections.singletonList(hcykmk));
        // The charge is saved first, then its receipt, then the refund transfer, so each step
        // comes after the one it depends on.
        ApplicationServiceRegistry.getServiceObject(GknoCykuAppService.class).update(cyku);
        GknoSyuuUpdateRequest syuu = new GknoSyuuUpdateRequest();
        syuu.getCreateHSyrrkList().add(nyukin);
        syuu.getCreateHSykmkList().add(nyukinKmk);
        ApplicationServiceRegistry.getServiceObject(GknoSyuuAppService.class).update(syuu);
        GknoFrkuUpdateRequest frku = new GknoFrkuUpdateRequest();
        frku.setKesikmHSyrrk(henkin);
        frku.setKesikmHSykmkList(Collections.singletonList(henkinKmk));
        ApplicationServiceRegistry.getServiceObject(GknoFrkuAppService.class).update(frku);

        FindNtzkTzkuSignInfoRequest request = request(data);
        request.setNounyujyokyo(NtzkTzkuNounyuJyokyo.NOUNYUZUMI);
        List<NtzkTzkuSignInfoResponse> zumi = ApplicationServiceRegistry.getServiceObject(NtzkTzkuAppService.class).findNtzkTzkuList(request);
        assertEquals(1, zumi.size());
        // 300000 received minus the 100000 refund leaves a receipt sum of 200000. Together with
        // the 100000 refund this reaches the 300000 charge, which is why H1 is found under the
        // fully paid filter.
        assertEquals(Long.valueOf(200000), zumi.get(0).getSyunoyenSum());
        assertEquals(Long.valueOf(100000), zumi.get(0).getHenknyenSum());
    }

    /** 収納ヘッダ (KmkfrkComPanel / GknoFrkuFrikaePanel の本人・有効) */
    private HSyrrk receipt(Long syrrkId, long syunoyen, String syunoudy) {
        HSyrrk hsyrrk = new HSyrrk();
        // For the refund the syrrkId passed in is null.
        hsyrrk.setSyrrkId(syrrkId);
        hsyrrk.setCyosyukn(KubunGakno.CYOSYUKN_HON.getValue());
        hsyrrk.setCyptsbcd(KubunHojin.TEISUKN_HONNIN.getValue());
        hsyrrk.setSyunoyen(syunoyen);
        hsyrrk.setSyunoudy(java.sql.Date.valueOf(syunoudy));
        // The header is marked as having no error and as valid.
        hsyrrk.setSyuerrkn(KubunHojin.KESIERKN_NONE.getValue());
        hsyrrk.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        return hsyrrk;
    }

    /** 収納科目 (the charge's year, term and subject) */
    private HSykmk receiptKmk(Long syrrkId, String frikaekn, long syunoyen) {
        HSykmk hsykmk = new HSykmk();
        hsykmk.setSyrrkId(syrrkId);
        hsykmk.setCyosynen(2026);
        hsykmk.setCysykicd("S1");
        hsykmk.setCyosyukn(KubunGakno.CYOSYUKN_HON.getValue());
        hsykmk.setCyptsbcd(KubunHojin.TEISUKN_HONNIN.getValue());
        hsykmk.setCyokmkcd("M1");
        hsykmk.setCyouwkcd("U1");
        hsykmk.setFrikaekn(frikaekn);
        hsykmk.setSyunoyen(syunoyen);
        return hsykmk;
    }

    /**
     * Delegates to NtzkTestData.nonyj with the same arguments.
     */
    private void nonyj(int siganId, long cyosyyen, long syunoyen) {
        NtzkTestData.nonyj(siganId, cyosyyen, syunoyen);
    }
}
