/*
 * Runs the 休職設定者情報一覧出力 service against rows saved through KkhnTestSupport and checks both its
 * count and its download. Each test registers the user, saves the staff, department and leave
 * rows, then builds a KkhnKsjpRequest for one staff number and its fiscal year. The service comes
 * from ApplicationServiceRegistry, and the same request can be passed to countKkhnKsjpList and to
 * print. The printed file is read back as CSV lines by KkhnTestSupport.printed. A search that
 * finds nobody is judged by the batch state that JkhnPrintTestSupport.state reports.
 */
package com.belnonex.campus.system.kyuyo.kkhn.ksjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.KkhnTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.app.KkhnKsjpAppService;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpRequest;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 休職設定者情報一覧出力: the leaves overlapping the fiscal year are counted and downloaded with the screen's header
 * line and the department name; another fiscal year finds none.
 */
public class KkhnKsjpAppServiceTest {

    @Test
    public void leavesOfTheFiscalYearAreDownloaded() throws Exception {
        KkhnTestSupport.registerUser("KkhnKsjp");
        // maxcount is written to the environment of UserManager.get(), so this line only reaches
        // the user that registerUser has just put in place.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        // One new id ties every row of this test together: the staff number "S" + id, the setti
        // code, the department name suffix, the leave key and the kojinId.
        int id = KkhnTestSupport.newId();
        String cd = "S" + id;
        Date haturedy = DateUtil.convertStringToDate("2025/10/01");
        JAgmtr jagmtr = KkhnTestSupport.staff(id, cd);
        // The setti code and the five department codes equal the SyozkPK below, so the printed
        // line can show that department's name 経理課 + id.
        jagmtr.setKsetticd("S" + id);
        jagmtr.setKsyzkcd1("01");
        jagmtr.setKsyzkcd2("02");
        jagmtr.setKsyzkcd3("03");
        jagmtr.setKsyzkcd4("04");
        jagmtr.setKsyzkcd5("05");
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("S" + id, "01", "02", "03", "04", "05"));
        syozk.setSzknamC("経理課" + id);
        JKyshi jkyshi = new JKyshi();
        // The leave key reuses haturedy, so the key date and the start date are both 2025/10/01
        // and show as two equal columns in the printed line.
        jkyshi.setComp_id(new JKyshiPK(id, haturedy, "01"));
        jkyshi.setKojinId(id);
        jkyshi.setKikastdy(haturedy);
        jkyshi.setKikaendy(DateUtil.convertStringToDate("2026/03/31"));
        // The leave runs from 2025/10/01 to 2026/03/31, and 250000 is the last value the expected
        // line checks.
        jkyshi.setSttchobs(250000);
        KkhnTestSupport.save(jagmtr, syozk, jkyshi);

        KkhnKsjpRequest request = new KkhnKsjpRequest();
        request.setKysykNo(cd);
        // Puts key "1" with value "1" into the request's zaisykkn map, and the two sibling tests
        // fill it the same way.
        request.getUseZaisykkn().put("1", "1");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        // Here 2025/04/01 stands for the fiscal year 2025/04/01 to 2026/03/31, which holds the
        // whole leave, so the count is 1.
        request.setTekiyoyear(DateUtil.convertStringToDate("2025/04/01"));
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        KkhnKsjpAppService service = ApplicationServiceRegistry.getServiceObject(KkhnKsjpAppService.class);
        // The count is asked for before print on the same request, and print then gives the header
        // line plus one data line.
        assertEquals(Integer.valueOf(1), service.countKkhnKsjpList(request));
        List<String> lines = KkhnTestSupport.printed(service.print(request));
        assertEquals(2, lines.size());
        assertEquals("番号,氏名", lines.get(0));
        // After the staff number and names comes the department name found through the Syozk key,
        // then 01, the key date, the start, the end and 250000, all as set above.
        assertTrue(lines.get(1), lines.get(1).startsWith(cd + ",給与 太郎,キュウヨ タロウ,,経理課" + id + ",01,2025/10/01,"
                + "2025/10/01,2026/03/31,250000,"));

        // The request is reused with only the year changed; a fiscal year starting 2026/04/01
        // begins after the leave ended on 2026/03/31, so nothing is counted.
        request.setTekiyoyear(DateUtil.convertStringToDate("2026/04/01"));
        assertEquals(Integer.valueOf(0), service.countKkhnKsjpList(request));
    }

    /** 適用年月 as the screen sends it (the first of the entered month) stands for its fiscal year. */
    @Test
    public void aMonthOfTheFiscalYearFindsTheLeavesOfTheWholeYear() throws Exception {
        // This test sets no maxcount and saves no Syozk row, because only the count is checked.
        KkhnTestSupport.registerUser("KkhnKsjp");
        int id = KkhnTestSupport.newId();
        String cd = "S" + id;
        Date haturedy = DateUtil.convertStringToDate("2025/05/01");
        JKyshi jkyshi = new JKyshi();
        jkyshi.setComp_id(new JKyshiPK(id, haturedy, "01"));
        jkyshi.setKojinId(id);
        jkyshi.setKikastdy(haturedy);
        jkyshi.setKikaendy(DateUtil.convertStringToDate("2025/06/30"));
        KkhnTestSupport.save(KkhnTestSupport.staff(id, cd), jkyshi);

        KkhnKsjpRequest request = new KkhnKsjpRequest();
        request.setKysykNo(cd);
        request.getUseZaisykkn().put("1", "1");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        // The leave from 2025/05/01 to 2025/06/30 ended before October, yet the count is 1,
        // because the whole fiscal year from 2025/04/01 is searched.
        request.setTekiyoyear(DateUtil.convertStringToDate("2025/10/01"));
        KkhnKsjpAppService service = ApplicationServiceRegistry.getServiceObject(KkhnKsjpAppService.class);
        assertEquals(Integer.valueOf(1), service.countKkhnKsjpList(request));
    }

    /** nobody matches: no data (user error), as the sibling downloads end, not a file of the header line alone */
    @Test
    public void nothingFoundEndsAsNoData() throws Exception {
        KkhnTestSupport.registerUser("KkhnKsjp");
        KkhnKsjpRequest request = new KkhnKsjpRequest();
        // No row saved in these tests uses this staff number, so the search is empty.
        request.setKysykNo("Z23NONE");
        request.getUseZaisykkn().put("1", "1");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setTekiyoyear(DateUtil.convertStringToDate("2025/04/01"));
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        // The result of print goes straight to JkhnPrintTestSupport.state, and the test compares
        // that state with USERERROR's value instead of reading any lines.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(
                ApplicationServiceRegistry.getServiceObject(KkhnKsjpAppService.class).print(request)));
    }
}
