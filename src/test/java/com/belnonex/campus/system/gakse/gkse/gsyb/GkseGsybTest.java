/*
 * Runs GkseGsybAppService.executeGsyb over students written directly through a Hibernate session,
 * then checks the Gksyk rows it leaves for one faculty code as sorted "syukeikn:syukeiky" pairs.
 * Each test registers a DummyUser carrying the environment read for "GkseGsyb", because nendo
 * comes from that environment. The save helper writes a Kojin, a Gakse and a Nyugk for one
 * student, saveSyozk writes a faculty with its minimum years, and keys reads the result in a fresh
 * session. Each test passes only the batch classes whose keys it checks, so keys from other
 * batches are absent.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybAppService;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybChokaExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybKousotsuExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybNenreiExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybGaikokExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybGakseiExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybHennyuExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybKyugakExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybTodofukenExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybNyugakExecuteBatch;

/**
 * 学生基本情報集計 (GsybExecuter -service GkseGsybAppService): 所属ごとに集計区分・集計キーの学校データ送信一覧ができる。
 */
public class GkseGsybTest {

    @Test
    public void aggregationWritesAKeyRowPerDepartmentAndKind() {
        // as GsybExecuter.executeBatch registers its user
        DummyUser user = new DummyUser("gsybtest");
        // The environment must be on the user before registerGlobal, because nendo below is read
        // from UserManager.get().getEnv().
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("GkseGsyb"));
        UserManager.registerGlobal(user);
        // Fresh codes and ids keep this run's rows apart from earlier runs; the students use id,
        // id + 1 and id + 2.
        String settiCd = "G" + TestIds.unique(10000000, 1000, 1);
        int id = TestIds.unique(100000000, 1000, 3);
        // nendo is the year that the students' admission years are set against, e.g. nendo - 1 for
        // last year's entrant.
        Integer nendo = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");

        // The data is written and committed in its own session before the batch runs, so the batch
        // reads it as stored rows.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(settiCd, "01", "00", "00", "00", "00"));
        syozk.setSzknamC("\u96c6\u8a08\u5b66\u90e8");
        session.save(syozk);
        // 都道府県コードと、その都道府県の高校
        String pref = "P" + id;
        Code code = new Code();
        code.setComp_id(new CodePK(KubunCommon.CODE_TODOFUKEN.getValue(), pref));
        code.setCodnamC("\u96c6\u8a08\u770c");
        code.setSortNo(0);
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        session.save(code);
        Kouko kouko = new Kouko();
        kouko.setKoukoucd("K" + id);
        // kouadrcd ties the high school to the prefecture code saved above.
        kouko.setKouadrcd(pref);
        session.save(kouko);
        // Student id: man, enrolled, status 通常 by default, no foreign nationality, admitted this
        // year by NYUGAKU_HEN, with no high school.
        save(session, syozk, id, KubunCommon.SEX_MAN, KubunGakse.ZAISEKI_YES, null, null, nendo, KubunCommon.NYUGAKU_HEN, null);
        // Student id + 1: woman, enrolled but on leave, nationality US, admitted last year by
        // NYUGAKU_NYU from kouko.
        save(session, syozk, id + 1, KubunCommon.SEX_WOMAN, KubunGakse.ZAISEKI_YES, KubunGakse.ZAISEKIJYO_KYUGAK, "US", nendo - 1,
                KubunCommon.NYUGAKU_NYU, kouko);
        // Student id + 2: ZAISEKI_NO, nationality CN, also from kouko; none of its values may show
        // in the keys.
        save(session, syozk, id + 2, KubunCommon.SEX_WOMAN, KubunGakse.ZAISEKI_NO, KubunGakse.ZAISEKIJYO_JYOSEK, "CN", nendo,
                KubunCommon.NYUGAKU_NYU, kouko);
        session.getTransaction().commit();
        session.close();

