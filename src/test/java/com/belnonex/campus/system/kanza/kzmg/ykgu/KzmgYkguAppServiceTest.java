/*
 * Tests the restriction tab for asset kinds. findSsnsriList lists the asset-kind codes for a role
 * and gives a row id only where the role already has a restriction. A new kind code is created
 * through JKCodeAppService, and the test checks that it is listed without a row id. The same row
 * is then saved as a restriction through HojnYkguAppService. The next listing shows a row id and
 * the saved operation kind.
 */
package com.belnonex.campus.system.kanza.kzmg.ykgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.ykgu.app.HojnYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.kanza.kzmg.ykgu.app.KzmgYkguAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 資産種類の抑止タブ: every asset kind code is listed with the role's restriction on it, which shows once given.
 */
public class KzmgYkguAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h50test"));
    }

    /**
     * Returns the first row with the given code, or null if none matches.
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
    public void assetKindsOfARoleAreListedWithTheirRestriction() {
        KzmgYkguAppService service = ApplicationServiceRegistry.getServiceObject(KzmgYkguAppService.class);
        String ssnsri = "Y" + TestIds.unique(0, 10000, 1);
        // The role code gets the prefix "Z", the kind code the prefix "Y".
        String yakuwacd = "Z" + TestIds.unique(0, 1000, 1);
        Code code = new Code();
        // The new code is keyed by the asset-kind code kind CODE_SSNSRI and the generated number.
        code.setComp_id(new CodePK(KubunKanza.CODE_SSNSRI.getValue(), ssnsri));
        code.setCodnamC("備品");
        ApplicationServiceRegistry.getServiceObject(JKCodeAppService.class).createCode(code);

        HojnYkguHYwkgnRequest key = new HojnYkguHYwkgnRequest();
        key.setYakuwacd(yakuwacd);
        HojnYkguHYwkgnResponse row = find(service.findSsnsriList(key), ssnsri);
        assertNotNull(row);
        assertEquals("備品", row.getCodenamC());
        // A null row id means the role has no restriction on this kind yet.
        assertNull(row.getRowid());

        // The listed row is reused as the create record: its role, code kind and operation kind
        // are set before it is added to the create list.
        row.setYakuwacd(yakuwacd);
        row.setCodsbtkn(KubunHojin.CODSBTKN_SSNSR.getValue());
        row.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        HYwkgnUpdateRequest update = new HYwkgnUpdateRequest();
        update.getCreateHYwkgnList().add(row);
        assertTrue(ApplicationServiceRegistry.getServiceObject(HojnYkguAppService.class).update(update));

        HojnYkguHYwkgnResponse given = find(service.findSsnsriList(key), ssnsri);
        // The row now has a row id, so the restriction was stored.
        assertNotNull(given.getRowid());
        assertEquals(KubunCommon.OPERATE_UPDATE.getValue(), given.getOperatkn());
    }
}
