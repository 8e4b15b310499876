/*
 * Tests the NnchNcsp print over saved staff, one JNcyo year-end record and JNmsai payment rows.
 * The output type chooses what is written. GETSUJI writes rows of the chosen kind by payment date,
 * and UCHIWAKE writes a breakdown line per person with the date and kind fields empty. The printed
 * lines are read back through NnchTestSupport.printed and checked field by field.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.app.NnchNcspAppService;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 現行分給与納入データ作成: monthly or bonus rows of the current (uncorrected) details by payment date, with the
 * year-end classes; the breakdown gives one row per person.
 */
public class NnchNcspAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchNcsp");
        // Sets the UNYOU_JINKYU value "maxcount" to "1" in the user environment before each test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * The payment date fills two parts of the key, so rows of one kind differ only by date; gaku
     * becomes ssikyugk.
     */
    private static JNmsai jnmsai(int id, String nchobnkn, String shikyudy, int gaku) {
        java.util.Date dy = DateUtil.convertStringToDate(shikyudy);
        JNmsai jnmsai = new JNmsai(new JNmsaiPK(id, "2025", dy, nchobnkn, "1", dy));
        jnmsai.setSsikyugk(gaku);
        return jnmsai;
    }

    @Test
    public void rowsOfTheChosenKindAreDownloaded() throws Exception {
        int id = TestIds.unique(730000, 9990, 1);
        String no = "N" + id;
        JNcyo jncyo = new JNcyo();
        jncyo.setComp_id(new JNcyoPK(id, "2025", "1"));
        jncyo.setNencyokn("1");
        jncyo.setTekizekn("K");
        // Two rows are of kind "2" (200000 on 04/21, 300000 on 05/21) and one is of kind "3"
        // (500000 on 06/30). The JNcyo carries the classes "1" and "K".
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "納入"), jncyo, jnmsai(id, "2", "2025/05/21", 300000),
                jnmsai(id, "2", "2025/04/21", 200000), jnmsai(id, "3", "2025/06/30", 500000));

        NnchNcspRequest request = new NnchNcspRequest();
        // The request's reference date is taken from the processing date that
        // NnchTestSupport.syrdy returns.
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setOutputkn(NnchNcspRequest.OUTPUTTYPE.GETSUJI);
        NnchNcspAppService service = ApplicationServiceRegistry.getServiceObject(NnchNcspAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        // Only the two kind "2" rows are written. The kind "3" row on 06/30 is left out.
        assertEquals(lines.toString(), 2, lines.size());
        // The first line is the 04/21 row of 200000, so the rows come out in order of payment
        // date.
        assertTrue(lines.get(0), lines.get(0).startsWith(no + ",納入,2025,2025/04/21,2025/04/21,2,200000,"));
        // The year-end classes of the JNcyo appear on the row as 1 and K, with empty fields
        // between them.
        assertTrue(lines.get(0), lines.get(0).contains(",1,,,K,"));

        request.setOutputkn(NnchNcspRequest.OUTPUTTYPE.UCHIWAKE);
        lines = NnchTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The breakdown line keeps number, name and year but leaves the date and kind fields
        // empty.
        assertTrue(lines.get(0), lines.get(0).startsWith(no + ",納入,2025,,,,"));
    }

    /** A person holding a second staff entry (a concurrent contract) gives the breakdown once. */
    @Test
    public void aPersonWithTwoContractsIsWrittenOnce() throws Exception {
        int id = TestIds.unique(730000, 9990, 2);
        String no = "N" + id;
        JNcyo jncyo = new JNcyo();
        jncyo.setComp_id(new JNcyoPK(id, "2025", "1"));
        jncyo.setNencyokn("1");
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "兼務");
        // A second staff entry for the same person differs from the first by kyosyoid id + 1 and
        // the number no + "2".
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "兼務"), second, jncyo);

        NnchNcspRequest request = new NnchNcspRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setOutputkn(NnchNcspRequest.OUTPUTTYPE.UCHIWAKE);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchNcspAppService.class).print(request));
        // One breakdown line is expected even though two staff entries of the person are in the
        // search.
        assertEquals(lines.toString(), 1, lines.size());
    }
}
