/*
 * Builds a course with one unit and one role authority, plus a state kind, through
 * GkmgCykuAppService. It then drives GkmgNcyuAppService over year 2040 and course G5N1 as one
 * ordered sequence. The steps register a state (HCyojk) and a link (HNyren), search courses by
 * role, read states laid out per state kind, and have stale saves and deletes refused. They also
 * read a copy of the links for 2041, delete a link by update number and row id, and finally delete
 * everything for the year and course. Each step relies on the rows left by the steps before it.
 * storedState rereads the single stored state for 2040/G5N1 whenever a fresh copy is needed.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HNyren;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.cyku.app.GkmgCykuAppService;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuUpdateRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.app.GkmgNcyuAppService;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuCyojkTableResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenTableResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuUpdateRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.exception.GkmgNcyuNoCytniException;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 長期研修生コース状況: register, search, copy, update and delete as GkmgNcyuPanel does.
 */
public class GkmgNcyuAppServiceTest {

    @Test
    public void registerFindCopyDelete() throws Exception {
        UserManager.registerGlobal(new DummyUser("g5test"));
        GkmgNcyuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgNcyuAppService.class);
        // a course with one unit and the role authority on it (through the course maintenance service)
        GkmgCykuUpdateRequest course = new GkmgCykuUpdateRequest();
        Code code = new Code();
        code.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
        code.setCodeNo("G5N1");
        code.setCodnamR("状況甲");
        // The course is for the SIGAN target kind rather than the student kind used in the course
        // maintenance tests.
        code.setCdkan01(KubunHojin.TAISYOKN_SIGAN.getValue());
        course.setCreateCode(code);
        HCytni cytni = new HCytni();
        cytni.setCyokkrcd("G5N1");
        cytni.setCytanicd("U1");
        course.getCreateHCytniList().add(cytni);
        HYwkgn ywkgn = new HYwkgn();
        ywkgn.setCodeCd("G5N1");
        ywkgn.setCodsbtkn(KubunHojin.CODSBTKN_CYOKR.getValue());
        // Role G5 is the one passed in yakuwacdList below. It is given operation kind "1" on the
        // course.
        ywkgn.setYakuwacd("G5");
        ywkgn.setOperatkn("1");
        course.getCreateHYwkgnList().add(ywkgn);
        assertTrue(ApplicationServiceRegistry.getServiceObject(GkmgCykuAppService.class).update(course));
        // a state kind (code kind GN020)
        GkmgCykuUpdateRequest kind = new GkmgCykuUpdateRequest();
        Code kindCode = new Code();
        kindCode.setCodeKn(KubunGakno.CODE_CYSYKI.getValue());
        kindCode.setCodeNo("G51");
        kindCode.setCodnamR("G5前期");
        kind.setCreateCode(kindCode);
        // The state registered below refers to this kind through cysykicd G51.
        assertTrue(ApplicationServiceRegistry.getServiceObject(GkmgCykuAppService.class).update(kind));

        // register a state and a link for 2040
        GkmgNcyuUpdateRequest create = new GkmgNcyuUpdateRequest();
        HCyojk cyojk = new HCyojk();
        cyojk.setCyosynen(2040);
        cyojk.setCyokkrcd("G5N1");
        cyojk.setCytanicd("U1");
        cyojk.setCysykicd("G51");
        create.getInsertCyojkList().add(cyojk);
        HNyren nyren = new HNyren();
        nyren.setCyosynen(2040);
        nyren.setCyokkrcd("G5N1");
        nyren.setCytanicd("U1");
        nyren.setNyusedcd("S1");
        create.getCreateNyrenList().add(nyren);
        assertTrue(service.updateHCyojkHNyren(create));
        assertTrue(service.hasCyojk(2040, "G5N1"));

        GkmgNcyuRequest request = new GkmgNcyuRequest();
        request.setCyosynen(2040);
        request.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
        request.setCodsbtkn(KubunHojin.CODSBTKN_CYOKR.getValue());
        // The search takes the year, the course code kind, the role code kind, a function name and
        // the list of roles. The course is found only through role G5's authority.
        request.setKinounam("GkmgNcyu");
        request.setYakuwacdList(Arrays.asList("G5"));
        List<GkmgNcyuResponse> found = service.findHCyokkrHasCyojk(request);
        assertEquals(1, found.size());
        assertEquals("G5N1", found.get(0).getCodeNo());
        assertEquals("状況甲", found.get(0).getCodnamR());
        // a role without authority on the course finds nothing
        request.setYakuwacdList(Arrays.asList("G5X"));
        assertTrue(service.findHCyokkrHasCyojk(request).isEmpty());

