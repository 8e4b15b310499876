/*
 * Builds a Swing entry form for one company record (SKigyo): company names in four forms,
 * legal-entity type and code, two industry codes, homepage, business description, group, public
 * flag, listing market, and maintenance and bankruptcy categories. Each control comes from its own
 * lazy getter, which builds it once, caches it in a field, places it at fixed coordinates and
 * gives it a mapping property name. initialize calls every getter once to add the controls.
 * Required controls are also passed to addInputCheckedComponents, and verify adds a homepage URL
 * check after the base class checks.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyGrpcdPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

/**
 * 企業ベース情報パネルクラス
 */
public class KigyKiguKigyoBaseInfoPanel extends AbstractEntryPanel<SKigyo> {

    /**
     * Fixed serialization id; changing it stops instances serialized with the current value from
     * being read back into this class.
     */
    private static final long serialVersionUID = 8010125796255554691L;

    /**
     * 事業内  企業情報項目ラベル
     */
    private CItemLabel jigyonaiItemLabel;

    /**
     * 公開  企業情報項目ラベル
     */
    private CItemLabel kokaiflgItemLabel;

    /**
     * 企業メンテ区分  企業情報項目ラベル
     */
    private CItemLabel menteknItemLabel;

    /**
     * 企業倒産区分  企業情報項目ラベル
     */
    private CItemLabel tousanknItemLabel;

    /**
     * 法人  企業情報項目ラベル
     */
    private CItemLabel hojinItemLabel;

    /**
     *  法人区分 ベース項目ラベル
     */
    private CLabel hojinknLabel;

    /**
     *  法人コード ベース項目ラベル
     */
    private CLabel hojinkcdLabel;

    /**
     * 法人区分 企業情報コンボボックス
     */
    private KubunComboBox hojinknComboBox;

    /**
     * 法人コード 企業情報コンボボックス
     */
    private CodeComboBox hojinkcdComboBox;

    /**
     * 上場市場 企業情報 項目ラベル
     */
    private CItemLabel jyojyocdItemLabel;

    /**
     *  企業グループ 企業情報 項目ラベル
     */
    private CItemLabel kgroupcdItemLabel;

    /**
     * 企業メンテ区分 コンボボックス
     */
    private KubunComboBox menteknComboBox;

    /**
     * 企業倒産区分 コンボボックス
     */
    private KubunComboBox tousanknComboBox;

    /**
     * 上場市場 コードコンボボックス
     */
    private CodeComboBox jyojyocdComboBox;

    /**
     * ホームページ  企業情報項目ラベル
     */
    private CItemLabel homepageItemLabel;

    /**
     * ホームページ 企業情報テキストフィールド
     */
    private CTextField homepageTextField;

    /**
     * 事業内容 スクロールペイン
     */
    private CScrollPane jigyonaiScrollPane;

    /**
     * 事業内容 テキストエリア
     */
    private CTextArea jigyonaiTextArea;

    /**
     * 企業名（和文正式）  企業情報項目ラベル
     */
    private CItemLabel kignamRItemLabel;

    /**
     * 企業名（和文略称）  企業情報項目ラベル
     */
    private CItemLabel kignamTItemLabel;

    /**
     * 企業名（カナ）  企業情報項目ラベル
     */
    private CItemLabel kignamKItemLabel;

    /**
     * 企業名（英文）  企業情報項目ラベル
     */
    private CItemLabel kignamEItemLabel;

    /**
     * 企業名（和文正式）　半角カナ不可　企業情報テキストフィールド
     */
    private CTextField kignamRTextField;

    /**
     * 企業名（和文略称呼称）　半角カナ不可　企業情報テキストフィールド
     */
    private CTextField kignamTTextField;

    /**
     * 企業名（カナ）　半角カナ不可　企業情報テキストフィールド
     */
    private CTextField kignamKTextField;

    /**
     * 企業名（英文） 企業情報テキストフィールド
     */
    private CTextField kignamETextField;

    /**
     * 企業グループ企業情報グループパネル
     */
    private KigyGrpcdPanel kigyGrpcdPanel;

    /**
     * 公開フラグ CheckBox
     */
    private CCheckBox kokaiflgCheckBox;

    /**
     * 業種コード1 企業情報 項目ラベル
     */
    private CItemLabel gyosycd1ItemLabel;

