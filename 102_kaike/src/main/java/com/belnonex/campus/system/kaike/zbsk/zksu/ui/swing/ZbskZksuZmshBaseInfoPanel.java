/*
 * Display panel that shows names looked up from code tables for one kaisyocd and zaimshcd pair. A
 * caller sets the pair with setRequest and then calls repaintZmshBaseInfoPanel, which resolves the
 * codes through CodeUtil and writes the texts of four CLabels. Setting the request alone changes
 * nothing on screen. The components are placed at fixed coordinates in two rows, y 15 and y 42,
 * with an item label and a value label at x 6 and 93 on the left and at x 315 and 402 on the
 * right.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 資材基本情報パネルです。
 */
public class ZbskZksuZmshBaseInfoPanel extends CPanel {

    private static final long serialVersionUID = 293363033758754930L;

    /** 会社ラベル */
    private CItemLabel kaisyoItemLabel;
    private CLabel kaisyoLabel;

    /** 資材ラベル */
    private CItemLabel zaishItemLabel;
    private CLabel zaishLabel;

    /** 資材分類ラベル */
    private CItemLabel zaishbunruiItemLabel;
    private CLabel zaishbunruiLabel;

    /** 計算方法ラベル */
    private CItemLabel keisanHouhouItemLabel;
    private CLabel keisanHouhouLabel;

    /** リクエスト */
    private ZbskZksuRequest request;

