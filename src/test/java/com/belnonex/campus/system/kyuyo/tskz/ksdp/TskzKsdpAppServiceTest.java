/*
 * Checks the printing of the foundation basic-salary form and provides the shared fixture
 * builders. jagmti, jjnkjn, jtskzd and jtsktk are public static because the TskzKkhu and TskzKsdb
 * tests build their data with them too. Each test saves members, calls print with a base date and
 * year, waits for the Batst and counts the output lines from SyoyTestSupport.output. The tests
 * cover which members are chosen, a page size smaller than the member count, and one person
 * holding two staff entries.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdp;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JTsktk;
import com.belnonex.campus.domain.JTsktkPK;
import com.belnonex.campus.domain.JTskzd;
import com.belnonex.campus.domain.JTskzdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.syoy.SyoyTestSupport;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.app.TskzKsdpAppService;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 標準俸給基礎届（官立大学）: members of the foundation on the base date are printed with the year's
 * supplementary amount; a member without a determination for the year, or whose membership ended, is not.
 */
public class TskzKsdpAppServiceTest {

    public static JAgmti jagmti(int id) {
        // Builds a staff entry keyed by id twice, 2000/04/01 and 1, with an open end date. Its "財団
        // "+id name is what the output checks here and in TskzKsdbAppServiceTest look for.
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.getDate(2000, 4, 1), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo("T" + id);
        jagmti.setShimeiC("財団 " + id);
        return jagmti;
    }

    /** the person the foundation record belongs to */
    public static JJnkjn jjnkjn(int id) {
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        return jjnkjn;
    }

    public static JTskzd jtskzd(int id, Date end) {
        // Builds a foundation record starting on 2000/04/01. A maximum end date keeps it running,
        // and an end such as y/03/31 closes it before a base date of y/04/01. Its "Z"+id number is
        // checked in the output and in TskzKkhuAppServiceTest.
        JTskzd jtskzd = new JTskzd();
        jtskzd.setComp_id(new JTskzdPK(id, DateUtil.getDate(2000, 4, 1)));
        jtskzd.setTekenddy(end);
        jtskzd.setTsykzdno("Z" + id);
        return jtskzd;
    }

    public static JTsktk jtsktk(int id, String nen, int hokyugak) {
        // Builds a determination for the person and year string with the given amount and taiyoflg
        // "0". It leaves the grade unset, so callers such as TskzKkhuAppServiceTest set it when
        // needed.
        JTsktk jtsktk = new JTsktk();
        jtsktk.setComp_id(new JTsktkPK(id, nen));
        jtsktk.setHokyugak(hokyugak);
        jtsktk.setTaiyoflg("0");
        return jtsktk;
    }

    @Test
    public void membersArePrintedWithTheirSupplement() throws Exception {
        GtjiPrintTestSupport.registerUser("TskzKsdp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        // id has an open record and the amount 12345, so it is printed. id+1 has an open record
        // but no determination, so it is left out. id+2 has a determination of 999, but its record
        // ends on y/03/31, before the base date, so it is left out too.
        int id = TestIds.unique(970000, 1000, 3);
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        int y = Integer.parseInt(nen);
        JkhnPrintTestSupport.save(jjnkjn(id), jjnkjn(id + 1), jjnkjn(id + 2), jagmti(id), jagmti(id + 1), jagmti(id + 2),
                jtskzd(id, DateUtil.getMaximumDate()), jtskzd(id + 1, DateUtil.getMaximumDate()),
                jtskzd(id + 2, DateUtil.getDate(y, 3, 31)),
                jtsktk(id, nen, 12345), jtsktk(id + 2, nen, 999));

        TskzKsdpRequest request = new TskzKsdpRequest();
        request.setTaisyonen(nen);
        request.setTzaidangakkono("000001");
        request.setTzaidankijudy(DateUtil.getDate(y, 4, 1));
        request.setTejtekdy(DateUtil.getDate(y, 5, 1));
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(TskzKsdpAppService.class).print(request));

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        List<String> lines = SyoyTestSupport.output(batst);
        assertEquals(1, lines.size());
        // The name follows the foundation number and staff number in one comma-separated run.
        assertTrue(lines.get(0), lines.get(0).contains("Z" + id + ",T" + id + ",財団 " + id));
        // The commas around 12345 keep it from matching inside a longer number.
        assertTrue(lines.get(0), lines.get(0).contains(",12345,"));
    }

    /** The screen asks for pages of 4 (setMaxResults(4)); five members still end normally, each printed once. */
    @Test
    public void theScreensPageSizeStillPrintsEveryMember() throws Exception {
        GtjiPrintTestSupport.registerUser("TskzKsdp");
        // Five complete members, each with amount 100, are saved, one more than the page size
        // asked for below.
        int id = TestIds.unique(970000, 1000, 5);
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        int y = Integer.parseInt(nen);
        for (int i = id; i < id + 5; i++) {
            JkhnPrintTestSupport.save(jjnkjn(i), jagmti(i), jtskzd(i, DateUtil.getMaximumDate()), jtsktk(i, nen, 100));
        }
        TskzKsdpRequest request = new TskzKsdpRequest();
        request.setTaisyonen(nen);
        request.setTzaidankijudy(DateUtil.getDate(y, 4, 1));
        request.setTejtekdy(DateUtil.getDate(y, 5, 1));
        // A page size of 4 with five members means a count of 5 lines shows the print does not
        // stop after the first page.
        request.setMaxResults(4);
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(TskzKsdpAppService.class).print(request));

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertEquals(5, SyoyTestSupport.output(batst).size());
    }

    /** A member holding a second staff entry (a concurrent contract) is printed once. */
    @Test
    public void aMemberWithTwoStaffEntriesIsPrintedOnce() throws Exception {
        GtjiPrintTestSupport.registerUser("TskzKsdp");
        int id = TestIds.unique(970000, 1000, 2);
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        int y = Integer.parseInt(nen);
        JAgmti second = jagmti(id);
        // The second entry changes only the kyosyoid and the staff number, so both entries point
        // at person id and the one foundation record.
        second.getComp_id().setKyosyoid(id + 1);
        second.setKysykNo("T" + id + "B");
        JkhnPrintTestSupport.save(jjnkjn(id), jagmti(id), second, jtskzd(id, DateUtil.getMaximumDate()),
                jtsktk(id, nen, 100));

        TskzKsdpRequest request = new TskzKsdpRequest();
        request.setTaisyonen(nen);
        request.setTzaidankijudy(DateUtil.getDate(y, 4, 1));
        request.setTejtekdy(DateUtil.getDate(y, 5, 1));
        // Only the first staff number is requested, and the expected single line shows the person
        // appears once.
        request.setKysykNo("T" + id);
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(TskzKsdpAppService.class).print(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        List<String> lines = SyoyTestSupport.output(batst);
        assertEquals(lines.toString(), 1, lines.size());
    }
}
