/*
 * Drives KojnKtuuAppService.updateTsukinSyudan and reads the outcome back through the JKnbt and
 * JTknsp services. The method takes an update, a create and a delete list of allowance rows,
 * followed by the same three lists of payment pattern rows. The first test creates one row of each
 * kind, then in a second save closes the allowance row, adds a later one and deletes the pattern
 * row. The second test shows that the leg set attached to an allowance row is stored, shrunk and
 * removed with that row. A third test checks the wording of the start-date order message.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.util.MessageManager;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKjtusPK;
import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JKnbtPK;
import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.domain.jkysy.app.JKnbtAppService;
import com.belnonex.campus.domain.jkysy.app.JTknspAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kojn.ktuu.app.KojnKtuuAppService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * 個人別通勤情報: commuting allowance and payment pattern histories saved together; a history added closes the
 * previous one.
 */
public class KojnKtuuAppServiceTest {

    @Test
    public void allowanceAndPatternHistoriesSaved() {
        UserManager.registerGlobal(new DummyUser("h46gtest"));
        KojnKtuuAppService service = ApplicationServiceRegistry.getServiceObject(KojnKtuuAppService.class);
        JKnbtAppService jknbt = ApplicationServiceRegistry.getServiceObject(JKnbtAppService.class);
        JTknspAppService jtknsp = ApplicationServiceRegistry.getServiceObject(JTknspAppService.class);
        int id = TestIds.unique(943000, 1000, 1);
        // Typed empty lists fill the slots a call leaves unused. The six arguments run update,
        // create and delete for allowance rows, then the same three for pattern rows.
        List<JKnbt> noKnbt = Collections.emptyList();
        List<JTknsp> noTknsp = Collections.emptyList();

        // In the first save, one allowance row from 2020-01-01 with an amount of 1000 and one
        // pattern row from the same date, both open-ended, go in the create slots.
        service.updateTsukinSyudan(noKnbt, Arrays.asList(knbt(id, 2020, 1000)), noKnbt,
                noTknsp, Arrays.asList(tknsp(id, 2020)), noTknsp);
        List<JKnbt> knbts = jknbt.findJKnbtListByKyosyId(id);
        assertEquals(1, knbts.size());
        assertEquals(1, jtknsp.findJTknspListByKyosyoId(id).size());

        JKnbt old = knbts.get(0);
        // Ends the stored row on 2024-12-31, the day before the new 2025-01-01 row starts, so the
        // two periods meet without overlap.
        old.setTekenddy(DateUtil.getDate(2024, 12, 31));
        // One save does three things: it updates the closed row, creates the 2025 row and deletes
        // every stored pattern row.
        service.updateTsukinSyudan(Arrays.asList(old), Arrays.asList(knbt(id, 2025, 2000)), noKnbt,
                noTknsp, noTknsp, jtknsp.findJTknspListByKyosyoId(id));
        knbts = jknbt.findJKnbtListByKyosyId(id);
        assertEquals(2, knbts.size());
        // The pattern history is empty because all of it went in the delete slot.
        assertEquals(0, jtknsp.findJTknspListByKyosyoId(id).size());
        // The result is not checked; the call only has to complete.
        service.findAllJSkptnList();
    }

    /**
     * The commuting legs the screen keeps in the allowance row's set (通勤手段の一覧) are saved with it, rewritten
     * with it and go with a deleted row.
     */
    @Test
    public void commutingLegsSavedAndDeletedWithTheirRow() {
        UserManager.registerGlobal(new DummyUser("h46gtest"));
        KojnKtuuAppService service = ApplicationServiceRegistry.getServiceObject(KojnKtuuAppService.class);
        JKnbtAppService jknbt = ApplicationServiceRegistry.getServiceObject(JKnbtAppService.class);
        int id = TestIds.unique(944000, 1000, 1);
        List<JKnbt> noKnbt = Collections.emptyList();
        List<JTknsp> noTknsp = Collections.emptyList();
        JKnbt row = knbt(id, 2020, 1000);
        // Two legs are attached to the row before it is created, keyed by the row's id and its
        // 2020-01-01 start date with sequence numbers 1 and 2.
        row.setJKjtuses(new HashSet<JKjtus>(Arrays.asList(leg(id, 2020, 1), leg(id, 2020, 2))));
        service.updateTsukinSyudan(noKnbt, Arrays.asList(row), noKnbt, noTknsp, noTknsp, noTknsp);
        List<JKnbt> knbts = jknbt.findJKnbtListByKyosyId(id);
        assertEquals(2, knbts.get(0).getJKjtuses().size());

        JKnbt stored = knbts.get(0);
        // Drops one leg, whichever the set's iterator yields first, and saves the row as an
        // update; one leg must remain.
        stored.getJKjtuses().remove(stored.getJKjtuses().iterator().next());
        service.updateTsukinSyudan(Arrays.asList(stored), noKnbt, noKnbt, noTknsp, noTknsp, noTknsp);
        knbts = jknbt.findJKnbtListByKyosyId(id);
        assertEquals(1, knbts.get(0).getJKjtuses().size());

        // The row list read back goes in the delete slot, and afterwards no allowance row is left
        // for the id.
        service.updateTsukinSyudan(noKnbt, noKnbt, knbts, noTknsp, noTknsp, noTknsp);
        assertEquals(0, jknbt.findJKnbtListByKyosyId(id).size());
    }

    /**
     * Builds a leg keyed by staff id, January 1 of the year and a sequence number, so it matches
     * the date of a row that knbt builds for the same year.
     */
    private static JKjtus leg(int kyosyoid, int year, int no) {
        JKjtus leg = new JKjtus();
        leg.setComp_id(new JKjtusPK(kyosyoid, DateUtil.getDate(year, 1, 1), no));
        leg.setKojinId(kyosyoid);
        return leg;
    }

    /**
     * Builds an allowance row keyed by staff id and January 1 of the year, open to 9999-12-31,
     * with the given amount in k1monkaz.
     */
    private static JKnbt knbt(int kyosyoid, int year, int k1monkaz) {
        JKnbt k = new JKnbt();
        k.setComp_id(new JKnbtPK(kyosyoid, DateUtil.getDate(year, 1, 1)));
        k.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        k.setKojinId(kyosyoid);
        k.setK1monkaz(k1monkaz);
        return k;
    }

    /**
     * Builds a pattern row keyed like knbt and open to 9999-12-31.
     */
    private static JTknsp tknsp(int kyosyoid, int year) {
        JTknsp t = new JTknsp();
        t.setComp_id(new JTknspPK(kyosyoid, DateUtil.getDate(year, 1, 1)));
        t.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        t.setKojinId(kyosyoid);
        return t;
    }

    /** KojnKtuuShikyupatternPanel names the history whose start date is out of order (支給パターン vs 通勤手段) */
    @Test
    public void startDateOrderErrorNamesTheHistory() {
        // The pattern title is passed as the argument of the range message, so the expected text
        // holds both.
        String text = MessageManager.getMessage("kojnktuu.errormsg.tekiyodyrange",
                MessageManager.getMessage("kojnktuu.sikyu.pattern.title"));
        assertEquals("\u652f\u7d66\u30d1\u30bf\u30fc\u30f3\u306e\u9069\u7528\u671f\u9593\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002", text);
    }
}
