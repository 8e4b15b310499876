/*
 * Edits a dated history of JTkkkr records for the code chosen in SettiCdPanel. Each record holds a
 * start date, an end date and a kakekrit value typed with one decimal in the range 0 to 999.9.
 * find loads the records through JTkkkrAppService into jtkkkrList, and jtkkkrIndex marks the
 * record on screen, starting at the one whose date range covers today. The RirekiCtrlButton holds
 * this panel as its target; createRireki and the three navigation methods first write the screen
 * back through updateJTkkkrTableList, and every history method then recomputes the button states.
 * A record with no end date is one being created; verify checks the list, and mappingToRequest
 * splits it into created, deleted and updated records for a KihnKfpsUpdateRequest.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.domain.JTkkkr;
import com.belnonex.campus.domain.JTkkkrPK;
import com.belnonex.campus.domain.jkysy.app.JTkkkrAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SettiCdPanel;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Implements RirekiControllable, and getRirekiCtrlButton hands this instance to the button through
 * setRc; the public createRireki, deleteRireki and get...Rireki methods are the entry points for
 * history actions.
 */
public class KihnKfpsTaisyokuKakekinRituPanel extends AbstractKihnKfpsPanel implements RirekiControllable {

    private static final long serialVersionUID = -4428127544911534758L;

    /** 対象パネル */
    private CPanel taisyoPanel = null;

    /** 設置コードを選択するための部分 */
    private SettiCdPanel settiCdPanel = null;

    /** 検索ボタン */
    private CButton findButton = null;

    /** 適用 */
    private CPanel tekiyouPanel = null;

    /** 履歴開始日 */
    private CItemLabel teksttdyLabel = null;

    /** 日付ラベル */
    private DateLabel teksttdyDateLabel = null;

    /** 履歴開始日日付入力 */
    private DateTextFieldPanel teksttdyTextField = null;

    /** 終了日ラベル */
    private CItemLabel tekenddyLabel = null;

    /** 終了日日付ラベル */
    private DateLabel tekenddyDateLabel = null;

    /** 履歴制御ボタン */
    private RirekiCtrlButton rirekiCtrlButton = null;

    /** 掛金率 */
    private CItemLabel kakekinrituLabel = null;

    /** 掛金率テキストボックス */
    private NumTextField kakekinrituTextField = null;

    /** 千分率ラベル */
    private CLabel thousandLabel = null;

    /** 掛け金率パネル */
    private CPanel kakekinRituPanel = null;

    /** 掛金率データリスト */
    private List<JTkkkr> jtkkkrList;

    /** 掛金率データ削除データリスト */
    private List<JTkkkr> jtkkkrDeleteList;

    /** 文字列フォーマットチェック対象リスト */
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();

    /** 入力チェック対象リスト */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** 変更フラグ */
    private boolean changeFlag;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 表示中の履歴のインデクス */
    private int jtkkkrIndex;

    /**
     * Default constructor.
     */
    public KihnKfpsTaisyokuKakekinRituPanel() {

        // initialize must run before initializePanel. clearPanal, reached through initializePanel,
        // uses teksttdyDateLabel, which only getTekiyouPanel creates, so reversing the two calls
        // would throw a NullPointerException.
        initialize();
        initializePanel();
    }

    /**
     * This method initializes this
     */
    private void initialize() {

        this.setSize(new Dimension(950, 530));
        this.add(getTaisyoPanel(), null);
        this.add(getTekiyouPanel(), null);
        this.add(getKakekinRituPanel(), null);
        this.add(getClearButton(), null);

    }

