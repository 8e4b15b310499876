/*
 * Saves two members, each with a staff row, 2025 annual pay and a teiji base row, then prints the
 * comparison through SnteHkgpAppService three times on the same request: with no option, with the
 * hokenketei option, and with the tokyusa option. Each print is read back as text lines with
 * SnteTestSupport.printed and the lines are counted. The person helper is public and static
 * because the SnteHkgd test builds its staff with it.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.snte.hkgp.app.SnteHkgpAppService;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpRequest;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 標準給与月額比較同意書: members of the year are printed with their annual pay and the teiji result; the options
 * keep those who asked for the annual average and those whose grade differs.
 */
public class SnteHkgpAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SnteHkgp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /** a staff row with the annual pay of 2025 and the teiji result; also used by the SnteHkgd test */
    public static Object[] person(int id, String no, String kibou, String tantkGo, String tantkGo2) {
        // kibou goes into hkiboflg of the annual pay; tantkGo is the annual pay's grade and
        // tantkGo2 the teiji base row's grade, so two different values give a member whose grades
        // differ.
        JNkygk jnkygk = new JNkygk();
        // The annual pay key holds the year as the string "2025", which matches syorinen 2025 in
        // the requests.
        jnkygk.setComp_id(new JNkygkPK(id, "2025"));
        jnkygk.setKihnkyo7(300000);
        jnkygk.setHkiboflg(kibou);
        jnkygk.setTantkGo(tantkGo);
        JKystk jkystk = new JKystk();
        jkystk.setComp_id(new JKystkPK(id, KubunKyuyo.SANTEI_TEIJI.getValue(), DateUtil.getDate(2025, 4, 1)));
        jkystk.setTantkGo(tantkGo2);
        // The three rows come back as one array, so a single SnteTestSupport.save call stores them
        // all.
        return new Object[] {SnteTestSupport.staff(id, no, "比較 " + id), jnkygk, jkystk};
    }

    @Test
    public void comparisonPrintedAndDownloaded() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "HK" + id;
        SnteTestSupport.save(SnteTestSupport.member(id, "44444", "55"));
        SnteTestSupport.save(SnteTestSupport.member(id + 1, "66666", "55"));
        // The first member asked for the annual average (TAISYOU_YES) and has grade 20 in the
        // annual pay but 23 in the teiji result; the second asked nothing and has 20 in both.
        SnteTestSupport.save(person(id, no + "1", KubunCommon.TAISYOU_YES.getValue(), "20", "23"));
        SnteTestSupport.save(person(id + 1, no + "2", null, "20", "20"));

        SnteHkgpRequest request = new SnteHkgpRequest();
        request.setKysykNo(no);
        request.setSyorinen(2025);
        request.setYukoKijundy(DateUtil.getDate(2025, 7, 1));
        request.setZaisykkn("1");
        request.setUseZaisykkn(Collections.singletonMap("1", ""));
        SnteHkgpAppService service = ApplicationServiceRegistry.getServiceObject(SnteHkgpAppService.class);
        List<String> lines = SnteTestSupport.printed(service.print(request));
        // With no option set, both members are printed, and the first line belongs to no + "1".
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(",2025," + no + "1,"));
        // The line carries the member values 55 and 44444 passed to member() and the annual pay
        // 300000 set in person.
        assertTrue(lines.get(0), lines.get(0).contains(",55,44444,300000,"));

        request.setHokenketeiFlg(true);
        // hokenketei keeps only the member who asked for the annual average, so one line remains.
        assertEquals(1, SnteTestSupport.printed(service.print(request)).size());
        // The flag is cleared before tokyusa is set, so the next count comes from the grade option
        // alone.
        request.setHokenketeiFlg(false);
        request.setTokyusaFlg(true);
        lines = SnteTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        // Only no + "1" has differing grades (20 against 23), so it is the single line left.
        assertTrue(lines.get(0), lines.get(0).contains(no + "1,"));
    }
}