    /**
     * 業種コード2 企業情報 項目ラベル
     */
    private CItemLabel gyosycd2ItemLabel;

    /**
     * 業種コード1コンボボックス
     */
    private GyosyuCodeComboPanel gyosycd1ComboPanel;

    /**
     * 業種コード2コンボボックス
     */
    private GyosyuCodeComboPanel gyosycd2ComboPanel;


    /**
     * Constructor
     */
    public KigyKiguKigyoBaseInfoPanel() {
        // The superclass is built first, then initialize fills the panel. Because initialize is
        // protected and called from the constructor, a subclass override would run before that
        // subclass's own field initializers.
        super();
        initialize();
    }


    /**
     * 当クラスの初期化処理を行います.
     */
    protected void initialize() {
        // パネルの基本設定
        this.setPreferredSize(new Dimension(915, 243));
        // Together with the preferred size, this fixes the panel at 915 by 243, which just holds
        // the furthest controls: the bankruptcy combo ends at x 744 + 168 = 912, and the homepage
        // field ends at y 222 + 21 = 243.
        this.setBounds(new Rectangle(-10, 0, 915, 243));
        // Labels are added first, then input controls. Each add goes through a lazy getter, so the
        // components are created here, and later calls return the same cached instances. Layout
        // grid: labels sit at x 6, 317 and 627 with width 111, and fields start 6 px to their
        // right, e.g. 6 + 111 + 6 = 123. Rows step by 27 px: 6, 33, 60, 87, 114, 141, 168, 195,
        // 222.
        this.add(this.getKignamRItemLabel(), null);
        this.add(this.getKignamTItemLabel(), null);
        this.add(this.getKignamKItemLabel(), null);
        this.add(this.getKignamEItemLabel(), null);
        this.add(this.getHojinItemLabel(), null);
        this.add(this.getHojinknLabel(), null);
        this.add(this.getHojinkcdLabel(), null);
        this.add(this.getJigyonaiItemLabel(), null);
        this.add(this.getKokaiflgItemLabel(), null);
        this.add(this.getJyojyocdItemLabel(), null);
        this.add(this.getKgroupcdItemLabel(), null);
        this.add(this.getMenteknItemLabel(), null);
        this.add(this.getTousanknItemLabel(), null);
        this.add(this.getHomepageItemLabel(), null);
        this.add(this.getGyosycd1ItemLabel(), null);
        this.add(this.getGyosycd2ItemLabel(), null);
        // Input getters call the label getters again to copy caption text into setName, but that
        // only returns the labels already cached above.
        this.add(this.getKignamRTextField(), null);
        this.add(this.getKignamTTextField(), null);
        this.add(this.getKignamKTextField(), null);
        this.add(this.getKignamETextField(), null);
        this.add(this.getHojinknComboBox(), null);
        this.add(this.getHojinkcdComboBox(), null);
        // These getters return whole GyosyuCodeComboPanel instances, so the panel is what gets
        // added here, not its inner code combo box.
        this.add(this.getGyosycd1GyousyuComboBox(), null);
        this.add(this.getGyosycd2GyousyuComboBox(), null);
        this.add(this.getHomepageTextField(), null);
        // Only the scroll pane is added. The description text area reaches the panel as the pane's
        // viewport view, created inside getJigyonaiScrollPane.
        this.add(this.getJigyonaiScrollPane(), null);
        // The group panel is added as one unit; its getter names the inner group-code text field
        // from the group label.
        this.add(this.getKigyGrpcdPanel(), null);
        this.add(this.getKokaiflgCheckBox(), null);
        this.add(this.getJyojyocdComboBox(), null);
        this.add(this.getMenteknComboBox(), null);
        this.add(this.getTousanknComboBox(), null);
    }

    /**
     * 業種コード1  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 業種コード1 企業情報 項目ラベル
     */
    protected CItemLabel getGyosycd1ItemLabel() {
        // Industry code 1 label in the left column at y 168; setMessage receives a key string
        // rather than the displayed text itself.
        if (gyosycd1ItemLabel == null) {
            gyosycd1ItemLabel = new CItemLabel();
            gyosycd1ItemLabel.setLocation(new Point(6, 168));
            gyosycd1ItemLabel.setSize(new Dimension(111, 21));
            gyosycd1ItemLabel.setMessage("kigyobaseinfo.label.gyosycd1");
        }
        return gyosycd1ItemLabel;
    }

