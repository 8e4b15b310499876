/*
 * Shows an edit form for one asset-detail record, builds every widget lazily through its getter,
 * and writes the edited values back into the same response bean the fields were loaded from. A
 * caller creates the dialog, optionally passing the current list size to cap the score spinner. It
 * then calls setOperationType to show either the score field (insert) or the branch-number field
 * (any other operation), and setResponse to fill the fields. Determine validates, maps the main
 * panel back into the response, composes the facility name, and clears the cancel flag before
 * disposing. Cancel and close dispose with the flag still true, so the caller reads isCancelFlg
 * afterwards to learn whether the response was updated.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * <p>
 * 資産明細画面ダイアログ
 * </p>
 */
public class SisanMeisaiDialog extends AbstractSisanTabDialog implements StateVerifiable {

    private static final long serialVersionUID = -5826539760614626260L;

    /** 得点上限値 */
    private static final int POINT_MAX_VALUE = 9999;

    /** baseContentPanel */
    private CPanel baseContentPanel;

    /** bodySplitPane */
    private JSplitPane bodySplitPane;

    /** mainPanel */
    private CPanel mainPanel;

    /** ssnedanoItemLabel */
    private CItemLabel ssnedanoItemLabel;

    /** ssnedanoLabel */
    private CLabel ssnedanoLabel;

    /** pointItemLabel */
    private CItemLabel pointItemLabel;

    /** pointSpinner */
    private NumberIntegerSpinner pointSpinner;

    /** busyocdItemLabel */
    private CItemLabel busyocdItemLabel;

    /** hojnCodePanel */
    private HojnCodePanel hojnCodePanel;

    /** tntsyIdItemLabel */
    private CItemLabel tntsyIdItemLabel;

    /** tantsynoPanel */
    private TantsynoPanel tantsynoPanel;

    /** campusTatemnKyositComPanel */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    /** ssnmsnamItemLabel */
    private CItemLabel ssnmsnamItemLabel;

    /** ssnmsnamTextField */
    private CTextField ssnmsnamTextField;

    /** ssnmsrmkItemLabel */
    private CItemLabel ssnmsrmkItemLabel;

    /** ssnmsrmkScrollPane */
    private JScrollPane ssnmsrmkScrollPane;

    /** ssnmsrmkTextArea */
    private CTextArea ssnmsrmkTextArea;

    /** closeButton */
    private CButton closeButton;

    /** cancelButton */
    private CButton cancelButton;

    /** determineButton */
    private CButton determineButton;

    /** messagePanel */
    private MessagePanel messagePanel;

    /** 資産明細情報 */
    private FindHSsnmsListResponse response;

    /** 動作区分 */
    private OperationType operationType;

    /** キャンセルフラグ */
    private boolean cancelFlg = true;

    /** 得点上限値 */
    private Integer pointMax;

    /**
     * コンストラクター
     */
    public SisanMeisaiDialog() {
        // The default constructor leaves pointMax null, so the score spinner is built with a null
        // upper bound.
        super();
        initialize();
    }

    /**
     * コンストラクター
     * 
     * @param owner 親のFrame
     */
    public SisanMeisaiDialog(Frame owner) {
        // Like the default constructor, this one never sets pointMax, so the spinner's upper bound
        // stays null.
        super(owner);
        initialize();
    }

    /**
     * コンストラクター
     * 
     * @param owner 親のFrame
     * @param listsize 現在のリスト件数
     */
    public SisanMeisaiDialog(Frame owner, int listsize) {
        super(owner);
        // 得点上限値の設定
        setMaxPoint(listsize);
        // setMaxPoint must run before initialize, because initialize builds the whole component
        // tree and getPointSpinner reads getPointMax only once, when the spinner is created; with
        // the order reversed the spinner's maximum would be fixed as null.
        initialize();
    }

