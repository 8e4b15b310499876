/*
 * Builds a two-tab Swing screen: the find tab collects search conditions and lists matching
 * KougiDataTargetBean rows, and the result tab shows the outcome of a batch run. Each child
 * component is created by its getter on first call and cached in a field, so the layout code and
 * the button handlers work on the same instances. The find button maps the conditions into a
 * KougiRequest and asks SlbsKgddAppService for candidate rows. The execute button turns the rows
 * of the target table into a SlbsKgddRequest, runs the service and previews the returned batch id.
 * The execute button's enabled state marks whether a search result is on screen, and clear() reads
 * it to decide how much to reset.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.OutputTypeMode;
import com.belnonex.campus.system.sylbs.common.ui.swing.OutputTypePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinNonTitlePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SearchDifferencePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.common.util.KougiTargetComparator;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 講義データ取出パネルです。
 * <br>
 * このパネルをサポートするアプリケーションサービスは {@link SlbsKgddAppService} です。
 */
public class SlbsKgddPanel extends CPanel implements StateVerifiable, RequestMapper {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -2275488638318479941L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(SlbsKgddPanel.class);
    /** メインタブ */
    private CTabbedPane mainTabbedPane;
    /** 検索用タブ */
    private CPanel findTabPanel;
    /** 検索用タブのメイン領域 */
    private CPanel findBasePanel;
    /** 履修年度パネル */    
    private SyllRisyunenPanel risyunenPanel;
    /** 講義コード指定方法 */
    private SyllKougicdVariousPanel kougicdSpecifyModePanel;
    /** 講義名 */
    private KouginamePanel kouginamePanel;
    /** カリキュラムパネル */
    private CrclmTablePanel crclmTablePanel;
    /** 開講期間パネル */
    private KkikanTablePanel kkikanTablePanel;
    /** 主担当パネル */
    private KogitntoPanel kogitntoPanel;
    /** 開講区分 */
    private CCheckBox kaikoKnCheckBox;
    /** 主担当フラグ */
    private CCheckBox sytanflgCheckBox;
    /** 常勤区分パネル */
    private SKyosyJyokinNonTitlePanel jyokinPanel;
    /** 抽出オプションパネル */
    private SlbsKgddExportOptionPanel exportOptionPanel;
    /** 差分抽出パネル */
    private SearchDifferencePanel searchDifferencePanel;
    /** 対象一覧パネル */
    private TargetPanel targetPanel;
    /** 出力形式パネル */
    private OutputTypePanel outputTypePanel;
    /** 検索ボタン */
    private CButton findButton;
    /** 実行ボタン */
    private CButton executeButton;
    /** 検索条件クリアボタン */
    private CButton clearButton;
    /** 結果タブ */
    private BatchResultPanel resultTebPanel;

