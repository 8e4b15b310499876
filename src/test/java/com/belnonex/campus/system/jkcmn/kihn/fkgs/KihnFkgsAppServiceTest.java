/*
 * Drives the one service method updateKihnFkgs three times, each time with a fresh request in
 * which only some parts are set. The first request creates a group with one target. The second
 * renames the group and, in the same request, deletes that target and creates another. The third
 * deletes the group and every target still listed for it. After each call the group and its
 * targets are read back through their own services by group code.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFrgptPK;
import com.belnonex.campus.domain.jkysy.app.JFrgpsAppService;
import com.belnonex.campus.domain.jkysy.app.JFrgptAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.fkgs.app.KihnFkgsAppService;
import com.belnonex.campus.system.jkcmn.kihn.fkgs.bean.KihnFkgsUpdateRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 振込グループ設定: a group with its targets is registered, renamed with its targets swapped, and deleted
 * together with its targets.
 */
public class KihnFkgsAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46btest"));
    }

    /**
     * Builds a target whose key is settiCd "S" plus the group code, the given staff class and
     * frkmdakn "1", and which points back to its group. For example, ("G5", "01") gives settiCd
     * "SG5".
     */
    private static JFrgpt frgpt(String frkmgpcd, String mibunCd) {
        JFrgpt jfrgpt = new JFrgpt();
        JFrgptPK pk = new JFrgptPK();
        pk.setSettiCd("S" + frkmgpcd);
        pk.setMibunCd(mibunCd);
        pk.setFrkmdakn("1");
        jfrgpt.setComp_id(pk);
        jfrgpt.setFrkmgpcd(frkmgpcd);
        return jfrgpt;
    }

    @Test
    public void groupIsRegisteredChangedAndDeletedWithItsTargets() {
        KihnFkgsAppService service = ApplicationServiceRegistry.getServiceObject(KihnFkgsAppService.class);
        JFrgpsAppService jfrgpsAppService = ApplicationServiceRegistry.getServiceObject(JFrgpsAppService.class);
        JFrgptAppService jfrgptAppService = ApplicationServiceRegistry.getServiceObject(JFrgptAppService.class);
        String frkmgpcd = "G" + TestIds.unique(0, 1000, 1);

        JFrgp jfrgp = new JFrgp();
        jfrgp.setFrkmgpcd(frkmgpcd);
        jfrgp.setFrgnamC("振込グループ");
        jfrgp.setFrkmdakn("1");
        KihnFkgsUpdateRequest request = new KihnFkgsUpdateRequest();
        // Setting only the create group and the create target list makes this save a pure
        // registration.
        request.setCreateJFrgps(jfrgp);
        request.getCreateJFrgptList().add(frgpt(frkmgpcd, "01"));
        service.updateKihnFkgs(request);
        assertEquals("振込グループ", jfrgpsAppService.findUniqueJFrgpsByPrimaryKey(frkmgpcd).getFrgnamC());
        assertEquals(1, jfrgptAppService.findJFrgptList(frkmgpcd).size());

        JFrgp saved = jfrgpsAppService.findUniqueJFrgpsByPrimaryKey(frkmgpcd);
        saved.setFrgnamC("新名称");
        request = new KihnFkgsUpdateRequest();
        request.setUpdateJFrgps(saved);
        // The delete entry is the target read back from storage, not a newly built one. The assert
        // after the save expects the remaining target to have staff class "02".
        request.getDeleteJFrgptList().add(jfrgptAppService.findJFrgptList(frkmgpcd).get(0));
        request.getCreateJFrgptList().add(frgpt(frkmgpcd, "02"));
        service.updateKihnFkgs(request);
        assertEquals("新名称", jfrgpsAppService.findUniqueJFrgpsByPrimaryKey(frkmgpcd).getFrgnamC());
        assertEquals("02", jfrgptAppService.findJFrgptList(frkmgpcd).get(0).getComp_id().getMibunCd());

        request = new KihnFkgsUpdateRequest();
        // The group and all of its listed targets are deleted in one request. Afterwards the group
        // lookup gives null and the target list is empty.
        request.setDeleteJFrgps(jfrgpsAppService.findUniqueJFrgpsByPrimaryKey(frkmgpcd));
        request.getDeleteJFrgptList().addAll(jfrgptAppService.findJFrgptList(frkmgpcd));
        service.updateKihnFkgs(request);
        assertNull(jfrgpsAppService.findUniqueJFrgpsByPrimaryKey(frkmgpcd));
        assertTrue(jfrgptAppService.findJFrgptList(frkmgpcd).isEmpty());
    }
}