        // one entry per state kind, the stored one in its place and empty ones elsewhere
        List<Code> kinds = service.findHCysyki();
        List<GkmgNcyuCyojkTableResponse> states = service.findHCyojk(2040, "G5N1");
        assertEquals(1, states.size());
        assertEquals(kinds.size(), states.get(0).getCyojkList().size());
        for (int i = 0; i < kinds.size(); i++) {
            HCyojk state = states.get(0).getCyojkList().get(i);
            assertEquals(kinds.get(i).getCodeNo().equals("G51") ? "G5N1" : null, state.getCyokkrcd());
        }
        // two screens read the state: the second save is refused and keeps the first one's date; the first
        // screen reads again after its save and saves once more
        HCyojk first = storedState(service);
        HCyojk second = storedState(service);
        // 86400000 is milliseconds per day, so the two dates are whole days after the epoch, 20000
        // and 20001. The stored time is compared exactly against the first one.
        first.setSyukgndy(new Date(86400000L * 20000));
        GkmgNcyuUpdateRequest firstSave = new GkmgNcyuUpdateRequest();
        firstSave.getUpdateCyojkList().add(first);
        assertTrue(service.updateHCyojkHNyren(firstSave));
        second.setSyukgndy(new Date(86400000L * 20001));
        GkmgNcyuUpdateRequest secondSave = new GkmgNcyuUpdateRequest();
        secondSave.getUpdateCyojkList().add(second);
        assertFalse(service.updateHCyojkHNyren(secondSave));
        assertEquals(86400000L * 20000, storedState(service).getSyukgndy().getTime());
        GkmgNcyuUpdateRequest againSave = new GkmgNcyuUpdateRequest();
        // A fresh read carries the current update number, so saving it is accepted even though
        // nothing was changed.
        againSave.getUpdateCyojkList().add(storedState(service));
        assertTrue(service.updateHCyojkHNyren(againSave));
        // a delete from the read before that save is refused too, and the state stays
        GkmgNcyuUpdateRequest staleDelete = new GkmgNcyuUpdateRequest();
        // first was read before both saves, so its update number no longer matches and the delete
        // is refused.
        staleDelete.getDeleteCyojkList().add(first);
        assertFalse(service.updateHCyojkHNyren(staleDelete));
        assertTrue(service.hasCyojk(2040, "G5N1"));

        // the copy of 2041 reads the links of 2040
        List<GkmgNcyuNyrenTableResponse> copied = service.findHNyren(2041, "G5N1", true);
        assertEquals("S1", copied.get(0).getNyusedcd());
        assertTrue(service.findHNyren(2041, "G5N1", false).get(0).getGkmgNcyuNyrenResponseList().isEmpty());

        // a loaded link is deleted by its update number and row id, as the screen sends it
        GkmgNcyuNyrenResponse loaded = service.findHNyren(2040, "G5N1", false).get(0).getGkmgNcyuNyrenResponseList().get(0);
        HNyren delete = new HNyren();
        // Only the update number and row id are set, and the update number is narrowed to short.
        // The delete does not need the year, course or unit keys.
        delete.setUpdateno(loaded.getUpdateno().shortValue());
        delete.setRowid(loaded.getRowid());
        GkmgNcyuUpdateRequest update = new GkmgNcyuUpdateRequest();
        update.getDeleteNyrenList().add(delete);
        assertTrue(service.updateHCyojkHNyren(update));
        assertTrue(service.findHNyren(2040, "G5N1", false).get(0).getGkmgNcyuNyrenResponseList().isEmpty());
        // the same delete again finds no row
        assertFalse(service.updateHCyojkHNyren(update));
        // refused so, the save keeps the state it deleted before meeting the missing link
        for (HCyojk state : service.findHCyojk(2040, "G5N1").get(0).getCyojkList()) {
            if (state.getCyokkrcd() != null) {
                update.getDeleteCyojkList().add(state);
            }
        }
        assertFalse(service.updateHCyojkHNyren(update));
        assertTrue(service.hasCyojk(2040, "G5N1"));

        // Deletes every state and link for the year and course. A second call has nothing to
        // delete and returns false.
        assertTrue(service.deleteHCyojkHNyren(2040, "G5N1"));
        assertFalse(service.hasCyojk(2040, "G5N1"));
        assertFalse(service.deleteHCyojkHNyren(2040, "G5N1"));

        // a course without units is refused
        try {
            // G5NONE has no units, so findHCyojk throws before it returns anything, and fail()
            // runs only if it does not throw.
            service.findHCyojk(2040, "G5NONE");
            fail();
        } catch (GkmgNcyuNoCytniException e) {
            // expected
        }
    }

    /** A state another screen registered meanwhile is refused as stale (false); the first one stays. */
    @Test
    public void stateAnotherUserRegisteredMeanwhileIsRefused() {
        UserManager.registerGlobal(new DummyUser("g5test"));
        GkmgNcyuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgNcyuAppService.class);
        // The same keys are inserted twice: year 2041, course G5N2, unit U1 and kind G51. The
        // first insert returns true and the second returns false, and the state from the first
        // insert is still there.
        for (boolean first : new boolean[] { true, false }) {
            GkmgNcyuUpdateRequest create = new GkmgNcyuUpdateRequest();
            HCyojk cyojk = new HCyojk();
            cyojk.setCyosynen(2041);
            cyojk.setCyokkrcd("G5N2");
            cyojk.setCytanicd("U1");
            cyojk.setCysykicd("G51");
            create.getInsertCyojkList().add(cyojk);
            assertEquals(first, service.updateHCyojkHNyren(create));
        }
        assertTrue(service.hasCyojk(2041, "G5N2"));
    }

    /**
     * Returns the first state entry with a non-null course code, which is the stored state of the
     * single unit U1, or null if nothing is stored. Each call reads through findHCyojk again, so
     * callers get a fresh copy with the current update number.
     */
    private static HCyojk storedState(GkmgNcyuAppService service) throws GkmgNcyuNoCytniException {
        for (HCyojk state : service.findHCyojk(2040, "G5N1").get(0).getCyojkList()) {
            if (state.getCyokkrcd() != null) {
                return state;
            }
        }
        return null;
    }
}
