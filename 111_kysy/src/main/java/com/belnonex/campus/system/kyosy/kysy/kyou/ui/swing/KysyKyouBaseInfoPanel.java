/*
 * Builds the staff basic-information panel: a staff number label, kanji and kana name fields, a
 * staff category radio panel, a target flag checkbox with an end-date panel and suffix label, and
 * a full-time/part-time combo panel. Each component is created lazily by its getter and added in
 * initialize. mappingFromResponse fills the components from a Kyosy, writes the staff number, and
 * stores a snapshot in a BeanStateChangedChecker. isChanged then compares a Kyosy rebuilt from the
 * screen against that snapshot, and mappingToRequest writes the component values back onto a
 * Kyosy. Callers can listen for category and full-time changes through the add*Listener methods.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyoknRadioPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.ChangeListener;

/**
 * 教職員基本情報
 */
public class KysyKyouBaseInfoPanel extends AbstractKojinPanel implements RequestMapper {

    private static final Logger logger = Logger.getLogger(KysyKyouBaseInfoPanel.class);

    private static final long serialVersionUID = -8612102883441711595L;

    // 運用機能設定のキー名
	private static final String ENTRY = "entry";

    private CItemLabel staffNoItemLabel;
    private CLabel staffNoLabel;
    private CItemLabel shimeiCLabel;
    private CTextField shimeiCTextField;
    private CItemLabel shimeiKLabel;
    private CTextField shimeiKTextField;
    /**
     * Starts as the getNull placeholder and is replaced by a real checker in mappingFromResponse,
     * so isChanged has no snapshot to compare against until a response has been mapped.
     */
    private BeanStateChangedChecker<Kyosy> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** 対象フラグ項目ラベル */
    private CItemLabel taisyItemLabel;
    /** 対象フラグチェックボックス */
    private CCheckBox taisyCheckBox;
    /** 対象期限入力パネル */
    private DateTextFieldPanel taisykdyInputPanel;
    /** 対象終了日サフィックスラベル */
    private CLabel taisykdySuffixLabel;

    /** 教職員区分ラジオパネル */
    private KyosyoknRadioPanel kyosyoknRadioPanel;
    /** 教職員区分ラベル */
    private CItemLabel kyosyoknItemLabel;

    /** 常勤・専任・兼任コンボ */
    private KyosyJyokinPanel kyosyJyokinPanel;

    /**
     * デフォルトコンストラクタ
     */
    public KysyKyouBaseInfoPanel() {

        // Every component is created during construction, so the getters below return existing
        // instances afterwards.
        initialize();
    }

	/**
	 * Lays out three rows at y 15, 42 and 69, each 21 high. Item labels sit at x 6 in the left
	 * column and x 396 in the right, and input components start at x 93 and x 486. The getters are
	 * called inside add so that each lazily built component is created exactly once.
	 */
	protected void initialize() {
        kyosyoknItemLabel = new CItemLabel();
        kyosyoknItemLabel.setBounds(new Rectangle(396, 15, 81, 21));
        kyosyoknItemLabel.setMessage("kysykyou.ilabel.kyosyokn");
        taisyItemLabel = new CItemLabel();
        taisyItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        taisyItemLabel.setMessage("kysykyou.ilabel.taisyflg");

        shimeiCLabel = new CItemLabel();
        shimeiCLabel.setBounds(new Rectangle(6, 42, 81, 21));
        shimeiCLabel.setMessage("kysykyou.ilabel.shimeiC");
        shimeiKLabel = new CItemLabel();
        shimeiKLabel.setBounds(new Rectangle(396, 42, 81, 21));
        shimeiKLabel.setMessage("kysykyou.ilabel.shimeiK");
        staffNoItemLabel = new CItemLabel();
        staffNoItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        staffNoItemLabel.setMessage("kysykyou.ilabel.staffNo");

        this.setTitleLetterMessage("kysykyou.title.baseinfo");
        this.setBounds(new Rectangle(10, 5, 776, 97));
        this.setName("");
        this.add(staffNoItemLabel, null);
        this.add(getStaffNoLabel(), null);
        this.add(kyosyoknItemLabel, null);
        this.add(getKyosyoknRadioPanel(), null);
        this.add(shimeiCLabel, null);
        this.add(getShimeiCTextField(), null);
        this.add(shimeiKLabel, null);
        this.add(getShimeiKTextField(), null);
        this.add(taisyItemLabel, null);
        this.add(getTaisyCheckBox(), null);
        this.add(getTaisykdyInputPanel(), null);
        this.add(getTaisykdySuffixLabel(), null);
        this.add(getKyosyJyokinPanel(), null);
    }


