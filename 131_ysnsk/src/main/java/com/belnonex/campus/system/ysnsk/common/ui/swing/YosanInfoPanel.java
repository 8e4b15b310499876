/*
 * Displays read-only budget context as four caption and value label pairs: kaisyocd and budget
 * system on the top row, fiscal year and target budget on the second. setYosanInfo fills the value
 * labels, turning raw values into display text through code, date and budget-number utilities. The
 * visibleYosanTaike flag hides the top row, and a resize listener spreads the value labels across
 * the panel width and, while the flag is off, lifts the second row into the top row's place.
 * verify only forwards to the child components' state checks.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * 予算情報のパネル<br>
 * 学部等・予算体系・会計年度・対象予算を表示する Panel<br>
 */
public class YosanInfoPanel extends CPanel implements
        StateVerifiable {
    /** シリアル ID */
    private static final long serialVersionUID = 1236397127044314850L;
    /** 会社コードラベル */
    private CItemLabel kaisyocdItemLabel;
    /** 会社コード見出し */
    private CLabel kaisyocdLabel;
    /** 予算体系ラベル */
    private CItemLabel taikeiItemLabel;
    /** 予算体系 */
    private CLabel taikeiLabel;
    /** 会計年度ラベル */
    private CItemLabel kaikenenItemLabel;
    /** 会計年度 */
    private CLabel kaikenenLabel;
    /** 対象予算ラベル */
    private CItemLabel taisyoItemLabel;
    /** 対象予算 */
    private CLabel taisyoLabel;

    /** 学部等・予算体系の表示・非表示フラグ */
    private boolean visibleYosanTaike;

    /**
     * コンストラクタ
     */
    public YosanInfoPanel() {
        super();
        // 表示/非表示フラグ
        this.visibleYosanTaike = true;
        // The flag is set before initialize because the lazy getters read it when they create the
        // top-row labels.
        initialize();
    }

    /**
     * パネル初期化
     */
    protected void initialize() {
        // Panel
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
        // Title
        this.setTitleLetterMessage("yosanInfoPanel.ptitle.baseinfo");
        // 会社コードラベル
        this.add(getKaisyocdItemLabel(), null);
        // 会社コードを見出し
        this.add(getKaisyocdLabel(), null);

        // 予算体系ラベル
        this.add(getTaikeiItemLabel(), null);
        // 予算体系見出し
        this.add(getTaikeiLabel(), null);

        // 会計年度ラベル
        this.add(getKaikenenItemLabel(), null);
        // 会計年度見出し
        this.add(getKaikenenLabel(), null);
        // 対象予算ラベル
        this.add(getTaisyoItemLabel(), null);
        // 対象予算見出し
        this.add(getTaisyoLabel(), null);

        // サイズ調整用リスナ登録
        this.addComponentListener(new ComponentListenerlImpl());
    }

    /**
     * 学部等ラベルGetter
     *
     * @return 学部等ラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        // Created once, taking visibility from the flag at that moment; later changes go through
        // setVisibleYosanTaike.
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            // The rows start at y 15 and y 42, 27 pixels apart; the resize listener uses that gap.
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("yosanInfoPanel.ilabel.kaisyocd");
            kaisyocdItemLabel.setVisible(isVisibleYosanTaike());
        }
        return kaisyocdItemLabel;
    }

    /**
     * 学部等見出しGetter
     *
     * @return 学部等見出し
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setLocation(new Point(93, 15));
            kaisyocdLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Registers 'kaisyocd' as the property this label maps from, while setKaisyocd writes
            // the abbreviated name into it directly.
            kaisyocdLabel.setMappingFromPropertyName("kaisyocd");
            kaisyocdLabel.setVisible(isVisibleYosanTaike());
        }
        return kaisyocdLabel;
    }


    /**
     * 予算体系ラベルGetter
     *
     * @return 予算体系ラベル
     */
    protected CItemLabel getTaikeiItemLabel() {
        if (taikeiItemLabel == null) {
            taikeiItemLabel = new CItemLabel();
            // x 474 is only the starting position; componentResized recomputes the right-hand
            // column's x.
            taikeiItemLabel.setLocation(new Point(474, 15));
            taikeiItemLabel.setMessage("yosanInfoPanel.ilabel.ysntkecd");
            taikeiItemLabel.setVisible(isVisibleYosanTaike());
        }
        return taikeiItemLabel;
    }
    /**
     * 予算体系Getter
     *
     * @return 予算体系表示ラベル
     */
    public CLabel getTaikeiLabel() {
        // Public, unlike the other getters; setYosanInfo writes getYstnamR text into it without
        // conversion.
        if (taikeiLabel == null) {
            taikeiLabel = new CLabel();
            taikeiLabel.setLocation(new Point(561, 15));
            taikeiLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taikeiLabel.setMappingFromPropertyName("ysntkecd");
            taikeiLabel.setVisible(isVisibleYosanTaike());
        }
        return taikeiLabel;
    }

    /**
     * 会計年度ラベルGetter
     *
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            // Not tied to the visibility flag, so the fiscal-year row always shows.
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(6, 42));
            kaikenenItemLabel.setMessage("yosanInfoPanel.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }
    /**
     * 会計年度Getter
     *
     * @return 会計年度表示ラベル
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setLocation(new Point(93, 42));
            kaikenenLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kaikenenLabel.setMappingFromPropertyName("kaikenen");
        }
        return kaikenenLabel;
    }


    /**
     * 対象予算ラベルGetter
     *
     * @return 対象予算ラベル
     */
    protected CItemLabel getTaisyoItemLabel() {
        if (taisyoItemLabel == null) {
            // Also not tied to the flag, so the target-budget pair always shows.
            taisyoItemLabel = new CItemLabel();
            taisyoItemLabel.setLocation(new Point(474, 42));
            taisyoItemLabel.setMessage("yosanInfoPanel.ilabel.yosanNo");
        }
        return taisyoItemLabel;
    }
    /**
     * 対象予算Getter
     *
     * @return 対象予算表示ラベル
     */
    protected CLabel getTaisyoLabel() {
        if (taisyoLabel == null) {
            taisyoLabel = new CLabel();
            taisyoLabel.setLocation(new Point(561, 42));
            taisyoLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisyoLabel.setMappingFromPropertyName("yosanNo");
        }
        return taisyoLabel;
    }
    /**
     * 入力チェック
     *
     * @param messageViewer メッセージ表示用インタフェース
     * @return 入力チェック成功可否（true：成功 false：失敗）
     */
    public boolean verify(MessageViewer messageViewer) {
        // Adds no checks beyond the children's state checks.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 予算付与情報表示
     *
     * @param hYsntk 予算付与設定マスタ
     * @param yosanNo 予算番号
     * @param kaikenen 会計年度
     */
    public void setYosanInfo(HYsntk hYsntk, Integer yosanNo, Integer kaikenen) {
        // Any null argument leaves every label unchanged, including values from an earlier call.
        if (hYsntk == null || yosanNo == null || kaikenen == null) {
            return;
        }
        // 学部等
        setKaisyocd(hYsntk.getKaisyocd());
        // 予算体系
        this.getTaikeiLabel().setText(hYsntk.getYstnamR());
        // 会計年度
        setKaikenen(kaikenen);
        // 対象予算
        setTaisyoysn(yosanNo);
    }

    /**
     * 学部等表示<br>
     * kaisyocdLabelに学部等略称を設定 <br>
     *
     * @param kaisyocd 学部等コード
     */
    protected void setKaisyocd(String kaisyocd) {
        // 学部等コード
        if (StringUtil.notEmpty(kaisyocd)) {
            // Looks the code up in the KubunHojin.CODE_KAISYO code list and shows its getCodnamR
            // short name; an empty code leaves the label as it was.
            Code kaisyoCode = CodeUtil.getCode(KubunHojin.CODE_KAISYO, kaisyocd);
            // 略称を表示
            getKaisyocdLabel().setText(kaisyoCode.getCodnamR());
        }
    }

    /**
     * 会計年度設定
     *
     * @param kaikenen 会計年度
     */
    protected      void setKaikenen(Integer kaikenen) {
        // 会計年度
        if (kaikenen != null) {
            // 和暦年を取得
            getKaikenenLabel().setText(
                    HJDateUtil.convertNendoToFormattedString(
                            kaikenen,
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
        }
    }

    /**
     * 対象予算設定
     *
     * @param taisyoysn 対象予算
     */
    protected      void setTaisyoysn(Integer taisyoysn) {
        // 対象予算
        if (taisyoysn != null) {
            // HJYosanNoUtil turns the number into its display name; a null value leaves the label
            // unchanged.
            getTaisyoLabel().setText(HJYosanNoUtil.convertDisplayName(taisyoysn));
        }
    }


    /**
     * 学部等・予算体系の表示・非表示フラグ
     * @return true：表示する　false：表示しない
     */
    public boolean isVisibleYosanTaike() {
        return visibleYosanTaike;
    }

    /**
     * 学部等・予算体系の表示・非表示フラグ
     * @param visibleYosanTaike true：表示する　false：表示しない
     */
    public void setVisibleYosanTaike(boolean visibleYosanTaike) {
        // Changes only the visibility of the four top-row labels; their positions change only when
        // the resize listener runs.
        this.visibleYosanTaike = visibleYosanTaike;
        getKaisyocdItemLabel().setVisible(isVisibleYosanTaike());
        getKaisyocdLabel().setVisible(isVisibleYosanTaike());
        getTaikeiItemLabel().setVisible(isVisibleYosanTaike());
        getTaikeiLabel().setVisible(isVisibleYosanTaike());
    }


    /**
     * リスナクラス
     * サイズ変更イベントを処理
     *
     */
    protected class ComponentListenerlImpl implements ComponentListener {
        /**
         * Only resize events are handled; the other three callbacks do nothing.
         */
        public void componentHidden(ComponentEvent e) {
        }
        public void componentMoved(ComponentEvent e) {
        }
        public void componentResized(ComponentEvent e) {
            // The source is this panel, since initialize registers the listener only on it.
            YosanInfoPanel comp = (YosanInfoPanel) e.getSource();
            // 項目間のインターバル(px)
            final int INTERVAL = 6;
            // ラベル項目の幅(px)
            final int ITEMLABEL_WIDTH = getKaisyocdItemLabel().getWidth();
            // 残りを表示領域として算出
            int labelwidth = (comp.getWidth() - (ITEMLABEL_WIDTH * 2 + INTERVAL * 5)) / 2;

            // コンポーネント幅を再設定
            getKaisyocdLabel().setSize(new Dimension(labelwidth, getKaisyocdLabel().getHeight()));
            // All four value labels get labelwidth, the width left after two captions and five
            // 6-pixel gaps, split between two columns: for example a width of 800 with 81-pixel
            // captions gives (800 - (162 + 30)) / 2 = 304.
            getKaikenenLabel().setSize(new Dimension(labelwidth, getKaikenenLabel().getHeight()));
            getTaikeiLabel().setSize(new Dimension(labelwidth, getTaikeiLabel().getHeight()));
            getTaisyoLabel().setSize(new Dimension(labelwidth, getTaisyoLabel().getHeight()));

            // 予算体系表示
            int itemLabelX = INTERVAL + ITEMLABEL_WIDTH + INTERVAL + labelwidth + INTERVAL;
            // The right column starts after margin, caption, gap, value label and gap: with the
            // numbers above, 6 + 81 + 6 + 304 + 6 = 403, and its value label at 403 + 81 + 6 =
            // 490.
            int labelX = itemLabelX + ITEMLABEL_WIDTH + INTERVAL;
            getTaikeiItemLabel().setLocation(itemLabelX, getTaikeiItemLabel().getY());
            getTaikeiLabel().setLocation(labelX, getTaikeiLabel().getY());

            // The target-budget pair takes the budget-system pair's x, so the right column stays
            // aligned.
            getTaisyoItemLabel().setLocation(itemLabelX, getTaisyoItemLabel().getY());
            getTaisyoLabel().setLocation(labelX, getTaisyoLabel().getY());

            // With the top row hidden, both second-row pairs move up 27 pixels, the gap between y
            // 42 and y 15, into the empty row.
            if(!isVisibleYosanTaike()) {
                getKaikenenItemLabel().setLocation(getKaikenenItemLabel().getLocation().x, getKaikenenItemLabel().getY() - 27);
                getKaikenenLabel().setLocation(getKaikenenLabel().getLocation().x, getKaikenenLabel().getY() - 27);

                getTaisyoItemLabel().setLocation(getTaisyoItemLabel().getLocation().x, getTaisyoItemLabel().getY() - 27);
                getTaisyoLabel().setLocation(getTaisyoLabel().getLocation().x, getTaisyoLabel().getY() - 27);
            }
        }
        public void componentShown(ComponentEvent e) {
        }
    }
}
