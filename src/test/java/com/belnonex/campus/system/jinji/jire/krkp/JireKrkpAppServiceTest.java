/*
 * Tests 職位別経歴一覧 through JireKrkpAppService. Each test saves a CODE_SYOKUI code and JAgmti contract
 * rows together with a JSykyk rank, and some also save a JSyoky grade and JHatrk records. A
 * JireKrkpRequest with a staff number and tekiyody is then passed to countJireKrkpList and
 * printJireKrkpList. The tests check the count, the single printed line and which JHatrk dates it
 * carries.
 */
package com.belnonex.campus.system.jinji.jire.krkp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHatrk;
import com.belnonex.campus.domain.JHatrkPK;
import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jire.krkp.app.JireKrkpAppService;
import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 職位別経歴一覧: the staff holding a rank on the date are printed with their grade and their 発令 up to that date.
 */
public class JireKrkpAppServiceTest {

    /**
     * The tests rely only on the order of these instants. The millisecond values rise from Y2000
     * through Y2010, Y2015 and Y2020 to Y2099.
     */
    private static final Date Y2000 = new Date(946652400000L);
    private static final Date Y2010 = new Date(1262271600000L);
    private static final Date Y2015 = new Date(1420038000000L);
    private static final Date Y2020 = new Date(1577804400000L);
    private static final Date Y2099 = new Date(4102412400000L);

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JireKrkp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void rankHoldersArePrintedWithTheirHistory() throws Exception {
        JireKrkpAppService service = ApplicationServiceRegistry.getServiceObject(JireKrkpAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        String prefix = "K" + id;
        String syokuicd = "S" + id;

        Code code = new Code();
        // A rank code with a sort number. The JSykyk rows below refer to it through syokuicd.
        code.setComp_id(new CodePK(KubunJkcmn.CODE_SYOKUI.getValue(), syokuicd));
        code.setCodnamC("教授");
        code.setSortNo(1);
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(Y2099);
        jagmti.setKysykNo(prefix);
        jagmti.setShimeiC("経歴 一郎");
        JSykyk jsykyk = new JSykyk();
        jsykyk.setComp_id(new JSykykPK(id, 0, Y2010));
        jsykyk.setTekenddy(Y2099);
        jsykyk.setKojinId(id);
        jsykyk.setSyokuicd(syokuicd);
        // kenmuNo is set through its setter, not the constructor, and it is 0 like the JSykykPK's
        // second part.
        JSyokyPK syokyPK = new JSyokyPK(id, Y2010);
        syokyPK.setKenmuNo(0);
        JSyoky jsyoky = new JSyoky();
        jsyoky.setComp_id(syokyPK);
        jsyoky.setTekenddy(Y2099);
        jsyoky.setKojinId(id);
        jsyoky.setKyryhycd("KY");
        jsyoky.setKyu(4);
        jsyoky.setGou(7);
        JHatrk past = new JHatrk();
        // past and future differ only in their date. They lie on either side of the Y2015 request
        // date.
        past.setComp_id(new JHatrkPK(id, Y2010, KubunJkcmn.JIREI_IDO.getValue(), "1", 0, 1));
        past.setKojinId(id);
        JHatrk future = new JHatrk();
        future.setComp_id(new JHatrkPK(id, Y2020, KubunJkcmn.JIREI_IDO.getValue(), "1", 0, 1));
        future.setKojinId(id);
        JkhnPrintTestSupport.save(code, jagmti, jsykyk, jsyoky, past, future);

        JireKrkpRequest request = new JireKrkpRequest();
        request.setKysykNo(prefix);
        request.setTekiyody(Y2015);
        // countJireKrkpList returns an Integer, so the expected value is boxed to compare as
        // objects.
        assertEquals(Integer.valueOf(1), service.countJireKrkpList(request));

        List<String> lines = JkhnPrintTestSupport.printed(service.printJireKrkpList(request));
        assertEquals(1, lines.size());
        String line = lines.get(0);
        assertTrue(line, line.contains(prefix) && line.contains(syokuicd) && line.contains("KY,4,7"));
        // only the 発令 up to the date are listed
        assertTrue(line, line.contains(DateUtil.convertDateToString(Y2010))
                && !line.contains(DateUtil.convertDateToString(Y2020)));

        // before the rank started, nobody holds it
        request.setTekiyody(Y2000);
        assertEquals(Integer.valueOf(0), service.countJireKrkpList(request));
    }

    /** a rank holder whose first contract ended before the date is listed once */
    @Test
    public void aContractEndedBeforeTheDateIsNotListed() throws Exception {
        int id = TestIds.unique(940000, 50000, 1);
        String syokuicd = "S" + id;
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_SYOKUI.getValue(), syokuicd));
        code.setSortNo(1);
        // The first contract ends at Y2010, and only it carries a staff number and a tekenddy. The
        // second contract starts at Y2010 and runs past the Y2015 date.
        JAgmti first = new JAgmti();
        first.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        first.setTekenddy(Y2099);
        first.setKeisttdy(Y2000);
        first.setKeienddy(Y2010);
        first.setKysykNo("K" + id);
        JAgmti second = new JAgmti();
        second.setComp_id(new JAgmtiPK(id, id, Y2000, 2));
        second.setKeisttdy(Y2010);
        second.setKeienddy(Y2099);
        JSykyk jsykyk = new JSykyk();
        jsykyk.setComp_id(new JSykykPK(id, 0, Y2000));
        jsykyk.setTekenddy(Y2099);
        jsykyk.setKojinId(id);
        jsykyk.setSyokuicd(syokuicd);
        // No JSyoky or JHatrk is saved, so this test only checks the count.
        JkhnPrintTestSupport.save(code, first, second, jsykyk);

