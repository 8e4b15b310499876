/*
 * Tests group registration, update and deletion through SistSkguAppService, and the two ways of
 * filling a group's targets: SkggTaisyoUpdateAppService.executeBatch and the command-line
 * SistSkgbBatchExecuter. setUp inserts one staff member whose ids, staff number and this test's
 * group code all derive from one number n, and staffRequest selects exactly that staff member.
 * Each group is registered through registerStaffGroup from a list of KSkggj conditions plus maps,
 * keyed by those same condition objects, to their staff or student searches. Targets appear only
 * after a batch run, not at registration.
 */
package com.belnonex.campus.system.jikan.sist.skgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.domain.KSkggjPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.jikan.sist.common.skgg.app.SkggTaisyoUpdateAppService;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindTaisyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTaisyoUpdateRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoResponse;
import com.belnonex.campus.system.jikan.sist.skgb.app.SistSkgbBatchExecuter;
import com.belnonex.campus.system.jikan.sist.skgu.app.SistSkguAppService;
import com.belnonex.campus.system.jikan.sist.skgu.bean.FindCodeRequest;
import com.belnonex.campus.system.jikan.sist.skgu.bean.FindCodeResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.KSkggjsResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguRequest;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguTaisyouRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設権限グループ設定: a group (code JW009) is registered with its target conditions stored as files;
 * only conditions marked for use select targets; the target update batch fills K_SKNGNTBL; a group used
 * by a facility permission is reported and not deleted by the screen.
 */
