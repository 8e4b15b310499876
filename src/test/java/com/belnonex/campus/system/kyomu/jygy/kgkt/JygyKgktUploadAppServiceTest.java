/*
 * Uploads rows for the lecture-to-subject master of a curriculum through the shared UploadTestData
 * helper, in create, update or delete mode, and reads the result back as a Koukm row. A
 * class-level fixture commits a curriculum with two subjects, A and B, and lecture L for 2096 term
 * 1. Each row carries six values: curriculum code, year, term, lecture code, subject kind and
 * subject code; a leading seventh value flags a deletion. The tests check that the upload state is
 * normal end for valid rows and not normal end for refused ones. The moving test and the refusal
 * test both leave no tie for L, whatever order they run in.
 */
package com.belnonex.campus.system.kyomu.jygy.kgkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.UploadTestData;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 講基マスタデータ取込 (JygyKgkt) through UploadAppService as UploadPanel calls it: a lecture is tied to a curriculum
 * subject, moved to another subject and untied; an unknown lecture or subject is refused.
 */
public class JygyKgktUploadAppServiceTest {

    /**
     * A new code for each run; it serves as the curriculum code and, with a suffix, as the subject
     * and lecture codes.
     */
    private static final String CODE = "G" + TestIds.unique(0, 100000, 1);

    /**
     * Matches the six data values that each upload call below passes.
     */
    private static final int COLUMNS = 6;

    @BeforeClass
    public static void insertCurriculumAndLecture() {
        // The user is registered with the JygyKgkt default environment before the rows are written
        // and before any upload.
        DummyUser user = new DummyUser("kgkttest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JygyKgkt");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(CODE);
        session.save(crclm);
        // Subjects A and B, both of kind 1, are each saved as a subject and as a curriculum
        // subject, so a lecture can be tied to either.
        for (String suffix : new String[] { "A", "B" }) {
            Kamok kamok = new Kamok();
            kamok.setComp_id(new KamokPK("1", CODE + suffix));
            session.save(kamok);
            Crkam crkam = new Crkam();
            crkam.setComp_id(new CrkamPK(CODE, "1", CODE + suffix));
            session.save(crkam);
        }
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(Integer.valueOf(2096), "1", CODE + "L"));
        session.save(kougi);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Reads the tie of lecture L in a fresh session and closes it on the way out; it returns null
     * when no tie exists.
     */
    private static Koukm koukm() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return (Koukm) session.get(Koukm.class, new KoukmPK(Integer.valueOf(2096), "1", CODE, CODE + "L"));
        } finally {
            session.close();
        }
    }

    private static String upload(String... values) throws Exception {
        // The mode accepts new rows, changes of existing rows and flagged deletions in one upload;
        // the helper returns the process state.
        return UploadTestData.upload(UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE, COLUMNS, null, values);
    }

    @Test
    public void uploadTiesMovesAndUntiesALecture() throws Exception {
        // The first upload creates the tie of L to subject A.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(CODE, "2096", "1", CODE + "L", "1", CODE + "A"));
        assertEquals(CODE + "A", koukm().getKamokucd());

        // The same key with subject B updates the tie instead of adding a second one.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(CODE, "2096", "1", CODE + "L", "1", CODE + "B"));
        assertEquals(CODE + "B", koukm().getKamokucd());

        // column A flags the row for deletion
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                upload("1", CODE, "2096", "1", CODE + "L", "1", CODE + "B"));
        // After the flagged row, the tie no longer exists.
        assertNull(koukm());
    }

    /** a lecture that students take keeps its subject: the same row uploaded again passes, another subject is refused */
    @Test
    public void uploadKeepsALectureTakenByStudentsButRefusesAnotherSubject() throws Exception {
        String kougicd = CODE + "M";
        // Two students are saved and only the first id is used.
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("K"), GkseTestData.unique("K"))[0];
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Ties the student to this curriculum, so the enrolment below belongs to a student of the
        // curriculum.
        session.createSQLQuery("UPDATE GAKSETBL SET CRCLUMCD = :crclumcd WHERE GAKSE_ID = :gakseId")
                .setString("crclumcd", CODE).setInteger("gakseId", gakseId).executeUpdate();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(Integer.valueOf(2096), "1", kougicd));
        session.save(kougi);
        Koukm koukm = new Koukm();
        koukm.setComp_id(new KoukmPK(Integer.valueOf(2096), "1", CODE, kougicd));
        koukm.setKamsyucd("1");
        // Lecture M is tied to subject A, and the enrolment below carries the same subject.
        koukm.setKamokucd(CODE + "A");
        session.save(koukm);
        Risyu risyu = new Risyu();
        risyu.setComp_id(new RisyuPK(gakseId, 2096, "1", kougicd));
        risyu.setKamsyucd("1");
        risyu.setKamokucd(CODE + "A");
        session.save(risyu);
        session.getTransaction().commit();
        session.close();

        // Uploading the unchanged tie passes even though students take the lecture.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(CODE, "2096", "1", kougicd, "1", CODE + "A"));
        // Moving the lecture to subject B is refused while the enrolment holds subject A.
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
                upload(CODE, "2096", "1", kougicd, "1", CODE + "B")));
    }

    @Test
    public void uploadRefusesAnUnknownLectureOrSubject() throws Exception {
        // Lecture X was never saved, so the row is refused.
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
                upload(CODE, "2096", "1", CODE + "X", "1", CODE + "A")));
        // Subject X is not a subject of the curriculum, so the row is refused.
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
                upload(CODE, "2096", "1", CODE + "L", "1", CODE + "X")));
        // Neither refused row may leave a tie for L behind.
        assertNull(koukm());
    }
}
