/*
 * Shows an optional proxy-approver choice: a titled panel holding a label and a combo box whose
 * entries are loaded once, during construction, from the application service. initialize lays out
 * the two children and then calls initDairiSyonin. That method looks up an ID from the logged-in
 * user's personal ID and fetches the list for that ID. It then either fills the combo box or hides
 * the whole panel when the list is empty. getDirsyKyosyoid later reads the ID from whichever bean
 * is selected.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindDirsyoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

public class DairiSyoninPanel extends CPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5389216419229282271L;
    private CItemLabel dairiSyoninLabel;
    private BeanListComboBox<FindDirsyoResponse> dairiSyoninComboox;

    /**
     * コンストラクタ
     */
    public DairiSyoninPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(304, 45));
        this.setTitleLetterMessage("dairisyoninpanel.ptitle.dairisyonin");
        this.add(getDairiSyoninLabel(), null);
        this.add(getDairiSyoninComboox(), null);
        // This runs inside the constructor, so building the panel already needs a logged-in user
        // and a registered service. A subclass that overrides the protected lookup methods has
        // them called before its own fields are initialised.
        initDairiSyonin();
    }

    public CItemLabel getDairiSyoninLabel() {
        if (dairiSyoninLabel == null) {
            dairiSyoninLabel = new CItemLabel();
            dairiSyoninLabel.setLocation(new Point(6, 15));
            dairiSyoninLabel.setMessage("dairisyoninpanel.ilabel.dairisyonin");
        }
        return dairiSyoninLabel;
    }

    public BeanListComboBox<FindDirsyoResponse> getDairiSyoninComboox() {
        if (dairiSyoninComboox == null) {
            dairiSyoninComboox = new BeanListComboBox<FindDirsyoResponse>();
            dairiSyoninComboox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dairiSyoninComboox.setLocation(new Point(93, 15));
            // Each entry is shown by its shimeiC property. Choosing an entry is optional, and an
            // empty first entry is offered.
            dairiSyoninComboox.setPropertyNameForDisplay("shimeiC");
            dairiSyoninComboox.setInputRequired(false);
            dairiSyoninComboox.setDisplayFirstEmptyItem(true);
        }
        return dairiSyoninComboox;
    }

    /**
     * 代理承認者の一覧を初期化します。代理承認者がいない場合はパネルを非表示にします。
     */
    private void initDairiSyonin() {
        // Two service calls run in sequence: findKyosyoidByKojinId converts the personal ID, and
        // its result is the key for findDirsyoList. The returned list must not be null, because
        // isEmpty is called on it.
        List<FindDirsyoResponse> res =
            getYsnskComAppService().findDirsyoList(getYsnskComAppService().findKyosyoidByKojinId(this.getLoginUserKojinId()));
        if (res.isEmpty()) {
            // When there are no proxy approvers, the panel is hidden and the combo box is never
            // given a bean list.
            this.setVisible(false);
        } else {
            getDairiSyoninComboox().setBeanList(res);
        }

    }

    /**
     * 選択された代理承認者のIDを取得します。
     */
    public Integer getDirsyKyosyoid() {
        FindDirsyoResponse selectedBean = (FindDirsyoResponse)getDairiSyoninComboox().getSelectedBean();
        // Returns the selected response's kyosyoid, or null when no bean is selected.
        if (selectedBean != null) {
            return selectedBean.getKyosyoid();
        }
        return null;
    }

    /**
     * ログインユーザーの個人IDを取得します。
     */
    protected Integer getLoginUserKojinId() {
        // The current user is cast to KikanUser, so a user object of any other type fails here
        // with a ClassCastException.
        KikanUser user = (KikanUser)UserManager.get();
        return user.getKojinId();
    }

    /**
     * YsnskComAppServiceの取得を行います。
     *
     * @return YsnskComAppService
     */
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService)ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
}