    /**
     * This method initializes taisyoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getTaisyoPanel() {

        // Built once on first call; later calls return the same panel, so the SettiCdPanel and
        // find button inside it are the same instances the other getters return.
        if (taisyoPanel == null) {
            taisyoPanel = new CPanel();
            taisyoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.syoritaisyo"));
            taisyoPanel.add(getSettiCdPanel(), null);
            taisyoPanel.add(getFindButton(), null);
        }
        return taisyoPanel;
    }

    /**
     * This method initializes findButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getFindButton() {

        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(766, 15, 150, 24));
            findButton.setMessage("button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setEnabled(true);
            // Each press runs find. The button is disabled after a successful find and re-enabled
            // by clearPanal, so a new search needs a clear first.
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // 検索ボタンを押した際の処理
                    find();
                }
            });
        }
        return findButton;
    }

    /**
     * This method initializes clear Button
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getClearButton() {

        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(859, 473, 75, 24));
            clearButton.setMessage("button.clear");
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // メッセージが表示されていたらクリア
                    getMessageViewer().clear();

                    // result starts at 0, which equals JOptionPane.YES_OPTION, so when no data is
                    // loaded (find button still enabled) the panel is cleared without asking.
                    int result = 0;

                    // A disabled find button means a search has loaded data, so only then is a
                    // confirmation asked; No or closing the dialog returns a nonzero value and
                    // keeps the data.
                    if (!getFindButton().isEnabled()) {
                        // メッセージ処理。
                        result = JOptionPane.showConfirmDialog(KihnKfpsTaisyokuKakekinRituPanel.this,
                                MessageManager.getMessage(getLocale(), "clear.dialog.message"),
                                MessageManager.getMessage(getLocale(), "clear.dialog.title"),
                                JOptionPane.YES_NO_OPTION);
                    }

                    if (result == 0) {
                        clearPanal();
                    }
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面をクリアする。
     */
    protected void clearPanal() {

        // The code selection is cleared only when no search result is loaded; after a confirmed
        // clear of loaded data the chosen code stays selected, but the combo box is re-enabled
        // below.
        if (getFindButton().isEnabled()) {
            getSettiCdPanel().clear();
        }

        // With both lists emptied, getCurrentTableIndex returns -1, setComponentState takes the
        // no-data branch, and setDisplayJTkkkr fills the editors with today's date and a rate of
        // 0.
        jtkkkrList = new ArrayList<JTkkkr>();
        jtkkkrDeleteList = new ArrayList<JTkkkr>();
        jtkkkrIndex = getCurrentTableIndex();
        setComponentState();
        setDisplayJTkkkr();
        setChangeFlag(false);
        // Disabling the history button and re-enabling code selection and search returns the
        // screen to its pre-search state.
        getRirekiCtrlButton().setEnabled(false);
        getSettiCdPanel().getSettiCdComboBox().setEnabled(true);
        getFindButton().setEnabled(true);
    }

    /**
     * 検索ボタンを押された際に、データを検索する。
     */
    private void find() {

        // verifyFindを実行
        if (!verifyFind()) {
            // ダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);
            // When the check fails, the messages added by verifyFind are shown in a dialog and
            // nothing is loaded.
            return;
        }

        //掛金率情報を取得
        initializeJTkkkrList();

        // With no stored records, addRireki appends one blank record at index 0, so the screen
        // opens on a first entry to fill in; the history button stays disabled because there is
        // nothing to browse.
        if (jtkkkrList.size() == 0) {
            //掛金率情報が取得出来ない場合は、履歴制御ボタンは非活性
            addRireki();
            getRirekiCtrlButton().setEnabled(false);
        } else {
            //掛金率情報が取得できる場合は、履歴制御ボタンは活性
            getRirekiCtrlButton().setEnabled(true);
            // The start date field gets today's date. setDisplayJTkkkr below sets only the date
            // label for a stored record and leaves this value in the field.
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        }

        // setComponentState below sets the create button again according to the loaded data.
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        //副画面の制御を行う
        setComponentState();
        //掛金率情報データを画面に表示する
        setDisplayJTkkkr();
        // Loading resets the change flag, so freshly fetched data counts as unchanged; code
        // selection and search stay locked until clearPanal runs.
        setChangeFlag(false);
        getSettiCdPanel().getSettiCdComboBox().setEnabled(false);
        getFindButton().setEnabled(false);
    }

