/*
 * Tests the 差額遡及計算結果チェックリスト print. It saves one staff row and four retroactive details, prints the
 * list for retroactive payment SKSYRTDY, class 1, and checks the lines. Details are grouped by
 * month, and amounts of the same pay item are summed over their himokucd values. A final line
 * totals the staff member, and the detail with another retroactive payment date is left out.
 */
package com.belnonex.campus.system.kyuyo.skyu.skyp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JSkmsi;
import com.belnonex.campus.domain.JSkmsiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.skyu.skyp.app.SkyuSkypAppService;
import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 差額遡及計算結果チェックリスト: the retroactive details of the setting's payment are printed per month and
 * pay item (before, after, difference), with a total row per staff member.
 */
public class SkyuSkypAppServiceTest {

    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    /**
     * Months count from 0: MAY is 2025/05/21, JUNE is 2025/06/21 and SKSYRTDY is 2025/10/21.
     */
    private static final Date MAY = new GregorianCalendar(2025, 4, 21).getTime();
    private static final Date JUNE = new GregorianCalendar(2025, 5, 21).getTime();
    private static final Date SKSYRTDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("SkyuSkyp");
        // Sets maxcount = 1 in the environment of the user just registered, so it must follow
        // registerUser.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * A detail keyed by month syoritdy, himokucd and item ksnkmkcd, tied to retroactive payment
     * sksyrtdy, class 1.
     */
    private static JSkmsi skmsi(int id, Date syoritdy, String himokucd, String ksnkmkcd, Date sksyrtdy, int zen,
            int value) {
        JSkmsi jskmsi = new JSkmsi(new JSkmsiPK(id, "2025", syoritdy, "1", 1, himokucd, ksnkmkcd), id);
        jskmsi.setSksyrtdy(sksyrtdy);
        jskmsi.setSksikykn("1");
        jskmsi.setZenvalue(new BigDecimal(zen));
        jskmsi.setValue(new BigDecimal(value));
        return jskmsi;
    }

    @Test
    public void detailsArePrintedPerMonthWithTotal() throws Exception {
        SkyuSkypAppService service = ApplicationServiceRegistry.getServiceObject(SkyuSkypAppService.class);
        int id = TestIds.unique(930000, 50000, 1);
        String kysykNo = "K" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("遡及 太郎");
        jagmti.setZaisykkn("1");
        // May holds item 01 twice (A1 and B1); June holds item 02 and, under retroactive payment
        // date JUNE, item 03.
        JkhnPrintTestSupport.save(jagmti,
                skmsi(id, MAY, "A1", "01", SKSYRTDY, 1000, 1200),
                skmsi(id, MAY, "B1", "01", SKSYRTDY, 500, 600),
                skmsi(id, JUNE, "A1", "02", SKSYRTDY, 0, 50),
                // another retroactive payment: not printed
                skmsi(id, JUNE, "A1", "03", JUNE, 0, 70));

        SkyuSkypRequest request = new SkyuSkypRequest();
        request.setKysykNo(kysykNo);
        // The payment date and class select the details; item 03 carries JUNE and so matches
        // neither line.
        request.setSksyrtdy(SKSYRTDY);
        request.setSksikykn("1");
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // Two month lines and one total line.
        assertEquals(lines.toString(), 3, lines.size());
        // May: item 01 sums A1 and B1, 1000 + 500 = 1500 before and 1200 + 600 = 1800 after, a
        // difference of 300; item 02 has its column but no amounts that month.
        assertTrue(lines.get(0), lines.get(0).contains("差額遡及計算結果チェックリスト") && lines.get(0).contains(kysykNo)
                && lines.get(0).contains("遡及 太郎") && lines.get(0).contains("2025/05/21")
                && lines.get(0).contains(",01,1500,1800,300,02,,,"));
        // June: item 02 goes from 0 to 50, a difference of 50.
        assertTrue(lines.get(1), lines.get(1).contains("2025/06/21") && lines.get(1).endsWith(",02,0,50,50"));
        // The total line puts May's item 01 and June's item 02 side by side with the same amounts.
        assertTrue(lines.get(2), lines.get(2).contains(",1,01,1500,1800,300,02,0,50,50"));
    }
}
