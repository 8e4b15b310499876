/*
 * Checks that the pattern service stores a pattern with its print items, replaces those items on
 * update and removes the pattern on delete. Each step is checked by re-reading the stored pattern,
 * found by scanning the full pattern list for the number given at creation. The helper-built
 * pattern is both the input to create and the replacement passed to update.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JOpitm;
import com.belnonex.campus.domain.JOpitmPK;
import com.belnonex.campus.domain.JOpptn;
import com.belnonex.campus.domain.jkysy.app.JOpptnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * 出力パターン保守: a pattern is saved with its print items, saved again (the old pattern deleted and the new one
 * created under its number) and deleted, as KihnChopPanel calls the pattern service.
 */
public class KihnChopPatternTest {

    /**
     * Items are numbered from 1 in argument order, so two items get keys (ptnno, 1) and (ptnno,
     * 2). A null ptnno leaves the pattern and its item keys without a number. The title is the
     * name plus ".csv", and the header flag is "1".
     */
    private static JOpptn pattern(Integer ptnno, String name, String... items) {
        JOpptn jopptn = new JOpptn();
        jopptn.setPtnno(ptnno);
        jopptn.setPtnname(name);
        jopptn.setTitle(name + ".csv");
        jopptn.setHeaderfg("1");
        Set<JOpitm> set = new HashSet<JOpitm>();
        for (int i = 0; i < items.length; i++) {
            set.add(new JOpitm(new JOpitmPK(ptnno, i + 1), items[i]));
        }
        jopptn.setJOpitms(set);
        return jopptn;
    }

    /**
     * Returns the first listed pattern whose number equals ptnno, or null when none matches. It
     * calls equals on each listed number, so every listed pattern needs a number.
     */
    private static JOpptn find(JOpptnAppService service, Integer ptnno) {
        for (JOpptn jopptn : service.findJOpptnList()) {
            if (jopptn.getPtnno().equals(ptnno)) {
                return jopptn;
            }
        }
        return null;
    }

    @Test
    public void patternSavedWithItemsReplacedAndDeleted() {
        UserManager.registerGlobal(new DummyUser("choptest"));
        JOpptnAppService service = ApplicationServiceRegistry.getServiceObject(JOpptnAppService.class);
        // a new pattern: no number yet, the service gives it and its items the next one
        JOpptn created = pattern(null, "new", "KYOSYO kysyk_no", "KOJIN kounam_c");
        service.createJOpptn(created);
        JOpptn stored = find(service, created.getPtnno());
        assertEquals(2, stored.getJOpitms().size());

        // The replacement carries one item where the stored pattern had two, so the size assert
        // below shows the old items were not kept.
        service.updateJOpptn(stored, pattern(stored.getPtnno(), "renamed", "KOJIN kounam_c"));
        stored = find(service, created.getPtnno());
        assertEquals("renamed", stored.getPtnname());
        // With exactly one item left, taking the first from the set's iterator is deterministic
        // even though it is a HashSet.
        assertEquals("KOJIN kounam_c", ((JOpitm) stored.getJOpitms().iterator().next()).getItemname());
        assertEquals(1, stored.getJOpitms().size());

        service.deleteJOpptn(stored);
        assertNull(find(service, created.getPtnno()));
    }
}
