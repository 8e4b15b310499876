/*
 * Swing input screen that collects print conditions from several grouped sub-panels, turns them
 * into a ZuijSskpRequest and hands it to ZuijSskpAppService, then shows the resulting report in a
 * preview tab. Each sub-panel is created lazily by its getter and cached in a field, so every
 * getter returns the same instance, and the whole tree is built once when initialize adds the
 * tabbed pane. The break selection drives the sort choices: each change in the break combo
 * rebuilds the sort combo so that sort keys begin with the chosen break keys. Printing verifies
 * the conditions tab, asks for confirmation, maps every group into the request, derives a validity
 * base date and, on success, enables and selects the preview tab. Clear resets components,
 * messages, the preview tab and the calendar-year/fiscal-year field state.
 */
package com.belnonex.campus.system.kyuyo.zuij.sskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKDateInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SelectNenPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.zuij.sskp.app.ZuijSskpAppService;
import com.belnonex.campus.system.kyuyo.zuij.sskp.bean.ZuijSskpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 印刷条件入力用パネルです。
 * 
 */
public class ZuijSskpPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable, StateClearable {
    private static final long serialVersionUID = 4980115027843196370L;

    /**
     * Shared by all instances; printList logs the hand-off to the service and print logs failures
     * during report output.
     */
    private static final Logger logger = Logger.getLogger(ZuijSskpPanel.class);

    /**
     * Holds two tabs, conditions first and preview second; the preview tab stays disabled until a
     * print succeeds, and clear disables it again.
     */
    private CTabbedPane bodyTabbedPane;
    /**
     * Receives the output ID returned by the service and shows the report generated for it.
     */
    private PrintPreviewPanel printPreviewPanel;
    
    /**
     * Container for the whole conditions tab; verify checks every component inside it, and it also
     * holds the clear and print buttons.
     */
    private CPanel conditionPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /**
     * Titled middle group holding the identity code filter, the JyokinknPanel filter and the
     * hjknoflg check box.
     */
    private CPanel syosaiinfoPanel;
    private BreakPanel breakPanel;
    private SortPanel sortPanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;

    private CPanel outputinfoPanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    /**
     * Year-and-month date; when it is filled, it takes precedence over the year fields in deciding
     * the validity base date.
     */
    private JKDateInputPanel outputDatePanel;
    /**
     * Offers a calendar-year and a fiscal-year text field, with only one visible at a time; both
     * map to the request property outputNen.
     */
    private SelectNenPanel selectNendoPanel;
    private CCheckBox hjknoflgCheckBox;

    /** サービスクラスです。 */
    private ZuijSskpAppService zuijSskpAppService;
    
    /**
     * コンストラクタです。
     * 
     */
    public ZuijSskpPanel() {
        super();
        initialize();
    }
    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // Fixed absolute size; the tabbed pane below is placed one pixel in and two pixels
        // narrower so it fits inside.
        this.setBounds(new java.awt.Rectangle(0,0,952,573));
        // Adding the tabbed pane builds every sub-panel through the lazy getters, so the two calls
        // that follow work on finished components: selectOutputTextField aligns visibility and
        // required flags with the selected radio button, and createSortComboBoxList fills the sort
        // combo for the current break option.
        this.add(getBodyTabbedPane(), null);
        
