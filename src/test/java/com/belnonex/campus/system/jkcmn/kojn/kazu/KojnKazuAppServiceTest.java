package com.belnonex.campus.system.jkcmn.kojn.kazu;

import static org.junit.Assert.assertTrue;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.jkysy.app.JKazokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.kazu.app.KojnKazuAppService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * 家族情報: family records created, changed and deleted in one call.
 */
public class KojnKazuAppServiceTest {

    /**
     * As the screen calls it: new rows first, then changed rows, then deleted rows; the members a row carries are
     * saved with it (the screen puts the spouse and dependants into the row's member set) and go with a deleted row.
     */
    @Test
    public void familyRecordsCreatedUpdatedDeleted() {
        UserManager.registerGlobal(new DummyUser("h46gtest"));
        KojnKazuAppService service = ApplicationServiceRegistry.getServiceObject(KojnKazuAppService.class);
        JKazokAppService jkazok = ApplicationServiceRegistry.getServiceObject(JKazokAppService.class);
        int kojinId = TestIds.unique(942000, 1000, 1);
        List<JKazok> none = Collections.emptyList();
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(kojinId);
        JkhnPrintTestSupport.save(jjnkjn);

        service.updateJKazok(Arrays.asList(kazok(kojinId, 2020, "1000", 1), kazok(kojinId, 2021, "2000", 1)), none, none);
        List<JKazok> stored = jkazok.findJKazokListByKojinId(kojinId);
        assertEquals(2, stored.size());
        assertEquals(1, stored.get(0).getJKzksies().size());

        JKazok changed = stored.get(0);
        changed.setShikyugk("1500");
        changed.getJKzksies().add(member(kojinId, 2020, 2));
        service.updateJKazok(none, Arrays.asList(changed), Arrays.asList(stored.get(1)));
        stored = jkazok.findJKazokListByKojinId(kojinId);
        assertEquals(1, stored.size());
        assertEquals("1500", stored.get(0).getShikyugk());
        assertEquals(2, stored.get(0).getJKzksies().size());

        // a row of the deleted start date written again finds none of the deleted row's members
        JkhnPrintTestSupport.save(kazok(kojinId, 2021, "3000", 0));
        stored = jkazok.findJKazokListByKojinId(kojinId);
        assertEquals(0, stored.get(1).getJKzksies().size());
    }

    private static JKazok kazok(int kojinId, int year, String shikyugk, int members) {
        JKazok k = new JKazok();
        k.setComp_id(new JKazokPK(kojinId, DateUtil.getDate(year, 4, 1)));
        k.setTekenddy(DateUtil.getDate(year + 1, 3, 31));
        k.setShikyugk(shikyugk);
        k.setJKzksies(new HashSet<JKzksy>());
        for (int no = 1; no <= members; no++) {
            k.getJKzksies().add(member(kojinId, year, no));
        }
        return k;
    }

    private static JKzksy member(int kojinId, int year, int no) {
        JKzksy m = new JKzksy();
        m.setComp_id(new JKzksyPK(kojinId, DateUtil.getDate(year, 4, 1), no));
        m.setKaznamC("\u5bb6\u65cf" + no);
        return m;
    }

    /** KojnKazuPanel.setKyosyCountText formats the list header with String.format */
    @Test
    public void listHeaderShowsTheCount() {
        String header = String.format(MessageManager.getMessage("kojnkazu.listHeaderCountLabel"), 7);
        assertTrue(header, header.contains("7"));
    }
}
