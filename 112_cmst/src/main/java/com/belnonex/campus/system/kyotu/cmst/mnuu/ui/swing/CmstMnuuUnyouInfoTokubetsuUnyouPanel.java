/*
 * Lays out a fixed-size input panel for a special operating period: a from/to date range on the
 * first row and a from/to time panel below it. Each part is built lazily by its getter and given
 * the property names that SwingUtil uses to copy values into a request and back from a response.
 * Showing, hiding and, while visible, enabling or disabling the panel go through setInputRequired.
 * That method sets the required flags on both date ends, registers or unregisters the panel with
 * the enclosing CmstMnuuUnyouInfoTabPanel, and passes the same flag to the time panel.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * ［運用情報］登録／編集／表示画面の特別運用パネルです。
 * <br>
 *
 */
public class CmstMnuuUnyouInfoTokubetsuUnyouPanel extends CPanel
    implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 4689185584343072105L;
    
    /**
     * 運用期間ラベル
     */
    private CItemLabel tunyoukikanItemLabel;

    /**
     * 運用期間開始日／運用期間終了日パネル
     */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /**
     * 運用時間開始時・分／運用時間終了時・分パネル
     */
    private CmstMnuuUnyouInfoTimeComboPanel tunyouTimeComboPanel;

    /**
     * <p><b>コンストラクタ</b><br>
     * 特別運用パネルをインスタンス化します。
     */
    public CmstMnuuUnyouInfoTokubetsuUnyouPanel() {
        // initialize runs in the constructor, so the label, the date range and the time panel
        // exist and are added before the panel is used.
        initialize();
    }

    /**
     * 特別運用パネルのGUI コンポーネントの
     * 初期化を行います。
     */    
    protected void initialize() {
        // 自身のサイズを設定
        this.setSize(new Dimension(487, 54));
        // The 54-pixel height covers the time row, which starts at y 27 and is 21 high (27 + 21 =
        // 48), leaving 6 pixels below it.
        this.setPreferredSize(new Dimension(487, 54));
        
        this.add(getTunyoukikanItemLabel(), null);
        this.add(getDateTextFieldFromToPanel(), null);
        this.add(getTunyouTimeComboPanel(), null);
    }

    /**
     * 運用期間ラベルを取得します。
     * <br>
     * @return ラベル
     */
    protected CItemLabel getTunyoukikanItemLabel() {
        if (tunyoukikanItemLabel == null) {
            tunyoukikanItemLabel = new CItemLabel();
            tunyoukikanItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
            tunyoukikanItemLabel.setMessage("cmstmnuu.ilabel.tunyou");
        }
        return tunyoukikanItemLabel;
    }

    /**
     * 運用期間開始日／運用期間終了日パネルを取得します。
     * <br>
     * @return 運用期間開始日／運用期間終了日パネル
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            dateTextFieldFromToPanel.setBounds(new Rectangle(117, 0, 205, 21));
            // The range panel's overall name is the label's text, so the label getter runs here
            // first if needed; each end of the range also gets its own name from a message key.
            dateTextFieldFromToPanel.setName(getTunyoukikanItemLabel().getText());
            dateTextFieldFromToPanel.setNameFromDate(
                    MessageManager.getMessage("cmstmnuu.name.tunyoudatef"));
            dateTextFieldFromToPanel.setNameToDate(
                    MessageManager.getMessage("cmstmnuu.name.tunyoudatet"));
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("tunydyF");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("tunydyT");

        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 運用時間開始時・分／運用時間終了時・分パネルを取得します。
     * <br>
     * @return 運用時間開始時・分／運用時間終了時・分パネル
     */
    protected CmstMnuuUnyouInfoTimeComboPanel getTunyouTimeComboPanel() {
        if (tunyouTimeComboPanel == null) {
            tunyouTimeComboPanel = new CmstMnuuUnyouInfoTimeComboPanel();
            tunyouTimeComboPanel.setBounds(new Rectangle(117, 27, 361, 21));
            tunyouTimeComboPanel.setFromToNames(
                    MessageManager.getMessage("cmstmnuu.name.tunyoutimef"),
                    MessageManager.getMessage("cmstmnuu.name.tunyoutimet"));
            // A fifth name, tsyjtflg, goes to the time panel along with the four hour and minute
            // properties.
            tunyouTimeComboPanel.setMappingPropertyNames("tunyhhF", "tunymmF",
                    "tunyhhT", "tunymmT", "tsyjtflg");
        }
        return tunyouTimeComboPanel;
    }
    
    /**
     * パネル内の全コンポーネントの有効状態を切り替え、表示中であれば
     * 入力必須設定も合わせて切り替えます。
     * <br>
     * @param enabled コンポーネントを有効にする場合はtrue
     */
    @Override
    public void setEnabledAllComponents(boolean enabled) {
        // Required flags follow the enabled state only while the panel is visible, so a hidden
        // panel stays optional.
        super.setEnabledAllComponents(enabled);
        if (isVisible()) {
            setInputRequired(enabled);
        }
    }

    /**
     * パネル内の必須入力項目（設定できるテキストフィールドやコンボボックス等）
     * について、必須入力項目ならば入力必須の設定を行います。
     * <br>
     * @param inputRequired 必須入力 true：必須入力 false：非必須入力
     */
    public void setInputRequired(boolean inputRequired) {
        // Only the two date ends are set directly here. The time panel's flag is passed on at the
        // end of the method for both true and false.
        if (inputRequired) {
            getDateTextFieldFromToPanel().setInputRequiredFromDate(true);
            getDateTextFieldFromToPanel().setInputRequiredToDate(true);
            
            if (getParentTabPanel() != null) {
                getParentTabPanel().addChildInputComponents(this);
            }
        } else {
            // Unregistering happens before the date flags are cleared, the reverse of the order
            // used when turning on.
            if (getParentTabPanel() != null) {
                getParentTabPanel().removeChildInputComponents(this);
            }
        
            getDateTextFieldFromToPanel().setInputRequiredFromDate(false);
            getDateTextFieldFromToPanel().setInputRequiredToDate(false);
        }

        // 時間パネルの入力必須設定を切り替えます。
        getTunyouTimeComboPanel().setInputRequired(inputRequired);
    }

    /**
     * 表示状態を変更します。
     * <br>
     */
    @Override
    public void setVisible(boolean aFlag) {
        super.setVisible(aFlag);
        // Showing the panel makes the date range and the time panel required and registers the
        // panel; hiding it undoes both.
        setInputRequired(aFlag);
    }

    /**
     * 親の運用情報タブパネルを返します。
     */
    protected CmstMnuuUnyouInfoTabPanel getParentTabPanel() {
        // A null result means there is no enclosing tab panel; setInputRequired checks for this
        // before registering or unregistering.
        return  (CmstMnuuUnyouInfoTabPanel)SwingUtil.getParent(
                CmstMnuuUnyouInfoTabPanel.class, this);
    }

    
    /**
     * 指定のリクエストにコンポーネントの値をマッピングします。
     * <br>
     * @param request リクエスト
     * @exception IllegalArgumentException マッピングにおける値の変換時に不正な
     * 値が存在した場合。
     * @return 変換済みリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The child components' values are copied into the request under the property names set in
        // the getters.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 各値を空にします。
     * 
     * <br>
     * @param menun 設定対象
     */
    public void mappingEmptyValues(Menun menun) {
        // The date property names are read from the range panel, so they always match what it
        // maps.
        String fdateMapName = getDateTextFieldFromToPanel().getMappingPropertyNameFromDate();
        String tdateMapName = getDateTextFieldFromToPanel().getMappingPropertyNameToDate();
        PropertyUtil.setProperty(menun, fdateMapName, null);
        PropertyUtil.setProperty(menun, tdateMapName, null);

        // Clearing of the time properties is handed to the time panel, which holds those property
        // names.
        getTunyouTimeComboPanel().mappingEmptyTimeValues(menun);
    }

    /**
     * 指定のレスポンスからコンポーネントに値をマッピングします。
     * <br>
     * @param response レスポンス
     * @exception IllegalArgumentException マッピングにおける値の変換時に不正な
     * 値が存在した場合。
     * @return 変換済みレスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // This is the reverse of mappingToRequest: response values fill the same components,
        // matched by their mapping property names.
        return SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