    /**
     * 検索ボタンを押された際の入力チェックを行う。
     *
     * @return true 入力規則を満たす場合
     *         false 入力規則を満たさない場合
     */
    protected boolean verifyFind() {

        boolean result = true;

        // メッセージ表示機能がある場合はクリア
        if (getMessageViewer() != null) {
            getMessageViewer().clear();
        }

        //設置コンボボックスに画面選択チェック
        if (getSettiCdPanel().getSettiCdComboBox().getSelectedIndex() <= 0) {
            // 画面選択されていない場合、メッセージを表示する
            result = false;
            // Index 0 counts as no selection, as does -1, so the first combo entry never passes
            // this check; the message is attached to the combo box and uses the required-input
            // template.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(
                            getSettiCdPanel().getSettiCdComboBox(),
                            MessageManager.getMessage(getLocale(),
                            "input.required.message",
                            new Object[] { MessageManager.getMessage(getLocale(), "kihnkfps.label.settiCd") }),
                            MessageLevel.ERROR));

        }

        return result;
    }

    /**
     * This method initializes settiCdPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.SettiCdPanel
     */
    private SettiCdPanel getSettiCdPanel() {

        // The combo box is added to inputCheckedComps on first creation only, since later calls
        // return the existing panel.
        if (settiCdPanel == null) {
            settiCdPanel = new SettiCdPanel();
            settiCdPanel.setBounds(new Rectangle(6, 15, 341, 21));
            inputCheckedComps.add(settiCdPanel.getSettiCdComboBox());
        }
        return settiCdPanel;
    }

    /**
     * This method initializes tekiyouPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getTekiyouPanel() {

        if (tekiyouPanel == null) {

            //終了日
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.tekenddy6"));
            tekenddyLabel.setBounds(new Rectangle(240, 15, 81, 21));

            //履歴開始日
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.teksttdy6"));
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));

            // The two DateLabel fields are created here and have no getters, so they exist only
            // after getTekiyouPanel has run; setTeksttdy, setTekenddy and the state methods use
            // them directly.
            tekenddyDateLabel = new DateLabel();
            tekenddyDateLabel.setBounds(new Rectangle(327, 15, 111, 21));

            teksttdyDateLabel = new DateLabel();
            teksttdyDateLabel.setBounds(new Rectangle(93, 15, 111, 21));

            tekiyouPanel = new CPanel();
            tekiyouPanel.setBounds(new Rectangle(9, 54, 924, 45));
            tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.tekiyou"));

            // The start date label and the start date text field sit at the same x position, so
            // setDataExistCompnentState shows one and hides the other depending on whether the
            // shown entry is new.
            tekiyouPanel.add(teksttdyLabel, null);
            tekiyouPanel.add(tekenddyLabel, null);
            tekiyouPanel.add(teksttdyDateLabel, null);
            tekiyouPanel.add(tekenddyDateLabel, null);
            tekiyouPanel.add(getTeksttdyTextField(), null);
            tekiyouPanel.add(getRirekiCtrlButton(), null);
        }
        return tekiyouPanel;
    }

    /**
     * This method initializes teksttdyTextField
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    private DateTextFieldPanel getTeksttdyTextField() {

        if (teksttdyTextField == null) {
            // The field starts hidden, and only setDataExistCompnentState shows it, for an entry
            // with no end date; setCheckRequired marks the date as required in the verification
            // document that verifyTeksttdy runs.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 141, 21));
            teksttdyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(), "kihnkfps.kihonritu.teksttdy.message"));
            teksttdyTextField.setVisible(false);
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            // The date field goes through addInputCheckedComps, which is not defined in this
            // class, while the combo box is put into inputCheckedComps directly.
            addInputCheckedComps(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    /**
     * This method initializes rirekiCtrlButton
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton
     */
    private RirekiCtrlButton getRirekiCtrlButton() {

        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton();
            rirekiCtrlButton.setBounds(new Rectangle(444, 15, 21, 21));
            // Passing this panel as the RirekiControllable target gives the button its reference
            // to the history methods of this class.
            rirekiCtrlButton.setRc(this);
        }
        return rirekiCtrlButton;
    }

    /**
     * This method initializes kakekinRituPanel
     *
     * @return CPanel
     */
    private CPanel getKakekinRituPanel() {

        if (kakekinRituPanel == null) {
            //千分率
            thousandLabel = new CLabel();
            thousandLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.label.thousand"));
            thousandLabel.setBounds(new Rectangle(210, 15, 81, 21));

            //掛金
            kakekinrituLabel = new CItemLabel();
            kakekinrituLabel.setBounds(new Rectangle(6, 15, 81, 21));
            kakekinrituLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilable.kakekrit"));

            kakekinRituPanel = new CPanel();
            kakekinRituPanel.setBounds(new Rectangle(9, 102, 924, 45));
            kakekinRituPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.kakekinritu"));
            kakekinRituPanel.add(kakekinrituLabel, null);
            kakekinRituPanel.add(getKakekinrituTextField(), null);
            kakekinRituPanel.add(thousandLabel, null);

        }
        return kakekinRituPanel;
    }

    /**
     * This method initializes kakekinrituTextField
     *
     * @return NumTextField
     */
    private NumTextField getKakekinrituTextField() {

        if (kakekinrituTextField == null) {
            kakekinrituTextField = new NumTextField();
            kakekinrituTextField.setBounds(new Rectangle(93, 15, 111, 21));
            // The field takes one decimal place with comma grouping and a required value from 0 to
            // 999.9, and its name is copied from the label text.
            kakekinrituTextField.setAfterTheDecimalPoint(1);
            kakekinrituTextField.setComma(true);
            kakekinrituTextField.setName(kakekinrituLabel.getText());
            kakekinrituTextField.setMin(new BigDecimal("0"));
            kakekinrituTextField.setMax(new BigDecimal("999.9"));
            kakekinrituTextField.setInputRequired(true);
            addInputCheckedComps(kakekinrituTextField);
        }
        return kakekinrituTextField;
    }

    /**
     * 履歴開始日を設定します。
     *
     * @param teksttdy
     *            履歴開始日
     */
    protected void setTeksttdy(Date teksttdy) {

        // A null date clears both the label and the text field; a non-null date updates only the
        // label and leaves whatever the text field holds.
        if (teksttdy == null) {
            teksttdyDateLabel.clear();
            getTeksttdyTextField().clear();
        } else {
            teksttdyDateLabel.setDate(teksttdy);
        }
    }

    /**
     * 履歴終了日を設定します。
     *
     * @param tekenddy
     *            履歴終了日
     */
    protected void setTekenddy(Date tekenddy) {

        if (tekenddy == null) {
            tekenddyDateLabel.clear();
        } else {
            tekenddyDateLabel.setDate(tekenddy);
        }
    }

    /**
     * Resetting the screen delegates to clearPanal; the constructor calls this as well.
     */
    @Override
    public void initializePanel() {

        // 画面初期化
        clearPanal();
    }

    /**
     * 該当する掛け金率情報リストを取得します。
     */
    @SuppressWarnings("unchecked")
    protected void initializeJTkkkrList() {

        // Records for the selected code are fetched through the registered JTkkkrAppService; the
        // rest of the class treats the last element as the newest entry.
        JTkkkrAppService jtkkkrAppService = (JTkkkrAppService) ApplicationServiceRegistry.getServiceObject(JTkkkrAppService.class);
        List<JTkkkr> jtkkkrInfoList = jtkkkrAppService.findJTkkkrList(getSettiCdPanel().getSettiCd());

        // An empty result is swapped for a new ArrayList, so addRireki, called next by find,
        // appends to the panel's own list; a non-empty result is kept and later changed in place
        // by add and remove.
        if (jtkkkrInfoList.size() == 0) {
            jtkkkrInfoList = new ArrayList<JTkkkr>();
        }

        jtkkkrList = jtkkkrInfoList;
        jtkkkrDeleteList = new ArrayList<JTkkkr>();
        // The shown entry starts at the one whose range covers today, or at -1 when none does.
        jtkkkrIndex = getCurrentTableIndex();
    }

    /**
     * 現在のテーブルの掛金率インデクスを返します。
     *
     * @return 掛金率インスタンスのインデクス
     */
    protected int getCurrentTableIndex() {

        // Returns the first record whose start and end dates both enclose today, inclusive at both
        // ends. It compares Christian-era date strings with compareTo, so the result depends on
        // that format sorting the same way as the dates. Records with no key or no end date are
        // skipped, so an entry being created is never current. Example: an empty list returns -1.
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        String nowDate = DateUtil.convertDateToString(DateUtil.getNowSystemDate(), eraType);

        for (int i = 0; i < jtkkkrList.size(); i++) {
            JTkkkr jtkkkr = jtkkkrList.get(i);

            if (jtkkkr.getComp_id() == null || jtkkkr.getTekenddy() == null) {
                continue;
            }

            String teksttdy = DateUtil.convertDateToString(jtkkkr.getComp_id().getTeksttdy(), eraType);
            String tekenddy = DateUtil.convertDateToString(jtkkkr.getTekenddy(), eraType);

            if (teksttdy.compareTo(nowDate) <= 0 && tekenddy.compareTo(nowDate) >= 0) {
                // テーブルのインデクスを返す
                return i;
            }
        }

        return -1;
    }

    /**
     * 副画面で使用するコンポーネントの状態を設定します。
     */
    protected void setComponentState() {

        // An empty list gives the no-data state; a list with entries gives the data state, even
        // when jtkkkrIndex is -1.
        if (jtkkkrList.size() == 0) {
            setNoDataComponentState();
        } else {
            setDataExistCompnentState();
        }
    }

    /**
     * データがない場合のコンポーネントの状態を設定します。
     */
    private void setNoDataComponentState() {
        /**************************************************************************************
         * インスタンスが存在しない場合の状態
         *
         * [有効化]
         * ・新規作成ボタン
         *
         * [無効化]
         * ・現在日表示ボタン
         * ・前ボタン
         * ・次ボタン
         **************************************************************************************/

        getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
        // With no records only the create button is enabled, and both editors are hidden, leaving
        // the empty date label.
        getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
        getRirekiCtrlButton().getRcd().setEnableNextButton(false);
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        teksttdyDateLabel.setVisible(true);
        getTeksttdyTextField().setVisible(false);
        getKakekinrituTextField().setVisible(false);
    }

    /**
     * データが存在する場合のコンポーネントの状態を設定します。
     */
    private void setDataExistCompnentState() {
        /**************************************************************************************
         * 新規作成時の状態
         *
         * [有効化]
         * ・新規作成ボタン(最終データに適用終了日が設定されている場合)
         **************************************************************************************/

        /**************************************************************************************
         * Start Of Rireki
         *
         * [有効化]
         * ・次へボタン
         * ・現在日表示ボタン(現在日のデータがありかつ現在のインデクスと異なる場合)
         *
         * [無効化]
         * ・前ボタン
         **************************************************************************************/

        if (this.jtkkkrIndex <= 0) {
            // Previous is disabled at index 0 and also at -1, where no entry is shown.
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
        } else {
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
        }

        /**************************************************************************************
         * End Of Rireki
         *
         * [有効化]
         * ・前ボタン
         * ・削除ボタン(最終データの場合)
         *
         * [無効化]
         * ・次へボタン
         **************************************************************************************/

        if (this.jtkkkrIndex == this.jtkkkrList.size() - 1) {
            // Next is disabled and delete enabled only when the last entry is shown, so
            // deleteRireki reached from that button removes the last position. Example: with two
            // records and index -1, next is enabled (leading to index 0) and delete is disabled.
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
        } else {
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        }

        // The current button is enabled only when some entry covers today and it is not the one
        // shown.
        int currentIndex = getCurrentTableIndex();
        if (currentIndex >= 0 && currentIndex != this.jtkkkrIndex) {
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
        } else {
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
        }

        // Create is enabled only while an entry is shown and the last record has an end date,
        // which keeps a second unfinished entry from being appended; at index -1 create stays
        // disabled.
        if (this.jtkkkrIndex >= 0 && this.jtkkkrList.get(this.jtkkkrList.size() - 1).getTekenddy() != null) {
            /**************************************************************************************
             * 最終データに適用終了日が設定されている場合
             *
             * [有効化]
             * ・新規作成ボタン
             **************************************************************************************/
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        } else {
            /**************************************************************************************
             * 最終データが新規作成中の場合
             *
             * [無効化]
             * ・新規作成ボタン
             **************************************************************************************/
            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
        }

        // At -1 both editors are hidden. A shown entry without an end date is being created, so
        // its start date is edited in the text field; a stored entry shows its start date as a
        // read-only label. The rate field is visible for any shown entry.
        if (this.jtkkkrIndex < 0) {
            teksttdyDateLabel.setVisible(true);
            getTeksttdyTextField().setVisible(false);
            getKakekinrituTextField().setVisible(false);
        } else {
            if (this.jtkkkrList.get(this.jtkkkrIndex).getTekenddy() == null) {
                teksttdyDateLabel.setVisible(false);
                getTeksttdyTextField().setVisible(true);
            } else {
                teksttdyDateLabel.setVisible(true);
                getTeksttdyTextField().setVisible(false);
            }
            getKakekinrituTextField().setVisible(true);
        }

    }

    /**
     * 掛け金率インスタンス情報を画面に表示します。
     */
    protected void setDisplayJTkkkr() {

        // With an entry shown, its start date, end date and rate are copied to the screen, and a
        // new record with no key clears the start date. With no entry shown (empty list or index
        // -1), the start field gets today's date, the end date is cleared and the rate field shows
        // 0.
        if (this.jtkkkrList.size() > 0 && this.jtkkkrIndex >= 0) {
            JTkkkr jtkkkr = this.jtkkkrList.get(this.jtkkkrIndex);
            if (jtkkkr.getComp_id() != null) {
                setTeksttdy(jtkkkr.getComp_id().getTeksttdy());
            } else {
                setTeksttdy(null);
            }
            setTekenddy(jtkkkr.getTekenddy());
            setKakekinritu(jtkkkr.getKakekrit());
        } else {
            teksttdyDateLabel.clear();
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
            setTekenddy(null);
            getKakekinrituTextField().setText(BigDecimal.ZERO.toString());
        }

    }

    /**
     * 掛け金率主テーブルを現在表示中のインスタンスで更新します。
     */
    protected void updateJTkkkrTableList() {
        // Writes the screen back into the shown record and does nothing at index -1. Only a record
        // with no end date gets a new key built from the selected code and the start date field,
        // so stored records keep their key. The rate is always copied, and becomes null when the
        // field is empty.
        if (this.jtkkkrList.size() > 0 && this.jtkkkrIndex >= 0) {
            JTkkkr jtkkkr = this.jtkkkrList.get(this.jtkkkrIndex);

            if (jtkkkr.getTekenddy() == null) {
                JTkkkrPK pk = new JTkkkrPK();
                pk.setSettiCd(getSettiCdPanel().getSettiCd());
                pk.setTeksttdy(getTeksttdyTextField().getDate());
                jtkkkr.setComp_id(pk);
            }
            jtkkkr.setKakekrit(getKakekinritu());
        }
    }

    /**
     * 履歴を追加します。
     */
    protected void addRireki() {
        // The appended record has no key and no end date, which is how the other methods recognize
        // an entry being created; the index moves to it.
        JTkkkr jtkkkr = new JTkkkr();
        this.jtkkkrList.add(jtkkkr);
        this.jtkkkrIndex = this.jtkkkrList.size() - 1;
    }

    /**
     * 履歴を新規作成します。
     */
    public void createRireki() {

        // NO_OPTION is the default, so with no entry shown no dialog appears and the new entry
        // starts with an empty rate.
        int result = JOptionPane.NO_OPTION;

        if (this.jtkkkrList.size() > 0 && this.jtkkkrIndex >= 0) {
            // Answering Yes leaves the shown rate in the field, so the next write-back copies it
            // into the new record; answering No clears it further down.
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
        }

        // Closing the dialog without an answer cancels creation before any state changes.
        // Otherwise the shown entry's edits are saved before the new record is appended, because
        // addRireki moves jtkkkrIndex away from that entry.
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }

        // 現在のインスタンス情報を更新する
        updateJTkkkrTableList();

        // 履歴を追加する
        addRireki();

        // コンポーネントの状態を変更する
        setComponentState();

        // 以下の項目を編集可能状態に変更する
        setTeksttdy(null);
        // setTeksttdy(null) on the line above cleared both start date displays, and the end date
        // label is cleared here, so the new entry starts with empty dates.
        setTekenddy(null);

        // Example: with a rate of 12.5 shown, Yes keeps 12.5 in the field for the new entry, while
        // No (or having no entry shown) empties it.
        if (result == JOptionPane.NO_OPTION) {
            setKakekinritu(null);
        }

        // Creating an entry marks the panel changed, and closing the history dialog returns the
        // user to the edit fields.
        setChangeFlag(true);

        // 履歴制御ダイアログを閉じる
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴を削除します。
     */
    public void deleteRireki() {

        int result = 0;
        // Only an explicit Yes continues; No or closing the dialog leaves the list untouched.
        result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // A last record with an end date is stored data, so it is queued in jtkkkrDeleteList for
        // mappingToRequest. The record before it, if any, gets the far-future end date parsed from
        // the literal and becomes open again. A last record with no end date was never stored and
        // is simply dropped.
        if (this.jtkkkrList.get(this.jtkkkrList.size() - 1).getTekenddy() != null) {
            this.jtkkkrDeleteList.add(this.jtkkkrList.get(this.jtkkkrList.size() - 1));

            if (this.jtkkkrList.size() >= 2) {
                // 削除する最終履歴の1つ前の履歴の終了年月日に9999/12/31を設定する
                this.jtkkkrList.get(this.jtkkkrList.size() - 2).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }

        // 現在のインデクスの履歴を削除する
        this.jtkkkrList.remove(this.jtkkkrIndex);

        // The index stays at 0 when the only entry is removed, leaving an empty list;
        // setComponentState then takes the no-data branch, and setDisplayJTkkkr shows today's date
        // and a rate of 0. Example: removing index 2 of three records shows index 1.
        if (this.jtkkkrIndex > 0) {
            this.jtkkkrIndex--;
        }

        // コンポーネントの状態を変更する
        setComponentState();
        // 以下の項目を日付入力状態に変更する
        getTeksttdyTextField().setDate(JKDateUtil.getThisDate());

        // 履歴情報を表示する
        setDisplayJTkkkr();

        // Deleting marks the panel changed.
        setChangeFlag(true);
    }

    /**
     * 現在有効な履歴を呼び出します。
     */
    public void getCurrentRireki() {

        // 現在のインスタンス情報を更新する
        updateJTkkkrTableList();

        // 現在の履歴インデクスを取得する
        this.jtkkkrIndex = getCurrentTableIndex();

        // コンポーネントの状態を変更する
        setComponentState();

        // 履歴情報を表示する
        setDisplayJTkkkr();
    }

    /**
     * 次の履歴に移動します。
     */
    public void getNextRireki() {

        // 現在のインスタンス情報を更新する
        updateJTkkkrTableList();

        // 現在のインデクスに1を足す
        this.jtkkkrIndex++;

        // コンポーネントの状態を変更する
        setComponentState();

        // 履歴情報を表示する
        setDisplayJTkkkr();
    }

    /**
     * 前の履歴に移動します。
     */
    public void getPreviousRireki() {

        // 現在のインスタンス情報を更新する
        updateJTkkkrTableList();

        // 現在のインデクスから1を引く
        this.jtkkkrIndex--;

        // コンポーネントの状態を変更する
        setComponentState();

        // 履歴情報を表示する
        setDisplayJTkkkr();
    }

    /**
     * 文字列フォーマットチェックリストを作成します。
     */
    protected void makeDocumentList() {
        // 前回のリストをクリア
        getDocumentList().clear();
        // The start date check is added only when the list has entries, and the list is rebuilt on
        // each call, so it never holds duplicates.
        if (jtkkkrList.size() > 0) {
            // 履歴開始日をチェックリストに追加
            getDocumentList().add(getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
        }
    }

    /**
     * 文字列フォーマットチェックリストを取得します。
     *
     * @return 文字列フォーマットチェックリスト
     */
    protected List<VerificationDocument> getDocumentList() {
        // Returns the live list, which makeDocumentList clears and refills.
        return documentList;
    }

    /**
     * Writes the screen into the shown record first, so the checks see what was typed.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // 現在のインスタンス情報を更新する
        updateJTkkkrTableList();

        // 履歴開始日に対してバリデーションを実装
        result &= verifyTeksttdy(messageViewer);

        return result;
    }

    /**
     * 履歴開始日のバリデーションを実装します。
     *
     * @param messageViewer
     *            メッセージ表示先
     * @return true バリデーションチェックOKの場合
     *         false バリデーションチェックNGの場合
     */
    protected boolean verifyTeksttdy(MessageViewer messageViewer) {

        boolean result = true;

        // 入力チェック
        makeDocumentList();
        // Every document is verified even after one fails, so all format messages are collected;
        // any failure returns before the record checks.
        for (VerificationDocument document : getDocumentList()) {
            result &= document.verify(messageViewer);
        }

        if (!result) {
            return result;
        }

        // Each record, not only the shown one, must have a rate; the message names the failing
        // entry by its formatted start date.
        for (JTkkkr jtkkkr : jtkkkrList) {
            if (jtkkkr.getKakekrit() == null) {
                result = false;
                messageViewer.addMessage(
                        MessageUtil.createMessage(getKakekinrituTextField(), MessageManager.getMessage(
                                "kihnkfps.input.error.message",
                                        new Object[] { JKDateUtil.convertDateToFormattedString(jtkkkr.getComp_id().getTeksttdy()), kakekinrituLabel.getText() }),
                                        MessageLevel.ERROR));
            }
        }

        // Only when the last record is new and has a predecessor must its start date be strictly
        // later than the predecessor's, again compared as Christian-era strings; an equal date
        // fails because of the <= test.
        if (result) {
            DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

            int lastDataIndex = jtkkkrList.size() - 1;
            int lastPreDataIndex = lastDataIndex - 1;
            if (jtkkkrList.size() > 1 && jtkkkrList.get(lastDataIndex).getTekenddy() == null) {
                String lastTeksttdy = DateUtil.convertDateToString(jtkkkrList.get(lastDataIndex).getComp_id().getTeksttdy(), eraType);
                String lastPreTeksttdy = DateUtil.convertDateToString(jtkkkrList.get(lastPreDataIndex).getComp_id().getTeksttdy(), eraType);

                if (lastTeksttdy.compareTo(lastPreTeksttdy) <= 0) {
                    // 1つ前のデータより最新データの開始年月日が後になっていない場合
                    result = false;
                    messageViewer.addMessage(
                            MessageUtil.createMessage(
                                    getTeksttdyTextField().getDateTextField(),
                                    MessageManager.getMessage("range.error.message",
                                            new Object[] { MessageManager.getMessage("jTkkir.teksttdy") }),
                                    MessageLevel.ERROR)
                            );
                }
            }
        }

        return result;
    }

    /**
     * Splits the history for saving and changes jtkkkrList while doing so. Example with A (stored,
     * far-future end) and B (new, start S): B gets the far-future end, A's end becomes S moved
     * back by one through DateUtil.getChangedDate, B goes to the create list and leaves
     * jtkkkrList, and A goes to the update list. A second call finds no open last record and
     * creates nothing.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        Assert.isTrue(request instanceof KihnKfpsUpdateRequest, "掛金・負担金パラメータ設定用リクエストオブジェクトではありません。");

        List<JTkkkr> jtkkkrCreateList = new ArrayList<JTkkkr>();

        // Only the last record is checked for a missing end date; an empty list sends empty create
        // and update lists.
        if (this.jtkkkrList.size() > 0) {
            JTkkkr jtkkkr = this.jtkkkrList.get(this.jtkkkrList.size() - 1);

            if (jtkkkr.getTekenddy() == null) {
                jtkkkr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));

                if (this.jtkkkrList.size() - 1 > 0) {
                    // 新規作成データの1つ前の履歴の終了年月日に新規作成データの履歴開始年月日-1したものを設定する
                    this.jtkkkrList.get(this.jtkkkrList.size() - 2).setTekenddy(
                            DateUtil.getChangedDate(jtkkkr.getComp_id().getTeksttdy(), -1));
                }
                jtkkkrCreateList.add(jtkkkr);
                this.jtkkkrList.remove(this.jtkkkrList.size() - 1);
            }
        }

        // The three lists are handed over as they are: jtkkkrDeleteList is the panel's own list,
        // and the update list holds every remaining record, whether or not it was edited.
        KihnKfpsUpdateRequest kihnkfpsUpdateRequest = (KihnKfpsUpdateRequest) request;
        kihnkfpsUpdateRequest.addCreateDataList(jtkkkrCreateList);
        kihnkfpsUpdateRequest.addDeleteDataList(this.jtkkkrDeleteList);
        kihnkfpsUpdateRequest.addUpdateDataList(this.jtkkkrList);

        return request;
    }

    /**
     * In this class only createRireki and deleteRireki set the flag to true, while find and
     * clearPanal reset it; editing a rate or date alone does not change it.
     */
    @Override
    public boolean isChanged() {
        return changeFlag;
    }

    /**
     * 変更フラグを設定します。
     *
     * @param changeFlag
     *            変更フラグ
     */
    protected void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * 掛金率を取得します。
     *
     * @return 掛金率
     */
    protected BigDecimal getKakekinritu() {

        // An empty field yields null, which verifyTeksttdy reports as a missing rate; any other
        // text is parsed as a BigDecimal.
        if (StringUtil.isEmpty(getKakekinrituTextField().getText())) {
            return null;
        }
        return new BigDecimal(getKakekinrituTextField().getText());
    }

    /**
     * 掛金率を設定します。
     *
     * @param kakekinritu
     *            掛金率
     */
    protected void setKakekinritu(BigDecimal kakekinritu) {
        // Passing null, as createRireki does, empties the field.
        getKakekinrituTextField().setValue(kakekinritu);
    }

}
