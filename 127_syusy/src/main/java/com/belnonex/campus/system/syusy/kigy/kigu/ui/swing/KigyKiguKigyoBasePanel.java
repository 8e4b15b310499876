/*
 * Lays out one row of the company master's basic information: a Christian-era date label for the
 * last update, the company code shown in a label, and a required kanji-name text field limited to
 * 35 characters, each with its caption label to its left. Every component is created lazily by its
 * getter and placed at a fixed point on y=18, and initialize adds them all in one pass. The name
 * field is tied to a sibling KigyKiguKigyoBaseInfoPanel that must be supplied through
 * setBaseInfoPanel. Leaving the name field copies its text into that panel's kignamR field when
 * that field is empty, and setKigyoNameComponentEnabled switches the name fields of both panels
 * together.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.DateDisplayLabel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 企業基本情報パネル
 */
public class KigyKiguKigyoBasePanel extends AbstractEntryPanel<SKigyo> {
    /** serialVersionUID */
    private static final long serialVersionUID = -2300142799725946174L;

    /** 基本情報_企業マスタ最終更新日ラベル */
    private CItemLabel kigyoBaseInfoLastUpdateLabel = null;

    /** 基本情報_企業コードラベル */
    private CItemLabel kigyoBaseInfoGcodeLabel = null;

    /** 基本情報_企業名ラベル */
    private CItemLabel kigyoBaseInfoGnameLabel = null;

    /** 基本情報_企業マスタ最終更新日データラベル */
    private DateDisplayLabel kigyoBaseInfoLastUpdateValueLabel = null;

    /** 基本情報_企業コードデータラベル */
    private CLabel kigyoBaseInfoGcodeValueLabel = null;

    /** 漢字名称テキストフィールド */
    private CTextField kignamCTextField = null;

    /** 基本情報パネル */
    private KigyKiguKigyoBaseInfoPanel baseInfoPanel = null;

    /**
     * コンストラクタ
     */
    public KigyKiguKigyoBasePanel() {
        super();
        // initialize runs after the superclass constructor has finished, so AbstractEntryPanel's
        // own setup is in place before the components are added; a subclass overriding initialize
        // is reached from here before that subclass's field initializers run.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        setPreferredSize(new Dimension(78, 48));
        setTitleLetterMessage("kigyobase.title.baseinfo");

        // The six components share the row at y=18, left to right: update caption x 9–120, update
        // date 126–237, code caption 243–324, code value 330–400, name caption 405–516 and name
        // field 522–910, so each one starts 5 or 6 px after the previous one ends.
        add(getKigyoBaseInfoLastUpdateLabel(), null);
        add(getKigyoBaseInfoGcodeLabel(), null);
        add(getKigyoBaseInfoGnameLabel(), null);
        add(getKigyoBaseInfoLastUpdateValueLabel(), null);
        add(getKigyoBaseInfoGcodeValueLabel(), null);
        add(getKignamCTextField(), null);
    }

    /**
     * 基本情報_企業マスタ最終更新日ラベルを取得します。
     *
     * @return 基本情報_企業マスタ最終更新日ラベル
     */
    protected CItemLabel getKigyoBaseInfoLastUpdateLabel() {
        // Each getter builds its component on the first call and returns that same instance
        // afterwards, so the instance added in initialize is the one any later caller configures.
        if (kigyoBaseInfoLastUpdateLabel == null) {
            kigyoBaseInfoLastUpdateLabel = new CItemLabel();
            kigyoBaseInfoLastUpdateLabel.setLocation(new Point(9, 18));
            kigyoBaseInfoLastUpdateLabel.setSize(new Dimension(111, 21));
            kigyoBaseInfoLastUpdateLabel.setMessage("kigyobase.label.lastupdate");
        }
        return kigyoBaseInfoLastUpdateLabel;
    }

    /**
     * 基本情報_企業コードラベルを取得します。
     *
     * @return 基本情報_企業コードラベル
     */
    protected CItemLabel getKigyoBaseInfoGcodeLabel() {
        if (kigyoBaseInfoGcodeLabel == null) {
            kigyoBaseInfoGcodeLabel = new CItemLabel();
            kigyoBaseInfoGcodeLabel.setLocation(new Point(243, 18));
            kigyoBaseInfoGcodeLabel.setSize(new Dimension(81, 21));
            kigyoBaseInfoGcodeLabel.setMessage("kigyobase.label.kigyoucd");
        }
        return kigyoBaseInfoGcodeLabel;
    }

    /**
     * 基本情報_企業名ラベルを取得します。
     *
     * @return 基本情報_企業名ラベル
     */
    protected CItemLabel getKigyoBaseInfoGnameLabel() {
        if (kigyoBaseInfoGnameLabel == null) {
            kigyoBaseInfoGnameLabel = new CItemLabel();
            kigyoBaseInfoGnameLabel.setLocation(new Point(405, 18));
            kigyoBaseInfoGnameLabel.setSize(new Dimension(111, 21));
            kigyoBaseInfoGnameLabel.setMessage("kigyobase.label.kignamC");
        }
        return kigyoBaseInfoGnameLabel;
    }

