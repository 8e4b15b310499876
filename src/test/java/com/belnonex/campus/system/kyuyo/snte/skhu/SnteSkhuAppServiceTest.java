/*
 * Tests SnteSkhuAppService.executeBatch, which takes JKystk rows for the period and writes a new
 * JKysai row starting on the JSante tekiyody. The batch is run through
 * BatchTestSupport.waitForEnd, and each test first checks that it reached PROCESSSTATE_NORMALEND.
 * The first test saves three people, all as targets but one, and one target with a JNkygk row
 * marked hkiboflg. It then reads the JKysai rows back by key through SnteTestSupport.get. The
 * second test checks that one person holding several staff rows is written once, both in JKysai
 * and in the batch log.
 */
package com.belnonex.campus.system.kyuyo.snte.skhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;
import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSantePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.snte.skhu.app.SnteSkhuAppService;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuRequest;

import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/**
 * 算定結果反映: the grades of the revision targets become a mutual-aid history row from the applied date (the row
 * before it ends the day before); who asked for the annual average gets its result; non-targets stay as they were.
 */
public class SnteSkhuAppServiceTest {

    /**
     * SANSTTDY and TEKIYODY are shared by the key helper and the assertions: JKystk rows are keyed
     * by SANSTTDY, and new JKysai rows are expected to start on TEKIYODY.
     */
    private static final Date SANSTTDY = DateUtil.convertStringToDate("2025/04/01");

    private static final Date TEKIYODY = DateUtil.convertStringToDate("2025/09/01");

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SnteSkhu");
        // Sets maxcount to 1 under UNYOU_JINKYU in the user's environment before each test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a JKystk for the period with a fixed heikingk 305000 and grades 22 and 21; a null
     * syoriflg marks a row that is not to be reflected.
     */
    private static JKystk jkystk(int id, String syoriflg) {
        JKystk jkystk = new JKystk();
        jkystk.setComp_id(new JKystkPK(id, KubunKyuyo.SANTEI_TEIJI.getValue(), SANSTTDY));
        jkystk.setSyoriflg(syoriflg);
        jkystk.setHeikingk(305000);
        jkystk.setTantkGo("22");
        jkystk.setChotkGo("21");
        return jkystk;
    }

    private static JKysai kysai(JKysaiPK pk) {
        return (JKysai) SnteTestSupport.get(JKysai.class, pk);
    }

    @Test
    public void resultsReflectedIntoMembership() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SK" + id;
        for (int i = 0; i < 3; i++) {
            // Three JKysai rows, for id, id + 1 and id + 2, with kyosaino 99990, 99991 and 99992
            // from "9999" + i.
            SnteTestSupport.save(SnteTestSupport.member(id + i, "9999" + i, "77"));
        }
        JNkygk jnkygk = new JNkygk();
        jnkygk.setComp_id(new JNkygkPK(id + 1, "2025"));
        // Only the second person (id + 1) gets a JNkygk row with hkiboflg set, carrying 280000 and
        // grades 20 and 19 that differ from the JKystk values.
        jnkygk.setHkiboflg(KubunCommon.TAISYOU_YES.getValue());
        jnkygk.setHeikingk(280000);
        jnkygk.setTantkGo("20");
        jnkygk.setChotkGo("19");
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "反映 一郎"), SnteTestSupport.staff(id + 1, no + "2", "反映 二郎"),
                SnteTestSupport.staff(id + 2, no + "3", "反映 三郎"), jkystk(id, KubunCommon.TAISYOU_YES.getValue()),
                jkystk(id + 1, KubunCommon.TAISYOU_YES.getValue()), jkystk(id + 2, null), jnkygk);

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(), SANSTTDY));
        jsante.setTekiyody(TEKIYODY);
        SnteSkhuRequest request = new SnteSkhuRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        request.setZaisykkn("1");
        request.setUseZaisykkn(Collections.singletonMap("1", ""));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        SnteSkhuAppService service = ApplicationServiceRegistry.getServiceObject(SnteSkhuAppService.class);
        // waitForEnd blocks until the batch's Batst shows an end state, and the state must be the
        // normal end.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                BatchTestSupport.waitForEnd(service.executeBatch(request)).getBatjyokn());

        JKysai santei = kysai(new JKysaiPK(id, TEKIYODY));
        assertEquals("22", santei.getTantokyu());
        assertEquals("21", santei.getChotokyu());
        assertEquals(Integer.valueOf(305000), santei.getKyuyog());
        // The kyosaino 99990 of the earlier JKysai row is carried into the new one.
        assertEquals("99990", santei.getKyosaino());
        assertEquals(DateUtil.convertStringToDate("2025/08/31"),
                kysai(new JKysaiPK(id, SnteTestSupport.D20240401)).getTekenddy());

        JKysai hknsy = kysai(new JKysaiPK(id + 1, TEKIYODY));
        assertEquals("20", hknsy.getTantokyu());
        // For the second person the new row takes 20 and 280000 from the JNkygk row, not 22 and
        // 305000 from the JKystk.
        assertEquals(Integer.valueOf(280000), hknsy.getKyuyog());

        // No row at TEKIYODY for the non-target third person.
        assertNull(kysai(new JKysaiPK(id + 2, TEKIYODY)));
    }

    /** The membership is the person's: a person with a second contract and a second staff entry is reflected once. */
    @Test
    public void aPersonWithTwoContractsIsReflectedOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SW" + id;
        JAgmtr contract2 = SnteTestSupport.staff(id, no, "反映 四郎");
        contract2.getComp_id().setKeyakNo(2);
        JAgmtr entry2 = SnteTestSupport.staff(id, no + "B", "反映 四郎");
        // contract2 differs only by keyakNo 2, and entry2 by kyosyoid id + 1 and the number no +
        // "B"; all three rows carry the same person id.
        entry2.getComp_id().setKyosyoid(id + 1);
        SnteTestSupport.save(SnteTestSupport.member(id, "99993", "77"));
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "反映 四郎"), contract2, entry2,
                jkystk(id, KubunCommon.TAISYOU_YES.getValue()));

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(), SANSTTDY));
        jsante.setTekiyody(TEKIYODY);
        SnteSkhuRequest request = new SnteSkhuRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        request.setZaisykkn("1");
        request.setUseZaisykkn(Collections.singletonMap("1", ""));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(SnteSkhuAppService.class).executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // the result log names each staff member reflected
        String log = new String(ApplicationServiceRegistry.getServiceObject(BatchManager.class)
                .getBatchDataByBytes(batst.getBatchId() + ".log"), CharacterUtil.getSystemEncoding());
        // Counts the occurrences of "=" + no; the -1 limit keeps a trailing empty piece, so a
        // match at the very end is counted too. Since no + "B" also contains "=" + no, a count of
        // 1 means only one of the three rows was logged, and two log lines would give 2.
        assertEquals(log, 1, log.split("=" + no, -1).length - 1);
        assertEquals("22", kysai(new JKysaiPK(id, TEKIYODY)).getTantokyu());
    }
}
