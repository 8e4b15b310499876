/*
 * Shows a fixed, read-only summary header for the financial indicator inquiry. It is built from
 * five pairs of a caption label and a value label, each pair at absolute coordinates. The
 * constructor runs initialize, which sizes the panel and adds every component through its getter.
 * Each getter creates its component only on the first call and returns that same instance
 * afterwards, so paintZmshBaseInfo later writes text into the components already on screen. The
 * department text comes from convertBumonName, which joins the level abbreviations carried by the
 * request bean.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 財務指標照会画面 財務指標情報(ベース情報)入力パネルです。
 */
public class ZbskZmsrZmshBaseInfoPanel extends CPanel {

	/**
     * serial version UID.
     */
    private static final long serialVersionUID = -4538700972989586636L;

    /**
     * 開示種別のラベルです。
     */
    private CItemLabel kaisyocdItemLabel = null;

    /**
     * 開示種別のコード・名称です。
     */
    private CLabel kaisyocdLabel = null;

    /**
     * 開業年のラベルです。
     */
    private CItemLabel kaikenenItemLabel = null;

    /**
     * 開業年のコード・名称です。
     */
    private CLabel kaikenenLabel = null;

    /**
     * 法人種別のラベルです。
     */
    private CItemLabel skkjyncdItemLabel = null;

    /**
     * 法人種別のコード・名称です。
     */
    private CLabel skkjyncdLabel = null;

    /**
     * 按分区分のラベルです。
     */
    private CItemLabel anbunknItemLabel = null;

    /**
     * 按分区分のコード・名称です。
     */
    private CLabel anbunknLabel = null;

    /**
     * 部門のラベルです。
     */
    private CItemLabel bumonItemLabel = null;

    /**
     * 部門のコード・名称です。
     */
    private CLabel bumonLabel = null;

    /**
     * コンストラクタ<br/>
     */
    public ZbskZmsrZmshBaseInfoPanel() {
        // initialize is protected and called from the constructor, so an override in a subclass
        // runs before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * 画面の初期化処理を行う。
     */
    protected void initialize() {

        // The title is given as a message key, not as literal text.
        setTitleLetterMessage("zbskzmsr.ptitle.zaimshbaseInfo");

        // サイズの設定
        this.setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 99));
        // A height of 99 fits the three label rows at y 15, 42 and 69, each 21 high: the last row
        // ends at 90.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 99));

