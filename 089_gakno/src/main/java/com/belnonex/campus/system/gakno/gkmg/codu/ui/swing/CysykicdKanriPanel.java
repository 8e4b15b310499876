/*
 * Builds a Swing tab panel holding one labelled combo box for a semester-category kubun value, and
 * exchanges that value with request, response and Code beans through the property "cdkan01". The
 * constructor lays out the label and the combo box, which their getters create lazily.
 * mappingFromResponse fills the components and then snapshots them as a Code. isChanged compares a
 * fresh snapshot against that baseline. verify passes the direct child components to SwingUtil for
 * checking.
 */
package com.belnonex.campus.system.gakno.gkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 徴収期コード管理パネル。
 *
 */
public class CysykicdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 7911979225640557141L;

    /** ロガー。 */
    private static final Logger logger = Logger.getLogger(CysykicdKanriPanel.class);

    /** 項目ラベルコンポーネント。 */
    private CItemLabel semesterItemLabel;

    /** 徴収期コンボボックス。 */
    private KubunComboBox semesterComboBox;

    /** コードパネル更新状態チェッカー。 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ。
     */
    public CysykicdKanriPanel() {
        // initialize runs from the constructor, so a subclass that overrides it runs its version
        // before its own field initializers have been applied.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // パネル自体を調整します。
        setSize(new Dimension(705, 120));
        // 各種コンポーネントを追加します。
        add(getSemesterItemLabel());
        // The getters return the same instances on later calls, so the objects added here are the
        // ones the rest of the class works with.
        add(getSemesterComboBox());
    }

    /**
     * 徴収期ラベルを取得します。
     *
     * @return 徴収期ラベル
     */
    protected CItemLabel getSemesterItemLabel() {
        // The first call creates and configures the label, and later calls return that instance,
        // so the settings below are applied only once.
        if (semesterItemLabel == null) {
            this.semesterItemLabel = new CItemLabel();
            // The label spans x 9 to 90 (9 + 81), which leaves a 6-pixel gap before the combo box
            // at x 96; both sit at y 6 with height 21.
            this.semesterItemLabel.setBounds(new Rectangle(9, 6, 81, 21));
            this.semesterItemLabel.setMessage("cmstcodu.ilabel.semester");
        }
        return this.semesterItemLabel;
    }

    /**
     * 徴収期コンボボックスを取得します。
     *
     * @return 徴収期コンボボックス
     */
    protected KubunComboBox getSemesterComboBox() {
        // Same lazy pattern as the label getter, so the configuration and registration below
        // happen once per panel.
        if (semesterComboBox == null) {
            this.semesterComboBox = new KubunComboBox();
            this.semesterComboBox.setBounds(new Rectangle(96, 6, 201, 21));
            // An empty first entry lets the box show no choice, and setInputRequired below marks
            // that a choice is needed.
            this.semesterComboBox.setDisplayFirstEmptyItem(true);
            // SwingUtil's mapping uses cdkan01 to match this box to a bean property, and
            // mappingFromResponse tells the state checker to watch the same name, so change both
            // together.
            this.semesterComboBox.setMappingPropertyName("cdkan01");
            // Calling the label getter creates the label if needed, so the name is taken from the
            // label's text whichever getter runs first.
            this.semesterComboBox.setName(getSemesterItemLabel().getText());
            this.semesterComboBox.setInputRequired(true);
            this.semesterComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            addInputCheckedComponents(new JComponent[] { semesterComboBox });
        }
        return this.semesterComboBox;
    }

    /**
     * コンポーネントの値をリクエストクラスにマッピングします。
     * <p>自コンポーネントが直で保持している子コンポーネントを対象にマッピングします。
     * <p>コンポーネントに何も設定されていない場合は、マッピングは実施されません。
     *
     * @param <T>
     *          リクエストクラス
     * @param request
     *          リクエストクラス
     * @return リクエストクラス
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Only the direct children from getComponents are passed; the same request object is
        // returned, so callers can chain the call.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * レスポンスクラスの値を自コンポーネントにマッピングします。
     * <p>自コンポーネントが直で保持している子コンポーネントをマッピング対象にします。
     * <p>レスポンスクラスに何も設定されていない場合は、マッピングは実施されません。
     *
     * @param <T>
     *          レスポンスクラス
     * @param response
     *          レスポンスクラス
     * @return レスポンスクラス
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // The components are filled first so that the snapshot on the next line reads the values
        // this response just set.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        Code presentCode = getPresentCode();
        // Each response replaces the checker, so the baseline always comes from the latest
        // response, and only cdkan01 is compared.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames("cdkan01");
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * 自コンポーネントが持つコンテンツの状態変更有無をチェックします。
     *
     * @return 状態変更ありの場合はtrue。<br />
     *                 それ以外はfalse。
     */
    public boolean isChanged() {
        // Builds a new Code from the current components and compares it with the baseline taken in
        // mappingFromResponse.
        Code presentCode = getPresentCode();
        logger.debug("徴収期コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * 指定された画面の状態が登録・更新が可能であるかを検証します。
     *
     * @param messageViewer メッセージビューア
     * @return 検証が完了するとtrueを返します。<br />
     *         検証を失敗するとfalseを返します。
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The result from SwingUtil is returned unchanged, and true means the panel may be
        // registered or updated.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在のコードを取得します。
     *
     * @return コード
     */
    public Code getPresentCode() {
        // A new Code is made on each call, so the object held as the baseline is never the one
        // that later snapshots fill.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
