/*
 * Shows two linked combo boxes: a kubun combo for cyosyukn and a code combo for cyptsbcd whose
 * contents, label and enabled state follow the first combo's selection. Each selection event, the
 * constructor and setHonPatternUsed all feed the current kubun into createCyptsbcdComboBox. That
 * method picks one of three branches, and the enable step always ends in
 * changeCyptsbcdComboBoxState. That state step combines isConditionPanel, isCyptsbcdRequired and
 * the combo's enabled state into its empty-item and required flags. Values move between both
 * combos and DTOs through SwingUtil, and mappingToRequest also writes each display name into a
 * property named after the mapping property plus "Name".
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * <p>
 * タイトル:調査委託区分グループ校正パネルです。<br>
 * <br>
 * 説明:<br>
 *      調査委託区分グループ校正パネルです。<br>
 * </p>
 */
public class CyoknGensyComPanel extends CPanel implements ResponseMapper, RequestMapper {
    /** serialVersionUID */
    private static final long serialVersionUID = 7367729871215478803L;

    /** 調査委託区分ラベル */
    private CItemLabel cyosyuknItemLabel = null;

    /** 調査委託区分 */
    private KubunComboBox cyosyuknComboBox = null;

    /** 調査旧権者通知手段区分ラベル */
    private CItemLabel cyptsbcdItemLabel = null;

    /** 調査旧権者通知手段コンボボックス */
    private CodeComboBox cyptsbcdComboBox = null;

    /** 本籍を使用するかどうかのフラグ */
    private boolean isHonPatternUsed;

    /** 検索条件パターンフラグ */
    private boolean isConditionPanel;

    /** 調査旧権者通知手段区分は必須かどうかのフラグ */
    private boolean isCyptsbcdRequired;

    /**
     * <p>
     * コンストラクタです。<br>
     * </p>
     */
    public CyoknGensyComPanel() {
        // Defaults to the condition pattern, where a required, enabled combo hides its leading
        // empty item.
        this(true);
    }

    /**
     * <p>
     * コンストラクタです。<br>
     * </p>
     * 
     * @param isConditionPanel
     *            検索条件パターンフラグ
     */
    public CyoknGensyComPanel(boolean isConditionPanel) {
        super();
        // Set before initialize and the first createCyptsbcdComboBox call, because
        // changeCyptsbcdComboBoxState reads this flag during that first call.
        this.isConditionPanel = isConditionPanel;
        initialize();
        // Syncs the second combo with the first combo's current selection. isHonPatternUsed is
        // still false here, so only the CYOSYUKN_GNM branch or the disabling branch can run.
        createCyptsbcdComboBox(getCyosyuknComboBox().getSelectedKubun());
    }

    /**
     * <p>
     * 初期化処理です。<br>
     * </p>
     * 
     */
    protected void initialize() {
        // Two 21-pixel rows at y=0 and y=27 give the height 48. The 81-pixel labels plus a 6-pixel
        // gap put the combos at x=87, and 87 + 201 = 288.
        this.setBounds(new Rectangle(0, 0, 288, 48));
        this.setPreferredSize(new Dimension(288, 48));
        // initialize is protected and called from the constructor. An override therefore runs
        // before the subclass's own field initializers.
        this.add(getCyosyuknItemLabel());
        this.add(getCyosyuknComboBox());
        this.add(getCyptsbcdItemLabel());
        this.add(getCyptsbcdComboBox());
    }

    /**
     * <p>
     * 調査委託区分ラベルです。<br>
     * </p>
     * 
     * @return Returns the cyosyuknItemLabel.
     */
    protected CItemLabel getCyosyuknItemLabel() {
        // Created lazily, so any getter can be called first from initialize or the constructor, in
        // any order.
        if (cyosyuknItemLabel == null) {
            cyosyuknItemLabel = new CItemLabel();
            cyosyuknItemLabel.setMessage("cyokngensycom.ilabel.cyosyukn");
            cyosyuknItemLabel.setBounds(0, 0, 81, 21);
        }
        return cyosyuknItemLabel;
    }

