/*
 * Tests the disposal batch service and its screen. setUp inserts one asset through insertAsset
 * under a test user. Each service test lists the asset and builds a request with listedAndRequest,
 * sets the continuation kind and any optional fields, runs executeBatch, and then reads the new
 * movement row 2 by SQL. The screen test subclasses KanzJobbPanel, locates the partner field at
 * the position of the idob panel, and checks that mappingToRequest carries the partner. Partner
 * and person rows created by a test are deleted at its end.
 */
package com.belnonex.campus.system.kanza.kanz.jobb;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.executeBatch;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.listedAndRequest;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdPanel;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.jobb.app.KanzJobbAppService;
import com.belnonex.campus.system.kanza.kanz.jobb.ui.swing.KanzJobbPanel;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.ssnr.app.KanzSsnrAppService;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrIdoResponse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;

import org.junit.Before;
import org.junit.Test;

/**
 * 除却・売却一括処理: each chosen asset's whole movement row in force is taken off by a minus movement with no
 * receiving row.
 */
public class KanzJobbAppServiceTest {

    /**
     * Each test instance gets its own asset id, and the asset number below is built from it.
     */
    private final long sisanId = TestIds.unique(958000, 1000, 1);

    private final String sisanNo = "H50S" + sisanId;

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.user("h50test");
        // The asset is created with department "B50", which each test passes again when listing
        // it. The disposal assertions expect it to hold 2 pieces worth 3000 yen.
        insertAsset(sisanId, sisanNo, "B50");
    }

    @Test
    public void disposesOfTheWholeAsset() throws Exception {
        KanzJobbAppService service = ApplicationServiceRegistry.getServiceObject(KanzJobbAppService.class);
        KanzIdobExecuteRequest request = listedAndRequest(service, sisanId, sisanNo, "B50");
        // The continuation kind is set to YES before execution in each service test.
        request.setKeizokkn(KubunHojin.KEIZOKKN_YES.getValue());
        request.getSsnid().setBkykkzcd("K9");
        executeBatch(service, request);

        // the minus row takes everything and names no receiving row; there is no plus row
        assertEquals(-2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).intValue());
        // The minus amount equals the whole 3000 yen, so nothing is left on the asset.
        assertEquals(-3000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue());
        assertEquals(null, sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId));
        assertEquals("K9", sql("SELECT BKYKKZCD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId));
        // Only two movement rows exist, the acquisition and the minus row, so no plus row was
        // written.
        assertEquals(2, ((Number) sql("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SISAN_ID = ?", sisanId)).intValue());
    }

    /** 除却・売却一括処理: a 売却先 registered through the partner field's new-entry dialog is registered and kept on the disposal. */
    @Test
    public void keepsTheBuyerRegisteredOnTheScreen() throws Exception {
        KanzJobbAppService service = ApplicationServiceRegistry.getServiceObject(KanzJobbAppService.class);
        KanzIdobExecuteRequest request = listedAndRequest(service, sisanId, sisanNo, "B50");
        request.setKeizokkn(KubunHojin.KEIZOKKN_YES.getValue());
        // A new, unsaved partner of kind GYOSY with a name unique to this asset, plus its
        // representative person, are both placed on the request for the batch to register.
        HTrhks trhks = new HTrhks();
        trhks.setTrhkskkn(KubunHojin.TRHKSKKN_GYOSY.getValue());
        trhks.setThknamC("buyer " + sisanId);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("rep");
        request.setHTrhks(trhks);
        request.setKojin(kojin);
        executeBatch(service, request);

        // Reads the partner id from the minus row's BKKSK_ID and the person id from the partner
        // row. The person row is then deleted before the partner row.
        Object trhksId = sql("SELECT BKKSK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId);
        Object kojinId = sql("SELECT KOJIN_ID FROM H_TRHKSTBL WHERE TRHKS_ID = ?", trhksId);
        assertEquals("buyer " + sisanId, sql("SELECT THKNAM_C FROM H_TRHKSTBL WHERE TRHKS_ID = ?", trhksId));
        sql("DELETE FROM KOJINTBL WHERE KOJIN_ID = ?", kojinId);
        sql("DELETE FROM H_TRHKSTBL WHERE TRHKS_ID = ?", trhksId);
    }

    /**
     * 除却・売却一括処理 → 固定資産照会: the 異動事由 and the 売却先 chosen on the screen are kept on the disposal, so the
     * inquiry's movement history shows them (before, the batch dropped both).
     */
    @Test
    public void keepsTheReasonAndThePartnerChosenOnTheScreen() throws Exception {
        // Inserts a partner row whose id equals the asset id, with code "JB"+id. The finally block
        // removes it even if an assertion fails.
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, SHIMEI_C, UPDATENO) VALUES (?, ?, 'buyer', 1)", sisanId, "JB" + sisanId);
        try {
            KanzJobbAppService service = ApplicationServiceRegistry.getServiceObject(KanzJobbAppService.class);
            KanzIdobExecuteRequest request = listedAndRequest(service, sisanId, sisanNo, "B50");
            request.setKeizokkn(KubunHojin.KEIZOKKN_YES.getValue());
            request.getSsnid().setSidryucd("R9");
            // bkkskId takes an int, so the long asset id is narrowed to point at the partner
            // inserted above.
            request.getSsnid().setBkkskId((int) sisanId);
            executeBatch(service, request);

            FindHSisanDetailRequest find = new FindHSisanDetailRequest();
            find.setSisanId(sisanId);
            KanzSsnrIdoResponse disposal = null;
            // Walks the inquiry's movement history and keeps the entry numbered 2, the disposal; a
            // later match replaces an earlier one.
            for (KanzSsnrIdoResponse ido : ApplicationServiceRegistry.getServiceObject(KanzSsnrAppService.class).findSearchList(find)
                    .getIdoResponse()) {
                disposal = Integer.valueOf(2).equals(ido.getSsnidono()) ? ido : disposal;
            }
            // Joins the reason code and the partner name so that one assertion checks both values.
            assertEquals("R9/buyer", disposal.getSidryucd() + "/" + disposal.getShimeiC());
        } finally {
            sql("DELETE FROM H_TRHKSTBL WHERE TRHKS_ID = ?", sisanId);
        }
    }

    /** 会計移動情報予約: the 売却先 the user registers in the partner field shown on the screen goes into the 実行 request. */
    @Test
    public void sendsThePartnerEnteredOnTheScreen() {
        // Registers a global login user, with a function name and environment properties, before
        // the screen is constructed.
        KikanUser user = new KikanUser("h50test");
        user.setKinounam("KanzJobb");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        Screen screen = new Screen();
        // as picking 振替 for 開始移動事由 does (ssnidoCodeComboBoxAction; the test database holds no such code)
        screen.idob().setVisible(true);
        // The idob panel's bounds, taken within the info panel. The component found one pixel
        // inside its top-left corner is the panel the user sees at that place.
        Rectangle idob = screen.idob().getBounds();
        // the partner field of the panel the user sees at that place, filled as its new-entry dialog fills it
        TrhkskcdPanel partner = partnerIn(screen.info().getComponentAt(idob.x + 1, idob.y + 1));
        // Filling the partner and person as the dialog does must make the mapped request carry a
        // partner.
        partner.setTrhks(new HTrhks());
        partner.setKojin(new Kojin());

        assertNotNull(screen.request().getHTrhks());
    }

    /**
     * Depth-first search that returns the first TrhkskcdPanel found, or null. Children that are
     * not containers are skipped.
     */
    private static TrhkskcdPanel partnerIn(Component component) {
        if (component instanceof TrhkskcdPanel) {
            return (TrhkskcdPanel) component;
        }
        for (Component child : ((Container) component).getComponents()) {
            TrhkskcdPanel found = child instanceof Container ? partnerIn(child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** the screen with its 検索条件 tab left empty (its file-drop fields need a display) */
    private static class Screen extends KanzJobbPanel {
        private static final long serialVersionUID = 1L;
        /**
         * Created on first call instead of in a field initializer. Because the field has no
         * initializer, a panel assigned while the superclass constructor runs is not overwritten
         * afterwards.
         */
        private CPanel conditionPanel;

        @Override
        protected CPanel getConditionPanel() {
            if (conditionPanel == null) {
                conditionPanel = new CPanel();
            }
            return conditionPanel;
        }

        /**
         * Exposes the protected movement-info panel to the test.
         */
        CPanel info() {
            return getIdouInfoPanel();
        }

        /**
         * Exposes the protected idob panel, whose bounds the test uses to locate the partner
         * field.
         */
        CPanel idob() {
            return getIdobPanel();
        }

        /**
         * Runs the screen's own mapping into the execute request.
         */
        KanzIdobExecuteRequest request() {
            return mappingToRequest();
        }
    }
}
