package com.belnonex.campus.system.hojin.common.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.help.expf.app.HelpExpfAppService;
import com.belnonex.campus.system.hojin.common.help.kkzf.app.HelpKkzfAppService;
import com.belnonex.campus.system.hojin.common.help.kkzf.bean.HelpKkzfResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 法人ヘルプ: the commuter pass of a staff member for the fare help (HelpExpf) and a person's accounts with the
 * branch names for the account help (HelpKkzf).
 */
public class HojnHelpAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h94test"));
    }

    private static int uniqueId() {
        return 940000000 + (int) (System.nanoTime() % 9000000L);
    }

    @Test
    public void commuterPassOfAStaffMemberIsFoundOrNull() {
        int kyosyoid = uniqueId();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        HTeiki hteiki = new HTeiki();
        hteiki.setKyosyoid(kyosyoid);
        hteiki.setKukan("新宿-渋谷");
        hteiki.setUpdateno(0);
        session.save(hteiki);
        session.getTransaction().commit();
        session.close();

        HelpExpfAppService service = ApplicationServiceRegistry.getServiceObject(HelpExpfAppService.class);
        assertEquals("新宿-渋谷", service.findHTeiki(kyosyoid).getKukan());
        assertNull(service.findHTeiki(kyosyoid + 1));
    }

    @Test
    public void accountsOfAPersonCarryTheBranchName() {
        int kojinId = uniqueId();
        String kinyuucd = String.valueOf(kojinId).substring(5);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        HKinyu hkinyu = new HKinyu();
        hkinyu.setKinyuucd(kinyuucd);
        hkinyu.setHonstncd("001");
        hkinyu.setHstnamR("本店");
        session.save(hkinyu);
        for (short kozrenno = 1; kozrenno <= 2; kozrenno++) {
            HKjkoz hkjkoz = new HKjkoz();
            hkjkoz.setKojinId(kojinId);
            hkjkoz.setKozrenno(kozrenno);
            hkjkoz.setKinyuucd(kinyuucd);
            hkjkoz.setHonstncd(kozrenno == 1 ? "001" : "999");
            hkjkoz.setKouzaNo("000000" + kozrenno);
            session.save(hkjkoz);
        }
        session.getTransaction().commit();
        session.close();

        HelpKkzfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKkzfAppService.class);
        List<HelpKkzfResponse> list = service.findHKjkozList(kojinId);
        assertEquals(2, list.size());
        HelpKkzfResponse first = list.get(0).getKozrenno() == 1 ? list.get(0) : list.get(1);
        HelpKkzfResponse second = first == list.get(0) ? list.get(1) : list.get(0);
        assertEquals("本店", first.getHstnamR());
        assertEquals("0000001", first.getKouzaNo());
        // a branch that is not in the bank master: no name
        assertNull(second.getHstnamR());
        assertTrue(service.findHKjkozList(kojinId + 1).isEmpty());
    }
}