    /**
     * 基本情報_企業マスタ最終更新日データラベルを取得します。
     *
     * @return 基本情報_企業マスタ最終更新日データラベル
     */
    protected DateDisplayLabel getKigyoBaseInfoLastUpdateValueLabel() {
        if (kigyoBaseInfoLastUpdateValueLabel == null) {
            kigyoBaseInfoLastUpdateValueLabel = new DateDisplayLabel();
            kigyoBaseInfoLastUpdateValueLabel.setLocation(new Point(126, 18));
            kigyoBaseInfoLastUpdateValueLabel.setSize(new Dimension(111, 21));
            // The label gets the property name updatedy through its from-property setter and the
            // CHRISTIAN_ERA era type, so the update date is formatted with that era type rather
            // than another EraType value.
            kigyoBaseInfoLastUpdateValueLabel.setMappingFromPropertyName("updatedy");
            kigyoBaseInfoLastUpdateValueLabel.setEraType(DateUtil.EraType.CHRISTIAN_ERA);
        }
        return kigyoBaseInfoLastUpdateValueLabel;
    }

    /**
     * 基本情報_企業コードデータラベルを取得します。
     *
     * @return 基本情報_企業コードデータラベル
     */
    protected CLabel getKigyoBaseInfoGcodeValueLabel() {
        if (kigyoBaseInfoGcodeValueLabel == null) {
            kigyoBaseInfoGcodeValueLabel = new CLabel();
            kigyoBaseInfoGcodeValueLabel.setLocation(new Point(330, 18));
            kigyoBaseInfoGcodeValueLabel.setSize(new Dimension(70, 21));
            kigyoBaseInfoGcodeValueLabel.setMappingFromPropertyName("kigyoucd");
        }
        return kigyoBaseInfoGcodeValueLabel;
    }

    /**
     * 漢字名称テキストフィールドを取得します。
     *
     * @return 漢字名称テキストフィールド
     */
    protected CTextField getKignamCTextField() {
        if (kignamCTextField == null) {
            kignamCTextField = new CTextField();
            kignamCTextField.setLocation(new Point(522, 18));
            kignamCTextField.setSize(new Dimension(388, 21));
            kignamCTextField.setKanjiInputMode(true);
            kignamCTextField.setMappingPropertyName("kignamC");
            kignamCTextField.setInputRequired(true);
            // The field caps the kanji name at 35 characters and is also marked as required.
            kignamCTextField.setLimitLength(35);
            // The field's name is taken from the caption label's text, which that label's getter
            // has already set from its message, so the name follows whatever that message resolves
            // to.
            kignamCTextField.setName(getKigyoBaseInfoGnameLabel().getText());

            // The copy happens only when StringUtil.isEmpty reports the base info panel's kignamR
            // field as empty at the moment focus leaves, so an existing kignamR value is never
            // overwritten; for example, a typed name with a blank kignamR fills kignamR with the
            // same text, while a kignamR already holding text stays as it is. getBaseInfoPanel()
            // is dereferenced here, so setBaseInfoPanel must have been called before this field
            // can lose focus.
            kignamCTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // 漢字略称が空の場合、漢字名称を設定する
                    if (StringUtil.isEmpty(getBaseInfoPanel().getKignamRTextField().getText())) {
                        getBaseInfoPanel().getKignamRTextField().setText(getKignamCTextField().getText());
                    }
                }
            });
        }
        return kignamCTextField;
    }

    /**
     * 基本情報パネルを取得します。
     *
     * @return 基本情報パネル
     */
    protected KigyKiguKigyoBaseInfoPanel getBaseInfoPanel() {
        // This returns null until setBaseInfoPanel is called; the focus listener and
        // setKigyoNameComponentEnabled both call methods on the result without checking for null.
        return baseInfoPanel;
    }

    /**
     * 基本情報パネルを設定します。
     *
     * @param baseInfoPanel 基本情報パネル
     */
    protected void setBaseInfoPanel(KigyKiguKigyoBaseInfoPanel baseInfoPanel) {
        this.baseInfoPanel = baseInfoPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SKigyo createNewBean() {
        return new SKigyo();
    }

    /**
     * 企業名コンポーネントの有効・無効状態を設定します。
     *
     * @param enabled 有効/無効ステータス true=有効
     */
    public void setKigyoNameComponentEnabled(boolean enabled) {
        // This panel's kanji name field and the base info panel's kignamR, kignamT, kignamK and
        // kignamE fields, five in all, are switched to the same state by one call; the base info
        // panel must already be set.
        getKignamCTextField().setEnabled(enabled);
        getBaseInfoPanel().getKignamRTextField().setEnabled(enabled);
        getBaseInfoPanel().getKignamTTextField().setEnabled(enabled);
        getBaseInfoPanel().getKignamKTextField().setEnabled(enabled);
        getBaseInfoPanel().getKignamETextField().setEnabled(enabled);
    }
}
