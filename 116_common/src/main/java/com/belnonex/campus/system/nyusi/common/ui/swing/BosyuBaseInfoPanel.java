/*
 * Builds a composite panel with a recruitment-year input, a reception-period selector and a name
 * search field, each placed at fixed coordinates. Clearing, request mapping, response mapping and
 * verification are all handed to SwingUtil together with every direct child returned by
 * getComponents. Each child is created by its getter on first call and reused afterwards, so
 * initialize and outside callers always share the same instances. During construction the year
 * panel's default is loaded from the user environment's entrance-exam settings under the key
 * "bosyunen".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 入試出願共通情報パネル。<br>
 *
 */
public class BosyuBaseInfoPanel extends CPanel implements StateClearable,
    RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 406358570993458854L;

    /**
     * Child components; each stays null until its getter first runs, and every later call returns
     * that same instance.
     */
    private CItemLabel bosyuNendoLabel;
    private BosyunenPanel bosyunenPanel;
    private CItemLabel uketukidItemLabel;
    private UketukidVariousPanel uketukidVariousPanel;
    private MultiSearchFieldPanel shimeiMultiSearchFieldPanel;

    /**
     * デフォルトコンストラクタ。
     */
    public BosyuBaseInfoPanel() {
        // All layout and child creation happen inside the constructor, so a subclass overriding
        // initialize runs before its own field initializers.
        initialize();
    }

    /**
     * 当クラスの初期化処理を行います。
     */
    protected void initialize() {
        // The getter creates the year panel on this first call, and setDefaultBosyunen also writes
        // the value into its spinner at once. BosyunenPanel already reads the same key in its own
        // initialize, so here the same environment value is applied a second time.
        this.getBosyunenPanel().setDefaultBosyunen(
            UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "bosyunen"));
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(459, 78));
        this.setPreferredSize(new Dimension(288, 129));
        // Each child is placed by the location or bounds set in its getter; the null constraint
        // passes no layout hint.
        this.add(getBosyuNendoLabel(), null);
        this.add(getBosyunenPanel(), null);
        this.add(getUketukidItemLabel(), null);
        this.add(getUketukidVariousPanel(), null);
        this.add(getShimeiMultiSearchFieldPanel(), null);

    }

    /**
     * 「募集年度」ラベルを返す。
     * 
     * @return bosyuNendoLabel
     */
    protected CItemLabel getBosyuNendoLabel() {
        if (bosyuNendoLabel == null) {
            bosyuNendoLabel = new CItemLabel();
            // setMessage takes a message key rather than display text; the year spinner inside
            // BosyunenPanel is named from the same key.
            bosyuNendoLabel.setMessage("ilabel.bosyunen");
            bosyuNendoLabel.setLocation(new Point(0, 0));
        }
        return bosyuNendoLabel;
    }

    /**
     * 募集年度パネルを返す。
     * 
     * @return the bosyunenPanel
     */
    public BosyunenPanel getBosyunenPanel() {
        if (bosyunenPanel == null) {
            bosyunenPanel = new BosyunenPanel();
            // The input column starts at x 87, the same as the reception-period panel below, to
            // the right of the labels at x 0.
            bosyunenPanel.setBounds(new Rectangle(87, 0, 147, 21));
            // Makes the year required, so the spinner's own required check applies when
            // verification reaches it.
            bosyunenPanel.setInputRequired(true);
        }
        return bosyunenPanel;
    }

    /**
     * 受付期ラベルを返す。
     * 
     * @return uketukidItemLabel
     */
    protected CItemLabel getUketukidItemLabel() {
        if (uketukidItemLabel == null) {
            uketukidItemLabel = new CItemLabel();
            uketukidItemLabel.setMessage("bosyu.ilabel.uketukid");
            // The second row starts at y 27, below the 21-pixel-high year row.
            uketukidItemLabel.setLocation(new Point(0, 27));
        }
        return uketukidItemLabel;
    }

    /**
     * 受付期をリストするパネルを返す。
     * 
     * @return the uketukidVariousPanel
     */
    public UketukidVariousPanel getUketukidVariousPanel() {
        if (uketukidVariousPanel == null) {
            uketukidVariousPanel = new UketukidVariousPanel();
            uketukidVariousPanel.setLocation(new Point(87, 27));
            // Names the component with the same message key used by its label.
            uketukidVariousPanel.setName("bosyu.ilabel.uketukid");
        }
        return uketukidVariousPanel;
    }

    /**
     * 氏名パネルを返す。
     * 
     * @return the shimeiMultiSearchFieldPanel
     */
    public MultiSearchFieldPanel getShimeiMultiSearchFieldPanel() {
        if (shimeiMultiSearchFieldPanel == null) {
            shimeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
            // Third row at y 51; x -3 places the panel three pixels left of the label column.
            shimeiMultiSearchFieldPanel.setLocation(new Point(-3, 51));
            shimeiMultiSearchFieldPanel
                .setLabelText("bosyu.ilabel.shimei");
            // Request and response mapping use "shimei" as this field's property name.
            shimeiMultiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiMultiSearchFieldPanel
                .setToolTipText("bosyu.tooltip.shimeiCKE");
            // Names the inner text field with the label key, as the other inputs here are named.
            shimeiMultiSearchFieldPanel.getSearchTextField().setName(
                "bosyu.ilabel.shimei");
        }
        return shimeiMultiSearchFieldPanel;
    }

    // *******************************インターフェースの実装****************************

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Clearing of every direct child is delegated to SwingUtil in a single call.
        SwingUtil.clearState(this.getComponents());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected before any mapping. SwingUtil's return value is ignored, and
        // the same request object is returned so calls can be chained.
        Assert.notNull(request, "requestにnullを指定することはできません");
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response)
        throws IllegalArgumentException {
        // Same contract as mappingToRequest: null is rejected, and the argument itself is returned
        // after the children have been mapped from it.
        Assert.notNull(response, "responseにnullを指定することはできません");
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The result is whatever verifyStates reports across all children, with any messages sent
        // to messageViewer.
        result = SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }

}
