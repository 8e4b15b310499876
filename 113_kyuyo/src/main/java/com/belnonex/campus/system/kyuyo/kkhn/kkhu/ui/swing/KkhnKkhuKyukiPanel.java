/*
 * Shows, for a selected record and the processing month held in jsyrdy, two tables of pay-item
 * rows split by shiharaikn, and lets the user step between months, open a detail dialog for a row
 * and apply a bulk setting. init stores the record, jsyrdy and the shikyu mode, loads kyuyoList
 * through the JKyuki service and calls initDisp. initDisp fetches each table's rows, merges
 * covering kyuyoList entries and master values into them with setKyuyoData, then sets the month
 * label and buttons. The month buttons, the bulk action and the dialog change jsyrdy or kyuyoList
 * and then call initDisp again. mappingToRequest writes kyuyoList out as JKyuki entities.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.ui.swing;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.JKyukiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.domain.jkysy.app.JKyukiAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.app.KkhnKkhuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKyukiResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 給与情報の支給・控除リストを表示するパネル。
 */
public class KkhnKkhuKyukiPanel extends CPanel implements RequestMapper,CListSelectedListener  {

    /**
     * 列サイズの配列
     */
    private static final int[] COLSIZE = {
            10,100 + 30,120 + 30,80 + 30,80 + 30,80,80 + 10,70,70 + 40
    };
    
    private static final long serialVersionUID = 22139953179519247L;
    /** 支給リストPanel。 */
    private CPanel shikyuListPanel;
    /** 支給リストTableScrollPane。 */
    private CTableScrollPane shikyuListTableScrollPane;
    /** 支給リストTable。 */
    private CListTable<KkhnKkhuJKsptnResponse> shikyuListTable;
    /** 先月Button。 */
    private CButton premonthButton;
    /** 月選択Button。 */
    private CButton monthButton;
    /** 次月Button。 */
    private CButton nextmonthButton;
    /** 一括設定Button。 */
    private CButton ikatusetiButton;
    /** 控除リストPanel。 */
    private CPanel kojoListPanel;
    /** 控除リストTableScrollPane。 */
    private CTableScrollPane kojoListTableScrollPane;
    /** 控除リストTable。 */
    private CListTable<KkhnKkhuJKsptnResponse> kojoListTable;
    /** 処理年月Label。 */
    private CItemLabel monthLabel;
    /** 選択した支給マスタ。 */
    private JSyrdy jsyrdy;
    /** 給与情報list。 */
    private List<KkhnKkhuJKyukiResponse> kyuyoList = new ArrayList<KkhnKkhuJKyukiResponse>();
    /** Tableの支給リスト data。 */
    private List<KkhnKkhuJKsptnResponse> shikyuList = new ArrayList<KkhnKkhuJKsptnResponse>();
    /** Tableの控除リスト data。 */
    private List<KkhnKkhuJKsptnResponse> kojoList = new ArrayList<KkhnKkhuJKsptnResponse>();
    /** 変更フラグ。 */
    private boolean changeFlag;
    /** 親Panelに選択したエンティティ。 */
    private JKysykBaseResponse selectedKkhnKkhu;
    /** 支給形態。 */
    private String shikyu;

    /** 支給リストボタン。 */
    private CButton shikyuListButton;
    /** 控除リストボタン。 */
    private CButton kojoListButton;

    /** 処理年月を表示するlabel1。 */
    private CLabel monthLabel1;

    /**
     * コンストラクタ。
     */
    public KkhnKkhuKyukiPanel() {
        super();
        // initialize is an overridable method called from the constructor, so an override in a
        // subclass runs before that subclass's own field initialisers.
        initialize();
    }

    /**
     * Builds the fixed layout. The month buttons sit in one row at y 6, and the two list panels
     * are stacked below them at y 36 and y 171. Each getter creates its component lazily on first
     * use and returns the same instance afterwards.
     */
    protected void initialize() {
        // 処理年月Label
        monthLabel = new CItemLabel();
        // monthLabel is the caption at x 351, taken from a message key. monthLabel1, placed to its
        // right at x 438, receives the month text that setNowMonthLabel builds.
        monthLabel.setMessage("kkhnKkhu.ilabel.month");
        monthLabel.setLocation(new Point(351, 7));
        monthLabel.setSize(new Dimension(81, 21));
        
        monthLabel1 = new CLabel();
        monthLabel1.setBounds(new Rectangle(438, 7, 141, 24));

        // With no layout manager, the explicit bounds set here and in the getters are the only
        // thing placing components. Changing one size means updating the matching coordinates by
        // hand, including those in the two toggle handlers.
        this.setLayout(null);
        // サイズ
        this.setBounds(new Rectangle(3, 13, 918, 303));

        // monthlabel1を画面に追加する
        this.add(monthLabel1, null);
        this.add(getPremonthButton(), null);
        this.add(getMonthButton(), null);
        this.add(getNextmonthButton(), null);
        this.add(monthLabel, null);
        this.add(getIkatusetiButton(), null);

        // The shikyu panel runs from y 36 to y 165 (36 + 129) and the kojo panel starts at y 171,
        // leaving a 6-pixel gap. Both toggle handlers restore exactly these positions.
        this.add(getShikyuListPanel(), null);
        this.add(getKojoListPanel(), null);
    }

    /**
     * 支給リストPanelを設定する。
     * 
     * @return 支給リストPanel 支給リストPanel
     */
    protected CPanel getShikyuListPanel() {
        // Built once and reused, so the toggle handlers and initDisp can call this getter any
        // number of times without creating duplicate components.
        if (shikyuListPanel == null) {
            //shikyuListPanelの宣言
            shikyuListPanel = new CPanel();
            // タイトル
            shikyuListPanel.setTitleLetterMessage("kkhnKkhu.title.sikyu");
            // サイズ、位置
            shikyuListPanel.setBounds(new Rectangle(6, 36, 907, 129));
            
            shikyuListPanel.add(getShikyuListTableScrollPane(), null);
            shikyuListPanel.add(getShikyuListButton(), null);
        }
        return shikyuListPanel;
    }

    /**
     * 支給リストTableScrollPaneを設定する。
     * 
     * @return 支給リストTableScrollPane 支給リストTableScrollPane
     */
    protected CTableScrollPane getShikyuListTableScrollPane() {
        // The height 242 - 137 = 105 is the collapsed, split-view height. shikyuListButtonAction
        // switches it to 241 when the kojo panel is hidden and back to 105 when it is shown again.
        if (shikyuListTableScrollPane == null) {
            shikyuListTableScrollPane = new CTableScrollPane();
            shikyuListTableScrollPane.setLocation(new Point(6, 15));
            // 常に表示する設定
            shikyuListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            shikyuListTableScrollPane.setViewportView(getShikyuListTable());
            shikyuListTableScrollPane.setSize(new Dimension(853, 242 - 137));
        }
        return shikyuListTableScrollPane;
    }

