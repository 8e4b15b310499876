/*
 * A modal dialog for creating or editing the notes that belong to one qualification type. The
 * constructor stores the response first, because the getters read it while they build their
 * components lazily; mappingToComponents then spreads the response's notes over a fixed table of
 * 999 rows, placing each note by its row number and filling the gaps with blank rows. The insert
 * and delete actions shift rows and renumber them while the table stays at exactly 999 rows.
 * Confirm runs verify, writes the non-empty rows back into the response, sets determineFlg and
 * disposes the dialog; cancel only disposes it, so callers read isDetermineFlg after the modal
 * dialog returns.
 */
package com.belnonex.campus.system.kaike.kkmg.kunu.ui.swing;

import com.belnonex.campus.domain.entity.HCyuki;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

/**
 * 計算資格管理区分_注記情報ダイアログクラス。<br>
 * 
 *
 */
public class KkmgKunuCyukiDialog extends CDialog implements StateVerifiable {

    /**
     * シリアルバージョンID。<br>
     */
    private static final long serialVersionUID = 86374857397154273L;

    /**
     * 列サイズ。<br>
     */
    private static final int[] COLSIZE = new int[] { 40, 490 };

    /**
     * 最大行数。<br>
     */
    private static final int MAX_ROW = 999;

    /**
     * ベースコンテンツペインコンポーネント。<br>
     */
    private CPanel baseContentPanel;

    /**
     * ボディ用スプリットペインコンポーネント。<br>
     */
    private JSplitPane bodySplitPane;

    /**
     * メインパネル。<br>
     */
    private CPanel mainPanel;

    /**
     * メッセージパネルコンポーネント。<br>
     */
    private MessagePanel messagePanel;

    /**
     * 注記情報ボーダーパネル。<br>
     */
    private CPanel cyukiBaseBorderPanel;

    /**
     * 資格種別コードラベル。<br>
     */
    private CItemLabel ksnsyocdItemLabel;

    /**
     * 資格種別コードコンボボックス。<br>
     */
    private KsnsyocdComboBox ksnsyocdComboBox;

    /**
     * 資格種別コードラベル。<br>
     */
    private CLabel ksnsyocdLabel;

    /**
     * 注記情報ボーダーパネル。<br>
     */
    private CPanel cyukiInfoBorderPanel;

    /**
     * 行挿入ボタンコンポーネント。<br>
     */
    private CButton insertButton;

    /**
     * 行削除ボタンコンポーネント。<br>
     */
    private CButton deleteButton;

    /**
     * 注記リストスクロールペインコンポーネント。<br>
     */
    private CScrollPane cyukiListScrollPane;

    /**
     * 注記リストテーブルコンポーネント。<br>
     */
    private CListTable<HCyuki> cyukiListTable;

    /**
     * キャンセルボタンコンポーネント。<br>
     */
    private CButton cancelButton;

    /**
     * 確定ボタンコンポーネント。<br>
     */
    private CButton determineButton;

    /**
     * 注記情報。<br>
     */
    private KkmgKunuCyukiResponse response;

    /**
     * 確定フラグ。<br>
     */
    private boolean determineFlg;

    /**
     * コンストラクタ。<br>
     * <p>
     * 注記情報リストを指定してインスタンスを生成する。<br>
     * 
     * @param response 注記情報リスト
     */
    public KkmgKunuCyukiDialog(KkmgKunuCyukiResponse response) {
        // The response must be set before initialize runs, because initialize, getKsnsyocdComboBox
        // and mappingToComponents all read getResponse; with the order reversed they would
        // dereference null.
        setResponse(response);
        initialize();
    }