    /**
     * 業種コード2  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 業種コード2 企業情報 項目ラベル
     */
    protected CItemLabel getGyosycd2ItemLabel() {
        // Placed at y 195, one 27-px row below industry code 1, so the two industry rows stack
        // directly.
        if (gyosycd2ItemLabel == null) {
            gyosycd2ItemLabel = new CItemLabel();
            gyosycd2ItemLabel.setLocation(new Point(6, 195));
            gyosycd2ItemLabel.setSize(new Dimension(111, 21));
            gyosycd2ItemLabel.setMessage("kigyobaseinfo.label.gyosycd2");
        }
        return gyosycd2ItemLabel;
    }

    /**
     * 事業内容  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 事業内容 企業情報 項目ラベル
     */
    protected CItemLabel getJigyonaiItemLabel() {
        // First row of the middle column. x 317 matches the group label below it, and the
        // description area it captions starts at x 434 = 317 + 111 + 6.
        if (jigyonaiItemLabel == null) {
            jigyonaiItemLabel = new CItemLabel();
            jigyonaiItemLabel.setLocation(new Point(317, 6));
            jigyonaiItemLabel.setSize(new Dimension(111, 21));
            jigyonaiItemLabel.setMessage("kigyobaseinfo.label.jigyonai");
        }
        return jigyonaiItemLabel;
    }

    /**
     * 公開  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 公開 企業情報 項目ラベル
     */
    protected CItemLabel getKokaiflgItemLabel() {
        // First row of the right column. The public check box sits at x 744 = 627 + 111 + 6, the
        // same offset used in the other columns.
        if (kokaiflgItemLabel == null) {
            kokaiflgItemLabel = new CItemLabel();
            kokaiflgItemLabel.setLocation(new Point(627, 6));
            kokaiflgItemLabel.setSize(new Dimension(111, 21));
            kokaiflgItemLabel.setMessage("kigyobaseinfo.label.kokaiflg");
        }
        return kokaiflgItemLabel;
    }

    /**
     * 企業メンテ区分  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 企業メンテ区分 企業情報 項目ラベル
     */
    protected CItemLabel getMenteknItemLabel() {
        // Third row of the right column (y 60), level with the maintenance combo at 744, 60.
        if (menteknItemLabel == null) {
            menteknItemLabel = new CItemLabel();
            menteknItemLabel.setLocation(new Point(627, 60));
            menteknItemLabel.setSize(new Dimension(111, 21));
            menteknItemLabel.setMessage("kigyobaseinfo.label.mentekn");
        }
        return menteknItemLabel;
    }

    /**
     * 企業倒産区分  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 企業倒産区分 企業情報 項目ラベル
     */
    protected CItemLabel getTousanknItemLabel() {
        // Fourth row of the right column (y 87), level with the bankruptcy combo at 744, 87.
        if (tousanknItemLabel == null) {
            tousanknItemLabel = new CItemLabel();
            tousanknItemLabel.setLocation(new Point(627, 87));
            tousanknItemLabel.setSize(new Dimension(111, 21));
            tousanknItemLabel.setMessage("kigyobaseinfo.label.tousankn");
        }
        return tousanknItemLabel;
    }

    /**
     * 法人  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 法人 企業情報 項目ラベル
     */
    protected CItemLabel getHojinItemLabel() {
        // This caption covers two rows (y 114 and 141). In those rows two small CLabel captions
        // take x 123, where fields sit in other rows, and the combos move right to x 186.
        if (hojinItemLabel == null) {
            hojinItemLabel = new CItemLabel();
            hojinItemLabel.setLocation(new Point(6, 114));
            hojinItemLabel.setSize(new Dimension(111, 21));
            hojinItemLabel.setMessage("kigyobaseinfo.label.hojin");
        }
        return hojinItemLabel;
    }

