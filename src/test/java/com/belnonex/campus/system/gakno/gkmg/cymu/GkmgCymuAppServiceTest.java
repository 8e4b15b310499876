/*
 * Exercises the class-name master service against the database for one subject code and its
 * class-name rows. The code and its rows are created, searched, updated with added, changed and
 * removed rows, and deleted. Each refusal returns false and leaves the stored data as it was: a
 * second create of the same code, an update carrying an old update number, and an update naming a
 * class row that no longer exists. The second test checks that CodeUtil reports a subject's new
 * name right after the update. Both tests register a global dummy user before fetching the
 * service.
 */
package com.belnonex.campus.system.gakno.gkmg.cymu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.cymu.app.GkmgCymuAppService;
import com.belnonex.campus.system.gakno.gkmg.cymu.bean.GkmgCymuRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * 授業名称マスタ保守: register, search, update and delete as GkmgCymuPanel does.
 */
public class GkmgCymuAppServiceTest {

    @Test
    public void registerFindUpdateDeleteWithCyuwk() {
        UserManager.registerGlobal(new DummyUser("g2test"));
        GkmgCymuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgCymuAppService.class);

        Code code = new Code();
        code.setCodeKn(KubunGakno.CODE_CYOKMK.getValue());
        code.setCodeNo("G2M1");
        code.setCodnamC("研修科目");
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        List<HCyuwk> rows = new ArrayList<HCyuwk>();
        rows.add(cyuwk("W1", "授業一"));
        rows.add(cyuwk("W2", "授業二"));
        // The code and both class rows are written in one call; the helper gives every row subject
        // G2M1, the same as the code number. A run that left G2M1 stored would make this create
        // return false, as the next line shows.
        assertTrue(service.createCodeHCyuwk(code, rows));
        // a second user registers the same code after the new-entry dialog's check: refused, nothing written
        assertFalse(service.createCodeHCyuwk(code, Collections.singletonList(cyuwk("W9", "授業九"))));

        GkmgCymuRequest request = new GkmgCymuRequest();
        request.setCodeKn(KubunGakno.CODE_CYOKMK.getValue());
        request.setCodeNo("G2M");
        List<Code> found = service.findCodeList(request);
        // The search with "G2M" returns the single code G2M1.
        assertEquals(1, found.size());
        List<HCyuwk> stored = service.findHCyuwkList("G2M1");
        // Only W1 and W2 are stored, so the refused create added no W9 row.
        assertEquals(2, stored.size());

        // rename W1, drop W2, add W3
        Code loaded = service.findCode("G2M1");
        // The later asserts expect the renamed W1 to come back first and the new W3 second, so
        // they depend on the order findHCyuwkList returns.
        HCyuwk w1 = stored.get(0);
        w1.setCuwnamC("授業一改");
        // The lists are, in order, rows to create, rows to update and rows to delete: W3 is added,
        // W1 renamed and W2 removed, which leaves two rows.
        assertTrue(service.updateCodeHCyuwk(loaded, Collections.singletonList(cyuwk("W3", "授業三")),
                Collections.singletonList(w1), Collections.singletonList(stored.get(1))));
        stored = service.findHCyuwkList("G2M1");
        assertEquals(2, stored.size());
        assertEquals("授業一改", stored.get(0).getCuwnamC());
        assertEquals("W3", stored.get(1).getCyouwkcd());
        // the code's update number moved on, so the old copy is refused
        assertFalse(service.updateCodeHCyuwk(loaded, new ArrayList<HCyuwk>(), new ArrayList<HCyuwk>(),
                new ArrayList<HCyuwk>()));
        // a fresh code with a class name deleted meanwhile: refused, and the code keeps its stored name
        Code fresh = service.findCode("G2M1");
        String name = fresh.getCodnamC();
        fresh.setCodnamC("保存されない");
        // W2 was removed by the earlier update, so updating it finds no row and the whole call
        // fails.
        assertFalse(service.updateCodeHCyuwk(fresh, new ArrayList<HCyuwk>(), Collections.singletonList(cyuwk("W2", "授業二")),
                new ArrayList<HCyuwk>()));
        // The changed code name was not kept, so the code write and the class-row writes succeed
        // or fail together.
        assertEquals(name, service.findCode("G2M1").getCodnamC());

        // Deleting the code also removes its class rows, as the empty list below shows.
        assertTrue(service.deleteCodeHCyuwk(service.findCode("G2M1")));
        assertNull(service.findCode("G2M1"));
        assertTrue(service.findHCyuwkList("G2M1").isEmpty());
    }

    /** Screens and prints that name the subject by CodeUtil show the name it was just given. */
    @Test
    public void renamedSubjectIsShownUnderItsNewName() {
        UserManager.registerGlobal(new DummyUser("g2test"));
        GkmgCymuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgCymuAppService.class);
        String no = "R" + TestIds.unique(300, 600, 1);
        Code code = new Code();
        code.setCodeKn(KubunGakno.CODE_CYOKMK.getValue());
        code.setCodeNo(no);
        code.setCodnamC("旧科目");
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        // An empty row list is accepted, so a subject can exist with no class names.
        assertTrue(service.createCodeHCyuwk(code, new ArrayList<HCyuwk>()));
        assertEquals("旧科目", CodeUtil.getCodnamC(KubunGakno.CODE_CYOKMK, no));

        Code loaded = service.findCode(no);
        loaded.setCodnamC("新科目");
        List<HCyuwk> none = Collections.emptyList();
        // All three row lists are empty, so only the code's own name changes.
        assertTrue(service.updateCodeHCyuwk(loaded, none, none, none));
        // A name that CodeUtil had kept from before the update would fail this assert; the new
        // name must show at once.
        assertEquals("新科目", CodeUtil.getCodnamC(KubunGakno.CODE_CYOKMK, no));
    }

    /**
     * Builds an unsaved row that always belongs to subject G2M1, so it only fits the first test.
     */
    private static HCyuwk cyuwk(String cd, String name) {
        HCyuwk row = new HCyuwk();
        row.setCyokmkcd("G2M1");
        row.setCyouwkcd(cd);
        row.setCuwnamC(name);
        return row;
    }
}