    /**
     * 教職員No.ラベル取得
     *
     * @return staffNoLabel
     */
    public CLabel getStaffNoLabel() {
        // No mapping property name is set here; mappingFromResponse writes the staff number text
        // directly, so the number is display-only and is never mapped back onto a request.
        if (staffNoLabel == null) {
            staffNoLabel = new CLabel();
            staffNoLabel.setBounds(new Rectangle(93, 15, 141, 21));

        }
        return staffNoLabel;
    }

    /**
     * 教職員氏名（漢字）フィールド取得
     *
     * @return shimeiCTextField
     */
    protected CTextField getShimeiCTextField() {
        if (shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            shimeiCTextField.setBounds(new Rectangle(93, 42, 132, 21));
            shimeiCTextField.setMessage("kysykyou.ilabel.shimeiC");
            shimeiCTextField.setKanjiInputMode(true);
            // The nested path "kojin.shimeiC" needs a Kojin on the target bean; getPresentKyosy
            // attaches an empty Kojin before mapping so the path has something to write into.
            shimeiCTextField.setMappingPropertyName("kojin.shimeiC");
            shimeiCTextField.setInputRequired(true);
            // The maximum length is read from the message resources as an integer rather than
            // fixed in code; the kana field below does the same with its own key.
            shimeiCTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiC.limitlength"));
        }
        return shimeiCTextField;
    }

    /**
     * 教職員氏名（カナ）フィールド取得
     *
     * @return shimeiKTextField
     */
    protected CTextField getShimeiKTextField() {
        if (shimeiKTextField == null) {
            shimeiKTextField = new CTextField();
            shimeiKTextField.setBounds(new Rectangle(486, 42, 254, 21));
            shimeiKTextField.setMessage("kysykyou.ilabel.shimeiK");
            shimeiKTextField.setKatakanaInputMode(true);
            shimeiKTextField.setMappingPropertyName("kojin.shimeiK");
            shimeiKTextField.setInputRequired(true);
            shimeiKTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiK.limitlength"));
            // Besides switching the input mode to katakana, the field also checks that its content
            // is entirely full-width katakana.
            shimeiKTextField.setCheckFullKatakana(true);
        }
        return shimeiKTextField;
    }

    /* (非 Javadoc) @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object) */
    @SuppressWarnings({ "unchecked" })
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the type is checked. The same object is filled in place and returned.
        Assert.isTrue(request instanceof Kyosy, "リクエストオブジェクトが教職員情報ではありません");
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * 教職員氏名（漢字）を取得する。（重複チェック用）
     *
     * @return 教職員氏名（漢字）
     */
    public String getShimeiC() {
        // Returns null only if the field has not been created; the constructor's initialize call
        // always creates it.
        if (shimeiCTextField != null) {
            return shimeiCTextField.getText();
        }
        return null;
    }

    /**
     * 教職員氏名（カナ）を取得する。（重複チェック用）
     *
     * @return 教職員氏名（カナ）
     */
    public String getShimeiK() {
        if (shimeiKTextField != null) {
            return shimeiKTextField.getText();
        }
        return null;
    }

