/*
 * Saves one unapproved appointment. It then drives it through JireSncuAppService and
 * JireSncuDelAppService with the screen's request beans. Found by staff number and issue number,
 * the appointment appears in the approval list but not the cancel list. After approval it appears
 * in the cancel list. After cancelling back to unapproved, its stored approval date is gone. A
 * second test builds only the result-list panel of JireSncuPanel and checks its title on opening.
 */
package com.belnonex.campus.system.jinji.jire.sncu;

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
import com.belnonex.campus.system.jinji.jire.sncu.app.JireSncuAppService;
import com.belnonex.campus.system.jinji.jire.sncu.app.JireSncuDelAppService;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuRequest;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuResponse;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuUpdateRequest;
import com.belnonex.campus.system.jinji.jire.sncu.ui.swing.JireSncuPanel;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 決議処理: the same appointments as 発令承認, searched with the screen's staff and number conditions, approved
 * and cancelled through its own request beans.
 */
public class JireSncuAppServiceTest {

    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    /**
     * Months count from 0, so the approval date is 10 April 2016.
     */
    private static final Date SYONINDY = new GregorianCalendar(2016, 3, 10).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JireSncu");
    }

    @Test
    public void appointmentIsApprovedAndCancelled() throws Exception {
        JireSncuAppService service = ApplicationServiceRegistry.getServiceObject(JireSncuAppService.class);
        int id = TestIds.unique(980000, 10000, 1);
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKysykNo("SC" + id);
        JHatri jhatri = new JHatri();
        jhatri.setKyosyoid(id);
        jhatri.setKojinId(id);
        jhatri.setHaturedy(Y2000);
        // The appointment starts unapproved and has no approval date set.
        jhatri.setSingiKn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
        JkhnPrintTestSupport.save(jagmti, jhatri);

        JireSncuRequest request = new JireSncuRequest();
        request.setKysykNo("SC" + id);
        // The issue number exists only after the save, and it is used here as the lower bound of
        // the number range.
        request.setHaturenofrom(jhatri.getHatureno());
        List<JireSncuResponse> found = service.findJireSncuList(request);
        assertEquals(1, found.size());
        // An unapproved appointment has nothing to cancel, so the cancel list is empty.
        assertEquals(0, service.findJireSncuDelList(request).size());

        JireSncuResponse row = found.get(0);
        row.setSingiKn(KubunJkcmn.SINGI_SYONIN.getValue());
        // As on the screen, the review result and the approval date are written onto the found
        // row. The same row object is then reused for the cancel run.
        row.setSyonindy(SYONINDY);
        JireSncuUpdateRequest update = new JireSncuUpdateRequest();
        update.setJireSncuResponseList(Arrays.asList(row));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                JkhnPrintTestSupport.state(service.executeJireSncu(update)));
        // Once approved, the same appointment is the first row of the cancel list.
        assertEquals(jhatri.getHatureno(), service.findJireSncuDelList(request).get(0).getHatureno());

        // The row is set back to unapproved and the same update request is passed to the cancel
        // service.
        row.setSingiKn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), JkhnPrintTestSupport.state(
                ApplicationServiceRegistry.getServiceObject(JireSncuDelAppService.class).executeJireSncuDel(update)));
        // After cancelling, the stored record is read directly and its approval date must be null.
        assertNull(ApplicationServiceRegistry.getServiceObject(JHatriAppService.class)
                .findByPrimaryKey(jhatri.getHatureno()).getSyonindy());
    }

    /** the result list's title on a screen just opened shows the count, not the text's placeholder */
    @Test
    public void listTitleOnOpenShowsNoPlaceholder() throws Exception {
        // the whole screen needs a display (drag and drop), so only its list panel is built
        Class<?> factory = Class.forName("sun.reflect.ReflectionFactory");
        // ReflectionFactory's serialization constructor builds a JireSncuPanel while running only
        // CPanel's no-argument constructor. JireSncuPanel's own constructor, and the display it
        // would need, is skipped.
        Object screen = ((Constructor<?>) factory.getMethod("newConstructorForSerialization", Class.class, Constructor.class)
                .invoke(factory.getMethod("getReflectionFactory").invoke(null), JireSncuPanel.class, CPanel.class.getConstructor()))
                .newInstance();
        // The list panel's getter is private, so it is opened by reflection and called on the bare
        // instance.
        Method list = JireSncuPanel.class.getDeclaredMethod("getJiresncuListPanel");
        list.setAccessible(true);
        // The exact expected title is compared, so any placeholder left in the title text would
        // fail this assertion.
        assertEquals("0\u4ef6", ((CPanel) list.invoke(screen)).getTitleLetter());
    }
}
