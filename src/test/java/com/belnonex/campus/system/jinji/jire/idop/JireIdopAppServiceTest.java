/*
 * Checks the 異動者名簿 print of JireIdopAppService from saved rows to printed lines. Each test saves
 * staff rows, 発令 codes whose cdkan02 gives the appointment kind, and appointments for the same ids
 * through JkhnPrintTestSupport. It then prints with a JireIdopRequest and reads the printed lines
 * back. The filters exercised are the approval state (OUTPUTTYPE), the list of kinds, the 発令日, and
 * the staff number, which acts as a prefix and keeps each test to its own id-based rows. setUp
 * runs before every test, registering the user and setting maxcount to 1 before any service call.
 */
package com.belnonex.campus.system.jinji.jire.idop;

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
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JIdoji;
import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.JSaikePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jire.idop.app.JireIdopAppService;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 異動者名簿: the appointments of the date in the chosen approval state and appointment kinds are printed with
 * their contents, one line per contract.
 */
public class JireIdopAppServiceTest {

    /**
     * GregorianCalendar months count from zero, so month 3 is April and month 11 is December. The
     * staff rows run from Y2000 to Y2099, which keeps them in force both on HATUREDY and today.
     */
    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date HATUREDY = new GregorianCalendar(2016, 3, 1).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JireIdop");
        // With maxcount at 1, results of more than one line, such as the first test's two lines,
        // must still all come out.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds one staff row in force from Y2000 to Y2099 for contract number 1, the last key value,
     * which the second test changes to 2. shimeiK is the kana name the first test sorts by, and
     * ksyzkcd1 "10" is the department code the second test looks for in the printed line.
     */
    private static JAgmti staff(int id, String kysykNo, String shimeiK) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(Y2099);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("異動 " + kysykNo);
        jagmti.setShimeiK(shimeiK);
        jagmti.setKsetticd("1");
        jagmti.setKsyzkcd1("10");
        return jagmti;
    }

    /**
     * cdkan02 carries the appointment kind that the request's jireikns are matched against.
     */
    private static Code hatrei(String codeNo, String jireikn) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_HATSUREI.getValue(), codeNo));
        code.setCodnamC("発令" + codeNo);
        code.setCdkan02(jireikn);
        return code;
    }

    /**
     * The approval date is left null only for the unapproved state: SINGI_MI_SYONIN gives syonindy
     * null, and SINGI_SYONIN gives HATUREDY.
     */
    private static JHatri hatri(int id, String hatreicd, String singiKn) {
        JHatri jhatri = new JHatri();
        jhatri.setKyosyoid(id);
        jhatri.setKojinId(id);
        jhatri.setHaturedy(HATUREDY);
        jhatri.setHatreicd(hatreicd);
        jhatri.setSingiKn(singiKn);
        jhatri.setSyonindy(KubunJkcmn.SINGI_MI_SYONIN.valueEquals(singiKn) ? null : HATUREDY);
        return jhatri;
    }

    @Test
    public void appointmentsOfTheDateArePrintedByStateAndKind() throws Exception {
        JireIdopAppService service = ApplicationServiceRegistry.getServiceObject(JireIdopAppService.class);
        int id = TestIds.unique(940000, 20000, 3);
        String prefix = "I" + id;
        String ido = "D" + id;
        String taisyoku = "T" + id;
        JkhnPrintTestSupport.save(hatrei(ido, KubunJkcmn.JIREI_IDO.getValue()),
                hatrei(taisyoku, KubunJkcmn.JIREI_TAISYOKU.getValue()),
                staff(id, prefix + "1", "B"), staff(id + 1, prefix + "2", "A"), staff(id + 2, prefix + "3", "C"));
        // approved transfer with two contracts
        JHatri moved = hatri(id, ido, KubunJkcmn.SINGI_SYONIN.getValue());
        // Saved on its own before the detail rows, because its 発令番号, read just below, is the key
        // those rows hang from.
        JkhnPrintTestSupport.save(moved);
        JIdoji jidoji = new JIdoji();
        jidoji.setHatureno(moved.getHatureno());
        // The first printed line is checked for "M9", which shows that the transfer detail is
        // printed with the appointment.
        jidoji.setMibunCd("M9");
        // Two JSaike rows numbered 1 and 2 under the same 発令番号 make the transfer print as two
        // lines, whose field 19 carries 1 and 2.
        JSaike first = new JSaike();
        first.setComp_id(new JSaikePK(moved.getHatureno(), 1));
        JSaike second = new JSaike();
        second.setComp_id(new JSaikePK(moved.getHatureno(), 2));
        // transfer not yet approved, and an approved retirement
        JkhnPrintTestSupport.save(jidoji, first, second, hatri(id + 1, ido, KubunJkcmn.SINGI_MI_SYONIN.getValue()),
                hatri(id + 2, taisyoku, KubunJkcmn.SINGI_SYONIN.getValue()));

        JireIdopRequest request = new JireIdopRequest();
        request.setKysykNo(prefix);
        request.setHaturedy(HATUREDY);
        request.setOutputType(JireIdopRequest.OUTPUTTYPE.SYONINZUMI);
        // Only the transfer kind is chosen. The approved retirement of id + 2 drops out by kind
        // and the unapproved transfer of id + 1 drops out by state, leaving the two lines of id.
        request.setJireikns(Arrays.asList(KubunJkcmn.JIREI_IDO.getValue()));
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(JireIdopRequest.SORT_JIREIDOP_KANASHIMEI, "カナ氏名"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(prefix + "1") && lines.get(0).contains("M9"));
        // After splitting on commas, zero-based field 19 is the contract number, so the lines come
        // in contract order, 1 then 2.
        assertEquals("1", lines.get(0).split(",")[19]);
        assertEquals("2", lines.get(1).split(",")[19]);

        // unapproved ones, every kind
        request.setOutputType(JireIdopRequest.OUTPUTTYPE.MISYONIN);
        // A null kind list lets every kind through. With MISYONIN, only id + 1's transfer is
        // unapproved, so the approved retirement stays out and one line is printed.
        request.setJireikns(null);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(prefix + "2"));
    }

    /** a staff member with two contracts in force (two staff rows) has the appointment printed once, under the first */
    @Test
    public void appointmentOfStaffWithTwoContractsIsPrintedOnce() throws Exception {
        int id = TestIds.unique(940000, 20000, 3);
        String ido = "K" + id;
        JAgmti second = staff(id, "W" + id, "A");
        // Same person and id as the first staff row, but contract number 2 in department "20", so
        // two staff rows exist for one appointment.
        second.getComp_id().setKeyakNo(2);
        second.setKsyzkcd1("20");
        JkhnPrintTestSupport.save(hatrei(ido, KubunJkcmn.JIREI_IDO.getValue()), staff(id, "W" + id, "A"), second,
                hatri(id, ido, KubunJkcmn.SINGI_SYONIN.getValue()));

        JireIdopRequest request = new JireIdopRequest();
        request.setKysykNo("W" + id);
        request.setHaturedy(HATUREDY);
        request.setOutputType(JireIdopRequest.OUTPUTTYPE.SYONINZUMI);
        // An empty kind list does not exclude the transfer, so here it works as no kind filter.
        request.setJireikns(Arrays.<String>asList());
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JireIdopAppService.class).print(request));
        assertEquals(1, lines.size());
        // The single line carries ",10,", the department of contract 1, not that of contract 2.
        assertTrue(lines.get(0), lines.get(0).contains(",10,"));
    }

    @Test
    public void aBlankDatePrintsTheAppointmentsOfEveryDate() throws Exception {
        int id = TestIds.unique(940000, 20000, 3);
        String ido = "E" + id;
        JAgmti jagmti = staff(id, "V" + id, "A");
        // Marked in office so the row passes the in-office condition put on the request below.
        jagmti.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        JkhnPrintTestSupport.save(hatrei(ido, KubunJkcmn.JIREI_IDO.getValue()), jagmti,
                hatri(id, ido, KubunJkcmn.SINGI_SYONIN.getValue()));

        // as the screen sends it: staff in office today, 発令日 left blank (not a required field there), no kind chosen
        JireIdopRequest request = new JireIdopRequest();
        request.setKysykNo("V" + id);
        // No haturedy is set, yet the appointment dated HATUREDY is still printed: a blank date
        // puts no date condition on the search.
        request.setYukoSysdate(new Date());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setOutputType(JireIdopRequest.OUTPUTTYPE.SYONINZUMI);
        request.setJireikns(Arrays.<String>asList());
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JireIdopAppService.class).print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("V" + id));
    }
}
