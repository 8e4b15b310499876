/*
 * Tests recommendation registration from end to end. The setup writes a company with office "01"
 * and a 2026 job linked to it, along with two job-kind rows: one with the school-recommendation
 * method and a quota of 3, and one with the free method. It also writes field syusyocd on the
 * first row and a row tying syusyocd to the organisation codes S,65,00,00,00,00. The test finds
 * the job, then runs the student checks, adds the student through updateSinrSuiu and removes the
 * student the same way. Between these steps it asserts what the checks report. A second test
 * checks one dialog warning message.
 */
package com.belnonex.campus.system.syusy.sinr.suiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyukg;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.SSyusz;
import com.belnonex.campus.domain.SSyuszPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.suiu.app.SinrSuiuAppService;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.FindSuisenKyujinRequestBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenGakseReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKyujinReqResBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 推薦登録: a school-recommendation job is found with its company and job field; recommending a
 * student adds the recommendation and an in-progress course for the job, which the checks then
 * see; taking the student off removes both.
 */
public class SinrSuiuAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
    }

    @Test
    public void studentIsRecommendedAndTakenOff() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_MITEI.getValue()}, null);
        // The job number reuses data.base, and the company and field codes are built from it with
        // prefixes.
        int kyuseqno = data.base;
        String kigyoucd = "U" + data.base;
        String syusyocd = "H" + data.base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("\u63a8\u85a6\u7523\u696d");
        session.save(kigyo);
        SJigyo jigyo = new SJigyo();
        jigyo.setComp_id(new SJigyoPK(kigyoucd, "01"));
        session.save(jigyo);
        SKyuji kyuji = new SKyuji();
        kyuji.setComp_id(new SKyujiPK(2026, kyuseqno));
        session.save(kyuji);
        // Job-kind 1 uses the school-recommendation method with a quota of 3, and job-kind 2 uses
        // the free method; only kind 1 is expected from the search below.
        SKyusy kyusy = new SKyusy();
        kyusy.setComp_id(new SKyusyPK(2026, kyuseqno, 1));
        kyusy.setObokn(KubunSyusy.OUBOHOU_GAKU.getValue());
        kyusy.setSuisnsuu(3);
        session.save(kyusy);
        SKyusy free = new SKyusy();
        free.setComp_id(new SKyusyPK(2026, kyuseqno, 2));
        free.setObokn(KubunSyusy.OUBOHOU_JIYU.getValue());
        session.save(free);
        // Links job base to company kigyoucd and office "01", which is how the search by company
        // code reaches this job.
        SKyukg kyukg = new SKyukg();
        kyukg.setComp_id(new SKyukgPK(2026, kyuseqno, kigyoucd, "01"));
        session.save(kyukg);
        SKyuga kyuga = new SKyuga();
        kyuga.setComp_id(new SKyugaPK(2026, kyuseqno, 1, syusyocd));
        session.save(kyuga);
        // Ties field syusyocd to the organisation codes that getSyusyocd is queried with below.
        session.save(new SSyusz(new SSyuszPK(syusyocd, "S", "65", "00", "00", "00", "00")));
        session.getTransaction().commit();
        session.close();

        SinrSuiuAppService service = ApplicationServiceRegistry.getServiceObject(SinrSuiuAppService.class);
        FindSuisenKyujinRequestBean find = new FindSuisenKyujinRequestBean();
        find.setKyujinen(2026);
        find.setKigyoucd(kigyoucd);
        List<SuisenKyujinReqResBean> kyujins = service.findSuisenKyujinList(find);
        // One result with sequence 1 shows that the free-method row is left out.
        assertEquals(1, kyujins.size());
        SuisenKyujinReqResBean kyujin = kyujins.get(0);
        assertEquals(Integer.valueOf(1), kyujin.getSykseqno());
        List<SuisenKigyoReqResBean> kigyos = service.findSuisenKyujinKigyoList(kyujin);
        assertEquals(1, kigyos.size());
        assertEquals(syusyocd, kigyos.get(0).getSyugabcd());

        String gaksekno = "SN" + data.base;
        // Before registration the student exists and has a matching field code, but has no
        // recommendation yet.
        assertTrue(service.existGakseCheck(gaksekno));
        assertTrue(service.getSyusyocd("S", "65", "00", "00", "00", "00").contains(syusyocd));
        assertTrue(service.existSyusyocdCheck(gaksekno));
        assertFalse(service.existSuisnTorokuCheck(gaksekno));

        // The student is added with an in-progress state; the delete list must be set even when it
        // is empty, so both lists are passed on each update.
        SuisenGakseReqResBean gakse = new SuisenGakseReqResBean();
        gakse.setGakseId(data.base);
        gakse.setGaksekno(gaksekno);
        gakse.setSnrjkykn(KubunSyusy.SINROJOKYO_JUKENTYU.getValue());
        kyujin.setGakseList(new ArrayList<SuisenGakseReqResBean>(Collections.singletonList(gakse)));
        kyujin.setDeleteGakseList(new ArrayList<SuisenGakseReqResBean>());
        service.updateSinrSuiu(kyujin);
        List<SuisenGakseReqResBean> gakses = service.findSuisenKyujinGakseList(kyujin);
        assertEquals(1, gakses.size());
        assertEquals(KubunSyusy.SINROJOKYO_JUKENTYU.getValue(), gakses.get(0).getSnrjkykn());
        // One student is now counted as recommended for the field row, and the state is stored on
        // the course row.
        assertEquals(Long.valueOf(1), service.getSuisenzumiCount(kigyos.get(0)));
        assertTrue(service.existSuisnTorokuCheck(gaksekno));
        // Recommending also gives the student a course for this company in 2026, which
        // isExistKigyoucdForGakse sees.
        assertTrue(service.isExistKigyoucdForGakse(data.base, kigyoucd, 2026));

        // Passing the rows just read as the delete list, with nothing to add, removes the
        // recommendation and the company course together.
        kyujin.setGakseList(new ArrayList<SuisenGakseReqResBean>());
        kyujin.setDeleteGakseList(gakses);
        service.updateSinrSuiu(kyujin);
        assertEquals(0, service.findSuisenKyujinGakseList(kyujin).size());
        assertFalse(service.isExistKigyoucdForGakse(data.base, kigyoucd, 2026));
    }

    /** the warning SinrSuiuNewDialog shows for a student whose career state is already set names that state */
    @Test
    public void stateWarningNamesTheState() {
        // The message is filled with the display name of the offer state and must contain that
        // name between the two quote characters.
        String name = KubunSyusy.SINROJOKYO_NAITEI.getName();
        String text = MessageManager.getMessage("sinrsuiu.dialog.warnmsg.snrjkykn", new Object[] { name });
        assertTrue(text, text.contains("\u300c" + name + "\u300d"));
    }
}
