/*
 * Builds the top entry panel of the organization screen on one row: a date read from the bean
 * property kapplydy, the code from kigyoucd, and an editable kanji name bound to kignamC. When the
 * name field loses focus, its text is copied into the lower WbrsKiguKgtrkBaseInfoPanel's
 * formal-name field, but only while that field is blank. The lower panel is reached only through
 * the field set by setBaseInfoPanel, so that setter must be called before the name field can lose
 * focus.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SKgtrk;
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
 * 奨学金給付型<br>
 * 機関マスタ団体基本情報登録画面上段パネル<br>
 * 団体基本入力部(上段）classを表す。<br>
 * 
 */
public class WbrsKiguKgtrkBasePanel extends AbstractEntryPanel<SKgtrk> {

    private static final long serialVersionUID = -3932022278116780350L;

    /** 団体基本情報（最終更新日ItemLabel */
    private CItemLabel kgtrkBaseInfoLastUpdateLabel;
    /** 団体基本情報（学別管理団体ユーコードＩｔｅｍＬａｂｅｌ */
    private CItemLabel kgtrkBaseInfoGcodeLabel;
    /** 団体基本情報（機関名称（漢字名称））ItemLabel */
    private CItemLabel kgtrkBaseInfoGnameLabel;
    /** 団体基本情報（最終更新日）ValueLabel */
    private DateDisplayLabel kgtrkBaseInfoLastUpdateValueLabel;
    /** 団体基本情報（学別管理団体ユーコード）ValueLabel */
    private CLabel kgtrkBaseInfoGcodeValueLabel;
    /** 団体基本情報（機関名称（漢字名称））TextField */
    private CTextField kignamCTextField;
    /** 基本情報入力部。 */
    private WbrsKiguKgtrkBaseInfoPanel baseInfoPanel;

    /**
     * 団体基本情報登録パネルクラス
     */
    public WbrsKiguKgtrkBasePanel() {
        super();
        // Runs after the base constructor and creates each lazily built component once through its
        // getter.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(78, 48));
        // The titled border text comes from the message key given here, while initialize adds the
        // components below it.
        this.setTitleLetterMessage("wbrskgtrkbase.title.baseinfo");
        // All components share row y=18. From left to right: the label at x=9 (width 111), the
        // date at 126 = 9+111+6, the code label at 243 = 126+111+6, the code value at 330 =
        // 243+81+6, the name label at 405, and the name field at 522 = 405+111+6, which ends at
        // 910.
        this.add(getKgtrkBaseInfoLastUpdateLabel(), null);
        this.add(getKgtrkBaseInfoGcodeLabel(), null);
        this.add(getKgtrkBaseInfoGnameLabel(), null);
        this.add(getKgtrkBaseInfoLastUpdateValueLabel(), null);
        this.add(getKgtrkBaseInfoGcodeValueLabel(), null);
        this.add(getKignamCTextField(), null);

    }

    /**
     * This method initializes kgtrkBaseInfoLastUpdateLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKgtrkBaseInfoLastUpdateLabel() {
        if (kgtrkBaseInfoLastUpdateLabel == null) {
            kgtrkBaseInfoLastUpdateLabel = new CItemLabel();
            kgtrkBaseInfoLastUpdateLabel.setLocation(new Point(9, 18));
            kgtrkBaseInfoLastUpdateLabel.setSize(new Dimension(111, 21));
            kgtrkBaseInfoLastUpdateLabel.setMessage("wbrskigu.label.sinseiday");

        }
        return kgtrkBaseInfoLastUpdateLabel;
    }

    /**
     * This method initializes kgtrkBaseInfoGcodeLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKgtrkBaseInfoGcodeLabel() {
        if (kgtrkBaseInfoGcodeLabel == null) {
            kgtrkBaseInfoGcodeLabel = new CItemLabel();
            kgtrkBaseInfoGcodeLabel.setLocation(new Point(243, 18));
            kgtrkBaseInfoGcodeLabel.setSize(new Dimension(81, 21));
            kgtrkBaseInfoGcodeLabel.setMessage("wbrskgtrkbase.label.kgtrkucd");
        }
        return kgtrkBaseInfoGcodeLabel;
    }

    /**
     * This method initializes kgtrkBaseInfoGnameLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKgtrkBaseInfoGnameLabel() {
        if (kgtrkBaseInfoGnameLabel == null) {
            kgtrkBaseInfoGnameLabel = new CItemLabel();
            kgtrkBaseInfoGnameLabel.setLocation(new Point(405, 18));
            kgtrkBaseInfoGnameLabel.setSize(new Dimension(111, 21));
            kgtrkBaseInfoGnameLabel.setMessage("wbrskgtrkbase.label.kignamC");

        }
        return kgtrkBaseInfoGnameLabel;
    }

    /**
     * This method initializes kgtrkBaseInfoLastUpdateValueLabel
     * 
     * @return com.belnonex.campus.system.syusy.common.ui.swing.DateDisplayLabel
     */
    protected DateDisplayLabel getKgtrkBaseInfoLastUpdateValueLabel() {
        if (kgtrkBaseInfoLastUpdateValueLabel == null) {
            kgtrkBaseInfoLastUpdateValueLabel = new DateDisplayLabel();
            kgtrkBaseInfoLastUpdateValueLabel.setLocation(new Point(126, 18));
            kgtrkBaseInfoLastUpdateValueLabel.setSize(new Dimension(111, 21));
            // Like the code value label, this uses setMappingFromPropertyName, while the editable
            // name field uses setMappingPropertyName.
            kgtrkBaseInfoLastUpdateValueLabel.setMappingFromPropertyName("kapplydy");
            // The kapplydy date is displayed in the Christian era.
            kgtrkBaseInfoLastUpdateValueLabel.setEraType(DateUtil.EraType.CHRISTIAN_ERA);

        }
        return kgtrkBaseInfoLastUpdateValueLabel;
    }

