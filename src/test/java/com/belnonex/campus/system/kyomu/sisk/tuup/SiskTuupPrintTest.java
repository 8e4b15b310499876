package com.belnonex.campus.system.kyomu.sisk.tuup;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.tuup.app.SiskTuupAppService;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 成績通知書印刷: one line per enrolment of the chosen student, with name and title; a student without
 * enrolments is left out unless asked for.
 */
public class SiskTuupPrintTest {

    @Test
    public void printsEachEnrolmentOfTheStudentWithItsGrade() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(950000, 500, 2);
        String gaksekno = "TU" + gakseId;
        String kamsyucd = "U" + n;
        Gakse gakse = SiskTestFixture.saveNinteiGakse(gakseId, gaksekno, kamsyucd, "54", n);

        Gakse lone = new Gakse();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        lone.setGakseId(gakseId + 1);
        lone.setGaksekno(gaksekno + "X");
        lone.setKojin(gakse.getKojin());
        lone.setSyozk(gakse.getSyozk());
        lone.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(lone);
        session.getTransaction().commit();
        session.close();

        String[] lines = print(gaksekno, false);
        assertEquals(2, lines.length);
        assertEquals("成績通知書," + gaksekno + ",認定太郎 様,,,,,,,2021,1," + kamsyucd + ",001,,2,認", lines[1]);
        assertEquals(0, print(gaksekno + "X", false).length);
        assertEquals(1, print(gaksekno + "X", true).length);
    }

    private String[] print(String gaksekno, boolean noRisyuGakse) throws Exception {
        DummyUser user = new DummyUser("h54btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskTuup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "成績通知書");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        SiskTuupPrintGakseRequest request = new SiskTuupPrintGakseRequest();
        request.setGakseknoFrom(gaksekno);
        request.setGakseknoTo(gaksekno);
        request.setKeisyo(SiskTuupPrintGakseRequest.KEISYO_TYPE.SAMA);
        request.setNoRisyuGakseFlg(noRisyuGakse);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(SiskTuupAppService.class).print(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())) {
            // 対象なし
            return new String[0];
        }
        String data = BatchTestSupport.formData(batst);
        return data == null || data.trim().length() == 0 ? new String[0] : data.trim().split("\r?\n");
    }
}
