/*
 * Builds the Swing tab for monthly income-tax deduction settings. It holds two editable bracket
 * tables, table 1 and table 3, where each row has a lower taxable amount, a derived upper amount,
 * a rate and a deduction amount, and section 2 adds three required amount fields. init loads
 * inherited lists into the tables through an Object[][] staging array, and mappingToRequest turns
 * the rows and fields back into JSytkz records appended to the request list. refreshTable sets
 * each row's upper amount to one below the next row's lower amount, and it runs after every add,
 * delete, load and focus loss. verify runs the required-field checks first and the ordering checks
 * only when those pass.
 */
package com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * <pre>
 * 基本設定所得税設定登録 月額控除タブクラス。
 * </pre>
 *
 */
public class KihnSypsGetuGakuKouPanel extends AbstractKihnSypsPanel {

    /**
     * {@link #serialVersionUID serialVersionUID}
     */
    private static final long serialVersionUID = -7468028512547757970L;

    /** テーブルカラムサイズ **/
    private static final int[] COLSIZE = {94, 94, 50, 52, 50, 78};

    /** テーブルのカラム数最大値(6) **/
    private static final int MAXIMUM_TABLE_COL_SIZE = 6;

    /** 課税額以上 テーブル カラムs **/
    private static final int COL_OVERS_FIELD     = 0;

    /** 課税額以下 テーブル カラムs **/
    private static final int COL_FOLLOWS_LABEL   = 1;
    
    /** ラベル a・b テーブル カラムsy **/
    private static final int COL_AB_LABEL        = 2;

    /** 控除率 テーブル カラムs **/
    private static final int COL_KOJYORITU_FIELD = 3;

    /** ラベル % テーブル カラムs **/
    private static final int COL_PERCENT_LABEL   = 4;

    /** 控除額 テーブル カラムs **/
    private static final int COL_KOJYOGAKU_FIELD = 5;
    
    /** 所得税　別表１　月額控除額 **/
    private static final int COL_GETUGAKUKOUHYO1 = 1;

    /** 所得税　別表２　月額控除額 **/
    private static final int COL_GETUGAKUKOUHYO2 = 2;

    /** 所得税　別表３　月額控除額 **/
    private static final int COL_GETUGAKUKOUHYO3 = 3;

    /** 控除率小数点以下桁数　３ **/
    private static final int KOJORITU_AFTERTHEDECIMALPOINT = 3;
    
    /** 税額（課税額）最大値 99999999（８桁） **/
    private static final String MAXIMUM_KAZEI_VALUE = "99999999";
    
    /** 控除額最大値 9999999（７桁） **/
    private static final String MAXIMUM_KOJO_VALUE = "9999999";
    
    /** 控除率最大値 999（３桁） **/
    private static final String MAXIMUM_RITU_VALUE = "999";
    
    /** 別表１　パネル　エリア **/
    private CPanel betuhyo1Panel;

    /** 別表２　パネル　エリア **/
    private CPanel betuhyo2Panel;

    /** 別表３　パネル　エリア **/
    private CPanel betuhyo3Panel;

    /** 月額控除額　別表　1　スクロールパネル **/
    private CTableScrollPane getugakuKouHyo1TableScrollPane;

    /** 月額控除額　別表３　スクロールパネル **/
    private CTableScrollPane getugakuKouHyo3TableScrollPane;

    /** 月額控除額　別表　1　テーブル **/
    private CTable getugakuKouHyo1Table;

    /** 月額控除額　別表３　テーブル **/
    private CTable getugakuKouHyo3Table;

    /** 月額控除額　別表　1　テーブルモデル **/
    private DefaultTableModel getugakuKouHyo1TableModel;
    
    /** 月額控除額　別表　３　テーブルモデル **/
    private DefaultTableModel getugakuKouHyo3TableModel;

    /** 課税額　ラベル **/
    private CItemLabel kazeigakuLabel;
    
    /** その月の課税給与額　ラベル **/
    private CItemLabel sonotukikazeikyuyogakuLabel;
    
    /** 以上　ラベル **/
    private CItemLabel ijyouLabel;
    
    /** 以上　ラベル **/
    private CItemLabel ijyouLabel1;

    /** 以下　ラベル **/
    private CItemLabel ikaLabel;
    
    /** 以下　ラベル **/
    private CItemLabel ikaLabel1;

    /** 給与額の　項目ラベル **/
    private CItemLabel kyuyokojogakuLabel;
    
    /** 税額の算式　ラベル **/
    private CItemLabel zeigakunosanshikiLabel;

    /** 追加　ボタン **/
    private CButton createButton;
    
    /** 追加　ボタン１ **/
    private CButton createButton1;
    
    /** 削除　ボタン **/
    private CButton deleteButton;

    /** 削除　ボタン１ **/
    private CButton deleteButton1;

    /** 配偶者控除額　ラベル **/
    private CItemLabel haigusyaKojoGakuLabel;

    /** 扶養控除額　ラベル **/
    private CItemLabel fuyoKojoGakuLabel;
    
    /** 基礎控除額　ラベル **/
    private CItemLabel kisoKojoGakuLabel;

    /** 配偶者控除額TextField **/
    private NumTextField haigusyaKojoGakuTextField;
    
    /** 扶養控除額TextField **/
    private NumTextField fuyoKojoGakuTextField;
    
    /** 基礎控除額TextField **/
    private NumTextField kisoKojoGakuTextField;
    
    /** 扶養親族数ラベル **/
    private CLabel fuyoSinzokuSuLabel;
    
    
    
    /** 別表３のチェックリスト **/
    private List<List<JSytkz>> chkJsytkzMain3List = new ArrayList<List<JSytkz>>();
    
    /**
     * 別表３のチェックリストを取得します。
     *
     * @return chk jsytkz main 3 list
     */
    protected List<List<JSytkz>> getChkJsytkzMain3List() {
        // Returns the stored list itself, not a copy; verify passes it to isCheckListRequire and
        // isCheckListFromTo as the table 3 check data that setChkList last stored.
        return chkJsytkzMain3List;
    }

    /**
     * 別表３のチェックリストを設定します。
     *
     * @param chkJsytkzMain3List the new chk jsytkz main 3 list
     */
    protected void setChkJsytkzMain3List(List<List<JSytkz>> chkJsytkzMain3List) {
        // Replaces the reference outright; setChkList calls this with a freshly built list each
        // time, so earlier lists are no longer read by verify.
        this.chkJsytkzMain3List = chkJsytkzMain3List;
    }

    /** 月額控除額　別表２データ **/
    private JSytkz getugakukou2          = new JSytkz();
    
    /** 別表２のチェックリスト **/
    private List<List<JSytkz>> chkJsytkzMain2List = new ArrayList<List<JSytkz>>();

    /**
     * インスタンスを生成する。
     *
     */
    public KihnSypsGetuGakuKouPanel() {
        super();
        // Every child component is built lazily by the getters called from initialize, so after
        // construction each panel, table and field exists and later getter calls return these same
        // instances.
        initialize();
    }
    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // 画面サイズ
        this.setSize(new Dimension(924, 442));

