/*
 * Seeds faculties, students and addresses directly through Hibernate, then runs the student data
 * download as a batch and checks the CSV text. The first test stores its own three-column download
 * definition as a data file, starts the download through DownloadAppService and waits for the
 * batch to end. The other two tests load the function's configured definition through
 * PluginDownloadTestHelper and compare the output lines exactly. Every test narrows the search by
 * a student number range, a faculty setting code and address kind "1", with numbers from TestIds,
 * so students of other tests and runs stay out of the output.
 */
package com.belnonex.campus.system.gakse.gkse.gksd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.gakse.gkse.gksd.app.impl.GkseGksdDownloadBatchImpl;
import com.belnonex.campus.system.gakse.gkse.gksd.bean.GkseGksdRequest;

/**
 * 学生データダウンロード (GkseGksdConditionPanel): 学籍番号・所属で絞った学生が現住所つきで CSV に出る。
 */
public class GkseGksdTest {

    /**
     * Three target columns, student number, name and first address line, each given by entity,
     * property path and alias, under the download class that runs the batch.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + GkseGksdDownloadBatchImpl.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.gakse.gkse.gksd.ui.swing.GkseGksdDownloadManager\">"
            + "<column entityName=\"gakse\" propertyName=\"gaksekno\" property=\"gakse.gaksekno\" alias=\"gaksekno\" target=\"true\"/>"
            + "<column entityName=\"kojin\" propertyName=\"shimeiC\" property=\"kojin.shimeiC\" alias=\"shimeiC\" target=\"true\"/>"
            + "<column entityName=\"jyusy\" propertyName=\"jyusyo1\" property=\"jyusy.jyusyo1\" alias=\"jyusyo1\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheStudentsOfTheConditionWithTheirCurrentAddress() throws Exception {
        UserManager.registerGlobal(new DummyUser("gksdtest"));
        // Student ids id, id + 1 and id + 2 are used below. syozkcd1 is the last two characters of
        // no, so the faculty's second key part follows the unique number.
        String no = String.valueOf(TestIds.unique(10001000, 1000, 1));
        int id = TestIds.unique(100003000, 1000, 3);
        String syozkcd1 = no.substring(no.length() - 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("D" + no, syozkcd1, "00", "00", "00", "00"));
        syozk.setSzknamC("\u30c6\u30b9\u30c8\u5b66\u90e8");
        session.save(syozk);
        // Only the first of the three students gets addresses. By string order "D"+no+"1" and
        // "D"+no+"2" fall between "D"+no and "D"+no+"9". "E"+no+"3" sorts after "D"+no+"9", so it
        // is excluded although it belongs to the same faculty.
        save(session, syozk, id, "D" + no + "1", "\u5b66\u751f\u4e00\u90ce", "\u6771\u4eac\u90fd");
        save(session, syozk, id + 1, "D" + no + "2", "\u5b66\u751f\u4e8c\u90ce", null);
        save(session, syozk, id + 2, "E" + no + "3", "\u5b66\u751f\u4e09\u90ce", null);
        session.getTransaction().commit();
        session.close();

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "GkseGksdTest.xml";
        // Stores the definition under its file name in the download-definition category;
        // getDownloadDefinition reads it back by that name below.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        // as GkseGksdConditionPanel.mappingToRequest fills it
        GkseGksdRequest find = new GkseGksdRequest();
        find.setGakseknoFrom("D" + no);
        find.setGakseknoTo("D" + no + "9");
        find.setSettiCd("D" + no);
        // Kind "1" is the address kind that save uses for the current address and the superseded
        // one.
        find.setGenJyusyCode("1");
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        // download returns the batch id; waitForEnd gives the status row after the batch ends, and
        // downloadData reads the written output as text.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String text = BatchTestSupport.downloadData(batst);
        assertTrue(text, text.contains("D" + no + "1") && text.contains("\u6771\u4eac\u90fd"));
        // The second student has no address rows yet appears, so a student without a current
        // address is not dropped.
        assertTrue(text, text.contains("\u5b66\u751f\u4e8c\u90ce"));
        assertFalse(text, text.contains("E" + no + "3"));
        // The two strings are the superseded kind-1 address and the kind-2 address that save
        // writes for the first student. Neither may appear: only the kind-1 row flagged current is
        // output.
        assertFalse(text, text.contains("\u4ed6\u306e\u4f4f\u6240") || text.contains("\u65e7\u4f4f\u6240"));
    }

    @Test
    public void downloadsTheStudentsWithTheColumnsOfTheFunctionSetting() throws Exception {
        // Loads the definition configured for GkseGksd, so the function's own target columns
        // decide the output.
        DownloadDefinition definition = PluginDownloadTestHelper.definition("GkseGksd");
        String no = String.valueOf(TestIds.unique(10001000, 1000, 1));
        int id = TestIds.unique(564000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("F" + no, "01", "00", "00", "00", "00"));
        syozk.setSzknamC("\u30c6\u30b9\u30c8\u5b66\u90e8");
        session.save(syozk);
        save(session, syozk, id, "F" + no + "1", "\u5b66\u751f\u4e00\u90ce", "\u6771\u4eac\u90fd");
        session.getTransaction().commit();
        session.close();

        GkseGksdRequest find = (GkseGksdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setGakseknoFrom("F" + no);
        find.setGakseknoTo("F" + no + "9");
        find.setSettiCd("F" + no);
        find.setGenJyusyCode("1");
        // Expected output is a header of nine labels and one row. Only fields 1, 2, 5 and 7 hold
        // data: the student number, the name, the faculty name and the address saved above. The
        // other five fields are empty because nothing was saved for them.
        assertEquals(Arrays.asList("\u5b66\u7c4d\u756a\u53f7,\u6c0f\u540d,\u6c0f\u540d\uff08\u30ab\u30ca\uff09,\u5b66\u5e74,"
                + "\u6240\u5c5e\u540d\u79f0,\u90f5\u4fbf\u756a\u53f7,\u4f4f\u62401,\u4f4f\u62402,\u96fb\u8a71\u756a\u53f7",
                "F" + no + "1,\u5b66\u751f\u4e00\u90ce,,,\u30c6\u30b9\u30c8\u5b66\u90e8,,\u6771\u4eac\u90fd,,"),
                PluginDownloadTestHelper.download(definition, find));
    }

    /** 生年月日 chosen on the screen: written as a date (yyyy/MM/dd), not as a raw timestamp. */
    @Test
    public void writesTheBirthdayAsADate() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("GkseGksd");
        List<DownloadColumn> columns = new ArrayList<DownloadColumn>();
        // Moves only the column aliased BIRTHDAY from the untargeted list, making it the single
        // output column, so the result is one header line and one value line.
        for (DownloadColumn column : definition.getUnTargetColumnList()) {
            if (column.getAlias().equals("BIRTHDAY")) {
                columns.add(column);
            }
        }
        definition.setTargetColumnList(columns);
        String no = String.valueOf(TestIds.unique(10001000, 1000, 1));
        int id = TestIds.unique(564000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("B" + no, "01", "00", "00", "00", "00"));
        session.save(syozk);
        save(session, syozk, id, "B" + no + "1", "\u5b66\u751f\u4e00\u90ce", null);
        ((Kojin) session.get(Kojin.class, id)).setBirthday(new SimpleDateFormat("yyyy/MM/dd").parse("2004/05/06"));
        session.getTransaction().commit();
        session.close();

