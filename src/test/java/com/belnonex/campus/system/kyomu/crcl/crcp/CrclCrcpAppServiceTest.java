/*
 * Checks that the curriculum list print runs as a batch job in data mode and writes one line for
 * each of its two output choices. setUp registers a user whose environment holds the function's
 * default properties and menu title. It then inserts, under one shared code, a curriculum with a
 * subject, that subject's curriculum setting, a field row and one qualification. Each test calls
 * print, which submits the request and waits for the batch to end normally. print then downloads
 * the data, removes double quotes and splits it into lines, which the test compares with an
 * expected string.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.CrskkPK;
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
import com.belnonex.campus.system.kyomu.crcl.crcp.app.CrclCrcpAppService;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest.OUTPUT_CRCLM_TYPE;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * カリキュラム一覧: the 科目 choice prints the curriculum's subjects (subject master and curriculum settings,
 * field codes), the 資格 choice its qualifications.
 */
public class CrclCrcpAppServiceTest {

    /**
     * Static and drawn once from TestIds.unique with a P prefix, so both tests and every setUp
     * call work on the same code and the same rows.
     */
    private static final String CODE = "P" + TestIds.unique(0, 100000, 1);

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h52test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CrclCrcp");
        // The menu title becomes the first column of every printed line, and both expected strings
        // start with it.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "カリキュラム一覧");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Rows are inserted only while the curriculum is missing. The second test's setUp
        // therefore reuses the first test's rows instead of saving duplicate keys.
        if (session.get(Crclm.class, CODE) == null) {
            Crclm crclm = new Crclm();
            crclm.setCrclumcd(CODE);
            crclm.setCrcnamR("略" + CODE);
            crclm.setCrcnenF(Integer.valueOf(2020));
            crclm.setMaxgrdcd("4");
            session.save(crclm);
            Kamok kamok = new Kamok();
            kamok.setComp_id(new KamokPK("1", CODE));
            kamok.setKamnamR("科目略");
            // The subject master's credit is 2, and the curriculum subject below gets 4; both
            // values appear in the expected subject line.
            kamok.setTani(new BigDecimal("2"));
            session.save(kamok);
            Crkam crkam = new Crkam();
            crkam.setComp_id(new CrkamPK(CODE, "1", CODE));
            crkam.setTani(new BigDecimal("4"));
            crkam.setBunyacd("B1");
            session.save(crkam);
            // Field row with codes 01, 02 and 03 for this curriculum, mapped to the curriculum
            // subject's field code B1. Its three codes come just before the subject in the
            // expected line.
            Bunya bunya = new Bunya(new BunyaPK("01", "02", "03", CODE), "B1");
            session.save(bunya);
            // A single qualification S1, which is the last column of the qualification line.
            session.save(new Crskk(new CrskkPK(CODE, "S1")));
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheCurriculumSubjects() throws Exception {
        String[] lines = print(OUTPUT_CRCLM_TYPE.CRCLM_LIST_KAMOKU);
        assertEquals(1, lines.length);
        // Only one subject exists, so exactly one line is expected. It holds the title, the code,
        // the short name, year 2020 and maximum grade 4, then the field codes, subject kind 1 with
        // its code and short name, and the two credits. Empty columns are fields that setUp leaves
        // unset.
        assertEquals("カリキュラム一覧," + CODE + ",略" + CODE + ",2020,,,4,,,,,,,01,02,03,1," + CODE + ",科目略,,,,,2,"
                + ",,,,,,,,,,,4,,,,,,,,", lines[0]);
    }

    @Test
    public void printsTheCurriculumQualifications() throws Exception {
        String[] lines = print(OUTPUT_CRCLM_TYPE.CRCLM_LIST_SIKAKU);
        assertEquals(1, lines.length);
        // The qualification choice repeats the same curriculum columns and ends with the
        // qualification code S1.
        assertEquals("カリキュラム一覧," + CODE + ",略" + CODE + ",2020,,,4,,,,,,,S1", lines[0]);
    }

    private static String[] print(OUTPUT_CRCLM_TYPE type) throws Exception {
        CrclCrcpPrintRequest request = new CrclCrcpPrintRequest();
        request.setCrclumcds(CODE);
        request.setCrclmListOutputkn(type);
        // DATA mode makes the batch produce data that BatchTestSupport.downloadData can read back
        // as text.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        long batchId = ApplicationServiceRegistry.getServiceObject(CrclCrcpAppService.class).printCrclCrcpList(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // The batch must reach the normal-end process state before its output is read; any other
        // state fails here.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped so the expected strings can be written bare. trim drops the trailing
        // line break, so split yields no empty last element, and the pattern accepts both CRLF and
        // LF.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