    /**
     * 変更されていれば <code>true</code>、変更されていなければ <code>false</code>を返す。
     * (値が設定されているコンポーネントは、{@link #mappingFromResponse(Object)}が呼び出されて以降、または、
     *  {@link #clear()}が呼び出されて以降に変更された場合)
     *
     * @return 変更されていれば <code>true</code>
     */
    public boolean isChanged() {
        // Both lines build their own Kyosy from the current screen values; the debug line only
        // records the result, and the second call decides it.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentKyosy()));
        return stateChangedChecker.isChanged(getPresentKyosy());
    }

    /**
     * 現在画面に表示されている値を基に教職員オブジェクトを生成して返す。
     *
     * @return 現在の教職員オブジェクト
     */
    protected Kyosy getPresentKyosy() {

        // A fresh bean is built on every call, so neither the response object nor the stored
        // snapshot is touched.
        Kyosy kyosy = new Kyosy();
        kyosy.setKojin(new Kojin());
        SwingUtil.mappingComponentsToRequest(kyosy, getComponents());

        return kyosy;
    }

    /**
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof Kyosy);

        // The cast is safe only because of the instanceof assertion just above.
        Kyosy kyosy = (Kyosy)response;
        // マッピング
        SwingUtil.mappingComponentsFromResponse(kyosy, getComponents());
        // 教職員No.セット
        getStaffNoLabel().setText(kyosy.getStaffNo());

        //変更チェッカー初期化
        stateChangedChecker = new BeanStateChangedChecker<Kyosy>();
        // Only these properties are compared, so edits to any other mapped value do not make
        // isChanged return true.
        stateChangedChecker.setPropertyNames(new String[] {"kyosyokn", "kojin.shimeiC", "kojin.shimeiK",
                                             "kyosmiR", "taisyflg", "taisykdy"});
        // The snapshot is read back from the components after they are filled, so the baseline
        // matches what is displayed rather than the raw response object.
        stateChangedChecker.setBeforeBean(getPresentKyosy());

        return response;
    }

    /**
     * 常勤・専任・兼任コンボを取得する
     *
     * @return 常勤・専任・兼任コンボ
     */
    protected KyosyJyokinPanel getKyosyJyokinPanel() {

        if (kyosyJyokinPanel == null) {
            kyosyJyokinPanel = new KyosyJyokinPanel();
            kyosyJyokinPanel.setBounds(new Rectangle(396, 69, 232, 21));
            // Inside the 232-wide panel, the combo itself is narrowed to 141 pixels.
            kyosyJyokinPanel.getJyokinknComboBox().setSize(new Dimension(141, 21));
        }
        return kyosyJyokinPanel;
    }

    /**
     * 対象フラグチェックボックスを取得する
     *
     * @return 対象フラグチェックボックス
     */
    protected CCheckBox getTaisyCheckBox() {

        if (taisyCheckBox == null) {
            taisyCheckBox = new CCheckBox();
            taisyCheckBox.setBounds(new Rectangle(93, 69, 51, 21));
            taisyCheckBox.setMessage("kysykyou.label.taisyflg");
            taisyCheckBox.setMappingPropertyName("taisyflg");
            // When the box is checked, the TAISYOU_YES value is what gets mapped into "taisyflg".
            taisyCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // 運用機能設定が有効な場合のみ、対象フラグ変更時の処理を登録する
            EnvProperties env = UserManager.get().getEnv();
            // The listener is registered only when the operation settings contain the "entry" key
            // and its value equals FLAG_ON. Without it, nothing in this class enables the date
            // panel and suffix label, which both start disabled.
            if (env.hasKey(KubunCommon.UNYOU_KINOU, ENTRY) && KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
            	taisyCheckBox.addItemListener(
            		new ItemListener() {

            			@Override
            			public void itemStateChanged(ItemEvent e) {
            				taisyflgChangedAction(e);
            			}
            		}
            	);
            }
        }
        return taisyCheckBox;
    }