    /**
     * This method initializes kgtrkBaseInfoGcodeValueLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKgtrkBaseInfoGcodeValueLabel() {
        if (kgtrkBaseInfoGcodeValueLabel == null) {
            kgtrkBaseInfoGcodeValueLabel = new CLabel();
            kgtrkBaseInfoGcodeValueLabel.setLocation(new Point(330, 18));
            kgtrkBaseInfoGcodeValueLabel.setSize(new Dimension(70, 21));
            // Shows the bean's kigyoucd in a 70-pixel label.
            kgtrkBaseInfoGcodeValueLabel.setMappingFromPropertyName("kigyoucd");

        }
        return kgtrkBaseInfoGcodeValueLabel;
    }

    /**
     * This method initializes kignamCTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKignamCTextField() {
        if (kignamCTextField == null) {
            kignamCTextField = new CTextField();
            kignamCTextField.setLocation(new Point(522, 18));
            kignamCTextField.setSize(new Dimension(388, 21));
            kignamCTextField.setKanjiInputMode(true);
            kignamCTextField.setMappingPropertyName("kignamC");
            // The 35-character limit equals that of the lower panel's formal-name field, so a
            // copied value always fits there.
            kignamCTextField.setLimitLength(35);
            kignamCTextField.setName(getKgtrkBaseInfoGnameLabel().getText());
            // 基本情報入力部の機関名称（和文正式名）に団体基本情報の機関名称（漢字名称）のデータが連携される。
            kignamCTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // 和文正式名が未入力の場合のみ連携する。
                    if (StringUtil.isEmpty(getBaseInfoPanel().getKignamRTextField().getText())) {
                        // The text is read again through the cached getter at the moment focus is
                        // lost, so the copy reflects what the user last typed.
                        getBaseInfoPanel().getKignamRTextField().setText(getKignamCTextField().getText());
                    }
                }
            });
        }
        return kignamCTextField;
    }

    /**
     * 最終更新日、機関コードを画面に表示するため、団体基本情報を作成します。
     * 
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     * @return 団体基本情報（SKgtrk）ドメイン
     */
    @Override
    protected SKgtrk createNewBean() {
        // Provides an empty bean from which the date and code labels read their values.
        return new SKgtrk();
    }

    /**
     * 基本情報入力部を返します。
     * 
     * @return 基本情報入力部
     */
    protected WbrsKiguKgtrkBaseInfoPanel getBaseInfoPanel() {
        // Returns whatever setBaseInfoPanel stored, which is null until that setter has been
        // called.
        return baseInfoPanel;
    }

    /**
     * 基本情報入力部を設定します。
     * 
     * @param baseInfoPanel 基本情報入力部
     */
    protected void setBaseInfoPanel(WbrsKiguKgtrkBaseInfoPanel baseInfoPanel) {
        // Stores a reference only. The lower panel is not added to this panel, and focusLost
        // writes into this same instance.
        this.baseInfoPanel = baseInfoPanel;
    }
}