    /**
     * 法人区分 ベース 項目ラベルを取得するメソッド.
     *
     * @return CLabel 法人区分 ベース 項目ラベル
     */
    protected CLabel getHojinknLabel() {
        // A plain CLabel rather than a CItemLabel. Its width of 57 puts the combo at 123 + 57 + 6
        // = 186.
        if (hojinknLabel == null) {
            hojinknLabel = new CLabel();
            hojinknLabel.setLocation(new Point(123, 114));
            hojinknLabel.setSize(new Dimension(57, 22));
            hojinknLabel.setMessage("kigyobaseinfo.label.hojinkn");
        }
        return hojinknLabel;
    }

    /**
     * 法人コード ベース 項目ラベルを取得するメソッド.
     *
     * @return CLabel 法人コード ベース 項目ラベル
     */
    protected CLabel getHojinkcdLabel() {
        // Only 38 px wide, yet its combo is still placed at x 186 so that both legal-entity combos
        // line up vertically.
        if (hojinkcdLabel == null) {
            hojinkcdLabel = new CLabel();
            hojinkcdLabel.setLocation(new Point(123, 141));
            hojinkcdLabel.setSize(new Dimension(38, 22));
            hojinkcdLabel.setMessage("kigyobaseinfo.label.hojinkcd");
        }
        return hojinkcdLabel;
    }

    /**
     * 上場市場  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 上場市場 企業情報 項目ラベル
     */
    protected CItemLabel getJyojyocdItemLabel() {
        // Second row of the right column (y 33), between the public flag row and the maintenance
        // row.
        if (jyojyocdItemLabel == null) {
            jyojyocdItemLabel = new CItemLabel();
            jyojyocdItemLabel.setLocation(new Point(627, 33));
            jyojyocdItemLabel.setSize(new Dimension(111, 21));
            jyojyocdItemLabel.setMessage("kigyobaseinfo.label.jyojyocd");
        }
        return jyojyocdItemLabel;
    }

    /**
     * 企業グループ  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 企業グループ 企業情報 項目ラベル
     */
    protected CItemLabel getKgroupcdItemLabel() {
        // y 130 is off the 27-px grid (114 and 141 would be on it). The group panel beside it is
        // placed at y 129.
        if (kgroupcdItemLabel == null) {
            kgroupcdItemLabel = new CItemLabel();
            kgroupcdItemLabel.setLocation(new Point(317, 130));
            kgroupcdItemLabel.setSize(new Dimension(111, 21));
            kgroupcdItemLabel.setMessage("kigyobaseinfo.label.kgroupcd");
        }
        return kgroupcdItemLabel;
    }

    /**
     * ホームページ  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel ホームページ 企業情報 項目ラベル
     */
    protected CItemLabel getHomepageItemLabel() {
        // Bottom row (y 222). The homepage field next to it is 650 px wide, the widest control in
        // the panel.
        if (homepageItemLabel == null) {
            homepageItemLabel = new CItemLabel();
            homepageItemLabel.setLocation(new Point(6, 222));
            homepageItemLabel.setSize(new Dimension(111, 21));
            homepageItemLabel.setMessage("kigyobaseinfo.label.homepage");
        }
        return homepageItemLabel;
    }

    /**
     * 企業名（和文正式）  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 企業名（和文正式） 企業情報 項目ラベル
     */
    protected CItemLabel getKignamRItemLabel() {
        // Left column rows 6, 33, 60 and 87 hold the four company-name captions in this order:
        // formal, short, kana, English.
        if (kignamRItemLabel == null) {
            kignamRItemLabel = new CItemLabel();
            kignamRItemLabel.setLocation(new Point(6, 6));
            kignamRItemLabel.setSize(new Dimension(111, 21));
            kignamRItemLabel.setMessage("kigyobaseinfo.label.kignamR");
        }
        return kignamRItemLabel;
    }

    /**
     * 企業名（和文正式略称）  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 企業名（和文正式略称） 企業情報 項目ラベル
     */
    protected CItemLabel getKignamTItemLabel() {
        // Second name row (y 33); its text field below uses the same 35-character limit as the
        // formal name.
        if (kignamTItemLabel == null) {
            kignamTItemLabel = new CItemLabel();
            kignamTItemLabel.setLocation(new Point(6, 33));
            kignamTItemLabel.setSize(new Dimension(111, 21));
            kignamTItemLabel.setMessage("kigyobaseinfo.label.kignamT");
        }
        return kignamTItemLabel;
    }

