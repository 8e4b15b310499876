/*
 * Builds and drives a Swing condition screen whose output is a printed report shown in a preview
 * tab, with a condition tab and a result tab. Every component is created lazily by its getter and
 * cached in a field, and the constructor forces the whole tree into existence through
 * getBodyTabbedPane. Changing the year spinner pushes the year into the YsntkecdComPanel. That
 * panel's "ysntkecd" event rebuilds the MobunPanel list, and a "mobunInfoList" event rebuilds the
 * break combo box, so the three stay linked through propertyChange. The print button verifies the
 * inputs, asks for confirmation, maps the components into a ZbskSyspRequest, calls
 * ZbskSyspAppService.print and previews the returned id. The two setMapping methods copy the same
 * conditions to and from a Serializable request.
 */
package com.belnonex.campus.system.kaike.zbsk.sysp.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunTableData;
import com.belnonex.campus.system.kaike.zbsk.sysp.app.ZbskSyspAppService;
import com.belnonex.campus.system.kaike.zbsk.sysp.bean.ZbskSyspRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 目的別収支表出力
 */
public class ZbskSyspPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener {

    private static final long serialVersionUID = -1632898682281466333L;

    /**
     * Used only by printButtonAction, to log an exception thrown while printing or previewing.
     */
    private static final Logger logger = Logger.getLogger(ZbskSyspPanel.class);

    // 検索条件-メイン--------------------------------------------------------------------------------------------------

    // メインパネル
    private CTabbedPane bodyTabbedPane;

    // 出力条件パネル
    private CPanel printConditionPanel;

    // 会計基本情報パネル
    private CPanel kaikeBaseInfoConBorderPanel;

    // 校舎_事業/遅延科目
    private YsntkecdComPanel conYsntkecdComPanel;

    // 会計年の表示項目
    private CItemLabel kaikenenConItemLabel;

    // 会計年のスピナー
    private YearSpinnerPanel kaikenenConSpinner;

    // 年度
    private CLabel nendoConLabel;

    // 決算見込月（範囲）
    private KaikSkmnthknFromToPanel conKaikSkmnthknFromToPanel;

    // 実績科目
    private CItemLabel jisekyenConLabel;

    // 実績科目チェックボックスパネル
    private CPanel jisekyenConCheckBoxPanel;

    // 実績科目チェックボックス
    private CCheckBox jisekyenConCheckBox;

    // 部門情報パネル
    private CPanel mobunInfoConBorderPanel;

    // 部門パネル
    private MobunPanel conMobunPanel;
    
    // 改ページ印字パネル
    private BreakPanel breakPanel;

    // 印字条件パネル
    private PrintPanel printPanel;

    // クリアボタン
    private CButton clearButton;

    // 出力ボタン
    private CButton printButton;

    // 印刷プレビューパネル
    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクタ
     */
    public ZbskSyspPanel() {
        // initialize is protected and runs from the constructor, so an override runs before any
        // subclass field initializers.
        initialize();
    }

    /**
     * 画面の初期化
     */
    protected void initialize() {
        // The size comes from shared HJConst constants, so this screen matches the other panels
        // that use the same constants.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getBodyTabbedPane());
    }

    // パネル共通関連-------------------------------------------------------------------------------------------------------S

    /**
     * メインパネル(タブ)の取得
     * @return メインパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue(),
                                                            HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The tab order is fixed: index 0 holds the conditions and index 1 holds the preview.
            bodyTabbedPane.addTab("zbsksysp.tabtitle.condition", getPrintConditionPanel());
            bodyTabbedPane.addTab("zbsksysp.tabtitle.result", getPrintPreviewPanel());
            // The preview tab stays disabled until a print succeeds (enabled in printButtonAction)
            // and is disabled again by clear.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 出力条件パネルの取得
     * @return 出力条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The order of the adds sets the order of getComponents(), which verify passes to
            // SwingUtil.verifyStates. Only these direct children are handed to that check.
            printConditionPanel.add(getKaikeBaseInfoConBorderPanel());
            printConditionPanel.add(getMobunInfoConBorderPanel());
            printConditionPanel.add(getBreakPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 会計基本情報パネルの取得
     * @return 会計基本情報パネル
     */
    protected CPanel getKaikeBaseInfoConBorderPanel() {
        if (kaikeBaseInfoConBorderPanel == null) {
            kaikeBaseInfoConBorderPanel = new CPanel();
            // This panel is 261 high at x=9. The mobun panel uses the same height at x=319, so the
            // two sit side by side.
            kaikeBaseInfoConBorderPanel.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            kaikeBaseInfoConBorderPanel.setTitleLetterMessage("zbsksysp.ptitle.kaikebaseinfo");
            kaikeBaseInfoConBorderPanel.add(getConYsntkecdComPanel());
            kaikeBaseInfoConBorderPanel.add(getKaikenenConItemLabel());
            kaikeBaseInfoConBorderPanel.add(getKaikenenConSpinner());
            kaikeBaseInfoConBorderPanel.add(getNendoConLabel());
            kaikeBaseInfoConBorderPanel.add(getConKaikSkmnthknFromToPanel());
            kaikeBaseInfoConBorderPanel.add(getJisekyenConLabel());
            kaikeBaseInfoConBorderPanel.add(getJisekyenConCheckBoxPanel());
        }
        return kaikeBaseInfoConBorderPanel;
    }

