/*
 * Displays year-end adjustment details as a table: each month shows a read-only before-correction
 * value beside an editable after-correction value for six amounts, then a read-only 過不足額 column,
 * and a final total row. init groups the raw records into before/after pairs by processing month
 * and converts each pair, plus a summed total, into 14-cell rows. setMeisaiList turns those rows
 * into text-field components, and focus listeners on the editable cells recompute column totals
 * and the taxable amount as the user edits. verify, isChanged and mappingToRequest match table row
 * i to jnmsaiList entry i, so init must run before them and the two must stay in the same order.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.NumberValidator;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuUpdateResponse;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * One instance shows one person's details. Throughout the class the last model row is treated as
 * the total row: it is not editable, it is not range-checked, and it is left out of change
 * detection, duplicate checks and request mapping. Every other row i is tied to the pair at index
 * i of jnmsaiList.
 */
public class NnchNcsuMeisaiListPanel extends AbstractNnchNcsuPanel {
	
	
	/** 明細行の最大カラム数 */
    protected static final int MAX_COL = 14;
    
    /** 処理年月(月)カラム */
    protected static final int COL_TAISYOMN = 0;
    /** 支給給与額カラム */
    protected static final int COL_SSIKYUGK = 2;
    /** 控除給与額カラム */
    protected static final int COL_HIKAZEGK = 4;
    /** 課税額カラム */
    protected static final int COL_KAZEIGAK = 6;
    /** 社会保険控除額カラム */
    protected static final int COL_SYAKAIHK = 8;
    /** 扶養者人数 */
    protected static final int COL_FUYONINZ = 10;
    /** 差引金額 */
    protected static final int COL_SASYTZGK = 12;    
    
    
    /** 最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0"); 
    /** 支給給与額、控除給与額、課税額、社会保険控除額、差引金額の最大値（各月の最大値）*/
    private static final BigDecimal NUM_MAX = new BigDecimal("9999999");
    /** 支給給与額、控除給与額、課税額、社会保険控除額、差引金額の最大値（合計の最大値）*/
    private static final BigDecimal NUM_MAX_GOKEI = new BigDecimal("99999999"); 
    /** 扶養者人数の最大値 */
    private static final BigDecimal NUM_MAX_FUYOSU = new BigDecimal("99");
    
    /** serialVersionUID */
    private static final long serialVersionUID = -633640501591105106L;
    
    /** 明細リストテーブルカラム幅 */
    private static final int[] COLSIZE_MEISAILIST = {
        45, 75, 75, 65, 65, 75, 75, 65, 65, 
        30, 30, 66, 66, 67 };
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(NnchNcsuMeisaiListPanel.class);
    
    /**
     * The table's cells hold CTextField and NumTextField components rather than plain values.
     * Other methods cast model cells back to those types by column index, so the cell order built
     * in setMeisaiList must match the COL_ constants.
     */
    private CTable meisaiListTable = null;    
    /** 明細一覧テーブルモデル */
    private DefaultTableModel meisaiTableModel = null;
    /** 明細パネル */
    private CPanel meisaiListPanel = null;
    private CTableScrollPane meisaiListTableScrollPane = null;
    /**
     * Heading labels placed above the table, because the table's own header is given zero height.
     * Each label's x equals the scroll pane's x (7) plus the widths of the columns before it. For
     * example, the 支給給与額 label sits at 52 = 7 + 45, and the 控除給与額 label at 202 = 52 + 75 + 75. The
     * item-name labels are also reused as field names in validation and error messages.
     */
    private CItemLabel syoritdyLabel = null;
    private CItemLabel ssikyugkLabel = null;
    private CItemLabel syakaihkLabel = null;
    private CItemLabel hikazegkLabel = null;
    private CItemLabel kazeitgkLabel = null;
    private CItemLabel fuyosuLabel = null;
    private CItemLabel sasytzgkLabel = null;
    private CItemLabel kabusokuLabel = null;
    private CItemLabel ssikyuOldLabel = null;
    private CItemLabel ssikyuNewLabel = null;
    private CItemLabel syakaiOldLabel = null;
    private CItemLabel syakaiNewLabel = null;
    private CItemLabel hikazeOldLabel = null;
    private CItemLabel hikazeNewLabel = null;
    private CItemLabel kazeitOldLabel = null;
    private CItemLabel kazeitNewLabel = null;
    private CItemLabel fuyoOldLabel = null;
    private CItemLabel fuyoNewLabel = null;
    private CItemLabel sasytzOldLabel = null;
    private CItemLabel sasytzNewLabel = null;
    
    /** 年末調整明細リスト（修正前・修正後の組） */
    private List<JNmsai[]> jnmsaiList;
    
    /** 処理年 */
    private String syorinen;
    
    
    /**
     * コンストラクタ
     */
    public NnchNcsuMeisaiListPanel() {
        super();
        // Builds the whole component tree up front; the table stays empty until init supplies
        // data.
        initialize();
    }
    
    
    /**
     * Returns the before/after pairs built by setJNmsaiList, or null before init has run; the pair
     * at index i belongs to table row i.
     */
    protected List<JNmsai[]> getJNmsaiList() {
        return jnmsaiList;
    }
    
    private void initialize() {

        this.setBounds(new Rectangle(0, 0, 909, 262));
        // The getters below create the panel, labels, scroll pane, table and model on first call
        // and reuse them afterwards.
        this.add(getMeisaiListPanel(), null);
    }
    
