/*
 * Shows the values of one FindSsnIdoResponse as read-only pairs of caption labels and value labels
 * placed at fixed pixel positions inside a titled panel. The constructor runs initialize, which
 * builds each label through its lazy getter and adds it. A caller then passes the response to
 * mappingFromResponse. SwingUtil fills the labels that carry a mapping property name, and
 * setControlBorder fills the rest from code tables, user environment settings and response values.
 * The department name depends on the year in idounen, which falls back to an environment value
 * when it has not been set.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

import javax.swing.SwingConstants;

/**
 * <pre>
 * UI名  ：対象資産情報ボーダーパネル
 * </pre>
 */
public class KanzSkkuSsnInfoBorderPanel extends CPanel implements ResponseMapper {
    /**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 5986521450900339725L;
	/** 資産番号ラベル */
    private CItemLabel sisanNoItemLabel;
    /** 資産番号表示ラベル */
    private CLabel sisanNoLabel;
    /** 資産名ラベル */
    private CItemLabel sisannamItemLabel;
    /** 資産名表示ラベル */
    private CLabel sisannamLabel;
    /** 取得日ラベル */
    private CItemLabel syutokdyItemLabel;
    /** 取得日表示ラベル */
    private DateDisplayLabel syutokdyLabel;
    /** 資産分類コードラベル */
    private CItemLabel ssnbriItemLabel;
    /** 資産分類コード表示ラベル */
    private CLabel ssnbriLabel;
    /** 部門コードラベル */
    private CItemLabel bumonItemLabel;
    /** 部門コード表示ラベル */
    private CLabel bumonLabel;
    /** 取得価額ラベル */
    private CItemLabel syutkyenItemLabel;
    /** 取得価額表示ラベル */
    private NumberLabel<BigDecimal> syutkyenLabel;
    /** 数量ラベル */
    private CItemLabel suuryouItemLabel;
    /** 数量表示ラベル */
    private NumberLabel<Integer> suuryouLabel;
    /** 数量単位表示ラベル */
    private CLabel sutanicdLabel;
    /** 現在帳簿価額ラベル */
    private CItemLabel gnkruyenItemLabel;
    /** 現在帳簿価額表示ラベル */
    private NumberLabel<BigDecimal> gnkruyenLabel;
    /** 面積ラベル */
    private CItemLabel mensekiItemLabel;
    /** 面積表示ラベル */
    private NumberLabel<BigDecimal> mensekiLabel;
    /** 異動年度 */
    private Integer idounen;

    /**
     * デフォルトコンストラクタです。
     */
    public KanzSkkuSsnInfoBorderPanel() {
        // The child labels only exist and are only added once this has run, so every getter below
        // can be called safely after construction.
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected void initialize() {
        // The labels are placed with absolute bounds rather than a layout, so the panel needs an
        // explicit size. The widest row ends at 402 + 366 = 768 px, and the unit label ends at 751
        // + 30 = 781 px, both inside the 795 px width.
        setPreferredSize(new Dimension(795, 126));
        // The title is given as a message key, just as the caption labels get theirs through
        // setMessage.
        setTitleLetterMessage("kanzskku.ptitle.taisy.basicinfo");

        // The labels are added in caption-then-value pairs. Each getter creates its label on the
        // first call, so these calls also build the whole component tree.
        add(getSisanNoItemLabel());
        add(getSisanNoLabel());
        add(getSisannamItemLabel());
        add(getSisannamLabel());
        add(getSyutokdyItemLabel());
        add(getSyutokdyLabel());
        add(getSsnbriItemLabel());
        add(getSsnbriLabel());
        add(getBumonItemLabel());
        add(getBumonLabel());
        add(getSyutkyenItemLabel());
        add(getSyutkyenLabel());
        add(getSuuryouItemLabel());
        add(getSuuryouLabel());
        add(getSutanicdLabel());
        add(getGnkruyenItemLabel());
        add(getGnkruyenLabel());
        add(getMensekiItemLabel());
        add(getMensekiLabel());
    }

    /**
     * 資産番号ラベルを設定します。
     */
    protected CItemLabel getSisanNoItemLabel() {
        // Each getter follows the same lazy pattern: it builds and configures the label once, then
        // returns the same instance. Later calls from setControlBorder therefore reach the labels
        // that are already on the panel.
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            // The grid has four rows at y = 15, 42, 69 and 96, 27 px apart, and three columns with
            // captions at x = 6, 315 and 624. Each value label starts 87 px right of its caption,
            // for example 6 + 87 = 93.
            sisanNoItemLabel.setLocation(new Point(6, 15));
            sisanNoItemLabel.setMessage("kanzskku.ilabel.taisy.sisanNo");
        }
        return sisanNoItemLabel;
    }

