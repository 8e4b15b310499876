/*
 * Builds a two-tab Swing screen whose first tab gathers print conditions and whose second tab
 * shows a print preview, then sends those conditions to SignJybpAppService. The constructor calls
 * initialize, which reaches every child component through lazy getters that create each one on
 * first call, so the whole tree exists once construction ends. Pressing print verifies four
 * condition groups, asks for confirmation, maps the condition tab's components into a
 * SignJybpRequest and passes the service's returned id to the preview panel, which is then
 * selected and enabled. Clear resets inherited state, returns to the first tab and disables the
 * preview tab again.
 */
package com.belnonex.campus.system.nyusi.sign.jybp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.AtepPositionDPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.SiknstcdVariousPanel;
import com.belnonex.campus.system.nyusi.sign.jybp.app.SignJybpAppService;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 受験番号シール出力機能の画面パネルクラスです。
 * <P>
 *
 */
public class SignJybpPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable, RequestMapper {

    /**
     * Shared by the instance methods to log the print request, the request mapping steps and
     * failures caught in printAction.
     */
    protected static final Logger logger = Logger
            .getLogger(SignJybpPanel.class);

    private static final long serialVersionUID = -6418391938105995758L;

    /** コントロールタブ */
    private CTabbedPane controlTabbedPane = null;

    /** 条件タブ用パネル */
    private CPanel conditionPanel = null;

    /** 印刷パネル */
    private PrintPanel printPanel = null;

    /** 印刷ボタン */
    private CButton printButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel = null;

    /** 受験券情報パネル */
    private CPanel jybpBasePanel = null;

    /** 入試区分情報パネル */

    private NykeiInfoPanel nykeiInfoPanel = null;

    /**
     * Titled frame at the top left that only wraps the NykeiInfoPanel; it is one of the four
     * groups checked by findVerify.
     */
    private CPanel nykeiPanel = null;

    /** 受験番号情報部品パネル */
    private JyukennoVariousPanel jukennoVariousPanel = null;

    /** 入試補足パネル */
    private CPanel nyhosokPanel = null;

    /** 会場パネル */
    private KaijoComboBox kaijyoPanel = null;

    /**
     * Label for the JyukennoVariousPanel row; like the other item labels it is created inside its
     * parent frame's getter rather than through a getter of its own.
     */
    private CItemLabel jukennoItemLabel = null;

    /** 試験室ラベル */
    private CItemLabel shikenshituItemLabel = null;

    /** 出力位置情報パネル */
    private CPanel positionPanel = null;

    /** ATEP出力位置部品パネル */
    private AtepPositionDPanel atepPositionDPanel = null;

    /** 試験室情報部品パネル */
    private SiknstcdVariousPanel siknstcdVariousPanel = null;

    /** 会場パネルラベル */
    private CItemLabel kaijyoCItemLabel = null;

    /** 判定結果コード情報部品コンボボックス */
    private CodeComboBox hanteResultComboBox = null;

    /** 判定結果コードラベル */
    private CItemLabel hanteResultItemLabel = null;

    /** 出力制御パネル */
    private SignJybpInjiPanel signJybpInjiPanel = null;

    /**
     * Titled frame holding injiSeigyoItemLabel and the SignJybpInjiPanel; findVerify checks it as
     * a whole.
     */
    private CPanel injiSeigyoPanel = null;

    /** 印字制御ラベル */
    private CItemLabel injiSeigyoItemLabel = null;

    /**
     * Extra search conditions bound to KubunCommon.TABLE_NSGNJY, created in getExtendFindPanel and
     * placed beside the nykei frame.
     */
    private ExtendFindPanel extendFindPanel = null;

    /**
     * 新しいSignJybpPanelオブジェクトを初期化します。
     */
    public SignJybpPanel() {
        super();
        // Builds the entire component tree right after super(), because initialize reaches every
        // lazy getter through getControlTabbedPane and getConditionPanel.
        this.initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The 952 by 573 size leaves room for the control tabs, which are placed at x 1 with width
        // 950 and so end at x 951 inside the panel.
        this.setSize(new Dimension(952, 573));
        this.add(this.getControlTabbedPane(), null);
    }

