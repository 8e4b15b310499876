/*
 * Inserts one teacher row with raw SQL and commits it, then drives the mail-settings service
 * obtained from ApplicationServiceRegistry. A first read yields the teacher's address, a null
 * update number and a receive list. The test copies that read into an HKinfo entity, saves it, and
 * checks the saved values on a second read. The update number carried by each saved entity decides
 * whether a later save passes. A repeat of an already applied save must therefore fail.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mlku;

import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HKinfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.app.YsmgMlkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 承認メール設定: a teacher's mail settings are read (one receive row per application kind), saved,
 * read back and changed; a stale save is refused.
 */
public class YsmgMlkuAppServiceTest {

    @Before
    public void setUp() {
        // Each test runs under a globally registered dummy user, which the service calls below
        // rely on for their current user.
        UserManager.registerGlobal(new DummyUser("h69ctest"));
    }

    @Test
    public void mailSettingsAreSavedReadAndExclusiveChecked() {
        // The id from YsnskTestIds.block serves as KYOSYOID, and with an S prefix as STAFF_NO.
        int kyosyoid = YsnskTestIds.block(1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, MAIL_ADD) VALUES (:id, 0, :no, 't@example.jp')")
                .setParameter("id", kyosyoid).setParameter("no", "S" + kyosyoid).executeUpdate();
        // The insert is committed and its session closed before any service call, so the service's
        // own session can see the teacher row.
        session.getTransaction().commit();
        session.close();

        YsmgMlkuAppService service = ApplicationServiceRegistry.getServiceObject(YsmgMlkuAppService.class);
        YsmgMlkuResponse info = service.findSyoniMailInfo(kyosyoid);
        assertEquals("t@example.jp", info.getMailadd());
        // A null update number means no settings record is stored yet; the address still comes
        // from the KYOSYTBL row.
        assertNull(info.getUpdateno());
        // Even with nothing saved, the receive list has one row per kubun of SINSESYUBETSU.
        assertEquals(KubunYsnskCategory.SINSESYUBETSU.getKubuns().length, info.getHKjnmlList().size());

        HKinfo kinfo = new HKinfo();
        // copyProperty fills a fresh HKinfo from the response, so kinfo also carries the null
        // update number of an unsaved record.
        PropertyUtil.copyProperty(kinfo, info);
        kinfo.setKmljyflg(KubunCommon.TAISYOU_YES.getValue());
        kinfo.setMailadd1("a1@example.jp");
        // Changing the first receive row lets the read-back prove that the list is stored together
        // with the header.
        info.getHKjnmlList().get(0).setKhysyjkn(KubunCommon.TAISYOU_YES.getValue());
        assertTrue(service.update(kinfo, info.getHKjnmlList()));

        YsmgMlkuResponse read = service.findSyoniMailInfo(kyosyoid);
        assertEquals("a1@example.jp", read.getMailadd1());
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), read.getHKjnmlList().get(0).getKhysyjkn());
        // The first save stores update number 0.
        assertEquals(0, read.getUpdateno().intValue());

        // a second "new" save, then a save of the read record changing the address
        assertFalse(service.update(kinfo, info.getHKjnmlList()));
        // Rebuilding kinfo from the stored read gives it update number 0, which matches the
        // record.
        kinfo = new HKinfo();
        PropertyUtil.copyProperty(kinfo, read);
        kinfo.setMailadd1("a2@example.jp");
        assertTrue(service.update(kinfo, read.getHKjnmlList()));
        assertEquals("a2@example.jp", service.findSyoniMailInfo(kyosyoid).getMailadd1());
        // kinfo still holds the update number it had before the successful save, so the same save
        // is now refused.
        assertFalse(service.update(kinfo, read.getHKjnmlList()));
    }
}
