/*
 * Tab panel that edits one Code property, cdkan01, through a bordered pair of radio buttons for
 * the TAISYKKN_KARI and TAISYKKN_KASI kubun values. Getters build each component lazily and place
 * it with absolute bounds. mappingFromResponse fills the components from a loaded bean and then
 * snapshots their values as a Code. isChanged rebuilds a Code from the components through
 * getPresentCode and compares it with that snapshot, while mappingToRequest and verify pass all
 * child components to SwingUtil. mappingFromResponse must run before isChanged can compare against
 * loaded data.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 補助金コード管理パネル。
 */
public class HojokncdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 2363218515687239196L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(HojokncdKanriPanel.class);

    /** 対象勘定項目ラベル */
    private CItemLabel taisykknTaxItemLabel;

    /** 対象勘定項目ボタングループパネル */
    private ExclusiveButtonGroupPanel taisykknButtonGroupPanel;

    /** 対象勘定項目ボタングループパネル:TAISYKKN_KARI */
    private KubunRadioButton kariRadioButton;

    /** 対象勘定項目ボタングループパネル:TAISYKKN_KASI */
    private KubunRadioButton kasiRadioButton;

    /** ステ―ト変更チェック用 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * デフォルトコンストラクタ。
     */
    public HojokncdKanriPanel() {
        // initialize runs inside the constructor, so all child components exist as soon as the
        // panel is built.
        super();
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        // The panel has a fixed size and uses absolute placement: the label sits at (9, 6) and the
        // button group at x 96 on the same row.
        setSize(new Dimension(705, 120));
        add(getTaisykknTaxItemLabel());
        add(getTaisykknButtonGroupPanel());
    }

    /**
     * 対象勘定項目ラベルを取得します。
     *
     * @return 対象勘定項目ラベル。
     */
    protected CItemLabel getTaisykknTaxItemLabel() {
        // The label is created lazily, so later calls return the same instance and every caller
        // shares it.
        if (taisykknTaxItemLabel == null) {
            taisykknTaxItemLabel = new CItemLabel();
            taisykknTaxItemLabel.setLocation(new Point(9, 6));
            taisykknTaxItemLabel.setMessage("hojncodu.ilabel.taisykkn");
        }
        return taisykknTaxItemLabel;
    }

    /**
     * 対象勘定項目ボタングループパネルを取得します。
     *
     * @return 対象勘定項目ボタングループパネル。
     */
    protected ExclusiveButtonGroupPanel getTaisykknButtonGroupPanel() {
        if (taisykknButtonGroupPanel == null) {
            taisykknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group box is 201 pixels wide at x 96, and its height comes from HJConst so that
            // it matches other input rows.
            taisykknButtonGroupPanel.setBounds(new Rectangle(96, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisykknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            taisykknButtonGroupPanel.add(getKariRadioButton());
            taisykknButtonGroupPanel.add(getKasiRadioButton());
            // The mapping to Code property cdkan01 is set on the group, not on each button; the
            // list column in HojokncdCodeManager shows the same property.
            taisykknButtonGroupPanel.setMappingPropertyName("cdkan01");
            // KARI is registered as the default and is also selected at once, so a newly built
            // panel starts with KARI on.
            taisykknButtonGroupPanel.setDefaultSelectedButton(getKariRadioButton());
            getKariRadioButton().setSelected(true);
        }
        return taisykknButtonGroupPanel;
    }

    /**
     * 対象勘定項目ボタングループパネル:TAISYKKN_KARIを取得します。
     *
     * @return 対象勘定項目ボタングループパネル:TAISYKKN_KARI。
     */
    protected KubunRadioButton getKariRadioButton() {
        if (kariRadioButton == null) {
            kariRadioButton = new KubunRadioButton();
            // Both buttons share y 3 and a width from HJConst, and only their x differs
            // (TOGGLEBUTTON_X here, TOGGLEBUTTON_X2_12 for KASI), so they sit side by side.
            kariRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // This is the kubun value the button stands for, and the NAME display type selects the
            // kubun's name for display.
            kariRadioButton.setKubun(KubunHojin.TAISYKKN_KARI);
        }
        return kariRadioButton;
    }

    /**
     * 対象勘定項目ボタングループパネル:TAISYKKN_KASIを取得します。
     *
     * @return 対象勘定項目ボタングループパネル:TAISYKKN_KASI。
     */
    protected KubunRadioButton getKasiRadioButton() {
        if (kasiRadioButton == null) {
            kasiRadioButton = new KubunRadioButton();
            kasiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kasiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            kasiRadioButton.setKubun(KubunHojin.TAISYKKN_KASI);
        }
        return kasiRadioButton;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang .Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every child component is passed to SwingUtil to copy its value into request, and the
        // same object is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java .lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Order matters here: the components are filled first, so the snapshot taken below holds
        // the loaded values. Taking the snapshot first would compare later edits against stale
        // values.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // ステ―ト初期化
        Code presentCode = getPresentCode();
        // A new checker replaces the getNull() one set where the field is declared, so change
        // tracking starts from this load.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // ステ―ト変更チェック
        Code presentCode = getPresentCode();
        // The logged value and the returned value both compare the same freshly built presentCode
        // with the snapshot.
        logger.debug("補助金コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation is left to SwingUtil across all child components, and messageViewer is passed
        // through to it.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在のコードドメインモデルを取得します。
     *
     * @return 現在のコードドメインモデル。
     */
    public Code getPresentCode() {
        // A new Code is built on each call and filled only through mappingToRequest, so it
        // reflects what the components hold now and is a separate object from the snapshot.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
