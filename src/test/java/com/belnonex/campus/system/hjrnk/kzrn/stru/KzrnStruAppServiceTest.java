/*
 * Tests the 資産取込 service, which turns goods lines of purchase requests into assets. Before each
 * test, plain SQL writes one request for a fresh company code with two goods lines, a staff
 * member, a payment partner, a purchase partner, an expense subject and two asset kind settings.
 * The tests then list lines by import state, read a line as a proposed asset, reject a line,
 * import it with partner, detail or number data, and filter the list by search panel conditions.
 * Rejects and imports send back the goods line's row id and update number, so the service can
 * refuse a copy that is out of date.
 */
package com.belnonex.campus.system.hjrnk.kzrn.stru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSsnno;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.HYskkzKey;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.kzrn.stru.app.KzrnStruAppService;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruKyakkaRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruSisanResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruUpdateRequest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資産取込: goods lines of purchase requests are found by import state, shown as a new asset, and rejected.
 */
public class KzrnStruAppServiceTest {

    /**
     * A new company code is made for each test, and every search filters by it, so the list counts
     * cover only the rows this test's setUp wrote.
     */
    private String kaisyocd;
    /**
     * This one id serves as the person, staff member, payment partner, request and goods line key,
     * and it also appears in the codes "S", "P", "B", "N", "T" and "L", so every row a test writes
     * can be traced back to it.
     */
    private int sinseiid;
    private KzrnStruAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h93test"));
        service = ApplicationServiceRegistry.getServiceObject(KzrnStruAppService.class);
        kaisyocd = "B" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A second id is drawn for the purchase partner and the expense row, which share it. The
        // goods lines point to that expense row through SKYSN_ID.
        sinseiid = TestIds.unique(900000, 90000, 1);
        int skysnId = TestIds.unique(900000, 90000, 1);
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO) VALUES (" + sinseiid + ", 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (" + sinseiid + ", " + sinseiid + ", 'S"
                + sinseiid + "', 0)",
            "INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, UPDATENO) VALUES (" + sinseiid + ", 'P" + sinseiid + "', 1)",
            "INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, UPDATENO) VALUES (" + skysnId + ", 'K" + sinseiid + "', 1)",
            "INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSSYKN, KAISYOCD, KAIKENEN, GAIYOU, SINSEISY, UPDATENO) VALUES ("
                + sinseiid + ", 'B" + sinseiid + "', '2', '" + kaisyocd + "', 2026, '備品購入', " + sinseiid + ", 1)",
            "INSERT INTO H_BUPINTBL (SINSEIID, SIHAR_ID, KOUNYUID, UPDATENO) VALUES (" + sinseiid + ", " + sinseiid + ", "
                + skysnId + ", 1)",
            "INSERT INTO H_SKYSNTBL (SKYSN_ID, UNKAMKCD, BUMONCD, UPDATENO) VALUES (" + skysnId + ", 'U1', 'BM1', 1)",
            "INSERT INTO H_YSKKZTBL (KAISYOCD, UNKAMKCD, SSNSRICD, SYKITSKN, UPDATENO) VALUES ('" + kaisyocd + "', 'U1', 'R1', '"
                + KubunHojin.TAIHTIKN_YES.getValue() + "', 1)",
            "INSERT INTO H_YSKKZTBL (KAISYOCD, UNKAMKCD, SSNSRICD, SYKITSKN, UPDATENO) VALUES ('" + kaisyocd + "', 'U1', 'R2', '"
                + KubunHojin.TAIHTIKN_NO.getValue() + "', 1)",
            "INSERT INTO H_BPNMETBL (SINSEIID, MEISAINO, SYOHNNAM, SUURYOU, KINGAKU, KENSYUDY, SKYSN_ID, UPDATENO) VALUES ("
                + sinseiid + ", 1, 'ノートPC', 2, 300000, DATE '2026-06-01', " + skysnId + ", 1)",
            "INSERT INTO H_BPNMETBL (SINSEIID, MEISAINO, SYOHNNAM, SUURYOU, KINGAKU, SKYSN_ID, UPDATENO) VALUES ("
                + sinseiid + ", 2, 'プリンタ', 1, 50000, " + skysnId + ", 1)" };
        // The statements run in array order within one transaction, so the person row is written
        // before the staff row that refers to it, and the partners and expense row exist before
        // the request and goods lines are added.
        for (String q : sql) {
            session.createSQLQuery(q).executeUpdate();
        }
        // The commit is needed because the service reads through its own sessions and would not
        // see rows that were not committed.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void findShowAndRejectGoodsLine() {
        List<KzrnStruFindResponse> list = find(KubunHjrnk.TRKMJYKN_MI.getValue());
        assertEquals(2, list.size());
        assertEquals("ノートPC", list.get(0).getSyohnnam());
        assertEquals("U1", list.get(0).getUnkamkcd());

        KzrnStruBupinRequest bupin = new KzrnStruBupinRequest();
        bupin.setSinseiid(sinseiid);
        bupin.setMeisaino(1);
        KzrnStruSisanResponse sisan = service.findSisan(bupin);
        assertEquals(kaisyocd, sisan.getKaisyocd());
        assertNull(sisan.getSisan().getSisanId());
        assertEquals(Long.valueOf(300000), sisan.getSisan().getSyutkyen());
        assertEquals(Integer.valueOf(2026), sisan.getSisan().getSyutokNendo());
        // the subject's representative setting gives the asset kind
        assertEquals("R1", sisan.getSisan().getSsnsricd());

        HYskkzKey key = new HYskkzKey();
        key.setKaisyocd(kaisyocd);
        key.setUnkamkcd("U1");
        key.setSsnsricd("R1");
        // With the key naming R1, the lookup returns only R2, the subject's other asset kind.
        assertEquals(Arrays.asList("R2"), service.findHYskkz(key));

        KzrnStruKyakkaRequest kyakka = new KzrnStruKyakkaRequest();
        // The reject request carries the reject state's value in sisanId. Afterwards the line
        // reports -1 as its asset id, as the last assertion checks.
        kyakka.setSisanId(Long.valueOf(KubunHjrnk.TRKMJYKN_KYAKA.getValue()));
        // The update number and row id read by findSisan identify the exact copy of the line being
        // rejected. A second reject with the same pair is refused because the first one has
        // already changed the row.
        kyakka.setBpnmeUpdateno(sisan.getBpnmeUpdateno());
        kyakka.setBpnmeRowid(sisan.getBpnmeRowid());
        assertTrue(service.kyakka(kyakka));
        // the same (now old) copy is refused
        assertFalse(service.kyakka(kyakka));
        assertEquals(1, find(KubunHjrnk.TRKMJYKN_KYAKA.getValue()).size());
        assertEquals(1, find(KubunHjrnk.TRKMJYKN_MI.getValue()).size());
        assertEquals(Long.valueOf(-1), service.findSisan(bupin).getBpnmeSisanId());
    }

    @Test
    public void importOfChangedGoodsLineIsRefusedBeforeAssetIsWritten() {
        KzrnStruBupinRequest bupin = new KzrnStruBupinRequest();
        bupin.setSinseiid(sinseiid);
        bupin.setMeisaino(2);
        KzrnStruSisanResponse sisan = service.findSisan(bupin);
        KzrnStruUpdateRequest request = new KzrnStruUpdateRequest();
        // Sending an update number one lower than the stored one makes the copy look stale, so the
        // import must be refused.
        request.setBpnmeUpdateno(sisan.getBpnmeUpdateno() - 1);
        request.setBpnmeRowid(sisan.getBpnmeRowid());
        assertFalse(service.insert(request).isResultFlg());
        // The line still has no asset id after the refusal, which shows the check runs before any
        // asset is written.
        assertNull(service.findSisan(bupin).getBpnmeSisanId());
    }

    /** 取込: a 取得先 entered through the partner field's new-entry dialog (SisanBasicPanel) is registered and saved as the asset's. */
    @Test
    public void acquisitionPartnerFromNewEntryDialogIsRegistered() {
        KzrnStruBupinRequest bupin = new KzrnStruBupinRequest();
        bupin.setSinseiid(sinseiid);
        bupin.setMeisaino(2);
        KzrnStruSisanResponse sisan = service.findSisan(bupin);
        KzrnStruUpdateRequest request = new KzrnStruUpdateRequest();
        request.setBpnmeUpdateno(sisan.getBpnmeUpdateno());
        request.setBpnmeRowid(sisan.getBpnmeRowid());
        HSisan hsisan = new HSisan();
        hsisan.setSisannam("プリンタ");
        hsisan.setSyutokdy(Timestamp.valueOf("2026-06-01 00:00:00"));
        HSsnid hssnid = new HSsnid();
        // The asset number uses the "S" prefix with the request id. The kind R1 and department BM1
        // match the rows setUp wrote.
        hssnid.setSisanNo("S" + sinseiid);
        hssnid.setSsnsricd("R1");
        hssnid.setBumoncd("BM1");
        hssnid.setSuuryou(1);
        hssnid.setSyutkyen(50000L);
        hssnid.setSyotaikn("1");
        hssnid.setSykkeikn("1");
        hssnid.setTaiyonen(5);
        hssnid.setZznstikn("3");
        hssnid.setBibouyen(java.math.BigDecimal.ONE);
        hssnid.setSyokaidy(hsisan.getSyutokdy());
        // The three detail lists, the attachment list and an empty previous-number row are all
        // given, even when empty, because the insert reads each of them.
        request.setKeisanflg(true);
        request.setHsisan(hsisan);
        request.setHssnid(hssnid);
        request.setCreateHSsnmsList(new ArrayList<HSsnms>());
        request.setUpdateHSsnmsList(new ArrayList<HSsnms>());
        request.setDeleteHSsnmsList(new ArrayList<HSsnms>());
        request.setHsntflList(new ArrayList<HSntfl>());
        request.setOldhssnno(new HSsnno());
        // as SisanBasicPanel hands the dialog's entry (TrhkskcdPanel.dispHojnTrhksDialog)
        HTrhks trhks = new HTrhks();
        // The partner code "N" plus the request id is not in the partner table, so the insert has
        // to register this partner as a new one before it can be linked as the acquisition
        // partner.
        trhks.setTrhkskcd("N" + sinseiid);
        trhks.setThknamC("new partner " + sinseiid);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("rep");
        request.setHTrhks(trhks);
        request.setKojin(kojin);

        UpdateHSisanInfoResponse response = service.insert(request);
        assertTrue(response.isResultFlg());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // The join goes from the asset's STKSK_ID to the partner table, so the name found is
            // that of the partner the asset was saved with, not one looked up by code.
            assertEquals("new partner " + sinseiid, session.createSQLQuery("SELECT T.THKNAM_C FROM H_SISANTBL S JOIN H_TRHKSTBL T"
                + " ON T.TRHKS_ID = S.STKSK_ID WHERE S.SISAN_ID = " + response.getSisanId()).uniqueResult());
        } finally {
            // The finally block removes the new partner by its code and the new person by the id
            // the kojin object holds after the insert, so that reruns do not find a partner code
            // already in use.
            session.beginTransaction();
            session.createSQLQuery("DELETE FROM H_TRHKSTBL WHERE TRHKSKCD = 'N" + sinseiid + "'").executeUpdate();
            session.createSQLQuery("DELETE FROM KOJINTBL WHERE KOJIN_ID = " + kojin.getKojinId()).executeUpdate();
            session.getTransaction().commit();
            session.close();
        }
    }

    /** 取込済: the line shows its asset with the asset's detail rows, as 資産台帳 shows them (SisanMeisaiListPanel reads ssnmsList). */
    @Test
    public void importedLineShowsItsAssetWithDetailRows() {
        KzrnStruBupinRequest bupin = new KzrnStruBupinRequest();
        bupin.setSinseiid(sinseiid);
        bupin.setMeisaino(2);
        KzrnStruSisanResponse sisan = service.findSisan(bupin);
        KzrnStruUpdateRequest request = new KzrnStruUpdateRequest();
        request.setBpnmeUpdateno(sisan.getBpnmeUpdateno());
        request.setBpnmeRowid(sisan.getBpnmeRowid());
        HSisan hsisan = new HSisan();
        hsisan.setSisannam("プリンタ");
        // The same "T" number is set on both the asset and its 異動 row. The assertion below reads
        // it back through the asset.
        hsisan.setSisanNo("T" + sinseiid);
        hsisan.setSyutokdy(Timestamp.valueOf("2026-06-01 00:00:00"));
        HSsnid hssnid = new HSsnid();
        hssnid.setSisanNo("T" + sinseiid);
        hssnid.setSsnsricd("R1");
        hssnid.setBumoncd("BM1");
        hssnid.setSuuryou(1);
        hssnid.setSyutkyen(50000L);
        hssnid.setSyotaikn("1");
        hssnid.setSykkeikn("1");
        hssnid.setTaiyonen(5);
        hssnid.setZznstikn("3");
        hssnid.setBibouyen(java.math.BigDecimal.ONE);
        hssnid.setSyokaidy(hsisan.getSyutokdy());
        // One detail row goes in the create list, so after the import the line should show exactly
        // that one row.
        HSsnms hssnms = new HSsnms();
        hssnms.setBumoncd("BM1");
        hssnms.setPoint(1);
        hssnms.setSsnedano("0001");
        hssnms.setSsnmsnam("printer " + sinseiid);
        request.setKeisanflg(true);
        request.setHsisan(hsisan);
        request.setHssnid(hssnid);
        request.setCreateHSsnmsList(new ArrayList<HSsnms>(Arrays.asList(hssnms)));
        request.setUpdateHSsnmsList(new ArrayList<HSsnms>());
        request.setDeleteHSsnmsList(new ArrayList<HSsnms>());
        request.setHsntflList(new ArrayList<HSntfl>());
        request.setOldhssnno(new HSsnno());
        assertTrue(service.insert(request).isResultFlg());

        KzrnStruSisanResponse imported = service.findSisan(bupin);
        assertEquals("T" + sinseiid, imported.getSisan().getSisanNo());
        assertEquals(1, imported.getSsnmsList().size());
        assertEquals("printer " + sinseiid, imported.getSsnmsList().get(0).getSsnmsnam());
    }

    /** 取込済: a line imported with a number shows it in the list (the number is kept on the asset's movement row). */
    @Test
    public void importedLineIsListedWithItsAssetNumber() {
        KzrnStruBupinRequest bupin = new KzrnStruBupinRequest();
        bupin.setSinseiid(sinseiid);
        bupin.setMeisaino(2);
        KzrnStruSisanResponse sisan = service.findSisan(bupin);
        KzrnStruUpdateRequest request = new KzrnStruUpdateRequest();
        request.setBpnmeUpdateno(sisan.getBpnmeUpdateno());
        request.setBpnmeRowid(sisan.getBpnmeRowid());
        HSisan hsisan = new HSisan();
        hsisan.setSisannam("プリンタ");
        hsisan.setSyutokdy(Timestamp.valueOf("2026-06-01 00:00:00"));
        HSsnid hssnid = new HSsnid();
        // The "L" number is set only on the 異動 row. The asset itself has none, so the list can
        // only be showing the number kept on that row.
        hssnid.setSisanNo("L" + sinseiid);
        hssnid.setSsnsricd("R1");
        hssnid.setBumoncd("BM1");
        hssnid.setSuuryou(1);
        hssnid.setSyutkyen(50000L);
        hssnid.setSyotaikn("1");
        hssnid.setSykkeikn("1");
        hssnid.setTaiyonen(5);
        hssnid.setZznstikn("3");
        hssnid.setBibouyen(java.math.BigDecimal.ONE);
        hssnid.setSyokaidy(hsisan.getSyutokdy());
        request.setKeisanflg(true);
        request.setHsisan(hsisan);
        request.setHssnid(hssnid);
        request.setCreateHSsnmsList(new ArrayList<HSsnms>());
        request.setUpdateHSsnmsList(new ArrayList<HSsnms>());
        request.setDeleteHSsnmsList(new ArrayList<HSsnms>());
        request.setHsntflList(new ArrayList<HSntfl>());
        request.setOldhssnno(new HSsnno());
        assertTrue(service.insert(request).isResultFlg());

        List<KzrnStruFindResponse> list = find(KubunHjrnk.TRKMJYKN_SUMI.getValue());
        assertEquals(1, list.size());
        assertEquals("L" + sinseiid, list.get(0).getSisanNo());
    }

    @Test
    public void searchPanelConditionsApply() {
        // 申請番号・購入者の前方一致、支払先・購入先の前方一致・複数・範囲
        KzrnStruFindRequest request = new KzrnStruFindRequest();
        request.setKaisyocd(kaisyocd);
        // Integer division by 10 drops the last digit, so the search uses a prefix. For example,
        // an id of 912345 gives "B91234", which matches the request number "B912345".
        request.setSinseino("B" + sinseiid / 10);
        request.setStaffNo("S" + sinseiid / 10);
        request.setSiharacd("P" + sinseiid / 10);
        // Both the list of purchase partner codes and the lower bound are the exact "K" code, so
        // all filters together still match both goods lines.
        request.setKounyucds("K" + sinseiid);
        request.setKounyucdFrom("K" + sinseiid);
        assertEquals(2, service.findBupinList(request).size());
        // Calling the varargs setter with no arguments clears the list of purchase partner codes
        // before the next filter is tried.
        request.setKounyucds();
        // The upper bound sorts just below the payment partner's code. For example, an id of
        // 912345 gives "P912344", which is below "P912345", so no line matches.
        request.setSiharacdTo("P" + (sinseiid - 1));
        assertEquals(0, service.findBupinList(request).size());
        request.setSiharacdTo(null);
        // The purchase partner's code begins with "K", so a prefix of "P" matches no line, even
        // though the payment partner's code does begin with "P".
        request.setKounyucd("P");
        assertEquals(0, service.findBupinList(request).size());
    }

    /**
     * Lists this test's goods lines in one import state only. Filtering by company code keeps rows
     * left by other tests out of the count.
     */
    private List<KzrnStruFindResponse> find(String trkmjykn) {
        KzrnStruFindRequest request = new KzrnStruFindRequest();
        request.setKaisyocd(kaisyocd);
        request.setTrkmjykns(new String[] { trkmjykn });
        return service.findBupinList(request);
    }
}
