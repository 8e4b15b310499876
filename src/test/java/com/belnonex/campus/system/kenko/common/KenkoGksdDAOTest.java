/*
 * Runs the health-check download end to end through a download definition whose batch class is
 * GksdBatch, which hands KenkoGksdDAO to the generic download batch. The test commits one
 * organisation row, two result-rank codes and three male students: one with a normal rank, one
 * with an abnormal rank and one with no examination rows. It then issues several requests and
 * compares the returned data rows. download writes the definition XML to the data-file store,
 * starts the batch through DownloadAppService, waits for it to end and returns the rows after the
 * header, or null when the batch ends as a user error. find fills the fields every request shares,
 * and save inserts each student.
 */
package com.belnonex.campus.system.kenko.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.kenko.common.bean.KenkoGksdRequest;
import com.belnonex.campus.system.kenko.common.dao.KenkoGksdDAO;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 健康診断情報ダウンロード (KenkoGksdDownloadManager の条件): 受診済は健康管理の行とその値、判定ランクの正常・異常で絞り、
 * 未受診は受診年度・健康診断の健康管理がない学生を出す。
 */
public class KenkoGksdDAOTest {

    /** 定義ファイルの downloadClassName に書く、KenkoGksdDAO を使うダウンロードバッチ (試験用)。 */
    public static class GksdBatch extends GenericDownloadBatchImpl<KenkoGksdRequest> {
        private KenkoGksdDAO dao;

        public GksdBatch() {
            // Passes the bean class that matches the type parameter, so the base class receives
            // the request type as a Class as well.
            super(KenkoGksdRequest.class);
        }

        @Override
        public DownloadDAO getDownloadDAO() {
            return dao;
        }

        public KenkoGksdDAO getKenkoGksdDAO() {
            return dao;
        }

        @Override
        public String getFileId() {
            // Every run of this batch reports the same fixed file id.
            return "download";
        }

        @DAO
        public void setKenkoGksdDAO(KenkoGksdDAO dao) {
            this.dao = dao;
        }
    }

    /**
     * Builds the definition with GksdBatch as batch class and the KenkoGksdDownloadManager screen
     * as UI class; the first column is gakse.gaksekno, and withKenko adds mkenko.nenrei, so a data
     * row reads "KG<id>,20" with it and "KG<id>" without it.
     */
    private static String definition(boolean withKenko) {
        return "<download-definition downloadClassName=\"" + GksdBatch.class.getName()
                + "\" uiClassName=\"com.belnonex.campus.system.kenko.common.ui.swing.KenkoGksdDownloadManager\">"
                + "<column entityName=\"gakse\" propertyName=\"gaksekno\" property=\"gakse.gaksekno\" alias=\"gaksekno\" target=\"true\"/>"
                + (withKenko ? "<column entityName=\"mkenko\" propertyName=\"nenrei\" property=\"mkenko.nenrei\" alias=\"nenrei\" target=\"true\"/>" : "")
                + "</download-definition>";
    }

