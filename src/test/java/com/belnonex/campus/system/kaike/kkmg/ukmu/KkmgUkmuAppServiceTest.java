/*
 * Checks the 記載科目 links and 業務権限 of a 会計 運用科目 through KkmgUkmuAppService. The first test writes
 * three subject rows for two statements with raw SQL in its own committed transaction, then saves
 * a subject with a link to one of them. The link list must show one entry per statement, filled
 * only where a link exists. Deletes by a stale update number must be refused, and deleting the
 * subject must take its links and its permission rows with it. Both tests share one company code
 * and use subject codes 4100 and 4200.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.app.KkmgUkmuAppService;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuMappingRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 運用科目（会計）の記載科目連携: each statement of the company is listed with the subject's link,
 * a link is written and read back, a stale one is refused, and the links go with the subject.
 */
public class KkmgUkmuAppServiceTest {

    /**
     * Computed once per class load and used by both tests and by the kikmk helper.
     */
    private static final String KAISYOCD = "U" + TestIds.unique(0, 1000, 1);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h47ctest"));
    }

    /**
     * Values are pasted into the SQL text, so none may contain a single quote; the finer codes are
     * fixed and must match those the links below use.
     */
    private static void kikmk(Session session, String ksnsyocd, String bukei, int lvl, String name) {
        session.createSQLQuery("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, KSNSYOKN, UPDATENO) VALUES ('" + KAISYOCD + "', '"
                + ksnsyocd + "', '" + bukei + "', '*', '**', '**', '***', '***', '***', '**', '" + name + "', '" + name + "', "
                + lvl + ", '11', 0)").executeUpdate();
    }

    @Test
    public void linksAreListedWrittenAndDeletedWithTheSubject() {
        // A separate session commits the subject rows before the service runs, so the service's
        // own reads can see them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        kikmk(session, "1", "*", 1, "資金収支計算書");
        kikmk(session, "1", "10", 2, "学生生徒等納付金");
        kikmk(session, "2", "*", 1, "事業活動収支計算書");
        session.getTransaction().commit();
        session.close();

        KkmgUkmuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgUkmuAppService.class);
        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd(KAISYOCD);
        hunkmk.setUnkamkcd("4100");
        KkmgUkmuMappingRequest create = new KkmgUkmuMappingRequest();
        create.setHUnkmk(hunkmk);
        HUkren hukren = new HUkren();
        hukren.setKaisyocd(KAISYOCD);
        hukren.setUnkamkcd("4100");
        hukren.setKsnsyocd("1");
        hukren.setBukeiCd("10");
        hukren.setSyokeicd("*");
        hukren.setDaikmkcd("**");
        hukren.setCyukmkcd("**");
        hukren.setSyokmkcd("***");
        hukren.setUtiwk1cd("***");
        hukren.setUtiwk2cd("***");
        hukren.setUtiwk3cd("**");
        create.getCreateList().add(hukren);
        // The subject and its link to subject 10 of statement 1 are saved together.
        assertTrue(service.update(create));

        KkmgUkmuUkrenRequest request = new KkmgUkmuUkrenRequest();
        request.setKaisyocd(KAISYOCD);
        request.setUnkamkcd("4100");
        List<KkmgUkmuUkrenResponse> list = service.findKkmgUkmuUkrenList(request);
        // The company has two statements, 1 and 2, so the list has one entry for each.
        assertEquals(2, list.size());
        assertEquals("資金収支計算書", list.get(0).getKsnnamR());
        assertEquals("10", list.get(0).getBukeiCd());
        // The entry for statement 1 shows the statement's level-1 name and the linked subject's
        // name.
        assertEquals("学生生徒等納付金", list.get(0).getKsinamR());
        assertNotNull(list.get(0).getRowid());
        // Statement 2 has no link, so its entry has no rowid.
        assertNull(list.get(1).getRowid());

        // a link changed by someone else meanwhile is refused
        HUkren stale = new HUkren();
        stale.setRowid(list.get(0).getRowid());
        // The link's current number n is sent as n+5, and the delete fails the check.
        stale.setUpdateno(list.get(0).getUpdateno() + 5);
        KkmgUkmuMappingRequest delete = new KkmgUkmuMappingRequest();
        delete.setHUnkmk(hunkmk);
        delete.getDeleteList().add(stale);
        assertFalse(service.update(delete));

        HojnUkmuMappingRequest check = new HojnUkmuMappingRequest();
        check.setUpdateHUnkmk(hunkmk);
        // No slips use subject 4100 yet.
        assertEquals(Integer.valueOf(0), service.findKkmgUkmuDenpyoCount(check));

        assertTrue(service.delete(create));
        // After the subject is deleted, the statement 1 entry shows no link.
        assertNull(service.findKkmgUkmuUkrenList(request).get(0).getRowid());
    }

    /** The 業務権限 of a deleted subject go with it: the tab of the same code registered again reads none, and saves its own. */
    @Test
    public void permissionsAreDeletedWithTheSubject() {
        KkmgUkmuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgUkmuAppService.class);
        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd(KAISYOCD);
        hunkmk.setUnkamkcd("4200");
        // a row of the 業務権限 tab as HojnKywkgComPanel builds it for a new subject, with a permission set
        HKywkg role = new HKywkg();
        // System, code kind, company and code make up the key the tab reads by, as the key below
        // shows.
        role.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        role.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        role.setKaisyocd(KAISYOCD);
        role.setCodeCd("4200");
        role.setYakuwacd("01");
        role.setOperatkn("1");
        KkmgUkmuMappingRequest create = new KkmgUkmuMappingRequest();
        create.setHUnkmk(hunkmk);
        create.getCreateHKywkgList().add(role);
        assertTrue(service.update(create));
        KkmgUkmuMappingRequest delete = new KkmgUkmuMappingRequest();
        delete.setHUnkmk(hunkmk);
        // A delete request with only the subject must also remove its permission rows.
        assertTrue(service.delete(delete));

        // as the tab reads the permissions of a subject
        HKywkg key = new HKywkg();
        key.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        key.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        key.setKaisyocd(KAISYOCD);
        key.setCodeCd("4200");
        HKywkgAppService kywkg = ApplicationServiceRegistry.getServiceObject(HKywkgAppService.class);
        // Nothing is left under the subject's key after its delete.
        assertTrue(kywkg.findHKywkgList(key).isEmpty());
        // Registering the same subject again with its role works and stores exactly one permission
        // row.
        assertTrue(service.update(create));
        assertEquals(1, kywkg.findHKywkgList(key).size());
        // Removes the subject again, taking its permission row with it.
        assertTrue(service.delete(delete));
    }
}
