/*
 * Shows a read-only preview of an approval route: a top table of phases with their approvers, a
 * bottom table of viewers, a close button and a message panel below a fixed split. The constructor
 * calls initialize, which builds the component tree through lazy getters (content pane, split
 * pane, preview panel, the panels and their tables). It then fills the two tables with
 * setSyortInfo and setViewrInfo. setSyortInfo flattens each phase into one row per approver, or a
 * single placeholder row, so every row repeats its phase's values. The approval table is set up
 * with the phase column as its equal column and the phase-level columns as merged columns.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.ysnsk.common.bean.HPhsyoInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.ysnsk.common.ui.swing.HTMLDisplayableComponentPropertyOperator;
import com.belnonex.campus.system.ysnsk.common.ui.swing.VerticalMergedTable;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuPhaseBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

/**
 * 経路承認情報におけるプレビューダイアログです。
 *
 */
public class YsmgRotuPreviewDialog extends CDialog
{
    /** シリアルID */
    private static final long serialVersionUID = -6653960514549138184L;
    
    /** 承認情報のカラムサイズ */
    private static final int[] COLSIZE_SYORT = new int[] { 50, 230, 168, 100, 100, 100, 100 };
    /** 閲覧先情報のカラムサイズ */
    private static final int[] COLSIZE_VIEWER = new int[] { 208, 640 };
    
    /** フェーズカラム */
    private static final int COLINDEX_PHASE = 0;
    /** フェーズ名カラム */
    private static final int COLINDEX_PHASENAM = 1;
    /** フェーズ時間カラム */
    private static final int COLINDEX_PHASEJKN = 3;
    /** 次フェーズ選択有無カラム */
    private static final int COLINDEX_NEXTPHKN = 4;
    /** 状況日付編集可否カラム */
    private static final int COLINDEX_DATEDTKN = 5;
    /** 出力対象にするカラム */
    private static final int COLINDEX_OUTRUTKN = 6;
    
    /** ベースコンテントペイン */
    private CPanel baseContentPane = null;
    
    /** スプリットペイン */
    private JSplitPane bodySplitPane = null;
    
    /** プレビューパネル */
    private CPanel previewPanel = null;
    
    /** 経路承認情報パネル */
    private CPanel syortPanel = null;
    /** 経路承認情報テーブルスクロールペイン */
    private CTableScrollPane syortTableScrollPane = null;
    /** 経路承認情報リスト */
    private VerticalMergedTable<SyortTableBean> syortListTable = null;
    
    /** 閲覧先情報パネル */
    private CPanel viewerPanel = null;
    /** 閲覧先情報テーブルスクロールペイン */
    private CTableScrollPane viewerTableScrollPane = null;
    /** 閲覧先情報リスト */
    private CListTable<HViewrInfoResponse> viewerListTable = null;
    
    /** メッセージパネル */
    private MessagePanel messagePanel = null;
    
    /** 画面を閉じるボタン */
    private CButton closeButton = null;
    
    /**
     * 承認の種別列挙型です。
     */
    protected enum SYOSNINSY_TYPE
    {
        /** 役職承認対象 */
        YAKUSYOKU,
        /** 個人承認対象 */
        KOJIN,
        /** 承認対象なし */
        EMPTY;
    }
    
    /**
     * コンストラクタ
     */
    public YsmgRotuPreviewDialog()
    {
        // Builds only the layout. Both tables stay empty until setSyortInfo and setViewrInfo are
        // called.
        initialize();
    }
    
    /**
     * コンストラクタ
     * 
     * @param owner 親ウィンドウの {@link Frame}
     * @param phaseBeanList 経路承認情報のフェーズ情報Beanリスト
     * @param hViewrList 閲覧先情報のリスト
     */
    public YsmgRotuPreviewDialog(Frame owner, List<YsmgRotuPhaseBean> phaseBeanList,
            List<HViewrInfoResponse> hViewrList)
    {
        // The data setters run after initialize, so they fill tables that already sit in the
        // dialog. phaseBeanList must not be null, because setSyortInfo iterates it directly.
        super(owner);
        initialize();
        this.setSyortInfo(phaseBeanList);
        this.setViewrInfo(hViewrList);
    }
    
