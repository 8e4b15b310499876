/*
 * Shows a read-only summary of a budget transfer as caption/value label pairs in two rows: office,
 * budget body and fiscal year on the top row, and target and transfer reason below. The
 * constructor runs initialize, and its add calls are the first calls to the lazy getters, so that
 * is where the labels are created. setData then fills the value labels. It takes office, budget
 * body, year and budget number from the search request, and the reason from the response's HRyuyo
 * header. Each value goes through its own setter, which turns null or empty input into blank text.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindResponse;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 流用登録情報パネル
 */
public class YnhnRytuBaseInfoPanel extends CPanel {

    private static final long serialVersionUID = 9054816183641299558L;

    /**
     * Each component starts null and is created once, by its getter. Always reach a component
     * through its getter, because the field stays null until then.
     */
    private CItemLabel kaisyocdItemLabel = null;
    private CLabel kaisyocdLabel = null;
    private CItemLabel ysntkecdItemLabel = null;
    private CLabel ysntkecdLabel = null;
    private CItemLabel kaikenenItemLabel = null;
    private CLabel kaikenenLabel = null;
    private CItemLabel taisyoItemLabel = null;
    private CLabel taisyoLabel = null;
    private CItemLabel ryuriyuuItemLabel = null;
    private CLabel ryuriyuuLabel = null;

    /**
     * 流用登録情報パネル
     */
    public YnhnRytuBaseInfoPanel() {
        // The getters only create components; initialize is what adds them to the panel, so it
        // must run here.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The title comes from a message key. The width follows the shared PANEL_WIDTH constant,
        // and the height of 72 fits the two label rows at y 15 and y 42.
        setTitleLetterMessage("ynhnrytu.ptitle.baseinfo");
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
        // Each add call here is the first call to its getter, so this is the point where every
        // label is built.
        this.add(getKaikenenItemLabel());
        this.add(getKaikenenLabel());
        this.add(getYsntkecdItemLabel());
        this.add(getYsntkecdLabel());
        this.add(getKaisyocdItemLabel());
        this.add(getKaisyocdLabel());
        this.add(getTaisyoItemLabel());
        this.add(getTaisyoLabel());
        this.add(getRyuriyuuItemLabel());
        this.add(getRyuriyuuLabel());
    }

    /**
     * 会所コード項目ラベルを返します。
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("ynhnrytu.ilabel.kaisyocd");
            // Captions sit at x 6, 315 and 624, and each value label sits 87 pixels to their
            // right, at 93, 402 and 711. The first row is at y 15.
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会所コードラベルを返します。
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setLocation(new Point(93, 15));
            // All value labels except the reason use the TEXT_ZEN_WIDTH_10 width and
            // INPUT_FIELD_HEIGHT constants, so the columns line up.
            kaisyocdLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
        }
        return kaisyocdLabel;
    }

    /**
     * 予算主体コード項目ラベルを返します。
     */
    protected CItemLabel getYsntkecdItemLabel() {
        if (ysntkecdItemLabel == null) {
            ysntkecdItemLabel = new CItemLabel();
            ysntkecdItemLabel.setMessage("ynhnrytu.ilabel.ysntkecd");
            ysntkecdItemLabel.setLocation(new Point(315, 15));

        }
        return ysntkecdItemLabel;
    }

    /**
     * 予算主体コードラベルを返します。
     */
    protected CLabel getYsntkecdLabel() {
        if (ysntkecdLabel == null) {
            ysntkecdLabel = new CLabel();
            ysntkecdLabel.setLocation(new Point(402, 15));
            ysntkecdLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
        }
        return ysntkecdLabel;
    }

    /**
     * 会計年度項目ラベルを返します。
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("ynhnrytu.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(624, 15));

        }
        return kaikenenItemLabel;
    }

    /**
     * 会計年度ラベルを返します。
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setLocation(new Point(711, 15));
            kaikenenLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));

        }
        return kaikenenLabel;
    }
    
    /**
     * 対象項目ラベルを返します。
     */
    public CItemLabel getTaisyoItemLabel() {
        if (taisyoItemLabel == null) {
            taisyoItemLabel = new CItemLabel();
            taisyoItemLabel.setMessage("ynhnrytu.ilabel.taisyo");
            // The second row is at y 42 and reuses the first row's x positions: 6 for captions, 93
            // for values.
            taisyoItemLabel.setLocation(new Point(6, 42));
        }
        return taisyoItemLabel;
    }
    
