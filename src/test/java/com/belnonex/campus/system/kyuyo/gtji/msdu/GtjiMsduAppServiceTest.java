/*
 * Tests the month detail deletion service in two parts. The first saves one contract, three
 * calculation items of different payment kinds and four details. It finds the staff member by
 * number, lists the details per search mode, counts them, and deletes them with a key holding only
 * person, contract, year, date and kind. The second saves bonus rows in four tables for one
 * person, plus a bonus detail of the next id. It calls the four delete methods with partly null
 * keys, as the screen does, and counts the rows left through a separate Hibernate session.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.JKysy;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.domain.JSmsai;
import com.belnonex.campus.domain.JSmsaiPK;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.gtji.msdu.app.GtjiMsduAppService;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduSkkjResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 月明細削除: the month's details of a staff member are listed by payment / deduction, taxable or not, and
 * totals (by the item code's payment kind), counted, and deleted.
 */
public class GtjiMsduAppServiceTest {

    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    /**
     * Every detail, lookup and delete uses this date, 2025/10/21, as both processing date and base
     * date.
     */
    private static final Date SYORITDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiMsdu");
    }

    /**
     * cdkan01 holds the payment kind and cdkan03 the taxable flag. Only the basic pay item gets
     * "1"; the other two get null.
     */
    private static Code code(String codeNo, KubunJkcmn shiharai, String kazei) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan01(shiharai.getValue());
        code.setCdkan03(kazei);
        return code;
    }

    /**
     * Year, date, kind "1" and contract 1 are fixed here, and they are exactly the key fields the
     * delete later fills.
     */
    private static JKmsai kmsai(int id, String himokucd, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", SYORITDY, "1", 1, himokucd, ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    @Test
    public void detailsAreListedCountedAndDeleted() {
        int id = TestIds.unique(970000, 20000, 1);
        String kihon = "A" + id;
        String kumiai = "B" + id;
        String sou = "C" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo("D" + id);
        jagmti.setShimeiC("削除 次郎");
        jagmti.setZaisykkn("1");
        JkhnPrintTestSupport.save(jagmti, code(kihon, KubunJkcmn.SHIHARAI_HONKYU, "1"),
                code(kumiai, KubunJkcmn.SHIHARAI_KOJO, null), code(sou, KubunJkcmn.SHIHARAI_GOUKEI, null),
                kmsai(id, "H1", kihon, 200000), kmsai(id, "H2", kihon, 10000), kmsai(id, "H1", kumiai, 1500),
                kmsai(id, "H1", sou, 210000));

        GtjiMsduAppService service = ApplicationServiceRegistry.getServiceObject(GtjiMsduAppService.class);
        GtjiMsduMesaiRequest kysykRequest = new GtjiMsduMesaiRequest();
        kysykRequest.setKysykNo("D" + id);
        kysykRequest.setKijunDy(SYORITDY);
        // The request names the entity and alias the lookup reads, here the contract, which yields
        // the one staff member D + id valid at the base date.
        kysykRequest.setFromName("JAgmti");
        kysykRequest.setFromAliasName("jagmti");
        List<GtjiMsduSkkjResponse> kysyk = service.findGtjiMsduListOn(kysykRequest);
        assertEquals(1, kysyk.size());
        assertEquals("削除 次郎", kysyk.get(0).getShimeiC());

        GtjiMsduMesaiRequest request = new GtjiMsduMesaiRequest();
        request.setKyosyoid(id);
        request.setKeyakNo(1);
        request.setSyorinen("2025");
        request.setSyoritdy(SYORITDY);
        request.setShikyukn("1");
        request.setKijunDy(SYORITDY);
        request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.SHIKYU_KAZEI);
        List<GtjiMsduSkkjResponse> list = service.findGtjiMsduSkkjList(request);
        assertEquals(1, list.size());
        assertEquals(kihon, list.get(0).getKesnkmcd());
        // Basic pay has two details, 200000 on H1 and 10000 on H2, and they come back as one row
        // of 210000.
        assertEquals(210000, list.get(0).getValue().intValue());
        request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.SHIKYU_HIKAZEI);
        // No saved item is a non-taxable payment, so this mode returns an empty list.
        assertEquals(0, service.findGtjiMsduSkkjList(request).size());
        request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.KOJO_HIKAZEI);
        assertEquals(kumiai, service.findGtjiMsduSkkjList(request).get(0).getKesnkmcd());
        request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.GOKEI);
        assertEquals(sou, service.findGtjiMsduGokeiList(request).get(0).getKesnkmcd());
        request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.ALL);
        // ALL counts one row per item code: 3, not the four detail rows.
        assertEquals(3, service.countGtjiMsduSkkjGokeiList(request));

        // The key leaves cost item and item code unset, and the test expects every detail of that
        // person, contract and month to be removed.
        JKmsaiPK pk = new JKmsaiPK();
        pk.setKyosyoid(id);
        pk.setKeyakNo(1);
        pk.setSyorinen("2025");
        pk.setSyoritdy(SYORITDY);
        pk.setShikyukn("1");
        service.deleteJKmsai(pk);
        assertEquals(0, service.countGtjiMsduSkkjGokeiList(request));
    }

    /**
     * Counts the rows of entity whose given property equals value, using a new session that is
     * closed in finally. Entity and property are joined into the HQL, and only the value is bound.
     * uniqueResult is read as a Number and turned into a long.
     */
    private static long count(String entity, String where, int value) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return ((Number) session.createQuery("select count(*) from " + entity + " e where " + where + " = :v")
                    .setInteger("v", value).uniqueResult()).longValue();
        } finally {
            session.close();
        }
    }

    /** a bonus (SHIKYU_SYOYO) delete, as the screen runs it, removes the person's rows of all five tables */
    @Test
    public void bonusDeleteRemovesEveryTablesRows() {
        // The third argument differs from the first test's. other = id + 1 is the person of a
        // second bonus detail that must survive.
        int id = TestIds.unique(970000, 20000, 2);
        int other = id + 1;
        String syoyo = KubunJkcmn.SHIKYU_SYOYO.getValue();
        JHdkji hdkji = new JHdkji(new JHdkjiPK(id, "2025", SYORITDY, syoyo, 1, "H1", "K1", "S1"), id);
        JFurkm furkm = new JFurkm();
        furkm.setComp_id(new JFurkmPK("2025", SYORITDY, syoyo, id, "0001", "001", "1", "1234567"));
        furkm.setKyosyoid(id);
        JKysyPK kysyPK = new JKysyPK(id, SYORITDY);
        JSmsai[] smsai = new JSmsai[2];
        for (int i = 0; i < 2; i++) {
            // smsai[0] belongs to id and smsai[1] to other; both have the same year, date, kind,
            // contract and item.
            smsai[i] = new JSmsai(new JSmsaiPK(id + i, "2025", SYORITDY, syoyo, 1, "K1"), id + i);
        }
        JkhnPrintTestSupport.save(hdkji, furkm, new JKysy(kysyPK), smsai[0], smsai[1]);

        GtjiMsduAppService service = ApplicationServiceRegistry.getServiceObject(GtjiMsduAppService.class);
        // Each key keeps year, date, the bonus kind and the person but leaves its trailing fields
        // null. The asserts below expect the saved rows to be deleted even though those fields
        // were set on them.
        service.deleteJHdkji(new JHdkjiPK(id, "2025", SYORITDY, syoyo, 1, null, null, null));
        service.deleteJFurkm(new JFurkmPK("2025", SYORITDY, syoyo, id, null, null, null, null));
        service.deleteJKysys(kysyPK);
        // The JSmsai key has no person in it; the person is passed separately as id, so only that
        // person's detail is targeted.
        service.deleteJSmsai(new JSmsaiPK(null, "2025", SYORITDY, syoyo, 1, null), id);

        assertEquals(0, count("JHdkji", "e.comp_id.kyosyoid", id));
        assertEquals(0, count("JFurkm", "e.comp_id.kojinId", id));
        assertEquals(0, count("JKysy", "e.comp_id.kojinId", id));
        assertEquals(0, count("JSmsai", "e.kojinId", id));
        // Only id's bonus detail is gone. other's detail, identical in every key field except the
        // person, remains.
        assertEquals(1, count("JSmsai", "e.kojinId", other));
    }
}
