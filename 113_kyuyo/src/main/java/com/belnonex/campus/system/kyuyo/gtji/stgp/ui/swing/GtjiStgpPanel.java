/*
 * Builds the Swing screen that prints the 支給対象外者・マイナス支給者 list. A tabbed pane holds a condition tab
 * and a result tab; the condition tab collects person, 所属, detail, processing-date, break, sort
 * and print-option panels, and the result tab shows a print preview. Each child component is
 * created lazily by its getter on first call and cached, so position and setup live in those
 * getters. On construction the processing-date combo box is filled from the 支給日 chosen in the
 * inherited SyrdyMenuPanel menu. Pressing print runs verify, asks for confirmation, builds a
 * GtjiStgpRequest, calls GtjiStgpAppService.print and previews the returned Long, enabling the
 * result tab.
 */
package com.belnonex.campus.system.kyuyo.gtji.stgp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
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
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.stgp.app.GtjiStgpAppService;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 支給対象外者・マイナス支給者一覧出力（給与）の画面用Swingクラスです。
 * 
 */
public class GtjiStgpPanel extends SyrdyMenuPanel {

    /**
     * serialVersionUID
     */
    private static final long                     serialVersionUID = 862064538815030281L;
    /**
     * Used only in print's catch block, to record a failed print run.
     */
    private static final Logger                   logger           = Logger.getLogger(GtjiStgpPanel.class);
    private CTabbedPane                           bodyTabbedPane;
    private CPanel                                conditionPanel;
    private PrintPreviewPanel                     outputResultPanel;
    private KojinFindConditionBasePanel           kojinFindConditionBasePanel;
    private CPanel                                syozkInfoPanel;
    private SyozkPanel                            syozkPanel;
    private CPanel                                syosaiinfoPanel;
    private MibunCdPanel                          mibunCdPanel;
    private JyokinknPanel                         jyokinknPanel;
    private ZaisykknPanel                         zaisykknPanel;
    private CPanel                                outputinfoPanel;
    private CItemLabel                            syoritdyLabel;
    private JsyrdyComboBox                        syoritdyComboBox;
    private BreakPanel                            breakPanel;
    private SortPanel                             sortPanel;
    private PrintPanel                            printPanel;
    private CButton                               clearButton;
    private CButton                               printButton;

    /**
     * Cached service handle; filled once by getGtjiStgpAppService from ApplicationServiceRegistry
     * and reused on later prints.
     */
    private GtjiStgpAppService                    gtjiStgpAppService;
    
    /**
     * コンストラクタです。
     */
    public GtjiStgpPanel() {
        // Because every getter caches its component, the combo box filled next is the same
        // instance that initialize has already placed inside the output panel.
        initialize();
        // 処理対象の支給日は支給日履歴から取得する
        setSyoritdyComboBoxItem();
    }

