/*
 * Collects the conditions for copying target-person affiliation data: target course, source year
 * and source term. It checks them against the logged-in user's operating environment, then submits
 * a batch through the application service and shows its progress on a result tab. Every component
 * is built lazily by its getter, and initialize pulls the whole tree in through getBodyTabbedPane.
 * Choosing a course resets the year spinner to that course's operating year. The execute button
 * runs verify, a confirmation dialog and executeBatch in that order. Mapping property names tie
 * the inputs to GkmgTszbRequest fields, used both for the batch request and for saving and
 * restoring conditions.
 */
package com.belnonex.campus.system.gakno.gkmg.tszb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkmg.syjb.ui.swing.GkmgSyjbPanel;
import com.belnonex.campus.system.gakno.gkmg.tszb.app.GkmgTszbAppService;
import com.belnonex.campus.system.gakno.gkmg.tszb.bean.GkmgTszbRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 *
 * 対象者所属複写パネル
 *
 */
public class GkmgTszbPanel extends HojnExtractConPreservePanel implements StateClearable, StateVerifiable {

    private static final long       serialVersionUID            = -8166872994543437976L;

    /**
     * Used only in executeButtonAction, to log exceptions raised while clearing the result panel,
     * submitting the batch or switching to the result tab.
     */
    private static final Logger     logger                      = Logger.getLogger(GkmgSyjbPanel.class);

    /**
     * Each component field stays null until its getter first runs, and the getter reuses the same
     * instance afterwards; reach components through the getters so they are never used before
     * creation.
     */
    private CTabbedPane             bodyTabbedPane;                                                     // 上段
    private CPanel                  conditionPanel;                                                     // 条件
    private BatchResultPanel        batchResultPanel;                                                   // 上段:実行結果
    private CPanel                  copyInfoConBorderPanel;                                             // 上段:対象者所属情報複写条件

    private CItemLabel              taisyoknConItemLabel;                                               // 上段:対象課程
    private KubunComboBox           taisyoknConComboBox;                                                // 上段:対象課程コンボボックス
    private CItemLabel              cyosynenConItemLabel;                                               // 上段:複写元対象条件
    private YearSpinnerPanel        cyosynenConSpinner;                                                 // 上段:複写元対象年次－スピナー
    private CLabel                  cyosynenConLabel;                                                   // 上段:複写元対象年次－ラベル
    private CItemLabel              semekiknConItemLabel;                                               // 上段:複写元対象期間
    private KubunComboBox           semekiknConComboBox;                                                // 上段:複写元対象期間
    private CButton                 execButton;                                                         // 上段:実行ボタン
    private CButton                 clearButton;                                                        // 上段:クリアボタン