        JireKrkpRequest request = new JireKrkpRequest();
        request.setKysykNo("K" + id);
        request.setTekiyody(Y2015);
        assertEquals(Integer.valueOf(1),
                ApplicationServiceRegistry.getServiceObject(JireKrkpAppService.class).countJireKrkpList(request));
    }

    /** a rank holder with two contracts in force (another department besides) is printed and counted once */
    @Test
    public void aRankHolderWithTwoContractsInForceIsListedOnce() throws Exception {
        JireKrkpAppService service = ApplicationServiceRegistry.getServiceObject(JireKrkpAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        String syokuicd = "S" + id;
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_SYOKUI.getValue(), syokuicd));
        code.setSortNo(1);
        JAgmti first = new JAgmti();
        first.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        first.setTekenddy(Y2099);
        first.setKeisttdy(Y2000);
        first.setKeienddy(Y2099);
        first.setKysykNo("K" + id);
        // The two contracts differ in ksyzkcd1 and are both in force at Y2015. Without merging
        // them, the holder would be counted and printed twice.
        first.setKsyzkcd1("A");
        JAgmti second = new JAgmti();
        second.setComp_id(new JAgmtiPK(id, id, Y2000, 2));
        second.setKeisttdy(Y2010);
        second.setKeienddy(Y2099);
        second.setKsyzkcd1("B");
        JSykyk jsykyk = new JSykyk();
        jsykyk.setComp_id(new JSykykPK(id, 0, Y2000));
        jsykyk.setTekenddy(Y2099);
        jsykyk.setKojinId(id);
        jsykyk.setSyokuicd(syokuicd);
        JkhnPrintTestSupport.save(code, first, second, jsykyk);

        JireKrkpRequest request = new JireKrkpRequest();
        request.setKysykNo("K" + id);
        request.setTekiyody(Y2015);
        assertEquals(Integer.valueOf(1), service.countJireKrkpList(request));
        // The print must agree with the count at one line.
        assertEquals(1, JkhnPrintTestSupport.printed(service.printJireKrkpList(request)).size());
    }
}
