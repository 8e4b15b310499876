package com.belnonex.campus.system.kanza.kanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobUpdateHSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouPlusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.jobu.app.KanzJobuAppService;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

/**
 * Fixture code shared by the kanza tests: plain SQL on the test database, the download definition of a function, the
 * run of a print as data, for the bulk movement batches (部門異動・除却売却・科目振替・移管一括処理) one asset to move, the request and the run of the batch,
 * and for the movement screens (資産振動・資産分割・科目振替) the movement in force and the minus/plus request.
 */
@SuppressWarnings("deprecation")
public final class KanzTestSupport {

    private KanzTestSupport() {
    }

    /**
     * Runs one statement in its own transaction: a SELECT returns the first column of the first row (null if none),
     * anything else the update count.
     */
    public static Object sql(String sql, Object... values) throws Exception {
        Session s = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            s.beginTransaction();
            PreparedStatement ps = s.connection().prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            Object result;
            if (sql.startsWith("SELECT")) {
                ResultSet rs = ps.executeQuery();
                result = rs.next() ? rs.getObject(1) : null;
            } else {
                result = ps.executeUpdate();
            }
            s.getTransaction().commit();
            return result;
        } finally {
            s.close();
        }
    }

    /**
     * Registers a user as login makes one (a KikanUser, which the services' authority settings read), the 資産種類
     * authority (ssrkgskn) off.
     */
    public static KikanUser user(String userName) {
        KikanUser user = new KikanUser(userName);
        user.getEnv().set(KubunCommon.UNYOU_KANZAI, "ssrkgskn", KubunHojin.SETTEIKN_NO.getValue());
        UserManager.registerGlobal(user);
        return user;
    }

    /**
     * Registers the user of a print: the function's default settings, its menu title and a maximum count of 1.
     */
    public static void printUser(String userName, String kinounam, String menuTitle) {
        KikanUser user = user(userName);
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", menuTitle);
        user.getEnv().set(KubunCommon.UNYOU_KANZAI, "maxcount", "1");
    }

    /**
     * A department break of a print: its name and its one department.
     */
    public static BmnlvlInfo info(String name, String bumoncd) {
        BmnlvlInfo info = new BmnlvlInfo();
        info.setBlvnamR(name);
        List<String> list = new ArrayList<String>();
        list.add(bumoncd);
        info.setBumoncdList(list);
        return info;
    }

    /**
     * Logs in as {@code userName} (a KikanUser, as {@link #user}) with the settings of the function {@code kinounam}
     * and loads its download definition as the host screen does.
     */
    public static DownloadDefinition definition(String userName, String kinounam) throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition(userName, kinounam);
        KikanUser user = new KikanUser(userName);
        user.setEnv(UserManager.get().getEnv());
        user.getEnv().set(KubunCommon.UNYOU_KANZAI, "ssrkgskn", KubunHojin.SETTEIKN_NO.getValue());
        UserManager.registerGlobal(user);
        return definition;
    }

    /**
     * Gives the movement rows inserted without a number their asset's number: the number of an asset is kept on its
     * movement rows (H_SSNIDTBL), where registration writes it and the screens read it.
     */
    public static void numberMovements() throws Exception {
        sql("UPDATE H_SSNIDTBL I SET SISAN_NO = (SELECT S.SISAN_NO FROM H_SISANTBL S WHERE S.SISAN_ID = I.SISAN_ID)"
                + " WHERE I.SISAN_NO IS NULL");
    }

    /**
     * Inserts an asset with one movement row (kind and movement reason {@code code}, 2 pieces, 3000 yen, department
     * D1) and its 2026 depreciation row.
     */
    public static void insertAsset(long sisanId, String sisanNo, String code) throws Exception {
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', ?, ?, 1, 0)",
                code, code.toLowerCase());
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ210', ?, ?, 1, 0)",
                code, code.toLowerCase());
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                sisanId, sisanNo, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, GNKRUYEN, ZGSYKYEN,"
                + " TAIYONEN, SYURYNEN, SYKKEIKN, SYOTAIKN, BUMONCD, UPDATENO) VALUES (?, 1, ?, ?, ?, ?, 2, 3000, 0, 0, 10, 2030, '1', '1', 'D1', 1)",
                sisanId, sisanId, sisanNo, new Timestamp(0), code);
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, JYSYKYEN, UPDATENO)"
                + " VALUES (?, 1, 2026, 0, 0, 3000, 0, 0, 0, 1)",
                sisanId);
    }


    /**
     * Inserts two assets as {@link #insertAsset} does whose numbers run against their ids ({@code sisanId} gets
     * {@code prefix + "2"}, {@code sisanId + 1} gets {@code prefix + "1"}); their asset rows keep no number, as
     * registration and the entry panel's save leave them.
     */
    public static void insertAssetsNumberedAgainstTheirIds(long sisanId, String prefix, String code) throws Exception {
        insertAsset(sisanId, prefix + "2", code);
        insertAsset(sisanId + 1, prefix + "1", code);
        sql("UPDATE H_SISANTBL SET SISAN_NO = NULL WHERE SISAN_ID IN (?, ?)", sisanId, sisanId + 1);
    }

    /**
     * Inserts three assets as {@link #insertAsset} does whose kinds run against their numbers: {@code prefix + "1"} and
     * {@code prefix + "3"} of kind {@code kindB} and 大分類 01, {@code prefix + "2"} of kind {@code kindA} and 大分類 02
     * (ids {@code sisanId} to {@code sisanId + 2}).
     */
    public static void insertAssetsOfTwoKinds(long sisanId, String prefix, String kindA, String kindB) throws Exception {
        insertAsset(sisanId, prefix + "1", kindB);
        insertAsset(sisanId + 1, prefix + "2", kindA);
        insertAsset(sisanId + 2, prefix + "3", kindB);
        sql("UPDATE H_SSNIDTBL SET SBRDAICD = CASE WHEN SSNID_ID = ? THEN '02' ELSE '01' END WHERE SSNID_ID BETWEEN ? AND ?",
                sisanId + 1, sisanId, sisanId + 2);
    }

    /**
     * The numbers of {@code numbers} that the lines name, in the order of the lines (once each).
     */
    public static List<String> numberOrder(String[] lines, String... numbers) {
        List<String> order = new ArrayList<String>();
        for (String line : lines) {
            for (String number : numbers) {
                if (line.contains(number) && !order.contains(number)) {
                    order.add(number);
                }
            }
        }
        return order;
    }

    /**
     * Gives the asset {@code sisanId} the values that the asset conditions of the print screens pick and returns them
     * by request property: 取得区分 T1, 補助金 H1, リース 1, 管理番号 O+id+A, 資産グループ G+id, and a 資産種類グループ R+id
     * that holds the asset kind {@code ssnsricd}.
     */
    public static Map<String, String> assetConditions(long sisanId, String ssnsricd) throws Exception {
        sql("UPDATE H_SISANTBL SET SSNSTKCD = 'T1', HOJOKNCD = 'H1', LESTSYKN = '1', OLDSSNNO = ?, SSNGRPCD = ? WHERE SISAN_ID = ?",
                "O" + sisanId + "A", "G" + sisanId, sisanId);
        sql("MERGE INTO H_SSGRPTBL (SSRGRPCD, SSNSRICD, UPDATENO) KEY (SSRGRPCD, SSNSRICD) VALUES (?, ?, 0)", "R" + sisanId, ssnsricd);
        Map<String, String> values = new HashMap<String, String>();
        values.put("ssnstkcd", "T1");
        values.put("hojokncd", "H1");
        values.put("lestsykn", "1");
        values.put("oldssnno", "O" + sisanId + "A");
        values.put("ssngrpcd", "G" + sisanId);
        values.put("ssrgrpcd", "R" + sisanId);
        return values;
    }

    /**
     * Merges the numbering rule of the asset kind {@code ssnsricd}: its code and a 6-digit serial number.
     */
    public static void numberingRule(String ssnsricd) throws Exception {
        sql("MERGE INTO H_FBNJYTBL (FBNTSYKN, FBNSRICD, FBJYNJYO, FBNJYOKN, KETASUU, UPDATENO) KEY (FBNTSYKN, FBNSRICD, FBJYNJYO)"
                + " VALUES (?, ?, 1, ?, 3, 0)", KubunHojin.FBNTSYKN_SISAN.getValue(), ssnsricd, KubunKanza.FBNJYOKN_SSNSRI.getValue());
        sql("MERGE INTO H_FBNJYTBL (FBNTSYKN, FBNSRICD, FBJYNJYO, FBNJYOKN, KETASUU, UPDATENO) KEY (FBNTSYKN, FBNSRICD, FBJYNJYO)"
                + " VALUES (?, ?, 2, ?, 6, 0)", KubunHojin.FBNTSYKN_SISAN.getValue(), ssnsricd, KubunKanza.FBNJYOKN_RENBAN.getValue());
    }

    /**
     * Checks that the screen's search lists the asset and returns a request moving it on 2026-10-01 for the reason
     * {@code ssnidocd}.
     */
    public static KanzIdobExecuteRequest listedAndRequest(KanzIdobAppService service, long sisanId, String sisanNo,
            String ssnidocd) {
        FindSsnIdoListRequest find = new FindSsnIdoListRequest();
        find.setSisanNo(sisanNo);
        boolean listed = false;
        for (FindSsnIdoListResponse row : service.findSearchList(find)) {
            listed |= Long.valueOf(sisanId).equals(row.getSisanId());
        }
        assertTrue(listed);

        KanzIdobExecuteRequest request = new KanzIdobExecuteRequest();
        List<KanzIdobUpdateHSisanRequest> list = new ArrayList<KanzIdobUpdateHSisanRequest>();
        KanzIdobUpdateHSisanRequest target = new KanzIdobUpdateHSisanRequest();
        target.setSisanId(sisanId);
        target.setSisanNo(sisanNo);
        list.add(target);
        request.setUpdateRequestList(list);
        HSsnid ssnid = new HSsnid();
        ssnid.setSsnidody(Timestamp.valueOf("2026-10-01 00:00:00"));
        ssnid.setSsnidocd(ssnidocd);
        request.setSsnid(ssnid);
        return request;
    }

    /**
     * Returns the asset's movement in force in 2026 as the movement screens find it.
     */
    public static FindSsnIdoResponse movementInForce(KanzIdouAppService service, long sisanId) {
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        find.setSsnidonen(2026);
        find.setSsnidodyTo(DateUtil.getEndDate(2026));
        return service.findSearchList(find).getSsnIdoResponse();
    }

    /**
     * Builds the request as the movement screens (KanzBiduPanel, KanzBktuPanel, KanzKmfuPanel) map it when the whole
     * asset moves on 2026-10-01 for the reason {@code ssnidocd}: the minus movement (next number after {@code ido},
     * pointing back at it) negates its pieces and amounts, and its 2026 depreciation row has no ZGSTKYEN/ZGRUIYEN; the
     * plus movement (new movement id, number 1, pointing back at the minus movement) takes over the asset (id,
     * acquisition year, update number, row id), its pieces and amounts, and its 2026 depreciation row has no
     * KSSTKYEN/KSRUIYEN. The tests change afterwards what their screen maps differently.
     */
    public static KanzIdouUpdateRequest wholeMovementRequest(FindSsnIdoResponse ido, String ssnidocd) {
        Timestamp idody = Timestamp.valueOf("2026-10-01 00:00:00");
        KanzIdouUpdateRequest request = new KanzIdouUpdateRequest();
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        HSsnid m = minusSsnid(ido, idody);
        m.setSsnidocd(ssnidocd);
        m.setIdsakino(1);
        minus.setSsnid(m);
        minus.setSykyk(minusSykyk(ido));
        request.setMinusSisanRequest(minus);

        KanzIdouPlusSisanRequest plus = new KanzIdouPlusSisanRequest();
        HSisan sisan = new HSisan();
        sisan.setSisanId(ido.getSisanId());
        sisan.setSyutknen(ido.getSyutknen());
        sisan.setUpdateno(ido.getUpdateno());
        sisan.setRowid(ido.getRowid());
        plus.setSisan(sisan);
        HSsnid p = new HSsnid();
        PropertyUtil.copyProperty(p, ido.getSsnid());
        p.setSsnidId(null);
        p.setSsnidono(1);
        p.setSsnidody(idody);
        p.setSsnidocd(ssnidocd);
        p.setSuuryou(ido.getSuuryou());
        p.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        p.setSyutkyen(ido.getZgstkyen().longValue());
        p.setGnkruyen(ido.getZgruiyen().longValue());
        p.setIdmotId(ido.getSsnidId());
        p.setIdmotino(ido.getSsnidono() + 1);
        plus.setSsnid(p);
        HSykyk ps = new HSykyk();
        PropertyUtil.copyProperty(ps, ido.getSykyk());
        ps.setSsnidono(1);
        ps.setKaikenen(2026);
        ps.setKsstkyen(0L);
        ps.setKsruiyen(0L);
        plus.setSykyk(ps);
        request.setPlusSisanRequest(plus);
        return request;
    }

    /**
     * The minus movement of {@code ido} on {@code idody} as the movement screens map it: the next number, pointing back
     * at {@code ido}, its pieces and amounts negated. The callers set the reason and where it points to.
     */
    public static HSsnid minusSsnid(FindSsnIdoResponse ido, java.util.Date idody) {
        HSsnid m = new HSsnid();
        PropertyUtil.copyProperty(m, ido.getSsnid());
        m.setSsnidono(ido.getSsnidono() + 1);
        m.setSsnidody(idody);
        m.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
        m.setSyutkyen(-ido.getZgstkyen().longValue());
        m.setGnkruyen(-ido.getZgruiyen().longValue());
        m.setZgsykyen(ido.getSykykyen().negate().longValue());
        m.setSuuryou(-ido.getSuuryou());
        m.setIdmotId(ido.getSsnidId());
        m.setIdmotino(ido.getSsnidono());
        return m;
    }

    /**
     * The 2026 depreciation row of the minus movement of {@code ido}, without ZGSTKYEN/ZGRUIYEN.
     */
    public static HSykyk minusSykyk(FindSsnIdoResponse ido) {
        HSykyk ms = new HSykyk();
        PropertyUtil.copyProperty(ms, ido.getSykyk());
        ms.setSsnidId(ido.getSsnidId());
        ms.setSsnidono(ido.getSsnidono() + 1);
        ms.setKaikenen(2026);
        ms.setZgstkyen(0L);
        ms.setZgruiyen(0L);
        return ms;
    }

    /**
     * Disposes of one of the two pieces of an asset that {@link #insertAsset} made (1500 of its 3000 yen) on 2026-10-01
     * as 資産移動登録 (KanzJobuPanel) saves it: a minus movement for the reason {@code ssnidocd}.
     */
    public static void disposeOfOnePiece(long sisanId, String ssnidocd) {
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        FindSsnIdoResponse ido = movementInForce(idou, sisanId);
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        minus.setSsnid(minusSsnid(ido, Timestamp.valueOf("2026-10-01 00:00:00")));
        minus.getSsnid().setSsnidocd(ssnidocd);
        minus.getSsnid().setSuuryou(-1);
        minus.getSsnid().setSyutkyen(-1500L);
        minus.setSykyk(minusSykyk(ido));
        minus.getSykyk().setZgstkyen(1500L);
        KanzIdouUpdateRequest update = new KanzIdouUpdateRequest();
        update.setMinusSisanRequest(minus);
        assertTrue(idou.insert(update).isResult());
    }

    /**
     * Runs the batch and checks that it ended normally.
     */
    public static void executeBatch(KanzIdobAppService service, KanzIdobExecuteRequest request) throws Exception {
        waitForNormalEnd(service.executeBatch(request));
    }

    /**
     * Prints the request as data and returns the lines the print batches wrote (quotes removed); checks that the batch
     * ended normally.
     */
    public static <R extends Serializable & PrintableRequest> String[] print(GenericPrintBatchApplicationService<R> service,
            R request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = service.print(request);
        Batst batst = waitForNormalEnd(batchId);
        return BatchTestSupport.downloadData(batst).replace("\"", "").trim().split("\r?\n");
    }

    /**
     * Waits for the batch to end and checks that it ended normally.
     */
    public static Batst waitForNormalEnd(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return batst;
    }
}
