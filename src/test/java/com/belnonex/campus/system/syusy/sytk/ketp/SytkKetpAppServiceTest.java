/*
 * Checks the breakdown of decided careers by sheet type. Three students are seeded through
 * SinrTestData, along with an industry code, a staff-size code and a company. All three sheet
 * flags are switched on, and the service output is checked line by line. Each sheet yields an
 * affiliation row followed by a total row, so three sheets give the six expected lines. All data
 * is committed before printing, so the service's own session can read it.
 */
package com.belnonex.campus.system.syusy.sytk.ketp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sytk.ketp.app.SytkKetpAppService;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 進路決定状況内訳: decided employments of the year are counted per sheet type (industry, company
 * size by the staff-number range of the size code, public service by the industry code's survey
 * class), per affiliation and in total, men and women apart; an offer (内定) is left out.
 */
public class SytkKetpAppServiceTest {

    private static final String TITLE = "\u9032\u8def\u6c7a\u5b9a\u72b6\u6cc1\u5185\u8a33";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h66atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SytkKetp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void decidedEmploymentsAreCountedPerSheetType() throws Exception {
        String k = KubunSyusy.SINROJOKYO_KETTEI.getValue();
        // Two decided statuses and one offer for students base to base + 2; only the two decided
        // ones reach the counts.
        SinrTestData d = new SinrTestData(new String[] {k, k, KubunSyusy.SINROJOKYO_NAITEI.getValue()}, null);
        String gyosyu = "G" + d.base;
        String kibo = "J" + d.base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(code(KubunSyusy.CODE_SINRO.getValue(), d.sinroCd, KubunSyusy.SINRO_SYUSYOKU.getValue(), null));
        // The industry code carries "9" in cdkan01 and the national public-service class in
        // cdkan02; the public-service sheet later keys its rows by that class.
        session.save(code(KubunSyusy.CODE_GYOUSYU.getValue(), gyosyu, "9",
                KubunSyusy.GAKUKIHONSANGYOU_KOKKAKOUMU.getValue()));
        // The size code spans staff numbers 970010 (cdkan02) to 970012 (cdkan01). The company
        // below has 970011 staff, which falls inside that range, so its students land on size row
        // kibo.
        session.save(code(KubunSyusy.CODE_JUGYOIN.getValue(), kibo, "970012", "970010"));
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd("K" + d.base);
        kigyo.setKignamC("\u5185\u8a33\u682a\u5f0f\u4f1a\u793e");
        kigyo.setJyugyoin(970011);
        session.save(kigyo);
        // All three students get the same company and first industry code, so every sheet has
        // exactly one data key.
        session.createQuery("update SSinro set kigyoucd = :k, gyosycd1 = :g where id.gakseId between :f and :t")
                .setString("k", "K" + d.base).setString("g", gyosyu).setInteger("f", d.base)
                .setInteger("t", d.base + 2).executeUpdate();
        // Base is a man and base + 1 a woman, which gives the 1,1,2 counts; base + 2 is the offer
        // and its sex does not matter.
        session.createQuery("update Kojin set seibetkn = :s where kojinId = :id")
                .setString("s", KubunCommon.SEX_MAN.getValue()).setInteger("id", d.base).executeUpdate();
        session.createQuery("update Kojin set seibetkn = :s where kojinId = :id")
                .setString("s", KubunCommon.SEX_WOMAN.getValue()).setInteger("id", d.base + 1).executeUpdate();
        session.getTransaction().commit();
        session.close();
        // base is in two student groups: still counted once
        SinrTestData.inTwoGroups(d.base);

        SytkKetpRequest request = new SytkKetpRequest();
        request.setSyusynen(2026);
        // Turning on all three flags makes three sheets: industry, size and public service.
        request.setSangyflg(true);
        request.setKiboflg(true);
        request.setKoumuflg(true);
        request.setGakseknos(new String[] {"SN" + d.base, "SN" + (d.base + 1), "SN" + (d.base + 2)});
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SytkKetpAppService.class),
                request);
        // syozk holds the affiliation columns of the seeded students; total holds the same columns
        // left empty, as on a total row.
        String syozk = ",S,65,00,00,00,00,";
        String total = ",,,,,,,";
        assertEquals(Arrays.toString(lines), 6, lines.length);
        assertTrue(lines[0], lines[0].startsWith(TITLE + ","));
        // Worked count: base (man) plus base + 1 (woman) gives 1,1,2. The offer is excluded, and
        // base is counted once even though it belongs to two groups.
        assertTrue(lines[0], lines[0].endsWith(",2026,\u7523\u696d\u5225" + syozk + gyosyu + ",1,1,2"));
        assertTrue(lines[1], lines[1].endsWith(",2026,\u7523\u696d\u5225" + total + gyosyu + ",1,1,2"));
        assertTrue(lines[2], lines[2].endsWith(syozk + kibo + ",1,1,2"));
        assertTrue(lines[3], lines[3].endsWith(total + kibo + ",1,1,2"));
        assertTrue(lines[4], lines[4].endsWith(syozk + KubunSyusy.GAKUKIHONSANGYOU_KOKKAKOUMU.getValue() + ",1,1,2"));
        assertTrue(lines[5], lines[5].endsWith(total + KubunSyusy.GAKUKIHONSANGYOU_KOKKAKOUMU.getValue() + ",1,1,2"));
    }

    /**
     * Builds a shown code entry whose name is the code number itself, with sort number 1 and
     * display flag "1".
     */
    private static Code code(String codeKn, String codeNo, String cdkan01, String cdkan02) {
        Code code = new Code();
        code.setComp_id(new CodePK(codeKn, codeNo));
        code.setCodnamC(codeNo);
        code.setCdkan01(cdkan01);
        code.setCdkan02(cdkan02);
        code.setSortNo(1);
        code.setHyoujikn("1");
        return code;
    }
}