    /**
     * コントロールタブの生成メソッドです。
     * @return コントロールタブ
     */
    protected CTabbedPane getControlTabbedPane() {
        if (this.controlTabbedPane == null) {
            this.controlTabbedPane = new CTabbedPane();
            this.controlTabbedPane.setLocation(new Point(1, 0));
            this.controlTabbedPane.setSize(new Dimension(950, 573));
            // The condition tab is added first, so it sits at index 0, which
            // isConditionPanelSelected relies on; the titles are passed as keys.
            this.controlTabbedPane.addTab("signjybp.title.maintab",
                    null, this.getConditionPanel(), null);
            this.controlTabbedPane.addTab("signjybp.title.resulttab",
                    null, this.getPrintPreviewPanel(), null);
            this.controlTabbedPane.setEnabledAt(this.controlTabbedPane
                    .indexOfComponent(this.getConditionPanel()), true);
            // The preview tab starts disabled; printAction enables it only after a print request
            // returns, and clear disables it again.
            this.controlTabbedPane.setEnabledAt(this.controlTabbedPane
                    .indexOfComponent(this.getPrintPreviewPanel()), false);
        }
        return this.controlTabbedPane;
    }

    /**
     * 条件パネルの生成メソッドです。
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            // Each child carries its own location and size. The groups stack down the left column
            // at y 6, 162, 264, 312, 360 and 408, each starting 3 pixels below the previous one;
            // for example 162 + 99 = 261, so the next begins at 264.
            this.conditionPanel.add(this.getNykeiPanel(), null);
            // Sits to the right of the nykei frame: 9 + 304 + 6 = 319.
            this.conditionPanel.add(this.getExtendFindPanel(),null);
            this.conditionPanel.add(this.getNyhosokPanel(), null);
            this.conditionPanel.add(this.getJybpBasePanel(), null);
            this.conditionPanel.add(this.getInjiSeigyoPanel(), null);
            this.conditionPanel.add(this.getPositionPanel(), null);
            // The clear and print buttons share y 510, with clear at x 700 to the left of print at
            // x 784.
            this.conditionPanel.add(this.getClearButton(), null);
            this.conditionPanel.add(this.getPrintPanel(), null);
            this.conditionPanel.add(this.getPrintButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 入試区分情報パネルの生成メソッドです。
     * @return 入試区分情報パネル
     */
    protected CPanel getNykeiPanel() {
        if (this.nykeiPanel == null) {
            this.nykeiPanel = new CPanel();
            this.nykeiPanel.setLocation(new Point(9, 6));
            this.nykeiPanel.setSize(new Dimension(304, 153));
            this.nykeiPanel.setTitleLetterMessage(
                    "signjybp.title.nyukeitai");
            this.nykeiPanel.add(this.getNykeiInfoPanel(), null);
        }
        return this.nykeiPanel;
    }

    /**
     * 入試区分情報パネルの部品パネルの生成メソッドです。
     * @return 入試区分情報パネルの部品パネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (this.nykeiInfoPanel == null) {
            this.nykeiInfoPanel = new NykeiInfoPanel();
            this.nykeiInfoPanel.setLocation(new Point(6, 15));
            this.nykeiInfoPanel.setSize(new Dimension(288, 131));
        }
        return this.nykeiInfoPanel;
    }

    /**
     * 入試補足パネルの生成メソッドです。
     * @return 入試補足パネル
     */
    protected CPanel getNyhosokPanel() {
        if (this.nyhosokPanel == null) {
            // The three labels are created before the frame, and the shikenshitu label must exist
            // before getSiknstcdVariousPanel is called below, because that getter reads its text.
            this.kaijyoCItemLabel = new CItemLabel();
            // Rows are 27 pixels apart (15, 42, 69) with 21-pixel-high fields, leaving a 6-pixel
            // gap; the matching inputs use the same y values at x 93.
            this.kaijyoCItemLabel.setLocation(new Point(6, 15));
            this.kaijyoCItemLabel.setSize(new Dimension(81, 21));
            this.kaijyoCItemLabel.setMessage(
                    "signjybp.label.kaijo");
            this.shikenshituItemLabel = new CItemLabel();
            this.shikenshituItemLabel.setLocation(new Point(6, 42));
            this.shikenshituItemLabel.setSize(new Dimension(81, 21));
            this.shikenshituItemLabel.setMessage(
                    "signjybp.label.shikenshitu");
            this.hanteResultItemLabel = new CItemLabel();
            this.hanteResultItemLabel.setLocation(new Point(6, 69));
            this.hanteResultItemLabel.setSize(new Dimension(81, 21));
            this.hanteResultItemLabel.setMessage(
                    "signjybp.label.hanteicd");
            this.nyhosokPanel = new CPanel();
            this.nyhosokPanel.setLocation(new Point(9, 162));
            this.nyhosokPanel.setSize(new Dimension(459, 99));
            this.nyhosokPanel.setTitleLetterMessage(
                    "signjybp.label.syosaijyoho");
            this.nyhosokPanel.add(this.kaijyoCItemLabel, null);
            this.nyhosokPanel.add(this.getKaijyoPanel(), null);
            this.nyhosokPanel.add(this.shikenshituItemLabel, null);
            this.nyhosokPanel.add(this.getSiknstcdVariousPanel(), null);
            this.nyhosokPanel.add(this.hanteResultItemLabel, null);
            this.nyhosokPanel.add(this.getHanteResultComboBox(), null);
        }
        return this.nyhosokPanel;
    }