    /**
     * 企業名（カナ）  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 企業名（カナ） 企業情報 項目ラベル
     */
    protected CItemLabel getKignamKItemLabel() {
        // Third name row (y 60), captioning the katakana field.
        if (kignamKItemLabel == null) {
            kignamKItemLabel = new CItemLabel();
            kignamKItemLabel.setLocation(new Point(6, 60));
            kignamKItemLabel.setSize(new Dimension(111, 21));
            kignamKItemLabel.setMessage("kigyobaseinfo.label.kignamK");
        }
        return kignamKItemLabel;
    }

    /**
     * 企業名（英文）  企業情報 項目ラベルを取得するメソッド.
     *
     * @return CItemLabel 企業名（英文） 企業情報 項目ラベル
     */
    protected CItemLabel getKignamEItemLabel() {
        // Fourth name row (y 87), captioning the English name field.
        if (kignamEItemLabel == null) {
            kignamEItemLabel = new CItemLabel();
            kignamEItemLabel.setLocation(new Point(6, 87));
            kignamEItemLabel.setSize(new Dimension(111, 21));
            kignamEItemLabel.setMessage("kigyobaseinfo.label.kignamE");
        }
        return kignamEItemLabel;
    }

    /**
     * 法人区分 ベース コンボボックスを取得するメソッド.
     *
     * @return KubunComboBox 法人区分 ベース コンボボックス
     */
    protected KubunComboBox getHojinknComboBox() {
        // Kubun-type combo reading category HOUJINKAKU. It shows an empty first entry and is
        // neither marked required nor passed to addInputCheckedComponents.
        if (hojinknComboBox == null) {
            hojinknComboBox = new KubunComboBox();
            hojinknComboBox.setLocation(new Point(186, 114));
            hojinknComboBox.setSize(new Dimension(120, 21));
            // 法人区分カテゴリをセット
            hojinknComboBox.setKubunCategory(KubunSyusyCategory.HOUJINKAKU);
            hojinknComboBox.setMappingPropertyName("hojinkn");
            hojinknComboBox.setDisplayFirstEmptyItem(true);
        }
        return hojinknComboBox;
    }

