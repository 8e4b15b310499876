/*
 * Shows three checkboxes for the NOUHINJYOKYO_MI, ICHIBU and SUMI values and converts between
 * their ticked states and a String array of those values. initialize() first computes the default
 * states from the user environment, then the lazy getters create each box with its default
 * selection. mappingFromResponse reads a "noujyokns" array from a response and ticks exactly the
 * boxes whose values appear. mappingToRequest writes the ticked values back under the same name,
 * and clear() restores the computed defaults rather than unticking everything.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * 納品状況画面パネル
 *
 */
public class NouhinJyokyoPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper {
   
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -665531433826465483L;
    /**
     * 未納品チェックボックス
     */
    private CCheckBox miCheckBox;
    /**
     * 一部納品チェックボックス
     */
    private CCheckBox ichibuCheckBox;
    /**
     * 完了チェックボックス
     */
    private CCheckBox sumiCheckBox;
    /**
     * 未納品チェックボックスの初期値
     */
    private boolean miDefaultValue;
    /**
     * 一部納品チェックボックスの初期値
     */
    private boolean ichibuDefaultValue;
    /**
     * 完了チェックボックスの初期値
     */
    private boolean sumiDefaultValue;
    /**
     * コンストラクターを取得します。
     */
    public NouhinJyokyoPanel(){
        super();
        initialize();
    }
    /**
     * 初期化を行います。
     * 
     */
    protected void initialize() {
        
        // Must come first: each checkbox getter reads its default flag when it creates the box,
        // and defaults set later do not change boxes that already exist.
        initCheckBox();
        this.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        // The boxes sit side by side: mi at x 1 with width 62 ends at 63, ichibu at 64 with width
        // 73 ends at 137, and sumi at 138 with width 62 ends at 200, inside the panel width of
        // 201.
        this.add(getMiCheckBox(), null);
        this.add(getIchibuCheckBox(), null);
        this.add(getSumiCheckBox(), null);
    }


    /**
     * 未納品チェックボックスを取得します。
     * @return miCheckBox 
     *      未納品チェックボックス
     */
    protected CCheckBox getMiCheckBox() {
        if(this.miCheckBox == null){
            this.miCheckBox = new CCheckBox();
            this.miCheckBox.setSelected(isMiDefaultValue());
            this.miCheckBox.setText(KubunYsnsk.NOUHINJYOKYO_MI.getName());
            this.miCheckBox.setSize(new Dimension(62, 19));
            this.miCheckBox.setLocation(new Point(1, 1));
            // All three boxes share one mapping property name; the panel's own mapping methods
            // build and read the combined array themselves.
            this.miCheckBox.setMappingPropertyName("noujyoKns");
        }
        return this.miCheckBox;
    }
    /**
     * 一部納品チェックボックスを取得します。
     * @return ichibuCheckBox 
     *      一部納品チェックボックス
     */
    protected CCheckBox getIchibuCheckBox() {
        if(this.ichibuCheckBox == null){
            this.ichibuCheckBox = new CCheckBox();
            this.ichibuCheckBox.setSelected(isIchibuDefaultValue());
            this.ichibuCheckBox.setText(KubunYsnsk.NOUHINJYOKYO_ICHIBU.getName());
            this.ichibuCheckBox.setSize(new Dimension(73, 19));
            this.ichibuCheckBox.setLocation(new Point(64, 1));
            this.ichibuCheckBox.setMappingPropertyName("noujyoKns");
        }
        return this.ichibuCheckBox;
    }
    /**
     * 納品完了チェックボックスを取得します。
     * @return sumiCheckBox 
     *      納品完了チェックボックス
     */
    protected CCheckBox getSumiCheckBox() {
        if(this.sumiCheckBox == null){
            this.sumiCheckBox = new CCheckBox();
            this.sumiCheckBox.setSelected(isSumiDefaultValue());
            this.sumiCheckBox.setText(KubunYsnsk.NOUHINJYOKYO_SUMI.getName());
            this.sumiCheckBox.setSize(new Dimension(62, 19));
            this.sumiCheckBox.setLocation(new Point(138, 1));
            this.sumiCheckBox.setMappingPropertyName("noujyoKns");
        }
        return this.sumiCheckBox;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        
        // Runs only the framework checks on the three boxes; nothing here requires at least one
        // box to be ticked.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        
        // The array goes straight to checkedNoujyoKn, so a null or empty array leaves every box
        // unticked, not at its default.
        String[] noujyoKns = (String[])PropertyUtil.getProperty(response, "noujyokns", String[].class, true);
        this.checkedNoujyoKn(noujyoKns);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Always writes an array, empty when no box is ticked.
        PropertyUtil.setProperty(request, "noujyokns", getSelectedNoujyoKns());
        
        return request;
    }
    /**
     * 画面情報の初期化を行います。
     */   
    @Override
    public void clear() {
        
        // Returns to the defaults computed in initCheckBox, which may differ from all ticked.
        this.getMiCheckBox().setSelected(isMiDefaultValue());
        this.getIchibuCheckBox().setSelected(isIchibuDefaultValue());
        this.getSumiCheckBox().setSelected(isSumiDefaultValue());
    }
    
