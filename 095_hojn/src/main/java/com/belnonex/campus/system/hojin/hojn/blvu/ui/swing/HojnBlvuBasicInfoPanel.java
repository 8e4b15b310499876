/*
 * Builds the basic-info box of the edit screen: a level-name label and four name fields, each with
 * its caption, placed at fixed pixel positions. Each component is created on first use by its
 * getter and cached in a field. The constructor's initialize call adds them all in order.
 * mappingFromResponse fills the box from an HBmnlv record and locks the four name fields when the
 * record is at the company level; mappingToRequest copies the screen values back into a request
 * object.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 
 * <p>
 * 幹部履歴　基本情報入力パネル
 * </p>
 *
 */
public class HojnBlvuBasicInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

    // ==============================================================================
    // 01_フレームワーク領域
    // ==============================================================================

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2550211950363684983L;

    // ==============================================================================
    // 03_開発領域
    // ==============================================================================

    /** 部門ラベル名(項目ラベル) */
    private CItemLabel bmnlvlknItemLabel;

    /** 部門ラベル名(ラベル) */
    private CLabel bmnlvlknLabel;

    /** フルネーム(項目ラベル) */
    private CItemLabel blvnamCItemLabel;

    /** フルネーム(テキストフィールド) */
    private CTextField blvnamCTextField;

    /** 略称(項目ラベル) */
    private CItemLabel blvnamRItemLabel;

    /** 略称(テキストフィールド) */
    private CTextField blvnamRTextField;

    /** フリガナ(項目ラベル) */
    private CItemLabel blvnamKItemLabel;

    /** フリガナ(テキストフィールド) */
    private CTextField blvnamKTextField;

    /** 英字名(項目ラベル) */
    private CItemLabel blvnamEItemLabel;

    /** 英字名(テキストフィールド) */
    private CTextField blvnamETextField;

    /**
     * コンストラクタ
     */
    public HojnBlvuBasicInfoPanel() {

        // 初期化処理
        initialize();
    }

    /**
     * コンポーネント初期化処理
     */
    protected void initialize() {

        setTitleLetterMessage("hojnblvu.ptitle.baseinfo");

        // The box sits at x 474, y 6 and is 153 pixels tall, so it ends at y 159, just above the
        // detail box, which starts at y 161.
        setBounds(new Rectangle(474, 6, 459, 153));
        // Each caption is added right before its value component, giving rows at y 15, 42, 69, 96
        // and 123, a step of 27 pixels, with captions at x 6 and values at x 93.
        add(getBmnlvlknItemLabel());
        add(getBmnlvlknLabel());
        add(getBlvnamCItemLabel());
        add(getBlvnamCTextField());
        add(getBlvnamRItemLabel());
        add(getBlvnamRTextField());
        add(getBlvnamKItemLabel());
        add(getBlvnamKTextField());
        add(getBlvnamEItemLabel());
        add(getBlvnamETextField());
    }

    /**
     * 部門ラベル(項目ラベル)の取得処理
     * 
     * @return 部門ラベル(項目ラベル)
     */
    protected CItemLabel getBmnlvlknItemLabel() {

        // Built once on the first call and cached, so initialize and the mapping methods all work
        // on the same component instances.
        if (bmnlvlknItemLabel == null) {
            bmnlvlknItemLabel = new CItemLabel();
            bmnlvlknItemLabel.setMessage("hojnblvu.ilabel.bmnlvlkn");
            bmnlvlknItemLabel.setLocation(new Point(6, 15));
        }
        return bmnlvlknItemLabel;
    }

    /**
     * 部門ラベル名(ラベル)の取得処理
     * 
     * @return 部門ラベル名(ラベル)
     */
    protected CLabel getBmnlvlknLabel() {

        if (bmnlvlknLabel == null) {
            bmnlvlknLabel = new CLabel();
            // Although given the bmnlvlkn property name, this label is left out of the array that
            // mappingFromResponse maps; that method sets the label text itself from the level
            // value.
            bmnlvlknLabel.setBounds(93, 15, 256, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            bmnlvlknLabel.setMappingFromPropertyName("bmnlvlkn");
        }
        return bmnlvlknLabel;
    }

    /**
     * フルネーム(項目ラベル)の取得処理
     * 
     * @return フルネーム(項目ラベル)
     */
    protected CItemLabel getBlvnamCItemLabel() {

        if (blvnamCItemLabel == null) {
            blvnamCItemLabel = new CItemLabel();
            blvnamCItemLabel.setMessage("hojnblvu.ilabel.blvnamc");
            blvnamCItemLabel.setLocation(new Point(6, 42));
        }
        return blvnamCItemLabel;
    }

    /**
     * フルネーム(テキストフィールド)の取得処理
     * 
     * @return フルネーム(テキストフィールド)
     */
    protected CTextField getBlvnamCTextField() {

        if (blvnamCTextField == null) {
            blvnamCTextField = new CTextField();
            blvnamCTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The field name is copied from the caption text; this calls the caption getter, which
            // creates the caption first if needed. The name is a String fixed at this point, so
            // later caption changes do not reach it.
            blvnamCTextField.setName(getBlvnamCItemLabel().getText());
            // Full name and short name are the only fields marked required; the kana and English
            // fields may stay empty.
            blvnamCTextField.setInputRequired(true);
            blvnamCTextField.setLimitLength(20);
            blvnamCTextField.setKanjiInputMode(true);
            blvnamCTextField.setMappingPropertyName("blvnamC");
        }
        return blvnamCTextField;
    }

    /**
     * 略称(項目ラベル)の取得処理
     * 
     * @return 略称(項目ラベル)
     */
    protected CItemLabel getBlvnamRItemLabel() {

        if (blvnamRItemLabel == null) {
            blvnamRItemLabel = new CItemLabel();
            blvnamRItemLabel.setMessage("hojnblvu.ilabel.blvnamr");
            blvnamRItemLabel.setLocation(new Point(6, 69));
        }
        return blvnamRItemLabel;
    }

    /**
     * 略称(テキストフィールド)の取得処理
     * 
     * @return 略称(テキストフィールド)
     */
    protected CTextField getBlvnamRTextField() {

        if (blvnamRTextField == null) {
            blvnamRTextField = new CTextField();
            blvnamRTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            blvnamRTextField.setName(getBlvnamRItemLabel().getText());
            blvnamRTextField.setInputRequired(true);
            blvnamRTextField.setKanjiInputMode(true);
            // The short name is capped at 10 characters, half the full name's 20. The link to the
            // full-name field below goes through its getter, which builds that field if it does
            // not exist yet, so the getters can run in any order.
            blvnamRTextField.setLimitLength(10);

            // 略称の自動セット元としてフルネームを設定
            blvnamRTextField.setOriginTextField(getBlvnamCTextField());

            blvnamRTextField.setMappingPropertyName("blvnamR");
        }
        return blvnamRTextField;
    }

    /**
     * フリガナ(項目ラベル)の取得処理
     * 
     * @return フリガナ(項目ラベル)
     */
    protected CItemLabel getBlvnamKItemLabel() {

        if (blvnamKItemLabel == null) {
            blvnamKItemLabel = new CItemLabel();
            blvnamKItemLabel.setMessage("hojnblvu.ilabel.blvnamk");
            blvnamKItemLabel.setLocation(new Point(6, 96));
        }
        return blvnamKItemLabel;
    }

    /**
     * フリガナ(テキストフィールド)の取得処理
     * 
     * @return フリガナ(テキストフィールド)
     */
    protected CTextField getBlvnamKTextField() {

        if (blvnamKTextField == null) {
            blvnamKTextField = new CTextField();
            blvnamKTextField.setBounds(new Rectangle(93, 96, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            blvnamKTextField.setName(getBlvnamKItemLabel().getText());
            // The kana reading allows 40 characters, twice the full name's limit, although its box
            // is drawn at the same 20-character width constant.
            blvnamKTextField.setLimitLength(40);
            blvnamKTextField.setKatakanaInputMode(true);
            blvnamKTextField.setCheckFullKatakana(true);

            blvnamKTextField.setMappingPropertyName("blvnamK");
        }
        return blvnamKTextField;
    }

    /**
     * 英字名(項目ラベル)の取得処理
     * 
     * @return 英字名(項目ラベル)
     */
    protected CItemLabel getBlvnamEItemLabel() {

        if (blvnamEItemLabel == null) {
            blvnamEItemLabel = new CItemLabel();
            blvnamEItemLabel.setMessage("hojnblvu.ilabel.blvname");
            blvnamEItemLabel.setLocation(new Point(6, 123));
        }
        return blvnamEItemLabel;
    }

    /**
     * 英字名(テキストフィールド)の取得処理
     * 
     * @return 英字名(テキストフィールド)
     */
    protected CTextField getBlvnamETextField() {

        if (blvnamETextField == null) {
            blvnamETextField = new CTextField();
            blvnamETextField.setBounds(new Rectangle(93, 123, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            blvnamETextField.setName(getBlvnamEItemLabel().getText());
            blvnamETextField.setAsciiInputMode(true);
            // The English name allows up to 60 characters and gets both an ASCII input mode and an
            // ASCII character check.
            blvnamETextField.setLimitLength(60);
            blvnamETextField.setCheckAsciiChars(true);

            blvnamETextField.setMappingPropertyName("blvnamE");
        }
        return blvnamETextField;
    }

    /**
     * Requestへ画面値をマッピングする。（Response以外の項目については、欲しい場合は加えるだけでRequestにマッピングされる）
     * 
     * @param request Requestオブジェクト
     * @return 画面値を保持したRequest
     * @throws IllegalArgumentException パラメータが不正な場合
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Uses getComponents(), so it maps everything initialize added, captions and the level
        // label included. mappingFromResponse instead names its four fields explicitly.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * 画面に情報をセットする。
     * 
     * @param response キーの情報を格納したresponseオブジェクト
     * @return レスポンス情報を格納したオブジェクト
     * @throws IllegalArgumentException パラメータが不正な場合
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The response must be an HBmnlv; any other type throws ClassCastException here, before
        // anything on screen changes.
        HBmnlv hbmnlv = (HBmnlv) response;

        // String.valueOf turns a null level into the text "null" instead of throwing. The else
        // branch re-enables the four fields, so a panel reused for a non-company record does not
        // stay locked from a previous one.
        if (KubunHojin.BMNLVLKN_KAISYO.valueEquals(String.valueOf(hbmnlv.getBmnlvlkn()))) {
            // 部門履歴情報のフルネーム、略称、フリガナ、英字名部分を編集不可とする
            SwingUtil.setEnabledToComponents(false, new Component[] { getBlvnamCTextField(), getBlvnamRTextField(),
                    getBlvnamKTextField(), getBlvnamETextField() });
        } else {
            SwingUtil.setEnabledToComponents(true, new Component[] { getBlvnamCTextField(), getBlvnamRTextField(),
                    getBlvnamKTextField(), getBlvnamETextField() });
        }

        // The label shows the name of the BMNLVLKN category entry found by the same string form of
        // the level that the check above uses.
        getBmnlvlknLabel().setText(
                KubunHojinCategory.BMNLVLKN.getKubun(String.valueOf(hbmnlv.getBmnlvlkn())).getName());

        // Only the four name fields are filled from the record; the captions keep their message
        // text.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getBlvnamCTextField(),
                getBlvnamRTextField(), getBlvnamKTextField(), getBlvnamETextField() });

        return response;
    }
}
