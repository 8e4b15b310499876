/*
 * Drives HojnYkguAppService, which keeps a role's rights as HYwkgn rows. The tests cover rights on
 * departments and, through KzmgYkguAppService's list, on asset kinds; the campus and staff lists
 * are only called. Those list methods return an entry for a code even before the role holds a
 * right on it, with a null rowid until then. A listed entry is completed with the role, the kind
 * and operatkn and saved through update's create list. findHYwkgnList returns the role's rights,
 * and delete by role code removes them all. An update whose change names a right that is not
 * stored is refused without applying its delete.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kzmg.ykgu.app.KzmgYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.app.HojnYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguDeleteRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 役割権限登録: every staff department is listed with the role's right on it; a right given is found with the
 * role, and the role's rights are deleted; deleting them again is refused.
 */
public class HojnYkguAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95etest"));
    }

    /**
     * Returns the first entry whose codeCd equals the given code, or null if the list has none.
     */
    private static HojnYkguHYwkgnResponse find(List<HojnYkguHYwkgnResponse> list, String codeCd) {
        for (HojnYkguHYwkgnResponse r : list) {
            if (codeCd.equals(r.getCodeCd())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void departmentRightsOfARoleAreListedGivenAndDeleted() {
        HojnYkguAppService service = ApplicationServiceRegistry.getServiceObject(HojnYkguAppService.class);
        String busyo = "K" + TestIds.unique(0, 10000, 1);
        String yakuwacd = "Q" + TestIds.unique(0, 1000, 1);
        Code code = new Code();
        // The department is created in CODE_SYOKUINBUSYO so that findBusyoList has an entry for
        // it.
        code.setComp_id(new CodePK(KubunCommon.CODE_SYOKUINBUSYO.getValue(), busyo));
        code.setCodnamC("経理課");
        ApplicationServiceRegistry.getServiceObject(JKCodeAppService.class).createCode(code);

        HojnYkguHYwkgnRequest key = new HojnYkguHYwkgnRequest();
        key.setYakuwacd(yakuwacd);
        // The role has no rights yet, and the department is still listed, with its name and a null
        // rowid.
        HojnYkguHYwkgnResponse row = find(service.findBusyoList(key), busyo);
        assertNotNull(row);
        assertEquals("経理課", row.getCodenamC());
        assertNull(row.getRowid());
        // the other kinds list without error
        service.findCampsList(key);
        service.findTntsyList(key);

        // The listed entry itself becomes the new right once it has the role, the department kind
        // and OPERATE_UPDATE.
        row.setYakuwacd(yakuwacd);
        row.setCodsbtkn(KubunHojin.CODSBTKN_BUSYO.getValue());
        row.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        HYwkgnUpdateRequest update = new HYwkgnUpdateRequest();
        update.getCreateHYwkgnList().add(row);
        assertTrue(service.update(update));

        HojnYkguRequest request = new HojnYkguRequest();
        request.setYakuwacd(yakuwacd);
        List<HYwkgn> roles = service.findHYwkgnList(request);
        assertEquals(1, roles.size());
        assertEquals(yakuwacd, roles.get(0).getYakuwacd());
        HojnYkguHYwkgnResponse given = find(service.findBusyoList(key), busyo);
        // Listed again, the entry now shows the saved operatkn and a rowid.
        assertEquals(KubunCommon.OPERATE_UPDATE.getValue(), given.getOperatkn());
        assertNotNull(given.getRowid());
        // a fresh delete sent with a change of a right another user has removed: refused, the right kept
        HYwkgn gone = new HYwkgn();
        gone.setCodsbtkn(KubunHojin.CODSBTKN_BUSYO.getValue());
        // The x prefix gives a code that no stored right has.
        gone.setCodeCd("x" + busyo);
        gone.setYakuwacd(yakuwacd);
        HYwkgnUpdateRequest partly = new HYwkgnUpdateRequest();
        partly.getDeleteHYwkgnList().add(given);
        partly.getUpdateHYwkgnList().add(gone);
        assertFalse(service.update(partly));
        // One right remains, so the delete in the same request was not applied.
        assertEquals(1, service.findHYwkgnList(request).size());

        HojnYkguDeleteRequest delete = new HojnYkguDeleteRequest();
        delete.setYakuwacd(yakuwacd);
        // Deleting by role code removes all its rights. The second delete finds none and is
        // refused.
        assertTrue(service.delete(delete));
        assertTrue(service.findHYwkgnList(request).isEmpty());
        assertFalse(service.delete(delete));
    }

    /** The new-role dialog refuses a role that findHYwkgnList finds: a role whose code only begins with it is another role. */
    @Test
    public void roleWhoseCodeBeginsWithTheNewCodeDoesNotBlockIt() {
        HojnYkguAppService service = ApplicationServiceRegistry.getServiceObject(HojnYkguAppService.class);
        String yakuwacd = "P" + TestIds.unique(0, 1000, 1);
        HYwkgn right = new HYwkgn();
        // The right is stored under the role code plus 0; for a yakuwacd of P7 that is P70, a
        // different role from P7.
        right.setYakuwacd(yakuwacd + "0");
        right.setCodsbtkn(KubunHojin.CODSBTKN_BUSYO.getValue());
        right.setCodeCd("B" + yakuwacd);
        right.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        HYwkgnUpdateRequest update = new HYwkgnUpdateRequest();
        update.getCreateHYwkgnList().add(right);
        assertTrue(service.update(update));

        HojnYkguRequest request = new HojnYkguRequest();
        request.setYakuwacd(yakuwacd);
        // An empty result for the shorter code shows findHYwkgnList matches the role code exactly,
        // not as a prefix.
        assertTrue(service.findHYwkgnList(request).isEmpty());
        HojnYkguDeleteRequest delete = new HojnYkguDeleteRequest();
        // Removes the right that the test created under the longer code.
        delete.setYakuwacd(yakuwacd + "0");
        assertTrue(service.delete(delete));
    }

    /** 資産種類 is the screen's fourth tab (HojnYkgu.codsbtkn): a role holding only that right is found and deleted. */
    @Test
    public void assetKindRightsCountAsTheRolesRights() {
        HojnYkguAppService service = ApplicationServiceRegistry.getServiceObject(HojnYkguAppService.class);
        // The asset-kind tab lists through its own service, while the right is saved and deleted
        // through HojnYkguAppService.
        KzmgYkguAppService tab = ApplicationServiceRegistry.getServiceObject(KzmgYkguAppService.class);
        String ssnsri = "S" + TestIds.unique(0, 10000, 1);
        String yakuwacd = "R" + TestIds.unique(0, 1000, 1);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunKanza.CODE_SSNSRI.getValue(), ssnsri));
        code.setCodnamC("車両");
        ApplicationServiceRegistry.getServiceObject(JKCodeAppService.class).createCode(code);
        HojnYkguHYwkgnRequest key = new HojnYkguHYwkgnRequest();
        key.setYakuwacd(yakuwacd);
        HojnYkguHYwkgnResponse row = find(tab.findSsnsriList(key), ssnsri);
        row.setYakuwacd(yakuwacd);
        // CODSBTKN_SSNSR marks the right as one on an asset kind.
        row.setCodsbtkn(KubunHojin.CODSBTKN_SSNSR.getValue());
        row.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        HYwkgnUpdateRequest update = new HYwkgnUpdateRequest();
        update.getCreateHYwkgnList().add(row);
        assertTrue(service.update(update));

        HojnYkguRequest request = new HojnYkguRequest();
        request.setYakuwacd(yakuwacd);
        assertEquals(1, service.findHYwkgnList(request).size());
        HojnYkguDeleteRequest delete = new HojnYkguDeleteRequest();
        delete.setYakuwacd(yakuwacd);
        assertTrue(service.delete(delete));
        // After the delete, the asset-kind entry is back to a null rowid, so the right on it is
        // gone.
        assertNull(find(tab.findSsnsriList(key), ssnsri).getRowid());
    }
}
