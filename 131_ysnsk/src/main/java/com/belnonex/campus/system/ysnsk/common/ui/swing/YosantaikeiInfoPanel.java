/*
 * A titled, read-only panel that shows three caption and value label pairs: kaisyocd, the budget
 * system name (ystnamR) and kaikenen, all in one row. The constructor calls initialize, which
 * builds each label through a lazy getter and places it at a fixed position. mappingFromResponse
 * fills the first two values from an HYsntk, showing the short code name that CodeUtil finds for
 * kaisyocd. setKaikenen fills the third separately, as a year formatted with an era. verify and
 * mappingToRequest hand every child component to SwingUtil.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 予算体系情報を表示するパネル。
 */
public class YosantaikeiInfoPanel extends CPanel
        implements StateVerifiable, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 4542912196292707085L;

    // GUI フィールド /////////////////////////////////////////////////////////

    private CItemLabel kaisyocdItemLabel;
    /**
     * Shows the name that the CODE_KAISYO lookup returns for the code, not the raw kaisyocd value.
     */
    private CLabel kaisyocdLabel;
    private CItemLabel ystnamCItemLabel;
    private CLabel ystnamCLabel;
    private CItemLabel kaikenenItemLabel;
    private CLabel kaikenenLabel;

    // コンストラクタ /////////////////////////////////////////////////////////

    /**
     * コンストラクタ。
     */
    public YosantaikeiInfoPanel() {
        // Every component exists and is added before any mapping or setter call, because
        // initialize runs here.
        initialize();
    }

    // 内部処理 ///////////////////////////////////////////////////////////////

    /**
     * このコンポーネントを初期化する。
     */
    protected void initialize() {
        // 予算体系情報を配置。
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));
        // Title text comes from a message key. The panel height is 45 and its width is the shared
        // PANEL_WIDTH constant.
        setTitleLetterMessage("yosantaikeiInfoPanel.ptitle.baseinfo");
        add(getKaisyocdItemLabel());
        add(getKaisyocdLabel());
        add(getYstnamCItemLabel());
        add(getYstnamCLabel());
        // These two are added with their own component name as constraint, while the first four
        // use the plain add call.
        add(getKaikenenItemLabel(), getKaikenenItemLabel().getName());
        add(getKaikenenLabel(), getKaikenenLabel().getName());
    }

    /**
     * 回所コードのラベルを取得する。
     *
     * @return
     */
    protected CItemLabel getKaisyocdItemLabel() {
        // Built on the first call only, so initialize and the mapping methods all work on the same
        // instance.
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            // Every caption in the row sits at y=15, and its value label sits 87 pixels to the
            // right: 6 to 93, 315 to 402 and 624 to 711.
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("yosantaikeiInfoPanel.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 回所コードのラベル値を示すコンポーネントを取得する。
     *
     * @return
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setLocation(new Point(93, 15));
            // Each value label is TEXT_ZEN_WIDTH_10 wide and INPUT_FIELD_HEIGHT high, so text
            // longer than that width does not fit.
            kaisyocdLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    /**
     * 予算体系名のラベルを取得する。
     *
     * @return
     */
    protected CItemLabel getYstnamCItemLabel() {
        if (ystnamCItemLabel == null) {
            ystnamCItemLabel = new CItemLabel();
            ystnamCItemLabel.setLocation(new Point(315, 15));
            ystnamCItemLabel.setMessage("yosantaikeiInfoPanel.ilabel.baseinfo");
        }
        return ystnamCItemLabel;
    }

    /**
     * 予算体系名を示すラベル値を取得する。
     *
     * @return
     */
    public CLabel getYstnamCLabel() {
        if (ystnamCLabel == null) {
            ystnamCLabel = new CLabel();
            ystnamCLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ystnamCLabel.setLocation(new Point(402, 15));
        }
        return ystnamCLabel;
    }

    /**
     * 改正年度ラベルを取得する。
     *
     * @return
     */
    private CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(624, 15));
            kaikenenItemLabel.setMessage("yosantaikeiInfoPanel.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 改正年度ラベル値を取得する。
     *
     * @return
     */
    private CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            // setBounds sets location and size in one call, with the same x offset and size as the
            // other value labels.
            kaikenenLabel.setBounds(new Rectangle(711, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    // public実装メソッド //////////////////////////////////////////////////

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns whatever SwingUtil.verifyStates reports for all child components, including the
        // caption labels.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The unchecked cast returns the request as the caller's type. Values come from all child
        // components.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * responseにHYsntkを含む場合、回所名と予算体系名を表示する。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any response that is not an HYsntk, null included, is returned as it is, and no label
        // changes.
        if (response instanceof HYsntk) {
            HYsntk ysntk = (HYsntk) response;
            String kaisyocd = ysntk.getKaisyocd();
            // With an empty kaisyocd, the kaisyocd label keeps its earlier text, while the name
            // label below is still overwritten.
            if (StringUtil.notEmpty(kaisyocd)) {
                Code kaisyoCode = CodeUtil.getCode(KubunHojin.CODE_KAISYO, kaisyocd);
                getKaisyocdLabel().setText(kaisyoCode.getCodnamR());
            }
            // Set whether or not ystnamR is empty, so the displayed name always follows the latest
            // HYsntk.
            getYstnamCLabel().setText(ysntk.getYstnamR());
        }
        return response;
    }

    /**
     * 改正年度ラベルに改正年度を設定する。
     *
     * @param kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        // A null year leaves the label unchanged. The era passed to the formatter is the one
        // ExtendDateUtil returns for UNYOU_YOSANSHIKKOU.
        if (kaikenen != null) {
            getKaikenenLabel().setText(
                    HJDateUtil.convertNendoToFormattedString(kaikenen,
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
        }
    }
}
