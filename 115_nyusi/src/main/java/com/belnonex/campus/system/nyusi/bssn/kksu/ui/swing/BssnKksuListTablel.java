/*
 * Lists recommendation-exam candidates in a single-selection, unsortable table whose rows are
 * BssnKksuResponse beans. Each row shows a checkbox, the total score, the overall evaluation as a
 * code name, the exam number, the kana name and an editable application-eligibility combo box. The
 * column helpers find the checkbox and combo-box columns by testing the cell values of row 0. The
 * bulk methods use them to tick every checkbox, copy one eligibility code into every ticked row,
 * or verify each row's combo box.
 */
package com.belnonex.campus.system.nyusi.bssn.kksu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.bssn.kksu.bean.BssnKksuResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 推薦入試合格者追加の一覧選択テーブル画面
 * 
 */
public class BssnKksuListTablel extends CListTable<BssnKksuResponse> {

    private static final long serialVersionUID = -4490102210677413377L;

    /**
     * コンストラクタ
     */
    public BssnKksuListTablel() {
        super();
        initialize();
        // crateTable runs after initialize and adds all columns; the lookup helpers below can only
        // find the component columns once these exist.
        crateTable();
    }

    /**
     * テーブルを作成する。
     */
    protected void crateTable() {
        this.setBounds(new Rectangle(9, 108, 924, 302));
        this.setRequestFocusEnabled(true);
        this.setMinimumSize(new Dimension(668, 92));
        this.setOpaque(true);
        this.setColumnSelectionAllowed(false);
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.setShowGrid(true);
        this.setShowHorizontalLines(true);
        this.setShowVerticalLines(true);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // Sorting is turned off here and header reordering at the end, so rows and columns stay as
        // this method lays them out.
        this.setSortable(false);

        // チェクボックス
        this.addItem(MessageManager.getMessage(""),
                new DefaultPropertyOperator<BssnKksuResponse>() {
                    /**
                     * チェクボックスを返す
                     */
                    @Override
                    public Object getProperty(BssnKksuResponse data) {
                        // The cell value is the CCheckBox component itself, which is how
                        // getNowCheckBoxColmun recognises this column with instanceof.
                        return getUpdateCheckBox();
                    }
                });
        // 総合点
        this.addItem(
                MessageManager.getMessage("bssnkksu.msg.gokeiten"),
                "gokeiten");
        // 総合評価
        this.addCodeItem(MessageManager.getMessage("bssnkksu.label.thyouka"),
                "thyokacd", KubunNyusi.CODE_SOUGOUHYOUKA);
        // 受験番号
        this.addItem(MessageManager.getMessage("bssnkksu.label.jyukenno"),
                "jyukenno");
        // 氏名
        this.addItem(MessageManager.getMessage("bssnkksu.label.shimeiK"),
                "shimeiK");

        // 出願資格判定
        this.addInputItem(
                MessageManager.getMessage("bssnkksu.ilabel.syuganhantei"),
                "enthancd", new InputComponentCreator<BssnKksuResponse>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<BssnKksuResponse> operator,
                            BssnKksuResponse data) {
                        // Each row gets its own combo box, preselected with that row's enthancd
                        // code.
                        return getHanteCodeComboBox(data);
                    }
                });
        this.getTableHeader().setReorderingAllowed(false);
    }

    /**
     * 出願資格判定コンボボックスを返す
     * 
     * @param data
     *            行データ
     * @return コンボボックス
     */
    protected CodeComboBox getHanteCodeComboBox(BssnKksuResponse data) {
        CodeComboBox hanteCodeComboBox = new CodeComboBox();

        hanteCodeComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI);
        // There is no leading empty item, and setInputRequired(true) marks the box as mandatory
        // for the check made in verifyComboBox.
        hanteCodeComboBox.setDisplayFirstEmptyItem(false);
        hanteCodeComboBox.setMappingPropertyName("enthancd");
        hanteCodeComboBox.setSelectedCode(data.getEnthancd());
        hanteCodeComboBox.setInputRequired(true);
        hanteCodeComboBox.setName("bssnkksu.ilabel.syuganhantei");
        return hanteCodeComboBox;
    }

    /**
     * チェクボックスを返す
     * 
     * @return チェクボックス
     */
    protected CCheckBox getUpdateCheckBox() {
        CCheckBox updateCheckBox = new CCheckBox();
        updateCheckBox.setSize(new java.awt.Dimension(29, 21));
        updateCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        return updateCheckBox;
    }

    /**
     * コンボボックスのカラムを返す
     * 
     * @return カラム番号
     */
    protected Integer getNowComboBoxColmun() {
        for (int i = 0; i < getColumnCount(); i++) {
            // Only row 0 is inspected, and the first column holding a CodeComboBox wins; if the
            // table had only the six columns from crateTable, that would be index 5, with the
            // checkbox at index 0.
            if (getValueAt(0, i) instanceof CodeComboBox) {
                return i;
            }
        }
        // This is reached only when no cell of row 0 holds a combo box.
        Assert.fail("コンボボックスが存在しません。");
        return -1;
    }

    /**
     * チェクボックスのカラムを返す
     * 
     * @return カラム番号
     */
    protected Integer getNowCheckBoxColmun() {
        for (int i = 0; i < getColumnCount(); i++) {
            if (getValueAt(0, i) instanceof CCheckBox) {
                return i;
            }
        }
        Assert.fail("チェックボックスが存在しません。");
        return -1;
    }

    /**
     * チェクボックスの検証を行う
     * 
     * @return 検証結果　true : 成功 false : 失敗
     */
    public boolean verifyCheckBox() {
        // 行ループ
        for (int i = 0; i < this.getRowCount(); i++) {
            // The checkbox column is looked up again for every row, each time by scanning row 0.
            CCheckBox checkBox = ((CCheckBox) this.getValueAt(i,
                    getNowCheckBoxColmun()));
            // チェクボックス選択するの場合
            if (checkBox.isSelected()) {
                // Returns on the first ticked row; an empty table, or one with nothing ticked,
                // yields false.
                return true;
            }
        }
        return false;
    }

    /**
     * 選択行の出願資格判定コンボボックスを設定する
     * 
     * @param enthancd
     *            出願資格判定コード
     */
    protected void setAllCodeComboBoxState(Code enthancd) {
        // チェクボックス選択するの場合
        if (verifyCheckBox()) {

            // Despite their names, comboBoxRow and checkBoxRow hold column indices; when nothing
            // is ticked, the method skips straight to repaint.
            Integer comboBoxRow = getNowComboBoxColmun();
            Integer checkBoxRow = getNowCheckBoxColmun();
            // 行ループ
            for (int i = 0; i < this.getRowCount(); i++) {
                // For example, if rows 0 and 2 of three are ticked, only those two combo boxes
                // switch to enthancd.
                CCheckBox checkBox = (CCheckBox) this.getValueAt(i,
                        checkBoxRow);
                // チェクボックス選択するの場合
                if (checkBox.isSelected()) {
                    ((CodeComboBox) this.getValueAt(i, comboBoxRow))
                            .setSelectedCode(enthancd);
                }
            }
        }
        // repaint runs in every case, so the component cells are redrawn after their state was set
        // directly.
        repaint();
    }
    
    /**
     * 全選択チェクボックス
     * 
     * @param bool
     *            選択/未選択判定値
     */
    protected void setAllCheckBoxState(boolean bool) {

            // The column is found once, then every row's checkbox is set to the same state.
            Integer checkBoxRow = getNowCheckBoxColmun();
            // 行ループ
            for (int j = 0; j < this.getRowCount(); j++) {
                ((CCheckBox) this.getValueAt(j, checkBoxRow))
                        .setSelected(bool);
            }
        
        repaint();
    }

    /**
     * 出願資格判定コンボボックスの検証を行う
     * 
     * @param mv
     *            メッセージ表示
     * @return 検証結果　true : 成功 false : 失敗
     */
    public boolean verifyComboBox(MessageViewer mv) {
        Integer codeComboBoxRow =  getNowComboBoxColmun();
        boolean result = true;
        for (int i = 0; i < this.getRowCount(); i++) {
            CodeComboBox codeComboBox = (CodeComboBox) this.getValueAt(i, codeComboBoxRow);
            // &= calls verify on every row instead of stopping at the first failure, so each
            // failing row can report through mv, and one failure makes the whole result false.
            result &= codeComboBox.verify(mv);
        }
        return result;
    }
}
