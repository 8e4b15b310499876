/*
 * Read-only panel that shows four caption/value pairs: accounting office, budget execution unit,
 * start year and budget decision amount. Each getter builds its component on first use and returns
 * the same instance afterwards, so initialize and mappingFromResponse work on the same labels.
 * mappingFromResponse fills the values only from a YsmgMykuListResponse. Any other response object
 * is ignored and returned unchanged.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.CKubunLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 基本情報パネル
 */
public class YsmgMykuBaseInfoPanel extends CPanel implements ResponseMapper {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2163732715683770939L;

    /**
     * 会計コードラベル部品
     */
    private CItemLabel kaisyocdItemLabel = null;

    /**
     * 会計コード表示領域
     */
    private CLabel kaisyocdLabel = null;

    /**
     * 予算執行単位タイトルラベル
     */
    private CItemLabel ystnamCItemLabel = null;

    /**
     * 予算執行単位表示領域
     */
    private CLabel ystnamCLabel = null;

    /**
     * 開始年度ラベル部品
     */
    private CItemLabel kaikenenItemLabel = null;

    /**
     * 開始年度表示領域
     */
    private CLabel kaikenenLabel = null;

    /**
     * 予算決定額ラベル部品
     */
    private CItemLabel yosnkgknItemLabel = null;

    /**
     * 予算決定額表示領域
     */
    private CKubunLabel yosnkgknLabel = null;

    /**
     * コンストラクタ
     */
    public YsmgMykuBaseInfoPanel() {
        super();
        initialize();
    }

    /**
     * Initializes this class.
     */
    protected void initialize() {
        // The fixed height of 72 fits two rows of fields, at y=15 and y=42. The width comes from
        // the shared panel-width constant.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
        this.setTitleLetterMessage("ysmgmyku.ptitle.baseinfo");

        // Because each getter creates its component lazily, these calls build all eight components
        // once. Later calls from mappingFromResponse reuse those same instances.
        this.add(this.getKaisyocdItemLabel());
        this.add(this.getKaisyocdLabel());
        this.add(this.getYstnamCItemLabel());
        this.add(this.getYstnamCLabel());
        this.add(this.getKaikenenItemLabel());
        this.add(this.getKaikenenLabel());
        this.add(this.getYosnkgknItemLabel());
        this.add(this.getYosnkgknLabel());
    }

    /**
     * 会計コードラベル部品を取得します。
     * @return CItemLabel
     */
    protected CItemLabel getKaisyocdItemLabel() {
        // The first call builds and positions the component. Every later call returns the same
        // object, and every getter below follows this pattern.
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("ysmgmyku.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会計コード表示領域を取得します。
     * @return CLabel
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            // The value column starts at x=93, 87 px right of its caption at x=6. The other pairs
            // keep a similar gap: 315 to 403 is 88 px, and 626 to 711 is 85 px.
            kaisyocdLabel.setLocation(new Point(93, 15));
            kaisyocdLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    /**
     * 予算執行単位タイトルラベルを取得します。
     * @return CItemLabel
     */
    protected CItemLabel getYstnamCItemLabel() {
        if (ystnamCItemLabel == null) {
            ystnamCItemLabel = new CItemLabel();
            ystnamCItemLabel.setLocation(new Point(315, 15));
            ystnamCItemLabel.setMessage("ysmgmyku.ilabel.ysntkecd");
        }
        return ystnamCItemLabel;
    }

    /**
     * 予算執行単位表示領域を取得します。
     * @return CLabel
     */
    protected CLabel getYstnamCLabel() {
        if (ystnamCLabel == null) {
            ystnamCLabel = new CLabel();
            ystnamCLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ystnamCLabel.setLocation(new Point(403, 15));
        }
        return ystnamCLabel;
    }

    /**
     * 開始年度ラベルを取得します。
     * @return CItemLabel
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(626, 15));
            kaikenenItemLabel.setMessage("ysmgmyku.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 開始年度を取得します。
     * @return CLabel
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            // setBounds sets location and size in one call, which matches the setLocation/setSize
            // pair used for the other value labels.
            kaikenenLabel.setBounds(new Rectangle(711, 15,
                HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    /**
     * 予算決定額ラベルを取得します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getYosnkgknItemLabel() {
        if (yosnkgknItemLabel == null) {
            yosnkgknItemLabel = new CItemLabel();
            // This starts the second row: y=42, 27 px below the first row, aligned under the first
            // caption at x=6.
            yosnkgknItemLabel.setLocation(new Point(6, 42));
            yosnkgknItemLabel.setMessage("ysmgmyku.ilabel.yosnkgkn");
        }
        return yosnkgknItemLabel;
    }

    /**
     * 予算決定額を取得します。
     *
     * @return CKubunLabel
     */
    protected CKubunLabel getYosnkgknLabel() {
        if (yosnkgknLabel == null) {
            yosnkgknLabel = new CKubunLabel();
            yosnkgknLabel.setLocation(new Point(93, 42));
            yosnkgknLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unlike the plain CLabel fields, this label is a CKubunLabel bound to the YOSANKENGEN
            // category and the property name yosnkgkn. For that reason mappingFromResponse passes
            // it the whole response instead of setting text directly.
            yosnkgknLabel.setKubunCategory(KubunYsnskCategory.YOSANKENGEN);
            yosnkgknLabel.setMappingFromPropertyName("yosnkgkn");
        }
        return yosnkgknLabel;
    }

    /**
     * 開始年度の表示文字列を取得します。
     *
     * @param ysntk 予算計上単位
     * @return 開始年度
     */
    protected String getKaikenenText(YsmgMykuListResponse ysntk) {

        // Formats the nendo value with the era obtained for the UNYOU_YOSANSHIKKOU operation unit.
        // The only caller checks getKaikenen() for null first, so both the argument and its year
        // are expected to be non-null here.
        return HJDateUtil.convertNendoToFormattedString(ysntk.getKaikenen(),
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
    }

    /**
     * レスポンスから値をマッピングします。
     *
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException 引数異常
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // レスポンスから値をマッピングする。
        if (response instanceof YsmgMykuListResponse) {
            // Responses of any other type skip this block, and all labels keep whatever they
            // showed before.
            YsmgMykuListResponse castResponse = (YsmgMykuListResponse) response;

            // 会計署コード
            if (StringUtil.notEmpty(castResponse.getKaisyocd())) {
                // The label shows the codnamR of the KAISYO code entry looked up from the stored
                // code, not the code itself. When the code is empty the block is skipped, so the
                // label keeps its previous text rather than being cleared.
                Code kaisyoCode = CodeUtil.getCode(KubunHojin.CODE_KAISYO, castResponse.getKaisyocd());
                getKaisyocdLabel().setText(kaisyoCode.getCodnamR());
            }

            // 予算執行単位名称
            getYstnamCLabel().setText(castResponse.getYstnamR());

            // 開始年度
            if (castResponse.getKaikenen() != null) {
                // When the year is null this is skipped, so, as with the code label, an earlier
                // value stays on screen.
                getKaikenenLabel().setText(this.getKaikenenText(castResponse));
            }

            // 予算決定額
            getYosnkgknLabel().mappingFromResponse(response);
        }

        // Returns the same object it received, whatever its type.
        return response;
    }
}
