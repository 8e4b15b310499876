/*
 * Builds a two-row panel in which choosing a calculation item code in the first combo box loads
 * and enables the calculation test code combo box below it, and choosing the blank item empties
 * and disables that box. The required-input mode (NONE, ONLY or BOTH) is read when each combo box
 * is first created, to put it on or leave it off the input-check list, and read again by verify,
 * which adds one error message per missing required selection. mappingToRequest copies both
 * selections into a request object, and clear resets only the first box.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * 計算項目コードと計算用試験コードでコンボボックスを表示するパネルです。
 * （システム共通用API）
 * 
 * @see KskmsycdComboBox 計算用試験コンボボックス
 */
public class KsnkmkcdKskmsycdPanel extends CPanel implements RequestMapper, StateClearable, StateVerifiable {

    /** NONE(計算科目コード,計算用試験コードの必須チェック無し) */
    public static final int NONE = 0;

    /** ONLY(計算科目コードのみの必須チェック) */
    public static final int ONLY = 1;

    /** BOTH(計算科目コード,計算用試験コードの両方の必須チェック) */
    public static final int BOTH = 2;

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 9196227183578252394L;

    /** 入力チェック種類 */
    private int inputCheckValue = BOTH;

    /** 計算科目コードラベル */
    private CItemLabel ksnkmkcdLabel;

    /** 計算用試験コードラベル */
    private CItemLabel kskmsycdLabel;

    /** 計算科目コードコンボボックス */
    private CodeComboBox ksnkmkcdComboBox;

    /** 計算用試験コードコンボボックス */
    private KskmsycdComboBox kskmsycdComboBox;

