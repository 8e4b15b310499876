/*
 * Combo box of HSwkpt beans loaded from KaikSwkptComAppService for a kaisyocd and dnpsbtcd pair.
 * Each setter passes its new value, together with the stored other value, to buildList(String,
 * String), which reloads only when isChanged reports a difference. The service is queried only
 * when both values are non-empty; otherwise the list is emptied. Items show sptnamC and map
 * through swkptncd.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.kaike.common.bean.FindHSwkptListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.app.KaikSwkptComAppService;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * 教科指導部署コンボボックスコンポーネント
 * 
 * 
 */
public class SwkptncdComboBox extends BeanListComboBox<HSwkpt> {

    private static final long serialVersionUID = 7916976690105646469L;

    /**
     * The keys last accepted by buildList, compared by isChanged and used for the lookup request.
     */
    private String kaisyocd;
    private String dnpsbtcd;

    /**
     * 
     * 教科指導部署コンボボックスコンポーネントのインスタンスを生成します。
     */
    public SwkptncdComboBox() {
        initialize();
    }

    /**
     *
     * コンポーネントを初期化します。
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setPropertyNameForDisplay("sptnamC");
        this.setMappingToItemPropertyName("swkptncd");
        this.setMappingPropertyName("swkptncd");
    }

    public KaikSwkptComAppService getKaikSwkptComAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(KaikSwkptComAppService.class);
    }

    /**
     * 開始教科書過程コードを設定します。
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        // Setting one key keeps the other stored value, so the two setters can be called in either
        // order, and the list loads once both are non-empty.
        buildList(kaisyocd, dnpsbtcd);
    }

    /**
     * 電算処理部署テーブルの教科指導部署コードを設定します。
     * @param dnpsbtcd セットする dnpsbtcd
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        buildList(kaisyocd, dnpsbtcd);
    }

    public void buildList(String kaisyocd, String dnpsbtcd) {
        if (isChanged(kaisyocd, dnpsbtcd)) {
            this.kaisyocd = kaisyocd;
            this.dnpsbtcd = dnpsbtcd;
            buildList();
        }
    }

    protected void buildList() {
        java.util.List<HSwkpt> hswkptList = new ArrayList<HSwkpt>();
        // If either key is empty, an empty list is set, so any stale items from an earlier pair
        // are removed.
        if (StringUtil.notEmpty(kaisyocd) && StringUtil.notEmpty(dnpsbtcd)) {
            FindHSwkptListRequest request = new FindHSwkptListRequest();
            request.setKaisyocd(kaisyocd);
            request.setDnpsbtcd(dnpsbtcd);
            hswkptList = getKaikSwkptComAppService().findHSwkptList(request);
        }
        setBeanList(hswkptList);
    }

    protected boolean isChanged(String kaisyocd, String dnpsbtcd) {
        // A stored value that StringUtil.isEmpty accepts counts as unset, and then only a
        // non-empty new value is a change; a set value differs if it is not equal to the new one.
        // For example, stored "A" against new "A" is no change, and against "B" is a change.
        boolean result = false;
        if (StringUtil.isEmpty(this.kaisyocd)) {
            result |= StringUtil.notEmpty(kaisyocd);
        } else {
            result |= (!this.kaisyocd.equals(kaisyocd));
        }
        if (StringUtil.isEmpty(this.dnpsbtcd)) {
            result |= StringUtil.notEmpty(dnpsbtcd);
        } else {
            result |= (!this.dnpsbtcd.equals(dnpsbtcd));
        }
        return result;
    }

}
