/*
 * Saves the employment operation settings through the shared operation settings service and reads
 * them back. A person and a staff row are inserted first, so the person-in-charge id points to an
 * existing staff member. The manager supplies the kubun key and an empty bean for each find. The
 * values written by updateUnprp are then compared field by field on a second, newly created bean.
 */
package com.belnonex.campus.system.syusy.suky.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.syusy.suky.unyu.bean.SukyUnyuBean;
import com.belnonex.campus.system.syusy.suky.unyu.ui.swing.SukyUnyuManager;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 就職・進路状況管理運用設定 (SukyUnyu, plug-in of CmstUnyuPanel): the settings are saved under the manager's
 * kubun and read back into a new bean; the person in charge is kept as a staff id, which the screen shows by
 * its staff number.
 */
public class SukyUnyuTest {

    @Test
    public void saveAndReadBackEmploymentSettings() {
        UserManager.registerGlobal(new DummyUser("tg8test"));
        // Used as both the staff id and its person id.
        int kyosyoid = TestIds.unique(8810000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (?, 'Suky Staff', 0)")
                .setParameter(0, kyosyoid).executeUpdate();
        // Staff number "S" plus the id, which the last assertion expects.
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (?, ?, ?, 0)")
                .setParameter(0, kyosyoid).setParameter(1, kyosyoid).setParameter(2, "S" + kyosyoid).executeUpdate();
        session.getTransaction().commit();
        session.close();

        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        SukyUnyuManager manager = new SukyUnyuManager();
        // The manager gives the kubun key and an empty bean, which the service fills for that
        // kubun.
        SukyUnyuBean bean = (SukyUnyuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean());
        bean.setSyusynen(2031);
        bean.setMaxcount(700);
        bean.setJigyonum("01");
        bean.setJignam("\u672c\u793e");
        bean.setKyomuOnflg("1");
        bean.setKigcdmode("2");
        bean.setKigcddigit(8);
        // The person in charge is stored as the staff id, not the staff number.
        bean.setSybms_id(kyosyoid);
        service.updateUnprp(manager.getMangrKn(), bean);

        // A new bean from createBean, so every value asserted below comes from what was stored.
        SukyUnyuBean read = (SukyUnyuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(2031), read.getSyusynen());
        assertEquals(Integer.valueOf(700), read.getMaxcount());
        assertEquals("01", read.getJigyonum());
        assertEquals("\u672c\u793e", read.getJignam());
        assertEquals("1", read.getKyomuOnflg());
        assertEquals("2", read.getKigcdmode());
        assertEquals(Integer.valueOf(8), read.getKigcddigit());
        // The stored staff id is turned back into the staff number through KyosyAppService.
        assertEquals("S" + kyosyoid, ApplicationServiceRegistry.getServiceObject(KyosyAppService.class)
                .findUniqueKyosyByKyosyoId(read.getSybms_id()).getStaffNo());
    }
}