    /**
     * 対象フラグの変更時処理を取得する
     *
     * @param e ：イベント
     */
    protected void taisyflgChangedAction(ItemEvent e) {

        // The source is the checkbox this listener was added to, so the cast holds.
        boolean selected = ((CCheckBox)e.getSource()).isSelected();
        // The date is cleared before the panel is disabled, so an unchecked flag leaves no end
        // date to be mapped into "taisykdy".
        if (!selected) {
            // 対象フラグが「対象外」の場合、対象終了日の入力項目値をクリアする
            getTaisykdyInputPanel().clear();
        }
        // 対象フラグが「対象」の場合に、対象終了日入力項目をenabledにする
        SwingUtil.setEnabledToComponents(selected, new Component[] {getTaisykdyInputPanel(), getTaisykdySuffixLabel()});
    }

    /**
     * 対象期限入力パネルを取得する
     *
     * @return 対象期限入力パネル
     */
    protected DateTextFieldPanel getTaisykdyInputPanel() {

        if (taisykdyInputPanel == null) {
            taisykdyInputPanel = new DateTextFieldPanel();
            // x 150 leaves a gap after the checkbox, which ends at 93 + 51 = 144.
            taisykdyInputPanel.setLocation(new Point(150, 69));
            taisykdyInputPanel.setSize(new Dimension(92, 21));
            taisykdyInputPanel.setMappingPropertyName("taisykdy");
            taisykdyInputPanel.setMessage("kysykyou.label.taisykdy");
            // The panel starts disabled and is enabled only through taisyflgChangedAction.
            taisykdyInputPanel.setEnabled(false);
        }
        return taisykdyInputPanel;
    }

    /**
     * 対象期限サフィックスラベルを取得する
     *
     * @return 対象期限サフィックスラベル
     */
    protected CLabel getTaisykdySuffixLabel() {

        if (taisykdySuffixLabel == null) {
            taisykdySuffixLabel = new CLabel();
            // x 244 = 150 + 92 + 2, placing the suffix just right of the date panel.
            taisykdySuffixLabel.setLocation(new Point(244, 69));
            taisykdySuffixLabel.setSize(new Dimension(51, 21));
            taisykdySuffixLabel.setMessage("kysykyou.label.taisykdysuffix");
            taisykdySuffixLabel.setEnabled(false);
        }
        return taisykdySuffixLabel;
    }

    protected KyosyoknRadioPanel getKyosyoknRadioPanel() {
        if (kyosyoknRadioPanel == null) {
            kyosyoknRadioPanel = new KyosyoknRadioPanel();
            kyosyoknRadioPanel.setBounds(new Rectangle(486, 15, 201, 21));
        }
        return kyosyoknRadioPanel;
    }

    /**
     * 教職員区分の選択変更リスナーを追加します。
     *
     * @param l リスナー
     *
     */
    public void addKyosyoknChangeListener(ChangeListener l) {

        // Going through the getter creates the radio panel first if needed, so a listener can be
        // added at any time.
        getKyosyoknRadioPanel().addChangeListener(l);
    }

    /**
     * 選択されている教職員種類を返す。
     *
     * @return 教職員種類区分値
     *
     */
    public String getKyosyokn() {

        // The value comes from the radio panel itself, not from any mapped Kyosy.
        return getKyosyoknRadioPanel().getKyosyokn();
    }

    /**
     * 常勤・専任・兼任コンボボックスの状態変更時（{@link ItemEvent#ITEM_STATE_CHANGED}）に呼び出されるリスナーを追加します。
     *
     * @param l {@link ItemListener} インターフェースを実装したリスナー
     */
    public void addJyokinknItemListener(ItemListener l) {
        getKyosyJyokinPanel().addItemListener(l);
    }

    /**
     * 常勤・専任・兼任コンボボックスで選択されている非常勤フラグを返す。
     *
     * @return 非常勤フラグ
     */
    public String getJyokinkn() {
        // The value is read live from the combo panel; callers use it together with the listener
        // added above.
        return getKyosyJyokinPanel().getSelectedJyokinkn();
    }

    @Override
    public String getItemNo() {
        // Returns null here, while the part-time panel returns a fixed category value.
        return null;
    }
}
