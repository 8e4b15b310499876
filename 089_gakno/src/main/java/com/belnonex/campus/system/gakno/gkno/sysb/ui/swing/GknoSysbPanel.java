/*
 * Lays out a four-tab Swing screen (condition, syunou, meisai and result tabs) that searches
 * records through GknoSysbAppService and then runs a batch on a selection. The syorikbn radio
 * picks kobetsu mode, whose find goes straight to meisai rows, or ikkatsu mode, whose find returns
 * syunou rows that the user then picks from. Control flows from the find button, optionally
 * through the syunou tab's select button, to the meisai tab's execute button and the result tab.
 * The gknoSysbBatchRequest field carries the find condition through to execution, so a find must
 * come first.
 */
package com.belnonex.campus.system.gakno.gkno.sysb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CytaniComPanel;
import com.belnonex.campus.system.gakno.gkno.sysb.app.GknoSysbAppService;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindMeisaiResponse;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindSyunouRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindSyunouResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 収納情報削除パネル.
 */
public class GknoSysbPanel extends HojnExtractConPreservePanel implements StateVerifiable,
                                                                               ResponseMapper {

    /**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -2925038188197798057L;
	
	/** ロガー. */
    private static final Logger logger = Logger.getLogger(GknoSysbPanel.class);

    /** 本体タブペイン. */
    private CTabbedPane bodyTabbedPane;
    /** 抽出条件パネル. */
    private CPanel conditionPanel;
    /** 処理区分ラベル. */
    private CItemLabel syorikbnConItemLabel;
    /** 処理区分パネル. */
    private ExclusiveButtonGroupPanel syorikbnConGroupPanel;
    /** 個別ボタン. */
    private CRadioButton kobetsuConRadioButton;
    /** 一括ボタン. */
    private CRadioButton ikkatsuConRadioButton;
    /** 個別条件パネル. */
    private CPanel kobetsuConditionPanel;
    /** 収納情報枠線パネル１. */
    private CPanel syurrkInfoBorderPanel1;
    /** 指定日ラベル. */
    private CItemLabel shiteidyConItemLabel;
    /** 指定日パネル. */
    private ExclusiveButtonGroupPanel shiteidyConGroupPanel;
    /** 登録日ボタン. */
    private CRadioButton tourokdyConRadioButton;
    /** 収納日ボタン. */
    private CRadioButton syunoudyConRadioButton;
    /** 指定日パネルーFROM-TO. */
    private DateTextFieldFromToPanel shiteidyConFromToPanel;
    /** 収納区分ラベル. */
    private CItemLabel syunouknConItemLabel;
    /** 収納区分ドロップダウン. */
    private KubunComboBox syunouknConComboBox;
    /** 徴収情報枠線パネル. */
    private CPanel cyosyuInfoBorderPanel;
    /** 徴収単位パネル. */
    private CytaniComPanel conCytaniComPanel;
    /** 法人対象基本情報共通パネル. */
    private HojnTaisyBaseInfoComPanel conHojnTaisyBaseInfoComPanel;
    /** 一括条件パネル. */
    private CPanel ikkatsuConditionPanel;
    /** 収納情報枠線パネル2. */
    private CPanel syurrkInfoBorderPanel2;
    /** 登録日ラベル. */
    private CItemLabel tourokdyConItemLabel;
    /** 登録日パネルーFROM-TO. */
    private DateTextFieldFromToPanel tourokdyConFromToPanel;
    /** ０表示ラベル. */
    private CItemLabel zerodispItemLabel;
    /** ０表示パネル. */
    private ExclusiveButtonGroupPanel zerodispGroupPanel;
    /** 表示するボタン. */
    private KubunRadioButton hyoujiysRadioButton;
    /** 表示しないボタン. */
    private KubunRadioButton hyoujinoRadioButton;
    /** クリアボタン. */
    private CButton clearButton;
    /** 検索ボタン. */
    private CButton findButton;
    /** 収納タブパネル. */
    private GknoSysbSyunouPanel gknoSysbSyunouPanel;
    /** 明細タブパネル. */
    private GknoSysbMeisaiPanel gknoSysbMeisaiPanel;
    /** 結果タブパネル. */
    private BatchResultPanel batchResultPanel;
    /** 検索結果数判定ユーティリティークラス. */
    private FindResultLimitter findResultLimitter;
    /** 収納情報削除のバッチリクエスト. */
    private GknoSysbExecuteRequest gknoSysbBatchRequest = new GknoSysbExecuteRequest();

    /**
     * 収納情報削除パネルのコンストラクタ.
     */
    public GknoSysbPanel() {
        super();
        initialize();
    }

	/**
	 * Runs from the constructor right after super(). Adding the body tab pane triggers the nested
	 * chain of lazy getters, so every child component exists before initializeCompsState sets the
	 * tab states and dates.
	 */
	protected void initialize() {
        setAutoscrolls(true);
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getBodyTabbedPane());
        // initializeCompsState runs before findResultLimitter is assigned below, so it must not
        // depend on the limitter; only the find and mapping paths use it.
        initializeCompsState();

        // 検索結果判定ユーティリティークラス
        findResultLimitter = new FindResultLimitterForGakno();
        // Invoked last, after getConCytaniComPanel has registered the listener that forwards
        // taisyokn changes to taisyoknChangedAction, so the cytani panel's selection handling runs
        // with that listener already in place.
        getConCytaniComPanel().cyokkrcdComboBoxSelectedAction();
    }

    /**
     * 本体タブペインの取得.
     *
     * @return 本体タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Each getter in this class builds its component on the first call and caches it in its
        // field, so every later call returns the same instance. This pane is also what
        // getTaisyoTabbedPane hands to the base class.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
                    .getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));

            // The tab order is condition, syunou, meisai, result. The strings are message keys,
            // and initializeCompsState keeps the last three tabs disabled until a step enables
            // them.
            bodyTabbedPane.addTab("gknosysb.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("gknosysb.tabtitle.syunou", getGknoSysbSyunouPanel());
            bodyTabbedPane.addTab("gknosysb.tabtitle.meisai", getGknoSysbMeisaiPanel());
            bodyTabbedPane.addTab("gknosysb.tabtitle.result", getBatchResultPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * 抽出条件パネルの取得.
     *
     * @return 抽出条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSyorikbnConItemLabel());
            conditionPanel.add(getSyorikbnConGroupPanel());
            // The kobetsu and ikkatsu condition panels are both placed at (9, 33).
            // syorikbnChangeAction makes exactly one of them visible, and only the visible one is
            // verified and mapped.
            conditionPanel.add(getKobetsuConditionPanel());
            conditionPanel.add(getIkkatsuConditionPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 処理区分ラベル
     *
     * @return 処理区分ラベル
     */
    protected CItemLabel getSyorikbnConItemLabel() {
        if (syorikbnConItemLabel == null) {
            syorikbnConItemLabel = new CItemLabel();
            syorikbnConItemLabel.setBounds(new Rectangle(15, 6, 81, 21));
            syorikbnConItemLabel.setMessage("gknosysb.ilabel.syorikbn");
        }
        return syorikbnConItemLabel;
    }

    /**
     * 処理区分パネル
     *
     * @return 処理区分パネル
     */
    protected ExclusiveButtonGroupPanel getSyorikbnConGroupPanel() {
        if (syorikbnConGroupPanel == null) {
            syorikbnConGroupPanel = new ExclusiveButtonGroupPanel();
            syorikbnConGroupPanel.setBounds(new Rectangle(102, 6, 201, 21));
            syorikbnConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syorikbnConGroupPanel.add(getKobetsuConRadioButton());
            syorikbnConGroupPanel.add(getIkkatsuConRadioButton());
            // The change listener is added before the kobetsu button is selected below, so a
            // selection event during construction can already reach syorikbnChangeAction. That
            // action creates the condition panels lazily if they do not exist yet.
            // initializeCompsState calls it explicitly as well, so visibility is right even if no
            // event fires.
            syorikbnConGroupPanel.setDefaultSelectedButton((getKobetsuConRadioButton()));
            syorikbnConGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    syorikbnChangeAction();
                }
            });
            getKobetsuConRadioButton().setSelected(true);
        }
        return syorikbnConGroupPanel;
    }

    /**
     * 個別ボタン
     *
     * @return 個別ボタン
     */
    protected CRadioButton getKobetsuConRadioButton() {
        if (kobetsuConRadioButton == null) {
            kobetsuConRadioButton = new CRadioButton();
            // The kobetsu and ikkatsu buttons share y and width and differ only in their x
            // constant. The shiteidy and zerodisp button pairs use the same layout.
            kobetsuConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kobetsuConRadioButton.setMessage("gknosysb.radio.kobetsu");
        }
        return kobetsuConRadioButton;
    }

    /**
     * 一括ボタン
     *
     * @return 一括ボタン
     */
    protected CRadioButton getIkkatsuConRadioButton() {
        if (ikkatsuConRadioButton == null) {
            ikkatsuConRadioButton = new CRadioButton();
            ikkatsuConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            ikkatsuConRadioButton.setMessage("gknosysb.radio.ikkatsu");
        }
        return ikkatsuConRadioButton;
    }

    /**
     * 個別条件パネル
     *
     * @return 個別条件パネル
     */
    protected CPanel getKobetsuConditionPanel() {
        if (kobetsuConditionPanel == null) {
            kobetsuConditionPanel = new CPanel();
            // The height of 173 fits the two bordered panels at y 0 (height 99) and the corporate
            // target panel at y 101 (height 72): 101 + 72 = 173.
            kobetsuConditionPanel.setBounds(new Rectangle(9, 33, HJConst.PANEL_WIDTH.getIntValue(), 173));
            kobetsuConditionPanel.add(getSyurrkInfoBorderPanel1());
            kobetsuConditionPanel.add(getCyosyuInfoBorderPanel());
            kobetsuConditionPanel.add(getConHojnTaisyBaseInfoComPanel());
        }
        return kobetsuConditionPanel;
    }

    /**
     * 収納情報枠線パネル１
     *
     * @return 収納情報枠線パネル１
     */
    protected CPanel getSyurrkInfoBorderPanel1() {
        if (syurrkInfoBorderPanel1 == null) {
            syurrkInfoBorderPanel1 = new CPanel();
            syurrkInfoBorderPanel1.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            syurrkInfoBorderPanel1.setTitleLetterMessage("gknosysb.ptitle.syurrkinfo");

            syurrkInfoBorderPanel1.add(getShiteidyConItemLabel());
            syurrkInfoBorderPanel1.add(getShiteidyConGroupPanel());
            syurrkInfoBorderPanel1.add(getShiteidyConFromToPanel());
            syurrkInfoBorderPanel1.add(getSyunouknConItemLabel());
            syurrkInfoBorderPanel1.add(getSyunouknConComboBox());
        }
        return syurrkInfoBorderPanel1;
    }

    /**
     * 指定日ラベル
     *
     * @return 指定日ラベル
     */
    protected CItemLabel getShiteidyConItemLabel() {
        if (shiteidyConItemLabel == null) {
            shiteidyConItemLabel = new CItemLabel();
            shiteidyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            shiteidyConItemLabel.setMessage("gknosysb.ilabel.shiteidy");

        }
        return shiteidyConItemLabel;
    }

    /**
     * 指定日パネル
     *
     * @return 指定日パネル
     */
    protected ExclusiveButtonGroupPanel getShiteidyConGroupPanel() {
        if (shiteidyConGroupPanel == null) {
            shiteidyConGroupPanel = new ExclusiveButtonGroupPanel();
            shiteidyConGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
            shiteidyConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            shiteidyConGroupPanel.add(getTourokdyConRadioButton());
            shiteidyConGroupPanel.add(getSyunoudyConRadioButton());
            // The tourokdy button is both the group default and selected immediately.
            // shiteidyChangeAction reads this button to choose the date mapping names.
            shiteidyConGroupPanel.setDefaultSelectedButton(getTourokdyConRadioButton());
            shiteidyConGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    shiteidyChangeAction();
                }
            });
            getTourokdyConRadioButton().setSelected(true);
        }
        return shiteidyConGroupPanel;
    }

    /**
     * 登録日ボタン
     *
     * @return 登録日ボタン
     */
    protected CRadioButton getTourokdyConRadioButton() {
        if (tourokdyConRadioButton == null) {
            tourokdyConRadioButton = new CRadioButton();
            tourokdyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            tourokdyConRadioButton.setMessage("gknosysb.radio.tourokdy");
        }
        return tourokdyConRadioButton;
    }

    /**
     * 収納日ボタン
     *
     * @return 収納日ボタン
     */
    protected CRadioButton getSyunoudyConRadioButton() {
        if (syunoudyConRadioButton == null) {
            syunoudyConRadioButton = new CRadioButton();
            syunoudyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syunoudyConRadioButton.setMessage("gknosysb.radio.syunoudy");

        }
        return syunoudyConRadioButton;
    }

    /**
     * 指定日パネルーFROM-TO
     *
     * @return 指定日パネルーFROM-TO
     */
    protected DateTextFieldFromToPanel getShiteidyConFromToPanel() {
        if (shiteidyConFromToPanel == null) {
            // No mapping property names are set here. shiteidyChangeAction assigns them from the
            // tourokdy/syunoudy radio, and initializeCompsState calls it so the names exist before
            // the first find or verify.
            shiteidyConFromToPanel = new DateTextFieldFromToPanel();
            shiteidyConFromToPanel.setLocation(new Point(93, 42));
            // The names used for the From and To fields are formatted from the label's text.
            // getShiteidyConItemLabel therefore creates the label, with its message set, before
            // getText is read.
            shiteidyConFromToPanel.setNameFromDate(MessageManager.getMessage("gknosysb.ilabel.shiteidyFrom",
                    new Object[]{
                        getShiteidyConItemLabel().getText()}));
            shiteidyConFromToPanel.setNameToDate(MessageManager.getMessage("gknosysb.ilabel.shiteidyTo",
                    new Object[]{
                        getShiteidyConItemLabel().getText()}));
            shiteidyConFromToPanel.setName(getShiteidyConItemLabel().getText());
            // Both ends are marked required, and kobetsu verification runs over
            // kobetsuConditionPanel, which contains this panel through syurrkInfoBorderPanel1.
            shiteidyConFromToPanel.setInputRequiredFromDate(true);
            shiteidyConFromToPanel.setInputRequiredToDate(true);
            shiteidyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return shiteidyConFromToPanel;
    }

    /**
     * 収納区分ラベル
     *
     * @return 収納区分ラベル
     */
    protected CItemLabel getSyunouknConItemLabel() {
        if (syunouknConItemLabel == null) {
            syunouknConItemLabel = new CItemLabel();
            syunouknConItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            syunouknConItemLabel.setMessage("gknosysb.ilabel.syunoukn");
        }
        return syunouknConItemLabel;
    }

    /**
     * 収納区分ドロップダウン
     *
     * @return 収納区分ドロップダウン
     */
    protected KubunComboBox getSyunouknConComboBox() {
        if (syunouknConComboBox == null) {
            syunouknConComboBox = new KubunComboBox();
            syunouknConComboBox.setBounds(new Rectangle(93, 69, 201, 21));
            // The leading empty item lets syunoukn be left unchosen. The chosen kubun maps to the
            // request property syunoukn during kobetsu mapping.
            syunouknConComboBox.setDisplayFirstEmptyItem(true);
            syunouknConComboBox.setMappingPropertyName("syunoukn");
            syunouknConComboBox.setKubunCategory(KubunGaknoCategory.SYUNOUKN);
        }
        return syunouknConComboBox;
    }

    /**
     * 徴収情報枠線パネル
     *
     * @return 徴収情報枠線パネル
     */
    protected CPanel getCyosyuInfoBorderPanel() {
        if (cyosyuInfoBorderPanel == null) {
            cyosyuInfoBorderPanel = new CPanel();
            // Sits at x 310 beside syurrkInfoBorderPanel1 inside the kobetsu panel, with the same
            // height of 99.
            cyosyuInfoBorderPanel.setBounds(new Rectangle(310, 0, 614, 99));
            cyosyuInfoBorderPanel.setTitleLetterMessage("gknosysb.ptitle.cyosyuinfo");
            cyosyuInfoBorderPanel.add(getConCytaniComPanel());
        }
        return cyosyuInfoBorderPanel;
    }

    /**
     * 徴収単位パネル
     *
     * @return 徴収単位パネル
     */
    protected CytaniComPanel getConCytaniComPanel() {
        if (conCytaniComPanel == null) {
            conCytaniComPanel = new CytaniComPanel(true);
            conCytaniComPanel.setBounds(new Rectangle(6, 15, 288, 48));
            // 徴収単位コードの入力チェックを行う
            conCytaniComPanel.setInputCheckCytanicd(true);
            // Changes of taisyokn reported by the cytani panel are passed to the corporate target
            // panel through taisyoknChangedAction, which keeps those two kobetsu inputs in step.
            conCytaniComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
                public void taisyoknChanged(Kubun taisyokn) {
                    taisyoknChangedAction(taisyokn);
                }
            });
        }
        return conCytaniComPanel;
    }

    /**
     * 法人対象基本情報共通パネル
     *
     * @return 法人対象基本情報共通パネル
     */
    protected HojnTaisyBaseInfoComPanel getConHojnTaisyBaseInfoComPanel() {
        if (conHojnTaisyBaseInfoComPanel == null) {
            conHojnTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
            conHojnTaisyBaseInfoComPanel.setBounds(new Rectangle(0, 101, HJConst.PANEL_WIDTH.getIntValue(), 72));
        }
        return conHojnTaisyBaseInfoComPanel;
    }

    /**
     * 一括条件パネル
     *
     * @return 一括条件パネル
     */
    protected CPanel getIkkatsuConditionPanel() {
        if (ikkatsuConditionPanel == null) {
            ikkatsuConditionPanel = new CPanel();
            // Uses the same origin as the kobetsu panel so the two swap in place. Its height of 72
            // fits only syurrkInfoBorderPanel2.
            ikkatsuConditionPanel.setBounds(new Rectangle(9, 33, HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            ikkatsuConditionPanel.add(getSyurrkInfoBorderPanel2());
        }
        return ikkatsuConditionPanel;
    }

    /**
     * 収納情報枠線パネル２
     *
     * @return 収納情報枠線パネル２
     */
    protected CPanel getSyurrkInfoBorderPanel2() {
        if (syurrkInfoBorderPanel2 == null) {
            syurrkInfoBorderPanel2 = new CPanel();
            syurrkInfoBorderPanel2.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            syurrkInfoBorderPanel2.setTitleLetterMessage("gknosysb.ptitle.syurrkinfo");
            syurrkInfoBorderPanel2.add(getTourokdyConItemLabel());
            syurrkInfoBorderPanel2.add(getTourokdyConFromToPanel());
            syurrkInfoBorderPanel2.add(getZerodispItemLabel());
            syurrkInfoBorderPanel2.add(getZerodispGroupPanel());
        }
        return syurrkInfoBorderPanel2;
    }

    /**
     * 登録日ラベル
     *
     * @return 登録日ラベル
     */
    protected CItemLabel getTourokdyConItemLabel() {
        if (tourokdyConItemLabel == null) {
            tourokdyConItemLabel = new CItemLabel();
            tourokdyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            tourokdyConItemLabel.setMessage("gknosysb.ilabel.tourokdy");
        }
        return tourokdyConItemLabel;
    }

    /**
     * 登録日パネルーFROM-TO
     *
     * @return 登録日パネルーFROM-TO
     */
    protected DateTextFieldFromToPanel getTourokdyConFromToPanel() {
        if (tourokdyConFromToPanel == null) {
            tourokdyConFromToPanel = new DateTextFieldFromToPanel();
            tourokdyConFromToPanel.setLocation(new Point(93, 15));
            // Unlike the shiteidy panel, these mapping names are fixed, because ikkatsu mode
            // filters only by tourokdyFrom and tourokdyTo.
            tourokdyConFromToPanel.setMappingPropertyNameFromDate("tourokdyFrom");
            tourokdyConFromToPanel.setMappingPropertyNameToDate("tourokdyTo");
            tourokdyConFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "gknosysb.ilabel.tourokdyfrom", new Object[]{
                        getTourokdyConItemLabel().getText()}));
            tourokdyConFromToPanel.setNameToDate(MessageManager.getMessage("gknosysb.ilabel.tourokdyto",
                    new Object[]{
                        getTourokdyConItemLabel().getText()}));
            tourokdyConFromToPanel.setName(getTourokdyConItemLabel().getText());
            tourokdyConFromToPanel.setInputRequiredFromDate(true);
            tourokdyConFromToPanel.setInputRequiredToDate(true);
            tourokdyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return tourokdyConFromToPanel;
    }

    /**
     * ０表示ラベル
     *
     * @return ０表示ラベル
     */
    protected CItemLabel getZerodispItemLabel() {
        if (zerodispItemLabel == null) {
            zerodispItemLabel = new CItemLabel();
            zerodispItemLabel.setLocation(new Point(6, 42));
            // 「０表示」
            zerodispItemLabel.setMessage("gknosysb.ilabel.zerodisp");
        }
        return zerodispItemLabel;
    }

    /**
     * ０表示パネル
     *
     * @return ０表示パネル
     */
    protected ExclusiveButtonGroupPanel getZerodispGroupPanel() {
        if (zerodispGroupPanel == null) {
            zerodispGroupPanel = new ExclusiveButtonGroupPanel();
            zerodispGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            zerodispGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            zerodispGroupPanel.add(getHyoujiysRadioButton());
            zerodispGroupPanel.add(getHyoujinoRadioButton());
            // The request property zerodisp receives the kubun of the selected button. HYOUJI_NO
            // is both the default and selected right away, so a fresh screen maps HYOUJI_NO.
            zerodispGroupPanel.setMappingPropertyName("zerodisp");
            zerodispGroupPanel.setDefaultSelectedButton(getHyoujinoRadioButton());
            getHyoujinoRadioButton().setSelected(true);
        }
        return zerodispGroupPanel;
    }

    /**
     * 表示するボタン
     *
     * @return 表示するボタン
     */
    protected KubunRadioButton getHyoujiysRadioButton() {
        if (hyoujiysRadioButton == null) {
            hyoujiysRadioButton = new KubunRadioButton();
            hyoujiysRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The button shows its kubun by name and carries KubunCommon.HYOUJI_YES, which is what
            // zerodisp maps when this button is selected.
            hyoujiysRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            hyoujiysRadioButton.setKubun(KubunCommon.HYOUJI_YES);
        }
        return hyoujiysRadioButton;
    }

    /**
     * 表示しないボタン
     *
     * @return 表示しないボタン
     */
    protected KubunRadioButton getHyoujinoRadioButton() {
        if (hyoujinoRadioButton == null) {
            hyoujinoRadioButton = new KubunRadioButton();
            hyoujinoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hyoujinoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            hyoujinoRadioButton.setKubun(KubunCommon.HYOUJI_NO);
        }
        return hyoujinoRadioButton;
    }

    /**
     * クリアボタン
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));

            // The clear button routes through clearButtonAction to clear, the same reset that
            // restores dates and tab states.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });

        }
        return clearButton;
    }

    /**
     * 検索ボタン
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));

            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 収納タブパネルの取得.
     *
     * @return 収納タブパネル
     */
    protected GknoSysbSyunouPanel getGknoSysbSyunouPanel() {
        if (gknoSysbSyunouPanel == null) {
            gknoSysbSyunouPanel = new GknoSysbSyunouPanel();
            gknoSysbSyunouPanel.setBevelBorder(true);
            // The select button on the syunou tab drives selectButtonAction, which loads the
            // meisai tab from the chosen syunou rows.
            gknoSysbSyunouPanel.addSelectButtonActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });

        }
        return gknoSysbSyunouPanel;
    }

    /**
     * 明細タブパネルの取得.
     *
     * @return 明細タブパネル
     */
    protected GknoSysbMeisaiPanel getGknoSysbMeisaiPanel() {
        if (gknoSysbMeisaiPanel == null) {
            gknoSysbMeisaiPanel = new GknoSysbMeisaiPanel();
            gknoSysbMeisaiPanel.setBevelBorder(true);
            // The execute button on the meisai tab starts the batch through executeButtonAction.
            gknoSysbMeisaiPanel.addExecuteButtonActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return gknoSysbMeisaiPanel;
    }

    /**
     * 結果タブパネルの取得.
     *
     * @return 結果タブパネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 収納情報削除のアプリケーションサービスクラスを取得します。
     *
     * @return 収納情報削除サービスクラス
     */
    protected GknoSysbAppService getGknoSysbAppService() {
        // The service is looked up in the registry on each call rather than cached, so each find,
        // select and execute uses whatever instance the registry returns at that moment.
        return (GknoSysbAppService) ApplicationServiceRegistry
                .getServiceObject(GknoSysbAppService.class);
    }

    /**
     * 処理区分選択時処理
     */
    protected void syorikbnChangeAction() {
        // Only the kobetsu button is tested. Any state other than kobetsu selected shows the
        // ikkatsu panel.
        boolean isKobetsu = getKobetsuConRadioButton().isSelected();
        getKobetsuConditionPanel().setVisible(isKobetsu);
        getIkkatsuConditionPanel().setVisible(!isKobetsu);
    }

    /**
     * 処理対象が変更された時のアクション
     *
     * @param taisyokn
     *            処理対象区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        // The corporate target panel receives the new taisyokn kubun as soon as the cytani panel
        // reports it.
        getConHojnTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
    }

    /**
     * 指定日選択時処理
     */
    protected void shiteidyChangeAction() {
        // Switches which request properties the shared date range fills. With tourokdy selected, a
        // kobetsu find sets tourokdyFrom and tourokdyTo; otherwise it sets syunoudyFrom and
        // syunoudyTo. mappingFromResponse later relies on tourokdyFrom being null to tell these
        // two cases apart.
        if (getTourokdyConRadioButton().isSelected()) {
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("tourokdyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("tourokdyTo");
        } else {
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("syunoudyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("syunoudyTo");
        }
    }

    /**
     * クリアボタンイベント.
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 検索ボタンイベント.
     */
    protected void findButtonAction() {

        // verify checks only the visible mode's panel. On failure a dialog over the condition
        // panel reports the problem and no service call is made.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // Kobetsu searches meisai rows directly and skips the syunou tab. Ikkatsu searches syunou
        // rows, from which the user then selects.
        if (getKobetsuConRadioButton().isSelected()) {
            GknoSysbFindMeisaiRequest request = new GknoSysbFindMeisaiRequest();
            // This also records the request as the batch condition and hands it to the limitter
            // before the service call.
            mappingToFindRequest(request);

            List<GknoSysbFindMeisaiResponse> responseList =
                getGknoSysbAppService().findSyunouMeisaiInfoList(request);
            // On success only the meisai tab is enabled, so results from an earlier syunou list or
            // batch become unreachable. On an empty result, cheackFindResultsSize has already
            // disabled all three tabs.
            if (cheackFindResultsSize(responseList)) {
                getGknoSysbMeisaiPanel().setResultResponseList(responseList);
                getBodyTabbedPane().setEnabledComponent(getGknoSysbSyunouPanel(), false);
                getBodyTabbedPane().setEnabledComponent(getGknoSysbMeisaiPanel(), true);
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getGknoSysbMeisaiPanel());

            }
        } else {
            GknoSysbFindSyunouRequest request = new GknoSysbFindSyunouRequest();
            mappingToFindRequest(request);
            List<GknoSysbFindSyunouResponse> responseList =
                getGknoSysbAppService().findSyunouInfoList(request);

            // On success only the syunou tab is enabled. The meisai tab stays off until a
            // selection there loads it.
            if (cheackFindResultsSize(responseList)) {
                getGknoSysbSyunouPanel().setResultResponseList(responseList);
                getBodyTabbedPane().setEnabledComponent(getGknoSysbSyunouPanel(), true);
                getBodyTabbedPane().setEnabledComponent(getGknoSysbMeisaiPanel(), false);
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getGknoSysbSyunouPanel());
            }
        }
    }

    /**
     * 選択ボタンイベント.
     */
    protected void selectButtonAction() {
        // メッセージエリアクリア
        getMessageViewer().clear();

        // The meisai request is built from the rows chosen on the syunou tab. gknoSysbBatchRequest
        // is not touched here, so it keeps the syunou condition from the last ikkatsu find.
        GknoSysbFindMeisaiRequest request = new GknoSysbFindMeisaiRequest();

        getGknoSysbSyunouPanel().mappingToMeisaiRequest(request);
        // Unlike findButtonAction, no limit check runs here, so the whole returned list goes to
        // the meisai tab. The extra true argument is passed only on this path.
        List<GknoSysbFindMeisaiResponse> responseList =
            getGknoSysbAppService().findSyunouMeisaiInfoList(request);
        getGknoSysbMeisaiPanel().setResultResponseList(responseList, true);

        // An empty list disables the meisai and result tabs but leaves the syunou tab enabled, so
        // the user can pick other rows.
        if (responseList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(getGknoSysbSyunouPanel());
            getBodyTabbedPane().setEnabledComponent(getGknoSysbMeisaiPanel(), false);
            getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        } else {
            getBodyTabbedPane().setEnabledComponent(getGknoSysbMeisaiPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getGknoSysbMeisaiPanel());
        }
    }

    /**
     * 実行ボタンイベント.
     */
    protected void executeButtonAction() {
        // 明細入力チェック
        if (!getGknoSysbMeisaiPanel().verify(getMessageViewer())) {
            // The error dialog is anchored to the condition panel even though the checked input is
            // on the meisai tab.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 確認ダイアログの表示
        Object[] msg ={MessageManager.getMessage("gknosysb.batch.dialog.message", new Object[0])};
        // Nothing is sent unless the answer is YES. NO or closing the dialog leaves every tab as
        // it was.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager
                .getMessage("gknosysb.batch.dialog.title", new Object[0]),
                JOptionPane.YES_NO_OPTION);
        // 判定
        if (result == JOptionPane.YES_OPTION) {
            try {

                // The meisai tab's choices are added to the batch request that already holds the
                // condition from the last mappingToFindRequest. The same field object is reused on
                // every execution.
                getGknoSysbMeisaiPanel().mappingToExecuteRequest(gknoSysbBatchRequest);

                // バッチ処理を実行
                getBatchResultPanel().clear();
                // The result panel is cleared first, so output from a previous run does not mix
                // with the preview of what executeBatch returns.
                getBatchResultPanel().startPreview(
                    getGknoSysbAppService().executeBatch(gknoSysbBatchRequest));

                // After a run the meisai tab is disabled, so another execution needs a new find or
                // a new selection to enable it again.
                getBodyTabbedPane().setEnabledComponent(getGknoSysbMeisaiPanel(), false);
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());

            } catch(Exception ex) {
                // Any exception from mapping or executing is only logged here. Tab states reached
                // before the failure stay as they were.
                logger.error(ex, "収納情報削除実行中にエラーが発生しました。", new Object[0]);
            }
        }
    }

    /**
     * 検索実行のパラメータ(抽出条件タブ→検索リクエスト)のマッピング.
     *
     * @param request
     *          検索リクエスト
     */
    protected void mappingToFindRequest(GknoSysbFindSyunouRequest request) {
        // Ikkatsu mapping reads only the ikkatsu panel, so the tourokdy dates and zerodisp come
        // from its children. Values left in the hidden kobetsu inputs are ignored.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getIkkatsuConditionPanel()});
        findResultLimitter.setCount(request);
        // バッチリクエストに検索条件を設定する
        gknoSysbBatchRequest.setMeisaiRequest(null);
        // The batch request keeps exactly one condition: this syunou request, with any earlier
        // meisai request cleared just before.
        gknoSysbBatchRequest.setSyunouRequest(request);
    }

    /**
     * 検索実行のパラメータ(抽出条件タブ→検索リクエスト)のマッピング.
     *
     * @param request
     *          検索リクエスト
     */
    protected void mappingToFindRequest(GknoSysbFindMeisaiRequest request) {
        // Kobetsu mapping reads the four kobetsu inputs, so the date range lands in whichever
        // From/To names shiteidyChangeAction assigned most recently.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            getShiteidyConFromToPanel(), getSyunouknConComboBox(), getConCytaniComPanel(),
            getConHojnTaisyBaseInfoComPanel()});
        findResultLimitter.setCount(request);
        // バッチリクエストに検索条件を設定する
        gknoSysbBatchRequest.setMeisaiRequest(request);
        // This mirrors the ikkatsu overload: the meisai request replaces any earlier syunou
        // request in the batch request.
        gknoSysbBatchRequest.setSyunouRequest(null);
    }

    /**
     * 検索結果リストのチェックする.
     * <p/>
     * 実行結果の件数が０件の場合、あるいは検索結果上限をオーバ（オーバ件数は切り捨て）した場合、その旨をユーザに通知する。
     *
     * @param list
     *            検索結果のリスト
     * @return true：チェック正常、false：チェックエラー
     */
    protected <T> boolean cheackFindResultsSize(List<T> list) {
        // Only an empty list makes this return false. An over-limit list, as reported by adjust,
        // adds a warning carrying getFindMaxCount and still returns true. For example, if the
        // limit were 100 and 120 rows came back, the user sees a warning showing 100 and the list
        // is still displayed.
        boolean result = true;

        //  検索結果が上限値を超えた場合、上限値までの件数で一覧を表示すること。
        if (!findResultLimitter.adjust(list)) {
            addWarnMessage(null, "gknosysb.excess.error.message",
                new Object[] {findResultLimitter.getFindMaxCount()});
        }

        // 結果チェック
        if (list.size() == 0) {
            // An empty result disables all three later tabs, which also cuts off access to results
            // from a previous find.
            result = false;
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getGknoSysbSyunouPanel(), false);
            getBodyTabbedPane().setEnabledComponent(getGknoSysbMeisaiPanel(), false);
            getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        }
        return result;
    }

    /**
     * このコンポーネントの入力状態のvalidateを実行する.
     *
     * @param messageViewer
     *            検証時メッセージ出力先のビューア。チェックで問題があった場合にここに表示される
     * @return バリデートがOKの場合はtrue、それ意外の場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared first, so the viewer afterwards holds only messages from this
        // check.
        messageViewer.clear();
        // If neither radio is selected, result stays true and nothing is checked.
        if (getKobetsuConRadioButton().isSelected()) {
            result = SwingUtil.verifyStates(messageViewer, new Component[] {getKobetsuConditionPanel()});

        } else if (getIkkatsuConRadioButton().isSelected()) {
            result = SwingUtil.verifyStates(messageViewer, new Component[] {getIkkatsuConditionPanel()});
        }
        return result;
    }

    /**
     * 画面情報をクリアする.
     */
    @Override
    public void clear() {
        // super.clear resets the base class state. initializeCompsState then restores the dates,
        // the disabled tabs, the panel visibility and the date mapping names.
        super.clear();
        getMessageViewer().clear();
        initializeCompsState();
    }

    /**
     * 画面コンポーネントの初期化状態を設定します。
     */
    protected void initializeCompsState() {
        // All three later tabs start disabled, so nothing beyond the condition tab is usable until
        // a find succeeds.
        getBodyTabbedPane().setEnabledComponent(getGknoSysbSyunouPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getGknoSysbMeisaiPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // Both date panels start as a one-day range, with From and To set to the same adjusted
        // current system date.
        Date date = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        getShiteidyConFromToPanel().setDateFromDate(date);
        getShiteidyConFromToPanel().setDateToDate(date);
        getTourokdyConFromToPanel().setDateFromDate(date);
        getTourokdyConFromToPanel().setDateToDate(date);

        // These are called explicitly so panel visibility and the shiteidy mapping names match the
        // current radios even when no change event has fired.
        syorikbnChangeAction();
        shiteidyChangeAction();
    }
    /**
     * 検索リクエストから画面項目へマッピングする。
     *
     * @param response レスポンスオブジェクト
     */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 個別条件の場合
        if (response instanceof GknoSysbFindMeisaiRequest){

            // Only GknoSysbFindMeisaiRequest counts as a kobetsu condition. Anything else,
            // including a GknoSysbFindSyunouRequest, takes the ikkatsu branch.
            getKobetsuConRadioButton().setSelected(true);

            // 登録日指定か収納日指定かを判断する
            boolean useTourokdy = ((GknoSysbFindMeisaiRequest)response).getTourokdyFrom()!= null;

            // A non-null tourokdyFrom means the condition was mapped with tourokdy chosen, because
            // shiteidyChangeAction maps the dates to tourokdyFrom and tourokdyTo only in that
            // case. The radio is set before the values are copied, so the group's change listener
            // can switch the date panel's names first.
            if(useTourokdy){
                getTourokdyConRadioButton().setSelected(true);
            }else{
                getSyunoudyConRadioButton().setSelected(true);
            }
            // Copies the request back into the same four kobetsu inputs that mappingToFindRequest
            // read from.
            SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getShiteidyConFromToPanel(), getSyunouknConComboBox(), getConCytaniComPanel(),
                getConHojnTaisyBaseInfoComPanel()});


        } else {
            // 一括条件
            getIkkatsuConRadioButton().setSelected(true);
            // Copies the request back through the ikkatsu panel, which restores the tourokdy dates
            // and zerodisp.
            SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getIkkatsuConditionPanel()});

        }

        // The same object is returned unchanged.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {
        // This base-class hook delegates to verify, so it too clears the viewer and checks only
        // the visible mode's panel.
        return verify(messageViewer);
    }

    /**
     * 検索リクエストを戻します。
     *
     * @return オブジェクト検索リクエストのインスタンス
     */
    @Override
    protected Object getFindRequest() {

        // Returns a blank request typed by the current mode. setMappingPanelToXml relies on this
        // type to pick the matching mappingToFindRequest overload.
        if (getKobetsuConRadioButton().isSelected()) {
            return new GknoSysbFindMeisaiRequest();
        }
        return new GknoSysbFindSyunouRequest();
    }

    /**
    * {@inheritDoc}
    */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
   	 // The base class works with the same body pane that holds the four tabs.
   	 return getBodyTabbedPane();
   }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Filling a request here goes through mappingToFindRequest, so it also overwrites
        // gknoSysbBatchRequest and passes the request to the limitter, just as a find does.
        // Anything that is not a meisai request is cast to GknoSysbFindSyunouRequest.
        if (requestObj instanceof GknoSysbFindMeisaiRequest){
        	mappingToFindRequest((GknoSysbFindMeisaiRequest) requestObj);

        } else{
        	mappingToFindRequest((GknoSysbFindSyunouRequest) requestObj);

        }
        // The filled request is returned as the same object that was passed in.
        return requestObj;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {
    	// Restores the screen from a stored request through mappingFromResponse, which also
    	// switches the mode and date radios.
    	mappingFromResponse(request);

    }
}
