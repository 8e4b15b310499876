/*
 * Drives NnchGshpAppService.print and reads the output back as text lines through
 * NnchTestSupport.printed. Each test saves staff rows, JGsndt records for year "2025" and, where
 * needed, a Kojin with addresses. It then fills an NnchGshpRequest with the JAgmtr source and
 * alias, a staff number, the processing date, an output type and the A4 form code. The first test
 * checks sort order and the two narrowing options; the other two check which address a slip prints
 * for the base date. setUp registers a user and sets "maxcount" to "1" under
 * KubunCommon.UNYOU_JINKYU before every test.
 */
package com.belnonex.campus.system.kyuyo.nnch.gshp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JGsndtPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.gshp.app.NnchGshpAppService;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpRequest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 源泉徴収票印刷: the slips of the year are printed in the screen's column order (kana name); the output target and
 * the minimum payment narrow them.
 */
public class NnchGshpAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchGshp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void slipsArePrintedInTheChosenOrder() throws Exception {
        // The two staff use id and id + 1, numbered no + "1" and no + "2".
        int id = TestIds.unique(980000, 9000, 2);
        String no = "GH" + id;
        JAgmtr first = NnchTestSupport.staff(id, no + "1", "源泉 一");
        // The kana names are set so that the second person's ｲ sorts before the first person's ﾎ
        // under an ascending sort.
        first.setShimeiK("ｹﾞﾝｾﾝ ﾎ");
        JAgmtr second = NnchTestSupport.staff(id + 1, no + "2", "源泉 二");
        second.setShimeiK("ｹﾞﾝｾﾝ ｲ");
        // The first person has year-end kind "1" and a payment of 6000000; the second has kind "2"
        // and 1000000.
        NnchTestSupport.save(first, gsndt(id, "1", 6000000), second, gsndt(id + 1, "2", 1000000));

        NnchGshpRequest request = new NnchGshpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyoritdy(DateUtil.convertStringToDate("2025/12/01"));
        request.setOutputType(NnchGshpRequest.OUTPUT_TYPE.ALL);
        request.setBunsyocd(NnchGshpRequest.YOSI_A4);
        SortItemList sort = new SortItemList();
        // Sorts by kana name ascending, then by staff number; the first argument is an SQL
        // fragment written against the jagmtr alias set above.
        sort.add(new SortItem("jagmtr.shimei_K asc, jagmtr.kysyk_No", "カナ氏名"));
        request.setSort(sort);
        NnchGshpAppService service = ApplicationServiceRegistry.getServiceObject(NnchGshpAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        assertEquals(2, lines.size());
        // Each line starts with the slip title, the year 2025, the form A4, the staff number and
        // the kana name, so the ｲ person's no + "2" comes first.
        assertTrue(lines.get(0), lines.get(0).startsWith("給与所得の源泉徴収票,2025,A4," + no + "2,ｹﾞﾝｾﾝ ｲ,"));
        assertTrue(lines.get(1), lines.get(1).startsWith("給与所得の源泉徴収票,2025,A4," + no + "1,ｹﾞﾝｾﾝ ﾎ,"));
        // The first person's line holds the kind "1" and the payment 6000000 side by side.
        assertTrue(lines.get(1), lines.get(1).contains(",1,6000000,"));

        // MITAISYO keeps only the kind "2" person, leaving one line.
        request.setOutputType(NnchGshpRequest.OUTPUT_TYPE.MITAISYO);
        lines = NnchTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(no + "2"));

        request.setOutputType(NnchGshpRequest.OUTPUT_TYPE.ALL);
        // With siharagk 500 and all types, only the 6000000 slip remains and the 1000000 slip is
        // dropped.
        request.setSiharagk(500);
        lines = NnchTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(no + "1"));
    }

    /** a move registered ahead (starting after the base date) is not printed on the slip */
    @Test
    public void theAddressValidOnTheBaseDateIsPrinted() throws Exception {
        int id = TestIds.unique(980000, 9000, 2);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        // Address 1 runs 2020/04/01 to 2026/03/31 and address 2 from 2026/04/01; the base date
        // 2025/12/01 lies only in the first range.
        NnchTestSupport.save(kojin, NnchTestSupport.staff(id, "GH" + id, "源泉 三"), gsndt(id, "1", 100),
                jyusy(id, 1, "現住所", "2020/04/01", "2026/03/31"), jyusy(id, 2, "転居予定", "2026/04/01", "9999/12/31"));

        NnchGshpRequest request = new NnchGshpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo("GH" + id);
        request.setSyoritdy(DateUtil.convertStringToDate("2025/12/01"));
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setJyusyucd("1");
        request.setOutputType(NnchGshpRequest.OUTPUT_TYPE.ALL);
        request.setBunsyocd(NnchGshpRequest.YOSI_A4);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchGshpAppService.class).print(request));
        assertTrue(lines.get(0), lines.get(0).contains(",現住所,"));
    }

    /** a move on the base date itself (the address panel stamps start and end with the time) prints the new one */
    @Test
    public void anAddressMovedOnTheBaseDateIsPrinted() throws Exception {
        int id = TestIds.unique(980000, 9000, 1);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        // Both stamps share 10:30 on 2025/12/01, the same day as the request's base date, which
        // has no time added.
        Date moved = DateUtil.addTimeToDate(DateUtil.getDate(2025, 12, 1), 10, 30);
        // The helper needs both date strings, so the rows are built with them and then changed:
        // the old row ends at the stamp, and the new row starts at it with its end cleared to
        // null.
        Jyusy old = jyusy(id, 1, "旧住所", "2020/04/01", "2020/04/01");
        old.setSyuryody(moved);
        Jyusy now = jyusy(id, 2, "新住所", "2020/04/01", "2020/04/01");
        now.setKaishidy(moved);
        now.setSyuryody(null);
        NnchTestSupport.save(kojin, NnchTestSupport.staff(id, "GH" + id, "源泉 四"), gsndt(id, "1", 100), old, now);

        NnchGshpRequest request = new NnchGshpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo("GH" + id);
        request.setSyoritdy(DateUtil.getDate(2025, 12, 1));
        request.setYukoKijundy(DateUtil.getDate(2025, 12, 1));
        request.setJyusyucd("1");
        request.setOutputType(NnchGshpRequest.OUTPUT_TYPE.ALL);
        request.setBunsyocd(NnchGshpRequest.YOSI_A4);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchGshpAppService.class).print(request));
        assertTrue(lines.get(0), lines.get(0).contains(",新住所,"));
    }

    /**
     * Builds an address of kind "1"; both date strings go through DateUtil.convertStringToDate, so
     * callers pass a start and an end and change them afterwards if needed.
     */
    private static Jyusy jyusy(int kojinId, int jyusyono, String jyusyo1, String kaishidy, String syuryody) {
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(kojinId, "1", jyusyono));
        jyusy.setJyusyo1(jyusyo1);
        jyusy.setKaishidy(DateUtil.convertStringToDate(kaishidy));
        jyusy.setSyuryody(DateUtil.convertStringToDate(syuryody));
        return jyusy;
    }

    /**
     * Builds a JGsndt for year "2025" with the year-end kind and the payment amount that the
     * printed line and the siharagk narrowing both reflect.
     */
    private static JGsndt gsndt(int kojinId, String nencyokn, int siharagk) {
        JGsndt jgsndt = new JGsndt();
        jgsndt.setComp_id(new JGsndtPK(kojinId, "2025"));
        jgsndt.setNencyokn(nencyokn);
        jgsndt.setSiharagk(siharagk);
        return jgsndt;
    }
}
