/*
 * Tests the JygyKkmp print as a batch run. setUp registers a dummy user with the function's
 * defaults and menu title, then inserts, once per code, a curriculum with two subjects A and B
 * linked through Crkam, and a lecture L of year 2095 tied to subject A by a Koukm row. Each test
 * calls print with the 講義のある科目のみ flag, which starts the batch, waits for it to end and returns the
 * downloaded data as lines without quotes. With the flag off both subjects print, B with empty
 * lecture columns; with it on only A's row remains.
 */
package com.belnonex.campus.system.kyomu.jygy.kkmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.jygy.kkmp.app.JygyKkmpAppService;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 講義科目確認リスト: one row per curriculum subject and lecture; subjects without a lecture only when
 * 「講義のある科目のみ印刷する」 is off.
 */
public class JygyKkmpAppServiceTest {

    /**
     * Curriculum code that also prefixes the subject and lecture codes, so this class's rows stay
     * apart from other tests' data in the shared database; being static, both tests see the same
     * rows.
     */
    private static final String CODE = "K" + TestIds.unique(0, 100000, 1);

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h52test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JygyKkmp");
        // The menu title set here is what both tests expect as the first column of every printed
        // row.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "講義科目確認リスト");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // This guard means the rows are inserted only by the first test that runs; a later test
        // finds the curriculum and commits an empty transaction.
        if (session.get(Crclm.class, CODE) == null) {
            Crclm crclm = new Crclm();
            crclm.setCrclumcd(CODE);
            crclm.setCrcnamC("カリ" + CODE);
            session.save(crclm);
            // Each suffix gives a Kamok of subject kind "1" and a Crkam linking it to the
            // curriculum; only A later gets a lecture.
            for (String suffix : new String[] {"A", "B"}) {
                Kamok kamok = new Kamok();
                kamok.setComp_id(new KamokPK("1", CODE + suffix));
                kamok.setKamnamC("科目" + suffix);
                kamok.setKamnamR("略" + suffix);
                session.save(kamok);
                Crkam crkam = new Crkam();
                crkam.setComp_id(new CrkamPK(CODE, "1", CODE + suffix));
                session.save(crkam);
            }
            // Lecture L of year 2095, term "1"; its name 講義L is the last column of A's row.
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(Integer.valueOf(2095), "1", CODE + "L"));
            kougi.setRsunamC("講義L");
            session.save(kougi);
            // Writes the rows saved so far while referential checks are still on, so only the
            // Koukm insert runs with them off.
            session.flush();
            // KOUKMTBL carries foreign keys to several curriculum-subject tables; the print reads CRKAMTBL
            session.createSQLQuery("SET REFERENTIAL_INTEGRITY FALSE").executeUpdate();
            Koukm koukm = new Koukm();
            // This Koukm row ties lecture L to curriculum CODE and subject A, which is why A
            // prints with the columns 2095,1,CODE+"L",講義L.
            koukm.setComp_id(new KoukmPK(Integer.valueOf(2095), "1", CODE, CODE + "L"));
            koukm.setKamsyucd("1");
            koukm.setKamokucd(CODE + "A");
            session.save(koukm);
            // The flush makes the Koukm insert run before the checks are turned back on; left to
            // the commit, it would be written after SET REFERENTIAL_INTEGRITY TRUE.
            session.flush();
            session.createSQLQuery("SET REFERENTIAL_INTEGRITY TRUE").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsSubjectsWithTheirLectures() throws Exception {
        String[] lines = print(false);
        assertEquals(2, lines.length);
        // Row layout: title, curriculum code and name, subject kind 1, subject code and two names,
        // then year, term, lecture code and lecture name. B's row ends its subject part with empty
        // lecture columns, and only its start is compared.
        assertEquals("講義科目確認リスト," + CODE + ",カリ" + CODE + ",1," + CODE + "A,科目A,略A,2095,1," + CODE + "L,講義L",
                lines[0]);
        assertTrue(lines[1], lines[1].startsWith("講義科目確認リスト," + CODE + ",カリ" + CODE + ",1," + CODE + "B,科目B,略B,,,"));
    }

    /** With 「講義のある科目のみ」 the subject without a lecture of the conditions is left out. */
    @Test
    public void onlySubjectsWithLectures() throws Exception {
        String[] lines = print(true);
        assertEquals(1, lines.length);
        // Only the subject and lecture part of A's row is compared, so columns before and after it
        // may vary.
        assertTrue(lines[0], lines[0].contains(CODE + "A,科目A,略A,2095,1," + CODE + "L,"));
    }

    /**
     * existKamok is the 講義のある科目のみ flag; the request is for year 2095 and this curriculum only, in
     * data mode so the output can be read back as text.
     */
    private static String[] print(boolean existKamok) throws Exception {
        JygyKkmpPrintRequest request = new JygyKkmpPrintRequest();
        request.setRisyunen(Integer.valueOf(2095));
        request.setCrclumcds(CODE);
        request.setExistKamok(existKamok);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        long batchId = ApplicationServiceRegistry.getServiceObject(JygyKkmpAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // An abnormal batch end fails the test here, before any data is downloaded.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // Quotes are removed and the text trimmed so a trailing newline gives no empty last
        // element; the split accepts both CRLF and LF endings.
        return data.trim().split("\r?\n");
    }
}
