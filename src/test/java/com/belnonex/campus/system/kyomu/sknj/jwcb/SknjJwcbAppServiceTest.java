/*
 * Tests the batch check service for exam timetables, and its panel. The first test saves exam
 * timetable rows in two groups, one more row under another term, and two document definitions
 * saved out of code order. It then checks the per-group lecture counts and which document
 * getBunsyo returns. The second test builds the panel without running its constructor and checks
 * the message that verifyBunsyo leaves when no document is set.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sknj.jwcb.app.SknjJwcbAppService;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.BunsyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwbcSkngrpKougiCountResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;
import com.belnonex.campus.system.kyomu.sknj.jwcb.ui.swing.SknjJwcbPanel;
import java.util.List;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 試験時間割エラーチェック（一括処理）画面: the target dialog lists each exam group of the year, term and exam
 * period with its number of timetabled lectures; the check list's document is the first definition of its kind.
 */
public class SknjJwcbAppServiceTest {

    @Test
    public void groupsAreCountedAndTheFirstDocumentIsTaken() throws Exception {
        UserManager.registerGlobal(new DummyUser("jwcbtest"));
        // A year from TestIds keeps other timetable rows out of the counts.
        int risyunen = TestIds.unique(7000, 1000, 1);
        String code = "B" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Each pair is a group and a lecture suffix: G1 gets two lectures and G2 gets one.
        String[][] rows = {{"G1", "1" }, {"G1", "2" }, {"G2", "3" } };
        for (String[] row : rows) {
            Skjkh skjkh = new Skjkh();
            skjkh.setComp_id(new SkjkhPK(risyunen, "1", "1", code + row[1]));
            skjkh.setSkngrpcd(row[0]);
            session.save(skjkh);
        }
        // Group G1 again, but in term '2'; the request asks for term '1', so this row must not
        // raise G1's count.
        Skjkh other = new Skjkh();
        other.setComp_id(new SkjkhPK(risyunen, "2", "1", code + "9"));
        other.setSkngrpcd("G1");
        session.save(other);
        // Saved as 02 before 01, so taking the first row saved would give a different answer from
        // taking the lowest code.
        for (String bunsyocd : new String[] {"02", "01" }) {
            Bunsy bunsy = new Bunsy();
            bunsy.setComp_id(new BunsyPK("KM", code, bunsyocd));
            bunsy.setBunteiF("check" + bunsyocd + ".xls");
            session.save(bunsy);
        }
        session.getTransaction().commit();
        session.close();

        SknjJwcbAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwcbAppService.class);
        SknjJwcbRequest request = new SknjJwcbRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setSknkikn("1");
        // The request has no group, so every group of that year, term and period is counted.
        List<SknjJwbcSkngrpKougiCountResponse> list = service.findSkngrpKougiCountList(request);
        // Groups come back ordered by code, each with its lecture count as a Long.
        assertEquals(2, list.size());
        assertEquals("G1", list.get(0).getSkngrpcd());
        assertEquals(Long.valueOf(2), list.get(0).getKougiCount());
        assertEquals("G2", list.get(1).getSkngrpcd());
        assertEquals(Long.valueOf(1), list.get(1).getKougiCount());

        request.setSystemkn("KM");
        request.setBunsyukn(code);
        BunsyoResponse bunsyo = service.getBunsyo(request);
        // The lowest code, 01, is taken, together with its file name.
        assertEquals("01", bunsyo.getBunsyocd());
        assertEquals("check01.xls", bunsyo.getBunteiF());

        // A kind with no definition still gives a response object, whose document code is null.
        request.setBunsyukn(code + "X");
        assertNull(service.getBunsyo(request).getBunsyocd());
    }

    /** 実行 without the check list's document definition tells so in words, not with the message key. */
    @Test
    public void aMissingDocumentDefinitionIsToldInWords() throws Exception {
        UserManager.registerGlobal(new DummyUser("jwcbtest"));
        // allocateInstance from sun.misc.Unsafe creates a SknjJwcbPanel without running any
        // constructor, so its fields keep their default values and only the message viewer is set
        // afterwards.
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        java.lang.reflect.Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        SknjJwcbPanel panel = (SknjJwcbPanel) unsafe.getMethod("allocateInstance", Class.class)
                .invoke(theUnsafe.get(null), SknjJwcbPanel.class);
        MessagePanel viewer = new MessagePanel();
        panel.setMessageViewer(viewer);
        // With no document loaded, the check adds a message; the first one must be readable text,
        // not the bare message key.
        panel.verifyBunsyo();
        assertNotEquals("sknjjwcb.err.bunsyodefine", viewer.getMessageList().get(0).getMessage());
    }
}
