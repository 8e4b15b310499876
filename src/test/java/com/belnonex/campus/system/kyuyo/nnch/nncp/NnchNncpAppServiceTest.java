/*
 * Tests the NnchNncp print of year-end results. It saves staff with JNecho and JNchko rows for
 * 2025, prints through the service, and reads the lines back through NnchTestSupport.printed. The
 * tests check four things: which staff are printed by default, how the zero-tax flag and year-end
 * class change that, that a person with two entries is printed once, and that the unit of summing
 * comes ahead of the sort.
 */
package com.belnonex.campus.system.kyuyo.nnch.nncp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.nncp.app.NnchNncpAppService;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 年調一覧表印刷: staff with a year-end result of the year are printed with their deductions; the year-end class
 * narrows them and those with no tax withheld are left out unless asked for.
 */
public class NnchNncpAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchNncp");
        // Sets the UNYOU_JINKYU value "maxcount" to "1" in the user environment before each test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Year-end result of 2025 for the person. chosyzgk is the tax amount checked by the zero-tax
     * filter, and syotokgk is fixed at "5000000".
     */
    private static JNecho jnecho(int id, String nencyokn, String chosyzgk) {
        JNecho jnecho = new JNecho();
        jnecho.setComp_id(new JNechoPK(id, "2025"));
        jnecho.setNencyokn(nencyokn);
        jnecho.setChosyzgk(chosyzgk);
        jnecho.setSyotokgk("5000000");
        return jnecho;
    }

    @Test
    public void yearEndResultsArePrinted() throws Exception {
        int id = TestIds.unique(750000, 3330, 3);
        String no = "Y" + id;
        JNchko jnchko = new JNchko();
        jnchko.setComp_id(new JNchkoPK(id, "2025"));
        jnchko.setSehokjgk(40000);
        // Person id has class "1", tax 120000 and a JNchko of 40000. Person id + 1 has class "2"
        // and tax "0". Person id + 2 has no result at all.
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "一"), NnchTestSupport.staff(id + 1, no + "2", "二"),
                NnchTestSupport.staff(id + 2, no + "3", "三"), jnecho(id, "1", "120000"), jnchko,
                jnecho(id + 1, "2", "0"));

        NnchNncpRequest request = new NnchNncpRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "3");
        NnchNncpAppService service = ApplicationServiceRegistry.getServiceObject(NnchNncpAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        // By default only id is printed. id + 1 is left out for its tax of 0, and id + 2 has no
        // result for the year.
        assertEquals(lines.toString(), 1, lines.size());
        // The line carries the staff number, name, class 1 and income 5000000, then the tax 120000
        // and, two fields later, the JNchko amount 40000.
        assertTrue(lines.get(0), lines.get(0).startsWith("年調一覧表,2025,") && lines.get(0).contains(no + "1,一,1,5000000,")
                && lines.get(0).contains(",120000,,,40000,"));

        request.setGenchozeroflg("1");
        // With genchozeroflg "1" the zero-tax person id + 1 is printed as well. id + 2 still is
        // not, so two lines come out.
        assertEquals(2, NnchTestSupport.printed(service.print(request)).size());
        request.setNencyokn("2");
        lines = NnchTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // Class "2" narrows the list to id + 1 alone.
        assertTrue(lines.get(0), lines.get(0).contains(no + "2"));
    }

    /** A person holding a second staff entry (a concurrent contract) is printed once. */
    @Test
    public void aPersonWithTwoContractsIsPrintedOnce() throws Exception {
        int id = TestIds.unique(750000, 3330, 3);
        String no = "Y" + id;
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "兼");
        // The second entry is for the same person with kyosyoid id + 1 and number no + "2", and
        // both numbers are in the range.
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "兼"), second, jnecho(id, "1", "120000"));

        NnchNncpRequest request = new NnchNncpRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchNncpAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
    }

    /** 集計単位 所属 with 所属区分 所属１: the staff of one 所属１ come together, then in the screen's sort */
    @Test
    public void theUnitOfSummingLeadsTheOrder() throws Exception {
        int id = TestIds.unique(750000, 3330, 3);
        String no = "Y" + id;
        // The section codes 1 are "2", "1", "2" for staff no1 to no3. Summing by section 1 should
        // put no2 first, though it is second by number.
        String[] syozkcd1 = {"2", "1", "2"};
        for (int i = 0; i < 3; i++) {
            JAgmtr staff = NnchTestSupport.staff(id + i, no + (i + 1), "集" + i);
            // All three staff share ksetticd "1", so only ksyzkcd1 separates them in the summing
            // unit.
            staff.setKsetticd("1");
            staff.setKsyzkcd1(syozkcd1[i]);
            NnchTestSupport.save(staff, jnecho(id + i, "1", "1000"));
        }

        NnchNncpRequest request = new NnchNncpRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "3");
        request.setSyukeikn(KubunJkcmn.SYUKEI_SYOZOKU);
        request.setSyozkkn(KubunJkcmn.SYOZOKU_SYOZOKU1);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(NnchNncpRequest.SORT_KYSYK_NO, "職員番号"));
        request.setSort(sort);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchNncpAppService.class).print(request));
        assertEquals(lines.toString(), 3, lines.size());
        // The order is no2 under section 1, then no1 and no3 under section 2. Within one section
        // the screen's sort by staff number decides.
        assertTrue(lines.toString(), lines.get(0).contains(",1,1," + no + "2,") && lines.get(1).contains(",1,2," + no + "1,")
                && lines.get(2).contains(",1,2," + no + "3,"));
    }
}