    /**
     * 支給リストTableを設定する。
     * 
     * @return 支給リストTable 支給リストTable
     */
    protected CListTable<KkhnKkhuJKsptnResponse> getShikyuListTable() {
        // Columns are added in a fixed order. settingTable adds eight columns (select button, item
        // name, sub code name, start, end, value kind, value, kobetsu), and the check box is
        // appended after them as column 8, which is the index getShikyuXRowsCheckBox reads.
        // COLSIZE's nine widths map onto these nine columns in order.
        if (shikyuListTable == null) {
            shikyuListTable = new CListTable<KkhnKkhuJKsptnResponse>();
            // settingTable must run before addInputItem; otherwise the check box would not land at
            // index 8.
            settingTable(shikyuListTable);
            // 非対象フラグ(NOT対象外)のcolumndを追加
            shikyuListTable.addInputItem("kkhnKkhu.tableheader.notsyokiflg", "syokiflg",
                    new InputComponentCreator<KkhnKkhuJKsptnResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<KkhnKkhuJKsptnResponse> operator,
                                KkhnKkhuJKsptnResponse data) {
                            // Each row gets its own check box built from that row's syokiflg, so
                            // the initial ticked and locked state is decided per row.
                            return getTaisyogaiCheckBox(data);
                        }
                    });
            // Sets widths of 10, 130, 150, 110, 110, 80, 90, 70 and 110 pixels. Header reordering
            // is switched off below because the check box is read back by its column index, 8.
            shikyuListTable.setColumnWidth(COLSIZE);
            // This panel is the listener both for list double clicks and for the select-button
            // column, so both paths reach selected(), which opens the detail dialog for that row.
            shikyuListTable.addListDClickListener(this);
            // TableHeaderの並び替えを無効にする
            shikyuListTable.getTableHeader().setReorderingAllowed(false);
        }
        return shikyuListTable;
    }

    /**
     * Tableのパラメータを設定する。
     * 
     * @param table Table
     */
    protected void settingTable(CListTable<KkhnKkhuJKsptnResponse> table) {
        // Shared by both tables so their column layouts are identical. removeAll drops any child
        // components before the columns are added.
        table.removeAll();
        table.setSize(new Dimension(778, 60));
        // 明細ボタンを追加
        // テーブルヘッダ
        table.addSelectButton("", "select", new CListSelectedListener[] {this});
        // 給与項目名
        table.addItem("jKyuki.kesnkmcd", "codnamR");
        // 科目サブコード
        table.addItem("jKyuki.kskmsycd", "kskmsnam");
        // 適用期間（開始）
        table.addItem("jKyuki.teksttdy", new DefaultPropertyOperator<KkhnKkhuJKsptnResponse>() {
            @Override
            public Object getProperty(KkhnKkhuJKsptnResponse data) {
                // Start and end dates are shown through convertDate, which blanks null dates and
                // the sentinel end month.
                return convertDate(data.getTeksttdy());
            }
        });
        // 適用期間（終了）
        table.addItem("jKyuki.tekenddy", new DefaultPropertyOperator<KkhnKkhuJKsptnResponse>() {
            @Override
            public Object getProperty(KkhnKkhuJKsptnResponse data) {
                return convertDate(data.getTekenddy());
            }
        });
        // 値区分
        table.addKubunItem("jKkval.ataikn", "ataikn", KubunJkcmnCategory.ATAI);
        // 値
        table.addItem("jKyuki.value", new DefaultPropertyOperator<KkhnKkhuJKsptnResponse>() {
            @Override
            public Object getProperty(KkhnKkhuJKsptnResponse data) {
                // A null value shows as blank. Otherwise the default-locale number format is used,
                // which keeps at most three decimals (1.23456 shows as 1.235). For the rate kind
                // ATAI_RITSU four decimals are kept, so the same value shows as 1.2346.
                if (data.getValue() == null) {
                    return "";
                }
                NumberFormat format = NumberFormat.getNumberInstance();
                // 率の場合、
                if (KubunJkcmn.ATAI_RITSU.valueEquals(data.getAtaikn())) {
                    // 小数以下４桁
                    format.setMaximumFractionDigits(4);
                }
                // 文字列を返す
                return format.format(data.getValue());
            }
        }, 4);
        // 個別
        table.addItem("", "kobetsu");
    }

    protected Component getThis() {
        return null;
    }

    /**
     * テーブル表示サイズボタンを設定する。
     * 
     * @return 支給リストボタン
     */
    protected CButton getShikyuListButton() {
        // The toggle button sits at x 865, just right of the 853-wide scroll pane that starts at x
        // 6. Its icon starts as the selectnext image and is swapped by shikyuListButtonAction to
        // show the current state.
        if (shikyuListButton == null) {
            shikyuListButton = new CButton();
            shikyuListButton.setBounds(new Rectangle(865, 15, 36, 16));
            shikyuListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.selectnext.img"))));
            shikyuListButton.setPreferredSize(new Dimension(36, 16));
            shikyuListButton.setHorizontalAlignment(SwingConstants.CENTER);
            shikyuListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    shikyuListButtonAction();
                }
            });
        }
        return shikyuListButton;
    }

    /**
     * テーブル表示サイズボタン押下時の処理
     */
    protected void shikyuListButtonAction() {
        // 控除ListPanelが表示されている場合
        if (getKojoListPanel().isVisible()) {
            // The branch is decided only by whether the kojo panel is visible. If it is, the
            // shikyu panel grows to height 265 (y 36 to 301, inside the 303-high panel) with a
            // 241-high scroll pane, and the kojo panel is hidden. The else branch restores height
            // 129 with the 105-high scroll pane and shows kojo again.
            shikyuListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.selectprev.img"))));
            getShikyuListPanel().setBounds(new Rectangle(6, 36, 907, 265));
            getShikyuListTableScrollPane().setSize(new Dimension(853, 241));
            getKojoListPanel().setVisible(false);
            getKojoListTableScrollPane().setVisible(false);
        } else {
            shikyuListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.selectnext.img"))));
            getShikyuListPanel().setBounds(new Rectangle(6, 36, 907, 129));
            getShikyuListTableScrollPane().setSize(new Dimension(853, 242 - 137));
            getKojoListPanel().setVisible(true);
            getKojoListTableScrollPane().setVisible(true);
        }
    }

    /**
     * テーブル表示サイズボタンを設定する。
     * 
     * @return 控除リストボタン
     */
    protected CButton getKojoListButton() {
        // Mirror of getShikyuListButton for the kojo panel, except that its icon starts as the
        // selectprev image.
        if (kojoListButton == null) {
            kojoListButton = new CButton();
            kojoListButton.setBounds(new Rectangle(865, 15, 36, 16));
            kojoListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.selectprev.img"))));
            kojoListButton.setPreferredSize(new Dimension(36, 16));
            kojoListButton.setHorizontalAlignment(SwingConstants.CENTER);

            kojoListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kojoListButtonAction();
                }
            });
        }
        return kojoListButton;
    }

    /**
     * テーブル表示サイズボタン押下時の処理
     */
    protected void kojoListButtonAction() {
        // 支給ListPanelが表示されている場合
        if (getShikyuListPanel().isVisible()) {
            // When expanded, the kojo panel moves up to y 36, the slot the shikyu panel normally
            // uses, with height 265. When restored, it returns to y 171 with height 129. These
            // coordinates must stay in step with the initial bounds in getKojoListPanel and
            // getShikyuListPanel.
            kojoListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.selectnext.img"))));
            getKojoListPanel().setBounds(new Rectangle(6, 36, 907, 265));
            getKojoListTableScrollPane().setSize(new Dimension(853, 241));
            getShikyuListPanel().setVisible(false);
            getShikyuListTableScrollPane().setVisible(false);
        } else {
            kojoListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.selectprev.img"))));
            getKojoListPanel().setBounds(new Rectangle(6, 171, 907, 129));
            getKojoListTableScrollPane().setSize(new Dimension(853, 242 - 137));
            getShikyuListPanel().setVisible(true);
            getShikyuListTableScrollPane().setVisible(true);
        }
    }

    /**
     * 先月Buttonを設定する。
     * 
     * @return 先月Button 先月Button
     */
    protected CButton getPremonthButton() {
        // On click, premonthButtonAction first moves jsyrdy to the previous JSyrdy, and
        // initDisp(false) then rebuilds the tables for it. initDisp is passed false so the current
        // month is not re-read from the service and the step is kept.
        if (premonthButton == null) {
            premonthButton = new CButton();
            premonthButton.setMessage("kkhnKkhu.button.premonth");
            premonthButton.setPreferredSize(new Dimension(108, 24));
            premonthButton.setBounds(new Rectangle(6, 6, 108, 24));
            premonthButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            premonthButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    premonthButtonAction();
                    initDisp(false);
                }
            });
        }
        return premonthButton;
    }

    /**
     * 先月Button押下時の処理
     */
    protected void premonthButtonAction() {
        // 支給マスタ未設定
        if (getJsyrdy() == null) {
            // 未処理
            return;
        }
        // 先月の支給マスタを取得する
        setJsyrdy(getNextPrevJSyrdy(false));
    }

    /**
     * Buttonに月選択ボタンを設定する。
     * 
     * @return 月選択ボタン
     */
    protected CButton getMonthButton() {
        // Calls initDisp(true), which makes initDispDetail fetch the JSyrdy from
        // findJSyrdyByTogsyflgOn again. From any stepped month, this returns the view to that
        // month.
        if (monthButton == null) {
            monthButton = new CButton();
            monthButton.setBounds(new Rectangle(120, 6, 108, 24));
            // 表示名の設定
            monthButton.setMessage("kkhnKkhu.button.month");
            monthButton.setPreferredSize(new Dimension(108, 24));
            monthButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    initDisp(true);
                }
            });
        }
        return monthButton;
    }

    /**
     * Buttonに次月ボタンを設定する。
     * 
     * @return 次月ボタン 次月ボタン
     */
    protected CButton getNextmonthButton() {
        // Uses the same order as the previous-month button: nextmonthButtonAction, then
        // initDisp(false). If getNextPrevJSyrdy returned null, jsyrdy would become null and
        // initDisp would leave both tables empty and all buttons disabled.
        if (nextmonthButton == null) {
            nextmonthButton = new CButton();
            nextmonthButton.setBounds(new Rectangle(234, 6, 108, 24));
            nextmonthButton.setMessage("kkhnKkhu.button.nextmonth");
            nextmonthButton.setPreferredSize(new Dimension(108, 24));
            nextmonthButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            nextmonthButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    nextmonthButtonAction();
                    initDisp(false);
                }
            });
        }
        return nextmonthButton;
    }

    /**
     * 次月ボタン押下時の処理
     */
    protected void nextmonthButtonAction() {
        // 支給マスタ未設定
        if (getJsyrdy() == null) {
            // 未処理
            return;
        }
        // 次月の支給マスタを取得する
        setJsyrdy(getNextPrevJSyrdy(true));
    }

    /**
     * 非対象フラグ(対象外)のチェックボックスを取得する。
     * 
     * @param data data
     * @return 非対象フラグ(対象外)のチェックボックス
     */
    protected CCheckBox getTaisyogaiCheckBox(KkhnKkhuJKsptnResponse data) {
        // The box maps to syokiflg, with null as the checked value and TAISYOU_YES as the
        // unchecked value. A row whose stored flag is not TAISYOU_YES is shown ticked and
        // disabled, so the user cannot untick it and getCheckedList skips that row.
        CCheckBox taisyogaiCheckBox = new CCheckBox();
        taisyogaiCheckBox.setPreferredSize(new Dimension(29 , 21));
        taisyogaiCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        taisyogaiCheckBox.setMappingPropertyName("syokiflg");
        taisyogaiCheckBox.setCheckedValue(null);
        taisyogaiCheckBox.setUncheckedValue(KubunCommon.TAISYOU_YES.getValue());

        // 初期フラグ値が"対象"以外の場合
        if (!KubunCommon.TAISYOU_YES.valueEquals(data.getSyokiflg())) {
            // チェックON
            taisyogaiCheckBox.setSelected(true);
            // 非活性
            taisyogaiCheckBox.setEnabled(false);
        }
        return taisyogaiCheckBox;
    }

    /**
     * 一括設定Buttonを取得する。
     * 
     * @return 一括設定Button
     */
    protected CButton getIkatusetiButton() {
        // The bulk-setting button is of type UNCOMMIT. On click it clears old messages and asks
        // displayikatusetiDialog for confirmation. Only on Yes does it commit the pending input of
        // both tables and then run ikatusetiAction, so the rows and check boxes read there reflect
        // the user's entries.
        if (ikatusetiButton == null) {
            ikatusetiButton = new CButton();
            ikatusetiButton.setBounds(new Rectangle(763, 6, 150, 24));
            ikatusetiButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // 表示文字の設定
            ikatusetiButton.setMessage("kkhnKkhu.button.ikatsu");
            ikatusetiButton.setPreferredSize(new Dimension(150, 24));
            ikatusetiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Labelをクリア
                    getMessageViewer().clear();
                    // 一括設定ダイアログの表示
                    if (displayikatusetiDialog()) {

                        // Tableに現在入力するデータを状態保存する
                        getShikyuListTable().commit();
                        // Tableに現在入力するデータを状態保存する
                        getKojoListTable().commit();

                        // 一括設定実行
                        ikatusetiAction();
                    }
                }
            });
        }
        return ikatusetiButton;
    }

    /**
     * 一括設定実行。
     */
    protected void ikatusetiAction() {
        // 新規データ設定対象
        List<KkhnKkhuJKsptnResponse> targetList = new ArrayList<KkhnKkhuJKsptnResponse>();
        // 新規データ設定対象を追加する
        if (!addIkatsuTaisyo(getCheckedList(), targetList)) {
            // FALSEの場合、戻す
            return;
        }

        // 現在の処理年月を取得する
        Date syoritdy = getJsyrdy().getComp_id().getSyoritdy();

        // 登録変更する給与項目リストコピー
        List<KkhnKkhuJKyukiResponse> updateList = ListUtil.copy(
                new ArrayList<KkhnKkhuJKyukiResponse>(), getKyuyoList());

        // 新規データ設定対象を元にループする
        for (KkhnKkhuJKsptnResponse jksptnResponse : targetList) {
            //　同じ設定給与項目の同じ調整年月が存在するor存在しないflag
            boolean isExistSamedate = false;

            // 給与項目を全てループする
            for (KkhnKkhuJKyukiResponse jkyukiResponse : getKyuyoList()) {

                // syoriMonth is the first day of the processing month. For each target row, each
                // existing entry with the same ksnkmkcd goes through three checks. (1) An entry
                // starting after syoriMonth is removed from updateList. (2) An entry that started
                // earlier and is still open on syoriMonth gets its end moved back. (3) An entry
                // starting in the same year-month sets isExistSamedate. An entry starting exactly
                // on syoriMonth passes neither (1) nor (2), so it is kept. Removals go to
                // updateList while the loop walks getKyuyoList, so iteration is not disturbed.
                Date syoriMonth = DateUtil.getStartDay(syoritdy);

                // (1)既存の設定給与項目と処理対象給与項目が一致し、適用期間（開始）＞処理年月の場合
                if (jksptnResponse.getKsnkmkcd().equals(jkyukiResponse.getKsnkmkcd())
                        && syoriMonth.before(jkyukiResponse.getTeksttdy())) {
                    // 全て期間が含まれている既存データは、削除する
                    updateList.remove(jkyukiResponse);
                }

                // (2)前に既存の設定給与項目と処理対象給与項目が一致する、適用期間（開始）＜処理対象給与項目設定時の処理年月　≦ 後に既存の設定給与項目が一致給与項目の適用期間（終了）の場合　　 適用期間（終了）＝処理対象給与項目設定時の処理年月の前月の終わり。
                if (jksptnResponse.getKsnkmkcd().equals(jkyukiResponse.getKsnkmkcd())
                        && syoriMonth.after(jkyukiResponse.getTeksttdy())
                        && syoriMonth.compareTo(jkyukiResponse.getTekenddy()) <= 0) {

                    // The end date becomes the last day of the month before syoritdy. An entry
                    // running from an earlier month through month M therefore ends on the final
                    // day of M-1, before an entry added from M. The new end date is written on the
                    // object taken from getKyuyoList().
                    Date enddy = DateUtil.getEndDay(DateUtil.addDate(syoritdy, 0, -1, 0));
                    jkyukiResponse.setTekenddy(enddy);
                }

                // 既存の項目と新規の項目があるかどうかのチェック
                if (jksptnResponse.getKsnkmkcd().equals(jkyukiResponse.getKsnkmkcd())
                        && JKDateUtil.convertDateToFormattedString(syoritdy, DateUtil.DisplayType.YEAR_MONTH)
                                .equals(
                                        JKDateUtil.convertDateToFormattedString(jkyukiResponse.getTeksttdy(),
                                                DateUtil.DisplayType.YEAR_MONTH))) {
                    //　同じ設定給与項目の同じ調整年月存在するflag
                    isExistSamedate = true;
                }
            }

            // (3)既存データに同じ設定給与項目と処理対象給与項目が等しい設定年月のない場合
            if (!isExistSamedate) {
                // A new entry is added only when no entry for this ksnkmkcd already starts in the
                // processing month; an existing same-month entry is left as it is. After the loop,
                // updateList replaces kyuyoList, the tables are rebuilt and changeFlag is set.
                addNewJKyukiResponse(jksptnResponse, updateList);
            }
        }

        // 給与情報リストに設定する
        setKyuyoList(updateList);
        // 初期化表示
        initDisp(false);
        // 変更フラグ
        setChangeFlag(true);
    }

    /**
     * 新しくJKyukiResponseを書き入れる。
     * @param jksptnResponse JKsptnResponse
     * @param updateList JKyukiResponseのlist
     */
    protected void addNewJKyukiResponse(KkhnKkhuJKsptnResponse jksptnResponse, List<KkhnKkhuJKyukiResponse> updateList) {
        // 新しい給与データを作成する
        List<JKkval> jkkvalList = getJKkvalAppService().findJKkvalList(getJsyrdy().getKijunDy(), jksptnResponse.getKsnkmkcd(),false);

        // マスタにある場合
        if (jkkvalList.size() > 0) {
            // Built only when the master lookup at kijunDy found at least one row; with none,
            // nothing is added and no message appears. The entry starts at syoritdy and runs to
            // DateUtil.getMaximumDate(). It takes its sub code and name from the first master row.
            // Its value is null, so setKyuyoData shows the master value for it. ataikn is not set
            // here.
            KkhnKkhuJKyukiResponse jkyuki = new KkhnKkhuJKyukiResponse();
            // KsnkmkcdをresponseからKyukiResponseに設定
            jkyuki.setKsnkmkcd(jksptnResponse.getKsnkmkcd());
            // Kskmsycdはマスタの先頭データから設定する
            jkyuki.setKskmsycd(jkkvalList.get(0).getComp_id().getKskmsycd());
            // 適用期間(開始)は現在の処理年月にする
            jkyuki.setTeksttdy(getJsyrdy().getComp_id().getSyoritdy());
            // 適用期間(終了)は最大値に設定する
            jkyuki.setTekenddy(DateUtil.getMaximumDate());
            // valueはnullに設定する
            jkyuki.setValue(null);
            // 科目名も設定する
            jkyuki.setKskmsnam(jkkvalList.get(0).getKskmsnam());
            // 新しく作ったJKyukiResponseをリストに追加する
            updateList.add(jkyuki);
        }
    }

    /**
     * 新規データ設定対象を追加する。<br>
     * <br>
     * 一括設定ボタン押下時、設定のデータを取得するために呼び出す。<br>
     * 給与項目がマスタに存在しない場合、エラーを出して終わり。<br>
     * 複数存在する場合、エラーを出して終わり。<br>
     * 
     * @param checkList list
     * @param targetList targetList
     * @return 取れなかった場合、FALSEを戻す
     */
    protected boolean addIkatsuTaisyo(List<KkhnKkhuJKsptnResponse> checkList, 
            List<KkhnKkhuJKsptnResponse> targetList) {
        // Each selected row must match exactly one JKkval master row at kijunDy by ksnkmkcd. One
        // match appends the row to targetList. Zero or several matches show an error naming the
        // row's codnamR and return false at that row; rows before it remain in targetList, which
        // the caller then drops. An empty checkList returns true with nothing added.
        boolean result = false;

        for (KkhnKkhuJKsptnResponse data : checkList) {
            // 一意になるかどうか？ 一意の場合、1
            int jkkValSize = isJkkValUnique(data.getKsnkmkcd());
            // 給与項目名称
            String ksnkmkStr = data.getCodnamR();
            if (jkkValSize == 1) {
                // データを追加する
                targetList.add(data);
            } else if (jkkValSize == 0) {
                // 何も追加しないのメッセージを出す
                getMessageViewer()
                        .addMessage(
                                new MessageObject[] {MessageUtil.createMessage(this, MessageManager.getMessage(
                                        "kkhnKkhu.noexist.error", new Object[] {ksnkmkStr}), MessageLevel.ERROR)});
                // The message is first added to the message viewer, then showErrorInfoDialog
                // displays it to the user as a dialog.
                SwingUtil.showErrorInfoDialog(this);
                return result;
            } else {
                // メッセージを出す
                getMessageViewer()
                        .addMessage(
                                new MessageObject[] {MessageUtil.createMessage(this, MessageManager.getMessage(
                                        "kkhnKkhu.manyexist.error", new Object[] {ksnkmkStr}), MessageLevel.ERROR)});
                SwingUtil.showErrorInfoDialog(this);
                return result;
            }

        }

        // Reached only when every row matched exactly one master row.
        return true;
    }

    /**
     * 一括設定ダイアログを表示する
     * 
     * @return 確定する場合、TRUE
     */
    protected boolean displayikatusetiDialog() {
        // 設定対象の給与項目を取得する
        List<KkhnKkhuJKsptnResponse> checkList = getCheckedList();
        // 一つも対象がない場合
        if (checkList.size() == 0) {
            // エラーメッセージを出す
            getMessageViewer()
                    .addMessage(
                            new MessageObject[] {MessageUtil.createMessage(this, MessageManager.getMessage(
                                    "kkhnKkhu.nottarget.error", new Object[] {}), MessageLevel.ERROR)});
            // An empty selection, where every row is ticked or both tables are empty, stops here
            // with an error before any confirmation is asked.
            SwingUtil.showErrorInfoDialog(this);
            // falseを戻す
            return false;
        }
        
        // 確認ダイアログ内表示内容を取得する
        String dateStr = DateUtil.convertDateSpaceToString(getJsyrdy()
                .getComp_id().getSyoritdy(), DateUtil.EraType.CHRISTIAN_ERA,
                DateUtil.DisplayType.YEAR_MONTH);
        // 確認ダイアログを表示する
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "kkhnKkhu.msg.ikatsuconfirm", new Object[] {dateStr}), MessageManager
                .getMessage("kkhnKkhu.button.ikatsu", new Object[] {}),
                JOptionPane.YES_NO_OPTION);

        // YESを選択した場合
        if (result == JOptionPane.YES_OPTION) {
            // Only YES_OPTION proceeds. NO_OPTION, or closing the window (CLOSED_OPTION), falls
            // through to false, so nothing is changed. The prompt embeds the processing month as a
            // Christian-era year-month.
            return true;
        }
        return false;
    }

    /**
     * 対象外チェックされていない行を取得する
     * 
     * @return Listに戻す
     */
    protected List<KkhnKkhuJKsptnResponse> getCheckedList() {
        //　対象の行を追加するlistの生成
        List<KkhnKkhuJKsptnResponse> checkedList = new ArrayList<KkhnKkhuJKsptnResponse>();

        // 支給Listの行を確認する
        for (int i = 0; i < getShikyuListTable().getDataList().size(); i++) {
            // Rows are collected in table order, shikyu rows first and then kojo rows. A row is
            // kept when its column-8 check box is not selected, or when column 8 holds no check
            // box at all.
            if (!isCheckedShikyuRow(i)) {
                // チェックされていない行を追加
                checkedList.add(getShikyuListTable().getDataList().get(i));
            }
        }

        // 控除Listの行を確認する
        for (int i = 0; i < getKojoListTable().getDataList().size(); i++) {
            if (!isCheckedKojoRow(i)) {
                // チェックされていない行を追加
                checkedList.add(getKojoListTable().getDataList().get(i));
            }
        }

        return checkedList;
    }

    /**
     * 対象のチェックボックスが選択されているか
     * 
     * @param i 確認する行
     * @return 選択されている場合、TRUE, 選択されていない場合、FALSE
     */
    protected boolean isCheckedShikyuRow(int i) {
        // When the cell at column 8 is not a CCheckBox, the row counts as not ticked and is
        // therefore included by getCheckedList.
        if (getShikyuXRowsCheckBox(i) != null) {
            // 選択されている場合、TRUEを戻す
            return getShikyuXRowsCheckBox(i).isSelected();
        }
        return false;
    }

    /**
     * 支給リストの指定した行の中の「対象」チェック用のチェックボックスを取得します。<br/>
     * <br/>
     * <p>
     * 支給リスト データの設定方法の関係上、指定した行のチェックボックスを取得する為の取得処理を
     * 共通処理としてまとめました。
     * </p>
     * 
     * @param row 行番号
     * @return CheckBopx
     */
    public CCheckBox getShikyuXRowsCheckBox(int row) {
        // Column 8 is the syokiflg input column appended after settingTable's eight columns. Any
        // other cell content gives null.
        if (getShikyuListTable().getValueAt(row, 8) instanceof CCheckBox) {
            return (CCheckBox) getShikyuListTable().getValueAt(row, 8);
        }
        return null;
    }

    /**
     * 選択されているかどうか
     * 
     * @param i 確認する行
     * @return 選択されている場合、TRUE, 選択されていない場合、FALSE
     */
    protected boolean isCheckedKojoRow(int i) {
        // Same rule as isCheckedShikyuRow, applied to the kojo table.
        if (getKojoXRowsCheckBox(i) != null) {
            // 選択されている場合、TRUEを戻す
            return getKojoXRowsCheckBox(i).isSelected();
        }
        return false;
    }

    /**
     * 控除リストの指定した行の中の「対象」チェック用のチェックボックスを取得します。<br/>
     * <br/>
     * <p>
     * 控除リスト データの設定方法の関係上、指定した行のチェックボックスを取得する為の取得処理を
     * 共通処理としてまとめました。
     * </p>
     * 
     * @param row 行番号
     * @return CheckBopx
     */
    public CCheckBox getKojoXRowsCheckBox(int row) {
        // Reads the same column 8 as the shikyu variant, since both tables are built by
        // settingTable plus one input column.
        if (getKojoListTable().getValueAt(row, 8) instanceof CCheckBox) {
            return (CCheckBox) getKojoListTable().getValueAt(row, 8);
        }
        return null;
    }

    /**
     * 一意になるかどうか？
     * 
     * @param ksnkmkcd 給与項目コード
     * @return 該当するマスタの件数（存在しない場合0、一意の場合1）
     */
    protected int isJkkValUnique(String ksnkmkcd) {
        // 一意になるかどうか
        List<JKkval> jkkvalList = getJKkvalAppService().findJKkvalList(getJsyrdy().getKijunDy(), ksnkmkcd,false);
        // Returns the raw count of master rows for the code at kijunDy, so callers can tell 0, 1
        // and more apart. addIkatsuTaisyo accepts only 1.
        return jkkvalList.size();
    }

    /**
     * 控除リストPanelを設定する。
     * 
     * @return JPanel 控除リストPanel
     */
    protected CPanel getKojoListPanel() {
        // Starts at y 171, directly below the shikyu panel (36 + 129, plus a 6-pixel gap).
        if (kojoListPanel == null) {
            kojoListPanel = new CPanel();
            kojoListPanel.setBounds(new Rectangle(6, 171, 907, 129));
            kojoListPanel.setTitleLetterMessage("kkhnKkhu.title.kojo");
            kojoListPanel.add(getKojoListTableScrollPane(), null);
            kojoListPanel.add(getKojoListButton(), null);
        }
        return kojoListPanel;
    }

    /**
     * 控除リストTableScrollPaneを設定する。
     * 
     * @return JTableScrollPane 控除リストTableScrollPane
     */
    protected CTableScrollPane getKojoListTableScrollPane() {
        if (kojoListTableScrollPane == null) {
            kojoListTableScrollPane = new CTableScrollPane();
            kojoListTableScrollPane.setLocation(new Point(6, 15));
            kojoListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kojoListTableScrollPane.setViewportView(getKojoListTable());
            kojoListTableScrollPane.setSize(new Dimension(853, 242 - 137));
        }
        return kojoListTableScrollPane;
    }

    /**
     * 控除リストTableを設定する。
     * 
     * @return JTable 控除リストテーブル
     */
    protected CListTable<KkhnKkhuJKsptnResponse> getKojoListTable() {
        // Built the same way as the shikyu table, so column indexes, including the check box at
        // index 8, are identical in both tables.
        if (kojoListTable == null) {
            kojoListTable = new CListTable<KkhnKkhuJKsptnResponse>();
            settingTable(kojoListTable);
            // 非対象フラグ(NOT対象外)のcolumndを追加
            kojoListTable.addInputItem("kkhnKkhu.tableheader.notsyokiflg", "syokiflg",
                    new InputComponentCreator<KkhnKkhuJKsptnResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<KkhnKkhuJKsptnResponse> operator,
                                KkhnKkhuJKsptnResponse data) {
                            return getTaisyogaiCheckBox(data);
                        }
                    });
            kojoListTable.setColumnWidth(COLSIZE);
            kojoListTable.addListDClickListener(this);
            // TableHeaderの並び替えを無効にする
            kojoListTable.getTableHeader().setReorderingAllowed(false);
        }
        return kojoListTable;
    }

    /**
     * ダイアログを表示する
     * 
     * @param kYuki JKsptnResponse
     */
    protected void displayKyukiDialog(KkhnKkhuJKsptnResponse kYuki) {
        // When this panel sits inside a Frame, the dialog is created with that frame as its owner;
        // otherwise the ownerless constructor is used. Either way, the dialog receives the clicked
        // row, the current kyuyoList and kijunDy.
        KkhnKkhuKyukiDialog kkhnKkhuKyukiDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            kkhnKkhuKyukiDialog = new KkhnKkhuKyukiDialog(kYuki, getKyuyoList(), getJsyrdy().getKijunDy(),
                    parentFrame);
        } else {
            kkhnKkhuKyukiDialog = new KkhnKkhuKyukiDialog(kYuki, getKyuyoList(), getJsyrdy().getKijunDy());
        }
        // パネルに対してセンタリング
        kkhnKkhuKyukiDialog.setLocationRelativeTo(this);
        kkhnKkhuKyukiDialog.toFront();
        // The dialog is modal, so setVisible(true) blocks until it is closed. initDisp below
        // therefore runs only afterwards and rebuilds the tables from whatever kyuyoList then
        // holds.
        kkhnKkhuKyukiDialog.setModal(true);
        kkhnKkhuKyukiDialog.setVisible(true);

        // ダイアログを閉じて、画面再表示
        initDisp(false);

        // ダイアログからキャンセルしなかった場合
        // 変更フラグを設定する
        if (!kkhnKkhuKyukiDialog.isCancelFlg()) {
            // Only sets the flag. A cancelled dialog leaves it unchanged, and in this code only
            // init resets it to false.
            setChangeFlag(true);
        }
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // KkhnKkhuUpdateRequestの場合
        Assert.isTrue(request instanceof KkhnKkhuUpdateRequest, "給与基本情報登録用リクエストオブジェクトではありません。");

        // jkyukiListの追加する項目を取得する
        List<JKyuki> jkyukiCreList = new ArrayList<JKyuki>();

        // 既存のデータをJKyukiに変換する
        for (KkhnKkhuJKyukiResponse jKyukiResponse : getKyuyoList()) {
            // JKyukiに変換してlistに追加する
            JKyuki jKyuki2 = new JKyuki();
            // Each kyuyoList entry becomes one JKyuki. Its key is the selected record's kyosyoid
            // plus the entry's ksnkmkcd, kskmsycd and start date, and kojinId, end date and value
            // are copied across. Entries shortened by the bulk action are written with their new
            // end dates. Entries removed from kyuyoList simply do not appear.
            JKyukiPK jkyukiPK = new JKyukiPK();

            // kyosyoid
            jkyukiPK.setKyosyoid(getSelectedKkhnKkhu().getKyosyoid());
            // ksnkmkcd
            jkyukiPK.setKesnkmcd(jKyukiResponse.getKsnkmkcd());
            // kskmsycd
            jkyukiPK.setKskmsycd(jKyukiResponse.getKskmsycd());
            // teksttdy
            jkyukiPK.setTeksttdy(jKyukiResponse.getTeksttdy());
            // PKを設定
            jKyuki2.setComp_id(jkyukiPK);
            // 個人ID
            jKyuki2.setKojinId(getSelectedKkhnKkhu().getKojinId());
            // 適用期間(終了)
            jKyuki2.setTekenddy(jKyukiResponse.getTekenddy());
            // 値
            jKyuki2.setValue(jKyukiResponse.getValue());
            // jKyuki2をlistに追加する
            jkyukiCreList.add(jKyuki2);
        }

        // The Assert.isTrue check at the top guards this cast.
        KkhnKkhuUpdateRequest kkhnKkhuUpdateRequest = (KkhnKkhuUpdateRequest) request;

        // 登録データを追加する
        kkhnKkhuUpdateRequest.addCreateDataList(jkyukiCreList);
        // 削除する支給リストのpk
        kkhnKkhuUpdateRequest.setJkyukiPK(new JKyukiPK(getSelectedKkhnKkhu().getKyosyoid(), null, null, null));

        // Returns the same request object. It now carries the create list and a JKyukiPK that
        // holds only the kyosyoid, with the other three parts null.
        return request;
    }

    /**
     * 変更フラグの取得。
     * 
     * @return <code>boolean</code>変数 変更フラグ。
     */
    public boolean isChanged() {
        // True after a bulk setting, or after a detail dialog closed without cancel, since the
        // last init.
        return changeFlag;
    }

    /**
     * 変更フラグの設定。
     * 
     * @param changeFlag 変更フラグ
     */
    protected void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * コントローラの初期化
     * 
     * @param kkhnKkhuResponse KkhnKkhuResponse
     * @param jsyrdy JSyrdy
     * @param shikyu 処理の支給区分
     * @param initFlg 初期化flg
     */
    public void init(JKysykBaseResponse kkhnKkhuResponse, JSyrdy jsyrdy, String shikyu, boolean initFlg) {
        // 選択した教員基本エンティティの設定
        setSelectedKkhnKkhu(kkhnKkhuResponse);
        // 支給マスタ設定
        setJsyrdy(jsyrdy);
        //　支給形態設定
        setShikyu(shikyu);
        // 給与情報リストを取得して設定する
        setKyuyoList(getKyuyo(getSelectedKkhnKkhu()));
        // 初期化表示
        initDisp(initFlg);
        // 変更フラグを設定する
        setChangeFlag(false);
    }

    /**
     * 画面データを初期表示する。
     * 
     * @param initFlg 初期化フラグ情報が必要かの否か
     */
    protected void initDisp(boolean initFlg) {

        // Labelの初期化
        monthLabel1.setText("");

        // Tableの初期化
        getShikyuListTable().setDataList(new ArrayList<KkhnKkhuJKsptnResponse>());
        // Both tables are emptied and all four buttons disabled first, so every early return below
        // leaves a blank view. Buttons come back on only through setButtonEnabled.
        getKojoListTable().setDataList(new ArrayList<KkhnKkhuJKsptnResponse>());

        // Button初期化
        getPremonthButton().setEnabled(false);
        getMonthButton().setEnabled(false);
        getNextmonthButton().setEnabled(false);
        getIkatusetiButton().setEnabled(false);

        // 初期化フラグ情報が必要な場合
        if (initFlg) {
            // 初期化に使用する情報が未取得
            if (!initDispDetail()) {
                // initDispDetail returns false when no current JSyrdy exists, or when it did not
                // suit the shikyu mode and no next one was found. The tables then stay empty.
                return;
            }
        }

        // 支給マスタ取得
        if (getJsyrdy() == null) {
            // With initFlg false, this is the only guard; it is the path used by the month-step
            // buttons, the bulk action and the dialog. A null jsyrdy leaves everything cleared.
            return;
        }

        // 支給リストを取得する
        setShikyuList(getKkhnKkhuJKsptnList(getSelectedKkhnKkhu(), KubunJkcmn.SHIHARAI_TEATE.getValue()));
        // 控除リストを取得する
        setKojoList(getKkhnKkhuJKsptnList(getSelectedKkhnKkhu(), KubunJkcmn.SHIHARAI_KOJO.getValue()));

        // 取得したListに給与データを設定する。
        setKyuyoData(getShikyuList());
        // setKyuyoData fills the freshly fetched rows in place, so it must run before the lists
        // are handed to the tables. Both calls read the same kyuyoList.
        setKyuyoData(getKojoList());

        // 支給リストをTableに設定
        getShikyuListTable().setDataList(getShikyuList());
        // Widths are applied again after each setDataList, using the same COLSIZE.
        getShikyuListTable().setColumnWidth(COLSIZE);

        // 控除リストをTableに設定
        getKojoListTable().setDataList(getKojoList());
        getKojoListTable().setColumnWidth(COLSIZE);

        // 処理年月をLabelに設定
        this.setNowMonthLabel(getJsyrdy().getComp_id());

        // Buttonの活性化制御
        this.setButtonEnabled();
    }

    /**
     * 初期化に使用する情報を設定する。
     * 
     * @return 未設定があるの場合、FALSE
     */
    protected boolean initDispDetail() {
        boolean result = false;
        // 処理年月取得
        setJsyrdy(getJsyrdyAppService().findJSyrdyByTogsyflgOn());
        // 支給マスタ未設定
        if (getJsyrdy() == null) {
            // A missing JSyrdy is reported at INFO level and without a dialog, unlike the error
            // paths of the bulk setting.
            getMessageViewer().addMessage(new MessageObject[] {MessageUtil.createMessage(this,
                    MessageManager.getMessage("gtjimsnf.notfound.togsyflg.error", new Object[] {}), MessageLevel.INFO)});
            return result;
        }

        // flg records whether the fetched JSyrdy's shikyukn suits the shikyu mode. An empty mode
        // accepts any kind. SHIKYU_GETSUJI accepts SHIKYU_GETSUJI or SHIKYU_GETSUJINENCHO,
        // SHIKYU_SYOYO accepts only SHIKYU_SYOYO, and any other mode value leaves flg false.
        boolean flg = false;
        // 支給マスタ定義情報取得
        JSyrdyPK jsyrdyPK = getJsyrdy().getComp_id();
        // 支給形態が未設定の場合
        if (StringUtil.isEmpty(getShikyu())) {
            flg = true;
        } else if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyu())) {
            // 月次支給の場合
            // 処理年月「支給区分」が月次支給or月次年調
            if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(jsyrdyPK.getShikyukn())
                    || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(jsyrdyPK.getShikyukn())) {
                flg = true;
            }
        } else if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(getShikyu())) {
            // 賞与支給の場合
            // 処理年月「支給区分」が賞与支給
            if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(jsyrdyPK.getShikyukn())) {
                flg = true;
            }
        }

        // 支給区分に合っているかのチェックする
        if (!flg) {
            // 支給マスタ取得(次月)
            JSyrdy nextJsyrdy = getNextPrevJSyrdy(true);
            // 次月の支給マスタが存在しない場合
            if (nextJsyrdy == null) {
                // 処理年月設定
                setNowMonthLabel(null);
                // Buttonの活性化制御
                setButtonEnabled();
                // With no next JSyrdy, jsyrdy keeps the fetched, unsuitable one, and the label
                // stays blank because setNowMonthLabel(null) returns at once. setButtonEnabled
                // still enables the month and bulk buttons, and initDisp then returns without
                // loading tables.
                return result;
            }
            // Otherwise the next JSyrdy, filtered by kind in getNextPrevJSyrdy, replaces the
            // fetched one. Only one step forward is tried.
            setJsyrdy(nextJsyrdy);
        }
        // True means jsyrdy now holds the JSyrdy that initDisp will load.
        return true;
    }

    /**
     * List中に給与データを設定する。
     * 
     * @param list List
     */
    protected void setKyuyoData(List<KkhnKkhuJKsptnResponse> list) {
        // 構築したリストの値を設定する。
        for (KkhnKkhuJKsptnResponse jksptnResponse : list) {
            // For each row, the first kyuyoList entry with the same ksnkmkcd whose period covers
            // kijunDy is used. The break statements stop the inner loop there, so later
            // overlapping entries are ignored. A row with no covering entry keeps the values the
            // service returned.
            for (KkhnKkhuJKyukiResponse jkyukiResponse : getKyuyoList()) {

                // 給与情報と支給ＳＭを一致出来るかどうか
                // 適用期間（開始）以上で、適用期間（終了）以下の場合
                DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
                // The three dates are turned into Christian-era strings and compared with
                // String.compareTo. The inclusive test "teksttdy ≤ kijunDay ≤ tekenddy" therefore
                // follows the text order of that format, not Date comparison.
                String kijunDay = DateUtil.convertDateToString(getJsyrdy().getKijunDy(),eraType);
                String teksttdy = DateUtil.convertDateToString(jkyukiResponse.getTeksttdy(),eraType);
                String tekenddy = DateUtil.convertDateToString(jkyukiResponse.getTekenddy(),eraType);
                if (jksptnResponse.getKsnkmkcd().equals(jkyukiResponse.getKsnkmkcd())
                        && (kijunDay.compareTo(teksttdy) >= 0)
                        && (kijunDay.compareTo(tekenddy) <= 0)) {

                    // The entry's period, ataikn and value are copied first. getKyuyo and
                    // addNewJKyukiResponse do not set ataikn on entries, so the master lookup
                    // below is what supplies it when a master row exists.
                    jksptnResponse.setTeksttdy(jkyukiResponse.getTeksttdy());
                    jksptnResponse.setTekenddy(jkyukiResponse.getTekenddy());
                    jksptnResponse.setAtaikn(jkyukiResponse.getAtaikn());
                    jksptnResponse.setValue(jkyukiResponse.getValue());

                    // J科目名称を設定する
                    // 科目コード（KIHON SIDE COLUMN)
                    JKkvalPK jkkvalPK = new JKkvalPK();
                    jkkvalPK.setKsnkmkcd(jkyukiResponse.getKsnkmkcd());
                    jkkvalPK.setKskmsycd(jkyukiResponse.getKskmsycd());
                    // The master row is looked up at kijunDy by ksnkmkcd and kskmsycd. When found,
                    // it overrides the name and ataikn. When missing, the name becomes empty and
                    // the copied ataikn stays.
                    JKkval jkkval = getJKkvalAppService().findUniqueJKkvalByPrimaryKey(
                            getJsyrdy().getKijunDy(), jkkvalPK);
                    if (jkkval != null) {
                        jksptnResponse.setKskmsnam(jkkval.getKskmsnam());
                        jksptnResponse.setAtaikn(jkkval.getAtaikn());
                    } else {
                        jksptnResponse.setKskmsnam("");
                    }

                    // Example: an entry value of 5000 keeps 5000 and sets the kobetsu label. A
                    // null entry value with a master value of 3000 gives 3000 and a blank kobetsu.
                    // A null value with no master row leaves the value null, which shows as blank.
                    if (jkyukiResponse.getValue() != null) {
                        jksptnResponse.setKobetsu(MessageManager.getMessage("kkhnkkhu.list.kobetsu"));
                        break;
                    }

                    jksptnResponse.setKobetsu("");
                    // Jkkvalから取得して設定する
                    if (jkkval != null) {
                        jksptnResponse.setValue(jkkval.getValue());
                    }
                    break;

                }
            }
        }
    }

    /**
     * 支給リスト、控除リストを設定する。
     * 
     * @param list List
     * @param tableModel Table
     */
    protected void setShikyuKojoList(List<KkhnKkhuJKsptnResponse> list, DefaultTableModel tableModel) {
        // Tableの場合、あらかじめ列を初期化する
        tableModel.setRowCount(0);

        // 構築したリストの値をTableに設定する。
        for (KkhnKkhuJKsptnResponse data : list) {

            // 給与項目名
            String codnamR = data.getCodnamR();
            // 科目名
            String kskmsnam = StringUtil.nullToEmpty(data.getKskmsnam());
            // 適用期間（開始）
            String teksttdy = convertDate(data.getTeksttdy());
            // 適用期間（終了）
            String tekenddy = convertDate(data.getTekenddy());

            // Clears the model with setRowCount(0), then adds one five-cell row per item: a blank
            // cell, codnamR, the sub code name (null turned to empty), and the formatted start and
            // end dates.
            tableModel.addRow(new Object[] {"", codnamR, kskmsnam, teksttdy, tekenddy,});

        }
    }

    /**
     * 日付を一定のFORMATにする。
     * 
     * @param date 日付
     * @return 日付文字列
     */
    protected String convertDate(Date date) {
        if (date != null) {
            String dateStr = DateUtil.convertDateToFormattedString(date,
                    DateUtil.EraType.CHRISTIAN_ERA, DateUtil.FormatType.SLASH,
                    DateUtil.DisplayType.YEAR_MONTH);
            // The check uses the slash-separated Christian-era year-month text. A date whose text
            // equals the literal here is shown as an empty string. Any other date is reformatted
            // in JKDateUtil's year-month form, which is what the tables display.
            if (dateStr.equals("9999/12")) {
                dateStr = "";
            } else {
                dateStr = JKDateUtil.convertDateToFormattedString(date,
                        DateUtil.DisplayType.YEAR_MONTH);
            }
            // 日付を戻す
            return dateStr;
        }
        return "";
    }

    /**
     * 給与項目リストを取得する。
     * 
     * @param kkhnKkhuResponse 選択したエンティティ
     * @param shiharaikn 支払区分
     * @return 支給・控除ＳＭ給与情報response
     */
    public List<KkhnKkhuJKsptnResponse> getKkhnKkhuJKsptnList(JKysykBaseResponse kkhnKkhuResponse,
            String shiharaikn) {
        // Combines the current JSyrdy's kijunDy, shikyukn and syouyokn with the record's ksnptncd
        // and the given shiharaikn. The same call therefore serves the shikyu table
        // (SHIHARAI_TEATE) and the kojo table (SHIHARAI_KOJO).
        KkhnKkhuJKsptnRequest request = new KkhnKkhuJKsptnRequest();
        // 基準日
        request.setKijunDy(getJsyrdy().getKijunDy());
        // 給与項目設定パタンコード
        request.setKsnptncd(kkhnKkhuResponse.getKsnptncd());
        // 支給処理区分
        request.setShikyukn(getJsyrdy().getComp_id().getShikyukn());
        // 賞与分類情報
        request.setSyouyokn(getJsyrdy().getSyouyokn());
        // 支払区分
        request.setShiharaikn(shiharaikn);

        List<KkhnKkhuJKsptnResponse> list = getKkhnKkhuAppService().findKkhnKkhuJKsptnList(request);

        // 処理年月の「支給区分」が賞与支給または月次年調の場合
        if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(getJsyrdy().getComp_id().getShikyukn())
                || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(getJsyrdy().getComp_id().getShikyukn())) {
            // かつ、リストが０件の場合、検索値の再設定後、再度検索
            if (list.size() == 0) {
                // When shikyukn is SHIKYU_SYOYO or SHIKYU_GETSUJINENCHO and the first search
                // returns zero rows, the search runs once more with SHIKYU_GETSUJI and
                // SYOYOBUNRUI_GAITO_NO, keeping the other fields. With SHIKYU_GETSUJI, an empty
                // result is returned as it is.
                request.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
                request.setSyouyokn(KubunJkcmn.SYOYOBUNRUI_GAITO_NO.getValue());
                list = getKkhnKkhuAppService().findKkhnKkhuJKsptnList(request);
            }
        }
        
        return list;
    }

    /**
     * 給与情報リストを取得する。
     * 
     * @param kkhnKkhuResponse KkhnKkhuResponse
     * @return 給与情報リストを戻す
     */
    public List<KkhnKkhuJKyukiResponse> getKyuyo(JKysykBaseResponse kkhnKkhuResponse) {
        // 給与情報リストを定義する
        List<JKyuki> jkyukiList;
        List<KkhnKkhuJKyukiResponse> list = new ArrayList<KkhnKkhuJKyukiResponse>();

        // Only kyosyoid is set on the key, and null is passed as the second argument to
        // findJKyukiList.
        JKyukiPK jkyukiPK = new JKyukiPK();
        // 教員基本ID
        jkyukiPK.setKyosyoid(kkhnKkhuResponse.getKyosyoid());

        // JkyukiListを取得する
        jkyukiList = getJKyukiAppService().findJKyukiList(jkyukiPK, null);

        // KkhnKkhuJKyukiResponseに変換する
        for (JKyuki jkyuki : jkyukiList) {
            // Copies the three key parts, the end date and the value into a response; ataikn is
            // left unset.
            KkhnKkhuJKyukiResponse kkhnKkhuJKyukiResponse = new KkhnKkhuJKyukiResponse();
            // ksnkmkcd
            kkhnKkhuJKyukiResponse.setKsnkmkcd(jkyuki.getComp_id().getKesnkmcd());
            // kskmsycd
            kkhnKkhuJKyukiResponse.setKskmsycd(jkyuki.getComp_id().getKskmsycd());
            // teksttdy
            kkhnKkhuJKyukiResponse.setTeksttdy(jkyuki.getComp_id().getTeksttdy());
            // 適用期間(終了)
            kkhnKkhuJKyukiResponse.setTekenddy(jkyuki.getTekenddy());
            // 値
            kkhnKkhuJKyukiResponse.setValue(jkyuki.getValue());

            // 科目名称を設定する
            // 科目コード（KIHON SIDE COLUMN)
            JKkvalPK jkkvalPK = new JKkvalPK();
            jkkvalPK.setKsnkmkcd(jkyuki.getComp_id().getKesnkmcd());
            jkkvalPK.setKskmsycd(jkyuki.getComp_id().getKskmsycd());
            // The name comes from the master at the current JSyrdy's kijunDy. getJsyrdy() must be
            // non-null whenever an entry exists, which is why init sets jsyrdy before calling
            // this. A missing master row gives an empty name.
            JKkval jkkval = getJKkvalAppService().findUniqueJKkvalByPrimaryKey(getJsyrdy().getKijunDy(), jkkvalPK);
            if (jkkval != null) {
                kkhnKkhuJKyukiResponse.setKskmsnam(jkkval.getKskmsnam());
            } else {
                kkhnKkhuJKyukiResponse.setKskmsnam("");
            }

            // 作成したオブジェクトを一覧へ追加
            list.add(kkhnKkhuJKyukiResponse);
        }
        return list;
    }

    /**
     * 処理年月Labelを設定する。
     * 
     * @param jsyrdyPK 処理年月のPK情報
     */
    protected void setNowMonthLabel(JSyrdyPK jsyrdyPK) {
        // 支給マスタ情報未取得の場合、
        if (jsyrdyPK == null) {
            // A null key leaves the label unchanged; initDisp has already blanked it.
            return;
        }

        // 処理年月をLabel変数に代入
        StringBuilder shikyuTaisho = new StringBuilder();
        // 処理年月
        shikyuTaisho.append(JKDateUtil.convertDateToFormattedString(
                jsyrdyPK.getSyoritdy(), DateUtil.DisplayType.YEAR_MONTH));
        // 全角スペース 
        shikyuTaisho.append("　");
        // 支給区分
        if (jsyrdyPK.getShikyukn() != null) {
            // The label text is the processing year-month, a full-width space, then the SHIKYU
            // category name for shikyukn. A null shikyukn leaves just the month and the space.
            shikyuTaisho.append(KubunJkcmnCategory.SHIKYU.getKubun(
                    jsyrdyPK.getShikyukn()).getName());
        }

        monthLabel1.setText(shikyuTaisho.toString());
    }

    /**
     * 各Buttonの活性化非活性化制御。
     */

    protected void setButtonEnabled() {
        /** 月選択ボタン。 */
        getMonthButton().setEnabled(true);
        /** 一括設定Button。 */
        getIkatusetiButton().setEnabled(true);
        // 次月の支給マスタ存在する場合
        if (this.getNextPrevJSyrdy(true) != null) {
            // 次月ボタンは使用可にする
            getNextmonthButton().setEnabled(true);
        }
        // 先月の支給マスタ存在する場合
        if (this.getNextPrevJSyrdy(false) != null) {
            // 先月ボタンは使用可にする
            getPremonthButton().setEnabled(true);
        }
    }

    /** JSyrdy. */
    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /** JSyrdy. */
    public void setJsyrdy(JSyrdy jsyrdy) {
        // Replacing jsyrdy changes what every later query uses (kijunDy, shikyukn, syouyokn,
        // syoritdy). The tables change only when initDisp runs.
        this.jsyrdy = jsyrdy;
    }

    public List<KkhnKkhuJKyukiResponse> getKyuyoList() {
        return kyuyoList;
    }

    /**
     * kyuyoList is the working set that the detail dialog receives and mappingToRequest writes
     * out. init and ikatusetiAction replace it wholesale.
     */
    public void setKyuyoList(List<KkhnKkhuJKyukiResponse> kyuyoList) {
        this.kyuyoList = kyuyoList;
    }

    /** 控除リスト. */
    public List<KkhnKkhuJKsptnResponse> getKojoList() {
        return kojoList;
    }

    /** 控除リスト. */
    public void setKojoList(List<KkhnKkhuJKsptnResponse> kojoList) {
        this.kojoList = kojoList;
    }

    /** 支給リスト. */
    public List<KkhnKkhuJKsptnResponse> getShikyuList() {
        return shikyuList;
    }

    /** 支給リスト. */
    public void setShikyuList(List<KkhnKkhuJKsptnResponse> shikyuList) {
        // Replaced on each initDisp by the freshly fetched and merged rows.
        this.shikyuList = shikyuList;
    }

    /**
     * テーブル内明細ボタン押下時処理を行います。 テーブル明細ボタンが押下された行のオブジェクトを取得し、その情報を引き渡して明細用ダイアログを表示します。
     * 
     * @param e Event情報
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // 選択された行のオブジェクトを取得します
        KkhnKkhuJKsptnResponse kKyuki = (KkhnKkhuJKsptnResponse) e.getSource();
        // ダイアログ表示処理
        displayKyukiDialog(kKyuki);
    }

    /** 親Panelに選択したエンティティを設定する. */
    protected void setSelectedKkhnKkhu(JKysykBaseResponse selectedKkhnKkhu) {
        this.selectedKkhnKkhu = selectedKkhnKkhu;
    }

    /** 親Panelに選択したエンティティを取得する. */
    protected JKysykBaseResponse getSelectedKkhnKkhu() {
        // Supplies kyosyoid, kojinId and ksnptncd to the queries and to mappingToRequest; it is
        // set only by init.
        return selectedKkhnKkhu;
    }

    /**
     * JSyrdyAppServiceを取得します。
     * 
     * @return JSyrdyAppService.
     */
    protected JSyrdyAppService getJsyrdyAppService() {
        // Each service getter asks ApplicationServiceRegistry on every call; nothing is cached in
        // this panel.
        return ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }

    /**
     * KkhnKkhuAppServiceを取得します。
     * 
     * @return KkhnKkhuAppService
     */
    protected KkhnKkhuAppService getKkhnKkhuAppService() {
        return ApplicationServiceRegistry.getServiceObject(KkhnKkhuAppService.class);
    }

    /**
     * JKyukiAppServiceを取得します。
     * @return JKyukiAppService
     */
    protected JKyukiAppService getJKyukiAppService() {
        return ApplicationServiceRegistry.getServiceObject(JKyukiAppService.class);
    }

    /**
     * JKkvalAppServiceを取得します。
     * @return JKkvalAppService
     */
    protected JKkvalAppService getJKkvalAppService() {
        return ApplicationServiceRegistry.getServiceObject(JKkvalAppService.class);
    }
    
    /** 支給形態. */
    protected String getShikyu() {
        return shikyu;
    }

    /** 支給形態. */
    protected void setShikyu(String shikyu) {
        // The shikyu mode decides which JSyrdy kinds initDispDetail accepts and which kinds
        // getNextPrevJSyrdy steps through. With SHIKYU_GETSUJI it searches SHIKYU_GETSUJI and
        // SHIKYU_GETSUJINENCHO, with SHIKYU_SYOYO only SHIKYU_SYOYO, and with any other value it
        // sets no kind filter. sortFlg true is used for the next JSyrdy and false for the previous
        // one. Because it reads getJsyrdy(), it needs a non-null jsyrdy.
        this.shikyu = shikyu;
    }

    /**
     * 次の支給マスタまたは前の支給マスタを取得する。
     * 
     * @param sortFlg 次月の設定マスタを取得する場合
     * @return 支給マスタ
     */
    protected JSyrdy getNextPrevJSyrdy(boolean sortFlg) {

        /**
         * リクエストクラスの設定
         */
        JSyrdyRequest request = new JSyrdyRequest();

        // 支給マスタのＰＫ情報
        request.setJsyrdyPK(getJsyrdy().getComp_id());

        /** 支給マスタ処理年月 */
        request.setSyoritdy(getJsyrdy().getComp_id().getSyoritdy());

        // 支給形態が「月次支給」の場合、次月の支給マスタを以下の条件で取得する。
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyu())) {
            // 「月次支給」と「月次年調」のみを対象とする
            request.setShikyukns(new String[] {KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                    KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()});
            // 支給形態が「賞与支給」の場合、次月の支給マスタを以下の条件で取得する。
        } else if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(getShikyu())) {
            // 「賞与支給」のみを対象とする。
            request.setShikyukns(new String[] {KubunJkcmn.SHIKYU_SYOYO.getValue()});
        }

        // 支給マスタ処理年月のソート
        request.setSortFlg(sortFlg);

        // 次の支給マスタを取得する。
        return getJsyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }
}
