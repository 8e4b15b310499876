/*
 * Runs the promotion batch for today and checks the students' grades afterwards. Each test seeds
 * transfer codes and history entries, either directly in a committed session or through the
 * transfer services, clears the code cache, runs GkseZgkbExecuteBatch through
 * OffLineBatchAppService, and reads each student back through GakseAppService. Entries saved by
 * saveIdrrk name grade "2" as the target, so the asserts read "2" as promoted and "1" as left
 * alone. Transfer codes and student numbers come from GkseTestData.unique, so runs don't see each
 * other's codes.
 */
package com.belnonex.campus.system.gakse.gkse.zgkb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.idos.app.GkseIdosAppService;
import com.belnonex.campus.system.gakse.gkse.idou.app.GkseIdouAppService;
import com.belnonex.campus.system.gakse.gkse.zgkb.app.GkseZgkbExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.zgkb.bean.GkseZgkbRequest;

import java.util.Arrays;
import java.util.Date;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 進級バッチ (GkseZgkbExecuter): a student whose promotion (進級) transfer falls on the day moves to the
 * transfer's grade (異動時学年); one whose promotion is on another day, or whose transfer is of another kind, keeps
 * the grade.
 */
public class GkseZgkbExecuteBatchTest {

    @Test
    public void promotesTheStudentsWhosePromotionIsToday() {
        UserManager.registerGlobal(new DummyUser("zgkbtest"));
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        String sinkyuCd = GkseTestData.unique("S");
        String otherCd = GkseTestData.unique("O");
        int[] ids = GkseTestData.saveGakses(GkseTestData.unique("Z"), GkseTestData.unique("ZA"),
                GkseTestData.unique("ZB"), GkseTestData.unique("ZC"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // One code of the promotion kind and one of another kind, so that only the kind differs
        // between student 0 and student 2.
        saveCode(session, sinkyuCd, KubunGakse.IDO_SIN.getValue());
        saveCode(session, otherCd, KubunGakse.IDO_KYU.getValue());
        // Student 0 is promoted today, student 1 tomorrow, and student 2 has a transfer of the
        // other kind today; all three entries name grade "2" as the target.
        saveIdrrk(session, ids[0], sinkyuCd, today);
        saveIdrrk(session, ids[1], sinkyuCd, DateUtil.addDate(today, 0, 0, 1));
        saveIdrrk(session, ids[2], otherCd, today);
        session.getTransaction().commit();
        session.close();
        // Cleared after the commit, so the batch sees the two new codes.
        ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class).clearCache();

        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(GkseZgkbExecuteBatch.class.getName());
        request.setBatchName("GkseZgkb");
        GkseZgkbRequest zgkbRequest = new GkseZgkbRequest();
        zgkbRequest.setDate(today);
        zgkbRequest.setMaxResults(20);
        request.setApplicationRequest(zgkbRequest);
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        // The batch must end normally before its grade changes are checked.
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn()));