    /**
     * 資産番号の表示ラベルを設定します。
     */
    protected CLabel getSisanNoLabel() {
        if (sisanNoLabel == null) {
            sisanNoLabel = new CLabel();
            sisanNoLabel.setBounds(93, 15, HJConst.TEXT_HAN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue());
            // The "sisanNo" property name lets SwingUtil.mappingComponentsFromResponse fill this
            // label straight from the response.
            sisanNoLabel.setMappingFromPropertyName("sisanNo");
        }
        return sisanNoLabel;
    }

    /**
     * 資産名ラベルを設定します。
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setLocation(new Point(315, 15));
            sisannamItemLabel.setMessage("kanzskku.ilabel.taisy.sisannam");
        }
        return sisannamItemLabel;
    }

    /**
     * 資産名の表示ラベルを設定します。
     */
    protected CLabel getSisannamLabel() {
        if (sisannamLabel == null) {
            sisannamLabel = new CLabel();
            // The name uses a fixed 366 px width, so it spans the rest of the top row up to x =
            // 768.
            sisannamLabel.setBounds(402, 15, 366, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            sisannamLabel.setMappingFromPropertyName("sisannam");
        }
        return sisannamLabel;
    }

    /**
     * 取得日ラベルを設定します。
     */
    protected CItemLabel getSyutokdyItemLabel() {
        if (syutokdyItemLabel == null) {
            syutokdyItemLabel = new CItemLabel();
            syutokdyItemLabel.setMessage("kanzskku.ilabel.taisy.syutokdy");
            syutokdyItemLabel.setLocation(new Point(6, 42));
        }
        return syutokdyItemLabel;
    }

    /**
     * 取得日の表示ラベルを設定します。
     */
    protected DateDisplayLabel getSyutokdyLabel() {
        if (syutokdyLabel == null) {
            syutokdyLabel = new DateDisplayLabel();
            // This label uses fixed 201 x 21 bounds instead of the HJConst width and height
            // constants used by the other labels.
            syutokdyLabel.setBounds(93, 42, 201, 21);
            syutokdyLabel.setMappingFromPropertyName("syutokdy");
            // The era used to format the date comes from ExtendDateUtil for the
            // KubunCommon.UNYOU_KANZAI setting, not from the response.
            syutokdyLabel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return syutokdyLabel;
    }

    /**
     * 資産分類コードラベルを設定します。
     */
    protected CItemLabel getSsnbriItemLabel() {
        if (ssnbriItemLabel == null) {
            ssnbriItemLabel = new CItemLabel();
            ssnbriItemLabel.setMessage("kanzskku.ilabel.taisy.ssnbricd");
            ssnbriItemLabel.setLocation(new Point(315, 42));
        }
        return ssnbriItemLabel;
    }

    /**
     * 資産分類コードの表示ラベルを設定します。
     */
    protected CLabel getSsnbriLabel() {
        if (ssnbriLabel == null) {
            ssnbriLabel = new CLabel();
            // No mapping property name is set here, so response mapping leaves this label alone.
            // setControlBorder writes its text instead.
            ssnbriLabel.setBounds(402, 42, 366, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return ssnbriLabel;
    }

    /**
     * 部門コードラベルを設定します。
     */
    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setMessage("kanzskku.ilabel.taisy.bumoncd");
            bumonItemLabel.setLocation(new Point(6, 69));
        }
        return bumonItemLabel;
    }

    /**
     * 部門コードの表示ラベルを設定します。
     */
    protected CLabel getBumonLabel() {
        if (bumonLabel == null) {
            bumonLabel = new CLabel();
            // Like the classification label, this one has no mapping name. It receives a
            // department name that setControlBorder looks up.
            bumonLabel.setBounds(93, 69, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return bumonLabel;
    }

    /**
     * 取得価格ラベルを設定します。
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzskku.ilabel.taisy.syutkyen");
            syutkyenItemLabel.setLocation(new Point(315, 69));
        }
        return syutkyenItemLabel;
    }

    /**
     * 取得価格の表示ラベルを設定します。
     */
    protected NumberLabel<BigDecimal> getSyutkyenLabel() {
        if (syutkyenLabel == null) {
            syutkyenLabel = new NumberLabel<BigDecimal>();
            // Set by setControlBorder from getZgstkyen, because no property mapping is given. It
            // shows commas, an appended yen sign and an explicit zero, so a zero amount stays
            // visible rather than blank.
            syutkyenLabel.setBounds(402, 69, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            syutkyenLabel.setComma(true);
            syutkyenLabel.setAppendYen(true);
            syutkyenLabel.setDispZero(true);
            syutkyenLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return syutkyenLabel;
    }

    /**
     * 数量ラベルを設定します。
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (suuryouItemLabel == null) {
            suuryouItemLabel = new CItemLabel();
            suuryouItemLabel.setMessage("kanzskku.ilabel.taisy.suuryou");
            suuryouItemLabel.setLocation(new Point(624, 69));
        }
        return suuryouItemLabel;
    }

    /**
     * 数量の表示ラベルを設定します。
     */
    protected NumberLabel<Integer> getSuuryouLabel() {
        if (suuryouLabel == null) {
            suuryouLabel = new NumberLabel<Integer>();
            // The number label starts at x = 711 and the unit label at x = 751, so the count has
            // 40 px before its unit.
            suuryouLabel.setBounds(711, 69, HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            suuryouLabel.setComma(true);
            suuryouLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            suuryouLabel.setMappingFromPropertyName("suuryou");
        }
        return suuryouLabel;
    }

    /**
     * 数量単位ラベルを設定します。
     */
    protected CLabel getSutanicdLabel() {
        if (sutanicdLabel == null) {
            sutanicdLabel = new CLabel();
            // The unit text comes from a code-table lookup in setControlBorder, not from response
            // mapping.
            sutanicdLabel.setBounds(751, 69, 30, 21);
        }
        return sutanicdLabel;
    }

    /**
     * 現在の帳簿価格ラベルを設定します。
     */
    protected CItemLabel getGnkruyenItemLabel() {
        if (gnkruyenItemLabel == null) {
            gnkruyenItemLabel = new CItemLabel();
            gnkruyenItemLabel.setMessage("kanzskku.ilabel.taisy.gnkruyen");
            gnkruyenItemLabel.setLocation(new Point(315, 96));
        }
        return gnkruyenItemLabel;
    }

    /**
     * 現在帳簿価格の表示ラベルを設定します。
     */
    protected NumberLabel<BigDecimal> getGnkruyenLabel() {
        if (gnkruyenLabel == null) {
            gnkruyenLabel = new NumberLabel<BigDecimal>();
            gnkruyenLabel.setBounds(402, 96, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            gnkruyenLabel.setComma(true);
            gnkruyenLabel.setAppendYen(true);
            gnkruyenLabel.setDispZero(true);
            gnkruyenLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return gnkruyenLabel;
    }

    /**
     * 面積ラベルを設定します。
     */
    protected CItemLabel getMensekiItemLabel() {
        if (mensekiItemLabel == null) {
            mensekiItemLabel = new CItemLabel();
            mensekiItemLabel.setMessage("kanzskku.ilabel.taisy.menseki");
            mensekiItemLabel.setLocation(new Point(624, 96));
        }
        return mensekiItemLabel;
    }

    /**
     * 面積の表示ラベルを設定します。
     */
    protected NumberLabel<BigDecimal> getMensekiLabel() {
        if (mensekiLabel == null) {
            mensekiLabel = new NumberLabel<BigDecimal>();
            // Of the mapped number labels, this is the only one whose empty text is acted on.
            // setControlBorder hides this label and its caption when the text is empty after
            // mapping.
            mensekiLabel.setBounds(711, 96, 65, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            mensekiLabel.setComma(true);
            // Unlike the two amount labels, no yen sign is appended, and setDispZero is not
            // called.
            mensekiLabel.setAppendYen(false);
            mensekiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            mensekiLabel.setMappingFromPropertyName("menseki");
        }
        return mensekiLabel;
    }

    /**
     * 異動年度を取得します。未設定の場合は環境情報の処理年度を使用します。
     * @return 異動年度
     */
    public Integer getIdounen() {
        // The value is read lazily and then kept. Calling setIdounen(null) makes the next call
        // read the environment value "kaikenen" for KubunCommon.UNYOU_KANZAI again.
        if (idounen == null) {
            // 現在操作中のユーザー情報を取得
            User user = UserManager.get();
            // 環境情報より処理年度を取得します。
            idounen = user.getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
        }
        return idounen;
    }

    /**
     * 異動年度を設定します。
     * @param idounen 異動年度
     */
    public void setIdounen(Integer idounen) {
        // Takes effect at the next setControlBorder, which reads the year through getIdounen to
        // look up the department name. Labels that are already shown are not refreshed.
        this.idounen = idounen;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Null input and any type other than FindSsnIdoResponse are rejected before any label
        // changes, so the cast below cannot fail.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof FindSsnIdoResponse);
        // This must run before setControlBorder, because the area visibility check reads the text
        // that this mapping writes into the area label.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // Fills the unmapped labels. The classification label gets the code name of getSsnsricd
        // from table KubunKanza.CODE_SSNSRI, then getSbrdaiR, getSbrcyuR and getSbrsyoR, joined
        // with single spaces. The two amounts come from getZgstkyen and getZgruiyen. The unit
        // comes from table KubunHojin.CODE_SUTANI.
        setControlBorder((FindSsnIdoResponse) response);
        return response;
    }

    /**
     * レスポンスデータによりコンポーネントの表示を設定します。
     * 
     * @param response レスポンスデータ
     */
    protected void setControlBorder(FindSsnIdoResponse response) {
        // 資産分類コンポーネント
        getSsnbriLabel().setText(
            HJStringUtil.stringsToDelimitedListExceptEmpty(" ", CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI,
                response.getSsnsricd()), response.getSbrdaiR(), response.getSbrcyuR(), response.getSbrsyoR()));
        // 部門名コンポーネント
        User user = UserManager.get();
        // The department name lookup combines the environment values "kaisyocd" and "bmnkgskn"
        // with the year from getIdounen, the response's department code and the system value
        // KubunCommon.SYSTEM_KZ.
        getBumonLabel().setMessage(
            HBumonUtil.getBmnnamR(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"), getIdounen(),
                response.getBumoncd(), user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "bmnkgskn"),
                KubunCommon.SYSTEM_KZ.getValue()));

        // 取得価額コンポーネント
        getSyutkyenLabel().setValue(response.getZgstkyen());

        // 数量単位コンポーネント
        getSutanicdLabel().setMessage(
            CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, response.getSutanicd(), true));
        // 現在帳簿価額コンポーネント
        getGnkruyenLabel().setValue(response.getZgruiyen());
        // 面積が空の場合は面積の項目を非表示にする
        if (StringUtil.isEmpty(getMensekiLabel().getText())) {
            // When the mapped area is empty, the caption and the value label are hidden together,
            // so no orphan caption remains.
            SwingUtil.setVisibleToComponents(false, getMensekiItemLabel(), getMensekiLabel());
        } else {
            // Visibility is set again on each mapping, so a panel reused for a response that has
            // an area shows the row once more after it was hidden.
            SwingUtil.setVisibleToComponents(true, getMensekiItemLabel(), getMensekiLabel());
        }
    }
}
