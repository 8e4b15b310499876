/*
 * Builds the condition screen for the student-fee personal ledger printout, checks its inputs and
 * hands a request to the preview tab. Each child component is created lazily by its getter, so
 * adding the tabbed pane in initialize() builds the whole layout once. The sort combos are filled
 * from four lists built once in createSortItemList(), and the target kind chosen in the student
 * search panel picks which lists are used. Pressing print verifies the condition tab, asks for
 * confirmation, maps the components into a GknoKdcpRequest, runs the preview and only then enables
 * and selects the result tab. setMappingPanelToXml and setMappingPanelFromXml move the same
 * condition panels to and from a saved request bean.
 */
package com.belnonex.campus.system.gakno.gkno.kdcp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.TaisyFindConPanel;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpSaveRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/***************************************************************************
 *
 * Description
 * 学納金個人台帳（帳票）UI
 **********************************************************************************/

public class GknoKdcpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    private static final long serialVersionUID = -4586053116053849085L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GknoKdcpPanel.class);

    /** メインタブパネル */
    private CTabbedPane mainTabbedPane;

    /** プリント条件パネル */
    private CPanel printConditionPanel;

    /** プリントプレビューパネル */
    private GknoKdcpPreviewPanel printPreviewPanel;

    /** 出力対象ボーダーパネル */
    private CPanel outputBorderPanel;

    /** 指定日項目ラベル */
    private CItemLabel shiteidyItemLabel;

    /** 指定日テキストフィールドパネル */
    private DateTextFieldPanel shiteidyDateTextField;

    /** 指定日接続ラベル */
    private CLabel shiteidyConLabel;

    /** 調査区分パネル */
    private CyoknGensyComPanel cyoknGensyComPanel;

    /** 対象学生検索条件パネル */
    private TaisyFindConPanel taisyFindConPanel;

    /** ソートコンボパネル */
    private HojnSortComPanel hojnSortComPanel;

    /** プリントパネル */
    private PrintPanel printPanel;

    /** 「クリア」ボタン */
    private CButton clearButton;

    /** 「印刷」ボタン */
    private CButton printButton;

    /** 所属フィルタ */
    private HojnSyozkFilter hojnSyozkFilter;

    /** 対象学生ソート 1-2項目表示リスト */
    private List<SortItem> gakseSortList12 = new ArrayList<SortItem>();

    /** 対象志願ソート 1-2項目表示リスト */
    private List<SortItem> siganSortList12 = new ArrayList<SortItem>();

    /** 対象学生ソート 3項目表示リスト */
    private List<SortItem> gakseSortList3 = new ArrayList<SortItem>();

    /** 対象志願ソート 3項目表示リスト */
    private List<SortItem> siganSortList3 = new ArrayList<SortItem>();

    /**
     * コンストラクタ。
     */
    public GknoKdcpPanel() {

        // The four sort-list fields are initialised after super() returns and before initialize()
        // runs, so initialize() always sees empty, non-null lists.
        super();
        initialize();

    }

    /**
     * 各フィールドの初期化を行う。
     */
    protected void initialize() {
        // The panel size comes from the shared HJConst layout constants, so it matches the other
        // main panels that use them.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Calling getMainTabbedPane() here creates every child component through the getter chain.
        // The steps below depend on this order: createSortItemList() must fill the lists before
        // taisyoknChangedAction() hands them to the sort panel, or the combos would get empty
        // lists.
        this.add(getMainTabbedPane());

        // 指定日初期化
        initializeShiteidy();

        // ソートアイテム生成
        createSortItemList();

        // 選択された対象区分に合わせてソートコンボを変更
        taisyoknChangedAction(getTaisyFindConPanel().getTaisyokn());
    }

    /**
     * メインタブパネルを取得する。
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {

        // Every getter in this class follows the same pattern: it builds the component on the
        // first call and returns that same instance afterwards, so later calls never rebuild or
        // re-add it.
        if (mainTabbedPane == null) {

            mainTabbedPane = new CTabbedPane();
            // The tabbed pane is placed at the shared origin, is as wide as a split pane and is as
            // tall as the main panel.
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));

            // プリント条件パネルを条件タブへ設定
            mainTabbedPane.addTab("gknokdcp.tabtitle.condition", getPrintConditionPanel());

            // プレビューパネルを結果タブへ設定
            mainTabbedPane.addTab("gknokdcp.tabtitle.result", getPrintPreviewPanel());
            // The result tab stays disabled until a preview succeeds in printButtonAction(), and
            // clear() disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

        }
        return mainTabbedPane;
    }

    /**
     * プリント条件パネル取得する。
     * return printConditionPanel
     */
    protected CPanel getPrintConditionPanel() {

        // Children are added in the order shown. Each one is positioned by its own getter, so the
        // order of the add calls does not change the layout.
        if (printConditionPanel == null) {

            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);

            // 出力対象ボーダーパネルを追加
            printConditionPanel.add(getOutputBorderPanel());

            // 対象学生検索条件パネルを追加
            printConditionPanel.add(getTaisyFindConPanel());

            // ソートコンパネを追加
            printConditionPanel.add(getHojnSortComPanel());

            // プリントパネルを追加
            printConditionPanel.add(getPrintPanel());

            // 「クリア」ボタンを追加
            printConditionPanel.add(getClearButton());

            // 「印刷」ボタンを追加
            printConditionPanel.add(getPrintButton());
        }

        return printConditionPanel;
    }

    /**
     * プリントプレビューパネルを取得する。
     *
     * @return printPreviewPanel
     */
    protected GknoKdcpPreviewPanel getPrintPreviewPanel() {
        // The preview panel's constructor adds the inner print preview component and takes its
        // size.
        if (printPreviewPanel == null) {
            printPreviewPanel = new GknoKdcpPreviewPanel();

        }
        return printPreviewPanel;
    }

    /**
     * 出力対象ボーダーパネルを取得する。
     *
     * @return outputBorderPanel
     */
    protected CPanel getOutputBorderPanel() {

        if (outputBorderPanel == null) {

            // タイトルの設定
            outputBorderPanel = new CPanel();
            // This panel groups the designated date and the survey-kind combos. The bounds of its
            // children are relative to this 924x72 box.
            outputBorderPanel.setTitleLetterMessage("gknokdcp.ptitle.printtaisy");
            outputBorderPanel.setBounds(new Rectangle(9, 6, 924, 72));

            // 指定日項目ラベルを追加
            outputBorderPanel.add(getShiteidyItemLabel());

            // 指定日テキストフィールドを追加
            outputBorderPanel.add(getShiteidyDateTextField());

            // 指定日接続ラベル（固定）を追加
            outputBorderPanel.add(getShiteidyConLabel());

            // 調査区分パネルを追加
            outputBorderPanel.add(getCyoknGensyComPanel());
        }

        return outputBorderPanel;
    }

    /**
     * 指定日項目ラベルを取得する。
     *
     * @return shiteidyItemLabel
     */
    protected CItemLabel getShiteidyItemLabel() {

        if (shiteidyItemLabel == null) {

            shiteidyItemLabel = new CItemLabel();
            // The label text is loaded from this message key, and the date field below reuses that
            // text as its name.
            shiteidyItemLabel.setMessage("gknokdcp.ilabel.shiteidy");
            shiteidyItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }

        return shiteidyItemLabel;
    }

    /**
     * 指定日テキストフィールドを取得する。
     *
     * @return shiteidyDateTextField
     */
    protected DateTextFieldPanel getShiteidyDateTextField() {

        if (shiteidyDateTextField == null) {

            shiteidyDateTextField = new DateTextFieldPanel();
            // Fixed bounds put the field at x=93, just right of the 81-pixel-wide label that
            // starts at x=6.
            shiteidyDateTextField.setBounds(new Rectangle(93, 15, 92, 21));

            // プロパティ設定
            shiteidyDateTextField.setName(getShiteidyItemLabel().getText()); // メッセージのコントロール名に使用
            shiteidyDateTextField.setMappingPropertyName("shiteidy"); // XML変換名
            // The era used to show the date comes from the operation setting for
            // KubunCommon.UNYOU_GAKUNOU.
            shiteidyDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

        }

        return shiteidyDateTextField;
    }

    /**
     * 指定日接続ラベルを取得する。
     *
     * @return shiteidyConLabel
     */
    protected CLabel getShiteidyConLabel() {

        if (shiteidyConLabel == null) {

            shiteidyConLabel = new CLabel();
            shiteidyConLabel.setBounds(new Rectangle(187, 15, 30, 21));
            shiteidyConLabel.setMessage("gknokdcp.label.shiteidy");
        }

        return shiteidyConLabel;
    }

    /**
     * 調査区分パネルを取得する。
     *
     * @return cyoknGensyComPanel
     */
    protected CyoknGensyComPanel getCyoknGensyComPanel() {

        if (cyoknGensyComPanel == null) {

            cyoknGensyComPanel = new CyoknGensyComPanel();
            cyoknGensyComPanel.setLocation(316, 15);
            // These mapping property names are the request properties that the
            // component-to-request mapping fills from the two combos.
            cyoknGensyComPanel.setCyosyuknComboBoxMappingPropertyName("stcyoskn"); // コントロールと対応する設定
            cyoknGensyComPanel.setCyptsbcdComboBoxMappingPropertyName("stptsbcd"); // コントロールと対応する設定
        }

        return cyoknGensyComPanel;
    }

    /**
     * 対象学生検索条件パネルを取得する。
     *
     * @return taisyFindConPanel
     */
    protected TaisyFindConPanel getTaisyFindConPanel() {

        if (taisyFindConPanel == null) {

            taisyFindConPanel = new TaisyFindConPanel();
            taisyFindConPanel.setLocation(new Point(9, 78));
            taisyFindConPanel.setInitZaikn(null);

            // 所属フィルタの変更を設定する。
            taisyFindConPanel.setSettiSelectedChangedListener(getHojnSyozkFilter());

            // 調査区分リスナ
            taisyFindConPanel.addCyokkrcdListener(new CyokkrcdAdapter() {

                // Each time the target kind changes in the search panel, the sort combos and the
                // belonging filter are rebuilt for the new kind.
                @Override
                public void taisyoknChanged(Kubun taisyokn) {
                    taisyoknChangedAction(taisyokn);
                }

            });
        }

        return taisyFindConPanel;
    }

    /**
     * ソートコンパネを取得する。
     *
     * @return hojnSortComPanel
     */
    protected HojnSortComPanel getHojnSortComPanel() {

        if (hojnSortComPanel == null) {

            hojnSortComPanel = new HojnSortComPanel();
            // The sort panel sits below the search panel, which starts at y=78.
            hojnSortComPanel.setLocation(new Point(9, 411));

        }

        return hojnSortComPanel;
    }

    /**
     * プリントパネルを取得する。
     *
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {

        if (printPanel == null) {

            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
        }

        return printPanel;
    }

    /**
     * 「クリア」ボタンを取得する。
     *
     * @return clearButton
     */
    protected CButton getClearButton() {

        if (clearButton == null) {

            clearButton = new CButton();
            // The CLEAR attribute sets the button's standard look. Its action is wired below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // Pressing the button resets the whole screen through the overridden clear().
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }

            });
        }

        return clearButton;
    }

    /**
     * 「印刷」ボタンを取得する。
     *
     * @return printButton
     */
    protected CButton getPrintButton() {

        if (printButton == null) {

            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // Pressing the button runs the verify, confirm and preview sequence in
            // printButtonAction().
            printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }

            });
        }

        return printButton;
    }

    /**
     * 選択された対象区分に応じたソートコンボを準備する。
     * @param taisyokn
     *
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {

        // ソートコンボの編集
        rebuildSortComboBoxList(taisyokn);

        // 所属フィルタを設定
        getHojnSyozkFilter().rebuild(null, null, getHojnSortComPanel());
    }

    /**
     * クリア押下時の動作
     */
    protected void clearButtonAction() {
        // This delegates to the overridden clear(), which also clears messages, disables the
        // result tab and resets the date.
        clear();
    }

    /**
     * 印刷ボタン押下時の動作
     */
    protected void printButtonAction() {

        // verify() clears the message viewer first and checks only the condition tab. On failure
        // an error dialog appears over that tab and no confirmation is asked.
        if (!verify(getMessageViewer())) {
            // チェックエラー
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // 確認ダイアログ表示
        Object[] msg = new Object[] { MessageManager.getMessage("gknokdcp.print.dialog.message") };

        // The confirmation uses a YES/NO dialog. Any answer other than YES, including closing the
        // dialog, leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
                msg,
                MessageManager.getMessage("gknokdcp.print.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {

            // Any exception thrown while mapping or previewing is only logged. No dialog is shown,
            // and the two tab updates below are skipped, so the result tab keeps its previous
            // enabled state.
            try {
                // UIクラスからリクエストクラスへコンポーネント毎マッピング
                GknoKdcpRequest request = new GknoKdcpRequest();
                // A fresh request is filled from this panel's direct components, which is the
                // tabbed pane added in initialize().
                SwingUtil.mappingComponentsToRequest(request, this.getComponents());

                // プレビュー画面表示
                getPrintPreviewPanel().startPreview(request);
                // The result tab is enabled and selected only after startPreview returns normally.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception e) {
                // エラーが発生した場合はログに出力する。
                logger.error(e, "学納金個人台帳出力中にエラーが発生しました。");

            }
        }
    }

    /**
     * 指定日初期値をセットする。
     */
    protected void initializeShiteidy() {

        // The default designated date is today's system date passed through DateUtil.adjustDate.
        // Both initialize() and clear() call this.
        getShiteidyDateTextField().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
    }

    /**
     * 所属フィルタを取得する。
     *
     * @return hojnSyozkFilter
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {

        // One filter instance is shared by the search panel's area-change listener and by
        // taisyoknChangedAction(), so both act on the same filter.
        if (this.hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }

        return hojnSyozkFilter;
    }

    /**
     * ソートアイテムリストの生成
     */
    protected void createSortItemList() {

        // 空
        SortItem sortItem01 = new SortItem("", "");

        // 学年
        SortItem sortItem02 = new SortItem("grade_cd", MessageManager.getMessage("gknokdcp.sort.gradecd"));

        // 学納年度
        SortItem sortItem03 = new SortItem("nyugknen", MessageManager.getMessage("gknokdcp.sort.nyugknen"));

        // 学納期
        SortItem sortItem04 = new SortItem("ngksemkn", MessageManager.getMessage("gknokdcp.sort.ngksemkn"));

        // 請求学年
        SortItem sortItem05 = new SortItem("ngkgrdcd", MessageManager.getMessage("gknokdcp.sort.ngkgrdcd"));

        // 学籍番号
        SortItem sortItem06 = new SortItem("taisyono", MessageManager.getMessage("gknokdcp.sort.gaksekno"));

        // 受験番号
        SortItem sortItem07 = new SortItem("taisyono", MessageManager.getMessage("gknokdcp.sort.jyukenno"));

        // 氏名
        SortItem sortItem08 = new SortItem("shimei_k", MessageManager.getMessage("gknokdcp.sort.shimeik"));

        // 調査単位コード
        SortItem sortItem09 = new SortItem("cytanicd", MessageManager.getMessage("gknokdcp.sort.cytanicd"));

        // 所属
        List<SortItem> syozkSortList = getSyozkSortList();

        // 対象学生のソートアイテム生成
        gakseSortList12.add(sortItem01);
        // This order is the display order in the first two sort combos: blank, survey unit, the
        // six belonging items, then grade, fee year and fee period, 11 items in total. The blank
        // first entry allows no selection. Calling this method again would append every item a
        // second time.
        gakseSortList12.add(sortItem09);
        gakseSortList12.addAll(syozkSortList);
        gakseSortList12.add(sortItem02);
        gakseSortList12.add(sortItem03);
        gakseSortList12.add(sortItem04);

        // This list feeds only the third combo and has no blank entry, so a sort on student number
        // or name is always chosen.
        gakseSortList3.add(sortItem06); // 学籍番号
        gakseSortList3.add(sortItem08);

        // 対象志願のソートアイテム生成
        siganSortList12.add(sortItem01);
        // The applicant list has 9 items: blank, survey unit, the same six belonging items and the
        // billed grade.
        siganSortList12.add(sortItem09);
        siganSortList12.addAll(syozkSortList);
        siganSortList12.add(sortItem05);

        // The applicant number item shares the key taisyono with the student number item and
        // differs only in its label. Only the student and applicant target kinds load lists. For
        // any other kind, rebuildSortComboBoxList() removes all items and leaves the combos empty.
        siganSortList3.add(sortItem07); // 受験番号
        siganSortList3.add(sortItem08);

    }

    /**
     * 所属分けと順のリストを返す
     */
    protected List<SortItem> getSyozkSortList() {

        // 所属
        List<SortItem> syozkSortList = new ArrayList<SortItem>();
        // Each call builds new SortItem objects. The one list from createSortItemList() is added
        // to both the student and applicant lists, so those two lists share the same six objects.
        syozkSortList.add(new SortItem("setti_cd", MessageManager.getMessage("gknokdcp.sort.setticd"))); // 設置
        syozkSortList.add(new SortItem("syozkcd1", MessageManager.getMessage("gknokdcp.sort.syozkcd1"))); // 所属1
        syozkSortList.add(new SortItem("syozkcd2", MessageManager.getMessage("gknokdcp.sort.syozkcd2"))); // 所属2
        syozkSortList.add(new SortItem("syozkcd3", MessageManager.getMessage("gknokdcp.sort.syozkcd3"))); // 所属3
        syozkSortList.add(new SortItem("syozkcd4", MessageManager.getMessage("gknokdcp.sort.syozkcd4"))); // 所属4
        syozkSortList.add(new SortItem("syozkcd5", MessageManager.getMessage("gknokdcp.sort.syozkcd5"))); // 所属5

        return syozkSortList;

    }

    /**
     * ソートコンボに入れるリストを対象区分に応じて入れる
     */
    protected void rebuildSortComboBoxList(Kubun taisyokn) {

        // 元々入っている部分を消す
        getHojnSortComPanel().removeAllSortItems();

        // 対象者抽出ソート作成
        if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
            // 対象学生
            getHojnSortComPanel().setSortItemLists(gakseSortList12, gakseSortList12, gakseSortList3);
        } else if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            // 対象志願
            getHojnSortComPanel().setSortItemLists(siganSortList12, siganSortList12, siganSortList3);
        }
    }

    /**
     * このコンポーネント内に含まれる編集可能なコンポーネントの内容をチェックする。<br>
     * エラーがあれば、メッセージにエラーを設定する。
     *
     * @param messageViewer
     *            エラーを表示するためのメッセージビューア
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared so that only errors from this check are shown.
        messageViewer.clear();
        // Only the condition tab is checked, so the preview tab's contents never block printing.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });
    }

    /**
     * このコンポーネント内のデータをメソッド実行前の状態にクリアする。<br>
     * ComboBoxの選択肢も含めてすべてクリアすることが出来る。<br>
     *
     */
    @Override
    public void clear() {
        // The date is reset after super.clear() and the tab change, so whatever the parent clear
        // leaves in the date field, the field ends up holding today's default.
        super.clear();
        getMessageViewer().clear();

        // プレビュータブ無効化
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // 指定日初期化
        initializeShiteidy();
    }

    /**
     * 保存・検索用のリクエストを返す。
     */
    protected Object getFindRequest() {

        // Each call returns a new, empty save request for the parent's save and find handling to
        // fill.
        return new GknoKdcpSaveRequest();
    }

    /**
     * 画面上に表示されるTabbedPaneを取得するメソッド。<br>
     * こちらは子Panel内にあるTabbedPaneのインスタンスを返すようにしてください。<br>
     *
     * @return {@link #getMainTabbedPane()}
     */
    protected CTabbedPane getTaisyoTabbedPane() {

        // The parent gets the main tabbed pane as the one shown on screen.
        return this.getMainTabbedPane();
    }

    /**
     * パネルからXMLへ出力する場合の型(具象クラス)にマッピングする。<br>
     * BEAN用マッピングパネルから、UIクラスにセットされている値をFrameworkXのXMLに合わせて型変換(N→N1など)を行う。<br>
     * 基本COMPのderivedクラスのBEANにデータをセットする。<br>
     * PanelをOVERRIDEする場合は変更が必要。<br>
     *
     * @param requestObj
     *            Panelから親Panel(COM以上のクラス)に変換したBEAN
     * @return 型変換及び子Panelの値追加を行ったBEAN
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // コンパネからセット
        SwingUtil.mappingComponentsToRequest(requestObj,
                new Component[] { getOutputBorderPanel(), getTaisyFindConPanel(), getHojnSortComPanel() });
        // プリントパネルマッピング
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        // The bean passed in is filled in place and returned. Only the output border, search and
        // sort panels plus the print panel are mapped, and the preview tab is left out.
        return requestObj;
    }

    /**
     * XMLから親Panelへデータセットの際に、子Panelへデータを反映させる。<br>
     * XMLから親Panel(COM以上のクラス)のBEANにセットされた値をUI上に反映させる。<br>
     * XMLのfindReturn内に含まれる値をPanelに表示させるためにこのメソッドをOVERRIDEする。<br>
     * PanelをOVERRIDEする場合は変更が必要。<br>
     *
     * @param request
     *            入力はXMLのFindReturnsから親クラスにセットされたbean
     */
    protected void setMappingPanelFromXml(Serializable request) {

        // コンパネにもセット
        SwingUtil.mappingComponentsFromResponse(request,
                new Component[] { getOutputBorderPanel(), getTaisyFindConPanel(), getHojnSortComPanel() });
        // プリントパネルマッピング
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }
}
