/*
 * Builds the Swing screen that sets print conditions for a list of students by origin high school,
 * with a condition tab and a preview tab. Each getter creates its component on first call, caches
 * it in a field and returns it, so initialize pulls the whole component tree into being through
 * getMainTabbedPane. Pressing print runs printAction: verify the inputs, ask for confirmation,
 * fill a BssnKogpRequest in mappingToRequest, call BssnKogpAppService.print, then start the
 * preview with the returned id and switch to that tab. clear returns the screen to its defaults
 * and disables the preview tab again.
 */
package com.belnonex.campus.system.nyusi.bssn.kogp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.nyusi.bssn.kogp.app.BssnKogpAppService;
import com.belnonex.campus.system.nyusi.bssn.kogp.bean.BssnKogpRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 説明：出身高校別学生情報一覧表を呼び出す画面のクラス
 *
 * @see StateClearable
 * @see StateVerifiable
 * @see RequestMapper
 *
 */
public class BssnKogpPanel
        extends ExtractConditionPanel
        implements StateClearable, StateVerifiable, RequestMapper {
    /**
     * Used only to log a failed print in printAction and the debug line before the service call.
     */
    private static final Logger logger = Logger.getLogger(BssnKogpPanel.class);

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -6714763152798817762L;

    /** 年指定時、デフォルト入学年オフセット */
    private static final Integer DEFAULT_YEAR_OLD = 6;

    /**
     * Every component field stays null until its getter first runs, so other code reaches
     * components through the getters rather than the fields.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel printConditionPanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel syosaiInfoPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;
    private CPanel koukouInfoPanel;
    private CItemLabel koukoucdLabel;
    private CItemLabel todofkenCItemLabel;
    private KoukoucdVariousPanel koukoucdVariousPanel;
    private TodofkenFromToPanel todofkenFromToPanel;
    private CPanel gradeInfoPanel;
    private CItemLabel nyugaknenLabel;
    private CItemLabel nyugakuGradeLabel;
    private CLabel waveLabel;
    private YearSpinnerFromToPanel yearSpinnerFromToPanel;
    private CodeComboBox gradeCodeComboBoxFrom;
    private CodeComboBox gradeCodeComboBoxTo;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;
    private PrintPreviewPanel printPreviewPanel;


    /**
     * デフォルトコンストラクタ
     */
    public BssnKogpPanel() {
        // super() runs first so the base panel exists before initialize adds the tabbed pane into
        // it.
        super();
        initialize();
    }

    /**
     * 画面の初期化
     *
     *
     */
    protected void initialize() {
        setSize(new java.awt.Dimension(952, 573));
        // This single call builds every component, because getMainTabbedPane calls
        // getPrintConditionPanel, which calls each sub-panel getter in turn.
        add(getMainTabbedPane(), null);
    }

    /**
     * メインのタブ枠を取得します。<br>
     *
     *
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1, 0));
            mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
            // The string is passed as a message key, in the same form as the keys given to
            // setMessage and setTitleLetterMessage elsewhere in this class.
            mainTabbedPane.addTab(
                "bssnkogp.title.printcondition", getPrintConditionPanel());
            mainTabbedPane.addTab(
                "bssnkogp.title.printresult", getPrintPreviewPanel());
            // The preview tab starts disabled. printAction enables it only after a successful
            // print, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * 印刷条件のパネルを取得します。<br>
     *
     *
     *
     * @return printConditionPanel
     */
    protected CPanel getPrintConditionPanel() {
        // Each child sets its own location and size in its getter, so this method only gathers the
        // children and adds a bevel border.
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getSyozkInfoPanel(), null);
            printConditionPanel.add(getSyosaiInfoPanel(), null);
            printConditionPanel.add(getKoukouInfoPanel(), null);
            printConditionPanel.add(getGradeInfoPanel(), null);
            printConditionPanel.add(getPrintPanel(), null);
            printConditionPanel.add(getClearButton(), null);
            printConditionPanel.add(getPrintButton(), null);
        }

        return printConditionPanel;
    }

    /**
     * 所属情報パネルを取得します。<br>
     *
     *
     *
     * @return syozkInfoPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setLocation(new java.awt.Point(9, 6));
            syozkInfoPanel.setSize(new java.awt.Dimension(304, 207));
            syozkInfoPanel.setTitleLetterMessage("bssnkogp.panel.syozkinfo");
            syozkInfoPanel.add(getSyozkPanel(), null);
        }

        return syozkInfoPanel;
    }

    /**
     * 所属選択パネルを取得します。<br>
     *
     *
     *
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
        }

        return syozkPanel;
    }

    /**
     * 在籍情報パネルを取得します。<br>
     *
     *
     *
     * @return syosaiInfoPanel
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setLocation(new java.awt.Point(319, 6));
            syosaiInfoPanel.setSize(new java.awt.Dimension(304, 207));
            syosaiInfoPanel.setTitleLetterMessage("bssnkogp.panel.info");
            syosaiInfoPanel.add(getGakseZaisekiPanel(), null);
        }

        return syosaiInfoPanel;
    }

    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new java.awt.Point(6, 15));
            gakseZaisekiPanel.setSize(new java.awt.Dimension(290, 185));
            // This flag is set when the panel is built, and clear sets it again, so a fresh screen
            // and a cleared screen start from the same state.
            gakseZaisekiPanel.setHiZaiseki(true);
        }

        return gakseZaisekiPanel;
    }

    /**
     * 高校関連情報パネルを取得します。<br>
     *
     *
     *
     * @return koukouInfoPanel
     */
    protected CPanel getKoukouInfoPanel() {
        if (koukouInfoPanel == null) {
            koukouInfoPanel = new CPanel();
            koukouInfoPanel.setLocation(new java.awt.Point(9, 216));
            koukouInfoPanel.setSize(new java.awt.Dimension(614, 72));
            koukouInfoPanel.setTitleLetterMessage("bssnkogp.panel.koukouinfo");
            koukouInfoPanel.add(getKoukoucdLabel(), null);
            koukouInfoPanel.add(getTodofkenCItemLabel(), null);
            koukouInfoPanel.add(getKoukoucdVariousPanel(), null);
            koukouInfoPanel.add(getTodofkenFromToPanel(), null);
        }

        return koukouInfoPanel;
    }

    /**
     * 高校コードラベルを設定します。<br>
     *
     *
     *
     * @return koukoucdLabel
     */
    protected CItemLabel getKoukoucdLabel() {
        if (koukoucdLabel == null) {
            koukoucdLabel = new CItemLabel();
            koukoucdLabel.setLocation(new java.awt.Point(6, 15));
            koukoucdLabel.setMessage("bssnkogp.label.koukoucd");
        }

        return koukoucdLabel;
    }

    /**
     * 都道府県ラベルを設定します。<br>
     *
     *
     *
     * @return todofkenCItemLabel
     */
    protected CItemLabel getTodofkenCItemLabel() {
        if (todofkenCItemLabel == null) {
            todofkenCItemLabel = new CItemLabel();
            todofkenCItemLabel.setLocation(new java.awt.Point(6, 42));
            todofkenCItemLabel.setMessage("bssnkogp.label.todofken");
        }

        return todofkenCItemLabel;
    }

    /**
     * 高校入力フォームを設定します。<br>
     *
     *
     *
     * @return koukoucdVariousPanel
     */
    protected KoukoucdVariousPanel getKoukoucdVariousPanel() {
        if (koukoucdVariousPanel == null) {
            koukoucdVariousPanel = new KoukoucdVariousPanel();
            koukoucdVariousPanel.setLocation(new java.awt.Point(93, 15));
            koukoucdVariousPanel.setSize(new java.awt.Dimension(354, 21));
        }

        return koukoucdVariousPanel;
    }

    /**
     * 県コードから県コードの範囲指定をします。<br>
     *
     *
     *
     * @return todofkenFromToPanel
     */
    protected TodofkenFromToPanel getTodofkenFromToPanel() {
        if (todofkenFromToPanel == null) {
            todofkenFromToPanel = new TodofkenFromToPanel();
            todofkenFromToPanel.setLocation(new java.awt.Point(93, 42));
            todofkenFromToPanel.setSize(new java.awt.Dimension(318, 21));
            // These are the request property names that the from and to prefecture values are
            // mapped to when mappingToRequest runs.
            todofkenFromToPanel.setMappingPropertyNames("kouadrcdFrom", "kouadrcdTo");
        }

        return todofkenFromToPanel;
    }

    /**
     * 学年情報パネルを取得します。<br>
     *
     *
     *
     * @return gradeInfoPanel
     */
    protected CPanel getGradeInfoPanel() {
        if (gradeInfoPanel == null) {
            gradeInfoPanel = new CPanel();
            gradeInfoPanel.setLocation(new java.awt.Point(9, 291));
            gradeInfoPanel.setSize(new java.awt.Dimension(614, 72));
            gradeInfoPanel.setTitleLetterMessage("bssnkogp.panel.gradeinfo");
            gradeInfoPanel.add(getNyugaknenLabel(), null);
            gradeInfoPanel.add(getNyugakuGradeLabel(), null);
            gradeInfoPanel.add(getWaveLabel(), null);
            gradeInfoPanel.add(getYearSpinnerFromToPanel(), null);
            gradeInfoPanel.add(getGradeCodeComboBoxFrom(), null);
            gradeInfoPanel.add(getGradeCodeComboBoxTo(), null);
        }

        return gradeInfoPanel;
    }

    /**
     * 入学年ラベルを取得します。<br>
     *
     *
     *
     * @return nyugaknenLabel
     */
    protected CItemLabel getNyugaknenLabel() {
        if (nyugaknenLabel == null) {
            nyugaknenLabel = new CItemLabel();
            nyugaknenLabel.setLocation(new java.awt.Point(6, 15));
            nyugaknenLabel.setMessage("bssnkogp.label.nyugaknen");
        }

        return nyugaknenLabel;
    }

    /**
     * 入学時学年ラベルを取得します。<br>
     *
     *
     *
     * @return nyugakuGradeLabel
     */
    protected CItemLabel getNyugakuGradeLabel() {
        if (nyugakuGradeLabel == null) {
            nyugakuGradeLabel = new CItemLabel();
            nyugakuGradeLabel.setLocation(new java.awt.Point(6, 42));
            nyugakuGradeLabel.setMessage("bssnkogp.label.grade");
        }

        return nyugakuGradeLabel;
    }

    /**
     * 「〜」ラベルを取得します。<br>
     *
     *
     *
     * @return waveLabel
     */
    protected CLabel getWaveLabel() {
        if (waveLabel == null) {
            waveLabel = new CLabel();
            waveLabel.setLocation(new java.awt.Point(244, 42));
            waveLabel.setSize(new java.awt.Dimension(17, 20));
            waveLabel.setMessage("bssnkogp.label.wave");
        }

        return waveLabel;
    }

    /**
     * 入学年の指定をするパネルを取得します。<br>
     *
     *
     *
     * @return yearSpinnerFromToPanel
     */
    protected YearSpinnerFromToPanel getYearSpinnerFromToPanel() {
        if (yearSpinnerFromToPanel == null) {
            yearSpinnerFromToPanel = new YearSpinnerFromToPanel();
            yearSpinnerFromToPanel.setLocation(new java.awt.Point(93, 15));
            yearSpinnerFromToPanel.setSize(new java.awt.Dimension(227, 21));
            // The whole panel and its from-spinner both take the entry-year label text as their
            // name.
            yearSpinnerFromToPanel.setName(MessageManager.getMessage("bssnkogp.label.nyugaknen"));
            yearSpinnerFromToPanel.setMappingPropertyNames("nyugknenFrom", "nyugknenTo");
            // Only the from-year is required, so verify fails when it is empty while the to-year
            // may stay blank.
            yearSpinnerFromToPanel.getFromYearSpinnerPanel().setInputRequired(true);
            // The initial year comes from getNyugaknen, which reads the user environment through
            // UserManager, so that environment must be ready before this getter first runs.
            yearSpinnerFromToPanel.getFromYearSpinnerPanel().setYear(getNyugaknen());
            yearSpinnerFromToPanel.getFromYearSpinnerPanel().setName(MessageManager.getMessage("bssnkogp.label.nyugaknen"));
        }

        return yearSpinnerFromToPanel;
    }

    /**
     * 学年コードの開始値コンポーネントです。<br>
     *
     *
     *
     * @return gradeCodeComboBoxFrom
     */
    protected CodeComboBox getGradeCodeComboBoxFrom() {
        if (gradeCodeComboBoxFrom == null) {
            gradeCodeComboBoxFrom = new CodeComboBox();
            gradeCodeComboBoxFrom.setLocation(new java.awt.Point(93, 42));
            gradeCodeComboBoxFrom.setSize(new java.awt.Dimension(141, 21));
            // The leading empty item lets the grade bound stay unset, and verifyGradecdFromTo
            // skips its check when either bound is empty.
            gradeCodeComboBoxFrom.setDisplayFirstEmptyItem(true);
            gradeCodeComboBoxFrom.setCodeCategory(KubunCommon.CODE_GRADE);
            gradeCodeComboBoxFrom.setMappingPropertyName("gradeFrom");
            // The name is the grade label's text. verifyGradecdFromTo passes this name into the
            // from-to error message.
            gradeCodeComboBoxFrom.setName(getNyugakuGradeLabel().getText());
        }

        return gradeCodeComboBoxFrom;
    }

    /**
     * 学年コードの終了値コンポーネントです。<br>
     *
     *
     *
     * @return gradeCodeComboBoxTo
     */
    protected CodeComboBox getGradeCodeComboBoxTo() {
        if (gradeCodeComboBoxTo == null) {
            gradeCodeComboBoxTo = new CodeComboBox();
            gradeCodeComboBoxTo.setLocation(new java.awt.Point(268, 42));
            gradeCodeComboBoxTo.setSize(new java.awt.Dimension(141, 21));
            gradeCodeComboBoxTo.setDisplayFirstEmptyItem(true);
            gradeCodeComboBoxTo.setCodeCategory(KubunCommon.CODE_GRADE);
            // The to-box gets no name because range errors are always reported against the
            // from-box.
            gradeCodeComboBoxTo.setMappingPropertyName("gradeTo");
        }

        return gradeCodeComboBoxTo;
    }

    /**
     * 帳票出力のパネルを設定します。<br>
     *
     *
     *
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new java.awt.Point(9, 366));
        }

        return printPanel;
    }

    /**
     * クリアボタンを取得します。<br>
     *
     *
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The button only delegates to clear, so clicking it and calling clear directly behave
            // the same.
            clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * 画面の表示をクリアします。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // The base class clears the extract-condition state first. Then the message area, the
        // preview tab's enabled state and the preview contents are reset.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getPrintPreviewPanel().clear();
        //在籍のチェックボックスです。状態を復元します。
        getGakseZaisekiPanel().setHiZaiseki(true);
        // The default entry year is computed again rather than cached, so the current risyunen and
        // yearOld environment values are used each time.
        getYearSpinnerFromToPanel().getFromYearSpinnerPanel().setYear(getNyugaknen());
    }

    /**
     * 印刷ボタンを取得します。<br>
     *
     *
     *
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new java.awt.Point(783, 507));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }

        return printButton;
    }

    /**
     * 帳票印刷、および印刷プレビューの表示を行います。<br>
     *
     *
     *
     */
    protected void printAction() {
        // Messages left from an earlier attempt are removed before verification adds new ones.
        getMessageViewer().clear();

        // When verification fails, an error dialog is shown over the condition panel and no
        // confirmation or print happens.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        Object[] msg  = {MessageManager.getMessage("bssnkogp.msg.printD")};
        int      result   = JOptionPane.showConfirmDialog(
                getPrintConditionPanel(), msg, MessageManager.getMessage("bssnkogp.title.printD"), JOptionPane.YES_NO_OPTION);

        // Any answer other than YES, including closing the dialog, leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new print id is loaded. The tab is enabled
                // and selected only if both printBssnKogpList and startPreview return normally.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printBssnKogpList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "出身高校別学生情報一覧表の出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 印刷プレビューパネルを取得します。<br>
     *
     *
     *
     * @return printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }

        return printPreviewPanel;
    }

    /**
     * 出身高校学生情報一覧表の印刷を行います。<br>
     *
     *
     *
     * @return printId
     * @throws Exception
     */
    protected Long printBssnKogpList() throws Exception {
        BssnKogpAppService service;
        // The service is looked up from the registry on each print and not kept in a field.
        service = (BssnKogpAppService) ApplicationServiceRegistry.getServiceObject(BssnKogpAppService.class);

        // A new request is filled on each print, so no values carry over from an earlier run.
        BssnKogpRequest request = mappingToRequest(new BssnKogpRequest());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        // The returned Long is the print id that printAction passes to startPreview.
        return service.print(request);
    }

    /**
     * 説明：画面からサービスのリクエストへのマッピング処理。<br>
     *
     *
     * <ol>
     * <li>システムのインストール有無をリクエストにマッピングする</li>
     * <li>コンポーネントをリクエストにマッピングする</li>
     * </ol>
     *
     * @param request アプリケーションサービスへのリクエスト
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {
        // システムのインストール有無をリクエストにセットします
        PropertyUtil.setProperty(request, "systemInKm",  isInstallKyomuSystem()); // 教務
        // The kyomu and syusy installation flags are written onto the request before the component
        // values. The gakse installation is not mapped here because verify rejects printing when
        // it is missing.
        PropertyUtil.setProperty(request, "systemInSu",  isInstallSyusySystem()); // 就職
        // Component values are written to the request properties named by setMappingPropertyName
        // and setMappingPropertyNames, for example gradeFrom, gradeTo, nyugknenFrom, nyugknenTo,
        // kouadrcdFrom and kouadrcdTo.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 説明：
     * このパネルの画面表示状態を検証します。<br>
     * @param messageViewer 検証結果を表示するメッセージビューア
     * @return 検証の結果
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared again here, so verify can be called on its own and still report
        // only fresh results.
        messageViewer.clear();

        // コンポーネントの必須性・入力チェック・範囲指定チェック(fromto)をします
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        // 学生システムがインストールされているかのチェック
        result &= verifySystemInGK(messageViewer);
        // 学年範囲指定のチェック
        result &= verifyGradecdFromTo(messageViewer);
        // The checks are joined with &= rather than &&, so all three always run and every failing
        // check adds its message even after an earlier one has failed.
        return result;
    }

    /**
     * 学籍システムがインストールされているかのチェックをします。<br>
     *
     *
     * @param messageViewer メッセージビューア
     * @return 学生システムがインストールされていればtrue
     */
    protected boolean verifySystemInGK(MessageViewer messageViewer) {
        // The result stays true unless the student system is missing. In that case a message with
        // no component attached is added and false is returned.
        boolean result = true;
        if (!isInstallGakseSystem()) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, null, "bssnkogp.error.gakse");
        }
        return result;
    }

    /**
     * 学年コードの範囲指定をチェックします。<br>
     *
     *
     *
     * @param messageViewer メッセージビューア
     * @return 終了値が開始値より小さければfalse
     */
    protected boolean verifyGradecdFromTo(MessageViewer messageViewer) {
        boolean result = true;
        // Each box's bound is the codeNo string of its selected code entry.
        String codeNoFrom = getGradeCodeComboBoxFrom().getSelectedCode().getComp_id().getCodeNo();
        String codeNoTo = getGradeCodeComboBoxTo().getSelectedCode().getComp_id().getCodeNo();
        // The order is checked only when both bounds are set. A blank on either side passes this
        // check.
        if (StringUtil.notEmpty(codeNoFrom) && StringUtil.notEmpty(codeNoTo)) {
            // The comparison is between strings, so it is lexicographic. For example, from "1" and
            // to "3" passes, while from "3" and to "1" fails.
            if (codeNoTo.compareTo(codeNoFrom) < 0) {
                result &= false;
                // The error is attached to the from-box, and its name, the grade label text, is
                // filled into the message.
                MessageUtil.addErrorMessage(messageViewer, getGradeCodeComboBoxFrom(), "bssnkogp.error.fromto", getGradeCodeComboBoxFrom().getName());
            }
        }
        return result;
    }

    /**
     * (教務環境設定の取得処理)
     *
     * @return Integer
     *
     */
    protected Integer getRisyunen() {
        // Read from the UNYOU_GAKUMU environment with no default, unlike getYearOld.
        return UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_GAKUMU, "risyunen");
    }

    /**
     * (教務環境設定の取得処理)
     *
     * @return Integer
     *
     */
    public Integer getYearOld() {
        // Read from the UNYOU_KINOU environment. When no value is configured, DEFAULT_YEAR_OLD (6)
        // is used.
        return UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_KINOU, "yearOld", DEFAULT_YEAR_OLD);
    }

    /**
     * 説明：
     * 画面での入学年の表示初期値を取得します。<br>
     *
     *
     * @return 入学年 履修年 - 入学年オフセット
     *
     */
    public Integer getNyugaknen() {
        // Default entry year = risyunen − yearOld. For example, with risyunen R and no yearOld
        // configured, the result is R − 6. Both Integers are unboxed for the subtraction, so a
        // null risyunen throws NullPointerException.
        return this.getRisyunen() - this.getYearOld();
    }

    /**
     * 学生システムがインストールされているかのチェックをします。<br>
     *
     *
     *
     * @return 学生システムがインストールされていればtrue
     */
    protected boolean isInstallGakseSystem() {
        // verifySystemInGK uses this to block printing when the student system is absent.
        return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_GK, null);
    }

    /**
     * 教務システムのインストール判定を行います。<br>
     *
     *
     *
     * @return trueならインストールあり
     */
    protected boolean isInstallKyomuSystem() {
            // The result is mapped onto the request as systemInKm.
            return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
    }

    /**
     * 就職システムのインストール判定を行います。<br>
     *
     *
     *
     * @return trueならインストールあり
     */
    protected boolean isInstallSyusySystem() {
            // The result is mapped onto the request as systemInSu.
            return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SU, null);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives the base class an empty request of this screen's request type.
        return new BssnKogpRequest();
    }

    /*
     * (非 Javadoc)
     *
     * @see
     *      com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the base class the same tabbed pane that holds the condition and preview tabs.
        return this.getMainTabbedPane();
    }
}
