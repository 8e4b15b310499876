/*
 * Runs the three aggregation batches over one affiliation and checks which key rows they write.
 * The test builds a user from the SytkGsyb function settings and takes the count year from them.
 * It saves one affiliation, four code rows, and three students with course records in that year
 * through Hibernate. It then calls executeGsyb with the batch class names and, after a normal end,
 * lists the written Gksyk keys in order. code and save build the rows; keys turns the result into
 * a comparable string.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sytk.gsyb.app.SytkGsybAppService;
import com.belnonex.campus.system.syusy.sytk.gsyb.app.SytkGsybSangyExecuteBatch;
import com.belnonex.campus.system.syusy.sytk.gsyb.app.SytkGsybSotgExecuteBatch;
import com.belnonex.campus.system.syusy.sytk.gsyb.app.SytkGsybSykgyExecuteBatch;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 在学生就職データ集計: per affiliation, decided courses of the count year are counted by the
 * school-survey course class (all courses), industry class and occupation class (employments only);
 * a key row is written for each class that has a count; an offer (内定) is left out.
 */
public class SytkGsybTest {

    @Test
    public void aggregationWritesAKeyRowPerAffiliationAndClass() {
        // as GsybExecuter.executeBatch registers its user
        DummyUser user = new DummyUser("h66atest");
        // The environment is replaced by the SytkGsyb function settings, so the count year read
        // next comes from them.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("SytkGsyb"));
        UserManager.registerGlobal(user);
        // Course records are written in this year. If syucssnen is not set, nendo is null and
        // unboxing it at the save calls throws.
        Integer nendo = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syucssnen");
        int id = TestIds.unique(930000, 1000, 10);
        // Affiliation and course codes unique to this run.
        String settiCd = "U" + id;
        String work = "W" + id;
        String study = "V" + id;

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(settiCd, "01", "00", "00", "00", "00"));
        session.save(syozk);
        // work has kind SINRO_SYUSYOKU with GAKUKIHONSINRO_SYUSYOKUSEIKI in cdkan03; study has
        // kind SINRO_SINGAKU with GAKUKIHONSINRO_GAKUBU.
        session.save(code(KubunSyusy.CODE_SINRO, work, KubunSyusy.SINRO_SYUSYOKU.getValue(), null,
                KubunSyusy.GAKUKIHONSINRO_SYUSYOKUSEIKI.getValue()));
        session.save(code(KubunSyusy.CODE_SINRO, study, KubunSyusy.SINRO_SINGAKU.getValue(), null,
                KubunSyusy.GAKUKIHONSINRO_GAKUBU.getValue()));
        // The industry code carries GAKUKIHONSANGYOU_NOUGYOU in cdkan02, and the occupation code
        // carries GAKUKIHONSYOKUGYOU_JYOUHOUSYORI in cdkan01.
        session.save(code(KubunSyusy.CODE_GYOUSYU, "G" + id, "9", KubunSyusy.GAKUKIHONSANGYOU_NOUGYOU.getValue(), null));
        session.save(code(KubunSyusy.CODE_GAKUKIHONSYOKUSYU, "S" + id,
                KubunSyusy.GAKUKIHONSYOKUGYOU_JYOUHOUSYORI.getValue(), null, null));
        // id has a decided work course, id + 1 a decided study course, and id + 2 a work course
        // still in the offer state.
        save(session, syozk, id, work, KubunSyusy.SINROJOKYO_KETTEI, nendo);
        save(session, syozk, id + 1, study, KubunSyusy.SINROJOKYO_KETTEI, nendo);
        save(session, syozk, id + 2, work, KubunSyusy.SINROJOKYO_NAITEI, nendo);
        session.getTransaction().commit();
        session.close();

        SytkGsybAppService service = ApplicationServiceRegistry.getServiceObject(SytkGsybAppService.class);
        // One call runs all three batch classes; its status must be normal end before any row is
        // checked.
        Batst batst = service.executeGsyb("\u30c6\u30b9\u30c8", null, new String[] {
            SytkGsybSotgExecuteBatch.class.getName(), SytkGsybSangyExecuteBatch.class.getName(),
            SytkGsybSykgyExecuteBatch.class.getName() });
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // Expected keys in the query's order. The 31 keys carry the course-class codes of the
        // study and work students, 32 the industry code, and 33 the occupation code, each once.
        // The offer student adds nothing, and the study student adds no 32 or 33 row.
        assertEquals("[31:" + KubunSyusy.GAKUKIHONSINRO_GAKUBU.getValue() + ", 31:"
                + KubunSyusy.GAKUKIHONSINRO_SYUSYOKUSEIKI.getValue() + ", 32:"
                + KubunSyusy.GAKUKIHONSANGYOU_NOUGYOU.getValue() + ", 33:"
                + KubunSyusy.GAKUKIHONSYOKUGYOU_JYOUHOUSYORI.getValue() + "]", keys(settiCd));
    }

    /**
     * Reads the Gksyk rows of one affiliation sorted by kind, then key, and joins them as
     * "kind:key" in list form, e.g. "[31:x, 32:y]". The session is closed in finally, and the cast
     * of the untyped query list is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private static String keys(String settiCd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            List<Gksyk> rows = session.createQuery("from Gksyk where comp_id.settiCd = :settiCd"
                    + " order by comp_id.syukeikn, comp_id.syukeiky").setParameter("settiCd", settiCd).list();
            List<String> keys = new ArrayList<String>();
            for (Gksyk row : rows) {
                keys.add(row.getComp_id().getSyukeikn() + ":" + row.getComp_id().getSyukeiky());
            }
            return keys.toString();
        } finally {
            session.close();
        }
    }

    /**
     * Builds a code row with the given list and number. The number doubles as the name, sort order
     * is 1 and display kind is "1", and a null cdkan leaves that column empty.
     */
    private static Code code(KubunSyusy codeKn, String codeNo, String cdkan01, String cdkan02, String cdkan03) {
        Code code = new Code();
        code.setComp_id(new CodePK(codeKn.getValue(), codeNo));
        code.setCodnamC(codeNo);
        code.setCdkan01(cdkan01);
        code.setCdkan02(cdkan02);
        code.setCdkan03(cdkan03);
        code.setSortNo(1);
        code.setHyoujikn("1");
        return code;
    }

    /**
     * Saves a person, a student in the affiliation, and course record number 1 in year nendo with
     * the given state and course code.
     */
    private static void save(Session session, Syozk syozk, int id, String sinroCd, KubunSyusy state, int nendo) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("\u96c6\u8a08" + id);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno("Y" + id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        session.save(gakse);
        SSinro sinro = new SSinro();
        sinro.setComp_id(new SSinroPK(id, 1));
        sinro.setSyusynen(nendo);
        sinro.setSnrjkykn(state.getValue());
        sinro.setSinroCd(sinroCd);
        // id - id % 10 rounds down to a multiple of ten. So when id itself is one, id, id + 1 and
        // id + 2 all point to the codes saved as "G" + id and "S" + id; e.g. id 930010 with id + 2
        // = 930012 gives G930010.
        sinro.setGyosycd1("G" + (id - id % 10));
        sinro.setGsyksycd("S" + (id - id % 10));
        session.save(sinro);
    }
}
