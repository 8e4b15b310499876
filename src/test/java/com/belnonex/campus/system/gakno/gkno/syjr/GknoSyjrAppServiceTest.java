/*
 * Checks the 就学照会 service against one student built before each test. The fixture has a charge
 * history 1 for year 2907, term S1 and unit T1, with a 基本 subject row of 10000 and a pattern row
 * of -2000. It also has a 6000 receipt, a movement and an address. taisyo gives the student key
 * that the tab query takes, and the detail-dialog tests build their own keys for the same history.
 * Tests add rows on top of that fixture and read the tabs again to see how each row counts. The
 * added rows are a second history, a further pattern adjustment, an old address, or transfer and
 * refund receipts written through the 科目振替 service.
 */
package com.belnonex.campus.system.gakno.gkno.syjr;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.frku.app.GknoFrkuAppService;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuUpdateRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.app.GknoSyjrAppService;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkInfo;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiResponse;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 就学照会: a student's tabs (receipts, receipt history, charge history with its pattern name, 本科目 and charged
 * amounts, movement history, addresses) and the detail dialogs of a charge record (per subject charged and received,
 * per receipt and subject).
 */
public class GknoSyjrAppServiceTest {

    /**
     * Target-kind value used in every TAISYOKN column and key here.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    /** the pattern under which the charge screen (GknoCyku) stores a subject's 基本年額 */
    private static final String KIHON = KubunHojin.TEISUKN_KIHON.getValue();

    /**
     * Set in setUp before each test; it keys the person, student, receipt and charge rows, and
     * forms the codes J, M, Q and H followed by id.
     */
    private int id;

    /**
     * Course code, "J" followed by id.
     */
    private String kr;

