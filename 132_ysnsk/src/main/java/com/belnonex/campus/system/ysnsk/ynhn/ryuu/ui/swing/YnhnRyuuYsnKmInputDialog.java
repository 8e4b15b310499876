/*
 * A modal Swing dialog for entering one amount per budget row, in one of two modes chosen by
 * panelFlg: true edits each row's ryuysaki, false edits ryuymoto. setRyuuMoysnResList stores
 * copies of the response rows. initYsnkmListTable defines the eight table columns, and
 * ysnkmListTableSetData loads the rows and fills the summary labels from the first response. Each
 * edit in a row's amount field, and each zengaku button, runs reCalc, which commits the table,
 * sums the chosen amounts again and refreshes the total and "after" labels. The determine button
 * checks the amounts with verify, writes the row amounts and totals back into new copies of the
 * responses and disposes; cancel or window close sets cancelflg instead.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.ui.swing;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KoumokSyosaiDialog;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuExtendsHMoysn;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class YnhnRyuuYsnKmInputDialog extends CDialog 
implements StateVerifiable {

    private static final long serialVersionUID = -4583206679591068090L;

    /**
     * Widths for the eight table columns, in the order initYsnkmListTable adds them: row number,
     * ysnkomok, remark, detail button, before amount, amount input, zengaku button, after amount.
     * The count must match the columns added there.
     */
    private static final int[] YSNKMCOLSIZE = { 
        19, 222, 190, 41, 94, 122, 41, 94
    };

    /**
     * Index of the amount input column, the sixth column added in initYsnkmListTable; getValueAt
     * on it returns the row's NumTextField.
     */
    private static final int COLUMN_RYUYOGAKU = 5;

    /**
     * Index of the zengaku button column; its cells hold the CPanel built by getZengakuPanel,
     * which setZengakuButtonColumnSize casts and resizes.
     */
    private static final int COLUMN_ZENGAKU = 6;
    
    /**
     * Index of the computed after-amount column, which reCalc asks the table to show again after
     * an edit.
     */
    private static final int COLUMN_AFTERYOSAN = 7;

    private static final String DELIMITER_COLON = ":";

    private static final String GREATER_THAN_SIGN = " > ";

    /** 流用元か流用先かのフラグ。true:流用先 false:流用元 */
    private boolean panelFlg;

    /**
     * Header text for the amount input column, read from the message key for the current mode by
     * setRyuyGakuLabelMei.
     */
    private String ryuymei;

    /**
     * Name of the bean property the amount fields map to: "ryuysaki" when panelFlg is true,
     * "ryuymoto" otherwise.
     */
    private String ryuyproname;

    private CPanel baseContentPanel;

    private JSplitPane splitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private CPanel mokbunPanel;

    private CTextArea mokbunTextArea;

    private CPanel ryuykekaPanel;

    private CItemLabel beforeYosanGakuItemLabel;

    private CItemLabel beforeYosanZanItemLabel;

    private CItemLabel afterYosanGakuItemLabel;

    private CItemLabel afterYosanZanItemLabel;

    private CItemLabel yosanGakuItemLabel;

    private CItemLabel ryuymatiItemLabel;

    private NumberLabel<BigDecimal> beforeYosanGakuLabel;

    private NumberLabel<BigDecimal> beforeYosanZanLabel;

    private NumberLabel<BigDecimal> afterYosanGakuLabel;

    private NumberLabel<BigDecimal> afterYosanZanLabel;

    private NumberLabel<BigDecimal> yosanGakuLabel;

    private NumberLabel<BigDecimal> ryuymatiLabel;

    private CTableScrollPane ysnkmTableScrollPane;

    private CListTable<YnhnRyuuExtendsHMoysn> ysnkmListTable;

    private CButton cancelButton;

    private CButton determineButton;

    /**
     * Working copy of the responses. The table rows come from it, and determineButtonAction
     * replaces it with the results.
     */
    private List<YnhnRyuuMoysnResponse> ryuuMoysnResList;

    /**
     * True once the dialog was closed by the cancel button or the window close box. It stays false
     * on determine, and while it is true reCalc does nothing.
     */
    private boolean cancelflg;

    /**
     * コンストラクタ
     * 
     * @param panelFlg 流用元か流用先かの判別フラグ
     */
    public YnhnRyuuYsnKmInputDialog(boolean panelFlg) {
        // The order matters: the label text and property name depend on panelFlg, and initialize
        // builds components that read both. Setting the flag after construction would leave the
        // layout and column mapping in the old mode.
        this.setPanelFlg(panelFlg);
        setRyuyGakuLabelMei();
        setRyuyGakuProName();
        this.initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param owner フレーム
     * @param panelFlg 流用元か流用先かの判別フラグ
     */
    public YnhnRyuuYsnKmInputDialog(Frame owner, boolean panelFlg) {
        // Same build order as the no-owner constructor, with the frame passed to CDialog as owner.
        super(owner);
        this.setPanelFlg(panelFlg);
        setRyuyGakuLabelMei();
        setRyuyGakuProName();
        this.initialize();
    }

    /**
     * 画面初期化
     * 
     */
    protected void initialize() {
        // The fixed size and the disabled resizing match the absolute coordinates used for every
        // child component below.
        this.setSize(864, 473);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),"ynhnRyuu.dtitle.ysnkomok"));
        this.setContentPane(this.getBaseContentPanel());

        // Closing by the window box only sets the cancel flag and disposes. Unlike the cancel
        // button, it does not clear the table.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                YnhnRyuuYsnKmInputDialog.this.setCancelflg(true);
                YnhnRyuuYsnKmInputDialog.this.dispose();    
            }
        });
    }
   
    protected CPanel getBaseContentPanel() {
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            // The content panel holds only the split pane. All other components are reached lazily
            // through it on the first call.
            this.baseContentPanel.add(this.getSplitPane(), null);
        }
        return this.baseContentPanel;
    }

    /**
     * 画面上部表示領域を取得
     * 
     * @return スプリットコンテナ
     */
    protected JSplitPane getSplitPane() {
        if (this.splitPane == null) {
            this.splitPane = new JSplitPane();
            // The divider is placed at the bottom of the main panel content, whose buttons sit at
            // y 336, leaving the lower part for messages. setEnabled(false) keeps the divider
            // where it is.
            this.splitPane.setDividerLocation(369);
            this.splitPane.setSize(new Dimension(860, 443));
            this.splitPane.setTopComponent(this.getMainPanel());
            this.splitPane.setBottomComponent(this.getMessagePanel());
            this.splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.splitPane.setDividerSize(4);
            this.splitPane.setEnabled(false);
        }
        return this.splitPane;
    }

    /**
     * メイン画面領域を取得
     * 
     * @return パネル
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            // Each getter builds its component on the first call, so the order here only sets the
            // add order. Components are placed by their own setLocation and setBounds values.
            this.mainPanel.add(this.getMokbunPanel(), null);
            this.mainPanel.add(this.getRyuykekaPanel(), null);
            this.mainPanel.add(this.getYsnkmInfoTableScrollPane(), null);
            this.mainPanel.add(this.getCancelButton(), null);
            this.mainPanel.add(this.getDetermineButton(), null);
        }
        return this.mainPanel;
    }

    /**
     * 目的分類ラベル領域を取得
     * 
     * @return パネル
     */
    protected CPanel getMokbunPanel() {
        if (this.mokbunPanel == null) {
            this.mokbunPanel = new CPanel();
            this.mokbunPanel.setTitleLetterMessage("ynhnRyuu.ptitle.mokkaiso");
            this.mokbunPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            this.mokbunPanel.setSize(new Dimension(841, 45));
            this.mokbunPanel.add(this.getMokbunTextArea(), null);
        }
        return this.mokbunPanel;
    }

    /**
     * 目的項目領域を取得
     * 
     * @return テキストエリア
     */
    protected CTextArea getMokbunTextArea() {
        if (this.mokbunTextArea == null) {
            this.mokbunTextArea = new CTextArea();
            this.mokbunTextArea.setLocation(new Point(6, 15));
            // The text area is disabled but uses a black disabled-text color, so the joined path
            // stays readable and cannot be edited.
            this.mokbunTextArea.setSize(new Dimension(813, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.mokbunTextArea.setKanjiInputMode(true);
            this.mokbunTextArea.setLineWrap(true);
            this.mokbunTextArea.setWrapStyleWord(true);
            this.mokbunTextArea.setEnabled(false);
            this.mokbunTextArea.setDisabledTextColor(Color.BLACK);
        }
        return this.mokbunTextArea;
    }

    /**
     * 目的項目を設定
     * 
     * @param hmocodList 予算科目コード
     */
    protected void createMokubunLabelText(List<HMocod> hmocodList) {
        // Each HMocod is turned into "code:name" by getHMocodDisplayStr and the parts are joined
        // with " > ". For example, entries A1/Foo and B2/Bar give "A1:Foo > B2:Bar".
        List<String> mocodStrList = new ArrayList<String>();
        for (int i = 0; i < hmocodList.size(); i++) {
            mocodStrList.add(this.getHMocodDisplayStr(hmocodList.get(i)));
        }
        this.getMokbunTextArea().setText(StringUtil.collectionToDelimitedList(mocodStrList, YnhnRyuuYsnKmInputDialog.GREATER_THAN_SIGN));
    }

    /**
     * 目的項目を取得
     * 
     * @param hmocod 予算科目コード
     * @return 目的項目
     */
    protected String getHMocodDisplayStr(HMocod hmocod) {
        StringBuilder sb = new StringBuilder();
        sb.append(hmocod.getMoktkicd());
        sb.append(YnhnRyuuYsnKmInputDialog.DELIMITER_COLON);
        sb.append(hmocod.getMoknamR());

        return sb.toString();
    }

    /**
     * 流用結果領域を取得
     * 
     * @return パネル
     */
    protected CPanel getRyuykekaPanel() {
        if (this.ryuykekaPanel == null) {
            this.ryuykekaPanel = new CPanel();
            this.ryuykekaPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 57));
            this.ryuykekaPanel.setSize(new Dimension(841, 66));
            this.ryuykekaPanel.setTitleLetterMessage("");
            this.ryuykekaPanel.add(this.getBeforeYosanGakuItemLabel(), null);
            this.ryuykekaPanel.add(this.getBeforeYosanGakuLabel(), null);
            this.ryuykekaPanel.add(this.getBeforeYosanZanItemLabel(), null);
            this.ryuykekaPanel.add(this.getBeforeYosanZanLabel(), null);
            this.ryuykekaPanel.add(this.getYosanGakItemLabel(), null);
            this.ryuykekaPanel.add(this.getYosanGakuLabel(), null);
            this.ryuykekaPanel.add(this.getAfterYosanGakuItemLabel(), null);
            this.ryuykekaPanel.add(this.getAfterYosanGakuLabel(), null);
            this.ryuykekaPanel.add(this.getAfterYosanZanItemLabel(), null);
            this.ryuykekaPanel.add(this.getAfterYosanZanLabel(), null);
            // The ryuymati item and value labels are added only in ryuysaki mode. In ryuymoto mode
            // the second row of the panel has just the two after labels.
            if (this.isPanelFlg()) {
                this.ryuykekaPanel.add(this.getRyuymatiItemLabel(), null);
                this.ryuykekaPanel.add(this.getRyuymatiLabel(), null);
            }
        }
        return this.ryuykekaPanel;
    }

    /**
     * 流用前予算ラベルを取得
     * 
     * @return ラベル
     */
    protected CItemLabel getBeforeYosanGakuItemLabel() {
        if (this.beforeYosanGakuItemLabel == null) {
            this.beforeYosanGakuItemLabel = new CItemLabel();
            this.beforeYosanGakuItemLabel.setLocation(new Point(6, 9));
            this.beforeYosanGakuItemLabel.setMessage("ynhnRyuu.ilabel.beforeyosan");
        }
        return this.beforeYosanGakuItemLabel;
    }

    /**
     * 流用前予算を取得
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getBeforeYosanGakuLabel() {
        if (this.beforeYosanGakuLabel == null) {
            this.beforeYosanGakuLabel = new NumberLabel<BigDecimal>();
            this.beforeYosanGakuLabel.setLocation(new Point(93, 9));
            this.beforeYosanGakuLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.beforeYosanGakuLabel.setComma(true);
            this.beforeYosanGakuLabel.setAppendYen(true);
            this.beforeYosanGakuLabel.setDispZero(true);
            this.beforeYosanGakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.beforeYosanGakuLabel;
    }

    /**
     * 流用前予算残ラベルを取得
     * 
     * @return ラベル
     */
    protected CItemLabel getBeforeYosanZanItemLabel() {
        if (this.beforeYosanZanItemLabel == null) {
            this.beforeYosanZanItemLabel = new CItemLabel();
            this.beforeYosanZanItemLabel.setLocation(new Point(222, 9));
            this.beforeYosanZanItemLabel.setMessage("ynhnRyuu.ilabel.beforezan");
        }
        return this.beforeYosanZanItemLabel;
    }

    /**
     * 流用前予算残を取得
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getBeforeYosanZanLabel() {
        if (this.beforeYosanZanLabel == null) {
            this.beforeYosanZanLabel = new NumberLabel<BigDecimal>();
            this.beforeYosanZanLabel.setLocation(new Point(309, 9));
            this.beforeYosanZanLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.beforeYosanZanLabel.setComma(true);
            this.beforeYosanZanLabel.setAppendYen(true);
            this.beforeYosanZanLabel.setDispZero(true);
            this.beforeYosanZanLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.beforeYosanZanLabel;
    }

    /**
     * 予算額ラベルを取得
     * 
     * @return ラベル
     */
    protected CItemLabel getYosanGakItemLabel() {
        if (this.yosanGakuItemLabel == null) {
            this.yosanGakuItemLabel = new CItemLabel();
            this.yosanGakuItemLabel.setLocation(new Point(438, 9));
            // In ryuymoto mode this label uses the longer toryuyomoto message and a width of 110,
            // and getYosanGakuLabel shifts its value label right from x 525 to 554 to match.
            if (this.isPanelFlg()) {
                this.yosanGakuItemLabel.setMessage("ynhnRyuu.ilabel.ryuyotyu");
            } else {
                this.yosanGakuItemLabel.setSize(new Dimension(110, 21));
                this.yosanGakuItemLabel.setMessage("ynhnRyuu.ilabel.toryuyomoto");
            }
        }
        return this.yosanGakuItemLabel;
    }

    /**
     * 予算額を取得
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getYosanGakuLabel() {
        // Shows the running sum of the entered amounts. setRyuyoInfo sets it first and reCalc
        // updates it after each edit; verify and zengakuButtonAction read it back.
        if (this.yosanGakuLabel == null) {
            this.yosanGakuLabel = new NumberLabel<BigDecimal>();
            if (this.isPanelFlg()) {
                this.yosanGakuLabel.setLocation(new Point(525, 9));
            } else {
                this.yosanGakuLabel.setLocation(new Point(554, 9));
            }
            this.yosanGakuLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.yosanGakuLabel.setComma(true);
            this.yosanGakuLabel.setAppendYen(true);
            this.yosanGakuLabel.setDispZero(true);
            this.yosanGakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.yosanGakuLabel;
    }

    /**
     * 流用後予算ラベルを取得
     * 
     * @return ラベル
     */
    protected CItemLabel getAfterYosanGakuItemLabel() {
        if (this.afterYosanGakuItemLabel == null) {
            this.afterYosanGakuItemLabel = new CItemLabel();
            this.afterYosanGakuItemLabel.setLocation(new Point(6, 36));
            this.afterYosanGakuItemLabel.setMessage("ynhnRyuu.ilabel.afteryosan");
        }
        return this.afterYosanGakuItemLabel;
    }

    /**
     * 流用後予算を取得
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getAfterYosanGakuLabel() {
        if (this.afterYosanGakuLabel == null) {
            this.afterYosanGakuLabel = new NumberLabel<BigDecimal>();
            this.afterYosanGakuLabel.setLocation(new Point(93, 36));
            this.afterYosanGakuLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.afterYosanGakuLabel.setComma(true);
            this.afterYosanGakuLabel.setAppendYen(true);
            this.afterYosanGakuLabel.setDispZero(true);
            this.afterYosanGakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.afterYosanGakuLabel;
    }

    /**
     * 流用後予算残ラベルを取得
     * 
     * @return ラベル
     */
    protected CItemLabel getAfterYosanZanItemLabel() {
        if (this.afterYosanZanItemLabel == null) {
            this.afterYosanZanItemLabel = new CItemLabel();
            this.afterYosanZanItemLabel.setLocation(new Point(222, 36));
            this.afterYosanZanItemLabel.setMessage("ynhnRyuu.ilabel.afterzan");
        }
        return this.afterYosanZanItemLabel;
    }

    /**
     * 流用後予算残を取得
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getAfterYosanZanLabel() {
        if (this.afterYosanZanLabel == null) {
            this.afterYosanZanLabel = new NumberLabel<BigDecimal>();
            this.afterYosanZanLabel.setLocation(new Point(309, 36));
            this.afterYosanZanLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.afterYosanZanLabel.setComma(true);
            this.afterYosanZanLabel.setAppendYen(true);
            this.afterYosanZanLabel.setDispZero(true);
            this.afterYosanZanLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.afterYosanZanLabel;
    }

    /**
     * 流用先に流用する額ラベルを取得
     * 
     * @return ラベル
     */
    protected CItemLabel getRyuymatiItemLabel() {
        if (this.ryuymatiItemLabel == null) {
            this.ryuymatiItemLabel = new CItemLabel();
            this.ryuymatiItemLabel.setLocation(new Point(438, 36));
            this.ryuymatiItemLabel.setMessage("ynhnRyuu.ilabel.ryuyomati");
        }
        return this.ryuymatiItemLabel;
    }

    /**
     * 流用先に流用する額を取得
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getRyuymatiLabel() {
        // In ryuysaki mode this holds the ryuykasogaku value passed to setRyuyoInfo, and
        // zengakuButtonAction uses it as the full amount to hand out across rows.
        if (this.ryuymatiLabel == null) {
            this.ryuymatiLabel = new NumberLabel<BigDecimal>();
            this.ryuymatiLabel.setLocation(new Point(525, 36));
            this.ryuymatiLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ryuymatiLabel.setComma(true);
            this.ryuymatiLabel.setAppendYen(true);
            this.ryuymatiLabel.setDispZero(true);
            this.ryuymatiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.ryuymatiLabel;
    }

    /**
     * 予算項目情報領域を取得
     * 
     * @return データテーブル
     */
    protected CTableScrollPane getYsnkmInfoTableScrollPane() {
        if (this.ysnkmTableScrollPane == null) {
            this.ysnkmTableScrollPane = new CTableScrollPane();
            this.ysnkmTableScrollPane.setBounds(new Rectangle(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 129, 841, 201));
            // The vertical scrollbar is always shown, so the viewport width never changes and the
            // fixed column widths still fit.
            this.ysnkmTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.ysnkmTableScrollPane.setViewportView(this.getYsnkmListTable());
        }
        return this.ysnkmTableScrollPane;
    }

    /**
     * 予算項目情報テーブルを取得
     * 
     * @return データテーブル
     */
    protected CListTable<YnhnRyuuExtendsHMoysn> getYsnkmListTable() {
        if (this.ysnkmListTable == null) {
            this.ysnkmListTable = new CListTable<YnhnRyuuExtendsHMoysn>();
            // Auto resize and sorting are turned off, and header reordering is blocked, because
            // the fixed COLUMN_* indices and YSNKMCOLSIZE assume columns stay in the order they
            // were added.
            this.ysnkmListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.ysnkmListTable.setAutoResizeColumnWidth(false);
            this.ysnkmListTable.setSortable(false);
            this.ysnkmListTable.getTableHeader().setReorderingAllowed(false);
            this.ysnkmListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            this.ysnkmListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        }
        return this.ysnkmListTable;
    }

    /**
     * 予算項目情報テーブルを初期化
     * 
     */
    protected void initYsnkmListTable() {
        // Column 0, the row number column. Its value is computed from the table's current row
        // count instead of from the row data.
        this.getYsnkmListTable().addItem("", new DefaultPropertyOperator<YnhnRyuuExtendsHMoysn>() {
            @Override
            public Object getProperty(YnhnRyuuExtendsHMoysn data) {
                return YnhnRyuuYsnKmInputDialog.this.getYsnkmListTable().getRowCount() + 1;
            }
        }, 0);
        this.getYsnkmListTable().addItem("ynhnRyuu.columnhead.ysnkomok",
                                       new DefaultPropertyOperator<YnhnRyuuExtendsHMoysn>() {
                @Override
                public Object getProperty(YnhnRyuuExtendsHMoysn data) {
                    return data.getYsnkomok();
                }
        },
        2);
        this.getYsnkmListTable().addItem("ynhnRyuu.columnhead.bikou",
                                       new DefaultPropertyOperator<YnhnRyuuExtendsHMoysn>() {
                @Override
                public Object getProperty(YnhnRyuuExtendsHMoysn data) {
                    return data.getMoysnrmk();
                }
        },
        2);
        // Column 3 holds a per-row button, created by getDetailButton, that opens the item detail
        // dialog for that row's bean.
        this.getYsnkmListTable().addInputItem("ynhnRyuu.columnhead.detail",
                                       "",
                                       new InputComponentCreator<YnhnRyuuExtendsHMoysn>() {

                public JComponent create(int row, String propertyName,
                                        ItemPropertyOperator<YnhnRyuuExtendsHMoysn> operator, YnhnRyuuExtendsHMoysn data) {
                    return YnhnRyuuYsnKmInputDialog.this.getDetailButton(data);
                }
        });
        this.getYsnkmListTable().addItem("ynhnRyuu.columnhead.beforeyosan",
                                       new DefaultPropertyOperator<YnhnRyuuExtendsHMoysn>() {
                @Override
                public Object getProperty(YnhnRyuuExtendsHMoysn data) {
                    return HJNumberUtil.convertToNumberFormatString(data.getYosanyen());
                }
        },
        4);
        // Column 5, the amount input. Its header and mapped property name come from the
        // mode-specific fields, so both constructors must set them before this runs.
        this.getYsnkmListTable().addInputItem(this.isRyuyGakuLabelMei(),
                                       this.isRyuyGakuProName(),
                                       new InputComponentCreator<YnhnRyuuExtendsHMoysn>() {

                public JComponent create(int row, String propertyName,
                                        ItemPropertyOperator operator, YnhnRyuuExtendsHMoysn data) {
                    return YnhnRyuuYsnKmInputDialog.this.getRyuyoGakuTextField(
                                                                               row,
                                                                               YnhnRyuuYsnKmInputDialog.this.isRyuyGakuProName(),
                                                                               data);
                }
        });
        // Column 6 holds the zengaku button panel. Pressing it fills the row's amount as described
        // at zengakuButtonAction.
        this.getYsnkmListTable().addInputItem("ynhnRyuu.columnhead.zengaku",
                                       "",
                                       new InputComponentCreator<YnhnRyuuExtendsHMoysn>() {

                public JComponent create(int row, String propertyName,
                                        ItemPropertyOperator operator, YnhnRyuuExtendsHMoysn data) {
                    return YnhnRyuuYsnKmInputDialog.this.getZengakuPanel(row, data);
                }
        });
            // Column 7 is computed from yosanyen and the entered amount, with a null amount
            // counted as zero. In ryuysaki mode the amount is added, otherwise it is subtracted:
            // yosanyen 5000 with ryuymoto 1200 shows 3800.
            this.getYsnkmListTable().addItem("ynhnRyuu.columnhead.aftereyosan",
                    new DefaultPropertyOperator<YnhnRyuuExtendsHMoysn>() {
            @Override
            public Object getProperty(YnhnRyuuExtendsHMoysn data) {
                if (YnhnRyuuYsnKmInputDialog.this.isPanelFlg()) {
                    return HJNumberUtil.convertToNumberFormatString(data.getYosanyen().add(
                                                                                           HJNumberUtil.nullToZero(data.getRyuysaki())),
                                                                                                                   true);
    
                }
                return HJNumberUtil.convertToNumberFormatString(data.getYosanyen().subtract(
                                                                                            HJNumberUtil.nullToZero(data.getRyuymoto())),
                                                                                                                   true);
            }
    },
    4);

        // A width listener is put on every column, not just the zengaku column, because resizing
        // any column can change that column's width too. Each width change runs
        // setZengakuButtonColumnSize.
        for (int i = 0; i < this.getYsnkmListTable().getColumnCount(); i++) {
            this.getYsnkmListTable().getColumnModel().getColumn(i).
            addPropertyChangeListener(new PropertyChangeListener() {
            
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equals("width")) { //$NON-NLS-1$
                        YnhnRyuuYsnKmInputDialog.this.setZengakuButtonColumnSize();
                    }
                }
            });
        }
    }

    /**
     * 「全額」ボタン表示サイズをリサイズ
     * 
     */
    protected void setZengakuButtonColumnSize() {
        // For every row, the zengaku cell panel gets a preferred width equal to the column width,
        // and its first child, the button, is resized to that width. The heights are kept.
        for (int i = 0; i < this.getYsnkmListTable().getRowCount(); i++) {
            CPanel zengakuPanel = (CPanel) this.getYsnkmListTable().getValueAt(i, YnhnRyuuYsnKmInputDialog.COLUMN_ZENGAKU);
            int width = this.getYsnkmListTable().getColumnModel().getColumn(
                                                                            YnhnRyuuYsnKmInputDialog.COLUMN_ZENGAKU).getWidth();
            zengakuPanel.setPreferredSize(new Dimension(width, zengakuPanel.getHeight()));
            zengakuPanel.getComponent(0).setSize(
                                                 new Dimension(width, zengakuPanel.getComponent(0).getHeight()));
        }
    }

    /**
     * 予算項目情報テーブルデータを設定
     * 
     * @param ryuykasogaku 流用加算合計値
     */
    protected void ysnkmListTableSetData(BigDecimal ryuykasogaku) {
        // Rows from every response are appended in list order, so table row indexes run across all
        // responses in sequence.
        for (YnhnRyuuMoysnResponse response : this.getRyuuMoysnResList()) {
            this.getYsnkmListTable().addDataList(response.getHmoysnList());
        }
        
        // Column widths are applied after the data is loaded, and then the summary labels are
        // filled.
        this.getYsnkmListTable().setColumnWidth(YnhnRyuuYsnKmInputDialog.YSNKMCOLSIZE);
        this.setRyuyoInfo(ryuykasogaku);
    }

    /**
     * 流用情報を表示
     * 
     * @param ryuykasogaku 流用加算合計値
     */
    protected void setRyuyoInfo(BigDecimal ryuykasogaku) {
        // Sums the mode's amount over all rows, counting null as zero. The before labels come from
        // the first response only, so the list must hold at least one element or get(0) throws.
        BigDecimal ryuyogk = BigDecimal.ZERO;
        for (YnhnRyuuExtendsHMoysn hmoysn : getYsnkmListTable().getDataList()) {
            ryuyogk = ryuyogk.add(this.getRyuyouGakuByPanelFlg(hmoysn, BigDecimal.ZERO));
        }
        this.getBeforeYosanGakuLabel().setValue(HJNumberUtil.nullToZero(this.getRyuuMoysnResList().get(0).getYosanyenk()));
        this.getBeforeYosanZanLabel().setValue(HJNumberUtil.nullToZero(this.getRyuuMoysnResList().get(0).getYosanzan()));

        this.getYosanGakuLabel().setValue(ryuyogk);
        this.setAfterMoneyLabel(ryuyogk);
        // The ryuymati label is filled in both modes, but it is only added to the panel in
        // ryuysaki mode.
        this.getRyuymatiLabel().setValue(ryuykasogaku);
    }
    
    /**
     * データ選択された流用先・元を返す
     * @param data 予算データ
     * @param value 流用額がnullの場合に返す値
     * @return 流用額
     */
    protected BigDecimal getRyuyouGakuByPanelFlg(YnhnRyuuExtendsHMoysn data, BigDecimal value) {
        // Returns ryuysaki in ryuysaki mode and ryuymoto otherwise, with value taking the place of
        // null. Callers pass ZERO when summing and null when they need to tell an empty field
        // apart.
        if (this.isPanelFlg()) {
            return (BigDecimal) ValueUtil.convertWhenNull(data.getRyuysaki(), value);
        }
        return (BigDecimal) ValueUtil.convertWhenNull(data.getRyuymoto(), value);
    }

    /**
     * 詳細ボタンを取得
     * 
     * @param data データレコード
     * @return 詳細ボタン
     */
    protected CButton getDetailButton(final YnhnRyuuExtendsHMoysn data) {
        // Each row gets its own button instance. The listener captures that row's bean, so the
        // detail dialog acts on the right data even after scrolling.
        final CButton detailButton = new CButton();
        detailButton.setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.action"))));

        detailButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                YnhnRyuuYsnKmInputDialog.this.detailButtonAction(data);
            }
        });
        return detailButton;
    }

    protected void detailButtonAction(YnhnRyuuExtendsHMoysn data) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The detail dialog opens in REFER mode over the parent frame. Because setModal is called
        // before setVisible, setVisible blocks until it closes.
        KoumokSyosaiDialog dialog = new KoumokSyosaiDialog(parentFrame, KoumokSyosaiDialog.MODE_TYPE.REFER);

        // 設定
        dialog.mappingFromResponse(data);
        // カレントにロケ－ト
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        
        // Values are mapped back into the row bean only when the detail dialog was not cancelled.
        if (!dialog.isCancel()) {
            // データをマッピングドBeanに設定
            dialog.mappingToRequest(data);            
        }
    }
    
    /**
     * 取消ボタン領域を取得
     * 
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(619, 336));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before clear() so that any reCalc running while the table is
                    // emptied is skipped, and callers can tell a cancel from a determine.
                    YnhnRyuuYsnKmInputDialog.this.setCancelflg(true);
                    YnhnRyuuYsnKmInputDialog.this.clear();
                    YnhnRyuuYsnKmInputDialog.this.dispose();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * 確定ボタン領域を取得
     * 
     */
    protected CButton getDetermineButton() {
        if (this.determineButton == null) {
            this.determineButton = new CButton();
            this.determineButton.setLocation(new Point(700, 336));
            this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    YnhnRyuuYsnKmInputDialog.this.determineButtonAction();     
                }
            });
        }
        return this.determineButton;
    }

    /**
     * 確定ボタンアクション
     * 
     */
    protected void determineButtonAction() {
        // Commit first so that edits still open in the table are in the row beans before verify
        // reads them. On any error, the dialog stays open with the messages shown.
        this.getYsnkmListTable().commit();
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        List<YnhnRyuuMoysnResponse> newList = new ArrayList<YnhnRyuuMoysnResponse>();

        // Amounts are copied by index: row i of each response takes the value from table data row
        // i. The total stays null when no row has an amount, and otherwise sums only the non-null
        // amounts.
        for (YnhnRyuuMoysnResponse res : getRyuuMoysnResList()) {
            BigDecimal totalryuyougk = null;
            for (int i = 0; i < res.getHmoysnList().size(); i++) {
                BigDecimal ryuyogk = this.getRyuyouGakuByPanelFlg(getYsnkmListTable().getDataList().get(i), null);
                if (this.isPanelFlg()) {
                    res.getHmoysnList().get(i).setRyuysaki(
                    		getYsnkmListTable().getDataList().get(i).getRyuysaki());
                } else {
                    res.getHmoysnList().get(i).setRyuymoto(
                    		getYsnkmListTable().getDataList().get(i).getRyuymoto());
                }
                if (ryuyogk != null) {
                    totalryuyougk = HJNumberUtil.nullToZero(totalryuyougk).add(ryuyogk);
                }
            }
            // Only the total for the current mode is set. The other side's total on the response
            // is left as it is.
            if (this.isPanelFlg()) {
                res.setTotalRyuysaki(totalryuyougk);
            } else {
                res.setTotalRyuymoto(totalryuyougk);
            }
            newList.add(res);
        }
        // setRyuuMoysnResList makes another copy of newList, so the stored results do not share
        // instances with the table's row beans.
        this.setRyuuMoysnResList(newList);
        this.dispose();
    }

    /**
     * 領域クリア
     * 
     */
    protected void clear() {
        this.getYsnkmListTable().clearAll();
    }

    /**
     * メッセージ表示欄を取得
     * 
     * @return メッセージ表示パネル
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // The panel is registered as the dialog's message viewer, so the errors verify adds
            // appear in the lower split area.
            this.setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * panelFlgを取得
     * 
     * @return panelFlg
     */
    protected boolean isPanelFlg() {
        return this.panelFlg;
    }

    /**
     * panelFlgを設定
     * 
     * @param panelFlg 流用元か流用先かのフラグ
     */
    protected void setPanelFlg(boolean panelFlg) {
        this.panelFlg = panelFlg;
    }

    /**
     * 流用名称ラベルを取得
     * 
     * @return 流用名称ラベル
     */
    protected String isRyuyGakuLabelMei() {
        return ryuymei;
    }

    /**
     * 流用名称ラベルを設定
     * 
     */
    protected void setRyuyGakuLabelMei() {
        // Message lookup depends on panelFlg, so this must run after setPanelFlg, as both
        // constructors do.
        if (this.isPanelFlg()) {
            ryuymei = MessageManager.getMessage("ynhnRyuu.ilabel.toryuyosaki");
        } else {
            ryuymei = MessageManager.getMessage("ynhnRyuu.ilabel.toryuyomoto");
        }
    }

    /**
     * 流用プロパティ名を取得
     * 
     * @return 流用プロパティ名
     */
    protected String isRyuyGakuProName() {
        return ryuyproname;
    }

    /**
     * 流用プロパティ名を設定
     * 
     */
    protected void setRyuyGakuProName() {
        if (this.isPanelFlg()) {
            // These strings must match the bean property names the NumTextField maps to, because
            // mappingComponentFromResponse and commit move values through them.
            ryuyproname = "ryuysaki";
        } else {
            ryuyproname = "ryuymoto";
        }
    }

    /**
     * 流用情報レスポンス流用元,先流用なしの結果を取得
     * 
     * @return 流用レスポンス
     */
    protected List<YnhnRyuuMoysnResponse> getRyuuMoysnResList() {
        return this.ryuuMoysnResList;
    }

    /**
     * 流用情報レスポンス流用元,先流用なしの結果を設定
     * 
     * @param ryuuMoysnResList ryuuMoysnResList 流用レスポンス
     */
    protected void setRyuuMoysnResList(List<YnhnRyuuMoysnResponse> ryuuMoysnResList) {
        // New response and row beans are created and their properties copied in with
        // PropertyUtil.copyProperty. The stored list therefore holds none of the caller's response
        // or row instances.
        List<YnhnRyuuMoysnResponse> resList = new ArrayList<YnhnRyuuMoysnResponse>();
        for (YnhnRyuuMoysnResponse response : ryuuMoysnResList) {
            YnhnRyuuMoysnResponse newRes = new YnhnRyuuMoysnResponse();
            PropertyUtil.copyProperty(newRes, response);
            List<YnhnRyuuExtendsHMoysn> hmoysnList = new ArrayList<YnhnRyuuExtendsHMoysn>();
            for (YnhnRyuuExtendsHMoysn data : response.getHmoysnList()) {
                YnhnRyuuExtendsHMoysn newData =new YnhnRyuuExtendsHMoysn();
                PropertyUtil.copyProperty(newData, data);
                hmoysnList.add(newData);
            }
            newRes.setHmoysnList(hmoysnList);
            resList.add(newRes);
        }
        this.ryuuMoysnResList = resList;
    }
    /**
     * 流用元か流用先かにより流用額テキストフィールドを制御する
     * 
     * @return NumTextField 流用額
     */
    protected NumTextField getRyuyoGakuTextField(final int row, String mapname, final YnhnRyuuExtendsHMoysn data) {
        final NumTextField ryuyogakuText = new NumTextField();
        // Every amount field accepts values from 1 upward. In ryuysaki mode the upper bound is a
        // fixed twelve-digit value; in ryuymoto mode it is the row's own yosanyen.
        ryuyogakuText.setBounds(new Rectangle(0, 0, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        ryuyogakuText.setMappingPropertyName(mapname);
        ryuyogakuText.setMin(BigDecimal.ONE);
        if (this.isPanelFlg()) {
            ryuyogakuText.setMax(new BigDecimal("999999999999")); //$NON-NLS-1$
        } else {
            ryuyogakuText.setMax(data.getYosanyen());
        }
        ryuyogakuText.getDocument().addDocumentListener(new DocumentListener() {
            
            public void changedUpdate(DocumentEvent e) {
            }
        
            public void insertUpdate(DocumentEvent e) {
                // The guard skips text events for a row index the table does not yet have or no
                // longer has. Empty text counts as zero, and the parsed value is written into the
                // field's "value" member by reflection before the totals are recomputed.
                if(YnhnRyuuYsnKmInputDialog.this.getYsnkmListTable().getRowCount() - 1 >= row){
                    BigDecimal value = BigDecimal.ZERO;
                    if (StringUtil.notEmpty(ryuyogakuText.getText())) {
                        value = new BigDecimal(ryuyogakuText.getText());
                    }
                    FieldUtil.setFieldValue(ryuyogakuText, "value", value); //$NON-NLS-1$
                    YnhnRyuuYsnKmInputDialog.this.reCalc(row);                    
                    
                }
            }
        
            public void removeUpdate(DocumentEvent e) {
                // Deleting characters follows the same path as inserting them, so the totals
                // follow every keystroke. changedUpdate only reports attribute changes, so it is
                // left empty.
                insertUpdate(e);
            }
        });
        
        return ryuyogakuText;
    }

    /**
     * 「全額」表示領域を取得
     * 
     * @param row 行
     * @param data 流用予算
     * @return 全額表示
     */
    protected CPanel getZengakuPanel(int row, final YnhnRyuuExtendsHMoysn data) {
        CPanel zengakuPanel = new CPanel();
        // The panel starts at the button's size. setZengakuButtonColumnSize later widens both to
        // the column width.
        zengakuPanel.setSize(new Dimension(41, 24));
        zengakuPanel.add(this.getZengakuButton(row, data));
        return zengakuPanel;
    }

    /**
     * 「全額」ボタンを取得
     * 
     * @param row 行
     * @param data 流用予算
     * @return 「全額」ボタン
     */
    protected CButton getZengakuButton(final int row, final YnhnRyuuExtendsHMoysn data) {
        CButton zengakuButton = new CButton();
        zengakuButton.setSize(new Dimension(41, 24));
        zengakuButton.setLocation(new Point(0, 0));
        zengakuButton.setMessage("ynhnRyuu.button.zengaku");
        zengakuButton.setMargin(new Insets(1, 1, 1, 1));
        zengakuButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                YnhnRyuuYsnKmInputDialog.this.zengakuButtonAction(row, data);
            }
        });
        return zengakuButton;
    }

    /**
     * 「全額」ボタンを処理
     * 
     * @param row 行
     * @param data データレコード
     */
    protected void zengakuButtonAction(final int row, final YnhnRyuuExtendsHMoysn data) {

        // The row's amount is first set to zero and pushed into the field, and reCalc runs. This
        // makes the yosanGaku label hold the sum of the other rows only.
        if (this.isPanelFlg()) {
            data.setRyuysaki(BigDecimal.ZERO);
        } else {
            data.setRyuymoto(BigDecimal.ZERO);
        }
        NumTextField initField = (NumTextField) getYsnkmListTable().getValueAt(row, YnhnRyuuYsnKmInputDialog.COLUMN_RYUYOGAKU);
        SwingUtil.mappingComponentFromResponse(data, initField);
        this.reCalc(row);        
        // In ryuysaki mode the row takes what is left of ryuymati after the other rows: with
        // ryuymati 1000 and the other rows summing to 300, the row gets 700. In ryuymoto mode it
        // takes the row's whole yosanyen.
        if (this.isPanelFlg()) {
            data.setRyuysaki(getRyuymatiLabel().getValue().subtract(getYosanGakuLabel().getValue()));
        } else {
            data.setRyuymoto(data.getYosanyen());
        }
        // The field is fetched and mapped again with the final value, and a second reCalc
        // refreshes the totals and the after column.
        NumTextField textField = (NumTextField) getYsnkmListTable().getValueAt(row, YnhnRyuuYsnKmInputDialog.COLUMN_RYUYOGAKU);
        SwingUtil.mappingComponentFromResponse(data, textField);
        this.reCalc(row);
    }

    /**
     * 表再描画、流用合計再計算、流用後予算再計算
     * 
     * @param row 行
     */
    protected void reCalc(int row) {
        // Skipped once the dialog is cancelled. Otherwise it commits the fields into the beans,
        // redraws the edited row's after column, and sums the mode's amounts (null counts as zero)
        // into the total and after labels.
        if (!this.isCancelflg()) {
            this.getYsnkmListTable().commit();
            this.getYsnkmListTable().showCell(row, YnhnRyuuYsnKmInputDialog.COLUMN_AFTERYOSAN);
            this.getYsnkmListTable().repaint();
            BigDecimal ryuyoTotal = BigDecimal.ZERO;
            for (YnhnRyuuExtendsHMoysn hmoysn : this.getYsnkmListTable().getDataList()) {
                ryuyoTotal = ryuyoTotal.add(this.getRyuyouGakuByPanelFlg(hmoysn, BigDecimal.ZERO));
            }
            this.getYosanGakuLabel().setValue(ryuyoTotal);            
            this.setAfterMoneyLabel(ryuyoTotal);
        }
    }

    /**
     * 流用後予算と流用後予算残をリアルタイムに表示する
     * 
     * @param ryuyoTotal 流用合計値
     */
    protected void setAfterMoneyLabel(BigDecimal ryuyoTotal) {
        BigDecimal afterYosan = BigDecimal.ZERO;
        BigDecimal afterZan = BigDecimal.ZERO;
        // Example in ryuymoto mode: before 10000, before remainder 4000 and total 1500 give after
        // 8500 and after remainder 2500. In ryuysaki mode the total is added instead.
        if (this.isPanelFlg()) {
            afterYosan = HJNumberUtil.nullToZero(getBeforeYosanGakuLabel().getValue()).add(ryuyoTotal);
            afterZan = HJNumberUtil.nullToZero(getBeforeYosanZanLabel().getValue()).add(ryuyoTotal);
        } else {
            afterYosan = HJNumberUtil.nullToZero(getBeforeYosanGakuLabel().getValue()).subtract(ryuyoTotal);
            afterZan = HJNumberUtil.nullToZero(getBeforeYosanZanLabel().getValue()).subtract(ryuyoTotal);
        }
        this.getAfterYosanGakuLabel().setValue(afterYosan);
        this.getAfterYosanZanLabel().setValue(afterZan);
    }

    /**
     * 状態検証メソッド
     * 
     * @param messageViewer エラーだった時にメッセージを格納するMessageViewer
     * @return メッセージレベルがERRORのメッセージが存在しない場合は、true
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are cleared so that each press of determine shows only the current
        // errors.
        messageViewer.clear();
        for (int i = 0; i < this.getYsnkmListTable().getDataList().size(); i++) {
            YnhnRyuuExtendsHMoysn rowdata = this.getYsnkmListTable().getData(i);
            // Rows with no amount are not checked. Error messages carry the one-based row number i
            // + 1.
            BigDecimal ryuymoto = this.getRyuyouGakuByPanelFlg(rowdata, null);
            if (ryuymoto != null) {
                if (this.isPanelFlg()) {
                    // In ryuysaki mode only the lower bound of 1 is checked.
                    if (ryuymoto.compareTo(BigDecimal.ONE) < 0) {
                        messageViewer.addMessage(MessageUtil.createMessage(null,
                                                                                  MessageManager.getMessage("ynhnRyuu.msg.overRyuyogk", i + 1),
                                                                                  MessageLevel.ERROR));
                        result = false;
                    }
                } else {
                    // In ryuymoto mode a row is an error when its amount is below 1 or above its
                    // own yosanyen.
                    if (ryuymoto.compareTo(BigDecimal.ONE) < 0
                            || ryuymoto.compareTo(rowdata.getYosanyen()) > 0) {
                        messageViewer.addMessage(MessageUtil.createMessage(null,
                                                                                  MessageManager.getMessage("ynhnRyuu.msg.overRyuyogk", i + 1),
                                                                                  MessageLevel.ERROR));
                        result = false;
                    }
                    // The total of the entered amounts, taken from the yosanGaku label, must not
                    // exceed the before remainder label. This check runs inside the row loop, once
                    // for each row that has an amount.
                    if (getYosanGakuLabel().getValue().compareTo(getBeforeYosanZanLabel().getValue()) > 0) {
                        messageViewer.addMessage(MessageUtil.createMessage(null,
                                                                                  MessageManager.getMessage(
                                                                                                            "ynhnRyuu.msg.overyosanzan"),
                                                                                                   MessageLevel.ERROR));
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * cancelflgを取得
     * 
     * @return cancelflgを戻す
     */
    protected boolean isCancelflg() {
        return cancelflg;
    }

    /**
     * cancelflgを設定
     * 
     * @param cancelflg キャンセル状態
     */
    protected void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }
    
}
