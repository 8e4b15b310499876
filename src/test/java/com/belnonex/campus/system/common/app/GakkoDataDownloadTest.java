/*
 * Tests the school survey download service against fixed data for system 9, year 2031, run 1. The
 * data is one run record, an organisation name for S1/91, and four rows spread over kinds 01 to 03
 * and settings S1 to S3. setUp registers a user whose function section names system 9 and saves
 * the data once. runToEnd waits for a batch, requires a normal end, and decodes each download
 * result with the system encoding, removing double quotes. The tests cover the run listing, one
 * CSV per setting code, filtering by a setting, and a run with no rows that writes no file.
 */
package com.belnonex.campus.system.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.GksykPK;
import com.belnonex.campus.domain.Gksyr;
import com.belnonex.campus.domain.GksyrPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;

/**
 * 学校基本調査支援データダウンロード (GakkoDataDownloadPanel): 集計の一覧と、設置コードごとの CSV 出力。
 */
public class GakkoDataDownloadTest {

    /**
     * The system code appears both in the user's function section and in every saved key.
     */
    private static final String SYSTEMKN = "9";

    private GakkoDataDownloadAppService service;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("gakkodl");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "systemkn", SYSTEMKN);
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(GakkoDataDownloadAppService.class);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // All rows are saved together, so a present run record means the rest exist too; this
        // keeps later tests from inserting duplicates.
        if (session.get(Gksyr.class, new GksyrPK(SYSTEMKN, 2031, 1)) == null) {
            Gksyr gksyr = new Gksyr();
            gksyr.setComp_id(new GksyrPK(SYSTEMKN, 2031, 1));
            gksyr.setSyukeidy(new Date());
            gksyr.setSyukeitl("\u30c6\u30b9\u30c8\u96c6\u8a08");
            session.save(gksyr);
            Syozk syozk = new Syozk();
            // Only organisation S1/91 gets a name, so only the K1 row gets a name column filled
            // in.
            syozk.setComp_id(new SyozkPK("S1", "91", "00", "00", "00", "00"));
            syozk.setSzknamC("\u6587\u5b66\u90e8");
            session.save(syozk);
            // K1 and K2 share kind 01 and setting S1 but differ in organisation (91 and 92).
            session.save(new Gksyk(key("01", "S1", "91", "K1")));
            session.save(new Gksyk(key("01", "S1", "92", "K2")));
            // K3 is kind 02 under S2 and K4 is kind 03 under S3, so a request for kinds 01 and 02
            // never reaches K4.
            session.save(new Gksyk(key("02", "S2", "91", "K3")));
            session.save(new Gksyk(key("03", "S3", "91", "K4")));
        }
        session.getTransaction().commit();
        session.close();
    }

    private static GksykPK key(String syukeikn, String settiCd, String syozkcd1, String syukeiky) {
        GksykPK pk = new GksykPK();
        pk.setSystemkn(SYSTEMKN);
        pk.setSykeinen(2031);
        pk.setSyukeino(1);
        pk.setSyukeikn(syukeikn);
        pk.setSettiCd(settiCd);
        pk.setSyozkcd1(syozkcd1);
        pk.setSyozkcd2("00");
        pk.setSyozkcd3("00");
        pk.setSyozkcd4("00");
        pk.setSyozkcd5("00");
        pk.setSyukeiky(syukeiky);
        return pk;
    }

    /**
     * Builds a year-2031 request for the given run number and kinds, with no setting filter.
     */
    private static FindGksykListRequest request(Integer syukeino, String... syukeikns) {
        FindGksykListRequest request = new FindGksykListRequest();
        request.setSykeinen(2031);
        request.setSyukeino(syukeino);
        request.setSyukeikns(syukeikns);
        return request;
    }

    @Test
    public void listsTheRunsAndDownloadsOneCsvPerSetti() throws Exception {
        List<Gksyr> runs = service.findGakseSyukeiRirekiList(2031, SYSTEMKN);
        assertEquals(1, runs.size());
        assertEquals("\u30c6\u30b9\u30c8\u96c6\u8a08", runs.get(0).getSyukeitl());

        // Kinds 01 and 02 select K1, K2 and K3, which fall under settings S1 and S2, so two files
        // are expected.
        List<String> files = runToEnd(service.downloadGkseGcss(request(1, "01", "02")));
        assertEquals(2, files.size());
        // The file order is not relied on; the S1 file is the one that contains K1.
        String s1 = files.get(0).contains("K1") ? files.get(0) : files.get(1);
        String s2 = files.get(0).contains("K1") ? files.get(1) : files.get(0);
        // Three lines are the header plus the K1 and K2 rows.
        assertEquals(3, s1.trim().split("\r?\n").length);
        assertTrue(s1, s1.startsWith("\u96c6\u8a08\u5e74"));
        assertTrue(s1, s1.contains("2031,1,01,S1,91,00,00,00,00,\u6587\u5b66\u90e8,K1"));
        // The empty field between commas is the organisation name, because 92 has no organisation
        // row.
        assertTrue(s1, s1.contains("S1,92,00,00,00,00,,K2"));
        // Two lines are the header plus the K3 row.
        assertEquals(2, s2.trim().split("\r?\n").length);
        assertTrue(s2, s2.contains("02,S2,91") && !s2.contains("K4"));
    }

    @Test
    public void chosenSettiAloneIsWrittenAndNothingToWriteEndsWithNoFile() throws Exception {
        FindGksykListRequest request = request(1, "01", "02");
        // Limiting the request to setting S2 leaves only K3, and so one file.
        request.setSettiCd("S2");
        List<String> files = runToEnd(service.downloadGkseGcss(request));
        assertEquals(1, files.size());
        assertTrue(files.get(0), files.get(0).contains("K3") && !files.get(0).contains("K1"));

        // Run 2 has no rows, so the batch still ends normally but writes zero files.
        assertEquals(0, runToEnd(service.downloadGkseGcss(request(2, "01"))).size());
    }

    /** Waits for the batch to end normally and returns the text of each file it wrote. */
    private static List<String> runToEnd(long batchId) throws Exception {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        List<String> files = new ArrayList<String>();
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            // Only results of the download-data kind are kept as files; other result rows are
            // skipped.
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                // Double quotes are removed so the assertions can compare bare comma-separated
                // values.
                files.add(new String(manager.getBatchDataByBytes(btrlt.getBatreslt()), CharacterUtil.getSystemEncoding())
                        .replace("\"", ""));
            }
        }
        return files;
    }
}
