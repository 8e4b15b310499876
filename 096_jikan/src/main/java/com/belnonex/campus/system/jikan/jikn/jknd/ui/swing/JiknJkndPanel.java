/*
 * Builds a Swing screen that collects lecture search conditions on one tab and, after
 * confirmation, submits a batch CSV download whose progress is shown on a second tab. A system
 * property, read once when the class is initialised, decides three things: whether a curriculum
 * section appears on the condition tab, which sort options are offered, and the crclmFlg value
 * sent in the request. Each component is created lazily by its getter and assembled by
 * getConditionPanel and getMainTabbedPane, so the first call to a getter fixes that component's
 * layout. The download button runs printAction, which verifies input, asks for confirmation, maps
 * the screen into a JiknJkndRequest, runs the batch and hands the returned ID to the result panel.
 * The curriculum search button opens a modal help dialog and looks up the chosen curriculum code.
 */
package com.belnonex.campus.system.jikan.jikn.jknd.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.gakse.common.help.crcf.ui.swing.HelpCrcfDialog;
import com.belnonex.campus.system.jikan.common.ui.swing.CodeComboBoxWithNullCode;
import com.belnonex.campus.system.jikan.jikn.jknd.app.JiknJkndApplicationService;
import com.belnonex.campus.system.jikan.jikn.jknd.bean.JiknJkndRequest;
import com.belnonex.campus.system.jikan.util.SystemProperty;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;
import com.belnonex.campus.system.kyomu.jygy.jknp.ui.swing.JygyJknpPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Reuses the inherited condition panels, combo boxes and clear button of JygyJknpPanel, overrides
 * clear and the opening-affiliation combo box, and adds a download-format area, an optional
 * curriculum area and a CSV result tab.
 */
public class JiknJkndPanel extends JygyJknpPanel {

    /**
     * SerialVersion UID.
     */
    private static final long serialVersionUID = -3267826546295179276L;

    /**
     * 教育課程管理フラグプロパティ。
     */
    private static final String CRCLM_FLG_PROPERTY_NAME = "crclmFlg";
    /**
     * 教育課程管理フラグ値。
     */
    private static final String CRCLM_FLG = SystemProperty.getUnyouValue(String.class,
            KubunCommon.UNYOU_KINOU, CRCLM_FLG_PROPERTY_NAME);
    /**
     * 教育課程講義コード順ソートアイテム名。
     */
    private static final String KOUGI_SORT = "kougiSort";
    /**
     * 教育課程時間割順ソートアイテム名。
     */
    private static final String JKIKAN_SORT = "jkikanSort";

    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(JygyJknpPanel.class);
    /**
     * メインのタブペイン。
     */
    private CTabbedPane mainTabbedPane;
    /**
     * CSV出力を行うためのパネル。
     */
    private BatchResultPanel batchResultPanel;

    /**
     * 開講所属コードコンボボックス。
     */
    private CodeComboBoxWithNullCode kaisyocdComboBox;

    /**
     * 条件パネル。
     */
    private CPanel conditionPanel;

    /**
     * 詳細パネル。
     */
    private CPanel syosaiPanel;
    /**
     * 教育課程パネル。
     */
    private CPanel crclmPanel;
    /**
     * 受講コード項目ラベル。
     */
    private CItemLabel jyukeicdItemLabel;
    /**
     * 開講所属項目ラベル。
     */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 印刷ボタン。
     */
    private CButton printButton;
    /**
     * ソートＰａｎｅｌ。
     */
    private SortPanel sortPanel;

    /**
     * 教育課程コード項目ラベル。
     */
    private CItemLabel crclCodeItemLabel;
    /**
     * 教育課程コードテキストフィールド。
     */
    private CTextField crclCodeTextField;
    /**
     * 教育課程検索ボタン。
     */
    private CButton crclFindButton;
    /**
     * 選択された教育課程。
     */
    private Crclm crclm;
    /**
     * ダウンロードフォーマット選択領域。
     */
    private CPanel downloadFormatControlPanel;

    /**
     * 講義ダウンロードラベル。
     */
    private CItemLabel downloadFormatItemLabel;

    /**
     * 講義ダウンロードコンボボックス。
     */
    private KubunComboBox downloadFormatComboBox;

    /**
     * CSVダウンロードをおこないます。
     */
    protected void printAction() {
        // verify is given the message viewer, so validation problems are reported there; on any
        // failure an error dialog is shown and nothing is submitted.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // サブミット確認メッセージを表示
        Object[] msg = { MessageManager.getMessage("JiknJknd.dialog.message") };
        // The confirmation dialog is parented to the condition panel.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("JiknJknd.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, returns without submitting
        // anything.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // AP呼出
        try {
            // Old output is cleared before the new reservation ID is passed to startPreview, so
            // results of an earlier run are not shown alongside this one.
            getBatchResultPanel().clear();
            getBatchResultPanel().startPreview(downloadJiknJkndList());
            // The result tab is enabled and selected only after the batch call returns; if
            // anything in this block throws, these steps are skipped and the error is only logged.
            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
        } catch (Exception ex) {
            logger.error(ex, "JiknJknd.error.message");
        }
    }

