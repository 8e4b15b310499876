/*
 * Runs a two-step screen for issuing a student discount certificate. In the first step only the
 * issue date, the student number and the confirm button are enabled. Confirming looks the student
 * up through SymiGkwpAppService, checks eligibility, fills the read-only student labels, proposes
 * an expiry date and keeps the lookup result in printResponse. The second step enables the reason,
 * copy count, expiry, check flag and print controls. Printing checks them, counts earlier issues
 * against a sheet limit, sends a request built from the inputs and the stored response, and shows
 * the result in the preview tab. Whether the confirm button is enabled is the shared flag that
 * tells verify and the saved-condition mapping methods which step is active.
 */
package com.belnonex.campus.system.symei.symi.gkwp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoSinglePanel;
import com.belnonex.campus.system.symei.symi.gkwp.app.SymiGkwpAppService;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpRequest;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Each child component is created by its getter on the first call and cached in a field, so later
 * calls return the same instance.
 */
public class SymiGkwpPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -8698654661608229724L;

    /**
     * Used by printAction to log print failures and by printSymiGkwpList for a debug trace before
     * the service call.
     */
    private static final Logger logger = Logger.getLogger(SymiGkwpPanel.class);

    /**
     * デフォルトの発行枚数上限値
     */
    private static final Integer SHEETNUMBER_DEFAULT_LIMIT = 10;

    /**
     * 発行枚数上限値のpropertiesキー名
     */
    private static final String SYMIGKWP_KEY_LIMITMAXSHEETS = "limitMaxSheets";

    /**
     * Holds the condition tab and the preview tab; the preview tab is disabled at start, enabled
     * by a successful print and disabled again by clear.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private PrintPreviewPanel printPreviewPanel;

    private CPanel hakkoInfoPanel;

    private CItemLabel hakkoDyItemLabel;

    /**
     * Required in the first step; also the base for the default expiry date and for the fiscal
     * year used in the sheet-limit count.
     */
    private DateTextFieldPanel hakkoDyDateTextFieldPanel;

    private CItemLabel gakseknoItemLabel;

    /**
     * Its entered value is the key passed to findGakse when the confirm button is pressed.
     */
    private GakseknoSinglePanel gakseknoSinglePanel;

    /**
     * Enabled means the screen is in the first step and disabled means the second step; verify,
     * mappingPanelToXml and mappingPanelFromXml all branch on this state.
     */
    private CButton hakkoInfoCommitButton;

    private CPanel gakseInfoPanel;

    private CItemLabel shimeiCItemLabel;

    private CLabel shimeiCLabel;

    private CItemLabel szknamRItemLabel;

    private CLabel szknamRLabel;

    private CItemLabel gakseiknItemLabel;

    private CLabel gakseiknLabel;

    private CItemLabel gradeCdItemLabel;

    private CLabel gradeCdLabel;

    private CPanel detailInfoPanel;

    private CItemLabel hariyucdItemLabel;

    private CodeComboBox hariyucdComboBox;

    private CItemLabel tsusuItemLabel;

    /**
     * Number of copies requested; verifyNumberSheet adds it to the count of earlier issues.
     */
    private NumberIntegerSpinner tsusuSpinner;

    private CItemLabel yuukoudyItemLabel;

    private DateTextFieldPanel yuukoudyDateTextFieldPanel;

    private CItemLabel checkflgItemLabel;

    /**
     * When selected, verifyNumberSheet runs the sheet-limit check; when cleared, that check is
     * skipped.
     */
    private CCheckBox checkflgCheckBox;

    /**
     * Shows the sheet limit, formatted into its text once, when the label is first created.
     */
    private CLabel limitMaxSheetsLabel;

    private CButton printButton;

    private CButton clearButton;

    /**
     * Cleared on every changeEnabled call and mapped into both the print request and the saved
     * conditions.
     */
    private PrintPanel printPanel;

    /**
     * Student record from the last eligible lookup; verifyNumberSheet reads its student id and
     * printSymiGkwpList copies it into the request. Only a later eligible lookup replaces it;
     * clear leaves it as it is.
     */
    private SymiGkwpResponse printResponse;

    /**
     * <p>
     * コンストラクタです。画面の初期化を行います。
     * </p>
     */
    public SymiGkwpPanel() {
        super();
        // initialize builds the whole component tree through getMainTabbedPane before
        // changeEnabled touches any component.
        initialize();
    }

    /**
     * <p>
     * 画面の初期化を行います。
     * </p>
     */
    protected void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane());

        // Opens in the first step: issue-info controls enabled, detail and print controls
        // disabled.
        changeEnabled(true);
    }

    /**
     * パネルの使用可、不可を変更します。
     * @param initflg 初期化直後ならtrue
     */
    protected void changeEnabled(boolean initflg) {
        // 編集系
        SwingUtil.setEnabledToComponents(
                initflg,
                new Component[] {
                        getHakkoDyDateTextFieldPanel(),
                        getGakseknoSinglePanel(),
                        getHakkoInfoCommitButton(),
                        }
        );

        // 編集系
        SwingUtil.setEnabledToComponents(
                !initflg,
                new Component[] {
                        getHariyucdComboBox(),
                        getTsusuSpinner(),
                        getYuukoudyDyDateTextFieldPanel(),
                        getCheckflgCheckBox(),
                        getPrintPanel(),
                        getClearButton(),
                        getPrintButton(),
                        }
        );

        // With initflg true the issue-info group is enabled and the detail group, print panel and
        // clear and print buttons are disabled; false swaps both groups, because each group
        // receives the opposite flag. The print panel is cleared on every switch.
        getPrintPanel().clear();

        // In the first step the reason combo offers an empty first item and is not required; in
        // the second step the empty item is hidden and a reason becomes required input.
        getHariyucdComboBox().setDisplayFirstEmptyItem(initflg);
        getHariyucdComboBox().setInputRequired(!initflg);
        // The check flag is selected whenever the second step opens, so the sheet-limit check runs
        // unless the user clears the box.
        getCheckflgCheckBox().setSelected(!initflg);
    }

    /**
     * 抽出条件、結果タブを戻します。
     *
     * @return 抽出条件、結果タブ
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(0, 1));
            // Tab titles are passed as message keys.
            mainTabbedPane.addTab("symigkwp.title.conditiontab", getConditionPanel());
            mainTabbedPane.addTab("symigkwp.title.resulttab", getPrintPreviewPanel());
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview tab stays unusable until printAction enables it after a preview starts
            // without an exception.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件入力パネル（抽出条件）を戻します。
     *
     * @return 条件入力パネル（抽出条件）
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getHakkoInfoPanel());
            conditionPanel.add(getGakseInfoPanel());
            conditionPanel.add(getDetailInfoPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 発行情報パネルを戻します。
     *
     * @return 発行情報パネル
     */
    protected CPanel getHakkoInfoPanel() {
        if (hakkoInfoPanel == null) {
            hakkoInfoPanel = new CPanel();
            hakkoInfoPanel.setLocation(new Point(9, 6));
            hakkoInfoPanel.setSize(new Dimension(459, 72));
            hakkoInfoPanel.setTitleLetterMessage("symigkwp.title.hakkoinfo");
            hakkoInfoPanel.add(getHakkoDyItemLabel());
            hakkoInfoPanel.add(getHakkoDyDateTextFieldPanel());
            hakkoInfoPanel.add(getGgakseknoItemLabel());
            hakkoInfoPanel.add(getGakseknoSinglePanel());
            hakkoInfoPanel.add(getHakkoInfoCommitButton());
        }
        return hakkoInfoPanel;
    }

    /**
     * 発行日ラベルを戻します。
     *
     * @return 発行日ラベル
     */
    protected CItemLabel getHakkoDyItemLabel() {
        if (hakkoDyItemLabel == null) {
            hakkoDyItemLabel = new CItemLabel();
            hakkoDyItemLabel.setLocation(new Point(6, 15));
            hakkoDyItemLabel.setMessage("symigkwp.ilabel.hakkoDy");
        }
        return hakkoDyItemLabel;
    }

    /**
     * 学生番号ラベルを戻します。
     *
     * @return 学生番号ラベル
     */
    protected CItemLabel getGgakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 42));
            gakseknoItemLabel.setMessage("symigkwp.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 発行日テキストフィールドパネルを戻します。
     *
     * @return 発行日テキストフィールドパネル
     */
    protected DateTextFieldPanel getHakkoDyDateTextFieldPanel() {
        if (hakkoDyDateTextFieldPanel == null) {
            hakkoDyDateTextFieldPanel = new DateTextFieldPanel();
            hakkoDyDateTextFieldPanel.setLocation(new Point(93, 15));
            hakkoDyDateTextFieldPanel.setMappingPropertyName("hakkoDy");
            // Reads hakkoDyItemLabel directly, so getHakkoDyItemLabel must have run first;
            // getHakkoInfoPanel adds the label one call before this field.
            hakkoDyDateTextFieldPanel.setName(hakkoDyItemLabel.getText());
            hakkoDyDateTextFieldPanel.setInputRequired(true);

            // 発行日の初期値にはシステム日付を設定
            hakkoDyDateTextFieldPanel.setDate(DateUtil.getNowSystemDate());

        }
        return hakkoDyDateTextFieldPanel;
    }

    /**
     * 学生番号単一パネルを戻します。
     *
     * @return 学生番号単一パネル
     */
    protected GakseknoSinglePanel getGakseknoSinglePanel() {
        if (gakseknoSinglePanel == null) {
            gakseknoSinglePanel = new GakseknoSinglePanel();
            gakseknoSinglePanel.setLocation(new Point(93, 42));
            gakseknoSinglePanel.setZaisekiOnly(true);
            gakseknoSinglePanel.setInputRequired(true);
            // Reads gakseknoItemLabel directly; getHakkoInfoPanel creates that label before this
            // panel.
            gakseknoSinglePanel.setTextMessage(gakseknoItemLabel.getMessage());
        }
        return gakseknoSinglePanel;
    }

    /**
     * 発行情報確定ボタンを戻します。
     *
     * @return 発行情報確定ボタン
     */
    protected CButton getHakkoInfoCommitButton() {
        if (hakkoInfoCommitButton == null) {
            hakkoInfoCommitButton = new CButton();
            hakkoInfoCommitButton.setLocation(new Point(205, 42));
            hakkoInfoCommitButton.setSize(new Dimension(21, 21));
            // The icon path is looked up by a message key and loaded as a class-path resource
            // relative to this class.
            hakkoInfoCommitButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("symigkwp.img.markinput"))));

            hakkoInfoCommitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    hakkoInfoCommitAction();
                }
            });
        }
        return hakkoInfoCommitButton;
    }

    /**
     * 発行情報確定ボタンを押下されたときの処理を行います。
     */
    protected void hakkoInfoCommitAction() {
        // 入力内容チェックを行う
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 単一画面からの学生情報を取得し、該当学生が存在すれば抽出条件の各項目へ初期値を設定する
        SymiGkwpResponse response = getSymiGkwpService().findGakse(
                getGakseknoSinglePanel().getInputedValue(),
                getRisyunen(),
                getSemekikn());

        // Reached after the first-step check, which covers only the issue date and student number
        // while the confirm button is enabled. The lookup uses the entered number plus the study
        // year and term from getRisyunen and getSemekikn. A null response resets to the first step
        // and shows the no-result dialog.
        if (response != null) {
            // 該当学生が有資格者の場合
            if (!KubunGakse.GAKUSEI_HISEIKI.valueEquals(response.getGakseikn())
             && KubunGakse.ZAISEKI_YES.valueEquals(response.getZaikn())
             && (     !KubunGakse.ZAISEKIJYO_SOTGYO.valueEquals(response.getZaisekkn())
                  && !KubunGakse.ZAISEKIJYO_TAIGAK.valueEquals(response.getZaisekkn())
                  && !KubunGakse.ZAISEKIJYO_JYOSEK.valueEquals(response.getZaisekkn())
                  && !KubunGakse.ZAISEKIJYO_TENSEK.valueEquals(response.getZaisekkn())
                )
             ) {
                // 抽出条件を非活性化
                changeEnabled(false);

                // 該当学生の情報をレスポンスから取得し、各項目へ初期値を設定する
                SwingUtil.mappingComponentFromResponse(response, getGakseInfoPanel());

                // The kind and grade labels have no mapping property, so they are filled here: the
                // kind name comes from KubunGakseCategory and the grade name from the grade code
                // table.
                getGakseiknLabel().setText(KubunGakseCategory.GAKUSEI.getKubun(response.getGakseikn()).getName());
                getGradeCdLabel().setText(CodeUtil.getCodnamC(KubunCommon.CODE_GRADE, response.getGradeCd()));

                // 有効期限の初期値は発行日＋３ヶ月
                Date yuukoudy = DateUtil.addDate(getHakkoDyDateTextFieldPanel().getDate(), 0, 3, 0);

                // 3ヶ月後の日が発行日と同じ日の場合は、その前日を有効期限とする
                if (DateUtil.getDayOfMonth(getHakkoDyDateTextFieldPanel().getDate())
                        == DateUtil.getDayOfMonth(yuukoudy)) {
                    // Example: an issue date on day 10 plus three months lands on day 10 again, so
                    // the expiry becomes day 9 of that month; if adding months yields a different
                    // day number, the added date is kept.
                    yuukoudy = DateUtil.getDateByAddDayOfMonth(yuukoudy, -1);
                }

                // 卒業年月日が発行日＋３の値より小さい場合には発行日＋３ではなく卒業年月日を設定する
                if (KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(response.getHntkekkn())) {
                    // Only for a passed judgement: the date getEndDay derives from the judgement
                    // date caps the expiry. An expiry later than it is pulled back to it, and an
                    // earlier expiry stays.
                    Date sotgyody = DateUtil.getEndDay(response.getHanteidy());
                    if (yuukoudy.compareTo(sotgyody) > 0) {
                        yuukoudy = sotgyody;
                    }
                }

                // Only a default; the user can edit it before printing, and verifyYuukoudyDy
                // checks it then.
                getYuukoudyDyDateTextFieldPanel().setDate(yuukoudy);

                // 印刷対象となる情報を退避させる
                setPrintResponse(response);

            } else {
                // エラーメッセージ処理を行う
                getMessageViewer().addMessage(
                        new MessageObject[] {
                            MessageUtil.createMessage(
                                getGakseknoSinglePanel(),
                                MessageManager.getMessage("symigkwp.msg.taisyogakseerror"),
                                MessageLevel.ERROR)
                        }
                );

                // Reached when any eligibility condition fails: the kind is HISEIKI, the enrolment
                // flag is not ZAISEKI_YES, or the enrolment status is SOTGYO, TAIGAK, JYOSEK or
                // TENSEK. The error is attached to the student number field and the screen stays
                // in the first step.
                SwingUtil.showErrorInfoDialog(this);
            }

        } else {
            // 「該当する資料が存在しません」ダイアログを出力して終了する
            changeEnabled(true);
            // Going back to the first step here also clears the print panel.
            SwingUtil.showNoSearchResultDialog(this);
        }
    }

    /**
     * UserManagerより履修年度を取得します。
     * @return 履修年度
     */
    protected Integer getRisyunen() {
        // Returns null when UserManager.get() is null or the academic operating settings lack
        // "risyunen"; findGakse then receives null.
        if (UserManager.get() != null && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_GAKUMU, "risyunen")) {
            return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
        } else {
            return null;
        }
    }

    /**
     * UserManagerより履修学期区分を取得します。
     * @return 履修学期区分
     */
    protected String getSemekikn() {
        // Returns null under the same conditions for "semekikn".
        if (UserManager.get() != null && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_GAKUMU, "semekikn")) {
            return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
        } else {
            return null;
        }
    }

    /**
     * 学生情報パネルを戻します。
     *
     * @return 学生情報パネル（抽出条件）
     */
    protected CPanel getGakseInfoPanel() {
        if (gakseInfoPanel == null) {
            gakseInfoPanel = new CPanel();
            gakseInfoPanel.setLocation(new Point(9, 81));
            gakseInfoPanel.setSize(new Dimension(459, 126));
            gakseInfoPanel.setTitleLetterMessage("symigkwp.title.gakseinfo");
            gakseInfoPanel.add(getShimeiCItemLabel());
            gakseInfoPanel.add(getShimeiCLabel());
            gakseInfoPanel.add(getSzknamRItemLabel());
            gakseInfoPanel.add(getSzknamRLabel());
            gakseInfoPanel.add(getGakseiknItemLabel());
            gakseInfoPanel.add(getGakseiknLabel());
            gakseInfoPanel.add(getGradeCdItemLabel());
            gakseInfoPanel.add(getGradeCdLabel());
        }
        return gakseInfoPanel;
    }

    /**
     * 氏名（カナ）ラベルを戻します。
     *
     * @return 氏名（カナ）ラベル
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new Point(6, 15));
            shimeiCItemLabel.setMessage("symigkwp.ilabel.shimei");
        }
        return shimeiCItemLabel;
    }

    /**
     * 氏名（カナ）ラベルを戻します。
     *
     * @return 氏名（カナ）ラベル
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setLocation(new Point(93, 15));
            shimeiCLabel.setSize(new Dimension(360, 21));
            // Filled by mappingComponentFromResponse in hakkoInfoCommitAction from the response
            // property named here.
            shimeiCLabel.setMappingFromPropertyName("syomeiC");
        }
        return shimeiCLabel;
    }

    /**
     * 所属名ラベルを戻します。
     *
     * @return 所属名ラベル
     */
    protected CItemLabel getSzknamRItemLabel() {
        if (szknamRItemLabel == null) {
            szknamRItemLabel = new CItemLabel();
            szknamRItemLabel.setLocation(new Point(6, 42));
            szknamRItemLabel.setMessage("symigkwp.ilabel.szknamR");
        }
        return szknamRItemLabel;
    }

    /**
     * 所属名ラベルを戻します。
     *
     * @return 所属名ラベル
     */
    protected CLabel getSzknamRLabel() {
        if (szknamRLabel == null) {
            szknamRLabel = new CLabel();
            szknamRLabel.setLocation(new Point(93, 42));
            szknamRLabel.setSize(new Dimension(360, 21));
            // Takes the response property "szknamC" during the same mapping.
            szknamRLabel.setMappingFromPropertyName("szknamC");
        }
        return szknamRLabel;
    }

    /**
     * 学生区分ラベルを戻します。
     *
     * @return 学生区分ラベル
     */
    protected CItemLabel getGakseiknItemLabel() {
        if (gakseiknItemLabel == null) {
            gakseiknItemLabel = new CItemLabel();
            gakseiknItemLabel.setLocation(new Point(6, 69));
            gakseiknItemLabel.setMessage("symigkwp.ilabel.gakseikn");
        }
        return gakseiknItemLabel;
    }

    /**
     * 学生区分ラベルを戻します。
     *
     * @return 学生区分ラベル
     */
    protected CLabel getGakseiknLabel() {
        if (gakseiknLabel == null) {
            gakseiknLabel = new CLabel();
            gakseiknLabel.setLocation(new Point(93, 69));
            // Has no mapping property; hakkoInfoCommitAction sets its text directly and clear
            // empties it.
            gakseiknLabel.setSize(new Dimension(360, 21));
        }
        return gakseiknLabel;
    }

    /**
     * 学年ラベルを戻します。
     *
     * @return 学年ラベル
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setLocation(new Point(6, 96));
            gradeCdItemLabel.setMessage("symigkwp.ilabel.gradeCd");
        }
        return gradeCdItemLabel;
    }

    /**
     * 学年ラベルを戻します。
     *
     * @return 学年ラベル
     */
    protected CLabel getGradeCdLabel() {
        if (gradeCdLabel == null) {
            gradeCdLabel = new CLabel();
            gradeCdLabel.setLocation(new Point(93, 96));
            gradeCdLabel.setSize(new Dimension(360, 21));
        }
        return gradeCdLabel;
    }

    /**
     * 詳細情報パネルを戻します。
     *
     * @return 詳細情報パネル
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(9, 210));
            detailInfoPanel.setSize(new Dimension(459, 126));
            detailInfoPanel.setTitleLetterMessage("symigkwp.title.detailinfo");
            detailInfoPanel.add(getHariyucdItemLabel());
            detailInfoPanel.add(getHariyucdComboBox());
            detailInfoPanel.add(getTsusuItemLabel());
            detailInfoPanel.add(getTsusuSpinner());
            detailInfoPanel.add(getYuukoudyItemLabel());
            detailInfoPanel.add(getYuukoudyDyDateTextFieldPanel());
            detailInfoPanel.add(getCheckflgItemLabel());
            detailInfoPanel.add(getCheckflgCheckBox());
            detailInfoPanel.add(getLimitMaxSheetsLabel());
        }
        return detailInfoPanel;
    }

    /**
     * 理由コードラベルを戻します。
     *
     * @return 理由コードラベル
     */
    protected CItemLabel getHariyucdItemLabel() {
        if (hariyucdItemLabel == null) {
            hariyucdItemLabel = new CItemLabel();
            hariyucdItemLabel.setLocation(new Point(6, 15));
            hariyucdItemLabel.setMessage("symigkwp.ilabel.hariyucd");
        }
        return hariyucdItemLabel;
    }

    /**
     * 理由コードコンボボックスを戻します。
     *
     * @return 理由コードコンボボックス
     */
    protected CodeComboBox getHariyucdComboBox() {
        if (hariyucdComboBox == null) {
            hariyucdComboBox = new CodeComboBox();
            hariyucdComboBox.setLocation(new Point(93, 15));
            hariyucdComboBox.setSize(new Dimension(201, 21));
            // Mapped to the request property "hariyucd"; entries come from the
            // KubunSymei.CODE_RIYU category and show the CODNAM_C name.
            hariyucdComboBox.setMappingPropertyName("hariyucd");
            hariyucdComboBox.setDisplayType(CodeDisplayType.CODNAM_C);
            hariyucdComboBox.setCodeCategory(KubunSymei.CODE_RIYU);
            hariyucdComboBox.setDisplayFirstEmptyItem(true);
        }
        return hariyucdComboBox;
    }

    /**
     * 通数ラベルを戻します。
     *
     * @return 通数ラベル
     */
    protected CItemLabel getTsusuItemLabel() {
        if (tsusuItemLabel == null) {
            tsusuItemLabel = new CItemLabel();
            tsusuItemLabel.setLocation(new Point(6, 42));
            tsusuItemLabel.setMessage("symigkwp.ilabel.tsusu");
        }
        return tsusuItemLabel;
    }

    /**
     * 通数スピナーを戻します。
     *
     * @return 通数スピナー
     */
    protected NumberIntegerSpinner getTsusuSpinner() {
        if (tsusuSpinner == null) {
            tsusuSpinner = new NumberIntegerSpinner(1, 1, 100, 1);
            tsusuSpinner.setLocation(new Point(93, 42));
            tsusuSpinner.setSize(new Dimension(51, 19));
            // Mapped as "tsusu"; verify rejects an empty value before the sheet-limit check adds
            // it to the earlier count.
            tsusuSpinner.setMappingPropertyName("tsusu");
            // Reads tsusuItemLabel directly; getDetailInfoPanel adds that label just before this
            // spinner.
            tsusuSpinner.setName(tsusuItemLabel.getText());
        }
        return tsusuSpinner;
    }

    /**
     * 有効期限ラベルを戻します。
     *
     * @return 有効期限ラベル
     */
    protected CItemLabel getYuukoudyItemLabel() {
        if (yuukoudyItemLabel == null) {
            yuukoudyItemLabel = new CItemLabel();
            yuukoudyItemLabel.setLocation(new Point(6, 69));
            yuukoudyItemLabel.setMessage("symigkwp.ilabel.yuukoudy");
        }
        return yuukoudyItemLabel;
    }

    /**
     * 有効期限日付パネルを戻します。
     *
     * @return 有効期限日付パネル
     */
    protected DateTextFieldPanel getYuukoudyDyDateTextFieldPanel() {
        if (yuukoudyDateTextFieldPanel == null) {
            yuukoudyDateTextFieldPanel = new DateTextFieldPanel();
            yuukoudyDateTextFieldPanel.setLocation(new Point(93, 69));
            yuukoudyDateTextFieldPanel.setMappingPropertyName("yuukoudy");
            // Reads yuukoudyItemLabel directly; getDetailInfoPanel creates that label first.
            yuukoudyDateTextFieldPanel.setName(yuukoudyItemLabel.getText());
        }
        return yuukoudyDateTextFieldPanel;
    }

    /**
     * チェックフラグラベルを戻します。
     *
     * @return チェックフラグラベル
     */
    protected CItemLabel getCheckflgItemLabel() {
        if (checkflgItemLabel == null) {
            checkflgItemLabel = new CItemLabel();
            checkflgItemLabel.setLocation(new Point(6, 96));
            checkflgItemLabel.setMessage("symigkwp.ilabel.checkflg");
        }
        return checkflgItemLabel;
    }

    /**
     * チェックフラグチェックボックスを戻します。
     *
     * @return チェックフラグチェックボックス
     */
    protected CCheckBox getCheckflgCheckBox() {
        if (checkflgCheckBox == null) {
            checkflgCheckBox = new CCheckBox();
            checkflgCheckBox.setLocation(new Point(92, 96));
            checkflgCheckBox.setSize(new Dimension(21, 21));
            checkflgCheckBox.setMappingPropertyName("checkflg");
            // The mapped request receives the value of FLAG_ON or FLAG_OFF according to the box
            // state, not a boolean.
            checkflgCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            checkflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return checkflgCheckBox;
    }

    /**
     * 発行枚数上限値の設定値を表示するラベルを戻します。
     *
     * @return 発行枚数上限値の設定値を表示するラベル
     */
    protected CLabel getLimitMaxSheetsLabel() {
        if (limitMaxSheetsLabel == null) {
            limitMaxSheetsLabel = new CLabel();
            limitMaxSheetsLabel.setLocation(new Point(119, 96));
            limitMaxSheetsLabel.setSize(new Dimension(101, 21));
            // The limit is read once, when the label is built, so later changes to the setting do
            // not update this text; verifyNumberSheet reads the limit again on each check.
            limitMaxSheetsLabel.setText(MessageManager.getMessage(
                    "symigkwp.label.limitmaxsheets",
                    new Object[]{getLimitMaxSheets().toString()}));
        }
        return limitMaxSheetsLabel;
    }

    /**
     * 印刷指定パネルを戻します。
     *
     * @return 印刷指定パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 339));
            printPanel.setSize(new Dimension(924, 45));
        }
        return printPanel;
    }

    /**
     * 印刷プレビューパネルを戻します。
     *
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null){
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 印刷ボタンを戻します。
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 507));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタン押下時の処理を行います。
     */
    protected void printAction() {
        // 入力内容チェックを行う
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // メッセージ表示
        Object[] msg = { MessageManager.getMessage("symigkwp.msg.printD")};

        // Reached only after the second-step check (copy count, expiry and sheet limit) passes;
        // nothing is printed unless the user answers Yes.
        int result = JOptionPane.showConfirmDialog(
                this,
                msg,
                MessageManager.getMessage("symigkwp.title.printD"),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // The preview is cleared before the new job starts; the preview tab is enabled and
            // selected only if startPreview returns without an exception.
            try {
                // プレビューパネルをクリア
                getPrintPreviewPanel().clear();

                // 帳票の印刷
                getPrintPreviewPanel().startPreview(printSymiGkwpList());

                // プレビューパネルを活性化
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);

                // プレビュータブを選択状態にする
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // Failures are only logged: no dialog is shown and the preview tab keeps its
                // earlier state.
                logger.error(ex, "学生割引証発行出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 学生割引証の印刷を行います。
     *
     * @throws Exception
     */
    protected Long printSymiGkwpList() throws Exception {
        // The service is fetched from the registry on every call, as in getSymiGkwpService.
        SymiGkwpAppService service = (SymiGkwpAppService)
            ApplicationServiceRegistry.getServiceObject(
                SymiGkwpAppService.class);

        // 照会した情報の画面にて設定された項目もしくは単一学生パネルのEnter押下にて検索された情報（発行日、学生番号）をリクエストに設定する
        SymiGkwpRequest request = mappingToRequest(new SymiGkwpRequest());
        // The student comes from the stored lookup response; mappingToRequest does not map the
        // student number field.
        request.setResponse(getPrintResponse());
        // Scans the code list again; verify has already rejected an empty code.
        request.setSyomeicd(getSyomeicd());
        request.setSyomeinoSelectFlg(true);

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        // The returned Long is passed straight to startPreview by printAction.
        return service.print(request);
    }

    /**
     * 証明書コードを取得します。
     * @return 証明書コード
     */
    protected String getSyomeicd() {
        // Returns the code number of the first certificate code whose cdkan01 matches
        // SYOMEISHO_GAKUWARI; with no match or an empty list it returns an empty string, which
        // verify reports as an error.
        List<Code> lictCode = CodeUtil.getCodeList(KubunSymei.CODE_SYOMEISYO, true);
        for (Code code : lictCode) {
            if (KubunSymei.SYOMEISHO_GAKUWARI.valueEquals(code.getCdkan01())) {
                return code.getComp_id().getCodeNo();
            }
        }
        return "";
    }

    /**
     * クリアボタンを戻します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 抽出条件エリアのクリアを行います。
     */
    @Override
    public void clear() {
        // プレビュータブを無効化にする
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // 単一パネルの使用可
        changeEnabled(true);

        // エリア内項目クリア
        super.clear();

        // 発行日に日付を設定
        getHakkoDyDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());

        // 表示メッセージ削除
        getMessageViewer().clear();

        // ラベル表示クリア
        getShimeiCLabel().setText("");
        // Order: disable the preview tab, go back to the first step (which also clears the print
        // panel), clear the area, then set the system date so the clearing step cannot undo it.
        // The four student labels are emptied by hand; printResponse is left alone and is read
        // again only after a new eligible lookup.
        getSzknamRLabel().setText("");
        getGakseiknLabel().setText("");
        getGradeCdLabel().setText("");
    }

    /**
     * 入力内容のチェックを行います。
     *
     * @param messageViewer メッセージ表示先
     * @return 入力内容のチェック結果 全てOKであればtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so each call reports only its own errors.
        boolean result = true;

        // 前回メッセージクリア
        messageViewer.clear();

        // 証明書コードが取得できない（＝学割証の証明書コードが存在しない）のでエラーにする
        if (StringUtil.isEmpty(getSyomeicd())) {
            // The error is attached to the copy-count spinner and the method returns at once, so
            // neither step's other checks run.
            messageViewer.addMessage(
                    new MessageObject[] {
                            MessageUtil.createMessage(
                                    getTsusuSpinner(),
                                    MessageManager.getMessage("symigkwp.msg.gakuwarierror"),
                                    MessageLevel.ERROR)
                    }
            );
            return false;
        }

        // First step: only the issue date and student number are checked.
        if (getHakkoInfoCommitButton().isEnabled()) {
            return SwingUtil.verifyStates(
                    messageViewer,
                    new Component[] {
                            getHakkoDyDateTextFieldPanel(),
                            getGakseknoSinglePanel()
                            });

        } else {

            // 通数
            if (getTsusuSpinner().getIntegerValue() == null) {
                // Second step: an empty copy count is an error, but checking goes on so expiry
                // errors are reported in the same pass.
                messageViewer.addMessage(
                        new MessageObject[] {
                                MessageUtil.createMessage(
                                        getTsusuSpinner(),
                                        MessageManager.getMessage("symigkwp.msg.tsusuerror"),
                                        MessageLevel.ERROR)
                        }
                );
                // Sets result to false without returning.
                result &= false;
            }

            // 有効期限日
            result &= verifyYuukoudyDy(messageViewer);

            // 発行枚数上限チェック
            if (result) {
                // Runs only when copy count and expiry passed, which also ensures getIntegerValue
                // is not null when verifyNumberSheet adds it.
                result &= verifyNumberSheet(messageViewer);
            }
        }

        return result;
    }

    /**
     * 有効期限日のチェックを行います。
     *
     * @param messageViewer メッセージ表示先
     * @return 有効期限日チェックの結果
     */
    protected boolean verifyYuukoudyDy(MessageViewer messageViewer) {
        // Checks the expiry field alone with SwingUtil.verifyStates and reports to the given
        // viewer.
        return SwingUtil.verifyStates(
                messageViewer,
                new Component[] {
                        getYuukoudyDyDateTextFieldPanel()
                        });
    }

    /**
     * 発行枚数上限のチェックを行います。
     * 発行枚数がユーザー環境のSYMIGKWP_KEY_LIMITMAXSHEETSで定義された値を上回っていないかどうかをチェックします。
     *
     * @param messageViewer メッセージ表示先
     * @return 発行枚数上限チェックの結果
     */
    protected boolean verifyNumberSheet(MessageViewer messageViewer) {
        boolean result = true;

        // チェックフラグがONの場合のみチェックを行う
        if (getCheckflgCheckBox().isSelected()) {

            // 発行日から年度を取得する（発行月が4以下の場合は前年とする）
            Date hakkoYMD = getHakkoDyDateTextFieldPanel().getDate();
            // Fiscal year: the issue-date year, minus one when getMonth returns 4 or less. For
            // example, year Y with month 3 counts under Y-1, and month 5 under Y.
            Integer hakkonen = DateUtil.getYear(hakkoYMD);
            if (DateUtil.getMonth(hakkoYMD) <= 4) {
                hakkonen = hakkonen -1;
            }

            // Earlier issues of this certificate code for the student in that year; printResponse
            // is set here because this check runs only in the second step, reached after an
            // eligible lookup.
            Integer count = getSymiGkwpService().countSyrrkListByGakseId(hakkonen, getPrintResponse().getGakseId(), getSyomeicd());

            // 画面上に指定されている通数と足し合わせることで現在の発行枚数の合計を出す
            count = count + getTsusuSpinner().getIntegerValue();

            // With the default limit of 10: 7 earlier issues plus 3 copies gives 10 and passes; 8
            // plus 3 gives 11 and fails.
            result = (count.compareTo(getLimitMaxSheets()) <= 0);

            if (!result) {
                // The message is attached to the check-flag box and quotes the limit.
                messageViewer.addMessage(
                        new MessageObject[] {
                                MessageUtil.createMessage(
                                        getCheckflgCheckBox(),
                                        MessageManager.getMessage(
                                                "symigkwp.msg.maisuchkerror",
                                                new Object[]{getLimitMaxSheets().toString()}),
                                        MessageLevel.ERROR)
                        }
                );
            }
        }

        // A cleared check flag returns true without querying the service.
        return result;
    }

    /**
     * SYMIGKWP_KEY_LIMITMAXSHEETSにて設定されている発行枚数の上限値を取得します。
     * 未設定の場合はSHEETNUMBER_DEFAULT_LIMITの値を返します。
     * @return 発行枚数上限値
     */
    protected Integer getLimitMaxSheets() {
        // Stays 10 when there is no user, no environment or no key.
        Integer result = SHEETNUMBER_DEFAULT_LIMIT;
        if (UserManager.get() != null && UserManager.get().getEnv() != null) {
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, SYMIGKWP_KEY_LIMITMAXSHEETS)) {
                // The key's value is read from the function settings, with 10 as the fallback.
                return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, SYMIGKWP_KEY_LIMITMAXSHEETS, SHEETNUMBER_DEFAULT_LIMIT);
            }
        }
        return result;
    }

    /**
     * 抽出条件入力情報をリクエストクラスへマッピングした結果を取得します。
     * @param <T> リクエストクラス
     * @param request Requestクラス
     * @return リクエスト
     * @throws IllegalArgumentException 引数がnullの場合発生
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Unchecked cast of the mapping result to the caller's type; only the issue date, reason,
        // copy count, expiry, check flag and print panel are mapped.
        return (T) SwingUtil.mappingComponentsToRequest(
                request,
                new Component[] {
                        getHakkoDyDateTextFieldPanel(),
                        getHariyucdComboBox(),
                        getTsusuSpinner(),
                        getYuukoudyDyDateTextFieldPanel(),
                        getCheckflgCheckBox(),
                        getPrintPanel()
                });
    }

    public SymiGkwpResponse getPrintResponse() {
        return printResponse;
    }

    /**
     * Set only by hakkoInfoCommitAction after an eligible lookup.
     */
    public void setPrintResponse(SymiGkwpResponse printResponse) {
        this.printResponse = printResponse;
    }

    /**
     * SymiGkwpAppServiceを戻します。
     * @return SymiGkwpAppService
     */
    protected SymiGkwpAppService getSymiGkwpService() {
        // No caching: the registry is asked on every call.
        return (SymiGkwpAppService) ApplicationServiceRegistry.getServiceObject(SymiGkwpAppService.class);
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Supplies a new empty SymiGkwpRequest to the base class.
        return new SymiGkwpRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
        // Saving conditions: in the first step only the issue-info panel is mapped and executeFind
        // is left untouched; in the second step the whole condition panel is mapped and
        // executeFind is set true so that restoring repeats the lookup.
        if (getHakkoInfoCommitButton().isEnabled()) {
            return (Serializable) SwingUtil.mappingComponentsToRequest(request, new Component[] {getHakkoInfoPanel()});
        }
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
        PropertyUtil.setProperty(request, "executeFind", true);

        return request;
    }

    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // Restoring always returns to the first step and puts back the issue date and student
        // number; it stops there unless executeFind was saved as true.
        changeEnabled(true);

        SwingUtil.mappingComponentsFromResponse(response, new Component[] {getHakkoInfoPanel()});

        // The cast relies on the restored object being the SymiGkwpRequest type that
        // getExtractConditionRequest supplies.
        SymiGkwpRequest request = (SymiGkwpRequest) response;
        if (!request.isExecuteFind()) {
            return;
        }

        // Repeats the lookup, which may show an error or no-result dialog and which also writes
        // the default expiry.
        hakkoInfoCommitAction();

        // Only if the lookup reached the second step are the saved detail and print values
        // applied, replacing the default expiry with the saved one.
        if (!getHakkoInfoCommitButton().isEnabled()) {
            SwingUtil.mappingComponentsFromResponse(
                    response
                    , new Component[] { getDetailInfoPanel(), getPrintPanel() });
        }
    }

}
