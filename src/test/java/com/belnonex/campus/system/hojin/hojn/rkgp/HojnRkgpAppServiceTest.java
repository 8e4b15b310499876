/*
 * Prints the authority target listing through HojnRkgpAppService for one code of the chosen target
 * kind and reads the form data. Before each test, setUp commits a code under the role category
 * with a role-rights row (Ywknu) for 211. It also commits the same code under the staff department
 * category with a department-rights row (Bsknu) for 211, so either target kind finds its code.
 * Each output line is checked for the target code and for a trailing field of 1, which marks an
 * allowed row.
 */
package com.belnonex.campus.system.hojin.hojn.rkgp;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.BsknuPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.YwknuPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.hojin.hojn.rkgp.app.HojnRkgpAppService;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpRequest;

import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 権限対象一覧表: the print lists the menus against the chosen role, marking the menus the role may open, and ends
 * with its form data.
 */
public class HojnRkgpAppServiceTest {

    /**
     * Used both as the role code and as the department code, so one setUp serves both tests.
     */
    private String yakuwacd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h95test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HojnRkgp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "権限対象一覧表");
        UserManager.registerGlobal(user);
        yakuwacd = "RK" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Code code = new Code();
        // The composite key is the code category plus the code number; the name is simply the code
        // itself.
        code.setComp_id(new CodePK(KubunCommon.CODE_YAKUWARI.getValue(), yakuwacd));
        code.setCodnamC(yakuwacd);
        session.save(code);
        // Gives the role the right on 211 with the flag 1; the remaining constructor arguments are
        // left null.
        session.save(new Ywknu(new YwknuPK(yakuwacd, 211), "1", null, null, null, null, null));
        Code busyo = new Code();
        busyo.setComp_id(new CodePK(KubunCommon.CODE_SYOKUINBUSYO.getValue(), yakuwacd));
        busyo.setCodnamC(yakuwacd);
        session.save(busyo);
        session.save(new Bsknu(new BsknuPK(yakuwacd, 211)));
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void marksTheMenusTheRoleMayOpen() throws Exception {
        HojnRkgpAppService service = ApplicationServiceRegistry.getServiceObject(HojnRkgpAppService.class);
        HojnRkgpRequest request = new HojnRkgpRequest();
        // The target kind picks the role category, and the list narrows the print to the one code
        // created above.
        request.setKgntsykn(KubunCommon.CODE_YAKUWARI.getValue());
        request.setKgntsycdList(Collections.singletonList(yakuwacd));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));
        int marked = 0;
        // Every line must belong to the target. A line ending in ,1 counts as marked, and each
        // marked line must be the 211 row.
        for (String line : data.trim().split("\r?\n")) {
            assertTrue(line, line.contains(yakuwacd));
            if (line.endsWith(",1")) {
                marked++;
                assertTrue(line, line.contains(",211,"));
            }
        }
        // Exactly one row is marked, matching the single role right given in setUp.
        assertTrue(data, marked == 1);
    }

    /** 見出し 役職部署: the menus of the department's rights (BSKNUTBL) are marked. */
    @Test
    public void marksTheMenusTheStaffDepartmentMayOpen() throws Exception {
        HojnRkgpRequest request = new HojnRkgpRequest();
        request.setKgntsykn(KubunCommon.CODE_SYOKUINBUSYO.getValue());
        request.setKgntsycdList(Collections.singletonList(yakuwacd));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(HojnRkgpAppService.class).print(request)));
        boolean marked = false;
        for (String line : data.trim().split("\r?\n")) {
            // Only needs some line where 211 is marked; the number of marked lines is not checked
            // for the department kind.
            marked |= line.contains(",211,") && line.endsWith(",1");
        }
        assertTrue(data, marked);
    }
}