    /**
     * <p>
     * 調査委託区分コンボボックスです。<br>
     * </p>
     * 
     * @return Returns the cyosyuknComboBox.
     */
    protected KubunComboBox getCyosyuknComboBox() {
        if (cyosyuknComboBox == null) {
            cyosyuknComboBox = new KubunComboBox();
            // The name is read from the label text once, at creation. setCyosyuknItemLabelMessage
            // later changes only the label, not this name.
            cyosyuknComboBox.setName(getCyosyuknItemLabel().getText());
            cyosyuknComboBox.setBounds(87, 0, 201, 21);
            // This is the default DTO property. mappingToRequest also derives "cyosyuknName" from
            // it.
            cyosyuknComboBox.setMappingPropertyName("cyosyukn");
            cyosyuknComboBox.setDisplayFirstEmptyItem(true);
            cyosyuknComboBox.setKubunCategory(KubunGaknoCategory.CYOSYUKN);
            // This internal listener keeps the second combo in step with this one. Listeners added
            // through addCyosyuknComboBoxItemListener are registered alongside it.
            cyosyuknComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    cyosyuknComboBoxSelectedAction(e);
                }
            });
        }
        return cyosyuknComboBox;
    }

    /**
     * <p>
     * 調査旧権者通知手段区分ラベルです。<br>
     * </p>
     * 
     * @return Returns the cyptsbcdItemLabel.
     */
    protected CItemLabel getCyptsbcdItemLabel() {
        if (cyptsbcdItemLabel == null) {
            cyptsbcdItemLabel = new CItemLabel();
            // Second row, six pixels below the first.
            cyptsbcdItemLabel.setBounds(0, 27, 81, 21);
            // Starts with the same message key that the CYOSYUKN_GNM branch and the disabling
            // branch both set.
            cyptsbcdItemLabel.setMessage("cyokngensycom.ilabel.cyptsbcdgnm");
        }
        return cyptsbcdItemLabel;
    }

    /**
     * <p>
     * 調査旧権者通知手段区分コンボボックスです。<br>
     * </p>
     * 
     * @return Returns the cyptsbcdComboBox.
     */
    protected CodeComboBox getCyptsbcdComboBox() {
        if (cyptsbcdComboBox == null) {
            cyptsbcdComboBox = new CodeComboBox();
            // Like the first combo, the name is taken from the label once. createCyptsbcdComboBox
            // swaps the label message but does not update this name.
            cyptsbcdComboBox.setName(getCyptsbcdItemLabel().getText());
            cyptsbcdComboBox.setBounds(new Rectangle(87, 27, 201, 21));
            cyptsbcdComboBox.setDisplayFirstEmptyItem(true);
            // The mapping property is "gmptsbcd", so mappingToRequest writes "gmptsbcdName" unless
            // setCyptsbcdComboBoxMappingPropertyName changes it.
            cyptsbcdComboBox.setMappingPropertyName("gmptsbcd");
        }
        return cyptsbcdComboBox;
    }

    /**
     * <p>
     * 本籍を使用するかどうかのフラグを取得する。
     * </p>
     * 
     * @return 本籍を使用するかどうかのフラグ
     */
    public boolean isHonPatternUsed() {
        return isHonPatternUsed;
    }

    /**
     * <p>
     * 本籍を使用するかどうかのフラグを設定する。
     * </p>
     * 
     * @param isHonPatternUsed
     *            本籍を使用するかどうかのフラグ
     */
    public void setHonPatternUsed(boolean isHonPatternUsed) {
        // The CYOSYUKN_HON branch depends on this flag, so the second combo is rebuilt at once for
        // the current selection.
        this.isHonPatternUsed = isHonPatternUsed;
        createCyptsbcdComboBox(getCyosyuknComboBox().getSelectedKubun());
    }

    /**
     * <p>
     * 調査委託区分コンボボックスのアイテム選択アクションです。<br>
     * </p>
     * 
     */
    protected void cyosyuknComboBoxSelectedAction(java.awt.event.ItemEvent e) {
        // 選択状態の場合のみ
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // The source is always cyosyuknComboBox, because only its internal listener calls this
            // method.
            Kubun kubun = ((KubunComboBox) e.getSource()).getSelectedKubun();

            // 調査旧権者通知手段区分見出しを設定する
            createCyptsbcdComboBox(kubun);
        }
    }

    /**
     * <p>
     * 調査旧権者通知手段区分コンボボックスを作成します。<br>
     * 
     * <pre>
     *  1) 調査委託区分が“本籍”且つ本籍を使用する場合、見出しは本籍通知手段とし、
     *     コンボを選択可にする。
     *  2) 調査委託区分が“旧権者”の場合、見出しは旧権者通知手段とし、
     *     管理区分が“はい”のコードのみ表示して、コンボを選択可にする。
     *  3) 以外の場合、見出しは旧権者通知手段とし、コンボを選択不可にする。
     * </pre>
     * 
     * </p>
     * 
     * @param kubun
     *            調査委託区分区分
     */
    protected void createCyptsbcdComboBox(Kubun kubun) {
        // Cleared on every call, before any branch, including the one that only disables the
        // combo.
        getCyptsbcdComboBox().clear();
        
        // Both conditions are needed. With isHonPatternUsed false, a CYOSYUKN_HON selection falls
        // to the last branch and disables the combo.
        if (KubunGakno.CYOSYUKN_HON.equals(kubun) && isHonPatternUsed()) {

            // 本籍通知手段
            getCyptsbcdComboBox().setCodeCategory(KubunGakno.CODE_CYPTSB);

            // 本籍通知手段ラベルを完成する
            getCyptsbcdItemLabel().setMessage("cyokngensycom.ilabel.cyptsbcdhon");

            // 本籍通知手段区分コンボを制御
            setCyptsbcdComboBoxEnabled(true);
        }
        else if (KubunGakno.CYOSYUKN_GNM.equals(kubun)) {

            // 旧権者の通知手段を見出しとして選択エリアに表示する
            // フィルター　管理区分=はい
            getCyptsbcdComboBox().setCodeCategory(KubunGakno.CODE_CYPTSB, new Filter<Code>(){
                // Only the CYOSYUKN_GNM branch uses this filter. The CYOSYUKN_HON branch loads the
                // same code category unfiltered.
                public boolean accept(Code code) {
                    // Keeps a code only when its cdkan01 value equals KubunHojin.KANRIKN_YES.
                    return KubunHojin.KANRIKN_YES.valueEquals(code.getCdkan01()); // 管理区分
                }
             });
            
            // 旧権者通知手段ラベルを完成する
            getCyptsbcdItemLabel().setMessage("cyokngensycom.ilabel.cyptsbcdgnm");

            // 旧権者通知手段コンボを選択可にする
            setCyptsbcdComboBoxEnabled(true);
        }
        else {
            // 旧権者通知手段ラベルを完成する
            getCyptsbcdItemLabel().setMessage("cyokngensycom.ilabel.cyptsbcdgnm");

            // 本籍・旧権者通知手段区分コンボを選択不可にする
            setCyptsbcdComboBoxEnabled(false);
        }
    }

    /**
     * <p>
     * 調査委託区分ラベルの名称を設定します。<br>
     * </p>
     * 
     * @param message
     *            調査委託区分ラベルの名称
     */
    public void setCyosyuknItemLabelMessage(String message) {
        // Changes only the label. The combo's name keeps the text it got at creation.
        getCyosyuknItemLabel().setMessage(message);
    }

    /**
     * <p>
     * 調査委託区分ラベルの表示/非表示を設定します。<br>
     * </p>
     * 
     * @param isVisible
     *            true：表示する false:表示しない
     */
    public void setCyosyuknItemLabelVisible(boolean isVisible) {
        // Affects only the label's visibility; the combo stays as it is.
        getCyosyuknItemLabel().setVisible(isVisible);
    }

    /**
     * <p>
     * 調査旧権者通知手段区分ラベルの表示/非表示を設定します。<br>
     * </p>
     * 
     * @param isVisible
     *            true：表示する false:表示しない
     */
    public void setCyptsbcdItemLabelVisible(boolean isVisible) {
        // Hides or shows only the label. Whether the combo is enabled is still decided by
        // createCyptsbcdComboBox.
        getCyptsbcdItemLabel().setVisible(isVisible);
    }

    /**
     * <p>
     * 調査委託区分コンボボックスにItemListenerを設定します。<br>
     * </p>
     * 
     * @param aListener
     *            調査委託区分コンボボックスにItemListener
     */
    public void addCyosyuknComboBoxItemListener(java.awt.event.ItemListener aListener) {
        // The listener is added to the same combo that already carries the internal listener
        // driving createCyptsbcdComboBox.
        getCyosyuknComboBox().addItemListener(aListener);
    }

    /**
     * <p>
     * 選択されている調査委託区分を取得します。<br>
     * </p>
     * 
     * @return 選択されている調査委託区分
     */
    public Kubun getCyosyuknComboBoxSelectedKubun() {
        // Returns the kubun selected in the first combo.
        return getCyosyuknComboBox().getSelectedKubun();
    }

    /**
     * <p>
     * 調査委託区分コンボボックスが入力必須かどうかを設定します。<br>
     * </p>
     * 
     * @param required 入力必須かどうかのフラグ
     */
    public void setCyosyuknComboBoxInputRequired(boolean required) {

        // 必須指定された場合
        if (required && isConditionPanel) {
            // The empty item is hidden only when the field is both required and in the condition
            // pattern. In the other pattern a required combo keeps the empty item and relies on
            // the required flag set below.
            getCyosyuknComboBox().setDisplayFirstEmptyItem(false);
        }
        // 必須指定されていない場合
        else {
            getCyosyuknComboBox().setDisplayFirstEmptyItem(true);
        }
        // The required flag follows the argument whatever the pattern, unlike the empty-item
        // choice above.
        getCyosyuknComboBox().setInputRequired(required); // 必須フラグ
    }

    /**
     * <p>
     * 調査旧権者通知手段区分が入力必須かどうかを設定します。<br>
     * </p>
     * 
     * @param required 入力必須かどうかのフラグ
     */
    public void setCyptsbcdComboBoxInputRequired(boolean required) {

        // Stored first because changeCyptsbcdComboBoxState reads it. That method applies the flag
        // only while the combo is enabled.
        this.isCyptsbcdRequired = required;
        changeCyptsbcdComboBoxState();
    }

    /**
     * <p>
     * (setEnabled)<br>
     * </p>
     * 
     * @param enabled
     * @see java.awt.Component#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Beyond the superclass call, only the first combo is explicitly cleared and toggled here.
        super.setEnabled(enabled);

        // 利用不可にする場合は必要なコンポーネントをクリアする
        if (!enabled) {
            // Disabling clears the first combo's selection before it is disabled.
            getCyosyuknComboBox().clear();
        }
        // 活性・非活性を制御
        getCyosyuknComboBox().setEnabled(enabled);
    }

    /**
     * <p>
     * 本籍・旧権者通知手段区分コンボボックスの活性・非活性を制御。
     * </p>
     * 
     * @param enabled 活性・非活性フラグ　
     */
    protected void setCyptsbcdComboBoxEnabled(boolean enabled) {
        // 活性・非活性を制御
        getCyptsbcdComboBox().setEnabled(enabled);

        // 調査旧権者通知手段区分コンボボックの状態を変更
        changeCyptsbcdComboBoxState();
    }

    /**
     * <p>
     * 調査旧権者通知手段区分コンボボックの活性化状態・必須制御を変更します。<br>
     * 
     * <pre>
     * 　1)パネルが検索条件パターン且つ選択可且つ必須が指定された場合は空アイテムを表示しない
     *   2)選択可且つ必須が指定された場合は必須チェックフラグＯＮ
     *   3)以外は必須チェックフラグＯＦＦ
     * </pre>
     * 
     * </p>
     * 
     */
    protected void changeCyptsbcdComboBoxState() {

        // パネルが検索条件パターンの場合且つ選択可且つ必須が指定された場合
        if (isCyptsbcdRequired && getCyptsbcdComboBox().isEnabled() && isConditionPanel) {
            // Example: with required, enabled and the condition pattern all true, the empty item
            // is hidden. If any one of them is false, the next branch shows it.
            getCyptsbcdComboBox().setDisplayFirstEmptyItem(false);
        }
        // 以外
        else {
            // Covers every other case, for example a required combo that createCyptsbcdComboBox
            // has just disabled.
            getCyptsbcdComboBox().setDisplayFirstEmptyItem(true);
        }
        // 必須フラグ
        if (isCyptsbcdRequired && getCyptsbcdComboBox().isEnabled()) {
            // Example: with required true and the combo enabled, the check is on in either
            // pattern.
            getCyptsbcdComboBox().setInputRequired(isCyptsbcdRequired);
        }
        else {
            // A disabled combo is never marked required, so it cannot block input checks while it
            // is unusable.
            getCyptsbcdComboBox().setInputRequired(false);
        }
    }

    /**
     * <p>
     * 調査委託区分コンボボックスのマッピング対象プロパティ名を設定します。<br>
     * </p>
     * 
     * @param mappingPropertyName マッピング対象プロパティ名
     */
    public void setCyosyuknComboBoxMappingPropertyName(String mappingPropertyName) {
        // Renaming the property also renames the "Name" property that mappingToRequest writes, for
        // example "foo" gives "fooName".
        getCyosyuknComboBox().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * <p>
     * 通知手段区分コンボボックスのマッピング対象プロパティ名を設定します。<br>
     * </p>
     * 
     * @param mappingPropertyName マッピング対象プロパティ名
     */
    public void setCyptsbcdComboBoxMappingPropertyName(String mappingPropertyName) {
        // Renaming the property also changes the derived "Name" property written for the second
        // combo.
        getCyptsbcdComboBox().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * <p>
     * 画面からリクエストDTOへデータを設定します。<br>
     * 通知手段区分は値だけではなく、名称もＤＴＯへ渡します。<br>
     * </p>
     * 
     * @param request リクエストDTO
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 調査委託区分を入力された場合
        if (getCyosyuknComboBox().isInputed()) {
            // Example: with the default property "cyosyukn", the selected kubun's name goes into
            // "cyosyuknName". Nothing is written when isInputed is false.
            PropertyUtil.setProperty(request, new StringBuilder(getCyosyuknComboBox()
                    .getMappingPropertyName()).append("Name").toString(), getCyosyuknComboBox()
                    .getSelectedKubun().getName(), true);
        }
        // 調査旧権者通知手段区分を入力された場合
        if (getCyptsbcdComboBox().isInputed()) {
            // With the default "gmptsbcd", the selected code's getCodnamR value goes into
            // "gmptsbcdName".
            PropertyUtil.setProperty(request, new StringBuilder(getCyptsbcdComboBox().getMappingPropertyName())
                    .append("Name").toString(), getCyptsbcdComboBox().getSelectedCode()
                            .getCodnamR(), true);
        }
        // 入力されたデータをリクエストDTOへ保持する
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getCyosyuknComboBox(), getCyptsbcdComboBox() });
    }

    /**
     * <p>
     * (mappingFromResponse)<br>
     * </p>
     * 
     * @param response
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 必要なＤＴＯデータを画面で表示する
        return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getCyosyuknComboBox(), getCyptsbcdComboBox() });
    }
}
