/*
 * Builds a tab panel that edits one HKdnph header record and its HKdmht rows, with the rows split
 * into four tables by taisykkn (KARI or KASI) and tekiyokn (TEKIYO1 or TEKIYO2). The constructor
 * lays out three bordered panels through getters that create each component on first call and
 * return the same instance afterwards. mappingFromResponse must run before mappingToRequest,
 * because it stores the HKdnph whose kaisyocd and kdnphncd are later stamped onto every table row.
 * It also fills the four tables and takes a baseline of each table's list in a
 * BeanListStateChangedChecker. isChanged compares the tables against those baselines, and verify
 * checks the panel's direct child components.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.ui.swing;

import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuUpdateRequest;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * KdnphパネルのUIクラスです。<br>
 * <br>
 */
public class YsrnKdhuKdnphPanel
        extends CTabPanel
        implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    /** <code>serialVersionUID: long</code>(long) */
    private static final long serialVersionUID = 5013911483944160338L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(YsrnKdhuKdnphPanel.class);

    /** 仮伝票情報ボーダーパネル */
    private CPanel krdnpInfoBoaderPanel = null;

    /** dnpsbtcdラベル */
    private CItemLabel dnpsbtcdItemLabel = null;

    /** dnpsbtcdコンボボックス */
    private DnpsbtcdComboBox dnpsbtcdComboBox = null;

    /** dnpjyoknラベル */
    private CItemLabel dnpjyoknItemLabel = null;

    /** dnpjyoknコンボボックス */
    private KubunComboBox dnpjyoknComboBox = null;

    /** dnpbricdラベル */
    private CItemLabel dnpbricdItemLabel = null;

    /** dnpbricdコンボボックス */
    private CodeComboBox dnpbricdComboBox = null;

    /** shtanicdラベル */
    private CItemLabel shtanicdItemLabel = null;

    /** shtanicdコンボボックス */
    private CodeComboBox shtanicdComboBox = null;

    /** swkkskknラベル */
    private CItemLabel swkkskknItemLabel = null;

    /** swkkskknボタングループパネル */
    private ExclusiveButtonGroupPanel swkkskknButtonGroupPanel = null;

    /** itienuラジオボタン */
    private KubunRadioButton itienuRadioButton = null;

    /** enuenuラジオボタン */
    private KubunRadioButton enuenuRadioButton = null;

    /** 摘要情報（借方）ボーダーパネル */
    private CPanel skysnTekiyouInfokariBoaderPanel = null;

    /** 摘要１（借方）ラベル */
    private CItemLabel tkykmkkn1kariItemLabel = null;

    /** 摘要１（借方）テーブルスクロールパネル */
    private YsrnKdhuTekiyouTableScrollPane ysrnKdhuTekiyou1kariTableScrollPane = null;

    /** 摘要２（借方）ラベル */
    private CItemLabel tkykmkkn2kariItemLabel = null;

    /** 摘要２（借方）テーブルスクロールパネル */
    private YsrnKdhuTekiyouTableScrollPane ysrnKdhuTekiyou2kariTableScrollPane = null;

    /** 貸借区分「借方」、摘要区分「摘要１」List変更チェックオブジェクト */
    private BeanListStateChangedChecker<HKdmht> hkdmht1kariListChecker = new BeanListStateChangedChecker<HKdmht>();

    /** 貸借区分「借方」、摘要区分「摘要２」List変更チェックオブジェクト */
    private BeanListStateChangedChecker<HKdmht> hkdmht2kariListChecker = new BeanListStateChangedChecker<HKdmht>();

    /** 摘要情報（貸方）ボーダーパネル */
    private CPanel skysnTekiyouInfokasiBoaderPanel = null;

    /** 摘要１（貸方）ラベル */
    private CItemLabel tkykmkkn1kasiItemLabel = null;

    /** 摘要１（貸方）テーブルスクロールパネル */
    private YsrnKdhuTekiyouTableScrollPane ysrnKdhuTekiyou1kasiTableScrollPane = null;

    /** 摘要２（貸方）ラベル */
    private CItemLabel tkykmkkn2kasiItemLabel = null;

    /** 摘要２（貸方）テーブルスクロールパネル */
    private YsrnKdhuTekiyouTableScrollPane ysrnKdhuTekiyou2kasiTableScrollPane = null;

    /** 貸借区分「貸方」、摘要区分「摘要１」List変更チェックオブジェクト */
    private BeanListStateChangedChecker<HKdmht> hkdmht1kasiListChecker = new BeanListStateChangedChecker<HKdmht>();

    /** 貸借区分「貸方」、摘要区分「摘要２」List変更チェックオブジェクト */
    private BeanListStateChangedChecker<HKdmht> hkdmht2kasiListChecker = new BeanListStateChangedChecker<HKdmht>();

    /**
     * Header record set by mappingFromResponse and null until then. mappingToRequestHKdmht reads
     * its kaisyocd and kdnphncd, and mappingFromResponseHKdmph reads its shtsinkn, so both need it
     * set first.
     */
    private HKdnph hKdnph;

    /**
     * コンストラクタです。
     */
    public YsrnKdhuKdnphPanel() {
        super();

        // Runs after the superclass constructor, so the three bordered panels and all the children
        // they hold exist as soon as the panel is constructed.
        initialize();
    }

    /**
     * 内部状態を初期化します。
     */
    protected void initialize() {
        // The three bordered panels sit side by side at x = 6, 310 and 614, each 301 wide. That
        // leaves a 3-pixel gap between them: 6 + 301 = 307, and the next panel starts at 310.
        add(getKrdnpInfoBoaderPanel());
        add(getSkysnTekiyouInfokariBoaderPanel());
        // Only dnpsbtcd, dnpjyokn and the swkkskkn button group are passed to
        // addInputCheckedComponents below. dnpbricd and shtanicd are left out, and neither of
        // their combo boxes calls setInputRequired.
        add(getSkysnTekiyouInfokasiBoaderPanel());

        // 入力チェックコンポーネントの登録
        addInputCheckedComponents(new JComponent[] { getDnpsbtcdComboBox(), getDnpjyoknComboBox(),
                getSwkkskknButtonGroupPanel() });
    }

    /**
     * 仮伝票情報ボーダーパネルインスタンスを取得します。
     * 
     * @return 仮伝票情報ボーダーパネルインスタンス
     */
    protected CPanel getKrdnpInfoBoaderPanel() {
        // On the first call the panel is built and its children are added in order. Each child
        // comes through its own getter, so it is also created on first use. Later calls skip the
        // block and return the same instance.
        if (this.krdnpInfoBoaderPanel == null) {
            this.krdnpInfoBoaderPanel = new CPanel();
            krdnpInfoBoaderPanel.setTitleLetterMessage("ysrnkdhu.ptitle.krdnpInfo");
            // Absolute bounds of 301 x 205 at (6, 6). Inside it, labels sit at x = 6 and inputs at
            // x = 93, with rows 27 pixels apart at y = 15, 42, 69, 96 and 123.
            krdnpInfoBoaderPanel.setBounds(new Rectangle(6, 6, 301, 205));
            krdnpInfoBoaderPanel.add(getDnpsbtcdItemLabel());
            krdnpInfoBoaderPanel.add(getDnpsbtcdComboBox());
            krdnpInfoBoaderPanel.add(getDnpjyoknItemLabel());
            krdnpInfoBoaderPanel.add(getDnpjyoknComboBox());
            krdnpInfoBoaderPanel.add(getDnpbricdItemLabel());
            krdnpInfoBoaderPanel.add(getDnpbricdComboBox());
            krdnpInfoBoaderPanel.add(getShtanicdItemLabel());
            krdnpInfoBoaderPanel.add(getShtanicdComboBox());
            krdnpInfoBoaderPanel.add(getSwkkskknItemLabel());
            krdnpInfoBoaderPanel.add(getSwkkskknButtonGroupPanel());
        }
        return krdnpInfoBoaderPanel;
    }

    /**
     * dnpsbtcdラベルインスタンスを取得します。
     * 
     * @return dnpsbtcdラベルインスタンス
     */
    protected CItemLabel getDnpsbtcdItemLabel() {
        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setLocation(new Point(6, 15));
            dnpsbtcdItemLabel.setMessage("ysrnkdhu.ilabel.dnpsbtcd");
        }
        return dnpsbtcdItemLabel;
    }

    /**
     * dnpsbtcdコンボボックスインスタンスを取得します。
     * 
     * @return dnpsbtcdコンボボックスインスタンス
     */
    protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
        if (dnpsbtcdComboBox == null) {
            // The constructor receives the value of KubunHojin.SETTEIKN_NO. The combo's kaisyocd
            // is set later in mappingFromResponse, once the header record is known.
            dnpsbtcdComboBox = new DnpsbtcdComboBox(KubunHojin.SETTEIKN_NO.getValue());
            dnpsbtcdComboBox.setLocation(new Point(93, 15));
            dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
            dnpsbtcdComboBox.setInputRequired(true);
            // The component name is taken from the label's getMessage, so calling this getter also
            // creates that label if it does not exist yet. The dnpjyokn, dnpbricd and shtanicd
            // combo boxes take their names from the label's getText instead.
            dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getMessage());
            // dnpsbtcd is the property name this combo is mapped under when SwingUtil maps the
            // krdnpInfo panel's components to or from a bean.
            dnpsbtcdComboBox.setMappingPropertyName("dnpsbtcd");
        }
        return dnpsbtcdComboBox;
    }

    /**
     * dnpjyoknラベルインスタンスを取得します。
     * 
     * @return dnpjyoknラベルインスタンス
     */
    protected CItemLabel getDnpjyoknItemLabel() {
        if (dnpjyoknItemLabel == null) {
            dnpjyoknItemLabel = new CItemLabel();
            dnpjyoknItemLabel.setLocation(new Point(6, 42));
            dnpjyoknItemLabel.setMessage("ysrnkdhu.ilabel.dnpjyokn");
        }
        return dnpjyoknItemLabel;
    }

    /**
     * dnpjyoknコンボボックスインスタンスを取得します。
     * 
     * @return dnpjyoknコンボボックスインスタンス
     */
    protected KubunComboBox getDnpjyoknComboBox() {
        if (dnpjyoknComboBox == null) {
            dnpjyoknComboBox = new KubunComboBox();
            dnpjyoknComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpjyoknComboBox.setName(getDnpjyoknItemLabel().getText());
            // The filter returns true only for DNPJYOKN_KRITRK and DNPJYOKN_INSERT, so every other
            // kubun of the DNPJYOKN category is left out of the list.
            dnpjyoknComboBox.setKubunCategory(KubunKaikeCategory.DNPJYOKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    if (kubun.equals(KubunKaike.DNPJYOKN_KRITRK)
                            || kubun.equals(KubunKaike.DNPJYOKN_INSERT)) {
                        return true;
                    }
                    return false;
                }
            });
            dnpjyoknComboBox.setMappingPropertyName("dnpjyokn");
            // An empty first item is shown, yet the field is also marked as required by the next
            // line. It is also one of the components passed to addInputCheckedComponents in
            // initialize.
            dnpjyoknComboBox.setDisplayFirstEmptyItem(true);
            dnpjyoknComboBox.setInputRequired(true);
        }
        return dnpjyoknComboBox;
    }

    /**
     * dnpbricdラベルインスタンスを取得します。
     * 
     * @return dnpbricdラベルインスタンス
     */
    protected CItemLabel getDnpbricdItemLabel() {
        if (dnpbricdItemLabel == null) {
            dnpbricdItemLabel = new CItemLabel();
            dnpbricdItemLabel.setLocation(new Point(6, 69));
            dnpbricdItemLabel.setMessage("ysrnkdhu.label.dnpbricd");
        }
        return dnpbricdItemLabel;
    }

    /**
     * dnpbricdコンボボックスインスタンスを取得します。
     * 
     * @return dnpbricdコンボボックスインスタンス
     */
    protected CodeComboBox getDnpbricdComboBox() {
        if (dnpbricdComboBox == null) {
            dnpbricdComboBox = new CodeComboBox();
            dnpbricdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpbricdComboBox.setDisplayFirstEmptyItem(true);
            dnpbricdComboBox.setName(getDnpbricdItemLabel().getText());
            // Items come from the code category KubunKaike.CODE_DNPBRI. Unlike dnpsbtcd and
            // dnpjyokn, this field is not marked as required.
            dnpbricdComboBox.setCodeCategory(KubunKaike.CODE_DNPBRI);
            dnpbricdComboBox.setMappingPropertyName("dnpbricd");
        }
        return dnpbricdComboBox;
    }

    /**
     * shtanicdラベルインスタンスを取得します。
     * 
     * @return shtanicdラベルインスタンス
     */
    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setLocation(new Point(6, 96));
            shtanicdItemLabel.setMessage("ysrnkdhu.ilabel.shtanicd");
        }
        return shtanicdItemLabel;
    }

    /**
     * shtanicdコンボボックスインスタンスを取得します。
     * 
     * @return shtanicdコンボボックスインスタンス
     */
    protected CodeComboBox getShtanicdComboBox() {
        if (shtanicdComboBox == null) {
            shtanicdComboBox = new CodeComboBox();
            shtanicdComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdComboBox.setName(getShtanicdItemLabel().getText());
            shtanicdComboBox.setMappingPropertyName("shtanicd");
            shtanicdComboBox.setDisplayFirstEmptyItem(true);
            // Items come from KubunHojin.CODE_SHTANI. Like dnpbricd, this combo is not marked as
            // required and is not passed to addInputCheckedComponents.
            shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
        }
        return shtanicdComboBox;
    }

    /**
     * swkkskknラベルインスタンスを取得します。
     * 
     * @return swkkskknラベルインスタンス
     */
    protected CItemLabel getSwkkskknItemLabel() {
        if (swkkskknItemLabel == null) {
            swkkskknItemLabel = new CItemLabel();
            swkkskknItemLabel.setLocation(new Point(6, 123));
            swkkskknItemLabel.setMessage("ysrnkdhu.ilabel.swkkskkn");
        }
        return swkkskknItemLabel;
    }

    /**
     * swkkskknボタングループパネルを取得します。
     * 
     * @return swkkskknボタングループパネルインスタンス
     */
    protected ExclusiveButtonGroupPanel getSwkkskknButtonGroupPanel() {
        if (swkkskknButtonGroupPanel == null) {
            swkkskknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group is 201 wide, the same width as the tekiyou table panes. The grey one-pixel
            // line border encloses the two radio buttons as one group.
            swkkskknButtonGroupPanel.setBounds(new Rectangle(93, 123, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            swkkskknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            swkkskknButtonGroupPanel.add(getItienuRadioButton());
            swkkskknButtonGroupPanel.add(getEnuenuRadioButton());

            swkkskknButtonGroupPanel.setMappingPropertyName("swkkskkn");
            // itienu is made the group's default button and is also selected at once, so a new
            // panel shows itienu selected before any response is mapped.
            swkkskknButtonGroupPanel.setDefaultSelectedButton(getItienuRadioButton());
            getItienuRadioButton().setSelected(true);
        }
        return swkkskknButtonGroupPanel;
    }

    /**
     * itienuラジオボタンインスタンスを取得します。
     * 
     * @return itienuラジオボタンインスタンス
     */
    protected KubunRadioButton getItienuRadioButton() {
        if (itienuRadioButton == null) {
            itienuRadioButton = new KubunRadioButton();
            itienuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            itienuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The button stands for KubunHojin.SWKKSKKN_ITIENU and shows that kubun's name as its
            // text.
            itienuRadioButton.setKubun(KubunHojin.SWKKSKKN_ITIENU);

        }
        return itienuRadioButton;
    }

    /**
     * enuenuラジオボタンインスタンスを取得します。
     * 
     * @return enuenuラジオボタンインスタンス
     */
    protected KubunRadioButton getEnuenuRadioButton() {
        if (enuenuRadioButton == null) {
            enuenuRadioButton = new KubunRadioButton();
            // Placed at TOGGLEBUTTON_X2_12 on the same row (y = 3) and with the same width as
            // itienu, so the two buttons sit side by side inside the group panel.
            enuenuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            enuenuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            enuenuRadioButton.setKubun(KubunHojin.SWKKSKKN_ENUENU);
        }
        return enuenuRadioButton;
    }

    /**
     * 摘要情報（借方）ボーダーパネルインスタンスを取得します。
     * 
     * @return 摘要情報（借方）ボーダーパネルインスタンス
     */
    protected CPanel getSkysnTekiyouInfokariBoaderPanel() {
        if (this.skysnTekiyouInfokariBoaderPanel == null) {
            this.skysnTekiyouInfokariBoaderPanel = new CPanel();
            skysnTekiyouInfokariBoaderPanel.setTitleLetterMessage("ysrnkdhu.ptitle.skysntekiyouinfokari");
            // Middle panel at x = 310, with the same 301 x 205 size as the other two. It holds
            // only the two kari tekiyou tables and their labels.
            skysnTekiyouInfokariBoaderPanel.setBounds(new Rectangle(310, 6, 301, 205));
            skysnTekiyouInfokariBoaderPanel.add(getTkykmkkn1kariItemLabel());
            skysnTekiyouInfokariBoaderPanel.add(getYsrnKdhuTekiyou1kariTableScrollPane());
            skysnTekiyouInfokariBoaderPanel.add(getTkykmkkn2kariItemLabel());
            skysnTekiyouInfokariBoaderPanel.add(getYsrnKdhuTekiyou2kariTableScrollPane());
        }
        return skysnTekiyouInfokariBoaderPanel;
    }

    /**
     * 摘要１（借方）ラベルインスタンスを取得します。
     * 
     * @return 摘要１（借方）ラベルインスタンス
     */

    protected CItemLabel getTkykmkkn1kariItemLabel() {
        if (tkykmkkn1kariItemLabel == null) {
            tkykmkkn1kariItemLabel = new CItemLabel();
            tkykmkkn1kariItemLabel.setLocation(new Point(6, 15));
            tkykmkkn1kariItemLabel.setMessage("ysrnkdhu.ilabel.tkykmkkn1");
        }
        return tkykmkkn1kariItemLabel;
    }

    /**
     * 摘要１（借方）テーブルスクロールパネルインスタンスを取得します。
     * 
     * @return 摘要１（借方）テーブルスクロールパネルインスタンス
     */
    protected YsrnKdhuTekiyouTableScrollPane getYsrnKdhuTekiyou1kariTableScrollPane() {
        if (this.ysrnKdhuTekiyou1kariTableScrollPane == null) {
            this.ysrnKdhuTekiyou1kariTableScrollPane = new YsrnKdhuTekiyouTableScrollPane();
            this.ysrnKdhuTekiyou1kariTableScrollPane.setLocation(new Point(93, 15));
            // The pane is 201 x 87 at (93, 15). The second pane starts at y = 108, so 15 + 87 =
            // 102 leaves a 6-pixel gap, and 108 + 87 = 195 stays inside the 205-high border panel.
            this.ysrnKdhuTekiyou1kariTableScrollPane.setSize(new Dimension(201, 87));
        }
        return this.ysrnKdhuTekiyou1kariTableScrollPane;
    }

    /**
     * 摘要２（借方）ラベルインスタンスを取得します。
     * 
     * @return 摘要２（借方）ラベルインスタンス
     */
    protected CItemLabel getTkykmkkn2kariItemLabel() {
        if (tkykmkkn2kariItemLabel == null) {
            tkykmkkn2kariItemLabel = new CItemLabel();
            // y = 108 matches the second kari table pane, so this label lines up with that table.
            tkykmkkn2kariItemLabel.setLocation(new Point(6, 108));
            tkykmkkn2kariItemLabel.setMessage("ysrnkdhu.ilabel.tkykmkkn2");
        }
        return tkykmkkn2kariItemLabel;
    }

    /**
     * 摘要２（借方）テーブルスクロールパネルインスタンスを取得します。
     * 
     * @return 摘要２（借方）テーブルスクロールパネルインスタンス
     */
    protected YsrnKdhuTekiyouTableScrollPane getYsrnKdhuTekiyou2kariTableScrollPane() {
        if (this.ysrnKdhuTekiyou2kariTableScrollPane == null) {
            this.ysrnKdhuTekiyou2kariTableScrollPane = new YsrnKdhuTekiyouTableScrollPane();
            this.ysrnKdhuTekiyou2kariTableScrollPane.setLocation(new Point(93, 108));
            this.ysrnKdhuTekiyou2kariTableScrollPane.setSize(new Dimension(201, 87));
        }
        return this.ysrnKdhuTekiyou2kariTableScrollPane;
    }

    /**
     * 摘要情報（貸方）ボーダーパネルインスタンスを取得します。
     * 
     * @return 摘要情報（貸方）ボーダーパネルインスタンス
     */
    protected CPanel getSkysnTekiyouInfokasiBoaderPanel() {
        if (this.skysnTekiyouInfokasiBoaderPanel == null) {
            this.skysnTekiyouInfokasiBoaderPanel = new CPanel();
            skysnTekiyouInfokasiBoaderPanel.setTitleLetterMessage("ysrnkdhu.ptitle.skysntekiyouinfokasi");
            // Right-hand panel at x = 614. Its layout mirrors the kari panel, with the kasi tables
            // and labels in the same positions.
            skysnTekiyouInfokasiBoaderPanel.setBounds(new Rectangle(614, 6, 301, 205));
            skysnTekiyouInfokasiBoaderPanel.add(getTkykmkkn1kasiItemLabel());
            skysnTekiyouInfokasiBoaderPanel.add(getYsrnKdhuTekiyou1kasiTableScrollPane());
            skysnTekiyouInfokasiBoaderPanel.add(getTkykmkkn2kasiItemLabel());
            skysnTekiyouInfokasiBoaderPanel.add(getYsrnKdhuTekiyou2kasiTableScrollPane());
        }
        return skysnTekiyouInfokasiBoaderPanel;
    }

    /**
     * 摘要１（貸方）ラベルインスタンスを取得します。
     * 
     * @return 摘要１（貸方）ラベルインスタンス
     */
    protected CItemLabel getTkykmkkn1kasiItemLabel() {
        if (tkykmkkn1kasiItemLabel == null) {
            tkykmkkn1kasiItemLabel = new CItemLabel();
            tkykmkkn1kasiItemLabel.setLocation(new Point(6, 15));
            tkykmkkn1kasiItemLabel.setMessage("ysrnkdhu.ilabel.tkykmkkn1");
        }
        return tkykmkkn1kasiItemLabel;
    }

    /**
     * 摘要１（貸方）テーブルスクロールパネルインスタンスを取得します。
     * 
     * @return 摘要１（貸方）テーブルスクロールパネルインスタンス
     */
    protected YsrnKdhuTekiyouTableScrollPane getYsrnKdhuTekiyou1kasiTableScrollPane() {
        if (this.ysrnKdhuTekiyou1kasiTableScrollPane == null) {
            this.ysrnKdhuTekiyou1kasiTableScrollPane = new YsrnKdhuTekiyouTableScrollPane();
            // Same position and size as the kari tekiyou-1 pane in the middle panel.
            this.ysrnKdhuTekiyou1kasiTableScrollPane.setLocation(new Point(93, 15));
            this.ysrnKdhuTekiyou1kasiTableScrollPane.setSize(new Dimension(201, 87));
        }
        return this.ysrnKdhuTekiyou1kasiTableScrollPane;
    }

    /**
     * 摘要２（貸方）ラベルインスタンスを取得します。
     * 
     * @return 摘要２（貸方）ラベルインスタンス
     */

    protected CItemLabel getTkykmkkn2kasiItemLabel() {
        if (tkykmkkn2kasiItemLabel == null) {
            tkykmkkn2kasiItemLabel = new CItemLabel();
            tkykmkkn2kasiItemLabel.setLocation(new Point(6, 108));
            tkykmkkn2kasiItemLabel.setMessage("ysrnkdhu.ilabel.tkykmkkn2");
        }
        return tkykmkkn2kasiItemLabel;
    }

    /**
     * 摘要２（貸方）テーブルスクロールパネルインスタンスを取得します。
     * 
     * @return 摘要２（貸方）テーブルスクロールパネルインスタンス
     */
    protected YsrnKdhuTekiyouTableScrollPane getYsrnKdhuTekiyou2kasiTableScrollPane() {
        if (this.ysrnKdhuTekiyou2kasiTableScrollPane == null) {
            this.ysrnKdhuTekiyou2kasiTableScrollPane = new YsrnKdhuTekiyouTableScrollPane();
            this.ysrnKdhuTekiyou2kasiTableScrollPane.setLocation(new Point(93, 108));
            this.ysrnKdhuTekiyou2kasiTableScrollPane.setSize(new Dimension(201, 87));
        }
        return this.ysrnKdhuTekiyou2kasiTableScrollPane;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     *      mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // What gets filled depends on the request type. An HKdnph receives the header fields from
        // the krdnpInfo panel's components. Any other object goes to mappingToRequestHKdmht, which
        // casts it to YsrnKdhuUpdateRequest once per table row. A request of another type
        // therefore throws ClassCastException there, but only when some table holds rows.
        if (request instanceof HKdnph) {
            // Only the krdnpInfo border panel is mapped, so the tekiyou tables never write into
            // the HKdnph.
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getKrdnpInfoBoaderPanel() });
        } else {
            mappingToRequestHKdmht(request);
        }

        // Returns the same object it was given, now filled in.
        return request;
    }

    /**
     * 摘要情報->Request形式。
     * 
     * @param request リクエスト
     */
    protected <T> void mappingToRequestHKdmht(T request) {
        // 貸借区分「借方」、摘要区分「摘要１」
        for (int i = 0; i < getYsrnKdhuTekiyou1kariTableScrollPane().getDateList().size(); i++) {
            // Takes row i of the kari tekiyou-1 table as an HKdmht, sets its fields in place, and
            // appends it to the request's getCreateHKdmhtList. Nothing here clears that list
            // first. getDateList is called again at every step of the loop.
            HKdmht hkdmht = (HKdmht) getYsrnKdhuTekiyou1kariTableScrollPane().getDateList().get(i);
            // The key fields come from hKdnph, so mappingFromResponse must have run first. Before
            // that, hKdnph is null and this line throws NullPointerException.
            hkdmht.setKaisyocd(hKdnph.getKaisyocd());
            hkdmht.setKdnphncd(hKdnph.getKdnphncd());
            // Every row in all four loops gets kdpswkkn SHIKKOYOSAN. That is the same value
            // mappingFromResponseHKdmph requires when reading rows back, so the rows return to the
            // same tables.
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIKKOYOSAN.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
            // tkykmkno is the 1-based position in the table. For example, a table of three rows
            // gives 1, 2 and 3, whatever numbers the rows carried before.
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }
        // 貸借区分「借方」、摘要区分「摘要２」
        for (int i = 0; i < getYsrnKdhuTekiyou2kariTableScrollPane().getDateList().size(); i++) {
            // Rows are appended in table order: kari 1, kari 2, kasi 1, kasi 2. This loop differs
            // from the first only in using TEKIYO2 for tekiyokn.
            HKdmht hkdmht = (HKdmht) getYsrnKdhuTekiyou2kariTableScrollPane().getDateList().get(i);
            hkdmht.setKaisyocd(hKdnph.getKaisyocd());
            hkdmht.setKdnphncd(hKdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIKKOYOSAN.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO2.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }
        // 貸借区分「貸方」、摘要区分「摘要１」
        for (int i = 0; i < getYsrnKdhuTekiyou1kasiTableScrollPane().getDateList().size(); i++) {
            HKdmht hkdmht = (HKdmht) getYsrnKdhuTekiyou1kasiTableScrollPane().getDateList().get(i);
            hkdmht.setKaisyocd(hKdnph.getKaisyocd());
            hkdmht.setKdnphncd(hKdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIKKOYOSAN.getValue());
            // taisykkn switches to TAISYKKN_KASI for the two kasi tables. The other stamped values
            // match the kari loops.
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }
        // 貸借区分「貸方」、摘要区分「摘要２」
        for (int i = 0; i < getYsrnKdhuTekiyou2kasiTableScrollPane().getDateList().size(); i++) {
            HKdmht hkdmht = (HKdmht) getYsrnKdhuTekiyou2kasiTableScrollPane().getDateList().get(i);
            hkdmht.setKaisyocd(hKdnph.getKaisyocd());
            hkdmht.setKdnphncd(hKdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIKKOYOSAN.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO2.getValue());
            // Numbering restarts at 1 for this fourth group. The rows of the four groups are told
            // apart by taisykkn and tekiyokn together with tkykmkno.
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
     *      mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 仮伝票情報パネル
        hKdnph = PropertyUtil.getProperty(response, "HKdnph", HKdnph.class);
        // The header comes from the response's HKdnph property and is kept in the field for later
        // request mapping. Its kaisyocd is given to the dnpsbtcd combo before the panel components
        // are filled, so the combo already has it when its value is mapped.
        String kaisyocd = hKdnph.getKaisyocd();
        getDnpsbtcdComboBox().setKaisyocd(kaisyocd);
        // Only the krdnpInfo panel is filled from hKdnph. The tekiyou tables are filled next, from
        // the response itself.
        SwingUtil.mappingComponentsFromResponse(hKdnph, new Component[] { getKrdnpInfoBoaderPanel() });

        // 摘要情報
        mappingFromResponseHKdmph(response);

        // 貸借区分「借方」、摘要区分「摘要１」
        hkdmht1kariListChecker = new BeanListStateChangedChecker<HKdmht>();
        // The checkers are rebuilt only after mappingFromResponseHKdmph has filled the tables, so
        // each baseline is the freshly loaded list. Reversing that order would take the baseline
        // from the previous contents. Only tkykmkkn and tkykmkno are compared, so edits to other
        // HKdmht properties do not count as a change.
        hkdmht1kariListChecker.setPropertyNames(new String[] { "tkykmkkn", "tkykmkno" });
        hkdmht1kariListChecker.setBeforeBeanList(getYsrnKdhuTekiyou1kariTableScrollPane()
                .getDateList());

        // 貸借区分「借方」、摘要区分「摘要２」
        hkdmht2kariListChecker = new BeanListStateChangedChecker<HKdmht>();
        // Same setup for the kari tekiyou-2 table. Each of the four checkers watches exactly one
        // table.
        hkdmht2kariListChecker.setPropertyNames(new String[] { "tkykmkkn", "tkykmkno" });
        hkdmht2kariListChecker.setBeforeBeanList(getYsrnKdhuTekiyou2kariTableScrollPane()
                .getDateList());

        // 貸借区分「貸方」、摘要区分「摘要１」
        hkdmht1kasiListChecker = new BeanListStateChangedChecker<HKdmht>();
        hkdmht1kasiListChecker.setPropertyNames(new String[] { "tkykmkkn", "tkykmkno" });
        hkdmht1kasiListChecker.setBeforeBeanList(getYsrnKdhuTekiyou1kasiTableScrollPane()
                .getDateList());

        // 貸借区分「貸方」、摘要区分「摘要２」
        hkdmht2kasiListChecker = new BeanListStateChangedChecker<HKdmht>();
        hkdmht2kasiListChecker.setPropertyNames(new String[] { "tkykmkkn", "tkykmkno" });
        hkdmht2kasiListChecker.setBeforeBeanList(getYsrnKdhuTekiyou2kasiTableScrollPane()
                .getDateList());

        // Returns the response object it was given. Only this panel's components and fields were
        // updated.
        return response;
    }

    /**
     * 摘要情報->Response形式。
     * 
     * @param response レスポンス
     */
    protected <T> void mappingFromResponseHKdmph(T response) {
        // HKdmhtList is read as a raw List, and each element is used as an HKdmht. A null list
        // would throw NullPointerException in the loop below.
        List<HKdmht> hKdmhtList = PropertyUtil.getProperty(response, "HKdmhtList", List.class);

        List<HKdmht> list1kari = new ArrayList<HKdmht>();
        List<HKdmht> list2kari = new ArrayList<HKdmht>();
        List<HKdmht> list1kasi = new ArrayList<HKdmht>();
        List<HKdmht> list2kasi = new ArrayList<HKdmht>();

        // Each row passes three checks: kdpswkkn must equal SHIKKOYOSAN, then tekiyokn picks
        // TEKIYO1 or TEKIYO2, then taisykkn picks KARI or KASI. A row that fails any check is put
        // in no list and is not shown, for example one with another kdpswkkn or a tekiyokn that is
        // neither value. Input order is kept within each list.
        for (HKdmht hkdmht : hKdmhtList) {
            if (KubunHjrnk.KDPSWKKN_SHIKKOYOSAN.valueEquals(hkdmht.getKdpswkkn())) {
                if (KubunHjrnk.TEKIYOKN_TEKIYO1.valueEquals(hkdmht.getTekiyokn())) {
                    if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdmht.getTaisykkn())) {
                        list1kari.add(hkdmht);
                    } else if (KubunHojin.TAISYKKN_KASI.valueEquals(hkdmht.getTaisykkn())) {
                        list1kasi.add(hkdmht);
                    }
                } else if (KubunHjrnk.TEKIYOKN_TEKIYO2.valueEquals(hkdmht.getTekiyokn())) {
                    if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdmht.getTaisykkn())) {
                        list2kari.add(hkdmht);
                    } else if (KubunHojin.TAISYKKN_KASI.valueEquals(hkdmht.getTaisykkn())) {
                        list2kasi.add(hkdmht);
                    }
                }
            }
        }

        // shtsinkn from the header is given to each table before its rows, and all four tables get
        // the same value. This relies on hKdnph having been set by mappingFromResponse.
        getYsrnKdhuTekiyou1kariTableScrollPane().setShtsinkn(hKdnph.getShtsinkn());
        // Each table receives a new list built here, even when it is empty, so rows from an
        // earlier response do not remain.
        getYsrnKdhuTekiyou1kariTableScrollPane().setDateList(list1kari);

        getYsrnKdhuTekiyou2kariTableScrollPane().setShtsinkn(hKdnph.getShtsinkn());
        getYsrnKdhuTekiyou2kariTableScrollPane().setDateList(list2kari);

        getYsrnKdhuTekiyou1kasiTableScrollPane().setShtsinkn(hKdnph.getShtsinkn());
        getYsrnKdhuTekiyou1kasiTableScrollPane().setDateList(list1kasi);

        getYsrnKdhuTekiyou2kasiTableScrollPane().setShtsinkn(hKdnph.getShtsinkn());
        getYsrnKdhuTekiyou2kasiTableScrollPane().setDateList(list2kasi);

    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // The initial true is overwritten by one of the three branches below.
        boolean bflg = true;

        // Short-circuit evaluation stops at the first checker that reports a change, so the later
        // checkers are not asked. Only the four tekiyou tables are compared. Changes in the
        // krdnpInfo combo boxes or radio buttons do not make this method return true.
        if (hkdmht1kariListChecker
                .isChanged(getYsrnKdhuTekiyou1kariTableScrollPane().getDateList())
                || hkdmht2kariListChecker.isChanged(getYsrnKdhuTekiyou2kariTableScrollPane()
                        .getDateList())) {
            bflg = true;
        } else if (hkdmht1kasiListChecker.isChanged(getYsrnKdhuTekiyou1kasiTableScrollPane()
                .getDateList())
                || hkdmht2kasiListChecker
                        .isChanged(getYsrnKdhuTekiyou2kasiTableScrollPane().getDateList())) {

            bflg = true;
        } else {
            bflg = false;
        }
        // Logs the result at debug level, with an empty argument array.
        logger.debug("仮伝票作成情報パネル更新状態：" + bflg, new Object[0]);

        return bflg;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
     *      #verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only this panel's direct children, the three border panels added in initialize, are
        // passed to SwingUtil.verifyStates. Its boolean result is returned to the caller
        // unchanged.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
}
