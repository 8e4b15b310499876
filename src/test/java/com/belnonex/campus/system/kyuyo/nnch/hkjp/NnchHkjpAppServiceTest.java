/*
 * Drives NnchHkjpAppService.print and reads the CSV back through NnchTestSupport.printed. The
 * first output line is the request's csvHeaderItemList joined by commas. Tests save a staff row
 * and a JNchko for year "2025", select by one staff number or a from-to range with the JAgmtr
 * source, and compare the lines. setUp registers a user and sets "maxcount" to "1" under
 * KubunCommon.UNYOU_JINKYU.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkjp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.app.NnchHkjpAppService;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.bean.NnchHkjpRequest;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 保険料等控除一覧表出力: the year-end deductions of the year are downloaded under the screen's header; the columns
 * follow the year (earthquake insurance from 2007, moving-in date from 2009).
 */
public class NnchHkjpAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchHkjp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void deductionsOfTheYearAreDownloaded() throws Exception {
        int id = TestIds.unique(957000, 2000, 1);
        String no = "HP" + id;
        JNchko jnchko = new JNchko();
        jnchko.setComp_id(new JNchkoPK(id, "2025"));
        // The amounts 80000, 40000, 30000 and 15000 and the date 2020/04/01 each appear in the
        // expected data row, in that order, after the year 2025.
        jnchko.setNewsehok(80000);
        jnchko.setSehokjgk(40000);
        jnchko.setChosnhgk(30000);
        jnchko.setJsnhkjgk(15000);
        jnchko.setSonhkjgk(999);
        jnchko.setKyjustdy(DateUtil.convertStringToDate("2020/04/01"));
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "控除 花子"), jnchko);

        NnchHkjpRequest request = new NnchHkjpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyoritdyNen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        // Only two header names are given while the data row carries many more columns; the header
        // line is printed exactly as given.
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        NnchHkjpAppService service = ApplicationServiceRegistry.getServiceObject(NnchHkjpAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        // Two lines: the header and one data row.
        assertEquals(2, lines.size());
        assertEquals("番号,氏名", lines.get(0));
        assertEquals(no + ",控除 花子,控除 花子,,,1,在職,,,,,,,,2025,80000,,,,,40000,30000,15000,,,,,,2020/04/01",
                lines.get(1));

        // another year finds none: no data (user error), not a file holding the header line alone
        request.setSyoritdyNen("2024");
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(service.print(request)));
    }

    /** A person holding two concurrent staff entries has the year's deductions downloaded once. */
    @Test
    public void aPersonWithTwoStaffEntriesIsDownloadedOnce() throws Exception {
        int id = TestIds.unique(957000, 2000, 2);
        String no = "HP" + id;
        JNchko jnchko = new JNchko();
        jnchko.setComp_id(new JNchkoPK(id, "2025"));
        // The second staff row shares the person id but takes id + 1 as its kyosyoid, giving the
        // same person a second entry numbered no + "2".
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "兼務 花子");
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "兼務 花子"), second, jnchko);

        NnchHkjpRequest request = new NnchHkjpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // The number range spans both entries.
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setSyoritdyNen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchHkjpAppService.class).print(request));
        // Two lines mean the header plus a single data row for the person; the list itself is the
        // failure message.
        assertEquals(lines.toString(), 2, lines.size());
    }
}
