/*
 * Checks the personal history ledger print. setUp saves one department, two staff contracts and
 * three appointment rows, all under an establishment code built from a fresh id. print then sends
 * a data-mode PDF request for that establishment and returns the printed lines through
 * JkhnPrintTestSupport. The test compares the whole line list with no sex condition, then only the
 * line count with sex code "1".
 */
package com.belnonex.campus.system.jinji.jkhn.krkp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JHatrk;
import com.belnonex.campus.domain.JHatrkPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jinji.jkhn.krkp.app.JkhnKrkpAppService;
import com.belnonex.campus.system.jinji.jkhn.krkp.bean.JkhnKrkpRequest;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 個人別履歴簿帳 (勤務校人事異動情報): for each staff member of the establishment the appointment records are
 * printed in date order; the sex condition narrows the staff.
 */
public class JkhnKrkpAppServiceTest {

    /**
     * FROM and TO are day counts after the epoch (10000 and 30000 days), converted to
     * milliseconds. Every contract runs over this span, so print's base date of day 20000 falls
     * inside it.
     */
    private static final Date FROM = new Date(1000L * 86400 * 10000);
    private static final Date TO = new Date(1000L * 86400 * 30000);

    private int id;
    private String setti;

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JkhnKrkp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        id = TestIds.unique(9470000, 1000, 2);
        // Prefixing the fresh id with "X" gives each run its own establishment code, and print
        // filters on that code, so only this run's rows are printed.
        setti = "X" + id;
        // Staff id has sex "1" and id + 1 has "2". The day 20001 appointment (code 11) is saved
        // before the day 19000 one (code 10), so the expected order can only come from sorting,
        // not from the order of saving.
        JkhnPrintTestSupport.save(syozk(setti, "dept"), agmtr(id, "1"), agmtr(id + 1, "2"),
                hatrk(id, 20001, "11"), hatrk(id, 19000, "10"), hatrk(id + 1, 19500, "12"));
    }

    private JAgmtr agmtr(int kyosyoid, String seibetkn) {
        JAgmtr a = JkhnPrintTestSupport.agmtr(kyosyoid, setti, FROM, TO);
        a.setKszknamc("dept");
        // Department codes 1 to 5 must equal the "00" key that syozk saves. That key is how the
        // name "dept" reaches the printed line.
        inSyozk(a);
        a.setSeibetkn(seibetkn);
        return a;
    }

    private static JHatrk hatrk(int kyosyoid, int day, String jireikn) {
        JHatrk h = new JHatrk();
        // The key's date is the given day count after the epoch, the same conversion as FROM and
        // TO. The test expects day 19000 to print as 2022/01/08.
        h.setComp_id(new JHatrkPK(kyosyoid, new Date(1000L * 86400 * day), jireikn, "1", 0, 1));
        h.setKojinId(kyosyoid);
        h.setUpdateno(0);
        return h;
    }

    /** the department (all six codes) the contract's 所属名 is read from */
    private static Syozk syozk(String setti, String name) {
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(setti, "00", "00", "00", "00", "00"));
        syozk.setSzknamC(name);
        return syozk;
    }

    /** puts the contract in the department {@link #syozk} saves */
    private static void inSyozk(JAgmtr row) {
        row.setKsyzkcd1("00");
        row.setKsyzkcd2("00");
        row.setKsyzkcd3("00");
        row.setKsyzkcd4("00");
        row.setKsyzkcd5("00");
    }

    private List<String> print(String seibetkn) throws Exception {
        JkhnKrkpRequest request = new JkhnKrkpRequest();
        // Day 20000 lies between FROM (10000) and TO (30000), so both contracts are valid on the
        // base date.
        request.setYukoKijundy(new Date(1000L * 86400 * 20000));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setSettiCd(setti);
        // Null leaves the sex unrestricted. "1" keeps only staff id, whose contract carries sex
        // "1".
        request.setSeibetkn(seibetkn);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // The service's print returns a batch id, and printed reads that batch's output back as
        // one string per line.
        return JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JkhnKrkpAppService.class).print(request));
    }

    @Test
    public void appointmentRecordsArePrintedPerStaffInDateOrder() throws Exception {
        // a and b are the leading columns of each staff member's lines: the title, the staff
        // number "N" + id, the name, empty columns and the department name. Each expected line
        // then adds the date, the appointment code and the remaining columns.
        String a = "個人別履歴簿帳,N" + id + ",name" + id + ",,,,dept,";
        String b = "個人別履歴簿帳,N" + (id + 1) + ",name" + (id + 1) + ",,,,dept,";
        // Lines are grouped per staff member and then dated. Id's day 19000 and day 20001 rows
        // come before id + 1's day 19500 row, even though 19500 is earlier than 20001.
        assertEquals(Arrays.asList(a + "2022/01/08,10,1,,", a + "2024/10/05,11,1,,", b + "2023/05/23,12,1,,"),
                print(null));
        // the sex condition leaves the second staff member out
        assertEquals(2, print("1").size());
    }
}
