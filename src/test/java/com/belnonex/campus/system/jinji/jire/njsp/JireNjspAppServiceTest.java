/*
 * Tests 任用心得 through JireNjspAppService. The staff, busyo and syokui helpers build contract,
 * department and rank rows whose periods either end on PREDY or start on HATUREDY. A
 * JireNjspRequest with haturedy HATUREDY and naijidy PREDY is passed to countJireNjspList and
 * printJireNjspList. The first test also sets break keys and a sort order and checks the line
 * order, the former and new values, and the page-group field.
 */
package com.belnonex.campus.system.jinji.jire.njsp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jinji.jire.njsp.app.JireNjspAppService;
import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 任用心得: only the staff whose department or rank starts on the appointment date are printed, with the
 * department and rank held the day before beside the new ones, one page group per affiliation.
 */
public class JireNjspAppServiceTest {

    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date HATUREDY = new GregorianCalendar(2015, 3, 1).getTime();
    /**
     * With zero-based months, PREDY is the day before HATUREDY. A period ending on PREDY followed
     * by one starting on HATUREDY puts the change exactly on the appointment date.
     */
    private static final Date PREDY = new GregorianCalendar(2015, 2, 31).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JireNjsp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * ksyzkcd1 is the affiliation that the break key "syozkcd1" groups pages by in the first test.
     */
    private static JAgmti staff(int id, String kysykNo, String ksyzkcd1) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(Y2099);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("任用 " + kysykNo);
        jagmti.setKsetticd("1");
        jagmti.setKsyzkcd1(ksyzkcd1);
        return jagmti;
    }

    /**
     * zaisttdy repeats the period start. JKjnbuPK's other key parts stay fixed at 1 and 0.
     */
    private static JKjnbu busyo(int id, Date from, Date to, String busyocd1) {
        JKjnbu jkjnbu = new JKjnbu();
        jkjnbu.setComp_id(new JKjnbuPK(id, 1, 0, from));
        jkjnbu.setTekenddy(to);
        jkjnbu.setKojinId(id);
        jkjnbu.setBusyocd1(busyocd1);
        jkjnbu.setZaisttdy(from);
        return jkjnbu;
    }

    private static JSykyk syokui(int id, Date from, Date to, String syokuicd) {
        JSykyk jsykyk = new JSykyk();
        jsykyk.setComp_id(new JSykykPK(id, 0, from));
        jsykyk.setTekenddy(to);
        jsykyk.setKojinId(id);
        jsykyk.setSyokuicd(syokuicd);
        return jsykyk;
    }

    @Test
    public void staffMovingOnTheDateArePrintedWithFormerPost() throws Exception {
        JireNjspAppService service = ApplicationServiceRegistry.getServiceObject(JireNjspAppService.class);
        // The test uses the ids id, id + 1 and id + 2.
        int id = TestIds.unique(930000, 20000, 3);
        String prefix = "N" + id;
        // department changes on the date
        JkhnPrintTestSupport.save(staff(id, prefix + "1", "10"), busyo(id, Y2000, PREDY, "B1"),
                busyo(id, HATUREDY, Y2099, "B2"), syokui(id, Y2000, Y2099, "S1"));
        // rank changes on the date, in another affiliation
        JkhnPrintTestSupport.save(staff(id + 1, prefix + "2", "20"), busyo(id + 1, Y2000, Y2099, "B3"),
                syokui(id + 1, Y2000, PREDY, "S1"), syokui(id + 1, HATUREDY, Y2099, "S2"));
        // no change: not printed
        JkhnPrintTestSupport.save(staff(id + 2, prefix + "3", "10"), busyo(id + 2, Y2000, Y2099, "B4"),
                syokui(id + 2, Y2000, Y2099, "S1"));

        JireNjspRequest request = new JireNjspRequest();
        request.setKysykNo(prefix);
        request.setHaturedy(HATUREDY);
        // naijidy is the day before the appointment date, which is when the former department and
        // rank are held.
        request.setNaijidy(PREDY);
        // The third staff member has no department or rank starting on HATUREDY, so two are
        // counted.
        assertEquals(Integer.valueOf(2), service.countJireNjspList(request));

        // Break keys settiCd then syozkcd1. All three staff share ksetticd "1", so only the
        // affiliations "10" and "20" of the two printed staff split the pages.
        BreakKeyItemList breakkey = new BreakKeyItemList();
        breakkey.add(new BreakKeyItem("settiCd", "設置"));
        breakkey.add(new BreakKeyItem("syozkcd1", "所属1"));
        request.getPrintInfo().setBreakPage(breakkey);
        // the screen's department-then-name order
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("busyocd1", "部署1"));
        sort.add(new SortItem("shimeiK", "カナ氏名"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(service.printJireNjspList(request));
        assertEquals(2, lines.size());
        String moved = lines.get(0);
        assertTrue(moved, moved.contains(prefix + "1") && moved.indexOf("B1") < moved.indexOf("B2"));
        String promoted = lines.get(1);
        assertTrue(promoted, promoted.contains(prefix + "2") && promoted.indexOf("S1") < promoted.indexOf("S2"));
        // one page group per affiliation
        assertEquals("1", moved.split(",")[1]);
        assertEquals("2", promoted.split(",")[1]);
    }

    /** a member whose contract changes on the date too is printed once */
    @Test
    public void aContractEndedBeforeTheDateIsNotPrinted() throws Exception {
        int id = TestIds.unique(930000, 20000, 3);
        JAgmti first = staff(id, "C" + id, "10");
        // The first contract ends on PREDY and the second starts on HATUREDY, as contract number 2
        // with affiliation "20". The department change falls on the same date.
        first.setKeienddy(PREDY);
        JAgmti second = staff(id, "C" + id, "20");
        second.getComp_id().setKeyakNo(2);
        second.setKeisttdy(HATUREDY);
        JkhnPrintTestSupport.save(first, second, busyo(id, Y2000, PREDY, "B1"), busyo(id, HATUREDY, Y2099, "B2"),
                syokui(id, Y2000, Y2099, "S1"));

        JireNjspRequest request = new JireNjspRequest();
        request.setKysykNo("C" + id);
        request.setHaturedy(HATUREDY);
        request.setNaijidy(PREDY);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JireNjspAppService.class).printJireNjspList(request));
        // The contract change must not produce a second line for the same staff member.
        assertEquals(1, lines.size());
    }
}
