/*
 * A titled Swing panel that shows one row of two caption/value label pairs, one for ssnsricd and
 * one for bumoncd. Each child component is built lazily by its getter, so the constructor's call
 * to initialize reaches getMainPanel, which creates and adds all four labels. mappingFromResponse
 * accepts only a FindSsnIdoResponse and writes text into the ssnsricd value label alone.
 * mappingToRequest hands this panel's direct components to SwingUtil for copying into the request.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * プログラム名：合号対象資産情報パネル.
 */
public class KanzTgouTgouBasicInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** シリアルバージョンUID. */
    private static final long serialVersionUID = -4203656432986202729L;
    /**
     * Holds the four labels; stays null until getMainPanel first runs.
     */
    private CPanel mainPanel;
    private CItemLabel ssnsricdItemLabel;
    private CLabel ssnsricdLabel;
    private CItemLabel bumoncdItemLabel;
    private CLabel bumoncdLabel;

    /**
     * コンストラクタ.
     */
    public KanzTgouTgouBasicInfoPanel() {
        super();
        // Called from the constructor, so a subclass override runs before that subclass's own
        // field initializers.
        initialize();
    }

    /**
     * 初期化.
     */
    protected void initialize() {
        // 各コンポーネントの設定
        this.setBounds(new Rectangle(0, 0, 924, 45));
        this.setTitleLetterMessage("kanztgou.ptitle.taisy.basicinfo");
        this.add(getMainPanel());

    }

    /**
     * 画面の下部分の生成.
     *
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Placed 6 across and 15 down inside the 924x45 outer bounds; a width of 912 leaves 6
            // pixels on each side (6+912+6=924).
            mainPanel.setBounds(new Rectangle(6, 15, 912, 21));
            mainPanel.add(getSsnsricdItemLabel());
            mainPanel.add(getSsnsricdLabel());
            mainPanel.add(getBumoncdItemLabel());
            mainPanel.add(getBumoncdLabel());
        }
        return mainPanel;
    }

    protected CItemLabel getSsnsricdItemLabel() {
        if (ssnsricdItemLabel == null) {
            ssnsricdItemLabel = new CItemLabel();
            ssnsricdItemLabel.setMessage("kanztgou.ilabel.taisy.ssnsricd");
            ssnsricdItemLabel.setLocation(new Point(0, 0));
        }
        return ssnsricdItemLabel;
    }

    protected CLabel getSsnsricdLabel() {
        if (ssnsricdLabel == null) {
            ssnsricdLabel = new CLabel();
            // The value sits 87 pixels right of its caption at x=0; the bumoncd pair keeps the
            // same gap (396-309=87).
            ssnsricdLabel.setBounds(new Rectangle(
                    87,
                    0,
                    HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        }
        return ssnsricdLabel;
    }

    protected CItemLabel getBumoncdItemLabel() {
        if (bumoncdItemLabel == null) {
            bumoncdItemLabel = new CItemLabel();
            bumoncdItemLabel.setLocation(new Point(309, 0));
            bumoncdItemLabel.setMessage("kanztgou.ilabel.taisy.bumoncd");
        }
        return bumoncdItemLabel;
    }

    protected CLabel getBumoncdLabel() {
        if (bumoncdLabel == null) {
            bumoncdLabel = new CLabel();
            bumoncdLabel.setBounds(new Rectangle(396,
                    0,
                    HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return bumoncdLabel;
    }

    /**
     * リクエストにマッピング.
     *
     * @param <T>
     *            マッピング対象
     * @param request
     *            リクエスト
     * @return マッピング後のリクエスト
     * @exception IllegalArgumentException
     *                パラメータにnullが指定されている場合
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getComponents returns only this panel's direct children, and initialize added mainPanel,
        // not the labels; whether nested labels are reached depends on SwingUtil.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * レスポンスからマッピング.
     *
     * @param <T>
     *            マッピング対象
     * @param response
     *            レスポンス
     * @return マッピング後のレスポンス
     * @exception IllegalArgumentException
     *                パラメータにnullが指定されている場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The null check comes before the type test so a null gets its own message; null
        // instanceof any type is false, so the type test would also reject it.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof FindSsnIdoResponse);

        // The raw code from the response is looked up under KubunKanza.CODE_SSNSRI, so the label
        // shows the code's name rather than the code itself.
        getSsnsricdLabel().setText(CodeUtil.getCodnamR(
                KubunKanza.CODE_SSNSRI,
                ((FindSsnIdoResponse) response).getSsnsricd()));
        // The response is returned unchanged; only the label is written.
        return response;
    }

}
