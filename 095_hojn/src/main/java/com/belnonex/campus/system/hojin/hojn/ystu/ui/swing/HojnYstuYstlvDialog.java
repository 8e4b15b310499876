/*
 * Modal-style input dialog that collects a fiscal year and, for each numbered round, a subject
 * code chosen from a chain of combo boxes. The table is filled with rows 1..n by setKaisonum, and
 * its input column builds one CodeComboBox per row into mokknrcdComboBoxList. Selecting a code in
 * one combo enables and fills the next, skipping codes already chosen. The confirm button runs
 * verify, which also rejects a year already present in responseList, then clears cancelFlg and
 * disposes. The caller reads isCancelFlg and then mappingToRequest to copy the year and the
 * per-round codes into a response.
 */
package com.belnonex.campus.system.hojin.hojn.ystu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJMokknrUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuMokknrcdResponse;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuYstlvResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class HojnYstuYstlvDialog extends CDialog implements RequestMapper, StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 8293840490069373853L;

    /**
     * 回数列サイズ配列
     */
    private static final int[] COLSIZE_YSTLVLNO = { 50, 201 };

    /**
     * 本体部CPanel
     */
    private CPanel baseContentPanel;

    /**
     * 区切り線
     */
    private JSplitPane bodySplitPane;

    /**
     * メインパネル
     */
    private CPanel mainPanel;

    /**
     * 開催年度ラベル
     */
    private CItemLabel kaikenenItemLabel;

    /**
     * 開催年度
     */
    private YearSpinnerPanel kaikenenSpinner;

    /**
     * 年度ラベル
     */
    private CLabel nendoLabel;

    /**
     * 回数テーブルスクロールペイン
     */
    private CTableScrollPane ystlvlnoInfoListTableScrollPane;

    /**
     * 回数リストテーブル
     */
    private CListTable<HYstlv> ystlvlnoInfoListTable;

    /**
     * キャンセルボタン
     */
    private CButton cancelButton;

    /**
     * 確定ボタン
     */
    private CButton determineButton;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * 科目コードコンボボックスリスト
     */
    private final List<CodeComboBox> mokknrcdComboBoxList = new ArrayList<CodeComboBox>();

    /**
     * 添付親画面のレスポンスリスト
     */
    private List<HojnYstuYstlvResponse> responseList;

    /**
     * キャンセルフラグ
     */
    private boolean cancelFlg = true;

    /**
     * コンストラクタ
     */
    public HojnYstuYstlvDialog() {
        this.initialize();
    }

    /**
     * コンストラクタ
     *
     * @param owner 親画面
     */
    public HojnYstuYstlvDialog(Frame owner) {
        super(owner);
        // 初期化メソッドコール
        this.initialize();
    }

    /**
     * 初期化メソッド。<br>
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(276, 383));
        // Building the content pane through the lazy getters creates every child component here,
        // including the table and its columns.
        this.setContentPane(this.getBaseContentPanel());
        this.setTitle(MessageManager.getMessage("hojnystu.dtitle.ystlv"));
    }

    /**
     * 本体部CPanelのゲッター<br>
     * 本体部CPanelを作成し返却する。<br>
     * 
     * @return 本体部CPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }

        return baseContentPanel;
    }

    /**
     * 区切り線のゲッター<br>
     * 区切り線を作成し返却する。<br>
     * 
     * @return 区切り線
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider is fixed at 282 and the pane is disabled below, so the user cannot move
            // the boundary between the input area and the message panel.
            bodySplitPane.setDividerLocation(282);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(272, 356);
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setEnabled(false);
        }

        return bodySplitPane;
    }

    /**
     * メインパネルのゲッター。<br>
     * メインパネルを作成し返却する。<br>
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getYstlvlnoInfoListTableScrollPane());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 開催年度ラベルのゲッター。<br>
     * 
     * @return 開催年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(9, 9));
            kaikenenItemLabel.setMessage("hojnystu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }
    
    /**
     * 開催年度のゲッター。<br>
     * 
     * @return 開催年度
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(96, 9));
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            // The era shown by the spinner comes from the current operating setting, the same era
            // that verify uses when formatting the duplicate-year message.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
            kaikenenSpinner.setInputRequired(true);
        }
        return kaikenenSpinner;
    }
    /**
     * 年度ラベルのゲッター。<br>
     * 
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(149, 9, 30, 21));
            nendoLabel.setMessage("hojnystu.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 回数テーブル・スクロールパネルのゲッター。<br>
     * 
     * @return 回数テーブル・スクロールパネル
     */
    protected CTableScrollPane getYstlvlnoInfoListTableScrollPane() {
        if (ystlvlnoInfoListTableScrollPane == null) {
            ystlvlnoInfoListTableScrollPane = new CTableScrollPane();
            ystlvlnoInfoListTableScrollPane.setBounds(new Rectangle(9, 36, 254, 210));
            ystlvlnoInfoListTableScrollPane.setViewportView(getYstlvlnoInfoListTable());
        }
        return ystlvlnoInfoListTableScrollPane;
    }

    /**
     * 回数テーブルのゲッター。<br>
     * 
     * @return 回数テーブル
     */
    @SuppressWarnings("serial")
    protected CListTable<HYstlv> getYstlvlnoInfoListTable() {
        if (ystlvlnoInfoListTable == null) {
            // The field is assigned before initializeYstlvlnoInfoListTable runs, so that method's
            // own calls to this getter return this instance instead of recursing.
            ystlvlnoInfoListTable = new CListTable<HYstlv>();
            ystlvlnoInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ystlvlnoInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            ystlvlnoInfoListTable.setAutoResizeColumnWidth(false);
            ystlvlnoInfoListTable.setSortable(false);
            ystlvlnoInfoListTable.getTableHeader().setReorderingAllowed(false);
            ystlvlnoInfoListTable.setRowHeight(21);
            initializeYstlvlnoInfoListTable();
            
        }
        return ystlvlnoInfoListTable;
    }

    /**
     * キャンセルボタンのゲッター。<br>
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(32, 252));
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

    /**
     * 確定ボタンのゲッター。<br>
     * 
     * @return 確定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(113, 252));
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

    /**
     * メッセージパネルのゲッター。<br>
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer, which is what getMessageViewer
            // returns when verify adds the duplicate-year error.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * レスポンスリストのゲッター。<br>
     * 
     * @return レスポンスリスト
     */
    public List<HojnYstuYstlvResponse> getResponseList() {
        return responseList;
    }

    /**
     * レスポンスリストのセッター。<br>
     * 
     * @param responseList レスポンスリスト
     */
    public void setResponseList(List<HojnYstuYstlvResponse> responseList) {
        // Must be set before the confirm button is pressed, because verify iterates this list
        // without a null check once the component checks pass.
        this.responseList = responseList;
    }
    
    /**
     * キャンセルフラグのゲッター。<br>
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグのセッター。<br>
     * 
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 回数分の行を回数テーブルに設定する。<br>
     * 
     * @param kaisonum 回数
     */
    public void setKaisonum(int kaisonum) {
        // Rows carry only their round number, starting at 1; for kaisonum 3 the rows are 1, 2, 3,
        // and zero or a negative value gives an empty table.
        List<HYstlv> hystlvList = new ArrayList<HYstlv>();
        for (int i = 1; i <= kaisonum; i++) {
            HYstlv hystlv = new HYstlv();
            hystlv.setYstlvlno(i);
            hystlvList.add(hystlv);
        }
        // Setting the data makes the table request input components for the rows, which is where
        // the combo boxes in mokknrcdComboBoxList come from.
        getYstlvlnoInfoListTable().setDataList(hystlvList);
    }

    /**
     * 科目コードコンボボックスを作成する。
     *
     * @return 科目コードコンボボックス
     */
    @SuppressWarnings("serial")
    protected JComponent getMokknrcdComboBox() {
        // Each call creates a new combo and appends it to mokknrcdComboBoxList, so the list grows
        // once per component the table asks for.
        CodeComboBox mokknrcdComoBox = new CodeComboBox();
        mokknrcdComoBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
        mokknrcdComoBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
        mokknrcdComoBox.setMappingPropertyName("mokknrcd");
        mokknrcdComoBox.setName("hojnystu.columnhead.mokknrcd");
        mokknrcdComoBox.setDisplayFirstEmptyItem(true);
        mokknrcdComoBox.setInputRequired(true);
        mokknrcdComoBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                mokknrcdComboBoxAction(e);
            }
        });

        // Only the first combo in the chain is filled with codes up front; later ones start
        // disabled and empty and get their items when the previous combo gets a selection.
        if (mokknrcdComboBoxList.isEmpty()) {
            mokknrcdComoBox.setCodeCategory(KubunHojin.CODE_MOKKNR, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    // 機能科目教科を除外する
                    return !HJMokknrUtil.isMatchMokknrkn(code, HJMokknrUtil.KIKMK_MOKKNRKNS);
                }
            });
        } else {
            // A disabled combo still has inputRequired set, so verify reports it until the chain
            // reaches it and a code is chosen.
            mokknrcdComoBox.setEnabled(false);
        }
        mokknrcdComboBoxList.add(mokknrcdComoBox);

        return mokknrcdComoBox;
    }

    /**
     * 科目コードコンボボックスのアクション
     *
     * @param e イベント
     */
    protected void mokknrcdComboBoxAction(ItemEvent e) {
        // The source's position in the list identifies its round; only the immediately following
        // combo is changed, so the last combo in the list has no effect here.
        CodeComboBox mokknrcdComboBox = (CodeComboBox) e.getSource();
        int index = mokknrcdComboBoxList.indexOf(mokknrcdComboBox);
        if (mokknrcdComboBoxList.size() > index + 1) {
            CodeComboBox comboBox = mokknrcdComboBoxList.get(index + 1);
            if (mokknrcdComboBox.isSelected()) {
                // 次のコンボを有効化にする
                comboBox.setEnabled(true);
                // The filter is set at the moment the previous combo is chosen, so the next
                // combo's items exclude codes selected in any combo at that time, including its
                // own.
                comboBox.setCodeCategory(KubunHojin.CODE_MOKKNR, new Filter<Code>() {
                    @Override
                    public boolean accept(Code code) {
                        if (HJMokknrUtil.isMatchMokknrkn(code, HJMokknrUtil.KIKMK_MOKKNRKNS)) {
                            return false;
                        }
                        for (CodeComboBox comboBox : mokknrcdComboBoxList) {
                            // 他のコンボで選択済みの科目を除外する
                            if (code.getComp_id().getCodeNo().equals(comboBox.getSelectedCode().getComp_id().getCodeNo())) {
                                return false;
                            }
                        }
                        return true;
                    }
                });
            } else {
                // 次のコンボをクリアする
                comboBox.removeAllItems();
                comboBox.setEnabled(false);
                // Turning the required flag off and back on leaves the cleared combo required, so
                // verify still reports it.
                comboBox.setInputRequired(false);
                comboBox.setInputRequired(true);
            }
        }
    }

    /**
     * キャンセルボタンactionPerformed時に呼ばれる。<br>
     * 
     */
    protected void cancelButtonAction() {
        // Leaves cancelFlg at its current value, which is true unless a caller changed it, so the
        // owner treats the dialog as cancelled.
        dispose();
    }

    /**
     * 確定ボタンactionPerformed時のアクション。<br>
     * 
     */
    protected void determineButtonAction() {
        // Error messages go to the dialog's own message panel; on failure the dialog stays open
        // and an error info dialog is shown over it.
        if (!verify(this.getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // The flag is cleared before dispose so that an owner waiting on the dialog reads a
            // confirmed result together with the values still held by the components.
            cancelFlg = false;
            dispose();
        }
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Casts unchecked, so passing anything other than a HojnYstuYstlvResponse throws
        // ClassCastException; the same object is returned after being filled.
        HojnYstuYstlvResponse response = (HojnYstuYstlvResponse) request;
        // 開催年度
        response.setKaikenen(getKaikenenSpinner().getYear());
        
        List<HojnYstuMokknrcdResponse> mokknrcdResponseList = new ArrayList<HojnYstuMokknrcdResponse>();
        for (CodeComboBox comboBox : mokknrcdComboBoxList) {
            HojnYstuMokknrcdResponse mokknrcdResponse = new HojnYstuMokknrcdResponse();
            // The round number is the combo's position plus one; for three combos the entries are
            // numbered 1, 2 and 3 in creation order.
            mokknrcdResponse.setYstlvlno(mokknrcdComboBoxList.indexOf(comboBox) + 1);
            // Reads the selected code of every combo, so this is meant to be called only after
            // verify has passed and every required combo has a selection.
            mokknrcdResponse.setMokknrcd(comboBox.getSelectedCode().getComp_id().getCodeNo());
            mokknrcdResponseList.add(mokknrcdResponse);
        }

        response.setMokknrcdResponseList(mokknrcdResponseList);
        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears earlier messages first so each confirm attempt shows only the errors from this
        // run.
        messageViewer.clear();

        // The non-short-circuit &= makes every component be checked even after one fails, so all
        // of their errors are listed together.
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getKaikenenSpinner()});
        
        for (CodeComboBox comboBox : mokknrcdComboBoxList) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { comboBox });
        }

        // The duplicate-year check runs only when every field passed, so a missing year or code is
        // reported without an extra duplicate message.
        if (result) {
            for (HojnYstuYstlvResponse response : responseList) {
                if (getKaikenenSpinner().getYear().equals(response.getKaikenen())) {
                    // Compares the spinner year with each existing response's year; for example,
                    // if responseList already holds year 2020 and 2020 is entered, an
                    // input-already error naming the label and the formatted fiscal year is
                    // attached to the spinner.
                    MessageUtil.addErrorMessage(getMessageViewer(), getKaikenenSpinner(), "hojnystu.msg.inputalready", getKaikenenItemLabel().getText(), HJDateUtil.convertNendoToFormattedString(getKaikenenSpinner().getYear(), ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou())));
                    result = false;
                }
            }
        }
        
        return result;
    }

    /**
     * 回数テーブルの初期化
     */
    protected void initializeYstlvlnoInfoListTable() {
        // 科目コードコンボのクリア
        mokknrcdComboBoxList.clear();
        // 回数のクリア
        this.getYstlvlnoInfoListTable().clearAll();
        // 回数列の追加
        this.getYstlvlnoInfoListTable().addItem("hojnystu.columnhead.ystlvlno", "ystlvlno", 0);
        // 科目コード列追加
        this.getYstlvlnoInfoListTable().addInputItem("hojnystu.columnhead.mokknrcd", "mokknrcd", new InputComponentCreator<HYstlv>() {
            // Each created combo is independent of the row data passed in; its place in the chain
            // comes only from the order of creation.
            @Override
            public JComponent create(final int row, String propertyName, ItemPropertyOperator<HYstlv> operator,
                HYstlv data) {
                return getMokknrcdComboBox();
            }
        });
        // サイズ設定
        this.getYstlvlnoInfoListTable().setColumnWidth(COLSIZE_YSTLVLNO);
    }
}
