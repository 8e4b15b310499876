/*
 * Stores one staff record and its person row, searches by staff number through HelpKjnfAppService,
 * and checks that the single hit carries the person's remark. JkhnPrintTestSupport registers the
 * user and saves both rows.
 */
package com.belnonex.campus.system.jkcmn.common.help.kjnf;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.app.HelpKjnfAppService;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfRequest;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;

/**
 * 教職員検索ヘルプ: the result list shows the person's remark (備考) column.
 */
public class HelpKjnfAppServiceTest {

    /**
     * GregorianCalendar months count from 0, so these are 2000-01-01 and 2099-12-31, the validity
     * span given to the staff record.
     */
    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("HelpKjnf");
    }

    @Test
    public void resultRowCarriesTheRemark() {
        // The same id is used in the staff key and as the kojinId of the person row.
        int id = TestIds.unique(960000, 20000, 1);
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        // The staff number K plus id is the only search condition, so exactly one row is expected
        // back.
        jagmti.setKysykNo("K" + id);
        jagmti.setShimeiC("備考 太郎");
        JJnkjn jnkjn = new JJnkjn();
        jnkjn.setKojinId(id);
        jnkjn.setKojinrem("非常勤兼務");
        JkhnPrintTestSupport.save(jagmti, jnkjn);

        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setKysykNo("K" + id);
        List<HelpKjnfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class).findHelpKjnfList(request);

        assertEquals(1, list.size());
        assertEquals("非常勤兼務", list.get(0).getKojinrem());
    }
}