    /**
     * 入力チェック対象コンポーネントリスト
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * コンストラクタ(必須チェックBOTH)
     */
    public KsnkmkcdKskmsycdPanel() {
        // The default constructor keeps inputCheckValue at its initial BOTH, so both combo boxes
        // are required.
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param value
     *            NONE(計算科目コード,計算用試験コードの必須チェック無し),ONLY(計算科目コードのみの必須チェック),BOTH(計算科目コード,計算用試験コードのの両方の必須チェック)
     */
    public KsnkmkcdKskmsycdPanel(int value) {
        // This must run before initialize, because the combo boxes read inputCheckValue when they
        // are created; calling setInputCheckValue after construction changes what verify checks
        // but not which boxes were put on the input-check list.
        setInputCheckValue(value);
        initialize();
    }

    /**
     * 初期化メソッド
     */
    private void initialize() {
        this.ksnkmkcdLabel = new CItemLabel();
        this.ksnkmkcdLabel.setText(MessageManager.getMessage(getLocale(), "jKkval.ksnkmkcd"));
        this.ksnkmkcdLabel.setLocation(new java.awt.Point(0, 0));
        this.ksnkmkcdLabel.setSize(new java.awt.Dimension(81, 21));
        this.ksnkmkcdLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
        this.kskmsycdLabel = new CItemLabel();
        this.kskmsycdLabel.setLocation(new java.awt.Point(0, 27));
        this.kskmsycdLabel.setSize(new java.awt.Dimension(81, 21));
        this.kskmsycdLabel.setText(MessageManager.getMessage(getLocale(), "jKkval.kskmsycd"));
        // Absolute positioning: labels sit at x=0 with width 81 and combo boxes at x=87 with width
        // 203, so 87+203=290 is the panel width; rows start at y=0 and y=27, so 27+21=48 is the
        // panel height.
        this.setLayout(null);
        this.add(this.ksnkmkcdLabel, null);
        // Adding the combo box through its getter creates it here, so its input-check registration
        // and selection listener are in place once construction ends.
        this.add(getKsnkmkcdComboBox(), null);
        this.setSize(290, 48);
        this.setPreferredSize(new java.awt.Dimension(0, 0));
        this.add(getKskmsycdComboBox(), null);
        this.add(this.kskmsycdLabel, null);
    }

    /**
     * 計算科目コードコンボボックスを取得します。
     * 
     * @return 計算科目コードコンボボックス
     */
    public CodeComboBox getKsnkmkcdComboBox() {
        // Created once on first call; every later call returns the same instance with its listener
        // already attached.
        if (this.ksnkmkcdComboBox == null) {
            this.ksnkmkcdComboBox = new CodeComboBox();
            this.ksnkmkcdComboBox.setDisplayFirstEmptyItem(true);
            this.ksnkmkcdComboBox.setLocation(new java.awt.Point(87, 0));
            this.ksnkmkcdComboBox.setSize(new java.awt.Dimension(203, 21));
            this.ksnkmkcdComboBox.setPreferredSize(new java.awt.Dimension(34, 21));
            this.ksnkmkcdComboBox.setMappingToPropertyName("ksnkmkcd");
            this.ksnkmkcdComboBox.setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU);
            // The helper reads the field, so it has to run after the assignment above; ONLY and
            // BOTH both require this box.
            if (this.inputCheckValue == ONLY || this.inputCheckValue == BOTH) {
                this.addInputCheckedKsnkmkcdComboBox();
            } else {
                this.removeInputCheckedKsnkmkcdComboBox();
            }

            // 計算科目コードコンボボックスの変更イベントとの連動実装
            this.ksnkmkcdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Deselection events are ignored; only the newly selected item drives the
                    // second combo box.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        String codeNo = ((CodeComboBox) e.getSource()).getSelectedCode().getComp_id().getCodeNo();
                        // An empty code, such as the leading blank item shown because of
                        // setDisplayFirstEmptyItem(true), empties the test code list and greys the
                        // box out so that no stale tests can be picked.
                        if (StringUtil.isEmpty(codeNo)) {
                            getKskmsycdComboBox().setJkkvalList(new ArrayList<>());
                            getKskmsycdComboBox().setEnabled(false);
                        } else {
                            // A real code reloads the test code box for that calculation item
                            // before it is enabled.
                            getKskmsycdComboBox().setKsnkmkcd(codeNo);
                            getKskmsycdComboBox().setEnabled(true);
                        }
                    }
                }
            });
        }
        return this.ksnkmkcdComboBox;
    }

    /**
     * 計算用試験コードコンボボックスを取得します。
     * 
     * @return 計算用試験コードコンボボックス
     */
    public KskmsycdComboBox getKskmsycdComboBox() {
        if (this.kskmsycdComboBox == null) {
            this.kskmsycdComboBox = new KskmsycdComboBox();
            this.kskmsycdComboBox.setDisplayFirstEmptyItem(true);
            this.kskmsycdComboBox.setLocation(new java.awt.Point(87, 27));
            this.kskmsycdComboBox.setSize(new java.awt.Dimension(203, 21));
            this.kskmsycdComboBox.setPreferredSize(new java.awt.Dimension(34, 21));
            // Stays disabled until the first combo box selects a non-empty code.
            this.kskmsycdComboBox.setEnabled(false); // 初期状態はグレーアウトさせる
            this.kskmsycdComboBox.setMappingToPropertyName("kskmsycd");
            // Only BOTH requires a test code selection; ONLY and NONE leave this box unchecked.
            if (this.inputCheckValue == BOTH) {
                this.addInputCheckedKskmsycdComboBox();
            } else {
                this.removeInputCheckedKskmsycdComboBox();
            }

        }
        return this.kskmsycdComboBox;
    }

    /**
     * リクエストオブジェクトへの値の設定を行います。
     * 
     * @param <T>
     *            引数のオブジェクトのクラス
     * @param request
     *            リクエストオブジェクト(ビジネスモデル)
     * @return 引数のリクエストオブジェクト
     * @throws IllegalArgumentException
     *            プロパティの設定中のエラー
     */
    @SuppressWarnings("hiding")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The item code is mapped before the test code; if the first mapping throws, the
            // second is not attempted.
            this.getKsnkmkcdComboBox().mappingToRequest(request);
            this.getKskmsycdComboBox().mappingToRequest(request);
            return request;
        } catch (Exception e) {
            // Any failure, checked or not, reaches the caller as an IllegalArgumentException with
            // the cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * クリアを実行します。
     */
    @Override
    public void clear() {
        // Only the first box is reset to index 0; when that changes the selection to the blank
        // item, the listener above empties and disables the test code box.
        this.getKsnkmkcdComboBox().setSelectedIndex(0);
    }

    /**
     * 入力チェック対象コンポーネントへのコンポーネントの追加を行います。
     * 
     * @param component
     *            追加対象コンポーネント
     */
    protected void addInputCheckedComps(JComponent component) {
        // Shared by the add helpers below, which are protected so that subclasses can change which
        // boxes are checked.
        this.inputCheckedComps.add(component);
    }

    /**
     * 入力チェック対象コンポーネントからコンポーネントの削除を行います。
     * 
     * @param component
     *            削除対象コンポーネント
     */
    protected void removeInputCheckedComps(JComponent component) {
        this.inputCheckedComps.remove(component);
    }

    /**
     * 入力チェック対象コンポーネントリストに科目コードコンボボックスを追加します。
     */
    protected void addInputCheckedKsnkmkcdComboBox() {
        this.addInputCheckedComps(this.ksnkmkcdComboBox);
    }

    /**
     * 入力チェック対象コンポーネントリストから科目コードコンボボックスを削除します。
     */
    protected void removeInputCheckedKsnkmkcdComboBox() {
        this.removeInputCheckedComps(this.ksnkmkcdComboBox);
    }

    /**
     * 入力チェック対象コンポーネントリストに計算用試験コードコンボボックスを追加します。
     */
    protected void addInputCheckedKskmsycdComboBox() {
        this.addInputCheckedComps(this.kskmsycdComboBox);
    }

    /**
     * 入力チェック対象コンポーネントリストから計算用試験コードコンボボックスを削除します。
     */
    protected void removeInputCheckedKskmsycdComboBox() {
        this.removeInputCheckedComps(this.kskmsycdComboBox);
    }

    /**
     * 入力チェック値を設定します。
     * 
     * @param inputCheckValue
     *            入力チェック値
     */
    public void setInputCheckValue(int inputCheckValue) {
        // Stores the mode only; it does not re-register components already created.
        this.inputCheckValue = inputCheckValue;
    }

    /**
     * 入力内容の検証を行います。
     * 
     * @param messageViewer
     *            メッセージビューア(クライアント内メッセージ)
     * @return 検証エラーがない場合はtrue、ある場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Both checks run even when the first fails, so the viewer can receive two messages in one
        // call.
        boolean result = true;
        // ONLY,BOTHの場合、計算科目コードコンボボックスからの入力有無をチェックする
        if ((this.inputCheckValue == ONLY || this.inputCheckValue == BOTH) && !this.getKsnkmkcdComboBox().isSelected()) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    this.getKsnkmkcdComboBox(),
                    MessageManager.getMessage(getLocale(), "input.required.message", new Object[] { MessageManager
                            .getMessage(getLocale(), "jKkval.ksnkmkcd") }), MessageLevel.ERROR) });
        }
        // BOTHの場合、計算用試験コードコンボボックスからの入力有無をチェックする
        if (this.inputCheckValue == BOTH && !this.getKskmsycdComboBox().isSelected()) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    this.getKskmsycdComboBox(),
                    MessageManager.getMessage(getLocale(), "input.required.message", new Object[] { MessageManager
                            .getMessage(getLocale(), "jKkval.kskmsycd") }), MessageLevel.ERROR) });
        }
        return result;
    }
}