        GakseAppService gakseAppService = ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
        // Only student 0 moves to "2", the target grade of its entry; students 1 and 2 stay at
        // "1".
        assertEquals("2", gakseAppService.findUniqueGakseBaseInfo(ids[0]).getGradeCd());
        assertEquals("1", gakseAppService.findUniqueGakseBaseInfo(ids[1]).getGradeCd());
        assertEquals("1", gakseAppService.findUniqueGakseBaseInfo(ids[2]).getGradeCd());
    }

    /** A promotion refused at the review (審議 不許可) leaves the grade as it is. */
    @Test
    public void refusedPromotionKeepsTheGrade() {
        UserManager.registerGlobal(new DummyUser("zgkbtest"));
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        String sinkyuCd = GkseTestData.unique("S");
        int[] ids = GkseTestData.saveGakses(GkseTestData.unique("Z"), GkseTestData.unique("ZD"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        saveCode(session, sinkyuCd, KubunGakse.IDO_SIN.getValue());
        // saveIdrrk returns the entry still attached to the open session, so the review kind set
        // here is written at commit.
        saveIdrrk(session, ids[0], sinkyuCd, today).setSingiKn(KubunGakse.SINGI_FUKYOKA.getValue());
        session.getTransaction().commit();
        session.close();
        ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class).clearCache();

        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(GkseZgkbExecuteBatch.class.getName());
        request.setBatchName("GkseZgkb");
        GkseZgkbRequest zgkbRequest = new GkseZgkbRequest();
        zgkbRequest.setDate(today);
        zgkbRequest.setMaxResults(20);
        request.setApplicationRequest(zgkbRequest);
        // Only the grade is checked here; the end state is covered by the first test.
        ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);

        assertEquals("1", ApplicationServiceRegistry.getServiceObject(GakseAppService.class)
                .findUniqueGakseBaseInfo(ids[0]).getGradeCd());
    }

    /**
     * A promotion entered as a user does: 異動データ更新 saves it as 出願, IDO情報入力 decides it 更新, and the
     * 修正 of 異動データ更新 (IdrrkIdodyTorokuPanel) takes the grade as its 異動時学年; the batch on the day
     * promotes the student to that grade, with its 在籍学年 as the 学籍 screen sets it.
     */
    @Test
    public void promotesToTheGradeEnteredOnTheTransferScreens() {
        UserManager.registerGlobal(new DummyUser("zgkbtest"));
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        String sinkyuCd = GkseTestData.unique("S");
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("Z"), GkseTestData.unique("ZE"))[0];
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        saveCode(session, sinkyuCd, KubunGakse.IDO_SIN.getValue());
        // the grade code, whose 区分値 the 学籍 screen copies into 在籍学年
        String gradeCd = GkseTestData.unique("G");
        Code grade = new Code();
        grade.setComp_id(new CodePK(KubunCommon.CODE_GRADE.getValue(), gradeCd));
        grade.setCodnamC(gradeCd);
        grade.setHyoujikn("1");
        grade.setCdkan01("2");
        session.save(grade);
        session.getTransaction().commit();
        session.close();
        ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class).clearCache();

        GkseIdouAppService idou = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);
        Idrrk idrrk = new Idrrk();
        idrrk.setComp_id(new IdrrkPK(gakseId, 1));
        idrrk.setIdocd(sinkyuCd);
        idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        idrrk.setIdody(today);
        // The service saves the entry as 出願 and returns the student, whose first and only entry is
        // that new one.
        idrrk = (Idrrk) idou.createIdrrk(idrrk).getIdrrks().iterator().next();
        idrrk.setSingiKn(KubunGakse.SINGI_KOUSIN.getValue());
        idrrk.setSyonindy(today);
        // The decision to 更新, with today as the approval date, goes through the list update of
        // GkseIdosAppService, as on the decision screen.
        ApplicationServiceRegistry.getServiceObject(GkseIdosAppService.class).updateIdrrkList(Arrays.asList(idrrk));
        // Read again, so that the grade change starts from the entry as the list update stored it
        // rather than from the earlier copy.
        idrrk = (Idrrk) idou.findIdrrk(gakseId).getIdrrks().iterator().next();
        idrrk.setIdogrdcd(gradeCd);
        // The target grade is set last, through the single-entry update, as the 修正 of 異動データ更新
        // does.
        idou.updateIdrrk(idrrk);

        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(GkseZgkbExecuteBatch.class.getName());
        request.setBatchName("GkseZgkb");
        GkseZgkbRequest zgkbRequest = new GkseZgkbRequest();
        zgkbRequest.setDate(today);
        zgkbRequest.setMaxResults(20);
        request.setApplicationRequest(zgkbRequest);
        ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);

        Gakse gakse = ApplicationServiceRegistry.getServiceObject(GakseAppService.class).findUniqueGakseBaseInfo(gakseId);
        // The student must end up with the entered grade code and with that code's 区分値 as 在籍学年.
        assertEquals(gradeCd, gakse.getGradeCd());
        assertEquals("2", gakse.getGaknenkn());
    }

    /**
     * Saves a transfer code whose first 区分 is the given transfer kind; no state 区分 is set.
     */
    private static void saveCode(Session session, String codeNo, String idokn) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunGakse.CODE_IDO.getValue(), codeNo));
        code.setCodnamC(codeNo);
        code.setHyoujikn("1");
        code.setCdkan01(idokn);
        session.save(code);
    }

    /**
     * Always entry number 1, one per student, moving from grade "1" to grade "2"; no review kind
     * is set, so a caller that needs one sets it on the returned entry.
     */
    private static Idrrk saveIdrrk(Session session, int gakseId, String idocd, Date idody) {
        Idrrk idrrk = new Idrrk();
        idrrk.setComp_id(new IdrrkPK(gakseId, 1));
        idrrk.setIdocd(idocd);
        idrrk.setIdody(idody);
        idrrk.setZengrdcd("1");
        idrrk.setIdogrdcd("2");
        session.save(idrrk);
        return idrrk;
    }
}
