/*
 * Tests the 賞罰一覧表出力 print of GkseSybpAppService. setUp saves one student with two Syobt rows: one
 * uses a code whose cdkan01 is the reward kind, the other a code of the punishment kind. The
 * request helper narrows a print to that student and the given kinds. The tests wait for each
 * batch and read its form data with BatchTestSupport.formData, or check the end state when nothing
 * should match.
 */
package com.belnonex.campus.system.gakse.gkse.sybp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Syobt;
import com.belnonex.campus.domain.SyobtPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.sybp.app.GkseSybpAppService;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpRequest;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 賞罰一覧表出力: the print lists the students' rewards (or punishments, as chosen) and ends with its form data.
 */
public class GkseSybpAppServiceTest {

    /**
     * Looked up once in setUp after the user is registered, and shared by both tests.
     */
    private GkseSybpAppService service;

    private String gaksekno;

    private String syoCd;

    private String batsuCd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("sybptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GkseSybp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "賞罰一覧表出力");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(GkseSybpAppService.class);
        gaksekno = GkseTestData.unique("SY");
        // Separate code numbers for the reward code and the punishment code.
        syoCd = GkseTestData.unique("S");
        batsuCd = GkseTestData.unique("B");
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("Y"), gaksekno)[0];
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Each code's cdkan01 holds its kind, which is the value the request's syobatkn is matched
        // against.
        saveCode(session, syoCd, KubunCommon.SYOUBATSU_SYOU.getValue());
        saveCode(session, batsuCd, KubunCommon.SYOUBATSU_BATSU.getValue());
        // Numbers 1 and 2 keep the two rows of the same student apart: the reward is 表彰 and the
        // punishment 処分.
        session.save(new Syobt(new SyobtPK(gakseId, 1), syoCd, new Date(), "表彰"));
        session.save(new Syobt(new SyobtPK(gakseId, 2), batsuCd, new Date(), "処分"));
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Saves a CODE_SYOUBATSU code whose name is its own code number and whose cdkan01 is the given
     * kind.
     */
    private static void saveCode(Session session, String codeNo, String syobatkn) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunCommon.CODE_SYOUBATSU.getValue(), codeNo));
        code.setCodnamC(codeNo);
        code.setCdkan01(syobatkn);
        session.save(code);
    }

    /**
     * Builds a data-mode request for the single student with any number of kinds.
     */
    private GkseSybpRequest request(String... syobatkn) {
        GkseSybpRequest request = new GkseSybpRequest();
        request.setGakseknoFrom(gaksekno);
        request.setGakseknoTo(gaksekno);
        request.setSyobatkn(syobatkn);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsTheChosenKindOfRewardsAndPunishments() throws Exception {
        // Only the reward kind is chosen.
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request(KubunCommon.SYOUBATSU_SYOU.getValue()))));
        // One line, the reward row.
        assertEquals(1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(gaksekno) && data.contains(syoCd) && data.contains("表彰") && !data.contains(batsuCd));
        assertTrue("the name column holds the kanji name, the kana column the kana", data.contains(",1,学生0,,1,"));

        // With both kinds chosen, both rows are printed.
        data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request(KubunCommon.SYOUBATSU_SYOU.getValue(),
                KubunCommon.SYOUBATSU_BATSU.getValue()))));
        assertEquals(2, data.trim().split("\r?\n").length);
        // The reward row comes before the punishment row.
        assertTrue(data, data.indexOf(syoCd) < data.indexOf(batsuCd));
    }

    @Test
    public void aRewardCodeOfTheOtherKindFindsNothing() throws Exception {
        // Asks for the punishment kind together with the reward code, a pair that no row fits.
        GkseSybpRequest request = request(KubunCommon.SYOUBATSU_BATSU.getValue());
        request.setSyobatcd(syoCd);
        // When nothing is found the batch ends with the user-error state, not with a normal end
        // and empty data.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), BatchTestSupport.waitForEnd(service.print(request)).getBatjyokn());
    }
}