    /**
     * 
     * 初期化処理
     * 
     */
    protected void initialize() {
        // Installing the content pane calls getBaseContentPanel, which through the nested getters
        // creates every component in one pass; later getter calls return those same instances.
        this.setSize(472, 402);
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * Each getter creates its component on first call and caches it in the field, so components
     * can be requested in any order and the same instance is shared by layout, mapping and
     * verification.
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The split pane is disabled so its divider cannot be dragged; the divider at 296
            // keeps the form above and the message panel below.
            bodySplitPane.setDividerLocation(296);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(468, 372));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Components are placed with absolute setLocation calls; the score pair and the
            // branch-number pair share the same positions, which works because setOperationType
            // makes only one pair visible.
            mainPanel.add(getPointItemLabel());
            mainPanel.add(getPointSpinner());
            mainPanel.add(getSsnedanoItemLabel());
            mainPanel.add(getSsnedanoLabel());
            mainPanel.add(getBusyocdItemLabel());
            mainPanel.add(getHojnCodePanel());
            mainPanel.add(getTntsyIdItemLabel());
            mainPanel.add(getTantsynoPanel());
            mainPanel.add(getCampusTatemnKyositComPanel());
            mainPanel.add(getSsnmsnamItemLabel());
            mainPanel.add(getSsnmsnamTextField());
            mainPanel.add(getSsnmsrmkItemLabel());
            mainPanel.add(getSsnmsrmkScrollPane());
            mainPanel.add(getCloseButton());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    protected CItemLabel getSsnedanoItemLabel() {
        if (ssnedanoItemLabel == null) {
            ssnedanoItemLabel = new CItemLabel();
            // 資産枝番
            ssnedanoItemLabel.setMessage("sisanmeisai.ilabel.ssnedano");
            // Same position as the score label; the two never show together.
            ssnedanoItemLabel.setLocation(new Point(6, 9));
        }
        return ssnedanoItemLabel;
    }

