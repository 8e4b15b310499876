/*
 * Drives HojnUkmuAppService, which saves a subject (HUnkmk) through a HojnUkmuMappingRequest. The
 * request holds the subject to create or update, an interfaceAppMap that names each hosted
 * system's service class by its system value, and an originalMap that holds, under the same value,
 * that system's own mapping request with its rows. update writes the subject together with the
 * hosted rows, and delete removes both. A stale hosted row makes the whole save fail, leaving the
 * subject as stored, while a request without the two maps saves the subject alone. Results are
 * read back through findHUnkmk with a company and code key, through findSearchList, through the
 * hosted KzrnUkmuAppService list, and through HUnkmkUtil's subject list.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu;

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
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYskkz;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.app.KzrnUkmuAppService;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuMappingRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzResponse;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.hojn.ukmu.app.HojnUkmuAppService;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuResponse;
import com.belnonex.campus.system.kaike.kkmg.ukmu.app.KkmgUkmuAppService;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuMappingRequest;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 任意項目管理: a subject is registered with the any-item data of a hosted system (KZ, written by its own
 * service), found, and deleted together with that data; deleting it again is refused.
 */
public class HojnUkmuAppServiceTest {

    @Before
    public void setUp() {
        // Each test starts under this user; one test later replaces it with a KikanUser.
        UserManager.registerGlobal(new DummyUser("h95etest"));
    }

