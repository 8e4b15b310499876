/*
 * Builds a Swing screen that prints a list of applicants. Lazily created getters assemble a
 * condition tab (nested panels, output-type radio buttons, combo boxes, break-key and sort
 * choices) and a second tab for the print preview. Pressing print checks three input components
 * and asks for confirmation. It then copies the condition panel's components into a
 * SignSgnpRequest through their mapping property names and sends that request to the application
 * service, whose returned Long starts the preview. The venue combo box narrows the exam-room combo
 * box through service lookups, and the output-type radio buttons enable or clear the origin combo
 * box; clear and XML restore both reapply that combo box state.
 */
package com.belnonex.campus.system.nyusi.sign.sgnp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.sign.sgnp.app.SignSgnpAppService;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 志願者一覧表クラスです。
 * 
 */
public class SignSgnpPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(SignSgnpPanel.class);

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6452063104261393751L;

    /**
     * タブパネル
     */
    private CTabbedPane controlTabbedPane;

    /**
     * 条件設定パネル
     */
    private CPanel conditionPanel;

    /**
     * 受験番号パネル
     */
    private JyukennoVariousPanel jukennoVariousPanel;

    /**
     * 印刷ボタン
     */
    private CButton printButton;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * ソートパネル
     */
    private SortPanel sortPanel;

    /**
     * 基本情報パネル
     */
    private CPanel basePanel;

    /**
     * 受験番号ラベル
     */
    private CItemLabel jukennoFindLabel;

    /**
     * プレビューパネル
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 印刷パネル
     */
    private PrintPanel printPanel;

    /**
     * 補足情報パネル
     */
    private CPanel hosokuPanel;

    /**
     * 入試形態パネル
     */
    private CPanel nyukeiPanel;

    /**
     * 入系パネル
     */
    private NykeiInfoPanel nykeiInfoPanel;

    /**
     * 入状況パネル
     */
    private NyujyokyoPanel nyujyokyoPanel;

    /**
     * 会場コンボボックス
     */
    private KaijoComboBox kaijyoComboBox;

    /**
     * 試験室コンボボックス
     */
    private CodeComboBox siknstComboBox;

    /**
     * 帳票種別パネル
     */
    private CPanel tyohyoSyubetuPanel;

    /**
     * 帳票種別（項目）ラベル
     */
    private CItemLabel tyohyoSyubtItemLabel;

    /**
     * 基本印刷ラジオボタン
     */
    private CRadioButton sgnpKihonRadioButton;

    /**
     * 補足印刷ラジオボタン
     */
    private CRadioButton sgnpHosokuRadioButton;

    /**
     * ブレークパネル
     */
    private BreakPanel breakPanel;

    /**
     * ブレークパネル2
     */
    private BreakPanel breakPanel2;

    /**
     * 排他コントロールパネル
     */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

    /**
     * 受付年月日パネル
     */
    private CPanel uketukePanel;

    /**
     * 受付年月日ラベル
     */
    private CItemLabel uketukeItemLabel;

    /**
     * 日付入力パネル
     */
    private DateTextFieldPanel uketukeDateInputPanel;

    /**
     * 出身パネル
     */
    private CPanel syusinCPanel;

    /**
     * 出身ラベル
     */
    private CItemLabel syusinItemLabel;

    /**
     * 出身区分コンボボックス
     */
    private KubunComboBox syusinComboBox;

    /**
     * 会場（項目）ラベル
     */
    private CItemLabel kaijyoCItemLabel;

    /**
     * 試験室（項目）ラベル
     */
    private CItemLabel sikensituCItemLabel;

    /**
     * 拡張検索パネル
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * コンストラクタです。<br>
     */
    public SignSgnpPanel() {
        // Every child component is built from here through the lazy getters, so the whole tree
        // exists once the constructor returns and later getter calls only return existing
        // instances.
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        // Fixed absolute coordinates and sizes are used throughout; the tabbed pane below is
        // 950x573 at x=1 so that it fits inside this 952x573 area.
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new Dimension(952, 573));

        this.add(getControlTabbedPane(), null);
    }

    /**
     * タブ状態のコンポーネントを取得します。
     * 
     * @return CTabbedPane TabbedPane
     */
    protected CTabbedPane getControlTabbedPane() {
        // Each getter creates its component on the first call and returns the same instance
        // afterwards, so layout, verification, mapping and the listeners all work on one shared
        // object.
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new java.awt.Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            controlTabbedPane.addTab("signsgnp.title.printcondition", null, getConditionPanel(), null);
            controlTabbedPane.addTab("signsgnp.title.printresult", null, getPrintPreviewPanel(), null);
            // The preview tab starts disabled. It is enabled only after a print run succeeds in
            // printButtonAction, and clear disables it again.
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }

    /**
     * 条件設定状態のコンポーネントを取得します。
     * 
     * @return CPanel ConditionPanel
     */
    protected CPanel getConditionPanel() {
        // The condition panel's direct children are the component array that printSgnjyList passes
        // to the request mapping, so a new input must be reachable from here to reach the request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            // The order of these adds decides creation order. getUketukePanel builds the
            // receipt-date label before the date field that reads it.
            conditionPanel.add(getTyohyoSyubetuPanel(), null);
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getHosokuPanel(), null);
            conditionPanel.add(getUketukePanel(), null);
            conditionPanel.add(getSyusinCPanel(), null);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getBreakPanel2(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
            conditionPanel.add(getExtendFindPanel(), null);
        }
        return conditionPanel;
    }

    /**
     * 受験番号パネルを取得します。
     * 
     * @return jukennoVariousPanel 受験番号パネル
     */
    protected JyukennoVariousPanel getJukennoVariousPanel() {
        // The exam-number panel sits in the base-info panel at x=93, lined up with the input
        // column that the other label-and-input pairs use.
        if (jukennoVariousPanel == null) {
            jukennoVariousPanel = new JyukennoVariousPanel();
            jukennoVariousPanel.setLocation(new java.awt.Point(93, 15));
            // 検索ボタンを表示するように指定
            jukennoVariousPanel.setSearchButtonVisible(true);
        }
        return jukennoVariousPanel;
    }

    /**
     * 印刷ボタン状態のコンポーネントを取得します。
     * 
     * @return CButton printButton
     */
    protected CButton getPrintButton() {
        // Placed at x=783 beside the clear button at x=699, on the same row at y=513.
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new java.awt.Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // The listener only delegates, so the print flow can be changed in printButtonAction
            // without touching the button setup.
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタン押下時の処理をします。
     */
    protected void printButtonAction() {
        // A failed check stops here, before any dialog or service call. verify has already written
        // its messages to the message viewer, and the error dialog is shown over the condition
        // panel.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        Object[] msg = {MessageManager.getMessage("signsgnp.msg.printD")};
        // Any answer other than YES, including closing the dialog, skips printing and leaves both
        // tabs as they were.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("signsgnp.title.printD"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {

            try {
                // The old preview is cleared before the new run starts, so output from an earlier
                // print is not mixed into this one.
                getPrintPreviewPanel().clear();
                // printSgnjyList runs synchronously here, and its Long result goes unchanged to
                // the preview panel.
                getPrintPreviewPanel().startPreview(printSgnjyList());
                // These two steps run only when the request mapping, the service call and
                // startPreview did not throw. A failed run therefore neither enables the preview
                // tab nor switches to it.
                getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            }
            catch (Exception ex) {
                // Any exception from mapping, the service or the preview is logged here and not
                // rethrown, so the screen stays on whichever tab was selected.
                logger.error(ex, "志願者一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 志願者一覧表を印刷します。
     * 
     * @return Long プレビューに渡す印刷結果
     */
    protected Long printSgnjyList() throws Exception {
        // The request is filled from the condition panel's components through the mapping property
        // names set in the getters, for example kaijyocd, siknstcd, outputType, uketukdy, syussin
        // and breakPage2.
        SignSgnpRequest request = (SignSgnpRequest)SwingUtil.mappingComponentsToRequest(new SignSgnpRequest(), getConditionPanel().getComponents());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // サービスを取得する。
        return getSignSgnpAppService().printSignSgnpList(request);

    }

    /**
     * クリアボタン状態のコンポーネントを取得します。
     * 
     * @return CButton clearButton
     */
    protected CButton getClearButton() {
        // Placed left of the print button on the same row. Its action runs the same clear used by
        // the overriding logic below.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * パラメータのクリア行う。
     */
    @Override
    public void clear() {
        // The inherited clear runs first, and the lines after it reapply this panel's own defaults
        // on top of whatever it resets.
        super.clear();
        // Disabling the preview tab means a new print must succeed before any result can be viewed
        // again.
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // Basic output is the default type, the same as the initial selection in
        // getSgnpKihonRadioButton.
        getSgnpKihonRadioButton().setSelected(true);
        // The origin combo box is enabled directly, which is the state changeStateSyusinComboBox
        // sets when basic output is selected.
        getSyusinComboBox().setEnabled(true);
        // Messages left from an earlier failed check are removed, so a cleared screen shows none.
        getMessageViewer().clear();
    }

    /**
     * 基本情報を取得します。
     * 
     * @return CPanel
     */
    protected CPanel getBasePanel() {
        // The exam-number label and its input panel share y=15, with the label at x=6 and the
        // input at x=93.
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setSize(new Dimension(614, 42));
            basePanel.setLocation(new java.awt.Point(9, 294));
            basePanel.setTitleLetterMessage("signsgnp.title.baseinfo");

            basePanel.add(getJukennoFindLabel(), null);
            basePanel.add(getJukennoVariousPanel(), null);
        }
        return basePanel;
    }

    /**
     * 受験番号ラベル状態のコンポーネントを取得します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getJukennoFindLabel() {
        if (jukennoFindLabel == null) {
            jukennoFindLabel = new CItemLabel();
            jukennoFindLabel.setLocation(new java.awt.Point(6, 15));
            jukennoFindLabel.setMessage("signsgnp.ilabel.jukenno");
        }
        return jukennoFindLabel;
    }

    /**
     * 補足情報を取得します。
     * 
     * @return CPanel
     */
    protected CPanel getHosokuPanel() {
        // The venue and exam-room pairs sit at y=15 and y=42, with the status panel below them at
        // y=69 inside the 304x197 box.
        if (hosokuPanel == null) {
            hosokuPanel = new CPanel();
            hosokuPanel.setLocation(new java.awt.Point(319, 53));
            hosokuPanel.setSize(new Dimension(304, 197));
            hosokuPanel.setTitleLetterMessage("signsgnp.title.syosaiinfo");

            hosokuPanel.add(getKaijyoCItemLabel(), null);
            hosokuPanel.add(getKaijyoComboBox(), null);
            hosokuPanel.add(getSikensituCItemLabel(), null);
            hosokuPanel.add(getSiknstComboBox(), null);
            hosokuPanel.add(getNyujyokyoPanel(), null);
        }
        return hosokuPanel;
    }

    /**
     * 会場（項目）ラベル状態のコンポーネントを取得します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKaijyoCItemLabel() {
        if (kaijyoCItemLabel == null) {
            kaijyoCItemLabel = new CItemLabel();
            kaijyoCItemLabel.setLocation(new java.awt.Point(6, 15));

            kaijyoCItemLabel.setMessage("signsgnp.ilabel.kaijo");
        }
        return kaijyoCItemLabel;
    }

    /**
     * 試験室（項目）ラベル状態のコンポーネントを取得します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSikensituCItemLabel() {
        if (sikensituCItemLabel == null) {
            sikensituCItemLabel = new CItemLabel();
            sikensituCItemLabel.setLocation(new java.awt.Point(6, 42));

            sikensituCItemLabel.setMessage("signsgnp.ilabel.siknst");
        }
        return sikensituCItemLabel;
    }

    /**
     * ソートパネルを取得します。
     * 
     * @return SortPanel
     */
    protected SortPanel getSortPanel() {
        // The sort panel sits at y=390, between the break panels at y=337 and the print panel at
        // y=444.
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new java.awt.Point(9, 390));
            sortPanel.setSize(new Dimension(459, 50));
            // The two items are reused in both orders below, so the user picks either exam number
            // then the kojin.shimeiK item, or that item then exam number.
            SortItem sortItem1 = new SortItem("jyukenno", MessageManager.getMessage("sort.jyukenno"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));

            // The order of addSortItems calls is the order in which the sort choices are offered,
            // with exam number first as the leading option.
            sortPanel.addSortItems(new SortItem[] {sortItem1, sortItem2});
            sortPanel.addSortItems(new SortItem[] {sortItem2, sortItem1});
        }
        return sortPanel;
    }

    /**
     * 入力内容のチェックを行います。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so after a false result it holds only the messages from
        // this check.
        messageViewer.clear();
        // Only the NykeiInfoPanel, the receipt-date field and the exam-number panel are checked;
        // the combo boxes, break keys, sort and extended search are not validated here.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getNykeiInfoPanel(), getUketukeDateInputPanel(), getJukennoVariousPanel()});
    }

    /**
     * プレビューパネルを取得します。
     * 
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The preview panel gets no location or size because it is the content of the second tab.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 印刷パネルを取得します。
     * 
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new java.awt.Point(9, 444));
        }
        return printPanel;
    }

    /**
     * 入系情報を取得します。
     * 
     * @return CPanel
     */
    protected CPanel getNykeiPanel() {
        // Mirrors the supplementary panel at x=319 with the same 304x197 size, forming the left
        // half of the top row.
        if (nyukeiPanel == null) {
            nyukeiPanel = new CPanel();
            nyukeiPanel.setLocation(new java.awt.Point(9, 53));
            nyukeiPanel.setSize(new Dimension(304, 197));
            nyukeiPanel.setTitleLetterMessage("signsgnp.title.nyukeitai");

            // Adds the NykeiInfoPanel, the same instance that verify checks.
            nyukeiPanel.add(getNykeiInfoPanel());
        }
        return nyukeiPanel;
    }

    /**
     * 入系情報を取得します。
     * 
     * @return NykeiInfoPanel
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        // Its 291x130 size and x=6 offset keep it inside the 304x197 parent box.
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new java.awt.Point(6, 15));
            nykeiInfoPanel.setSize(new Dimension(291, 130));
        }
        return nykeiInfoPanel;
    }

    /**
     * 入状況を取得します。
     * 
     * @return NyujyokyoPanel
     */
    protected NyujyokyoPanel getNyujyokyoPanel() {
        if (nyujyokyoPanel == null) {
            nyujyokyoPanel = new NyujyokyoPanel();
            nyujyokyoPanel.setLocation(new java.awt.Point(6, 69));
            nyujyokyoPanel.setSize(new Dimension(288, 105));
        }
        return nyujyokyoPanel;
    }

    /**
     * 会場コンボボックスを取得します。
     * 
     * @return KaijoComboBox
     */
    protected KaijoComboBox getKaijyoComboBox() {
        // Sits at x=93 on the venue row, the same input column as the exam-room combo box below
        // it.
        if (kaijyoComboBox == null) {
            kaijyoComboBox = new KaijoComboBox();
            kaijyoComboBox.setLocation(new java.awt.Point(93, 15));
            kaijyoComboBox.setSize(new Dimension(201, 21));
            // The selected venue maps to the kaijyocd request property, the same key the second
            // break panel offers for breaking.
            kaijyoComboBox.setMappingPropertyName("kaijyocd");
            // With the empty first item shown, the user can choose no venue, which the listener
            // below handles by loading all exam rooms.
            kaijyoComboBox.setDisplayFirstEmptyItem(true); // 「無指定」を追加する
            kaijyoComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events are handled, so the DESELECTED event for the previous
                    // item does not cause a second reload or service lookup.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Choosing a real venue filters the exam rooms to that venue; choosing the
                        // empty item reloads the whole exam-room category without a filter.
                        if (getKaijyoComboBox().isInputed()) {
                            selectKaijyo((NKaijo)getKaijyoComboBox().getSelectedBean());
                        }
                        else {
                            getSiknstComboBox().setCodeCategory(KubunNyusi.CODE_SHIKENSHITU);
                        }
                    }
                }
            });
        }
        return kaijyoComboBox;
    }

    /**
     * 会場選択時の処理です
     * 
     * @param nkaijo
     */
    protected void selectKaijyo(NKaijo nkaijo) {

        // The list is built once per selection, before the filter exists, so each accept call
        // searches this list and does not call the service again. It is final so that the
        // anonymous Filter can capture it.
        final List<String> siknstcdList = createSiknstcd(nkaijo.getKaijyocd());

        // 試験室を会場によりフィルタリングする
        getSiknstComboBox().setCodeCategory(KubunNyusi.CODE_SHIKENSHITU, new Filter<Code>() {
            public boolean accept(Code bean) {
                // A code stays only if its code number is among the venue's exam-room codes. For
                // example, with rooms "01" and "03", a code numbered "02" is dropped.
                return siknstcdList.contains(bean.getComp_id().getCodeNo());
            }
        });

    }

    /**
     * Skstのkeyをリストで返します
     * 
     * @param kaijyocd
     * @return skstのkeyリスト
     */
    protected List<String> createSiknstcd(String kaijyocd) {
        // One service call per venue selection returns that venue's NSknsk rows, and each row adds
        // its siknstcd.
        List<NSknsk> nsknstList = getSignSgnpAppService().findSknskList(kaijyocd);
        // A new list on every call keeps one venue's codes out of another venue's filter.
        List<String> siknstcdList = new ArrayList<String>();
        // Duplicate codes are kept, which does not change the contains checks. An empty result
        // gives an empty list, so no exam-room code passes the filter.
        for (NSknsk nsknsk : nsknstList) {
            siknstcdList.add(nsknsk.getComp_id().getSiknstcd());
        }
        return siknstcdList;
    }

    /**
     * 試験室コンボボックスを取得します。
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getSiknstComboBox() {
        // Sits at x=93 on the exam-room row, directly under the venue combo box that drives its
        // contents.
        if (siknstComboBox == null) {
            siknstComboBox = new CodeComboBox();
            siknstComboBox.setLocation(new java.awt.Point(93, 42));
            siknstComboBox.setSize(new Dimension(201, 21));
            // Starts with the whole exam-room category. selectKaijyo later replaces it with a
            // filtered load, and choosing the empty venue restores the full load.
            siknstComboBox.setCodeCategory(KubunNyusi.CODE_SHIKENSHITU);
            // The selected exam room maps to the siknstcd request property, the same key the
            // second break panel uses.
            siknstComboBox.setMappingPropertyName("siknstcd");
            siknstComboBox.setDisplayFirstEmptyItem(true); // 「無指定」を追加する
            // The combo box is named after the exam-room label's text; the getter creates the
            // label first if it does not exist yet.
            siknstComboBox.setName(getSikensituCItemLabel().getText());
        }
        return siknstComboBox;
    }

    /**
     * 帳票種別を取得します。
     * 
     * @return CPanel
     */
    protected CPanel getTyohyoSyubetuPanel() {
        // The output-type row sits at the top, at y=9, above the input-form and supplementary
        // panels at y=53.
        if (tyohyoSyubetuPanel == null) {
            tyohyoSyubetuPanel = new CPanel();
            tyohyoSyubetuPanel.setLocation(new java.awt.Point(9, 9));
            tyohyoSyubetuPanel.setSize(new Dimension(459, 42));
            tyohyoSyubetuPanel.add(getTyohyoSyubtItemLabel(), null);
            tyohyoSyubetuPanel.setTitleLetterMessage("signsgnp.title.printsyubetsuinfo");

            tyohyoSyubetuPanel.add(getExclusiveButtonGroupPanel(), null);
        }
        return tyohyoSyubetuPanel;
    }

    /**
     * 帳票種別ラベル状態のコンポーネントを取得します。
     * 
     * @return CItemLabel tyohyoSyubtItemLabel
     */
    protected CItemLabel getTyohyoSyubtItemLabel() {
        if (tyohyoSyubtItemLabel == null) {
            tyohyoSyubtItemLabel = new CItemLabel();
            tyohyoSyubtItemLabel.setLocation(new java.awt.Point(6, 15));

            tyohyoSyubtItemLabel.setMessage("signsgnp.ilabel.printsyubetsu");
        }
        return tyohyoSyubtItemLabel;
    }

    /**
     * 基本印刷ラジオボタンを取得します。
     * 
     * @return CRadioButton
     */
    protected CRadioButton getSgnpKihonRadioButton() {
        // Placed at the left of the exclusive group, with the supplementary button at x=159 in the
        // same row.
        if (sgnpKihonRadioButton == null) {
            sgnpKihonRadioButton = new CRadioButton();
            sgnpKihonRadioButton.setLocation(new java.awt.Point(1, 2));
            sgnpKihonRadioButton.setSize(new Dimension(137, 19));
            sgnpKihonRadioButton.setMessage("signsgnp.button.printsyubetsu1");
            // Basic output is selected at creation, matching the enabled origin combo box that
            // getSyusinComboBox starts with.
            sgnpKihonRadioButton.setSelected(true);
            // The exclusive group maps this value, BASIC, to outputType in the request.
            sgnpKihonRadioButton.setValue(SignSgnpRequest.OUTPUT_TYPE.BASIC);
            // Both radio buttons call the same handler, which reads the current selection rather
            // than the event source.
            sgnpKihonRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeStateSyusinComboBox();
                }
            });
        }
        return sgnpKihonRadioButton;
    }

    /**
     * 補足印刷ラジオボタンを取得します。
     * 
     * @return CRadioButton
     */
    protected CRadioButton getSgnpHosokuRadioButton() {
        // Unselected at creation, so basic output is the starting type.
        if (sgnpHosokuRadioButton == null) {
            sgnpHosokuRadioButton = new CRadioButton();
            sgnpHosokuRadioButton.setLocation(new java.awt.Point(159, 2));
            sgnpHosokuRadioButton.setSize(new Dimension(137, 18));
            sgnpHosokuRadioButton.setMessage("signsgnp.button.printsyubetsu2");
            // Mapped as outputType HOSOK when selected; choosing it disables the origin combo box.
            sgnpHosokuRadioButton.setValue(SignSgnpRequest.OUTPUT_TYPE.HOSOK);
            sgnpHosokuRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeStateSyusinComboBox();
                }
            });
        }
        return sgnpHosokuRadioButton;
    }

    /**
     * 出身のコンボボックスの状態制御行います。
     */
    protected void changeStateSyusinComboBox() {
        // Only basic output uses the origin condition. With the other type selected, the combo box
        // is cleared and then disabled, so an earlier choice does not remain selected while it is
        // disabled.
        if (getSgnpKihonRadioButton().isSelected()) {
            getSyusinComboBox().setEnabled(true);
        }
        else {
            getSyusinComboBox().clear();
            getSyusinComboBox().setEnabled(false);
        }
    }

    /**
     * ブレークパネルを取得します。
     * 
     * @return BreakPanel
     */
    protected BreakPanel getBreakPanel() {
        // The first break panel is placed at y=337, directly below the base-info panel and level
        // with the second break panel at x=474.
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setTitleLetterMessage("signsgnp.title.breakkey1");
            breakPanel.setLocation(new java.awt.Point(9, 337));

            // The three keys are shared by the two sets below, and the second set only adds
            // nyugakcd as a third level.
            BreakKeyItem nyusedcd = new BreakKeyItem("nyusedcd", MessageManager.getMessage("breakKey.nyusedcd"));
            BreakKeyItem nyugabcd = new BreakKeyItem("nyugabcd", MessageManager.getMessage("breakKey.nyugabcd"));
            BreakKeyItem nyugakcd = new BreakKeyItem("nyugakcd", MessageManager.getMessage("breakKey.nyugakcd"));

            // The first choice breaks on nyusedcd and nyugabcd; the next call offers the same two
            // plus nyugakcd.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {nyusedcd, nyugabcd});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {nyusedcd, nyugabcd, nyugakcd});

        }
        return breakPanel;
    }

    /**
     * ブレークパネル2を取得します。
     * 
     * @return BreakPanel
     */
    protected BreakPanel getBreakPanel2() {
        // The second break panel sits beside the first at x=474 and breaks on venue and exam-room
        // keys rather than the keys of the first panel.
        if (breakPanel2 == null) {
            breakPanel2 = new BreakPanel();
            breakPanel2.setTitleLetterMessage("signsgnp.title.breakkey2");
            breakPanel2.setLocation(new java.awt.Point(474, 337));
            // This panel maps to its own request property, breakPage2, so its choice reaches the
            // request apart from the first panel's choice.
            breakPanel2.setMappingToPropertyName("breakPage2");

            // The first choice is a single item with a blank key and label; the other two break by
            // venue, then by venue and exam room.
            BreakKeyItem none = new BreakKeyItem("", "");
            BreakKeyItem kaijyo = new BreakKeyItem("kaijyocd", MessageManager.getMessage("breakKey.kaijyocd"));
            BreakKeyItem siknstcd = new BreakKeyItem("siknstcd", MessageManager.getMessage("breakKey.siknstcd"));

            breakPanel2.addBreakKeyItems(new BreakKeyItem[] {none});
            breakPanel2.addBreakKeyItems(new BreakKeyItem[] {kaijyo});
            // kaijyo and siknstcd are reused, so the third choice extends the second one with exam
            // room as the next level.
            breakPanel2.addBreakKeyItems(new BreakKeyItem[] {kaijyo, siknstcd});

        }
        return breakPanel2;
    }

    /**
     * 排他コントロールパネルを取得します。
     * 
     * @return ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        // The group holds both radio buttons so that only one can be selected, and its 352x22 area
        // fits both at x=1 and x=159.
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setLocation(new java.awt.Point(93, 15));
            exclusiveButtonGroupPanel.setSize(new Dimension(352, 22));
            exclusiveButtonGroupPanel.add(getSgnpKihonRadioButton(), null);
            exclusiveButtonGroupPanel.add(getSgnpHosokuRadioButton(), null);
            // The selected radio button's value, BASIC or HOSOK, is mapped to outputType in the
            // request.
            exclusiveButtonGroupPanel.setMappingPropertyName("outputType");

        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * 受付年月日を取得します。
     * 
     * @return CPanel
     */
    protected CPanel getUketukePanel() {
        // The receipt-date box sits at y=250 below the input-form panel, level with the origin box
        // at x=319.
        if (uketukePanel == null) {
            uketukePanel = new CPanel();
            uketukePanel.setLocation(new java.awt.Point(9, 250));
            uketukePanel.setSize(new Dimension(304, 42));
            // The label must be created before the date input panel, because
            // getUketukeDateInputPanel reads the uketukeItemLabel field directly rather than
            // through its getter.
            uketukePanel.add(getUketukeItemLabel(), null);
            uketukePanel.add(getUketukeDateInputPanel(), null);
            uketukePanel.setTitleLetterMessage("signsgnp.title.gansyoinfo");
        }
        return uketukePanel;
    }

    /**
     * 受付年月日ラベル状態のコンポーネントを取得します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getUketukeItemLabel() {
        if (uketukeItemLabel == null) {
            uketukeItemLabel = new CItemLabel();
            uketukeItemLabel.setLocation(new java.awt.Point(6, 15));

            uketukeItemLabel.setMessage("signsgnp.ilabel.uketsukeday");
        }
        return uketukeItemLabel;
    }

    /**
     * 日付入力パネルを取得します。
     * 
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getUketukeDateInputPanel() {
        if (uketukeDateInputPanel == null) {
            uketukeDateInputPanel = new DateTextFieldPanel();
            // The date entered here maps to the uketukdy request property, and verify also checks
            // this field.
            uketukeDateInputPanel.setMappingPropertyName("uketukdy");
            uketukeDateInputPanel.setLocation(new java.awt.Point(93, 15));
            uketukeDateInputPanel.setSize(new Dimension(137, 21));
            // Reuses the label's message key for the date field. It reads the field directly, so
            // getUketukeItemLabel must already have run, as getUketukePanel ensures.
            uketukeDateInputPanel.setMessage(uketukeItemLabel.getMessage());

        }
        return uketukeDateInputPanel;
    }

    /**
     * 出身パネルを取得します。
     * 
     * @return CPanel
     */
    protected CPanel getSyusinCPanel() {
        // The origin box sits at x=319, y=250, beside the receipt-date box, and holds the combo
        // box that changeStateSyusinComboBox enables or clears.
        if (syusinCPanel == null) {
            syusinCPanel = new CPanel();
            syusinCPanel.setLocation(new java.awt.Point(319, 250));
            syusinCPanel.setSize(new Dimension(304, 42));
            syusinCPanel.setTitleLetterMessage("signsgnp.title.kikanprintcontrol");
            syusinCPanel.add(getSyusinItemLabel(), null);
            syusinCPanel.add(getSyusinComboBox(), null);
        }
        return syusinCPanel;
    }

    /**
     * 出身ラベル状態のコンポーネントを取得します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSyusinItemLabel() {
        if (syusinItemLabel == null) {
            syusinItemLabel = new CItemLabel();
            syusinItemLabel.setLocation(new java.awt.Point(6, 15));

            syusinItemLabel.setMessage("signsgnp.ilabel.kikan");
        }
        return syusinItemLabel;
    }

    /**
     * 区分コンボボックスを取得します。
     * 
     * @return KubunComboBox
     */
    protected KubunComboBox getSyusinComboBox() {
        // This combo box starts enabled. changeStateSyusinComboBox and clear are the only places
        // in this panel that change that state.
        if (syusinComboBox == null) {
            syusinComboBox = new KubunComboBox();
            syusinComboBox.setLocation(new java.awt.Point(93, 15));
            syusinComboBox.setSize(new Dimension(120, 21));
            // Its items come from the SYUSSIN category of KubunNyusiCategory.
            syusinComboBox.setKubunCategory(KubunNyusiCategory.SYUSSIN);
            syusinComboBox.setDisplayFirstEmptyItem(true); // 「無指定」を追加する
            // The chosen origin maps to the syussin request property, which is empty after the
            // hosok type clears the combo box.
            syusinComboBox.setMappingPropertyName("syussin");
        }
        return syusinComboBox;
    }

    /**
     * 拡張検索パネルを取得します。
     * 
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        // The extended-search panel fills the right-hand column at x=629, running from y=53 to
        // y=336 beside the input-form, supplementary and base-info panels.
        if (extendFindPanel == null) {
            // Constructed for KubunCommon.TABLE_NSGNJY.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            extendFindPanel.setLocation(new java.awt.Point(629, 53));
            extendFindPanel.setSize(new Dimension(304, 283));
            extendFindPanel.setTitleLetterMessage("signsgnp.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * アプリケーションサービスを返します。
     * 
     * @return アプリケーションサービス
     */
    protected SignSgnpAppService getSignSgnpAppService() {
        // The service is looked up in the registry on every call rather than cached. Both the
        // print request and the exam-room lookups go through this method.
        return (SignSgnpAppService)ApplicationServiceRegistry.getServiceObject(SignSgnpAppService.class);
    }

    /**
     * Returns a new, empty SignSgnpRequest on every call, so no values carry over from one use to
     * the next.
     */
    protected Serializable getExtractConditionRequest() {
        return new SignSgnpRequest();
    }

    /**
     * Gives the inherited extract-condition handling the same tabbed pane that this panel shows.
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getControlTabbedPane();
    }

    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
        // The inherited mapping fills the request first. The status panel's selected checkboxes
        // are then added to that same object, which is returned.
        super.mappingPanelToXml(request);
        // 入状況チェックボックスの選択結果をマッピング用XMLへ保持
        getNyujyokyoPanel().mappingSelectedJyokyoknsToRequest(request);
        return request;
    }

    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // The inherited restore runs first, so the combo box state that follows is based on the
        // restored radio selection.
        super.mappingPanelFromXml(response);
        // 帳票種別に応じて出身コンボボックスの状態を切り替える
        changeStateSyusinComboBox();
    }

}