    /**
     * 
     * 画面入力情報より講義情報ヒットリスト（CSVダウンロード）を行います。
     * 
     * @return 処理予約ID
     */
    protected Long downloadJiknJkndList() {
        // The service is looked up from the registry on every download rather than kept in a
        // field.
        JiknJkndApplicationService service = (JiknJkndApplicationService) ApplicationServiceRegistry
                .getServiceObject(JiknJkndApplicationService.class);
        // The request is filled by the inherited mappingToRequest and cast back to
        // JiknJkndRequest, so the returned object must be the same type that was passed in.
        JiknJkndRequest request = (JiknJkndRequest) mappingToRequest(new JiknJkndRequest());
        // Both branches together set crclmFlg to whether the configured flag equals TAISYOU_YES;
        // any other configured value gives false.
        if (!KubunCommon.TAISYOU_YES.valueEquals(CRCLM_FLG)) {
            request.setCrclmFlg(false);
        } else {
            request.setCrclmFlg(true);
        }
        // The returned Long is the processing reservation ID that printAction hands to the result
        // panel.
        return service.executeBatch(request);
    }

    /**
     * 画面をクリアします。
     */
    @Override
    public void clear() {
        getMessageViewer().clear();
        // clearState resets the child components, so the tab selection, result-tab state and
        // default radio button are restored after it.
        SwingUtil.clearState(getComponents());
        // Returning to the condition tab and disabling the result tab puts the screen back into
        // its state before any download.
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // 成績担当を初期選択
        getSeisekTantoRadioButton().setSelected(true);
        // メッセージ初期化
        getMessageViewer().clear();
    }

