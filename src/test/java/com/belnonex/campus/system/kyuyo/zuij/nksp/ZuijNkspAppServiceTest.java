/*
 * Tests the yearly pay execution print service with staff records, expense-code masters,
 * code-table rows and pay item records saved before each call. In the asserts a pay item is summed
 * only when its item code has a JK020 code-table row with cdkan04 "20"; the amount under the "17"
 * code never appears. The per-staff (KOMEISAI) row prints staff number, name, status code and
 * name, expense code and name, item code, twelve month cells and a total. The per-expense-code
 * (HIMOKUKEI) row drops the staff fields and ends with the staff count. The tests check the sums,
 * an expense code renamed mid-year and the status name column.
 */
package com.belnonex.campus.system.kyuyo.zuij.nksp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.zuij.nksp.app.ZuijNkspAppService;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 年間給与執行表: the year's gross pay is printed by month per staff member and expense code, or summed per
 * expense code with the number of staff paid; items other than the gross pay are left out.
 */
public class ZuijNkspAppServiceTest {

    /**
     * Start date of every record; D20250121 and D20250621 are processing dates that the rows show
     * in the first and sixth month cells.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20250121 = DateUtil.convertStringToDate("2025/01/21");
    private static final Date D20250621 = DateUtil.convertStringToDate("2025/06/21");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("ZuijNksp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Staff record valid from 2024-04-01 with no end and status code "01"; the per-staff row
     * prints an empty field after "01".
     */
    private static JAgmti agmti(int id, String kysykNo) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("執行 " + kysykNo);
        jagmti.setMibunCd("01");
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * A JK020 code-table row whose cdkan04 decides, in these asserts, whether amounts under the
     * item code are summed.
     */
    private static Code code(String cd, String cdkan04) {
        Code code = new Code(new CodePK("JK020", cd), cd, cd, "1");
        code.setCdkan04(cdkan04);
        return code;
    }

    /**
     * Pay item record for 2025 keyed by staff id, processing date, expense code and item code; the
     * remaining constructor values are fixed at 0 and null.
     */
    private static JKmsai kmsai(int id, Date syoritdy, String himokucd, String ksnkmkcd, int value) {
        return new JKmsai(new JKmsaiPK(id, "2025", syoritdy, "1", 1, himokucd, ksnkmkcd), id, new BigDecimal(value),
                0, null, null, null, null);
    }

