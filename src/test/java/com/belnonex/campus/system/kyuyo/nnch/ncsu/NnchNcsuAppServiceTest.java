/*
 * Covers NnchNcsuAppService together with JNechoAppService and JNcyosAppService. The first test
 * saves JNmsai details and a JNecho result, checks the payment totals, and saves corrected rows in
 * one updateNnchNcsuTables call. It then deletes in two steps: deleteNnchNcsuTables for the
 * corrected rows, then deleteNnchNcTables for the result. The second test checks that a person
 * holding two JAgmtr rows comes back once from the staff search.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JNcyosAppService;
import com.belnonex.campus.domain.jkysy.app.JNechoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.app.NnchNcsuAppService;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuRequest;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuUpdateResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuZenbetResponse;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/**
 * 年調情報取込: the prior-job and separate payments are totalled; the corrected details and year-end row are
 * saved; the detail adjustment removes the corrected rows, the year-end delete removes the result.
 */
public class NnchNcsuAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchNcsu");
    }

    /**
     * The taxable amount is half the paid amount, e.g. 100000 gives 50000, so the two totals can
     * be checked apart; necysykn sits in the key next to the kind nchobnkn.
     */
    private static JNmsai jnmsai(int id, String nchobnkn, String necysykn, String shikyudy, int gaku) {
        Date dy = DateUtil.convertStringToDate(shikyudy);
        JNmsai jnmsai = new JNmsai(new JNmsaiPK(id, "2025", dy, nchobnkn, necysykn, dy));
        jnmsai.setSsikyugk(gaku);
        jnmsai.setKazeitgk(gaku / 2);
        return jnmsai;
    }

    @Test
    public void correctionsAreSavedAndDeleted() throws Exception {
        int id = TestIds.unique(780000, 9990, 1);
        String no = "U" + id;
        JNecho jnecho = new JNecho();
        jnecho.setComp_id(new JNechoPK(id, "2025"));
        // Three details with necysykn 1 are saved: kind 1 dated 9999/12/31 with 100000, kind 4 on
        // 07/10 with 50000, and kind 2 on 04/21 with 300000.
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "取込"), jnmsai(id, "1", "1", "9999/12/31", 100000),
                jnmsai(id, "4", "1", "2025/07/10", 50000), jnmsai(id, "2", "1", "2025/04/21", 300000), jnecho);
        NnchNcsuAppService service = ApplicationServiceRegistry.getServiceObject(NnchNcsuAppService.class);

        NnchNcsuRequest request = new NnchNcsuRequest();
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        assertEquals(1, service.findNnchNcsuList(request).size());

        JNmsaiPK pk = new JNmsaiPK();
        pk.setKojinId(id);
        pk.setSyorinen("2025");
        NnchNcsuZenbetResponse zenbet = service.findJNmsaiList(pk);
        // 150000 is 100000 plus 50000 from kinds 1 and 4, and the kind 2 300000 is not counted;
        // the taxable total 75000 is 50000 plus 25000.
        assertEquals(Long.valueOf(150000), zenbet.getSsikyugk());
        assertEquals(Long.valueOf(75000), zenbet.getKazeitgk());

        NnchNcsuUpdateResponse update = new NnchNcsuUpdateResponse();
        // The correction is a kind 2 detail with necysykn 2 and 310000, created alongside a JNcyo
        // whose third key is 2.
        update.getJNmsaiCreateList().add(jnmsai(id, "2", "2", "2025/04/21", 310000));
        JNcyo jncyo = new JNcyo();
        jncyo.setComp_id(new JNcyoPK(id, "2025", "2"));
        jncyo.setNencyokn("1");
        update.setJNcyoCreate(jncyo);
        // The JNecho is read through its own service, changed and passed as the update, so the
        // stored row's other values go along with it.
        JNecho echo = ApplicationServiceRegistry.getServiceObject(JNechoAppService.class)
                .findUniqueJNechoByPrimaryKey(new JNechoPK(id, "2025"));
        echo.setTekiyo1("摘要");
        update.setJNechoUpdate(echo);
        service.updateNnchNcsuTables(update);
        // After the save, countNnchNcTables reports 1 for this person and year, and one JNcyo row
        // is found.
        assertEquals(Integer.valueOf(1), service.countNnchNcTables(id, "2025"));
        JNcyoPK cyoPK = new JNcyoPK();
        cyoPK.setKojinId(id);
        cyoPK.setSyorinen("2025");
        JNcyosAppService jncyos = ApplicationServiceRegistry.getServiceObject(JNcyosAppService.class);
        assertEquals(1, jncyos.findJNcyosList(cyoPK).size());
        assertEquals("摘要", ApplicationServiceRegistry.getServiceObject(JNechoAppService.class)
                .findUniqueJNechoByPrimaryKey(new JNechoPK(id, "2025")).getTekiyo1());

        // deleteNnchNcsuTables brings the count and the JNcyo rows to zero, but the total stays
        // 150000, so the necysykn 1 details are kept.
        service.deleteNnchNcsuTables(id, "2025");
        assertEquals(Integer.valueOf(0), service.countNnchNcTables(id, "2025"));
        assertEquals(0, jncyos.findJNcyosList(cyoPK).size());
        assertEquals(Long.valueOf(150000), service.findJNmsaiList(pk).getSsikyugk());

        // deleteNnchNcTables then removes the JNecho result itself.
        service.deleteNnchNcTables(id, "2025");
        assertNull(ApplicationServiceRegistry.getServiceObject(JNechoAppService.class)
                .findUniqueJNechoByPrimaryKey(new JNechoPK(id, "2025")));
    }

    /** A person with a second contract in force is listed once, searched as the screen does (the staff view). */
    @Test
    public void aPersonWithTwoContractsIsListedOnce() {
        int id = TestIds.unique(790000, 9990, 2);
        String no = "U" + id;
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "取込 二郎");
        // The second JAgmtr row shares id but has kyosyoid id + 1 and number no plus 2.
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "取込 二郎"), second);

        NnchNcsuRequest request = new NnchNcsuRequest();
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setYukoKijundy(NnchTestSupport.syrdy().getKijunDy());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // Zaisykkn is set to ZAISYOKU_YES, and the same value is put into useZaisykkn mapped to an
        // empty string.
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setKysykNo(no);
        // Searching by no, the person is counted once although two JAgmtr rows exist.
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(NnchNcsuAppService.class)
                .findNnchNcsuList(request).size());
    }
}