    protected CLabel getSsnedanoLabel() {
        if (ssnedanoLabel == null) {
            ssnedanoLabel = new CLabel();
            ssnedanoLabel.setLocation(new Point(93, 9));
            // Read-only display filled from the response property ssnedano by setResponse; it
            // takes no input.
            ssnedanoLabel.setSize(new Dimension(45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 資産枝番
            ssnedanoLabel.setMappingFromPropertyName("ssnedano");
        }
        return ssnedanoLabel;
    }

    protected CItemLabel getPointItemLabel() {
        if (pointItemLabel == null) {
            pointItemLabel = new CItemLabel();
            // 得点
            pointItemLabel.setMessage("sisanmeisai.ilabel.tensuu");
            pointItemLabel.setLocation(new Point(6, 9));
        }
        return pointItemLabel;
    }

    protected NumberIntegerSpinner getPointSpinner() {
        if (pointSpinner == null) {
            // 得点
            pointSpinner = new NumberIntegerSpinner(null, 1, getPointMax(), 1);
            pointSpinner.setLocation(new Point(93, 9));
            pointSpinner.setSize(new Dimension(50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 必須項目とする
            pointSpinner.setInputRequired(true);
            // マッピングプロパティ
            pointSpinner.setMappingPropertyName("point");
            // The item label's text becomes the component name; the label getter sets its message
            // before the text is read here.
            pointSpinner.setName(getPointItemLabel().getText());
        }
        return pointSpinner;
    }

    protected CItemLabel getBusyocdItemLabel() {
        if (busyocdItemLabel == null) {
            busyocdItemLabel = new CItemLabel();
            // 部署
            busyocdItemLabel.setMessage("sisanmeisai.ilabel.codnamr");
            busyocdItemLabel.setLocation(new Point(6, 36));
        }
        return busyocdItemLabel;
    }

    protected HojnCodePanel getHojnCodePanel() {
        if (hojnCodePanel == null) {
            // The department label's text is handed to the code panel at construction, after the
            // label getter has set its message.
            hojnCodePanel = new HojnCodePanel(KubunCommon.CODE_SYOKUINBUSYO, getBusyocdItemLabel().getText());
            hojnCodePanel.setLocation(new Point(93, 36));
            hojnCodePanel.setSize(new Dimension(366, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Binds the entered code to busyocd and the looked-up name to codnamR in the response.
            hojnCodePanel.setMappingPropertyName("busyocd", "codnamR");

            // Department codes are limited to 6 characters of input.
            hojnCodePanel.getSinglePanel().getInputTextField().setLimitLength(6);
            hojnCodePanel.getCodnamLabel().setSize(new Dimension(258, 21));
            hojnCodePanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return hojnCodePanel;
    }

    protected CItemLabel getTntsyIdItemLabel() {
        if (tntsyIdItemLabel == null) {
            tntsyIdItemLabel = new CItemLabel();
            // 担当者
            tntsyIdItemLabel.setMessage("sisanmeisai.ilabel.tntnamr");
            tntsyIdItemLabel.setLocation(new Point(6, 63));
        }
        return tntsyIdItemLabel;
    }

    protected TantsynoPanel getTantsynoPanel() {
        if (tantsynoPanel == null) {
            tantsynoPanel = new TantsynoPanel();
            tantsynoPanel.setLocation(new Point(93, 63));
            tantsynoPanel.setSize(new Dimension(366, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            tantsynoPanel.setMappingPropertyName("tantsyno", "tntnamR");
            // Person-in-charge numbers are limited to 10 characters of input.
            tantsynoPanel.getSinglePanel().getInputTextField().setLimitLength(10);
            tantsynoPanel.getTntnamRLabel().setSize(new Dimension(258, 21));
            tantsynoPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantsynoPanel;
    }

    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            // No size is set here; its campus, building and room combo boxes are read later by
            // setHstbsyNameMapping.
            campusTatemnKyositComPanel.setLocation(new Point(6, 90));
        }
        return campusTatemnKyositComPanel;
    }

    protected CItemLabel getSsnmsnamItemLabel() {
        if (ssnmsnamItemLabel == null) {
            ssnmsnamItemLabel = new CItemLabel();
            // 資産明細
            ssnmsnamItemLabel.setMessage("sisanmeisai.ilabel.ssnmsnam");
            ssnmsnamItemLabel.setLocation(new Point(6, 171));
        }
        return ssnmsnamItemLabel;
    }

    protected CTextField getSsnmsnamTextField() {
        if (ssnmsnamTextField == null) {
            ssnmsnamTextField = new CTextField();
            ssnmsnamTextField.setLocation(new Point(93, 171));
            ssnmsnamTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_30.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // マッピングプロパティ
            ssnmsnamTextField.setMappingPropertyName("ssnmsnam");
            // メモ項目なので日本語入力を有効にする
            ssnmsnamTextField.setKanjiInputMode(true);
            // 資産明細名
            ssnmsnamTextField.setLimitLength(30);
            // Like the other inputs, the field is named after its item label's text.
            ssnmsnamTextField.setName(getSsnmsnamItemLabel().getText());
        }
        return ssnmsnamTextField;
    }

    protected CItemLabel getSsnmsrmkItemLabel() {
        if (ssnmsrmkItemLabel == null) {
            ssnmsrmkItemLabel = new CItemLabel();
            // 資産明細備考
            ssnmsrmkItemLabel.setMessage("sisanmeisai.ilabel.ssnmsrmk");
            ssnmsrmkItemLabel.setLocation(new Point(6, 197));
        }
        return ssnmsrmkItemLabel;
    }

    protected JScrollPane getSsnmsrmkScrollPane() {
        if (ssnmsrmkScrollPane == null) {
            ssnmsrmkScrollPane = new JScrollPane();
            ssnmsrmkScrollPane.setLocation(new Point(93, 197));
            // 資産明細備考
            ssnmsrmkScrollPane.setSize(new Dimension(366, 63));
            // The vertical scrollbar is always shown, even when the remark fits.
            ssnmsrmkScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            ssnmsrmkScrollPane.setViewportView(getSsnmsrmkTextArea());
        }
        return ssnmsrmkScrollPane;
    }

    protected CTextArea getSsnmsrmkTextArea() {
        if (ssnmsrmkTextArea == null) {
            ssnmsrmkTextArea = new CTextArea();
            // マッピングプロパティ
            ssnmsrmkTextArea.setMappingPropertyName("ssnmsrmk");
            ssnmsrmkTextArea.setName(getSsnmsrmkItemLabel().getText());

            // 単語単位での右端での折り返しを有効にする
            ssnmsrmkTextArea.setLineWrap(true);
            // Wrapping is by word, so a word is moved whole to the next line rather than split at
            // the right edge.
            ssnmsrmkTextArea.setWrapStyleWord(true);

            // メモ項目なので日本語入力を有効にする
            ssnmsrmkTextArea.setKanjiInputMode(true);

            // 資産明細備考
            ssnmsrmkTextArea.setLimitLength(100);
        }
        return ssnmsrmkTextArea;
    }

    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 266));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // changeDisplayReference is the only place in this class that makes it visible.
            closeButton.setVisible(false);// デフォルトでは非表示
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Closing behaves exactly like cancel, leaving cancelFlg true.
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(225, 266));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(309, 266));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the message viewer makes it the target for messages shown
            // by this dialog.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 
     * [閉じる]
     * 
     */
    protected void closeButtonAction() {
        // [キャンセル]処理と同じ.
        // フラグは初期値（キャンセルボタン押下）で
        cancelButtonAction();
    }

    /**
     * [キャンセル]処理
     */
    protected void cancelButtonAction() {
        // Disposing here leaves cancelFlg at its initial true, so callers treat both cancel and
        // close as no change.
        dispose();
    }

    /**
     * [決定]処理
     */
    protected void determineButtonAction() {
        // メッセージクリア
        getMessagePanel().clear();
        // チェック
        if (!this.verify(getMessagePanel())) {
            // On failed verification the error dialog is shown and the method returns before
            // mapping, so the response is untouched, the dialog stays open and cancelFlg stays
            // true.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Values of the main panel's components are written into the response object held by this
        // dialog; the message panel is not included.
        SwingUtil.mappingComponentsToRequest(getResponse(), new Component[] {getMainPanel() });

        // 施設名の設定
        setHstbsyNameMapping();

        // フラグ設定
        setCancelFlg(false);
        // The flag is cleared before dispose so a caller checking isCancelFlg after the dialog
        // closes sees false.
        dispose();

    }

    /**
     * 最大値と現在リスト表示の件数差し引き
     * 
     * @param listsize サイズ
     */
    protected void setMaxPoint(int listsize) {
        // 最大値と現在リスト表示の件数差し引きして設定
        setPointMax(SisanMeisaiDialog.POINT_MAX_VALUE - listsize);
    }

    /**
     * 施設情報の設定
     */
    protected void setHstbsyNameMapping() {

        // キャンパス、建物、居室の各区分のチェック
        StringBuilder stbsyname = new StringBuilder();
        // キャンパス区分
        if (getCampusTatemnKyositComPanel().getCampuscdComboBox().getSelectedBean() instanceof HStbsy) {
            // キャンパス区分の施設名称
            stbsyname.append(((HStbsy) getCampusTatemnKyositComPanel().getCampuscdComboBox().getSelectedBean())
                    .getBsynamR());
            // 建物区分
            if (getCampusTatemnKyositComPanel().getTatemncdComboBox().getSelectedBean() instanceof HStbsy) {
                // 半角スペースの設定
                HJStringUtil.appendHalfSpace(stbsyname);
                // 建物区分の施設名称
                stbsyname.append(((HStbsy) getCampusTatemnKyositComPanel().getTatemncdComboBox().getSelectedBean())
                        .getBsynamR());
                // 居室区分
                if (getCampusTatemnKyositComPanel().getKyositcdComboBox().getSelectedBean() instanceof HStbsy) {
                    // 半角スペースの設定
                    HJStringUtil.appendHalfSpace(stbsyname);
                    // 居室区分
                    BeanListComboBox<HStbsy> tmpComboBox = getCampusTatemnKyositComPanel().getKyositcdComboBox();
                    // Each deeper level is read only when the level above holds an HStbsy, so a
                    // room choice is ignored unless both campus and building are selected.
                    String bsynamR = ((HStbsy) tmpComboBox.getSelectedBean()).getBsynamR();
                    // 居室区分の施設名称
                    stbsyname.append(bsynamR);
                }
            }
            // Example: campus A and building B selected, room not an HStbsy, gives "A B"; with all
            // three it gives "A B C".
            PropertyUtil.setProperty(getResponse(), "hstbsyR", StringUtil.nullToEmpty(stbsyname), true);
        } else {
            // When no campus is selected, hstbsyR is set to an empty string even if the building
            // or room boxes hold values.
            PropertyUtil.setProperty(getResponse(), "hstbsyR", "", true);
        }
    }

    public FindHSsnmsListResponse getResponse() {
        return response;
    }

    public void setResponse(FindHSsnmsListResponse response) {
        // The field keeps this object and determineButtonAction later writes into it, so the
        // caller's bean is updated in place.
        this.response = response;
        // バッキングBeanの値を設定する
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getSsnedanoLabel(), getHojnCodePanel(),
                getTantsynoPanel(), getCampusTatemnKyositComPanel(), getSsnmsnamTextField(), getSsnmsrmkTextArea() });
        // 資産明細備考の表示先頭位置を表示
        // カレットの位置を先頭にスクロールさせる
        getSsnmsrmkTextArea().setSelectionStart(0);
        // Collapsing the selection to position 0 puts the caret at the start, so a long remark is
        // shown from its first line.
        getSsnmsrmkTextArea().setSelectionEnd(0);
    }

    public Integer getPointMax() {
        return pointMax;
    }

    public void setPointMax(Integer pointMax) {
        // Setting this only affects the spinner if done before getPointSpinner first runs, as the
        // three-argument constructor does.
        this.pointMax = pointMax;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType operationType) {
        // equals is called on the argument, so a null operation type throws NullPointerException;
        // any value other than INSERT is handled as an update.
        this.operationType = operationType;

        // 動作区分によって「得点」もしくは「資産枝番」を表示する

        if (operationType.equals(OperationType.INSERT)) {
            // ダイアログタイトル
            this.setTitle(MessageManager.getMessage("sisanmeisai.dtitle.create"));
            // 動作区分が登録の場合、「得点」を表示
            getPointItemLabel().setVisible(true);
            // Insert mode shows the score entry.
            getPointSpinner().setVisible(true);
            // 「資産枝番」を非表示にする
            getSsnedanoItemLabel().setVisible(false);
            // The branch number is hidden in insert mode.
            getSsnedanoLabel().setVisible(false);
        } else {
            // ダイアログタイトル
            this.setTitle(MessageManager.getMessage("sisanmeisai.dtitle.update"));
            // 動作区分が登録以外の場合、「資産枝番」を表示
            getSsnedanoItemLabel().setVisible(true);
            // Every other mode shows the branch number.
            getSsnedanoLabel().setVisible(true);
            // 「得点」を非表示にする
            getPointItemLabel().setVisible(false);
            // Score entry is hidden in every mode but insert.
            getPointSpinner().setVisible(false);
        }
    }

    public boolean isCancelFlg() {
        // True from construction until determine succeeds; close and cancel never change it.
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The dialog's own direct child components are passed to SwingUtil.verifyStates, which
        // reports problems to the given viewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 
     * [参照時の表示I/F制御]
     * 
     */
    @Override
    protected void changeDisplayReference() {
        // 資産明細備考以外のコンポーネントを非活性
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getMainPanel().getPartOfComponents(
                new Component[] { getSsnmsrmkScrollPane() }));

        // 資産明細備考を非活性にする
        getSsnmsrmkTextArea().setEnabled(false);

        // 閉じるボタンを表示し、キャンセル・決定ボタンを非表示にする
        SwingUtil.setEnabledToComponents(true, new Component[] { getCloseButton() });
        // The close button sits in the main panel and so was disabled by the bulk call above; it
        // is re-enabled before being made visible.
        SwingUtil.setVisibleToComponents(true, new Component[] { getCloseButton() });
        // Hiding cancel and determine leaves close as the only way out, so reference mode never
        // maps values or clears cancelFlg.
        SwingUtil.setVisibleToComponents(false, new Component[] { getCancelButton(), getDetermineButton() });
    }
}
