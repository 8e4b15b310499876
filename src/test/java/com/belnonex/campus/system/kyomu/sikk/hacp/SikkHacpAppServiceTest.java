/*
 * Tests the SikkHacp print service against SikkTestData fixtures. Judgement results are written
 * beforehand through SikkHakuAppService.updateHanteiListForGakse. For the page-break case, a
 * student's affiliation is changed directly in a session. Each test builds its request through
 * request(): judgement kind HANTEI_SHIKAKU, the fixture's curriculum and qualification. It may
 * then add a result filter, a sort or a page break, and it reads the data lines returned by
 * SikkTestData.print. setUp registers a fresh user before each test, with the function settings, a
 * menu title and a maxcount.
 */
package com.belnonex.campus.system.kyomu.sikk.hacp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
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
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.haku.app.SikkHakuAppService;
import com.belnonex.campus.system.kyomu.sikk.hacp.app.SikkHacpAppService;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintRequest;

import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 教職資格判定結果リスト: the print writes one row per student of the qualification with the
 * result of the chosen judgement; narrowed to a result it writes only those students.
 */
public class SikkHacpAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h53ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SikkHacp");
        // The first test expects this same title at the start of a printed line.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u6559\u8077\u8cc7\u683c\u5224\u5b9a\u7d50\u679c\u30ea\u30b9\u30c8");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    private static SikkHacpPrintRequest request(SikkTestData data) {
        SikkHacpPrintRequest request = new SikkHacpPrintRequest();
        // Every test prints the qualification judgement kind; only the filters, sort and page
        // break differ.
        request.setHntjknkn(KubunGakse.HANTEI_SHIKAKU.getValue());
        request.setCrclumcd(data.crclumcd);
        request.setGakskkcd(data.sikakcd);
        return request;
    }

    @Test
    public void printsJudgementResultOfEachStudent() throws Exception {
        // Only the second student gets a result (passed); the first keeps an empty Skksn.
        SikkTestData data = new SikkTestData();
        Skksn skksn = new Skksn();
        skksn.setComp_id(new SkksnPK(data.gakseId2, data.sikakcd));
        skksn.setHanteikn(KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        ApplicationServiceRegistry.getServiceObject(SikkHakuAppService.class)
                .updateHanteiListForGakse(Collections.singletonList(skksn));
        SikkHacpAppService service = ApplicationServiceRegistry.getServiceObject(SikkHacpAppService.class);

        SikkHacpPrintRequest request = request(data);
        String[] lines = SikkTestData.print(service, request);
        // Without a filter, both students of the qualification are printed, including the one with
        // no result.
        assertEquals(2, lines.length);
        // The second line belongs to the second student and starts with the menu title, followed
        // by the student number.
        assertTrue(lines[1], lines[1].startsWith("\u6559\u8077\u8cc7\u683c\u5224\u5b9a\u7d50\u679c\u30ea\u30b9\u30c8," + data.gaksekno2 + ","));
        // The qualification code is followed by the field 1.
        assertTrue(lines[1], lines[1].contains("," + data.sikakcd + ",1,"));

        request = request(data);
        // Narrowing to passed leaves only the second student, so a single line is expected.
        request.setHntkekkns(Collections.<Kubun>singletonList(KubunGakse.HANTEIKEKKA_GOKAKU));
        lines = SikkTestData.print(service, request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(data.gaksekno2));
    }

    /** The 判定結果 sort, as the screen sets it (setSortItems), orders by the result: 合格 before 不合格. */
    @Test
    public void sortsByTheJudgementResult() throws Exception {
        SikkTestData data = new SikkTestData();
        SikkHakuAppService haku = ApplicationServiceRegistry.getServiceObject(SikkHakuAppService.class);
        // The first student is written as failed and the second as passed, one call each.
        for (int gakseId : new int[] {data.gakseId1, data.gakseId2}) {
            Skksn skksn = new Skksn();
            skksn.setComp_id(new SkksnPK(gakseId, data.sikakcd));
            skksn.setHanteikn((gakseId == data.gakseId1 ? KubunGakse.HANTEIKEKKA_FUGOKAKU : KubunGakse.HANTEIKEKKA_GOKAKU)
                    .getValue());
            haku.updateHanteiListForGakse(Collections.singletonList(skksn));
        }
        SikkHacpPrintRequest request = request(data);
        // Result first, then student number. setSortItems is called after setSort, in the order
        // the screen uses.
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(SikkHacpPrintRequest.SORT_HANTEIKEKKA, ""));
        sort.add(new SortItem(SikkHacpPrintRequest.SORT_GAKSEKNO, ""));
        request.setSort(sort);
        request.setSortItems();
        String[] lines = SikkTestData.print(ApplicationServiceRegistry.getServiceObject(SikkHacpAppService.class), request);
        assertEquals(2, lines.length);
        // The second student has the higher number (base + 1), so printing first shows that the
        // result key outranks the number.
        assertTrue(lines[0], lines[0].contains("," + data.gaksekno2 + ","));
    }

    /** The 改ページ (設置・所属) leads the order: the student of 所属 53 comes before the one of 54 whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        SikkTestData data = new SikkTestData();
        // Moves the first student to affiliation 54, creating a bare row if none exists. The
        // change to the loaded Gakse is written by the commit without a save call.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("S", "54", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            session.save(syozk);
        }
        ((Gakse) session.get(Gakse.class, data.gakseId1)).setSyozk(syozk);
        session.getTransaction().commit();
        session.close();

        SikkHacpPrintRequest request = request(data);
        // The page break is on the setting code and then the first affiliation code.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = SikkTestData.print(ApplicationServiceRegistry.getServiceObject(SikkHacpAppService.class), request);
        assertEquals(2, lines.length);
        // The second student, still in affiliation 53, prints first despite the higher number, so
        // the break keys lead the order.
        assertTrue(lines[0], lines[0].contains("," + data.gaksekno2 + ","));
    }
}
