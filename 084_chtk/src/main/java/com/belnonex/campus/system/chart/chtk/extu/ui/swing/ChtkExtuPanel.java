/*
 * Shows a single-tab Swing screen where the user picks an item ID from a combo box, loads its
 * record, and edits up to 50 title rows, each with a checkbox that decides whether the title is
 * kept or cleared. The screen has two modes, switched by setInitComponentEnable: search mode with
 * only the combo box and find button active, and edit mode with the table and the update, clear
 * and select buttons active. findAction loads a CExara through ChtkExtuAppService into the shared
 * field findExtend and turns it into 50 ChtkExtuResponse rows. updateAction validates, confirms,
 * writes the row values back into findExtend by property name and saves it. A search must come
 * before any table action, because the table rows exist only after setExtndList has filled them.
 */
package com.belnonex.campus.system.chart.chtk.extu.ui.swing;

import com.belnonex.campus.domain.CExara;
import com.belnonex.campus.domain.chart.bean.ExtuAreaResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.chart.chtk.extu.app.ChtkExtuAppService;
import com.belnonex.campus.system.chart.chtk.extu.bean.ChtkExtuResponse;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Xの件名のパネルクラス<BR>
 * Xの件名が登録・更新・削除する。
 */
public class ChtkExtuPanel extends CPanel implements StateVerifiable
{
    /**
     * SerialID
     */
    private static final long serialVersionUID = -2739185699699471954L;

    /** 各列の横サイズ */
    private static final int[] COLSIZE = new int[]{45, 130, 870};

    /** 最大行数 */
    private static final int MAX_ROWINDEX = 50;

    /** 対象列のINDEX */
    private static final int ENTRY_COLINDEX = 0;

    /** 件名列のINDEX */
    private static final int EXTTITLE_COLINDEX = 2;

    /** 件名プロパティ名の頭文字*/
    private static final String EXTNDNAM_INITIAL = "exartl";
    /** 存在チェック用項目名の頭文字 */
    private static final String GEXTNDNAM_INITIAL = "extara";

    /**
     * メインタブペイン
     */
    private CTabbedPane mainTabbedPane;

    /**
     * Xの件名登録パネル
     */
    private CPanel chtkExtuPanel;

    /**
     * 項目IDのラベル
     */
    private CItemLabel extendIDItemLabel;

    /**
     * 項目ID
     */
    private BeanListComboBox<ExtuAreaResponse> extendIDComboBox;

    /**
     * 一覧スクロールパネル
     */
    private CTableScrollPane extendScrollPane;

    /**
     * 件名一覧テーブル
     */
    private CListTable<ChtkExtuResponse> extendTable;

    /**
     * 更新ボタン
     */
    private CButton updateButton;
    /**
     * 全選択ボタン
     */
    private CButton selectAllButton;
    /**
     * 全解除ボタン
     */
    private CButton deselectAllButton;
    /**
     * 検索ボタン
     */
    private CButton findButton;
    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 一覧パネル
     */
    private CPanel extendPanel;

    /**
     * 件名更新用データ
     */
    private CExara findExtend;

    /**
     * コンストラクタ.<BR>
     * 本クラスをインスタンス化する。
     */
    public ChtkExtuPanel()
    {
        // The parent constructor runs first, then initialize builds the whole component tree
        // through the lazy getters.
        super();
        initialize();
    }

    /**
     * 初期化処理<BR>
     */
    protected void initialize()
    {
        // The panel gets a fixed position and size, and everything on it is reached through
        // getMainTabbedPane, whose getters create each child on first call.
        setLocation(new Point(0, 0));
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane(), null);
        // 初期コンポーネント受入可否設定
        setInitComponentEnable(false);

