/*
 * Swing screen that gathers search and output conditions for the 発令記録 report, turns them into a
 * JkhnHrkpRequest and has JkhnHrkpAppService print it, then shows the result in a preview tab.
 * Child components are built lazily by their getters; the constructor's initialize call pulls the
 * whole tree in through getBodyTabbedPane, getConditionPanel and the panels below them. The print
 * button runs verify, asks for confirmation, then calls printJkhnHrkpList, which calls
 * mappingToRequest before calling the service. The 辞令 list holds display strings made with
 * kubunDisplayType, and getJireiKbn converts them back with that same type, so the two must agree.
 */
package com.belnonex.campus.system.jinji.jkhn.hrkp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jkhn.hrkp.app.JkhnHrkpAppService;
import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 発令記録帳票出力画面。
 *
 */
public class JkhnHrkpPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final Logger logger = Logger.getLogger(JkhnHrkpPanel.class);

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = -7914500686678262253L;

    /**
     * Two tabs: the condition panel is added first and the preview panel second, and the preview
     * tab stays disabled until a print request succeeds.
     */
    private CTabbedPane bodyTabbedPane;

    private PrintPreviewPanel printPreviewPanel;

    private CPanel conditionPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syosaiPanel;

    private BreakPanel breakPanel;

    private SortPanel sortPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    private CButton printButton;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private SaiyodyFromToPanel saiyodyFromToPanel;

    private ZaisykknPanel zaisykknPanel;

    private CodeComboInputPanel yaksykcdPanel;

    private CPanel outputinfoPanel;
    private CItemLabel jireiItemLabel;
    private JScrollPane jireiknListScrollPane;
    /**
     * Holds the 辞令 kinds as display strings in the order of getJireiKbnList; the selected rows
     * become the request's jireikns values in mappingToRequest.
     */
    private JList jireiknList;

    /**
     * コード・区分の表示種別。
     */
    private KubunDisplayType kubunDisplayType = KubunDisplayType.NAME;

    /**
     * コンストラクタ<code>JkhnHrkpPanel</code>オブジェクトを作成します。
     */
    public JkhnHrkpPanel() {
        super();
        // Runs after field initializers, so kubunDisplayType is already NAME when this call builds
        // the 辞令 list. The list text is fixed here, while getJireiKbn compares against whatever
        // type is current later.
        initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);

        // addSelectionInterval adds to the current selection, so each pass widens 0..i and the
        // last pass covers every row. With ten items the final pass selects 0..9. With an empty
        // model the loop does not run and nothing is selected.
        for (int i = 0; i < getJireiknList().getModel().getSize(); i++) {
            getJireiknList().addSelectionInterval(0, i);
        }

    }

    /**
     * @return JkhnHrkpPanelのBodyTabedPane。
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The tab titles passed to addTab are message keys, in the same style as the keys
            // passed to setMessage on the buttons.
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("jkhnhrkp.title.condition", null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab("jkhnhrkp.title.result", null,
                    getPrintPreviewPanel(), null);
            // Index 1 is the preview tab because it was added second. The result tab cannot be
            // opened until print enables it.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * @return 印刷プレビュー画面。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 印刷条件の設定パネルを取得します。
     *
     * @return 印刷条件の設定パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Everything added here is walked by SwingUtil.mappingComponentsToRequest in
            // mappingToRequest. The 辞令 list inside getOutputinfoPanel is then handled by hand
            // after that call.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
        }
        return conditionPanel;
    }

    /**
     * @return 対象者条件画面。
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細条件パネルを取得します。
     *
     * @return 詳細条件パネル
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setTitleLetterMessage("jkhnhrkp.title.detailinfo");
            syosaiPanel.setBounds(new Rectangle(320, 80, 304, 299));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.add(getSaiyodyFromToPanel(), null);
            syosaiPanel.add(getYaksykcdPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 改頁条件パネルを取得します。
     *
     * @return 改頁条件パネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));

            // The key is prefixed with jagmtr, the same alias that printJkhnHrkpList sets with
            // setFromAliasName, so the break item names a column of that source.
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("jagmtr.kysykNo",
                    MessageManager.getMessage("jkhnhrkp.break.kysykNo"));
            breakPanel.addBreakKeyItems(breakKeyItem1);
        }
        return breakPanel;
    }

    /**
     * 並び替え条件パネルを取得します。
     *
     * @return 並び替え条件パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));

            // 基本ソート項目。
            SortItem sortItem1 = new SortItem("jagmtr.kysykNo",
                    MessageManager.getMessage("jkhnhrkp.sort.kysykNo"));
            // Both sort keys use the jagmtr alias set in printJkhnHrkpList: 教職員番号 first, then kana
            // name.
            SortItem sortItem2 = new SortItem("jagmtr.shimeiK",
                    MessageManager.getMessage("jkhnhrkp.sort.kana"));
            sortPanel.addSortItems(sortItem1);
            sortPanel.addSortItems(sortItem2);
        }
        return sortPanel;
    }

    /**
     * 出力条件パネルを取得します。
     *
     * @return 出力条件パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(@SuppressWarnings("unused") ActionEvent e) {
                    // Resets the whole screen, including the 辞令 selection and the 在職 default; see
                    // clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを取得します。
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setMessage("button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(@SuppressWarnings("unused") ActionEvent e) {
                    // Starts the check, confirm, print and preview sequence in print.
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * 所属条件パネルを取得します。
     *
     * @return 所属条件パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属条件入力を取得します。
     *
     * @return 所属条件入力
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // clear is called last, after the 教職 display type and the era type for the year
            // spinner have been set.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 身分条件入力を取得します。
     *
     * @return 身分条件入力
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 上級官職条件入力を取得します。
     *
     * @return 上級官職条件入力
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 採用年月日条件入力を取得します。
     *
     * @return 採用年月日条件入力
     */
    protected SaiyodyFromToPanel getSaiyodyFromToPanel() {
        if (saiyodyFromToPanel == null) {
            saiyodyFromToPanel = new SaiyodyFromToPanel();
            saiyodyFromToPanel.setBounds(new Rectangle(6, 96, 391, 21));
            saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO);
        }
        return saiyodyFromToPanel;
    }

    /**
     * 在職勤休条件入力を取得します。
     *
     * @return 在職勤休条件入力
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 171, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            // 在職 is the default choice, and clear re-applies it at its end so a cleared screen
            // matches a new one.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }

    /**
     * 役職コードを表示します。
     *
     * @return 役職コード
     */
    protected CodeComboInputPanel getYaksykcdPanel() {
        if (yaksykcdPanel == null) {
            // The combo lists codes of the 教職役職 code type, labelled with the jYaksk.yaksykcd
            // message.
            yaksykcdPanel = new CodeComboInputPanel(
                    MessageManager.getMessage("jYaksk.yaksykcd"), 150,
                    KubunCommon.CODE_KYOSYOYAKUSYOKU, true);
            // Sets the property name this combo is mapped under when the condition panel is mapped
            // into the request.
            yaksykcdPanel.setMappingPropertyName("yaksykcd");
            yaksykcdPanel.setBounds(new Rectangle(6, 150, 286, 21));
        }
        return yaksykcdPanel;
    }

    /**
     * @return 辞令の表示種別
     */
    protected KubunDisplayType getKubunDisplayType() {
        return kubunDisplayType;
    }

    /**
     * 辞令の表示種別を設定します。
     *
     * @param kubunDisplayType
     *            辞令の表示種別
     */
    protected void setKubunDisplayType(KubunDisplayType kubunDisplayType) {
        this.kubunDisplayType = kubunDisplayType;
    }

    /**
     * Fills any request bean in two steps: generic component mapping over the condition panel,
     * then jireikns from the list selection. For example, selecting rows 0 and 2 yields the values
     * of JIREI_SAIYO and JIREI_SYOKYU, in that order. Any failure, including a bean without a
     * writable jireikns property, is rethrown as IllegalArgumentException with the cause attached.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");

            SwingUtil.mappingComponentsToRequest(request, getConditionPanel());

            List<String> jireiknsList = new ArrayList<String>();
            int[] selectedIndices = this.getJireiknList().getSelectedIndices();

            for (int selectedIndice : selectedIndices) {
                Integer index = selectedIndice;
                // The cast matches the DefaultListModel that getJireiknList installs.
                DefaultListModel model = (DefaultListModel) this.getJireiknList()
                        .getModel();
                // A display string that matches no 辞令 kind turns into EmptyKubun in getJireiKbn,
                // and that object's value is what gets added.
                jireiknsList.add(
                        this.getJireiKbn((String) model.get(index)).getValue());
            }

            // Set by reflection through commons-beanutils, so the property name must match the
            // bean's setter. A missing or incompatible property throws, and the catch below wraps
            // it.
            PropertyUtils.setProperty(request, "jireikns", jireiknsList);

            logger.debug("リクエストへのマッピングを完了しました。");

            return request;

        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 画面の入力内容をクリアします。
     */
    @Override
    public void clear() {
        // Clears components reachable from this panel's direct children. The preview tab,
        // messages, list selection and 在職 default are then restored by the steps below.
        SwingUtil.clearState(this.getComponents());

        // 印刷プレビュー画面を使用不可にします。
        getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()),
                false);

        // メッセージ表示領域をクリアします。
        getMessageViewer().clear();

        // 出力データ選択領域を全選択にします。
        for (int i = 0; i < this.getJireiknList().getModel().getSize(); i++) {
            // Same select-all loop as in initialize, so a cleared screen starts with every 辞令 kind
            // selected.
            this.getJireiknList().addSelectionInterval(0, i);
        }

        // Re-applied after clearState so the 在職 choice returns to its initial default.
        this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * 「印刷」ボタンを押下します。
     */
    protected void print() {
        // 入力チェックを行います。
        if (verify()) {
            // 画面の入力項目に問題なければ確認メッセージを表示します。
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("jkhnhrkp.msg.printD"),
                    MessageManager.getMessage("jkhnhrkp.title.printD"), JOptionPane.YES_NO_OPTION);

            // Only an explicit Yes goes on; No or closing the dialog leaves the screen unchanged.
            if (result == JOptionPane.YES_OPTION) {
                try {
                    getPrintPreviewPanel().clear();
                    // The service call inside printJkhnHrkpList returns the Long that the preview
                    // panel is started with. The preview tab is enabled and shown only if this
                    // call completes.
                    getPrintPreviewPanel().startPreview(printJkhnHrkpList());
                    getBodyTabbedPane().setEnabledAt(
                            getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
                    getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch (Exception ex) {
                    // A failure is logged only. The preview has already been cleared, and the tab
                    // keeps whatever enabled state it had.
                    logger.error(ex, "発令記録簿出力中にエラーが発生しました。");
                }
            }
        } else {
            // Reached when verify finds any error, including an empty 辞令 selection.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 画面入力値チェック。
     *
     * @param messageViewer メッセージ表示コンポーネント
     * @return true:入力チェックエラーなし, false:入力チェックエラーあり。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // メッセージ表示領域をクリアします。
        messageViewer.clear();

        boolean result = true;
        // The &= form does not short-circuit, so both panels run and report their messages even
        // when the first one fails.
        result &= getKojinFindConditionBasePanel().verify(messageViewer);

        result &= getSaiyodyFromToPanel().verify(messageViewer);

        return result;
    }

    /**
     * 入力チェックを行います。
     *
     * @return true：入力チェックエラーなし、false：入力チェックエラーあり。
     */
    protected boolean verify() {
        boolean result = true;

        if (getMessageViewer() != null) {
            getMessageViewer().clear();
        }

        // パネルの入力チェックを呼び出します。
        if (!verify(getMessageViewer())) {
            result = false;
        }

        // Checked separately because the 辞令 list is not covered by the panel checks above. An
        // empty selection adds an error attached to the list and fails the check.
        Object[] selects = getJireiknList().getSelectedValues();

        if (selects.length <= 0) {
            getMessageViewer().addMessage(MessageUtil.createMessage(
                    getJireiknList(), MessageManager.getMessage("jkhnhrkp.noselect.error"), MessageLevel.ERROR));
            result = false;
        }

        return result;
    }

    /**
     * 発令記録簿を印刷する。
     *
     * @throws Exception
     *             例外。
     */
    protected Long printJkhnHrkpList() throws Exception {

        JkhnHrkpRequest jkhnHrkpRequest = new JkhnHrkpRequest();
        // The mapped request is returned, not copied, so the settings below go onto the same
        // object.
        jkhnHrkpRequest = mappingToRequest(jkhnHrkpRequest);


        // The validity reference date is always today, regardless of what is entered on screen.
        jkhnHrkpRequest.setYukoKijundy(JKDateUtil.getThisDate());
        jkhnHrkpRequest.setFromName("JAgmtr");
        // This alias is the prefix used by the break and sort keys in getBreakPanel and
        // getSortPanel.
        jkhnHrkpRequest.setFromAliasName("jagmtr");
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        // The returned Long is what print passes to startPreview.
        return getJkhnHrkpService().print(jkhnHrkpRequest);
    }

    /**
     * 発令記録アプリケーションサービスを取得します。
     *
     * @return 発令記録アプリケーションサービス
     */
    protected JkhnHrkpAppService getJkhnHrkpService() {
        // Looked up from the registry on each call rather than cached in a field.
        return (JkhnHrkpAppService) ApplicationServiceRegistry
                .getServiceObject(JkhnHrkpAppService.class);
    }

    /**
     * 印刷オプションパネルを取得します。
     *
     * @return 印刷オプションパネル
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setTitleLetterMessage("jkhnhrkp.title.detailinfo");
            outputinfoPanel.setBounds(new Rectangle(630, 80, 304, 299));
            // Holds the 辞令 label and the scrollable list, so the list is inside the condition
            // panel's tree.
            outputinfoPanel.add(getJireiItemLabel(), null);
            outputinfoPanel.add(getJireiknListScrollPane(), null);
        }
        return outputinfoPanel;
    }

    protected CItemLabel getJireiItemLabel() {
        if (jireiItemLabel == null) {
            jireiItemLabel = new CItemLabel();
            jireiItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            jireiItemLabel.setMessage("jkhnhrkp.label.jireiKn");
        }
        return jireiItemLabel;
    }

    protected JScrollPane getJireiknListScrollPane() {
        if (jireiknListScrollPane == null) {
            jireiknListScrollPane = new JScrollPane();
            jireiknListScrollPane.setBounds(new Rectangle(93, 15, 191, 224));
            // The list is shown through the viewport, which gives it scrolling inside the fixed
            // bounds.
            jireiknListScrollPane.setViewportView(getJireiknList());
        }

        return jireiknListScrollPane;
    }

    protected JList getJireiknList() {
        if (jireiknList == null) {
            DefaultListModel model = new DefaultListModel();
            jireiknList = new JList();

            // Items come from getJireiKbnList using the display type current at first call. Row i
            // is the i-th kind in that list.
            List<String> jireiKbnList = new ArrayList<String>(getJireiKbnList());
            for (Iterator<String> iter = jireiKbnList.iterator(); iter.hasNext(); ) {
                JkhnHrkpRequest jkhnhrkpReq = new JkhnHrkpRequest();
                String jireiKbn = iter.next();
                jkhnhrkpReq.setJireikn(jireiKbn);
                // The same DefaultListModel is filled in order, which mappingToRequest later casts
                // back.
                model.addElement(jireiKbn);
                jireiknList.setModel(model);
            }

        }
        return jireiknList;
    }


    /**
     * コード・区分の名称を取得します。
     *
     * @return 辞令のリスト
     */
    public List<String> getJireiKbnList() {

        // Ten 辞令 kinds, each turned into text by the current display type. Their order here sets
        // the list's row order.
        List<String> jireiKbnList = new ArrayList<String>();

        // 採用
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_SAIYO));

        // 異動
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_IDO));

        // 昇給
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_SYOKYU));

        // 懲戒（戒告）
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_CHOKAI_KAIKOKU));

        // 懲戒（減給）
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_CHOKAI_GENKYU));

        // 停職
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_CHOKAI_TEISYOKU));

        // 免職
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_CHOKAI_MENSYOKU));

        // 退職
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_TAISYOKU));

        // 委員会
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_IINKAI));

        // 休職
        jireiKbnList.add(getKubunDisplayType().display(KubunJkcmn.JIREI_KYUSYOKU));

        // A new list is built on every call, so callers may change it freely.
        return jireiKbnList;

    }


    /**
     * コード・区分を取得します。
     *
     * @param kubunName コード・区分の名称
     * @return コード・区分
     */
    public Kubun getJireiKbn(String kubunName) {

        // The result stays EmptyKubun for null or empty text and for text that matches none of the
        // ten kinds.
        Kubun jireiKbn = EmptyKubun.getInstance();

        // Each kind is rendered with the current display type and compared in the same order as
        // getJireiKbnList. The first equal text wins, so if two kinds rendered the same text, the
        // earlier one would be returned.
        if (StringUtil.notEmpty(kubunName)) {
            if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_SAIYO))) {
                jireiKbn = KubunJkcmn.JIREI_SAIYO; // 採用
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_IDO))) {
                jireiKbn = KubunJkcmn.JIREI_IDO; // 異動
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_SYOKYU))) {
                jireiKbn = KubunJkcmn.JIREI_SYOKYU; // 昇給
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_CHOKAI_KAIKOKU))) {
                jireiKbn = KubunJkcmn.JIREI_CHOKAI_KAIKOKU; // 懲戒（戒告）
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_CHOKAI_GENKYU))) {
                jireiKbn = KubunJkcmn.JIREI_CHOKAI_GENKYU; // 懲戒（減給）
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_CHOKAI_TEISYOKU))) {
                jireiKbn = KubunJkcmn.JIREI_CHOKAI_TEISYOKU; // 停職
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_CHOKAI_MENSYOKU))) {
                jireiKbn = KubunJkcmn.JIREI_CHOKAI_MENSYOKU; // 免職
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_TAISYOKU))) {
                jireiKbn = KubunJkcmn.JIREI_TAISYOKU; // 退職
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_IINKAI))) {
                jireiKbn = KubunJkcmn.JIREI_IINKAI; // 委員会
            } else if (kubunName.equals(getKubunDisplayType().display(KubunJkcmn.JIREI_KYUSYOKU))) {
                jireiKbn = KubunJkcmn.JIREI_KYUSYOKU; // 休職
            }
        }

        // For example, under NAME the text produced for JIREI_IDO returns JIREI_IDO, whose value
        // mappingToRequest adds to jireikns.
        return jireiKbn;

    }
}