    /**
     * Finds the hosted list entry for one code of one subject in company 01 by matching codeNo,
     * and returns null if no entry has that code. The test reads getRowid on the result after the
     * hosted rows are deleted, so it relies on the list keeping an entry for the code, with a null
     * rowid, when nothing is stored.
     */
    private static KzrnUkmuYskkzResponse yskkz(String unkamkcd, String ssnsricd) {
        KzrnUkmuYskkzRequest request = new KzrnUkmuYskkzRequest();
        request.setKaisyocd("01");
        request.setUnkamkcd(unkamkcd);
        for (KzrnUkmuYskkzResponse r : ApplicationServiceRegistry.getServiceObject(KzrnUkmuAppService.class)
                .findKzrnUkmuYskkzList(request)) {
            if (ssnsricd.equals(r.getCodeNo())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void subjectWithHostedDataIsRegisteredFoundAndDeleted() {
        HojnUkmuAppService service = ApplicationServiceRegistry.getServiceObject(HojnUkmuAppService.class);
        String unkamkcd = "U" + TestIds.unique(0, 100000, 1);
        String ssnsricd = "S" + TestIds.unique(0, 1000, 1);
        // The code is created in the CODE_SSNSRI category so the hosted list has an entry for
        // ssnsricd at all.
        Code code = new Code();
        code.setComp_id(new CodePK(KubunKanza.CODE_SSNSRI.getValue(), ssnsricd));
        code.setCodnamR("備品");
        ApplicationServiceRegistry.getServiceObject(JKCodeAppService.class).createCode(code);

        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd("01");
        hunkmk.setUnkamkcd(unkamkcd);
        hunkmk.setUkanamC("図書費" + unkamkcd);
        // the subject info panel (HojnUkmuUnkmkInfoPanel) maps these into the subject
        hunkmk.setSyhzeicd("10");
        hunkmk.setKhisbtkn("1");
        hunkmk.setSyurynen(2030);
        // The hosted row uses the subject's company and code plus the new code, so yskkz can find
        // it after the save.
        HYskkz hyskkz = new HYskkz();
        hyskkz.setKaisyocd("01");
        hyskkz.setUnkamkcd(unkamkcd);
        hyskkz.setSsnsricd(ssnsricd);
        hyskkz.setSykitskn("1");
        KzrnUkmuMappingRequest kz = new KzrnUkmuMappingRequest();
        kz.setHUnkmk(hunkmk);
        kz.getCreateList().add(hyskkz);
        HojnUkmuMappingRequest create = new HojnUkmuMappingRequest();
        // interfaceAppMap and originalMap are filled under the same SYSTEM_KZ value, pairing
        // KzrnUkmuAppService with the request kz that holds the new row.
        create.setInterfaceAppMap(Collections.singletonMap(KubunCommon.SYSTEM_KZ.getValue(),
                KzrnUkmuAppService.class.getName()));
        create.setCreateHUnkmk(hunkmk);
        create.getOriginalMap().put(KubunCommon.SYSTEM_KZ.getValue(), kz);
        // This first update creates the subject and the hosted row in one call.
        assertTrue(service.update(create));
        // A rowid on the entry shows the hosted row was written by the same save.
        assertNotNull(yskkz(unkamkcd, ssnsricd).getRowid());
        // a second user registers the same subject after the new-entry dialog's check: refused, nothing written
        assertFalse(service.update(create));

        HojnUkmuRequest find = new HojnUkmuRequest();
        find.setKaisyocd("01");
        find.setUnkamkcd(unkamkcd);
        // Only the start of the name is given, and the subject must still be the single result
        // within the first 100.
        find.setUkanamC("図書");
        find.setFirstResult(0);
        find.setMaxResults(100);
        List<HojnUkmuResponse> found = service.findSearchList(find);
        assertEquals(1, found.size());
        assertEquals("図書費" + unkamkcd, found.get(0).getUkanamC());

        // The key holds only the company and the code, and findHUnkmk needs nothing more to return
        // the stored subject.
        HUnkmk key = new HUnkmk();
        key.setKaisyocd("01");
        key.setUnkamkcd(unkamkcd);
        HUnkmk stored = service.findHUnkmk(key);
        // The info panel's three values are read back as stored, with syurynen as the Integer
        // 2030.
        assertEquals("10", stored.getSyhzeicd());
        assertEquals("1", stored.getKhisbtkn());
        assertEquals(Integer.valueOf(2030), stored.getSyurynen());
        stored.setBmnabncd("02");
        HojnUkmuMappingRequest update = new HojnUkmuMappingRequest();
        // This update carries neither map, so the save concerns the subject alone.
        update.setUpdateHUnkmk(stored);
        assertTrue(service.update(update));
        stored = service.findHUnkmk(key);
        assertEquals("02", stored.getBmnabncd());
        // a fresh subject sent with a stale setting of the hosted system: refused, the subject not changed
        HUnkmk fresh = service.findHUnkmk(key);
        fresh.setBmnabncd("03");
        HYskkz stale = new HYskkz();
        // The stale row points at the stored rowid but carries updateno 99. It goes in the update
        // list of a hosted request whose subject is fresh.
        stale.setRowid(yskkz(unkamkcd, ssnsricd).getRowid());
        stale.setUpdateno(99);
        KzrnUkmuMappingRequest kzStale = new KzrnUkmuMappingRequest();
        kzStale.setHUnkmk(fresh);
        kzStale.getUpdateList().add(stale);
        HojnUkmuMappingRequest partly = new HojnUkmuMappingRequest();
        partly.setInterfaceAppMap(create.getInterfaceAppMap());
        partly.setUpdateHUnkmk(fresh);
        partly.getOriginalMap().put(KubunCommon.SYSTEM_KZ.getValue(), kzStale);
        assertFalse(service.update(partly));
        // The value is still 02, not 03: refusing the hosted part also stopped the subject change
        // of the same save.
        assertEquals("02", service.findHUnkmk(key).getBmnabncd());
        KzrnUkmuMappingRequest kzDelete = new KzrnUkmuMappingRequest();
        // The hosted delete request carries only the subject. Deleting through it still removes
        // the hosted row, as the null rowid afterwards shows.
        kzDelete.setHUnkmk(stored);
        HojnUkmuMappingRequest delete = new HojnUkmuMappingRequest();
        delete.setInterfaceAppMap(create.getInterfaceAppMap());
        delete.setUpdateHUnkmk(stored);
        delete.getOriginalMap().put(KubunCommon.SYSTEM_KZ.getValue(), kzDelete);
        assertTrue(service.delete(delete));
        assertNull(service.findHUnkmk(key));
        assertNull(yskkz(unkamkcd, ssnsricd).getRowid());
        // The same delete again finds no subject and is refused.
        assertFalse(service.delete(delete));
    }

    /** A 業務権限 row of the hosted KK tab changed by another user refuses the save: the subject is not changed. */
    @Test
    public void staleHostedRoleRefusesTheWholeSave() {
        HojnUkmuAppService service = ApplicationServiceRegistry.getServiceObject(HojnUkmuAppService.class);
        String unkamkcd = "K" + TestIds.unique(300000, 100000, 1);
        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd("01");
        hunkmk.setUnkamkcd(unkamkcd);
        hunkmk.setUkanamC("旧科目");
        // The role row links role 01 to this subject by its code and the CODSBTKN_UNKMK kind. It
        // is created with the subject through the SYSTEM_KK pair of maps.
        HKywkg role = new HKywkg();
        role.setKaisyocd("01");
        role.setYakuwacd("01");
        role.setCodeCd(unkamkcd);
        role.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        KkmgUkmuMappingRequest kk = new KkmgUkmuMappingRequest();
        kk.setHUnkmk(hunkmk);
        kk.getCreateHKywkgList().add(role);
        HojnUkmuMappingRequest create = new HojnUkmuMappingRequest();
        create.setInterfaceAppMap(Collections.singletonMap(KubunCommon.SYSTEM_KK.getValue(),
                KkmgUkmuAppService.class.getName()));
        create.setCreateHUnkmk(hunkmk);
        create.getOriginalMap().put(KubunCommon.SYSTEM_KK.getValue(), kk);
        assertTrue(service.update(create));

        // The original subject object serves as the lookup key, since it holds the company and the
        // code.
        HUnkmk edit = service.findHUnkmk(hunkmk);
        edit.setUkanamC("新科目");
        // The role object that was created is reused with updateno 99 and put in the delete list,
        // so it stands for the row another user changed.
        role.setUpdateno(99);
        KkmgUkmuMappingRequest kkStale = new KkmgUkmuMappingRequest();
        kkStale.setHUnkmk(edit);
        kkStale.getDeleteHKywkgList().add(role);
        HojnUkmuMappingRequest update = new HojnUkmuMappingRequest();
        update.setInterfaceAppMap(create.getInterfaceAppMap());
        update.setUpdateHUnkmk(edit);
        update.getOriginalMap().put(KubunCommon.SYSTEM_KK.getValue(), kkStale);
        assertFalse(service.update(update));
        // The subject keeps its old name: one stale hosted row refuses the subject change of the
        // same save.
        assertEquals("旧科目", service.findHUnkmk(hunkmk).getUkanamC());
    }

    @Test
    public void matchingSubjectsAreSavedAndReadBack() {
        HojnUkmuAppService service = ApplicationServiceRegistry.getServiceObject(HojnUkmuAppService.class);
        String unkamkcd = "U" + TestIds.unique(0, 100000, 1);
        // the matching-subject panel (HojnUkmuMbrkmkInfoPanel) maps its two subjects into the subject
        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd("01");
        hunkmk.setUnkamkcd(unkamkcd);
        hunkmk.setUkanamC("仮払金");
        // The subject is created with mbrkmkkn 1 and the two matching codes K1 and C1, without
        // hosted maps.
        hunkmk.setMbrkmkkn("1");
        hunkmk.setKmmbkmcd("K1");
        hunkmk.setKcmbkmcd("C1");
        HojnUkmuMappingRequest create = new HojnUkmuMappingRequest();
        create.setCreateHUnkmk(hunkmk);
        assertTrue(service.update(create));
        HUnkmk key = new HUnkmk();
        key.setKaisyocd("01");
        key.setUnkamkcd(unkamkcd);
        HUnkmk stored = service.findHUnkmk(key);
        assertEquals("K1", stored.getKmmbkmcd());
        assertEquals("C1", stored.getKcmbkmcd());

        // Only the second code changes, and the read after the update shows K1 kept and C2
        // written.
        stored.setKcmbkmcd("C2");
        HojnUkmuMappingRequest update = new HojnUkmuMappingRequest();
        update.setUpdateHUnkmk(stored);
        assertTrue(service.update(update));
        stored = service.findHUnkmk(key);
        assertEquals("K1", stored.getKmmbkmcd());
        assertEquals("C2", stored.getKcmbkmcd());
    }

    /** 終了年 from/to of the search panel limits the subjects found. */
    @Test
    public void endYearRangeLimitsTheSearch() {
        HojnUkmuAppService service = ApplicationServiceRegistry.getServiceObject(HojnUkmuAppService.class);
        String unkamkcd = "Y" + TestIds.unique(0, 100000, 1);
        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd("01");
        hunkmk.setUnkamkcd(unkamkcd);
        hunkmk.setUkanamC("終了年" + unkamkcd);
        hunkmk.setSyurynen(2030);
        HojnUkmuMappingRequest create = new HojnUkmuMappingRequest();
        create.setCreateHUnkmk(hunkmk);
        assertTrue(service.update(create));

        HojnUkmuRequest find = new HojnUkmuRequest();
        find.setUnkamkcd(unkamkcd);
        // With from and to both 2030, the subject of 2030 is found, so both bounds include the
        // year itself.
        find.setSyurynenFrom(2030);
        find.setSyurynenTo(2030);
        assertEquals(1, service.findSearchList(find).size());
        find.setSyurynenFrom(2031);
        // A null bound leaves that side open. From 2031 alone excludes 2030, and so does to 2029
        // alone below.
        find.setSyurynenTo(null);
        assertEquals(0, service.findSearchList(find).size());
        find.setSyurynenFrom(null);
        find.setSyurynenTo(2029);
        assertEquals(0, service.findSearchList(find).size());
    }

    /** The slip screens list the subjects by HUnkmkUtil: a renamed subject is listed under its new name. */
    @Test
    public void renamedSubjectIsListedUnderItsNewName() {
        // The new KikanUser takes the environment of the user registered in setUp. That
        // environment must be read from UserManager before registerGlobal replaces the user.
        KikanUser user = new KikanUser("h95etest");
        user.setEnv(UserManager.get().getEnv());
        UserManager.registerGlobal(user);
        HojnUkmuAppService service = ApplicationServiceRegistry.getServiceObject(HojnUkmuAppService.class);
        String unkamkcd = "R" + TestIds.unique(200000, 100000, 1);
        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd("01");
        hunkmk.setUnkamkcd(unkamkcd);
        hunkmk.setUkanamC("旧科目");
        HojnUkmuMappingRequest create = new HojnUkmuMappingRequest();
        create.setCreateHUnkmk(hunkmk);
        assertTrue(service.update(create));
        // listedName is read right after the create and again after the rename, so HUnkmkUtil's
        // list must follow each save.
        assertEquals("旧科目", listedName(unkamkcd));

        HUnkmk stored = service.findHUnkmk(hunkmk);
        stored.setUkanamC("新科目");
        HojnUkmuMappingRequest update = new HojnUkmuMappingRequest();
        update.setUpdateHUnkmk(stored);
        assertTrue(service.update(update));
        assertEquals("新科目", listedName(unkamkcd));
    }

    /**
     * Looks for the subject in company 01's list for SETTEIKN_NO and SYSTEM_KK and returns its
     * name, or null if the code is not listed.
     */
    private static String listedName(String unkamkcd) {
        for (HUnkmk listed : HUnkmkUtil.getHUnkmkList("01", KubunHojin.SETTEIKN_NO.getValue(),
                KubunCommon.SYSTEM_KK.getValue())) {
            if (unkamkcd.equals(listed.getUnkamkcd())) {
                return listed.getUkanamC();
            }
        }
        return null;
    }
}
