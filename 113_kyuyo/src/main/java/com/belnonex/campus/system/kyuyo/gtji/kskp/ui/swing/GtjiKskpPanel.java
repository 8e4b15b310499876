/*
 * Builds the Swing screen for printing bonus settlement information: a tabbed pane whose condition
 * tab holds search, affiliation, detail, output, sort and print areas, and whose result tab shows
 * a print preview. Every sub-component is created lazily by its getter on first call, so the
 * constructor's initialize call builds the whole tree and later getter calls return the same
 * instances. The print-item button opens a modal dialog that fills headerItemList, which verify
 * requires before printing. Printing asks for confirmation, maps the screen into a
 * GtjiKskpRequest, calls the application service, and shows the returned result in the preview
 * tab.
 */
package com.belnonex.campus.system.kyuyo.gtji.kskp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.GassanPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.UchiwakePanel;
import com.belnonex.campus.system.kyuyo.gtji.kskp.app.GtjiKskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjikskpHeaderResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 賞与決算情報出力績画面のPanelです。
 */
public class GtjiKskpPanel extends SyrdyMenuPanel {

    /**
     * シリアル番号です。
     */
    private static final long serialVersionUID = 2474557733293348432L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GtjiKskpPanel.class);

    /**
     * 賞与決算情報画面のタブです。
     */
    private CTabbedPane bodyTabbedPane;

    /**
     *印刷条件画面のPanelです。
     */
    private CPanel conditionPanel;

    /**
     * 印刷結果のPanelです。
     */
    private PrintPreviewPanel outputResultPanel;

    /**
     * 個人情報選択のためのPanelです。
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /**
     * 所属情報のPanelです。
     */
    private CPanel syozkInfoPanel;

    /**
     * 所属Panelです。
     */
    private SyozkPanel syozkPanel;

    /**
     * 詳細情報のPanelです。
     */
    private CPanel syosaiinfoPanel;

    /**
     * MibunCdコンボボックス（Panel）です。
     */
    private MibunCdPanel mibunCdPanel;

    /**
     * 常勤区分Panelです。
     */
    private JyokinknPanel jyokinknPanel;

    /**
     * 出力情報のPanelです。
     */
    private CPanel outputinfoPanel;

    /**
     * 処理訂正ラベルです。
     */
    private CItemLabel syoritdyLabel;

    /**
     * 処理訂正ComboBoxです。
     */
    private JsyrdyComboBox syoritdyComboBox;

    /**
     * 印刷項目設定ラベルです。
     */
    private CItemLabel printSetItemLabel;

    /**
     * 印刷項目設定ボタンです。
     */
    private CButton printSetItemButton;

    /**
     * 合算パネルです。
     */
    private GassanPanel gassanPanel;

    /**
     * 内訳印刷有無チェックボックスです。
     */
    private UchiwakePanel uchiwakePanel;

    /**
     * SortPanelです。
     */
    private SortPanel sortPanel;

    /**
     * PrintPanelです。
     */
    private PrintPanel printPanel;

    /**
     * 条件クリアボタンです。
     */
    private CButton clearButton;

    /**
     * 印刷ボタンです。
     */
    private CButton printButton;

    /**
     * 取得した決算項目リストです。<br>
     */
    protected List<GtjikskpHeaderResponse> headerItemList;

    /**
     * コンストラクタです。
     */
    public GtjiKskpPanel() {
        // initialize must run first, because it builds the output panel that creates
        // syoritdyLabel, and the combo box getter reads that label's text when it is first
        // created.
        this.initialize();
        // Fills the processing combo from the menu's current JSyrdy once the components exist.
        this.setSyoritdyComboBoxItem();
    }
    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // The panel is 952 by 573, and the tab pane placed at x=1 with width 950 fits inside it.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }
    /**
     * タブを取得します。
     * @return タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation; every later call returns the same tab pane, so tab indexes stay stable.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // The conditions tab is added first so it is the one shown when the screen opens.
            bodyTabbedPane.addTab(
                    "印刷条件",
                    null,
                    getConditionPanel(),
                    null
                    );
            bodyTabbedPane.addTab(
                    "印刷結果",
                    null,
                    getOutputResultPanel(),
                    null
                    );
            // 初回表示検索タブを有効化します
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab stays disabled until print succeeds, because before that there is no
            // preview to show; clear disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }
    /**
     * 検索タブを取得します。
     * @return タブ
     */
    protected CPanel getConditionPanel() {
        // Children are placed by their own bounds in rows: the search area at y=6, three info
        // panels side by side at y=80, sort at y=379, print at y=432, and the buttons at y=513.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            // Building the output panel here also creates syoritdyLabel, which the combo box
            // getter depends on.
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }
    /**
     * 結果タブを取得します。
     * @return タブ
     */
    protected PrintPreviewPanel getOutputResultPanel() {
        if (outputResultPanel == null) {
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }
    /**
     * 個人基本情報検索エリアを取得します。<br>
     * このパネルが表示されている場合は、画面サイズの大きさを変更しないでください
     * @return 個人基本情報検索エリア
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // The fixed 924 by 72 bounds match the row width used by the print panel below it.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }
    /**
     * 所属情報のPanelを取得します。
     * @return 所属情報のPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title text comes from the message resources for the panel's locale.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }
    /**
     * 所属Panelを取得します。
     * @return 所属Panel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));

            // The display type and era type are set before clear, so the panel is reset while
            // those settings are already in place.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }
    /**
     * 詳細情報PanelのPanelを取得します。
     * @return 詳細情報PanelのPanel
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjikskp.title.detailinfo"));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiinfoPanel;
    }
    /**
     * 出力情報のPanelを取得します。
     * @return 出力情報のPanel
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            // The label is created before getSyoritdyComboBox is called a few lines below, since
            // that getter names the combo box after this label's text.
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "gtjikskp.ilabel.syoritdy"));
            outputinfoPanel = new CPanel();
            // The third of three 304-wide panels at y=80; x=629 follows 9+304+6 and 319+304+6.
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjikskp.title.outputinfo"));
            outputinfoPanel.add(syoritdyLabel, null);
            // Label and combo sit on the same row at y=15, with the combo starting at x=93, just
            // after the 81-wide label at x=6.
            outputinfoPanel.add(getSyoritdyComboBox(), null);
            outputinfoPanel.add(getPrintSetItemLabel(), null);
            outputinfoPanel.add(getPrintSetItemButton(), null);
            outputinfoPanel.add(getGassanPanel(), null);
            outputinfoPanel.add(getUchiwakePanel(), null);
        }
        return outputinfoPanel;
    }
    /**
     * 印刷項目設定ラベルを取得します。
     * @return 印刷項目設定ラベル
     */
    protected CItemLabel getPrintSetItemLabel() {
        if (printSetItemLabel == null) {
            printSetItemLabel = new CItemLabel();
            printSetItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            printSetItemLabel.setText(MessageManager.getMessage(getLocale(), "gtjikskp.ilabel.printsetitem"));
            // The preferred width of 181 differs from the 81-wide bounds, which are what place the
            // label in this panel.
            printSetItemLabel.setPreferredSize(new Dimension(181, 21));
        }
        return printSetItemLabel;
    }
    /**
     * 処理訂正ComboBoxを取得します。
     * @return 処理訂正ComboBox
     */
    protected JsyrdyComboBox getSyoritdyComboBox() {
        if (syoritdyComboBox == null) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // Marked required, so the combo's own verify, called from verify below, reports an
            // error when nothing is selected.
            syoritdyComboBox.setInputRequired(true);
            // The property name lets mappingToRequest copy the selection into the request's jsyrdy
            // property.
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            // Throws if syoritdyLabel has not been created yet, which is why the output panel must
            // be built before this getter is first called.
            syoritdyComboBox.setName(syoritdyLabel.getText());
        }
        return syoritdyComboBox;
    }
    /**
     * 並びパネルを取得します。
     * @return 並びパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));

            // The first argument is the sort key string and the second the localized caption shown
            // to the user.
            SortItem setticd = new SortItem("ksetticd", MessageManager.getMessage(getLocale(), "gtjikskp.sort.settiCd"));
            SortItem syzkcd1 = new SortItem("ksyzkcd1", MessageManager.getMessage(getLocale(), "gtjikskp.sort.syozkcd1"));
            SortItem syzkcd2 = new SortItem("ksyzkcd2", MessageManager.getMessage(getLocale(), "gtjikskp.sort.syozkcd2"));
            SortItem syzkcd3 = new SortItem("ksyzkcd3", MessageManager.getMessage(getLocale(), "gtjikskp.sort.syozkcd3"));
            SortItem syzkcd4 = new SortItem("ksyzkcd4", MessageManager.getMessage(getLocale(), "gtjikskp.sort.syozkcd4"));
            SortItem syzkcd5 = new SortItem("ksyzkcd5", MessageManager.getMessage(getLocale(), "gtjikskp.sort.syozkcd5"));
            SortItem kyksyno = new SortItem("kysyk_no", MessageManager.getMessage(getLocale(), "gtjikskp.sort.kysykNo"));
            SortItem mibuncd = new SortItem("mibun_cd", MessageManager.getMessage(getLocale(), "gtjikskp.sort.mibunCd"));
            // This key holds two names, shimei_k then kysyk_no, so choosing it also orders equal
            // names by kysyk_no.
            SortItem shimeik = new SortItem("shimei_k, kysyk_no", MessageManager.getMessage(getLocale(), "gtjikskp.sort.shimeiK"));

            // Each addSortItems call registers one selectable combination in order: nine here,
            // each ending with kysyk_no, from no prefix up to all five affiliation levels.
            sortPanel.addSortItems(kyksyno);
            sortPanel.addSortItems(mibuncd, kyksyno);
            sortPanel.addSortItems(setticd, mibuncd, kyksyno);
            sortPanel.addSortItems(setticd, kyksyno);
            sortPanel.addSortItems(setticd, syzkcd1, kyksyno);
            sortPanel.addSortItems(setticd, syzkcd1, syzkcd2, kyksyno);
            sortPanel.addSortItems(setticd, syzkcd1, syzkcd2, syzkcd3, kyksyno);
            sortPanel.addSortItems(setticd, syzkcd1, syzkcd2, syzkcd3, syzkcd4, kyksyno);
            sortPanel.addSortItems(setticd, syzkcd1, syzkcd2, syzkcd3, syzkcd4, syzkcd5, kyksyno);

            // Seven more combinations follow, each ending with the name key, so every name
            // ordering still ends with kysyk_no.
            sortPanel.addSortItems(mibuncd, shimeik);
            sortPanel.addSortItems(setticd, shimeik);
            sortPanel.addSortItems(setticd, syzkcd1, shimeik);
            sortPanel.addSortItems(setticd, syzkcd1, syzkcd2, shimeik);
            sortPanel.addSortItems(setticd, syzkcd1, syzkcd2, syzkcd3, shimeik);
            sortPanel.addSortItems(setticd, syzkcd1, syzkcd2, syzkcd3, syzkcd4, shimeik);
            sortPanel.addSortItems(setticd, syzkcd1, syzkcd2, syzkcd3, syzkcd4, syzkcd5, shimeik);
        }
        return sortPanel;
    }
    /**
     * 処理訂正Comboボックスにアイテムをセットします<br>
     * ・前年と当年の処理訂正を検索対象とし、メニューで選択された処理訂正が初期値で設定されます
     */
    protected void setSyoritdyComboBoxItem() {
        // 表示されている処理訂正を取得します
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();

        // 処理訂正Comboboxの一覧をクリアします
        getSyoritdyComboBox().removeAllItems();

        // With no JSyrdy on the menu the combo is left empty and no search condition is set.
        if (jsyrdy == null) {
            // 処理訂正が取得できない場合、後続処理は行わずここでメソッドを終了します
            return;
        }

        // Builds the search condition for the combo's items: the menu's processing year and the
        // one before it.
        JSyrdyRequest request = new JSyrdyRequest();
        try {
            // A null or non-numeric year makes parseInt throw NumberFormatException, so the combo
            // also stays empty in that case.
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            Integer syorinen = Integer.parseInt(syorinenStr);
            // For example a year string "10" gives the array {"9", "10"}; the original string is
            // reused for the current year rather than reformatted.
            request.setSyorinens(new String[]{String.valueOf(syorinen - 1), syorinenStr});
        } catch (NumberFormatException e) {
            // 処理年が数値でない場合はここでメソッドを終了します
            return;
        }
        // The search condition is set first, and the menu's JSyrdy is selected afterwards.
        getSyoritdyComboBox().setFindJSyrdy(request);

        // The menu's own value becomes the initial selection.
        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);


    }
    /**
     * <b>印刷</b>PanelのPanelを取得します。
     * @return <b>印刷</b>PanelのPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }
    /**
     * 合算パネルを取得します。
     * @return 合算パネル
     */
    protected GassanPanel getGassanPanel() {
        if (gassanPanel == null) {
            gassanPanel = new GassanPanel();
            gassanPanel.setBounds(new Rectangle(6, 69, 250, 21));
        }
        return gassanPanel;
    }
    /**
     * 内訳選択パネルを取得します。
     * @return 内訳選択パネル
     */
    protected UchiwakePanel getUchiwakePanel() {
        if (uchiwakePanel == null) {
            uchiwakePanel = new UchiwakePanel();
            uchiwakePanel.setBounds(new Rectangle(6, 96, 250, 21));
        }
        return uchiwakePanel;
    }
    /**
     * 条件クリアボタンを取得します。
     * @return 条件クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // The caption is given as a message key.
            clearButton.setMessage("gtjikskp.button.clear");
            // クリアボタンにフォーカス移動を不可に設定します
            clearButton.setFocusable(false);
            // クリアボタン押下時に画面をクリアします
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Calls the overridable clear below, so a subclass override also runs from
                    // this button.
                    clear();
                }
            });
        }
        return clearButton;
    }
    /**
     * 画面の条件をクリアします。<br>
     */
    @Override
    public void clear() {
        // クリア対象のコンポーネントを指定しフレームワークのクリアメソッドを呼び出します
        SwingUtil.clearState(getComponents());

        // Dropping the chosen header items means verify fails until the print-item dialog is
        // confirmed again.
        headerItemList = null;

        // 印刷結果タブを非表示にします。
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);

        // ************************************************************
        //    共通メッセージエリアをクリアします。
        // ************************************************************
        getMessageViewer().clear();

        // ************************************************************
        //    処理訂正を初期値に戻します
        // ************************************************************
        reconfigureSyrdyMenu();
        // The menu is reconfigured first so the combo is rebuilt from the restored menu value, not
        // the one the user changed to.
        setSyoritdyComboBoxItem();
    }
    /**
     * 印刷ボタンを取得します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("gtjikskp.button.print");
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // verify fills the message viewer; on failure the error dialog is shown and
                    // nothing is printed.
                    if (verify(getMessageViewer())) {
                        print();
                    } else {
                        SwingUtil.showErrorInfoDialog(GtjiKskpPanel.this);
                    }
                }

            });
        }
        return printButton;
    }
    /**
     * 入力データをMessageViewerPanelに出力します。
     *
     * @param messageViewer MessageViewer
     * @return 最終チェック結果 true:成功 false:失敗
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks are accumulated rather than returned early, so every check runs and all messages
        // appear together.
        boolean result = true;

        messageViewer.clear();

        // The individual search area adds its own messages and its result is ANDed in.
        result &= getKojinFindConditionBasePanel().verify(messageViewer);

        // A null list means the print-item dialog was never confirmed since the last clear.
        if (headerItemList == null) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(null,
                            MessageManager.getMessage(getLocale(), "gtjikskp.headeritem.notselect"),
                            MessageLevel.ERROR));
            result = false;
        }

        // Fails when the required processing combo has no valid selection.
        if (!getSyoritdyComboBox().verify(messageViewer)) {
            result = false;
        }

        return result;
    }
    /**
     * 印刷処理を行います。
     * <p>
     * 確認ダイアログを表示し、「はい」が押された場合には印刷処理を行います。<br>
     * 「はい」以外は何もしません。
     */
    protected void print() {
        // Message text comes from resource keys without an explicit locale.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("gtjikskp.msg.printD"),
                MessageManager.getMessage("gtjikskp.title.printD"),
                JOptionPane.YES_NO_OPTION);

        // 「はい」ボタン以外が押されていたら何もしない
        if (result != JOptionPane.YES_OPTION) {
            // No, closing the dialog, or any other answer leaves the screen unchanged.
            return;
        }

        // Any failure is only logged; the result tab is then not enabled, so the user stays on the
        // condition tab.
        try {
            // 結果タブをクリアします
            getOutputResultPanel().clear();
            // The previous preview is cleared first, then the value returned by the service's
            // print is passed to startPreview.
            getOutputResultPanel().startPreview(printGtjiKskpList());

            // 印刷結果タブを有効にして表示します
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
            // The tab must be enabled before it is selected, since a disabled tab is not shown.
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception ex) {
            logger.error(ex, "支給・控除一覧表出力中にエラーが発生しました。");
        }
    }
    /**
    * アプリケーションサービスに印刷を実行するものです。
    *
    * @return 印刷結果
    * @throws Exception 印刷に失敗した時
    */
    protected Long printGtjiKskpList() throws Exception {
        // The request is filled from the screen; a mapping failure arrives here as
        // IllegalArgumentException and is caught by print.
        GtjiKskpRequest request = mappingToRequest(new GtjiKskpRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        // Returns whatever the service's print returns, for the preview.
        return getGtjiKskpAppService().print(request);
    }
    public GtjiKskpAppService getGtjiKskpAppService() {
        // The service is looked up in the registry on each call and cast to the interface.
        return (GtjiKskpAppService) ApplicationServiceRegistry.getServiceObject(GtjiKskpAppService.class);
    }

    /**
     * 身分CDコンボボックス Panelを取得します。
     * @return 身分CDコンボボックス Panel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }
    /**
     * 常勤区分 Panelを取得します。
     * @return 常勤区分 Panel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }


    /**
     * このオブジェクト自身を返却します。GtjiKskpPrintItemDialogの表示位置の基準に使用します
     * @return this
     */
    protected Component getThis() {
        // Inside the anonymous listener "this" is the listener, so the dialog uses this method to
        // position itself over the panel.
        return this;
    }
    /**
     * 印刷項目設定ボタンを取得します。
     * @return 印刷項目設定ボタン
     */
    protected CButton getPrintSetItemButton() {
        if (printSetItemButton == null) {
            printSetItemButton = new CButton();
            printSetItemButton.setBounds(new Rectangle(93, 42, 141, 21));
            printSetItemButton.setText(MessageManager.getMessage(getLocale(), "gtjikskp.button.printsetitem"));
            printSetItemButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // When the panel has no parent frame the dialog is created without an owner.
                    Frame parentFrame = SwingUtil.getParentFrame(GtjiKskpPanel.this);
                    GtjiKskpPrintItemDialog gtjiKskpPrintItemDialog;

                    if (parentFrame != null) {
                        gtjiKskpPrintItemDialog = new GtjiKskpPrintItemDialog(parentFrame);
                    } else {
                        gtjiKskpPrintItemDialog = new GtjiKskpPrintItemDialog();
                    }

                    // Passes the current selection, which is null before the first confirmed
                    // dialog, so the dialog starts from the last confirmed choice.
                    gtjiKskpPrintItemDialog.setKsnkmkItemList(headerItemList);
                    gtjiKskpPrintItemDialog.setLocationRelativeTo(getThis());
                    gtjiKskpPrintItemDialog.toFront();
                    // Modal is set before setVisible(true), so that call blocks until the dialog
                    // closes and the result is read afterwards.
                    gtjiKskpPrintItemDialog.setModal(true);

                    gtjiKskpPrintItemDialog.setVisible(true);

                    // Only an Update result replaces the list; any other result keeps the previous
                    // selection.
                    if (gtjiKskpPrintItemDialog.getDialogResult().equals(GtjiKskpPrintItemDialog.DialogResult.Update)) {
                        headerItemList = gtjiKskpPrintItemDialog.getGtjikskpHeaderList();
                    }
                }
            });
        }
        return printSetItemButton;
    }

    /**
     * 画面の入力内容をリクエストオブジェクトに設定します。<br/>
     * 画面上で値を持っているコンポーネントから値を取得し、同名のフィールドに設定します
     * @param request リクエストオブジェクト
     * @return 設定完了後のリクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトの設定に失敗した時
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // request must be a GtjiKskpRequest or a subclass with a headerItemList property;
        // otherwise the property call or the cast fails and is rethrown below.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // リクエストに選択した控除項目リストを設定します
            PropertyUtils.setProperty(request, "headerItemList", headerItemList);
            // システム時刻を設定します。
            ((GtjiKskpRequest) request).setSystemdy(DateUtil.getNowSystemDate());

            // 画面上のコンポーネントにMappingPropertyNameが設定されていれば自動で設定
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
            // Each call copies values from components in that area whose mapping property name is
            // set into request properties of the same name.
            SwingUtil.mappingComponentToRequest(request, getSyosaiinfoPanel());
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, getSyoritdyComboBox());
            SwingUtil.mappingComponentToRequest(request, getGassanPanel());
            SwingUtil.mappingComponentToRequest(request, getUchiwakePanel());
            SwingUtil.mappingComponentToRequest(request, getSortPanel());
            SwingUtil.mappingComponentToRequest(request, getPrintPanel());

            logger.debug("リクエストへのマッピングを完了しました。");

        } catch (Exception e) {
            // Every failure, including a wrong request type, becomes IllegalArgumentException with
            // the original exception kept as its cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }
}
