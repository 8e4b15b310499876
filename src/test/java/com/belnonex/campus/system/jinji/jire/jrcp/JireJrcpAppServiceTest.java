/*
 * Tests 辞令一覧印刷 through JireJrcpAppService. The staff and hatri helpers build JAgmtr and JHatri
 * rows from an id, and the tests save them through JkhnPrintTestSupport. A JireJrcpRequest is then
 * passed to findJireJrcpList, findBunsyList and printJireJrcpList. findBunsyList returns true when
 * at least one matched appointment's document code has no Bunsy.
 */
package com.belnonex.campus.system.jinji.jire.jrcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpAppService;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 辞令一覧印刷: the appointments of the date are listed with the staff's names, printed as their document
 * with its fields filled in, and those whose document code has no document are reported and listed apart.
 */
public class JireJrcpAppServiceTest {

    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    /**
     * Every JHatri built by hatri carries this date.
     */
    private static final Date HATUREDY = new GregorianCalendar(2017, 3, 1).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JireJrcp");
        // The same setting as in the other print tests, written before each test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    private static JAgmtr staff(int id, String kysykNo) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, Y2000, 1, Y2000));
        jagmtr.setTekenddy(Y2099);
        jagmtr.setKrkenddy(Y2099);
        jagmtr.setKeisttdy(Y2000);
        jagmtr.setKeienddy(Y2099);
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC("辞令 " + kysykNo);
        return jagmtr;
    }

    /**
     * An appointment on HATUREDY for the staff member with this id, pointing at the given document
     * code.
     */
    private static JHatri hatri(int id, String bunsyocd) {
        JHatri jhatri = new JHatri();
        jhatri.setKyosyoid(id);
        jhatri.setKojinId(id);
        jhatri.setHaturedy(HATUREDY);
        jhatri.setHatreicd("X");
        jhatri.setBunsyocd(bunsyocd);
        return jhatri;
    }

    @Test
    public void appointmentsArePrintedAsTheirDocuments() throws Exception {
        JireJrcpAppService service = ApplicationServiceRegistry.getServiceObject(JireJrcpAppService.class);
        // The test uses both id and id + 1.
        int id = TestIds.unique(960000, 20000, 2);
        String prefix = "R" + id;
        String bunsyocd = "B" + id;
        Bunsy bunsy = new Bunsy();
        bunsy.setComp_id(new BunsyPK(KubunCommon.SYSTEM_JK.getValue(), KubunJkcmn.BUNSYUKN_JIREI.getValue(), bunsyocd));
        bunsy.setBnkan01("S" + id);
        bunsy.setBnkan02("J" + id);
        JBunsy jbunsy = new JBunsy();
        jbunsy.setComp_id(new JBunsyPK(KubunJkcmn.BUNSYUKN_JIREI.getValue(), "S" + id, "J" + id));
        jbunsy.setTitle("辞令");
        jbunsy.setHonbun1("@教職員番号@を任命する");
        // The second appointment points at "N" + id, and no Bunsy is saved under that code.
        JkhnPrintTestSupport.save(bunsy, jbunsy, staff(id, prefix + "1"), staff(id + 1, prefix + "2"),
                hatri(id, bunsyocd), hatri(id + 1, "N" + id));

        JireJrcpRequest request = new JireJrcpRequest();
        // Only the common prefix is given, and both "R<id>1" and "R<id>2" are expected to match.
        request.setKysykNo(prefix);
        request.setHaturedy(HATUREDY);
        List<JireJrcpResponse> list = service.findJireJrcpList(request);
        assertEquals(2, list.size());
        assertEquals("辞令 " + prefix + "1", list.get(0).getShimeiC());
        // the second one's document code has no document
        assertTrue(service.findBunsyList(request));

        List<String> lines = JkhnPrintTestSupport.printed(service.printJireJrcpList(request));
        assertEquals(2, lines.size());
        // The @教職員番号@ placeholder becomes the staff number, so the line holds "R<id>1を任命する" as
        // well as the document code.
        assertTrue(lines.get(0), lines.get(0).contains(prefix + "1を任命する") && lines.get(0).contains(bunsyocd));
        // The appointment without a document is still printed, carrying its staff number and its
        // unmatched code.
        assertTrue(lines.get(1), lines.get(1).contains(prefix + "2") && lines.get(1).contains("N" + id));

        // Narrowing the search to the first staff member leaves only the appointment whose
        // document exists, so findBunsyList turns false.
        request.setKysykNo(prefix + "1");
        assertFalse(service.findBunsyList(request));
    }

    @Test
    public void aStaffMemberWithARecordHistoryIsListedByTheLatestRecord() throws Exception {
        int id = TestIds.unique(960000, 20000, 2);
        JAgmtr old = staff(id, "Q" + id);
        // old's record ends before now's record starts. The two rows share the id and staff number
        // and differ only in that record period.
        old.setKrkenddy(new GregorianCalendar(2015, 11, 31).getTime());
        old.setShimeiC("old" + id);
        JAgmtr now = staff(id, "Q" + id);
        // Only the record start in the key is moved, so now is a second row for the same staff
        // member.
        now.getComp_id().setKrksttdy(new GregorianCalendar(2016, 0, 1).getTime());
        now.setShimeiC("new" + id);
        JkhnPrintTestSupport.save(old, now, hatri(id, "B" + id));

        JireJrcpRequest request = new JireJrcpRequest();
        request.setKysykNo("Q" + id);
        request.setHaturedy(HATUREDY);
        List<JireJrcpResponse> list = ApplicationServiceRegistry.getServiceObject(JireJrcpAppService.class)
                .findJireJrcpList(request);
        assertEquals(1, list.size());
        // Only the row with the later record start is expected, named "new" + id.
        assertEquals("new" + id, list.get(0).getShimeiC());
    }

    @Test
    public void aBlankDateListsTheAppointmentsOfEveryDate() throws Exception {
        int id = TestIds.unique(960000, 20000, 2);
        JAgmtr jagmtr = staff(id, "W" + id);
        // The in-office flag is set because the request below filters on it.
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        JkhnPrintTestSupport.save(jagmtr, hatri(id, "B" + id));

        // as the screen sends it: staff in office today, 発令日 left blank (not a required field there)
        JireJrcpRequest request = new JireJrcpRequest();
        request.setKysykNo("W" + id);
        // No haturedy is set, so the single appointment on HATUREDY must still be found.
        request.setYukoSysdate(new Date());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        JireJrcpAppService service = ApplicationServiceRegistry.getServiceObject(JireJrcpAppService.class);
        assertEquals(1, service.findJireJrcpList(request).size());
        // The code "B" + id has no Bunsy saved in this test, so findBunsyList reports it.
        assertTrue(service.findBunsyList(request));
    }
}