    /**
     * コンストラクタ
     */
    public SlbsKgddPanel() {
        super();
        // initialize is protected and called from the constructor, so an override in a subclass
        // runs before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // Adding the tabbed pane pulls in the whole component tree, because each lazy getter
        // builds its children on first call.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * メインタブパネルを返します。
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainTabbedPane.addTab("slbskgdd.tabtitle.find", null, getFindTabPanel(), null); //$NON-NLS-1$
            mainTabbedPane.addTab("slbskgdd.tabtitle.result", null, getResultTebPanel(), null); //$NON-NLS-1$
            // The result tab starts disabled and is enabled only by a successful execution in
            // execExecuteButton, so the user cannot open an empty result view.
            mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索用タブパネルを返します。
     * @return CPanel
     */
    protected CPanel getFindTabPanel() {
        if (findTabPanel == null) {
            findTabPanel = new CPanel();
            findTabPanel.add(getFindBasePanel(), null);
            // The execute and clear buttons sit on the tab panel itself, below the bordered
            // condition area, rather than inside findBasePanel.
            findTabPanel.add(getExecuteButton(), null);
            findTabPanel.add(getClearButton(), null);
        }
        return findTabPanel;
    }

    /**
     * 検索用タブのメイン領域パネルを返します。
     * @return CPanel
     */
    protected CPanel getFindBasePanel() {
        if (findBasePanel == null) {
            findBasePanel = new CPanel();
            findBasePanel.setTitleLetterMessage("slbskgdd.title.kougi"); //$NON-NLS-1$
            findBasePanel.setBounds(new Rectangle(9, 9, 925, 485));
            // Order of addition here only sets z-order; position comes from each component's own
            // setBounds call in its getter.
            findBasePanel.add(getRisyunenPanel(), null);
            findBasePanel.add(getSyllKougicdVariousPanel(), null);
            findBasePanel.add(getKouginamePanel(), null);
            findBasePanel.add(getCrclmTablePanel(), null);
            findBasePanel.add(getKkikanTablePanel(), null);
            findBasePanel.add(getKaikoKnCheckBox(), null);
            findBasePanel.add(getKogitntoPanel(), null);
            findBasePanel.add(getExportOptionPanel(), null);
            findBasePanel.add(getSearchDifferencePanel(), null);
            findBasePanel.add(getOutputTypePanel(), null);
            findBasePanel.add(getSytanflgCheckBox(), null);
            findBasePanel.add(getJyokinPanel(), null);
            findBasePanel.add(getFindButton(), null);
            findBasePanel.add(getTargetPanel(), null);
        }
        return findBasePanel;
    }

    /**
     * 結果領域パネルを返します。
     */
    protected BatchResultPanel getResultTebPanel() {
        if (resultTebPanel == null) {
            resultTebPanel = new BatchResultPanel();
            //CSVダウンロードを可能にする
            resultTebPanel.setUseCSVDownload(true);
        }
        return resultTebPanel;
    }

    /**
     * 履修年度パネルを返します。
     * @return SyllRisyunenPanel
     */
    protected SyllRisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new SyllRisyunenPanel();
            risyunenPanel.setBounds(new Rectangle(9, 21, 234, 21));
            // Allows an empty first item, so the year selector can be left unset.
            risyunenPanel.setDisplayFirstEmptyItem(true);
            // Preselects the update year; clear() calls this again after clearing so a reset
            // returns to the same default instead of the empty item.
            risyunenPanel.setKoushinYear();
        }
        return risyunenPanel;
    }

    /**
     * 講義コード指定方法パネルを返します。
     * @return SyllKougicdVariousPanel
     */
    protected SyllKougicdVariousPanel getSyllKougicdVariousPanel() {
        if (kougicdSpecifyModePanel == null) {
            kougicdSpecifyModePanel = new SyllKougicdVariousPanel();
            kougicdSpecifyModePanel.setBounds(new Rectangle(249, 21, 438, 21));
        }
        return kougicdSpecifyModePanel;
    }

    /**
     * 講義名パネルを返します。
     * @return KouginamePanel
     */
    protected KouginamePanel getKouginamePanel() {
        if (kouginamePanel == null) {
            kouginamePanel = new KouginamePanel();
            kouginamePanel.setBounds(new Rectangle(690, 21, 230, 21));
        }
        return kouginamePanel;
    }

    /**
     * カリキュラムパネルを返します。
     * @return CrclmTablePanel
     */
    protected CrclmTablePanel getCrclmTablePanel() {
        if (crclmTablePanel == null) {
            // The true argument is passed the same way to the curriculum, period and staff panels;
            // its meaning lies in those panel classes.
            crclmTablePanel = new CrclmTablePanel(true);
            crclmTablePanel.setBounds(new Rectangle(9, 48, 286, 84));
        }
        return crclmTablePanel;
    }

    /**
     * 開講期間パネルを返します。
     * @return KkikanTablePanel
     */
    protected KkikanTablePanel getKkikanTablePanel() {
        if (kkikanTablePanel == null) {
            kkikanTablePanel = new KkikanTablePanel(true);
            kkikanTablePanel.setBounds(new Rectangle(303, 48, 286, 84));
        }
        return kkikanTablePanel;
    }

    /**
     * 抽出オプションパネルを返します。
     * @return SlbsKgddExportOptionPanel
     */
    protected SlbsKgddExportOptionPanel getExportOptionPanel() {
        if (exportOptionPanel == null) {
            exportOptionPanel = new SlbsKgddExportOptionPanel();
            exportOptionPanel.setBounds(new Rectangle(597, 41, 280, 120));
        }
        return exportOptionPanel;
    }

    /**
     * 主担当パネルを返します。
     * @return KogitntoPanel
     */
    protected KogitntoPanel getKogitntoPanel() {
        if (kogitntoPanel == null) {
            kogitntoPanel = new KogitntoPanel(true);
            kogitntoPanel.setBounds(new Rectangle(303, 138, 282, 21));
        }
        return kogitntoPanel;
    }

    /**
     * 開講区分チェックボックスを返します。
     * @return CCheckBox
     */
    protected CCheckBox getKaikoKnCheckBox() {
        if (kaikoKnCheckBox == null) {
            kaikoKnCheckBox = new CCheckBox();
            kaikoKnCheckBox.setMessage("slbskgdd.label.kaikoKn"); //$NON-NLS-1$
            kaikoKnCheckBox.setToolTipText(MessageManager.getMessage("slbskgdd.label.kaikoKn.exp")); //$NON-NLS-1$
            kaikoKnCheckBox.setBounds(new Rectangle(93, 138, 170, 21));
            // Selection is off by default, and clear() sets it back to off.
            kaikoKnCheckBox.setSelected(false);
            kaikoKnCheckBox.setMappingPropertyName("kaikoKn"); //$NON-NLS-1$
            // The mapping property name and checked value link this box to the kaikoKn property
            // that mappingToRequest fills, with the KAIKOKN_JIGAKUBU value as the checked value.
            kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());
        }
        return kaikoKnCheckBox;
    }

    /**
     * 主担当フラグチェックボックスを返します。
     * @return CCheckBox
     */
    protected CCheckBox getSytanflgCheckBox() {
        if (sytanflgCheckBox == null) {
            sytanflgCheckBox = new CCheckBox();
            sytanflgCheckBox.setBounds(new Rectangle(370, 165, 150, 21));
            sytanflgCheckBox.setMessage("slbskgdd.label.sytanflg"); //$NON-NLS-1$
            sytanflgCheckBox.setSelected(false);
            // Only the property name is set here, with no checked value as on the kaikoKn box.
            sytanflgCheckBox.setMappingPropertyName("sytanflg"); //$NON-NLS-1$
        }
        return sytanflgCheckBox;
    }

    /**
     * 常勤区分パネルを返します。
     * @return SKyosyJyokinNonTitlePanel
     */
    protected SKyosyJyokinNonTitlePanel getJyokinPanel() {
        if (jyokinPanel == null) {
            jyokinPanel = new SKyosyJyokinNonTitlePanel();
            jyokinPanel.setBounds(new Rectangle(528, 165, 120, 21));
        }
        return jyokinPanel;
    }

    /**
     * 差分抽出パネルを返します。
     * @return SearchDifferencePanel
     */
    protected SearchDifferencePanel getSearchDifferencePanel() {
        if (searchDifferencePanel == null) {
            searchDifferencePanel = new SearchDifferencePanel();
            searchDifferencePanel.setBounds(new Rectangle(9, 165, 183, 21));
        }
        return searchDifferencePanel;
    }

    /**
     * 出力形式パネルを返します。
     * @return OutputTypePanel
     */
    protected OutputTypePanel getOutputTypePanel() {
        if (outputTypePanel == null) {
            outputTypePanel = new OutputTypePanel();
            outputTypePanel.setBounds(new Rectangle(199, 165, 168, 21));
            // Only CSV and Excel are offered, which matches the two branches that getDownloadType
            // converts.
            outputTypePanel.setSelectableInputMode(OutputTypeMode.CSV, OutputTypeMode.EXCEL);
        }
        return outputTypePanel;
    }

    /**
     * 検索ボタンを返します。
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbskgdd.button.search"); //$NON-NLS-1$
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(765, 165, 150, 24));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The handler only delegates, so a subclass can change the search behaviour by
                    // overriding execFindButton or execFindButtonTask.
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 対象一覧パネルを返します。
     * @return TargetPanel
     */
    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            // Column definitions are taken once, when the panel is first built, so an override of
            // getTargetTitleList must be ready before this getter is first called.
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new Rectangle(9, 192, 906, 277));
            // Stays disabled until a search returns at least one row; clear() disables it again.
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    /**
     * 対象一覧パネルに独自の表示項目が必要な場合の拡張メソッド。
     * 対象一覧パネルに独自の表示要素が追加しない場合はオーバーライドする必要はない。
     * @return リスト表のカラムの呼称リスト
     */
    protected List<ListTableTitleBean> getTargetTitleList() {
        // Each bean pairs a message key for the column header with the property name read from
        // every row bean; list order is column order, here code, name, period and staff.
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();

        // The first bean built here is replaced on the next line before any use, so only the four
        // beans that are added reach the list.
        ListTableTitleBean bean = new ListTableTitleBean();
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskgdd.label.kougicd"); //$NON-NLS-1$
        bean.setMethodName("kougicd"); //$NON-NLS-1$
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskgdd.label.kouginame"); //$NON-NLS-1$
        bean.setMethodName("rsunamC"); //$NON-NLS-1$
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskgdd.label.gakki"); //$NON-NLS-1$
        bean.setMethodName("kkikan"); //$NON-NLS-1$
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskgdd.label.tantou"); //$NON-NLS-1$
        bean.setMethodName("kogitnto"); //$NON-NLS-1$
        list.add(bean);

        return list;
    }

    /**
     * Converts the selected output mode to the download type of the request: CSV maps to TYPE.CSV,
     * Excel to TYPE.EXCEL, and any other mode, or none, returns null.
     */
    protected SyllabusDownloadRequest.TYPE getDownloadType() {
        SyllabusDownloadRequest.TYPE type = null;
        OutputTypeMode mode = getOutputTypePanel().getOutputTypeMode();
        if (mode == OutputTypeMode.CSV) {
            type = SyllabusDownloadRequest.TYPE.CSV;
        } else if (mode == OutputTypeMode.EXCEL) {
            type = SyllabusDownloadRequest.TYPE.EXCEL;
        }
        return type;
    }

    /**
     * 実行ボタンを返します。
     * @return CButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setMessage("slbskgdd.button.exec"); //$NON-NLS-1$
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setBounds(new Rectangle(784, 508, 150, 24));
            // Disabled until a search succeeds; this enabled flag doubles as the mode flag read by
            // isExecMode and clear.
            executeButton.setEnabled(false);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execExecuteButton();
                }
            });
        }
        return executeButton;
    }

    /**
     * 検索条件クリアボタンを返します。
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbskgdd.button.clear"); //$NON-NLS-1$
            clearButton.setBounds(new Rectangle(700, 508, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // clear() resets in two stages, driven by whether the execute button is
                    // enabled.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン押下時の処理。サービスのインスタンスを生成し、メソッドを呼び出す。
     * 取得リストを対象一覧に設定する。<br>
     * 例外はメッセージ領域にメッセージを設定し、エラーダイアログを表示する。
     */
    protected void execFindButton() {
        execFindButtonTask();
    }
    /**
     * Runs validation first, then the service search; every outcome ends in either a filled target
     * panel or an error dialog, and exceptions never leave this method.
     */
    protected void execFindButtonTask() {
        logger.debug("◆SlbsKgddPanel.findButtonAction() #init"); //$NON-NLS-1$
        // When validation fails, the messages added by verify are shown and the service is never
        // called.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        try {
            SlbsKgddAppService svc = (SlbsKgddAppService) ApplicationServiceRegistry.getServiceObject(SlbsKgddAppService.class);
            // Only the components listed in mappingToRequest contribute to this request; export
            // options and output type are used later, at execution.
            KougiRequest req =  mappingToRequest(new KougiRequest());
            List<KougiDataTargetBean> list = svc.findKougiDataTargetBeanList(req);

            // An empty result leaves the panel in its search state: the execute button stays
            // disabled and the target panel stays as it was.
            if (list.size() == 0) {
                addErrorMessage(this, "slbskgdd.error.notfound"); //$NON-NLS-1$
                SwingUtil.showErrorInfoDialog(this);
            } else {
                // Rows go to the not-target table as a new list, so the table holds its own copy
                // rather than the service's list.
                getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<KougiDataTargetBean>(list));
                getTargetPanel().repaintBgColor();
                getTargetPanel().setEnabled(true);
                getExecuteButton().setEnabled(true);
                // The output type is locked while results are listed and unlocked by clear(), so
                // the format chosen at search time is the one passed to execution.
                getOutputTypePanel().setEnabled(false);
            }
        } catch (Exception e) {
            // The exception's localized message becomes the user-facing error; the stack trace
            // goes only to the debug log.
            logger.debug(e, ""); //$NON-NLS-1$
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }
        logger.debug("◆SlbsKgddPanel.findButtonAction() #end"); //$NON-NLS-1$
    }

    /**
     * ファイル出力実行押下時の処理。サービスのインスタンスを生成し、メソッドを呼び出す。<br>
     * 対象がない場合や Excel の最大行数を超える場合はエラーダイアログを表示する。<br>
     * 実行中の例外はログ出力のみ。
     */
    protected void execExecuteButton() {
        logger.debug("◆SlbsKgddPanel.execExecuteButton() #init"); //$NON-NLS-1$
        // The service and the request are obtained before the target count is checked, because the
        // Excel row check below needs both.
        SlbsKgddAppService svc = (SlbsKgddAppService) ApplicationServiceRegistry.getServiceObject(SlbsKgddAppService.class);

        SlbsKgddRequest req = createSlbsKgddRequest();

        // Only the target table is read here, not the not-target table that the search filled, so
        // an empty target table leads to the nonetarget error below.
        if (getTargetPanel().getTargetListTable().getRowCount() != 0) {
            // Excel出力の場合、最大行数チェック実施
            if (req.getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL) {
                try {
                    String str;
                    // The maximum row count comes from a property keyed by
                    // SYLUNPRP_EXCEL_FILE_MAXROWNUM; when it is null or empty the check is
                    // skipped.
                    str = SyllabusUnprpUtil.getProperty(
                            KubunSyllabus.SYLUNPRP_EXCEL_FILE_MAXROWNUM.getValue());

                    if (StringUtil.notEmpty(str)) {
                        // A non-numeric property value throws here; the Throwable catch below only
                        // prints the stack trace, and the flow continues to the confirmation
                        // dialog without a row check.
                        Integer maxRow = new Integer(str);
                        // The service counts rows for the selected targets, with the limit passed
                        // as well. For example, with a limit of 65536 and a count of 70000 the
                        // export is refused; a count equal to the limit passes.
                        int koukmCnt = svc.findKoukmCount(req.getTargets(), maxRow);
                        if (maxRow < koukmCnt) {
                            // The limit is passed as the message argument, and returning here
                            // skips the confirmation dialog, so nothing runs.
                            addErrorMessage(this, "slbskgdd.error.overmaxkoukm", new Object[]{maxRow}); //$NON-NLS-1$
                            SwingUtil.showErrorInfoDialog(this);
                            return;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // ダイアログを表示する
            int result =
                JOptionPane.showConfirmDialog(
                    getMainTabbedPane(),
                    MessageManager.getMessage(
                            getLocale(), "kikanupload.msg.execD"), //$NON-NLS-1$
                    MessageManager.getMessage(
                            getLocale(), "kikanupload.title.execD"), //$NON-NLS-1$
                        JOptionPane.YES_NO_OPTION);

            // Only an explicit Yes runs the batch; No or closing the dialog leaves the screen
            // unchanged.
            if (result == JOptionPane.YES_OPTION) {
                try {
                    // Clears any earlier result before the new run, so the preview shows only the
                    // batch started here.
                    getResultTebPanel().clear();
                    // The service returns a batch id, which the result panel uses to show the
                    // preview.
                    long batchId = svc.execSlbsKgdd(req);
                    //CSVプレビューを表示する
                    getResultTebPanel().startPreview(batchId);

                    // Enables the result tab that was created disabled, then switches to it so the
                    // user sees the preview right away.
                    getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
                    //結果タブを表示する
                    getMainTabbedPane().setSelectedComponent(getResultTebPanel());
                } catch (Exception e) {
                    //エラーログ出力
                    logger.error(e, "講義データ取出実行中にエラーが発生しました。"); //$NON-NLS-1$
                }
            }
        } else {
            // Earlier messages are cleared first, so the dialog shows only the no-target error.
            getMessageViewer().clear();
            addErrorMessage(this, "slbskgdd.error.nonetarget"); //$NON-NLS-1$
            SwingUtil.showErrorInfoDialog(this);
        }
        logger.debug("◆SlbsKgddPanel.execExecuteButton() #end"); //$NON-NLS-1$
    }

    protected SlbsKgddRequest createSlbsKgddRequest() {
        // Builds the execution request from the rows currently in the target table; the not-target
        // table is not read.
        List<KougiDataTargetBean> kougiTargets = new ArrayList<KougiDataTargetBean>();

        List<TargetBean> targets = getTargetPanel().getTargetListTable().getDataList();

        for (TargetBean target : targets) {
            // Each row is cast to KougiDataTargetBean; a row of any other TargetBean type would
            // throw ClassCastException here.
            kougiTargets.add((KougiDataTargetBean) target);
        }
        // 講義データターゲットBeanをソートする
        Collections.sort(kougiTargets, new KougiTargetComparator());

        List<KougiBean> kougis = new ArrayList<KougiBean>();
        for (KougiDataTargetBean target : kougiTargets) {
            KougiExtBean kougi = new KougiExtBean();
            // Properties with matching names are copied from the row into a KougiExtBean, and only
            // its inner KougiBean is kept for the request.
            PropertyUtil.copyProperty(kougi, target);
            kougis.add(kougi.getKougiBean());
        }
        SlbsKgddRequest req = new SlbsKgddRequest();
        req.setTargets(kougis);
        req.setOptionBean(getExportOptionPanel().getOptionBean());
        // May be null when neither CSV nor Excel is selected, in which case the Excel row check in
        // execExecuteButton is skipped.
        req.setDownloadType(getDownloadType());
        // The zip file name is a localized message, so it follows the panel's locale.
        req.setZipfileName(MessageManager.getMessage(getLocale(), "slbskgdd.zip.filename")); //$NON-NLS-1$
        return req;
    }

    /**
    * 入力したデータの値チェック。UI に応じて処理を変更可能。
    * エラーがあった場合はメッセージ領域にロケールに応じたメッセージを設定する。
    * @param messageViewer 入力画面のメッセージ領域
    * @return エラーなし：<code>true</code>、エラーあり：<code>false</code>
    */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージ欄クリア
        if (messageViewer != null) {
            // The viewer is cleared only when one is given; a null viewer is still passed on to
            // the code panel's verify.
            messageViewer.clear();
        }

        boolean ret = true;
        // The &= form keeps the flag false once any check fails; at present only the code-spec
        // panel is validated.
        ret &= getSyllKougicdVariousPanel().verify(messageViewer);

        return ret;
    }

    /**
     * 実行ボタンが有効（実行モード）かどうかを返します。
     */
    public boolean isExecMode() {
        // Enabled means a search has put rows on screen and execution is possible.
        return getExecuteButton().isEnabled();
    }

    /**
     * パネルをクリアします。
     */
    public void clear() {
        // In exec mode only the search result is discarded and the conditions are kept for a new
        // search; pressing clear again, now in search mode, resets every condition to its default.
        if (isExecMode()) {
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
            getExecuteButton().setEnabled(false);
            // Unlocks the output type that the search locked.
            getOutputTypePanel().setEnabled(true);
        } else {    
            getRisyunenPanel().clear();
            // Restores the default update year after clearing, as in getRisyunenPanel.
            getRisyunenPanel().setKoushinYear();
    
            getSyllKougicdVariousPanel().clear();
            getKouginamePanel().clear();
            getCrclmTablePanel().clear();
            getKkikanTablePanel().clear();
            getKogitntoPanel().clear();
            getKaikoKnCheckBox().setSelected(false);
            getSytanflgCheckBox().setSelected(false);
            getJyokinPanel().clear();
    
            getTargetPanel().clear();
    
            getExportOptionPanel().clear();
            getSearchDifferencePanel().clear();
            getOutputTypePanel().clear();
        }
        // Messages are cleared in both modes.
        getMessageViewer().clear();
    }

    /**
     * 自身の入力情報をリクエストオブジェクトに設定し、返します。
     * @return リクエスト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Maps the listed condition components into the given request and returns it; the export
        // option panel, output type panel and the sytanflg check box are not in this array.
        return (T) SwingUtil.mappingComponentsToRequest(req, 
                new Component[]{
                getRisyunenPanel(),
                getSyllKougicdVariousPanel(),
                getKouginamePanel(),
                getCrclmTablePanel(),
                getKkikanTablePanel(),
                getKogitntoPanel(),
                getJyokinPanel(),
                getKaikoKnCheckBox(),
                getSearchDifferencePanel()});
    }

}
