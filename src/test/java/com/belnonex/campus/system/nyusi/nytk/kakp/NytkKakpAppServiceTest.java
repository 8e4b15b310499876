/*
 * Builds one setti with its syozk, one high school, exam units for the target year, the year
 * before and five years before, and four applicants, then prints the NytkKakpAppService sheet in
 * data mode and compares the single CSV line. The applicant helper writes a person, a per-year
 * applicant record carrying the high-school code, and an application for unit 01/01/011 in a given
 * state, all keyed by id + no. The fields nyusinen, id and koukoucd are set at the start of the
 * test, before any helper runs, because applicant reads id and koukoucd.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.nytk.kakp.app.NytkKakpAppService;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest.SYUKEI_SYOSAI_TYPE;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 入学志願者受験者数確認表: per department and high school, the applicants, examinees, passed and
 * enrolled of the target year and the four years before are printed; older years are left out.
 */
public class NytkKakpAppServiceTest {

    private Integer nyusinen;

    /**
     * Base id: applicant adds its own number to it and uses the result as kojin id,
     * applicant-record key and siganId, so the three rows of one applicant share one value.
     */
    private int id;

    /**
     * Written onto every applicant record, so all four applicants fall under this one high school.
     */
    private String koukoucd;

    /**
     * Instance method because it reads the id and koukoucd fields; calling it before the test
     * assigns them would save ids based on 0 and a null high-school code.
     */
    private void applicant(Session session, int no, Integer year, KubunNyusi jyokyokn) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(Integer.valueOf(id + no));
        session.save(kojin);
        NSgnkh sgnkh = new NSgnkh();
        NSgnkhPK pk = new NSgnkhPK();
        pk.setNyusinen(year);
        pk.setKojinId(Integer.valueOf(id + no));
        sgnkh.setComp_id(pk);
        // The high-school code is what places the applicant on the printed high-school row.
        sgnkh.setKoukoucd(koukoucd);
        session.save(sgnkh);
        NSgnjy sgnjy = new NSgnjy();
        sgnjy.setSiganId(Integer.valueOf(id + no));
        sgnjy.setNyusinen(year);
        sgnjy.setNyusedcd("01");
        sgnjy.setNyugabcd("01");
        sgnjy.setNyugakcd("011");
        sgnjy.setKojinId(Integer.valueOf(id + no));
        sgnjy.setJyokyokn(jyokyokn.getValue());
        session.save(sgnjy);
    }

    /**
     * Each year needs its own NNysed and NNykei pair, since both keys start with the year; an
     * application whose year has no unit here has no department to be counted under.
     */
    private static void nykei(Session session, Integer year, Syozk syozk) {
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(year, "01"));
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(year, "01", "01", "011"));
        nykei.setSyozk(syozk);
        session.save(nykei);
    }

    @Test
    public void applicantsOfFiveYearsArePrintedPerHighSchool() throws Exception {
        // The same user setup that NytkPrintTestSupport.registerUser performs, done inline for the
        // NytkKakp function.
        DummyUser user = new DummyUser("nytest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NytkKakp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "NytkKakp");
        UserManager.registerGlobal(user);
        nyusinen = Integer.valueOf(TestIds.unique(2100, 40, 2));
        id = TestIds.unique(940000, 12500, 4);
        String settiCd = "K" + TestIds.unique(0, 10000, 1);
        koukoucd = "K" + TestIds.unique(0, 100000, 1);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Setti setti = new Setti();
        setti.setSettiCd(settiCd);
        session.save(setti);
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(settiCd, "01", "00", "00", "00", "00"));
        session.save(syozk);
        Kouko kouko = new Kouko();
        kouko.setKoukoucd(koukoucd);
        kouko.setKounamC("テスト高校");
        session.save(kouko);
        // With year y the printed window is y-4 to y, so lastYear (y-1) is inside it. tooOld (y-5)
        // is the first year outside, for example 2100 when y is 2105, so applicant 3 must not
        // appear.
        Integer lastYear = Integer.valueOf(nyusinen.intValue() - 1);
        Integer tooOld = Integer.valueOf(nyusinen.intValue() - 5);
        nykei(session, nyusinen, syozk);
        nykei(session, lastYear, syozk);
        nykei(session, tooOld, syozk);
        // Year y: applicant 0 is enrolled and applicant 1 is disqualified, giving applied 2, sat
        // 1, passed 1, enrolled 1; the disqualified one counts only as applied.
        applicant(session, 0, nyusinen, KubunNyusi.NYUJYOKYO_NYUGAKU);
        applicant(session, 1, nyusinen, KubunNyusi.NYUJYOKYO_KETUSIKKAKU);
        // Year y-1: one passed applicant gives applied 1, sat 1, passed 1, enrolled 0.
        applicant(session, 2, lastYear, KubunNyusi.NYUJYOKYO_GOKAKU);
        applicant(session, 3, tooOld, KubunNyusi.NYUJYOKYO_SIGAN);
        session.getTransaction().commit();
        session.close();

        NytkKakpAppService service = ApplicationServiceRegistry.getServiceObject(NytkKakpAppService.class);
        NytkKakpRequest request = new NytkKakpRequest();
        request.setNyusinen(nyusinen);
        request.setSettiCd(settiCd);
        // Selects the high-school kind of outside institution, which matches the high-school code
        // set on the applicant records.
        request.setGaibukikankn(KubunNyusi.GAIBUKIKAN_KOUKOU.getValue());
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.SIGAN);
        // Data mode with PDF preview format, the same settings that NytkPrintTestSupport.print
        // applies.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = service.print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped so the CSV can be compared as one plain string.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // The three years y-4 to y-2 have no applicants but still print as year labels with four
        // zeros, as the expected line shows.
        int y = nyusinen.intValue();
        // year, applied, sat, passed, enrolled for the five years, oldest first
        assertEquals(settiCd + ",01,00,00,00,00," + koukoucd + ",テスト高校,,,"
                + (y - 4) + ",0,0,0,0," + (y - 3) + ",0,0,0,0," + (y - 2) + ",0,0,0,0,"
                + (y - 1) + ",1,1,1,0," + y + ",2,1,1,1", data.trim());
    }
}
