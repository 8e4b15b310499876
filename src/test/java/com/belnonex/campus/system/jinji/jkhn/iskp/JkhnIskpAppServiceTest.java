/*
 * Tests the letter print. It saves a department and two staff members of one establishment, with
 * unit-price ranks T1 and T2. It then prints with rank T2 and document code B1. Exactly one line
 * is expected, for id+1, carrying the document code, the appointment date, the staff number and
 * name, the department name, the contract period and the rank.
 */
package com.belnonex.campus.system.jinji.jkhn.iskp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jinji.jkhn.iskp.app.JkhnIskpAppService;
import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpRequest;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * 委嘱状出力: one letter line per staff member found on the system date, dated with the screen's date; the
 * unit-price rank narrows the staff; the chosen document code goes with each line.
 */
public class JkhnIskpAppServiceTest {

    /**
     * GregorianCalendar months count from zero; the contract runs from the start of the first year
     * to the end of the last, so the request's system date lies inside it.
     */
    private static final Date FROM = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date TO = new GregorianCalendar(2099, 11, 31).getTime();

    /**
     * Builds a contract of staff `id` with rank `tnkrnkcd` in the department that syozk saves; its
     * short department name "dept" matches the Syozk short name.
     */
    private static JAgmti staff(int id, String tnkrnkcd, String setti) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, FROM, 1));
        jagmti.setTekenddy(TO);
        jagmti.setKeisttdy(FROM);
        jagmti.setKeienddy(TO);
        jagmti.setKysykNo("K" + id);
        jagmti.setShimeiC("name" + id);
        jagmti.setKsetticd(setti);
        jagmti.setKszknamr("dept");
        jagmti.setTnkrnkcd(tnkrnkcd);
        inSyozk(jagmti);
        return jagmti;
    }

    /** the department (all six codes) the contract's 所属名 is read from */
    private static Syozk syozk(String setti, String name) {
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(setti, "00", "00", "00", "00", "00"));
        syozk.setSzknamR(name);
        return syozk;
    }

    /** puts the contract in the department {@link #syozk} saves */
    private static void inSyozk(JAgmti row) {
        row.setKsyzkcd1("00");
        row.setKsyzkcd2("00");
        row.setKsyzkcd3("00");
        row.setKsyzkcd4("00");
        row.setKsyzkcd5("00");
    }

    @Test
    public void lettersArePrintedForTheStaffFound() throws Exception {
        // This class has no @Before, so the test registers the user and sets "maxcount" itself.
        JkhnPrintTestSupport.registerUser("JkhnIskp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int id = TestIds.unique(9500000, 1000, 2);
        String setti = "I" + id;
        JkhnPrintTestSupport.save(syozk(setti, "dept"), staff(id, "T1", setti), staff(id + 1, "T2", setti));

        JkhnIskpRequest request = new JkhnIskpRequest();
        request.setSettiCd(setti);
        // The appointment date is a month after the system date; the printed date matches the
        // appointment date, so the line is dated from the screen's date field.
        request.setHaturedy(new GregorianCalendar(2016, 3, 1).getTime());
        request.setSysdate(new GregorianCalendar(2016, 2, 1).getTime());
        // Rank T2 leaves out staff member id, who has rank T1.
        request.setTnkrnkcd("T2");
        request.setBunsyocd("B1");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // The two dates near the end are the contract's FROM and TO.
        assertEquals(Arrays.asList("委嘱状,B1,2016/04/01,K" + (id + 1) + ",name" + (id + 1) + ",,dept,,2000/01/01,2099/12/31,T2"),
                JkhnPrintTestSupport.printed(
                        ApplicationServiceRegistry.getServiceObject(JkhnIskpAppService.class).print(request)));
    }
}
