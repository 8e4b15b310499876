/*
 * Shows a header row of three caption and value label pairs: the code name for the request's
 * kaisyocd, its kaikenen formatted as a fiscal year, and the bmnlvlkn category name joined with
 * the level's short name. The constructor runs initialize, which creates each label through its
 * getter, places it at fixed coordinates and adds it to the panel. The value labels get their text
 * only when a caller passes the screen request and the selected FindBmnlvlListResponse to
 * repaintZmshBaseInfoPanel.
 */
package com.belnonex.campus.system.kaike.zbsk.hzmu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuRequest;

import java.awt.Point;
import java.awt.Rectangle;

public class ZbskHzmuZmshBaseInfoPanel extends CPanel {

    private static final long serialVersionUID = -8501810320287333506L;

    /** 開設所項目ラベル */
    private CItemLabel kaisyocdItemLabel;

    /** 開設所ラベル */
    private CLabel kaisyocdLabel;

    private CItemLabel kaikenenItemLabel;

    private CLabel kaikenenLabel;

    private CItemLabel bmnlvlknItemLabel;

    private CLabel bmnlvlknLabel;

    public ZbskHzmuZmshBaseInfoPanel() {
        super();
        initialize();
    }

    /**
     * The panel is 45 pixels high and as wide as HJConst.PANEL_WIDTH. Each caption is added just
     * before its value label, and the getters create the labels on their first call.
     */
    public void initialize() {
        this.setTitleLetterMessage("zbskhzmu.ptitle.zmshBaseInfo");
        this.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
        this.add(getKaisyocdItemLabel());
        this.add(getKaisyocdLabel());
        this.add(getKaikenenItemLabel());
        this.add(getKaikenenLabel());
        this.add(getBmnlvlknItemLabel());
        this.add(getBmnlvlknLabel());
    }

    /**
     * 開設所ラベルを返します。
     *
     * @return kaisyocdItemLabel
     */
    public CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            // Each value label sits 87 pixels to the right of its caption: 6 and 93 here, 315 and
            // 402 for the year, and 624 and 711 for the category.
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("zbskhzmu.ilabel.kaisyo");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開設所表を返します。
     *
     * @return CLabel
     */
    public CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setBounds(93, 15, 100, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // The value label takes its name from the caption's message key, so calling this
            // getter first also creates the caption label.
            kaisyocdLabel.setName(getKaisyocdItemLabel().getMessage());
        }
        return kaisyocdLabel;
    }

    /**
     * 開設年度ラベルを返します。
     *
     * @return kaikenenItemLabel
     */
    public CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(315, 15));
            kaikenenItemLabel.setMessage("zbskhzmu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 開設年度を返します。
     *
     * @return kaikenenLabel
     */
    public CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(402, 15, 81, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            kaikenenLabel.setName(getKaikenenItemLabel().getMessage());
        }
        return kaikenenLabel;
    }

    /**
     * 簿記別会計編列ラベルを返します。
     *
     * @return bmnlvlknItemLabel
     */
    public CItemLabel getBmnlvlknItemLabel() {
        if (bmnlvlknItemLabel == null) {
            bmnlvlknItemLabel = new CItemLabel();
            bmnlvlknItemLabel.setLocation(new Point(624, 15));
            bmnlvlknItemLabel.setMessage("zbskhzmu.ilabel.bmnlvlkn");
        }
        return bmnlvlknItemLabel;
    }

    /**
     * 簿記別会計編列を返します。
     *
     * @return bmnlvlknLabel
     */
    public CLabel getBmnlvlknLabel() {
        if (bmnlvlknLabel == null) {
            bmnlvlknLabel = new CLabel();
            // At 207 pixels this label is wider than the other two value labels, leaving room for
            // the category name and the short name on one line.
            bmnlvlknLabel.setBounds(711, 15, 207, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return bmnlvlknLabel;
    }

    /**
     * 開設所表、開設年度、簿記別会計編列ラベルの再描画。
     *
     * @param request {@link ZbskHzmuRequest}
     * @param bmnlvlListResponse {@link FindBmnlvlListResponse}
     */
    public void repaintZmshBaseInfoPanel(ZbskHzmuRequest request, FindBmnlvlListResponse bmnlvlListResponse) {
        // request must be non-null. getKaisyocd and getKaikenen come from the parent
        // FindBmnlvlListRequest, and the label shows the code's name from the
        // KubunHojin.CODE_KAISYO table rather than the raw code.
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, request.getKaisyocd()));
        // The fiscal year is formatted using the era that ExtendDateUtil derives for the
        // accounting setting KubunCommon.UNYOU_KAIKEI.
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(request.getKaikenen(),
                        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
        // bmnlvlListResponse must be non-null. A null short name is turned into an empty string
        // before it is joined to the category name with a single space.
        getBmnlvlknLabel().setText(
                HJStringUtil.stringsToDelimitedListExceptEmpty(" ",
                        new String[] { KubunHojinCategory.BMNLVLKN.getKubun(
                                bmnlvlListResponse.getBmnlvlkn()).getName(),
                        StringUtil.nullToEmpty(bmnlvlListResponse.getBlvnamR()) }));
    }
}
