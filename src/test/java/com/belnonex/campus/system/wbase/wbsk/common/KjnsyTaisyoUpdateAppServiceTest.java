/*
 * Drives the target update (KjnsyTaisyoUpdateAppService) end to end against the database. Each
 * test registers a category with one condition through WbskKjsuAppService, changes its menus,
 * contents or condition through the screens' services, then runs the update and counts rows by
 * KJNSYUCD in the tables the update writes. runBatch starts a run and requires a normal end before
 * any count is taken. count opens its own session, apart from the services' work. The tests share
 * nothing but the database, and each builds its category code from its own letter and a
 * TestIds.unique number.
 */
package com.belnonex.campus.system.wbase.wbsk.common;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.KjscoPK;
import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.domain.KjsjyPK;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.KjskgPK;
import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateAppService;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.app.WbskGmkuAppService;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.kjsu.app.WbskKjsuAppService;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuRequest;
import com.belnonex.campus.system.wbase.wbsk.kstb.app.WbskKstbBatchExecuter;
import com.belnonex.campus.system.wbase.wbsk.menu.app.WbskMenuAppService;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuUpdateRequest;

import java.util.Collections;
import java.util.HashSet;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 個人種別対象更新: the batch (started as WbskKjsu's immediate run does) makes the persons picked by the
 * category's condition its targets and copies the category's contents to them; when the
 * condition no longer picks them, their targets and copies are removed.
 */
public class KjnsyTaisyoUpdateAppServiceTest {

    @Test
    public void batchAddsAndRemovesTargetsWithTheirCopies() throws Exception {
        // registerGlobal makes DummyUser h67test the user for the service calls that follow; each
        // test sets it itself because JUnit does not fix the order tests run in.
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskKjsuAppService kjsu = ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class);
        // The letter S plus the TestIds.unique number gives this test's category code, and
        // contenam puts C in front of it so the content is tied to this category.
        String kjnsyucd = "S" + (TestIds.unique(0, 100000000, 1));
        String contenam = "C" + kjnsyucd;
        // After this only the category and its one condition exist; the off-line test's zero count
        // shows that registering writes no target row.
        registerCategory(kjsu, kjnsyucd);

        // the category's content and authority (set on WbskMenu)
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Conte conte = new Conte();
        conte.setComp_id(new ContePK(contenam, "1"));
        session.save(conte);
        session.save(new Kjsco(new KjscoPK(kjnsyucd, "1", contenam), 2, 3));
        session.save(new Kjskg(new KjskgPK(kjnsyucd, contenam, "1"), "2", null));
        session.getTransaction().commit();
        session.close();

        // With the administrator picked by the condition, the first run writes one KJSTSTBL target
        // row and one KJNCOTBL copy of the single Kjsco row.
        runBatch(kjnsyucd);
        assertEquals(1, count("KJSTSTBL", kjnsyucd));
        assertEquals(1, count("KJNCOTBL", kjnsyucd));

        // the condition no longer picks the administrator: target and copies go
        Kjnsy loaded = kjsu.findKjnsyuByPrimaryKey(kjnsyucd);
        Kjsjy stored = loaded.getKjsjies().iterator().next();
        // This request is mapped to the condition with useCheckFlag FLAG_OFF, where
        // registerCategory used TAISYOU_YES; that flip is the change the comment above describes.
        FindKyosyRequest unused = new FindKyosyRequest();
        unused.setUseCheckFlag(KubunCommon.FLAG_OFF.getValue());
        WbskKjsuRequest update = new WbskKjsuRequest();
        update.setKjnsy(loaded);
        update.setKyosyMap(Collections.singletonMap(stored, unused));
        // The condition's jokenId goes along with the map; deleteKjnsyInfo takes the same kind of
        // list in the removal test.
        update.setJokenIdList(Collections.singletonList(stored.getJkmst().getJokenId()));
        kjsu.updateKjnsyInfo(update);

        // The second run must clear the target and its copies. KJNKGTBL is counted as well, for
        // the Kjskg row written in the first block.
        runBatch(kjnsyucd);
        assertEquals(0, count("KJSTSTBL", kjnsyucd));
        assertEquals(0, count("KJNCOTBL", kjnsyucd));
        assertEquals(0, count("KJNKGTBL", kjnsyucd));
    }

    /** A menu (Webメニューマスタ) or content (画面構成) added after the category has members reaches them through the 対象更新 the screen runs. */
    @Test
    public void menuAndContentAddedLaterReachExistingTargets() throws Exception {
        UserManager.registerGlobal(new DummyUser("h67test"));
        // The letter N keeps this test's category code apart from the other tests' codes.
        String kjnsyucd = "N" + TestIds.unique(0, 100000000, 1);
        registerCategory(ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class), kjnsyucd);
        // The first run takes place before any menu or content exists and gives the category its
        // one target; what follows must reach that existing target.
        runBatch(kjnsyucd);
        assertEquals(1, count("KJSTSTBL", kjnsyucd));

        // The menu goes through WbskMenuAppService the way the screen sends it. find names the TOP
        // menu of this category on device "1", and the Kjsmn with key (kjnsyucd, "1", 1) is the
        // one row to create.
        WbskMenuRequest find = new WbskMenuRequest();
        find.setDisplayMenuType(DisplayMenuType.TOP);
        find.setKjnsyucd(kjnsyucd);
        find.setDevicekn("1");
        Kjsmn kjsmn = new Kjsmn();
        kjsmn.setComp_id(new KjsmnPK(kjnsyucd, "1", 1));
        kjsmn.setMenulv1("1");
        kjsmn.setMennamC("お知らせ");
        kjsmn.setSortNo(1);
        WbskMenuUpdateRequest update = new WbskMenuUpdateRequest();
        update.setFindRequest(find);
        update.getCreateKjsmnList().add(kjsmn);
        ApplicationServiceRegistry.getServiceObject(WbskMenuAppService.class).updateWbskMenu(update);
        // and a content placed on 画面構成 (WbskGmku)
        String contenam = "C" + kjnsyucd;
        // Conte is saved directly, but the Kjsco that places it goes through WbskGmkuAppService;
        // the first test instead writes its Kjsco through the session.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Conte conte = new Conte();
        conte.setComp_id(new ContePK(contenam, "1"));
        session.save(conte);
        session.getTransaction().commit();
        session.close();
        WbskGmkuUpdateRequest layout = new WbskGmkuUpdateRequest();
        layout.getCreateKjscoList().add(new Kjsco(new KjscoPK(kjnsyucd, "1", contenam), 1, 1));
        ApplicationServiceRegistry.getServiceObject(WbskGmkuAppService.class).updateWbskGmku(layout);

        // One more run copies the new menu into KJNMNTBL and the new content into KJNCOTBL for the
        // target written earlier.
        runBatch(kjnsyucd);
        assertEquals(1, count("KJNMNTBL", kjnsyucd));
        assertEquals(1, count("KJNCOTBL", kjnsyucd));
    }

    /**
     * A content removed on 画面構成 (WbskGmku) leaves no member copies behind, so the category can then be
     * deleted on WbskKjsu (a copy's target row cannot go while the copy stays).
     */
    @Test
    public void contentRemovedOnLayoutTakesMemberCopiesAlong() throws Exception {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskKjsuAppService kjsu = ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class);
        String kjnsyucd = "R" + TestIds.unique(0, 100000000, 1);
        String contenam = "C" + kjnsyucd;
        registerCategory(kjsu, kjnsyucd);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Conte conte = new Conte();
        conte.setComp_id(new ContePK(contenam, "1"));
        session.save(conte);
        session.getTransaction().commit();
        session.close();
        // The content is placed through WbskGmku, and the run that follows gives the one target
        // its KJNCOTBL copy.
        WbskGmkuAppService gmku = ApplicationServiceRegistry.getServiceObject(WbskGmkuAppService.class);
        WbskGmkuUpdateRequest layout = new WbskGmkuUpdateRequest();
        layout.getCreateKjscoList().add(new Kjsco(new KjscoPK(kjnsyucd, "1", contenam), 1, 1));
        gmku.updateWbskGmku(layout);
        runBatch(kjnsyucd);
        assertEquals(1, count("KJNCOTBL", kjnsyucd));

        // The layout is read back from WbskGmku so that the delete list holds the stored Kjsco
        // rows, not newly built objects.
        WbskGmkuRequest find = new WbskGmkuRequest();
        find.setKjnsyucd(kjnsyucd);
        find.setDevicekn("1");
        WbskGmkuUpdateRequest remove = new WbskGmkuUpdateRequest();
        remove.getDeleteKjscoList().addAll(gmku.findWbskGmkuResponse(find).getKjscoList());
        gmku.updateWbskGmku(remove);
        // No run takes place between the delete and this count, so updateWbskGmku itself must have
        // removed the member copies.
        assertEquals(0, count("KJNCOTBL", kjnsyucd));

        Kjnsy loaded = kjsu.findKjnsyuByPrimaryKey(kjnsyucd);
        // The category is deleted with its single condition's jokenId, and its target rows must go
        // with it; a leftover copy would block that, as the comment on this test says.
        kjsu.deleteKjnsyInfo(loaded, Collections.singletonList(loaded.getKjsjies().iterator().next().getJkmst().getJokenId()));
        assertEquals(0, count("KJSTSTBL", kjnsyucd));
    }

    /** 個人属性更新 (off-line program WbskKstbBatchExecuter -u USER -kjnsyucd CODE) writes the category's targets. */
    @Test
    public void offLineProgramWritesTheTargetsOfTheCategory() {
        // This test runs as tg8test, the same user passed after -u below.
        UserManager.registerGlobal(new DummyUser("tg8test"));
        String kjnsyucd = "K" + TestIds.unique(0, 100000000, 1);
        registerCategory(ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class), kjnsyucd);
        assertEquals(0, count("KJSTSTBL", kjnsyucd));

        // The program reads the user after -u and the category code after -kjnsyucd. execute must
        // return 0, and afterwards the category has its one target.
        assertEquals(0, new WbskKstbBatchExecuter().execute(new String[] {"-u", "tg8test", "-kjnsyucd", kjnsyucd}));
        assertEquals(1, count("KJSTSTBL", kjnsyucd));
    }

    /** The category with the administrator's staff condition, registered as WbskKjsu does. */
    private static void registerCategory(WbskKjsuAppService kjsu, String kjnsyucd) {
        // The condition's request sets useCheckFlag to TAISYOU_YES with kojinId 1, the person the
        // comment above calls the administrator; the first test later flips this flag to FLAG_OFF.
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        Kjsjy kjsjy = condition(kjnsyucd);
        Kjnsy kjnsy = new Kjnsy();
        kjnsy.setKjnsyucd(kjnsyucd);
        kjnsy.setKjsnamC("管理者種別");
        kjnsy.setKjsjies(new HashSet<Kjsjy>(Collections.singleton(kjsjy)));
        WbskKjsuRequest request = new WbskKjsuRequest();
        request.setKjnsy(kjnsy);
        // The map is keyed by the same Kjsjy instance that sits in the Kjnsy's set, which ties
        // this person check to that condition.
        request.setKyosyMap(Collections.singletonMap(kjsjy, kyosy));
        kjsu.entryKjnsyInfo(request);
    }

    private static Kjsjy condition(String kjnsyucd) {
        // The Jkmst gets only kinounam and jokennam. No jokenId is set here; tests that need it
        // read it back from the stored category.
        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("WbskKjsu");
        jkmst.setJokennam("管理者");
        Kjsjy kjsjy = new Kjsjy();
        // Key (kjnsyucd, 1) makes this the category's first and only condition.
        kjsjy.setComp_id(new KjsjyPK(kjnsyucd, 1));
        kjsjy.setJkmst(jkmst);
        return kjsjy;
    }

    /**
     * Counts the rows of the given table whose KJNSYUCD equals the code. The query runs in a
     * session opened for it alone, and finally closes that session even when the query throws.
     * COUNT(*) is cast to Number and narrowed with intValue because the exact numeric class
     * depends on the database driver.
     */
    private static int count(String table, String kjnsyucd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return ((Number) session.createSQLQuery("SELECT COUNT(*) FROM " + table + " WHERE KJNSYUCD = :cd")
                    .setString("cd", kjnsyucd).uniqueResult()).intValue();
        } finally {
            session.close();
        }
    }

    /**
     * Starts KjnsyTaisyoUpdateAppService for this one code. The test fails unless the Batst that
     * BatchTestSupport.waitForEnd returns for the batch id has Batjyokn equal to
     * PROCESSSTATE_NORMALEND, so every count after it reads the result of a finished, normal run.
     */
    private static void runBatch(String kjnsyucd) throws Exception {
        KjnsyTaisyoUpdateRequest request = new KjnsyTaisyoUpdateRequest();
        request.setKjnsyucds(new String[] {kjnsyucd});
        long batchId = ApplicationServiceRegistry.getServiceObject(KjnsyTaisyoUpdateAppService.class).executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}
