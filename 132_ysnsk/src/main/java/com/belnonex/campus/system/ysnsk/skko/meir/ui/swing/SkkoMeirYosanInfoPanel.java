/*
 * Shows a titled, read-only summary of the request's selection conditions: four pairs of a caption
 * label and a value label, laid out in two rows at fixed pixel positions. Each label is built
 * lazily by its getter and cached in its field, so the instances that initialize adds to the panel
 * are the same ones mappingToRequest later fills. Despite the RequestMapper name, mappingToRequest
 * reads the codes from a FindSkkoMeisaiRequest, turns them into display names and writes those
 * into the value labels. It returns the request untouched.
 */
package com.belnonex.campus.system.ysnsk.skko.meir.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 事業報告利用/外部提供/開示活動報告供出編集
 * 予算情報パネル
 */
public class SkkoMeirYosanInfoPanel extends CPanel implements RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 7689999264663211975L;

    /* ***********************************************************************
                            メンバ 部品 定義
     ***********************************************************************/

    /**
     * 制御部コード項目表示ラベル
     */
    private CItemLabel kaisyocdItemLabel;
    /**
     * 制御部コード表示ラベル
     */
    private CLabel kaisyocdLabel;
    /**
     * 予算システムコード項目表示ラベル
     */
    private CItemLabel ysntkecdItemLabel;
    /**
     * 予算システムコード表示ラベル
     */
    private CLabel ysntkecdLabel;
    /**
     * 会計年度項目表示ラベル
     */
    private CItemLabel kaikenenItemLabel;
    /**
     * 会計年度表示ラベル
     */
    private CLabel kaikenenLabel;
    /**
     * 集計単位項目表示ラベル
     */
    private CItemLabel skmnthknItemLabel;
    /**
     * 集計単位表示ラベル
     */
    private CLabel skmnthknLabel;

    /**
     * コンストラクタ
     */
    public SkkoMeirYosanInfoPanel() {
        super();
        // Runs after the CPanel constructor, so the panel exists before it is sized and filled
        // with labels.
        initialize();
    }

    /**
     * 画面を構築する。
     */
    protected void initialize() {
        // Width comes from the shared panel width constant; the height of 72 holds the two label
        // rows placed at y=15 and y=42.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
        this.setTitleLetterMessage("skkomeir.ptitle.baseinfo");
        // Added in caption-then-value pairs. Each pair's position comes from the setLocation call
        // in its getter, not from add.
        this.add(getKaisyocdItemLabel(), null);
        this.add(getKaisyocdLabel(), null);
        this.add(getYsntkecdItemLabel(), null);
        this.add(getYsntkecdLabel(), null);
        this.add(getKaikenenItemLabel(), null);
        this.add(getKaikenenLabel(), null);
        this.add(getSkmnthknItemLabel(), null);
        this.add(getSkmnthknLabel(), null);
    }

    /* ***********************************************************************
                            メンバ 部品 実装
     ***********************************************************************/

    /**
     * 制御部コード項目表示ラベルを取得する。
     *
     * @return 制御部コード項目表示ラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        // Lazy creation: the first call builds and configures the label, and later calls return
        // the same instance. Every getter in this class follows this pattern.
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            // Left column: captions at x=6 and values at x=93. The right column uses x=474 and
            // x=561, and each value label is 201 wide.
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("skkomeir.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 制御部コード表示ラベルを取得する。
     *
     * @return 制御部コード表示ラベル
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setLocation(new Point(93, 15));
            kaisyocdLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    /**
     * 予算システムコード項目表示ラベルを取得する。
     *
     * @return 予算システムコード項目表示ラベル
     */
    protected CItemLabel getYsntkecdItemLabel() {
        if (ysntkecdItemLabel == null) {
            ysntkecdItemLabel = new CItemLabel();
            ysntkecdItemLabel.setLocation(new Point(474, 15));
            ysntkecdItemLabel.setMessage("skkomeir.ilabel.ysntkecd");
        }
        return ysntkecdItemLabel;
    }

    /**
     * 予算システムコード表示ラベルを取得する。
     *
     * @return 予算システムコード表示ラベル
     */
    public CLabel getYsntkecdLabel() {
        // Unlike the other getters this one is public, so code outside the panel can reach the
        // same cached label that mappingToRequest writes to.
        if (ysntkecdLabel == null) {
            ysntkecdLabel = new CLabel();
            ysntkecdLabel.setLocation(new Point(561, 15));
            ysntkecdLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return ysntkecdLabel;
    }

    /**
     * 会計年度項目表示ラベルを取得する。
     *
     * @return 会計年度項目表示ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(6, 42));
            kaikenenItemLabel.setMessage("skkomeir.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 会計年度表示ラベルを取得する。
     *
     * @return 会計年度表示ラベル
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setLocation(new Point(93, 42));
            kaikenenLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    /**
     * 集計単位項目表示ラベルを取得する。
     *
     * @return 集計単位項目表示ラベル
     */
    protected CItemLabel getSkmnthknItemLabel() {
        if (skmnthknItemLabel == null) {
            skmnthknItemLabel = new CItemLabel();
            skmnthknItemLabel.setLocation(new Point(474, 42));
            skmnthknItemLabel.setMessage("skkomeir.ilabel.skmnthkn");
        }
        return skmnthknItemLabel;
    }

    /**
     * 集計単位表示ラベルを取得する。
     *
     * @return 集計単位表示ラベル
     */
    protected CLabel getSkmnthknLabel() {
        if (skmnthknLabel == null) {
            skmnthknLabel = new CLabel();
            skmnthknLabel.setLocation(new Point(561, 42));
            skmnthknLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return skmnthknLabel;
    }

    /* ***************************************************************************************************
                                           公開 メソッド
     ***************************************************************************************************/

    /**
     * 入力内容を要求Beanにマッピングする
     *
     * @param request 要求Bean
     * @return マッピング済みの要求Bean
     * @throws IllegalArgumentException マッピングできるパラメータがない場合に通知されます。
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The generic argument is cast to FindSkkoMeisaiRequest, so a request of any other type
        // fails here with ClassCastException.
        String kaisyocd = ((FindSkkoMeisaiRequest) request).getKaisyocd();
        String ysntkecd = ((FindSkkoMeisaiRequest) request).getYsntkecd();
        Integer kaikenen = ((FindSkkoMeisaiRequest) request).getKaikenen();

        // Looks up the budget record for the two codes, together with the fixed SETTEIKN_NO and
        // SYSTEM_YS kubun values. Its ystnamR supplies the text of the second value label.
        HYsntk ysntk = HYsntkUtil.getHYsntk(kaisyocd, ysntkecd, KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());

        String skmnthknFrom = ((FindSkkoMeisaiRequest) request).getSkmnthknFrom();
        String skmnthknTo = ((FindSkkoMeisaiRequest) request).getSkmnthknTo();

        // Shows the code name registered under the CODE_KAISYO category for kaisyocd, not the raw
        // code.
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, kaisyocd));
        getYsntkecdLabel().setText(ysntk.getYstnamR());
        // Formats the year with the era obtained from the UNYOU_YOSANSHIKKOU setting, so the same
        // kaikenen can be shown differently if that setting changes.
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(
                        kaikenen,
                        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
        // Builds "from～to" text. For example, with both bounds empty the result is the
        // SKMNTHKN_APL name, then ～, then the SKMNTHKN_KESAN name.
        getSkmnthknLabel().setText(String.format("%s～%s", getSkmnthknName(skmnthknFrom, true), getSkmnthknName(skmnthknTo, false)));
        // The request is returned as it was passed in; only the labels change.
        return request;
    }

    /**
     * 集計単位名称の取得
     *
     * @param skmnthkn 集計単位
     * @param fromflg 開始指定フラグ
     * @return 集計単位名称
     */
    protected String getSkmnthknName(String skmnthkn, boolean fromflg) {
        // An empty bound falls back by direction: a missing start shows the SKMNTHKN_APL name and
        // a missing end shows the SKMNTHKN_KESAN name. Any other value is resolved as a kubun of
        // the SKMNTHKN category.
        if (StringUtil.isEmpty(skmnthkn)) {
            if (fromflg) {
                return KubunHojin.SKMNTHKN_APL.getName();
            }
            return KubunHojin.SKMNTHKN_KESAN.getName();
        }
        return KubunHojinCategory.SKMNTHKN.getKubun(skmnthkn).getName();
    }
}
