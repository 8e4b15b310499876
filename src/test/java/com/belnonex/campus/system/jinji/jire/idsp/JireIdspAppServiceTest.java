/*
 * Checks the 人事異動予定数報告 count and print. The staff builder returns a staff record, a department
 * assignment starting on a given date, and a rank; the department and rank builders supply the
 * names that appear in the output. The first test has two staff join one department on HATUREDY
 * while a third has sat in another since Y2000, then counts and prints at the first level, with
 * and without departments that have no transfers. The second test places one staff member five
 * levels deep and prints at the fifth level and at the full department level, to see which master
 * gives the name.
 */
package com.belnonex.campus.system.jinji.jire.idsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JBusy1;
import com.belnonex.campus.domain.JBusy1PK;
import com.belnonex.campus.domain.JBusy5;
import com.belnonex.campus.domain.JBusy5PK;
import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.common.bean.BusyoOutputType;
import com.belnonex.campus.system.jinji.jire.idsp.app.JireIdspAppService;
import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 人事異動予定数報告: the staff whose department starts on the date are counted per department and rank; departments
 * without any are printed only when asked for.
 */
public class JireIdspAppServiceTest {

    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    /**
     * With zero-based months, HATUREDY falls on the first of April; Y2000 and Y2099 bound every
     * record.
     */
    private static final Date HATUREDY = new GregorianCalendar(2018, 3, 1).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        // Registers the user and sets maxcount to 1 in its environment before each test.
        JkhnPrintTestSupport.registerUser("JireIdsp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Returns the three records as one array so a single save call takes them all. busyoFrom
     * starts the department assignment, so it decides whether the staff member counts as joining
     * on HATUREDY. The rank starts at Y2000 and is in force on any test date.
     */
    private static Object[] staff(int id, String kysykNo, Date busyoFrom, String busyocd1, String syokuicd) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKysykNo(kysykNo);
        JKjnbu jkjnbu = new JKjnbu();
        jkjnbu.setComp_id(new JKjnbuPK(id, 1, 0, busyoFrom));
        jkjnbu.setTekenddy(Y2099);
        jkjnbu.setBusyocd1(busyocd1);
        JSykyk jsykyk = new JSykyk();
        jsykyk.setComp_id(new JSykykPK(id, 0, Y2000));
        jsykyk.setTekenddy(Y2099);
        jsykyk.setSyokuicd(syokuicd);
        return new Object[] {jagmti, jkjnbu, jsykyk};
    }

    /**
     * A first-level department master valid from Y2000. At BUSYO1 its name follows the code and
     * four empty fields in the printed row.
     */
    private static JBusy1 busyo(String busyocd1, String name) {
        JBusy1 jbusy1 = new JBusy1();
        jbusy1.setComp_id(new JBusy1PK(Y2000, busyocd1));
        jbusy1.setTekenddy(Y2099);
        jbusy1.setBsynamC(name);
        return jbusy1;
    }

