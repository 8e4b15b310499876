package com.belnonex.campus.system.kyomu.common.jmep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.common.jmep.app.JmepAppService;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修情報一覧表 (Jmep, run off-line by JmepExecuter with a bare student request): the lectures of the operating
 * year and term are printed with their students; the run for a re-exam kind (tuisaikn) prints only those students.
 */
public class JmepAppServiceTest {

    private static final int ID = TestIds.unique(970000, 5000, 2);
    /** an operating year no other fixture uses */
    private static final int NEN = TestIds.unique(3000, 900, 1);
    private static final String KOUGICD = "J" + ID;

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(NEN, "1", KOUGICD));
        kougi.setRsunamC("一覧講義");
        session.save(kougi);
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("一覧" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("J" + (ID + i));
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            gakse.setKojin(kojin);
            session.save(gakse);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(ID + i, NEN, "1", KOUGICD));
            // the first student sits the regular exam (no 追再試区分, as 講義別成績登録 leaves it), the second the make-up exam
            risyu.setTuisaikn(i == 0 ? null : "1");
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheLecturesOfTheOperatingTermPerExamKind() throws Exception {
        String[] lines = print(null);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("履修情報一覧表," + NEN + ",1," + KOUGICD + ",一覧講義,"));
        assertTrue(lines[0], lines[0].contains(",J" + ID + ",一覧0,"));

        lines = print("1");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",J" + (ID + 1) + ",一覧1,"));
    }

    /** With make-up exams in use (wsskUseTuisaiFlag), JmepExecuter's first run sets no tuisaikn: it is the regular-exam run. */
    @Test
    public void firstRunWithMakeUpExamsInUsePrintsTheRegularExamOnly() throws Exception {
        String[] lines = print(null, true);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",J" + ID + ",一覧0,"));
    }

    private static String[] print(String tuisaikn) throws Exception {
        return print(tuisaikn, false);
    }

    private static String[] print(String tuisaikn, boolean useTuisai) throws Exception {
        DummyUser user = new DummyUser("w3btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "Jmep");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "履修情報一覧表");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "risyunen", String.valueOf(NEN));
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "semekikn", "1");
        // the lecture fills a page of maxcount 1: the print must still end after it
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        if (tuisaikn != null) {
            user.getEnv().set(KubunCommon.UNYOU_KINOU, "tuisaikn", tuisaikn);
        }
        if (useTuisai) {
            user.getEnv().set(KubunCommon.UNYOU_GAKUMUWEB, "wsskUseTuisaiFlag", KubunCommon.FLAG_ON.getValue());
        }
        UserManager.registerGlobal(user);
        PrintGakseListRequest request = new PrintGakseListRequest();
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(JmepAppService.class).print(request)));
        return data.trim().split("\r?\n");
    }
}