    /**
     * 明細テーブルパネル取得
     * @return 明細テーブルパネル
     */
    private CPanel getMeisaiListPanel() {
        
        // Created only once, so repeated calls neither duplicate labels nor re-add them to the
        // panel.
        if (meisaiListPanel == null) {
            sasytzNewLabel = new CItemLabel();
            sasytzNewLabel.setBounds(new Rectangle(738, 35, 67, 21));
            sasytzNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
            sasytzOldLabel = new CItemLabel();
            sasytzOldLabel.setBounds(new Rectangle(672, 35, 67, 21));
            sasytzOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
            fuyoNewLabel = new CItemLabel();
            fuyoNewLabel.setBounds(new Rectangle(642, 35, 31, 21));
            fuyoNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
            fuyoOldLabel = new CItemLabel();
            fuyoOldLabel.setBounds(new Rectangle(612, 35, 31, 21));
            fuyoOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
            kazeitNewLabel = new CItemLabel();
            kazeitNewLabel.setBounds(new Rectangle(407, 35, 76, 21));
            kazeitNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
            kazeitOldLabel = new CItemLabel();
            kazeitOldLabel.setBounds(new Rectangle(332, 35, 76, 21));
            kazeitOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
            hikazeNewLabel = new CItemLabel();
            hikazeNewLabel.setBounds(new Rectangle(267, 35, 66, 21));
            hikazeNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
            hikazeOldLabel = new CItemLabel();
            hikazeOldLabel.setBounds(new Rectangle(202, 35, 66, 21));
            hikazeOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
            syakaiNewLabel = new CItemLabel();
            syakaiNewLabel.setBounds(new Rectangle(547, 35, 66, 21));
            syakaiNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
            syakaiOldLabel = new CItemLabel();
            syakaiOldLabel.setBounds(new Rectangle(482, 35, 66, 21));
            syakaiOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
            ssikyuNewLabel = new CItemLabel();
            ssikyuNewLabel.setBounds(new Rectangle(127, 35, 76, 21));
            ssikyuNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
            ssikyuOldLabel = new CItemLabel();
            ssikyuOldLabel.setBounds(new Rectangle(52, 35, 76, 21));
            ssikyuOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
            kabusokuLabel = new CItemLabel();
            kabusokuLabel.setBounds(new Rectangle(804, 15, 85, 41));
            kabusokuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kabusoku"));
            sasytzgkLabel = new CItemLabel();
            sasytzgkLabel.setBounds(new Rectangle(672, 15, 133, 21));
            sasytzgkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.sasytzgk"));
            fuyosuLabel = new CItemLabel();
            fuyosuLabel.setBounds(new Rectangle(612, 15, 61, 21));
            fuyosuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fuyosu"));
            kazeitgkLabel = new CItemLabel();
            kazeitgkLabel.setBounds(new Rectangle(332, 15, 151, 21));
            kazeitgkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kazeitgk"));
            hikazegkLabel = new CItemLabel();
            hikazegkLabel.setBounds(new Rectangle(202, 15, 131, 21));
            hikazegkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.hikazegk"));
            syakaihkLabel = new CItemLabel();
            syakaihkLabel.setBounds(new Rectangle(482, 15, 131, 21));
            syakaihkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syakaihk"));
            ssikyugkLabel = new CItemLabel();
            ssikyugkLabel.setBounds(new Rectangle(52, 15, 151, 21));
            ssikyugkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.ssikyugk"));
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new Rectangle(6, 15, 47, 41));
            syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syoritdy"));
            meisaiListPanel = new CPanel();
            meisaiListPanel.setBounds(new Rectangle(6, 6, 895, 247));
            meisaiListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchncsu.title.kyuyo"));
            // The scroll pane is added first, then two rows of labels above it: item names at y 15
            // and before/after captions at y 35.
            meisaiListPanel.add(getMeisaiListTableScrollPane(), null);
            meisaiListPanel.add(syoritdyLabel, null);
            meisaiListPanel.add(ssikyugkLabel, null);
            meisaiListPanel.add(syakaihkLabel, null);
            meisaiListPanel.add(hikazegkLabel, null);
            meisaiListPanel.add(kazeitgkLabel, null);
            meisaiListPanel.add(fuyosuLabel, null);
            meisaiListPanel.add(sasytzgkLabel, null);
            meisaiListPanel.add(kabusokuLabel, null);
            meisaiListPanel.add(ssikyuOldLabel, null);
            meisaiListPanel.add(ssikyuNewLabel, null);
            meisaiListPanel.add(syakaiOldLabel, null);
            meisaiListPanel.add(syakaiNewLabel, null);
            meisaiListPanel.add(hikazeOldLabel, null);
            meisaiListPanel.add(hikazeNewLabel, null);
            meisaiListPanel.add(kazeitOldLabel, null);
            meisaiListPanel.add(kazeitNewLabel, null);
            meisaiListPanel.add(fuyoOldLabel, null);
            meisaiListPanel.add(fuyoNewLabel, null);
            meisaiListPanel.add(sasytzOldLabel, null);
            meisaiListPanel.add(sasytzNewLabel, null);
        }
        return meisaiListPanel;
    }
    
    /**
     * 明細一覧スクロールパネル取得
     * @return 明細一覧スクロールパネル
     */
    private CTableScrollPane getMeisaiListTableScrollPane() {
        
        if (meisaiListTableScrollPane == null) {
            meisaiListTableScrollPane = new CTableScrollPane();
            // The pane starts at y 55, directly under the caption row (y 35, height 21). Its width
            // leaves room beside the 864 pixels of fixed column widths for the always-visible
            // vertical scroll bar.
            meisaiListTableScrollPane.setBounds(new Rectangle(7, 55, 882, 183));
            meisaiListTableScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            meisaiListTableScrollPane.setViewportView(getMeisaiListTable());
            
        }
        return meisaiListTableScrollPane;
    }

    /**
     * 明細一覧テーブル取得
     * @return 明細一覧テーブル
     */
    private CTable getMeisaiListTable() {
        
        if (meisaiListTable == null) {
            meisaiListTable = new CTable();
            meisaiListTable.setRequestFocusEnabled(true);
            meisaiListTable.setOpaque(true);
            meisaiListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected at a time; init selects row 0 after loading.
            meisaiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            meisaiListTable.setShowGrid(true);
            meisaiListTable.setShowHorizontalLines(true);
            meisaiListTable.setShowVerticalLines(true);
            meisaiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Auto resize is off, so the fixed widths set below are kept rather than spread across
            // the pane, and the columns stay under their labels.
            meisaiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            meisaiListTable.setModel(getMeisaiTableModel());
            
            // The column count comes from the model's 14 identifiers, and each index reads
            // COLSIZE_MEISAILIST, which also has 14 entries. The two counts must stay equal.
            for (int i = 0; i < meisaiListTable.getColumnCount(); i++) {
                meisaiListTable.setColumnWidth(i, COLSIZE_MEISAILIST[i]);
            }            
            // The header is hidden because the CItemLabels placed above the scroll pane serve as
            // the header.
            meisaiListTable.setTableHeaderHeight(0);
        }
        return meisaiListTable;
    }

    /**
     * 明細一覧テーブルモデル取得
     * @return 明細一覧テーブルモデル
     */
    private DefaultTableModel getMeisaiTableModel() {
        
        if (meisaiTableModel == null) {
            // Only editability is overridden: every row except the last is editable, so the total
            // row appended by init cannot be edited through the table.
            meisaiTableModel = new DefaultTableModel() {
                
                /** serialVersionUID */
                private static final long serialVersionUID = -4520735761955855354L;
                
                /* (非 Javadoc)
                 * @see javax.swing.table.DefaultTableModel#isCellEditable(int, int)
                 */
                @Override
                public boolean isCellEditable(int row, int column) {
                    
                    // 合計行は編集不可
                    if (row == getRowCount()-1) {
                        // On an empty model getRowCount() - 1 is -1, which never equals a real row
                        // index.
                        return false;
                    }
                    
                    return true;
                }

            };
            
            // Setting 14 identifiers fixes the model's column count before any row is added.
            meisaiTableModel.setColumnIdentifiers(createColumnNames());
        }
        return meisaiTableModel;
    }

    /**
     * テーブルのカラム名リストを作成する。
     * @return カラム名リスト
     */
    protected Object[] createColumnNames() {
        
        // One identifier per column, 14 in all, matching MAX_COL and the 14 components
        // setMeisaiList places in each row.
        return new Object[] {
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), ""),
                MessageManager.getMessage(getLocale(), "") };
    }

    /**
     * 明細リストをテーブル上に設定する。
     * @param objects 明細リスト
     */
    protected void setMeisaiList(Object[][] objects) {
        
        // Clears the model rows, then asks the table to drop its rows too, so a repeated call
        // starts from an empty table instead of appending.
        getMeisaiTableModel().setRowCount(0);
        getMeisaiListTable().removeAllRows();
        
        // Each objects[i] must hold 14 cells in this order: month text, then before/after pairs
        // for 支給給与額, 控除給与額, 課税額, 社会保険控除額, 扶養者人数 and 差引金額, then 過不足額. Before cells are display
        // strings and after cells are values for convObject2Long. The last element is treated as
        // the total row.
        for (int i = 0; i < objects.length; i++) {
            
            // colno advances by one after each field is built, so each field reads the next cell
            // of the row array in order.
            int colno = 0;
            
            // The loop index is copied into a final variable so the anonymous focus listeners can
            // capture which row calcKazeigak should recompute.
            final int rowno = i;
            
            // 処理年月
            CTextField syoritdy = new CTextField();
            syoritdy.setBorder(null);
            syoritdy.setEditable(false);
            // The month and before-side cells are cast to String, so they must already be
            // formatted text or null.
            syoritdy.setText((String)objects[i][colno]);
            syoritdy.setHorizontalAlignment(CTextField.CENTER);
            colno++;
            
            // 支給給与額（修正前）
            CTextField ssikyuOld = new CTextField();
            ssikyuOld.setBorder(null);
            ssikyuOld.setEditable(false);
            ssikyuOld.setHorizontalAlignment(NumTextField.RIGHT);
            ssikyuOld.setText((String)objects[i][colno]);
            colno++;
            
            // 支給給与額（修正後）
            NumTextField ssikyuNew = new NumTextField();
            // Editable month cells allow 0 to 9,999,999; further down the total row's cells are
            // raised to 99,999,999.
            ssikyuNew.setMax(NUM_MAX);
            ssikyuNew.setMin(NUM_MIN);
            ssikyuNew.setHorizontalAlignment(NumTextField.RIGHT);
            ssikyuNew.setValue(convObject2Long(objects[i][colno]));
            
            // Remembers the text when focus is gained. When focus is lost, and only if the text
            // changed, it recomputes the 支給給与額 total and fires "ssikyugk", then recomputes this
            // row's 課税額 through calcKazeigak, which in turn refreshes the 課税額 total.
            ssikyuNew.addFocusListener(new FocusAdapter() {
                private String beforeText;
                @Override
                public void focusGained(FocusEvent e) {
                    beforeText = ((NumTextField) e.getSource()).getText();
                }
                @Override
                public void focusLost(FocusEvent e) {
                    if (!beforeText.equals(((NumTextField) e.getSource()).getText())) {
                        propertyChange("ssikyugk", COL_SSIKYUGK);
                        // 課税額を再計算
                        calcKazeigak(rowno);
                    }
                }
            });
            colno++;
            
            // 控除給与額（修正前）
            CTextField hikazeOld = new CTextField();
            hikazeOld.setBorder(null);
            hikazeOld.setEditable(false);
            hikazeOld.setHorizontalAlignment(NumTextField.RIGHT);
            hikazeOld.setText((String)objects[i][colno]);
            colno++;
            
            // 控除給与額（修正後）
            NumTextField hikazeNew = new NumTextField();
            hikazeNew.setMax(NUM_MAX);
            hikazeNew.setMin(NUM_MIN);
            hikazeNew.setHorizontalAlignment(NumTextField.RIGHT);
            hikazeNew.setValue(convObject2Long(objects[i][colno]));
            
            // Uses the same pattern as 支給給与額. calcKazeigak derives 課税額 from 支給給与額 minus 控除給与額, so
            // editing either one recomputes it.
            hikazeNew.addFocusListener(new FocusAdapter() {
                private String beforeText;
                @Override
                public void focusGained(FocusEvent e) {
                    beforeText = ((NumTextField) e.getSource()).getText();
                }
                @Override
                public void focusLost(FocusEvent e) {
                    if (!beforeText.equals(((NumTextField) e.getSource()).getText())) {
                        propertyChange("hikazegk", COL_HIKAZEGK);
                        // 課税額を再計算
                        calcKazeigak(rowno);
                    }
                }
            });
            colno++;
            
            // 課税額（修正前）
            CTextField kazeitOld = new CTextField();
            kazeitOld.setBorder(null);
            kazeitOld.setEditable(false);
            kazeitOld.setHorizontalAlignment(NumTextField.RIGHT);
            kazeitOld.setText((String)objects[i][colno]);
            colno++;
            
            // 課税額（修正後）
            NumTextField kazeitNew = new NumTextField();
            kazeitNew.setMax(NUM_MAX);
            kazeitNew.setMin(NUM_MIN);
            kazeitNew.setHorizontalAlignment(NumTextField.RIGHT);
            
            // 合計行は入力チェックしない
            if (i < objects.length-1) {
                // Month rows get a 0 to 9,999,999 range check registered through
                // addValidationDocument, and the field is named after the 課税額 label for messages.
                // The total row is skipped because its sum falls under the larger total limit.
                kazeitNew.setName(kazeitgkLabel.getText());
                kazeitNew.getNumVerificationDocument().setNumberValidator(getKazeitgkNumberValidator());
                kazeitNew.getNumVerificationDocument().setCheckNumber(true);
                addValidationDocument(kazeitNew.getNumVerificationDocument());
            }
                
            kazeitNew.setValue(convObject2Long(objects[i][colno]));
            
            // Recomputes only the 課税額 total. The empty property name tells propertyChange not to
            // fire an event for it.
            kazeitNew.addFocusListener(new FocusAdapter() {
                private String beforeText;
                @Override
                public void focusGained(FocusEvent e) {
                    beforeText = ((NumTextField) e.getSource()).getText();
                }
                @Override
                public void focusLost(FocusEvent e) {
                    if (!beforeText.equals(((NumTextField) e.getSource()).getText())) {
                        propertyChange("", COL_KAZEIGAK);
                    }
                }
            });
            colno++;
            
            // 社会保険控除額（修正前）
            CTextField syakaiOld = new CTextField();
            syakaiOld.setBorder(null);
            syakaiOld.setEditable(false);
            syakaiOld.setHorizontalAlignment(NumTextField.RIGHT);
            syakaiOld.setText((String)objects[i][colno]);            
            colno++;
            
            // 社会保険控除額（修正後）
            NumTextField syakaiNew = new NumTextField();
            syakaiNew.setMax(NUM_MAX);
            syakaiNew.setMin(NUM_MIN);
            syakaiNew.setHorizontalAlignment(NumTextField.RIGHT);
            syakaiNew.setValue(convObject2Long(objects[i][colno]));
            
            // Recomputes the total and fires "syakaihk". Unlike 支給給与額 and 控除給与額, it does not
            // affect 課税額.
            syakaiNew.addFocusListener(new FocusAdapter() {
                private String beforeText;
                @Override
                public void focusGained(FocusEvent e) {
                    beforeText = ((NumTextField) e.getSource()).getText();
                }
                @Override
                public void focusLost(FocusEvent e) {
                    if (!beforeText.equals(((NumTextField) e.getSource()).getText())) {
                        propertyChange("syakaihk", COL_SYAKAIHK);
                    }
                }
            });
            colno++;
            
            // 扶養者人数（修正前）
            CTextField fuyoOld = new CTextField();
            fuyoOld.setBorder(null);
            fuyoOld.setEditable(false);
            fuyoOld.setHorizontalAlignment(NumTextField.RIGHT);
            fuyoOld.setText((String)objects[i][colno]);
            
            colno++;
            
            // 扶養者人数（修正後）
            NumTextField fuyoNew = new NumTextField();
            // 扶養者人数 is limited to 0 to 99 and has no focus listener, so editing it changes no
            // total. Its total cell stays empty because the total array holds null there.
            fuyoNew.setMax(NUM_MAX_FUYOSU);
            fuyoNew.setMin(NUM_MIN);
            fuyoNew.setHorizontalAlignment(NumTextField.RIGHT);
            fuyoNew.setValue(convObject2Long(objects[i][colno]));
            colno++;
            
            // 差引支給額（修正前）
            CTextField sasytzOld = new CTextField();
            sasytzOld.setBorder(null);
            sasytzOld.setEditable(false);
            sasytzOld.setHorizontalAlignment(NumTextField.RIGHT);
            sasytzOld.setText((String)objects[i][colno]);
            colno++;
            
            // 差引支給額（修正後）
            NumTextField sasytzNew = new NumTextField();
            sasytzNew.setMax(NUM_MAX);
            sasytzNew.setMin(NUM_MIN);
            sasytzNew.setHorizontalAlignment(NumTextField.RIGHT);
            sasytzNew.setValue(convObject2Long(objects[i][colno]));
            
            sasytzNew.addFocusListener(new FocusAdapter() {
                private String beforeText;
                @Override
                public void focusGained(FocusEvent e) {
                    beforeText = ((NumTextField) e.getSource()).getText();
                }
                @Override
                public void focusLost(FocusEvent e) {
                    if (!beforeText.equals(((NumTextField) e.getSource()).getText())) {
                        propertyChange("sasytzgk", COL_SASYTZGK);
                    }
                }
            });
            colno++;
            
            // 過不足額
            CTextField kabusoku = new CTextField();           
            // 過不足額 is display-only on every row, including the total row.
            kabusoku.setBorder(null);
            kabusoku.setEditable(false);
            kabusoku.setHorizontalAlignment(NumTextField.RIGHT);
            kabusoku.setText((String)objects[i][colno]);
            
            
            // 合計行
            if (i == objects.length-1) {
                
                // For the total row, borders are removed and limits are raised to NUM_MAX_GOKEI.
                // The value is then set again from the same cell after the wider limit is in
                // place. 扶養者人数 keeps its 0 to 99 limit and its null value.
                ssikyuNew.setBorder(null);
                ssikyuNew.setMax(NUM_MAX_GOKEI);
                ssikyuNew.setValue(convObject2Long(objects[i][2]));
                
                hikazeNew.setBorder(null);
                hikazeNew.setMax(NUM_MAX_GOKEI);
                hikazeNew.setValue(convObject2Long(objects[i][4]));
                
                kazeitNew.setBorder(null);
                kazeitNew.setMax(NUM_MAX_GOKEI);
                kazeitNew.setValue(convObject2Long(objects[i][6]));
                
                syakaiNew.setBorder(null);
                syakaiNew.setMax(NUM_MAX_GOKEI);
                syakaiNew.setValue(convObject2Long(objects[i][8]));
                
                fuyoNew.setBorder(null);
                
                sasytzNew.setBorder(null);               
                sasytzNew.setMax(NUM_MAX_GOKEI);
                sasytzNew.setValue(convObject2Long(objects[i][12]));
            }
            
            // This cell order defines the column positions that the COL_ constants, the col - 1
            // fallback in propertyChange, and the label coordinates all rely on.
            meisaiTableModel.addRow(new Object[] {
                syoritdy, ssikyuOld, ssikyuNew, hikazeOld, hikazeNew, kazeitOld, kazeitNew,
                syakaiOld, syakaiNew, fuyoOld, fuyoNew, sasytzOld, sasytzNew, kabusoku
            });
        }
        
        // After all rows are added, the totals of five columns are fired from the last (total)
        // row, or null for an empty list, so property listeners get the initial totals. 扶養者人数 has
        // no such property.
        if (objects.length == 0) {
            super.firePropertyChange("ssikyugk", null, null);
        } else {
            // Index 2 is the 支給給与額 after-side cell of the total row, the same cell that
            // propertyChange later rewrites when a month value is edited.
            super.firePropertyChange("ssikyugk", null, convObject2Long(objects[objects.length-1][2]));
        }

        if (objects.length == 0) {
            super.firePropertyChange("syakaihk", null, null);
        } else {
            super.firePropertyChange("syakaihk", null, convObject2Long(objects[objects.length-1][8]));
        }

        if (objects.length == 0) {
            super.firePropertyChange("hikazegk", null, null);
        } else {
            super.firePropertyChange("hikazegk", null, convObject2Long(objects[objects.length-1][4]));
        }

        if (objects.length == 0) {
            super.firePropertyChange("kazeitgk", null, null);
        } else {
            super.firePropertyChange("kazeitgk", null, convObject2Long(objects[objects.length-1][6]));
        }
        
        if (objects.length == 0) {
            super.firePropertyChange("sasytzgk", null, null);
        } else {
            super.firePropertyChange("sasytzgk", null, convObject2Long(objects[objects.length-1][12]));
        }
    }
    
    
    /**
     * 課税額のNumberValidatorを取得する。
     * @return 課税額のNumberValidator
     */
    protected NumberValidator getKazeitgkNumberValidator() {
        // Builds a new validator for each 課税額 field, with the range 0 to 9,999,999 given as
        // doubles to match the per-month limit.
        NumberValidator numberValidator = new NumberValidator();
        numberValidator.setMinRange(NUM_MIN.doubleValue());
        numberValidator.setMaxRange(NUM_MAX.doubleValue());
        numberValidator.setCheckRange(true);
        return numberValidator;
    }
    
    
    /**
     * パネル初期化
     * @param response 対象年内給与カード入力応答データ
     * @param meisaiList 年末調整明細のリスト
     * @param syorinen 処理年
     */
    public void init (JKysykBaseResponse response, List<JNmsai> meisaiList, String syorinen) {
        
        // Stores the processing year and the response first, because setJNmsaiKey reads both when
        // mappingToRequest builds keys for new after-records.
        setSyorinen(syorinen);
        
        setNnchNcsuResponse(response);
        
        // Replaces the raw list with before/after pairs. Rows below are built from these pairs in
        // the same order, which keeps row index and pair index aligned for later lookups.
        setJNmsaiList(meisaiList);
        
        List<Object[]> objectList = new ArrayList<Object[]>();

        // 明細部を表示用にコンバート
        for (JNmsai[] jnmsais: getJNmsaiList()) {
            objectList.add(convertResponseToObjectArrayForDisplayJNmsaiList(jnmsais));
        }
        
        // 合計行を作成
        if(getJNmsaiList().size() > 0) {
            // The total row is appended only when at least one pair exists. An empty list
            // therefore gives an empty table with no total row, and setMeisaiList then fires null
            // totals.
            objectList.add(convertResponseToObjectArrayForDisplayJNmsaiTotal(getJNmsaiList()));
        }
        
        setMeisaiList(objectList.toArray(new Object[][] {}));
        
        // 明細行が存在した場合、一行目を選択
        if(getMeisaiListTable().getRowCount() > 0) {
            // Selects the first row, which is a month row whenever the table is not empty.
            getMeisaiListTable().setRowSelectionInterval(0, 0);
        }
    }


    /**
     * 年末調整明細のリストを処理年月ごとに修正前・修正後の組にして設定する。
     * @param jnmsaiList 年末調整明細のリスト
     */
    protected void setJNmsaiList(List<JNmsai> jnmsaiList) {
        
        // Records for the same processing month must arrive next to each other. For example, April
        // before, April after, May before gives [April before, April after] and [May before,
        // placeholder]. A month that appears again after another month starts a separate pair.
        List<JNmsai[]> result = new ArrayList<JNmsai[]>();
        
        JNmsai[] jnmsais = null;
        Date syoritdy = null;
        
        for (JNmsai jnmsai: jnmsaiList) {
            
            // 金額項目がすべて空で過不足額のみの場合は取り込まない
            if (jnmsai.getSsikyugk() == null
                && jnmsai.getSyakaihk() == null
                && jnmsai.getHikazegk() == null
                && jnmsai.getKazeitgk() == null
                && jnmsai.getFuyosu() == null
                && jnmsai.getSasytzgk() == null
                && jnmsai.getKabusoku() != null) {
                // Records that hold only 過不足額 are skipped. They also leave the current month
                // unchanged, so they cannot split a pair.
                continue;
            }
            
            // On the first kept record syoritdy is still null, so equals returns false and a pair
            // is started. Both slots begin as a placeholder with an empty key, so a month with
            // only one side still has an object on the other side.
            if (!jnmsai.getComp_id().getSyoritdy().equals(syoritdy)) {
                jnmsais = new JNmsai[2];
                Arrays.fill(jnmsais, new JNmsai(new JNmsaiPK()));
                result.add(jnmsais);
            }
            
            syoritdy = jnmsai.getComp_id().getSyoritdy();            
            // A record whose category is neither before nor after is ignored, and its slot keeps
            // the placeholder.
            if (KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.valueEquals(jnmsai.getComp_id().getNecysykn())) {
                jnmsais[0] = jnmsai;
            } else if (KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.valueEquals(jnmsai.getComp_id().getNecysykn())) {
                jnmsais[1] = jnmsai;
            }
        }
        
        // The field is replaced only after the whole pass, so an exception midway leaves the
        // previous pairs in place.
        this.jnmsaiList = result;
    }
    
    
    /**
     * 年末調整明細の内容を表示用にコンバートする。
     * 
     * @param jnmsais 年末調整明細（修正前・修正後）
     * 
     * @return コンバートした内容
     */
    protected Object[] convertResponseToObjectArrayForDisplayJNmsaiList(JNmsai[] jnmsais) {
        
        // Builds the 14 cells that setMeisaiList expects. Before values go through numberFormat as
        // text for the read-only cells. After values stay as Integer, possibly null, for the
        // NumTextFields.
        List<Object> convertedList = new ArrayList<Object>();
            
        // 処理年月（月）
        if (jnmsais[1].getComp_id().getSyoritdy() != null) {
            // The month comes from the after record when its key has a date, otherwise from the
            // before record, because the after slot may be the placeholder.
            convertedList.add(DateUtil.getMonth(jnmsais[1].getComp_id().getSyoritdy()) + "月");            
        } else {
            convertedList.add(DateUtil.getMonth(jnmsais[0].getComp_id().getSyoritdy()) + "月");            
        } 

        // 支給給与額（修正前）
        convertedList.add(numberFormat(jnmsais[0].getSsikyugk()));
        
        // 支給給与額（修正後）
        convertedList.add(jnmsais[1].getSsikyugk());
        // 控除給与額（修正前）
        convertedList.add(numberFormat(jnmsais[0].getHikazegk()));
        // 控除給与額（修正後）
        convertedList.add(jnmsais[1].getHikazegk());
        // 課税額（修正前）
        convertedList.add(numberFormat(jnmsais[0].getKazeitgk()));
        // 課税額（修正後）
        convertedList.add(jnmsais[1].getKazeitgk());
        // 社会保険控除額（修正前）
        convertedList.add(numberFormat(jnmsais[0].getSyakaihk()));
        // 社会保険控除額（修正後）
        convertedList.add(jnmsais[1].getSyakaihk());
        // 扶養者人数（修正前）
        convertedList.add(numberFormat(jnmsais[0].getFuyosu()));
        // 扶養者人数（修正後）
        convertedList.add(jnmsais[1].getFuyosu());
        // 差引支給額（修正前）
        convertedList.add(numberFormat(jnmsais[0].getSasytzgk()));
        // 差引支給額（修正後）
        convertedList.add(jnmsais[1].getSasytzgk());

        // 修正後の過不足額があれば、修正後の過不足額を優先する
        if (jnmsais[1].getKabusoku() != null) {
            // 過不足額 shows the after record's value when present, otherwise the before record's.
            convertedList.add(numberFormat(jnmsais[1].getKabusoku()));
        } else {
            convertedList.add(numberFormat(jnmsais[0].getKabusoku()));
        }

        return convertedList.toArray(new Object[] {});
    }
    
    
    /**
     * 年末調整明細の合計を表示用にコンバートする。
     * 
     * @param jnmsaiList 年末調整明細
     * 
     * @return コンバートした内容で作成した合計のリスト
     */
    protected Object[] convertResponseToObjectArrayForDisplayJNmsaiTotal(List<JNmsai[]> jnmsaiList) {
        
        // Keeps 13 running sums, one per cell after the month label, all starting at null. Each
        // after-side sum falls back to the before value when the after value is null, which
        // matches how propertyChange and calcKazeigak treat a blank after cell.
        Long[] objects = new Long[MAX_COL-1];
        
        for (JNmsai[] jnmsais: jnmsaiList) {
            
            // In objects[index] = addNullToLong(objects[index++], ...), Java evaluates the left
            // array index before the right operand increments it. Each statement therefore reads
            // and writes the same slot and then moves index on by one.
            int index = 0;
            
            // 支給給与額（修正前）
            objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getSsikyugk()));
            // 支給給与額（修正後）            
            if (jnmsais[1].getSsikyugk() == null) {
                // For example, pairs (before 300000, after null) and (before 310000, after 320000)
                // give a before total of 610000 and an after total of 300000 + 320000 = 620000.
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getSsikyugk()));
            } else {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[1].getSsikyugk()));
            }
            // 控除給与額（修正前）
            objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getHikazegk()));
            // 控除給与額（修正後）
            if (jnmsais[1].getHikazegk() == null) {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getHikazegk()));
            } else {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[1].getHikazegk()));
            }
            // 課税額（修正前）
            objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getKazeitgk()));
            // 課税額（修正後）
            if (jnmsais[1].getKazeitgk() == null) {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getKazeitgk()));
            } else {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[1].getKazeitgk()));
            }
            // 社会保険控除額（修正前）
            objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getSyakaihk()));
            // 社会保険控除額（修正後）
            if (jnmsais[1].getSyakaihk() == null) {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getSyakaihk()));
            } else {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[1].getSyakaihk()));
            }
            // 扶養者人数（修正前・修正後）は合計しない
            objects[index++] = null;    
            objects[index++] = null;        
            // 差引支給額（修正前）
            objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getSasytzgk()));
            // 差引支給額（修正後）
            if (jnmsais[1].getSasytzgk() == null) {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getSasytzgk()));
            } else {
                objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[1].getSasytzgk()));
            }
            // 過不足額
            objects[index] = addNullToLong(objects[index++], convInteger2Long(jnmsais[0].getKabusoku()));
        }
        
        // 合計行作成
        Object[] result = new Object[MAX_COL]; 
        // Cell 0 holds the label, so sums shift right by one. Even i (before sums and 過不足額 at i
        // 12) become formatted text for read-only cells; odd i (after sums) stay Long for the
        // NumTextFields. The 過不足額 total adds only the before records' values.
        result[0] = "合計";
        for (int i = 0; i < objects.length; i++) {
            if (i % 2 == 0) {
                result[i+1] = numberFormat(objects[i]);
            } else {
                result[i+1] = objects[i];
            }
        }
        return result;
    }
    
    
    /**
     * Integer を Long に変換します。Integer が null の場合は null を返します。
     * 
     * @param value 対象となる Integer オブジェクト
     * @return Integer の値を示す Long オブジェクト。Integer が null の場合は null を返します。
     */
    @Override
    protected Long convInteger2Long(Integer value) {
        
        // A null input returns null rather than zero, so callers can tell a missing value from 0.
        if (value == null) {
            return null;
        }
        
        // Widens the value without changing it; for example, Integer 1200 becomes Long 1200.
        return new Long(value.intValue());
    }
    

    /**
     * 指定カラムの合計を再計算し、合計行に設定してプロパティ変更を通知します。
     * 
     * @param propname プロパティ名称
     * @param col フォーカスが発生したカラム
     */
    protected void propertyChange(String propname, Integer col) {
        
        Long gokei = null;
        // lastrow is the total row. Only the rows above it are summed, and the result is written
        // into lastrow's cell in the same column.
        int lastrow = getMeisaiTableModel().getRowCount() - 1;
        
        for (int i = 0; i < lastrow; i++) {
            
            // A blank after cell falls back to the before cell directly to its left (col - 1), so
            // each after column must follow its before column. For example, after 1200 in one row
            // plus a blank after beside before text 3,400 in another gives 4600.
            String text = ((NumTextField) getMeisaiTableModel().getValueAt(i, col)).getText();
            
            if (StringUtil.notEmpty(text)) {
                gokei = addNullToLong(gokei, Long.parseLong(text));
            } else {
                // 修正後が未入力の場合は修正前の値を使う
                text = ((CTextField) getMeisaiTableModel().getValueAt(i, col-1)).getText();
                // Before text is parsed with the default-locale NumberFormat, so grouping
                // separators are accepted. Text that does not parse, such as an empty before
                // value, adds nothing to the sum.
                try {
                    gokei = addNullToLong(gokei, NumberFormat.getNumberInstance().parse(text).longValue());
                } catch (ParseException e) {
                    // 想定しない
                }
            }
        }
        ((NumTextField) getMeisaiTableModel().getValueAt(lastrow, col)).setValue(gokei);
        
        // An event is fired only for a non-empty name. 課税額 passes an empty name, so its total
        // changes in the table without notifying listeners. gokei stays null when no row
        // contributed a value.
        if (StringUtil.notEmpty(propname)) {
            super.firePropertyChange(propname, null, gokei);
        }
        
        // Refreshes the table so the rewritten total cell is redrawn.
        getMeisaiListTable().updateUI();
    }
    

    /**
     * 課税額を計算します。
     * 
     * @param row 再計算する行
     */
    protected void calcKazeigak(int row) {
        
        Long ssikyugk;
        // 支給給与額 (column 2) and 控除給与額 (column 4) are read from the screen, or from the before
        // record of the same pair when the cell is blank. row must therefore index both the model
        // and jnmsaiList.
        String temp = ((NumTextField)getMeisaiTableModel().getValueAt(row, 2)).getText();
        
        if (StringUtil.isEmpty(temp)) {
            ssikyugk = convInteger2Long(getJNmsaiList().get(row)[0].getSsikyugk());
        } else {
            ssikyugk = Long.parseLong(temp);
        }
        
        Long hikazegk;
        temp  = ((NumTextField)getMeisaiTableModel().getValueAt(row, 4)).getText();
        
        if (StringUtil.isEmpty(temp)) {
            hikazegk = convInteger2Long(getJNmsaiList().get(row)[0].getHikazegk());
        } else {
            hikazegk = Long.parseLong(temp);
        }
        
        Long kazeigak = subtractNullToLong(ssikyugk, hikazegk);
        
        // The difference is floored at zero: 300000 − 50000 gives 250000, and 40000 − 60000 gives
        // 0.
        if (kazeigak < 0) kazeigak = 0L;
        
        ((NumTextField) getMeisaiTableModel().getValueAt(row, 6)).setValue(kazeigak);
        // Writing the new 課税額 does not trigger its focus listener, so the column total is
        // recomputed here explicitly, without firing an event.
        propertyChange("", COL_KAZEIGAK);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        
        // request must be an NnchNcsuUpdateResponse; any other type fails this cast.
        NnchNcsuUpdateResponse response = (NnchNcsuUpdateResponse) request;
        
        // The total row is excluded, and rows that isItemChanged reports as unchanged add nothing
        // to the response.
        for (int i = 0; i < getMeisaiTableModel().getRowCount()-1; i++) {
            
            if (isItemChanged(i)) {
            
                JNmsai[] jnmsai = (JNmsai[])getJNmsaiList().get(i);
   
                // Each of the six editable cells is copied into the after record, with blank text
                // becoming null; the before record is never modified. new Integer accepts only an
                // optional sign followed by digits.
                String temp = ((NumTextField) getMeisaiTableModel().getValueAt(i, COL_SSIKYUGK)).getText();
                if (StringUtil.notEmpty(temp)) {
                    jnmsai[1].setSsikyugk(new Integer(temp));                
                } else {
                    jnmsai[1].setSsikyugk(null);
                }
                
                temp  = ((NumTextField) getMeisaiTableModel().getValueAt(i, COL_SYAKAIHK)).getText();
                if (StringUtil.notEmpty(temp)) {
                    jnmsai[1].setSyakaihk(new Integer(temp));
                } else {
                    jnmsai[1].setSyakaihk(null);
                }
                
                temp  = ((NumTextField) getMeisaiTableModel().getValueAt(i, COL_HIKAZEGK)).getText();
                if (StringUtil.notEmpty(temp)) {
                    jnmsai[1].setHikazegk(new Integer(temp));
                } else {
                    jnmsai[1].setHikazegk(null);
                }
                
                temp  = ((NumTextField) getMeisaiTableModel().getValueAt(i, COL_KAZEIGAK)).getText();
                if (StringUtil.notEmpty(temp)) {
                    jnmsai[1].setKazeitgk(new Integer(temp));
                } else {
                    jnmsai[1].setKazeitgk(null);
                }
                
                temp  = ((NumTextField) getMeisaiTableModel().getValueAt(i, COL_FUYONINZ)).getText();
                if (StringUtil.notEmpty(temp)) {
                    jnmsai[1].setFuyosu(new Integer(temp));
                } else {
                    jnmsai[1].setFuyosu(null);
                }
                
                temp  = ((NumTextField) getMeisaiTableModel().getValueAt(i, COL_SASYTZGK)).getText();
                if (StringUtil.notEmpty(temp)) {
                    jnmsai[1].setSasytzgk(new Integer(temp));
                } else {
                    jnmsai[1].setSasytzgk(null);
                }
                
                // 修正後明細が新規登録の場合
                if (jnmsai[1].getComp_id().getKojinId() == null) {
                    // 主キー生成
                    setJNmsaiKey(jnmsai[1].getComp_id(), jnmsai[0].getComp_id());
                    // A null kojinId marks an after slot without a stored key, such as the
                    // placeholder from setJNmsaiList. It gets a key derived from the before record
                    // and goes to the create list; other after records go to the update list.
                    response.getJNmsaiCreateList().add(jnmsai[1]);                    
                } else {
                    response.getJNmsaiUpdateList().add(jnmsai[1]);
                }
            }
        }
        
        // Returns the same object that was passed in, now carrying the create and update entries.
        return request;
    }
    
    /**
     * 年末調整明細のキーを生成する。
     * @param id1 年末調整明細の主キー
     * @param id2 年末調整明細の主キー
     */
    protected void setJNmsaiKey(JNmsaiPK id1, JNmsaiPK id2) {        
        
        try {
            // Copies the before key's bean properties into the new key. A failure is logged as
            // fatal and execution continues, so the three fields below are still set.
            PropertyUtils.copyProperties(id1, id2);
        } catch (Exception e) {
            logger.fatal(e, "年末調整明細のコピー処理で異常が発生しました。");
        }
        
        // Overrides the person id from the base class's response, the processing year stored by
        // init, and the category with the after value, so the key is filed as an after record
        // rather than a copy of the before key.
        id1.setKojinId(getNnchNcsuResponse().getKojinId());
        id1.setSyorinen(getSyorinen());
        id1.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.getValue());
    }
    
    
    @Override
    public boolean isChanged() {
        
        // Before init the list is null, so nothing counts as changed.
        if (getJNmsaiList() == null) {
            return false;
        }
        
        // Returns true as soon as one month row differs; the total row is never compared.
        for (int i = 0; i < getMeisaiTableModel().getRowCount()-1; i++) {
            if (isItemChanged(i)) {
                return true;
            }
        }
        
        return false;
    }
    
    
    /**
     * 値が変更されているかチェックする。
     * @param row 変更チェックを行う行のインデックス
     * @return 変更されている場合は true
     */
    protected boolean isItemChanged(int row) {
        
        // Compares the six editable cells with the after record of the same pair, treating a blank
        // cell as null. A blank cell beside a placeholder (all values null) is therefore
        // unchanged, while typing 0 there counts as a change.
        EqualsBuilder eq = new EqualsBuilder();
        JNmsai[] jnmsai = (JNmsai[])getJNmsaiList().get(row);        
        
        Integer value;      
        
        String temp  = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_SSIKYUGK)).getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, jnmsai[1].getSsikyugk());
        
        temp  = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_SYAKAIHK)).getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, jnmsai[1].getSyakaihk());
        
        temp  = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_HIKAZEGK)).getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, jnmsai[1].getHikazegk());
        
        temp  = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_KAZEIGAK)).getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, jnmsai[1].getKazeitgk());
        
        temp  = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_FUYONINZ)).getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, jnmsai[1].getFuyosu());
        
        temp  = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_SASYTZGK)).getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, jnmsai[1].getSasytzgk());
        
        return !eq.isEquals();
    }
    
    
    /**
     * 修正前後が変更なしの項目があるかチェックする
     * @param row 入力チェック対象行
     * @param messageViewer メッセージビューア
     * @return 入力不正がある場合は true
     */
    protected boolean hasSameValueItem(int row, MessageViewer messageViewer) {
        
        // Compares each typed after value with the before value as text, in the order 支給, 社会保険,
        // 控除, 課税, 扶養, 差引. It stops at the first match and adds one error naming that field's label
        // and the row's month. For example, before 250000 with a typed 250000 produces the error.
        JNmsai[] jnmsai = (JNmsai[])getJNmsaiList().get(row);
        // 支給給与額        
        String temp1 = StringUtil.nullToEmpty(jnmsai[0].getSsikyugk());
        String temp2 = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_SSIKYUGK)).getText();
        // A blank after cell never matches, because only non-empty text is compared.
        if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
            messageViewer.addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage("nnchncsu.sameentry.error",
                    MessageManager.getMessage("nnchncsu.getsuji"), ssikyugkLabel.getText(), getTaisyoMonth(row)), MessageLevel.ERROR)    
            });
            return true;
        }
        
        // 社会保険控除額
        temp1 = StringUtil.nullToEmpty(jnmsai[0].getSyakaihk());
        temp2 = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_SYAKAIHK)).getText();
        if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
            messageViewer.addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage("nnchncsu.sameentry.error",
                    MessageManager.getMessage("nnchncsu.getsuji"), syakaihkLabel.getText(), getTaisyoMonth(row)), MessageLevel.ERROR)    
            });
            return true;
        }
        
        // 控除給与額
        temp1 = StringUtil.nullToEmpty(jnmsai[0].getHikazegk());
        temp2 = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_HIKAZEGK)).getText();
        if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
            messageViewer.addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage("nnchncsu.sameentry.error",
                    MessageManager.getMessage("nnchncsu.getsuji"), hikazegkLabel.getText(), getTaisyoMonth(row)), MessageLevel.ERROR)    
            });
            return true;
        }
        
        // 課税額
        temp1 = StringUtil.nullToEmpty(jnmsai[0].getKazeitgk());
        temp2 = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_KAZEIGAK)).getText();
        if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
            messageViewer.addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage("nnchncsu.sameentry.error",
                    MessageManager.getMessage("nnchncsu.getsuji"), kazeitgkLabel.getText(), getTaisyoMonth(row)), MessageLevel.ERROR)    
            });
            return true;
        }
        
        // 扶養者人数
        temp1 = StringUtil.nullToEmpty(jnmsai[0].getFuyosu());
        temp2 = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_FUYONINZ)).getText();
        if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
            messageViewer.addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage("nnchncsu.sameentry.error",
                    MessageManager.getMessage("nnchncsu.getsuji"), fuyosuLabel.getText(), getTaisyoMonth(row)), MessageLevel.ERROR)    
            });
            return true;
        }
        
        // 差引支給額
        temp1 = StringUtil.nullToEmpty(jnmsai[0].getSasytzgk());
        temp2 = ((NumTextField) getMeisaiTableModel().getValueAt(row, COL_SASYTZGK)).getText();
        if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
            messageViewer.addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage("nnchncsu.sameentry.error",
                    MessageManager.getMessage("nnchncsu.getsuji"), sasytzgkLabel.getText(), getTaisyoMonth(row)), MessageLevel.ERROR)    
            });
            return true;
        }
        
        return false;
    }
    
    @Override
    public boolean verify(MessageViewer messageViewer) {
        
        boolean result = true;
        
        // Starts from the base class result, then checks every month row without stopping, so
        // messages for several rows are collected in one pass. Any row with a repeated value makes
        // the result false even when the base check passed.
        result = super.verify(messageViewer);
        
        // 修正前後の値が変更なしの場合、エラー
        for (int i = 0; i < getMeisaiTableModel().getRowCount()-1; i++) {
            if (hasSameValueItem(i, messageViewer)) {
                result = false;
            }
        }
        
        return result;
    }
    
    
    /**
     * 対象月を取得する。
     * @param row 対象月を取得する行
     * @return 対象月
     */
    protected String getTaisyoMonth(int row) {
        
        // Reads the month text from column 0, as built by
        // convertResponseToObjectArrayForDisplayJNmsaiList; hasSameValueItem uses it to word its
        // error message.
        return ((CTextField) getMeisaiTableModel().getValueAt(row, COL_TAISYOMN)).getText();
    }
    
    public String getSyorinen() {
        // Processing year stored by init; setJNmsaiKey copies it into keys for new after-records.
        return syorinen;
    }


    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }
}