    /**
     * コンストラクタ
     */
    public ZbskZksuZmshBaseInfoPanel() {
        // 画面初期化
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {

        // 画面サイズ指定
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
        // Size and preferred size are both fixed at a height of 72, and the two label rows sit at
        // y 15 and y 42 inside it.
        setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
        setTitleLetterMessage("zbskzksu.ptitle.zaimshbsinfo");
        // 各部品設定
        add(getKaisyoItemLabel());
        // Each add goes through a lazy getter, so every label field is non-null once the
        // constructor returns.
        add(getKaisyoLabel());
        add(getZaishBunruiItemLabel());
        add(getZaishbunruiLabel());
        add(getZaishItemLabel());
        add(getZaishLabel());
        add(getKeisanHouhouItemLabel());
        add(getKeisanHouhouLabel());
    }

    /**
     * @return 会社項目ラベル
     */
    protected CItemLabel getKaisyoItemLabel() {
        // Built once on the first call. Later calls, including those from
        // repaintZmshBaseInfoPanel, return the same label.
        if (kaisyoItemLabel == null) {
            kaisyoItemLabel = new CItemLabel();
            kaisyoItemLabel.setLocation(new Point(6, 15));
            kaisyoItemLabel.setMessage("zbskzksu.ilabel.kaisyo");
        }
        return kaisyoItemLabel;
    }

    /**
     * @return 会社ラベル
     */
    protected CLabel getKaisyoLabel() {
        if (kaisyoLabel == null) {
            kaisyoLabel = new CLabel();
        // The value label starts at x 93, to the right of its item label at x 6, and is 201 wide.
        kaisyoLabel.setBounds(new Rectangle(93, 15, 201,
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyoLabel;
    }

    /**
     * @return 資材項目ラベル
     */
    protected CItemLabel getZaishItemLabel() {
        if (zaishItemLabel == null) {
            zaishItemLabel = new CItemLabel();
            zaishItemLabel.setLocation(new Point(315, 15));
            zaishItemLabel.setMessage("zbskzksu.ilabel.zaimsh");
        }
        return zaishItemLabel;
    }

    /**
     * @return 資材ラベル
     */
    protected CLabel getZaishLabel() {
        if (zaishLabel == null) {
            zaishLabel = new CLabel();
            // This label takes its width from HJConst.TEXT_ZEN_WIDTH_20 instead of the fixed 201
            // used by the other value labels.
            zaishLabel.setBounds(new Rectangle(402, 15,
                    HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return zaishLabel;
    }

    /**
     * @return 資材項目ラベル(資材分類)
     */
    protected CItemLabel getZaishBunruiItemLabel() {
        if (zaishbunruiItemLabel == null) {
            zaishbunruiItemLabel = new CItemLabel();
            zaishbunruiItemLabel.setLocation(new Point(6, 42));
            zaishbunruiItemLabel.setMessage("zbskzksu.ilabel.zaimshbn");
        }
        return zaishbunruiItemLabel;
    }

    /**
     * @return 資材分類ラベル
     */
    protected CLabel getZaishbunruiLabel() {
        if (zaishbunruiLabel == null) {
            zaishbunruiLabel = new CLabel();
            zaishbunruiLabel.setBounds(new Rectangle(93, 42, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return zaishbunruiLabel;
    }

    /**
     * @return 計算方法項目ラベル
     */
    protected CItemLabel getKeisanHouhouItemLabel() {
        if (keisanHouhouItemLabel == null) {
            keisanHouhouItemLabel = new CItemLabel();
            keisanHouhouItemLabel.setLocation(new Point(315, 42));
            keisanHouhouItemLabel.setMessage("zbskzksu.ilabel.calc");
        }
        return keisanHouhouItemLabel;
    }

    /**
     * @return 計算方法ラベル
     */
    protected CLabel getKeisanHouhouLabel() {
        if (keisanHouhouLabel == null) {
            keisanHouhouLabel = new CLabel();
            keisanHouhouLabel.setBounds(new Rectangle(402, 42, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return keisanHouhouLabel;
    }

    /**
     * 資材基本情報パネル描画処理です。
     */
    protected void repaintZmshBaseInfoPanel() {
        // The request and both codes must be non-null. Otherwise the method returns without
        // touching any label, so the texts shown before stay on screen.
        if (getRequest() != null && getRequest().getKaisyocd() != null
                && getRequest().getZaimshcd() != null) {
            // 各コードを取得
            Code codeKsnsyo = CodeUtil.getCode(KubunHojin.CODE_KAISYO,
                    getRequest().getKaisyocd());
            // The zaimshcd code supplies three more fields: cdkan01 keys the classification
            // lookup, and cdkan02 and cdkan03 feed the calculation text.
            Code codeZaimsh = CodeUtil.getCode(KubunKaike.CODE_ZAIMSH,
                    getRequest().getZaimshcd());

            // 各コード設定
            getKaisyoLabel().setText(
                    StringUtil.nullToEmpty(codeKsnsyo.getCodnamR()));
            // nullToEmpty turns a missing name into empty label text, so setText is never given
            // null here.
            getZaishLabel().setText(
                    StringUtil.nullToEmpty(codeZaimsh.getCodnamC()));
            // The classification name comes from a second lookup in CODE_ZMSHBR keyed by cdkan01,
            // not from the zaimshcd code itself.
            getZaishbunruiLabel().setText(
                    CodeUtil.getCodnamR(KubunKaike.CODE_ZMSHBR,
                            codeZaimsh.getCdkan01()));

            // 区分が存在する場合は区分名称を表示する
            Kubun kubun = KubunCommon.EMPTY;
            // cdkan03 is passed through nullToEmpty before the membership test. If HASUSRKN holds
            // no matching Kubun, kubun stays KubunCommon.EMPTY, and that Kubun's name is what gets
            // shown.
            if (KubunHojinCategory.HASUSRKN.containsKubun(StringUtil
                    .nullToEmpty(codeZaimsh.getCdkan03()))) {
                kubun = KubunHojinCategory.HASUSRKN.getKubun(StringUtil
                        .nullToEmpty(codeZaimsh.getCdkan03()));
            }

            // The message zbskzksu.msg.keisanhou is filled with two arguments in this order:
            // cdkan02 after nullToEmpty and convertToFullNumber, then the chosen Kubun's name.
            getKeisanHouhouLabel().setText(
                    MessageManager.getMessage("zbskzksu.msg.keisanhou", new Object[] {
                            StringUtil.convertToFullNumber(StringUtil
                                    .nullToEmpty(codeZaimsh.getCdkan02())),
                            kubun.getName() }));
        }

    }
    /**
     * @return request
     */
    public ZbskZksuRequest getRequest() {
        return request;
    }

    /**
     * @param request セットする request
     */
    public void setRequest(ZbskZksuRequest request) {
        // The reference is stored as given. Changes to it reach the labels only on the next
        // repaintZmshBaseInfoPanel call.
        this.request = request;
    }
}
