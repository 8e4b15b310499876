/*
 * Exercises the application-definition service against the database, using one flagged student
 * inserted at class setup under a globally registered user. Each test builds a TSinse graph with
 * newSinse and item, saves it through createSinse or updateSinse, and reads it back with
 * findSinseDetail. Children added on the screen carry negative provisional ids, and the tests
 * check the numbers the service gives them in their place. Numbers of removed items and choices
 * must not be reused while answers exist, and each application keeps its own target-condition
 * file. A stale save is expected to raise StaleObjectStateException and a duplicate code
 * ConstraintViolationException.
 */
package com.belnonex.campus.system.suprt.sptk.aplu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.TSnjkn;
import com.belnonex.campus.domain.TSnjknPK;
import com.belnonex.campus.domain.TSnjyk;
import com.belnonex.campus.domain.TSnkjk;
import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.domain.TSnnai;
import com.belnonex.campus.domain.TSnnaiPK;
import com.belnonex.campus.domain.TSnsel;
import com.belnonex.campus.domain.TSnselPK;
import com.belnonex.campus.domain.TSntai;
import com.belnonex.campus.domain.TSntaiPK;
import com.belnonex.campus.domain.TSygrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.CreateUpdateSptkApluRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.FindSptkApluListRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluGakseResponse;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluSinseInfoListResponse;

/**
 * Application definitions (SptkApluPanel): an application with its items, choices, target condition and targets is
 * registered, found, updated (new items numbered after the stored ones, removed items deleted) and deleted with all
 * its children.
 */
public class SptkApluAppServiceTest {

    /**
     * Serves as both the Kojin and the Gakse id, and is built into GAKSEKNO, so the condition
     * searches and target lookups in every test resolve to this one student.
     */
    private static final int GAKSE_ID = TestIds.unique(900000, 1000, 1);

    /**
     * The student number the target conditions search for;
     * eachApplicationKeepsItsOwnTargetConditionFile uses a number with another prefix so that its
     * two conditions differ.
     */
    private static final String GAKSEKNO = "SP" + GAKSE_ID;

