/*
 * Builds the screen that takes an exam year and exam divisions, prints the SiknHgsp report and
 * shows it in a preview tab. The field state holds one of two modes: NENDO, where only the year is
 * editable, and NYSED, where the year is locked and the division combos are filled for it. The
 * year button switches between the modes through changeOperationType. Printing runs verify, then
 * mappingToRequest and then print, which hands the request to the application service. The
 * all-divisions checkbox decides whether the second division combo takes part.
 */
package com.belnonex.campus.system.nyusi.sikn.hgsp.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.sikn.hgsp.app.SiknHgspAppService;
import com.belnonex.campus.system.nyusi.sikn.hgsp.bean.SiknHgspPrintListRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * SiknHgspのメインパネルです。入力エリアと結果表示エリアの<br>
 * タブペインを所有し、コマンドボタンは入力エリアにのみ所有します。<br>
 * <br>
 * 
 */
public class SiknHgspPanel extends
        ExtractConditionPanel implements StateClearable,
        StateVerifiable, RequestMapper {
    /** ロギング用ロガー */
    private static final Logger logger = Logger.getLogger(SiknHgspPanel.class);

    /** シリアライザ */
    private static final long serialVersionUID = -5935932928104700985L;

    /**
     * 入試区分と指定年度の編集状態の定義です。
     */
    public static enum EDIT_ITEM {
        /** 入試区分 */
        NYSED,
        /** 指定年度 */
        NENDO
    }

    /** タブコンポーネント */
    private CTabbedPane controlTabbedPane = null;

    /** 条件パネル */
    private CPanel conditionPanel = null;

    /** 印刷実行ボタン */
    private CButton printButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel = null;

    /** 印刷/プレビューパネル */
    private PrintPanel printPanel = null;

    /** 入試情報パネル */
    private CPanel nyusedInfoPanel = null;

    /** ラベル　入試年度 */
    private CItemLabel nyusinenItemLabel;

    /** 入試年度パネル */
    private NyusinenNendoPanel nyusinenNendoPanel;

    /** 指定年度ボタン */
    private CButton nendoSelectButton;

    /** ラベル　入試区分 */
    private CItemLabel nyusedcdItemLabel;

    /** 入試区分コンボ */
    private NysedComboBox nyusedcdComboBox;

    /** 編集項目 */
    private EDIT_ITEM state;

    /** ラベル　対象入試区分 */
    private CItemLabel nyusedcdItemLabel2;

    /** 対象入試区分コンボ */
    private NysedComboBox nyusedcdComboBox2;
    /**
     * 全入試区分指定のチェックボックスです。
     */
    private CCheckBox allCheckBox;

    /**
     * SiknHgspPanelクラスのインスタスを構築します。
     */
    public SiknHgspPanel() {
        super();
        // Builds the whole component tree through the lazy getters: the tabbed pane, then the
        // condition panel, then the info panel with its labels and combos.
        initialize();
    }

    /**
     * 初期化を行います。<br>
     * <br>
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getControlTabbedPane(), null);
        // Setting NENDO and then passing it runs the commit path. If a year is already present,
        // the panel ends in NYSED mode with the division lists loaded. If there is no year, an
        // error is added and shown and the panel stays in NENDO mode.
        setState(EDIT_ITEM.NENDO);
        changeOperationType(getState());
    }

    /**
     * タブペインを構築し返却します。<br>
     * <br>
     * @return tabbedPane タブペイン
     */
    protected CTabbedPane getControlTabbedPane() {
        // Each getter builds its component once, and later calls return the same instance.
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message keys. The preview tab starts disabled, becomes
            // enabled only after a print succeeds, and is disabled again by clear.
            controlTabbedPane.addTab("siknhgsp.tab.print", null,
                            getConditionPanel(), null);
            controlTabbedPane.addTab("siknhgsp.tab.result", null,
                    getPrintPreviewPanel(), null);
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }

    /**
     * 条件入力用の部品を管理するConditionPanelを返します。<br>
     * <br>
     * @return conditionPanel 印刷条件パネル。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getNyusedInfoPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷実行ボタンを構築し返却します。<br>
     * <br>
     * @return printButton 印刷実行ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // If validation fails, the collected errors are shown in a dialog and nothing
                    // further happens; the confirmation is never asked.
                    if (!verify(getMessageViewer())) {
                        // 処理続行不可の場合
                        SwingUtil.showErrorInfoDialog(getConditionPanel());
                        return;
                    }
                    // 処理確認
                    Object[] msg = new Object[] {
                            MessageManager.getMessage("siknhgsp.button.dialog")};
                    int result =
                            JOptionPane.showConfirmDialog(getConditionPanel(),
                                                          msg,
                                                          MessageManager
                                                                  .getMessage("siknhgsp.button.dialogtitle"),
                                                          JOptionPane.YES_NO_OPTION);
                    // Any answer other than Yes, including closing the dialog, cancels printing.
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }

                    try {
                        // The old preview is cleared before print runs. If print throws, the
                        // preview is left empty and the result tab keeps whatever enabled state it
                        // had.
                        getPrintPreviewPanel().clear();
                        // print returns the job ID that startPreview takes. The result tab is
                        // enabled and selected only after that call returns.
                        getPrintPreviewPanel().startPreview(print());
                        getControlTabbedPane().setEnabledComponent(
                                getPrintPreviewPanel(), true);
                        getControlTabbedPane().setSelectedComponent(
                                getPrintPreviewPanel());
                    } catch (Exception ex) {
                        // Errors are only logged: no dialog is shown and no tab switch happens.
                        logger.error(ex, "帳票出力中にエラーが発生しました。");
                    }
                }
            });
        }
        return printButton;
    }

    /**
     * 設定した条件に基づき印刷内容を構築します。<br>
     * <br>
     * @return printJobID 印刷ジョブID
     * @throws Exception 業務リクエストに不備がある場合の例外
     */
    protected Long print() throws Exception {
        // The service is looked up on every print and the request is built fresh, so no value from
        // an earlier print carries over. The returned Long is the print job ID.
        SiknHgspAppService service =
                (SiknHgspAppService) ApplicationServiceRegistry
                        .getServiceObject(SiknHgspAppService.class);
        // 設定された値をリクエスト情報に反映
        SiknHgspPrintListRequest request =
                (SiknHgspPrintListRequest) mappingToRequest(new SiknHgspPrintListRequest());

        // 印刷
        return service.print(request);
    }

    /**
     * クリアボタンを構築し返却します。<br>
     * <br>
     * @return clearButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * パネルの状態をクリアします。<br>
     * StateClearableインターフェースの実装部分です。<br>
     * <br>
     */
    @Override
    public void clear() {
        getMessageViewer().clear();
        super.clear();
        getControlTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        // Returns the tabs to their starting layout, with the condition tab enabled and selected
        // and the preview disabled. It then reruns the same commit path as initialize.
        setState(EDIT_ITEM.NENDO);
        changeOperationType(getState());
        // This second clear removes any error message the commit path added because no year was
        // left after super.clear.
        getMessageViewer().clear();
    }

    /**
     * リクエストBeanへの変換処理を行います。<br>
     * <br>
     * @param request マッピング対象となるダイアログBeanオブジェクト。パネルフレームワークの都合上、
     *            ロード可能なBeanを入力とする。イメージとしては以下のようなもの。
     *            <pre>
     * //  BeanでもBeanXmlでも可。<br>
     * //  戻り値をキャストする。<br>
     * {@code request = (HogeRequest) panel.mappingToRequest(new HogeRequest());}
     *            </pre>
     * @return request マッピング対象となるリクエストBean
     * @throws IllegalArgumentException マッピング中に発生する例外を集約。<br>
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 画面表項目(条件)のマッピング
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
                .getComponents());

        // 追加プロパティの設定
        PropertyUtil.setProperty(request, "sednamC", ((NNysed) getNyusedcdComboBox()
                                                    .getSelectedBean())
                                                    .getSednamC());
        // Component values are matched by mapping property name: the first combo fills nyusedcd,
        // the second fills targetNyusedcd, and the checkbox sets allNysed to true or false. The
        // target name is read only while the checkbox is off, so when all divisions are chosen,
        // targetSednamC stays unset in the fresh request.
        if (!getAllCheckBox().isSelected()) {
            PropertyUtil.setProperty(request, "targetSednamC", ((NNysed)getNyusedcdComboBox2().getSelectedBean()).getSednamC());
        }

        return request;
    }

    /**
     * 主に入力チェックなどのバリデーションチェックを行います。<br>
     * <br>
     * @param messageViewer メッセージ表示先
     * @return true 成功
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so that only this run's errors are shown.
        getMessageViewer().clear();

        // 状態保持
        boolean nowstate = getNyusedcdComboBox().isEnabled();
        // Both combos are enabled only for the duration of the check, and each is then put back to
        // its saved state. Verifying therefore never changes what the user can edit.
        boolean nowstate2 = getNyusedcdComboBox2().isEnabled();

        // 入力不要な入試区分用コンボを入力可とする
        getNyusedcdComboBox().setEnabled(true);
        getNyusedcdComboBox2().setEnabled(true);
        boolean result = true;

        // In NENDO mode the year has not been committed, so an error is attached to the year
        // button.
        if (getState() == EDIT_ITEM.NENDO) {
            // エラーメッセージ追加
            addErrorMessage(getNendoSelectButton(),
                            MessageManager
                                    .getMessage("siknhgsp.msg.nendoerror"),
                            new Object[] {messageViewer});
            result &= false;
        }

        // 設定値のチェック
        result =
                SwingUtil.verifyStates(messageViewer,
                                       new Component[] {getNyusedInfoPanel()});

        // 元の状態に戻す
        getNyusedcdComboBox().setEnabled(nowstate);
        getNyusedcdComboBox2().setEnabled(nowstate2);

        return result;
    }

    /**
     * 帳票の実行結果などをプレビュー表示するPrintPreviewPanelを構築し、返却します。<br>
     * <br>
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 印刷条件のパネル領域を構成するためのPrintPanelを構築し、返却します。<br>
     * <br>
     * @return printPanel 印刷、プレビューパネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 138, 926, 45));
        }
        return printPanel;
    }

    /**
     * 入試情報パネルを構築し、返却します。<br>
     * <br>
     * @return nyusedPanel 入試情報パネル
     */
    protected CPanel getNyusedInfoPanel() {
        if (nyusedInfoPanel == null) {
            // The labels are created before the combos because getNyusedcdComboBox and
            // getNyusedcdComboBox2 copy their messages from these labels.
            nyusedcdItemLabel2 = new CItemLabel();
            nyusedcdItemLabel2.setLocation(new Point(6, 69));
            nyusedcdItemLabel2.setMessage("siknhgsp.panel.nysed");
            nyusedcdItemLabel = new CItemLabel();
            nyusedcdItemLabel.setLocation(new Point(6, 42));
            nyusedcdItemLabel.setMessage("siknhgsp.ilabel.nysed");
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("siknhgsp.ilabel.nyusinen");
            nyusedInfoPanel = new CPanel();
            nyusedInfoPanel.setBounds(new Rectangle(9, 9, 304, 126));
            // 入試情報
            nyusedInfoPanel.setTitleLetterMessage("siknhgsp.panel.title");
            nyusedInfoPanel.add(nyusinenItemLabel, null);
            nyusedInfoPanel.add(getNyusinenPanel(), null);
            nyusedInfoPanel.add(getNendoSelectButton(), null);
            // 入試区分
            nyusedInfoPanel.add(nyusedcdItemLabel, null);
            nyusedInfoPanel.add(getNyusedcdComboBox(), null);
            // 対象入試区分
            nyusedInfoPanel.add(nyusedcdItemLabel2, null);
            nyusedInfoPanel.add(getNyusedcdComboBox2(), null);

            nyusedInfoPanel.add(getAllCheckBox(), null);
        }
        return nyusedInfoPanel;
    }

    /**
     * 入試年度のパネル
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(93, 15));
            // The year is required input. Its value drives both combo lists through
            // initNysedcdComboBox.
            nyusinenNendoPanel.setInputRequired(true);
        }
        return nyusinenNendoPanel;
    }

    /**
     * 年度変更・確定ボタンを構築し、返します。
     * @return commitButton 変更・確定ボタン
     */
    protected CButton getNendoSelectButton() {
        if (nendoSelectButton == null) {
            nendoSelectButton = new CButton();
            nendoSelectButton.setBounds(new Rectangle(234, 15, 60, 21));
            nendoSelectButton.setMargin(new Insets(1, 1, 1, 1));
            nendoSelectButton
                    .addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // Each click toggles the mode: in NENDO it commits the year, and in
                            // NYSED it reopens the year for editing.
                            changeOperationType(getState());
                        }
                    });
        }
        return nendoSelectButton;
    }

    /**
     * 年度か入試区分の指定を切り替えるボタンのコントローラーを構築します。
     * @param state 編集項目
     */
    protected void changeOperationType(EDIT_ITEM state) {
        // Reopening the year clears and locks the division selections, since they were loaded for
        // the old year. The second combo is left alone while the checkbox is ticked, because it is
        // already cleared and disabled then.
        if (state == EDIT_ITEM.NYSED) {
            setState(EDIT_ITEM.NENDO);
            getNyusinenPanel().setEnabled(true);
            getNendoSelectButton().setMessage("siknhgsp.button.commit");
            getNyusedcdComboBox().clear();
            getNyusedcdComboBox().setEnabled(false);
            if (!getAllCheckBox().isSelected()) {
                getNyusedcdComboBox2().clear();
                getNyusedcdComboBox2().setEnabled(false);
            }

        } else if (state == EDIT_ITEM.NENDO) {
            // Without a year the state does not change: the error goes to the year panel, the
            // dialog is shown and the panel stays in NENDO mode.
            if (getNyusinenPanel().getNyusinen() == null) {
                // 入試年度が未入力
                getMessageViewer().clear();
                addErrorMessage(getNyusinenPanel(),
                                MessageManager
                                        .getMessage("siknhgsp.error.commit"),
                                new Object[] {getMessageViewer()});
                SwingUtil.showErrorInfoDialog(getConditionPanel());
                return;
            }
            // Committing the year locks it, switches the button to its change label, clears the
            // old selections and rebuilds the lists for the committed year.
            setState(EDIT_ITEM.NYSED);
            getNyusinenPanel().setEnabled(false);
            getNendoSelectButton().setMessage("siknhgsp.button.change");
            getNyusedcdComboBox().clear();
            getNyusedcdComboBox().setEnabled(true);
            if (!getAllCheckBox().isSelected()) {
                getNyusedcdComboBox2().clear();
                getNyusedcdComboBox2().setEnabled(true);
            }
            initNysedcdComboBox();
        }
    }

    protected void initNysedcdComboBox() {
        // Each list is built for the year currently held by the year panel. The second combo is
        // filled only while the checkbox is off.
        getNyusedcdComboBox().setNyusinen(getNyusinenPanel().getNyusinen());
        getNyusedcdComboBox().makeNysedListComboBox(false);
        if (!getAllCheckBox().isSelected()) {
            getNyusedcdComboBox2().setNyusinen(
                    getNyusinenPanel().getNyusinen());
            getNyusedcdComboBox2().makeNysedListComboBox(false);
        }
    }

    /**
     * 入試区分状態を取得します。
     * @return state 編集項目
     */
    protected EDIT_ITEM getState() {
        // state names the current mode: NENDO while the year is editable, NYSED once it is
        // committed. changeOperationType reads it to decide which way to toggle.
        return state;
    }

    /**
     * 入試区分状態を設定します。
     * @param state 編集項目
     */
    protected void setState(EDIT_ITEM state) {
        this.state = state;
    }

    protected NysedComboBox getNyusedcdComboBox() {
        // This combo needs nyusedcdItemLabel to exist already, which getNyusedInfoPanel ensures by
        // creating it first. The combo pairs the item property comp_id.nyusedcd with the request
        // property nyusedcd and shows an empty first entry.
        if (nyusedcdComboBox == null) {
            nyusedcdComboBox = new NysedComboBox();
            nyusedcdComboBox.setBounds(new Rectangle(93, 42, 201, 21));
            nyusedcdComboBox.setMappingToItemPropertyName("comp_id.nyusedcd");
            nyusedcdComboBox.setDisplayFirstEmptyItem(true);
            nyusedcdComboBox.setMappingPropertyName("nyusedcd");
            nyusedcdComboBox.setInputRequired(true);
            nyusedcdComboBox.setMessage(nyusedcdItemLabel.getMessage());
        }
        return nyusedcdComboBox;
    }

    protected NysedComboBox getNyusedcdComboBox2() {
        // Set up the same way as the first combo but mapped to targetNyusedcd. Its required flag
        // is turned off while the all-divisions checkbox is ticked.
        if (nyusedcdComboBox2 == null) {
            nyusedcdComboBox2 = new NysedComboBox();
            nyusedcdComboBox2.setBounds(new Rectangle(93, 69, 201, 21));
            nyusedcdComboBox2.setMappingToItemPropertyName("comp_id.nyusedcd");
            nyusedcdComboBox2.setDisplayFirstEmptyItem(true);
            nyusedcdComboBox2.setMappingPropertyName("targetNyusedcd");
            nyusedcdComboBox2.setInputRequired(true);
            nyusedcdComboBox2.setMessage(nyusedcdItemLabel2.getMessage());
        }
        return nyusedcdComboBox2;
    }

    protected CCheckBox getAllCheckBox() {
        if (allCheckBox == null) {
            // Maps to allNysed as true when ticked and false otherwise. Every change in the
            // selection runs changeStateNyusedcdComboBox2.
            allCheckBox = new CCheckBox();
            allCheckBox.setBounds(new Rectangle(93, 96, 201, 21));
            allCheckBox.setMessage("siknhgsp.checkbox.all");
            allCheckBox.setMappingPropertyName("allNysed");
            allCheckBox.setCheckedValue(true);
            allCheckBox.setUncheckedValue(false);
            allCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // 選択状態に合わせてコンボボックスの記憶している選択情報を破棄
                    changeStateNyusedcdComboBox2();
                }
            });
        }
        return allCheckBox;
    }

    protected void changeStateNyusedcdComboBox2() {
        // When ticked, the target combo is emptied, disabled and marked as not required.
        if (getAllCheckBox().isSelected()) {
            // 全入試区分指定
            getNyusedcdComboBox2().clear();
            getNyusedcdComboBox2().setEnabled(false);
            getNyusedcdComboBox2().setInputRequired(false);
        } else {
            // 個別入試区分指定
            if (EDIT_ITEM.NYSED.equals(getState())) {
                // When unticked, the combo becomes editable only in NYSED mode. In NENDO mode it
                // stays disabled until the year is committed.
                getNyusedcdComboBox2().setEnabled(true);
            }
            // 追加選択項目であるとき、マッピング時にマッピング対象と判定させるために
            // ここだけ別処理
            boolean nowstate = getNyusedcdComboBox2().isEnabled();
            // For example, unticking in NENDO mode saves false, enables the combo just long enough
            // to set it as required, and then disables it again.
            getNyusedcdComboBox2().setEnabled(true);
            getNyusedcdComboBox2().setInputRequired(true);
            getNyusedcdComboBox2().setEnabled(nowstate);
        }
    }

    protected Serializable getExtractConditionRequest() {
        // Returns a fresh empty request on each call, of the same type that mappingToRequest
        // fills.
        return new SiknHgspPrintListRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // The extraction tabs are the same pane that getControlTabbedPane builds.
        return getControlTabbedPane();
    }

    @Override
    protected void mappingPanelFromXml(Serializable condition) {
        // 入試年度をまずマッピング
        SwingUtil.mappingComponentsFromResponse(condition, new Component[] { getNyusinenPanel() });
        // 入試区分コンボの初期化と値の選択
        initNysedcdComboBox();
        // The order matters. The year is mapped first so that initNysedcdComboBox can load the
        // division lists for it, and only then does the superclass mapping restore the division
        // codes and the checkbox.
        super.mappingPanelFromXml(condition);
        
        // Runs after the checkbox value has been restored, so the target combo's enabled and
        // required flags match the restored checkbox.
        changeStateNyusedcdComboBox2();
    }
}
