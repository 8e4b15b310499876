/*
 * Builds the search-condition screen for this download by placing an application-condition panel,
 * an item-condition panel, a tabbed pane of further conditions and an output-info panel. Each
 * child is created lazily by its own getter. The application-condition panel reports changes of
 * its "kaikenen" property back here, and this panel forwards the new value to the item-condition
 * panel. When a search runs, verify checks every child component. mappingToRequest copies the
 * children's values into the request and then sets fixed access properties and data of the current
 * user. mappingFromResponse fills the children back from a response.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinNouhinKensyuConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.OutputInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

public class BupnKnydConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper, PropertyChangeListener {

    private static final long serialVersionUID = 3441592213389836438L;

    private SinseConditionPanel sinseConditionPanel;

    private BupinConditionPanel bupinConditionPanel;

    private CTabbedPane findTabbedPane;

    private BupinNouhinKensyuConditionPanel nouhinKensyuConditionPanel;

    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

    private ExtendFindPanel extendfindPanel;

    private OutputInfoPanel outputInfoPanel;

    /**
     * \zñ¾iXRstH[cjCXÏ·.
     */
    public BupnKnydConditionPanel() {
        // Children are created in initialize, so they exist as soon as the constructor returns.
        initialize();
    }

    /**
     * ú»ðs.
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(935, 375));
        // Because each getter creates its panel on first call, getBupinConditionPanel can read the
        // kaikenen value from the application-condition panel whichever of them is added first.
        this.add(getSinseConditionPanel(), null);
        this.add(getBupinConditionPanel(), null);
        this.add(getFindTabbedPane(), null);
        this.add(getOutputInfoPanel(), null);
    }

    /**
     * ¿«·[YIðÊ[å.
     *
     * @return sinseConditionPanel
     */
    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            sinseConditionPanel = new SinseConditionPanel();
            sinseConditionPanel.setLocation(new Point(9, 6));
            sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
            sinseConditionPanel.setSize(903, sinseConditionPanel.getSize().height);
            // Fixes the kind of application and the refer mode, the same constants that
            // setKengenRequest later writes into the request.
            sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue(), KubunYsnsk.KINOUCHANGE_REFER.getValue());
            // Without this registration propertyChange would never see kaikenen changes, and the
            // item-condition panel would keep its initial value.
            sinseConditionPanel.addPropertyChangeListener(this);
        }
        return sinseConditionPanel;
    }

    /**
     * Ê[å.
     *
     * @return bupinConditionPanel
     */
    protected BupinConditionPanel getBupinConditionPanel() {
        if (bupinConditionPanel == null) {
            bupinConditionPanel = new BupinConditionPanel();
            bupinConditionPanel.setLocation(new Point(9, 134));
            bupinConditionPanel.setSize(new Dimension(591, 168));
            // Seeds the item-condition panel with the current input so it matches before any
            // change event arrives.
            bupinConditionPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());
        }
        return bupinConditionPanel;
    }

    /**
     * IðÚ^u«Ê[å.
     *
     * @return findTabbedPane
     */
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(606, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
            findTabbedPane.addTab("bupnknyd.tabtitle.nouhinkensyu", getNouhinKensyuConditionPanel());
            findTabbedPane.addTab("bupnknyd.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
            // The extension tab is added only when there are extension items, so the pane holds
            // either two tabs or three.
            if (getExtendFindPanel().getExtndList().size() != 0) {
                findTabbedPane.addTab("bupnknyd.tabtitle.extendinfo", getExtendFindPanel());
            }
        }
        return findTabbedPane;
    }

    /**
     * [iå³pðÊ[å.
     *
     * @return nouhinKensyuConditionPanel
     */
    protected BupinNouhinKensyuConditionPanel getNouhinKensyuConditionPanel() {
        if (nouhinKensyuConditionPanel == null) {
            nouhinKensyuConditionPanel = new BupinNouhinKensyuConditionPanel();
            nouhinKensyuConditionPanel.setLocation(new Point(9, 135));
            nouhinKensyuConditionPanel.setSize(new Dimension(903, 72));
        }
        return nouhinKensyuConditionPanel;
    }

    /**
     * ¿«ÚÊ[å.
     *
     * @return sinseSyosaiConditionPanel
     */
    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
        }
        return sinseSyosaiConditionPanel;
    }

    /**
     * gÝ£ÚpÊ[å.
     *
     * @return extendfindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
            // Five extension item panels are stacked 27 pixels apart, at y = 6, 33, 60, 87 and
            // 114.
            extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HBUPIN);
            extendfindPanel.setLocation(new Point(0, 0));
            extendfindPanel.setSize(new Dimension(304, 269));
            extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // The era used for date items is taken from the operation setting rather than fixed
            // here.
            extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }

        return extendfindPanel;
    }

    /**
     * ô[apÊ[ÌC[W\¦[å.
     *
     * @return outputInfoPanel
     */
    protected OutputInfoPanel getOutputInfoPanel() {
        if (outputInfoPanel == null) {
            outputInfoPanel = new OutputInfoPanel();
            outputInfoPanel.setLocation(new Point(9, 304));
        }
        return outputInfoPanel;
    }

    /**
     * R|[lgð±°ÄÆ[juÊÉÝèµÜ·B
     *
     * @param request Xgæ¾×ÌÀð[v·éÆ[jO(main panel)
     * @return Ç.
     * @throws IllegalArgumentException vXÌÏ·Éæè ÛÉtb´ªí¹é.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Component values are mapped first, so the fixed values set afterwards in
        // setKengenRequest override any component value with the same property name.
        setKengenRequest(SwingUtil.mappingComponentsToRequest(request, this.getComponents()));
        return request;
    }

    /**
     * R|[lgð±°ÄÅTé©·éµAÂ±äÈçÆ[jOB
     *
     * @param <T> PJetB(æ¾jÉ½¾è©³ìÉÌÄê
     * @param request Tpé_
     */
    protected <T> void setKengenRequest(T request) {
        // FA1
        PropertyUtil.setProperty(request, "ywbsyflg", Boolean.TRUE);

        // XsF@Ì
        PropertyUtil.setProperty(request, "kinouchange", KubunYsnsk.KINOUCHANGE_REFER.getValue());

        // Ádé_
        PropertyUtil.setProperty(request, "ysfindkn", KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue());

        // î§ÂíÌÅ·§[U´çÌÝè
        KikanUser user = (KikanUser) UserManager.get();
        // UserManager.get() must return a KikanUser here, or the cast throws ClassCastException.
        // The kyosyoid is looked up through the service from the user's kojin id.
        PropertyUtil.setProperty(request, "kyosyoid", getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
        // A user with no role codes gets a one-element list holding "" instead of an empty list,
        // so yakuwacdList in the request is never empty.
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            PropertyUtil.setProperty(request, "yakuwacdList", dummyList);
        } else {
            PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());
        }
    }

    /**
     * vpeB ÏXC xi[ÚZbg.
     *
     * @param evt vpeB Ïu¯b÷é¿·é PropertyChangeEvent
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only "kaikenen" events are handled; every other property change is ignored. The new
        // value must be an Integer, or the cast throws.
        if (evt.getPropertyName().equals("kaikenen")) {
            getBupinConditionPanel().setKaikenen((Integer) evt.getNewValue());
        }
    }

    /**
     * 'ÈúìÁÉ½øY¹æ¾·é.
     *
     * @return ìÉÌÄ ysnskComAppService
     */
    protected YsnskComAppService getYsnskComAppService() {
        // The service is fetched from the registry on every call rather than being kept in a
        // field.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * R|[l³·é.
     *
     * @return ^³(TRUE)A(FALSE)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Returns true only if SwingUtil.verifyStates accepts every child component, reporting
        // problems through messageViewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * R|[læé.
     *
     * @param <T> PJetB(æ¾jÉ½¾è©³ìÉÌÄê
     * @param response Mer_
     * @return Ç.
     * @throws IllegalArgumentException vXÌÏ·Éæè ÛÉtb´ªí¹é.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast is unchecked, so a mapping result of another type fails only where the caller
        // uses it.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