    /**
     * 法人コード ベース コードコンボボックスを取得するメソッド.
     *
     * @return CodeComboBox 法人コード ベース コードコンボボックス
     */
    protected CodeComboBox getHojinkcdComboBox() {
        // Unlike the Kubun combo above, this one is set up through setCodeCategory with the
        // KubunSyusy constant CODE_HOUJINKAKU. It is likewise not required.
        if (hojinkcdComboBox == null) {
            hojinkcdComboBox = new CodeComboBox();
            hojinkcdComboBox.setLocation(new Point(186, 141));
            hojinkcdComboBox.setSize(new Dimension(120, 21));
            // 法人格コードカテゴリをセット
            hojinkcdComboBox.setCodeCategory(KubunSyusy.CODE_HOUJINKAKU);
            hojinkcdComboBox.setMappingPropertyName("hojinkcd");
            hojinkcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return hojinkcdComboBox;
    }

    /**
     * 企業メンテ区分  コンボボックスを取得するメソッド.
     *
     * @return KubunComboBox 企業メンテ区分 コンボボックス
     */
    protected KubunComboBox getMenteknComboBox() {
        // Marked required and passed to addInputCheckedComponents, so it joins the controls the
        // base class checks. Unlike the legal-entity combos, no empty first entry is enabled.
        if (menteknComboBox == null) {
            menteknComboBox = new KubunComboBox();
            menteknComboBox.setLocation(new Point(744, 60));
            menteknComboBox.setInputRequired(true);
            menteknComboBox.setSize(new Dimension(168, 21));
            // 企業メンテ区分カテゴリをセット
            menteknComboBox.setKubunCategory(KubunSyusyCategory.KIGYOUMENTE);
            menteknComboBox.setMappingPropertyName("mentekn");
            // getMenteknItemLabel builds the label if it does not exist yet, so the caption text
            // is available whichever getter runs first.
            menteknComboBox.setName(getMenteknItemLabel().getText());
            addInputCheckedComponents(menteknComboBox);
        }
        return menteknComboBox;
    }

    /**
     * 企業倒産区分  コンボボックスを取得するメソッド.
     *
     * @return KubunComboBox 企業倒産区分 コンボボックス
     */
    protected KubunComboBox getTousanknComboBox() {
        // Same setup as the maintenance combo, one row lower at y 87, with category KIGYOUTOUSAN.
        // It is required and registered for input checks.
        if (tousanknComboBox == null) {
            tousanknComboBox = new KubunComboBox();
            tousanknComboBox.setLocation(new Point(744, 87));
            tousanknComboBox.setInputRequired(true);
            tousanknComboBox.setSize(new Dimension(168, 21));
            // 企業倒産区分カテゴリをセット
            tousanknComboBox.setKubunCategory(KubunSyusyCategory.KIGYOUTOUSAN);
            tousanknComboBox.setMappingPropertyName("tousankn");
            tousanknComboBox.setName(getTousanknItemLabel().getText());
            addInputCheckedComponents(tousanknComboBox);
        }
        return tousanknComboBox;
    }

    /**
     * 上場市場  コードコンボボックスを取得するメソッド.
     *
     * @return CodeComboBox 上場市場 コードコンボボックス
     */
    protected CodeComboBox getJyojyocdComboBox() {
        // Required and registered, yet an empty first entry is also shown, so a blank choice
        // appears in the list. Whether a blank passes is left to the base class's required check.
        if (jyojyocdComboBox == null) {
            jyojyocdComboBox = new CodeComboBox();
            jyojyocdComboBox.setLocation(new Point(744, 33));
            jyojyocdComboBox.setInputRequired(true);
            jyojyocdComboBox.setSize(new Dimension(168, 21));
            jyojyocdComboBox.setDisplayFirstEmptyItem(true);
            // 株式市場コードカテゴリをセット
            jyojyocdComboBox.setCodeCategory(KubunSyusy.CODE_KABUSIKISIJO);
            jyojyocdComboBox.setMappingPropertyName("jyojyocd");
            jyojyocdComboBox.setName(getJyojyocdItemLabel().getText());
            addInputCheckedComponents(jyojyocdComboBox);
        }
        return jyojyocdComboBox;
    }

    /**
     * 企業グループ 企業情報グループパネルを取得するメソッド.
     *
     * @return KigyGrpcdPanel 企業グループ 企業情報グループパネル
     */
    protected KigyGrpcdPanel getKigyGrpcdPanel() {
        // Bounds 434, 129 with width 464 reach x 898, spanning the middle and right columns below
        // the description area, which ends at y 6 + 112 = 118.
        if (kigyGrpcdPanel == null) {
            kigyGrpcdPanel = new KigyGrpcdPanel();
            kigyGrpcdPanel.setBounds(new Rectangle(434, 129, 464, 21));
            // The name goes onto the inner text field returned by getKgroupcdTextField, not onto
            // the group panel itself.
            kigyGrpcdPanel.getKgroupcdTextField().setName(getKgroupcdItemLabel().getText());
        }
        return kigyGrpcdPanel;
    }

    /**
     * ホームページ 企業情報テキストフィールドを取得するメソッド.
     *
     * @return CTextField ホームページ
     */
    protected CTextField getHomepageTextField() {
        // Restricted to ASCII through setCheckAsciiChars and ASCII input mode, with a
        // 250-character limit. It is not required or registered; its only extra check is the URL
        // test in verify.
        if (homepageTextField == null) {
            homepageTextField = new CTextField();
            homepageTextField.setLocation(new Point(123, 222));
            homepageTextField.setSize(new Dimension(650, 21));
            homepageTextField.setMappingPropertyName("homepage");
            homepageTextField.setName(getHomepageItemLabel().getText());
            homepageTextField.setCheckAsciiChars(true);
            homepageTextField.setLimitLength(250);
            homepageTextField.setAsciiInputMode(true);
        }
        return homepageTextField;
    }

    /**
     * 事業内容スクロールペインを取得するメソッド
     *
     * @return CScrollPane 事業内容スクロールペイン.
     */
    protected CScrollPane getJigyonaiScrollPane() {
        if (jigyonaiScrollPane == null) {
            jigyonaiScrollPane = new CScrollPane();
            jigyonaiScrollPane.setBounds(new Rectangle(434, 6, 175, 112));
            // Horizontal scrolling appears only when needed, while the vertical bar is always
            // shown and reserves its width inside the 175-px pane.
            jigyonaiScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jigyonaiScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // Calling getJigyonaiTextArea here builds the text area during initialize, since
            // initialize never requests it directly.
            jigyonaiScrollPane.setViewportView(getJigyonaiTextArea());
            jigyonaiScrollPane.setMaximumSize(new Dimension(10, Short.MAX_VALUE));
        }
        return jigyonaiScrollPane;
    }

    /**
     * 事業内容テキストエリアを取得するメソッド
     *
     * @return CTextArea 事業内容テキストエリア.
     */
    protected CTextArea getJigyonaiTextArea() {
        // Wraps lines at word boundaries, accepts kanji input and limits text to 56 characters. It
        // is not required or registered for input checks.
        if (jigyonaiTextArea == null) {
            jigyonaiTextArea = new CTextArea();
            jigyonaiTextArea.setMappingPropertyName("jigyonai");
            jigyonaiTextArea.setLineWrap(true);
            jigyonaiTextArea.setWrapStyleWord(true);
            jigyonaiTextArea.setName(getJigyonaiItemLabel().getText());
            jigyonaiTextArea.setLimitLength(56);
            jigyonaiTextArea.setKanjiInputMode(true);
        }
        return jigyonaiTextArea;

    }

    /**
     * 企業名（和文正式）半角カナ不可テキストフィールドを取得するメソッド
     *
     * @return CTextField 企業名（和文正式）.
     */
    protected CTextField getKignamRTextField() {
        // The only name field that is marked required and passed to addInputCheckedComponents. It
        // uses kanji input mode with a 35-character limit.
        if (kignamRTextField == null) {
            kignamRTextField = new CTextField();
            kignamRTextField.setLocation(new Point(123, 6));
            kignamRTextField.setSize(new Dimension(184, 21));
            kignamRTextField.setKanjiInputMode(true);
            kignamRTextField.setLimitLength(35);
            kignamRTextField.setInputRequired(true);
            kignamRTextField.setMappingPropertyName("kignamR");
            kignamRTextField.setName(getKignamRItemLabel().getText());
            addInputCheckedComponents(kignamRTextField);
        }
        return kignamRTextField;
    }


    /**
     * 企業名 （和文正式略称呼称）　半角カナ不可　企業情報テキストフィールドを取得するメソッド
     *
     * @return CTextField 企業名 （和文正式略称呼称）.
     */
    protected CTextField getKignamTTextField() {
        // Same position grid, size and 35-character limit as the formal name, but neither required
        // nor registered.
        if (kignamTTextField == null) {
            kignamTTextField = new CTextField();
            kignamTTextField.setLocation(new Point(123, 33));
            kignamTTextField.setSize(new Dimension(184, 21));
            kignamTTextField.setKanjiInputMode(true);
            kignamTTextField.setLimitLength(35);
            kignamTTextField.setMappingPropertyName("kignamT");
            kignamTTextField.setName(getKignamTItemLabel().getText());
        }
        return kignamTTextField;
    }

    /**
     *  企業名 （カナ）　半角カナ不可　企業情報テキストフィールドを取得するメソッド
     *
     * @return CTextField 企業名（カナ）.
     */
    protected CTextField getKignamKTextField() {
        // Katakana input mode with setCheckFullKatakana and a 50-character limit, longer than the
        // 35 allowed in the two kanji name fields.
        if (kignamKTextField == null) {
            kignamKTextField = new CTextField();
            kignamKTextField.setLocation(new Point(123, 60));
            kignamKTextField.setSize(new Dimension(184, 21));
            kignamKTextField.setKatakanaInputMode(true);
            kignamKTextField.setLimitLength(50);
            kignamKTextField.setCheckFullKatakana(true);
            kignamKTextField.setMappingPropertyName("kignamK");
            kignamKTextField.setName(getKignamKItemLabel().getText());
        }
        return kignamKTextField;
    }


    /**
     * 企業名（英文） 企業情報テキストフィールドを取得するメソッド
     *
     * @return CTextField 企業名（英文）.
     */
    protected CTextField getKignamETextField() {
        if (kignamETextField == null) {
            kignamETextField = new CTextField();
            // x 124 with width 183 ends at 307, the same right edge as the other name fields (123
            // + 184).
            kignamETextField.setLocation(new Point(124, 87));
            kignamETextField.setSize(new Dimension(183, 21));
            kignamETextField.setMappingPropertyName("kignamE");
            kignamETextField.setName(getKignamEItemLabel().getText());
         // 半角英数字以外入力不可
            kignamETextField.setCheckAsciiChars(true);
            // Allows 100 characters, the longest limit among the name fields.
            kignamETextField.setLimitLength(100);
         // 半角英数字より入力
            kignamETextField.setAsciiInputMode(true);
        }
        return kignamETextField;
    }

    /**
     * 公開 Checkboxを取得するメソッド.
     *
     * @return CCheckBox 公開
     */
    protected CCheckBox getKokaiflgCheckBox() {
        if (kokaiflgCheckBox == null) {
            kokaiflgCheckBox = new CCheckBox();
            // Placed in the right column's first row at 744, 6, beside the public label; its own
            // message key supplies the box's caption.
            kokaiflgCheckBox.setBounds(new Rectangle(744, 6, 118, 21));
            kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
            kokaiflgCheckBox.setMessage("kigyobaseinfo.label.kokaiflgOpen");
            // Checked stores TAISYOU_YES's value. The unchecked value is null, so no separate "no"
            // code is defined for this box.
            kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kokaiflgCheckBox.setUncheckedValue(null);
        }
        return kokaiflgCheckBox;
    }

    /**
     * SKigyoクラスのnewインスタンスを生成します.
     *
     * @return SKigyo SKigyoクラス
     */
    @Override
    protected SKigyo createNewBean() {
        // Each call returns a new SKigyo, so no values carry over from an earlier bean.
        return new SKigyo();
    }

    /**
     * 業種コード1 コンボボックスを取得するメソッド.
     *
     * @return GyosyuCodeComboPanel 業種コード1 コンボボックス
     */
    protected GyosyuCodeComboPanel getGyosycd1GyousyuComboBox() {
        // Required. The panel gets the name, but the code combo returned by getCodeComboBox is
        // what is passed to addInputCheckedComponents, so input checks run on the inner combo.
        if (gyosycd1ComboPanel == null) {
            gyosycd1ComboPanel = new GyosyuCodeComboPanel();
            gyosycd1ComboPanel.setLocation(new Point(123, 168));
            gyosycd1ComboPanel.setSize(new Dimension(211, 21));
            gyosycd1ComboPanel.setMappingPropertyName("gyosycd1");
            gyosycd1ComboPanel.setInputRequired(true);
            gyosycd1ComboPanel.setName(getGyosycd1ItemLabel().getText());
            addInputCheckedComponents(gyosycd1ComboPanel.getCodeComboBox());
        }
        return gyosycd1ComboPanel;
    }

    /**
     * 業種コード2 コンボボックスを取得するメソッド.
     *
     * @return GyosyuCodeComboPanel 業種コード2 コンボボックス
     */
    protected GyosyuCodeComboPanel getGyosycd2GyousyuComboBox() {
        // Only position, size and mapping name are set: unlike industry code 1, this panel is not
        // required, not named and not registered.
        if (gyosycd2ComboPanel == null) {
            gyosycd2ComboPanel = new GyosyuCodeComboPanel();
            gyosycd2ComboPanel.setLocation(new Point(123, 195));
            gyosycd2ComboPanel.setSize(new Dimension(211, 21));
            gyosycd2ComboPanel.setMappingPropertyName("gyosycd2");
        }
        return gyosycd2ComboPanel;
    }

    /**
     * パネル入力検証を行います.
     * <p>
     * <pre>
     * Validation内容について
     * <ul>
     * <li>URL形式
     * </ul>
     * </pre>
     *
     * @param messageViewer エラーメッセージ表示部
     * @return パネル入力検証の結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Base class verification runs first. Its result is kept so the URL check below can only
        // turn it false, never true.
        boolean result = super.verify(messageViewer);

        // URL検証
        if (!ValidateUtil.isUrl(getHomepageTextField().getText())) {
            // The error is attached to the homepage field, with the homepage label's message
            // passed as the message argument.
            addErrorMessage(getHomepageTextField(), "kigyobaseinfo.msg.errorurlnotrestricted",
                    getHomepageItemLabel().getMessage());
            result = false;
        }

        // True only when both the base verification and the homepage URL check passed.
        return result;
    }

}