    /**
     * Runs once before all tests. The user is registered before any session work because the
     * service calls made by the tests run as that user. Nothing removes the student afterwards.
     */
    @BeforeClass
    public static void insertStudent() {
        UserManager.registerGlobal(new DummyUser("h62test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("S", "62", "00", "00", "00", "00");
        // The Syozk row is looked up by its key first and saved only when it is absent, so a class
        // run against a database that already holds it does not insert it twice.
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("h62");
            session.save(syozk);
        }
        Kojin kojin = new Kojin();
        kojin.setKojinId(GAKSE_ID);
        kojin.setShimeiC("申請学生" + GAKSE_ID);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(GAKSE_ID);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno(GAKSEKNO);
        // the student search looks at students flagged as such (ssgakflgType TAISYOU_YES by default)
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        // Committing here makes the rows visible to the service, which works on its own sessions.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The service is looked up from the registry on every call instead of being held in a field.
     */
    private static SptkApluAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
    }

    @Test
    public void registersFindsUpdatesAndDeletesAnApplicationWithItsChildren() {
        // The code is prefixed "A" and made unique per run, so repeated runs do not collide on
        // existing applications.
        String sinseCd = "A" + (TestIds.unique(0, 10000000, 1));
        TSinse sinse = newSinse(sinseCd);
        // The item and its choice both carry the provisional id -2; after the save the item is
        // expected under number 1.
        sinse.getTSnkmks().add(item(sinseCd, -2, "項目1", "選択1"));
        // a target condition added on the screen: provisional ids, its request under the provisional joken id
        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(-2);
        jkmst.setJokennam("条件1");
        // The link to the condition pairs the application code with the unsaved Jkmst; the
        // condition's own id is the provisional -2.
        sinse.getTSnjkns().add(new TSnjkn(new TSnjknPK(sinseCd, 0), jkmst));
        FindGakseListRequest condition = new FindGakseListRequest();
        condition.setGaksekno(GAKSEKNO);
        Map<Integer, FindGakseListRequest> jokenMap = new HashMap<Integer, FindGakseListRequest>();
        // The key -2 matches the jokenId set above, which is how the service pairs this search
        // request with its Jkmst; the saved Jkmst is then expected to carry a file id.
        jokenMap.put(-2, condition);
        // A direct target for the class-setup student, so findTargetGakseBySinseCd is expected to
        // return exactly one row.
        sinse.getTSntais().add(new TSntai(new TSntaiPK(sinseCd, GAKSE_ID)));
        CreateUpdateSptkApluRequest create = new CreateUpdateSptkApluRequest(sinse);
        create.setUpdateJokenMap(jokenMap);
        service().createSinse(create);

        assertTrue(service().existsSinse(sinseCd));
        // No answer rows exist for a new application.
        assertFalse(service().isAnswerExist(sinseCd));
        FindSptkApluListRequest find = new FindSptkApluListRequest();
        find.setSinseCdSingle(sinseCd);
        find.setMaxResults(100);
        List<SptkApluSinseInfoListResponse> found = service().findSinseInfoList(find);
        assertEquals(1, found.size());
        // newSinse gives every application this name, and the single-code search returns just this
        // one.
        assertEquals("h62 申請", found.get(0).getSinsenam());

        TSinse detail = service().findSinseDetail(sinseCd);
        assertEquals(1, detail.getTSnkmks().size());
        TSnkmk stored = (TSnkmk) detail.getTSnkmks().iterator().next();
        // The provisional -2 has been replaced by the first number, 1.
        assertEquals(Integer.valueOf(1), stored.getComp_id().getKmkseqno());
        assertEquals(1, stored.getTSnsels().size());
        TSnjkn snjkn = (TSnjkn) detail.getTSnjkns().iterator().next();
        // The condition's search request was stored as a file and its id put on the Jkmst.
        assertNotNull(snjkn.getJkmst().getFileId());
        assertEquals(1, service().findTargetGakseBySinseCd(sinseCd).size());

        // update: the stored item and its choice are removed, a new item takes the next number
        detail.setSinsenam("h62 申請2");
        CreateUpdateSptkApluRequest update = new CreateUpdateSptkApluRequest(detail);
        List<TSnkmkPK> removeKmk = new ArrayList<TSnkmkPK>();
        removeKmk.add(stored.getComp_id());
        List<TSnselPK> removeSel = new ArrayList<TSnselPK>();
        // The removed choice must be listed under its own key as well; the item key alone does not
        // name its choices.
        removeSel.add(((TSnsel) stored.getTSnsels().iterator().next()).getComp_id());
        update.setRemoveSnkmkPKList(removeKmk);
        update.setRemoveTSnselPKList(removeSel);
        // An empty map means no condition changes; the stored condition is still expected
        // afterwards.
        update.setUpdateJokenMap(new HashMap<Integer, FindGakseListRequest>());
        Set<TSnkmk> items = new HashSet<TSnkmk>();
        items.add(item(sinseCd, -3, "項目2", "選択2"));
        // Replacing the set drops the stored item from the graph; the new item with id -3 is
        // expected to get 2, the number after the stored 1, and not reuse the deleted 1.
        detail.setTSnkmks(items);
        service().updateSinse(update);

        TSinse updated = service().findSinseDetail(sinseCd);
        assertEquals("h62 申請2", updated.getSinsenam());
        assertEquals(1, updated.getTSnkmks().size());
        TSnkmk newItem = (TSnkmk) updated.getTSnkmks().iterator().next();
        assertEquals("項目2", newItem.getKomoknam());
        assertEquals(Integer.valueOf(2), newItem.getComp_id().getKmkseqno());
        assertEquals(1, updated.getTSnjkns().size());
        // Direct targets survive an update that does not touch them.
        assertEquals(1, service().findTargetGakseBySinseCd(sinseCd).size());

        // The delete is expected to take the targets with it, so the lookup afterwards returns
        // none.
        service().deleteSinse(updated);
        assertFalse(service().existsSinse(sinseCd));
        assertEquals(0, service().findTargetGakseBySinseCd(sinseCd).size());
    }

    /**
     * The item dialog offers delete while answers exist (application not open, SptkApluTabSnkmkPanel), and the answers
     * stay: a new item added in a later save must not take the deleted item's number and so its answers.
     */
    @Test
    public void aNewItemDoesNotTakeTheNumberOfADeletedItemWithAnswers() {
        String sinseCd = "A" + TestIds.unique(0, 10000000, 1);
        TSinse sinse = newSinse(sinseCd);
        sinse.getTSnkmks().add(item(sinseCd, -2, "項目1", "選択1"));
        service().createSinse(new CreateUpdateSptkApluRequest(sinse));
        // Inserts an applicant entry and an answer through a session of its own, bypassing the
        // service, so that answers exist when the item is deleted.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        TSngak sngak = new TSngak();
        // The entry number is the application code with "a" appended, unique because the code is.
        sngak.setSinseino(sinseCd + "a");
        sngak.setTSinse((TSinse) session.get(TSinse.class, sinseCd));
        session.save(sngak);
        TSnnai snnai = new TSnnai();
        snnai.setComp_id(new TSnnaiPK(sinseCd + "a", 1, 1));
        snnai.setAnswer("回答");
        session.save(snnai);
        session.getTransaction().commit();
        session.close();

        TSinse detail = service().findSinseDetail(sinseCd);
        TSnkmk stored = (TSnkmk) detail.getTSnkmks().iterator().next();
        CreateUpdateSptkApluRequest update = new CreateUpdateSptkApluRequest(detail);
        update.setRemoveSnkmkPKList(new ArrayList<TSnkmkPK>(Collections.singleton(stored.getComp_id())));
        update.setRemoveTSnselPKList(new ArrayList<TSnselPK>(Collections.singleton(
                ((TSnsel) stored.getTSnsels().iterator().next()).getComp_id())));
        update.setUpdateJokenMap(new HashMap<Integer, FindGakseListRequest>());
        // The item is removed both from the graph here and through the removal key lists above.
        detail.setTSnkmks(new HashSet<TSnkmk>());
        service().updateSinse(update);

        detail = service().findSinseDetail(sinseCd);
        // The provisional id -2 is the same as before; only the number the service assigns
        // matters.
        detail.getTSnkmks().add(item(sinseCd, -2, "項目2", "選択2"));
        update = new CreateUpdateSptkApluRequest(detail);
        update.setUpdateJokenMap(new HashMap<Integer, FindGakseListRequest>());
        service().updateSinse(update);
        TSnkmk newItem = (TSnkmk) service().findSinseDetail(sinseCd).getTSnkmks().iterator().next();
        // 2 rather than 1, so the answers kept under the deleted item 1 are not shown as answers
        // to the new item.
        assertEquals(Integer.valueOf(2), newItem.getComp_id().getKmkseqno());
    }

    /**
     * An answer to a choice item holds the chosen choice number; a choice removed in the item dialog while answers exist
     * leaves them, and a choice added in a later save must not take its number (and so be shown as their answer).
     */
    @Test
    public void aNewChoiceDoesNotTakeTheNumberOfADeletedChoiceWithAnswers() {
        String sinseCd = "C" + TestIds.unique(0, 10000000, 1);
        TSinse sinse = newSinse(sinseCd);
        TSnkmk kmk = item(sinseCd, -2, "項目1", "選択1");
        // A second choice with provisional choice id -3 under the same provisional item -2; after
        // the save it is looked for as choice 2.
        kmk.getTSnsels().add(new TSnsel(new TSnselPK(sinseCd, -2, -3), "選択2", 1));
        sinse.getTSnkmks().add(kmk);
        service().createSinse(new CreateUpdateSptkApluRequest(sinse));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        TSngak sngak = new TSngak();
        sngak.setSinseino(sinseCd + "a");
        sngak.setTSinse((TSinse) session.get(TSinse.class, sinseCd));
        session.save(sngak);
        TSnnai snnai = new TSnnai();
        snnai.setComp_id(new TSnnaiPK(sinseCd + "a", 1, 1));
        // The answer "2" holds the number of the second choice, which is removed below.
        snnai.setAnswer("2");
        session.save(snnai);
        session.getTransaction().commit();
        session.close();

        TSinse detail = service().findSinseDetail(sinseCd);
        TSnkmk stored = (TSnkmk) detail.getTSnkmks().iterator().next();
        TSnsel second = null;
        // Finds the choice stored as number 2; the first choice keeps number 1.
        for (Object o : stored.getTSnsels()) {
            if (((TSnsel) o).getComp_id().getSelseqno().intValue() == 2) {
                second = (TSnsel) o;
            }
        }
        // The choice is removed from the item's set and named in the removal list; its answer row
        // stays.
        stored.getTSnsels().remove(second);
        CreateUpdateSptkApluRequest update = new CreateUpdateSptkApluRequest(detail);
        update.setRemoveTSnselPKList(new ArrayList<TSnselPK>(Collections.singleton(second.getComp_id())));
        update.setUpdateJokenMap(new HashMap<Integer, FindGakseListRequest>());
        service().updateSinse(update);

        detail = service().findSinseDetail(sinseCd);
        stored = (TSnkmk) detail.getTSnkmks().iterator().next();
        // The new choice sits under the stored item number 1 with provisional id -4.
        stored.getTSnsels().add(new TSnsel(new TSnselPK(sinseCd, 1, -4), "選択3", 2));
        update = new CreateUpdateSptkApluRequest(detail);
        update.setUpdateJokenMap(new HashMap<Integer, FindGakseListRequest>());
        service().updateSinse(update);
        stored = (TSnkmk) service().findSinseDetail(sinseCd).getTSnkmks().iterator().next();
        for (Object o : stored.getTSnsels()) {
            if ("選択3".equals(((TSnsel) o).getSelctnam())) {
                // Expected 3: 1 is still in use and 2 belonged to the deleted choice that the
                // answer "2" refers to.
                assertEquals(Integer.valueOf(3), ((TSnsel) o).getComp_id().getSelseqno());
            }
        }
        // The remaining first choice plus the new one.
        assertEquals(2, stored.getTSnsels().size());
    }

    /** A save from an old read that also changes the items: the panel's exclusive-error dialog, not an unexpected error. */
    @Test(expected = StaleObjectStateException.class)
    public void aStaleSaveWithChangedItemsIsTheExclusiveError() {
        String sinseCd = "A" + TestIds.unique(0, 10000000, 1);
        TSinse sinse = newSinse(sinseCd);
        sinse.getTSnkmks().add(item(sinseCd, -2, "項目1", "選択1"));
        service().createSinse(new CreateUpdateSptkApluRequest(sinse));
        // Both reads return the same stored state; saving the first makes the second out of date.
        TSinse first = service().findSinseDetail(sinseCd);
        TSinse second = service().findSinseDetail(sinseCd);
        first.setSinsenam("h62 申請2");
        CreateUpdateSptkApluRequest update = new CreateUpdateSptkApluRequest(first);
        update.setUpdateJokenMap(new HashMap<Integer, FindGakseListRequest>());
        service().updateSinse(update);

        // Changing the items as well as saving from the older read must still end in the
        // stale-object exception.
        second.getTSnkmks().add(item(sinseCd, -2, "項目2", "選択2"));
        CreateUpdateSptkApluRequest stale = new CreateUpdateSptkApluRequest(second);
        stale.setUpdateJokenMap(new HashMap<Integer, FindGakseListRequest>());
        service().updateSinse(stale);
    }

    /** Another user registered the code after the new-entry dialog checked it: the panel's duplicate message. */
    @Test(expected = ConstraintViolationException.class)
    public void registeringACodeAnotherUserTookIsRefusedAsDuplicate() {
        String sinseCd = "A" + TestIds.unique(0, 10000000, 1);
        service().createSinse(new CreateUpdateSptkApluRequest(newSinse(sinseCd)));
        // The second create repeats the code of the first and is expected to fail with the
        // duplicate exception.
        service().createSinse(new CreateUpdateSptkApluRequest(newSinse(sinseCd)));
    }

    @Test
    public void aCopyRegistersTheItemsOfTheApplicationItCopies() {
        String source = "A" + (TestIds.unique(0, 10000000, 2));
        // The copy code is the source's number plus one, so the two codes differ.
        String copy = "A" + (Integer.parseInt(source.substring(1)) + 1);
        TSinse sinse = newSinse(source);
        sinse.getTSnkmks().add(item(source, -2, "項目1", "選択1"));
        service().createSinse(new CreateUpdateSptkApluRequest(sinse));

        // as the copy dialog does: the stored items (numbers 1..) are put under the new code
        TSinse detail = service().findSinseDetail(source);
        TSinse copied = newSinse(copy);
        for (Object o : detail.getTSnkmks()) {
            TSnkmk snkmk = (TSnkmk) o;
            // The item and choice keys are moved to the copy code while their stored numbers stay,
            // since the copy is built from the source's stored objects.
            snkmk.getComp_id().setSinseCd(copy);
            for (Object sel : snkmk.getTSnsels()) {
                ((TSnsel) sel).getComp_id().setSinseCd(copy);
            }
            copied.getTSnkmks().add(snkmk);
        }
        service().createSinse(new CreateUpdateSptkApluRequest(copied));

        TSinse stored = service().findSinseDetail(copy);
        assertEquals(1, stored.getTSnkmks().size());
        TSnkmk item = (TSnkmk) stored.getTSnkmks().iterator().next();
        assertEquals("項目1", item.getKomoknam());
        assertEquals(1, item.getTSnsels().size());
        // The source still holds its own item after the copy.
        assertEquals(1, service().findSinseDetail(source).getTSnkmks().size());
    }

    @Test
    public void eachApplicationKeepsItsOwnTargetConditionFile() {
        String first = "A" + (TestIds.unique(0, 10000000, 3));
        String second = "A" + (Integer.parseInt(first.substring(1)) + 1);
        // The two applications get conditions that search for different student numbers.
        createWithCondition(first, GAKSEKNO);
        createWithCondition(second, "OTHER" + GAKSE_ID);

        // as SptkApluTabSntaiPanel reads a stored application's condition back
        TSnjkn snjkn = (TSnjkn) service().findSinseDetail(first).getTSnjkns().iterator().next();
        // The file id read from the first application must restore the first condition, not the
        // one the second create stored later.
        FindGakseListRequest restored = ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class)
                .restore(snjkn.getJkmst().getFileId(), FindGakseListRequest.class);
        assertEquals(GAKSEKNO, restored.getGaksekno());
    }