    /**
     * 会場パネルの生成メソッドです。
     * @return 会場パネル
     */
    protected KaijoComboBox getKaijyoPanel() {
        if (this.kaijyoPanel == null) {
            this.kaijyoPanel = new KaijoComboBox();
            this.kaijyoPanel.setLocation(new Point(93, 15));
            this.kaijyoPanel.setSize(new Dimension(201, 21));
            // Shows an empty first item, so nothing has to be chosen here.
            this.kaijyoPanel.setDisplayFirstEmptyItem(true);
            // Names the request property, kaijyocd, that this combo's value is mapped to when
            // components are mapped into a request.
            kaijyoPanel.setMappingPropertyName("kaijyocd");
        }
        return this.kaijyoPanel;
    }

    /**
     * 試験室情報部品パネルの生成メソッドです。
     * @return 試験室情報部品パネル
     */
    protected SiknstcdVariousPanel getSiknstcdVariousPanel() {
        if (this.siknstcdVariousPanel == null) {
            this.siknstcdVariousPanel = new SiknstcdVariousPanel();
            this.siknstcdVariousPanel.setLocation(new Point(93, 42));
            this.siknstcdVariousPanel.setSize(new Dimension(360, 21));
            // Reads the text of shikenshituItemLabel, so this getter needs getNyhosokPanel to have
            // created that label first; getNyhosokPanel calls it only after doing so, and an
            // earlier call would dereference a null field.
            this.siknstcdVariousPanel.setInputTextFieldName(this.shikenshituItemLabel
                    .getText());
        }
        return this.siknstcdVariousPanel;
    }

    /**
     * 判定結果コード情報部品コンボボックスの生成メソッドです。
     * @return 判定結果コード情報部品コンボボックス
     */
    protected CodeComboBox getHanteResultComboBox() {
        if (this.hanteResultComboBox == null) {
            this.hanteResultComboBox = new CodeComboBox();
            this.hanteResultComboBox.setLocation(new Point(93, 69));
            this.hanteResultComboBox.setSize(new Dimension(201, 21));
            this.hanteResultComboBox.setDisplayFirstEmptyItem(true);
            // Entries come from the KubunNyusi.CODE_GOHIHANTEI code category, with an empty first
            // item, and the choice maps to the hanteicd request property.
            this.hanteResultComboBox
                    .setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
            hanteResultComboBox.setMappingPropertyName("hanteicd");
        }
        return this.hanteResultComboBox;
    }

    /**
     * 受験券情報パネルの生成メソッドです。
     * @return 受験券情報パネル
     */
    protected CPanel getJybpBasePanel() {
        if (this.jybpBasePanel == null) {
            this.jukennoItemLabel = new CItemLabel();
            this.jukennoItemLabel.setLocation(new Point(6, 15));
            this.jukennoItemLabel.setSize(new Dimension(81, 21));
            this.jukennoItemLabel.setMessage(
                    "signjybp.label.jukenno");
            this.jybpBasePanel = new CPanel();
            this.jybpBasePanel.setLocation(new Point(9, 264));
            this.jybpBasePanel.setSize(new Dimension(459, 45));
            this.jybpBasePanel.setTitleLetterMessage(
                    "signjybp.title.jyukenno");
            this.jybpBasePanel.add(this.getJukennoVariousPanel(), null);
            this.jybpBasePanel.add(this.jukennoItemLabel, null);
        }
        return this.jybpBasePanel;
    }

