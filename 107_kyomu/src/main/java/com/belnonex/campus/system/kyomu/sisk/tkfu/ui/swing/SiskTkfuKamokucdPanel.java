/*
 * Provides the Swing panel where the user picks a subject category and types a subject code, then
 * checks the pair against the subject master and the course-offering master for the curriculum
 * given at construction. The environment flag from KamokUtil.isKanikougiflg decides the layout:
 * when false the category combo box sits at the left; when true it is not added and the fixed
 * TEISU_KAMSYU value stands in wherever a category is needed. The help button carries the
 * curriculum and the selected category, and a selection made in its dialog flows back through
 * setAfterDataFromCrkmr, which fills the injected label, combo boxes and spinner, updates the
 * displayed record and repaints the table. The name label, field and grade combo boxes, credit
 * spinner, table and displayed record are only supplied through setters; verify and
 * setAfterDataFromCrkmr dereference them without null checks, so they have to be set before either
 * runs.
 */
package com.belnonex.campus.system.kyomu.sisk.tkfu.ui.swing;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfDialog;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfSearchButton;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.HyokaComboBox;
import com.belnonex.campus.system.kyomu.sisk.tkfu.bean.SiskTkfuRisyuResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 科目種別と科目コードを入力するパネルです。
 */
public class SiskTkfuKamokucdPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateVerifiable {
    private static final long serialVersionUID = -346373196700430505L;

    // 履修登録カリキュラム
    private String crclumcd;

    // 表示対象履修用データ
    private SiskTkfuRisyuResponse dispRisyu;

    // 科目種別コンボボックス
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox kamsyucdComboBox;

    // 科目コードテキストボックス
    private CTextField kamokucdTextField;

    // 科目コード用ヘルプボタン
    private SiskTkfuHelpCrkfSearchButton helpCrkfSearchButton;

    // 科目名称用ラベル
    private CLabel kamnamRLabel;

    // 分野コードコンボボックス
    private BunyaComboBox bunyacdCombobox;

    // 単位数スピナー
    private NumberDoubleSpinner taniSpinner;

    // 評価コードコンボボックス
    private HyokaComboBox hyoukacdCombobox;

    // 対象テーブル
    private CListTable<SiskTkfuRisyuResponse> siskTkfuListTable;

    /**
     * コンストラクタです。
     * <p>
     * 
     * @param crclumcd 履修登録カリキュラム
     */
    public SiskTkfuKamokucdPanel(String crclumcd) {
        // The curriculum code must be stored before initialize, because initialize creates the
        // help button, which copies getCrclumcd() once at creation; setting it afterwards would
        // leave the button holding null.
        this.setCrclumcd(crclumcd);

        initialize();
    }

