/*
 * Builds groups for term 1 of year 2031 through GkseGrpuAppService, runs the GkseGcpbAppService
 * batch twice and reads the copies back with GkgrpAppService. The first run copies into 2032
 * without members and the second into 2033 with them. Each run waits for its batch to end before
 * the assertions read the database.
 */
package com.belnonex.campus.system.gakse.gkse.gcpb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.app.GkgrpAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.gcpb.app.GkseGcpbAppService;
import com.belnonex.campus.system.gakse.gkse.gcpb.bean.GkseGcpbRequest;
import com.belnonex.campus.system.gakse.gkse.grpu.app.GkseGrpuAppService;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

/**
 * 学生グループ一括処理: the groups of the source year and term are copied to the target one, their students
 * only when asked; a group the target already has is left as it is.
 */
public class GkseGcpbAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("gkgcpb"));
        // Sets the maxcount entry of the UNYOU_GAKUMU settings to 1 in the environment of the user
        // just registered, before any batch runs.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
    }

    @Test
    public void groupsAreCopiedWithOrWithoutStudents() throws Exception {
        GkgrpAppService gkgrpService = ApplicationServiceRegistry.getServiceObject(GkgrpAppService.class);
        String cd = GkseTestData.unique("C");
        int[] ids = GkseTestData.saveGakses(cd, cd + "1");
        // Groups A and B exist in the source term with student ids[0] as a member. B also already
        // exists in 2032 under the name Saki, and the group under code other lies outside the cd
        // prefix.
        group(cd + "A", 2031, "Moto", ids[0]);
        group(cd + "B", 2031, "Moto", ids[0]);
        group(cd + "B", 2032, "Saki");
        String other = GkseTestData.unique("D");
        group(other, 2031, "Moto");

        run(cd, 2032, false);
        Gkgrp a = gkgrpService.findByPrimaryKeyWithGkgkg(new GkgrpPK(cd + "A", 2032, "1"));
        assertEquals("Moto", a.getGrpnamR());
        // The first run passes withStudents false, so the copy of A carries the source name but
        // none of its members.
        assertEquals(0, a.getGkgkgs().size());
        Gkgrp b = gkgrpService.findByPrimaryKeyWithGkgkg(new GkgrpPK(cd + "B", 2032, "1"));
        assertEquals("Saki", b.getGrpnamR());
        // The code other starts with a different unique prefix, so the group code cd, taken as a
        // forward match, does not reach it.
        assertFalse(gkgrpService.exists(new GkgrpPK(other, 2032, "1")));

        // The source is still 2031 term 1, because run fixes the from side. With students copied,
        // A in 2033 has its one member.
        run(cd, 2033, true);
        assertEquals(1, gkgrpService.findByPrimaryKeyWithGkgkg(new GkgrpPK(cd + "A", 2033, "1")).getGkgkgs().size());
    }

    /**
     * Builds a term-1 group with one Gkgkg per given student id, and each member key repeats the
     * group code, year and term. With no ids the member set is empty rather than null.
     */
    private static void group(String groupCd, int nendo, String name, int... gakseIds) {
        Gkgrp gkgrp = new Gkgrp();
        gkgrp.setComp_id(new GkgrpPK(groupCd, nendo, "1"));
        gkgrp.setGrpnamR(name);
        gkgrp.setGkgkgs(new HashSet<Gkgkg>());
        for (int id : gakseIds) {
            Gkgkg gkgkg = new Gkgkg();
            gkgkg.setComp_id(new GkgkgPK(id, groupCd, nendo, "1"));
            gkgrp.getGkgkgs().add(gkgkg);
        }
        ApplicationServiceRegistry.getServiceObject(GkseGrpuAppService.class).createGkgrp(gkgrp);
    }

    private static void run(String groupCd, int nendoTo, boolean withStudents) throws Exception {
        GkseGcpbRequest request = new GkseGcpbRequest();
        // the group code as the screen's forward-match field maps it
        request.setGroupCd(groupCd);
        request.setGroupnndFrom(2031);
        request.setSemekiknFrom("1");
        request.setGroupnndTo(nendoTo);
        request.setSemekiknTo("1");
        request.setSyozkGkseInfoFlg(withStudents);
        long batchId = ApplicationServiceRegistry.getServiceObject(GkseGcpbAppService.class).executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // waitForEnd blocks until the batch record ends, and a batch that ended in any state other
        // than normal end fails the test here.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}