        // 一覧スクロールパネルを非表示
        getExtendScrollPane().setVisible(false);
    }

    /**
     * 初期コンポーネント受入可否を設定する<BR>
     *
     * @param bln 初期化時:false 設定時によって:true or false
     */
    protected void setInitComponentEnable(boolean bln)
    {
        // With false, the select-all and deselect-all buttons also stop taking focus; with true
        // their focusable flag is left as it is.
        if(!bln)
        {
            getSelectAllButton().setFocusable(bln);
            getDeselectAllButton().setFocusable(bln);
        }

        //bln が false の場合に活性とするコンポーネント
        SwingUtil.setEnabledToComponents(!bln,
                getExtendIDComboBox()
                ,getFindButton()
        );

        //bln が true の場合に活性とするコンポーネント
        SwingUtil.setEnabledToComponents(bln,
                getUpdateButton()
                ,getClearButton()
                ,getExtendPanel()
                ,getSelectAllButton()
                ,getDeselectAllButton()
        );
    }

    /**
     * メインタブペイン（ここでは1タブ）を返す。
     * @return CTabbedPane メインタブペイン
     */
    protected CTabbedPane getMainTabbedPane()
    {
        if (mainTabbedPane == null)
        {
            // Created once on first call and reused afterwards; every getter in this class follows
            // the same pattern.
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("chtkextu.tab.extuarea", getChtkExtuPanel());
        }
        return mainTabbedPane;
    }
    /**
     * Xの件名登録パネルを返す。
     * @return CPanel Xの件名登録パネル
     */
    protected CPanel getChtkExtuPanel()
    {
        if (chtkExtuPanel == null)
        {
            // Adds the header controls, the four action buttons and the list panel; the list panel
            // in turn holds the scroll pane with the table.
            chtkExtuPanel = new CPanel();
            chtkExtuPanel.add(getExtendIDItemLabel(), null);
            chtkExtuPanel.add(getExtendIDComboBox(), null);
            chtkExtuPanel.add(getUpdateButton(), null);
            chtkExtuPanel.add(getSelectAllButton(), null);
            chtkExtuPanel.add(getDeselectAllButton(), null);
            chtkExtuPanel.add(getFindButton(), null);
            chtkExtuPanel.add(getClearButton(), null);
            chtkExtuPanel.add(getExtendPanel(), null);
        }
        return chtkExtuPanel;
    }
    /**
     * 項目IDラベルを返す。
     * @return CItemLabel 項目IDラベル
     */
    protected CItemLabel getExtendIDItemLabel()
    {
        if (extendIDItemLabel == null)
        {
            extendIDItemLabel = new CItemLabel();
            // The label sits at the left of the header row, and the combo box is placed just to
            // its right.
            extendIDItemLabel.setLocation(new Point(9, 9));
            extendIDItemLabel.setMessage("chtkextu.label.extuareanam");
        }
        return extendIDItemLabel;
    }

    /**
     * 項目IDコンボボックスを返す。
     *
     * @return BeanListComboBox<ExtuAreaResponse> 項目IDコンボボックス
     */
    protected BeanListComboBox<ExtuAreaResponse> getExtendIDComboBox()
    {
        if (extendIDComboBox == null)
        {
            extendIDComboBox = new BeanListComboBox<ExtuAreaResponse>();
            extendIDComboBox.setSize(new Dimension(200, 21));
            extendIDComboBox.setLocation(new Point(97, 9));
            // The combo box takes its name from the label text, so asking for the label here
            // guarantees it exists first.
            extendIDComboBox.setName(getExtendIDItemLabel().getText());
            // Marked required; both the search and the update validation pass this combo box to
            // SwingUtil.verifyStates.
            extendIDComboBox.setInputRequired(true);
            extendIDComboBox.setDisplayType(
                    new BeanPropertiesDisplayType("arenamC", new String[]{"extendid"}));
            // Options are fetched from the service once, when the combo box is first built;
            // nothing else in this class reloads them, and clear only resets the selection state.
            extendIDComboBox.setBeanList(getExtuarearesponse());
        }
        return extendIDComboBox;
    }

    /**
     * 項目IDの選択肢リストを取得し返す。
     *
     * @return List リスト
     */
    protected List<ExtuAreaResponse> getExtuarearesponse()
    {
        // The result from the registry-looked-up service is handed back unchanged as the combo
        // box's bean list.
        List<ExtuAreaResponse> careaList =
            getService().findCAreaList();
        return careaList;
    }

    /**
     * 一覧スクロールパネルを返す。
     * @return CTableScrollPane 一覧スクロールパネル
     */
    protected CTableScrollPane getExtendScrollPane()
    {
        if (extendScrollPane == null)
        {
            // Holds the title table; initialize and clear hide it, and findAction shows it again.
            extendScrollPane = new CTableScrollPane();
            extendScrollPane.setSize(new Dimension(917, 453));
            extendScrollPane.setLocation(new Point(6, 15));
            extendScrollPane.setViewportView(getExtendTable());
        }
        return extendScrollPane;
    }

    /**
     * Xの件名一覧テーブルを返す。
     * @return CListTable Xの件名一覧テーブル
     */
    protected CListTable<ChtkExtuResponse> getExtendTable()
    {
        if (extendTable == null)
        {
            // Each row is one title slot, and its first and third cells are live components rather
            // than plain values.
            extendTable = new CListTable<ChtkExtuResponse>();
            extendTable.setRequestFocusEnabled(true);
            extendTable.setOpaque(true);
            extendTable.setColumnSelectionAllowed(false);
            // Single selection matters because the checkbox listener calls changeTableEnabled(),
            // which acts on the one selected row.
            extendTable.setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
            extendTable.setShowGrid(true);
            extendTable.setShowHorizontalLines(true);
            extendTable.setShowVerticalLines(true);
            extendTable.setCursor(
                    //標準のカーソル
                    new Cursor(Cursor.DEFAULT_CURSOR));
            extendTable.setAutoResizeMode(
                    JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

            extendTable.setAutoResizeColumnWidth(false);
            // Sorting and column reordering are turned off, so view row i stays data row i and the
            // columns keep their order, which getValueAt in getTableEntryCheckBox and
            // getTableExttitleTextField depends on.
            extendTable.setSortable(false);
            extendTable.getTableHeader().setReorderingAllowed(false);

            // Columns follow the order of the addItem calls: checkbox at 0, row label at 1, title
            // at 2, which must stay in step with ENTRY_COLINDEX and EXTTITLE_COLINDEX.
            extendTable.addItem("chtkextu.label.taisyou",
                new DefaultPropertyOperator<ChtkExtuResponse>()
                {
                    public Object getProperty(ChtkExtuResponse data)
                    {
                        return getEntryCheckBox(data);
                    }
                }
            );

            extendTable.addItem("chtkextu.label.extuareanum",
                    new DefaultPropertyOperator<ChtkExtuResponse>()
                    {
                        public Object getProperty(ChtkExtuResponse data)
                        {
                            // The middle column shows the row label that setExtndList prepared
                            // with getIndexText.
                            return data.getIndexText();
                        }
                    }
            );

            extendTable.addItem("chtkextu.label.extuareakoumoku",
                new DefaultPropertyOperator<ChtkExtuResponse>()
                {
                    public Object getProperty(ChtkExtuResponse data)
                    {
                        return getExttitleTextField(data);
                    }
                }
            );
            // COLSIZE supplies one width per column in addItem order: 45 for the checkbox, 130 for
            // the label and 870 for the title.
            extendTable.setColumnWidth(COLSIZE);
        }

        return extendTable;
    }

    /**
     * 行番号の表示文字列をIndexに合わせて返す。
     * @param index 選択インデックス
     * @return String 行番号の表示文字列
     */
    protected String getIndexText(int index)
    {
        // Rows are shown numbered from 1; index 0 gives the chtkextu.label.extraID message text
        // followed by "1", and index 49 gives the same text followed by "50".
        return MessageManager.getMessage("chtkextu.label.extraID")
                + Integer.toString(index + 1);
    }

    /**
     * 対象チェックボックスを返す
     *
     * @param response レスポンスデータ
     * @return 対象チェックボックス
     */
    protected CCheckBox getEntryCheckBox(ChtkExtuResponse response)
    {
        // The checkbox starts checked whenever the row's article name is non-null, so an empty
        // string still counts as checked and only null leaves it unchecked.
        CCheckBox entryCheckBox = new CCheckBox();
        entryCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        if(response.getArticleName() != null)
        {
            entryCheckBox.setSelected(true);
        }

        // The listener does not know its own row; it reapplies the enabled and required state to
        // whichever row the table reports as selected, then repaints so the change becomes
        // visible.
        entryCheckBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // テーブルの活性チェック
                changeTableEnabled();
                // テーブルの再描画
                getExtendTable().repaint();
            }
        });

        return entryCheckBox;
    }

    /**
     * 件名のテキストフィールドを返す
     *
     * @param response レスポンスデータ
     * @return 件名のテキストフィールド
     */
    protected CTextField getExttitleTextField(ChtkExtuResponse response)
    {
        CTextField exttitleTextField = new CTextField();


        // The mapping name, such as exartl3, ties the field to a CExara property; update uses the
        // same name both to copy the text in and to null it out.
        exttitleTextField.setMappingPropertyName(response.getPropetiey());

        exttitleTextField.setKanjiInputMode(true);
        // The field name is built from the row label, so each of the 50 title fields gets a
        // distinct name.
        exttitleTextField.setName(MessageManager.getMessage(
                "chtkextu.label.exttitlerow", new Object[]{response.getIndexText()}));
        // Titles are limited to 100 characters and are typed with kanji input mode switched on.
        exttitleTextField.setLimitLength(100);
        // Shows the stored title, or nothing when the record has none for this row.
        exttitleTextField.setText(response.getArticleName());

        return exttitleTextField;
    }


    /**
     * 一覧テーブルの対象チェックボックス<BR>
     *
     * @param index INDEX
     *
     * @return CCheckBox 一覧テーブルの対象チェックボックス
     */
    protected CCheckBox getTableEntryCheckBox(int index)
    {
        // The cast depends on column 0 holding the CCheckBox from the first addItem; the index
        // must be an existing row.
        return (CCheckBox)getExtendTable().getValueAt(index, ENTRY_COLINDEX);
    }

    /**
     * 一覧テーブルの件名のテキストフィールド<BR>
     *
     * @param index INDEX
     *
     * @return CTextField 一覧テーブルの件名のテキストフィールド
     */
    protected CTextField getTableExttitleTextField(int index)
    {
        // The cast depends on column 2 holding the CTextField from the third addItem.
        return (CTextField)getExtendTable().getValueAt(index, EXTTITLE_COLINDEX);
    }

    /**
     * 選択行の活性制御(対象のチェックボックスの操作にて)<BR>
     *
     */
    protected void changeTableEnabled()
    {
        // Acts on the row the table currently reports as selected, which is the row the user just
        // clicked.
        int index = getSelectedExtendIndex();
        changeTableEnabled(index);
    }

    /**
     * テーブル行の活性制御<BR>
     *
     * @param index テーブルのINDEX
     */
    protected void changeTableEnabled(int index)
    {
        //// テーブル内制御 START

        // チェックボックスが選択されている場合、項目を活性・必須にする。
        // そうでない場合、非活性・任意とする。
        SwingUtil.setEnabledToComponents(getTableEntryCheckBox(index).isSelected(),
                 getTableExttitleTextField(index)
                 );

        // A checked row's title becomes enabled and required, and an unchecked row's title becomes
        // disabled and optional; this matches updateVerify, which validates only checked rows.
        if(getTableEntryCheckBox(index).isSelected())
        {
            getTableExttitleTextField(index).setInputRequired(true);
        }
        else
        {
            getTableExttitleTextField(index).setInputRequired(false);
        }

        //// テーブル内制御 END
    }

    /**
     * 件名一覧の選択されたIndexを返す。
     *
     * @return int 選択中のIndex
     */
    protected int getSelectedExtendIndex()
    {
        // Because of single selection, this is at most one row.
        return getExtendTable().getSelectedRow();
    }

    /**
     * 行に対応する件名のプロパティ名を返す。
     *
     * @param index index
     * @return propety 名
     */
    protected String getArticleNamenam(int index)
    {
        // Builds the CExara property name for a row's title, for example index 0 gives "exartl1"
        // and index 49 gives "exartl50"; setExtndList reads titles through it and the text field
        // mapping writes through it.
        StringBuilder sb = new StringBuilder();
        sb.append(EXTNDNAM_INITIAL);
        sb.append(convertIntegerToString(index + 1));
        return sb.toString();
    }

    /**
     * 行に対応する存在チェック用の項目名を返す。
     * @param index index
     * @return 存在チェック用の項目名
     */
    protected String getGalseArticleNamenam(int index)
    {
        // Uses the same numbering with the other prefix, for example index 4 gives "extara5";
        // isExist passes this name to isExistExtend.
        StringBuilder sb = new StringBuilder();
        sb.append(GEXTNDNAM_INITIAL);
        sb.append(convertIntegerToString(index + 1));
        return sb.toString();
    }

    /**
     * Integerをフォーマット変換します
     *
     * @param num 変換するInteger型の数
     * @return 変換したString型の数
     */
    protected String convertIntegerToString(int num)
    {
        // Plain decimal without padding, for example 12 becomes "12".
        return String.format("%d", num);
    }

    /**
     * 更新ボタンを返す。
     * @return CButton 更新ボタン
     */
    protected CButton getUpdateButton()
    {
        if (updateButton == null)
        {
            // Pressing it runs updateAction: validation, confirmation, save and reload.
            updateButton = new CButton();
            updateButton.setLocation(new Point(787, 517));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 全選択ボタンを返す。<BR>
     *
     * @return 全選択ボタン
     */
    protected CButton getSelectAllButton()
    {
        if (selectAllButton == null)
        {
            selectAllButton = new CButton();
            selectAllButton.setLocation(new Point(9, 517));
            // Pressing it checks every row through allSelectedCheckBox.
            selectAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            selectAllButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    allSelectedCheckBox();
                }
            });
        }

        return selectAllButton;
    }

    /**
     * 一覧画面のチェックボックス選択<BR>
     *
     */
    protected void allSelectedCheckBox()
    {
        // Loops over the table's actual row count; after each checkbox change, changeTableEnabled
        // makes that row's title field enabled and required.
        for(int i = 0; i < getExtendTable().getRowCount(); i++)
        {
            ((CCheckBox) getExtendTable()
                .getValueAt(i, ENTRY_COLINDEX)).setSelected(true);
            changeTableEnabled(i);
        }

        // One repaint after the loop is enough to show all the rows changed above.
        getExtendTable().repaint();
    }

    /**
     * 全解除ボタンを返す。<BR>
     *
     * @return 全解除ボタン
     */
    protected CButton getDeselectAllButton()
    {
        if (deselectAllButton == null)
        {
            deselectAllButton = new CButton();
            deselectAllButton.setLocation(new Point(124, 517));
            deselectAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            deselectAllButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    allReleaseCheckBox();
                }
            });
        }
        return deselectAllButton;
    }

    /**
     * 一覧画面のチェックボックス選択解除<BR>
     *
     */
    protected void allReleaseCheckBox()
    {
        // Mirrors allSelectedCheckBox: each title field becomes disabled and optional, so
        // updateVerify will skip it and update will null its property.
        for(int i = 0; i < getExtendTable().getRowCount(); i++)
        {
            ((CCheckBox) getExtendTable()
               .getValueAt(i, ENTRY_COLINDEX)).setSelected(false);
            changeTableEnabled(i);
        }

        // テーブルの再描画
        getExtendTable().repaint();
    }

    /**
     * 検索ボタンを返す。
     * @return CButton 検索するボタン
     */
    protected CButton getFindButton()
    {
        if (findButton == null)
        {
            findButton = new CButton();
            findButton.setLocation(new Point(305, 9));
            findButton.setSize(new Dimension(21, 21));
            // The icon path is read from the message resource chtkextu.img.input and resolved
            // relative to this class through getResource.
            findButton.setIcon(new ImageIcon(
                    this.getClass().getResource(MessageManager.getMessage("chtkextu.img.input"))));
            findButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時アクション。<BR>
     */
    protected void findAction()
    {
        // 入力チェック
        if (!verify(getMessageViewer()))
        {
            // The find button is enabled in search mode, so verify checked only the combo box;
            // returning here skips the mode switch, which keeps the combo box editable and the
            // list hidden.
            return;
        }

        // 受入可否を活性へ
        setInitComponentEnable(true);

        // 件名一覧表示制御
        getExtendScrollPane().setVisible(true);

        // 件名一覧表示
        setExtndList(findExtndAreaList());
    }

    /**
     * 更新ボタン押下時アクション。<BR>
     */
    protected void updateAction()
    {
        // 入力チェック
        if (!verify(getMessageViewer()))
        {
            // In edit mode the find button is disabled, so verify ran updateVerify on the combo
            // box and every checked title; the errors are shown in a dialog anchored on the
            // registration panel.
            SwingUtil.showErrorInfoDialog(getChtkExtuPanel());
            return;
        }

        // 確認メッセージ初期化
        String message
            = MessageManager.getMessage("chtkextu.msg.updateD");

        // 削除がある場合
        if(isExist())
        {
            // isExist is true when an unchecked row still has stored data, so saving would clear
            // it, and the confirmation then warns about the deletion.
            message
                = MessageManager.getMessage("chtkextu.msg.deleteupdateD");
        }

        // Only YES continues; pressing NO or closing the dialog returns without saving anything.
        int result = JOptionPane.showConfirmDialog(this, message,
            MessageManager.getMessage("chtkextu.title.updateD"),
            JOptionPane.YES_NO_OPTION);

        // [いいえ]ボタン押下
        if (result != JOptionPane.YES_OPTION)
        {
            // 更新しない
            return;
        }

        // Both exceptions get the same handling: the message viewer is cleared, the exclusive
        // error dialog is shown, and the method returns before the completion dialog and the
        // reload, so the table keeps what the user typed.
        try
        {
            // 更新実行
            update();
        }
        catch (ConstraintViolationException e)
        {
            // メッセージビューワをクリアする
            getMessageViewer().clear();
            // 排他エラーダイアログ表示
            SwingUtil.showExclusiveErrorDialog(this);
            // 後続処理を行わない
            return;
        }
        catch (StaleObjectStateException e)
        {
            // メッセージビューワをクリアする
            getMessageViewer().clear();
            // 排他エラーダイアログ表示
            SwingUtil.showExclusiveErrorDialog(this);
            // 後続処理を行わない
            return;
        }

        // 完了ダイアログ表示
        JOptionPane.showMessageDialog(this,
            MessageManager.getMessage("chtkextu.update.daialog.result.message"),
            MessageManager.getMessage("chtkextu.update.daialog.result.title"),
            JOptionPane.INFORMATION_MESSAGE);

        // 一覧表示
        setExtndList(findExtndAreaList());
    }

    /**
     * 更新登録機能<BR>
     */
    protected void update()
    {
        // 更新対象データがない場合
        if(findExtend == null)
        {
            // findExtend normally holds the record loaded by the last search; when the service
            // returned none, a fresh CExara is built so the save can still go ahead.
            findExtend = new CExara();
        }

        // The combo box is disabled in edit mode, so this is the same item ID that was searched
        // for.
        findExtend.setExtendid(
                ((ExtuAreaResponse)getExtendIDComboBox().getSelectedBean()).getExtendid());

        // Walks all 50 rows, so the table must already hold MAX_ROWINDEX rows; setExtndList always
        // fills that many before the update button is enabled.
        for(int i = 0; i < MAX_ROWINDEX ; i++)
        {
            // チェックされている場合、入力した件名を反映
            // チェックされていない場合、件名をnullにする
            if(getTableEntryCheckBox(i).isSelected())
            {
                // For a checked row, the text is copied into the property named by the field's
                // mapping name; for example, row index 2 writes exartl3.
                SwingUtil.mappingComponentToRequest(findExtend
                        , getTableExttitleTextField(i));
            }
            else
            {
                // For an unchecked row, the same property is set to null, clearing any stored
                // title; for example, unchecking row index 2 nulls exartl3.
                PropertyUtil.setProperty(findExtend
                        , getTableExttitleTextField(i).getMappingPropertyName(), null);
            }
        }

        // The whole object is saved in one call, which by the interface contract registers,
        // updates or deletes it.
        getService().updateCexara(findExtend);
    }

    /**
     * Xの件名一覧を表示する。<BR>
     *
     * @param cexara CExara
     */
    protected void setExtndList(CExara cexara)
    {
        // 以下一覧画面表示用
        List<ChtkExtuResponse> extendArticleList = new ArrayList<ChtkExtuResponse>();

        // Always builds exactly 50 rows, however many titles the record actually holds.
        for(int i = 0; i < MAX_ROWINDEX ; i++)
        {
            // Each response carries what the table's cell operators read back: the index, the
            // property name, the label and the title.
            ChtkExtuResponse response = new ChtkExtuResponse();

            response.setIndex(i);
            // For i = 0 the property is "exartl1" and the label ends in "1".
            response.setPropetiey(getArticleNamenam(i));
            response.setIndexText(getIndexText(i));

            // CExaraより値を取得しセットする。
            if(cexara != null)
            {
                // The title is read as a String by property name; when cexara is null every title
                // stays null, so every row starts unchecked.
                response.setArticleName((String)PropertyUtil.getProperty(
                    cexara, getArticleNamenam(i), String.class, false));
            }

            // Rows are added in index order, so table row i matches response index i and property
            // suffix i + 1.
            extendArticleList.add(response);
        }

        // 件名の一覧表示
        getExtendTable().setDataList(extendArticleList);

        // テーブルの描画設定
        for(int i = 0; i < MAX_ROWINDEX; i++)
        {
            // Enablement is applied only after setDataList, because changeTableEnabled reads the
            // cell components back through getValueAt.
            changeTableEnabled(i);
        }

        // テーブルの再描画
        getExtendTable().repaint();
    }

    /**
     * 画面の入力チェックを行う。
     *
     * @param message メッセージビューア
     * @return 入力に不備がなければ true、何れかに不備があれば
     * false を戻す。
     */
    public boolean verify(MessageViewer message)
    {
        // エラーメッセージをクリア
        message.clear();

        // 初期状態の場合
        if (getFindButton().isEnabled())
        {
            // 検索処理用
            return SwingUtil.verifyStates(message,
                    getExtendIDComboBox());
        }

        // 更新処理用
        return updateVerify(message);
    }

    /**
     * 更新入力チェック。<BR>
     *
     * @param message メッセージ
     * @return チェック結果(true:正常, false:エラー)
     */
    protected boolean updateVerify(MessageViewer message)
    {
        // The checks combine with &=, so each one still runs after a failure and all errors reach
        // the message viewer, not just the first.
        boolean result = true;

        // 項目ID
        result &= SwingUtil.verifyStates(message,
                getExtendIDComboBox());

        // テーブルINDEX
        for(int i = 0; i < MAX_ROWINDEX; i++)
        {
            // チェックされている行のみチェックする
            if(getTableEntryCheckBox(i).isSelected())
            {
                // 件名の入力チェック
                result &= SwingUtil.verifyStates(message,
                    getTableExttitleTextField(i));
            }
        }

        // The result is true only when the combo box and every checked title pass validation.
        return result;
    }

    /**
     * 削除処理があるかを検索する。
     *
     * @return true:あり false なし
     */
    protected boolean isExist()
    {
        // 存在チェック結果
        boolean result = false;

        // テーブルINDEX
        for(int i = 0; i < MAX_ROWINDEX; i++)
        {
            // Only unchecked rows matter here, since checked rows keep their values when saved.
            if(!getTableEntryCheckBox(i).isSelected())
            {
                // Makes one service call per unchecked row, using names such as "extara5", so a
                // table with no checked rows can take up to 50 calls.
                result = getService().isExistExtend(((ExtuAreaResponse)getExtendIDComboBox()
                        .getSelectedBean()).getExtendid(), getGalseArticleNamenam(i));

                // Stops at the first row that has stored data, since a single deletion is enough
                // to change the message.
                if(result)
                {
                    // 存在する場合、処理中断
                    return result;
                }
            }
        }

        // Returns false when no unchecked row has stored data, which includes the case where every
        // row is checked.
        return result;
    }



    /**
     * クリアボタンを返す。<BR>
     *
     * @return クリアボタン
     */
    protected CButton getClearButton()
    {
        if (clearButton == null)
        {
            clearButton = new CButton();
            clearButton.setLocation(new Point(705, 517));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            clearButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面状態をクリアする。<BR>
     */
    public void clear()
    {
        // メッセージビューワをクリアする
        getMessageViewer().clear();

        // 入力項目をクリア
        SwingUtil.clearState(getExtendIDComboBox());

        // 一覧スクロールパネルを非表示
        getExtendScrollPane().setVisible(false);

        // 初期コンポーネント受入可否設定
        setInitComponentEnable(false);
    }


    /**
     * 一覧パネルです。getter。
     *
     * @return CPanel CPanel
     */
    protected CPanel getExtendPanel()
    {
        if (extendPanel == null)
        {
            // The list panel is enabled and disabled together with the buttons by
            // setInitComponentEnable.
            extendPanel = new CPanel();
            extendPanel.setLocation(new Point(8, 33));
            extendPanel.setSize(new Dimension(930, 472));
            extendPanel.setTitleLetterMessage("chtkextu.tab.extuarea");

            // The scroll pane sits inside this panel, so hiding the scroll pane hides the table
            // while the titled panel frame stays visible.
            extendPanel.add(getExtendScrollPane(), null);
        }
        return extendPanel;
    }

    /**
     * Xの件名データを返す。
     *
     * @return CExara
     */
    protected CExara findExtndAreaList()
    {
        // サービスチェック
        Assert.state(getService() != null);

        // 項目IDを取得する
        String extendid = ((ExtuAreaResponse)getExtendIDComboBox().getSelectedBean()).getExtendid();

        // 項目IDがNULLチェック
        Assert.state(extendid != null);

        // 該当データを取得
        findExtend = getService().getExtendAreaByExtendId(extendid);

        // The result is also kept in findExtend, which update later edits and saves; if the
        // service returns null, setExtndList shows 50 empty rows and update builds a new CExara.
        return findExtend;
    }


    /**
     * サービスを取得します。
     *
     * @return ChtkExtuAppService Xの件名に関するAPPｻｰﾋﾞｽｲﾝﾀｰﾌｪｰｽ
     */
    public ChtkExtuAppService getService()
    {
        // The service is looked up in the registry on every call and never cached, and this panel
        // calls getService repeatedly.
        return (ChtkExtuAppService)
            ApplicationServiceRegistry.getServiceObject(ChtkExtuAppService.class);
    }
}
