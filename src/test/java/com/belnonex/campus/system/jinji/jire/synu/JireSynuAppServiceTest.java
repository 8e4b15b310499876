/*
 * Tests the approval screen's services against saved rows. Each test saves a contract row (JAgmti)
 * and appointment rows (JHatri) in their own session through JkhnPrintTestSupport.save. It then
 * queries JireSynuAppService with a request filled as the screen fills it. The first test runs the
 * approval batch and the cancel batch, waits for each to end, and reads the appointment back
 * through JHatriAppService to check the state and approval date. setUp registers a user with the
 * function's defaults before each test.
 */
package com.belnonex.campus.system.jinji.jire.synu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuAppService;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuDelAppService;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuUpdateRequest;
import com.belnonex.campus.system.jinji.jire.synu.ui.swing.JireSynuPanel;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 発令承認: unapproved appointments are found for approval, approved ones for cancelling; the batches write the
 * review result and approval date, and cancelling back to unapproved clears the date.
 */
public class JireSynuAppServiceTest {

    /**
     * GregorianCalendar months count from zero, so 3 is the fourth month and 11 the twelfth. Y2000
     * and Y2099 bracket the contract so it is in force on any run date. SYONINDY differs from
     * HATUREDY, so reading SYONINDY back proves the batch wrote the date and that it is not the
     * builder's default.
     */
    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date HATUREDY = new GregorianCalendar(2016, 3, 1).getTime();
    private static final Date SYONINDY = new GregorianCalendar(2016, 3, 10).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JireSynu");
    }

    /**
     * Builds an appointment for staff and personal id `id`, all on HATUREDY. Only an approved
     * state gets an approval date, so an unapproved or null-state row starts with none. The
     * appointment number is not set here; the test reads it from the saved object and uses it as
     * the key.
     */
    private static JHatri hatri(int id, String singiKn) {
        JHatri jhatri = new JHatri();
        jhatri.setKyosyoid(id);
        jhatri.setKojinId(id);
        jhatri.setHaturedy(HATUREDY);
        jhatri.setHatreicd("S" + id);
        jhatri.setSingiKn(singiKn);
        jhatri.setSyonindy(KubunJkcmn.SINGI_SYONIN.valueEquals(singiKn) ? HATUREDY : null);
        return jhatri;
    }

    @Test
    public void appointmentsAreApprovedAndCancelled() throws Exception {
        JireSynuAppService service = ApplicationServiceRegistry.getServiceObject(JireSynuAppService.class);
        JireSynuDelAppService delService = ApplicationServiceRegistry.getServiceObject(JireSynuDelAppService.class);
        // The same id is the staff id and the personal id of the contract key and of every
        // appointment, which links the appointments to this contract; the last key part is
        // contract number 1.
        int id = TestIds.unique(960000, 20000, 1);
        String kysykNo = "SY" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(Y2099);
        // In-office kind YES matches the request's in-office filter, so the contract is found.
        jagmti.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("承認 太郎");
        JHatri open = hatri(id, KubunJkcmn.SINGI_MI_SYONIN.getValue());
        JHatri approved = hatri(id, KubunJkcmn.SINGI_SYONIN.getValue());
        // Three appointments are saved: unapproved, approved and null state. The approval list
        // must return the unapproved and null ones (2), and the cancel list must return the
        // approved one (1).
        JkhnPrintTestSupport.save(jagmti, open, approved, hatri(id, null));

        JireSynuRequest request = new JireSynuRequest();
        request.setKysykNo(kysykNo);
        // as the screen: staff in office today
        request.setYukoSysdate(new Date());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // The in-office kind is also put as a key in the request's map of used kinds, as the
        // screen does; the value stays empty.
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        // unapproved: state "0" and no state; the approved one only for cancelling
        assertEquals(2, service.findJireSynuList(request).size());
        List<JireSynuResponse> del = service.findJireSynuDelList(request);
        assertEquals(1, del.size());
        assertEquals(approved.getHatureno(), del.get(0).getHatureno());
        assertEquals("承認 太郎", del.get(0).getShimeiC());
        // A range from and to the same number narrows the approval list from 2 rows to the open
        // appointment alone.
        request.setHaturenofrom(open.getHatureno());
        request.setHaturenoto(open.getHatureno());
        List<JireSynuResponse> found = service.findJireSynuList(request);
        assertEquals(1, found.size());

        // approve the open one as the screen does: review result and approval date on the row
        JireSynuResponse row = found.get(0);
        row.setSingiKn(KubunJkcmn.SINGI_SYONIN.getValue());
        row.setSyonindy(SYONINDY);
        // The update request carries the single row the screen would send.
        JireSynuUpdateRequest update = new JireSynuUpdateRequest();
        update.setJireSynuResponseList(Arrays.asList(row));
        // executeJireSynu returns a batch id; state() waits for that batch to end and returns its
        // end state.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                JkhnPrintTestSupport.state(service.executeJireSynu(update)));
        JHatriAppService hatriService = ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
        assertEquals(SYONINDY, hatriService.findByPrimaryKey(open.getHatureno()).getSyonindy());
        // The range still names the open appointment, which is now approved, so the approval list
        // is empty.
        assertEquals(0, service.findJireSynuList(request).size());
        // Clearing the range lets the cancel list show both approved appointments: the one saved
        // approved and the one just approved.
        request.setHaturenofrom(null);
        request.setHaturenoto(null);
        assertEquals(2, service.findJireSynuDelList(request).size());

        // cancel it back to unapproved: the approval date goes
        row.setSingiKn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
        // The same update object goes to the cancel batch. The row still holds SYONINDY, so the
        // null read back at the assert below shows the cancel clears the date itself.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                JkhnPrintTestSupport.state(delService.executeJireSynuDel(update)));
        JHatri back = hatriService.findByPrimaryKey(open.getHatureno());
        assertEquals(KubunJkcmn.SINGI_MI_SYONIN.getValue(), back.getSingiKn());
        assertNull(back.getSyonindy());
        // With the range cleared, the approval list again holds the cancelled row and the
        // null-state row.
        assertEquals(2, service.findJireSynuList(request).size());
    }

    /** a staff member with two contracts in force (two staff rows) has each appointment listed once */
    @Test
    public void appointmentOfStaffWithTwoContractsIsListedOnce() {
        // Two contract rows of one staff member: contract numbers 1 and 2, both in force on the
        // system date. Only the first carries the staff number and the in-office kind the request
        // filters on.
        int id = TestIds.unique(960000, 20000, 1);
        JAgmti first = new JAgmti();
        first.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        first.setTekenddy(Y2099);
        first.setKeisttdy(Y2000);
        first.setKeienddy(Y2099);
        first.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        first.setKysykNo("SW" + id);
        JAgmti second = new JAgmti();
        second.setComp_id(new JAgmtiPK(id, id, Y2000, 2));
        second.setKeisttdy(HATUREDY);
        second.setKeienddy(Y2099);
        JkhnPrintTestSupport.save(first, second, hatri(id, KubunJkcmn.SINGI_MI_SYONIN.getValue()),
                hatri(id, KubunJkcmn.SINGI_SYONIN.getValue()));

        JireSynuRequest request = new JireSynuRequest();
        request.setKysykNo("SW" + id);
        request.setYukoSysdate(new Date());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        JireSynuAppService service = ApplicationServiceRegistry.getServiceObject(JireSynuAppService.class);
        // One unapproved and one approved appointment must each appear once, although two contract
        // rows match the staff member.
        assertEquals(1, service.findJireSynuList(request).size());
        assertEquals(1, service.findJireSynuDelList(request).size());
    }

    /** the result list's title on a screen just opened shows the count, not the text's placeholder */
    @Test
    public void listTitleOnOpenShowsNoPlaceholder() throws Exception {
        // the whole screen needs a display (drag and drop), so only its list panel is built
        Class<?> factory = Class.forName("sun.reflect.ReflectionFactory");
        // The serialization constructor creates a JireSynuPanel while running only CPanel's
        // no-argument constructor, so none of JireSynuPanel's own construction runs.
        Object screen = ((Constructor<?>) factory.getMethod("newConstructorForSerialization", Class.class, Constructor.class)
                .invoke(factory.getMethod("getReflectionFactory").invoke(null), JireSynuPanel.class, CPanel.class.getConstructor()))
                .newInstance();
        // The list panel getter is private, so it is called through reflection on the bare
        // instance.
        Method list = JireSynuPanel.class.getDeclaredMethod("getJiresynuListPanel");
        list.setAccessible(true);
        // The expected title is the count zero with its escaped unit character, as a list just
        // opened has no rows.
        assertEquals("0\u4ef6", ((CPanel) list.invoke(screen)).getTitleLetter());
    }
}
