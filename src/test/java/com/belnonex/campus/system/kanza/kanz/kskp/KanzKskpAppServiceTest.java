package com.belnonex.campus.system.kanza.kanz.kskp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpAppService;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

import java.util.Arrays;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 固定資産明細表: the depreciation of the fiscal year of the output date summed per 集約項目 (with the next year's
 * depreciation), followed by the increases / decreases of the year.
 */
public class KanzKskpAppServiceTest {

    private static final long ID = TestIds.unique(953000, 1000, 2);
    private static final int YEAR = TestIds.unique(6000, 1000, 2);

    @Before
    public void setUp() {
        KanzTestSupport.printUser("h50ftest", "KanzKskp", "固定資産明細表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SSNID_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SSNZGNKN, SSNIDOCD, SYUTKYEN, UPDATENO) VALUES (";
            String y = "INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, SYKYKYEN, ZGSTKYEN, ZGRUIYEN, JYSYKYEN, UPDATENO) VALUES (";
            String[] sql = {
                s + ID + ", 'KS" + ID + "1', 'desk', 1)",
                s + (ID + 1) + ", 'KS" + ID + "2', 'car', 1)",
                i + ID + ", 1, " + ID + ", 'K" + ID + "', NULL, NULL, 1000, 1)",
                i + (ID + 1) + ", 1, " + (ID + 1) + ", 'K" + ID + "', '1', 'A1', 2000, 1)",
                y + ID + ", 1, " + YEAR + ", 1000, 100, 50, 0, 0, 0, 1)",
                y + (ID + 1) + ", 1, " + YEAR + ", 0, 0, 30, 2000, 0, 5, 1)",
                y + ID + ", 1, " + (YEAR + 1) + ", 1000, 150, 40, 0, 0, 0, 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void sumsTheYearOfTheOutputDateThenListsTheIncreases() throws Exception {
        KanzKskpRequest request = request();
        CollectItemList c1 = new CollectItemList();
        c1.add(new CollectItem("ssnsricd", "kind"));
        request.setCollect1List(c1);
        assertEquals(Arrays.asList("固定資産明細表,,K" + ID + ",,1000,100,2000,0,80,5,40",
                "固定資産明細表,,K" + ID + ",,1,A1,2000,0,,"), Arrays.asList(print(request)));
    }

    @Test
    public void countsTheGroupsWithNoItemChosen() throws Exception {
        KanzKskpRequest request = request();
        assertEquals(Arrays.asList("固定資産明細表,,,,1000,100,2000,0,80,5,40", "固定資産明細表,,,,1,A1,2000,0,,"),
                Arrays.asList(print(request)));
    }

    private KanzKskpRequest request() {
        KanzKskpRequest request = new KanzKskpRequest();
        request.setSsnidody(DateUtil.convertStringToDate(YEAR + 1 + "/03/31"));
        request.setSsnsricd("K" + ID);
        return request;
    }

    private String[] print(KanzKskpRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzKskpAppService.class), request);
    }

    /** 取得区分, 補助金, リース, 管理番号 and 資産グループ each narrow the summed assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "K" + ID);
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "ssngrpcd"}) {
            KanzKskpRequest request = request();
            PropertyUtil.setProperty(request, name, values.get(name));
            assertEquals(name, Arrays.asList("固定資産明細表,,,,1000,100,0,0,50,0,40"), Arrays.asList(print(request)));
        }
    }
}
