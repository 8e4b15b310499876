/*
 * Checks the 講義 help. findHelpKogfList runs against a lecture inserted for year 2093, together
 * with its teacher and one timetable slot. The lecture list pane of HelpKogfDialog is built on an
 * object whose constructors never ran. The search test keeps one request and changes only the day
 * value between its two searches.
 */
package com.belnonex.campus.system.kyomu.common.help.kogf;

import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfDialog;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.code;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.id;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.insert;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.common.help.kogf.app.HelpKogfAppService;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfRequest;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfResponse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 講義ヘルプ: a lecture is found with its teacher's name; the timetable conditions narrow the list.
 */
public class HelpKogfAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h55test"));
    }

    @Test
    public void lectureIsFoundWithItsTeacher() {
        String kougicd = code("K");
        // The id serves as both the teacher id and the person id, and the staff number is S
        // followed by it.
        int kyosyoid = id();
        // The teacher's name sits in KOJINTBL, KYOSYTBL links the teacher id to that person, and
        // KOUGITBL points to the teacher through KYOSYOID.
        insert(sql("insert into KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) values (?, ?, 0)", kyosyoid, "担当教員"),
                sql("insert into KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) values (?, ?, ?, 0)",
                        kyosyoid, kyosyoid, "S" + kyosyoid),
                sql("insert into KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R, KKIKANCD, KYOSYOID)"
                        + " values (2093, '1', ?, ?, '01', ?)", kougicd, "講義R", kyosyoid),
                sql("insert into JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, YOBIKN, JIGENCD, UPDATENO)"
                        + " values (2093, '1', ?, 1, '1', '1', 0)", kougicd));

        HelpKogfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKogfAppService.class);
        HelpKogfRequest request = new HelpKogfRequest();
        // The year, lecture code and day value '1' match the inserted lecture and its single
        // JIKANTBL slot.
        request.setRisyunen(2093);
        request.setKougicd(kougicd);
        request.setYobikn("1");
        List<HelpKogfResponse> list = service.findHelpKogfList(request);
        // One row comes back, with the lecture's short name, the teacher's name reached through
        // the person row, and the lecture's KKIKANCD.
        assertEquals(1, list.size());
        assertEquals("講義R", list.get(0).getRsunamR());
        assertEquals("担当教員", list.get(0).getShimeiC());
        assertEquals("01", list.get(0).getKkikancd());

        // Day '2' matches no slot of the lecture, so the list is empty.
        request.setYobikn("2");
        assertEquals(0, service.findHelpKogfList(request).size());
    }

    /** The result list's border, before any search, shows its text, not the key (dialog built without a display). */
    @Test
    public void resultBorderShowsItsText() throws Exception {
        // allocateInstance skips every constructor, so the getter must build the pane from default
        // field values, with no display present.
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        java.lang.reflect.Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object dialog = unsafe.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), HelpKogfDialog.class);
        java.lang.reflect.Method pane = HelpKogfDialog.class.getDeclaredMethod("getKougiListPane");
        pane.setAccessible(true);
        javax.swing.border.TitledBorder border =
                (javax.swing.border.TitledBorder) ((javax.swing.JComponent) pane.invoke(dialog)).getBorder();
        // The title is compared with the message text itself, so a pane that shows the key in
        // place of its text fails.
        assertEquals(com.belnonex.campus.framework.util.MessageManager.getMessage("find.result.title"), border.getTitle());
    }
}
