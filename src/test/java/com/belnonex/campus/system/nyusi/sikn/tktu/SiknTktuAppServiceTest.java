/*
 * Drives the score-entry application service against a live database, with a fresh SiknTestData
 * set per test so that exam codes never clash between tests. A request is built up in steps. Year
 * and exam code find the subject through findNykamInfoList, then that subject's keys are copied
 * onto the same request for findNyseiInfoList, which returns one row per applicant. Rows are
 * edited as a screen would edit them and turned into NNysei entities by toNysei before
 * createOrUpdateOrDeleteNysei stores them. The update number read back from each listing is what
 * the next save has to carry.
 */
package com.belnonex.campus.system.nyusi.sikn.tktu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.tktu.app.SiknTktuAppService;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNykamInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuSenkmInfoRequest;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 試験得点入力: subjects and applicants are found, scores are entered, changed, cleared (deleted),
 * a stale row is refused, and a subject chosen at application lists only the applicants who chose it.
 */
public class SiknTktuAppServiceTest {

    /**
     * Obtained afresh in setUp before every test, after the global user is registered.
     */
    private SiknTktuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h60test"));
        service = ApplicationServiceRegistry.getServiceObject(SiknTktuAppService.class);
    }

    @Test
    public void entersChangesAndClearsScores() {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        // Marks every subject of this exam kind with HYOUKAKN '1' and a full mark of 100; the
        // getHaiten assertion below reads this 100 back.
        SiknTestData.sql("UPDATE N_NYKAMTBL SET HYOUKAKN = '1', HAITEN = 100 WHERE NYUSEDCD = '" + data.nyusedcd + "'");
        // The applicant id kept in a is the key that isExistNyseiBySiganId is checked with later.
        int a = data.sgnjy(data.kojin("甲"), data.nyusedcd, "A001", "1");
        data.sgnjy(data.kojin("乙"), data.nyusedcd, "A002", "1");

        FindSiknTktuNyseiInfoRequest request = new FindSiknTktuNyseiInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        // Only year and exam code are set here, and the kind has the single subject K01, so
        // exactly one subject comes back.
        List<FindSiknTktuNykamInfoResponse> nykams = service.findNykamInfoList(request);
        assertEquals(1, nykams.size());
        FindSiknTktuNykamInfoResponse nykam = nykams.get(0);
        assertEquals("K01", nykam.getNyukamcd());
        assertEquals("一般" + data.nyusedcd, nykam.getSednamR());
        assertEquals("1", nykam.getSkn2flg());
        assertEquals(Integer.valueOf(100), nykam.getHaiten());

        // Copying the found subject's keys narrows the same request from the subject search to the
        // applicants of that subject.
        request.setNyugabcd(nykam.getNyugabcd());
        request.setNyugakcd(nykam.getNyugakcd());
        request.setSikenkn(nykam.getSikenkn());
        request.setNyukamcd(nykam.getNyukamcd());
        // Rows come back in exam-number order, A001 before A002, and a null update number marks an
        // applicant with no stored score yet.
        List<FindSiknTktuNyseiInfoResponse> rows = service.findNyseiInfoList(request);
        assertEquals(2, rows.size());
        assertEquals("A001", rows.get(0).getJyukenno());
        assertEquals("甲", rows.get(0).getShimeiC());
        assertNull(rows.get(0).getUpdateno());

        // 1行目に得点、2行目は未入力のまま: 1件だけ登録される
        rows.get(0).setSoten(new BigDecimal("72.5"));
        // Both rows are sent; the second, with every field empty and no update number, still has
        // no update number after the save, so nothing was stored for it.
        service.createOrUpdateOrDeleteNysei(toNysei(rows, data));
        rows = service.findNyseiInfoList(request);
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 72.5 read back as 72.50 would fail equals but gives 0 here.
        assertEquals(0, new BigDecimal("72.5").compareTo(rows.get(0).getSoten()));
        assertNotNull(rows.get(0).getUpdateno());
        assertNull(rows.get(1).getUpdateno());
        // The stored score row is tied to the exam kind: it exists for data.sikenkn and not for
        // kind "2".
        assertTrue(service.isExistNyseiBySiganId(a, data.sikenkn));
        assertFalse(service.isExistNyseiBySiganId(a, "2"));

        // 欠席に変更
        rows.get(0).setSoten(null);
        // The score is cleared and the absent flag set on the same row, so this save keeps the row
        // with new content instead of deleting it.
        rows.get(0).setKesekflg("1");
        service.createOrUpdateOrDeleteNysei(toNysei(rows, data));
        rows = service.findNyseiInfoList(request);
        assertNull(rows.get(0).getSoten());
        assertEquals("1", rows.get(0).getKesekflg());

        // 古い更新番号では画面が捕まえる排他エラー
        List<NNysei> stale = toNysei(rows.subList(0, 1), data);
        // One less than the stored update number makes the entity look older than the row, so the
        // save has to throw StaleObjectStateException; fail() catches a save that goes through.
        stale.get(0).setUpdateno(rows.get(0).getUpdateno() - 1);
        try {
            service.createOrUpdateOrDeleteNysei(stale);
            fail();
        } catch (StaleObjectStateException e) {
            // expected
        }

        // すべて空にすると削除
        rows.get(0).setKesekflg(null);
        // With score and absent flag both null the row has nothing left, so it is removed and the
        // existence check turns false.
        service.createOrUpdateOrDeleteNysei(toNysei(rows, data));
        assertFalse(service.isExistNyseiBySiganId(a, data.sikenkn));
    }

    @Test
    public void subjectChosenAtApplicationListsOnlyItsApplicants() {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        data.nykam("K02");
        // Key values in SQL literal form, with the year unquoted and the codes quoted; they become
        // the first five values of the group insert.
        String keys = data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugabcd + "', '" + data.nyugakcd + "', '"
                + data.sikenkn + "'";
        // One subject group G1 with SENKMKSU 1 and SGSENFLG '1', which the subject search later
        // returns through getKmkgrpcd and getSgsenflg.
        SiknTestData.sql("INSERT INTO N_KMGRPTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SIKENKN, KMKGRPCD, SENKMKSU, "
                + "SGSENFLG, UPDATENO) VALUES (" + keys + ", 'G1', 1, '1', 1)");
        // Both K01 and K02 are placed in group G1.
        SiknTestData.sql("UPDATE N_NYKAMTBL SET KMKGRPCD = 'G1' WHERE NYUSEDCD = '" + data.nyusedcd + "'");
        int a = data.sgnjy(data.kojin("甲"), data.nyusedcd, "B001", "1");
        data.sgnjy(data.kojin("乙"), data.nyusedcd, "B002", "1");
        // Only applicant a (B001) records K02 as a chosen subject; the other applicant has no
        // choice row.
        SiknTestData.sql("INSERT INTO N_SENKMTBL (SIGAN_ID, SIKENKN, NYUKAMCD) VALUES (" + a + ", '" + data.sikenkn
                + "', 'K02')");

        FindSiknTktuNyseiInfoRequest request = new FindSiknTktuNyseiInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        // Setting the subject code makes the search return K02 alone, although the kind has two
        // subjects.
        request.setNyukamcd("K02");
        List<FindSiknTktuNykamInfoResponse> nykams = service.findNykamInfoList(request);
        assertEquals(1, nykams.size());
        assertEquals("1", nykams.get(0).getSgsenflg());
        assertEquals("G1", nykams.get(0).getKmkgrpcd());

        FindSiknTktuNyseiInfoRequest nyseiRequest = new FindSiknTktuNyseiInfoRequest();
        nyseiRequest.setNyusinen(data.nyusinen);
        nyseiRequest.setNyusedcd(data.nyusedcd);
        nyseiRequest.setNyugabcd(data.nyugabcd);
        nyseiRequest.setNyugakcd(data.nyugakcd);
        nyseiRequest.setSikenkn(data.sikenkn);
        nyseiRequest.setNyukamcd("K02");
        // With sgsenflg "1" only applicants who chose K02 are listed, so B002 is left out.
        nyseiRequest.setSgsenflg("1");
        List<FindSiknTktuNyseiInfoResponse> rows = service.findNyseiInfoList(nyseiRequest);
        assertEquals(1, rows.size());
        assertEquals("B001", rows.get(0).getJyukenno());

        FindSiknTktuSenkmInfoRequest senkm = new FindSiknTktuSenkmInfoRequest();
        senkm.setSiganId(a);
        senkm.setNyusinen(data.nyusinen);
        senkm.setNyusedcd(data.nyusedcd);
        senkm.setNyugabcd(data.nyugabcd);
        senkm.setNyugakcd(data.nyugakcd);
        senkm.setSikenkn(data.sikenkn);
        senkm.setKmkgrpcd("G1");
        // Within group G1 the chosen subjects of applicant a are exactly K02.
        assertEquals(Collections.singletonList("K02"), service.findSenkmInfoList(senkm));
    }

    /** 画面と同じく、行から成績Entityを作ります。 */
    private static List<NNysei> toNysei(List<FindSiknTktuNyseiInfoResponse> rows, SiknTestData data) {
        List<NNysei> list = new java.util.ArrayList<NNysei>();
        for (FindSiknTktuNyseiInfoResponse row : rows) {
            NNysei nysei = new NNysei();
            // The subject in the key is fixed to K01, the only subject of the first test; the
            // applicant comes from the row and the exam kind from data.
            nysei.setComp_id(new NNyseiPK(row.getSiganId(), data.sikenkn, "K01"));
            nysei.setSoten(row.getSoten());
            nysei.setHyoten(row.getHyoten());
            nysei.setKesekflg(row.getKesekflg());
            nysei.setSyoken(row.getSyoken());
            nysei.setKaijyocd(row.getKaijyocd());
            // The update number is copied unchanged: null for a row with no stored score yet, or
            // the number read from the database.
            nysei.setUpdateno(row.getUpdateno());
            list.add(nysei);
        }
        return list;
    }
}
