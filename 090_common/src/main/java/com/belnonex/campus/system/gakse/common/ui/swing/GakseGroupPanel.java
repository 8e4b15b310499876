/*
 * Lets the user pick a Gkgrp group from a list loaded for a chosen year (nendo) and semester, with
 * year and semester locked until the change button unlocks them. The panel toggles between two
 * states: in GROUP the group box is live and the year spinner and semester box are disabled;
 * pressing the button enters NENDO, which unlocks them, and pressing it again locks them and
 * reloads the groups through GkgrpAppService. Year and semester defaults come from UnyouUtil at
 * construction and are restored by clear, and by mappingFromResponse when the response carries
 * none. Beans exchange year, semester and group code through extra mappingFrom properties besides
 * the components' own mappings.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.gakse.app.GkgrpAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

public class GakseGroupPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -272271576861511960L;

    /**
     * GUI状態
     */
    enum EDIT_ITEM {
        /**
         * GROUP means a group is being picked with year and semester fixed; NENDO means year and
         * semester are editable while the group box is disabled.
         */
        GROUP, NENDO
    };

    /**
     * Stays null until initializeWithDefalutValue sets it; with null, changeOperationType changes
     * nothing.
     */
    private EDIT_ITEM state;

    private CItemLabel groupNendoItemLabel = null;

    private CLabel nendoLabel = null;

    private KubunComboBox groupSemekiKnComboBox = null;

    private BeanListComboBox<Gkgrp> groupCodeComboBox = null;

    private CButton changeButton = null;

    /**
     * 先頭空項目表示フラグ true:先頭に空項目を表示する false:先頭に空項目を表示しない
     */
    private boolean displayFirstEmptyItem = true;

    private YearSpinnerPanel groupNendoYearSpinner = null;

    private CItemLabel groupNameItemLabel = null;

    /**
     * Read only when getGroupCodeComboBox first builds the box, so replacing it later does not
     * change the items shown.
     */
    private List<Gkgrp> gkgrpList = new ArrayList<Gkgrp>();

    /**
     * システムパラメータによる年度デフォルト値
     */
    private Integer defaultNendo;

    /**
     * システムパラメータによる学期デフォルト値
     */
    private String defaultSemekikn;

    /**
     * This method initializes.
     */
    public GakseGroupPanel() {
        super();

        // Field initializers have already run here, so initialize sees displayFirstEmptyItem as
        // true and gkgrpList as an empty list.
        initialize();
    }

    /**
     * 先頭空項目表示フラグを取得します。
     *
     * @return 先頭空項目表示フラグ
     */
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /**
     * 先頭空項目表示フラグを設定します。
     *
     * @param displayFirstEmptyItem
     *            先頭空項目表示フラグ
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
    }

    /**
     * This method initializes this.
     */
    protected void initialize() {

        // Order matters: the defaults must be stored before initializeWithDefalutValue copies them
        // into the spinner and semester box, because the group lookup in setComboBoxItem reads its
        // year and semester from those components.
        setEnvProperties();
        initializeWithDefalutValue();

        // By now the group box already exists, built during initializeWithDefalutValue, so this
        // list is only stored in the field; the items shown come from setComboBoxItem.
        setGkgrpList(getFindGkgrpList());

        this.setLocation(new Point(0, 0));
        // Two rows: year label, spinner, year caption, semester box and button at y 0 ending at x
        // 287, then the group label and group box at y 27.
        this.setSize(new Dimension(288, 48));
        this.add(getGroupNendoItemLabel(), null);
        this.add(getNendoLabel(), null);
        this.add(getGroupNendoYearSpinner(), null);
        this.add(getGroupNameItemLabel(), null);
        this.add(getGroupSemekiKnComboBox(), null);
        this.add(getChangeButton(), null);
        this.add(getGroupCodeComboBox(), null);

    }
    
    protected void setEnvProperties() {
        // Each default setter also pushes its value into the spinner or semester box, creating
        // that component on first use.
        setDefaultNendo(UnyouUtil.getUnyounen());
        setDefaultSemekikn(UnyouUtil.getSemekikn());
    }
    
    /**
     * Puts the panel back into GROUP state with the stored default year and semester and reloads
     * the group list for them; used at construction and by clear.
     */
    protected void initializeWithDefalutValue() {
        setNendo(getDefaultNendo());
        setSemekikn(getDefaultSemekikn());
        setState(EDIT_ITEM.GROUP);
        this.getChangeButton().setMessage("gaksegroup.button.change");
        this.getGroupCodeComboBox().setSelectedIndex(0);
        this.getGroupNendoYearSpinner().setEnabled(false);
        this.getGroupSemekiKnComboBox().setEnabled(false);
        this.getGroupCodeComboBox().setEnabled(true);
        //コンボボックスの設定
        setComboBoxItem();
    }

    /**
     * 学生グループ(グループ名称)ラベルを取得します。
     *
     * @return 学生グループ(グループ名称)ラベル
     */
    protected CItemLabel getGroupNameItemLabel() {
        if (this.groupNameItemLabel == null) {
            this.groupNameItemLabel = new CItemLabel();
            this.groupNameItemLabel.setLocation(new Point(0, 27));
            this.groupNameItemLabel.setMessage("gaksegroup.ilabal.group");
        }
        return this.groupNameItemLabel;
    }

    /**
     * 学生グループ(年度)ラベルを取得します。
     *
     * @return 学生グループ(年度)ラベル
     */
    protected CItemLabel getGroupNendoItemLabel() {
        if (this.groupNendoItemLabel == null) {
            this.groupNendoItemLabel = new CItemLabel();
            this.groupNendoItemLabel.setLocation(new Point(0, 0));
            this.groupNendoItemLabel.setMessage("gaksegroup.ilabal.groupnnd");
        }
        return this.groupNendoItemLabel;
    }

    /**
     * This method initializes.
     *
     * @return CLabel.
     */
    protected CLabel getNendoLabel() {
        if (this.nendoLabel == null) {
            this.nendoLabel = new CLabel();
            this.nendoLabel.setLocation(new Point(140, 0));
            this.nendoLabel.setSize(new Dimension(27, 21));
            this.nendoLabel.setMessage("gaksegroup.labal.nendo");
        }
        return this.nendoLabel;
    }

    /**
     * This method initializes.
     *
     * @return KubunComboBox.
     */
    protected KubunComboBox getGroupSemekiKnComboBox() {
        if (this.groupSemekiKnComboBox == null) {
            this.groupSemekiKnComboBox = new KubunComboBox();
            this.groupSemekiKnComboBox.setLocation(new Point(170, 0));
            this.groupSemekiKnComboBox.setSize(new Dimension(61, 21));
            // No empty entry here, because getSemekikn and mappingToRequest call getValue on the
            // selected kubun without a null check.
            this.groupSemekiKnComboBox.setDisplayFirstEmptyItem(false);
            this.groupSemekiKnComboBox
                .setKubunCategory(KubunCommonCategory.SEMESTER);
            this.groupSemekiKnComboBox.setEnabled(false);
            // 学期制の場合のみ学期を表示する
            this.groupSemekiKnComboBox.setVisible(SeasonUtil.getInstance()
                .isSemester());
            this.groupSemekiKnComboBox.setMappingPropertyName("groupsmk");
        }
        return this.groupSemekiKnComboBox;
    }

    /**
     * This method initializes groupCodeComboBox.
     *
     * @return グループCDコンボボックス
     */
    protected BeanListComboBox<Gkgrp> getGroupCodeComboBox() {
        if (this.groupCodeComboBox == null) {
            this.groupCodeComboBox = new BeanListComboBox<Gkgrp>();
            this.groupCodeComboBox.setSize(new Dimension(200, 21));
            this.groupCodeComboBox.setLocation(new Point(87, 27));

            this.groupCodeComboBox.setMappingPropertyName("groupCd");
            this.groupCodeComboBox.setBeanList(getGkgrpList());
            this.groupCodeComboBox
                .setDisplayFirstEmptyItem(this.isDisplayFirstEmptyItem());
            // Items are matched by comp_id.groupCd and shown through grpnamR together with
            // comp_id.groupCd.
            this.groupCodeComboBox.setMappingToItemPropertyName("comp_id.groupCd");
            this.groupCodeComboBox.setDisplayType(new BeanPropertiesDisplayType("grpnamR", new String[]{
                "comp_id.groupCd"}));
            if (getGkgrpList() == null)
                groupCodeComboBox.setEnabled(false);

        }
        return this.groupCodeComboBox;
    }

    /**
     * 学生グループマスタより検索条件に合ったものを取得する.
     *
     * @return 学生グループListのJavaBeans
     */
    protected List<Gkgrp> getFindGkgrpList() {

        // Returned as is when the year is empty, so no service call happens and the group box ends
        // up enabled but with no groups.
        List<Gkgrp> gkgrpFindList = new ArrayList<Gkgrp>();

        // 学生グループ年度が空でなければ検索する
        if (this.getNendo() != null) {
            GkgrpAppService gkgrpService = (GkgrpAppService) ApplicationServiceRegistry
                .getServiceObject(GkgrpAppService.class);
            // The semester string is turned back into a Kubun of the SEMESTER category for the
            // lookup; a null result makes makeComboBoxItem disable the group box.
            gkgrpFindList = gkgrpService.findGkgrpListByGroupnndAndSemekikn(this
                .getNendo(), KubunCommonCategory.SEMESTER.getKubun(this
                .getSemekikn()));
        }

        return gkgrpFindList;
    }

    protected void setComboBoxItem() {
        // Queries the service every time, using whatever year and semester the components hold
        // right now.
        List<Gkgrp> grpList = getFindGkgrpList();
        makeComboBoxItem(this.getGroupCodeComboBox(), grpList);
    }

    /**
     * 学期を取得します。
     *
     * @return 学期
     */
    public String getSemekikn() {
        return this.getGroupSemekiKnComboBox().getSelectedKubun().getValue();
    }

    /**
     * 学期を設定します。
     *
     * @param semekikn
     *            学期
     */
    public void setSemekikn(String semekikn) {
        this.getGroupSemekiKnComboBox().setSelectedKubun(semekikn);
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // With a group picked, every child is mapped first, then the extra properties below are
        // written on top of that mapping.
        if (this.getGroupCodeComboBox().isInputed())
            SwingUtil.mappingComponentsToRequest(request, this
                .getComponents());
        // mappingFromGroupnnd is set only when the spinner has a year, and mappingFromGroupsmk
        // only when the semester value is non-empty; otherwise the request keeps whatever it had.
        if (this.getGroupNendoYearSpinner().getYear() != null) {
            PropertyUtil.setProperty(request, "mappingFromGroupnnd", this
                .getGroupNendoYearSpinner().getYear(), true);
        }
        if (StringUtil.notEmpty(this.getGroupSemekiKnComboBox()
            .getSelectedKubun().getValue())) {
            PropertyUtil.setProperty(request, "mappingFromGroupsmk", this
                .getGroupSemekiKnComboBox().getSelectedKubun().getValue(), true);
        }
        // The group code comes from the selected bean's comp_id and goes to both
        // mappingFromGroupCd and the box's mapping property, groupCd; with no group both are set
        // to null, overwriting any earlier value.
        if (this.getGroupCodeComboBox().isInputed()) {
            PropertyUtil.setProperty(request, "mappingFromGroupCd",
                this.getGroupCodeComboBox().getSelectedBean().getComp_id()
                    .getGroupCd(), true);
            PropertyUtil.setProperty(
                    request,
                this.getGroupCodeComboBox().getMappingPropertyName(), this.getGroupCodeComboBox().getSelectedBean().getComp_id().getGroupCd(), true);
        } else {
            PropertyUtil.setProperty(request, "mappingFromGroupCd", null, true);
            PropertyUtil.setProperty(request, this.getGroupCodeComboBox().getMappingPropertyName(), null, true);
        }
        return request;
    }

    public void clear() {
        // コンポーネントの状態を[年度、学期、コンボボックス]の初期状態に戻す
        this.initializeWithDefalutValue();
    }

    /**
     * 状態変更ボタンを取得します。
     *
     * @return 状態変更ボタン
     */
    protected CButton getChangeButton() {
        if (this.changeButton == null) {
            this.changeButton = new CButton();
            this.changeButton.setLocation(new Point(236, 0));
            this.changeButton.setSize(new Dimension(51, 21));
            this.changeButton.setMargin(new Insets(1, 1, 1, 1));

            this.changeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Passes the current state, so each press moves to the other state.
                    changeOperationType(GakseGroupPanel.this.getState());

                }
            });

        }
        return this.changeButton;
    }

    protected void makeComboBoxItem(
        BeanListComboBox<Gkgrp> combobox, List<Gkgrp> list) {
        // Clearing first drops the previous items; a null list leaves the box empty and disabled,
        // while any non-null list, even an empty one, re-enables it.
        combobox.clear();
        if (list == null) {
            combobox.setEnabled(false);
            return;
        } else {
            combobox.setEnabled(true);
            // The flag is re-applied on every refill, so a setDisplayFirstEmptyItem call after
            // construction shows up at the next refill.
            combobox.setDisplayFirstEmptyItem(this.isDisplayFirstEmptyItem());
            combobox.setBeanList(list);
        }

    }

    /**
     * 学生グループ(年度)スピナーを取得します。
     *
     * @return 学生グループ(年度)スピナー
     */
    public YearSpinnerPanel getGroupNendoYearSpinner() {
        if (this.groupNendoYearSpinner == null) {
            this.groupNendoYearSpinner = new YearSpinnerPanel();
            this.groupNendoYearSpinner.setLocation(new Point(87, 0));
            this.groupNendoYearSpinner.setSize(new Dimension(50, 21));
            // The label's getter builds it on demand, so the spinner can take its text even before
            // the label is added.
            this.groupNendoYearSpinner.setName(this.getGroupNendoItemLabel().getText());
            this.groupNendoYearSpinner.setMappingPropertyName("groupnnd");
        }
        return this.groupNendoYearSpinner;
    }

    /**
     * Example: in GROUP, a press resets the group box to index 0, unlocks year and semester and
     * relabels the button as commit; the next press locks them again, restores the change label
     * and reloads the groups for the year and semester just chosen.
     */
    protected void changeOperationType(EDIT_ITEM state) {
        if (state == EDIT_ITEM.GROUP) {
            setState(EDIT_ITEM.NENDO);
            this.getGroupCodeComboBox().setSelectedIndex(0);
            this.getGroupNendoYearSpinner().setEnabled(true);
            this.getGroupSemekiKnComboBox().setEnabled(true);
            this.getGroupCodeComboBox().setEnabled(false);
            this.getChangeButton().setMessage("gaksegroup.button.commit");

        } else if (state == EDIT_ITEM.NENDO) {
            setState(EDIT_ITEM.GROUP);
            this.getGroupNendoYearSpinner().setEnabled(false);
            this.getGroupSemekiKnComboBox().setEnabled(false);
            this.getGroupCodeComboBox().setEnabled(true);
            this.getChangeButton().setMessage("gaksegroup.button.change");
            // The list is reloaded only when leaving NENDO, so editing year or semester shows no
            // new groups until the second press.
            setComboBoxItem();
        }

    }

    protected EDIT_ITEM getState() {
        return state;
    }

    protected void setState(EDIT_ITEM state) {
        this.state = state;
    }

    protected List<Gkgrp> getGkgrpList() {
        return gkgrpList;
    }

    protected void setGkgrpList(List<Gkgrp> gkgrpList) {
        this.gkgrpList = gkgrpList;
    }

    public Integer getNendo() {
        return this.getGroupNendoYearSpinner().getYear();
    }

    public void setNendo(Integer nendo) {
    	this.getGroupNendoYearSpinner().setYear(nendo);
    }
    
    public Integer getDefaultNendo() {
        return defaultNendo;
    }

    public void setDefaultNendo(Integer defaultNendo) {
        this.defaultNendo = defaultNendo;
        // Also pushes the value into the spinner, but the group list is not reloaded until the
        // next setComboBoxItem call.
        setNendo(getDefaultNendo());
    }

    public String getDefaultSemekikn() {
        return defaultSemekikn;
    }

    public void setDefaultSemekikn(String defaultSemekikn) {
        this.defaultSemekikn = defaultSemekikn;
        // Also selects the value in the semester box, without reloading the group list.
        setSemekikn(getDefaultSemekikn());
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Component mapping runs first; the year and semester set below then override whatever it
        // put in the spinner and semester box.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        Integer groupnnd = PropertyUtil.getProperty(response,
                "mappingFromGroupnnd", Integer.class, true);
        if (groupnnd != null) {
            this.getGroupNendoYearSpinner().setYear(groupnnd);
        } else {
            this.getGroupNendoYearSpinner().setYear(getDefaultNendo());
        }

        String groupsmk = PropertyUtil.getProperty(response,
                "mappingFromGroupsmk", String.class, true);
        if (groupsmk != null) {
            this.getGroupSemekiKnComboBox().setSelectedKubun(KubunCommonCategory.SEMESTER.getKubun(groupsmk));
        } else {
            this.getGroupSemekiKnComboBox().setSelectedKubun(KubunCommonCategory.SEMESTER.getKubun(getDefaultSemekikn()));
        }

        // The reload must come after year and semester are restored because the lookup reads them,
        // and before the group code is selected because makeComboBoxItem clears the box.
        setComboBoxItem();
        String groupCd = PropertyUtil.getProperty(response,
                "mappingFromGroupCd", String.class, true);
        if (groupCd != null) {
            this.getGroupCodeComboBox().setSelectedProperty(groupCd);
        } else {
            // Index -1 leaves no group selected when the response carries no group code.
            this.getGroupCodeComboBox().setSelectedIndex(-1);
        }

        return response;
    }

    /**
     * グループCDコンボボックスが選択されているかの判定
     */
    public boolean isGroupCodeComboBoxSelected(){

        // Uses the same isInputed check that mappingToRequest uses to decide whether a group code
        // is sent.
        return this.getGroupCodeComboBox().isInputed();
    }
}
