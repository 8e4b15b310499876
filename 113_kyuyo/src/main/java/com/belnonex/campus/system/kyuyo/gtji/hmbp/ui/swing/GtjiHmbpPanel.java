/*
 * Builds a two-tab Swing screen that gathers search, affiliation, detail and output conditions for
 * a per-expense-item aggregate report, sends them to GtjiHmbpAppService and shows the result as a
 * print preview. Sub-panels are created lazily by their getters, and each one that feeds the
 * request registers itself in requestMapperList on first creation. mappingToRequest walks that
 * list and then adds the date, the output type and the chosen item list. The item list in
 * jhimokList is filled by the selection dialog and emptied by clear. The sort and break choices
 * are rebuilt whenever the aggregation unit or the per-category/total radio changes.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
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
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.MeisaitaniOutputSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.MibunbetsuOutputSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShiharaijikiSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.app.GtjiHmbpAppService;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * UI コンポーネント [ GtjiHmbpPanel ]
 * 
 */
public class GtjiHmbpPanel extends SyrdyMenuPanel implements
        MessageViewerSettable {

    private static final long serialVersionUID = 929578605228441408L;
    
    /**
     * Used only by print to record an exception thrown while building the preview; the user gets
     * no dialog for that failure.
     */
    private static final Logger logger = Logger.getLogger(GtjiHmbpPanel.class);

    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private PrintPreviewPanel outputResultPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel syosaiinfoPanel;
    private CPanel outputinfoPanel;
    private PrintPanel printPanel;
    private BreakPanel breakPanel;
    private SortPanel sortPanel;

    private CButton clearButton;
    private CButton printButton;
    private CItemLabel himokucdLabel;
    private CButton himokuselectButton;
    private CScrollPane himokucdScrollPane;
    private JList himokucdList;
    private CItemLabel syoritdyLabel;
    private JsyrdyComboBox syoritdyComboBox;
    private ShiharaijikiSelectPanel shiharaijikiSelectPanel;
    private MibunbetsuOutputSelectPanel mibunbetsuOutputSelectPanel;
    private MeisaitaniOutputSelectPanel meisaitaniOutputSelectPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    /**
     * Collects every sub-panel that copies its own input into the request; a getter adds its panel
     * here once, when that panel is first created.
     */
    private RequestMapperList requestMapperList = new RequestMapperList();
    private GtjiHmbpSyukeitaniPanel gtjiHmbpSyukeitaniPanel;
    /**
     * Holds the items chosen in the selection dialog; verify rejects the screen while it is empty,
     * and mappingToRequest passes it on as himokuList.
     */
    private List<JHimok> jhimokList;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;

    /**
     * コンストラクタ
     */
    public GtjiHmbpPanel() {
        // The whole component tree is built inside initialize, so a subclass that overrides a
        // getter is already called during construction.
        initialize();
    }

    /**
     * 画面を初期化する。
     */
    protected void initialize() {
        // Adding the tabbed pane builds every child panel through the getters, including the
        // output panel whose construction fills the initial sort and break lists.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
        
        // Assigned after the tree is built; nothing during construction reads the list, and verify
        // and displayDialog both need it to be non-null.
        jhimokList = new ArrayList<JHimok>();
        
        // 処理年度コンボボックスを生成する。
        setSyoritdyComboBoxItem();
    }
    
    /**
     * RequestMapperのリストを取得する。
     * 
     * @return RequestMapperのリスト
     */
    protected RequestMapperList getRequestMapperList() {
        // The same instance is returned each time, so panels added later (such as a rebuilt break
        // panel) are seen by mappingToRequest.
        return requestMapperList;
    }
    
    /**
     * RequestMapperをリストに追加する。
     * 
     * @param mapper 追加するRequestMapper
     */
    protected void addRequestMapperList(RequestMapper mapper) {
        requestMapperList.add(mapper);
    }

    /**
     * 選択された費目のリストを取得する。
     *
     * @return 費目リスト
     */
    protected List<JHimok> getJhimokList() {
        return jhimokList;
    }

    /**
     * 選択された費目のリストを設定する。
     *
     * @param jhimokList 費目リスト
     */
    protected void setJhimokList(List<JHimok> jhimokList) {
        // Replaces the reference outright, so the list shown in himokucdList is not refreshed;
        // displayJHimok does both.
        this.jhimokList = jhimokList;
    }
    
    /**
     * ボディのタブ機構を取得する。
     *
     * @return タブ機構
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The result tab starts disabled and is enabled only after print has started a preview;
        // clear disables it again.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("gtjihmbp.tabbedPane.findCondition", null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab("gtjihmbp.tabbedPane.findResult", null,
                    getOutputResultPanel(), null);
            // Tab indices are looked up by component rather than hard-coded, so reordering the
            // addTab calls does not break the enable flags.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane
                    .indexOfComponent(getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane
                    .indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件設定用パネルを取得する。
     *
     * @return 条件設定用パネル
     */
    protected CPanel getConditionPanel() {
        // The order of these adds matters to initializeBreakPanel, which only swaps the break
        // panel once more than three children are present.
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
     * 所属情報パネルを取得する。
     *
     * @return 所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        // Groups the affiliation selector under a titled border in the left column of the
        // condition area.
        if (syozkInfoPanel == null) {
        	syozkInfoPanel = new CPanel();
        	syozkInfoPanel.setTitleLetterMessage("title.syozk");
        	syozkInfoPanel.add(getSyozkPanel(), null);
        	syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 280));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属用パネルを取得する。
     *
     * @return 所属用パネル
     */
    protected SyozkPanel getSyozkPanel() {
        // The affiliation panel is set to the KYOSY display type and given the system era type
        // before clear, so the cleared state uses those settings.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
            // Registered as a mapper, so the selected affiliation reaches the request without any
            // extra code in this class.
            addRequestMapperList(syozkPanel);
        }
        return syozkPanel;
    }


    /**
     * 結果表示パネルを取得する。
     *
     * @return 結果表示パネル
     */
    protected PrintPreviewPanel getOutputResultPanel() {
        // The preview panel is shared across prints; print clears it before each new preview.
        if (outputResultPanel == null) {
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * 個人情報検索パネルを取得する。
     *
     * @return 個人情報検索パネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        // The personal-search panel spans the full width at the top and both maps into the request
        // and takes part in verify.
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
            addRequestMapperList(kojinFindConditionBasePanel);
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細情報パネルを取得する。
     *
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiinfoPanel() {
        // The item-code label is created here rather than through a getter, so it exists only once
        // this panel has been built.
        if (syosaiinfoPanel == null) {
            himokucdLabel = new CItemLabel();
            himokucdLabel.setBounds(new Rectangle(6, 69, 81, 21));
            himokucdLabel.setMessage("gtjihmbp.ilabel.himokucd");

            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 280));
            syosaiinfoPanel.setTitleLetterMessage("gtjihmbp.title.detailinfo");
            // Member-type code, full-time class, the item-code label, the select button and the
            // item list are stacked in the middle column.
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(himokucdLabel, null);
            syosaiinfoPanel.add(getHimokuselectButton(), null);
            syosaiinfoPanel.add(getHimokucdScrollPane(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 出力情報パネルを取得する。
     *
     * @return 出力情報パネル
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            // The label must exist before getSyoritdyComboBox runs, because the combo box takes
            // its name from this label's text.
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syoritdyLabel.setMessage("gtjikskp.ilabel.syoritdy");

            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 280));
            outputinfoPanel.setTitleLetterMessage("gtjihmbp.title.outputinfo");
            outputinfoPanel.add(syoritdyLabel, null);
            // The add order matters: getGtjiHmbpSyukeitaniPanel is created before
            // getMibunbetsuOutputSelectPanel, whose setup reads the aggregation unit to build the
            // first sort and break lists.
            outputinfoPanel.add(getSyoritdyComboBox(), null);
            outputinfoPanel.add(getShiharaijikiSelectPanel(), null);
            outputinfoPanel.add(getMeisaitaniOutputSelectPanel(), null);
            outputinfoPanel.add(getGtjiHmbpSyukeitaniPanel(), null);
            outputinfoPanel.add(getMibunbetsuOutputSelectPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 処理年度コンボボックスを取得する。
     *
     * @return 処理年度コンボボックス
     */
    protected JsyrdyComboBox getSyoritdyComboBox() {
        // The combo box is not placed in requestMapperList; printGtjiHmbpList copies its selection
        // into the request explicitly.
        if (syoritdyComboBox == null) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            syoritdyComboBox.setInputRequired(true);
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            // The label text is used as the component name, likely so that required-input messages
            // can name the field.
            syoritdyComboBox.setName(syoritdyLabel.getText());
        }
        return syoritdyComboBox;
    }
    
    /**
     * 処理年度コンボボックスの表示項目セットします
     *
     * 
     */
    protected void setSyoritdyComboBoxItem() {
        // Fills the processing-year combo box from the year chosen in the menu; it is called at
        // start-up and again from clear.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        
        // Emptied first, so a missing or unparsable menu year leaves the combo box with no items
        // and verify's required check then fails.
        getSyoritdyComboBox().removeAllItems();
        
        if (null == jsyrdy) {
            return;
        }

        // 選択中の処理年とその前年を取得条件とする。
        JSyrdyRequest request = new JSyrdyRequest();
        try {
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            Integer syorinen = Integer.parseInt(syorinenStr);
            // Asks for the menu year and the year before it; for example, a menu year of "10"
            // gives the request years "9" and "10".
            request.setSyorinens(new String[]{
            String.valueOf(syorinen.intValue() - 1),
                    syorinenStr});
        } catch (NumberFormatException e) {
            // A non-numeric year ends the method with the combo box already emptied, and no error
            // is shown.
            return;
        }
        
        // After loading, the menu's year is preselected so the user starts from the current
        // processing year.
        getSyoritdyComboBox().setFindJSyrdy(request);
        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
    }

    /**
     * 集計単位指定パネルを取得する。
     *
     * @return 集計単位指定パネル
     */
    protected GtjiHmbpSyukeitaniPanel getGtjiHmbpSyukeitaniPanel() {
        // The aggregation-unit panel maps into the request, and its three controls each rebuild
        // the break and sort lists.
        if (gtjiHmbpSyukeitaniPanel == null) {
            gtjiHmbpSyukeitaniPanel = new GtjiHmbpSyukeitaniPanel();
            gtjiHmbpSyukeitaniPanel.setLocation(6, 96);
            gtjiHmbpSyukeitaniPanel.setSize(new Dimension(278, 59));
            addRequestMapperList(gtjiHmbpSyukeitaniPanel);
            
            // アクションリスナーの設定
            gtjiHmbpSyukeitaniPanel.addHimokuRadioActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeBreakList();
                    changeSortList();
                }
            });
            
            gtjiHmbpSyukeitaniPanel.addSyozkRadioActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeBreakList();
                    changeSortList();
                }
            });
            
            gtjiHmbpSyukeitaniPanel.addSyozkknComboBoxListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeBreakList();
                    changeSortList();
                }
            });
        }
        return gtjiHmbpSyukeitaniPanel;
    }

    /**
     * 印刷パネルを取得する。
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        // Print settings panel along the bottom; it is registered so its output options travel in
        // the request.
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 415, 924, 51));
            addRequestMapperList(printPanel);
        }
        return printPanel;
    }

    /**
     * ブレイク設定パネルを取得する。
     *
     * @return ブレイク設定パネル
     */
    protected BreakPanel getBreakPanel() {
        // This instance can be discarded and replaced by initializeBreakPanel; callers should
        // always go through getBreakPanel rather than keep a reference to it.
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 362, 459, 51));
            addRequestMapperList(breakPanel);
        }
        return breakPanel;
    }

    /**
     * ソート設定パネルを取得する。
     *
     * @return ソート設定パネル
     */
    protected SortPanel getSortPanel() {
        // The sort panel is built once; its combo box is emptied and refilled by the createSort
        // methods rather than being replaced.
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 362, 459, 51));
            addRequestMapperList(sortPanel);
        }
        return sortPanel;
    }

    /**
     * 「クリア」ボタンを取得する。
     *
     * @return 「クリア」ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Button captions come from MessageManager keys, so the text changes with the message
            // resources and not with code.
            clearButton.setText(MessageManager.getMessage(
                    "gtjihmbp.button.clear", new Object[0]));
            // Not focusable, so pressing the button does not take focus away from the input field
            // being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 「印刷開始」ボタンを取得する。
     *
     * @return 「印刷開始」ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            // Marked as a print-type button; its action runs print, which checks the input and
            // asks for confirmation first.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setText(MessageManager.getMessage(
                    "gtjihmbp.button.print", new Object[0]));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * 「選択」ボタンを取得する。
     *
     * @return 「選択」ボタン
     */
    protected CButton getHimokuselectButton() {
        if (himokuselectButton == null) {
            himokuselectButton = new CButton();
            himokuselectButton.setText(MessageManager.getMessage(
                    "gtjihmbp.button.select", new Object[0]));
            himokuselectButton.setBounds(new Rectangle(6, 96, 81, 24));
            // Opens the modal item-selection dialog; the list is updated only if the user
            // confirms.
            himokuselectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayDialog();
                }
            });
        }
        return himokuselectButton;
    }

    /**
     * 項目コードスクロールペインを取得する。
     *
     * @return 項目コードスクロールペイン
     */
    protected CScrollPane getHimokucdScrollPane() {
        if (himokucdScrollPane == null) {
            himokucdScrollPane = new CScrollPane();
            himokucdScrollPane.setBounds(new Rectangle(93, 69, 192, 205));
            himokucdScrollPane.setPreferredSize(new Dimension(192, 178));
            himokucdScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            himokucdScrollPane
                    .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The item list is the viewport, so long item lists scroll inside the fixed
            // 192-pixel-wide area.
            himokucdScrollPane.setViewportView(getHimokucdList());
        }
        return himokucdScrollPane;
    }

    /**
     * 項目コードリストを取得する。
     *
     * @return 項目コードリスト
     */
    protected JList getHimokucdList() {
        if (himokucdList == null) {
            // A DefaultListModel is required because displayJHimok and clearHimokucdList cast the
            // model to that type.
            DefaultListModel model = new DefaultListModel();
            himokucdList = new JList(model);
            // Hidden until at least one item has been chosen, and hidden again by
            // clearHimokucdList.
            himokucdList.setVisible(false);
        }
        return himokucdList;
    }

    /**
     * 支払時期選択パネルを取得する。
     *
     * @return 支払時期選択パネル
     */
    protected ShiharaijikiSelectPanel getShiharaijikiSelectPanel() {
        if (shiharaijikiSelectPanel == null) {
            shiharaijikiSelectPanel = new ShiharaijikiSelectPanel();
            shiharaijikiSelectPanel.setSize(new Dimension(268, 21));
            shiharaijikiSelectPanel.setLocation(new Point(6, 42));
            addRequestMapperList(shiharaijikiSelectPanel);
        }
        return shiharaijikiSelectPanel;
    }

    /**
     * 身分別出力選択パネルを取得する。
     *
     * @return 身分別出力選択パネル
     */
    protected MibunbetsuOutputSelectPanel getMibunbetsuOutputSelectPanel() {
        // This panel is not added to requestMapperList; mappingToRequest reads its state and sets
        // outputType itself.
        if (mibunbetsuOutputSelectPanel == null) {
            mibunbetsuOutputSelectPanel = new MibunbetsuOutputSelectPanel();
            mibunbetsuOutputSelectPanel.setBounds(new Rectangle(6, 155, 268, 21));
            // ActionListenerの設定
            mibunbetsuOutputSelectPanel.addMibunbetsuRadioActionListener(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // 身分別出力用のソート、ブレイクを生成する。
                            createSortMibunbetsuComboBoxList();
                            createBreakMibunbetsuComboBoxList();
                            // 身分コードコンボボックスを編集可能設定にする。
                            enabledMibunCdComboBoxList(true);
                        }
                    });
            // Choosing total output gives the one-key sort and the noBreak break, and clears and
            // disables the member-type code field because totals are not split by it.
            mibunbetsuOutputSelectPanel.addGokeiRadioActionListener(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // 総括出力用のソート、ブレイクを生成する。
                            createSortGokeiComboBoxList();
                            createBreakGokeiComboBoxList();
                            // 身分コードコンボボックスを編集不可設定にする。
                            enabledMibunCdComboBoxList(false);
                        }
                    });
            
            // 初回表示
            createSortMibunbetsuComboBoxList();
            createBreakMibunbetsuComboBoxList();
        }
        return mibunbetsuOutputSelectPanel;
    }

    /**
     * 明細単位出力選択パネルを取得する。
     *
     * @return 明細単位出力選択パネル
     */
    protected MeisaitaniOutputSelectPanel getMeisaitaniOutputSelectPanel() {
        // Detail-unit choice, mapped into the request by its own RequestMapper implementation.
        if (meisaitaniOutputSelectPanel == null) {
            meisaitaniOutputSelectPanel = new MeisaitaniOutputSelectPanel();
            meisaitaniOutputSelectPanel.setBounds(new Rectangle(6, 69, 268, 21));
            addRequestMapperList(meisaitaniOutputSelectPanel);
        }
        return meisaitaniOutputSelectPanel;
    }

    /**
     * 身分コード指定panelを取得する。
     *
     * @return 身分コード指定パネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        // The inner combo box is narrowed to 192 pixels after the panel is sized, so it lines up
        // with the item list below it.
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setSize(new Dimension(280, 21));
            mibunCdPanel.setLocation(new Point(6, 15));
            mibunCdPanel.getMibunCdComboBox().setSize(new Dimension(192, 21));
            addRequestMapperList(mibunCdPanel);
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分指定パネルを取得する。
     *
     * @return 常勤区分指定パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        // Full-time class selector, also mapped into the request through requestMapperList.
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
            addRequestMapperList(jyokinknPanel);
        }
        return jyokinknPanel;
    }

    /**
     * 費目別集計表のアプリケーションサービスを取得する。<br>
     * 
     * @return アプリケーションサービス
     */
    public GtjiHmbpAppService getGtjiHmbpAppService() {
        // Looked up from the registry on every call instead of being cached in a field.
        return (GtjiHmbpAppService) ApplicationServiceRegistry
                .getServiceObject(GtjiHmbpAppService.class);
    }

    /**
     * ダイアログを表示する。
     *
     */
    protected void displayDialog() {
        // Stays null when no processing year is selected, and the dialog is then given a null
        // reference date.
        Date kijunDy = null;
        
        // Both checks are needed: an index of -1 means no selection, and the selected entry object
        // can still be null.
        if (0 <= getSyoritdyComboBox().getSelectedIndex()
                && null != getSyoritdyComboBox().getSelectedJSyrdy()) {
            kijunDy = getSyoritdyComboBox().getSelectedJSyrdy().getKijunDy();
        }
        
        // 親フレームを取得する。
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GtjiHmbpHimokuSelectDialog gtjiKjhuHendoDialog = null;

        // The dialog is owned by the enclosing frame when there is one, so it stays above the
        // frame; otherwise it has no owner.
        if (parentFrame != null) {
            gtjiKjhuHendoDialog = new GtjiHmbpHimokuSelectDialog(parentFrame, kijunDy);
        } else {
            gtjiKjhuHendoDialog = new GtjiHmbpHimokuSelectDialog(kijunDy);
        }

        // 選択済みの費目リストを設定する。
        gtjiKjhuHendoDialog.setHimokuList(jhimokList);
        gtjiKjhuHendoDialog.setLocationRelativeTo(this);
        gtjiKjhuHendoDialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and getDecision can be read right
        // after it.
        gtjiKjhuHendoDialog.setModal(true);
        gtjiKjhuHendoDialog.setVisible(true);

        // Any decision other than COMMIT, such as closing or cancelling, leaves the current
        // selection unchanged.
        if (gtjiKjhuHendoDialog.getDecision() == 
            GtjiHmbpHimokuSelectDialog.DECISION_TYPE.COMMIT) {

            displayJHimok(gtjiKjhuHendoDialog.getJHimokList());
        }
    }

    /**
     * 項目リストを表示する。
     *
     * @param himokList 項目リスト
     */
    protected void displayJHimok(List<JHimok> himokList) {
        ((DefaultListModel) getHimokucdList().getModel()).removeAllElements();

        // Takes the dialog's list object itself, so later edits to that list, including
        // clearHimokucdList, act on the same object; the argument must be non-null.
        jhimokList = himokList;

        // An empty list does not hide the component here; it only becomes visible when at least
        // one item exists.
        if (jhimokList.size() > 0) {
            getHimokucdList().setVisible(true);
        }

        // Each item shows its getHimokrya value, in the order the dialog returned.
        for (JHimok jhimok : jhimokList) {
            ((DefaultListModel) getHimokucdList().getModel()).addElement(jhimok
                    .getHimokrya());
        }
    }

    /**
     * 画面の各種設定をクリアする。
     */
    public void clear() {
        // Resets every child component through SwingUtil, then clears the state that component
        // reset does not reach: the item list, messages, menu, year combo box and derived lists.
        SwingUtil.clearState(this.getComponents());
        // Empties the model, hides the list and clears jhimokList, so verify will report the items
        // as missing until new ones are chosen.
        clearHimokucdList();
        getMessageViewer().clear();
        
        // 処理年度メニュー
        reconfigureSyrdyMenu();
        
        // 処理年度
        setSyoritdyComboBoxItem();
        // The lists are rebuilt for the per-category layout, matching the state the member-type
        // field is put in below.
        createSortMibunbetsuComboBoxList();
        createBreakMibunbetsuComboBoxList();
        // Disables the result tab so a preview from an earlier print cannot be opened after the
        // conditions are reset.
        getBodyTabbedPane().setEnabledAt(
        		getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);
        // 身分コードコンボボックスを編集可能設定にする。
        enabledMibunCdComboBoxList(true);
    }

    /**
     * 項目リストをクリアする。
     */
    protected void clearHimokucdList() {
        ((DefaultListModel) getHimokucdList().getModel()).clear();
        // Hidden again so an empty list area is not shown after a clear.
        getHimokucdList().setVisible(false);
        // Clears the shared list object in place, which also empties any list the dialog handed to
        // displayJHimok.
        getJhimokList().clear();
    }

    /**
     * 印刷を開始する。
     */
    protected void print() {
        // Validation runs first; on failure an error dialog is shown and neither the confirmation
        // nor the service call happens.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認メッセージの表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("gtjihmbp.msg.printD", new Object[0]),
                MessageManager.getMessage("gtjihmbp.title.printD", new Object[0]),
                JOptionPane.YES_NO_OPTION);

        // Closing the confirmation dialog returns a value other than YES_OPTION, so it cancels
        // just like choosing No.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The result tab is enabled and selected only when startPreview returns normally; any
        // exception is logged and the screen stays on the condition tab.
        try {
            getOutputResultPanel().clear();
            // printGtjiHmbpList calls the service and its returned value is handed to the preview
            // panel to display.
            getOutputResultPanel().startPreview(printGtjiHmbpList());
            getBodyTabbedPane().setEnabledAt(
                    getBodyTabbedPane().indexOfComponent(getOutputResultPanel()),
                    true);
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception ex) {
            logger.error(ex, "費目別集計表出力中にエラーが発生しました。", new Object[0]);
        }
    }

    /**
     * 一覧表出力を実行する。
     *
     * @return 印刷処理の戻り値
     * @throws IllegalArgumentException リクエストオブジェクトへのプロパティの
     *         設定に失敗した場合
     */
    protected Long printGtjiHmbpList() throws IllegalArgumentException {
        GtjiHmbpRequest request = mappingToRequest(new GtjiHmbpRequest());
        // 処理年度を設定する。
        request.setJSyrdy(getSyoritdyComboBox().getSelectedJSyrdy());
        // The year is set after mapping because the combo box is not one of the registered
        // mappers.
        return getGtjiHmbpAppService().print(request);
    }

    /**
     * 画面チェックを実施する。<br>
     * 画面レイアウトチェック、必須入力チェック等に問題があればfalseを返す。
     * 
     * @return チェック結果
     */
    protected boolean verify() {
        // Messages from an earlier check are removed first, so the viewer only shows this run's
        // problems.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * 画面チェックを実施する。
     * @param messageViewer メッセージ受け取り用のメッセージビューア
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Each check runs even after an earlier one fails, so all errors are collected in one
        // pass.
        boolean result = true;
        
        // Expects the first menu of the menu bar to be a SyrdyMenu; if no year is chosen there, an
        // error with no target component is added.
        SyrdyMenu syrdyMenu = (SyrdyMenu) this.getMenuBar().getMenu(0);
        if ((syrdyMenu).getJsyrdy() == null) {
            getMessageViewer()
                    .addMessage(
                            new MessageObject[] { MessageUtil
                                    .createMessage(null, MessageManager
                                            .getMessage(
                                                    "gtjihmbp.notfound.togsyflg.error",
                                                    new Object[0]),
                                            MessageLevel.ERROR) });
            result = false;
        }
        
        // 個人情報の検索条件入力チェックを実施する。
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            // The personal-search panel writes its own messages into the viewer it is given.
            result = false;
        }

        // At least one item is required; the error is tied to himokucdList so it points at that
        // field.
        if (0==jhimokList.size()){
            getMessageViewer().addMessage(
                new MessageObject[]{
                MessageUtil.createMessage(
                    this.getHimokucdList(),
                    MessageManager.getMessage(
                        "input.required.message",
                        new Object[]{
                            MessageManager.getMessage(
                                    "jHimok.himokucd", new Object[0]
                            )
                        }
                    ),
                    MessageLevel.ERROR
                )
            });
            result = false;
        }
        
        // true only when the menu year exists, the personal-search check passes and the item list
        // is not empty.
        return result;
    }

    /**
     * 画面の各パネルにセットされた値を、リクエストオブジェクトへセットする。
     *
     * @param <T> リクエストオブジェクトの種類
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトへのプロパティの
     *         設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Works on any request type through PropertyUtils, so the request must have writable date,
        // outputType and himokuList properties.
        try {
            // 各RequestMapperで自身へマッピングしている値を設定させる。
            getRequestMapperList().mappingToRequest(request);

            // 日付(計算基準日)を設定する。
            PropertyUtils.setProperty(request, "date", JKDateUtil.getThisDate());

            // isSelectedKyosy picks MIBUNCD; every other state, including total output, sends
            // TOTAL.
            if (getMibunbetsuOutputSelectPanel().isSelectedKyosy()) {
                PropertyUtils.setProperty(request, "outputType",
                GtjiHmbpRequest.OUTPUTTYPE.MIBUNCD);
            } else {
                PropertyUtils.setProperty(request, "outputType",
                GtjiHmbpRequest.OUTPUTTYPE.TOTAL);
            }

            // These values are set after the mappers run, so they take the place of anything a
            // mapper wrote to the same property names.
            PropertyUtils.setProperty(request, "himokuList", jhimokList);

        } catch (Exception ex) {
            // リクエストオブジェクトへのプロパティの設定に失敗しました。
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
        return request;
    }

    /**
     * 身分別出力選択されている場合、ソートを生成する。
     * 
     */
    protected void createSortMibunbetsuComboBoxList() {
        // ソートコンボボックスモデルを作成する。
        getSortPanel().getSortComboBox().removeAllItems();
        
        // Non-null only when aggregating by affiliation; the sort label then begins with that
        // unit's name.
        Kubun syukeiitem = getSyukeiTaniItem();
        
        SortItem sortItem1;
        
        // For example, with the SETTI affiliation unit the label is the groupname1 message, then
        // "・", then the member-type code name; the sort keys stay the same.
        if (null != syukeiitem){
            sortItem1 = new SortItem(
                    "jkysyk.mibunCd, jkmsai.comp_id.himokucd",
                    getSyukeitaniName(syukeiitem) + "・" + MessageManager.getMessage("jKysyk.mibunCd",
                    new Object[0]));
            
        }else{
        	sortItem1 = new SortItem (
                    "jkysyk.mibunCd, jkmsai.comp_id.himokucd",
                    MessageManager.getMessage("jKysyk.mibunCd",
                    new Object[0]));
        }
        
        // The second choice sorts by the calculation-item code alone.
        SortItem sortItem2 = new SortItem(
                "jkmsai.comp_id.ksnkmkcd",
                MessageManager.getMessage("jKmsai.ksnkmkcd",
                new Object[0]));
        
        // Uses the field directly; it is non-null here because getSortPanel was already called at
        // the start of this method.
        sortPanel.addSortItems( new SortItem[] { sortItem1, sortItem2} );
    }

    /**
     * 総括出力選択されている場合、ソートを生成する。
     * 
     */
    protected void createSortGokeiComboBoxList() {
        // ソートコンボボックスモデルを作成する。
        getSortPanel().getSortComboBox().removeAllItems();
        
        // Total output has no member-type code, so its single sort choice orders by item code and
        // calculation-item code.
        Kubun syukeiitem = getSyukeiTaniItem();
        
        SortItem sortItem1;
        
        // The unit name is only a label prefix; the sort key string is the same in both branches.
        if (null != syukeiitem){
            sortItem1 = new SortItem(
                    "jkmsai.comp_id.himokucd, jkmsai.comp_id.ksnkmkcd",
                    getSyukeitaniName(syukeiitem) + "・" + MessageManager.getMessage("jKmsai.ksnkmkcd",
                    new Object[0]));
            
        }else{
        	sortItem1 = new SortItem (
                    "jkmsai.comp_id.himokucd, jkmsai.comp_id.ksnkmkcd",
                    MessageManager.getMessage("jKmsai.ksnkmkcd",
                    new Object[0]));
        }
        
        // Only one sort choice is offered for total output.
        sortPanel.addSortItems( new SortItem[] { sortItem1} );
    }

    /**
     * 身分別出力選択されている場合、ブレークを生成する。
     * 
     */
    protected void createBreakMibunbetsuComboBoxList() {
        // ブレークパネル初期化
        initializeBreakPanel();

        // 身分別出力のブレークを生成する。
        Kubun syukeiitem = getSyukeiTaniItem();
        
        // The break key is always mibunCd; the aggregation unit changes only the visible label.
        BreakKeyItem breakKeyItem1;
        
        // For example, with the SYOZOKU1 unit the label reads as the groupname2 message joined to
        // the member-type code name by "・".
        if (null != syukeiitem){
            // 集計単位・身分コードの組み合わせとする。
            breakKeyItem1 = new BreakKeyItem("mibunCd",
                    getSyukeitaniName(syukeiitem) + "・" + MessageManager.getMessage("jKysyk.mibunCd",
                    new Object[0]));
            
        }else{
        	breakKeyItem1 = new BreakKeyItem("mibunCd",
                    MessageManager.getMessage("jKysyk.mibunCd",
                    new Object[0]));
        }
        
        // Added to the newly created break panel that initializeBreakPanel just put in place.
        getBreakPanel().addBreakKeyItems( new BreakKeyItem[] { breakKeyItem1} );
    }

    /**
     * 総括出力選択されている場合、ブレークを生成する。
     * 
     */
    protected void createBreakGokeiComboBoxList() {
        // ブレークパネル初期化
        initializeBreakPanel();

        // 総括出力のブレークを生成する。
        Kubun syukeiitem = getSyukeiTaniItem();
        
        // The key is always noBreak; only the label shows the aggregation unit.
        BreakKeyItem breakKeyItem1;
        
        // When not aggregating by affiliation the label is an empty string, and when aggregating
        // it is the unit name alone.
        if (null != syukeiitem){
            // 集計単位名とする。
            breakKeyItem1 = new BreakKeyItem("noBreak",
                    getSyukeitaniName(syukeiitem));
            
        }else{
            // ブレイク無しの場合、空値とする。
        	breakKeyItem1 = new BreakKeyItem("noBreak",
                    "");
        }
        
        // Goes to the break panel that initializeBreakPanel has just created, if it ran.
        getBreakPanel().addBreakKeyItems( new BreakKeyItem[] { breakKeyItem1} );
    }

    /**
     * 身分コード有効化の切替を行う。
     *
     * @param enabled true:有効／false:無効
     */    
    protected void enabledMibunCdComboBoxList(boolean enabled) {
        // 入力値をクリアする。
    	getMibunCdPanel().clear();
        // 編集可否を切替える。
    	getMibunCdPanel().getMibunCdComboBox().setEnabled(enabled);
    }

    /**
     * 設定値のブレークパネルを初期化する。
     * 
     */
    protected void initializeBreakPanel() {
        // Skipped while the condition panel is still being built; at that point only three
        // children have been added, and getBreakPanel then simply creates the first instance.
        if (getConditionPanel().getComponentCount() > 3) {
        	getConditionPanel().remove(getBreakPanel());
            // Clearing the field makes the next getBreakPanel call build a fresh, empty panel and
            // register it in requestMapperList.
            breakPanel = null;
            // The new panel is inserted at child index 3; its position on screen comes from its
            // own bounds.
            getConditionPanel().add(getBreakPanel(), null, 3);
        }
    }

    /**
     * ブレイク設定リストを変更する。
     * 
     */
    protected void changeBreakList() {
        // 身分別出力
        if (getMibunbetsuOutputSelectPanel().getMibunbetsuRadioButton()
                .isSelected()) {
            // Rebuilds the break list for whichever output radio is selected; if neither is
            // selected nothing changes.
            createBreakMibunbetsuComboBoxList();
        } 
        // 総括出力
        else if (getMibunbetsuOutputSelectPanel().getGokeiRadioButton()
                .isSelected()) {
            // Total output uses the noBreak key, so this produces the unit-name label or an empty
            // label.
            createBreakGokeiComboBoxList();
        }
    }
    
    /**
     * ソート設定リストを変更する。
     * 
     */
    protected void changeSortList() {
        // 身分別出力
        if (getMibunbetsuOutputSelectPanel().getMibunbetsuRadioButton()
                .isSelected()) {
            // Follows the same radio check as changeBreakList, so sort and break always match the
            // same output type.
            createSortMibunbetsuComboBoxList();
        } 
        // 総括出力
        else if (getMibunbetsuOutputSelectPanel().getGokeiRadioButton()
                .isSelected()) {
        	// Replaces the sort items with the single total-output choice.
        	createSortGokeiComboBoxList();
        }
    }
    

    /**
     * 集計単位区分を取得します。
     *
     * @return 所属で集計する場合は所属区分、それ以外はnull
     */
    protected Kubun getSyukeiTaniItem() {
        // The affiliation class is returned only when the aggregation unit equals SYUKEI_SYOZOKU;
        // any other unit gives null.
        Kubun item = null;
        
        // Compared with equals on getSyukeikn, so that method must return a non-null value.
        if (getGtjiHmbpSyukeitaniPanel().getSyukeikn().equals(KubunJkcmn.SYUKEI_SYOZOKU)){
           item = getGtjiHmbpSyukeitaniPanel().getSyozkkn();
        }
        
        // Callers use null to mean that no unit name prefix should be added to labels.
        return item;
       
    }
    
    /**
     * 集計単位名を取得します。
     *
     * @param item 所属区分
     * @return 集計単位名
     */
    protected String getSyukeitaniName(Kubun item) {
        // Starts as an empty string, so an affiliation class that matches none of the six
        // constants gives an empty name.
        String name = "";

        // Each affiliation level maps to its own message key, groupname1 through groupname6; the
        // item must not be null.
        if(item.equals(KubunJkcmn.SYOZOKU_SETTI)){
            // 設置先毎計のブレイク項目名
            name = MessageManager.getMessage("gtjihmbp.msg.groupname1", new Object[0]);
            
        }else if(item.equals(KubunJkcmn.SYOZOKU_SYOZOKU1)){
            // 所属１毎計のブレイク項目名
            name = MessageManager.getMessage("gtjihmbp.msg.groupname2", new Object[0]);
            
        }else if(item.equals(KubunJkcmn.SYOZOKU_SYOZOKU2)){
            // 所属２毎計のブレイク項目名
            name = MessageManager.getMessage("gtjihmbp.msg.groupname3", new Object[0]);
            
        }else if(item.equals(KubunJkcmn.SYOZOKU_SYOZOKU3)){
            // 所属３毎計のブレイク項目名
            name = MessageManager.getMessage("gtjihmbp.msg.groupname4", new Object[0]);
            
        }else if(item.equals(KubunJkcmn.SYOZOKU_SYOZOKU4)){
            // 所属４毎計のブレイク項目名
            name = MessageManager.getMessage("gtjihmbp.msg.groupname5", new Object[0]);
            
        }else if(item.equals(KubunJkcmn.SYOZOKU_SYOZOKU5)){
            // 所属５毎計のブレイク項目名
            name = MessageManager.getMessage("gtjihmbp.msg.groupname6", new Object[0]);
            
        }

        // The result is used both as a label prefix and, for total output, as the whole break
        // label.
        return name;
    }
    
}