        // ラジオボタンの初期選択
        selectOutputTextField();
        // ソートコンボボックスを生成
        createSortComboBoxList();
    }

    /**
     * bodyTabbedPane を返します。
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Created once; other code finds the tabs with indexOfComponent instead of relying on the
        // index each tab gets from the order it is added in.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1,0,950,573));
            bodyTabbedPane.addTab("印刷条件",
                    null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", 
                    null, getPrintPreviewPanel(), null);
            // Only the conditions tab is usable at start, because the preview has nothing to show
            // until print has run.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()),   true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * printPreviewPanel を返します。
     * 
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 条件入力パネルです。
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 基本情報入力パネルです。
     * 
     * @return KojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel(); 
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9,6,924,72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細情報入力パネルです。
     * 
     * @return CPanel
     * 
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            // The title comes from a message key; the three filters added below stack at y 15, 42
            // and 69 inside this group.
            syosaiinfoPanel.setTitleLetterMessage("zuijsskp.title.detailinfo");
            syosaiinfoPanel.setBounds(new java.awt.Rectangle(319,80,304,297));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getHjknoflgCheckBox(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * ブレークパネルです。
     * 
     * @return BreakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // Left half of the row at y 379 with height 51; the sort panel takes the right half at
            // the same width of 459.
            breakPanel.setBounds(new java.awt.Rectangle(9,379,459,51));

            // Each key pairs a property path with a display label. The four options added below
            // are growing prefixes of setticd, syzkcd1, syzkcd2 and syzkcd3, so option index n
            // breaks on the first n+1 keys.
            BreakKeyItem breakKeyItemSettiCd = new BreakKeyItem("jagmtr.ksetticd", 
                    MessageManager.getMessage("zuijsskp.sort.setticd"));
            BreakKeyItem breakKeyItemSyozkcd1 =new BreakKeyItem("jagmtr.ksyzkcd1",
                    MessageManager.getMessage("zuijsskp.sort.syozok1")); 
            BreakKeyItem breakKeyItemSyozkcd2 =new BreakKeyItem("jagmtr.ksyzkcd2",
                    MessageManager.getMessage("zuijsskp.sort.syozok2")); 
            BreakKeyItem breakKeyItemSyozkcd3 =new BreakKeyItem("jagmtr.ksyzkcd3",
                    MessageManager.getMessage("zuijsskp.sort.syozok3")); 
		    //	固定コンボボックス内容配列を生成
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItemSettiCd});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItemSettiCd,
                                                            breakKeyItemSyozkcd1});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItemSettiCd,
                                                            breakKeyItemSyozkcd1, 
                                                            breakKeyItemSyozkcd2});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItemSettiCd,  
                                                            breakKeyItemSyozkcd1,
                                                            breakKeyItemSyozkcd2, 
                                                            breakKeyItemSyozkcd3});
            
            // ブレークコンボボックスにリスナーを追加
            breakPanel.getBreakComboBox().addActionListener(new java.awt.event.ActionListener() { 
                // Every change of break option rebuilds the sort choices, so the offered sort
                // orders always begin with the currently selected break keys.
                public void actionPerformed(java.awt.event.ActionEvent e) {    
                    // ソートコンボボックスを生成
                    createSortComboBoxList();
                }
            });
        }
        return breakPanel;
    }

    /**
     * ソートパネルに表示するソート用のコンボボックスを作成します。
     * 
     */
    protected void createSortComboBoxList() {
        
        // コンボボックスをクリア
        getSortPanel().getSortComboBox().removeAllItems();
        
        // The combo was emptied just above, so each rebuild starts from an empty list and holds
        // only the two options added in the branch below.
        SortItem sortItemSettiCd = new SortItem("jagmtr.ksetticd",
                MessageManager.getMessage("zuijsskp.sort.setticd"));
        SortItem sortItemKysykNo = new SortItem("jagmtr.kysykNo", 
                MessageManager.getMessage("zuijsskp.sort.kysykno")); 
        SortItem sortItemMibunCd = new SortItem("jagmtr.mibunCd", 
                MessageManager.getMessage("zuijsskp.sort.mibuncd")); 
        SortItem sortItemSyozkcd1 = new SortItem("jagmtr.ksyzkcd1", 
                MessageManager.getMessage("zuijsskp.sort.syozkcd1")); 
        SortItem sortItemSyozkcd2 = new SortItem("jagmtr.ksyzkcd2",
                MessageManager.getMessage("zuijsskp.sort.syozkcd2")); 
        SortItem sortItemSyozkcd3 = new SortItem("jagmtr.ksyzkcd3",
                MessageManager.getMessage("zuijsskp.sort.syozkcd3")); 
		// Each branch offers two sort orders: the break keys followed by kysykNo, and the same
		// keys with mibunCd inserted before kysykNo. Example: break option 1 (setticd, syzkcd1)
		// gives setticd, syzkcd1, kysykNo and setticd, syzkcd1, mibunCd, kysykNo. Any index other
		// than 0, 1 or 2, including -1 when nothing is selected, falls through to the full
		// four-key set.
		if (getBreakPanel().getBreakComboBox().getSelectedIndex() == 0) {
			getSortPanel().addSortItems(new SortItem[] { sortItemSettiCd, 
                                                         sortItemKysykNo});
			getSortPanel().addSortItems(new SortItem[] { sortItemSettiCd, 
                                                         sortItemMibunCd, 
                                                         sortItemKysykNo});
		} else if (getBreakPanel().getBreakComboBox().getSelectedIndex() == 1) {
			getSortPanel().addSortItems(new SortItem[] { sortItemSettiCd, 
                                                         sortItemSyozkcd1, 
                                                         sortItemKysykNo});
			getSortPanel().addSortItems(new SortItem[] { sortItemSettiCd, 
                                                         sortItemSyozkcd1, 
                                                         sortItemMibunCd, 
                                                         sortItemKysykNo});
		} else if (getBreakPanel().getBreakComboBox().getSelectedIndex() == 2) {
            getSortPanel().addSortItems(new SortItem[] { sortItemSettiCd, 
                                                         sortItemSyozkcd1, 
                                                         sortItemSyozkcd2, 
                                                         sortItemKysykNo});
			getSortPanel().addSortItems(new SortItem[] { sortItemSettiCd, 
                                                         sortItemSyozkcd1, 
                                                         sortItemSyozkcd2, 
                                                         sortItemMibunCd,
                                                         sortItemKysykNo});
		} else {
			getSortPanel().addSortItems(new SortItem[] { sortItemSettiCd, 
                                                         sortItemSyozkcd1, 
                                                         sortItemSyozkcd2, 
                                                         sortItemSyozkcd3, 
                                                         sortItemKysykNo});
			getSortPanel().addSortItems(new SortItem[] { sortItemSettiCd, 
                                                         sortItemSyozkcd1, 
                                                         sortItemSyozkcd2,
                                                         sortItemSyozkcd3, 
                                                         sortItemMibunCd, 
                                                         sortItemKysykNo});
		}

    }

    /**
     * ソートパネルです。
     * 
     * @return SortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // Right half of the break/sort row, level with the break panel.
            sortPanel.setBounds(new java.awt.Rectangle(474,379,459,51));
        }
        return sortPanel;
    }

    /**
     * 印刷パネルです。
     * 
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new java.awt.Rectangle(9,432,924,51));
        }
        return printPanel;
    }

    /**
     * クリアボタン
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("zuijsskp.button.clear");
            clearButton.setBounds(new java.awt.Rectangle(699,513,75,24));
            // Not focusable, so clicking it does not pull keyboard focus away from the input field
            // in use.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the same reset as the StateClearable contract, which includes disabling
                    // the preview tab.
                    clear();
                }                    
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン
     * 
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("zuijsskp.button.print");
            printButton.setBounds(new java.awt.Rectangle(783,513,150,24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //検証を実行
                    if (verify(getMessageViewer())) {
                        // Reached only when every check inside the conditions tab has passed;
                        // print still asks for confirmation before doing anything.
                        print();
                    } else {
                        // Opens the error dialog over this panel instead of printing; verify has
                        // already put its messages into the viewer.
                        SwingUtil.showErrorInfoDialog(ZuijSskpPanel.this);
                    }
                }                    
            });
        }
        return printButton;
    }

    /**
     * 出力情報入力パネルです。
     * 
     * @return CPanel
     * 
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setTitleLetterMessage("zuijsskp.title.outputinfo");
            // Right-hand group of the row at y 80; the three groups sit at x 9, 319 and 629, each
            // 304 by 297.
            outputinfoPanel.setBounds(new java.awt.Rectangle(629,80,304,297));
            // The date panel sits above the year selector, at y 15 and y 42.
            outputinfoPanel.add(getOutputDatePanel(), null);
            outputinfoPanel.add(getSelectNendoPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * syozkInfoPanel
     * @return CPanel 処理対象所属情報入力パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("zuijsskp.title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9,80,304,297));
        }
        return syozkInfoPanel;
    }

    /**
     * syozkPanel
     * @return SyozkPanel 所属情報入力パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if(syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6,15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared right after configuration so the panel starts from its reset state with the
            // settings above already applied.
            syozkPanel.clear();
        }
        return syozkPanel;
    }
    
    /**
     * 身分コードパネルです。
     * 
     * @return MibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setSize(new Dimension(267,21));
            mibunCdPanel.setLocation(6, 15);
            // The combo inside is narrowed to 180 of the panel's 267 pixel width.
            mibunCdPanel.getMibunCdComboBox().setSize(new Dimension(180,21));
        }
        return mibunCdPanel;
    }    

    /**
     * 給与算定区分パネルです。
     * 
     * @return JyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }    

    /**
     * 出力基準日パネルです。
     * 
     * @return JKDateInputPanel
     */
    protected JKDateInputPanel getOutputDatePanel() {
        if (outputDatePanel == null) {
            // The label text is resolved here and passed to the constructor, unlike the other
            // groups, which take message keys.
            outputDatePanel = new JKDateInputPanel(MessageManager.getMessage("zuijsskp.ilabel.outputdate"));
            outputDatePanel.setBounds(new Rectangle(6, 15, 230, 21));
            outputDatePanel.getDateTextField().setWideWidth(true);
            // Only year and month are shown; mappingToRequest turns this date into an end day with
            // DateUtil.getEndDay.
            outputDatePanel.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
            // Maps to the request property outputDate, which mappingToRequest checks first.
            outputDatePanel.setMappingPropertyName("outputDate");
        }
        return outputDatePanel;
    }    

    /**
     * 出力基準テキストフィールドを選択します。
     * 
     */
    public void selectOutputTextField() {
        // Each toggle copies the year value from the field being hidden into the field being
        // shown, so a typed year survives the switch. The hidden field has its required flag and
        // its check turned off, so verify judges only the field the user can see.
        if (getSelectNendoPanel().isSelectedNendo()) {
            getSelectNendoPanel().getOutputNenTextField().getNenTextFieldVerificationDocument().setCheckRequired(false);           // 西暦の検証を解除
            getSelectNendoPanel().getOutputNendoTextField().getNendoTextFieldVerificationDocument().setCheckRequired(true);         // 年度の検証を有効
            getSelectNendoPanel().getOutputNendoTextField().setVisible(true);                   // 年度テキストフィールドを表示
            getSelectNendoPanel().getOutputNenTextField().setVisible(false);                    // 西暦テキストフィールドを非表示
            // Example: switching to fiscal-year mode with 2024 in the calendar-year field puts
            // 2024 into the fiscal-year field.
            getSelectNendoPanel().getOutputNendoTextField().setNendo(getSelectNendoPanel().getOutputNenTextField().getNen()); // 年度に入力した西暦を設定
            getSelectNendoPanel().getOutputNendoTextField().setInputRequired(true);             // 年度テキストフィールドは「入力必須」とする
            getSelectNendoPanel().getOutputNenTextField().setInputRequired(false);              // 西暦テキストフィールドは「入力必須」としない
        } else {
            getSelectNendoPanel().getOutputNenTextField().getNenTextFieldVerificationDocument().setCheckRequired(true);            // 西暦の検証を有効
            getSelectNendoPanel().getOutputNendoTextField().getNendoTextFieldVerificationDocument().setCheckRequired(false);       // 年度の検証を解除
            getSelectNendoPanel().getOutputNenTextField().setVisible(true);                     // 西暦テキストフィールドを表示
            getSelectNendoPanel().getOutputNendoTextField().setVisible(false);                  // 年度テキストフィールドを非表示
            getSelectNendoPanel().getOutputNenTextField().setNen(getSelectNendoPanel().getOutputNendoTextField().getNendo());   // 西暦に入力した年度を設定
            getSelectNendoPanel().getOutputNenTextField().setInputRequired(true);               // 西暦テキストフィールドは「入力必須」とする
            getSelectNendoPanel().getOutputNendoTextField().setInputRequired(false);            // 年度テキストフィールドは「入力必須」としない
        }
    }
        
    /**
     * 出力準拠パネルです。
     * 
     * @return SelectNenPanel
     */
    protected SelectNenPanel getSelectNendoPanel() {
        if (selectNendoPanel == null) {
            selectNendoPanel = new SelectNenPanel();
            selectNendoPanel.setBounds(new Rectangle(6, 42, 284, 23));
            // Both text fields map to the same property outputNen, so the request receives one
            // year value in either mode; mappingToRequest then uses getNendoflg to decide how to
            // turn it into a date.
            selectNendoPanel.getOutputNenTextField().setMappingPropertyName("outputNen");
            selectNendoPanel.getOutputNendoTextField().setMappingPropertyName("outputNen");
            // Matches the default calendar-year mode before selectOutputTextField first sets both
            // flags from the radio buttons.
            selectNendoPanel.getOutputNenTextField().getNenTextFieldVerificationDocument().setCheckRequired(true);
            selectNendoPanel.getOutputtaisyLabel().setMessage("zuijsskp.ilabel.syukeinen");
            // ラジオボタン選択イベントを追加
            selectNendoPanel.getNenRadioButton().addActionListener(new ActionListener() {
                // Both radio buttons run the same switch, and selectOutputTextField reads the
                // current selection itself rather than using which button fired.
                public void actionPerformed(ActionEvent e) {
                    selectOutputTextField();
                }
            });
            // ラジオボタン選択イベントを追加
            selectNendoPanel.getNendoRadioButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectOutputTextField();
                }
            });
            
        }
        return selectNendoPanel;
    }
    
    /**
     *
     * <pre>
     *  画面入力値の検証を行う。
     * </pre>
     * 
     * @param messageViewer メッセージ表示用
     * @return 検証結果
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        
        // 入力チェック実行
        boolean result = true;
        // メッセージクリア
        messageViewer.clear();
        // 画面各項目チェック
        result = SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        
        // The starting value true is always overwritten by verifyStates; the viewer is cleared
        // beforehand so it holds only the messages from this run.
        return result;
    }

    /**
     * 印刷実行します。
     * 
     */
    protected void print() {
        
        // 印刷確認メッセージを表示
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("zuijsskp.msg.printD"),
                MessageManager.getMessage("zuijsskp.title.printD"), JOptionPane.YES_NO_OPTION);
        
        // 「はい」選択時
        if (result == JOptionPane.YES_OPTION) {
            // Runs only on YES; choosing NO or closing the dialog does nothing.
            try {
                // The old preview is cleared before the service call, so if printList fails the
                // preview is left empty and its tab keeps the enabled state it had before.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(this.printList());

                // The tab is enabled and selected only after startPreview returns, so a failed
                // print never switches tabs.
                getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // Any failure from mapping, the service or the preview ends here and is only
                // logged; no dialog is shown from this method.
                logger.error(ex, "帳票出力中にエラーが発生しました。", new Object[0]);
            }
        } 
    }

    /**
     * 帳票出力します。
     * 
     * @return Long 出力ID
     * @throws Exception 
     * 
     */
    protected Long printList() throws Exception {

        // The request is built from a fresh ZuijSskpRequest, and the Long the service returns is
        // the output ID that print passes to startPreview.
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // リクエスト生成
        ZuijSskpRequest request = mappingToRequest(new ZuijSskpRequest());
        
        // 実行
        return getZuijSskpAppService().print(request);
    }
    
    
    /**
     * 画面コンポーネントのマッピングを行い、リクエストを生成します。
     * 
     * @param request 業務要求情報(DTO)
     * @return 業務要求情報(DTO)
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException{
        // 基本情報
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKojinFindConditionBasePanel() });
        // 処理対象所属
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getSyozkInfoPanel() });
        // 詳細情報
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getSyosaiinfoPanel() });
        // 出力情報
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getOutputinfoPanel() });
        // ブレークパネル
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getBreakPanel() });
        // ソートパネル
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getSortPanel() });
        // 印刷パネル
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getPrintPanel() });

        // 有効基準日
        Date yukouKijyundy = null;
        // The casts require request to be a ZuijSskpRequest, and any other T makes them throw
        // ClassCastException. The validity base date is chosen in priority order: an entered
        // output date first, then fiscal-year mode, then calendar-year mode.
        if(((ZuijSskpRequest)request).getOutputDate() != null) {
            yukouKijyundy = DateUtil.getEndDay(((ZuijSskpRequest)request).getOutputDate());
        } else if(((ZuijSskpRequest)request).getNendoflg()) {
            yukouKijyundy = DateUtil.getEndDate(((ZuijSskpRequest)request).getOutputNen());
        } else {
            // Calendar-year mode example: for outputNen 2023, getEndDateWithNen builds year 2023,
            // month 12 and that month's last day, giving 31 December 2023.
            yukouKijyundy = getEndDateWithNen(((ZuijSskpRequest)request).getOutputNen());
        }
        ((ZuijSskpRequest)request).setFromName("JAgmtr");
        ((ZuijSskpRequest)request).setFromAliasName("jagmtr");

        ((ZuijSskpRequest)request).setYukoKijundy(yukouKijyundy);

        // 在職区分
        Map<String, String>useZaisykkn = new HashMap<String, String>();
        // All three in-service categories (yes, wait, no) are put in as keys, each with an empty
        // string value, so the request covers every in-service state.
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_WAIT.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_NO.getValue(), "");
        ((ZuijSskpRequest)request).setUseZaisykkn(useZaisykkn);

        // Returns the same object that was passed in, now filled.
        return request;
    }
    
    /**
     * Resets in a fixed order: component states, messages, the preview tab, the superclass menu
     * state, and finally the year fields. The year fields come after the component reset so their
     * visibility and required flags follow the radio button state the reset left behind.
     */
    @Override
    public void clear() {
        // 全コンポーネントをクリア
        SwingUtil.clearState(getComponents());
        
        getMessageViewer().clear();
        
        // プレビューパネルを無効化
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);

        // 業務メニュー画面の状態をリセット
        reconfigureSyrdyMenu();
        // ラジオボタンの初期化
        selectOutputTextField();
    }
    
    /**
     * 退職外チェックボックスです。
     * 
     * @return CCheckBox
     */
    protected CCheckBox getHjknoflgCheckBox() {
        if (hjknoflgCheckBox == null) {
            hjknoflgCheckBox = new CCheckBox();
            hjknoflgCheckBox.setBounds(new Rectangle(6, 69, 230, 21));
            hjknoflgCheckBox.setMessage("gtjigthu.checkbox.hjknoflg");
            hjknoflgCheckBox.setMappingPropertyName("hjknoflg");
            // When checked, hjknoflg maps to the TAISYOU_YES value; when unchecked, it maps to
            // null rather than to a separate "no" value.
            hjknoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            hjknoflgCheckBox.setUncheckedValue(null);
        }
        return hjknoflgCheckBox;
    }
    
    /**
     * 対象年の最終日を取得します。
     * 
     * @param nen int 年
     * @return 対象年の12月末日
     */
    protected Date getEndDateWithNen(final int nen) {
        // Month 12 is passed as a 1-based number, as the javadoc's December shows, and
        // getMonthEndDay supplies the day; for nen 2024 the result is 31 December 2024.
        return DateUtil.getDate(nen, 12, DateUtil.getMonthEndDay(nen, 12));
    }
    
    /**
     * 給与システム用サービスクラスを取得します。
     * 
     * @return ZuijSskpAppService
     */
    protected ZuijSskpAppService getZuijSskpAppService() {
        // Looked up from the registry on first use and cached, so later calls reuse the same
        // service object.
        if (zuijSskpAppService == null) {
            zuijSskpAppService = (ZuijSskpAppService)ApplicationServiceRegistry.getServiceObject(ZuijSskpAppService.class);
        }
        return zuijSskpAppService;
    }
    
}
