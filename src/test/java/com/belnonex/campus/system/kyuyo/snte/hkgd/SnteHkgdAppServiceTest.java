/*
 * Tests of the CSV download of one year's members. Each test stores a mutual-aid member and builds
 * the person with SnteHkgpAppServiceTest.person. It then runs the print batch with the same
 * request: year 2025, a reference date and the in-service filter. The output has no header line,
 * so the one expected line is the member's data. The second and third tests add a second staff
 * entry or a second contract, and the member must still give one line.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.snte.hkgd.app.SnteHkgdAppService;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdRequest;
import com.belnonex.campus.system.kyuyo.snte.hkgp.SnteHkgpAppServiceTest;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 月額変更決定CSV出力: members of the year are written to CSV with their annual pay and the teiji result.
 */
public class SnteHkgdAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SnteHkgd");
        // The "maxcount" setting goes into the environment of the user just registered, so it must
        // follow registerUser.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void comparisonDownloaded() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "HD" + id;
        SnteTestSupport.save(SnteTestSupport.member(id, "77777", "88"));
        // The person's staff number is no + "2"; the search below uses no, the start of it.
        SnteTestSupport.save(SnteHkgpAppServiceTest.person(id, no + "2", null, "20", "20"));

        SnteHkgdRequest download = new SnteHkgdRequest();
        download.setKysykNo(no);
        download.setSyorinen(2025);
        download.setYukoKijundy(DateUtil.getDate(2025, 7, 1));
        download.setZaisykkn("1");
        download.setUseZaisykkn(Collections.singletonMap("1", ""));
        SnteHkgdAppService hkgd = ApplicationServiceRegistry.getServiceObject(SnteHkgdAppService.class);
        // printed waits for the batch, asserts a normal end and splits the data into lines with
        // quotes removed, so the assertions compare plain comma-separated text.
        List<String> lines = SnteTestSupport.printed(hkgd.print(download));
        assertEquals(1, lines.size());
        // The line starts with 2025, the staff number and the name "比較 " + id, which shows that
        // the row built by person was the one matched.
        assertTrue(lines.get(0), lines.get(0).startsWith("2025," + no + "2,比較 " + id + ","));
    }

    /** A member holding a second staff entry (a concurrent contract) is written on one line. */
    @Test
    public void aMemberWithTwoStaffEntriesIsWrittenOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "HE" + id;
        JAgmtr second = SnteTestSupport.staff(id, no + "1", "比較 " + id);
        // The second entry belongs to the same person but has staff id id + 1 and number no + "1";
        // it is saved after the person.
        second.getComp_id().setKyosyoid(id + 1);
        // Each test gives its member a different mutual-aid number.
        SnteTestSupport.save(SnteTestSupport.member(id, "99999", "88"));
        SnteTestSupport.save(SnteHkgpAppServiceTest.person(id, no + "2", null, "20", "20"));
        SnteTestSupport.save(second);

        SnteHkgdRequest download = new SnteHkgdRequest();
        download.setKysykNo(no);
        download.setSyorinen(2025);
        download.setYukoKijundy(DateUtil.getDate(2025, 7, 1));
        download.setZaisykkn("1");
        download.setUseZaisykkn(Collections.singletonMap("1", ""));
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SnteHkgdAppService.class).print(download));
        assertEquals(lines.toString(), 1, lines.size());
    }

    /** A member whose staff entry holds two contracts at once is written on one line. */
    @Test
    public void aMemberWithTwoContractsOfOneStaffEntryIsWrittenOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "HF" + id;
        JAgmtr second = SnteTestSupport.staff(id, no, "比較 " + id);
        // The second contract shares the staff key and number, differing only in contract number
        // 2; both are in force from 2024/04/01 on.
        second.getComp_id().setKeyakNo(2);
        SnteTestSupport.save(SnteTestSupport.member(id, "99998", "88"));
        SnteTestSupport.save(SnteHkgpAppServiceTest.person(id, no, null, "20", "20"));
        SnteTestSupport.save(second);

        SnteHkgdRequest download = new SnteHkgdRequest();
        download.setKysykNo(no);
        download.setSyorinen(2025);
        download.setYukoKijundy(DateUtil.getDate(2025, 7, 1));
        download.setZaisykkn("1");
        download.setUseZaisykkn(Collections.singletonMap("1", ""));
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SnteHkgdAppService.class).print(download));
        // One line, although the staff entry has two contracts in force at the reference date.
        assertEquals(lines.toString(), 1, lines.size());
    }
}