    /**
     * Builds and saves an application with one condition that searches for gaksekno, paired with
     * the Jkmst through the key -2, the same way as the first test but without direct targets.
     */
    private static void createWithCondition(String sinseCd, String gaksekno) {
        TSinse sinse = newSinse(sinseCd);
        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(-2);
        jkmst.setJokennam("条件1");
        sinse.getTSnjkns().add(new TSnjkn(new TSnjknPK(sinseCd, 0), jkmst));
        FindGakseListRequest condition = new FindGakseListRequest();
        condition.setGaksekno(gaksekno);
        Map<Integer, FindGakseListRequest> jokenMap = new HashMap<Integer, FindGakseListRequest>();
        jokenMap.put(-2, condition);
        CreateUpdateSptkApluRequest create = new CreateUpdateSptkApluRequest(sinse);
        create.setUpdateJokenMap(jokenMap);
        service().createSinse(create);
    }

    @Test
    public void targetStudentsAreFoundByTheStudentCondition() {
        FindGakseListRequest condition = new FindGakseListRequest();
        condition.setGaksekno(GAKSEKNO);
        // Searches by the class-setup student's number; exactly that student is expected back with
        // the name saved at setup.
        List<SptkApluGakseResponse> list = service().findTargetGakseByRequest(condition);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(GAKSE_ID), list.get(0).getGakseId());
        assertEquals("申請学生" + GAKSE_ID, list.get(0).getShimeiC());
    }

    /**
     * Fills the fields the tests need with fixed values and sets every child collection to an
     * empty mutable set, so callers can add items, conditions and targets straight to the
     * collections.
     */
    private static TSinse newSinse(String sinseCd) {
        TSinse sinse = new TSinse();
        sinse.setSinseCd(sinseCd);
        sinse.setSinsenam("h62 申請");
        sinse.setSinsyucd("01");
        sinse.setSortNo(1);
        sinse.setTSnkjk(new TSnkjk());
        sinse.setTSnjyk(new TSnjyk());
        sinse.setTSnkmks(new HashSet<TSnkmk>());
        sinse.setTSnjkns(new HashSet<TSnjkn>());
        sinse.setTSntais(new HashSet<TSntai>());
        sinse.setTSygrps(new HashSet<TSygrp>());
        return sinse;
    }

    /**
     * Builds one item with one choice, both keyed by dummyId as item number and choice number, the
     * way the screen marks entries not yet saved.
     */
    private static TSnkmk item(String sinseCd, int dummyId, String name, String choice) {
        TSnkmk snkmk = new TSnkmk();
        snkmk.setComp_id(new TSnkmkPK(sinseCd, dummyId));
        snkmk.setKomoknam(name);
        snkmk.setSortNo(0);
        Set<TSnsel> sels = new HashSet<TSnsel>();
        sels.add(new TSnsel(new TSnselPK(sinseCd, dummyId, dummyId), choice, 0));
        snkmk.setTSnsels(sels);
        return snkmk;
    }

    /** The ヘッダ and フッタ areas and an item's 表示ラベル take 1000 characters, an item's 項目名 500. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        String sinseCd = "L" + (TestIds.unique(0, 10000000, 1));
        // A 1000-character string made by replacing each NUL of a new char array.
        String text = new String(new char[1000]).replace('\0', 'あ');
        String name = new String(new char[500]).replace('\0', 'a');
        TSinse sinse = newSinse(sinseCd);
        sinse.setHeader(text);
        sinse.setFooter(text);
        TSnkmk item = item(sinseCd, -2, name, "選択1");
        item.setDiplabel(text);
        sinse.getTSnkmks().add(item);
        CreateUpdateSptkApluRequest create = new CreateUpdateSptkApluRequest(sinse);
        create.setUpdateJokenMap(new HashMap<Integer, FindGakseListRequest>());
        service().createSinse(create);
        TSinse detail = service().findSinseDetail(sinseCd);
        assertEquals(text, detail.getFooter());
        TSnkmk stored = (TSnkmk) detail.getTSnkmks().iterator().next();
        assertEquals(name, stored.getKomoknam());
        assertEquals(text, stored.getDiplabel());
        // The application is deleted at the end of this test.
        service().deleteSinse(detail);
    }
}