    /**
     * GkmgTszbPanel constructor.
     */
    public GkmgTszbPanel() {
        // Builds the whole component tree at construction time, because adding the tabbed pane
        // calls every nested getter in turn.
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));

        // This is the only component added directly to the panel; the condition and result panels
        // are reached through its tabs.
        this.add(getBodyTabbedPane());
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Panelをタブに追加する(タブ名は別途メッセージ管理より取得されてセットされる)
            bodyTabbedPane.addTab("gkmgtszb.tabtitle.condition",
                    getConditionPanel());
            bodyTabbedPane
                    .addTab("gkmgtszb.tabtitle.result", getBatchResultPanel());
            // The result tab starts disabled and is enabled only after a batch has been submitted;
            // clear() disables it again.
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }

        return bodyTabbedPane;
    }

    /**
     * conditionPanelを取得する。
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // 条件部パネルの生成
            conditionPanel = new CPanel();
            // Gives the condition tab a bevel border, as getBatchResultPanel does for the result
            // tab.
            conditionPanel.setBevelBorder(true);
            // 5):対象者所属情報複写条件(枠)パネルの追加
            conditionPanel.add(getCopyInfoConBorderPanel());
            // 7):クリアボタンの追加
            conditionPanel.add(getClearButton());
            // 8):実行ボタンの追加
            conditionPanel.add(getExecButton());
        }
        return conditionPanel;
    }

    /**
     * バッチ実行結果パネルを取得する。
     * 
     * @return バッチ実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 5):対象者所属情報複写条件(枠)を取得する。
     * 
     * @return 5):対象者所属情報複写条件(枠)
     */
    protected CPanel getCopyInfoConBorderPanel() {
        if (copyInfoConBorderPanel == null) {
            // 対象者所属複写条件パネルの生成
            copyInfoConBorderPanel = new CPanel();
            // The fixed height of 99 holds the three input rows placed at y = 15, 42 and 69.
            copyInfoConBorderPanel
                    .setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
            copyInfoConBorderPanel.setTitleLetterMessage("gkmgtszb.ptitle.copyinfo");

            // 6-1):対象課程ラベルを取得する
            copyInfoConBorderPanel.add(getTaisyoknConItemLabel());
            // 6-2):対象課程コンボボックスを取得する
            copyInfoConBorderPanel.add(getTaisyoknConComboBox());
            // 6-3):複写元対象条件ラベルを取得する
            copyInfoConBorderPanel.add(getCyosynenConItemLabel());
            // 6-4)：複写元対象条件－スピナの追加
            copyInfoConBorderPanel.add(getCyosynenConSpinner());
            // 6-5)：複写元対象条件－ラベルの追加
            copyInfoConBorderPanel.add(getCyosynenConLabel());
            // 6-6)：複写元対象条件－期間ラベルの追加
            copyInfoConBorderPanel.add(getSemekiknConItemLabel());
            // 6-7)：複写元対象条件－期間コンボボックスの追加
            copyInfoConBorderPanel.add(getSemekiknConComboBox());
        }
        return copyInfoConBorderPanel;
    }

    /**
     * 6-1):対象課程ラベルを取得する
     * 
     * @return 6-1):対象課程ラベル
     */
    protected CItemLabel getTaisyoknConItemLabel() {
        if (taisyoknConItemLabel == null) {
            taisyoknConItemLabel = new CItemLabel();
            taisyoknConItemLabel.setMessage("gkmgtszb.ilabel.taisyokn");
            // First row, left column; the matching combo box starts at x = 93.
            taisyoknConItemLabel.setLocation(new Point(6, 15));
        }

        return taisyoknConItemLabel;
    }

    /**
     * 6-2):対象課程コンボボックスを取得する
     * 
     * @return 6-2):対象課程コンボボックス
     */
    protected KubunComboBox getTaisyoknConComboBox() {
        if (taisyoknConComboBox == null) {
            taisyoknConComboBox = new KubunComboBox();
            // The three input controls share x = 93 and sit on the same rows as their labels.
            taisyoknConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // 区分の先頭に空アイテムの追加
            taisyoknConComboBox.setDisplayFirstEmptyItem(true);
            // 入力必須の設定
            taisyoknConComboBox.setInputRequired(true);
            // エラーメッセージを表示する時使用する項目名
            taisyoknConComboBox
                    .setName(getTaisyoknConItemLabel().getText());
            // マッピングするrequestプロパティを要求クラスと同じに
            taisyoknConComboBox.setMappingPropertyName("taisyokn");
            // 対象課程の表示
            taisyoknConComboBox.setKubunCategory(
                    KubunHojinCategory.TAISYOKN,
                    new Filter<Kubun>() {
                        // Offers only the student course and the applicant course, which are the
                        // two kinds getUnyounen can map to an operating year.
                        public boolean accept(Kubun kubun) {
                            return KubunHojin.TAISYOKN_GAKSE.equals(kubun)
                                    || KubunHojin.TAISYOKN_SIGAN.equals(kubun);
                        }
                    });
            // 対象課程コンボボックスの値が変更される時
            taisyoknConComboBox
                    .addItemListener(new ItemListener() {
                        // Runs on every item event from the combo box, so each change of course
                        // overwrites any year already entered in the spinner with that course's
                        // operating year.
                        public void itemStateChanged(ItemEvent e) {
                            taisyoknConComboBoxAction();
                        }
                    });
        }
        return taisyoknConComboBox;
    }

    /**
     * 6-3):複写元対象条件ラベルを取得する
     * 
     * @return 6-3):複写元対象条件ラベル
     */
    protected CItemLabel getCyosynenConItemLabel() {
        if (cyosynenConItemLabel == null) {
            cyosynenConItemLabel = new CItemLabel();
            cyosynenConItemLabel.setMessage("gkmgtszb.ilabel.cyosynen");
            // Second row label, paired with the spinner and the year-suffix label at y = 42.
            cyosynenConItemLabel.setLocation(new Point(6, 42));
        }
        return cyosynenConItemLabel;
    }

    /**
     * 6-4)：複写元対象条件－スピナーを取得する。
     * 
     * @return 6-4)：複写元対象条件－スピナ
     */
    protected YearSpinnerPanel getCyosynenConSpinner() {
        if (cyosynenConSpinner == null) {
            cyosynenConSpinner = new YearSpinnerPanel();
            cyosynenConSpinner.setLocation(new Point(93, 42));
            // Maps to the request's cyosynen field, which verify reads with getCyosynen().
            cyosynenConSpinner.setMappingPropertyName("cyosynen");
            cyosynenConSpinner.setName(getCyosynenConItemLabel()
                    .getText());
            cyosynenConSpinner.setInputRequired(true);
            // The spinner's era display follows the era setting of the academic-payment operation
            // category.
            cyosynenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(
                    KubunCommon.UNYOU_GAKUNOU));
        }
        return cyosynenConSpinner;
    }

    /**
     * 6-5)：複写元対象条件－ラベルを取得する。
     * 
     * @return 6-5)：複写元対象条件－ラベル
     */
    protected CLabel getCyosynenConLabel() {
        if (cyosynenConLabel == null) {
            cyosynenConLabel = new CLabel();
            cyosynenConLabel.setMessage("gkmgtszb.label.nendo");
            // Sits just right of the spinner at x = 93 and shows the year-unit text after the
            // number.
            cyosynenConLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return cyosynenConLabel;
    }

    /**
     * 6-6):複写元対象期間ラベルを取得する
     * 
     * @return 6-6):複写元対象期間ラベル
     */
    protected CItemLabel getSemekiknConItemLabel() {
        if (semekiknConItemLabel == null) {
            semekiknConItemLabel = new CItemLabel();
            semekiknConItemLabel
                    .setMessage("gkmgtszb.ilabel.semekikn");
            // Third row label, paired with the term combo box at y = 69.
            semekiknConItemLabel.setLocation(new Point(6, 69));
        }
        return semekiknConItemLabel;
    }

    /**
     * 6-7)：複写元対象期間コンボボックスを取得する
     * 
     * @return 6-7)：複写元対象期間コンボボックス
     */
    protected KubunComboBox getSemekiknConComboBox() {
        if (semekiknConComboBox == null) {
            semekiknConComboBox = new KubunComboBox();
            // The selected code maps to the request's semekikn field, which verify parses with
            // Integer.valueOf, so codes in this category are read as numbers.
            semekiknConComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            semekiknConComboBox.setBounds(new Rectangle(93, 69, 201, 21));
            // 区分の先頭に空アイテムの追加
            semekiknConComboBox.setDisplayFirstEmptyItem(true);
            // 入力必須の設定
            semekiknConComboBox.setInputRequired(true);
            // エラーメッセージを表示する時使用する項目名
            semekiknConComboBox.setName(getSemekiknConItemLabel()
                    .getText());
            // マッピングするrequestプロパティを要求クラスと同じに
            semekiknConComboBox.setMappingPropertyName("semekikn");
        }
        return semekiknConComboBox;
    }

    /**
     * クリアボタンを取得する
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The CLEAR attribute sets the button's role; its action is the listener below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // Delegates to clearButtonAction, which resets the whole panel through clear().
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタンを取得する。
     * 
     * @return 実行ボタン
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            // The EXECUTE attribute sets the button's role; the listener below starts the verify,
            // confirm and submit sequence.
            execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            execButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            execButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return execButton;
    }

    /**
     * 対象課程が変更される時、複写元対象年次に運用年度を設定
     * 
     */
    protected void taisyoknConComboBoxAction() {
        // Passes null when the selected course is neither of the two handled kinds.
        getCyosynenConSpinner().setYear(getUnyounen());
    }

    /**
     * 対象課程に応じて運用年度を取得する
     * 
     * @return 対象課程に応じて運用年度
     */
    protected Integer getUnyounen() {
        // Stays null unless the selected course matches one of the branches below.
        Integer nendo = null;
        User user = UserManager.get();
        Kubun kubun = getTaisyoknConComboBox().getSelectedKubun();
        // Student course reads the registration year "risyunen" from the academic-affairs
        // environment. Applicant course reads the entrance year "nyusinen" from the entrance-exam
        // environment.
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(kubun.getValue())) {
            // 履修年度コードを取得
            nendo = user.getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
        } else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(kubun.getValue())) {
            // 入学年度を取得
            nendo = user.getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
        }
        return nendo;
    }

    /**
     * [clearButton]のクリック処理実装
     */
    protected void clearButtonAction() {
        // Clicking the clear button and calling clear() directly have the same effect.
        this.clear();
    }

    @Override
    public void clear() {
        // The base class clears first; this class then resets the message viewer and puts the
        // result tab back in its initial disabled state.
        super.clear();
        // エラー情報の表示 クリア
        getMessageViewer().clear();
        // tab無効の設定
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * [execButton]のクリック処理実装
     */
    protected void executeButtonAction() {
        // verify writes its errors to the message viewer; on failure an error dialog is anchored
        // to the condition panel and nothing is submitted.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // The message goes into an Object array because showConfirmDialog accepts an array of
        // message parts.
        Object[] msg = {MessageManager.getMessage("gkmgtszb.batch.dialog.message")};

        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("gkmgtszb.batch.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Only Yes continues; No or closing the dialog leaves the panel unchanged.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // 複写結果のクリア
                getBatchResultPanel().clear();
                // バッチ実行
                getBatchResultPanel().startPreview(executeBatch());

                // The result tab is enabled and brought forward only when submission returned
                // without an exception.
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(),
                        true);
                getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
            } catch (Exception ex) {
                // The exception is logged and not rethrown, and no dialog is shown, so the panel
                // stays on whichever tab was showing.
                logger.error(ex, "対象者所属複写中にエラーが発生しました。");
            }
        }
    }

    /**
     * [条件]のチェック処理実装
     * 
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // Clears earlier messages so only the current run's errors are shown.
        messageViewer.clear();
        // ************ チェックForm入力
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});

        // The cross-field checks below run only if the component checks passed.
        if (result) {
            User user = UserManager.get();
            // Fills a fresh request through the mapping property names taisyokn, cyosynen and
            // semekikn.
            GkmgTszbRequest request = (GkmgTszbRequest) SwingUtil.mappingComponentsToRequest(
                    new GkmgTszbRequest(), new Component[]{
                        getConditionPanel()
                    });
            // 年度学期の妥当性チェックフラグ
            boolean checkErrorFlg = false;
            // 学期の妥当性チェックフラグ
            boolean semekiknFlg = false;
            // 対象年次と運用年度の比較
            if (request.getCyosynen().intValue() > getUnyounen().intValue()) {
                // The source year may not be later than the operating year. Example: student
                // course with risyunen 2024 and a source year of 2025 gives 2025 > 2024, which is
                // an error.
                checkErrorFlg = true;
            }
            // 学生課程かつセメスター制の場合
            if (KubunHojin.TAISYOKN_GAKSE.valueEquals(request.getTaisyokn())
                    && isSemester()) {
                // Records that the term rule applied, so the error text later includes the current
                // term.
                semekiknFlg = true;
                // 対象年次＝運用年度の場合
                if (request.getCyosynen().equals(getUnyounen())) {
                    // 対象期間と学生情報運用環境.履修学期の比較
                    if (Integer.valueOf(request.getSemekikn()).intValue() > Integer.valueOf(
                                user.getEnv().getString(KubunCommon.UNYOU_GAKUMU, "semekikn")).intValue()) {
                        // When the source year equals the operating year, the source term may not
                        // come after the current registration term. Example: year 2024 = 2024,
                        // selected term code 2 against environment semekikn 1 gives 2 > 1, which
                        // is an error.
                        checkErrorFlg = true;
                    }
                }
            }
            if (checkErrorFlg) {
                // Builds the single argument for the error message.
                StringBuilder builder = new StringBuilder();
                // The argument is the formatted operating year.
                builder.append(GNDateUtil.convertNendoToFormattedString(getUnyounen()));

                if (semekiknFlg) {
                    // When the term rule applied, the separator and the current term's name are
                    // appended, so both errors share one message key.
                    builder.append(MessageManager.getMessage("gkmgtszb.msg.separater"));
                    builder.append(KubunCommonCategory.SEMESTER.getKubun(user.getEnv().getString(
                            KubunCommon.UNYOU_GAKUMU, "semekikn")).getName());
                }
                // The error is attached to the course combo box, whichever field caused it.
                MessageUtil.addErrorMessage(messageViewer, getTaisyoknConComboBox(),
                        "gkmgtszb.msg.errornyusinensem", new Object[]{
                            builder.toString()
                        });

                // Any cross-field failure overrides a passing component check.
                result = false;
            }
        }

        // True only when both the component checks and the cross-field checks passed.
        return result;
    }

    protected boolean isSemester() {
        if (UserManager.get() == null) {
            // With no logged-in user, semester mode is assumed.
            return true;
        }
        EnvProperties env = UserManager.get().getEnv();
        String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
        // Semester mode holds when the academic-affairs system code "seidokn" equals the semester
        // code.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /**
     * バッチを実行する。Service側のメソッドを呼び出す
     * 
     * @return バッチID
     * @throws Exception バッチ実行時の例外
     */
    protected Long executeBatch() throws Exception {
        // Maps the condition panel into a new request again at submission, using the same mapping
        // as verify.
        GkmgTszbRequest request = (GkmgTszbRequest) SwingUtil.mappingComponentsToRequest(
                new GkmgTszbRequest(), new Component[]{
                    getConditionPanel()
                });
        // The service comes from the registry, looked up by its interface class.
        GkmgTszbAppService service = (GkmgTszbAppService) ApplicationServiceRegistry
                .getServiceObject(GkmgTszbAppService.class);
        // Returns the ID of the submitted batch.
        return service.executeBatch(request);
    }

    protected Object getFindRequest() {
        // Returns an empty request of the same type the condition panel maps into.
        return new GkmgTszbRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same tabbed pane instance as getBodyTabbedPane, under the name the base
        // class uses.
        return this.getBodyTabbedPane();
    }

    /**
     * 条件パネルの内容を保存用リクエストに設定する
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Unlike verify and executeBatch, this fills the request object it is given and returns it
        // as Serializable.
        return (Serializable) SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
    }

    /**
     * 保存済みリクエストの内容を条件パネルに設定する
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // The reverse of setMappingPanelToXml: copies a saved request's values back into the
        // condition panel's components.
        SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
    }
}
