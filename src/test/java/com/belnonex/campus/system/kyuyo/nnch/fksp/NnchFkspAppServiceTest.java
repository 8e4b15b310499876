/*
 * Checks the declaration print of NnchFkspAppService. With only the dependants chosen, all other
 * columns stay empty. Target year 2026 drops the dependant whose period ended in 2025, while 2025
 * keeps both. A person with two staff ids is printed once, under the first id, by both this
 * service and NnchFkopAppService.
 */
package com.belnonex.campus.system.kyuyo.nnch.fksp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.fkop.NnchFkopAppServiceTest;
import com.belnonex.campus.system.kyuyo.nnch.fkop.app.NnchFkopAppService;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;
import com.belnonex.campus.system.kyuyo.nnch.fksp.app.NnchFkspAppService;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 扶養控除申告書の印刷: with only the dependants chosen, the name, address and spouse stay blank; the dependants of
 * January 1 of the target year are printed.
 */
public class NnchFkspAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchFksp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void onlyTheChosenItemsArePrinted() throws Exception {
        // The id range keeps these rows apart from the Fkop test's range.
        int id = TestIds.unique(990000, 9000, 1);
        String no = "FS" + id;
        // Reuses the Fkop data: an address, a spouse and two dependants, the second ending on
        // 2025/12/31.
        NnchFkopAppServiceTest.save(id, no);

        NnchFkspRequest request = new NnchFkspRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setTaisyonen("2026");
        // Only the dependants are chosen, so the name, address and spouse columns stay empty.
        request.setFuyoinf(true);
        NnchFkspAppService service = ApplicationServiceRegistry.getServiceObject(NnchFkspAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        // Title and year, then empty columns up to the one remaining dependant.
        assertEquals("扶養控除等申告書,2026,,,,,,,,,,,,,,,,,,,,,,,,,,,扶養 一郎,03,2010/04/01,,,,1", lines.get(0));

        // in 2025 the second dependant is still in the period
        request.setTaisyonen("2025");
        // As of 2025/01/01, 扶養 次郎's period, which ends on 2025/12/31, still applies, so both
        // dependants are printed.
        lines = NnchTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertEquals(true, lines.get(0).endsWith(",扶養 一郎,03,2010/04/01,,,,1,扶養 次郎,03,1995/04/01,,,,1"));
    }

    /** a person with a second contract (staff id) in force gets one declaration, of the first staff id (Fkop too) */
    @Test
    public void aPersonWithTwoContractsGetsOneDeclaration() throws Exception {
        int id = TestIds.unique(990000, 9000, 2);
        String no = "FS" + id;
        // The first staff row gets the number no + "1".
        NnchFkopAppServiceTest.save(id, no + "1");
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "扶養 太郎");
        // A second staff row for the same person, with staff id id + 1 and the number no + "2".
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(second);

        NnchFkspRequest request = new NnchFkspRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // The request number no is the leading part of both staff numbers.
        request.setKysykNo(no);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setTaisyonen("2026");
        // Choosing the staff number puts it in the line, so the test can see which staff id was
        // printed.
        request.setKyosykcd(true);
        List<String> lines = NnchTestSupport.printed(
            ApplicationServiceRegistry.getServiceObject(NnchFkspAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The one line carries the first number no + "1".
        assertEquals(true, lines.get(0).contains("," + no + "1,"));

        NnchFkopRequest fkop = new NnchFkopRequest();
        fkop.setFromName("JAgmtr");
        fkop.setFromAliasName("jagmtr");
        fkop.setKysykNo(no);
        fkop.setYukoKijundy(request.getYukoKijundy());
        fkop.setTaisyonen("2026");
        fkop.setKyosykcd(true);
        // The Fkop service is asked the same way and also gives a single line.
        assertEquals(1, NnchTestSupport.printed(
            ApplicationServiceRegistry.getServiceObject(NnchFkopAppService.class).print(fkop)).size());
    }
}
