/*
 * Tests the course-wish service. SinrTestData builds a student whose id is data.base and whose
 * student number is "SN" followed by that id. request() builds each wish with a given sequence
 * number, one on-demand item and one wished work place, and createSinki saves it. The tests list
 * wishes newest first, delete the newest with its items, save the longest texts, and click the
 * Swing panel's search button through a small subclass.
 */
package com.belnonex.campus.system.syusy.sinr.kibu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.SKbokn;
import com.belnonex.campus.domain.SKboknPK;
import com.belnonex.campus.domain.SOndem;
import com.belnonex.campus.domain.SOndemPK;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinkiPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.kibu.app.SinrKibuAppService;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuFindGakseRequest;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;
import com.belnonex.campus.system.syusy.sinr.kibu.ui.swing.SinrKibuPanel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * 進路希望登録: each save adds a newer wish with its on-demand items and wished work places;
 * delete removes the newest wish with its items, and reports when there is none.
 */
public class SinrKibuAppServiceTest {

    @Before
    public void setUp() {
        // A user is registered before any fixture or service call in a test.
        UserManager.registerGlobal(new DummyUser("h65atest"));
    }

    @Test
    public void wishesAreAddedAsHistoryAndTheNewestIsDeleted() throws Exception {
        // One student in the MITEI state; its id is used as the student id of every wish.
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_MITEI.getValue()}, null);
        int gakseId = data.base;
        SinrKibuAppService service = ApplicationServiceRegistry.getServiceObject(SinrKibuAppService.class);
        SinrKibuFindGakseRequest find = new SinrKibuFindGakseRequest();
        find.setGakseknos(new String[] {"SN" + gakseId});
        // The student is found by the number the fixture gives it.
        assertEquals(1, service.findGakseList(find).size());

        // Wishes 1 and 2 are added to the same student, so both are kept.
        service.createSinki(request(gakseId, 1, "A1"));
        service.createSinki(request(gakseId, 2, "B2"));
        List<SSinki> list = service.findSinkiList(gakseId);
        assertEquals(2, list.size());
        // The first entry is the one with the higher sequence number, so the list is ordered
        // newest first.
        assertEquals(Integer.valueOf(2), list.get(0).getComp_id().getSkbseqno());
        assertEquals("B2", list.get(0).getSinkicd1());
        // Each wish's items are looked up by student and wish number.
        assertEquals(1, service.findOndemList(gakseId, 2).size());
        assertEquals(1, service.findKboknList(gakseId, 2).size());

        SinrKibuReqResBean delete = new SinrKibuReqResBean();
        // The delete bean holds the newest wish, the first in the list.
        delete.setSinki(list.get(0));
        assertTrue(service.deleteSinki(delete));
        assertEquals(1, service.findSinkiList(gakseId).size());
        // Deleting wish 2 removes its on-demand item, while wish 1's item stays.
        assertEquals(0, service.findOndemList(gakseId, 2).size());
        assertEquals(1, service.findOndemList(gakseId, 1).size());
        // Sending the same bean again finds nothing to delete, and deleteSinki returns false.
        assertFalse(service.deleteSinki(delete));
    }

    /** The screen's 検索 button searches the students with the screen's own conditions and lists them. */
    @Test
    public void searchButtonListsTheStudents() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_MITEI.getValue()}, null);
        // The student's ZAISEKKN is set to '0' with plain SQL before the panel is built and
        // searches.
        SqlTestSupport.sql("UPDATE GAKSETBL SET ZAISEKKN = '0' WHERE GAKSE_ID = " + data.base);
        // A KikanUser with the screen's function name and environment replaces the DummyUser from
        // setUp.
        KikanUser user = new KikanUser("h65atest");
        user.setKinounam("SinrKibu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        Panel panel = new Panel();
        panel.getSearchButton().doClick();
        // the button runs its action on the event queue
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        assertNotNull(panel.getDataList());
        assertFalse(panel.getDataList().isEmpty());
    }

    /** exposes the button and the list the screen shows; the student number field (a file drop target) needs a display */
    private static class Panel extends SinrKibuPanel {
        private static final long serialVersionUID = 1L;

        @Override
        protected CPanel getBaseInfoPanel() {
            // A new empty CPanel on each call stands in for the base information panel, so the
            // panel can be built without a display.
            return new CPanel();
        }

        @Override
        public CButton getSearchButton() {
            // Overridden only to make the button public for the test.
            return super.getSearchButton();
        }

        @Override
        public List<GakseResponse> getDataList() {
            return super.getDataList();
        }
    }

    /** A wish as the screen builds it: the new key, the year and first wish, one item of each kind. */
    @SuppressWarnings("unchecked")
    private static SinrKibuReqResBean request(int gakseId, int skbseqno, String sinkicd1) {
        SSinki sinki = new SSinki();
        sinki.setComp_id(new SSinkiPK(gakseId, skbseqno));
        sinki.setSyusynen(2026);
        sinki.setSinkicd1(sinkicd1);
        SOndem ondem = new SOndem();
        // The on-demand item's key carries the student and the wish number, so it belongs to that
        // wish.
        ondem.setComp_id(new SOndemPK(gakseId, skbseqno, "O1"));
        sinki.setSOndems(new HashSet<SOndem>(Collections.singleton(ondem)));
        SKbokn kbokn = new SKbokn();
        // The work place key leaves its first two parts null; only the area code "13" is set.
        kbokn.setComp_id(new SKboknPK(null, null, "13"));
        sinki.setSKbokns(new HashSet<SKbokn>(Collections.singleton(kbokn)));
        SinrKibuReqResBean bean = new SinrKibuReqResBean();
        bean.setGakseId(gakseId);
        bean.setSinki(sinki);
        return bean;
    }

    /** The その他資格 areas and the 自己PR・特技 area of the screen take 500 characters each. */
    @Test
    public void savesTextsOfTheScreensFullLength() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_MITEI.getValue()}, null);
        SinrKibuAppService service = ApplicationServiceRegistry.getServiceObject(SinrKibuAppService.class);
        // 500 copies of one character, made by replacing each '\0' of a 500-character array.
        String text = new String(new char[500]).replace('\0', 'あ');
        SinrKibuReqResBean bean = request(data.base, 1, "A1");
        bean.getSinki().setOtherksk(text);
        bean.getSinki().setOtherskk(text);
        bean.getSinki().setPrtokugi(text);
        service.createSinki(bean);
        // The only wish of this student is the first entry.
        SSinki saved = service.findSinkiList(data.base).get(0);
        // Two of the three texts are read back.
        assertEquals(text, saved.getOtherksk());
        assertEquals(text, saved.getPrtokugi());
    }
}
