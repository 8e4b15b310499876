/*
 * Shows a first-term and a second-term checkbox, both checked by default, and copies their state
 * into a request bean. It also adds two values it looks up itself: the current-address type code
 * and a default class-days code from the user environment. The panel reads the seidokn environment
 * value when it is built and hides itself under the semester system. mappingToRequest does not
 * check visibility, so requests built from a hidden panel still carry the default checkbox state.
 * verify requires that the checkbox group report input, and clear restores the default of both
 * boxes checked.
 */
package com.belnonex.campus.system.sseki.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * SskkKaikokiPanelクラスです。
 * <p>
 * 開講期指定の選択コンポーネントを表示します。
 */
public class SskkKaikokiPanel extends CPanel implements RequestMapper, StateVerifiable {

    /** データプロパティ：デフォルト授業日時区分コード */
    private static final String UNPRP_JGYDYSCD = "defaultJyugyoDaysCode";
    /** データプロパティ：制度区分 */
    private static final String UNPRP_SEIDOKN = "seidokn";

    private static final long serialVersionUID = 432062420904872165L;

    /** ボタングループパネル：開講期指定 */
    private ButtonGroupPanel kaikokiGroupPanel;

    /** チェックボックス：前期 */
    private CCheckBox zenkiCheckBox;

    /** チェックボックス：後期 */
    private CCheckBox koukiCheckBox;

    /**
     * コンストラクタ
     */
    public SskkKaikokiPanel() {
        super();
        initialize();
    }

    /**
     * A 230 by 21 area holds the 140-wide checkbox group placed at the origin.
     */
    protected void initialize() {
        this.setSize(new Dimension(230, 21));
        this.add(getKaikokiGroupPanel(), null);
        // seidokn is read only once, here, so a later change to the environment does not show or
        // hide a panel that already exists.
        String seidokn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_ALL, UNPRP_SEIDOKN);
        // セメスター制の場合非表示
        if (KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn)) {
            this.setVisible(false);
        }
    }

    /**
     * 開講期指定パネルを返します．
     * 
     * @return 開講期指定パネル
     */
    protected ButtonGroupPanel getKaikokiGroupPanel() {
        // The group is created on the first call only, and both checkbox getters run here, so
        // calling this getter also builds the boxes. setInputRequired makes the group, not each
        // box, the unit that verify tests through isInputed.
        if (kaikokiGroupPanel == null) {
            kaikokiGroupPanel = new ButtonGroupPanel();
            kaikokiGroupPanel.setLocation(new Point(0, 0));
            kaikokiGroupPanel.setSize(new Dimension(140, 21));
            kaikokiGroupPanel.add(getZenkiCheckBox());
            kaikokiGroupPanel.add(getKoukiCheckBox());
            kaikokiGroupPanel.setInputRequired(true);
        }
        return kaikokiGroupPanel;
    }

    /**
     * 前期チェックを返します．
     * 
     * @return 前期チェック
     */
    protected CCheckBox getZenkiCheckBox() {
        if (zenkiCheckBox == null) {
            zenkiCheckBox = new CCheckBox();
            // The zenki box sits at x 3 and the kouki box at x 72, each 65 wide, so they fit side
            // by side in the 140-wide group (3+65 = 68 before 72, and 72+65 = 137 within 140).
            zenkiCheckBox.setBounds(new Rectangle(3, 3, 65, 15));
            zenkiCheckBox.setMessage("sskkskgd.label.zenki");
            zenkiCheckBox.setSelected(true);
            // The checked value is true, and the mapping property zenki names the request field
            // that SwingUtil fills from this box.
            zenkiCheckBox.setCheckedValue(true);
            // 前後期
            zenkiCheckBox.setMappingPropertyName("zenki");
        }
        return zenkiCheckBox;
    }

    /**
     * 後期チェックを返します．
     * 
     * @return 後期チェック
     */
    protected CCheckBox getKoukiCheckBox() {
        if (koukiCheckBox == null) {
            koukiCheckBox = new CCheckBox();
            koukiCheckBox.setBounds(new Rectangle(72, 3, 65, 15));
            koukiCheckBox.setMessage("sskkskgd.label.kouki");
            koukiCheckBox.setSelected(true);
            // Same setup as the zenki box, but mapped to the request field kouki.
            koukiCheckBox.setCheckedValue(true);
            // 前後期
            koukiCheckBox.setMappingPropertyName("kouki");
        }
        return koukiCheckBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must expose zenki, kouki, genjyusy and jgydyscd. Any exception from mapping
        // or setting a property, including a missing property, is rethrown as
        // IllegalArgumentException with the cause attached. genjyusy may be set to null when no
        // address code is flagged, and the same request object is returned.
        try {
            // 開講期（前後期）
            SwingUtil.mappingComponentsToRequest(request, getComponents());
            // 現住所の住所種別コード
            PropertyUtil.setProperty(request, "genjyusy", getGenJyusyCode());
            // 授業日時
            PropertyUtil.setProperty(request, "jgydyscd",
                    UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI, UNPRP_JGYDYSCD));
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 現住所の住所種別コードを返します。
     * 
     * @return 現住所の住所種別コード。該当がなければnull
     */
    protected String getGenJyusyCode() {
        // Returns the code number of the first entry, in list order, whose cdkan01 equals FLAG_ON.
        // For example, with entries A (off) then B (on) it returns B's code number. A null or
        // empty list, or a list with no flagged entry, yields null.
        List<Code> codeList = CodeUtil.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);

        if (codeList != null && !codeList.isEmpty()) {
            // 区分値01がONの住所種別コードを取得
            for (Code code : codeList) {
                if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                    return code.getComp_id().getCodeNo();
                }
            }
        }
        return null;
    }

    // input validation
    public boolean verify(MessageViewer messageViewer) {
        // Fails when the group reports no input, such as when both boxes are unchecked. The error
        // is attached to the zenki checkbox, and messageViewer itself is not used.
        if (!getKaikokiGroupPanel().isInputed()) {
            addErrorMessage(getZenkiCheckBox(),
                    MessageManager.getMessage("sskkskgd.msg.kaikokichk", new Object[0]),
                    new Object[0]);

            return false;
        }
        return true;

    }

    @Override
    public void clear() {
        // The boxes are reselected after super.clear, so both checked is the state left by clear,
        // matching the state the getters create.
        super.clear();
        // 前期・後期ともに選択
        getZenkiCheckBox().setSelected(true);
        getKoukiCheckBox().setSelected(true);
    }
}