    /**
     * 受験番号情報部品パネルの生成メソッドです。
     * @return 受験番号情報部品パネル
     */
    protected JyukennoVariousPanel getJukennoVariousPanel() {
        if (this.jukennoVariousPanel == null) {
            this.jukennoVariousPanel = new JyukennoVariousPanel();
            this.jukennoVariousPanel.setLocation(new Point(93, 15));
            this.jukennoVariousPanel.setSize(new Dimension(360, 21));
        }
        return this.jukennoVariousPanel;
    }

    /**
     * 印字制御パネルの生成メソッドです。
     * @return 印字制御パネル
     */
    protected CPanel getInjiSeigyoPanel() {
        if (this.injiSeigyoPanel == null) {
            this.injiSeigyoItemLabel = new CItemLabel();
            this.injiSeigyoItemLabel.setLocation(new Point(6, 15));
            this.injiSeigyoItemLabel.setSize(new Dimension(81, 21));
            this.injiSeigyoItemLabel.setMessage(
                    "signjybp.ilabel.syuturyoku");
            this.injiSeigyoPanel = new CPanel();
            this.injiSeigyoPanel.setLocation(new Point(9, 312));
            this.injiSeigyoPanel.setSize(new Dimension(459, 45));
            this.injiSeigyoPanel.add(this.getSignJybpInjiPanel(), null);
            this.injiSeigyoPanel.setTitleLetterMessage(
                    "signjybp.ilabel.injisegyo");
            this.injiSeigyoPanel.add(this.injiSeigyoItemLabel, null);
        }
        return this.injiSeigyoPanel;
    }

    /**
     * 出力制御パネルの生成メソッドです。
     * @return 出力制御パネル
     */
    protected SignJybpInjiPanel getSignJybpInjiPanel() {
        if (this.signJybpInjiPanel == null) {
            this.signJybpInjiPanel = new SignJybpInjiPanel();
            this.signJybpInjiPanel.setLocation(new Point(93, 15));
            this.signJybpInjiPanel.setSize(new Dimension(300, 21));
        }
        return this.signJybpInjiPanel;
    }

    /**
     * 出力位置情報パネルの生成メソッドです。
     * @return 出力位置情報パネル
     */
    protected CPanel getPositionPanel() {
        if (this.positionPanel == null) {
            this.positionPanel = new CPanel();
            this.positionPanel.setLocation(new Point(9, 360));
            this.positionPanel.setSize(new Dimension(459, 45));
            this.positionPanel.setTitleLetterMessage(
                    "signjybp.label.insatuposion");
            // This frame is not among the groups passed to SwingUtil.verifyStates by findVerify.
            this.positionPanel.add(this.getJybpPositionDPanel(),null);
        }
        return this.positionPanel;
    }

    /**
     * ATEP出力位置部品パネルの生成メソッドです。
     * @return ATEP出力位置部品パネル
     */
    protected AtepPositionDPanel getJybpPositionDPanel() {
        if (this.atepPositionDPanel == null) {
            this.atepPositionDPanel = new AtepPositionDPanel();
            this.atepPositionDPanel.setLocation(new Point(6, 15));
            this.atepPositionDPanel.setSize(new Dimension(368, 21));
        }
        return this.atepPositionDPanel;
    }

    /**
     * 印刷プレビューパネルの生成メソッドです。
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            // Created with no settings; printAction clears it and starts a preview with the id
            // returned by printSignJybpList.
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    /**
     * サービスを実行します。
     * <P>
     * @return ジョブID
     * @throws Exception 何らかの継続不可能例外
     */
    protected Long printSignJybpList()
            throws Exception {
        // The service is looked up from the registry on each call rather than held in a field.
        SignJybpAppService service = (SignJybpAppService) ApplicationServiceRegistry
                .getServiceObject(SignJybpAppService.class);
        SignJybpRequest request = new SignJybpRequest();
        // Only the condition tab's components are mapped here, whereas mappingToRequest maps from
        // this panel's own components.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // Any exception from the lookup, the mapping or the print call propagates to printAction,
        // which logs it.
        return service.print(request);
    }