    private GknoSyjrAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h39test"));
        id = TestIds.unique(8980000, 900, 10);
        kr = "J" + id;
        service = ApplicationServiceRegistry.getServiceObject(GknoSyjrAppService.class);
        // Charge key shared by the history, its pattern link and both subject rows: course, T1,
        // 2907, S1, target kind, student and history number 1.
        String key = "'" + kr + "', 'T1', 2907, 'S1', '" + GAKSE + "', " + id + ", 1";
        // The two H_CYKMKTBL rows are 本科目 '1' under KIHON with 10000 and '2' under pattern Q+id
        // with -2000. The 6000 receipt row carries the same year, term, subject and KIHON pattern,
        // with no history number.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '照会花子', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (" + id + ", 'G" + id + "', " + id + ", '1')",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, JYUSYUCD, UPDATENO)"
                + " VALUES (" + key + ", '1', 1)",
            "INSERT INTO H_CPTWTTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYPTSBCD, CYOPTNCD, UPDATENO)"
                + " VALUES (" + key + ", 'Q" + id + "', 'O1', 1)",
            "INSERT INTO H_CYPTNTBL (CYPTSBCD, CYOPTNCD, CPTNAM_R, UPDATENO) VALUES ('Q" + id + "', 'O1', '奨学減免', 1)",
            "INSERT INTO H_CYUWKTBL (CYOKMKCD, CYOUWKCD, CUWNAM_R, UPDATENO) VALUES ('M" + id + "', 'U1', '授業料', 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD,"
                + " CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES (" + key + ", '1', '" + KIHON + "', 'M" + id + "', 'U1', 10000, 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD,"
                + " CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES (" + key + ", '2', 'Q" + id + "', 'M" + id + "', 'U1', -2000, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, YUKRECKN, SYUNOUDY, SYUNOYEN, UPDATENO)"
                + " VALUES (" + id + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", '0', DATE '2907-05-01', 6000, 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD,"
                + " FRIKAEKN, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + id + ", 'M" + id + "', 'U1', '" + kr + "', 2907, '1',"
                + " '" + KIHON + "', 'S1', 'T1', '1', 6000, " + id + ", '" + GAKSE + "', 1)",
            "INSERT INTO IDRRKTBL (GAKSE_ID, IDONUM, IDOCD, IDODY, UPDATENO) VALUES (" + id + ", 1, '01', DATE '2907-04-01', 1)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, SSJYUFLG, UPDATENO) VALUES (" + id
                + ", '1', 1, '1000001', '東京都', '1', 1)" };
        GaknoTestSupport.executeSql(sql);
    }

    /**
     * Student key for the tab query; course, unit T1, target kind, student id and person id all
     * come from this test's id.
     */
    private FindTaisyoInfoResponse taisyo() {
        FindTaisyoInfoResponse taisyo = new FindTaisyoInfoResponse();
        taisyo.setCyokkrcd(kr);
        taisyo.setCytanicd("T1");
        taisyo.setTaisyokn(GAKSE);
        taisyo.setTaisyId(id);
        taisyo.setKojinId(id);
        return taisyo;
    }

    @Test
    public void tabsOfTheStudentShowItsChargesReceiptsAndHistory() {
        GknoSyjrResponse response = service.findGknoSyjrResponse(taisyo());
        assertEquals(1, response.getCyrrkList().size());
        GknoSyjrCyrrkResponse cyrrk = response.getCyrrkList().get(0);
        // The pattern name is reached through the H_CPTWTTBL link from history 1 to pattern
        // Q+id/O1.
        assertEquals("奨学減免", cyrrk.getCptnamR());
        assertEquals(10000L, cyrrk.getKihonyen().longValue());
        // 基本額 is the KIHON row alone, 10000; 徴収額 adds the pattern row, 10000 - 2000 = 8000.
        assertEquals(8000L, cyrrk.getCyosyyen().longValue());
        assertEquals(1, response.getSyrrkList().size());
        // Two entries here, against one once history 2 with a single subject row is added in
        // receiptTabShowsTheLatestHistoryOnly.
        assertEquals(2, response.getSyunoList().size());
        assertEquals(1, response.getIdrrkList().size());
        assertEquals("01", response.getIdrrkList().get(0).getIdocd());
        assertEquals(1, response.getTsjysList().size());
        assertEquals("1000001", response.getTsjysList().get(0).getZipCd());

        // The 徴収詳細 dialog is keyed by the full charge history, history number 1 included.
        GknoSyjrCyrrkInfo info = new GknoSyjrCyrrkInfo();
        info.setCyokkrcd(kr);
        info.setCytanicd("T1");
        info.setCyosynen(2907);
        info.setCysykicd("S1");
        info.setTaisyokn(GAKSE);
        info.setTaisyId(id);
        info.setCyorrkno(1);
        GknoSyjrCyosyRequest cyosyRequest = new GknoSyjrCyosyRequest();
        cyosyRequest.setCyrrk(info);
        GknoSyjrCyosyResponse cyosy = service.findCyosyDetailInfo(cyosyRequest);
        assertEquals(1, cyosy.getDetailList().size());
        // Both subject rows share M+id and U1, so the dialog gives one line, 授業料, with 10000 -
        // 2000 = 8000.
        assertEquals("授業料", cyosy.getDetailList().get(0).getCuwnamR());
        assertEquals(8000, cyosy.getDetailList().get(0).getCyosyyen().intValue());
    }

    @Test
    public void receiptDetailsOfTheBaseChargeCountItsReceipts() {
        GknoSyjrSyunoDetailsRequest detailsRequest = new GknoSyjrSyunoDetailsRequest();
        detailsRequest.setCyokkrcd(kr);
        detailsRequest.setCytanicd("T1");
        detailsRequest.setCyosynen(2907);
        detailsRequest.setCysykicd("S1");
        detailsRequest.setTaisyokn(GAKSE);
        detailsRequest.setTaisyId(id);
        detailsRequest.setCyorrkno(1);
        detailsRequest.setCyosyukn("1");
        detailsRequest.setCyptsbcd(KIHON);
        GNRequestUtil.setParamCyosyukn(detailsRequest);
        HJRequestUtil.setParamTeisukn(detailsRequest);
        List<GknoSyjrSyunoDetailsResponse> details = service.findGknoSyjrSyunoDetailsResponseList(detailsRequest);
        assertEquals(1, details.size());
        // Only the KIHON row is asked for, so the charged 10000 leaves out the -2000 pattern row;
        // the 6000 is the one receipt.
        assertEquals(10000L, details.get(0).getCyosyyen().longValue());
        assertEquals(6000L, details.get(0).getSyunoyen().longValue());

        GknoSyjrSyunoMeisaiRequest meisaiRequest = new GknoSyjrSyunoMeisaiRequest();
        meisaiRequest.setCyokkrcd(kr);
        meisaiRequest.setCytanicd("T1");
        meisaiRequest.setCyosynen(2907);
        meisaiRequest.setCysykicd("S1");
        meisaiRequest.setTaisyokn(GAKSE);
        meisaiRequest.setTaisyId(id);
        // The 明細 request has no history number and no pattern, only the charge's year, term,
        // subject and 徴収区分 '1'.
        meisaiRequest.setCyosyukn("1");
        assertEquals("授業料", service.findGknoSyjrSyunoMeisaiTitleResponse(meisaiRequest).get(0).getCuwnamR());
        List<GknoSyjrSyunoMeisaiResponse> meisai = service.findGknoSyjrSyunoMeisaiResponseList(meisaiRequest);
        assertEquals(1, meisai.size());
        // One 明細 line per receipt; its id is the SYRRK_ID inserted in setUp, which is id.
        assertEquals(Integer.valueOf(id), meisai.get(0).getSyrrkId());
        assertEquals(6000L, meisai.get(0).getSyunoyen().longValue());
    }

    /** After a change of 徴収基準日 (history 2 copied from 1) the 収納 tab shows each year and term once, of history 2. */
    @Test
    public void receiptTabShowsTheLatestHistoryOnly() {
        // Same charge key as setUp but with history number 2.
        String key = "'" + kr + "', 'T1', 2907, 'S1', '" + GAKSE + "', " + id + ", 2";
        // History 2 has only the KIHON row of 10000 and no pattern row.
        GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO)"
                + " VALUES (" + key + ", 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD,"
                + " CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES (" + key + ", '1', '" + KIHON + "', 'M" + id + "', 'U1', 10000, 1)");
        List<FindSyunoResponse> syuno = service.findGknoSyjrResponse(taisyo()).getSyunoList();
        assertEquals(1, syuno.size());
        // The single entry belongs to history 2, and the 6000 still counts, because the receipt
        // rows as inserted have no history number.
        assertEquals(2, syuno.get(0).getCyorrkno().intValue());
        assertEquals(6000L, syuno.get(0).getSyunoyen().longValue());
    }

    /**
     * A 本科目 pattern chosen on the charge screen adds its adjustment as a 本科目 row of that pattern; the 基本額 of the
     * 徴収履歴 tab and of the 徴収詳細 dialog stays the subject's 基本年額 (pattern 基本), the adjustment counts in the 徴収額.
     */
    @Test
    public void baseAmountLeavesOutThePatternAdjustment() {
        // A further 本科目 row in history 1, under pattern H+id with -1000.
        GaknoTestSupport.executeSql("INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO,"
            + " CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2907, 'S1', '" + GAKSE + "', "
            + id + ", 1, '1', 'H" + id + "', 'M" + id + "', 'U1', -1000, 1)");
        GknoSyjrCyrrkResponse cyrrk = service.findGknoSyjrResponse(taisyo()).getCyrrkList().get(0);
        // 10000 stays, since only the KIHON row counts as 基本額; 徴収額 is 10000 - 2000 - 1000 = 7000.
        assertEquals(10000L, cyrrk.getKihonyen().longValue());
        assertEquals(7000L, cyrrk.getCyosyyen().longValue());
        for (FindSyunoResponse syuno : service.findGknoSyjrResponse(taisyo()).getSyunoList()) {
            // Each receipt-tab entry shows 基本額 10000 only for the KIHON pattern and 0 for any
            // other pattern.
            assertEquals(KIHON.equals(syuno.getCyptsbcd()) ? 10000L : 0L, syuno.getKihonyen().longValue());
        }

        GknoSyjrCyrrkInfo info = new GknoSyjrCyrrkInfo();
        info.setCyokkrcd(kr);
        info.setCytanicd("T1");
        info.setCyosynen(2907);
        info.setCysykicd("S1");
        info.setTaisyokn(GAKSE);
        info.setTaisyId(id);
        info.setCyorrkno(1);
        GknoSyjrCyosyRequest cyosyRequest = new GknoSyjrCyosyRequest();
        cyosyRequest.setCyrrk(info);
        GknoSyjrCyosyResponse cyosy = service.findCyosyDetailInfo(cyosyRequest);
        // The dialog keeps the same split: 基本額 10000 and 徴収額 7000.
        assertEquals(10000L, cyosy.getDetailList().get(0).getKihonyen().longValue());
        assertEquals(7000L, cyosy.getDetailList().get(0).getCyosyyen().longValue());
    }

    /** the 通知住所 tab shows the current address of each kind, not the addresses the person moved away from */
    @Test
    public void addressTabLeavesOutAddressesMovedAwayFrom() {
        // An old kind-1 address, number 0, ended 2906-03-31 and without the current flag, beside
        // the current 1000001 address.
        GaknoTestSupport.executeSql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, SYURYODY, UPDATENO)"
                + " VALUES (" + id + ", '1', 0, '9000009', '旧住所', DATE '2906-03-31', 1)");
        GknoSyjrResponse response = service.findGknoSyjrResponse(taisyo());
        // Still one entry, the current address.
        assertEquals(1, response.getTsjysList().size());
        assertEquals("1000001", response.getTsjysList().get(0).getZipCd());
    }

    /**
     * 科目振替 (振替変更 into this unit from the student's unit T2, then 返金依頼 out of it), as GknoFrkuFrikaePanel builds
     * them: the 収納 tab counts the amount moved in (振替区分 3) as received, as the 収納明細 and the fee lists do, and shows
     * what was paid back (振替区分 2, 出金) as 返還額.
     */
    @Test
    public void receiptTabCountsTransfersInAndShowsRefundsAsReturned() {
        // The 振替 kind is shared by both sides of the transfer.
        String fri = KubunHojin.FRIKAEKN_FRI.getValue();
        GknoFrkuUpdateRequest frikae = new GknoFrkuUpdateRequest();
        // 振替: 2000 is taken out of unit T2 (negative rows) and put into T1 (positive rows), both
        // under the charge's KIHON pattern.
        frikae.setKesikmHSyrrk(receipt("T2", -2000));
        frikae.setKesikmHSykmkList(Collections.singletonList(receiptKmk("T2", fri, -2000)));
        frikae.setFrikaeHSyrrk(receipt("T1", 2000));
        frikae.setFrikaeHSykmkList(Collections.singletonList(receiptKmk("T1", fri, 2000)));
        GknoFrkuAppService frku = ApplicationServiceRegistry.getServiceObject(GknoFrkuAppService.class);
        frku.update(frikae);
        // 返金: 1000 is taken out of T1 with the 出金 kind.
        GknoFrkuUpdateRequest henkin = new GknoFrkuUpdateRequest();
        henkin.setKesikmHSyrrk(receipt("T1", -1000));
        henkin.setKesikmHSykmkList(Collections.singletonList(receiptKmk("T1", KubunHojin.FRIKAEKN_SYU.getValue(), -1000)));
        frku.update(henkin);

        // The T2 rows belong to another unit than taisyo's T1. For the KIHON entry, received is
        // 6000 + 2000 moved in - 1000 paid back = 7000, and the 1000 also shows as 返還額.
        FindSyunoResponse syuno = service.findGknoSyjrResponse(taisyo()).getSyunoList().get(0);
        assertEquals(KIHON, syuno.getCyptsbcd());
        assertEquals(7000L, syuno.getSyunoyen().longValue());
        assertEquals(1000L, syuno.getHenknyen().longValue());
    }

    /** 振替/返金の収納ヘッダ (GknoFrkuFrikaePanel) */
    private HSyrrk receipt(String cytanicd, long syunoyen) {
        // Header dated 2907-06-01 for 徴収区分 '1' and the KIHON pattern; no receipt id is set here,
        // and the sign of syunoyen marks an amount taken out (negative) or put in.
        HSyrrk hsyrrk = new HSyrrk();
        hsyrrk.setCyokkrcd(kr);
        hsyrrk.setCytanicd(cytanicd);
        hsyrrk.setTaisyokn(GAKSE);
        hsyrrk.setTaisyId(id);
        hsyrrk.setCyosyukn("1");
        hsyrrk.setCyptsbcd(KIHON);
        hsyrrk.setSyunoyen(syunoyen);
        hsyrrk.setSyunoudy(java.sql.Date.valueOf("2907-06-01"));
        // 収納区分, 消込エラー区分 and 有効レコード区分 take the code values of a 振替 receipt.
        hsyrrk.setSyunoukn(KubunGakno.SYUNOUKN_FRKU.getValue());
        hsyrrk.setSyuerrkn(KubunHojin.KESIERKN_NONE.getValue());
        hsyrrk.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        return hsyrrk;
    }

    /** 振替/返金の収納科目 (the charge's year, term and subject) */
    private HSykmk receiptKmk(String cytanicd, String frikaekn, long syunoyen) {
        // Year 2907, term S1 and subject M+id/U1 make the amount land on this test's KIHON charge;
        // frikaekn tells a transfer from a refund.
        HSykmk hsykmk = new HSykmk();
        hsykmk.setCyokkrcd(kr);
        hsykmk.setCytanicd(cytanicd);
        hsykmk.setCyosynen(2907);
        hsykmk.setCysykicd("S1");
        hsykmk.setTaisyokn(GAKSE);
        hsykmk.setTaisyId(id);
        hsykmk.setCyosyukn("1");
        hsykmk.setCyptsbcd(KIHON);
        hsykmk.setCyokmkcd("M" + id);
        hsykmk.setCyouwkcd("U1");
        hsykmk.setFrikaekn(frikaekn);
        hsykmk.setSyunoyen(syunoyen);
        return hsykmk;
    }
}
