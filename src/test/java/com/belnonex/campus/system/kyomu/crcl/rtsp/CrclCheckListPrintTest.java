/*
 * Inserts one curriculum with two subjects, a prerequisite row tying them together and a credit
 * limit row, all once for the class. Three print batches then run through the print helper, and
 * each result is compared as downloaded CSV lines. For each print the helper registers a fresh
 * user with that batch's default settings, a menu title that comes back as the first field of each
 * line, and maxcount 1. It then waits for the batch, removes quotes and splits the data into
 * lines. The codes are unique per run and held in static fields, so the From/To ranges of the
 * requests pick out only these rows.
 */
package com.belnonex.campus.system.kyomu.crcl.rtsp;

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
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.ZentePK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.common.bean.PrintKamokListRequest;
import com.belnonex.campus.system.kyomu.crcl.kamp.app.CrclKampAppService;
import com.belnonex.campus.system.kyomu.crcl.rtsp.app.CrclRtspAppService;
import com.belnonex.campus.system.kyomu.crcl.zenp.app.CrclZenpAppService;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * カリキュラムの確認リスト印刷 (CrclRtsp 履修単位制限, CrclZenp 前提科目, CrclKamp 受講管理科目):
 * each print writes the rows of its own curriculum/subject conditions.
 */
public class CrclCheckListPrintTest {

    private static final String CRCLUMCD = "C52" + TestIds.unique(0, 100000, 1);
    /**
     * The stem of the two subject codes, suffixed "A" and "B"; a range from A to B selects exactly
     * these two subjects.
     */
    private static final String KAMOKUCD = "K52" + TestIds.unique(0, 100000, 1);

    /**
     * Runs once for the class; the tests only read these rows and none of them changes them.
     */
    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(CRCLUMCD);
        crclm.setCrcnamC("確認カリキュラム");
        crclm.setSortNo(Integer.valueOf(1));
        session.save(crclm);
        // Each subject gets kind "1", 2 credits, sort number 1 and a link to the curriculum.
        for (String suffix : new String[] {"A", "B"}) {
            Kamok kamok = new Kamok();
            kamok.setComp_id(new KamokPK("1", KAMOKUCD + suffix));
            kamok.setKamnamC("科目" + suffix);
            kamok.setTani(new BigDecimal("2"));
            kamok.setSortNo(Integer.valueOf(1));
            session.save(kamok);
            Crkam crkam = new Crkam();
            crkam.setComp_id(new CrkamPK(CRCLUMCD, "1", KAMOKUCD + suffix));
            session.save(crkam);
        }
        Zente zente = new Zente();
        // The key ties subject B to subject A within the curriculum; the expected zenp line lists
        // B's code and name before A's code.
        zente.setComp_id(new ZentePK(CRCLUMCD, "1", KAMOKUCD + "B", "1", KAMOKUCD + "A", "1"));
        zente.setKmklmtkn("1");
        session.save(zente);
        Rslmt rslmt = new Rslmt();
        rslmt.setComp_id(new RslmtPK(CRCLUMCD, "1"));
        // Only the annual upper limit is set, so the expected rtsp line has empty fields before
        // 48.
        rslmt.setNenupper(new BigDecimal("48"));
        session.save(rslmt);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void rtspPrintsTheCreditLimitsOfTheCurriculum() throws Exception {
        // The helper puts this title into menuTitle, and it comes back as the first field of the
        // line.
        String[] lines = print("CrclRtsp", "履修単位制限確認リスト",
                ApplicationServiceRegistry.getServiceObject(CrclRtspAppService.class), crclmRequest());
        // One limit row gives one line.
        assertEquals(1, lines.length);
        // startsWith pins only the leading fields, so the fields after 48 are not checked.
        assertTrue(lines[0], lines[0].startsWith("履修単位制限確認リスト," + CRCLUMCD + ",確認カリキュラム,1,,,,,48,"));
    }

    @Test
    public void zenpPrintsEachPrerequisiteOfTheSubjects() throws Exception {
        String[] lines = print("CrclZenp", "前提科目確認リスト",
                ApplicationServiceRegistry.getServiceObject(CrclZenpAppService.class), crclmRequest());
        // One prerequisite row gives one line; assertEquals pins the whole line once quotes are
        // removed.
        assertEquals(1, lines.length);
        assertEquals("前提科目確認リスト," + CRCLUMCD + ",確認カリキュラム,1," + KAMOKUCD + "B,科目B,1," + KAMOKUCD
                + "A,1,1", lines[0]);
    }

    @Test
    public void kampPrintsTheSubjectsOfTheConditions() throws Exception {
        PrintKamokListRequest request = new PrintKamokListRequest();
        // The subject range A to B bounds the print to this class's two subjects, hence the two
        // lines expected below.
        request.setKamokucdFrom(KAMOKUCD + "A");
        request.setKamokucdTo(KAMOKUCD + "B");
        // Sets the request's own PrintInfo in place, as crclmRequest does for the curriculum
        // requests.
        setPrintInfo(request.getPrintInfo());
        String[] lines = print("CrclKamp", "受講管理科目確認リスト",
                ApplicationServiceRegistry.getServiceObject(CrclKampAppService.class), request);
        assertEquals(2, lines.length);
        // The first line is subject A; its credits, 2, follow two empty fields.
        assertTrue(lines[0], lines[0].startsWith("受講管理科目確認リスト,1," + KAMOKUCD + "A,科目A,,,2,"));
    }

    private static PrintCrclmListRequest crclmRequest() {
        PrintCrclmListRequest request = new PrintCrclmListRequest();
        request.setCrclumcdFrom(CRCLUMCD);
        request.setCrclumcdTo(CRCLUMCD);
        // Both request types need the same print mode and preview format on their PrintInfo.
        setPrintInfo(request.getPrintInfo());
        return request;
    }

    private static void setPrintInfo(PrintInfo printInfo) {
        printInfo.setPrintMode(PrintMode.DATA);
        printInfo.setPreviewPrintFormat(PreviewPrintFormat.PDF);
    }

    /**
     * Generic over the request type, so one helper drives all three print services.
     */
    private static <R extends java.io.Serializable> String[] print(String kinou, String title, GenericPrintBatchApplicationService<R> service,
            R request) throws Exception {
        DummyUser user = new DummyUser("h52dtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        // Every expected line begins with this title.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", title);
        // maxcount is set to 1 for every print.
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        // print returns a batch id; waitForEnd returns the batch status row, whose state must be
        // normal end before the data is read.
        long batchId = service.print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are removed so the expected lines can be written without them; a quote inside a
        // field would be removed as well.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // trim drops the trailing line break, so no empty last element appears; the pattern splits
        // on both CRLF and LF.
        return data.trim().split("\r?\n");
    }
}