        GkseGksdRequest find = (GkseGksdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setGakseknoFrom("B" + no);
        find.setGakseknoTo("B" + no + "9");
        find.setSettiCd("B" + no);
        find.setGenJyusyCode("1");
        assertEquals(Arrays.asList("\u751f\u5e74\u6708\u65e5", "2004/05/06"), PluginDownloadTestHelper.download(definition, find));
    }

    /**
     * Saves a person with the given name and a student sharing its id, with the given number and
     * faculty. A non-null address adds three address rows; null adds none.
     */
    private static void save(Session session, Syozk syozk, int id, String gaksekno, String shimei, String jyusyo) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC(shimei);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno(gaksekno);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        if (jyusyo != null) {
            // 現住所 (種別 1、転居後の番号 2) と、転居前の住所・別種別の住所 (出力されない)
            saveJyusy(session, kojin, "1", 1, null, "\u65e7\u4f4f\u6240");
            saveJyusy(session, kojin, "1", 2, KubunCommon.TAISYOU_YES.getValue(), jyusyo);
            saveJyusy(session, kojin, "2", 1, KubunCommon.TAISYOU_YES.getValue(), "\u4ed6\u306e\u4f4f\u6240");
        }
    }

    /**
     * The address key is person id, kind and number. A null ssjyuflg leaves the row unflagged,
     * which is how the superseded address is written.
     */
    private static void saveJyusy(Session session, Kojin kojin, String jyusyucd, int jyusyono, String ssjyuflg, String jyusyo) {
        Jyusy jyusy = new Jyusy();
        JyusyPK pk = new JyusyPK();
        pk.setKojinId(kojin.getKojinId());
        pk.setJyusyucd(jyusyucd);
        pk.setJyusyono(jyusyono);
        jyusy.setComp_id(pk);
        jyusy.setSsjyuflg(ssjyuflg);
        jyusy.setKojin(kojin);
        jyusy.setJyusyo1(jyusyo);
        session.save(jyusy);
    }
}
