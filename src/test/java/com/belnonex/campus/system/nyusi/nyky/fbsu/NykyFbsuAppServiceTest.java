/*
 * Exercises NykyFbsuAppService against the database. Each test first commits the category, venue
 * and unit rows it needs in its own Hibernate session, then drives the service fetched from the
 * registry. updateJknno takes a list of rows to delete and a list to add, and findJknnoList reads
 * rows back by year and category, so the tests chain saves and reads on one request object. The
 * second test holds two reads of the same row, taken before and after another save, to provoke
 * StaleObjectStateException. The last test checks a message template that is meant for
 * String.format.
 */
package com.belnonex.campus.system.nyusi.nyky.fbsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.nyky.fbsu.app.NykyFbsuAppService;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuCheckRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 受験番号設定: the help lists the faculties of the exam category, number settings are saved and read
 * back, and a setting already used by another category of the same year is reported.
 */
public class NykyFbsuAppServiceTest {

    @Before
    public void setUp() {
        // Registered again before each test, so each test starts with the same global user
        // whatever an earlier test left behind.
        UserManager.registerGlobal(new DummyUser("nytest"));
    }

    /**
     * Builds an unsaved number row for the fixed 01/011 unit at the given venue, with tubnketa 4
     * and fbnfrnum 1001; the first test puts the same two values into its check request.
     */
    private static NJknno jknno(Integer nyusinen, String nyusedcd, String kaijyocd, String settokig) {
        NJknno jknno = new NJknno();
        jknno.setComp_id(new NJknnoPK(nyusinen, nyusedcd, "01", "011", kaijyocd));
        jknno.setSettokig(settokig);
        jknno.setTubnketa(Integer.valueOf(4));
        jknno.setFbnfrnum(Integer.valueOf(1001));
        return jknno;
    }

    /**
     * Commits the parent rows that the number settings hang on: the category, the venue and the
     * 01/011 unit, all saved in one transaction of a fresh session that is committed and closed
     * before the service is called.
     */
    private static void saveCategory(Integer nyusinen, String nyusedcd, String kaijyocd) {
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        NKaijo kaijo = new NKaijo();
        kaijo.setKaijyocd(kaijyocd);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, nyusedcd, "01", "011"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(nysed);
        session.save(kaijo);
        session.save(nykei);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void numberSettingsAreListedSavedAndChecked() {
        NykyFbsuAppService service = ApplicationServiceRegistry.getServiceObject(NykyFbsuAppService.class);
        Integer nyusinen = Integer.valueOf(TestIds.unique(2700, 90, 1));
        String nyusedcd = "F" + TestIds.unique(0, 1000, 1);
        String settokig = "S" + TestIds.unique(0, 1000, 1);

        String kaijyocd = "F" + TestIds.unique(0, 10000, 1);
        saveCategory(nyusinen, nyusedcd, kaijyocd);
        NykyFbsuHelpRequest help = new NykyFbsuHelpRequest();
        help.setNyusinen(nyusinen);
        help.setNyusedcd(nyusedcd);
        // The help list for the category that saveCategory built yields the unit's 011 code as its
        // first entry.
        assertEquals("011", service.findNykyFbsuHelpList(help).get(0).getNyugakcd());

        List<NJknno> news = new ArrayList<NJknno>();
        news.add(jknno(nyusinen, nyusedcd, kaijyocd, settokig));
        // An empty delete list with one new row makes this a plain insert.
        service.updateJknno(Collections.<NJknno>emptyList(), news);
        NykyFbsuRequest request = new NykyFbsuRequest();
        request.setNyusinen(nyusinen);
        request.setNyusedcd(nyusedcd);
        // saved holds the stored row as it is now, and is reused further down as the delete list.
        List<NJknno> saved = service.findJknnoList(request);
        assertEquals(1, saved.size());

        NykyFbsuCheckRequest check = new NykyFbsuCheckRequest();
        check.setNyusinen(nyusinen);
        check.setNyusedcd(nyusedcd);
        check.setSettokig(settokig);
        check.setTubnketa(Integer.valueOf(4));
        check.setFbnfrnum(Integer.valueOf(1001));
        // its own category does not count
        assertFalse(service.isExistSettokig(check));
        // The same year, symbol, digits and start number under a different category code now match
        // the row saved above, so the setting counts as already used.
        check.setNyusedcd(nyusedcd + "X");
        assertTrue(service.isExistSettokig(check));

        // Passing the read-back rows as the delete list, with nothing to add, removes the setting;
        // the empty read that follows confirms it.
        service.updateJknno(saved, Collections.<NJknno>emptyList());
        assertTrue(service.findJknnoList(request).isEmpty());
    }

    @Test
    public void staleDeleteWithTheSameVenueReAddedIsTheExclusiveError() {
        NykyFbsuAppService service = ApplicationServiceRegistry.getServiceObject(NykyFbsuAppService.class);
        Integer nyusinen = Integer.valueOf(TestIds.unique(2700, 90, 1));
        String nyusedcd = "G" + TestIds.unique(0, 1000, 1);
        String kaijyocd = "G" + TestIds.unique(0, 10000, 1);
        saveCategory(nyusinen, nyusedcd, kaijyocd);
        // null is accepted as the delete list when the call only adds rows.
        service.updateJknno(null, Collections.singletonList(jknno(nyusinen, nyusedcd, kaijyocd, "A")));
        NykyFbsuRequest request = new NykyFbsuRequest();
        request.setNyusinen(nyusinen);
        request.setNyusedcd(nyusedcd);
        // These are two separate reads of one row: stale keeps the state the screen saw, and other
        // plays the second user, who changes the symbol to B and saves first.
        List<NJknno> stale = service.findJknnoList(request);
        List<NJknno> other = service.findJknnoList(request);
        other.get(0).setSettokig("B");
        service.updateJknno(null, other);

        // the screen deletes the row and adds the same venue again from the help dialog
        try {
            // Deleting through the stale copy while re-adding the same key with C must throw; the
            // read in the catch shows the key's row still carries B.
            service.updateJknno(stale, Collections.singletonList(jknno(nyusinen, nyusedcd, kaijyocd, "C")));
            fail();
        } catch (StaleObjectStateException expected) {
            assertEquals("B", service.findJknnoList(request).get(0).getSettokig());
        }
    }

    /** NykyFbsuHelpDialog formats the title of the department list with String.format */
    @Test
    public void resultTitleShowsTheCount() {
        // The template is fetched with no arguments and then formatted with 7; a template without
        // a specifier for the count would fail the contains check.
        String title = String.format(MessageManager.getMessage("nykyfbsu.title.nyugabgakinfoResult", new Object[0]), 7);
        assertTrue(title, title.contains("7"));
    }
}