    @Test
    public void grossPayIsPrintedPerStaffAndPerExpenseCode() throws Exception {
        ZuijNkspAppService service = ApplicationServiceRegistry.getServiceObject(ZuijNkspAppService.class);
        int id = TestIds.unique(880000, 4500, 2);
        String no = "S" + id;
        String himokucd = "HN" + id;
        String sou = "NKA" + id;
        String zei = "NKC" + id;
        // Staff 1 has 300000 in January and 320000 in June under the "20" code and 9000 in January
        // under the "17" code; staff 2 has 200000 in June.
        JkhnPrintTestSupport.save(agmti(id, no + "1"), agmti(id + 1, no + "2"),
                new JHimok(new JHimokPK(himokucd, D20240401), DateUtil.getMaximumDate(), "人件費", "人件"),
                code(sou, "20"), code(zei, "17"), kmsai(id, D20250121, himokucd, sou, 300000),
                kmsai(id, D20250621, himokucd, sou, 320000), kmsai(id, D20250121, himokucd, zei, 9000),
                kmsai(id + 1, D20250621, himokucd, sou, 200000));

        ZuijNkspRequest request = new ZuijNkspRequest();
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setTaisyonen("2025");
        request.setOutputType(ZuijNkspRequest.OUTPUTTYPE.KOMEISAI);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(ZuijNkspRequest.SORT_MIBUN_CD, "身分"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // Staff 1's row: 300000 + 320000 = 620000, with the 9000 left out.
        assertEquals("年間給与執行表,2025," + no + "1,執行 " + no + "1,01,," + himokucd + ",人件費," + sou
                + ",300000,,,,,320000,,,,,,,620000", lines.get(0));

        request.setOutputType(ZuijNkspRequest.OUTPUTTYPE.HIMOKUKEI);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // Summed per expense code: June is 320000 + 200000 = 520000, the total is 300000 + 520000
        // = 820000, and the last field 2 counts the staff paid.
        assertEquals("年間給与執行表,2025," + himokucd + ",人件費,300000,,,,,520000,,,,,,,820000,2", lines.get(0));
    }

    @Test
    public void renamedExpenseCodeIsOneRowWithItsStaffCount() throws Exception {
        ZuijNkspAppService service = ApplicationServiceRegistry.getServiceObject(ZuijNkspAppService.class);
        int id = TestIds.unique(880000, 4500, 2);
        String no = "S" + id;
        String himokucd = "HR" + id;
        String himokucd2 = "HS" + id;
        String sou = "NKA" + id;
        Date d20250331 = DateUtil.convertStringToDate("2025/03/31");
        Date d20250401 = DateUtil.convertStringToDate("2025/04/01");
        // the first expense code is renamed in April; the second follows it in code order
        JkhnPrintTestSupport.save(agmti(id, no + "1"), agmti(id + 1, no + "2"),
                new JHimok(new JHimokPK(himokucd, D20240401), d20250331, "旧名", "旧"),
                new JHimok(new JHimokPK(himokucd, d20250401), DateUtil.getMaximumDate(), "新名", "新"),
                new JHimok(new JHimokPK(himokucd2, D20240401), DateUtil.getMaximumDate(), "物件費", "物件"),
                code(sou, "20"), kmsai(id, D20250121, himokucd, sou, 300000),
                kmsai(id, D20250621, himokucd, sou, 320000), kmsai(id + 1, D20250621, himokucd2, sou, 200000));

        ZuijNkspRequest request = new ZuijNkspRequest();
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setTaisyonen("2025");
        request.setOutputType(ZuijNkspRequest.OUTPUTTYPE.HIMOKUKEI);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // Both name periods fold into one row that shows 旧名, with 620000 and a staff count of 1.
        assertEquals("年間給与執行表,2025," + himokucd + ",旧名,300000,,,,,320000,,,,,,,620000,1", lines.get(0));
        assertEquals("年間給与執行表,2025," + himokucd2 + ",物件費,,,,,,200000,,,,,,,200000,1", lines.get(1));
    }

    /** The 身分 column shows the name of the staff member's 身分 (CODE_TBL 007 名称), not its short name. */
    @Test
    public void statusNameIsTheFullName() throws Exception {
        ZuijNkspAppService service = ApplicationServiceRegistry.getServiceObject(ZuijNkspAppService.class);
        int id = TestIds.unique(880000, 4500, 2);
        String no = "S" + id;
        String himokucd = "HM" + id;
        String sou = "NKA" + id;
        JAgmti jagmti = agmti(id, no + "1");
        // Gives the staff member a status code of its own and saves it in the status code table
        // with a name and short name that differ, so the row shows which of the two is printed.
        jagmti.setMibunCd("N" + id);
        JkhnPrintTestSupport.save(new Code(new CodePK(KubunCommon.CODE_KYOUINMIBUN.getValue(), "N" + id), "事務職員",
                "事務", "1"), jagmti,
                new JHimok(new JHimokPK(himokucd, D20240401), DateUtil.getMaximumDate(), "人件費", "人件"),
                code(sou, "20"), kmsai(id, D20250121, himokucd, sou, 300000));

        ZuijNkspRequest request = new ZuijNkspRequest();
        request.setKysykNoFrom(no + "1");
        // From and to are the same staff number, so exactly one staff member and one row.
        request.setKysykNoTo(no + "1");
        request.setTaisyonen("2025");
        request.setOutputType(ZuijNkspRequest.OUTPUTTYPE.KOMEISAI);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("年間給与執行表,2025," + no + "1,執行 " + no + "1,N" + id
                + ",事務職員," + himokucd + ","));
    }
}