        // feild define
        this.add(getKaisyocdItemLabel());
        // Captions sit at x 6 in the left column and x 315 in the right column, with their values
        // at x 93 and x 402; the department pair takes the whole third row.
        this.add(getKaisyocdLabel());
        this.add(getKaikenenItemLabel());
        this.add(getKaikenenLabel());
        this.add(getSkkjyncdItemLabel());
        this.add(getSkkjyncdLabel());
        this.add(getAnbunknItemLabel());
        this.add(getAnbunknLabel());
        this.add(getBumonItemLabel());
        this.add(getBumonLabel());
    }

    /**
     * 開示種別のラベルを返す。
     * @return CItemLabel 開示種別のラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        // Only a location is set for a caption, not a size, unlike the value labels, which get
        // full bounds.
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("zbskzmsr.ilabel.kaisyo"); 
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開示種別のコード・名称を返す。
     * @return CLabel 開示種別のコード・名称
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            // The value starts 87 pixels to the right of its caption at x 6 and stays on the same
            // row, y 15.
            kaisyocdLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10
                .getIntValue(), 21));
        }
        return kaisyocdLabel;
    }

    /**
     * 開業年のラベルを返す。
     * @return CItemLabel 開業年のラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("zbskzmsr.ilabel.kaikenen"); 
            kaikenenItemLabel.setLocation(new Point(315, 15));
        }
        return kaikenenItemLabel;
    }

    /**
     * 開業年のコード・名称を返す。
     * @return CLabel 開業年のコード・名称
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            // The width here is a literal 200, while the other right-column value label uses the
            // HJConst width.
            kaikenenLabel.setBounds(new Rectangle(402, 15, 200, 21));
        }
        return kaikenenLabel;
    }

    /**
     * 法人種別のラベルを返す。
     * @return CItemLabel 法人種別のラベル
     */
    protected CItemLabel getSkkjyncdItemLabel() {
        if (skkjyncdItemLabel == null) {
            skkjyncdItemLabel = new CItemLabel();
            skkjyncdItemLabel.setMessage("zbskzmsr.ilabel.skkjyn"); 
            skkjyncdItemLabel.setLocation(new Point(6, 42));
        }
        return skkjyncdItemLabel;
    }

    /**
     * 法人種別のコード・名称を返す。
     * @return CLabel 法人種別のコード・名称
     */
    protected CLabel getSkkjyncdLabel() {
        if (skkjyncdLabel == null) {
            skkjyncdLabel = new CLabel();
            skkjyncdLabel.setBounds(new Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_10
                .getIntValue(), 21));
        }
        return skkjyncdLabel;
    }

    /**
     * 按分区分のラベルを返す。
     * @return CItemLabel 按分区分のラベル
     */
    protected CItemLabel getAnbunknItemLabel() {
        if (anbunknItemLabel == null) {
            anbunknItemLabel = new CItemLabel();
            anbunknItemLabel.setMessage("zbskzmsr.ilabel.anbun"); 
            anbunknItemLabel.setLocation(new Point(315, 42));
        }
        return anbunknItemLabel;
    }

    /**
     * 按分区分のコード・名称を返す。
     * @return CLabel 按分区分のコード・名称
     */
    protected CLabel getAnbunknLabel() {
        if (anbunknLabel == null) {
            anbunknLabel = new CLabel();
            anbunknLabel.setBounds(new Rectangle(402, 42, HJConst.TEXT_ZEN_WIDTH_10
                .getIntValue(), 21));
        }
        return anbunknLabel;
    }

    /**
     * 部門のラベルを返す。
     * @return CItemLabel 部門のラベル
     */
    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setMessage("zbskzmsr.ilabel.bumon"); 
            bumonItemLabel.setLocation(new Point(6, 69));
        }
        return bumonItemLabel;
    }

    /**
     * 部門のコード・名称を返す。
     * @return CLabel 部門のコード・名称
     */
    protected CLabel getBumonLabel() {
        if (bumonLabel == null) {
            bumonLabel = new CLabel();
            // Width 821 runs from x 93 to x 914, across nearly the whole panel, because this label
            // holds several joined level names.
            bumonLabel.setBounds(new Rectangle(93, 69, 821, 21));
        }
        return bumonLabel;
    }

    /**
     * 照会結果最上部に表示するデータを画面にセットします。
     * @param bean Bean
     */
    protected void paintZmshBaseInfo(ZbskZmsrRequest bean) {
        // 開示種別
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, bean.getKaisyocd()));
        // 開業年
        getKaikenenLabel().setText(
            MessageManager.getMessage("zbskzmsr.message.keikenenFromTo", new Object[] {
                HJDateUtil.convertNendoToFormattedString(bean.getKaikenenFrom(), ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)),
                HJDateUtil.convertNendoToFormattedString(bean.getKaikenenTo(), ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)) }));
        // 法人種別
        getSkkjyncdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_SKKJYN, bean.getSkkjyncd()));
        // 按分区分
        getAnbunknLabel().setText(KubunHojinCategory.ANBUNKN.getKubun(bean.getAnbunkn()).getName());
        // 部門
        getBumonLabel().setText(convertBumonName(bean));

    }

    /**
     * 部門を変換します。
     * @param parameter バラメータ
     * @return 変換後文字列
     */
    protected String convertBumonName(ZbskZmsrRequest parameter) {
        // The names are collected in the order of getBmnlvlInfoList. A null list makes the
        // for-each throw NullPointerException, while an empty list passes an empty array to the
        // joiner.
        List <String> blvnamRList = new ArrayList <String> ();
        for (BmnlvlInfo bmnlvlInfo : parameter.getBmnlvlInfoList()) {
            blvnamRList.add(bmnlvlInfo.getBlvnamR());
        }
        // The separator comes from the zbskzmsr.label.slash message. HJStringUtil does the joining
        // and decides how empty names are handled. new String[]{} only supplies the element type,
        // and toArray sizes the result to the list.
        return HJStringUtil.stringsToDelimitedListExceptEmpty(MessageManager
            .getMessage("zbskzmsr.label.slash", new Object[0]), blvnamRList.toArray(new String[]{}));
    }

}