public class SistSkguAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * Shared number behind the group code, the staff member's ids and the expected names.
     */
    private long n;

    private String stkgngcd;

    private SistSkguAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44itest"));
        n = TestIds.unique(946000, 1000, 1);
        stkgngcd = "G" + n;
        service = ApplicationServiceRegistry.getServiceObject(SistSkguAppService.class);
        // The staff member that staffRequest picks: KOJIN_ID and KYOSYOID are both n, and the
        // staff number is "S" plus n.
        sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + n + ", 'Skgu Staff', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (" + n + ", " + n + ", 'S" + n + "', 0)");
    }

    @Test
    public void groupIsRegisteredAndItsTargetsUpdated() throws Exception {
        // 画面と同じく、新しい事項は負の仮IDで条件マップに入り、登録前に1から振り直される
        KSkggj kSkggj = staffCondition(-2);
        // The searches of each condition are passed as maps keyed by the condition object. The
        // student search sits beside the staff one but is not marked for use.
        Map<KSkggj, SkggFindKyosyRequest> kyosyMap = new HashMap<KSkggj, SkggFindKyosyRequest>();
        kyosyMap.put(kSkggj, staffRequest());
        Map<KSkggj, SkggFindGakseRequest> gakseMap = new HashMap<KSkggj, SkggFindGakseRequest>();
        gakseMap.put(kSkggj, studentsUnused());
        // Renumbers the very object the maps hold, as the screen does before registering.
        kSkggj.getComp_id().setJokenId(1);
        registerStaffGroup(kSkggj, "grp", kyosyMap, gakseMap);

        FindCodeRequest find = new FindCodeRequest();
        find.setCodeNoFront(stkgngcd);
        // The lookup matches on the code's leading part, which here is the whole code.
        List<FindCodeResponse> found = service.findStkgngcdList(find);
        assertEquals(1, found.size());
        assertEquals("group " + n, found.get(0).getCodnamC());
        KSkggjsResponse detail = service.findKSkggjList(found.get(0));
        assertEquals(1, detail.getKSkggjList().size());
        assertEquals("staff", detail.getKSkggjList().get(0).getJokennam());
        // The condition's search was saved as a file, and the file's id is kept on the row.
        assertNotNull(detail.getKSkggjList().get(0).getFileId());

        // 未確定の対象: 使用する条件(教職員)だけが対象を選ぶ
        SistSkguTaisyouRequest preview = new SistSkguTaisyouRequest();
        preview.setKSkggjs(new HashSet<KSkggj>(Arrays.asList(kSkggj)));
        preview.setKyosyMap(kyosyMap);
        preview.setGakseMap(gakseMap);
        // Previews targets from the unsaved maps: only setUp's staff member comes back, identified
        // by staff number.
        List<SkggTargetInfoResponse> targets = service.findTargetInfoList(preview, stkgngcd);
        assertEquals(1, targets.size());
        assertEquals("S" + n, targets.get(0).getTaisyono());
        // The preview writes nothing; the current targets stay empty until a batch runs.
        assertEquals(0, service.findNowTargetList(stkgngcd).size());

        // 対象更新バッチ
        SkggTaisyoUpdateRequest batchRequest = new SkggTaisyoUpdateRequest();
        batchRequest.setStkgngcds(new String[] {stkgngcd});
        // executeBatch starts the run, and waitForEnd blocks until the run's status row reports
        // that it ended.
        Batst batst = BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(
                SkggTaisyoUpdateAppService.class).executeBatch(batchRequest));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // バッチ状況 shows the groups it updated as planned and done
        assertEquals(1, batst.getBatcntY().intValue());
        assertEquals(1, batst.getBatcntJ().intValue());
        // The batch wrote the one staff member as a current target, with kind "1", id n and the
        // KOJINTBL name.
        List<SkggTargetInfoResponse> now = service.findNowTargetList(stkgngcd);
        assertEquals(1, now.size());
        assertEquals(Integer.valueOf((int) n), now.get(0).getTaisyId());
        assertEquals("1", now.get(0).getRyusyakn());
        assertEquals("Skgu Staff", now.get(0).getShimeic());

        // No facility permission uses the group, so the delete goes ahead and removes both the
        // code and its targets.
        assertEquals(0, service.existsStkgngcdInfo(stkgngcd).size());
        service.deleteStkgngcdInfo(stkgngcd);
        assertEquals(0, service.findStkgngcdList(find).size());
        assertEquals(0, service.findNowTargetList(stkgngcd).size());
    }

    /** 更新: the group's names change and its conditions are rebuilt in the list's order, each with its file. */
    @Test
    public void groupIsUpdatedWithItsConditions() throws Exception {
        // Registered with condition id 1 and no short name.
        KSkggj first = staffCondition(1);
        registerStaffGroup(first, null,
                new HashMap<KSkggj, SkggFindKyosyRequest>(Collections.singletonMap(first, staffRequest())),
                new HashMap<KSkggj, SkggFindGakseRequest>());

        // as the screen: the detail is read, each condition restored from its file, one condition added
        FindCodeResponse selected = new FindCodeResponse();
        selected.setCodeNo(stkgngcd);
        KSkggjsResponse detail = service.findKSkggjList(selected);
        // The condition as stored; its file holds the search it was registered with.
        KSkggj stored = detail.getKSkggjList().get(0);
        // Restoring the file gives back the SkggFindTaisyRequest, and its staff search is reused
        // as the screen would reuse it.
        SkggFindTaisyRequest restored = (SkggFindTaisyRequest) ApplicationServiceRegistry.getServiceObject(
                ObjectFileManager.class).restore(stored.getFileId(), SkggFindTaisyRequest.class);
        Map<KSkggj, SkggFindKyosyRequest> kyosyMap = new HashMap<KSkggj, SkggFindKyosyRequest>();
        kyosyMap.put(stored, restored.getKyosyRequest());
        KSkggj added = new KSkggj();
        // A new condition enters with a negative temporary id, as on the screen.
        added.setComp_id(new KSkggjPK(stkgngcd, Integer.valueOf(-1)));
        added.setJokennam("students");
        Map<KSkggj, SkggFindGakseRequest> gakseMap = new HashMap<KSkggj, SkggFindGakseRequest>();
        gakseMap.put(added, new SkggFindGakseRequest());
        detail.setCodnamC("renamed " + n);
        // The new condition is put first, so the rebuild must give it number 1 and shift the
        // stored condition to 2.
        detail.getKSkggjList().add(0, added);
        SistSkguRequest update = new SistSkguRequest();
        update.setKSkggjsResponse(detail);
        update.setKyosyMap(kyosyMap);
        update.setGakseMap(gakseMap);
        service.updateStkgngcdInfo(update);

        KSkggjsResponse after = service.findKSkggjList(selected);
        assertEquals("renamed " + n, after.getCodnamC());
        assertEquals(2, after.getKSkggjList().size());
        assertEquals("students", after.getKSkggjList().get(0).getJokennam());
        KSkggj staff = after.getKSkggjList().get(1);
        // The stored condition moved from id 1 to id 2, matching its position in the list.
        assertEquals(Integer.valueOf(2), staff.getComp_id().getJokenId());
        SkggFindTaisyRequest reread = (SkggFindTaisyRequest) ApplicationServiceRegistry.getServiceObject(
                ObjectFileManager.class).restore(staff.getFileId(), SkggFindTaisyRequest.class);
        // Its rewritten file still holds the original staff search.
        assertEquals("S" + n, reread.getKyosyRequest().getStaffNoEq());
    }

    @Test
    public void groupUsedByAPermissionIsReported() {
        // A permission row that names the group; the check lists the levels that use it, here 全体
        // alone.
        sql("INSERT INTO K_SKGNATBL (STKGNGCD, SSTBUNKN, SSTKGNKN, UPDATENO, SSTKGFLG) VALUES ('" + stkgngcd
                + "', '1', '1', 0, '1')");
        assertEquals(Arrays.asList("全体"), service.existsStkgngcdInfo(stkgngcd));
    }

    @Test
    public void deletingAGroupAnotherUserRemovedIsAnExclusiveError() {
        // No group was registered in this test, so nothing exists to delete, and the service must
        // throw instead of returning normally.
        try {
            service.deleteStkgngcdInfo(stkgngcd);
            fail();
        } catch (StaleObjectStateException e) {
            // the screen shows its exclusive-update message for this type only
        }
    }

    /**
     * 施設権限グループ対象情報更新 (off-line program SistSkgbBatchExecuter -u USER -stkgngcd CODE): the group's targets
     * are written from its stored staff condition.
     */
    @Test
    public void offLineProgramWritesTheTargetsOfTheGroup() {
        // The program runs as tg8test, which matches the -u argument below.
        UserManager.registerGlobal(new DummyUser("tg8test"));
        KSkggj kSkggj = staffCondition(1);
        registerStaffGroup(kSkggj, "grp", Collections.singletonMap(kSkggj, staffRequest()),
                Collections.singletonMap(kSkggj, studentsUnused()));
        assertEquals(0, service.findNowTargetList(stkgngcd).size());

        // A return of 0 is the success the test expects for these arguments.
        assertEquals(0, new SistSkgbBatchExecuter().execute(new String[] {"-u", "tg8test", "-stkgngcd", stkgngcd}));
        List<SkggTargetInfoResponse> now = service.findNowTargetList(stkgngcd);
        assertEquals(1, now.size());
        assertEquals(Integer.valueOf((int) n), now.get(0).getTaisyId());
        assertEquals("Skgu Staff", now.get(0).getShimeic());
    }

    /** The group choosers of the facility authority screens (code combo by CodeUtil) drop a deleted group at once. */
    @Test
    public void deletedGroupIsNoLongerOffered() {
        KSkggj condition = staffCondition(1);
        registerStaffGroup(condition, null, Collections.singletonMap(condition, staffRequest()),
                new HashMap<KSkggj, SkggFindGakseRequest>());
        // A registered group appears in the code lookup under its full name.
        assertEquals("group " + n, CodeUtil.getCodnamC(KubunJikan.CODE_SISET_KENGEN_GROUP, stkgngcd));

        service.deleteStkgngcdInfo(stkgngcd);
        // Right after deletion the code lookup no longer returns the group's name.
        assertEquals("", CodeUtil.getCodnamC(KubunJikan.CODE_SISET_KENGEN_GROUP, stkgngcd));
    }

    /** The group "group n" with the one condition, registered as SistSkgu does. */
    private void registerStaffGroup(KSkggj condition, String codnamR, Map<KSkggj, SkggFindKyosyRequest> kyosyMap,
            Map<KSkggj, SkggFindGakseRequest> gakseMap) {
        // The group's code and names; the condition list is a fresh ArrayList around the one
        // condition, and codnamR may be null.
        KSkggjsResponse group = new KSkggjsResponse();
        group.setCodeNo(stkgngcd);
        group.setCodnamC("group " + n);
        group.setCodnamR(codnamR);
        group.setKSkggjList(new ArrayList<KSkggj>(Arrays.asList(condition)));
        SistSkguRequest request = new SistSkguRequest();
        request.setKSkggjsResponse(group);
        request.setKyosyMap(kyosyMap);
        request.setGakseMap(gakseMap);
        service.entryStkgngcdInfo(request);
    }

    /**
     * The key is the group code plus the given id; the tests pass negative ids for conditions not
     * yet saved.
     */
    private KSkggj staffCondition(int jokenId) {
        KSkggj kSkggj = new KSkggj();
        kSkggj.setComp_id(new KSkggjPK(stkgngcd, Integer.valueOf(jokenId)));
        kSkggj.setJokennam("staff");
        return kSkggj;
    }

    /** The staff condition picking setUp's staff member. */
    private SkggFindKyosyRequest staffRequest() {
        // Selects by exact staff number and is marked for use with TAISYOU_YES.
        SkggFindKyosyRequest kyosy = new SkggFindKyosyRequest();
        kyosy.setStaffNoEq("S" + n);
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        return kyosy;
    }

    /**
     * The use flag is left blank, so this condition is not marked for use, and the preview test
     * expects it to select no one.
     */
    private static SkggFindGakseRequest studentsUnused() {
        SkggFindGakseRequest gakse = new SkggFindGakseRequest();
        gakse.setUseCheckFlag("");
        return gakse;
    }

    private static void sql(String... sql) {
        // All statements run in one new session and one transaction and are committed together, so
        // the service calls that follow see them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }
}
