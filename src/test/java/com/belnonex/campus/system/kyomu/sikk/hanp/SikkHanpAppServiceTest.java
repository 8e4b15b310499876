/*
 * Tests the SikkHanp judgement-material print on SikkTestData fixtures. judge() writes three
 * things for one student in a single session: a Hante result, one Ssksy credit line of 30 and 28,
 * and the same result on the existing Skksn. request() asks for HANTEI_SHIKAKU on the fixture's
 * curriculum, with the qualification passed as hansyucd. Lines come back through
 * SikkTestData.print; only the students passed to judge() are expected to appear.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.hanp.app.SikkHanpAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資格判定資料: the print writes the credit totals of each judged student of the qualification
 * together with the student's qualification judgement.
 */
public class SikkHanpAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h53ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SikkHanp");
        // The printed line is expected to start with this title, followed by the curriculum code.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u8cc7\u683c\u5224\u5b9a\u8cc7\u6599");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void printsCreditsAndJudgementOfJudgedStudents() throws Exception {
        SikkTestData data = new SikkTestData();
        // Only the first student is judged; the second has no Hante or Ssksy row.
        judge(data, data.gakseId1, KubunGakse.HANTEIKEKKA_GOKAKU);

        SiskHanteiSiryoRequest request = request(data);
        String[] lines = SikkTestData.print(ApplicationServiceRegistry.getServiceObject(SikkHanpAppService.class), request);
        // A single line, because the unjudged second student is not printed.
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].startsWith("\u8cc7\u683c\u5224\u5b9a\u8cc7\u6599," + data.crclumcd + ","));
        assertTrue(lines[0], lines[0].contains("," + data.gaksekno1 + ","));
        // The credit values 30 and 28 written by judge() follow the qualification code and the
        // fields 1,1,1.
        assertTrue(lines[0], lines[0].contains("," + data.sikakcd + ",1,1,1,30,28,"));
        assertTrue(lines[0], lines[0].endsWith(",1,"));
    }

    /** The 判定結果 sort, as the screen sets it (skksn.hanteikn, then the number), puts 合格 before 不合格. */
    @Test
    public void sortsByTheJudgement() throws Exception {
        // The first student is judged failed and the second passed.
        SikkTestData data = new SikkTestData();
        judge(data, data.gakseId1, KubunGakse.HANTEIKEKKA_FUGOKAKU);
        judge(data, data.gakseId2, KubunGakse.HANTEIKEKKA_GOKAKU);
        SiskHanteiSiryoRequest request = request(data);
        SortItemList sort = new SortItemList();
        // Sort keys are given as property paths, in the form the screen sets.
        sort.add(new SortItem("skksn.hanteikn", ""));
        sort.add(new SortItem("gakse.gaksekno", ""));
        request.setSort(sort);
        String[] lines = SikkTestData.print(ApplicationServiceRegistry.getServiceObject(SikkHanpAppService.class), request);
        assertEquals(2, lines.length);
        // The passed second student prints first despite its higher number.
        assertTrue(lines[0], lines[0].contains("," + data.gaksekno2 + ","));
    }

    private static SiskHanteiSiryoRequest request(SikkTestData data) {
        SiskHanteiSiryoRequest request = new SiskHanteiSiryoRequest();
        request.setHntjknkn(KubunGakse.HANTEI_SHIKAKU.getValue());
        request.setCrclumcd(data.crclumcd);
        // This request type takes the qualification as hansyucd rather than gakskkcd.
        request.setHansyucd(data.sikakcd);
        return request;
    }

    /** Writes the judgement of a student (result, one credit line, the qualification's 判定区分). */
    private static void judge(SikkTestData data, int gakseId, Kubun hanteikn) {
        String hntjknkn = KubunGakse.HANTEI_SHIKAKU.getValue();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Hante hante = new Hante();
        // Year 2026, term "1" and grade "4", under the qualification judgement kind.
        hante.setComp_id(new HantePK(gakseId, data.sikakcd, "4", 2026, "1", hntjknkn));
        hante.setHntkekkn(hanteikn.getValue());
        session.save(hante);
        Ssksy ssksy = new Ssksy();
        // Credit line number 1, with 30 under rsutani and 28 under syutanY.
        ssksy.setComp_id(new SsksyPK(hntjknkn, gakseId, data.sikakcd, 1));
        ssksy.setRsutani(new BigDecimal("30"));
        ssksy.setSyutanY(new BigDecimal("28"));
        session.save(ssksy);
        // Loads the fixture's Skksn and changes it in place; the commit writes the change without
        // a save call.
        Skksn skksn = (Skksn) session.get(Skksn.class, new SkksnPK(gakseId, data.sikakcd));
        skksn.setHanteikn(hanteikn.getValue());
        session.getTransaction().commit();
        session.close();
    }
}