    /**
     * 印刷ボタンを生成します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(784, 510));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // Verification runs here and again inside printAction, so printAction stays
                    // guarded when called directly; on failure here the error dialog is anchored
                    // to this whole panel.
                    if (SignJybpPanel.this.verify(getMessageViewer())) {
                        SignJybpPanel.this.printAction();
                    } else {
                        SwingUtil.showErrorInfoDialog(SignJybpPanel.this);
                    }
                }});
        }
        return this.printButton;
    }

    /**
     * 印刷イベント処理です。
     */
    protected void printAction() {
        // When printAction is called directly and verification fails, the error dialog is anchored
        // to the condition panel instead.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }
        Object[] msg = { MessageManager.getMessage("signjybp.msg.printD",
                new Object[0]) };
        // Only YES continues; NO or closing the dialog (CLOSED_OPTION) returns without clearing
        // the preview or sending a request.
        int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
                msg, MessageManager.getMessage("signjybp.title.printD",
                        new Object[0]), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // Old preview content is cleared before the request is sent. If printSignJybpList
            // throws, the catch runs before the tab switch, so the preview stays cleared, the
            // condition tab stays selected and the preview tab keeps its enabled state.
            this.getPrintPreviewPanel().clear();
            this.getPrintPreviewPanel().startPreview(this.printSignJybpList());
            this.getControlTabbedPane().setSelectedComponent(this
                    .getPrintPreviewPanel());
            this.getControlTabbedPane().setEnabledComponent(
                    this.getPrintPreviewPanel(), true);
        } catch (Exception e) {
            // Failures are only logged; this block shows no dialog to the user.
            logger.error(e, "受験番号シール出力中にエラーが発生しました。", new Object[0]);
        }
    }

    /* (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
     * (com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to findVerify, so every verify call also clears the viewer's earlier messages.
        return findVerify(messageViewer);
    }

    /**
     * 条件タブが選択されているかを判定します。
     * @return true：条件タブ選択中、 false：それ以外
     */
    protected boolean isConditionPanelSelected() {
        // Index 0 is the condition tab because getControlTabbedPane adds it first.
        if (this.getControlTabbedPane().getSelectedIndex() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 基本情報チェックです。
     * <P>
     * @param messageViewer チェック結果のメッセージを表示するビューア
     * @return true：チェックOK、 false：チェックNG
     */
    protected boolean findVerify(MessageViewer messageViewer) {
        // Cleared first so messages from a previous check do not remain beside the new ones.
        messageViewer.clear();
        // Only the nykei, nyhosok, jybp base and inji seigyo frames are checked; the extend find,
        // position and print panels are not passed in.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                this.getNykeiPanel(), this.getNyhosokPanel(),
                this.getJybpBasePanel(), this.getInjiSeigyoPanel() });
    }

    /**
     * クリアボタンを生成します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(700, 510));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear, which other callers can also reach through
                    // StateClearable.
                    SignJybpPanel.this.clear();
            }});
        }
        return clearButton;
    }

    /**
     * Resets inherited state through super.clear, then restores the tab state set at construction:
     * condition tab selected, preview tab disabled and messages cleared.
     */
    public void clear() {
        super.clear();
        this.getControlTabbedPane().setSelectedComponent(this.getConditionPanel());
        this.getControlTabbedPane().setEnabledAt(this.getControlTabbedPane()
                .indexOfComponent(this.getPrintPreviewPanel()), false);
        this.getMessageViewer().clear();
    }

    /**
     * 印刷パネルを生成します。
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            // Spans nearly the full width (925) below the left-column groups, starting at 360 + 45
            // + 3 = 408.
            this.printPanel.setLocation(new Point(9, 408));
            this.printPanel.setSize(new Dimension(925, 45));
        }
        return this.printPanel;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Maps from this panel's own components rather than the condition panel's, unlike
            // printSignJybpList.
            SwingUtil.mappingComponentsToRequest(request, this.getComponents());
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            // Any mapping failure, checked or unchecked, is rethrown as IllegalArgumentException
            // with the original as cause; on success the same instance that was passed in is
            // returned.
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands the base class the same control tabs that hold the condition and preview pages.
        return this.getControlTabbedPane();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a fresh, empty SignJybpRequest on each call, so callers never share one
        // instance.
        return new SignJybpRequest();
    }

    /**
     * 拡張検索部品パネルの生成メソッドです。
     * @return 拡張検索部品パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // Tied to KubunCommon.TABLE_NSGNJY through the constructor, and sized 304 by 153 to
            // match the nykei frame beside it.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            this.extendFindPanel.setLocation(new Point(319, 6));
            this.extendFindPanel.setSize(new Dimension(304, 153));
            this.extendFindPanel.setTitleLetterMessage(
                    "signsgnp.title.extend");
        }
        return this.extendFindPanel;
    }
}