    /**
     * 画面表示を初期化します。
     */
    protected void initialize() {
        // The width of 209 is the 113-wide combo box plus the 75-wide code field, which puts the
        // button at x=188 and leaves 21 pixels for it.
        this.setSize(new Dimension(209, 21));
        this.setPreferredSize(new Dimension(209, 21));

        // In the flag-true layout the combo box is never added, so the text field, created at
        // x=113, is moved to x=0 and the button, created at x=188, is moved to x=75 to close the
        // gap.
        if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            this.add(getKamsyucdComboBox());
        } else {
            getKamokucdTextField().setLocation(new Point(0, 0));
            getHelpCrkfSearchButton().setLocation(new Point(75, 0));
        }
        this.add(getKamokucdTextField());
        this.add(getHelpCrkfSearchButton());
    }

    /**
     * 科目種別コンボボックスを取得します。
     * <p>
     * 科目種別コンボボックスのサイズ等が未設定の場合、初期値を設定します。
     * 
     * @return 科目種別コンボボックス
     */
    public com.belnonex.campus.system.common.ui.swing.CodeComboBox getKamsyucdComboBox() {
        // Each component getter builds its component on first call and returns the same instance
        // afterwards, so callers in any order share one combo box, field and button.
        if (kamsyucdComboBox == null) {
            kamsyucdComboBox = new com.belnonex.campus.system.common.ui.swing.CodeComboBox();
            kamsyucdComboBox.setSize(new Dimension(113, 21));

            // 空データ表示有効
            kamsyucdComboBox.setDisplayFirstEmptyItem(true);

            kamsyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU);
            kamsyucdComboBox.setMappingPropertyName("akamsyucd");

            // 入力必須
            kamsyucdComboBox.setInputRequired(true);

            // ヘルプボタンの科目種別を書き換えられるようにリスナー追加
            kamsyucdComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 一度クリア
                    getHelpCrkfSearchButton().setKamsyucd(null);

                    // Only a real selection passes its code number on; getSelectedCode is not
                    // touched while nothing is selected.
                    if (getKamsyucdComboBox().isSelected()) {
                        getHelpCrkfSearchButton().setKamsyucd(
                                getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
                    }
                }
            });
        }
        return kamsyucdComboBox;
    }

    /**
     * 科目コードテキストボックスを取得します。
     * <p>
     * 科目コードテキストボックスのサイズ等が未設定の場合、初期値を設定します。
     * 
     * @return 科目コードテキストボックス
     */
    public CTextField getKamokucdTextField() {
        if (kamokucdTextField == null) {
            kamokucdTextField = new CTextField();
            // x=113 places the field directly to the right of the 113-wide category combo box.
            kamokucdTextField.setLocation(new Point(113, 0));
            kamokucdTextField.setSize(new Dimension(75, 21));

            kamokucdTextField.setMappingPropertyName("akamokucd");
            kamokucdTextField.setName(MessageManager.getMessage("sisktkfu.label.kamokucd"));

            // 入力必須
            kamokucdTextField.setInputRequired(true);

            // 科目コードの文字数
            kamokucdTextField.setLimitLength(8);
        }
        return kamokucdTextField;
    }

    /**
     * ヘルプボタンを取得します。
     * 
     * @return ヘルプボタン
     */
    public SiskTkfuHelpCrkfSearchButton getHelpCrkfSearchButton() {
        if (helpCrkfSearchButton == null) {
            helpCrkfSearchButton = new SiskTkfuHelpCrkfSearchButton();
            // x=188 is 113 + 75, directly after the code field; initialize moves it to 75 when the
            // combo box is hidden.
            helpCrkfSearchButton.setLocation(new Point(188, 0));

            // 履修登録カリキュラムを設定
            helpCrkfSearchButton.setCrclumcd(this.getCrclumcd());

            // 科目コードテキストボックスを設定
            helpCrkfSearchButton.setTextComponent(getKamokucdTextField());
        }
        return helpCrkfSearchButton;
    }

    /**
     * Only the panel's own children take part, which are the code field, the button and, when
     * shown, the category combo box; the label, spinner and other injected components are not
     * children of this panel and are not mapped here.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request,
                this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                this.getComponents());
    }

    /**
     * 入力値のチェックを実施します。
     * <p>
     * 以下がエラーとなります。
     * <ul>
     * <li>科目種別未選択 ※科目種別表示の場合のみ</li>
     * <li>科目コード空白</li>
     * <li>科目マスタ未登録</li>
     * <li>開講マスタ未登録</li>
     * </ul>
     * </p>
     * 
     * @param messageViewer メッセージ管理オブジェクト
     * @return チェック結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Errors accumulate: each failed check adds a message and clears result. The two master
        // lookups run only while result is still true, so a blank code or missing category is
        // never sent to a service, and the offering check runs only after the subject was found.
        // For example, with the combo box shown, nothing selected and the code blank, two messages
        // are added and no lookup happens.
        boolean result = true;

        // 履修年を取得
        String risyunen = getRisyunenStr(getDispRisyu().getRisyu());

        // 講義コードを取得
        String bkougicd = getDispRisyu().getRisyu().getComp_id().getKougicd();

        // 科目種別未選択
        if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv())
                && !getKamsyucdComboBox().isSelected()) {
            MessageUtil.addErrorMessage(messageViewer,
                    getKamsyucdComboBox(),
                    MessageManager.getMessage(
                            "sisktkfu.msg.errorinputrequired",
                            risyunen,
                            bkougicd,
                            MessageManager.getMessage("sisktkfu.label.kamsyucd")
                            ));
            result &= false;
        }

        // 科目コード空白の場合
        if (StringUtil.isEmpty(getKamokucdTextField().getText())) {
            MessageUtil.addErrorMessage(messageViewer,
                    getKamokucdTextField(),
                    MessageManager.getMessage(
                            "sisktkfu.msg.errorinputrequired",
                            risyunen,
                            bkougicd,
                            MessageManager.getMessage("sisktkfu.label.kamokucd")
                            ));
            result &= false;
        }

        // 科目マスタ未登録の場合
        if (result && !isExistKamok()) {
            KamokPK kamokPK = new KamokPK();

            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                kamokPK.setKamsyucd(KubunCommon.TEISU_KAMSYU.getValue());
            } else {
                kamokPK.setKamsyucd(getKamsyucdComboBox().getSelectedCode().getComp_id()
                        .getCodeNo());
            }
            kamokPK.setKamokucd(getKamokucdTextField().getText());

            // The error is attached to the whole panel rather than one field because the missing
            // key is made from both the category and the code.
            MessageUtil.addErrorMessage(messageViewer,
                    this,
                    MessageManager.getMessage(
                            "sisktkfu.msg.errornotfound",
                            risyunen,
                            bkougicd,
                            MessageManager.getMessage("sisktkfu.label.kamokucd"),
                            KamokUtil.convertKamokPKToKamokucd(kamokPK)
                            ));
            result &= false;
        }

        // 開講マスタ未登録の場合
        if (result && !isExistCrkmr()) {
            KamokPK kamokPK = new KamokPK();

            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                kamokPK.setKamsyucd(KubunCommon.TEISU_KAMSYU.getValue());
            } else {
                kamokPK.setKamsyucd(getKamsyucdComboBox().getSelectedCode().getComp_id()
                        .getCodeNo());
            }
            kamokPK.setKamokucd(getKamokucdTextField().getText());

            MessageUtil.addErrorMessage(messageViewer,
                    this,
                    MessageManager.getMessage(
                            "sisktkfu.msg.errornotkaiko",
                            risyunen,
                            bkougicd,
                            MessageManager.getMessage("sisktkfu.label.kougicd"),
                            KamokUtil.convertKamokPKToKamokucd(kamokPK)
                            ));
            result &= false;
        }

        return result;
    }

    /**
     * 科目マスタが存在するかをチェックします。
     * 
     * @return 登録済み科目ならtrue
     */
    protected boolean isExistKamok() {
        // When the combo box is shown this reads its selected code directly, so it relies on a
        // category being selected; verify only calls it after that check has passed.
        KamokPK kamokPK = new KamokPK();
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            kamokPK.setKamsyucd(KubunCommon.TEISU_KAMSYU.getValue());
        } else {
            kamokPK.setKamsyucd(getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        kamokPK.setKamokucd(getKamokucdTextField().getText());
        return this.getKamokAppService().exists(kamokPK);
    }

    /**
     * 開講マスタが存在するかを確認します。
     * 
     * @return 開講マスタに登録済みならtrue
     */
    protected boolean isExistCrkmr() {
        // The key is curriculum plus category plus code, with TEISU_KAMSYU as the category in the
        // flag-true layout, matching isExistKamok.
        CrkmrPK crkmrPK = new CrkmrPK();
        crkmrPK.setCrclumcd(getCrclumcd());
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            crkmrPK.setKamsyucd(KubunCommon.TEISU_KAMSYU.getValue());
        } else {
            crkmrPK.setKamsyucd(getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        crkmrPK.setKamokucd(getKamokucdTextField().getText());

        return this.getCrkmrAppService().exists(crkmrPK);
    }

    /**
     * 各コンポーネントに、フォーカスリスナーを追加します。
     */
    @Override
    public void addFocusListener(FocusListener listener) {
        // super.addFocusListener is not called, so the listener is attached only to the child
        // inputs and never to the panel itself; the combo box gets it only when it is displayed.
        if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            getKamsyucdComboBox().addFocusListener(listener);
        }
        getKamokucdTextField().addFocusListener(listener);
    }

    /**
     * The label, field combo box, spinner and grade combo box below are set from outside and used
     * by setAfterDataFromCrkmr without null checks.
     */
    public CLabel getKamnamRLabel() {
        return kamnamRLabel;
    }

    public void setKamnamRLabel(CLabel kamnamRLabel) {
        this.kamnamRLabel = kamnamRLabel;
    }

    public BunyaComboBox getBunyacdCombobox() {
        return bunyacdCombobox;
    }

    public void setBunyacdCombobox(BunyaComboBox bunyacdCombobox) {
        this.bunyacdCombobox = bunyacdCombobox;
    }

    public NumberDoubleSpinner getTaniSpinner() {
        return taniSpinner;
    }

    public void setTaniSpinner(NumberDoubleSpinner taniSpinner) {
        this.taniSpinner = taniSpinner;
    }

    public HyokaComboBox getHyoukacdCombobox() {
        return hyoukacdCombobox;
    }

    public void setHyoukacdCombobox(HyokaComboBox hyoukacdCombobox) {
        this.hyoukacdCombobox = hyoukacdCombobox;
    }

    /**
     * 開講マスタの情報を全てセットします。
     * <p>
     * 引数がnullの場合は入力値クリアとします。
     * </p>
     * 
     * @param crkmr Crkmr
     */
    protected void setAfterDataFromCrkmr(Crkmr crkmr) {
        // With an offering, the category and code are overwritten from its key, the hidden combo
        // box in the flag-true layout being set to TEISU_KAMSYU so its state matches the fixed
        // category. With null, the typed category and code are left as they are and only the
        // dependent fields are cleared and disabled. The grade combo box is never filled from the
        // offering; it is only enabled or cleared.
        if (crkmr != null) {
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                getKamsyucdComboBox().setSelectedCode(KubunCommon.TEISU_KAMSYU.getValue());
            } else {
                getKamsyucdComboBox().setSelectedCode(crkmr.getComp_id().getKamsyucd());
            }
            getKamokucdTextField().setText(crkmr.getComp_id().getKamokucd());
            getKamnamRLabel().setText(crkmr.getKamnamR());
            getBunyacdCombobox().setSelectedBunya(crkmr.getBunyacd());
            getTaniSpinner().setValue(crkmr.getTani());

            // 表示している履修を更新
            getDispRisyu().setCrkmr(crkmr);

            SwingUtil.setEnabledToComponents(true,
                    getBunyacdCombobox(),
                    getTaniSpinner(),
                    getHyoukacdCombobox()
                    );
        } else {
            getKamnamRLabel().setText("");
            getBunyacdCombobox().clear();
            getTaniSpinner().setValue(null);
            getHyoukacdCombobox().clear();

            SwingUtil.setEnabledToComponents(false,
                    getBunyacdCombobox(),
                    getTaniSpinner(),
                    getHyoukacdCombobox()
                    );
        }

        // 表示を更新
        getSiskTkfuListTable().repaint();
    }

    /**
     * 開講マスタのアプリケーションサービスを取得します。
     * 
     * @return 開講マスタのアプリケーションサービス
     */
    protected CrkmrAppService getCrkmrAppService() {
        // Both services are looked up in the registry on every call rather than kept in a field.
        return (CrkmrAppService) ApplicationServiceRegistry
                .getServiceObject(CrkmrAppService.class);
    }

    /**
     * 科目マスタのアプリケーションサービスを取得します。
     * 
     * @return 科目マスタのアプリケーションサービス
     */
    protected KamokAppService getKamokAppService() {
        return (KamokAppService) ApplicationServiceRegistry
                .getServiceObject(KamokAppService.class);
    }

    public String getCrclumcd() {
        return crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public SiskTkfuRisyuResponse getDispRisyu() {
        return dispRisyu;
    }

    public void setDispRisyu(SiskTkfuRisyuResponse dispRisyu) {
        this.dispRisyu = dispRisyu;
    }

    public CListTable<SiskTkfuRisyuResponse> getSiskTkfuListTable() {
        return siskTkfuListTable;
    }

    public void setSiskTkfuListTable(CListTable<SiskTkfuRisyuResponse> siskTkfuListTable) {
        this.siskTkfuListTable = siskTkfuListTable;
    }

    /**
     * 履修年のコメントを取得します。
     * <p>
     * 学期制の場合には、履修期間も出力文字列に含まれます。
     * </p>
     * 
     * @param risyu 履修
     * @return 履修年のコメント
     */
    protected String getRisyunenStr(Risyu risyu) {
        // 学年制の場合は、履修期間が含まれずに出力
        String risyunen = MessageManager.getMessage("sisktkfu.label.risyunencomment",
                risyu.getComp_id().getRisyunen(),
                "");

        // The year-only text is always built first, with an empty string as the second argument,
        // and is replaced when semester-based; the semester code from the record's key is turned
        // into its display name through the SEMESTER category.
        if (isSemester()) {
            // 学期制の場合は、履修期間が含まれて出力
            risyunen = MessageManager.getMessage("sisktkfu.label.risyunensemestercomment",
                    risyu.getComp_id().getRisyunen(),
                    KubunCommonCategory.SEMESTER.getKubun(risyu.getComp_id().getSemekikn())
                            .getName()
                    );
        }

        return risyunen;
    }

    /**
     * 学期制かどうかをチェックします。
     * 
     * @return 学期制ならtrue、学年制ならfalse
     */
    protected boolean isSemester() {
        // With no current user the method reports semester-based without reading any settings.
        if (UserManager.get() == null) {
            return true;
        }

        EnvProperties env = UserManager.get().getEnv();
        // The system type is read from the "seidokn" key of the UNYOU_GAKUMU settings and compared
        // with SEIDO_SEMESTER; any other value, including a missing one, counts as year-based.
        String seidokn = env.getString(
                KubunCommon.UNYOU_GAKUMU,
                "seidokn");

        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /**
     * 必要項目が入力されているかをチェックします。
     * 
     * @return 必要な項目が全て入力されていればtrue、1つでも未入力があればfalse
     */
    protected boolean isAllInputed() {
        // 科目種別未選択
        // ※科目種別が画面に表示されていて、かつ未選択の場合
        if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv())
                && !getKamsyucdComboBox().isSelected()) {
            // The two checks mirror the first two in verify but add no messages and do no master
            // lookups, so a true result says nothing about whether the code exists.
            return false;
        }

        // 科目コード空白の場合
        if (StringUtil.isEmpty(getKamokucdTextField().getText())) {
            return false;
        }

        return true;
    }

    /**
     * 科目コード用ヘルプボタンです。
     */
    protected class SiskTkfuHelpCrkfSearchButton extends HelpCrkfSearchButton {
        private static final long serialVersionUID = -7057791519632670118L;

        public SiskTkfuHelpCrkfSearchButton() {}

        /**
         * The parent's dialog handling runs first; this override only reacts afterwards when the
         * dialog reports a non-empty selection.
         */
        @Override
        protected void performAction(HelpCrkfDialog dialog) {
            super.performAction(dialog);

            // 開講マスタが選択された場合に実行
            if (StringUtil.notEmpty(dialog.getSelectedResult())) {
                // Only the first selected offering is applied, so any further entries in the list
                // are ignored; the list is taken to hold at least one entry whenever the selection
                // text is non-empty.
                List<Crkmr> crkmrList = dialog.getSelectedCrkmrList();

                // 画面情報を更新
                setAfterDataFromCrkmr(crkmrList.get(0));
            }
        }
    }

}
