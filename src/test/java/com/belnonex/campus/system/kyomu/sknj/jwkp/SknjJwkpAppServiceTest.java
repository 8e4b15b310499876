/*
 * Seeds one Kyost row and two teachers, each with one lecture and one Skjkh exam row, then ties
 * lecture cd0's exam to the Kyost code through an Skjky row and gives only that lecture an Skchk
 * row. It then prints for teacher 0's affiliation and reads the batch output back as text lines.
 * Exactly one line is expected, so lecture cd1, whose teacher has affiliation cd1, must be
 * filtered out. A second print with teikisknFlg off checks that the time and the Kyost name leave
 * the line.
 */
package com.belnonex.campus.system.kyomu.sknj.jwkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Skchk;
import com.belnonex.campus.domain.SkchkPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.Skjky;
import com.belnonex.campus.domain.SkjkyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sknj.jwkp.app.SknjJwkpAppService;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpRequest;
import java.util.Date;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 試験時間割チェックリスト印刷: the exams of lectures whose grading teacher belongs to the chosen affiliation are
 * listed with date, room (定期試験 only) and each check's date and error count.
 */
public class SknjJwkpAppServiceTest {

    @Test
    public void examsOfAffiliationAreListedWithCheckResults() throws Exception {
        DummyUser user = new DummyUser("jwkptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SknjJwkp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u8a66\u9a13\u6642\u9593\u5272\u30c1\u30a7\u30c3\u30af\u30ea\u30b9\u30c8\u5370\u5237");
        UserManager.registerGlobal(user);
        int risyunen = TestIds.unique(7000, 1000, 1);
        String cd = "W" + TestIds.unique(0, 100000, 1);
        // id and id + 1 are both used below, one per teacher, for the Kojin id, the Kyosy id and
        // the staff number.
        int id = TestIds.unique(900000, 90000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyost kyost = new Kyost();
        kyost.setKyositcd(cd);
        kyost.setKstnamC("\u5927\u8b1b\u7fa9\u5ba4");
        session.save(kyost);
        // Runs for i = 0 and 1. Teacher i gets affiliation cd+i and grades lecture cd+i. Both
        // lectures get an exam row with the same fixed timestamp and time "0900", so only the
        // affiliation filter can separate them.
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            kojin.setShimeiC("\u6559\u54e1" + i);
            session.save(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(id + i);
            kyosy.setStaffNo("P" + (id + i));
            kyosy.setSettiCd("1");
            kyosy.setSyozkcd1(cd + i);
            kyosy.setKojin(kojin);
            session.save(kyosy);
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(risyunen, "1", cd + i));
            kougi.setRsunamC("\u79d1\u76ee" + i);
            kougi.setKyosy(kyosy);
            session.save(kougi);
            Skjkh skjkh = new Skjkh();
            skjkh.setComp_id(new SkjkhPK(risyunen, "1", "1", cd + i));
            skjkh.setSknkticd("1");
            skjkh.setSikendy(new Date(1900000000000L));
            skjkh.setSknjknF("0900");
            skjkh.setSknchkdy(new Date(1900000000000L));
            session.save(skjkh);
        }
        // Writes the loop's rows to the database before the Skjky and Skchk rows are inserted.
        session.flush();
        Skjky skjky = new Skjky();
        // The last key part is the Kyost code cd, which is how the Kyost name reaches lecture
        // cd0's printed line.
        skjky.setComp_id(new SkjkyPK(risyunen, "1", "1", cd + 0, cd));
        session.save(skjky);
        Skchk skchk = new Skchk();
        skchk.setComp_id(new SkchkPK(risyunen, "1", "1", cd + 0));
        session.save(skchk);
        session.getTransaction().commit();
        session.close();

        SknjJwkpRequest request = new SknjJwkpRequest();
        request.setRisyunen(risyunen);
        request.setSknkikn("1");
        request.setSettiCd("1");
        // Only teacher 0 has affiliation cd0, so only lecture cd0 should be printed.
        request.setSyozkcd1(cd + 0);
        request.setTeikisknFlg(true);
        request.setBunteiF("\u78ba\u8a8d\u4f9d\u983c");
        SknjJwkpAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwkpAppService.class);
        // waitForEnd blocks on the job that print returns, and formData yields its output text.
        // trim drops the leading and trailing line breaks, and the split accepts both CRLF and LF
        // endings.
        String[] lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)))
                .trim().split("\r?\n");
        assertEquals(1, lines.length);
        // Expected field order: the bunteiF text, settiCd 1, affiliation cd0, four empty fields,
        // staff number, teacher name, year, two "1" keys, lecture code and lecture name.
        assertTrue(lines[0], lines[0].contains(",\u78ba\u8a8d\u4f9d\u983c,1," + cd + "0,,,,,P" + id + ",\u6559\u54e10,"
                + risyunen + ",1,1," + cd + "0,\u79d1\u76ee0,"));
        // Time 0900, then one empty field, then the Kyost name tied in by the Skjky row.
        assertTrue(lines[0], lines[0].contains(",0900,,\u5927\u8b1b\u7fa9\u5ba4,,"));
        // 必須チェック: checked with one error; the other checks not run
        assertTrue(lines[0], lines[0].matches(".*,\\d{4}/\\d{2}/\\d{2},1,,,,,,,,,,$"));

        // not 定期: no date, time or room
        request.setTeikisknFlg(false);
        // Only the first line is checked on this run; the line count is not asserted again.
        lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request))).trim().split("\r?\n");
        assertTrue(lines[0], !lines[0].contains("\u5927\u8b1b\u7fa9\u5ba4") && !lines[0].contains(",0900,"));
    }
}