    /**
     * A rank code whose short name heads a count column. The order of the request's list fixes the
     * column order: 教授 then 講師 in the first test.
     */
    private static Code syokui(String codeNo, String codnamR) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_SYOKUI.getValue(), codeNo));
        code.setCodnamR(codnamR);
        return code;
    }

    @Test
    public void transfersAreCountedPerDepartmentAndRank() throws Exception {
        JireIdspAppService service = ApplicationServiceRegistry.getServiceObject(JireIdspAppService.class);
        int id = TestIds.unique(990000, 3000, 3);
        String prefix = "S" + id;
        // Department and rank codes carry the run's id, so rows from other data cannot match the
        // expected text.
        String moved = "M" + id;
        String quiet = "Q" + id;
        JkhnPrintTestSupport.save(busyo(moved, "異動先" + id), busyo(quiet, "異動無" + id));
        JkhnPrintTestSupport.save(staff(id, prefix + "1", HATUREDY, moved, "P" + id));
        JkhnPrintTestSupport.save(staff(id + 1, prefix + "2", HATUREDY, moved, "L" + id));
        // in the department since before the date: not counted
        JkhnPrintTestSupport.save(staff(id + 2, prefix + "3", Y2000, quiet, "P" + id));

        JireIdspRequest request = new JireIdspRequest();
        // The prefix limits the count and print to the three staff saved here.
        request.setKysykNo(prefix);
        request.setHaturedy(HATUREDY);
        request.setOutputType(BusyoOutputType.BUSYO1);
        request.setSyokuiCodeList(Arrays.asList(syokui("P" + id, "教授"), syokui("L" + id, "講師")));
        // The count is 1 because only the moved department has anyone joining on HATUREDY. Quiet's
        // staff member started in Y2000, and without includeNoIdou quiet is left out.
        assertEquals(1, service.countJireIdspList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.printJireIdspList(request));
        assertEquals(1, lines.size());
        // Expected row layout: the department code, four empty fields, the name, then each listed
        // rank's name and count. Staff 1 as 教授 and staff 2 as 講師 give one each.
        assertTrue(lines.get(0), lines.get(0).contains(moved + ",,,,,異動先" + id + ",教授,1,講師,1,"));

        // With includeNoIdou the line count is no longer fixed, so the loop looks through all
        // lines for quiet's row with zero in both rank columns.
        request.setIncludeNoIdou(true);
        lines = JkhnPrintTestSupport.printed(service.printJireIdspList(request));
        boolean found = false;
        for (String line : lines) {
            // The |= keeps found true once any line has matched.
            found |= line.contains(quiet + ",,,,,異動無" + id + ",教授,0,講師,0,");
        }
        assertTrue(lines.toString(), found);
    }

    @Test
    public void fifthLevelIsCountedUnderTheNameOfTheFifthLevelMaster() throws Exception {
        JireIdspAppService service = ApplicationServiceRegistry.getServiceObject(JireIdspAppService.class);
        int id = TestIds.unique(990000, 3000, 3);
        String[] cd = {"A" + id, "B" + id, "C" + id, "D" + id, "E" + id};
        // JBusyo holds all five codes with the name 部署名, and JBusy5 holds the same five codes with
        // 班名, so the two output types can be told apart by the name they print.
        JBusyo jbusyo = new JBusyo(new JBusyoPK(Y2000, cd[0], cd[1], cd[2], cd[3], cd[4]), Y2099, "部署名" + id);
        JBusy5 jbusy5 = new JBusy5();
        jbusy5.setComp_id(new JBusy5PK(Y2000, cd[0], cd[1], cd[2], cd[3], cd[4]));
        jbusy5.setTekenddy(Y2099);
        jbusy5.setBsynamC("班名" + id);
        // Element 1 of the staff array is the department assignment. It starts with only busyocd1,
        // and levels two to five are filled in here.
        Object[] moved = staff(id, "K" + id, HATUREDY, cd[0], "P" + id);
        JKjnbu jkjnbu = (JKjnbu) moved[1];
        jkjnbu.setBusyocd2(cd[1]);
        jkjnbu.setBusyocd3(cd[2]);
        jkjnbu.setBusyocd4(cd[3]);
        jkjnbu.setBusyocd5(cd[4]);
        JkhnPrintTestSupport.save(jbusyo, jbusy5);
        JkhnPrintTestSupport.save(moved);

        JireIdspRequest request = new JireIdspRequest();
        // The run's unique number narrows the print to this one staff member.
        request.setKysykNo("K" + id);
        request.setHaturedy(HATUREDY);
        request.setSyokuiCodeList(Arrays.asList(syokui("P" + id, "教授")));
        request.setOutputType(BusyoOutputType.BUSYO5);
        List<String> lines = JkhnPrintTestSupport.printed(service.printJireIdspList(request));
        assertEquals(1, lines.size());
        // At BUSYO5 the row shows the fifth-level code, then the JBusy5 name, then one 教授.
        assertTrue(lines.get(0), lines.get(0).contains(cd[4] + ",班名" + id + ",教授,1,"));
        // 部署 is the department master
        request.setOutputType(BusyoOutputType.BUSYO);
        lines = JkhnPrintTestSupport.printed(service.printJireIdspList(request));
        // At BUSYO the same fifth-level code is expected to carry the JBusyo name instead; only
        // the first line is checked.
        assertTrue(lines.get(0), lines.get(0).contains(cd[4] + ",部署名" + id + ",教授,1,"));
    }
}
