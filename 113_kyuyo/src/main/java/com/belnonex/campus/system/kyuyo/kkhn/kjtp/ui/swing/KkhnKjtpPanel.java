/*
 * Builds a two-tab Swing screen for the 諸控除情報明細一覧 output. The first tab collects the conditions:
 * person search, affiliation, the MibunCd, Jyokinkn and Himokucd filters, a processing date and a
 * sort order. The second tab holds the result and stays disabled until an output run succeeds.
 * Each child component is created by its getter on first call and cached in a field, so calling
 * initialize from the constructor builds the whole tree. The output button verifies the input and
 * asks for confirmation, then maps the condition tab onto a KkhnKjtpRequest with CSV header labels
 * and passes it to the app service's print. The returned number goes to the result panel's
 * preview, and the screen switches to that tab.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kjtp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.kjtp.app.KkhnKjtpAppService;
import com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean.KkhnKjtpRequest;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 諸控除情報明細一覧のUI
 */
public class KkhnKjtpPanel extends SyrdyMenuPanel implements StateVerifiable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -4265602567475818785L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KkhnKjtpPanel.class);

    /**
     * Holds the condition tab at index 0 and the result tab at index 1; the result tab is enabled
     * by outputAction after a run and disabled again by clear.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    /**
     * Receives the number returned by print and previews it; CSV download is switched on when it
     * is created.
     */
    private BatchResultPanel downloadResultPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiInfPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private HimokucdPanel himokucdPanel;

    private CPanel outputinfoPanel;

    private CItemLabel syoritdyLabel;

    /**
     * Required processing date selector; setSyoritdyComboBoxItem reloads its items from the menu's
     * record, and its mapping property name "jsyrdy" carries the selection into the request.
     */
    private JsyrdyComboBox syoritdyComboBox;

    private SortPanel sortPanel;

    private CButton clearButton;

    private CButton outputButton;

    /**
     * コンストラクタ.
     */
    public KkhnKjtpPanel() {
        super();
        // Must run before setSyoritdyComboBoxItem: building the output info panel creates
        // syoritdyLabel, and the combo box getter reads that label's text, so creating the combo
        // box first would dereference a null label.
        initialize();
        // Fills the processing date combo box from the menu's current record once the component
        // tree exists.
        setSyoritdyComboBoxItem();
    }

    /**
     * 画面を初期化します。
     */
    private void initialize() {
        this.setName("");
        // Children are placed with absolute bounds inside this fixed 952 x 573 area.
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);

        // 画面に各パネルを貼り付け
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * タブのパネル
     * @return bodyTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            // Tab order fixes the indexes: conditions at 0, results at 1.
            bodyTabbedPane.addTab(
                    "出力条件",
                    null,
                    getConditionPanel(),
                    null);
            bodyTabbedPane.addTab(
                    "出力結果",
                    null,
                    getDownloadResultPanel(),
                    null);
            // Index 1 is the result tab, kept disabled until outputAction has started a preview.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 出力条件パネル
     * @return conditionPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            // mappingToRequest passes this panel to SwingUtil.mappingComponentToRequest, so the
            // components added here are the source of the request's properties.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);

            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getOutputButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 出力結果パネル
     * @return downloadResultPanel
     */
    private BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * 個人検索条件パネル
     * @return kojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネル
     * @return syozkInfoPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            // The three 304-wide boxes sit side by side with a 6 pixel gap: 9 + 304 + 6 = 319 for
            // the detail box, 319 + 304 + 6 = 629 for the output box, ending at 933 inside the
            // 950-wide tab pane.
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネル
     * @return syozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Called last, after the display type and era type are configured, so the panel starts
            // from its reset state with those settings.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネル
     * @return syosaiInfPanel
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnkjtp.title.detailinfo"));
            syosaiInfPanel.setBounds(new java.awt.Rectangle(319, 80, 304, 347));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getHimokucdPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 身分コード
     * @return mibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new java.awt.Point(6, 15));
            mibunCdPanel.setSize(new java.awt.Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分
     * @return jyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 費目
     * @return himokucdPanel
     */
    private HimokucdPanel getHimokucdPanel() {
        if (himokucdPanel == null) {
            himokucdPanel = new HimokucdPanel();
            himokucdPanel.setBounds(new java.awt.Rectangle(6, 69, 290, 21));
            // The combo box starts with an empty list; its date comes from the record returned by
            // findJSyrdyByTogsyflgOn, and when that is null no date is set.
            himokucdPanel.getHimokucdComboBox().setJhimokList(new ArrayList<>());
            // The service is looked up only once, because the whole block runs only while
            // himokucdPanel is still null.
            JSyrdyAppService jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
            JSyrdy jsyrdy = jsyrdyAppService.findJSyrdyByTogsyflgOn();
            if (jsyrdy != null) {
                himokucdPanel.getHimokucdComboBox().setDate(jsyrdy.getKijunDy());
            }
        }
        return himokucdPanel;
    }

    /**
     * 出力情報パネル
     * @return outputinfoPanel
     */
    private CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            // The label is created before the combo box because getSyoritdyComboBox copies this
            // label's text as the combo box name.
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "kkhnkjtp.ilabel.syoritdy"));

            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new java.awt.Rectangle(629, 80, 304, 347));
            outputinfoPanel.add(syoritdyLabel, null);
            outputinfoPanel.add(getSyoritdyComboBox(), null);
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnkjtp.title.outputinfo"));
        }
        return outputinfoPanel;
    }

    private JsyrdyComboBox getSyoritdyComboBox() {
        if (syoritdyComboBox == null) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new java.awt.Rectangle(93, 15, 201, 21));
            // Marks the processing date as required input.
            syoritdyComboBox.setInputRequired(true);
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            // Depends on syoritdyLabel already being set by getOutputinfoPanel.
            syoritdyComboBox.setName(syoritdyLabel.getText());
        }
        return syoritdyComboBox;
    }

    /**
     * 出力順パネル
     * @return sortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            // Offers two sort keys, "himokucd" and "kysykNo", each shown with a localized label.
            SortItem sortItem1 = new SortItem(
                    "himokucd",
                    MessageManager.getMessage(getLocale(), "kkhnkjtp.sort.himokucd"));

            SortItem sortItem2 = new SortItem(
                    "kysykNo",
                    MessageManager.getMessage(getLocale(), "kkhnkjtp.sort.kysykNo"));

            sortPanel = new SortPanel();
            sortPanel.setBounds(new java.awt.Rectangle(9, 427, 459, 48));
            sortPanel.addSortItems(sortItem1, sortItem2);
        }
        return sortPanel;
    }

    /**
     * 条件クリアボタン
     * @return clearButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(), "kkhnkjtp.button.clear"));
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking it does not take keyboard focus from the input fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resolves to this panel's clear override, not ActionListener's.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * CSV出力ボタン
     * @return outputButton
     */
    private CButton getOutputButton() {
        if (outputButton == null) {
            outputButton = new CButton();
            outputButton.setText(MessageManager.getMessage(getLocale(), "kkhnkjtp.button.download"));
            outputButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            // 確定ボタン
            outputButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // The only path to outputAction, and from there to the print call.
            outputButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    outputAction();
                }
            });
        }
        return outputButton;
    }

    /**
     * 諸控除情報明細一覧出力クラスを取得します。
     * @return 諸控除情報明細一覧出力クラス
     */
    public KkhnKjtpAppService getKkhnKjtpAppService() {
        // The service is looked up from the registry on each call rather than cached in a field.
        return (KkhnKjtpAppService) ApplicationServiceRegistry.getServiceObject(KkhnKjtpAppService.class);
    }

    /**
     * パラメータのチェックを行います。
     * メッセージビューアをクリアしてから、内部コンポーネントのverifyをコールします。
     * @see #verify(MessageViewer)
     * @return チェック結果
     */
    protected boolean verify() {
        // Clearing first means the viewer shows only the messages from this check.
        getMessageViewer().clear();

        return verify(getMessageViewer());
    }

    /**
     * パラメータのチェックを行います。
     * @param messageViewer 保持先のメッセージビューア
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the person search condition panel is checked here; the result is false as soon as
        // it reports a problem.
        boolean result = true;

        // 個人検索条件
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        return result;
    }

    /**
     * マッピング
     * @param <T> requestクラスの型
     * @param request リクエストクラスオブジェクト
     * @return リクエストクラスオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any exception from the mapping is wrapped in an IllegalArgumentException that keeps the
        // original as its cause.
        try {
            SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
        return request;
    }

    /**
     *
     * 出力ボタン押下時処理
     */
    private void outputAction() {

        // A failed check shows the error dialog and stops before any confirmation is asked.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The message and title are looked up without a locale, unlike the other lookups in this
        // panel.
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("kkhnkjtp.msg.downloadD"),
                MessageManager.getMessage("kkhnkjtp.title.downloadD"),
                JOptionPane.YES_NO_OPTION);

        // Both NO and closing the dialog, which returns CLOSED_OPTION, end here without output.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // 既存の結果を消す
            getDownloadResultPanel().clear();
            // The previous result is cleared before the new number is previewed; if mapping or
            // print throws, the cleared panel stays and the tabs are not changed.
            getDownloadResultPanel().startPreview(outputKkhnKjtpList());
            // The result tab's index is looked up from the component rather than hard-coded to 1.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
            // タブを結果に切り替える
            getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
        } catch (Exception ex) {
            // Failures are only logged here, and no dialog is shown from this catch.
            logger.error(ex, "諸控除情報一覧出力中にエラーが発生しました。");
        }
    }

    /**
     * 諸控除情報明細一覧出力
     * @return カスタムジョブ管理番号
     * @throws IllegalArgumentException リクエストへのマッピングに失敗した場合
     */
    protected Long outputKkhnKjtpList() throws IllegalArgumentException {
        // Builds the request from the condition tab's current component values.
        KkhnKjtpRequest request = mappingToRequest(new KkhnKjtpRequest());
        // Attaches the localized header labels so the service can use them as the CSV header row.
        request.setCsvHeaderItemList(createCsvHeaderItemList());

        // Returns the number from print, which outputAction passes to startPreview.
        return getKkhnKjtpAppService().print(request);
    }

    /**
     * csvヘッダを作成します。
     * @return csvヘッダ
     */
    protected List<String> createCsvHeaderItemList() {
        // Twelve localized labels, in the order they are added.
        List<String> itemList = new ArrayList<String>();
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.himokucd"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.himoknam"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.kysykNo"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.shimeiC"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.shimeiK"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.szknamC"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.kisgk"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.jikangaitan"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.hutsujikangaitan"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.shinyajikangaitan"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.kyujitujikangaitan"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnkjtp.csvheader.kyujitushinyajikangaitan"));
        return itemList;
    }

    /**
     * 画面をクリアします。
     */
    @Override
    public void clear() {
        // The parent's clear runs first, then the message viewer and the result tab are reset.
        super.clear();
        // エラー表示の初期化
        getMessageViewer().clear();

        // Disables the result tab but leaves its contents until the next output run clears them.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), false);

        // 現在データをリロード
        reconfigureSyrdyMenu();

        // Runs after the menu reload so the combo box reflects the menu's refreshed record.
        setSyoritdyComboBoxItem();
    }

    /**
     * メニューで選択された給与条件データの処理年とその前年を処理日コンボボックスの検索条件に設定し、
     * 選択されている給与条件データを実際の選択項目に反映する。
     */
    protected void setSyoritdyComboBoxItem() {
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        // Items are removed before the checks, so a null record or a non-numeric year leaves the
        // box empty.
        getSyoritdyComboBox().removeAllItems();
        if (jsyrdy == null) {
            return;
        }

        // 条件に設定する処理年を作成
        JSyrdyRequest request = new JSyrdyRequest();
        try {
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            Integer syorinen = Integer.parseInt(syorinenStr);
            // Requests the processing year and the year before; for a year string "10" the array
            // is {"9", "10"}.
            request.setSyorinens(new String[] { String.valueOf(syorinen - 1), syorinenStr });
        } catch (NumberFormatException e) {
            // A year that does not parse returns with no search condition set on the combo box.
            return;
        }

        // The search condition is set before the record is selected, so the selection is made
        // against the two-year range.
        getSyoritdyComboBox().setFindJSyrdy(request);
        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
    }
}
