/*
 * Tests the appointment record print. One test saves a department (Syozk), one history row
 * (JAgmtr) in it, and three appointment records (JHatrk) of the hiring, transfer and retirement
 * kinds. It then prints with only hiring and transfer chosen. The print runs in data mode, and
 * JkhnPrintTestSupport.printed waits for the batch, checks it ended normally and returns the form
 * data as lines. setUp registers the function's user and sets the UNYOU_JINKYU value "maxcount" to
 * "1".
 */
package com.belnonex.campus.system.jinji.jkhn.hrkp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JHatrk;
import com.belnonex.campus.domain.JHatrkPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jinji.jkhn.hrkp.app.JkhnHrkpAppService;
import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpRequest;

import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/**
 * 発令記録帳票: the appointment records of the chosen appointment kinds are printed for the staff found.
 */
public class JkhnHrkpAppServiceTest {

    /**
     * Dates are counted in days from the epoch, times 86400 seconds times 1000 milliseconds. The
     * history row runs from day 10000 to day 30000.
     */
    private static final Date FROM = new Date(1000L * 86400 * 10000);
    private static final Date TO = new Date(1000L * 86400 * 30000);

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JkhnHrkp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a record of staff `kyosyoid` dated `day` days after the epoch, of kind `jireikn`. The
     * reason code R1 and the key's "1" show up in the printed line.
     */
    private static JHatrk hatrk(int kyosyoid, int day, String jireikn) {
        JHatrk h = new JHatrk();
        h.setComp_id(new JHatrkPK(kyosyoid, new Date(1000L * 86400 * day), jireikn, "1", 0, 1));
        h.setKojinId(kyosyoid);
        h.setJirjiycd("R1");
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

    @Test
    public void recordsOfTheChosenKindsArePrinted() throws Exception {
        // The establishment code "H" plus id gives this run's rows an establishment of their own
        // to search.
        int id = TestIds.unique(9480000, 1000, 1);
        String setti = "H" + id;
        JAgmtr a = JkhnPrintTestSupport.agmtr(id, setti, FROM, TO);
        // The contract's department name and the saved Syozk name are both "dept", and the printed
        // line carries "dept".
        a.setKszknamc("dept");
        inSyozk(a);
        String saiyo = KubunJkcmn.JIREI_SAIYO.getValue();
        String ido = KubunJkcmn.JIREI_IDO.getValue();
        // The records fall on days 19000, 20001 and 20500. Only the first two kinds are chosen
        // below, so the retirement record is left out.
        JkhnPrintTestSupport.save(syozk(setti, "dept"), a, hatrk(id, 19000, saiyo), hatrk(id, 20001, ido),
                hatrk(id, 20500, KubunJkcmn.JIREI_TAISYOKU.getValue()));

        JkhnHrkpRequest request = new JkhnHrkpRequest();
        // The base date, day 20000, lies between FROM and TO, so the history row is in force.
        request.setYukoKijundy(new Date(1000L * 86400 * 20000));
        // The request names JAgmtr, with the alias jagmtr, as the entity the staff are searched
        // from.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setSettiCd(setti);
        request.setJireikns(Arrays.asList(saiyo, ido));
        // DATA mode makes the batch produce form data that printed() can download and split into
        // lines.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // Title, staff number, name, an empty column and the department name open each expected
        // line.
        String line = "発令記録簿,N" + id + ",name" + id + ",,dept,";
        // One line per chosen record, in date order: day 19000 gives the first date, day 20001 the
        // second.
        assertEquals(Arrays.asList(line + "2022/01/08," + saiyo + ",1,R1,,", line + "2024/10/05," + ido + ",1,R1,,"),
                JkhnPrintTestSupport.printed(
                        ApplicationServiceRegistry.getServiceObject(JkhnHrkpAppService.class).print(request)));
    }
}
