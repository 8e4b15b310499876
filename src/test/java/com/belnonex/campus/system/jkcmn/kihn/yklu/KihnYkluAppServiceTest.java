/*
 * Tests KihnYkluAppService, which keeps a role Code of kind CODE_KYOSYOYAKUSYOKU together with the
 * JYaklv level list. The tests read the whole level list and append a level for the new code,
 * numbered one past the list size. They then send the code and the full list together to create,
 * update and delete. The second test reads the name through CodeUtil, as the screen's panel does,
 * to check that it follows a rename.
 */
package com.belnonex.campus.system.jkcmn.kihn.yklu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JYaklv;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.yklu.app.KihnYkluAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 役職レベル設定: a role code is registered with its level appended to the level list, renamed, and deleted
 * with the remaining levels kept.
 */
public class KihnYkluAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46ctest"));
    }

    /**
     * Returns the level whose ksyakCd equals cd, or null when none does.
     */
    private static JYaklv find(List<JYaklv> list, String cd) {
        for (JYaklv y : list) {
            if (cd.equals(y.getKsyakCd())) {
                return y;
            }
        }
        return null;
    }

    @Test
    public void codeAndLevelAreRegisteredUpdatedAndDeleted() {
        KihnYkluAppService service = ApplicationServiceRegistry.getServiceObject(KihnYkluAppService.class);
        String codeNo = "Y" + TestIds.unique(0, 100000, 1);
        // The code must not exist before it is created.
        assertFalse(service.isKihnYkluExist(codeNo));

        Code code = new Code();
        code.setComp_id(new CodePK());
        code.getComp_id().setCodeKn(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue());
        code.getComp_id().setCodeNo(codeNo);
        code.setCodnamC("学部長");
        code.setCodnamR("学部長");
        code.setHyoujikn("1");
        List<JYaklv> levels = service.findYaklvList();
        JYaklv level = new JYaklv();
        level.setKsyakCd(codeNo);
        // With 5 levels stored, the new one gets level 6, the last position; after saving, the
        // test checks that the level equals the size of the list read back.
        level.setKsyakLv(levels.size() + 1);
        levels.add(level);
        service.createKihnYkluTables(code, levels);
        assertTrue(service.isKihnYkluExist(codeNo));
        levels = service.findYaklvList();
        assertEquals(Integer.valueOf(levels.size()), find(levels, codeNo).getKsyakLv());

        Code stored = service.findCodeByPrimaryKey(code.getComp_id());
        stored.setCodnamC("研究科長");
        // The level list is sent again with the update, unchanged.
        service.updateKihnYkluTables(stored, levels);
        // The example sets only the kind and the number, so the search finds this one code.
        Code example = new Code();
        example.setComp_id(new CodePK());
        example.getComp_id().setCodeKn(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue());
        example.getComp_id().setCodeNo(codeNo);
        assertEquals("研究科長", service.findCodeList(example).get(0).getCodnamC());

        int before = levels.size();
        JYaklv mine = find(levels, codeNo);
        levels.remove(mine);
        // Deletion takes the code as read back, the level list without the removed level, and the
        // removed level itself; afterwards the stored list is one shorter.
        service.deleteKihnYkluTables(service.findCodeByPrimaryKey(code.getComp_id()), levels, mine);
        assertFalse(service.isKihnYkluExist(codeNo));
        assertEquals(before - 1, service.findYaklvList().size());
    }

    /** The level list of the screen shows a role under the name it was just given (the panel reads it by CodeUtil). */
    @Test
    public void renamedRoleIsListedUnderItsNewName() {
        KihnYkluAppService service = ApplicationServiceRegistry.getServiceObject(KihnYkluAppService.class);
        String codeNo = "Y" + TestIds.unique(200000, 1000, 1);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue(), codeNo));
        code.setCodnamC("学部長");
        code.setHyoujikn("1");
        List<JYaklv> levels = service.findYaklvList();
        JYaklv level = new JYaklv();
        level.setKsyakCd(codeNo);
        level.setKsyakLv(levels.size() + 1);
        levels.add(level);
        service.createKihnYkluTables(code, levels);
        // CodeUtil is read after create and again after the update; the second assertion fails if
        // it still returns the name it gave before the rename.
        assertEquals("学部長", CodeUtil.getCodnamC(KubunCommon.CODE_KYOSYOYAKUSYOKU, codeNo));

        Code stored = service.findCodeByPrimaryKey(code.getComp_id());
        stored.setCodnamC("研究科長");
        service.updateKihnYkluTables(stored, service.findYaklvList());
        assertEquals("研究科長", CodeUtil.getCodnamC(KubunCommon.CODE_KYOSYOYAKUSYOKU, codeNo));
    }
}