    /**
     * 対象ラベルを返します。
     */
    public CLabel getTaisyoLabel() {
        if (taisyoLabel == null) {
            taisyoLabel = new CLabel();
            taisyoLabel.setLocation(new Point(93, 42));
            taisyoLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return taisyoLabel;
    }
    
    /**
     * 流用理由項目ラベルを返します。
     */
    public CItemLabel getRyuriyuuItemLabel() {
        if (ryuriyuuItemLabel == null) {
            ryuriyuuItemLabel = new CItemLabel();
            ryuriyuuItemLabel.setMessage("ynhnrytu.ilabel.ryuriyuu");
            ryuriyuuItemLabel.setLocation(new Point(315, 42));
        }
        return ryuriyuuItemLabel;
    }
    
    /**
     * 流用理由ラベルを返します。
     */
    public CLabel getRyuriyuuLabel() {
        if (ryuriyuuLabel == null) {
            ryuriyuuLabel = new CLabel();
            ryuriyuuLabel.setLocation(new Point(402,42));
            // Uses a fixed width of 500 pixels instead of the shared width constant used by the
            // other value labels.
            ryuriyuuLabel.setSize(new Dimension(500, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return ryuriyuuLabel;
    }

    /**
     * 基本情報パネルデータを設定します
     *
     * @param findRequest リクエスト
     * @param finfResponse レスポンス
     */
    public void setData(YnhnRytuFindRequest findRequest, YnhnRytuFindResponse finfResponse) {
        // 会所コードを設定
        setKaisyocdLabel(findRequest.getKaisyocd());
        // 予算主体コードを設定
        setYsntkecdLabel(findRequest.getKaisyocd(), findRequest.getYsntkecd());
        // 会計年度を設定
        setKaikenenLabel(findRequest.getKaikenen());
        // 対象を設定
        setTaisyoItemLabel(findRequest.getYosanNo());
        // 流用理由を設定
        setRyuriyuuItemLabel(finfResponse.getHryuyo().getRyuriyuu());
    }

    /**
     * 会所を設定する
     *
     * @param kaisyocd 会所コード
     */
    protected void setKaisyocdLabel(String kaisyocd) {
        // A non-empty office code is looked up in the KubunHojin.CODE_KAISYO code table, and the
        // label shows that code's getCodnamR text. A null or empty code blanks the label.
        if (StringUtil.notEmpty(kaisyocd)) {
            Code kaisyoCode = CodeUtil.getCode(KubunHojin.CODE_KAISYO, kaisyocd);
            getKaisyocdLabel().setText(kaisyoCode.getCodnamR());
        } else {
            getKaisyocdLabel().setText("");
        }
    }

    /**
     * 予算主体を設定する
     *
     * @param kaisyocd 会所
     * @param ysntkecd 予算主体
     */
    protected void setYsntkecdLabel(String kaisyocd, String ysntkecd) {

        // The budget body lookup needs both codes. It also passes the SETTEIKN_NO and SYSTEM_YS
        // values as the remaining lookup keys.
        if (StringUtil.notEmpty(kaisyocd) &&
                StringUtil.notEmpty(ysntkecd)) {

            HYsntk hYsntk = HYsntkUtil.getHYsntk(kaisyocd, ysntkecd, KubunHojin.SETTEIKN_NO.getValue(),
                    KubunCommon.SYSTEM_YS.getValue());

            // When no record is found, the label is left untouched and keeps whatever text an
            // earlier setData call left in it.
            if (hYsntk != null) {
                getYsntkecdLabel().setText(hYsntk.getYstnamR());
            }

        } else {
            // The label is blanked only when the office or the budget body code is null or empty.
            getYsntkecdLabel().setText("");
        }
    }

    /**
     * 会計年度を設定する
     *
     * @param kaikenen 会計年度
     */
    protected void setKaikenenLabel(Integer kaikenen) {
        // The year is formatted with the era that ExtendDateUtil.getEraFromUnprp returns for
        // UNYOU_YOSANSHIKKOU. A null year blanks the label.
        if (kaikenen != null) {
            getKaikenenLabel().setText(
                    HJDateUtil.convertNendoToFormattedString(kaikenen,
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));

        } else {
            getKaikenenLabel().setText("");
        }
    }

    /**
     * 対象を設定する
     *
     * @param yosanNo 予算管理番号
     */
    protected void setTaisyoItemLabel(Integer yosanNo) {
        // The label shows the display name from HJYosanNoUtil, not the raw budget number.
        if (yosanNo != null) {
            getTaisyoLabel().setText(HJYosanNoUtil.convertDisplayName(yosanNo));
        } else {
            getTaisyoLabel().setText("");
        }
    }
    
    /**
     * 流用理由を設定する
     *
     * @param ryuriyuu 流用理由
     */
    protected void setRyuriyuuItemLabel(String ryuriyuu) {
        // The reason text is shown as given. setData reads it from the response's header, which
        // stays non-null unless setHryuyo(null) was called.
        if (StringUtil.notEmpty(ryuriyuu)) {
            getRyuriyuuLabel().setText(ryuriyuu);
        } else {
            getRyuriyuuLabel().setText("");
        }
    }
}
