/*
 * Tests of the download of one year's payment rows by class. One person's rows are stored under
 * several classes, and the service must count and print only the rows of the class in the request,
 * after a header line made from the request's header items. A person with two staff entries must
 * still give each payment row once. A search that matches nobody must end the batch in the
 * user-error state. Each test builds its request by hand with the same fields, so a new field the
 * service needs has to be set in all three.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.zebp.app.NnchZebpAppService;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpRequest;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 前職者・別途一覧出力: the header line, then the rows of the chosen class (prior job or separate payments)
 * of the year, with their own column layout.
 */
public class NnchZebpAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchZebp");
        // The "maxcount" setting is written after registerUser, so it goes into the environment of
        // the user just registered.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a payment row for year "2025" whose payment date, given as yyyy/MM/dd text, fills two
     * date positions of the key. The class code nchobnkn is the only other key part the tests
     * vary, so rows of one person and date differ by class alone. Every row carries the same payer
     * name, which the last assertion looks for at the end of the line.
     */
    private static JNmsai jnmsai(int id, String nchobnkn, String shikyudy, int gaku) {
        Date dy = DateUtil.convertStringToDate(shikyudy);
        JNmsai jnmsai = new JNmsai(new JNmsaiPK(id, "2025", dy, nchobnkn, "1", dy));
        jnmsai.setSsikyugk(gaku);
        jnmsai.setZnmeisyo("前職社");
        return jnmsai;
    }

    @Test
    public void rowsOfTheChosenClassAreDownloaded() throws Exception {
        int id = TestIds.unique(740000, 9990, 1);
        String no = "P" + id;
        // Four rows for one person: a class "1" row dated 9999/12/31, two class "4" rows in August
        // and July, and a class "3" row that neither download below may print.
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "別途"), jnmsai(id, "1", "9999/12/31", 700000),
                jnmsai(id, "4", "2025/08/10", 50000), jnmsai(id, "4", "2025/07/10", 40000),
                jnmsai(id, "3", "2025/06/30", 1));
        NnchZebpAppService service = ApplicationServiceRegistry.getServiceObject(NnchZebpAppService.class);

        NnchZebpRequest request = new NnchZebpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyoritdyNen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setNchobnkn("4");
        request.setCsvHeaderItemList(Arrays.asList("H1", "H2"));
        // The count sees only the two class "4" rows; the header is not counted.
        assertEquals(Integer.valueOf(2), service.countNnchZebpList(request));
        List<String> lines = NnchTestSupport.printed(service.print(request));
        // Three lines: the header and the two class "4" rows, with the class "1" and "3" rows left
        // out.
        assertEquals(lines.toString(), 3, lines.size());
        assertEquals("H1,H2", lines.get(0));
        // The first data line is the July row, although it was saved after the August one. The
        // staff name "別途" appears twice, right after the number.
        assertTrue(lines.get(1), lines.get(1).startsWith(no + ",別途,別途,") && lines.get(1).contains(",2025,4,")
                && lines.get(1).contains(",2025/07/10,40000,"));

        // The same request, switched to class "1": only the prior-job row dated 9999/12/31 is
        // printed. Its line ends with the payer name and an empty last column.
        request.setNchobnkn("1");
        lines = NnchTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        assertTrue(lines.get(1), lines.get(1).contains(",2025,1,") && lines.get(1).contains(",700000,")
                && lines.get(1).endsWith(",前職社,"));
    }

    /** A person holding two concurrent staff entries has each payment row written once. */
    @Test
    public void aPersonWithTwoStaffEntriesIsWrittenOnce() throws Exception {
        int id = TestIds.unique(740000, 9990, 2);
        String no = "P" + id;
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "兼務");
        // The second entry shares the person id but gets staff id id + 1, so the two entries
        // differ in key and number while being one person.
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "兼務"), second,
                jnmsai(id, "4", "2025/08/10", 50000));

        NnchZebpRequest request = new NnchZebpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // The From/To number range covers both entries' numbers, so the search finds both.
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setSyoritdyNen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setNchobnkn("4");
        request.setCsvHeaderItemList(Arrays.asList("H1", "H2"));
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchZebpAppService.class).print(request));
        // Two lines: the header and the single class "4" row, not one row per staff entry.
        assertEquals(lines.toString(), 2, lines.size());
    }

    /** nobody matches: no data (user error), as the sibling downloads end, not a file of the header line alone */
    @Test
    public void nothingFoundEndsAsNoData() throws Exception {
        NnchZebpRequest request = new NnchZebpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo("Z23NONE");
        request.setSyoritdyNen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setNchobnkn("4");
        request.setCsvHeaderItemList(Arrays.asList("H1", "H2"));
        // JkhnPrintTestSupport.state reads the ending state of the batch that print started; no
        // output lines are read in this test.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(
                ApplicationServiceRegistry.getServiceObject(NnchZebpAppService.class).print(request)));
    }
}
