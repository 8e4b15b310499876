/*
 * Shows the employment-year input for the breakdown print screen as a caption, a year spinner and
 * a trailing label. The spinner starts at the year stored in the logged-in user's environment and
 * is bound to the request property syusynen. It takes part in verification and mapping as one of
 * this panel's child components. clear resets the children and then reloads that default year.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 進路決定状況内訳 共通の GUIコンポーネントを
 * まとめたJPanel です。<br>
 * <br>
 */
public class SytkKetpBaseInfoPanel extends CPanel implements RequestMapper,
        StateVerifiable {

    private static final long serialVersionUID = -4286950522998339778L;

    private CItemLabel syusynen1ItemLabel;

    private YearSpinnerPanel syusynen1YearSpinnerPanel;

    private CLabel nendo1Label;

    /**
     * 進路決定状況内訳　共通のGUIコンポーネントをまとめたJPanel です。
     */
    public SytkKetpBaseInfoPanel() {
        super();

        initialize();
    }

    /**
     * 初期化処理をします。<br>
     */
    protected void initialize() {
        this.setSize(new Dimension(186, 21));
        this.setPreferredSize(new Dimension(578, 49));
        this.add(getSyusynen1ItemLabel(), null);
        this.add(getSyusynen1YearSpinnerPanel(), null);
        this.add(getNendo1Label(), null);

        initializeYearSpinner();
    }

    /**
     * {@link YearSpinnerPanel}の初期化処理をします。<br>
     */
    protected void initializeYearSpinner() {
        // 就職年度
        if (UserManager.get() != null
                && UserManager.get().getEnv().hasKey(
                        KubunCommon.UNYOU_SYUSYOKU, "syusynen")) {
            // Reached only when a user is logged in and the environment holds the year key;
            // otherwise the spinner keeps whatever year it already shows.
            Integer initYear = UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_SYUSYOKU, "syusynen");
            getSyusynen1YearSpinnerPanel().setYear(initYear);
        }
    }

    /**
     * {@link CItemLabel}オブジェクトを取得します。
     *
     * @return {@link CItemLabel}オブジェクト
     */
    protected CItemLabel getSyusynen1ItemLabel() {
        if (syusynen1ItemLabel == null) {
            syusynen1ItemLabel = new CItemLabel();
            syusynen1ItemLabel.setSize(new Dimension(81, 21));
            syusynen1ItemLabel.setLocation(new Point(0, 0));
            syusynen1ItemLabel.setMessage("sytkketp.ilabel.syusynen");
        }
        return syusynen1ItemLabel;
    }

    /**
     * {@link YearSpinnerPanel}オブジェクトを返します。
     *
     * @return {@link YearSpinnerPanel}オブジェクト
     */
    protected YearSpinnerPanel getSyusynen1YearSpinnerPanel() {

        if (syusynen1YearSpinnerPanel == null) {
            syusynen1YearSpinnerPanel = new YearSpinnerPanel();
            // The spinner starts at x 87, just past the 81-pixel caption plus a 6-pixel gap. The
            // trailing label at x 144 follows the same spacing: 87 + 51 + 6.
            syusynen1YearSpinnerPanel.setBounds(new Rectangle(87, 0, 51, 21));
            // Marks the year as required; verify passes this spinner to SwingUtil.verifyStates
            // along with the other children.
            syusynen1YearSpinnerPanel.setInputRequired(true);
            // Uses the caption text as the component name. This works because the caption getter
            // creates and labels the caption on its first call.
            syusynen1YearSpinnerPanel.setName(getSyusynen1ItemLabel().getText());
            // Ties the spinner to the syusynen property, matching SytkKetpRequest.setSyusynen, for
            // when mappingToRequest copies the children into the request.
            syusynen1YearSpinnerPanel.setMappingPropertyName("syusynen");
        }

        return syusynen1YearSpinnerPanel;
    }

    /**
     * {@link CLabel}オブジェクトを取得します。<br>
     *
     * @return {@link CLabel}オブジェクト
     */
    protected CLabel getNendo1Label() {
        if (nendo1Label == null) {
            nendo1Label = new CLabel();
            nendo1Label.setBounds(new Rectangle(144, 3, 38, 16));
            nendo1Label.setMessage("sytkketp.nendo.label");
        }
        return nendo1Label;
    }

    /**
     * 表示項目をクリアします。<br>
     * {@link CPanel#clear()}<br>
     * <br>
     */
    public void clear() {
        // Reloads the environment year after the generic clear, so the spinner shows the default
        // again instead of the cleared value.
        super.clear();
        initializeYearSpinner();
    }

    /**
     * 画面の入力値を引数に格納して返却します。<br>
     *
     * @param <T> <T>クラス
     * @param request リクエスト
     *
     * @return リクエスト
     * @throws IllegalArgumentException
     *             引数が{@link SytkKetpRequest}でない場合
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Checked first, so no component value is copied into a request of another type.
        Assert
                .isTrue(request instanceof SytkKetpRequest,
                        "リクエストオブジェクトがSytkKetpRequestではありません");

        // Passes only this panel's direct children, so the spinner's value reaches the request
        // through its syusynen mapping name.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        return request;
    }

    /**
     * 画面の内容が正常か検査します。<br>
     * {@link SwingUtil#verifyStates(MessageViewer, java.awt.Component[])} <br>
     * <br>
     *
     * @param messageViewer メッセージ表示部
     * @return true 正常、 false 異常
     */
    public boolean verify(MessageViewer messageViewer) {
        // Uses the same set of children as mappingToRequest, so the required-year check covers the
        // spinner.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