        // パネル
        this.add(getBetuhyo1Panel(), null);
        // Table 1 sits at x 9 and table 3 at x 464, each 449 wide and 377 high, with section 2
        // below them at y 385 spanning 904 pixels, all within the 924 by 442 size set above.
        this.add(getBetuhyo3Panel(), null);
        this.add(getBetuhyo2Panel(), null);
    }

    /**
     * 別表1　月額控除　エリアを取得します。
     *
     * @return 別表１　エリア
     */
    private CPanel getBetuhyo1Panel() {
        // Built only on the first call; later calls from getTableName, initialize and others
        // return the same panel, so its title text stays the one read here.
        if(betuhyo1Panel == null) {
            kyuyokojogakuLabel = new CItemLabel();
            kyuyokojogakuLabel.setSize(new Dimension(251, 41));
            kyuyokojogakuLabel.setLocation(new Point(191, 45));
            kyuyokojogakuLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnsyps.kyuyokojogaku.title"));
            
            ikaLabel = new CItemLabel();
            ikaLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.ika.title"));
            ikaLabel.setSize(new Dimension(95, 21));
            ikaLabel.setLocation(new Point(100, 65));
            
            ijyouLabel = new CItemLabel();
            ijyouLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.ijyou.title"));
            ijyouLabel.setSize(new Dimension(95, 21));
            ijyouLabel.setLocation(new Point(6, 65));
            
            kazeigakuLabel = new CItemLabel();
            kazeigakuLabel.setSize(new Dimension(189, 21));
            kazeigakuLabel.setLocation(new Point(6, 45));
            // The heading joins the taxable-amount text with the a label, the same label key that
            // setObjectTitle and setGetuGakuKouHyo1or3ListObject put in column 2 of each table 1
            // row.
            kazeigakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.kazeigaku.title")
            + MessageManager.getMessage(getLocale(), "kihnsyps.labela.title"));
            
            betuhyo1Panel = new CPanel();
            betuhyo1Panel.setBounds(new Rectangle(9, 6, 449, 377));
            betuhyo1Panel.setTitleLetter(
            MessageManager.getMessage(getLocale(), "kihnsyps.betuhyo1.title"));
            // The scroll pane starts at y 85, just under the 以上 and 以下 labels at y 65, which act
            // as column headings because the scroll pane never shows the table header.
            betuhyo1Panel.add(getGetugakuKouHyo1TableScrollPane(), null);
            betuhyo1Panel.add(kazeigakuLabel, null);
            betuhyo1Panel.add(ijyouLabel, null);
            betuhyo1Panel.add(ikaLabel, null);
            betuhyo1Panel.add(kyuyokojogakuLabel, null);
            betuhyo1Panel.add(getCreateButton(), null);
            betuhyo1Panel.add(getDeleteButton(), null);
        }
        return betuhyo1Panel;
    }

    /**
     * 別表　１　給与所得控除スクロールパネルを作成して返します。
     * 
     * @return 別表　１　給与所得控除スクロールパネル
     */
    private CTableScrollPane getGetugakuKouHyo1TableScrollPane() {
        if (getugakuKouHyo1TableScrollPane == null) {
            // setColumnHeaderView is overridden to do nothing; JTable installs its header through
            // this call when placed in a scroll pane, so no header row appears and the labels
            // above the pane serve as headings.
            getugakuKouHyo1TableScrollPane = new CTableScrollPane() {

                /**
                 * シリアライズ。
                 */
                private static final long serialVersionUID = -703480572562497144L;

                /**
                 * {@inheritDoc}
                 */

                @Override
                public void setColumnHeaderView(Component view) {
                }
            };
            // The 436-pixel width holds the six fixed columns, which sum to 418
            // (94+94+50+52+50+78), plus the vertical scrollbar that is always shown; the
            // horizontal bar is never shown.
            getugakuKouHyo1TableScrollPane.setBounds(new Rectangle(6, 85, 436, 284));
            // 縦スクロールバーを常に表示
            getugakuKouHyo1TableScrollPane.setVerticalScrollBarPolicy(
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // 横スクロールバーを常に非表示
            getugakuKouHyo1TableScrollPane.setHorizontalScrollBarPolicy(
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            //テーブル設定
            getugakuKouHyo1TableScrollPane.setViewportView(getGetugakuKouHyo1Table());
        }
        return getugakuKouHyo1TableScrollPane;
    }
    
    /**
     * 別表 １　給与所得控除テーブルを作成して返します。
     * 
     * @return 別表 １　給与所得控除テーブル
     */
    private CTable getGetugakuKouHyo1Table() {
        if (getugakuKouHyo1Table == null) {
            getugakuKouHyo1Table = new CTable();
            // Both the constructor argument and the later setModel use the table 1 model from
            // getGetugakuKouHyoTableModel, so one DefaultTableModel backs table 1 throughout.
            getugakuKouHyo1Table = new CTable(getGetugakuKouHyoTableModel(COL_GETUGAKUKOUHYO1));
            getugakuKouHyo1Table.setRequestFocusEnabled(true);
            getugakuKouHyo1Table.setOpaque(true);

            // 列選択(無効)
            getugakuKouHyo1Table.setColumnSelectionAllowed(false);
            // 行選択(単一行選択)
            getugakuKouHyo1Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // セルと罫線を表示
            getugakuKouHyo1Table.setShowGrid(true);
            // 水平の罫線を表示
            getugakuKouHyo1Table.setShowHorizontalLines(true);
            // 垂直の罫線を表示
            getugakuKouHyo1Table.setShowVerticalLines(true);
            // 標準カーソルを設定
            getugakuKouHyo1Table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // カラム幅の自動調整を無効
            getugakuKouHyo1Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // 月額控除額　別表　１　テーブルモデルを設定
            getugakuKouHyo1Table.setModel(getGetugakuKouHyoTableModel(COL_GETUGAKUKOUHYO1));

            // With AUTO_RESIZE_OFF these preferred widths stay fixed. The loop needs the model to
            // have at least COLSIZE.length columns, which addColumnToTableModel provides with
            // MAXIMUM_TABLE_COL_SIZE (6).
            for(int index = 0; index < COLSIZE.length; index++) {
                getugakuKouHyo1Table.getColumnModel().getColumn(index).setPreferredWidth(
                COLSIZE[index]);
            }
        }

        return getugakuKouHyo1Table;
    }
    
    /**
     * 給与所得控除 別表　１　テーブルモデルを設定して返します。
     * 
     * @return 給与所得控除 別表　１　テーブルモデル
     */
    private DefaultTableModel getGetugakuKouHyo1TableModel() {
        // Created once with six unnamed columns; its cells hold the component objects themselves
        // (NumTextField and CLabel), not plain values, and the getters below cast them back.
        if (getugakuKouHyo1TableModel == null) {
            getugakuKouHyo1TableModel = new DefaultTableModel();
            addColumnToTableModel(getugakuKouHyo1TableModel);
        }

        return getugakuKouHyo1TableModel;
    }

    /**
     * 給与所得控除 別表３　テーブルモデルを設定して返します。
     * 
     * @return getugakuKouHyo3TableModel
     */
    private DefaultTableModel getGetugakuKouHyo3TableModel() {
        if (getugakuKouHyo3TableModel == null) {
            getugakuKouHyo3TableModel = new DefaultTableModel();
            addColumnToTableModel(getugakuKouHyo3TableModel);
        }
        return getugakuKouHyo3TableModel;
    }

    /**
     * 別表テーブルを返却します。
     *
     * @param hyo the hyo
     * @return 別表テーブル
     */
    private CTable getGetugakuKouHyoTable(int hyo) {
        CTable getugakuKouHyoTable;
        // Only 1 selects table 1; every other number falls through to table 3, so passing 2 here
        // acts on table 3.
        if(hyo == 1) {
            getugakuKouHyoTable = getGetugakuKouHyo1Table();
        } else {
            getugakuKouHyoTable = getGetugakuKouHyo3Table();
        }
        return getugakuKouHyoTable;
    }

    /**
     * 別表テーブルモデルを返却します。
     *
     * @param hyo the hyo
     * @return 別表テーブルモデル
     */
    private DefaultTableModel getGetugakuKouHyoTableModel(int hyo) {
        DefaultTableModel getugakuKouHyoTableModel;
        // Same rule as getGetugakuKouHyoTable: 1 gives the table 1 model and every other number,
        // including 2, the table 3 model.
        if(hyo == 1) {
            getugakuKouHyoTableModel = getGetugakuKouHyo1TableModel();
        } else {
            getugakuKouHyoTableModel = getGetugakuKouHyo3TableModel();
        }
        return getugakuKouHyoTableModel;
    }

    /**
     * 別表１の追加ボタンを設定します。
     * 
     * @return 追加ボタン
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setMessage("button.create");
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setLocation(new Point(293, 15));
            createButton.setSize(new Dimension(150, 24));
            createButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void actionPerformed(ActionEvent event) {
                    // A row is added only while the count is below the inherited maximum; at the
                    // limit the click does nothing and shows no message.
                    if(getTableRowCount(1) < getMaximumTableRowSize()) {
                        createTableRowAction(COL_GETUGAKUKOUHYO1);
                        // The new row changes which row follows which, so refreshTable recomputes
                        // every upper-amount label in table 1.
                        refreshTable(1);
                    }
                }
            });

        }
        return createButton;
    }
    
    /**
     * 別表１の削除ボタンを設定します。
     *
     * @return 別表１　削除ボタン
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setSize(new Dimension(75, 24));
            deleteButton.setLocation(new Point(209, 15));
            // Not focusable, so a click leaves keyboard focus where it was, for example in a table
            // cell being edited.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public void actionPerformed(ActionEvent event) {
                    // deleteTableRowAction may return early at the minimum row count or after a
                    // declined dialog; refreshTable still runs in every case.
                    deleteTableRowAction(COL_GETUGAKUKOUHYO1);
                    refreshTable(1);
                }

            });
        }
        return deleteButton;
    }

    /**
     * 別表３　エリアを作成して返します。
     *
     * @return 別表　３　エリア
     */
    private CPanel getBetuhyo3Panel() {
        // Built like table 1's panel, but with the b label in the heading and the tax-formula
        // heading in place of the deduction heading.
        if (betuhyo3Panel == null) {
            ikaLabel1 = new CItemLabel();
            ikaLabel1.setBounds(new Rectangle(100, 65, 95, 21));
            ikaLabel1.setText(
            MessageManager.getMessage(getLocale(), "kihnsyps.ika.title"));
            
            ijyouLabel1 = new CItemLabel();
            ijyouLabel1.setBounds(new Rectangle(6, 65, 95, 21));
            ijyouLabel1.setText(
            MessageManager.getMessage(getLocale(), "kihnsyps.ijyou.title"));
            
            zeigakunosanshikiLabel = new CItemLabel();
            zeigakunosanshikiLabel.setBounds(new Rectangle(191, 45, 251, 41));
            zeigakunosanshikiLabel.setText(MessageManager.getMessage(
            getLocale(), "kihnsyps.zeigakunosanshiki.title"));
            
            sonotukikazeikyuyogakuLabel = new CItemLabel();
            sonotukikazeikyuyogakuLabel.setSize(new Dimension(189, 21));
            sonotukikazeikyuyogakuLabel.setLocation(new Point(6, 45));
            sonotukikazeikyuyogakuLabel.setText(MessageManager.getMessage(
            getLocale(), "kihnsyps.sonotukikazeikyuyogaku.title")
            + MessageManager.getMessage(getLocale(), "kihnsyps.labelb.title"));
            
            betuhyo3Panel = new CPanel();
            betuhyo3Panel.setLocation(new Point(464, 6));
            betuhyo3Panel.setSize(new Dimension(449, 377));
            betuhyo3Panel.setTitleLetter(MessageManager.getMessage(getLocale(),
            "kihnsyps.betuhyo3.title"));
            betuhyo3Panel.add(sonotukikazeikyuyogakuLabel, null);
            betuhyo3Panel.add(ijyouLabel1, null);
            betuhyo3Panel.add(ikaLabel1, null);
            betuhyo3Panel.add(zeigakunosanshikiLabel, null);
            betuhyo3Panel.add(getGetugakuKouHyo3TableScrollPane(), null);
            betuhyo3Panel.add(getCreateButton1(), null);
            betuhyo3Panel.add(getDeleteButton1(), null);
        }
        return betuhyo3Panel;
    }
    
    /**
     * 別表　３　給与所得控除スクロールパネルを作成して返します。
     * 
     * @return 別表　３　給与所得控除スクロールパネル
     */
    private CTableScrollPane getGetugakuKouHyo3TableScrollPane() {
        if (getugakuKouHyo3TableScrollPane == null) {
            // Same header suppression as table 1's scroll pane, so the labels placed above it act
            // as the column headings.
            getugakuKouHyo3TableScrollPane = new CTableScrollPane() {

                /**
                 * シリアライズ。
                 */
                private static final long serialVersionUID = 4600287711592558922L;

                @Override
                public void setColumnHeaderView(Component view) {
                }
            };
            getugakuKouHyo3TableScrollPane.setBounds(new Rectangle(6, 85, 436, 284));
            // 縦スクロールバーを常に表示
            getugakuKouHyo3TableScrollPane.setVerticalScrollBarPolicy(
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // 横スクロールバーを常に非表示
            getugakuKouHyo3TableScrollPane.setHorizontalScrollBarPolicy(
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // テーブル設定
            getugakuKouHyo3TableScrollPane.setViewportView(getGetugakuKouHyo3Table());
        }
        return getugakuKouHyo3TableScrollPane;
    }
    
    /**
     * This method initializes getugakuKouHyo3Table
     *
     * @return getugakuKouHyo3Table
     */
    private CTable getGetugakuKouHyo3Table() {
        if(getugakuKouHyo3Table == null) {
            getugakuKouHyo3Table = new CTable();
            // Table 3 is bound to the model returned for COL_GETUGAKUKOUHYO3, which
            // getGetugakuKouHyoTableModel resolves to the table 3 model.
            getugakuKouHyo3Table = new CTable(
            getGetugakuKouHyoTableModel(COL_GETUGAKUKOUHYO3));
            getugakuKouHyo3Table.setRequestFocusEnabled(true);
            getugakuKouHyo3Table.setOpaque(true);

            // 列選択(無効)
            getugakuKouHyo3Table.setColumnSelectionAllowed(false);
            // 行選択(単一行選択)
            getugakuKouHyo3Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // セルと罫線を表示
            getugakuKouHyo3Table.setShowGrid(true);
            // 水平の罫線を表示
            getugakuKouHyo3Table.setShowHorizontalLines(true);
            // 垂直の罫線を表示
            getugakuKouHyo3Table.setShowVerticalLines(true);
            // 標準カーソルを設定
            getugakuKouHyo3Table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // カラム幅の自動調整を無効
            getugakuKouHyo3Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // 月額控除額　別表　３　テーブルモデルを設定
            getugakuKouHyo3Table.setModel(getGetugakuKouHyoTableModel(COL_GETUGAKUKOUHYO3));
            for(int index = 0; index < COLSIZE.length; index++) {
                getugakuKouHyo3Table.getColumnModel().getColumn(index)
                .setPreferredWidth(COLSIZE[index]);
            }
        }

        return getugakuKouHyo3Table;
    }
    
    /**
     * 別表３の追加ボタンを設定します。
     *
     * @return 別表３　追加ボタン
     */
    private CButton getCreateButton1() {
        if (createButton1 == null) {
            createButton1 = new CButton();
            createButton1.setLocation(new Point(293, 15));
            createButton1.setSize(new Dimension(150, 24));
            createButton1.setMessage("button.create");
            createButton1.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton1.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void actionPerformed(ActionEvent event) {
                    // Same limit check as table 1, counted on table 3 alone; each table has its
                    // own row count measured against the same maximum.
                    if(getTableRowCount(3) < getMaximumTableRowSize()) {
                        createTableRowAction(COL_GETUGAKUKOUHYO3);
                        refreshTable(3);
                    }
                }

            });

        }
        return createButton1;
    }
    
    /**
     * 別表3の削除ボタンを設定します。
     *
     * @return 別表３　削除ボタン
     */
    private CButton getDeleteButton1() {
        if (deleteButton1 == null) {
            deleteButton1 = new CButton();
            deleteButton1.setMessage("button.delete");
            deleteButton1.setSize(new Dimension(75, 24));
            deleteButton1.setLocation(new Point(209, 15));
            deleteButton1.setFocusable(false);
            deleteButton1.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void actionPerformed(ActionEvent event) {
                    // Deletes from table 3, then recomputes its labels even if the delete was
                    // refused.
                    deleteTableRowAction(COL_GETUGAKUKOUHYO3);
                    refreshTable(3);
                }

            });
        }
        return deleteButton1;
    }

    /**
     * 別表２　エリアを取得します。
     *
     * @return 別表２　エリア
     */
    private CPanel getBetuhyo2Panel() {
        if(betuhyo2Panel == null) {
            // Placed at x 486, between the dependant-deduction field (x 366, width 111) and the
            // basic-deduction label (x 599); its text joins the times text with the
            // dependant-count text.
            fuyoSinzokuSuLabel = new CLabel();
            fuyoSinzokuSuLabel.setBounds(new Rectangle(486, 15, 101, 21));
            fuyoSinzokuSuLabel.setText(
            MessageManager.getMessage(getLocale(), "times")
            + MessageManager.getMessage(getLocale(), "kihnsyps.fuyosinzokusu.title")
            );
            
            kisoKojoGakuLabel = new CItemLabel();
            kisoKojoGakuLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnsyps.kisokojogaku.title"));
            kisoKojoGakuLabel.setSize(new Dimension(111, 21));
            kisoKojoGakuLabel.setLocation(new Point(599, 15));
            
            fuyoKojoGakuLabel = new CItemLabel();
            fuyoKojoGakuLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnsyps.fuyokojogaku.title"));
            fuyoKojoGakuLabel.setSize(new Dimension(111, 21));
            fuyoKojoGakuLabel.setLocation(new Point(249, 15));
            
            haigusyaKojoGakuLabel = new CItemLabel();
            haigusyaKojoGakuLabel.setSize(new Dimension(111, 21));
            haigusyaKojoGakuLabel.setLocation(new Point(6, 15));
            haigusyaKojoGakuLabel.setText(MessageManager.getMessage(getLocale(),
            "kihnsyps.haigusyakojogaku.title"));
            
            // Section 2 has no table; its three amounts are plain fields, written back as a single
            // record by setUpdateDataGetuGakuKouHyo2.
            betuhyo2Panel = new CPanel();
            betuhyo2Panel.setBounds(new Rectangle(9, 385, 904, 45));
            betuhyo2Panel.setTitleLetter(
            MessageManager.getMessage(getLocale(), "kihnsyps.betuhyo2.title"));
            betuhyo2Panel.add(haigusyaKojoGakuLabel, null);
            betuhyo2Panel.add(fuyoKojoGakuLabel, null);
            betuhyo2Panel.add(fuyoSinzokuSuLabel, null);
            betuhyo2Panel.add(kisoKojoGakuLabel, null);
            betuhyo2Panel.add(getHaigusyaKojoGakuTextField(), null);
            betuhyo2Panel.add(getFuyoKojoGakuTextField(), null);
            betuhyo2Panel.add(getKisoKojoGakuTextField(), null);
        }
        return betuhyo2Panel;
    }

    /**
     * GetHaigusyaKojoGakuTextField を取得します。
     *
     * @return haigusyaKojoGakuTextField NumTextField
     */
    private NumTextField getHaigusyaKojoGakuTextField() {
        // Required, with a range of 0 to 9,999,999 and comma display; addInputCheckedComps
        // registers it with the inherited checked components, and verify also checks it through
        // SwingUtil.verifyStates.
        if(haigusyaKojoGakuTextField == null) {
            haigusyaKojoGakuTextField = new NumTextField();
            haigusyaKojoGakuTextField.setLocation(new Point(123, 15));
            haigusyaKojoGakuTextField.setSize(new Dimension(111, 21));
            haigusyaKojoGakuTextField.setComma(true);
            haigusyaKojoGakuTextField.setName(MessageManager.getMessage(getLocale(),
            "kihnsyps.haigusyakojogaku.title"));
            haigusyaKojoGakuTextField.setInputRequired(true);
            haigusyaKojoGakuTextField.setMin(new BigDecimal("0"));
            haigusyaKojoGakuTextField.setMax(new BigDecimal(MAXIMUM_KOJO_VALUE));
            this.addInputCheckedComps(haigusyaKojoGakuTextField);
        }
        return haigusyaKojoGakuTextField;
    }

    /**
     * GetFuyoKojoGakuTextField を取得します。
     *
     * @return fuyoKojoGakuTextField NumTextField
     */
    private NumTextField getFuyoKojoGakuTextField() {
        // Same setup as the spouse-deduction field: required, 0 to 9,999,999, comma display,
        // registered for input checking.
        if(fuyoKojoGakuTextField == null) {
            fuyoKojoGakuTextField = new NumTextField();
            fuyoKojoGakuTextField.setBounds(new Rectangle(366, 15, 111, 21));
            fuyoKojoGakuTextField.setComma(true);
            fuyoKojoGakuTextField.setName(MessageManager.getMessage(getLocale(),
            "kihnsyps.fuyokojogaku.title"));
            fuyoKojoGakuTextField.setInputRequired(true);
            fuyoKojoGakuTextField.setMin(new BigDecimal("0"));
            fuyoKojoGakuTextField.setMax(new BigDecimal(MAXIMUM_KOJO_VALUE));
            this.addInputCheckedComps(fuyoKojoGakuTextField);
        }
        return fuyoKojoGakuTextField;
    }

    /**
     * GetKisoKojoGakuTextField を取得します。
     *
     * @return kisoKojoGakuTextField NumTextField
     */
    private NumTextField getKisoKojoGakuTextField() {
        // Same setup as the other two section 2 fields; its value is saved to syotkte3 of the
        // section 2 record.
        if(kisoKojoGakuTextField == null) {
            kisoKojoGakuTextField = new NumTextField();
            kisoKojoGakuTextField.setComma(true);
            kisoKojoGakuTextField.setSize(new Dimension(111, 21));
            kisoKojoGakuTextField.setLocation(new Point(716, 15));
            kisoKojoGakuTextField.setName(MessageManager.getMessage(getLocale(),
            "kihnsyps.kisokojogaku.title"));
            kisoKojoGakuTextField.setInputRequired(true);
            kisoKojoGakuTextField.setMin(new BigDecimal("0"));
            kisoKojoGakuTextField.setMax(new BigDecimal(MAXIMUM_KOJO_VALUE));
            this.addInputCheckedComps(kisoKojoGakuTextField);
        }
        return kisoKojoGakuTextField;
    }

    // (メソッド)
    /**
     * テーブルモデルにカラムを追加します。
     *
     * @param tablemodel テーブルモデル
     */
    protected void addColumnToTableModel(DefaultTableModel tablemodel) {
        // Adds six columns with empty names. Headers are never shown, and every index constant
        // from COL_OVERS_FIELD (0) to COL_KOJYOGAKU_FIELD (5) relies on this count.
        for(int colindex = 0; colindex < MAXIMUM_TABLE_COL_SIZE; colindex++) {
            tablemodel.addColumn("");
        }
    }

    /**
     * 別表２のデータをリストから取得して保持します。
     *
     * @param jsytkzList jsytkzLIST
     */
    protected void addUpdateJsytkzList(List<JSytkz> jsytkzList) {
        // Reset first, so input without a section 2 record leaves a fresh JSytkz, which init and
        // setUpdateDataGetuGakuKouHyo2 compare against new JSytkz() to mean no data.
        getugakukou2 = new JSytkz();
        for(JSytkz tmpJsytkz : jsytkzList) {
            // The loop does not stop at a match, so when several records carry the section 2 kubun
            // the last one wins; each record needs comp_id set for this comparison.
            if(tmpJsytkz.getComp_id().getSyotkskn().equals(getKubunValue(2))) {
                getugakukou2 = tmpJsytkz;
            }
        }
    }

    /**
     * 別表２データ　取得。
     *
     * @return getugakukou2
     */
    protected JSytkz getGetuGakuKou2() {
        return getugakukou2;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // 月額控除額1・3　最小行数を設定
        setGetugakuKouHyo1or3TableRow(COL_GETUGAKUKOUHYO1, getMinimumTableRowSize());
        // setGetugakuKouHyo1or3TableRow empties a table that already holds at least the given row
        // count, then appends one blank row to it.
        setGetugakuKouHyo1or3TableRow(COL_GETUGAKUKOUHYO3, getMinimumTableRowSize());

        // 配偶者控除額
        getHaigusyaKojoGakuTextField().setValue(null);
        // 扶養控除額
        getFuyoKojoGakuTextField().setValue(null);
        // 基礎控除額
        getKisoKojoGakuTextField().setValue(null);

        // After the reset each table has its last row's upper label set to the formatted maximum
        // by refreshTable.
        refreshTable(1);
        refreshTable(3);
    }

    /**
     * 別表１・３のテーブル行をすべて削除します。
     */
    protected void clearTableRowZero() {
        // Empties the model rows and also calls the table's removeAllRows; refreshTable then finds
        // zero rows and only repaints.
        getGetugakuKouHyoTableModel(1).setRowCount(0);
        getGetugakuKouHyoTableModel(3).setRowCount(0);
        getGetugakuKouHyoTable(1).removeAllRows();
        getGetugakuKouHyoTable(3).removeAllRows();
        refreshTable(1);
        refreshTable(3);
    }
    
    /**
     * 別表テーブルに行を追加します。
     *
     * @param hyo the hyo
     */
    protected void createTableRowAction(int hyo) {
        // 現在の行数が最小数未満の場合は追加しない
        if(getTableRowCount(hyo) < getMinimumTableRowSize()) {
            // With fewer rows than the minimum, for example after clearTableRowZero or
            // setActionEnable(false) empties a table, the add button does nothing until clear or
            // init restores rows.
            return;
        }

        // テーブルカラムサイズ以上の数を指定し、空文字列に設定
        List<Object> objectList = new ArrayList<Object>(getTableColumnCount(hyo));

        // Fills indices 0 to 5 with empty strings, so each later get by column index finds a
        // value.
        for(int setlist = 0; setlist < getTableColumnCount(hyo); setlist++) {
            objectList.add(setlist, "");
        }
        List<Object> components = new ArrayList<Object>();

        // ラベル文字列を設定
        setObjectTitle(hyo, objectList);

        // 課税額　以上
        NumTextField kazeiijyou = new NumTextField();
        // setObjectTitle inserted the labels at 2 and 4, giving eight entries ['', '', a-label,
        // '', percent-label, '', '', ''] for table 1. Indices 0, 1, 3 and 5 still hold empty
        // strings, so this field starts empty, with inputflg false.
        setNumTextField(kazeiijyou, objectList.get(COL_OVERS_FIELD), "", "0", MAXIMUM_KAZEI_VALUE,
        false);
        // Copied to a final local so the anonymous focus listener can capture the table number.
        final int getugakuhyo = hyo;
        // フォーカスアウトイベントリスナー追加
        kazeiijyou.addFocusListener(new FocusAdapter() {

            /**
             * {@inheritDoc}
             */
            @Override
            public void focusLost(FocusEvent focusevent) {
                // 上段入力値から、下段入力値設定するイベントメソッドを呼び出す
                refreshTable(getugakuhyo);
            }
        });
        // Components are collected in column order 0 to 5, matching the COL_ constants, because
        // insertTableRow turns this list into the row's cells in the same order.
        components.add(kazeiijyou);

        // 課税額　以下
        CLabel kazeiika = new CLabel();
        setLabel(kazeiika, objectList.get(COL_FOLLOWS_LABEL), 4);
        components.add(kazeiika);

        // 別表　A　or　別表　B
        CLabel kojoLabel = new CLabel();
        setLabel(kojoLabel, objectList.get(COL_AB_LABEL), 0);
        components.add(kojoLabel);

        // 控除率
        NumTextField kojoritu = new NumTextField();
        // Uses this class's overload with commaflg false. The value is an empty string, so only
        // the inherited setup applies and comma display is left unchanged.
        setNumTextField(kojoritu, objectList.get(COL_KOJYORITU_FIELD), false, "", "0", MAXIMUM_RITU_VALUE,
        false);
        components.add(kojoritu);

        // プラス or マイナス
        CLabel kojoLabel1 = new CLabel();
        setLabel(kojoLabel1, objectList.get(COL_PERCENT_LABEL), 0);
        components.add(kojoLabel1);

        // 控除額
        NumTextField kojogaku = new NumTextField();
        setNumTextField(kojogaku, objectList.get(COL_KOJYOGAKU_FIELD), "", "0", MAXIMUM_KOJO_VALUE,
        false);
        components.add(kojogaku);

        // The row goes after the selected row, or at the end when none is selected; the button
        // handler then runs refreshTable.
        insertTableRow(hyo, components);

    }

    /**
     * 別表テーブルの選択行（未選択時は最下行）を削除します。
     *
     * @param hyo the hyo
     */
    protected void deleteTableRowAction(int hyo) {
        // 現在選択列(単一行選択なので１つ)
        int selectedRow = getTableSelectedRow(hyo);

        // 現在の行数が最小数以下の場合は削除しない
        if(getTableRowCount(hyo) <= getMinimumTableRowSize()) {
            // A table at or below the minimum is left unchanged, so deleting never takes it under
            // getMinimumTableRowSize().
            return;
        }

        // テーブル選択行非選択状態の場合、最下行を指定
        if(selectedRow < 0) {
            // With no selection the last row is removed; for example, with 4 rows the row at index
            // 3 goes.
            selectedRow = getTableRowCount(hyo) - 1;
        }
        // Rows hold NumTextField objects at columns 0, 3 and 5, and the casts in
        // getTableValueAtNumTextField rely on that layout.
        NumTextField overGakuTextField = getTableValueAtNumTextField(hyo, selectedRow,
        COL_OVERS_FIELD);
        NumTextField kojyorituTextField = getTableValueAtNumTextField(hyo, selectedRow,
        COL_KOJYORITU_FIELD);
        NumTextField kojyoGakuTextField = getTableValueAtNumTextField(hyo, selectedRow,
        COL_KOJYOGAKU_FIELD);

        // すべて空文字かどうかを判定
        if((overGakuTextField.getText().equals(""))
        && kojyorituTextField.getText().equals("")
        && kojyoGakuTextField.getText().equals("")) {
        } else {
            // 確認ダイアログを表示する
            int dialogResult = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage(getLocale(), "delete.dialog.message"),
            MessageManager.getMessage(getLocale(), "delete.dialog.title"),
            JOptionPane.YES_NO_OPTION);

            // ダイアログ結果の値を判定
            if(dialogResult != JOptionPane.YES_OPTION) {
                // The dialog appears only when at least one of the three fields has text; a fully
                // empty row is removed without asking, and any answer other than Yes keeps the
                // row.
                return;
            }
        }

        // セルの編集を終了する
        getGetugakuKouHyoTable(hyo).editCellAt(-1, 0);
        // 表分の入力値を削除
        removeTableRow(hyo, selectedRow);
    }

    /**
     * 所得税設定区分から別表番号を返します。
     *
     * @param syotkskn 所得税設定区分
     * @return 別表番号（該当なしは0）
     */
    protected int getHyoValue(String syotkskn) {
        // Returns 0 when the kubun matches none of the three section values; 0 names neither a
        // table nor section 2.
        int hyo = 0;
        if(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO1.valueEquals(syotkskn)) {
            hyo = 1;
        } else if(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2.valueEquals(syotkskn)) {
            hyo = 2;
        } else if(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO3.valueEquals(syotkskn)) {
            hyo = 3;
        }
        return hyo;
    }

    /**
     * 別表番号から所得税設定区分の値を返します。
     *
     * @param hyo the hyo
     * @return 所得税設定区分
     */
    protected String getKubunValue(int hyo) {
        // Builds the kubun string for 1, 2 or 3; any other number yields an empty string, which
        // setUpdateData would store as the key.
        StringBuilder syotkskn = new StringBuilder();
        // 税率　区分　値
        if(hyo == 1) {
            syotkskn.append(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO1.getValue());
        } else if(hyo == 2) {
            syotkskn.append(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2.getValue());
        } else if(hyo == 3) {
            syotkskn.append(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO3.getValue());
        }
        return syotkskn.toString();
    }

    /**
     * a・bラベルのメッセージキーを返します。
     *
     * @param hyo the hyo
     * @return メッセージキー
     */
    protected String getLabelABTitle(int hyo) {
        // 1 gives the a-label key and every other number the b-label key;
        // setGetugakuKouHyo1or3TableRow turns the key into column 2 text.
        StringBuilder abtitle = new StringBuilder();
        // ab区分
        if(hyo == 1) {
            abtitle.append("kihnsyps.labela.title");
        } else {
            abtitle.append("kihnsyps.labelb.title");
        }
        return abtitle.toString();
    }

    /**
     * プラス・マイナス記号のメッセージキーを返します。
     *
     * @param hyo the hyo
     * @return メッセージキー
     */
    protected String getLabelKigouTitle(int hyo) {
        // 1 gives the plus key and every other number the minus key, used for the text after the
        // percent sign in column 4.
        StringBuilder kigou = new StringBuilder();
        // プラス　マイナス区分
        if(hyo == 1) {
            kigou.append("plus");
        } else {
            kigou.append("minus");
        }
        return kigou.toString();
    }

    /**
     * 別表テーブルのカラム数を返します。
     *
     * @param hyo the hyo
     * @return カラム数
     */
    protected int getTableColumnCount(int hyo) {
        // Always 6 for tables 1 and 3, since each model gets its columns only from
        // addColumnToTableModel.
        return getGetugakuKouHyoTableModel(hyo).getColumnCount();
    }

    /**
     * 別表の表示名を返します。
     *
     * @param hyo the hyo
     * @return 別表名
     */
    protected String getTableName(int hyo) {
        StringBuilder hyoname = new StringBuilder();
        // 1 and 2 read their own panels' titles and any other value reads table 3's title; the
        // result appears in validation messages.
        if(hyo == COL_GETUGAKUKOUHYO1) {
            hyoname.append(getBetuhyo1Panel().getTitleLetter());
        } else if(hyo == COL_GETUGAKUKOUHYO2) {
            hyoname.append(getBetuhyo2Panel().getTitleLetter());
        } else {
            hyoname.append(getBetuhyo3Panel().getTitleLetter());
        }
        return hyoname.toString();
    }

    /**
     * 別表テーブルの行数を返します。
     *
     * @param hyo the hyo
     * @return 行数
     */
    protected int getTableRowCount(int hyo) {
        // Counts rows through the table, which reflects the model bound by setModel.
        return getGetugakuKouHyoTable(hyo).getRowCount();
    }

    /**
     * 別表テーブルの選択行を返します。
     *
     * @param hyo the hyo
     * @return 選択行
     */
    protected int getTableSelectedRow(int hyo) {
        return getGetugakuKouHyoTable(hyo).getSelectedRow();
    }

    /**
     * 指定行の課税額以下ラベルを返します。
     *
     * @param hyo the hyo
     * @param row 行
     * @return 課税額以下ラベル
     */
    protected CLabel getTableValueAtLabel(int hyo, int row) {
        // Column 1 always holds the CLabel for the derived upper amount; the cast fails on a row
        // built any other way.
        return (CLabel) getGetugakuKouHyoTableModel(hyo).getValueAt(row, COL_FOLLOWS_LABEL);
    }

    /**
     * 指定セルの入力フィールドを返します。
     *
     * @param hyo the hyo
     * @param row 行
     * @param column 列
     * @return 入力フィールド
     */
    protected NumTextField getTableValueAtNumTextField(int hyo, int row, int column) {
        // Valid for columns 0, 3 and 5, which hold NumTextField objects; columns 1, 2 and 4 hold
        // CLabel objects.
        return (NumTextField) getGetugakuKouHyoTableModel(hyo).getValueAt(row, column);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.AbstractKihnSypsPanel# init(java.util.List)
     */
    @Override
    public void init(List<JSytkz> jsytkzList) {
        // super.init fills the inherited lists and the section 2 record that the getters below
        // return, so they are read only after this call.
        super.init(jsytkzList);
        // データがそろっていない場合は何もしない
        if((getGetuGakuKouHyo1List().size() < 1) || getGetuGakuKouHyo2().equals(new JSytkz())
        || (getGetuGakuKouHyo3List().size() < 1)) {
            // Returns with the tables untouched when either table list is empty or the section 2
            // record equals a default JSytkz, so partial data never replaces what is shown.
            return;
        }

        // テーブル行を削除
        clearTableRowZero();

        // 月額控除額1・3の最大数を保持する
        Object[][] retgetugakuKouHyo1Obj = new Object[getGetuGakuKouHyo1List().size()][MAXIMUM_TABLE_COL_SIZE];
        // Staging arrays sized exactly to the list lengths with six columns each, matching the
        // indices setGetuGakuKouHyo1or3ListObject writes.
        Object[][] retgetugakuKouHyo3Obj = new Object[getGetuGakuKouHyo3List().size()][MAXIMUM_TABLE_COL_SIZE];

        // 給与所得控除Listから、対応された別表１・３を取得
        setGetuGakuKouHyo1or3ListObject(COL_GETUGAKUKOUHYO1, getGetuGakuKouHyo1List(),
        retgetugakuKouHyo1Obj);
        setGetuGakuKouHyo1or3ListObject(COL_GETUGAKUKOUHYO3, getGetuGakuKouHyo3List(),
        retgetugakuKouHyo3Obj);

        // 別表テーブルに追加します
        setGetugakuKouHyo1or3List(COL_GETUGAKUKOUHYO1, retgetugakuKouHyo1Obj);
        // Rows are appended after clearTableRowZero emptied both tables, so table order equals
        // list order.
        setGetugakuKouHyo1or3List(COL_GETUGAKUKOUHYO3, retgetugakuKouHyo3Obj);

        // 別表２を追加します
        setGetugakuKouHyo2Data(getGetuGakuKouHyo2());

        // refreshTable replaces the loaded upper amounts in column 1 with values derived from the
        // next row, and gives the last row the maximum.
        refreshTable(1);
        refreshTable(3);
    }

    /**
     * 選択行の次（未選択時は末尾）に行を挿入します。
     *
     * @param hyo the hyo
     * @param setObj 行データ
     */
    protected void insertTableRow(int hyo, List<Object> setObj) {
        // With no selection the row is appended; with row 2 selected it is inserted at index 3,
        // and the later rows move down by one.
        if(getTableSelectedRow(hyo) < 0) {
            getGetugakuKouHyoTableModel(hyo).insertRow(getTableRowCount(hyo), setObj.toArray());
        } else {
            getGetugakuKouHyoTableModel(hyo).insertRow(getTableSelectedRow(hyo) + 1,
            setObj.toArray());
        }
    }

    /**
     * 別表1
     * これにより、登録ボタン押下時、課税額と控除額、控除額と控除率の入力チェックを行います。
     *
     * @param messageViewer the message viewer
     * @param hyo the hyo
     * @param chkJsytkzMainList the chk jsytkz main list
     * @return the boolean
     */
    protected boolean isCheckListRequire(MessageViewer messageViewer, int hyo, List<List<JSytkz>> chkJsytkzMainList) {
        // Every missing value is reported instead of stopping at the first, so all messages reach
        // the viewer; result turns false once any value is null.
        boolean result = true;
        // 給与所得控除1チェックロジック
        for(int row = 0; row < chkJsytkzMainList.size(); row++) {
            List<JSytkz> jsytkzList = chkJsytkzMainList.get(row);
            for(int col = 0; col < jsytkzList.size(); col++) {
                JSytkz jsytkz = jsytkzList.get(col);
                // Section 2 records are skipped here, because isCheckListRequire2 checks them.
                if(hyo != 2) {
                    // 課税額　以上↓↑　一行目フィールド
                    if(jsytkz.getSyotkmax() == null) {
                        messageViewer.addMessage(MessageUtil.createMessage(this, 
                        MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                        .getMessage(getLocale(), "kihnsyps.target3.message", row + 1, getTableName(hyo),
                        col + 2, MessageManager.getMessage(getLocale(), "kihnsyps.ijyou.title"))), MessageLevel.ERROR));
                        result &= false;
                    }
                    // 控除率
                    if(jsytkz.getSyotkte3() == null) {
                        messageViewer.addMessage(MessageUtil.createMessage(this, 
                        MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                        .getMessage(getLocale(), "kihnsyps.target3.message", row + 1, getTableName(hyo),
                        col + 1, MessageManager.getMessage(getLocale(), "kihnsyps.kojoritu.title"))), MessageLevel.ERROR));
                        result &= false;
                    }
                    // 控除額
                    if(jsytkz.getSyotkte1() == null) {
                        messageViewer.addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                        .getMessage(getLocale(), "kihnsyps.target3.message", row + 1, getTableName(hyo), 
                        col + 1, MessageManager.getMessage(getLocale(), "kihnsyps.kojogaku.title"))), MessageLevel.ERROR));
                        result &= false;
                    }
                }
            }
        }

        return result;
    }

    
    /**
     * 別表2
     * これにより、登録ボタン押下時、入力チェックを行います。
     *
     * @param messageViewer the message viewer
     * @param chkJsytkzMainList the chk jsytkz main list
     * @return the boolean
     */
    protected boolean isCheckListRequire2(MessageViewer messageViewer, List<List<JSytkz>> chkJsytkzMainList) {
        // Same collecting pattern for section 2: syotkte1, syotkte2 and syotkte3 hold the spouse,
        // dependant and basic deductions, as setUpdateDataGetuGakuKouHyo2 writes them.
        boolean result = true;
        
        // 給与所得控除2チェックロジック
        for(int row = 0; row < chkJsytkzMainList.size(); row++) {
            List<JSytkz> jsytkzList = chkJsytkzMainList.get(row);
            for(int col = 0; col < jsytkzList.size(); col++) {
                JSytkz jsytkz = jsytkzList.get(col);
                // 配偶者控除額
                if(jsytkz.getSyotkte1() == null) {
                    messageViewer.addMessage(MessageUtil.createMessage(this, 
                    MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                    .getMessage(getLocale(), "kihnsyps.target6.message", row + 1, getTableName(COL_GETUGAKUKOUHYO2),
                    MessageManager.getMessage(getLocale(), "kihnsyps.haigusyakojogaku.title"))), MessageLevel.ERROR));
                    result &= false;
                }
                // 扶養控除額
                if(jsytkz.getSyotkte2() == null) {
                    messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                    .getMessage(getLocale(), "kihnsyps.target6.message", row + 1, getTableName(COL_GETUGAKUKOUHYO2),
                    MessageManager.getMessage(getLocale(), "kihnsyps.fuyokojogaku.title"))), MessageLevel.ERROR));
                    result &= false;
                }
                // 基礎控除額
                if(jsytkz.getSyotkte3() == null) {
                    messageViewer.addMessage(MessageUtil.createMessage(this, 
                    MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                    .getMessage(getLocale(), "kihnsyps.target6.message", row + 1, getTableName(COL_GETUGAKUKOUHYO2),
                    MessageManager.getMessage(getLocale(), "kihnsyps.kisokojogaku.title"))), MessageLevel.ERROR));
                    result &= false;
                }
            }
        }
        return result;
    }

    /**
     * 課税額以上欄の値が後続行より小さいかを検査します。
     *
     * @param messageViewer the message viewer
     * @param hyo the hyo
     * @return the boolean
     */
    protected boolean isCheckTableFromTo(MessageViewer messageViewer, int hyo) {
        // 別表　課税額以上欄の行間比較チェックロジック
        boolean result = true;
        // Compares each row's lower amount with every later row's. A later value that is smaller
        // or equal adds a WARN and stops checking that row. Example: 0, 100, 50 gives one message,
        // for rows 2 and 3, and none for row 1.
        for(int row = 0; row < getTableRowCount(hyo); row++) {
            // From入力値
            NumTextField ijyouFromTextField = getTableValueAtNumTextField(hyo, row,
            COL_OVERS_FIELD);
            // Integer.parseInt throws on empty text, which is why verify calls this only after the
            // required checks passed.
            Integer ijyouFrom = Integer.parseInt(ijyouFromTextField.getText());

            // To入力値
            for(int foreach = row + 1; foreach < getTableRowCount(hyo); foreach++) {
                NumTextField ijyouToTextField = getTableValueAtNumTextField(hyo, foreach,
                COL_OVERS_FIELD);
                Integer ijyouTo = Integer.parseInt(ijyouToTextField.getText());

                if(ijyouFrom.compareTo(ijyouTo) > 0) {
                    messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager
                    .getMessage(getLocale(), "kihnsyps.fromto.error.message", row + 1, foreach + 1)
                    , MessageLevel.WARN));
                    result = result & false;
                    break;

                } else if(ijyouFrom.compareTo(ijyouTo) == 0) {
                    // 課税額　以上欄の値が　同じ　場合、エラー
                    messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager
                    .getMessage(getLocale(), "kihnsyps.fromto2.error.message", row + 1, foreach + 1)
                    , MessageLevel.WARN));
                    result = result & false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * 別表テーブルの必須入力を検査します。
     *
     * @param messageViewer the message viewer
     * @param hyo the hyo
     * @return the boolean
     */
    protected boolean isCheckTableRequire(MessageViewer messageViewer, int hyo) {
        // 入力値がない場合、エラー
        boolean result = true;

        // 課税額以上フィールド
        for(int foreach = 0; foreach < getTableRowCount(hyo); foreach++) {
            // Three separate passes, one per field, so messages come out grouped by field: all
            // missing lower amounts first, then rates, then deduction amounts, each with the table
            // as the message source.
            NumTextField ijyouTextField = getTableValueAtNumTextField(hyo, foreach,
            COL_OVERS_FIELD);
            if(ijyouTextField.getText().equals("")) {
                messageViewer.addMessage(MessageUtil.createMessage(getGetugakuKouHyoTable(hyo),
                MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                .getMessage(getLocale(), "kihnsyps.target2.message", getTableName(hyo), foreach + 1,
                MessageManager.getMessage(getLocale(), "kihnsyps.ijyou.title"))), MessageLevel.ERROR));
                result &= false;
            }
        }

        // 控除率フィールド
        for(int foreach = 0; foreach < getTableRowCount(hyo); foreach++) {
            NumTextField kojorituTextField = getTableValueAtNumTextField(hyo, foreach,
            COL_KOJYORITU_FIELD);
            if(kojorituTextField.getText().equals("")) {
                messageViewer.addMessage(MessageUtil.createMessage(getGetugakuKouHyoTable(hyo),
                MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                .getMessage(getLocale(), "kihnsyps.target2.message", getTableName(hyo), foreach + 1,
                MessageManager.getMessage(getLocale(), "kihnsyps.kojoritu.title"))), MessageLevel.ERROR));
                result &= false;
            }
        }

        // 控除額フィールド
        for(int foreach = 0; foreach < getTableRowCount(hyo); foreach++) {
            NumTextField kojogakuTextField = getTableValueAtNumTextField(hyo, foreach,
            COL_KOJYOGAKU_FIELD);
            if(kojogakuTextField.getText().equals("")) {
                messageViewer.addMessage(MessageUtil.createMessage(getGetugakuKouHyoTable(hyo),
                MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                .getMessage(getLocale(), "kihnsyps.target2.message", getTableName(hyo), foreach + 1,
                MessageManager.getMessage(getLocale(), "kihnsyps.kojogaku.title"))), MessageLevel.ERROR));
                result &= false;
            }
        }
        return result;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.AbstractKihnSypsPanel# mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // request is treated as the JSytkz list to append to, and that same object is returned.
        List<JSytkz> jsytkzList = (List<JSytkz>) request;
        // Both tables being empty, as after setActionEnable(false), takes the placeholder path
        // instead of reading rows.
        if(getTableRowCount(1) <= 0 && getTableRowCount(3) <= 0) {
            // 入力値がなしの場合、空文字列　Null　又は　０を全ての行に設定

            for(int foreach = 1; foreach < 3; foreach += 2) {
                // The loop starts at 1, steps by 2 and stops below 3, so it runs once and appends
                // one record: the GETSUGAKUOTSU kubun, dependants "0", number 1, min and max 0,
                // and the three values null.
                JSytkz jsytkz = new JSytkz();
                jsytkz.setComp_id(new JSytkzPK());
                jsytkz.getComp_id().setSyotkskn(
                KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.getValue());
                jsytkz.getComp_id().setFuyosu("0");
                jsytkz.getComp_id().setSyotokno(1);
                jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());
                jsytkz.setTekenddy(this.getTekenddy());
                jsytkz.setSyotkmin(0);
                jsytkz.setSyotkmax(0);
                jsytkz.setSyotkte1(null);
                jsytkz.setSyotkte2(null);
                jsytkz.setSyotkte3(null);
                jsytkzList.add(jsytkz);
            }

            return request;
        }

        // 空の値がある場合に初期値を設定する
        this.setBlankListCell(COL_GETUGAKUKOUHYO1);
        // Fills a blank first lower amount with 0 and a blank last upper label with the maximum;
        // both calls read row 0 and the last row, so each table needs at least one row.
        this.setBlankListCell(COL_GETUGAKUKOUHYO3);

        // 別表1新規データ設定。
        this.setUpdateData(COL_GETUGAKUKOUHYO1, jsytkzList);
        // 別表3新規データ設定。
        this.setUpdateData(COL_GETUGAKUKOUHYO3, jsytkzList);
        // 別表2データ設定。
        this.setUpdateDataGetuGakuKouHyo2(jsytkzList, this.getTeksttdy(), this.getTekenddy());

        // Records are appended in the order: table 1 rows, table 3 rows, then one section 2
        // record.
        return request;
    }

    /**
     * 課税額以下欄を再計算してテーブルを再描画します。
     *
     * @param hyo the hyo
     */
    protected void refreshTable(int hyo) {
        // 次行の課税額以上の値　－　1　を　前行の課税額　以下欄　に設定
        for(int foreach = 1; foreach < getTableRowCount(hyo); foreach++) {
            // For each row from index 1, the previous row's upper label becomes this row's lower
            // amount minus 1. Example: lower amounts 0, 88000, 89000 give labels 87999 and 88999
            // on the first two rows.
            NumTextField ijyouText = getTableValueAtNumTextField(hyo, foreach, COL_OVERS_FIELD);
            CLabel ika = getTableValueAtLabel(hyo, foreach - 1);
            // Cleared first, so an empty lower amount leaves the previous row's label blank rather
            // than showing a stale value.
            ika.setText("");
            if(!(ijyouText.getText().equals(""))) {
                // Relies on the field text being a plain integer that Integer.valueOf accepts.
                int ijyou = Integer.valueOf(ijyouText.getText()) - 1;
                setLabel(ika, String.valueOf(ijyou), 4);
            }
        }
        // 最終行の課税額以下欄には最大値を設定
        if(getTableRowCount(hyo) > 0) {
            // The last row shows 99999999 formatted with the default locale's number format, for
            // example 99,999,999 in an English locale.
            String strmin = NumberFormat.getNumberInstance().format(Integer.valueOf(MAXIMUM_KAZEI_VALUE));
            getTableValueAtLabel(hyo, getTableRowCount(hyo) - 1).setText(strmin);
        }
        // Label text changed on cell components fires no model event, so the table is repainted
        // and its UI updated to show it.
        CTable getugakuKouHyoTable = getGetugakuKouHyoTable(hyo);

        //再描画を促す
        getugakuKouHyoTable.repaint();
        
        //ＧＵＩを更新
        getugakuKouHyoTable.updateUI();
    }

    /**
     * 別表テーブルの指定行を削除します。
     *
     * @param hyo the hyo
     * @param row 行
     */
    protected void removeTableRow(int hyo, int row) {
        // Removes the model row at the index taken from the selection or from the row count in
        // deleteTableRowAction.
        getGetugakuKouHyoTableModel(hyo).removeRow(row);
    }

    /**
     * 画面項目の有効・無効を切り替えます。
     *
     * @param enable 有効の場合true
     */
    protected void setActionEnable(boolean enable) {
        // 無効のとき、
        if(!enable) {
            // Disabling empties both tables, so mappingToRequest then finds zero rows and writes
            // the placeholder record.
            clearTableRowZero();
        }

        // The inherited flag set here is what verify reads through isPanelenable. The buttons and
        // tables are disabled, while the three section 2 fields are hidden instead.
        setPanelenable(enable);
        // 1削除ボタン
        this.getDeleteButton().setEnabled(enable);

        // 1追加ボタン
        this.getCreateButton().setEnabled(enable);

        // 3削除ボタン
        this.getDeleteButton1().setEnabled(enable);

        // 3追加ボタン
        this.getCreateButton1().setEnabled(enable);

        // 1月額控除額
        this.getGetugakuKouHyoTable(1).setEnabled(enable);

        // 3月額控除額
        this.getGetugakuKouHyoTable(3).setEnabled(enable);

        // 配偶者控除額
        getHaigusyaKojoGakuTextField().setVisible(enable);

        // 扶養控除額
        getFuyoKojoGakuTextField().setVisible(enable);
        
        // 基礎控除額
        getKisoKojoGakuTextField().setVisible(enable);
    }

    /**
     * 先頭行の課税額以上と最終行の課税額以下が空の場合に初期値を設定します。
     *
     * @param hyo the hyo
     */
    protected void setBlankListCell(int hyo) {
        // Reads row 0 and the last row directly, so the table must have at least one row.
        NumTextField overGakuTextField = getTableValueAtNumTextField(hyo, 0, COL_OVERS_FIELD);
        if(overGakuTextField.getText().equals("")) {
            // An empty first lower amount becomes 0, so the saved brackets start from zero.
            overGakuTextField.setValue(0);
        }
        CLabel kazeiikaLabel = getTableValueAtLabel(hyo, getTableRowCount(hyo) - 1);
        if(kazeiikaLabel.getText().equals("")) {
            // An empty last upper label gets 99999999 without grouping, unlike refreshTable, which
            // shows it formatted.
            setLabel(kazeiikaLabel, String.valueOf(MAXIMUM_KAZEI_VALUE), 4);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setChkList() {
        // Three fresh lists on each call; the inherited setCheckList fills each one for a single
        // section kubun, and the setters below replace the stored lists.
        List<List<JSytkz>> chkGetuGakuKou1List = new ArrayList<List<JSytkz>>();
        List<List<JSytkz>> chkGetuGakuKou2List = new ArrayList<List<JSytkz>>();
        List<List<JSytkz>> chkGetuGakuKou3List = new ArrayList<List<JSytkz>>();

        // 別表１
        setCheckList(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO1.getValue(), chkGetuGakuKou1List);

        // 別表２
        setCheckList(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2.getValue(), chkGetuGakuKou2List);

        // 別表３
        setCheckList(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO3.getValue(), chkGetuGakuKou3List);

        // 別表１のチェックリストを設定
        this.setChkJsytkzMainList(chkGetuGakuKou1List);
        
        // 別表２のチェックリストを設定
        this.setChkJsytkzMain2List(chkGetuGakuKou2List);

        // 別表３のチェックリストを設定
        this.setChkJsytkzMain3List(chkGetuGakuKou3List);
    }

    /**
     * 配列の内容から別表テーブルに行を追加します。
     *
     * @param hyo the hyo
     * @param objects 行データ
     */
    protected void setGetugakuKouHyo1or3List(int hyo, Object[][] objects) {
        // Each row gets new components built from one staging row, with inputflg true, unlike rows
        // from createTableRowAction, which pass false.
        for(int foreach = 0; foreach < objects.length; foreach++) {

            // 課税額　上段
            NumTextField kazeiijyou = new NumTextField();
            setNumTextField(kazeiijyou, objects[foreach][0], "", "0", MAXIMUM_KAZEI_VALUE,
            true);
            // Final copy of the table number for the focus listener, which recomputes the upper
            // labels when a lower amount loses focus.
            final int sethyo = hyo;
            kazeiijyou.addFocusListener(new FocusAdapter() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void focusLost(FocusEvent focusevent) {
                    // 上段入力値から、下段入力値設定するイベントメソッドを呼び出す
                    refreshTable(sethyo);
                }
            });

            // 課税額　下段
            CLabel kazeiika = new CLabel();
            // The stored upper amount is shown at first, but refreshTable replaces it once init
            // finishes loading.
            setLabel(kazeiika, objects[foreach][1], 4);

            // 別表　A　or　別表　B
            CLabel kojoLabel = new CLabel();
            setLabel(kojoLabel, objects[foreach][2], 0);

            // 控除率
            NumTextField kojoritu = new NumTextField();
            // The rate field allows three decimal places, set before setNumTextField applies the
            // value.
            kojoritu.setAfterTheDecimalPoint(KOJORITU_AFTERTHEDECIMALPOINT);
            setNumTextField(kojoritu, objects[foreach][3], false, "", "0", MAXIMUM_RITU_VALUE, true);

            // プラス or マイナス
            CLabel kojoLabel1 = new CLabel();
            setLabel(kojoLabel1, objects[foreach][4], 0);

            // 控除額
            NumTextField kojogaku = new NumTextField();
            setNumTextField(kojogaku, objects[foreach][5], "", "0", MAXIMUM_KOJO_VALUE, true);

            // addRow appends at the end whatever the selection, keeping the load order.
            getGetugakuKouHyoTableModel(hyo).addRow(
            new Object[] {kazeiijyou, kazeiika, kojoLabel, kojoritu, kojoLabel1, kojogaku});
        }
    }
    
    
    /**
     * 給与所得控除テーブルにて使用するカラム値を返します。
     * 
     * @param kubun
     *                区分<br>
     *                　ID 1 : 別表１ <br>
     *                　ID 3 : 別表３
     * @param getugakuKouHyoList
     *                　給与所得控除LIST
     * @param retObj
     * <br>*retObj　配列（0）課税額以上　（1）課税額以下　（2）別表　A　or　別表　B　（3）控除率　（4）プラス or マイナス　（5）控除額
     */
    protected void setGetuGakuKouHyo1or3ListObject(int kubun, List<JSytkz> getugakuKouHyoList,
    Object[][] retObj) {
        // 引数にて設定されたListに該当する別表の値を設定
        for(int col = 0; col < getugakuKouHyoList.size(); col++) {
            // The loop index col is the row index in retObj, so retObj needs at least as many rows
            // as the list has records.
            JSytkz jsytkz = getugakuKouHyoList.get(col);
            // 課税額以上
            retObj[col][0] = jsytkz.getSyotkmin();
            // 課税額以下
            retObj[col][1] = jsytkz.getSyotkmax();
            // 別表　A　or　別表　B
            if(kubun == COL_GETUGAKUKOUHYO1) {
                // Label text is the a or b label, two spaces, then the times text: a for table 1
                // and b for any other kubun.
                retObj[col][2] = MessageManager.getMessage(getLocale(), "kihnsyps.labela.title") + "  "
                + MessageManager.getMessage(getLocale(), "times");
            } else {
                retObj[col][2] = MessageManager.getMessage(getLocale(), "kihnsyps.labelb.title") + "  "
                + MessageManager.getMessage(getLocale(), "times");
            }
            // 控除率
            retObj[col][3] = jsytkz.getSyotkte3();
            // プラス　or　マイナス
            if(kubun == COL_GETUGAKUKOUHYO1) { 
                // Percent text, two spaces, then plus for table 1 or minus for any other kubun,
                // the same text setObjectTitle builds for new rows.
                retObj[col][4] = MessageManager.getMessage(getLocale(), "percent") + "  "
                    + MessageManager.getMessage(getLocale(), "plus"); 
            } else { 
                retObj[col][4] = MessageManager.getMessage(getLocale(), "percent") + "  "
                    + MessageManager.getMessage(getLocale(), "minus"); 
            }
            // 控除額
            retObj[col][5] = jsytkz.getSyotkte1();
        }
    }


    /**
     * 別表テーブルを初期化し、空行を１行設定します。
     *
     * @param hyo the hyo
     * @param row 行数
     */
    protected void setGetugakuKouHyo1or3TableRow(int hyo, int row) {
        // A model with at least row rows is emptied first; otherwise its rows stay. One blank row
        // is then appended in both cases, so a table of 3 rows with row = 1 ends with exactly 1.
        if(getGetugakuKouHyoTableModel(hyo).getRowCount() >= row
        || getGetugakuKouHyoTableModel(hyo).getRowCount() < row) {
            if(getGetugakuKouHyoTableModel(hyo).getRowCount() >= row) {
                // すべて行削除後、　最小値の行を設定
                getGetugakuKouHyoTableModel(hyo).setRowCount(0);
            }

            // テーブルカラム数分、オブジェクト配列設定
            Object[][] obj = new Object[1][getTableColumnCount(hyo)];

            // Null in the value columns leaves those fields empty, while the label columns get the
            // same text new rows receive.
            obj[0][0] = null;
            obj[0][1] = null;

            // A or B 
            obj[0][2] = MessageManager.getMessage(getLocale(), getLabelABTitle(hyo))
            + "  " + MessageManager.getMessage(getLocale(), "times");
            obj[0][3] = null;

            // プラス or マイナス 
            obj[0][4] = MessageManager.getMessage(getLocale(), "percent") + "  "
            + MessageManager.getMessage(getLocale(), getLabelKigouTitle(hyo));
            obj[0][5] = null;

            setGetugakuKouHyo1or3List(hyo, obj);
        }

    }

    /**
     * 月額控除額　別表２データ設定。
     *
     * @param jsytkz the new getugakukou 2 data
     */
    protected void setGetugakuKouHyo2Data(JSytkz jsytkz) {
        // 配偶者控除額
        getHaigusyaKojoGakuTextField().setValue(jsytkz.getSyotkte1());
        // Comma display is switched on after each value is set, for all three section 2 fields.
        getHaigusyaKojoGakuTextField().setComma(true);

        // 扶養控除額
        getFuyoKojoGakuTextField().setValue(jsytkz.getSyotkte2());
        getFuyoKojoGakuTextField().setComma(true);

        // 基礎控除額
        getKisoKojoGakuTextField().setValue(jsytkz.getSyotkte3());
        getKisoKojoGakuTextField().setComma(true);
    }

    /**
     * 入力フィールドを設定し、値がある場合はカンマ表示を設定します。
     *
     * @param numtextfield 入力フィールド
     * @param setobject 設定値
     * @param commaflg カンマ表示
     * @param name 項目名
     * @param min 最小値
     * @param max 最大値
     * @param inputflg 入力必須
     */
    protected void setNumTextField(NumTextField numtextfield, Object setobject, boolean commaflg,
    String name, String min, String max, boolean inputflg) {
        // Delegates the common setup to the inherited six-argument version. Comma display is then
        // set only when a non-null, non-empty value was given, so an empty value keeps whatever
        // the inherited call set.
        super.setNumTextField(numtextfield, setobject, name, min, max, inputflg);
        // 対象値の有無設定
        if(setobject != null && !(setobject.equals(""))) {
            // カンマ　設定
            numtextfield.setComma(commaflg);
        }
    }

    /**
     * 別表に応じたラベル文字列をリストに挿入します。
     *
     * @param hyo the hyo
     * @param objectList 行データ
     */
    protected void setObjectTitle(int hyo, List<Object> objectList) {
        // ab・プラスマイナス区分
        if(hyo == 1) {
            // add(index, …) inserts and shifts later entries right rather than replacing them, so
            // the six-entry list grows to eight with the labels at 2 and 4. Numbers other than 1
            // and 3 add nothing.
            objectList.add(COL_AB_LABEL, MessageManager.getMessage(getLocale(), "kihnsyps.labela.title")
            + "  " + MessageManager.getMessage(getLocale(), "times"));
            objectList.add(COL_PERCENT_LABEL, MessageManager.getMessage(getLocale(), "percent") + "  "
            + MessageManager.getMessage(getLocale(), "plus"));
        } else if(hyo == 3) {
            objectList.add(COL_AB_LABEL, MessageManager.getMessage(getLocale(), "kihnsyps.labelb.title")
            + "  " + MessageManager.getMessage(getLocale(), "times"));
            objectList.add(COL_PERCENT_LABEL, MessageManager.getMessage(getLocale(), "percent") + "  "
            + MessageManager.getMessage(getLocale(), "minus"));
        }

    }

    /**
     * 別表テーブルの内容から更新用データを作成してリストに追加します。
     *
     * @param hyo the hyo
     * @param jsytkzList jsytkzLIST
     */
    protected void setUpdateData(int hyo, List<JSytkz> jsytkzList) {
        // 別表　区分
        String syotkskn = getKubunValue(hyo);

        // 別表新規データ設定
        for(int foreach = 0; foreach < getTableRowCount(hyo); foreach++) {

            NumTextField overGakuTextField = getTableValueAtNumTextField(hyo, foreach, COL_OVERS_FIELD);
            CLabel kazeiikaLabel = getTableValueAtLabel(hyo, foreach);
            NumTextField kojyorituTextField = getTableValueAtNumTextField(hyo, foreach,
            COL_KOJYORITU_FIELD);
            NumTextField kojyoGakuTextField = getTableValueAtNumTextField(hyo, foreach,
            COL_KOJYOGAKU_FIELD);
            JSytkz jsytkz = new JSytkz();
            jsytkz.setComp_id(new JSytkzPK());
            jsytkz.getComp_id().setSyotkskn(syotkskn);
            jsytkz.getComp_id().setFuyosu("0");
            // syotokno runs from 1 to n in table order, so record numbers follow the visible row
            // order, including rows inserted in the middle.
            jsytkz.getComp_id().setSyotokno(foreach + 1);
            jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());
            jsytkz.setTekenddy(this.getTekenddy());

            // The lower amount comes from the field text and the upper from the derived label
            // text, which may be formatted, such as the 99,999,999 from refreshTable; both pass
            // through convertReleaseComma.
            jsytkz.setSyotkmin(convertReleaseComma(overGakuTextField.getText()));
            jsytkz.setSyotkmax(convertReleaseComma(kazeiikaLabel.getText()));
            // The deduction amount goes to syotkte1 and the rate to syotkte3, the same slots that
            // setGetuGakuKouHyo1or3ListObject reads into columns 5 and 3.
            jsytkz.setSyotkte1(convertReleaseComma(kojyoGakuTextField));
            jsytkz.setSyotkte3(convertReleaseComma(kojyorituTextField));

            jsytkzList.add(jsytkz);
        }
    }

    /**
     * Update設定用のJsytkzLIST。
     *
     * @param jsytkzList jsytkzLIST
     * @param teksttdy 適用開始日
     * @param tekenddy 適用終了日
     */
    protected void setUpdateDataGetuGakuKouHyo2(List<JSytkz> jsytkzList, Date teksttdy, Date tekenddy) {
        // Starts with a new record, but when the stored section 2 record differs from a default
        // one that same object is reused and overwritten, so getugakukou2 holds the new values
        // too.
        JSytkz jsytkz = new JSytkz();

        // 既存データがある場合はそれを使用
        if(!getGetuGakuKou2().equals(new JSytkz())) {
            // UPDATE設定の場合は、既存値設定後追加
            jsytkz = getGetuGakuKou2();
        }

        // 既存データがない場合はキー項目を設定
        if(getGetuGakuKou2().equals(new JSytkz())) {
            // Key fields are set only for a new record; a reused record keeps its kubun, dependant
            // count and number.
            jsytkz.setComp_id(new JSytkzPK());
            // 区分
            jsytkz.getComp_id().setSyotkskn(getKubunValue(2));
            jsytkz.getComp_id().setFuyosu("0");
            jsytkz.getComp_id().setSyotokno(1);
        }

        // 適用期間を設定
        jsytkz.getComp_id().setTeksttdy(teksttdy);
        // The period is written in both cases, so a reused record also gets the given start and
        // end dates.
        jsytkz.setTekenddy(tekenddy);

        // 課税額　上段欄
        jsytkz.setSyotkmin(0);
        // 課税額　下段欄
        jsytkz.setSyotkmax(0);
        // 配偶者控除額
        jsytkz.setSyotkte1(convertReleaseComma(this.getHaigusyaKojoGakuTextField()));
        // 扶養控除額
        jsytkz.setSyotkte2(convertReleaseComma(this.getFuyoKojoGakuTextField()));
        // 基礎控除額
        jsytkz.setSyotkte3(convertReleaseComma(this.getKisoKojoGakuTextField()));
        // One section 2 record per call, with min and max fixed at 0 and the three deductions from
        // the fields.
        jsytkzList.add(jsytkz);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.AbstractKihnSypsPanel#verify(com.belnonex.campus.
     * framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Each check is combined with &=, so result stays false once any check fails while later
        // checks still add their messages.
        boolean result = true;

        // 編集中の値をコミットします。
        result &= super.verify(messageViewer);

        // 無効の場合、チェック無し
        if(isPanelenable()) {
            // The table checks run only when the panel is enabled; a disabled panel returns just
            // the inherited result.
            result &= this.isCheckTableRequire(messageViewer, COL_GETUGAKUKOUHYO1);
            result &= this.isCheckTableRequire(messageViewer, COL_GETUGAKUKOUHYO3);

            // 配偶者・扶養・基礎控除額
            result &= SwingUtil.verifyStates(messageViewer, this.getHaigusyaKojoGakuTextField(),
            this.getFuyoKojoGakuTextField(), this.getKisoKojoGakuTextField());

            // The ordering checks run only when every check so far passed, so isCheckTableFromTo
            // never parses an empty field.
            if(result) {
                // 課税額以上欄の値が後続行より小さいかどうかを検査します。
                result &=
                this.isCheckTableFromTo(messageViewer, COL_GETUGAKUKOUHYO1);
                result &=
                this.isCheckTableFromTo(messageViewer, COL_GETUGAKUKOUHYO3);

                if(result) {
                    // These read the lists last stored by setChkList; if it has not run, lists 2
                    // and 3 are still empty and their checks pass.
                    result &= this.isCheckListRequire(messageViewer, COL_GETUGAKUKOUHYO1, this
                            .getChkJsytkzMainList());
                    result &= this.isCheckListRequire(messageViewer, COL_GETUGAKUKOUHYO3,
                            this.getChkJsytkzMain3List());
                    result &= this.isCheckListRequire2(messageViewer, this
                            .getChkJsytkzMain2List());
                    
                    // 入力値チェック。
                    result &= this.isCheckListFromTo(messageViewer, 
                    this.getChkJsytkzMainList(), this, getTableName(COL_GETUGAKUKOUHYO1));
                    // The inherited range check for table 3's stored records, with table 3's title
                    // used in its messages.
                    result &= this.isCheckListFromTo(messageViewer,
                    this.getChkJsytkzMain3List(), this, getTableName(COL_GETUGAKUKOUHYO3));
                }
            }
        }
        // True only when the inherited check and every check that ran here passed.
        return result;

    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.AbstractKihnSypsPanel#changeDisplayReference()
     */
    @Override
    protected void changeDisplayReference() {
        super.changeDisplayReference();
        // After the inherited change, all four add and delete buttons are hidden while both scroll
        // panes stay enabled.
        SwingUtil.setVisibleToComponents(false, // ボタンを非表示にする
        this.getCreateButton(), this.getDeleteButton(), this.getCreateButton1(),
        this.getDeleteButton1());
        SwingUtil.setEnabledToComponents(true, // テーブルエリアを活性にする
        this.getGetugakuKouHyo1TableScrollPane(), this.getGetugakuKouHyo3TableScrollPane());
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void setTabEnabled(boolean tabEnabled) {
        // Both tables follow the tab's enabled state after the inherited handling.
        super.setTabEnabled(tabEnabled);
        // 別表1
        getGetugakuKouHyoTable(1).setEnabled(tabEnabled);
        // 別表3
        getGetugakuKouHyoTable(3).setEnabled(tabEnabled);
    }

    /**
     * 別表２のチェックリストを取得します。
     *
     * @return {@link #chkJsytkzMain2List chkJsytkzMain2List}
     */
    protected List<List<JSytkz>> getChkJsytkzMain2List() {
        // Returns the stored list itself; verify passes it to isCheckListRequire2.
        return chkJsytkzMain2List;
    }

    /**
     * 別表２のチェックリストを設定します。
     *
     * @param chkJsytkzMain2List {@link #chkJsytkzMain2List chkJsytkzMain2List}
     */
    protected void setChkJsytkzMain2List(List<List<JSytkz>> chkJsytkzMain2List) {
        // Replaces the reference; setChkList supplies a freshly built list on each call.
        this.chkJsytkzMain2List = chkJsytkzMain2List;
    }
    
}