    /**
     * CSV出力を行うためのパネルを返します。<br>
     * 
     * @return batchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        // Created on first use; getMainTabbedPane, printAction and clear all go through this
        // getter, so they share the single instance.
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // CSVダウンロードを行う。
            batchResultPanel.setUseCSVDownload(true);
        }
        return batchResultPanel;
    }

    /**
     * メインのタブペインを返します。
     * 
     * @return the mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Building the tabbed pane also builds the condition panel and the result panel through
        // their getters, which in turn build every child component.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));

            // Tab titles are given as message keys.
            mainTabbedPane.addTab("JiknJknd.tabtitle.condition", null,
                    getConditionPanel(), null);

            mainTabbedPane.addTab("JiknJknd.tabtitle.result", null,
                    getBatchResultPanel(), null);
            // The result tab stays disabled until printAction starts a download, and clear
            // disables it again.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 開講所属コンボボックスを返します。
     */
    @Override
    public CodeComboBoxWithNullCode getKaisyocdComboBox() {
        // This override makes the detail panel hold a code combo box that offers an empty first
        // item, lists the opening-affiliation code category and is mapped under kaisyocdCode.
        if (kaisyocdComboBox == null) {
            kaisyocdComboBox = new CodeComboBoxWithNullCode();
            kaisyocdComboBox.setLocation(new Point(91, 15));
            kaisyocdComboBox.setSize(new Dimension(113, 19));
            kaisyocdComboBox.setMappingToPropertyName("kaisyocdCode");
            kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdComboBox;
    }

    /**
     * 詳細パネルを返します。
     * 
     * @return syosaiPanel
     */
    protected CPanel getSyosaiPanel() {
        // The two labels are created only together with the panel, so there is one pair per panel
        // instance.
        if (syosaiPanel == null) {
            jyukeicdItemLabel = new CItemLabel();
            jyukeicdItemLabel.setLocation(new Point(6, 42));
            jyukeicdItemLabel.setMessage("JiknJknd.ilabel.jyukeicd");
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("JiknJknd.ilabel.kaisyocd");
            syosaiPanel = new CPanel();
            syosaiPanel.setLocation(new Point(9, 177));
            syosaiPanel.setSize(new Dimension(307, 207));
            syosaiPanel.setTitleLetterMessage("JiknJknd.title.syosaiinfo");
            syosaiPanel.add(kaisyocdItemLabel, null);
            syosaiPanel.add(getKaisyocdComboBox(), null);
            syosaiPanel.add(jyukeicdItemLabel, null);
            syosaiPanel.add(getJyukeicdComboBox(), null);
        }
        return syosaiPanel;
    }

    /**
     * 条件パネルを返します。
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // Sections are added in a fixed order; search base, staff and timetable panels come from
        // the inherited getters.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKougiFindConditionBasePanel(), null);
            conditionPanel.add(getTantoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getJikanwariPanel(), null);
            // The curriculum panel is added only when the flag equals TAISYOU_YES; otherwise its
            // getter is never called and none of its components are built.
            if (KubunCommon.TAISYOU_YES.valueEquals(CRCLM_FLG)) {
                conditionPanel.add(getCrclmPanel(), null);
            }
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
            conditionPanel.add(getDownloadFormatPanel(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷ボタンを返します。
     * 
     * @return printButton
     */
    protected CButton getPrintButton() {
        // The button is labelled with the download message and runs printAction on each click.
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.FIND);
            printButton.setLocation(new Point(783, 513));
            printButton.setMessage("JiknJknd.button.download");
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * ソートパネルを返します。
     * 
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(474, 386));
            // Without curriculum management each sort item carries the comma-separated property
            // paths to order by; with it, only the names in KOUGI_SORT and JKIKAN_SORT are
            // carried.
            if (!KubunCommon.TAISYOU_YES.valueEquals(CRCLM_FLG)) {
                // Timetable order: after kaisyocd, rows sort by jkikancd, yobikn, kaksyucd and
                // jigencd, and only then by kougicd and jikanNo.
                SortItem sortItem1 = new SortItem(
                        "kougi.kaisyocd,jikans.jkikancd,"
                                + " jikans.yobikn,jikans.kaksyucd, "
                                + "jikans.jigencd, jikans.id.kougicd, jikans.id.jikanNo",
                        MessageManager.getMessage(getLocale(),
                                "JiknJknd.sort.jikanwari"));

                // Lecture-code order: after kaisyocd, kougicd comes first, the timetable keys
                // follow, and jikanNo is last.
                SortItem sortItem2 = new SortItem(
                        "kougi.kaisyocd,jikans.id.kougicd,jikans.jkikancd,"
                                + " jikans.yobikn,jikans.kaksyucd, "
                                + "jikans.jigencd, jikans.id.jikanNo",
                        MessageManager.getMessage(getLocale(),
                                "JiknJknd.sort.kougicd"));
                // Items are added in this order, so in both branches the timetable order is listed
                // before the lecture-code order.
                sortPanel.addSortItems(sortItem1);
                sortPanel.addSortItems(sortItem2);
            } else {
                // The curriculum variants use the same two orderings, timetable first and lecture
                // code second, under their own message keys.
                SortItem sortItem1 = new SortItem(JKIKAN_SORT,
                        MessageManager.getMessage(getLocale(),
                                "JiknJknd.sort.crclmjikanwari"));

                SortItem sortItem2 = new SortItem(KOUGI_SORT,
                        MessageManager.getMessage(getLocale(),
                                "JiknJknd.sort.crclmkougicd"));
                sortPanel.addSortItems(sortItem1);
                sortPanel.addSortItems(sortItem2);
            }
        }
        return sortPanel;
    }

    /**
     * ダウンロードフォーマット選択領域の設定。
     * 
     * @return 選択パネル
     */
    private CPanel getDownloadFormatPanel() {
        // Built once; the label and combo box fields are assigned only inside this block.
        if (downloadFormatControlPanel == null) {
            downloadFormatControlPanel = new CPanel();
            downloadFormatControlPanel.setLocation(new Point(9, 386));
            downloadFormatControlPanel.setSize(new Dimension(459, 48));
            downloadFormatControlPanel
                    .setTitleLetterMessage("JiknJknd.title.downloadformatinfo");
            downloadFormatItemLabel = new CItemLabel();
            downloadFormatItemLabel.setLocation(new Point(6, 18));
            downloadFormatItemLabel.setSize(new Dimension(111, 21));
            downloadFormatItemLabel
                    .setMessage("JiknJknd.ilabel.downloadformat");
            downloadFormatComboBox = new KubunComboBox();
            downloadFormatComboBox.setLocation(new Point(123, 18));
            downloadFormatComboBox.setSize(new Dimension(171, 21));
            // Choices come from the DOWNLOADFORMAT category, and the selection is mapped under the
            // property name downloadfromatkn.
            downloadFormatComboBox
                    .setKubunCategory(KubunJikanCategory.DOWNLOADFORMAT);
            downloadFormatComboBox.setMappingToPropertyName("downloadfromatkn");

            // パネルに追加
            downloadFormatControlPanel.add(downloadFormatItemLabel);
            downloadFormatControlPanel.add(downloadFormatComboBox);
        }

        return downloadFormatControlPanel;
    }

    /**
     * 教育課程選択パネルを返します。
     * 
     * @return 教育課程選択パネル
     */
    private CPanel getCrclmPanel() {
        // Reached only from getConditionPanel when the curriculum flag is on; the panel sits to
        // the right of the detail panel at the same height.
        if (crclmPanel == null) {
            crclmPanel = new CPanel();
            crclmPanel.setLocation(new Point(629, 177));
            crclmPanel.setSize(new Dimension(304, 207));
            crclmPanel.setTitleLetterMessage("JiknJknd.title.crcluminfo");
            crclmPanel.add(getCrclCodeItemLabel(), null);
            crclmPanel.add(getCrclCodeTextField(), null);
            crclmPanel.add(getCrclFindButton());
        }
        return crclmPanel;
    }

    /**
     * 教育課程コード項目ラベルを返します。
     * 
     * @return 項目ラベル
     */
    private CItemLabel getCrclCodeItemLabel() {
        // Created on first use, with the label text taken from the message key set here.
        if (crclCodeItemLabel == null) {
            crclCodeItemLabel = new CItemLabel();
            crclCodeItemLabel.setMessage("Jiknjknd.ilabel.crclumcd");
            crclCodeItemLabel.setLocation(new Point(6, 15));
            crclCodeItemLabel.setSize(new Dimension(111, 21));
        }
        return crclCodeItemLabel;
    }

    /**
     * 教育課程テキストフィールドを返します。
     * 
     * @return テキストフィールド
     */
    private CTextField getCrclCodeTextField() {
        if (crclCodeTextField == null) {
            crclCodeTextField = new CTextField();
            crclCodeTextField.setLocation(new Point(120, 15));
            crclCodeTextField.setSize(new Dimension(96, 21));
            // Mapped under crclumcd; the field holds either a typed code or the code filled in by
            // the search dialog.
            crclCodeTextField.setMappingPropertyName("crclumcd");

        }
        return crclCodeTextField;

    }

    /**
     * 教育課程検索ボタンを返します。
     * 
     * @return 検索ボタン
     */
    private CButton getCrclFindButton() {
        if (crclFindButton == null) {
            crclFindButton = new CButton();
            crclFindButton.setLocation(new Point(220, 15));
            crclFindButton.setSize(new Dimension(21, 21));

            // The icon path is itself read from the messages under button.search.img and resolved
            // as a class-path resource relative to this class.
            crclFindButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage(getLocale(), "button.search.img"))));

            // Each click opens a new help dialog through CrclumDialogAction.
            crclFindButton.addActionListener(new CrclumDialogAction());
        }
        return crclFindButton;
    }

    /**
     * 教育課程コード取得ダイアログ表示アクション。
     */
    private class CrclumDialogAction implements ActionListener {

        /** {@inheritDoc} */
        @Override
        public void actionPerformed(ActionEvent e) {
            // The dialog is owned by the frame containing this panel when one is found; otherwise
            // it is created without an owner.
            Frame parentFrame = SwingUtil.getParentFrame(JiknJkndPanel.this);
            HelpCrcfDialog crclDialog = null;
            if (parentFrame != null) {
                crclDialog = new HelpCrcfDialog(parentFrame);
            } else {
                crclDialog = new HelpCrcfDialog();
            }
            crclDialog.toFront();
            // The dialog is brought to the front and centred over the tabbed pane before it is
            // shown.
            crclDialog.setLocationRelativeTo(getMainTabbedPane());
            // Because the dialog is modal, setVisible blocks until it closes, so the selected
            // result is read only after the user has chosen or cancelled.
            crclDialog.setModal(true);
            crclDialog.setVisible(true);
            // An empty selection leaves both the text field and the stored curriculum unchanged.
            if (StringUtil.notEmpty((crclDialog).getSelectedResult())) {
                getCrclCodeTextField().setText((crclDialog)
                        .getSelectedResult());
                // The lookup uses the text just written to the field; a null result sets crclm to
                // null and adds an error message to the text field, while the selected code stays
                // in the field.
                crclm = getCrclCrcuService().findUniqueCrclm(
                        getCrclCodeTextField().getText());
                if (crclm == null) {

                    addErrorMessage(getCrclCodeTextField(),
                            "JiknJknd.msg.notexistcrclumcd");
                    return;
                }
            }
        }
    }

    /**
     * 教育課程を取得するサービスオブジェクトを取得します。
     * 
     * @return 教育課程を取得するサービスオブジェクト
     */
    private CrclCrcuAppService getCrclCrcuService() {
        // Fetched from the registry on each call, so each curriculum lookup goes through a new
        // registry lookup.
        return (CrclCrcuAppService) ApplicationServiceRegistry
                .getServiceObject(CrclCrcuAppService.class);
    }
}
