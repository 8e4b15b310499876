/*
 * Calls KihnSptuAppService directly. updateKihnSptuList takes the rows to save, the rows to delete
 * and a boolean that the tests set to true when a saved row has initFlg "1". findJSkptnList and
 * findJSkptnNamList read the patterns back. The tests cover saving and deleting histories,
 * filtering them by date, moving the default flag from one pattern to another, and a stale save
 * that sets the flag. Pattern codes come from code(), with a letter added where a test needs a
 * code apart from the others.
 */
package com.belnonex.campus.system.jkcmn.kihn.sptu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JSkptnPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.sptu.app.KihnSptuAppService;
import com.belnonex.campus.system.jkcmn.kihn.sptu.bean.KihnSptuResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 通勤手当_支給金額情報: a pattern's histories are saved, listed and deleted as the screen does; marking a
 * pattern as the default clears the flag of the other patterns.
 */
public class KihnSptuAppServiceTest {

    private static final Date D2020 = new GregorianCalendar(2020, 3, 1).getTime();
    private static final Date D2021 = new GregorianCalendar(2021, 3, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();

    private KihnSptuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46ftest"));
        service = ApplicationServiceRegistry.getServiceObject(KihnSptuAppService.class);
    }

    /**
     * The key is the pattern code plus the start date, so several rows of one code are that
     * pattern's histories. The name is "パターン" plus the code, and k4togetu is always "1".
     */
    private static JSkptn row(String sikyuptn, Date teksttdy, Date tekenddy, String initFlg) {
        JSkptn jSkptn = new JSkptn();
        JSkptnPK pk = new JSkptnPK();
        pk.setSikyuptn(sikyuptn);
        pk.setTeksttdy(teksttdy);
        jSkptn.setComp_id(pk);
        jSkptn.setTekenddy(tekenddy);
        jSkptn.setSkptnnam("パターン" + sikyuptn);
        jSkptn.setInitFlg(initFlg);
        jSkptn.setK4togetu("1");
        return jSkptn;
    }

    private static String code() {
        // Subtracting the 8880000 base keeps only the difference: a returned 8880042 would give
        // "S42".
        return "S" + (TestIds.unique(8880000, 100, 1) - 8880000);
    }

    @Test
    public void historiesAreSavedListedAndDeleted() {
        String sikyuptn = code();
        List<JSkptn> histories = new ArrayList<JSkptn>();
        // The two histories adjoin: 1 April 2020 to 31 March 2021, then 1 April 2021 open to 31
        // December 9999.
        histories.add(row(sikyuptn, D2020, new GregorianCalendar(2021, 2, 31).getTime(), null));
        histories.add(row(sikyuptn, D2021, D9999, null));
        service.updateKihnSptuList(histories, new ArrayList<JSkptn>(), false);

        List<JSkptn> found = service.findJSkptnList(null, sikyuptn);
        assertEquals(2, found.size());
        assertEquals(D2020, found.get(0).getComp_id().getTeksttdy());
        // A null date returns every history, oldest first. On 1 January 2022 only the second
        // history is in effect, so one row comes back.
        assertEquals(1, service.findJSkptnList(new GregorianCalendar(2022, 0, 1).getTime(), sikyuptn).size());
        boolean listed = false;
        for (KihnSptuResponse response : service.findJSkptnNamList()) {
            // |= keeps listed true once any response matches both the code and the name.
            listed |= sikyuptn.equals(response.getSikyuptn()) && ("パターン" + sikyuptn).equals(response.getSkptnnam());
        }
        assertTrue(listed);

        // the newest history is deleted and its predecessor gets the open end date back
        JSkptn last = found.remove(1);
        found.get(0).setTekenddy(D9999);
        // The remaining history is saved with its new end date in the same call that deletes the
        // removed one.
        service.updateKihnSptuList(found, Collections.singletonList(last), false);
        found = service.findJSkptnList(null, sikyuptn);
        assertEquals(1, found.size());
        assertEquals(D9999, found.get(0).getTekenddy());
    }

    @Test
    public void newDefaultPatternClearsTheOthers() {
        String first = code();
        String second = code() + "B";
        // The first pattern is saved as the default with true, and the second without the flag and
        // with false; the first keeps "1". A null delete list is passed here.
        service.updateKihnSptuList(Collections.singletonList(row(first, D2020, D9999, "1")), null, true);
        service.updateKihnSptuList(Collections.singletonList(row(second, D2020, D9999, null)), null, false);
        assertEquals("1", service.findJSkptnList(null, first).get(0).getInitFlg());

        JSkptn jSkptn = service.findJSkptnList(null, second).get(0);
        jSkptn.setInitFlg("1");
        // Saving the second pattern with "1" and true clears the first pattern's flag to null.
        service.updateKihnSptuList(Collections.singletonList(jSkptn), null, true);
        assertNull(service.findJSkptnList(null, first).get(0).getInitFlg());
        assertEquals("1", service.findJSkptnList(null, second).get(0).getInitFlg());
    }

    /** A save from a stale screen that also marks the default ends in the framework's 排他 exception the panel catches. */
    @Test(expected = StaleObjectStateException.class)
    public void staleSaveMarkingTheDefaultIsAnExclusiveError() {
        String sikyuptn = code() + "C";
        service.updateKihnSptuList(Collections.singletonList(row(sikyuptn, D2020, D9999, null)), null, false);
        JSkptn first = service.findJSkptnList(null, sikyuptn).get(0);
        // first and second come from separate reads; saving first changes the stored row, so
        // second is out of date when it is saved with the flag and true.
        JSkptn second = service.findJSkptnList(null, sikyuptn).get(0);
        first.setSkptnnam("先の保存");
        service.updateKihnSptuList(Collections.singletonList(first), null, false);

        second.setInitFlg("1");
        service.updateKihnSptuList(Collections.singletonList(second), null, true);
    }

    @Test
    public void findWithoutPatternShowsTheRequiredText() {
        // KihnSptuPanel.verifyFind: the key with the combo's name (its label text) as the argument.
        String text = MessageManager.getMessage("kihnsptu.input.required.message",
                new Object[] { MessageManager.getMessage("kihnsptu.ilabel.sikyuptn") });
        // The expected text is written as Unicode escapes, so the comparison does not depend on
        // the source file's encoding.
        assertEquals("\u652f\u7d66\u30d1\u30bf\u30fc\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", text);
    }
}
