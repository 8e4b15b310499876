/*
 * Tests 講義データ取出 for its three linkage variants. One lecture of year 2026 is inserted, and the CS,
 * V1 and V2 services must each list it for the same request. A second test builds the
 * export-options panel and checks the curriculum kind it starts with. Both tests run as a dummy
 * user given the default operating settings.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddCSAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddV1AppService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddV2AppService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.ui.swing.SlbsKgddCrclmszkTypePanel;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 講義データ取出(CS/V1/V2連携別): each lists the lectures of the year as the common service does.
 */
public class SlbsKgddRenkeiAppServiceTest {

    @Before
    public void setUp() {
        // The default operating settings become the user's environment, which the panel test's
        // starting kind is read from.
        DummyUser user = new DummyUser("w3ftest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void eachRenkeiServiceListsTheLecture() throws Exception {
        // A new code per run keeps the inserted lecture apart from other rows.
        String kougicd = "W3F" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'w3f')")
            .setString("cd", kougicd).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // The request names year 2026 and the code; the lecture's term '1' is not given.
        KougiRequest find = new KougiRequest();
        find.setRisyunen(2026);
        find.setKougicd(kougicd);
        // All three services get the same request object.
        List<KougiDataTargetBean> cs = ApplicationServiceRegistry.getServiceObject(SlbsKgddCSAppService.class)
            .findKougiDataTargetBeanList(find);
        List<KougiDataTargetBean> v1 = ApplicationServiceRegistry.getServiceObject(SlbsKgddV1AppService.class)
            .findKougiDataTargetBeanList(find);
        List<KougiDataTargetBean> v2 = ApplicationServiceRegistry.getServiceObject(SlbsKgddV2AppService.class)
            .findKougiDataTargetBeanList(find);
        // The name is only checked on the CS result; for V1 and V2, get(0) fails with an exception
        // if the lecture is missing.
        assertEquals(1, cs.size());
        assertEquals("w3f", cs.get(0).getRsunamC());
        assertEquals(kougicd, v1.get(0).getKougicd());
        assertEquals(kougicd, v2.get(0).getKougicd());
    }

    /** 実行 opens the export options, whose curriculum year/department kind starts from the syllabus setting */
    @Test
    public void exportOptionsOpenWithTheSettingsCurriculumKind() {
        // A one-element array lets the anonymous subclass's initializer hand the selected kind out
        // to the test.
        final Kubun[] shown = new Kubun[1];
        // The instance initializer runs after the panel's constructor, so it reads the combo box
        // once it is set up.
        new SlbsKgddCrclmszkTypePanel() {
            {
                shown[0] = getCrclmszkTypeComboBox().getSelectedKubun();
            }
        };
        // The kind expected from the default settings is KIKANRENKEI_CRNENSYOZK_NONE.
        assertEquals(KubunSyllabus.KIKANRENKEI_CRNENSYOZK_NONE, shown[0]);
    }
}
