/*
 * Drives GkmgCykuAppService.update with requests that carry a code to create, update or delete,
 * together with unit (HCytni) and role-authority (HYwkgn) lists. Results are checked through
 * findCodeList, findCode, findHCytniList, CodeUtil and HYwkgnAppService. update returns a boolean:
 * true when the request is applied, and false in the refusal cases shown here (a stale update
 * number, a unit that is not stored, or a duplicate create). In those cases the stored code is
 * left as it was. Tests use fixed code numbers or numbers from TestIds.unique so that their codes
 * do not meet.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.cyku.app.GkmgCykuAppService;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuUpdateRequest;

import java.util.List;

import org.junit.Test;

/**
 * 長期研修生コース保守: register, search, update and delete as GkmgCykuPanel does.
 */
public class GkmgCykuAppServiceTest {

    @Test
    public void registerFindUpdateDeleteWithCytniAndYwkgn() {
        UserManager.registerGlobal(new DummyUser("g2test"));
        GkmgCykuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgCykuAppService.class);

        // One request creates the code, one unit under it and one role-authority row, all tied to
        // code number G2K1.
        GkmgCykuUpdateRequest create = new GkmgCykuUpdateRequest();
        Code code = new Code();
        code.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
        code.setCodeNo("G2K1");
        code.setCodnamC("研修コース甲");
        code.setCdkan01(KubunHojin.TAISYOKN_GAKSE.getValue());
        create.setCreateCode(code);
        HCytni cytni = new HCytni();
        cytni.setCyokkrcd("G2K1");
        cytni.setCytanicd("T1");
        cytni.setCytnamC("単位一");
        create.getCreateHCytniList().add(cytni);
        // The role row refers to the course by codeCd equal to the code number and by the course
        // code kind CODSBTKN_CYOKR. The delete check at the end looks it up by the same pair.
        HYwkgn ywkgn = new HYwkgn();
        ywkgn.setCodeCd("G2K1");
        ywkgn.setCodsbtkn(KubunHojin.CODSBTKN_CYOKR.getValue());
        ywkgn.setYakuwacd("01");
        ywkgn.setOperatkn("1");
        create.getCreateHYwkgnList().add(ywkgn);
        assertTrue(service.update(create));

        GkmgCykuRequest request = new GkmgCykuRequest();
        request.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
        // The name given is only part of the stored name 研修コース甲, and the code is still found.
        request.setCodnamC("コース甲");
        List<Code> found = service.findCodeList(request);
        assertEquals(1, found.size());
        assertEquals("G2K1", found.get(0).getCodeNo());
        List<HCytni> cytnis = service.findHCytniList("G2K1");
        assertEquals(1, cytnis.size());
        // a new row is stored with the starting update number, so the screen reads it as stored
        assertEquals(Integer.valueOf(0), cytnis.get(0).getUpdateno());

        // update with a stale update number is refused
        Code loaded = service.findCode("G2K1");
        loaded.setCodnamC("研修コース乙");
        GkmgCykuUpdateRequest update = new GkmgCykuUpdateRequest();
        update.setUpdateCode(loaded);
        assertTrue(service.update(update));
        assertEquals("研修コース乙", service.findCode("G2K1").getCodnamC());
        update.getUpdateCode().setCodnamC("古い版");
        assertFalse(service.update(update));
        // a fresh code with a unit deleted meanwhile: refused, and the code keeps its stored name
        GkmgCykuUpdateRequest staleUnit = new GkmgCykuUpdateRequest();
        // The code is freshly read, so on its own this update would pass. T9 was never stored, so
        // the unit update fails.
        staleUnit.setUpdateCode(service.findCode("G2K1"));
        staleUnit.getUpdateCode().setCodnamC("保存されない");
        HCytni gone = new HCytni();
        gone.setCyokkrcd("G2K1");
        gone.setCytanicd("T9");
        staleUnit.getUpdateHCytniList().add(gone);
        assertFalse(service.update(staleUnit));
        // The name 保存されない was not stored, so the code change in the same request was not kept when
        // the unit update failed.
        assertEquals("研修コース乙", service.findCode("G2K1").getCodnamC());

