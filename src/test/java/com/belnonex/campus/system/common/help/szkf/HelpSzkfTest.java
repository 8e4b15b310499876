/*
 * Tests the affiliation search behind the help dialog against the database. setUp registers a
 * dummy global user, fetches the application service and stores three affiliation rows under setti
 * code T. A row whose key already exists is skipped, so repeated runs share the same data. Each
 * test fills a FindSyozkListRequest and checks the count and order of the returned affiliation
 * codes, or that a malformed request is refused. A further test reads the result pane's border
 * title from a dialog instance made by reflection.
 */
package com.belnonex.campus.system.common.help.szkf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.help.szkf.app.HelpSzkfAppService;
import com.belnonex.campus.system.common.help.szkf.ui.swing.HelpSzkfDialog;

/**
 * 所属ヘルプ (HelpSzkfDialog) の検索: 名称・フラグ・コードで絞った所属が返る。
 */
public class HelpSzkfTest {

    /**
     * Set in setUp after the global user has been registered, fresh for every test method.
     */
    private HelpSzkfAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("helpszkf"));
        service = ApplicationServiceRegistry.getServiceObject(HelpSzkfAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Codes 71 and 72 have names that begin with the same two escaped characters as the name
        // pattern used below, and 73 does not. The flags (gakseflg, kssyoflg) are (1,0), (0,1) and
        // (1,1).
        save(session, "71", "\u6587\u5b66\u90e8\u30c6\u30b9\u30c8", "1", "0");
        save(session, "72", "\u6587\u5b66\u7814\u7a76\u79d1\u30c6\u30b9\u30c8", "0", "1");
        save(session, "73", "\u7406\u5b66\u90e8\u30c6\u30b9\u30c8", "1", "1");
        // Committed before closing so the rows are visible to the sessions the service opens.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The key is setti code T, the given first code and four lower codes of 00. An existing row is
     * left untouched, so the inserts can run before every test without duplicating rows.
     */
    private static void save(Session session, String cd1, String name, String gakseflg, String kssyoflg) {
        SyozkPK pk = new SyozkPK("T", cd1, "00", "00", "00", "00");
        if (session.get(Syozk.class, pk) != null) {
            return;
        }
        Syozk syozk = new Syozk();
        syozk.setComp_id(pk);
        syozk.setSzknamC(name);
        syozk.setGakseflg(gakseflg);
        syozk.setKssyoflg(kssyoflg);
        session.save(syozk);
    }

    /**
     * Both flags are 1, yet 71 with flags (1,0) and 72 with flags (0,1) both come back. So one row
     * does not need to match both flags.
     */
    @Test
    public void findsByNameAndFlagsAsTheDialogMapsThem() {
        FindSyozkListRequest request = new FindSyozkListRequest();
        request.setSettiCd("T");
        request.setSyozknam("\u6587\u5b66%");
        request.setGakseflg("1");
        request.setKssyoflg("1");
        request.setMaxResults(100);
        List<Syozk> list = service.findSyozkList(request);
        // Results come in code order, 71 before 72, while 73 is excluded by its name.
        assertEquals(2, list.size());
        assertEquals("71", list.get(0).getComp_id().getSyozkcd1());
        assertEquals("72", list.get(1).getComp_id().getSyozkcd1());

        // With only gakseflg 1 left and no name, rows 71 and 73 remain, and 72 drops out because
        // its gakseflg is 0.
        request.setKssyoflg(null);
        request.setSyozknam(null);
        list = service.findSyozkList(request);
        assertEquals(2, list.size());
        assertEquals("73", list.get(1).getComp_id().getSyozkcd1());
    }

    @Test
    public void lowerCodeWithoutUpperCodeIsRefused() {
        FindSyozkListRequest request = new FindSyozkListRequest();
        request.setSyozkcd1("71");
        try {
            service.findSyozkList(request);
            fail("syozkcd1 without settiCd passed");
        } catch (IllegalArgumentException expected) {
        }
    }

    /** The result tab's border, before any search, shows its text, not the key (dialog built without a display). */
    @Test
    public void resultBorderShowsItsText() throws Exception {
        // allocateInstance gives a HelpSzkfDialog object whose constructors never ran. The private
        // getter is then called on it by reflection.
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object dialog = unsafe.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), HelpSzkfDialog.class);
        Method pane = HelpSzkfDialog.class.getDeclaredMethod("getResultSyozkScrollPane");
        pane.setAccessible(true);
        TitledBorder border = (TitledBorder) ((JComponent) pane.invoke(dialog)).getBorder();
        // The title must equal the text resolved for the message key, not the key string itself.
        assertEquals(MessageManager.getMessage("find.result.title"), border.getTitle());
    }
}
