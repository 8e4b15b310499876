/*
 * Replaces the staff list of role Y5 through CmstYwkuAppService and reads it back with each staff
 * member's name, then checks that the role combo of CmstYwkuPanel shows a role's name for its
 * code. The first test commits its own Kojin and Kyosy rows before the service runs. The second
 * needs only a registered user and the panel.
 */
package com.belnonex.campus.system.kyotu.cmst.ywku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyotu.cmst.ywku.app.CmstYwkuAppService;
import com.belnonex.campus.system.kyotu.cmst.ywku.ui.swing.CmstYwkuPanel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 役割管理保守: the staff of a role are replaced by the screen's list and read back with their names.
 */
public class CmstYwkuAppServiceTest {

    @Test
    public void replaceAndFindStaffOfRole() {
        UserManager.registerGlobal(new DummyUser("c3test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Each pass saves the Kojin first and then the Kyosy that points to it; staff number S9301
        // and name 職員9301 are what the asserts below read back.
        for (int id = 9301; id <= 9302; id++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id);
            kojin.setShimeiC("職員" + id);
            session.save(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(id);
            kyosy.setStaffNo("S" + id);
            kyosy.setKojin(kojin);
            session.save(kyosy);
        }
        // Committed and closed here so the rows are in the database before the service looks them
        // up, since the service is not handed this session.
        session.getTransaction().commit();
        session.close();

        CmstYwkuAppService service = ApplicationServiceRegistry.getServiceObject(CmstYwkuAppService.class);
        // 9302 is passed before 9301, yet index 0 below must be S9301, so the order findKyosyList
        // returns does not follow the order given here.
        service.createYwkkyList("Y5", Arrays.asList(new Ywkky(new YwkkyPK(9302, "Y5")), new Ywkky(new YwkkyPK(9301, "Y5"))));
        List<Kyosy> found = service.findKyosyList("Y5");
        assertEquals(2, found.size());
        assertEquals("S9301", found.get(0).getStaffNo());
        // The name is reached through the Kyosy's own Kojin, so findKyosyList must return staff
        // with their Kojin filled in.
        assertEquals("職員9301", found.get(0).getKojin().getShimeiC());

        // saving again replaces the whole list; an empty list clears the role
        service.createYwkkyList("Y5", Collections.singletonList(new Ywkky(new YwkkyPK(9302, "Y5"))));
        assertEquals(1, service.findKyosyList("Y5").size());
        service.createYwkkyList("Y5", Collections.<Ywkky>emptyList());
        assertEquals(0, service.findKyosyList("Y5").size());
    }

    /** The role choice of a fresh install (the seeded システム管理者) shows its name: the combo shows the short name. */
    @Test
    public void roleChoiceShowsItsName() {
        UserManager.registerGlobal(new DummyUser("c3test"));
        // An anonymous subclass adds combo() to reach getYakuwacdComboBox; it is called on the
        // creation expression itself, the only place where the added method is visible.
        CodeComboBox combo = new CmstYwkuPanel() {
            private static final long serialVersionUID = 1L;

            CodeComboBox combo() {
                return getYakuwacdComboBox();
            }
        }.combo();
        combo.setSelectedCode("01");
        assertEquals("システム管理者", String.valueOf(combo.getSelectedItem()));
    }
}