    /**
     * コンポーネント生成。<br>
     */
    protected void initialize() {
        setSize(new Dimension(589, 482));
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setContentPane(getBaseContentPanel());
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                // In create mode cyukiList is null, so focus is not moved into the table.
                if (getResponse().getCyukiList() != null) {
                    getCyukiListTable().requestFocus();
                }
            }
        });
        // Runs after setContentPane has built the whole component tree through the getters, so
        // every component it touches already exists.
        mappingToComponents(getResponse());
    }

    /**
     * ベースコンテンツパネルを取得する。<br>
     * 
     * @return ベースコンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        // Each getter builds its component on the first call and returns the cached one
        // afterwards, so the first call to getBaseContentPanel builds the complete component tree.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディ用スプリットペインコンポーネントを取得する。<br>
     * 
     * @return ボディ用スプリットペインコンポーネント
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(378);
            // A disabled split pane with its divider fixed at 378 keeps the main panel above the
            // message panel and stops the user from dragging the divider.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(585, 452));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを取得する。<br>
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getCyukiBaseBorderPanel());
            mainPanel.add(getCyukiInfoBorderPanel());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * 資格リストボーダーパネルを取得する。<br>
     * 
     * @return 資格リストボーダーパネル
     */
    protected CPanel getCyukiBaseBorderPanel() {
        if (cyukiBaseBorderPanel == null) {
            cyukiBaseBorderPanel = new CPanel();
            cyukiBaseBorderPanel.setTitleLetterMessage("kkmgkunu.dialog.ptitle.cyukibase");
            cyukiBaseBorderPanel.setBounds(new Rectangle(9, 6, 566, 45));
            cyukiBaseBorderPanel.add(getKsnsyocdItemLabel());
            cyukiBaseBorderPanel.add(getKsnsyocdComboBox());
            cyukiBaseBorderPanel.add(getKsnsyocdLabel());
        }
        return cyukiBaseBorderPanel;
    }

    /**
     * 資格名ラベルを取得する。<br>
     * 
     * @return 資格名ラベル
     */
    protected CItemLabel getKsnsyocdItemLabel() {
        if (ksnsyocdItemLabel == null) {
            ksnsyocdItemLabel = new CItemLabel();
            ksnsyocdItemLabel.setMessage("kkmgkunu.dialog.ilabel.ksnsyocd");
            ksnsyocdItemLabel.setLocation(new Point(6, 15));
        }
        return ksnsyocdItemLabel;
    }

    /**
     * 計算資格コードコンボボックスを取得する。<br>
     * 
     * @return 資格コードコンボボックス
     */
    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (ksnsyocdComboBox == null) {
            ksnsyocdComboBox = new KsnsyocdComboBox();
            // The combo box takes its name from the item label's text, and calling
            // getKsnsyocdItemLabel creates that label if it does not exist yet.
            ksnsyocdComboBox.setName(getKsnsyocdItemLabel().getText());
            ksnsyocdComboBox.setLocation(new Point(93, 15));
            ksnsyocdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksnsyocdComboBox.setDisplayFirstEmptyItem(true);
            ksnsyocdComboBox.setInputRequired(true);
            // The excluded codes and the response's accounting type and year are set before
            // buildList is called. The blank first item and the input-required flag are part of
            // the state that verify checks through SwingUtil.verifyStates.
            ksnsyocdComboBox.setExceptedKsnsyocds(getResponse().getExceptedKsnsyocds());
            ksnsyocdComboBox.buildList(getResponse().getKaisyocd(), getResponse().getKaikenen());
        }
        return ksnsyocdComboBox;
    }

    /**
     * 資格種別コードラベルを取得する。<br>
     * 
     * @return 資格種別コードラベルコンポーネント
     */
    protected CLabel getKsnsyocdLabel() {
        if (ksnsyocdLabel == null) {
            ksnsyocdLabel = new CLabel();
            // The label has the same position and size as the combo box, and mappingToComponents
            // makes only one of them visible: the combo box in create mode, the label in update
            // mode.
            ksnsyocdLabel.setLocation(new Point(93, 15));
            ksnsyocdLabel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            // In update mode this label is filled from the response's ksinamR property by
            // mappingComponentsFromResponse.
            ksnsyocdLabel.setMappingFromPropertyName("ksinamR");
        }
        return ksnsyocdLabel;
    }

    /**
     * 注記情報ボーダーパネルを取得する。<br>
     * 
     * @return 注記情報ボーダーパネル
     */
    protected CPanel getCyukiInfoBorderPanel() {
        if (cyukiInfoBorderPanel == null) {
            cyukiInfoBorderPanel = new CPanel();
            cyukiInfoBorderPanel.setTitleLetterMessage("kkmgkunu.dialog.ptitle.cyukiinfo");
            cyukiInfoBorderPanel.setBounds(new Rectangle(9, 53, 566, 288));
            cyukiInfoBorderPanel.add(getInsertButton());
            cyukiInfoBorderPanel.add(getDeleteButton());
            cyukiInfoBorderPanel.add(getCyukiListScrollPane());
        }
        return cyukiInfoBorderPanel;
    }

    /**
     * 挿入ボタンを取得する。<br>
     * 
     * @return 挿入ボタンコンポーネント
     */
    protected CButton getInsertButton() {
        if (insertButton == null) {
            insertButton = new CButton();
            insertButton.setBounds(new Rectangle(371, 15, 90, 24));
            insertButton.setMessage("kkmgkunu.dialog.button.insert");
            // Because the button cannot take focus, clicking it leaves the table as it is, and
            // insertButtonAction reads the table's selected row.
            insertButton.setFocusable(false);
            insertButton.setShortCutKey('I');
            insertButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    insertButtonAction();
                }
            });
        }
        return insertButton;
    }

    /**
     * 削除ボタンを取得する。<br>
     * 
     * @return 削除ボタンコンポーネント
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(467, 15, 90, 24));
            deleteButton.setMessage("kkmgkunu.dialog.button.delete");
            deleteButton.setFocusable(false);
            deleteButton.setShortCutKey('D');
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 資格リストスクロールペインを取得する。<br>
     * 
     * @return 資格リストスクロールペインコンポーネント
     */
    protected CScrollPane getCyukiListScrollPane() {
        if (cyukiListScrollPane == null) {
            cyukiListScrollPane = new CScrollPane();
            cyukiListScrollPane.setBounds(new Rectangle(9, 45, 548, 234));
            cyukiListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            cyukiListScrollPane.setViewportView(getCyukiListTable());
        }
        return cyukiListScrollPane;
    }

    /**
     * 資格リストテーブルを取得する。<br>
     * 
     * @return 資格リストテーブルコンポーネント
     */
    @SuppressWarnings("serial")
    protected CListTable<HCyuki> getCyukiListTable() {
        if (cyukiListTable == null) {
            cyukiListTable = new CListTable<HCyuki>();
            cyukiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            cyukiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            cyukiListTable.setAutoResizeColumnWidth(false);
            cyukiListTable.setRowSelectionAllowed(true);
            cyukiListTable.setColumnSelectionAllowed(false);
            cyukiListTable.setSortable(false);
            cyukiListTable.getTableHeader().setReorderingAllowed(false);
            cyukiListTable.setTableHeaderHeight(21);
            cyukiListTable.setRowHeight(21);
            // ヘッダー項目設定
            cyukiListTable.addItem("kkmgkunu.dialog.columnhead.cyurowno", "cyurowno", 0);
            cyukiListTable.addInputItem("kkmgkunu.dialog.columnhead.cyukinam", "cyukinam",
                    new InputComponentCreator<HCyuki>() {
                        public JComponent create(int row, String propertyName, ItemPropertyOperator<HCyuki> operator,
                                HCyuki data) {

                            // Each row gets its own text field, and the insert and delete actions
                            // rely on this when they cast getValueAt(index, 1) to CTextField.
                            return getCyukinamTextField(row);
                        }
                    });
            // Sets the widths of the two columns: 40 for the row number and 490 for the note name.
            cyukiListTable.setColumnWidth(COLSIZE);
        }
        return cyukiListTable;
    }

    /**
     * 注記名テキストフィールドコンポーネントを取得する。<br>
     * 
     * @return 注記名テキストフィールドコンポーネント
     */
    protected CTextField getCyukinamTextField(int row) {
        // A new field is created on each call and nothing caches it; names longer than 125
        // characters are not accepted.
        CTextField cyukinamTextField = new CTextField();
        cyukinamTextField.setKanjiInputMode(true);
        cyukinamTextField.setLimitLength(125);
        cyukinamTextField.setMappingPropertyName("cyukinam");
        cyukinamTextField.setMessage("kkmgkunu.dialog.label.cyukinam");
        // 998 is the zero-based index of the last of the 999 rows (MAX_ROW - 1). Only that row's
        // field gets the focus listeners that switch the insert button.
        if (row == 998) {
            cyukinamTextField.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    lastCyukinamFocusGainedAction();
                }

                public void focusLost(FocusEvent e) {
                    lastCyukinamFocusLostAction();
                }
            });
        }
        return cyukinamTextField;
    }

    /**
     * キャンセルボタンを取得する。<br>
     * 
     * @return キャンセルボタンコンポーネント
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(344, 347));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンを取得する。<br>
     * 
     * @return 確定ボタンコンポーネント
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(425, 347));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージパネル。<br>
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 挿入ボタン押下時のアクション。<br>
     */
    protected void insertButtonAction() {
        // 入力内容を反映する
        getCyukiListTable().commit();
        // The action runs commit first so that text still being edited reaches the data list; with
        // no row selected it stops there.
        int index = getCyukiListTable().getSelectedRow();
        if (index < 0) {
            return;
        }
        // 空の注記情報を作成
        List<HCyuki> dataList = getCyukiListTable().getDataList();
        // The new row is created with cyurowno equal to index, and incrementRowno then adds 1 to
        // it and to every row after it, which restores 1-based numbering. The list briefly holds
        // 1000 entries, and removing index 999 before renumbering drops the old last row. Example:
        // with index 2 selected, the new row gets 2 and then 3, the old row 3 becomes 4, and the
        // old row 999 is removed.
        dataList.add(index, createHCyuki(index));
        // 末尾の値を削除
        dataList.remove(MAX_ROW);
        // 行数をインクリメント
        incrementRowno(index, 1, dataList);
        // The shifted list is pushed back into the table, and the selection is set on the new
        // blank row so that focus can move to its field.
        getCyukiListTable().setDataList(dataList);
        getCyukiListTable().setCListRowSelectionInterval(index);
        // フォーカス設定
        ((CTextField) getCyukiListTable().getValueAt(index, 1)).requestFocus();
        // データ有無によってボタン状態を変える
        changeInsertButtonEnabled(dataList);
        // 再表示
        getCyukiListTable().repaint();
    }

    /**
     * 削除ボタン押下時のアクション。<br>
     */
    protected void deleteButtonAction() {
        // 入力内容を反映する
        getCyukiListTable().commit();
        int index = getCyukiListTable().getSelectedRow();
        if (index < 0) {
            return;
        }
        // 行削除
        List<HCyuki> dataList = getCyukiListTable().getDataList();
        // Removing the row at index shifts the later rows up; the -1 renumbering and the blank row
        // appended with number 999 bring the table back to 999 consecutively numbered rows.
        // Example: deleting index 2 (row 3) turns row 4 into 3 and row 999 into 998, and adds a
        // new blank row 999.
        dataList.remove(index);
        // 行数をデクリメント
        incrementRowno(index, -1, dataList);
        dataList.add(createHCyuki(999));
        getCyukiListTable().setDataList(dataList);
        // The selection stays at the same index, which now holds the row that followed the deleted
        // one.
        getCyukiListTable().setCListRowSelectionInterval(index);
        // フォーカス設定
        ((CTextField) getCyukiListTable().getValueAt(index, 1)).requestFocus();
        // データ有無によってボタン状態を変える
        changeInsertButtonEnabled(dataList);
        // 再表示
        getCyukiListTable().repaint();
    }

    /**
     * 最後の行の注記名フォーカス取得時のアクション。<br>
     */
    protected void lastCyukinamFocusGainedAction() {
        // 挿入できないように挿入ボタンを非活性にする
        getInsertButton().setEnabled(false);
    }

    /**
     * 最後の行の注記名フォーカス喪失時のアクション。<br>
     */
    protected void lastCyukinamFocusLostAction() {
        // Entering the last row's field always disables insert; leaving it re-enables insert only
        // when the field is empty, so any text left there keeps insert disabled.
        CTextField textField = (CTextField) getCyukiListTable().getValueAt(998, 1);
        if (StringUtil.isEmpty(textField.getText())) {
            // 空なので挿入可にする
            getInsertButton().setEnabled(true);
        }
    }

    /**
     * キャンセルボタン押下時のアクション。<br>
     */
    protected void cancelButtonAction() {
        // ダイアログを終了する
        dispose();
    }

    /**
     * 確定ボタン押下時のアクション。<br>
     */
    protected void determineButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // If verify fails, an error dialog is shown and the dialog stays open, with the
            // response unchanged and determineFlg still false.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 新規作成時は選択された資格種別をレスポンスに反映する
        if (getResponse().getCyukiList() == null) {
            // Only in create mode is the combo box value copied into the response; in update mode
            // the response keeps its existing qualification type.
            SwingUtil.mappingComponentsToRequest(getResponse(), new Component[] { getKsnsyocdComboBox() });
        }

        // 注記情報のフィルタリング
        getCyukiListTable().commit();
        // Only rows with a non-empty note name are kept, and each keeps its own cyurowno, so blank
        // rows left in between appear as gaps in the numbering; mappingToComponents later puts
        // each note back at its numbered row.
        List<HCyuki> cyukiList = new ArrayList<HCyuki>();
        for (HCyuki hskyno : getCyukiListTable().getDataList()) {
            String seikyuno = hskyno.getCyukinam();
            if (StringUtil.notEmpty(seikyuno)) {
                cyukiList.add(hskyno);
            }
        }
        // 注記情報のセット
        getResponse().setCyukiList(cyukiList);

        // 確定フラグセット
        setDetermineFlg(true);
        // ダイアログを終了する
        dispose();
    }

    /**
     * フィルタリングされている注記情報リストを取得する。<br>
     * 
     * @return 注記情報リスト
     */
    protected List<HCyuki> getInputedCyukiList() {

        // Applies the same filter as determineButtonAction without changing the response; verify
        // uses it to count the notes entered.
        getCyukiListTable().commit();
        List<HCyuki> cyukiList = new ArrayList<HCyuki>();
        for (HCyuki hskyno : getCyukiListTable().getDataList()) {
            String seikyuno = hskyno.getCyukinam();
            if (StringUtil.notEmpty(seikyuno)) {
                cyukiList.add(hskyno);
            }
        }
        return cyukiList;
    }

    /**
     * 検索結果を画面コンポーネントにマッピングする。<br>
     * レスポンス情報の注記リストを注記テーブルにも反映する。<br>
     * 
     * @param response レスポンス情報
     */
    protected void mappingToComponents(KkmgKunuCyukiResponse response) {

        // レスポンス情報が空の場合は1行目から表示用の注記リストを作成
        boolean addNew = (response.getCyukiList() == null);

        // ダイアログタイトル変更
        if (addNew) {
            // Create mode is identified by a null cyukiList in the response, and the dialog title
            // is chosen accordingly.
            setTitle(MessageManager.getMessage("kkmgkunu.dialog.dtitle.create"));
        } else {
            setTitle(MessageManager.getMessage("kkmgkunu.dialog.dtitle.update"));
            // In update mode the label shows the response's qualification type name in place of
            // the combo box.
            SwingUtil.mappingComponentsFromResponse(response, new Component[] { getKsnsyocdLabel() });
        }

        // コンポーネントの表示切替
        getKsnsyocdComboBox().setVisible(addNew);
        getKsnsyocdLabel().setVisible(!addNew);

        // テーブルのデータを作成
        HCyuki cyuki = null;
        // The iterator pulls the next note only after the previous one has been placed, so notes
        // must arrive in ascending cyurowno order. A note whose number has already been passed, or
        // is above 999, is never placed, and the notes after it are never reached. Example: notes
        // numbered 2 and 5 give blank rows 1, 3 and 4 and copies at rows 2 and 5.
        Iterator<HCyuki> iterator = null;
        if (!addNew) {
            iterator = response.getCyukiList().iterator();
        }
        List<HCyuki> dataList = new ArrayList<HCyuki>();
        for (int i = 1; i <= 999; i++) { // 1〜999行までをループしてテーブルに表示するリストを作成する
            if (cyuki == null && iterator != null && iterator.hasNext()) {
                cyuki = iterator.next();
            }
            HCyuki data = null;
            if (cyuki != null && i == cyuki.getCyurowno()) {
                // 同じ行数に検索結果があればコピー
                data = new HCyuki();
                // The note is copied into a new HCyuki, so edits made in the table do not change
                // the response's objects until confirmation.
                PropertyUtil.copyProperty(data, cyuki);
                cyuki = null;
            }
            if (data == null) {
                // 新しく空データを作成
                data = new HCyuki();
                // A blank row carries only its row number; its empty note name keeps it out of the
                // filtered list.
                data.setCyurowno(i);
            }
            dataList.add(data);
        }

        // テーブルに設定
        getCyukiListTable().setDataList(dataList);

        // データ有無によってボタン状態を変える
        changeInsertButtonEnabled(dataList);
    }

    /**
     * 資格注記情報を新規作成する。<br>
     * 
     * @param cyurowno 行数
     * @return 資格情報
     */
    protected HCyuki createHCyuki(Integer cyurowno) {
        // Only the row number is set; insert passes the zero-based index, which incrementRowno
        // then raises by one, and delete passes 999.
        HCyuki cyuki = new HCyuki();
        cyuki.setCyurowno(cyurowno);
        return cyuki;
    }

    /**
     * 確定フラグ。<br>
     * 
     * @return 確定フラグ
     */
    public boolean isDetermineFlg() {
        // Becomes true only after a confirm that passes verify; cancelling or closing the window
        // leaves it false.
        return determineFlg;
    }

    /**
     * 確定フラグ。<br>
     * 
     * @param determineFlg 確定フラグ
     */
    protected void setDetermineFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }

    /**
     * 行数をインクリメントする。<br>
     * 
     * @param index インクリメントする行数
     * @param value インクリメント値
     * @param dataList データリスト
     */
    public void incrementRowno(int index, int value, List<HCyuki> dataList) {
        // Adds value to the cyurowno of every row from index to the end of the list; insert passes
        // +1 and delete passes -1.
        for (int i = index; i < dataList.size(); i++) {
            dataList.get(i).setCyurowno(dataList.get(i).getCyurowno() + value);
        }
    }

    /**
     * 挿入ボタンの状態を変更する。<br>
     * テーブルの最終行にデータがある場合は挿入不可。データが無い場合は挿入可にする。<br>
     * 
     * @param dataList 資格リスト
     */
    protected void changeInsertButtonEnabled(List<HCyuki> dataList) {
        // Index MAX_ROW - 1 = 998 is the last row, so the list must hold 999 entries, which
        // mappingToComponents, insert and delete all keep.
        HCyuki lastrow = dataList.get(MAX_ROW - 1);

        getInsertButton().setEnabled((StringUtil.isEmpty(lastrow.getCyukinam())));
    }

    /**
     * レスポンスオブジェクト。<br>
     * 
     * @return response レスポンスオブジェクト
     */
    protected KkmgKunuCyukiResponse getResponse() {
        return response;
    }

    /**
     * レスポンスオブジェクト。<br>
     * 
     * @param response レスポンスオブジェクト
     */
    protected void setResponse(KkmgKunuCyukiResponse response) {
        this.response = response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Messages are cleared first so that errors from an earlier attempt do not remain on
        // screen.
        messageViewer.clear();

        // コンポーネント単体のバリデーションチェック結果のチェック
        boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { getKsnsyocdComboBox() });
        // 注記が１件以上入力されているかチェック
        List<HCyuki> inputedCyukiList = getInputedCyukiList();
        // Both checks always run, so the combo box error and the no-notes error can be reported
        // together; the no-notes error is attached to the table.
        if (inputedCyukiList.isEmpty()) {
            result = false;
            MessageUtil.addErrorMessage(messageViewer, getCyukiListTable(), "kkmgkunu.dialog.errmsg.notinputed");
        }
        return result;
    }

}