    /**
     * 納品状況のチェックボックスを選択する
     */
    protected void checkedNoujyoKn(String[] noujyokns) {
        
        // Unticks everything first, so any value missing from the array leaves its box unticked.
        this.getMiCheckBox().setSelected(false);
        this.getIchibuCheckBox().setSelected(false);
        this.getSumiCheckBox().setSelected(false);
        
        //選択済の納品状況Setを作成
        Set<String> noujyoknSet = new HashSet<String>();
        // Duplicate values collapse in the set and values matching none of the three are ignored;
        // an array holding only the SUMI value ticks just the sumi box.
        if(noujyokns != null && noujyokns.length > 0){
            for(String noujyokn : noujyokns){
                noujyoknSet.add(noujyokn);
            }
            this.getMiCheckBox().setSelected(
                    noujyoknSet.contains(KubunYsnsk.NOUHINJYOKYO_MI.getValue()));
            this.getIchibuCheckBox().setSelected(
                    noujyoknSet.contains(KubunYsnsk.NOUHINJYOKYO_ICHIBU.getValue()));
            this.getSumiCheckBox().setSelected(
                    noujyoknSet.contains(KubunYsnsk.NOUHINJYOKYO_SUMI.getValue()));
            
        }
    }
    /**
     * 選択された納品状況の配列を取得
     */
    public String[] getSelectedNoujyoKns() {
        // The order is always mi, ichibu, sumi regardless of click order; with mi and sumi ticked
        // the result has length 2, holding the MI value then the SUMI value.
        List<String> selected = new ArrayList<String>();
        if(this.isMi()){
            selected.add(KubunYsnsk.NOUHINJYOKYO_MI.getValue());
        }
        if(this.isIchibu()){
            selected.add(KubunYsnsk.NOUHINJYOKYO_ICHIBU.getValue());
        }
        if(this.isSumi()){
            selected.add(KubunYsnsk.NOUHINJYOKYO_SUMI.getValue());
        }
        
        return selected.toArray(new String[selected.size()]);
    }
    /**
     * 未納品検収チェックボックスが選択されているかどうかを取得
     */
    public boolean isMi() {
        return this.getMiCheckBox().isSelected();
    }

    /**
     *  一部納品チェックボックスが選択されているかどうかを取得
     */
    public boolean isIchibu() {
        return this.getIchibuCheckBox().isSelected();
    }
    
    /**
     * 完了チェックボックス
     */
    public boolean isSumi() {
        return this.getSumiCheckBox().isSelected();
    }
    
    /**
     * 未納品チェックボックスのselectedを設定します。
     */
    public void setSelectedMiCheckBox(boolean selected) {
        this.getMiCheckBox().setSelected(selected);
    }
    
    /**
     * 一部納品チェックボックスのselectedを設定します。
     */
    public void setSelectedIchibuCheckBox(boolean selected) {
        this.getIchibuCheckBox().setSelected(selected);
    }
    
    /**
     * 完了チェックボックスのselectedを設定します。
     */
    public void setSelectedSumiCheckBox(boolean selected) {
        this.getSumiCheckBox().setSelected(selected);
    }
    
    /**
     * 未納品チェックボックスのエネーブルを設定します。
     */
    public void setEnabledMiCheckBox(boolean enabled) {
        this.getMiCheckBox().setEnabled(enabled);
    }
    
    /**
     * 一部納品チェックボックスのエネーブルを設定します。
     */
    public void setEnabledIchibuCheckBox(boolean enabled) {
        this.getIchibuCheckBox().setEnabled(enabled);
    }
    
    /**
     * 完了チェックボックスのエネーブルを設定します。
     */
    public void setEnabledSyouninCheckBox(boolean enabled) {
        // Acts on the sumi checkbox.
        this.getSumiCheckBox().setEnabled(enabled);
    }
 
    /**
     * 未納品chックボックスの既定値を取得します。
     * @return miDefaultValue
     *      未納品chックボックスの既定値を取得します。 
     */
    public boolean isMiDefaultValue() {
        return this.miDefaultValue;
    }
    /**
     * 未納品chックボックスの既定値を設定します。
     * @param miDefaultValue 
     *      未納品chックボックスの既定値を設定します。
     */
    public void setMiDefaultValue(boolean miDefaultValue) {
        this.miDefaultValue = miDefaultValue;
    }
    /**
     * 一部納品chックボックスの既定値を取得します。
     * @return ichibuDefaultValue
     *      一部納品chックボックスの既定値を取得します。 
     */
    public boolean isIchibuDefaultValue() {
        return this.ichibuDefaultValue;
    }
    /**
     * 一部納品chックボックスの既定値を設定します。
     * @param ichibuDefaultValue 
     *      一部納品chックボックスの既定値を設定します。
     */
    public void setIchibuDefaultValue(boolean ichibuDefaultValue) {
        this.ichibuDefaultValue = ichibuDefaultValue;
    }
    /**
     * 完了chックボックスの既定値を取得します。
     * @return sumiDefaultValue
     *      完了chックボックスの既定値を取得します。 
     */
    public boolean isSumiDefaultValue() {
        return this.sumiDefaultValue;
    }
    /**
     * 完了chックボックスの既定値を設定します。
     * @param syouninDefaultValue 
     *      完了chックボックスの既定値を設定します。
     */
    public void setSumiDefaultValue(boolean syouninDefaultValue) {
        this.sumiDefaultValue = syouninDefaultValue;
    }

    
    /**
     * chックボックスの初期化を行う
     */
    protected void initCheckBox(){
        //既定状態：すべてON
        this.setMiDefaultValue(true);
        // Without the environment key all three boxes default to ticked.
        this.setIchibuDefaultValue(true);
        this.setSumiDefaultValue(true);
        
        User user = UserManager.get();
        // When the key exists, only mi can default to ticked, and only when the stored string
        // equals the NOUHINKENSYUSELECT_NOUHIN value; any other stored value leaves all three
        // unticked.
        if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "nouhinkensyuselect")){
            //既定選択である納品検収選択である場合
            this.setMiDefaultValue(KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(
                            user.getEnv().getString(KubunCommon.UNYOU_KINOU, "nouhinkensyuselect")));
            
            this.setIchibuDefaultValue(false);
            this.setSumiDefaultValue(false);
            
        }
        
        
    }

}