    /**
     * コンポーネントを初期化します。
     * 
     */
    protected void initialize() {
        // The panel is 952x573; the tabbed pane inside starts at x=1 with width 950, so it fits
        // within these bounds.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * 「base panel」を取得します。
     * 
     * @return base panel
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // The tabs are added in order condition then result; both later lookups use
            // indexOfComponent, so they do not depend on these positions.
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getOutputResultPanel(), null);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab starts disabled and is enabled only after a print call returns; clear
            // disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 「印刷条件」を取得します。
     * 
     * @return condition panel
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
     * 「印刷結果」を取得します。
     * 
     * @return 印刷結果
     */
    protected PrintPreviewPanel getOutputResultPanel() {
        if (outputResultPanel == null) {
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * 「kojin find condition base panel」を取得します。
     * 
     * @return kojin find condition base panel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Full-width strip across the top (924 wide); the three info panels below start at
            // y=80 and the break and sort panels start at y=379.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * syozk条件Panelを取得します。
     * 
     * @return syozk info panel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("gtjistgp.title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            // The three info panels are each 304 wide, at x=9, 319 and 629, leaving a 6-pixel gap
            // between them.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * 「syozk panel」を取得します。
     * 
     * @return syozk panel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // clear runs after the display type and the era type of the year spinner have been
            // set, so it resets a panel already configured for this screen.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 「詳細情報パネル」を取得します。
     * 
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.setTitleLetterMessage("gtjistgp.title.detailinfo");
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;

    }

    /**
     * 身分区分パネルを取得します。
     * 
     * @return mibunCdPanel
     */

    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setSize(new Dimension(267, 21));
            mibunCdPanel.setLocation(6, 15);
            // The combo box is narrowed to 180 inside the 267-wide panel.
            mibunCdPanel.getMibunCdComboBox().setSize(new Dimension(180, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 「常勤・非常勤区分」を取得します。
     * 
     * @return jyokinkn panel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 「在職期間」を取得します。
     * 
     * @return zaisykkn panel
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.CPattern);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * outputinfoPanelを取得します。
     * 
     * @return 出力情報
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetterMessage("gtjistgp.title.outputinfo");
            outputinfoPanel.add(getSyoritdyLabel(), null);
            outputinfoPanel.add(getSyoritdyComboBox(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 「処理日」を取得します。
     * 
     * @return 処理日(syoritdyLabel)
     */
    protected CItemLabel getSyoritdyLabel() {
        if (syoritdyLabel == null) {
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syoritdyLabel.setMessage("gtjistgp.ilabel.syoritdy");
        }
        return syoritdyLabel;
    }

    /**
     * 「処理日」コンボボックスを取得します。
     * 
     * @return syoritdyComboBox
     */
    protected JsyrdyComboBox getSyoritdyComboBox() {
        if (syoritdyComboBox == null) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // Being input-required is what makes verify reject a missing processing date before
            // any print is attempted.
            syoritdyComboBox.setInputRequired(true);
            // The mapping name matches the request's jsyrdy property. However, mappingToRequest
            // does not pass the output panel that holds this box, so printGtjiStgpList copies the
            // selection explicitly.
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            // The label's text becomes the component name; getSyoritdyLabel creates the label with
            // its message if needed, so the name matches the label shown.
            syoritdyComboBox.setName(getSyoritdyLabel().getText());
            //処理日項目は先頭に空の項目を表示する
            syoritdyComboBox.setDisplayFirstEmptyItem(true);
        }
        return syoritdyComboBox;
    }

    /**
     * 改ページ(breakPanel)を取得します。
     * 
     * @return break panel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 379, 459, 51));

            // The no-break option uses BREAK_NO with an empty display label.
            BreakKeyItem breakKeyItemNone = new BreakKeyItem(GtjiStgpRequest.BREAK_NO, "");
            BreakKeyItem breakKeyItemSettiCd = new BreakKeyItem(GtjiStgpRequest.SORT_SETTI_CD, MessageManager.getMessage("jKeyak.settiCd", new Object[0]));
            BreakKeyItem breakKeyItemSyozkcd1 = new BreakKeyItem(GtjiStgpRequest.SORT_SYOZKCD1, MessageManager.getMessage("jKeyak.syozkcd1", new Object[0]));
            BreakKeyItem breakKeyItemSyozkcd2 = new BreakKeyItem(GtjiStgpRequest.SORT_SYOZKCD2, MessageManager.getMessage("jKeyak.syozkcd2", new Object[0]));

            // The four calls offer nested break key sets, each one level deeper than the last:
            // none, then 部局 only, then 部局 and 所属1, then 部局, 所属1 and 所属2.
            breakPanel.addBreakKeyItems(breakKeyItemNone);
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd);
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1);
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1, breakKeyItemSyozkcd2);
        }
        return breakPanel;
    }

    /**
     * ソート(sortpanel)を取得します。
     * 
     * @return sort panel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 379, 459, 51));

            SortItem sortItemKysykNo = new SortItem(GtjiStgpRequest.SORT_KYSYK_NO, MessageManager.getMessage("jKysyk.kysykNo", new Object[0]));
            SortItem sortItemShimeiK = new SortItem(GtjiStgpRequest.SORT_SHIMEI_K, MessageManager.getMessage("kojin.shimeiK", new Object[0]));
            SortItem sortItemZaisykkn = new SortItem(GtjiStgpRequest.SORT_ZAISYK_KN, MessageManager.getMessage("jKysyk.zaisykkn", new Object[0]));

            // The four sort choices are: 個人番号 alone; カナ name alone; 在職期間 then 個人番号; 在職期間 then カナ
            // name. The later key in each pair orders rows that tie on 在職期間.
            sortPanel.addSortItems(sortItemKysykNo);
            sortPanel.addSortItems(sortItemShimeiK);
            sortPanel.addSortItems(sortItemZaisykkn, sortItemKysykNo);
            sortPanel.addSortItems(sortItemZaisykkn, sortItemShimeiK);

        }
        return sortPanel;
    }

    /**
     * 支給日コンボボックスのアイテムを設定します。
     * 
     */
    protected void setSyoritdyComboBoxItem() {

        // Items are removed before the null check, so when the menu has no 支給日 the combo box is
        // left empty rather than holding stale entries.
        JSyrdy syrdy = getSyrdyMenu().getJsyrdy();
        getSyoritdyComboBox().removeAllItems();
        if (syrdy == null) {
            return;
        }
        JSyrdyRequest request = new JSyrdyRequest();
        try {
            // The processing year is parsed so the previous year can be computed. For example,
            // syorinen "31" gives the years {"30", "31"}. A non-numeric or null year throws
            // NumberFormatException, and the method returns with the box empty.
            String syoriNen = syrdy.getComp_id().getSyorinen();
            Integer nen = Integer.parseInt(syoriNen);
            request.setSyorinens(new String[] { String.valueOf(nen - 1), syoriNen });
        } catch (NumberFormatException e) {
            return;
        }

        // The loaded dates are limited to the 月次, 月次年調 and 賞与 payment kinds.
        request.setShikyukns(new String[] { KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue(), KubunJkcmn.SHIKYU_SYOYO.getValue() });
        // Hands the request to the combo box, which loads its items from it.
        getSyoritdyComboBox().setFindJSyrdyByShikyukns((request));

        // The menu's date is preselected only when its 支給区分 is one of the same three kinds used to
        // filter the list. Otherwise the date could not be among the loaded items, and the box
        // stays on its blank first entry.
        if (syrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJI.getValue()) || syrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue())
                || syrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_SYOYO.getValue())) {
            getSyoritdyComboBox().setSelectedJSyrdy(syrdy);
        }
    }

    /**
     * printPanelを取得します。
     * 
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * "クリア"を取得します。
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("gtjistgp.button.clear");
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタンの押下イベントです。
     * 
     */
    @Override
    public void clear() {
        // clearState resets the input components under this panel. The steps that follow undo
        // screen state that clearState does not cover.
        SwingUtil.clearState(this.getComponents());
        // 印刷結果を使用不可にする
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);
        // メッセージビューワをクリア
        getMessageViewer().clear();
        // 支給日区分・開催回・支給日のコンボボックスのアイテムを再設定
        reconfigureSyrdyMenu();
        // This repeats the preselection of setSyoritdyComboBoxItem but does not reload the items;
        // the list loaded at construction is kept.
        JSyrdy syrdy = getSyrdyMenu().getJsyrdy();
        if (syrdy == null) {
            return;
        }
        if (syrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJI.getValue()) || syrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue())
                || syrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_SYOYO.getValue())) {
            getSyoritdyComboBox().setSelectedJSyrdy(syrdy);
        }
    }

    /**
     * 「印刷」ボタンを取得します。
     * 
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("gtjistgp.button.print");
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // On failure no print runs; only the error dialog is shown for the messages
                    // that verify collected.
                    if (verify()) {
                        print();
                    } else {
                        SwingUtil.showErrorInfoDialog(GtjiStgpPanel.this);
                    }
                }
            });
        }
        return printButton;
    }

    /**
     * 入力チェックを実行します。
     * 
     * @return 入力チェック結果
     */
    public boolean verify() {
        // The checks use &= rather than &&, so both of them always run and both report their
        // messages even when the first fails.
        boolean result = true;

        // Cleared first so that messages from an earlier attempt do not mix with this one.
        getMessageViewer().clear();

        // The person condition panel and the processing-date box are the only inputs checked here.
        result &= getKojinFindConditionBasePanel().verify(getMessageViewer());
        result &= getSyoritdyComboBox().verify(getMessageViewer());

        return result;
    }

    /**
     * 「印刷」ボタンの押下時処理です。
     * 
     */
    protected void print() {

        // 印刷確認
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gtjistgp.msg.printD", new Object[0]), MessageManager.getMessage("gtjistgp.title.printD", new Object[0]),
                JOptionPane.YES_NO_OPTION);
        // YES_OPTION and OK_OPTION are both 0 in JOptionPane. Pressing no returns 1 and closing
        // the dialog returns -1, and both stop here.
        if (result != JOptionPane.OK_OPTION) {
            // いいえの場合
            return;
        }

        try {
            // 印刷実行 & 結果表示
            getOutputResultPanel().clear();
            getOutputResultPanel().startPreview(this.printGtjiStgpList());
            // The result tab is enabled and selected only after startPreview returns. If anything
            // above throws, the tab keeps its earlier state.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception ex) {
            // Any failure, including one from building the request, is only logged here; no dialog
            // is shown to the user.
            logger.error(ex, "支給対象外者・マイナス支給者一覧出力中にエラーが発生しました。");
        }
    }

    /**
     * リクエストにマッピングします。
     * 
     * @param request リクエスト
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException 不正な引数エラー
     */

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Six panels are mapped into the request by component mapping names. The output info panel
        // is not among them, which is why the processing date is set separately.
        SwingUtil.mappingComponentsToRequest(request, getKojinFindConditionBasePanel(), getSyozkInfoPanel(), getBreakPanel(), getSortPanel(), getPrintPanel(),getSyosaiinfoPanel());
        return request;

    }

    /**
     * 改ページ・空白ページ・ソートとキーのデータをリクエストにセットし、 支給対象外者・マイナス支給者一覧出力（給与）クラスを呼び出して印刷処理を実行します。
     *
     * @return 印刷待ちレスポンス
     * @throws IllegalArgumentException 不正な引数エラー
     */
    protected Long printGtjiStgpList() throws IllegalArgumentException {
        // The request is built fresh for every print, so no conditions carry over between runs.
        GtjiStgpRequest request = mappingToRequest(new GtjiStgpRequest());        
        // The source name and alias strings are fixed for this list and are set after mapping, so
        // they override any value the mapping wrote.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // This relies on verify having required a selection. A null selection would fail at
        // getKijunDy on the next line, and that failure would end in print's catch.
        request.setJSyrdy(getSyoritdyComboBox().getSelectedJSyrdy());
        // Copies the selected processing date's base date into the validity base date used for the
        // print.
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        
        // The Long returned here is what print passes to startPreview.
        return getGtjiStgpAppService().print(request);
    }

    /**
     * 当クラスで用いる支給対象外者・マイナス支給者一覧出力（給与）アプリケーションサービスオブジェクトを取得します。
     * 
     * @return 支給対象外者・マイナス支給者一覧出力（給与）アプリケーションサービスクラス
     */
    public GtjiStgpAppService getGtjiStgpAppService() {
        if (gtjiStgpAppService == null) {
            // The registry lookup is cast to the interface type and cached, so it happens at most
            // once per panel instance.
            gtjiStgpAppService = (GtjiStgpAppService) ApplicationServiceRegistry.getServiceObject(GtjiStgpAppService.class);
        }

        return gtjiStgpAppService;
    }
}
