/*
 * Shows three flag check boxes for one facility-authority group, one per authority kind
 * (application, inquiry, approval), and copies their states to and from a list of
 * SistKgnuAuthorityDataBean rows. Each row's sstkgnkn value picks which box reads or writes that
 * row's flag. When the list handed to mappingToRequest is empty, three new rows are built for the
 * group code taken from the condition stored by setSelectedCondition. That condition therefore has
 * to be set before the request is mapped. When the list is not empty, the existing rows are only
 * updated.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAuthorityDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 施設権限追加/変更ダイアログ用の権限設定パネル.<br>
 *
 */
public class SistKgnuAuthoritySettingPanel extends CPanel implements RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 5918438785687495495L;
    /**
     * All three boxes use the same mapping property, "sstkgflg", so a box only tells kinds apart
     * by which row it is handed.
     */
    private CCheckBox syoninCheckBox;
    private CCheckBox sinseiCheckBox;
    private CCheckBox syokaiCheckBox;

    /**
     * 選択されている施設群を保存.
     */
    private SistKgnuConditionBean selectedCondition;

    /**
     * Default constructor.
     */
    public SistKgnuAuthoritySettingPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理.
     */
    protected void initialize() {
        add(getSinseiCheckBox());
        add(getSyokaiCheckBox());
        add(getSyoninCheckBox());
    }

    /**
     * 施設申請チェックボックス取得.
     * @return CCheckBox sinseiCheckBox.
     */
    protected CCheckBox getSinseiCheckBox() {
        // The box is created and set up only on first access, and later calls return the same
        // instance. initialize and both mapping methods therefore share one box per kind.
        if (this.sinseiCheckBox == null) {
            this.sinseiCheckBox = new CCheckBox();
            // The boxes are 65 wide and spaced 4 apart: 3 + 65 + 4 = 72 for inquiry, and 72 + 65 +
            // 4 = 141 for approval.
            this.sinseiCheckBox.setLocation(new Point(3, 3));
            this.sinseiCheckBox.setSize(new Dimension(65, 15));
            this.sinseiCheckBox.setMessage(KubunJikan.SISETKENGEN_SINSEI.getName());
            // A checked box writes the FLAG_ON value into sstkgflg and an unchecked box writes
            // FLAG_OFF.
            this.sinseiCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
            this.sinseiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.sinseiCheckBox.setMappingPropertyName("sstkgflg");
        }
        return sinseiCheckBox;
    }

    /**
     * 施設照会チェックボックス取得.
     *
     * @return CCheckBox syokaiCheckBox.
     */
    protected CCheckBox getSyokaiCheckBox() {
        if (this.syokaiCheckBox == null) {
            this.syokaiCheckBox = new CCheckBox();
            this.syokaiCheckBox.setLocation(new Point(72, 3));
            this.syokaiCheckBox.setSize(new Dimension(65, 15));
            this.syokaiCheckBox.setMessage(KubunJikan.SISETKENGEN_SYOKAI.getName());
            this.syokaiCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
            this.syokaiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.syokaiCheckBox.setMappingPropertyName("sstkgflg");
        }
        return syokaiCheckBox;
    }

    /**
     * 施設承認チェックボックス取得.<br>
     *
     * @return CCheckBox syoninCheckBox.
     */
    protected CCheckBox getSyoninCheckBox() {
        if (this.syoninCheckBox == null) {
            this.syoninCheckBox = new CCheckBox();
            this.syoninCheckBox.setLocation(new Point(141, 3));
            this.syoninCheckBox.setSize(new Dimension(65, 15));
            this.syoninCheckBox.setMessage(KubunJikan.SISETKENGEN_SYONIN.getName());
            this.syoninCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
            this.syoninCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.syoninCheckBox.setMappingPropertyName("sstkgflg");
        }
        return syoninCheckBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Requests that are not a List, including null, are returned without change.
        if (request instanceof List) {
            List<SistKgnuAuthorityDataBean> list = (List<SistKgnuAuthorityDataBean>) request;
            // 権限リストがEmptyの場合
            // 取得しているコンディションからstkgngcdを取る
            if (ListUtil.isEmpty(list)) {
                // With no rows yet, the group code comes from the stored condition, so
                // setSelectedCondition must have been called with a non-null bean or this line
                // throws a NullPointerException.
                String stkgngcd = getSelectedCondition().getStkgngcd();
                // 施設申請
                SistKgnuAuthorityDataBean sistKgnuAuthorityDataBean = new SistKgnuAuthorityDataBean();
                sistKgnuAuthorityDataBean.setSstkgnkn(KubunJikan.SISETKENGEN_SINSEI.getValue());
                getSinseiCheckBox().mappingToRequest(sistKgnuAuthorityDataBean);
                sistKgnuAuthorityDataBean.setStkgngcd(stkgngcd);
                // The caller's list must accept add. It ends up holding exactly three rows in the
                // order application, inquiry, approval, each with its kind, its box's flag and the
                // shared group code.
                list.add(sistKgnuAuthorityDataBean);
                // 施設照会
                sistKgnuAuthorityDataBean = new SistKgnuAuthorityDataBean();
                sistKgnuAuthorityDataBean.setSstkgnkn(KubunJikan.SISETKENGEN_SYOKAI.getValue());
                getSyokaiCheckBox().mappingToRequest(sistKgnuAuthorityDataBean);
                sistKgnuAuthorityDataBean.setStkgngcd(stkgngcd);
                list.add(sistKgnuAuthorityDataBean);
                // 施設承認
                sistKgnuAuthorityDataBean = new SistKgnuAuthorityDataBean();
                sistKgnuAuthorityDataBean.setSstkgnkn(KubunJikan.SISETKENGEN_SYONIN.getValue());
                getSyoninCheckBox().mappingToRequest(sistKgnuAuthorityDataBean);
                sistKgnuAuthorityDataBean.setStkgngcd(stkgngcd);
                list.add(sistKgnuAuthorityDataBean);
            } else {
                // 既存の権限情報に変更をかける場合
                for (SistKgnuAuthorityDataBean dataBean : list) {
                    // Each existing row is routed to the box for its kind. Rows whose kind matches
                    // none of the three keep their values.
                    String sstkgnkn = dataBean.getSstkgnkn();
                    // 施設申請
                    if (KubunJikan.SISETKENGEN_SINSEI.valueEquals(sstkgnkn)) {
                        getSinseiCheckBox().mappingToRequest(dataBean);
                    // 施設照会
                    } else if (KubunJikan.SISETKENGEN_SYOKAI.valueEquals(sstkgnkn)) {
                        getSyokaiCheckBox().mappingToRequest(dataBean);
                    // 施設承認
                    } else if (KubunJikan.SISETKENGEN_SYONIN.valueEquals(sstkgnkn)) {
                        getSyoninCheckBox().mappingToRequest(dataBean);
                    }
                }
            }
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Non-list and empty responses leave the boxes as they were.
        if (response instanceof List) {
            if (ListUtil.notEmpty((List<Object>) response)) {
                List<SistKgnuAuthorityDataBean> list = (List<SistKgnuAuthorityDataBean>) response;
                for (SistKgnuAuthorityDataBean authorityDataBean : list) {
                    // If two rows share a kind, the later row decides the box state. A kind with
                    // no row leaves its box unchanged.
                    String sstkgnkn = authorityDataBean.getSstkgnkn();
                    // 施設申請
                    if (KubunJikan.SISETKENGEN_SINSEI.valueEquals(sstkgnkn)) {
                        getSinseiCheckBox().mappingFromResponse(authorityDataBean);
                    // 施設照会
                    } else if (KubunJikan.SISETKENGEN_SYOKAI.valueEquals(sstkgnkn)) {
                        getSyokaiCheckBox().mappingFromResponse(authorityDataBean);
                    // 施設承認
                    } else if (KubunJikan.SISETKENGEN_SYONIN.valueEquals(sstkgnkn)) {
                        getSyoninCheckBox().mappingFromResponse(authorityDataBean);
                    }
                }
            }
        }
        return response;
    }

    /**
     * 選択されている施設群コンディションを取得.
     * @return the selectedCondition
     */
    public SistKgnuConditionBean getSelectedCondition() {
        return selectedCondition;
    }

    /**
     * 選択されている施設群コンディションを設定.<br>
     * @param selectedCondition the selectedCondition
     */
    public void setSelectedCondition(SistKgnuConditionBean selectedCondition) {
        // The stored condition is read only when mappingToRequest receives an empty list.
        this.selectedCondition = selectedCondition;
    }

}
