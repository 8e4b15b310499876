/*
 * Tests the テロップ service with PdpkTlpuPanel's operations. createPtelp returns the new id,
 * findPtelpList searches, and findPtelpByPrimaryKey loads the entity that updatePtelp and
 * deletePtelp then take. Each test deletes the rows it created, and the second test checks that a
 * 1000-character text survives a save unchanged.
 */
package com.belnonex.campus.system.pdp.pdpk.tlpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.pdp.bean.PtelpRequest;
import com.belnonex.campus.domain.pdp.bean.PtelpResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.pdp.pdpk.tlpu.app.PdpkTlpuAppService;

import java.util.List;

import org.junit.Test;

/**
 * テロップ: register, search, update and delete as PdpkTlpuPanel does.
 */
public class PdpkTlpuAppServiceTest {

    @Test
    public void registerFindUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PdpkTlpuAppService service = ApplicationServiceRegistry.getServiceObject(PdpkTlpuAppService.class);
        Ptelp first = new Ptelp();
        first.setTelop("休講のお知らせ");
        // createPtelp returns the id it assigned, which is the key for every later lookup.
        Integer id1 = service.createPtelp(first);
        Ptelp second = new Ptelp();
        second.setTelop("補講のお知らせ");
        Integer id2 = service.createPtelp(second);
        // ids are numbered in order
        assertEquals(id1 + 1, id2.intValue());

        // An empty request lists every row, and the newest is expected last, so the last entry
        // must be the second row created.
        List<PtelpResponse> list = service.findPtelpList(new PtelpRequest());
        PtelpResponse last = list.get(list.size() - 1);
        assertEquals(id2, last.getTelopid());
        assertEquals("補講のお知らせ", last.getTelop());

        // The update goes through an entity freshly loaded by its key, not through the one passed
        // to create.
        Ptelp loaded = service.findPtelpByPrimaryKey(id1);
        loaded.setTelop("休講（変更）");
        service.updatePtelp(loaded);
        assertEquals("休講（変更）", service.findPtelpByPrimaryKey(id1).getTelop());

        // Deletes take entities loaded by their key. Afterwards, a lookup by the deleted id
        // returns null.
        service.deletePtelp(service.findPtelpByPrimaryKey(id1));
        service.deletePtelp(service.findPtelpByPrimaryKey(id2));
        assertNull(service.findPtelpByPrimaryKey(id1));
    }

    /** The テロップ area of the screen takes 1000 characters. */
    @Test
    public void savesATelopOfTheScreensFullLength() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PdpkTlpuAppService service = ApplicationServiceRegistry.getServiceObject(PdpkTlpuAppService.class);
        // new char[1000] holds only '\0', so replacing that character yields exactly 1000 copies
        // of the one character.
        String text = new String(new char[1000]).replace('\0', 'あ');
        Ptelp telop = new Ptelp();
        telop.setTelop(text);
        Integer id = service.createPtelp(telop);
        // The text must come back exactly equal, so it is neither cut short nor altered.
        assertEquals(text, service.findPtelpByPrimaryKey(id).getTelop());
        service.deletePtelp(service.findPtelpByPrimaryKey(id));
    }
}
