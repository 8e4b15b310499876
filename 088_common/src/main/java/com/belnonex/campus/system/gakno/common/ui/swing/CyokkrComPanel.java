/*
 * Shows a labelled combo box of Code beans that the application service returns for the current
 * user's kinounam and role code list, and turns the chosen code into a set of derived values for
 * other parts of the screen. A SELECTED item event runs cyokkrcdComboBoxSelectedAction. That
 * method reads cdkan01, cdkan02 and cdkan05 to cdkan09 of the selected bean and stores each result
 * in a field. It calls the matching CyokkrcdListener method only when a value differs from the
 * stored one, then tells every listener the selected code number. The stored fields start empty,
 * are reset by clear(), and decide which change callbacks fire. Request mapping writes the
 * selection's cdkan01 and short name before the generic component mapping, and
 * filterCyokkrcdByTaisyokn reloads the list filtered by one taisyokn value.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindCyokkrListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * チョーク履歴パネル
 * 
 * <pre>
 * 「チョーク履歴リスト」コンボボックスを含むレイアウトを提供する。
 * </pre>
 * 
 */
public class CyokkrComPanel extends CPanel
        implements
            RequestMapper,
            ResponseMapper,
            StateVerifiable {

    private static final long serialVersionUID = 5917375520554859088L;

    private CItemLabel cyokkrcdItemLabel;

    /**
     * Created once by getCyokkrcdComboBox; every derived value below is read from its selected
     * bean, so each getCdkanNN method returns an empty result while nothing is selected.
     */
    private BeanListComboBox<Code> cyokkrcdComboBox;

    /**
     * Last Kubun derived from the selected code's cdkan01; taisyoknAction compares against it so
     * listeners hear only about changes. Starts as KubunHojin.EMPTY and clear() resets it to that.
     */
    private Kubun taisyokn;

    /**
     * Last year derived from cdkan02; unlike the Kubun fields it starts as null, and it can also
     * be set without notification through setCyosynen.
     */
    private Integer cyosynen;

    /**
     * Last Kubun derived from cdkan05 against the SYOZOKKN category; starts as KubunHojin.EMPTY.
     */
    private Kubun syozokkn;

    /**
     * Last Kubun derived from cdkan06; this and the next three fields are all checked against the
     * SETTEIKN category.
     */
    private Kubun gradeCdKngkSteikn;

    private Kubun nyugknenKngkSteikn;

    private Kubun ngksemknKngkSteikn;

    private Kubun nygkstndKngkSteikn;

    /** 検索条件パネルであるかのフラグ */
    private boolean isConditionPanel;

    /** チョークチェンジリスナー */
    private List<CyokkrcdListener> cyokkrcdListeners =
            new ArrayList<CyokkrcdListener>();

    /**
     * コンストラクター
     */
    public CyokkrComPanel() {
        // Defaults to a non-condition panel, which shows a leading empty item in the combo box.
        this(false);
    }

    /**
     * コンストラクター(検索条件パネルであるかのフラグを引数に持つ)
     * 
     * @param isConditionPanel 検索条件パネルであるかのフラグ
     */
    public CyokkrComPanel(boolean isConditionPanel) {
        // Must be assigned before initialize(), because building the combo box reads
        // isConditionPanel() to decide whether to add the leading empty item.
        this.isConditionPanel = isConditionPanel;
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    private void initialize() {
        // 画面構成の設定
        this.setBounds(new Rectangle(0, 0, 288, 21));
        // Width 288 fits the label at x 0 with width 81 and the combo box at x 87 with width 201,
        // which ends at 87 + 201 = 288.
        this.setPreferredSize(new Dimension(288, 21));

        // The label is built before the combo box, which takes its component name from the label
        // text.
        cyokkrcdItemLabel = getCyokkrcdItemLabel();
        this.add(cyokkrcdItemLabel);
        cyokkrcdComboBox = getCyokkrcdComboBox();
        this.add(cyokkrcdComboBox);

        // 固定区分初期化
        taisyokn = KubunHojin.EMPTY;
        // Derived values start as KubunHojin.EMPTY rather than null so the equals calls in the
        // change checks have a receiver on the first selection; cyosynen is left null and is
        // compared through nullToEmpty instead.
        syozokkn = KubunHojin.EMPTY;

        // 学年制科目区分初期化
        gradeCdKngkSteikn = KubunHojin.EMPTY;
        nyugknenKngkSteikn = KubunHojin.EMPTY;
        ngksemknKngkSteikn = KubunHojin.EMPTY;
        nygkstndKngkSteikn = KubunHojin.EMPTY;

    }

    /**
     * ｢チョーク:｣ラベルを取得する
     * 
     * @return ｢チョーク:｣ラベル
     */
    protected CItemLabel getCyokkrcdItemLabel() {
        // フィールドがnullの場合は生成する
        if (cyokkrcdItemLabel == null) {
            // ｢チョーク:｣ラベルを生成する
            cyokkrcdItemLabel = new CItemLabel();
            cyokkrcdItemLabel.setMessage("cyokkrcom.ilabel.cyokkrcd");
            cyokkrcdItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
        }

        return cyokkrcdItemLabel;
    }

    /**
     * [チョーク]コンボボックスを取得する
     * 
     * @return [チョーク]コンボボックス
     */
    public BeanListComboBox<Code> getCyokkrcdComboBox() {
        // フィールドがnullの場合は生成する
        if (cyokkrcdComboBox == null) {
            // 処理起動情報を生成する。
            KikanUser user = (KikanUser) UserManager.get();

            // 対象パラメーターを保持するチョーク一覧リクエスト
            FindCyokkrListRequest request = new FindCyokkrListRequest();
            // No taisyokn filter at construction, so the list holds every code the service returns
            // for the user's kinounam and role codes; filterCyokkrcdByTaisyokn later reloads it
            // with a filter.
            request.setTaisyokn(null);
            // 機能年度を設定する。
            request.setKinounam(user.getKinounam());
            // 役割コードのリストを設定する。
            request.setYakuwacdList(user.getYakuwacdList());

            // ｢チョーク:｣コンボボックスを生成する
            cyokkrcdComboBox = new BeanListComboBox<Code>();
            cyokkrcdComboBox.setName(getCyokkrcdItemLabel().getText());
            cyokkrcdComboBox.setBounds(new Rectangle(87, 0, 201, 21));
            // A search-condition panel shows no leading empty item; any other panel shows one.
            if (!isConditionPanel()) {
                cyokkrcdComboBox.setDisplayFirstEmptyItem(true);
            }
            // The combo box maps the property cyokkrcd, matched against each bean's
            // comp_id.codeNo, and displays codnamR.
            cyokkrcdComboBox.setMappingToItemPropertyName("comp_id.codeNo");
            cyokkrcdComboBox.setPropertyNameForDisplay("codnamR");
            cyokkrcdComboBox.setMappingPropertyName("cyokkrcd");
            cyokkrcdComboBox.setInputRequired(true);
            cyokkrcdComboBox
                    .setBeanList(getGknoComAppService().findCyokkrListByYwkgn(
                            request));
            // Only SELECTED events run the action; the DESELECTED event that Swing sends for the
            // old item during the same change is ignored, so each change is handled once.
            cyokkrcdComboBox.addItemListener(new ItemListener() {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // 列挙ステータスが選択の場合のみ処理する
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        cyokkrcdComboBoxSelectedAction();
                    }
                }
            });
        }

        return cyokkrcdComboBox;
    }

    /**
     * 対象年度を取得する
     * 
     * @return 対象年度
     */
    public Kubun getTaisyokn() {
        return taisyokn;
    }

    /**
     * 卒業スケジュールコントロール年を取得する
     * 
     * @return 卒業スケジュールコントロール年
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 所属学科区分を取得する
     * 
     * @return 所属学科区分
     */
    public Kubun getSyozokkn() {
        return syozokkn;
    }

    /**
     * 成績表カリキュラム対象者区分を取得する
     * 
     * @return 成績表カリキュラム対象者区分
     */
    public Kubun getGradeCdKngkSteikn() {
        return gradeCdKngkSteikn;
    }

    /**
     * 入学年度 科目指定区分を取得する
     * 
     * @return 入学年度 科目指定区分
     */
    public Kubun getNyugknenKngkSteikn() {
        return nyugknenKngkSteikn;

    }

    /**
     * 成績評価管理表年度 科目指定区分を取得する
     * 
     * @return 成績評価管理表年度 科目指定区分
     */
    public Kubun getNgksemknKngkSteikn() {
        return ngksemknKngkSteikn;
    }

    /**
     * 年学期（単位認定）科目指定区分を取得する
     * 
     * @return 年学期（単位認定）科目指定区分
     */
    public Kubun getNygkstndKngkSteikn() {
        return nygkstndKngkSteikn;
    }

    /**
     * チョークスチェンジリスナーを追加する
     * 
     * @param listener チョークチェンジリスナー
     */
    public void addCyokkrcdListener(CyokkrcdListener listener) {
        // Listeners are kept in registration order and called in that order; adding the same
        // listener twice makes it called twice.
        cyokkrcdListeners.add(listener);
    }

    /**
     * パネルの入力状態が正しいかどうかチェックを行う
     * <p>
     * 入力状態に不正な値があった場合メッセージを出力させる
     * </p>
     * 
     * @param messageViewer メッセージを表示するFacadeクラス
     * @return エラーが一つもない場合はtrue、一つでもエラーがありメッセージを出力した場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to SwingUtil.verifyStates over this panel's child components, the label and
        // the combo box.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * パネルの入力内容をリクエストパラメーターに設定する編集処理
     * <p>
     * リクエストに各コンポーネントの内容を設定を行う
     * </p>
     * 
     * @param request リクエスト(nullの場合は振る舞いが未定義)
     * @return 各コンポネントの内容を設定したリクエスト(nullが渡された場合は、nullを返す)
     * @throws IllegalArgumentException リクエストがnull以外で{@link Field#setAccessible(boolean)}が失敗した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 「チョーク」の指定があれば、対象年度・対象名称を設定
        if (getCyokkrcdComboBox().isInputed()) {
            // Runs only when a code is chosen; otherwise taisyokn and cyokkrcdName stay as the
            // request had them. This copies the raw cdkan01 string, not the Kubun that getCdkan01
            // derives from it.
            PropertyUtil
                    .setProperty(
                            request,
                            "taisyokn",
                            ((Code) getCyokkrcdComboBox().getSelectedBean())
                                    .getCdkan01(),
                            true);
            // Writes codnamR, the same property the combo box displays.
            PropertyUtil
                    .setProperty(
                            request,
                            "cyokkrcdName",
                            ((Code) getCyokkrcdComboBox().getSelectedBean())
                                    .getCodnamR(),
                            true);
        }
        // The components are then mapped generically, using the combo box's mapping property name
        // set at creation or by setMappingPropertyNameCyokkrcd.
        return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * レスポンスからパネルの各コンポネントの内容を設定する
     * <p>
     * レスポンスから各コンポネントの内容を設定する
     * </p>
     * 
     * @param response レスポンス(nullの場合は振る舞いが未定義)
     * @return 各コンポネントの内容を設定したレスポンス(nullが渡された場合は、nullを返す)
     * @throws IllegalArgumentException レスポンスがnull以外で{@link Field#setAccessible(boolean)}が失敗した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Only the generic component mapping runs here; this method itself sets none of the
        // derived fields.
        return (T)SwingUtil.mappingComponentsFromResponse(
                response, getComponents());
    }

    /**
     * パネルの表示内容をクリアする
     * <p>
     * パネル上の各コンポネントをクリアする
     * </p>
     */
    @Override
    public void clear() {
        // The child components are cleared first, then the cached values are reset.
        super.clear();

        // 固定区分初期化
        taisyokn = KubunHojin.EMPTY;
        syozokkn = KubunHojin.EMPTY;
        // cyosynen goes back to null, its value before any selection.
        cyosynen = null;

        // 学年制科目区分初期化
        gradeCdKngkSteikn = KubunHojin.EMPTY;
        nyugknenKngkSteikn = KubunHojin.EMPTY;
        ngksemknKngkSteikn = KubunHojin.EMPTY;
        nygkstndKngkSteikn = KubunHojin.EMPTY;

        // 検索条件パネルの場合のみリスナー通知
        if (isConditionPanel()) {
            // With the caches just reset, the action re-derives every value from the combo box's
            // current selection. A change callback fires only for a value that is again non-empty,
            // and every listener receives cyokkrcdChanged, with null when no code counts as input.
            // Other panels notify nothing here.
            cyokkrcdComboBoxSelectedAction();
        }
    }

    /**
     * 学生共通アプリケーションサービスを解決する。
     * 
     * @return 学生共通アプリケーションサービス
     */
    protected GknoComAppService getGknoComAppService() {
        // Looked up from the registry on every call, both when the combo box is built and on each
        // reload.
        return (GknoComAppService) ApplicationServiceRegistry
                .getServiceObject(GknoComAppService.class);
    }

    /**
     * 検索条件パネルであるかを取得する
     * 
     * @return 検索条件パネルであるかのフラグ
     */
    protected boolean isConditionPanel() {
        return isConditionPanel;
    }

    /**
     * チョークチェンジングアクション
     */
    public void cyokkrcdComboBoxSelectedAction() {

        // 固定区分をセット
        taisyoknAction();
        // The steps run in a fixed order, so listeners see taisyokn, cyosynen and syozokkn changes
        // before the four setteikn changes, and all of them before cyokkrcdChanged.
        cyosynenAction();
        syozokknAction();

        // 学年制科目区分をセット
        gradeCdKngkSteiFlgAction();
        // 入学年度 科目指定区分をセット
        nyugknenKngkSteiFlgAction();
        // 成績評価管理表年度 科目指定区分をセット
        ngksemknKngkSteiFlgAction();
        // 年学期（単位認定）科目指定区分をセット
        nygkstndKngkSteiFlgAction();

        // 登録されているチェンジャーをコールする
        for (CyokkrcdListener listener : cyokkrcdListeners) {
            // The code number is read again for each listener and stays null when isInputed()
            // reports no input.
            String cyokkrcd = null;
            if (this.getCyokkrcdComboBox().isInputed()) {
                cyokkrcd =
                        this.getCyokkrcdComboBox().getSelectedBean()
                                .getComp_id().getCodeNo();
            }
            listener.cyokkrcdChanged(cyokkrcd);
        }
    }

    /**
     * 対象年度変更時処理<br/>
     * protected権限:サブクラスのイベントからでも呼べる様にprotect指定
     */
    protected void taisyoknAction() {
        // 対象年度が変更されたかを確認
        if (!taisyokn.equals(getCdkan01())) {
            // 対象年度を保持
            taisyokn = getCdkan01();
            // 登録されているチェンジャーをコールする
            for (CyokkrcdListener listener : cyokkrcdListeners) {
                // Example: moving from a code whose cdkan01 is in TAISYOKN to one whose cdkan01 is
                // not stores EMPTY and sends taisyoknChanged(EMPTY); choosing another code that
                // maps to the same Kubun sends nothing.
                listener.taisyoknChanged(taisyokn);
            }
        }
    }

    /**
     * 卒業スケジュールコントロール年変更時処理<br/>
     * protected権限:サブクラスのイベントからでも呼べる様にprotect指定
     */
    protected void cyosynenAction() {
        // 卒業スケジュールコントロール年が変更されたかを確認
        if (!StringUtil.nullToEmpty(cyosynen).equals(
                StringUtil.nullToEmpty(getCdkan02()))) {
            // 卒業スケジュールコントロール年を保持
            cyosynen = getCdkan02();
            // 登録されているチェンジャーをコールする
            for (CyokkrcdListener listener : cyokkrcdListeners) {
                // Example: moving from a code that yields 3 to one whose cdkan02 is not numeric
                // stores null and sends cyosynenChanged(null), so listeners must accept null.
                listener.cyosynenChanged(cyosynen);
            }
        }
    }

    /**
     * 所属学科区分変更時処理<br/>
     * protected権限:サブクラスのイベントからでも呼べる様にprotect指定
     */
    protected void syozokknAction() {
        // 所属学科区分が変更されたかを確認
        if (!syozokkn.equals(getCdkan05())) {
            // 所属学科区分を保持
            syozokkn = getCdkan05();
            // 登録されているチェンジャーをコールする
            for (CyokkrcdListener listener : cyokkrcdListeners) {
                // Listeners receive KubunHojin.EMPTY, not null, when the selection carries no
                // SYOZOKKN value.
                listener.syozokknChanged(syozokkn);
            }
        }
    }

    /**
     * 成績表カリキュラム対象者区分変更（科目指定区分）時処理<br/>
     * protected権限:サブクラスのイベントからでも呼べる様にprotect指定
     */
    protected void gradeCdKngkSteiFlgAction() {
        // 成績表カリキュラム対象者区分が変更されたかを確認
        if (!gradeCdKngkSteikn.equals(getCdkan06())) {
            // 成績表カリキュラム対象者区分を保持
            gradeCdKngkSteikn = getCdkan06();
            // 登録されているチェンジャーをコールする
            for (CyokkrcdListener listener : cyokkrcdListeners) {
                // Same change test as the other Kubun values: equals between the cached Kubun and
                // the one derived from cdkan06.
                listener.gradeCdKngkSteiknChanged(gradeCdKngkSteikn);
            }
        }
    }

    /**
     * 入学年度 科目指定区分変更（科目指定区分）時処理<br/>
     * protected権限:サブクラスのイベントからでも呼べる様にprotect指定
     */
    protected void nyugknenKngkSteiFlgAction() {
        // 入学年度 科目指定区分が変更されたかを確認
        if (!nyugknenKngkSteikn.equals(getCdkan07())) {
            // 入学年度 科目指定区分を保持
            nyugknenKngkSteikn = getCdkan07();
            // 登録されているチェンジャーをコールする
            for (CyokkrcdListener listener : cyokkrcdListeners) {
                // Derived from cdkan07 against the same SETTEIKN category used for cdkan06,
                // cdkan08 and cdkan09.
                listener.nyugknenKngkSteiknChanged(nyugknenKngkSteikn);
            }
        }
    }

    /**
     * 成績評価管理表年度 科目指定区分変更（科目指定区分）時処理<br/>
     * protected権限:サブクラスのイベントからでも呼べる様にprotect指定
     */
    protected void ngksemknKngkSteiFlgAction() {
        // 成績評価管理表年度 科目指定区分が変更されたかを確認
        if (!ngksemknKngkSteikn.equals(getCdkan08())) {
            // 成績評価管理表年度 科目指定区分を保持
            ngksemknKngkSteikn = getCdkan08();
            // 登録されているチェンジャーをコールする
            for (CyokkrcdListener listener : cyokkrcdListeners) {
                // Called with the value derived from cdkan08 only when it differs from the cached
                // one.
                listener.ngksemknKngkSteiknChanged(ngksemknKngkSteikn);
            }
        }
    }

    /**
     * 年学期（単位認定）科目指定区分変更（科目指定区分）時処理<br/>
     * protected権限:サブクラスのイベントからでも呼べる様にprotect指定
     */
    protected void nygkstndKngkSteiFlgAction() {
        // 年学期（単位認定）科目指定区分が変更されたかを確認
        if (!nygkstndKngkSteikn.equals(getCdkan09())) {
            // 年学期（単位認定）科目指定区分を保持
            nygkstndKngkSteikn = getCdkan09();
            // 登録されているチェンジャーをコールする
            for (CyokkrcdListener listener : cyokkrcdListeners) {
                // Called with the value derived from cdkan09 only when it differs from the cached
                // one.
                listener.nygkstndKngkSteiknChanged(nygkstndKngkSteikn);
            }
        }
    }

    /**
     * チョークコード情報１より「対象年度」を取得する。
     * 
     * @return 対象年度区分
     */
    protected Kubun getCdkan01() {
        // Reads the selected bean directly, so the result follows the current selection whether or
        // not it counts as input.
        if (getCyokkrcdComboBox().getSelectedBean() != null) {
            // 「チョークコード情報１」を取得する。
            String cdkan01 =
                    getCyokkrcdComboBox().getSelectedBean().getCdkan01();
            // 画面表示用のリストに含まれない場合は、空区分を返す。
            if (KubunHojinCategory.TAISYOKN.containsKubun(StringUtil
                    .nullToEmpty(cdkan01))) {
                // The membership test uses nullToEmpty(cdkan01), so a null code is not passed in;
                // only a value found in TAISYOKN is converted, and anything else falls through to
                // KubunHojin.EMPTY.
                return KubunHojinCategory.TAISYOKN.getKubun(cdkan01);
            }
        }

        // チョークコード情報１に設定なし場合は 空を返す。
        return KubunHojin.EMPTY;
    }

    /**
     * チョークコード情報２より「卒業ｽｹｼﾞｭｰﾙｺﾝﾄﾛｰﾙ年」を取得する。
     * 
     * @return 卒業スケジュールコントロール年
     */
    protected Integer getCdkan02() {
        if (this.getCyokkrcdComboBox().getSelectedBean() != null) {
            // 「チョークコード情報２」を取得する。
            String cdkan02 =
                    getCyokkrcdComboBox().getSelectedBean().getCdkan02();
            // チョークコード情報２が数値の場合は、「卒業ｽｹｼﾞｭｰﾙｺﾝﾄﾛｰﾙ年」として取得する。
            if (ValidateUtil.isNumber(cdkan02)) {
                // ValidateUtil.isNumber guards Integer.valueOf, which would throw
                // NumberFormatException on text such as "abc"; a value that fails the check, or no
                // selection, yields null.
                return Integer.valueOf(cdkan02);
            }
        }

        // チョークコード情報２に設定なし場合は 空を返す。
        return null;
    }

    /**
     * チョークコード情報５より「所属学科区分」を取得する。
     * 
     * @return 所属学科区分
     */
    protected Kubun getCdkan05() {
        // Same pattern as getCdkan01, but checked against the SYOZOKKN category.
        if (this.getCyokkrcdComboBox().getSelectedBean() != null) {
            String cdkan05 =
                    getCyokkrcdComboBox().getSelectedBean().getCdkan05();
            // 画面表示用のリストに含まれない場合は、空区分を返す。
            if (KubunHojinCategory.SYOZOKKN.containsKubun(StringUtil
                    .nullToEmpty(cdkan05))) {
                return KubunHojinCategory.SYOZOKKN.getKubun(cdkan05);
            }
        }

        // チョークコード情報５に設定なし場合は 空を返す。
        return KubunHojin.EMPTY;
    }

    /**
     * チョークコード情報６より「成績表カリキュラム対象者区分」を取得する。
     * 
     * @return 成績表カリキュラム対象者区分
     */
    protected Kubun getCdkan06() {
        if (this.getCyokkrcdComboBox().getSelectedBean() != null) {
            String cdkan06 =
                    getCyokkrcdComboBox().getSelectedBean().getCdkan06();
            // 画面表示用のリストに含まれない場合は、空区分を返す。
            if (KubunHojinCategory.SETTEIKN.containsKubun(StringUtil
                    .nullToEmpty(cdkan06))) {
                // cdkan06 to cdkan09 are all checked against SETTEIKN, so the four setteikn values
                // share one set of valid codes.
                return KubunHojinCategory.SETTEIKN.getKubun(cdkan06);
            }
        }

        // チョークコード情報６に設定なし場合は 空を返す。
        return KubunHojin.EMPTY;
    }

    /**
     * チョークコード情報７より「入学年度 科目指定区分」を取得する。
     * 
     * @return 入学年度 科目指定区分
     */
    protected Kubun getCdkan07() {
        if (this.getCyokkrcdComboBox().getSelectedBean() != null) {
            String cdkan07 =
                    getCyokkrcdComboBox().getSelectedBean().getCdkan07();
            // 画面表示用のリストに含まれない場合は、空区分を返す。
            if (KubunHojinCategory.SETTEIKN.containsKubun(StringUtil
                    .nullToEmpty(cdkan07))) {
                return KubunHojinCategory.SETTEIKN.getKubun(cdkan07);
            }
        }

        // チョークコード情報７に設定なし場合は 空を返す。
        return KubunHojin.EMPTY;
    }

    /**
     * チョークコード情報８より「成績評価管理表年度 科目指定区分」を取得する。
     * 
     * @return 成績評価管理表年度 科目指定区分
     */
    protected Kubun getCdkan08() {
        if (this.getCyokkrcdComboBox().getSelectedBean() != null) {
            String cdkan08 =
                    getCyokkrcdComboBox().getSelectedBean().getCdkan08();
            // 画面表示用のリストに含まれない場合は、空区分を返す。
            if (KubunHojinCategory.SETTEIKN.containsKubun(StringUtil
                    .nullToEmpty(cdkan08))) {
                return KubunHojinCategory.SETTEIKN.getKubun(cdkan08);
            }
        }

        // チョークコード情報８に設定なし場合は 空を返す。
        return KubunHojin.EMPTY;
    }

    /**
     * チョークコード情報９より「年学期（単位認定）科目指定区分」を取得する。
     * 
     * @return 年学期（単位認定）科目指定区分
     */
    protected Kubun getCdkan09() {
        if (this.getCyokkrcdComboBox().getSelectedBean() != null) {
            String cdkan09 =
                    getCyokkrcdComboBox().getSelectedBean().getCdkan09();
            // 画面表示用のリストに含まれない場合は、空区分を返す。
            if (KubunHojinCategory.SETTEIKN.containsKubun(StringUtil
                    .nullToEmpty(cdkan09))) {
                return KubunHojinCategory.SETTEIKN.getKubun(cdkan09);
            }
        }

        // チョークコード情報９に設定なし場合は 空を返す。
        return KubunHojin.EMPTY;
    }

    /**
     * 卒業スケジュールコントロール年を設定する
     * 
     * @param cyosynen 卒業スケジュールコントロール年
     */
    protected void setCyosynen(Integer cyosynen) {
        // Sets the cache without notifying listeners, so the next selection is compared against
        // this value: if the selected code yields the same year, cyosynenChanged is not sent.
        this.cyosynen = cyosynen;
    }

    /**
     * チョークスチェンジリスナーを取得する
     * 
     * @return チョークトリスナー
     */
    protected List<CyokkrcdListener> getCyokkrcdListeners() {
        // Returns the live list rather than a copy, so a subclass can add or remove listeners and
        // the change affects the next notification.
        return cyokkrcdListeners;
    }

    /**
     * 対象年度にてチョークコードをフィルタする
     * 
     * @param taisyokn 対象年度
     */
    public void filterCyokkrcdByTaisyokn(String taisyokn) {
        // 処理起動情報を生成する。
        KikanUser user = (KikanUser) UserManager.get();

        // 対象パラメーターを保持するチョーク一覧リクエスト
        FindCyokkrListRequest request = new FindCyokkrListRequest();
        // Unlike the construction-time load, the request carries the given taisyokn as a filter;
        // kinounam and role codes are again taken from the current user.
        request.setTaisyokn(taisyokn);
        // 機能年度を設定する。
        request.setKinounam(user.getKinounam());
        // 役割コードのリストを設定する。
        request.setYakuwacdList(user.getYakuwacdList());
        // Replaces the combo box's items. The cached derived values are not touched here, so they
        // keep the last selection's values until a SELECTED event or clear() runs the action
        // again.
        getCyokkrcdComboBox().setBeanList(
                getGknoComAppService().findCyokkrListByYwkgn(request));
    }

    /**
     * チョークコード[コードNO]コンボボックスのマッピングプロパティを設定する
     * 
     * @param mappingPropertyName マッピングプロパティ
     */
    public void setMappingPropertyNameCyokkrcd(String mappingPropertyName) {
        // Changes the property name that mappingToRequest and mappingFromResponse use for the
        // selected code number, replacing cyokkrcd.
        getCyokkrcdComboBox().setMappingPropertyName(mappingPropertyName);
    }
}