    /**
     * 校舎_事業/遅延科目の取得
     * @return 校舎_事業/遅延科目
     */
    protected YsntkecdComPanel getConYsntkecdComPanel() {
        if (conYsntkecdComPanel == null) {
            // KubunCommon.SYSTEM_KK is passed to the constructor. The panel is marked required and
            // enables its condition-panel mode.
            conYsntkecdComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
            conYsntkecdComPanel.setLocation(new java.awt.Point(6, 15));
            conYsntkecdComPanel.setUseConditionPanel(true);
            conYsntkecdComPanel.setInputRequired(true);
            // Registering this panel as listener is what routes "ysntkecd" changes to
            // propertyChange, which rebuilds the mobun list.
            conYsntkecdComPanel.addPropertyChangeListener(this);
            // getInputedKaikenen lazily creates the year spinner here, so the spinner exists
            // before getKaikeBaseInfoConBorderPanel adds it.
            conYsntkecdComPanel.setKaikenen(getInputedKaikenen());
        }
        return conYsntkecdComPanel;
    }

    /**
     * 会計年の表示項目の取得
     * @return 会計年の表示項目
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setLocation(new java.awt.Point(6, 69));
            kaikenenConItemLabel.setMessage("zbsksysp.ilabel.kaikenen");
        }
        return kaikenenConItemLabel;
    }

    /**
     * 会計年のスピナーの取得
     * @return 会計年のスピナー
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setLocation(new java.awt.Point(93, 69));
            kaikenenConSpinner.setInputRequired(true);
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            // The spinner's name is taken from the label's text, so the label getter runs first
            // and creates the label if needed.
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            // The era type and the starting year both come from the UNYOU_KAIKEI settings. clear
            // uses the same getInteger lookup, so the two must stay in step.
            kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            kaikenenConSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
            // The spinner change and the focus loss below both run kaikenenChangedAction, so a
            // single edit may push the year to the YsntkecdComPanel more than once.
            kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });

            // フォーカスアウト時
            kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return kaikenenConSpinner;
    }

    /**
     * 年度の取得
     * @return 年度
     */
    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            // This label has fixed bounds at x=146, to the right of the spinner at x=93 on the
            // same row y=69.
            nendoConLabel.setBounds(new java.awt.Rectangle(146, 69, 30, 21));
            nendoConLabel.setMessage("zbsksysp.label.nendo");
        }
        return nendoConLabel;
    }

    /**
     * 決算見込月（範囲）の取得
     * @return 決算見込月（範囲）
     */
    protected KaikSkmnthknFromToPanel getConKaikSkmnthknFromToPanel() {
        if (conKaikSkmnthknFromToPanel == null) {
            conKaikSkmnthknFromToPanel = new KaikSkmnthknFromToPanel();
            conKaikSkmnthknFromToPanel.setLocation(new java.awt.Point(6, 96));
            // setSelectedInitValueToSkmnthkn calls back into this getter. Because the field was
            // assigned on the line before, the getter returns this instance rather than recursing.
            setSelectedInitValueToSkmnthkn();
        }
        return conKaikSkmnthknFromToPanel;
    }

    /**
     * 実績科目の取得
     * @return 実績科目
     */
    protected CItemLabel getJisekyenConLabel() {
        if (jisekyenConLabel == null) {
            jisekyenConLabel = new CItemLabel();
            jisekyenConLabel.setLocation(new java.awt.Point(6, 150));
            jisekyenConLabel.setMessage("zbsksysp.ilabel.jisekyen");
        }
        return jisekyenConLabel;
    }

    /**
     * 実績科目チェックボックスパネルの取得
     * @return 実績科目チェックボックスパネル
     */
    protected CPanel getJisekyenConCheckBoxPanel() {
        if (jisekyenConCheckBoxPanel == null) {
            jisekyenConCheckBoxPanel = new CPanel();
            jisekyenConCheckBoxPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            jisekyenConCheckBoxPanel.setBounds(new java.awt.Rectangle(93, 150, 201, 21));
            jisekyenConCheckBoxPanel.add(getJisekyenConCheckBox());
        }
        return jisekyenConCheckBoxPanel;
    }

    /**
     * 実績科目チェックボックスの取得
     * @return 実績科目チェックボックス
     */
    protected CCheckBox getJisekyenConCheckBox() {
        if (jisekyenConCheckBox == null) {
            jisekyenConCheckBox = new CCheckBox();
            jisekyenConCheckBox.setBounds(new java.awt.Rectangle(1, 1, 150, 19));
            jisekyenConCheckBox.setMessage("zbsksysp.label.karisikko");
            // The checkbox is mapped under "jisekyenFlag", with true when checked and false when
            // unchecked. It starts selected, and clear selects it again.
            jisekyenConCheckBox.setMappingPropertyName("jisekyenFlag");
            jisekyenConCheckBox.setSelected(true);
            jisekyenConCheckBox.setCheckedValue(true);
            jisekyenConCheckBox.setUncheckedValue(false);
        }
        return jisekyenConCheckBox;
    }

    /**
     * 部門情報パネルの取得
     * @return 部門情報パネル
     */
    protected CPanel getMobunInfoConBorderPanel() {
        if (mobunInfoConBorderPanel == null) {
            mobunInfoConBorderPanel = new CPanel();
            mobunInfoConBorderPanel.setBounds(new java.awt.Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 261));
            mobunInfoConBorderPanel.setTitleLetterMessage("zbsksysp.ptitle.mobuninfo");
            mobunInfoConBorderPanel.add(getConMobunPanel());
        }
        return mobunInfoConBorderPanel;
    }

    /**
     * 部門パネルの取得
     * @return 部門パネル
     */
    protected MobunPanel getConMobunPanel() {
        if (conMobunPanel == null) {
            conMobunPanel = new MobunPanel();
            conMobunPanel.setLocation(new java.awt.Point(6, 15));
            // The field is assigned and the listener attached before buildList runs. Any
            // "mobunInfoList" callback that reaches getConMobunPanel therefore gets this same
            // instance.
            conMobunPanel.addPropertyChangeListener(this);
            // The initial list uses the currently selected kaisyocd and ysntkecd plus the spinner
            // year. Later rebuilds come from propertyChange.
            conMobunPanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
        }
        return conMobunPanel;
    }

    /**
     * 改ページ印字パネルの取得
     * @return 改ページ印字パネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // Only a location is set here. The size stays whatever BreakPanel gives itself.
            breakPanel.setLocation(new java.awt.Point(9, 406));
        }
        return breakPanel;
    }
    
    /**
     * 印字条件パネルの取得
     * @return 印字条件パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The position and width come from HJConst, and the height is fixed at 48.
            printPanel.setBounds(new java.awt.Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * クリアボタンの取得
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The NOSPLIT_Y constants are used for the y position of both this button and the
            // print button.
            clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 出力ボタンの取得
     * @return 出力ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷プレビューパネルの取得
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    // パネル共通関連-------------------------------------------------------------------------------------------------------E
    //--------------------------------------------------------------------------------------------------------------------
    //                             アクション
    //--------------------------------------------------------------------------------------------------------------------

    /**
     * 会計年変更時アクション
     */
    protected void kaikenenChangedAction() {
        // 会計年を元に事業設定
        getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * クリアボタン押下時アクション
     */
    protected void clearButtonAction() {
        // Delegates to the public clear, so the button and outside callers reset the screen the
        // same way.
        clear();
    }

    /**
     * 印刷ボタン押下時アクション
     */
    protected void printButtonAction() {
        // エラーがあったらエラー帯を表示して終了。
        if (!verify(getMessageViewer())) {
            // verify clears the message viewer and fills it again. On failure the error dialog is
            // shown and the method returns before the confirmation dialog appears.
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return ;
        }
        // 問い合わせダイアログを開く。
        Object[] msg = {MessageManager.getMessage("zbsksysp.print.dialog.message")};
        // Only YES_OPTION continues. Choosing No or closing the dialog returns another value, so
        // nothing is printed.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
                                                   msg,
                                                   MessageManager.getMessage("zbsksysp.print.dialog.title"),
                                                   JOptionPane.YES_NO_OPTION);
        // 「はい」選択時
        if (result == JOptionPane.YES_OPTION) {
            try {
                // 印刷プレビュークリア
                getPrintPreviewPanel().clear();
                // printZbskSyspList maps the components, calls the service and returns the output
                // id, which startPreview takes directly.
                getPrintPreviewPanel().startPreview(printZbskSyspList());
                // The preview tab is enabled and selected only after startPreview returns
                // normally, so a thrown exception leaves the user on the condition tab.
                getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // The exception is only logged here and no dialog is shown for it.
                logger.error(e, "目的別収支表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 改ページ印字をコンボボックスに表示させる
     */
    protected void rebuildBreakComboBoxList() {
        // The combo is emptied first, so each rebuild starts again from the single "0" item with
        // an empty label.
        getBreakPanel().getBreakComboBox().removeAllItems();
        BreakKeyItem item = new BreakKeyItem("0", "");
        getBreakPanel().addBreakKeyItems(new BreakKeyItem[] {item});
        // 部門表示に設定している内容をコンボボックスに表示
        List<MobunTableData> responseList = getConMobunPanel().getMobunResponseList();
        // The loop stops at size()-2, so the last response entry never becomes an item. With 3
        // entries, items come from indices 0 and 1, the combo holds 3 items and index 2 is
        // selected. With 0 or 1 entries, only the "0" item remains and it is selected.
        for (int i = 0; i < responseList.size() - 1; i++) {
            // Each key is the entry's ystlvlno as a string. Its label is the CODE_MOKKNR short
            // name looked up from mokknrcd.
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] {new BreakKeyItem(responseList.get(i).getYstlvlno().toString(), CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, responseList.get(i).getMokknrcd()))});
        }
        // The last item added is selected, which is the deepest entry the loop reached.
        getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
    }

    /**
     * パラメータの有効性チェックを一括して実行します。<br>
     * @param messageViewer メッセージビューア
     * @return 妥当な場合は <code>true</code>、妥当性がない場合は <code>false</code>
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first means the messages left after this call come only from this check.
        messageViewer.clear();
        // Only the direct children of the condition panel are passed. Components inside those
        // children are left to whatever verifyStates does with them.
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    //--------------------------------------------------------------------------------------------------------------------
    //  画面操作
    //--------------------------------------------------------------------------------------------------------------------

    /**
     * 画面をクリアする。
     */
    public void clear() {
        // Resets the superclass state first, then restores this screen's defaults in the order
        // that follows.
        super.clear();
        getMessageViewer().clear();
        // Disabling the preview tab again means a new print is required before results can be
        // viewed.
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // The year goes back to the same environment value used when the spinner was built.
        getKaikenenConSpinner().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
        // The year is pushed to the YsntkecdComPanel explicitly rather than relying on the
        // spinner's change listener firing.
        getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
        // If getDnpsimkn returns null, the month range keeps whatever selection it already had.
        setSelectedInitValueToSkmnthkn();
        getJisekyenConCheckBox().setSelected(true);
        // The same rule as rebuildBreakComboBoxList: the last item in the combo is selected.
        getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
    }

    //--------------------------------------------------------------------------------------------------------------------
    //                             プロパティ変更通知リスナ　
    //--------------------------------------------------------------------------------------------------------------------

    /**
     * プロパティ変更通知を行う
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // ysntkecomPanelのysntkecdが変更された時は部門パネルを更新する
        if (evt.getPropertyName().equals("ysntkecd")) {
            // The new ysntkecd is read from the event rather than from the panel, and it must be a
            // String for the cast. Property names other than the two checked here are ignored.
            getConMobunPanel().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getInputedKaikenen());
        // 部門情報リストが変更された時は改ページ印字を再構築する
        } else if (evt.getPropertyName().equals("mobunInfoList")) {
            // A changed mobun list changes the valid break levels, so the combo is rebuilt from
            // it.
            rebuildBreakComboBoxList();
        }
    }

    //--------------------------------------------------------------------------------------------------------------------
    //                             利用側に提供する共通メソッド
    //--------------------------------------------------------------------------------------------------------------------

    /**
     * 目的別収支表出力のリクエストを生成して返却する。
     * @return 目的別収支表出力のリクエスト
     */
    protected Object getFindRequest() {
        // Each call returns a new, empty request, so nothing carries over between calls.
        return new ZbskSyspRequest();
    }

    /**
     * タブタイトルで利用するパネルを取得して返却する。
     * @return タブタイトルで利用するパネル
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same cached tab pane built by getBodyTabbedPane.
        return getBodyTabbedPane();
    }

    /**
     * 画面の内容からXMLへのマッピングを行う。
     * @param requestObj 目的別収支表出力のリクエスト
     * @return マッピング後のリクエスト
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Only the base-info panel and the mobun panel go through the generic mapping. The break
        // and print panels use their own HojnExtractMappingUtil helpers below. The object passed
        // in is filled and returned.
        SwingUtil.mappingComponentsToRequest(requestObj,
                                             new Component[] {getKaikeBaseInfoConBorderPanel(),
                                                                getConMobunPanel()});
        // 改ページ印字パネルマッピング処理
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
        // 印字条件パネルマッピング処理
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        return requestObj;
    }

    /**
     * XMLから画面へのマッピングを行う。
     * @param request 目的別収支表出力のレスポンス
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // This mirrors setMappingPanelToXml panel for panel, so a saved request restores the same
        // four areas.
        SwingUtil.mappingComponentsFromResponse(request,
                                                new Component[] {getKaikeBaseInfoConBorderPanel(),
                                                                getConMobunPanel()});
        // 改ページ印字パネルマッピング処理
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());

        // 印字条件パネルマッピング処理
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    /**
     * 目的別収支表を出力する
     * @return 出力データID
     * @throws Exception アプリケーション層の例外
     */
    protected Long printZbskSyspList() throws Exception {
        // Unlike setMappingPanelToXml, this maps the break and print panels through the generic
        // SwingUtil mapping together with the other two panels.
        ZbskSyspRequest request = new ZbskSyspRequest();
        SwingUtil.mappingComponentsToRequest(request,
                                             new Component[] {getKaikeBaseInfoConBorderPanel(),
                                                                getBreakPanel(),
                                                                getPrintPanel(),
                                                                getConMobunPanel()});
        // 実績科目チェックボックスの反映
        if (getJisekyenConCheckBox().isSelected()) {
            request.setTaisyokn(KubunHojin.TAIHTIKN_YES.getValue());
        }
        // The service is looked up from the registry on every print and cast to its interface.
        ZbskSyspAppService service = (ZbskSyspAppService) ApplicationServiceRegistry.getServiceObject(ZbskSyspAppService.class);
        // The returned Long is the output id handed to the preview panel.
        return service.print(request);
    }

    //--------------------------------------------------------------------------------------------------------------------
    //                             局所的共通メソッド
    //--------------------------------------------------------------------------------------------------------------------

    /**
     * 決算見込月（範囲）のtoの初期データを会計年度に応じて表示する
     */
    protected void setSelectedInitValueToSkmnthkn() {
        // getDnpsimkn runs twice here, and each call queries HKaiunUtil again with the current
        // kaisyocd and year.
        if (getDnpsimkn() != null) {
            getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(getDnpsimkn());
        }
    }

    /**
     * 会社カレンダーマスタの決算見込み月を取得する
     * @return 決算見込み月
     */
    protected String getDnpsimkn() {
        // Stays null, which leads to a null return, when kaisyocd is empty or the year is null.
        Integer dnpsimkn = null;
        // 会社カレンダーマスタデータの取得処理。
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getInputedKaikenen());
        }
        // 取得した会社カレンダーマスタの決算見込月がnullもしくは決算見込区分が有効ではなかったらnullをセット。
        if (dnpsimkn == null || KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
            return null;
        }
        return dnpsimkn.toString();
    }

    /**
     * 選択している校舎コードを返却
     * @return 選択している校舎コード
     */
    protected String getSelectedKaisyocd() {
        // Delegates to the YsntkecdComPanel, creating it if needed. The value can be empty, and
        // getDnpsimkn checks for that.
        return getConYsntkecdComPanel().getKaisyocd();
    }

    /**
     * 選択している事業コードを返却
     * @return 選択している事業コード
     */
    protected String getSelectedYsntkecd() {
        // Read only when the mobun list is first built. Later changes arrive through the
        // "ysntkecd" event instead.
        return getConYsntkecdComPanel().getYsntkecd();
    }

    /**
     * 入力されている会計年を返却
     * @return 入力されている会計年
     */
    protected Integer getInputedKaikenen() {
        // Can be null when the spinner holds no year. getDnpsimkn guards against this case before
        // querying.
        return getKaikenenConSpinner().getYear();
    }
}
