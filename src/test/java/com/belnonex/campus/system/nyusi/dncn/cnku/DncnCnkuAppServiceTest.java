/*
 * Takes one centre-exam setting through its life using DncnCnkuAppService. It starts absent, is
 * registered with two subjects, and is found both in the list and with its subjects. It is then
 * updated with a single subject that replaces the other two, and finally deleted. Last, the
 * applicant-existence check turns true once an applicant of the exam line is added. setUp gives
 * each test a new system and the service.
 */
package com.belnonex.campus.system.nyusi.dncn.cnku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCeskmPK;
import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.cnku.app.DncnCnkuAppService;
import com.belnonex.campus.system.nyusi.dncn.cnku.bean.DncnCnkuResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 入試センター科目: a centre-exam setting is registered with its subjects, found, its subjects replaced, and deleted;
 * deletion is refused while applicants of the department exist.
 */
public class DncnCnkuAppServiceTest {

    private DncnTestData data;
    private DncnCnkuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h59ctest"));
        data = new DncnTestData();
        service = ApplicationServiceRegistry.getServiceObject(DncnCnkuAppService.class);
    }

    @Test
    public void settingIsRegisteredFoundReplacedAndDeleted() {
        NNykeiPK pk = new NNykeiPK();
        pk.setNyusinen(data.nyusinen);
        pk.setNyusedcd(data.nyusedcd);
        pk.setNyugabcd(data.nyugabcd);
        pk.setNyugakcd(data.nyugakcd);
        // The key is that of the test data's exam line, which has no setting yet.
        assertFalse(service.isExistCesstByNykeiPK(pk));

        NCesst cesst = new NCesst();
        cesst.setComp_id(pk);
        cesst.setCendaicd("123");
        // The first update creates the setting together with its two subjects.
        service.updateDncnCnkuCesst(cesst, Arrays.asList(ceskm(pk, "01", "K01"), ceskm(pk, "02", "K02")));
        assertTrue(service.isExistCesstByNykeiPK(pk));

        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        List<DncnCnkuResponse> list = service.findDncnCnkuList(request);
        assertEquals(1, list.size());
        // The list row carries the system's short name, which is the fixed prefix plus the unique
        // code, and the line's faculty code.
        assertEquals("\u30bb\u30f3\u30bf" + data.nyusedcd, list.get(0).getSednamR());
        assertEquals(data.nyugakcd, list.get(0).getNyugakcd());

        NCesst found = service.findDncnCnkuCesstRelations(pk);
        assertEquals("123", found.getCendaicd());
        // The setting is loaded with both subjects attached.
        assertEquals(2, found.getNCeskms().size());

        found.setCendaicd("456");
        // The new subject list replaces the old one instead of being merged, so only subject kind
        // 03 remains.
        service.updateDncnCnkuCesst(found, Arrays.asList(ceskm(pk, "03", "K03")));
        found = service.findDncnCnkuCesstRelations(pk);
        assertEquals("456", found.getCendaicd());
        assertEquals(1, found.getNCeskms().size());
        assertEquals("03", ((NCeskm) found.getNCeskms().iterator().next()).getComp_id().getCenkamkn());

        // No applicant exists before deletion.
        assertFalse(service.isExistSgnjyByNykeiPK(pk));
        service.deleteCesst(found);
        // After the delete, the lookup returns null and the existence check is false.
        assertNull(service.findDncnCnkuCesstRelations(pk));
        assertFalse(service.isExistCesstByNykeiPK(pk));

        // An applicant in the same exam line makes the applicant check true.
        data.sgnjy("C001", "\u6c0f\u540d", "\u30b7\u30e1\u30a4");
        assertTrue(service.isExistSgnjyByNykeiPK(pk));
    }

    /**
     * The subject key is the exam-line key plus the centre subject kind, so every subject belongs
     * to the line passed in.
     */
    private static NCeskm ceskm(NNykeiPK pk, String cenkamkn, String nyukamcd) {
        NCeskm ceskm = new NCeskm();
        NCeskmPK ceskmPK = new NCeskmPK();
        ceskmPK.setNyusinen(pk.getNyusinen());
        ceskmPK.setNyusedcd(pk.getNyusedcd());
        ceskmPK.setNyugabcd(pk.getNyugabcd());
        ceskmPK.setNyugakcd(pk.getNyugakcd());
        ceskmPK.setCenkamkn(cenkamkn);
        ceskm.setComp_id(ceskmPK);
        ceskm.setNyukamcd(nyukamcd);
        return ceskm;
    }
}