        GkseGsybAppService service = ApplicationServiceRegistry.getServiceObject(GkseGsybAppService.class);
        // The array of batch class names selects which batches executeGsyb runs; here there are
        // six.
        Batst batst = service.executeGsyb("\u30c6\u30b9\u30c8", null, new String[] {
            GkseGsybGakseiExecuteBatch.class.getName(), GkseGsybKyugakExecuteBatch.class.getName(),
            GkseGsybNyugakExecuteBatch.class.getName(), GkseGsybGaikokExecuteBatch.class.getName(),
            GkseGsybHennyuExecuteBatch.class.getName(), GkseGsybTodofukenExecuteBatch.class.getName() });
        // The Batst row records the run, and normal end is checked before the keys.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // 除籍 (ZAISEKI_NO) の学生は数えない (留学生は在籍の US、都道府県は在籍の1人だけ)。件数のない集計キーは作らない
        assertEquals("[01:01, 02:02, 05:05, 07:US, 08:08, 10:" + pref + "]", keys(settiCd));
    }

    /**
     * 在籍 is the 在籍区分 (zaikn): a student on leave (在籍状況 休学) is enrolled and is the one 休学 counts; the 在学期間
     * (zaigkkkn, months) is no status.
     */
    @Test
    public void studentsOnLeaveAreEnrolledAndCountedByTheirStatus() {
        DummyUser user = new DummyUser("gsybtest");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("GkseGsyb"));
        UserManager.registerGlobal(user);
        int id = TestIds.unique(100000000, 1000, 3);
        // Each student gets its own faculty code, so keys reads each student's rows separately.
        String onLeave = "L" + id;
        String twoMonths = "M" + id;
        Integer nendo = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The on-leave student is ZAISEKI_YES with status ZAISEKIJYO_KYUGAK.
        save(session, saveSyozk(session, onLeave, 4), id, KubunCommon.SEX_MAN, KubunGakse.ZAISEKI_YES,
                KubunGakse.ZAISEKIJYO_KYUGAK, null, nendo, KubunCommon.NYUGAKU_NYU, null);
        // This student keeps the default 通常 status; only its zaigkkkn is changed below.
        Nyugk nyugk = save(session, saveSyozk(session, twoMonths, 4), id + 1, KubunCommon.SEX_WOMAN, KubunGakse.ZAISEKI_YES,
                null, null, nendo, KubunCommon.NYUGAKU_NYU, null);
        // The Gakse is still attached to the open session, so this change is written when the
        // transaction commits.
        nyugk.getGakse().setZaigkkkn(Integer.valueOf(2));
        session.getTransaction().commit();
        session.close();

        Batst batst = ApplicationServiceRegistry.getServiceObject(GkseGsybAppService.class).executeGsyb(null, null,
                new String[] { GkseGsybGakseiExecuteBatch.class.getName(), GkseGsybKyugakExecuteBatch.class.getName() });
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // The on-leave student gives both 01 and 02; a zaigkkkn of 2 does not add 02 for the other
        // student.
        assertEquals("[01:01, 02:02]", keys(onLeave));
        assertEquals("[01:01]", keys(twoMonths));
    }

    @Test
    public void overstayersAreCountedAgainstTheDepartmentsMinimumYears() {
        DummyUser user = new DummyUser("gsybtest");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("GkseGsyb"));
        UserManager.registerGlobal(user);
        int id = TestIds.unique(100000000, 1000, 3);
        String over = "C" + id;
        String inTerm = "D" + id;
        Integer nendo = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // 最低在学年数4年: 入学から5年目の学生は超過、4年目の学生は超過でない
        save(session, saveSyozk(session, over, 4), id, KubunCommon.SEX_MAN, KubunGakse.ZAISEKI_YES, null, null, nendo - 4,
                KubunCommon.NYUGAKU_NYU, null);
        save(session, saveSyozk(session, inTerm, 4), id + 1, KubunCommon.SEX_WOMAN, KubunGakse.ZAISEKI_YES, null, null,
                nendo - 3, KubunCommon.NYUGAKU_NYU, null);
        session.getTransaction().commit();
        session.close();

        // Only the Choka batch runs, so 03 is the only kind that can appear.
        Batst batst = ApplicationServiceRegistry.getServiceObject(GkseGsybAppService.class).executeGsyb(null, null,
                new String[] { GkseGsybChokaExecuteBatch.class.getName() });
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Admitted at nendo - 4 against minzinen 4, this student gives 03:03; the one admitted at
        // nendo - 3 gives no row, and keys returns "[]".
        assertEquals("[03:03]", keys(over));
        assertEquals("[]", keys(inTerm));
    }

    @Test
    public void agesAndHighSchoolGraduationYearsOfEntrantsBecomeKeys() {
        DummyUser user = new DummyUser("gsybtest");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("GkseGsyb"));
        UserManager.registerGlobal(user);
        int id = TestIds.unique(100000000, 1000, 3);
        String settiCd = "N" + id;
        Integer nendo = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
        // Both birthdays are counted back from this same adjusted system date.
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = saveSyozk(session, settiCd, 4);
        // 今日20歳になった今年度の入学者 (高校卒業は今年)
        Nyugk nyugk = save(session, syozk, id, KubunCommon.SEX_MAN, KubunGakse.ZAISEKI_YES, null, null, nendo,
                KubunCommon.NYUGAKU_NYU, null);
        nyugk.getGakse().getKojin().setBirthday(DateUtil.addDate(today, -20, 0, 0));
        // kousotdy is a "year/03" string; this year's entrant graduated from high school in nendo.
        nyugk.setKousotdy(nendo + "/03");
        // 明日19歳になる (今日は18歳) 前年度の入学者: 高校卒業年は数えない
        nyugk = save(session, syozk, id + 1, KubunCommon.SEX_WOMAN, KubunGakse.ZAISEKI_YES, null, null, nendo - 1,
                KubunCommon.NYUGAKU_NYU, null);
        // The birthday is 19 years back plus one day, so the student is still 18 today and gives
        // the 04:18 key.
        nyugk.getGakse().getKojin().setBirthday(DateUtil.addDate(today, -19, 0, 1));
        nyugk.setKousotdy((nendo - 2) + "/03");
        // 生年月日のない今年度の入学者 (高校卒業は前年)
        nyugk = save(session, syozk, id + 2, KubunCommon.SEX_WOMAN, KubunGakse.ZAISEKI_YES, null, null, nendo,
                KubunCommon.NYUGAKU_NYU, null);
        // With no birthday set, this student adds no 04 key, but its high-school year nendo - 1
        // still counts.
        nyugk.setKousotdy((nendo - 1) + "/03");
        session.getTransaction().commit();
        session.close();

        Batst batst = ApplicationServiceRegistry.getServiceObject(GkseGsybAppService.class).executeGsyb(null, null,
                new String[] { GkseGsybNenreiExecuteBatch.class.getName(), GkseGsybKousotsuExecuteBatch.class.getName() });
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Worked check: ages 18 and 20 come from the two dated students; 09 holds nendo - 1 and
        // nendo from the two this-year entrants, and the last-year entrant's nendo - 2 is absent.
        assertEquals("[04:18, 04:20, 09:" + (nendo - 1) + ", 09:" + nendo + "]", keys(settiCd));
    }

    /**
     * Saves a faculty row under settiCd with the given minzinen, which the Choka batch compares
     * with years since admission; every test here passes 4.
     */
    private static Syozk saveSyozk(Session session, String settiCd, int minzinen) {
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(settiCd, "01", "00", "00", "00", "00"));
        syozk.setSzknamC("\u96c6\u8a08\u5b66\u90e8");
        syozk.setMinzinen(minzinen);
        session.save(syozk);
        return syozk;
    }

    @SuppressWarnings("unchecked")
    private static String keys(String settiCd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // Sorting by syukeikn and then syukeiky makes the string comparable as a fixed
            // sequence.
            List<Gksyk> rows = session.createQuery("from Gksyk where comp_id.settiCd = :settiCd"
                    + " order by comp_id.syukeikn, comp_id.syukeiky").setParameter("settiCd", settiCd).list();
            List<String> keys = new ArrayList<String>();
            for (Gksyk row : rows) {
                keys.add(row.getComp_id().getSyukeikn() + ":" + row.getComp_id().getSyukeiky());
            }
            // List.toString gives the "[a, b]" form, or "[]" when no row exists.
            return keys.toString();
        } finally {
            // The reading session is closed even when the query fails.
            session.close();
        }
    }

    /** A student as the 異動 registration leaves one: 在籍区分 (zaikn) and 在籍状況 (zaisekkn, 通常 when not given). */
    private static Nyugk save(Session session, Syozk syozk, int id, KubunCommon sex, KubunGakse zaikn,
            KubunGakse zaisekkn, String kokuskcd, int nyugknen, KubunCommon nyugkKn, Kouko kouko) {
        // The Kojin, Gakse and Nyugk rows all take the same id, so one number identifies the
        // student in every table.
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("\u96c6\u8a08" + id);
        kojin.setSeibetkn(sex.getValue());
        // Nationality fields are set only when a country code is given; otherwise they stay unset.
        if (kokuskcd != null) {
            kojin.setGikkskkn(KubunCommon.GAIKOKUSEKI_OTHER.getValue());
            kojin.setKokuskcd(kokuskcd);
        }
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno("Y" + id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setZaikn(zaikn.getValue());
        // A null zaisekkn is stored as ZAISEKIJYO_TSUJYO.
        gakse.setZaisekkn((zaisekkn == null ? KubunGakse.ZAISEKIJYO_TSUJYO : zaisekkn).getValue());
        session.save(gakse);
        Nyugk nyugk = new Nyugk();
        nyugk.setGakseId(id);
        nyugk.setGakse(gakse);
        nyugk.setNyugknen(nyugknen);
        nyugk.setNyugkKn(nyugkKn.getValue());
        // kouko may be null for a student with no high school.
        nyugk.setKouko(kouko);
        session.save(nyugk);
        // The returned Nyugk is still attached to the caller's open session, so its Gakse and
        // Kojin can be changed before commit.
        return nyugk;
    }
}