        // Deleting the code also removes its units and its role rows, as the three checks below
        // show.
        GkmgCykuUpdateRequest delete = new GkmgCykuUpdateRequest();
        delete.setDeleteCode(service.findCode("G2K1"));
        assertTrue(service.update(delete));
        assertNull(service.findCode("G2K1"));
        assertTrue(service.findHCytniList("G2K1").isEmpty());
        HYwkgnAppService ywkgnService = ApplicationServiceRegistry.getServiceObject(HYwkgnAppService.class);
        assertTrue(ywkgnService.findHYwkgnList(KubunHojin.CODSBTKN_CYOKR.getValue(), "G2K1").isEmpty());
    }

    /** Screens that name the course by CodeUtil show the name it was just given. */
    @Test
    public void renamedCourseIsShownUnderItsNewName() {
        UserManager.registerGlobal(new DummyUser("g2test"));
        GkmgCykuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgCykuAppService.class);
        // The number is unique per run, so the create here does not meet a code left by an earlier
        // run.
        String no = "R" + TestIds.unique(300, 600, 1);
        GkmgCykuUpdateRequest create = new GkmgCykuUpdateRequest();
        Code code = new Code();
        code.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
        code.setCodeNo(no);
        code.setCodnamC("旧コース");
        code.setHyoujikn("1");
        create.setCreateCode(code);
        assertTrue(service.update(create));
        // Checking CodeUtil after the create and again after the rename makes the second assertion
        // fail if CodeUtil still returned the earlier name.
        assertEquals("旧コース", CodeUtil.getCodnamC(KubunGakno.CODE_CYOKKR, no));

        GkmgCykuUpdateRequest update = new GkmgCykuUpdateRequest();
        update.setUpdateCode(service.findCode(no));
        update.getUpdateCode().setCodnamC("新コース");
        assertTrue(service.update(update));
        assertEquals("新コース", CodeUtil.getCodnamC(KubunGakno.CODE_CYOKKR, no));
    }

    /** A course another screen registered meanwhile is refused as stale (false); the first one stays. */
    @Test
    public void courseAnotherUserRegisteredMeanwhileIsRefused() {
        UserManager.registerGlobal(new DummyUser("g2test"));
        GkmgCykuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgCykuAppService.class);
        String no = "D" + TestIds.unique(300, 600, 1);
        // Both passes create the same code number. The expected result is true only for the first
        // name, so the second create must return false rather than throw or overwrite.
        for (String name : new String[] { "先コース", "後コース" }) {
            GkmgCykuUpdateRequest create = new GkmgCykuUpdateRequest();
            Code code = new Code();
            code.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
            code.setCodeNo(no);
            code.setCodnamC(name);
            code.setHyoujikn("1");
            create.setCreateCode(code);
            assertEquals("先コース".equals(name), service.update(create));
        }
        assertEquals("先コース", service.findCode(no).getCodnamC());
    }

    /**
     * The 徴収単位 dialog maps its 所属, 学年 and 入学 panels into the unit; the unit keeps them, and the panels
     * (and the charge screens that preset their conditions from the chosen unit) read them back.
     */
    @Test
    public void unitKeepsTheAffiliationAndCourseItsPanelsMap() {
        UserManager.registerGlobal(new DummyUser("g2test"));
        GkmgCykuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgCykuAppService.class);
        String no = "U" + TestIds.unique(1000, 600, 1);
        // Nine property names are each set to "1" by reflection through PropertyUtil and read back
        // the same way as Strings.
        String[] panelProperties = {"settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5", "hanistkn",
                "gaksyucd", "gakseikn"};
        GkmgCykuUpdateRequest create = new GkmgCykuUpdateRequest();
        Code code = new Code();
        code.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
        code.setCodeNo(no);
        code.setCodnamC("所属付コース");
        create.setCreateCode(code);
        HCytni cytni = new HCytni();
        cytni.setCyokkrcd(no);
        cytni.setCytanicd("T1");
        for (String property : panelProperties) {
            PropertyUtil.setProperty(cytni, property, "1");
        }
        create.getCreateHCytniList().add(cytni);
        assertTrue(service.update(create));

        HCytni found = service.findHCytniList(no).get(0);
        for (String property : panelProperties) {
            // The property name is the assertion message, so a failure names the property that was
            // not kept.
            assertEquals(property, "1", PropertyUtil.getProperty(found, property, String.class));
        }
    }
}