    @Test
    public void downloadsExaminedByRankAndNotExamined() throws Exception {
        // The dummy user is registered globally before any session or service call of the test.
        UserManager.registerGlobal(new DummyUser("kgsdtest"));
        // Three consecutive ids (id, id+1, id+2) are reserved, and the 設置 code and both rank codes
        // are built from id, so these rows don't collide with rows left by other tests.
        int id = TestIds.unique(9630000, 1000, 3);
        String setti = "G" + id;
        String normal = "N" + id;
        String abnormal = "A" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        // Every request filters on this settiCd, so only the three students saved below can match.
        syozk.setComp_id(new SyozkPK(setti, "01", "00", "00", "00", "00"));
        session.save(syozk);
        Code rank = new Code();
        rank.setComp_id(new CodePK(KubunKenko.CODE_KENSAKEKKARANK.getValue(), normal));
        // Only the normal rank gets TAISYOU_YES in cdkan01; the abnormal rank below leaves it
        // unset, and the normal/abnormal filters are expected to tell the two ranks apart by this
        // value.
        rank.setCdkan01(KubunCommon.TAISYOU_YES.getValue());
        session.save(rank);
        rank = new Code();
        rank.setComp_id(new CodePK(KubunKenko.CODE_KENSAKEKKARANK.getValue(), abnormal));
        session.save(rank);
        // Students: id with the normal rank and nenrei 20, id+1 with the abnormal rank and 21,
        // id+2 with no MKensm/MKenko rows at all (the not-examined case).
        save(session, syozk, id, normal, 20);
        save(session, syozk, id + 1, abnormal, 21);
        save(session, syozk, id + 2, null, null);
        // The rows are committed and the session closed before any batch runs, so the batch can
        // read them.
        session.getTransaction().commit();
        session.close();

        // Examined, BMI normal, male: only student id matches, giving the single row "KG<id>,20".
        KenkoGksdRequest find = find(setti);
        find.setJusinzumi(KubunCommon.FLAG_ON.getValue());
        find.setBmiSeijyouflg(KubunCommon.FLAG_ON.getValue());
        find.setSeibetkns(new String[] {KubunCommon.SEX_MAN.getValue()});
        assertEquals("KG" + id + ",20", download(find, true));
        // All three students are saved as SEX_MAN, so a women-only filter matches nobody.
        find.setSeibetkns(new String[] {KubunCommon.SEX_WOMAN.getValue()});
        // 該当なしはユーザーエラーで終わる
        assertEquals(null, download(find, true));

        // A fresh request drops the sex filter and the normal flag of the previous case.
        find = find(setti);
        find.setJusinzumi(KubunCommon.FLAG_ON.getValue());
        find.setBmiIjyouflg(KubunCommon.FLAG_ON.getValue());
        // The abnormal flag picks only id+1 and its nenrei 21.
        assertEquals("KG" + (id + 1) + ",21", download(find, true));

        find = find(setti);
        find.setMijusin(KubunCommon.FLAG_ON.getValue());
        // Not examined picks only id+2; the definition has no mkenko column here because that
        // student has no MKenko row.
        assertEquals("KG" + (id + 2), download(find, false));

        // 両方: 異常の受診者と未受診者
        find.setJusinzumi(KubunCommon.FLAG_ON.getValue());
        // The request still has mijusin on, so both branches apply: abnormal examined (id+1) and
        // not examined (id+2).
        find.setBmiIjyouflg(KubunCommon.FLAG_ON.getValue());
        String text = download(find, false);
        assertTrue(text, text.contains("KG" + (id + 1)) && text.contains("KG" + (id + 2)));
        // Wrapping the text in newlines makes this a whole-line match for "KG<id>", so the normal
        // student must be absent as a row of its own.
        assertFalse(text, ("\n" + text + "\n").contains("\nKG" + id + "\n"));
    }

    /**
     * Year 2076 and kenkoCd "01" match the MKensm/MKenko keys that save writes, and the check kind
     * is always the final result.
     */
    private static KenkoGksdRequest find(String setti) {
        KenkoGksdRequest find = new KenkoGksdRequest();
        find.setSettiCd(setti);
        find.setJusinnen(2076);
        find.setKenkoCd("01");
        find.setKensasyu(KensasyuType.FINAL_RESULT.getValue());
        return find;
    }

    /**
     * Saves a male Kojin and a Gakse numbered "KG"+id in the given 設置 with ssgakflg TAISYOU_YES; a
     * non-null bmiRnk also adds the examination rows, and a null one leaves the student
     * unexamined.
     */
    private static void save(Session session, Syozk syozk, int id, String bmiRnk, Integer nenrei) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setSeibetkn(KubunCommon.SEX_MAN.getValue());
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno("KG" + id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        if (bmiRnk != null) {
            MKensm kensm = new MKensm();
            kensm.setComp_id(new MKensmPK(2076, "01", id));
            session.save(kensm);
            // The examination number is 1, the only examination these students have.
            MKenko kenko = new MKenko(new MKenkoPK(id, 2076, "01", 1));
            kenko.setBmiRnk(bmiRnk);
            kenko.setNenrei(nenrei);
            session.save(kenko);
        }
    }

    /**
     * Returns the data rows joined by "\n" without the header, an empty string when only the
     * header came back, or null on a user error.
     */
    private static String download(KenkoGksdRequest find, boolean withKenko) throws Exception {
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        // Each variant gets its own file, "KenkoGksdTest.xml" or "KenkoGksdTestK.xml", written
        // before every run and then read back by name through getDownloadDefinition.
        String name = "KenkoGksdTest" + (withKenko ? "K" : "") + ".xml";
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                definition(withKenko).getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);
        // waitForEnd returns the batch status row once the batch has finished, so the state checks
        // below see the final result.
        Batst batst = BatchTestSupport.waitForEnd(service.download(request));
        if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())) {
            // Callers treat null as "no rows matched", since the batch ends as a user error when
            // nothing qualifies.
            return null;
        }
        // Any state other than user error must be a normal end; anything else fails the test here.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // 1行目は見出し
        String[] lines = BatchTestSupport.downloadData(batst).replace("\"", "").trim().split("\r?\n");
        StringBuilder data = new StringBuilder();
        // Starts at index 1 to skip the header; e.g. header plus "KG5,20" returns "KG5,20".
        for (int i = 1; i < lines.length; i++) {
            data.append(i > 1 ? "\n" : "").append(lines[i]);
        }
        return data.toString();
    }
}