    /**
     * 初期化を行います。
     */
    protected void initialize()
    {
        // The 900x574 window holds the 896x543 split pane set in getBodySplitPane.
        this.setSize(new Dimension(900, 574));
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("ysmgrotu.dtitle.preview"));
        this.setContentPane(getBaseContentPane());
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                dispose();
            }
        });
    }
    
    /**
     * ベースコンテントペインを取得します。
     * 
     * @return {@link #baseContentPane}
     */
    protected CPanel getBaseContentPane()
    {
        if (this.baseContentPane == null)
        {
            this.baseContentPane = new CPanel();
            this.baseContentPane.add(getBodySplitPane(), null);
        }
        return this.baseContentPane;
    }
    
    /**
     * スプリットペインを取得します。
     * 
     * @return {@link #bodySplitPane}
     */
    protected JSplitPane getBodySplitPane()
    {
        if (this.bodySplitPane == null)
        {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(4);
            // At 469 the divider lies below everything in the preview panel (close button at y
            // 436) and puts the message panel underneath. setEnabled(false) stops the user from
            // moving it.
            this.bodySplitPane.setDividerLocation(469);
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(896, 543));
            this.bodySplitPane.setTopComponent(getPreviewPanel());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }
    
    /**
     * プレビューパネルを取得します。
     * 
     * @return {@link #previewPanel}
     */
    protected CPanel getPreviewPanel()
    {
        if (this.previewPanel == null)
        {
            this.previewPanel = new CPanel();
            this.previewPanel.add(getSyortPanel(), null);
            this.previewPanel.add(getViewerPanel(), null);
            this.previewPanel.add(getCloseButton(), null);
        }
        return this.previewPanel;
    }
    
    /**
     * 経路承認情報パネルを取得します。
     * 
     * @return {@link #syortPanel}
     */
    protected CPanel getSyortPanel()
    {
        if (this.syortPanel == null)
        {
            this.syortPanel = new CPanel();
            this.syortPanel.setTitleLetterMessage("ysmgrotu.ptitle.syort");
            // The panel runs from y 9 to 267, and the viewer panel starts at y 266 directly
            // beneath it.
            this.syortPanel.setLocation(new Point(9, 9));
            this.syortPanel.setSize(new Dimension(878, 258));
            this.syortPanel.add(getSyortTableScrollPane(), null);
        }
        return this.syortPanel;
    }
    
    /**
     * 経路承認情報テーブルスクロールペインを取得します。
     * 
     * @return {@link #syortTableScrollPane}
     */
    protected CTableScrollPane getSyortTableScrollPane()
    {
        if (this.syortTableScrollPane == null)
        {
            this.syortTableScrollPane = new CTableScrollPane();
            this.syortTableScrollPane.setLocation(new Point(6, 15));
            this.syortTableScrollPane.setSize(new Dimension(866, 234));
            this.syortTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.syortTableScrollPane.setViewportView(getSyortListTable());
        }
        return this.syortTableScrollPane;
    }
    
    /**
     * 経路承認情報リストを取得します。
     * 
     * @return {@link #syortListTable}
     */
    protected VerticalMergedTable<SyortTableBean> getSyortListTable()
    {
        if (this.syortListTable == null)
        {
            this.syortListTable = new VerticalMergedTable<SyortTableBean>();
            // The table is configured once, on first access, so later getSyortListTable calls
            // return the same configured instance.
            this.initializeSyortListTable(this.syortListTable);
        }
        return this.syortListTable;
    }
    
    /**
     * 経路承認情報リストを初期化します。
     */
    protected void initializeSyortListTable(VerticalMergedTable<SyortTableBean> listTable)
    {
        Set<Integer> equalCols = new HashSet<Integer>();
        // Only the phase column is in the equal set. Rows from the same phase carry the same phase
        // value, because setSyortInfo copies it into each row.
        equalCols.add(COLINDEX_PHASE);
        listTable.setEqualColumns(equalCols);
        
        Set<Integer> mergedCols = new HashSet<Integer>();
        // Every column except the approver column (index 2) is in the merged set, so each approver
        // row keeps its own cell while the phase-level values repeat.
        mergedCols.add(COLINDEX_PHASE);
        mergedCols.add(COLINDEX_PHASENAM);
        mergedCols.add(COLINDEX_PHASEJKN);
        mergedCols.add(COLINDEX_NEXTPHKN);
        mergedCols.add(COLINDEX_DATEDTKN);
        mergedCols.add(COLINDEX_OUTRUTKN);
        listTable.setMergedColumns(mergedCols);
        
        listTable.setShowHorizontalLines(true);
        listTable.setShowVerticalLines(true);
        listTable.getTableHeader().setReorderingAllowed(false);
        // Sorting and column reordering are disabled, so rows stay in the order setSyortInfo
        // builds (grouped by phase) and the column indexes above stay valid.
        listTable.setSortable(false);
        listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        listTable.addItem("ysmgrotu.columnhead.phase", "phase", 0);
        listTable.addItem("ysmgrotu.columnhead.phasenam", "phasenam");
        // The approver column is computed per row by getSyoninsyStr from the row's type, code and
        // name.
        listTable.addItem("ysmgrotu.columnhead.syoninsy", new HTMLDisplayableComponentPropertyOperator<SyortTableBean>()
        {
            public Object getProperty(SyortTableBean data)
            {
                return getSyoninsyStr(data);
            }
        });
        listTable.addItem("ysmgrotu.columnhead.phasejkn", "phasejkn");
        listTable.addItem("ysmgrotu.columnhead.nextphkn", new HTMLDisplayableComponentPropertyOperator<SyortTableBean>()
        {
            public Object getProperty(SyortTableBean data)
            {
                // Shows the next-phase message only when the flag equals TAISYOU_YES; any other
                // value, including null, gives an empty cell.
                if (KubunCommon.TAISYOU_YES.valueEquals(data.getNextphkn()))
                {
                    return MessageManager.getMessage("ysmgrotu.msg.nextphase");
                }
                return "";
            }
        });
        listTable.addItem("ysmgrotu.columnhead.datedtkn", new HTMLDisplayableComponentPropertyOperator<SyortTableBean>()
        {
            public Object getProperty(SyortTableBean data)
            {
                // Shows the KYOKA_YES name only when the date-edit flag matches it; otherwise the
                // cell is blank.
                if (KubunYsnsk.KYOKA_YES.valueEquals(data.getDatedtkn()))
                {
                    return KubunYsnsk.KYOKA_YES.getName();
                }
                return "";
            }
        });
        listTable.addItem("ysmgrotu.columnhead.outrutkn", new HTMLDisplayableComponentPropertyOperator<SyortTableBean>()
        {
            public Object getProperty(SyortTableBean data)
            {
                // Same rule as the date-edit column, applied to the output flag.
                if (KubunYsnsk.KYOKA_YES.valueEquals(data.getOutrutkn()))
                {
                    return KubunYsnsk.KYOKA_YES.getName();
                }
                return "";
            }
        });
        // Rows are 42 pixels high; the header keeps the common TABLE_ROW_HIGHT.
        listTable.setRowHeight(42);
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }
    
    /**
     * 承認者情報文字列を取得します。
     * 
     * @param tableBean 経路承認情報
     * @return 承認者情報を文字列とした{@link String}
     */
    protected String getSyoninsyStr(SyortTableBean tableBean)
    {
        // The type decides the message key: position and individual approvers both format {code,
        // name} with different keys. EMPTY, or a null type (equals(null) is false), falls through
        // to the no-approver message.
        if (SYOSNINSY_TYPE.YAKUSYOKU.equals(tableBean.getSyoninsyType()))
        {
            return MessageManager.getMessage("ysmgrotu.label.yaksyknm", new Object[] { tableBean.getCode(),
                    tableBean.getName() });
        }
        else if (SYOSNINSY_TYPE.KOJIN.equals(tableBean.getSyoninsyType()))
        {
            return MessageManager.getMessage("ysmgrotu.label.kojin", new Object[] { tableBean.getCode(),
                    tableBean.getName() });
        }
        return MessageManager.getMessage("ysmgrotu.label.notexistssyoninsy");
    }
    
    /**
     * 閲覧先情報パネルを取得します。
     * 
     * @return {@link #viewerPanel}
     */
    protected CPanel getViewerPanel()
    {
        if (this.viewerPanel == null)
        {
            this.viewerPanel = new CPanel();
            this.viewerPanel.setTitleLetterMessage("ysmgrotu.ptitle.viewer");
            // The panel runs from y 266 to 419, leaving room for the close button at y 436.
            this.viewerPanel.setLocation(new Point(9, 266));
            this.viewerPanel.setSize(new Dimension(878, 153));
            this.viewerPanel.add(getViewerTableScrollPane(), null);
        }
        return this.viewerPanel;
    }
    
    /**
     * 閲覧先情報テーブルスクロールペインを取得します。
     * 
     * @return {@link #viewerTableScrollPane}
     */
    protected CTableScrollPane getViewerTableScrollPane()
    {
        if (this.viewerTableScrollPane == null)
        {
            this.viewerTableScrollPane = new CTableScrollPane();
            this.viewerTableScrollPane.setLocation(new Point(6, 15));
            this.viewerTableScrollPane.setSize(new Dimension(866, 129));
            this.viewerTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.viewerTableScrollPane.setViewportView(getViewerListTable());
        }
        return this.viewerTableScrollPane;
    }
    
    /**
     * 閲覧先情報リストを取得します。
     * 
     * @return {@link #viewerListTable}
     */
    protected CListTable<HViewrInfoResponse> getViewerListTable()
    {
        if (this.viewerListTable == null)
        {
            // Unlike the approval table, this table keeps the common row height and sets no
            // merging. It lists the viewer rows exactly as passed to setViewrInfo.
            this.viewerListTable = new CListTable<HViewrInfoResponse>();
            this.viewerListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.viewerListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            this.viewerListTable.setSortable(false);
            this.viewerListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            
            this.viewerListTable.addItem("ysmgrotu.columnhead.staffNo", "staffNo");
            this.viewerListTable.addItem("ysmgrotu.columnhead.shimeiC", "shimeiC");
            // Widths are applied here at creation and again after each setDataList in
            // setViewrInfo.
            this.viewerListTable.setColumnWidth(COLSIZE_VIEWER);
        }
        return this.viewerListTable;
    }
    
    /**
     * 画面を閉じるボタンを取得します。
     * 
     * @return {@link #closeButton}
     */
    protected CButton getCloseButton()
    {
        if (this.closeButton == null)
        {
            this.closeButton = new CButton();
            this.closeButton.setLocation(new Point(9, 436));
            this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeButton.setFocusable(true);
            this.closeButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Delegates to closeButtonAction so a subclass can override the close
                    // behaviour.
                    closeButtonAction();
                }
            });
        }
        return this.closeButton;
    }
    
    /**
     * 閉じるボタン押下時の動作です。
     */
    protected void closeButtonAction()
    {
        this.dispose();
    }
    
    /**
     * メッセージパネルを取得します。
     * 
     * @return {@link #messagePanel}
     */
    protected MessagePanel getMessagePanel()
    {
        if (this.messagePanel == null)
        {
            this.messagePanel = new MessagePanel();
            // Registers the bottom panel as this dialog's message viewer, so messages appear below
            // the divider.
            this.setMessageViewer(messagePanel);
        }
        return this.messagePanel;
    }
    
    /**
     * 経路承認情報のフェーズリストからリスト項目Beanを設定します。
     * 
     * @param phaseBeanList 経路承認情報のフェーズリスト
     */
    protected void setSyortInfo(List<YsmgRotuPhaseBean> phaseBeanList)
    {
        // Builds one flat row list from the phases. Example: a phase with two position approvers
        // and one individual gives three rows (two YAKUSYOKU, then one KOJIN), each carrying the
        // same phase values. A phase with neither gives one EMPTY row.
        List<SyortTableBean> syortList = new ArrayList<SyortTableBean>();
        
        for (YsmgRotuPhaseBean phaseBean : phaseBeanList)
        {
            // Set by either loop. When it stays false, the phase still gets a placeholder row, so
            // no phase disappears from the preview.
            boolean exists = false;
            for (HPhyak data : phaseBean.getHPhyakList())
            {
                SyortTableBean tableBean = new SyortTableBean();
                // The row starts from the phase entity's properties. The approver fields and
                // phasejkn are filled separately afterwards from the approver data and the phase
                // bean.
                PropertyUtil.copyProperty(tableBean, phaseBean.getHPhase());
                tableBean.setCode(data.getSksyakcd());
                // When the position entry's jyotyflg is TAISYOU_YES, the position name looked up
                // from its code gets the jyotyo label appended; otherwise it is the looked-up name
                // alone.
                if (KubunCommon.TAISYOU_YES.valueEquals(data.getJyotyflg()))
                {
                    tableBean.setName(CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, data.getSksyakcd())
                            + MessageManager.getMessage("ysmgrotu.label.jyotyo"));
                }
                else
                {
                    tableBean.setName(CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, data.getSksyakcd()));
                }
                tableBean.setPhasejkn(phaseBean.getPhasejkn());
                tableBean.setSyoninsyType(SYOSNINSY_TYPE.YAKUSYOKU);
                syortList.add(tableBean);
                exists = true;
            }
            for (HPhsyoInfoResponse data : phaseBean.getHPhsyoList())
            {
                SyortTableBean tableBean = new SyortTableBean();
                // Individual approver rows take their code from the staff number and their name
                // directly from the response, with no code lookup.
                PropertyUtil.copyProperty(tableBean, phaseBean.getHPhase());
                tableBean.setCode(data.getStaffNo());
                tableBean.setName(data.getShimeiC());
                tableBean.setPhasejkn(phaseBean.getPhasejkn());
                tableBean.setSyoninsyType(SYOSNINSY_TYPE.KOJIN);
                syortList.add(tableBean);
                exists = true;
            }
            if (!exists)
            {
                SyortTableBean tableBean = new SyortTableBean();
                // The placeholder row has no code or name; getSyoninsyStr ignores both for EMPTY
                // rows.
                PropertyUtil.copyProperty(tableBean, phaseBean.getHPhase());
                tableBean.setPhasejkn(phaseBean.getPhasejkn());
                tableBean.setSyoninsyType(SYOSNINSY_TYPE.EMPTY);
                syortList.add(tableBean);
            }
        }
        // Widths are set after the data list is replaced.
        this.getSyortListTable().setDataList(syortList);
        this.getSyortListTable().setColumnWidth(COLSIZE_SYORT);
    }
    
    /**
     * 閲覧先情報のリスト項目Beanを設定します。
     * 
     * @param viwerList 閲覧先情報のリスト
     */
    protected void setViewrInfo(List<HViewrInfoResponse> viwerList)
    {
        // The list is handed to the table as it stands; no rows are built or filtered here.
        this.getViewerListTable().setDataList(viwerList);
        this.getViewerListTable().setColumnWidth(COLSIZE_VIEWER);
    }
    
    /**
     * 経路承認情報リストの列に設定するBeanです。
     *
     */
    public class SyortTableBean
    {
        /** フェーズ */
        private String phase;
        /** フェーズ名 */
        private String phasenam;
        /** コード */
        private String code;
        /** 承認者名 */
        private String name;
        /** フェーズ時間 */
        private String phasejkn;
        /** 次フェーズ選択有無 */
        private String nextphkn;
        /** 状況日付編集可否 */
        private String datedtkn;
        /** 出力対象にする */
        private String outrutkn;
        /** 承認者情報種別 */
        private SYOSNINSY_TYPE syoninsyType;
        
        /**
         * フェーズを取得します。
         * 
         * @return {@link #phase}
         */
        public String getPhase()
        {
            // Filled from the phase entity in setSyortInfo, and identical across all rows of one
            // phase.
            return phase;
        }
        
        /**
         * フェーズを設定します。
         * 
         * @param phase 設定する phase
         */
        public void setPhase(String phase)
        {
            this.phase = phase;
        }
        
        /**
         * フェーズ名を取得します。
         * 
         * @return {@link #phasenam}
         */
        public String getPhasenam()
        {
            return phasenam;
        }
        
        /**
         * フェーズ名を設定します。
         * 
         * @param phasenam 設定する phasenam
         */
        public void setPhasenam(String phasenam)
        {
            this.phasenam = phasenam;
        }
        
        /**
         * 承認者コードを取得します。
         * 
         * @return {@link #code}
         */
        public String getCode()
        {
            // Position code for YAKUSYOKU rows, staff number for KOJIN rows, never set for EMPTY
            // rows.
            return code;
        }
        
        /**
         * 承認者コードを設定します。
         * 
         * @param code 設定する code
         */
        public void setCode(String code)
        {
            this.code = code;
        }
        
        /**
         * 承認者名を取得します。
         * 
         * @return {@link #name}
         */
        public String getName()
        {
            // For YAKUSYOKU rows this is the looked-up position name, possibly with the jyotyo
            // label appended; for KOJIN rows it is the staff name.
            return name;
        }
        
        /**
         * 承認者名を設定します。
         * 
         * @param name 設定する name
         */
        public void setName(String name)
        {
            this.name = name;
        }
        
        /**
         * フェーズ時間を取得します。
         * 
         * @return {@link #phasejkn}
         */
        public String getPhasejkn()
        {
            // Taken from the phase bean's own getPhasejkn in every branch of setSyortInfo.
            return phasejkn;
        }
        
        /**
         * フェーズ時間を設定します。
         * 
         * @param phasejkn 設定する phasejkn
         */
        public void setPhasejkn(String phasejkn)
        {
            this.phasejkn = phasejkn;
        }
        
        /**
         * 次フェーズ選択有無を取得します。
         * 
         * @return {@link #nextphkn}
         */
        public String getNextphkn()
        {
            return nextphkn;
        }
        
        /**
         * 次フェーズ選択有無を設定します。
         * 
         * @param nextphkn 設定する nextphkn
         */
        public void setNextphkn(String nextphkn)
        {
            this.nextphkn = nextphkn;
        }
        
        /**
         * 状況日付編集可否を取得します。
         * 
         * @return {@link #datedtkn}
         */
        public String getDatedtkn()
        {
            return datedtkn;
        }
        
        /**
         * 状況日付編集可否を設定します。
         * 
         * @param datedtkn 設定する datedtkn
         */
        public void setDatedtkn(String datedtkn)
        {
            this.datedtkn = datedtkn;
        }
        
        /**
         * 出力対象にするを取得します。
         * 
         * @return {@link #outrutkn}
         */
        public String getOutrutkn()
        {
            return outrutkn;
        }
        
        /**
         * 出力対象にするを設定します。
         * 
         * @param outrutkn 設定する outrutkn
         */
        public void setOutrutkn(String outrutkn)
        {
            this.outrutkn = outrutkn;
        }
        
        /**
         * 承認者情報種別を取得します。
         * 
         * @return {@link #syoninsyType}
         */
        public SYOSNINSY_TYPE getSyoninsyType()
        {
            // Read by getSyoninsyStr to pick the message; a row whose type was never set shows the
            // no-approver text.
            return syoninsyType;
        }
        
        /**
         * 承認者情報種別を設定します。
         * 
         * @param syoninsyType 設定する syoninsyType
         */
        public void setSyoninsyType(SYOSNINSY_TYPE syoninsyType)
        {
            this.syoninsyType = syoninsyType;
        }
    }
}
