/*
 * Checks that the allotment table print runs as a batch in data mode and writes one line per Haita
 * row of a curriculum, in number order, with the subject's short name. insertRows commits, once
 * per class, a curriculum, a subject and two Haita rows. The test registers a user with the
 * function's default properties, menu title and a maxcount of 1. It then prints the one-curriculum
 * range and compares the downloaded lines.
 */
package com.belnonex.campus.system.kyomu.crcl.haip;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.crcl.haip.app.CrclHaipAppService;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 配当表 (CrclHaip): the print writes each allotment of the curriculum with the subject's short name.
 */
public class CrclHaipPrintTest {

    /**
     * Static because insertRows is static. Both codes are drawn from TestIds.unique with an H52
     * prefix.
     */
    private static final String CRCLUMCD = "H52" + TestIds.unique(0, 100000, 1);
    private static final String KAMOKUCD = "H52" + TestIds.unique(0, 100000, 1);

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(CRCLUMCD);
        crclm.setCrcnamC("配当カリキュラム");
        crclm.setCrcnamR("配当略");
        crclm.setSortNo(Integer.valueOf(1));
        session.save(crclm);
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK("1", KAMOKUCD));
        kamok.setKamnamC("配当科目");
        kamok.setKamnamR("配科");
        kamok.setTani(new BigDecimal("2"));
        kamok.setSortNo(Integer.valueOf(1));
        session.save(kamok);
        // Rows are saved with number 2 first. Output in ascending order therefore shows that the
        // print sorts them rather than following insert order.
        for (int no = 2; no >= 1; no--) {
            Haita haita = new Haita();
            // Key: curriculum, number, subject kind 1, the subject code and group G plus the
            // number.
            haita.setComp_id(new HaitaPK(CRCLUMCD, Integer.valueOf(no), "1", KAMOKUCD, "G" + no));
            session.save(haita);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheAllotmentsOfTheCurriculumInOrder() throws Exception {
        DummyUser user = new DummyUser("h52etest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CrclHaip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "配当表");
        // maxcount is set to 1 in the UNYOU_GAKUMU environment; the print is still expected to
        // return both rows.
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        PrintCrclmListRequest request = new PrintCrclmListRequest();
        // From and To are the same code, which limits the range to this one curriculum.
        request.setCrclumcdFrom(CRCLUMCD);
        request.setCrclumcdTo(CRCLUMCD);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        long batchId = ApplicationServiceRegistry.getServiceObject(CrclHaipAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        String[] lines = data.trim().split("\r?\n");
        // Number 1 comes first even though it was saved second.
        assertEquals(2, lines.length);
        // Columns are the title, curriculum code and short name, the number, the group, subject
        // kind and code, and the subject's short name.
        assertEquals("配当表," + CRCLUMCD + ",配当略,1,G1,1," + KAMOKUCD + ",配科", lines[0]);
        assertEquals("配当表," + CRCLUMCD + ",配当略,2,G2,1," + KAMOKUCD + ",配科", lines[1]);
    }
}
