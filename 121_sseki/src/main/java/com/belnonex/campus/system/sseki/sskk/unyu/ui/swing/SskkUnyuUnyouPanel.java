/*
 * Builds a fixed-size Swing form for a group of settings and copies its values to and from a
 * request or response bean. Each component is created lazily by its own get method, placed with
 * absolute bounds, and attached to the panel in initialize. The mapping and verify methods then
 * pass the panel's direct children to SwingUtil. At construction, a user-environment setting
 * decides whether the semester combo box or the period button group is locked. The mail address
 * field's enabled state follows the send-mail choice: it is set from the bean after each response
 * mapping, and from the ON button whenever either send-mail button is clicked.
 */
package com.belnonex.campus.system.sseki.sskk.unyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.domain.sseki.bean.MeiboSortMode;
import com.belnonex.campus.framework.ui.swing.MaxDispListCountTextField;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.UnyouOnOffPanel;
import com.belnonex.campus.system.sseki.sskk.unyu.bean.SskkUnyuBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

/**
 * All three interface methods work on this.getComponents(), so a component takes part in mapping
 * or verification only if initialize adds it to the panel. A new input needs an add call there
 * and, like the other inputs, a mapping property name set in its getter.
 */
public class SskkUnyuUnyouPanel extends CPanel
        implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 6018970985261121612L;

    // アイテムラベル：運用年度
    private CItemLabel unyounenItemLabel;

    // ラベル：年度
    private CLabel unyounenNendoLabel;

    // アイテムラベル：セメスタ区分
    private CItemLabel semekiItemLabel;

    // アイテムラベル：期間区分
    private CItemLabel kikanItemLabel;

    // アイテムラベル：maxcount
    private CItemLabel maxcountItemLabel;

    // アイテムラベル：findcount
    private CItemLabel findcountItemLabel;

    // アイテムラベル：最大表示リスト件数
    private CItemLabel maxDispListCountItemLabel;

    // アイテムラベル：名簿ソート方法
    private CItemLabel meiboSortItemLabel;

    // アイテムラベル：出席率下限値
    private CItemLabel syussekiRateLimitItemLabel;

    // アイテムラベル：未出席時の出欠状況
    private CItemLabel miSyussekiStatusItemLabel;

    /**
     * These fields start null and are filled only by their get methods, so code outside a getter
     * should call the getter rather than read the field.
     */
    private YearSpinnerPanel unyounenSpinnerPanel;
    private KubunComboBox semekiknComboBox;
    private ExclusiveButtonGroupPanel kikanButtonGroupPanel;
    private KubunRadioButton zenkiRadioButton;
    private KubunRadioButton koukiRadioButton;
    private NumberIntegerSpinner maxcountSpinner;
    private NumberIntegerSpinner findcountSpinner;
    private MaxDispListCountTextField maxDispListCountTextField;
    private UnyouOnOffPanel sskkFlagUploadUnyouOnOffPanel;
    private UnyouOnOffPanel sskkFlagDownloadUnyouOnOffPanel;
    private BeanListComboBox<MeiboSortMode> meiboSortComboBox;
    private UnyouOnOffPanel dakokudyUnyouOnOffPanel;
    private UnyouOnOffPanel miRisyuSyussekiKanriUnyouOnOffPanel;
    private NumberIntegerSpinner syussekiRateLimitSpinner;
    private CodeComboBox miSyussekiStatusComboBox;
    private CItemLabel sskkTrkbSendMailItemLabel;
    private ExclusiveButtonGroupPanel sskkTrkbSendMailButtonGroupPanel;
    /**
     * The ON button's selection is the only input that setSskkSendMailComponentsEnabled reads.
     */
    private KubunRadioButton sskkTrkbSendMailONButton;
    private KubunRadioButton sskkTrkbSendMailOFFButton;
    private CItemLabel sskkTrkbMailAddItemLabel;
    /**
     * Its enabled state is set by two paths: from the ON button's selection on a click, and from
     * the bean's flag after mappingFromResponse.
     */
    private CTextField sskkTrkbMailAddTextField;

    /**
     * Builds and adds every component during construction, so the panel is complete as soon as it
     * exists.
     */
    public SskkUnyuUnyouPanel() {
        initialize();
    }

    /**
     * Fixes the panel at 940 by 432 and adds the components roughly top to bottom. In AWT, add(c,
     * null) and add(c) attach a child the same way, so mixing the two forms has no effect. This
     * order is also the order of getComponents(), which the mapping and verify methods pass on.
     */
    protected void initialize() {
        this.setSize(new Dimension(940, 432));
        this.add(getUnyounenItemLabel(), null);
        this.add(getUnyounenSpinnerPanel(), null);
        this.add(getUnyounenNendoLabel(), null);
        this.add(getSemekiItemLabel(), null);
        this.add(getSemekiknComboBox());
        this.add(getKikanItemLabel(), null);
        this.add(getKikanButtonGroupPanel(), null);
        this.add(getMaxcountItemLabel(), null);
        this.add(getMaxcountSpinner(), null);
        this.add(getFindcountItemLabel(), null);
        this.add(getFindcountSpinner(), null);
        this.add(getMaxDispListCountItemLabel(), null);
        this.add(getMaxDispListCountTextField(), null);
        this.add(getSskkFlagUploadUnyouOnOffPanel(), null);
        this.add(getSskkFlagDownloadUnyouOnOffPanel(), null);
        this.add(getMeiboSortItemLabel(), null);
        this.add(getMeiboSortComboBox());
        this.add(getDakokudyUnyouOnOffPanel(), null);
        this.add(getMiRisyuSyussekiKanriUnyouOnOffPanel(), null);
        this.add(getSyussekiRateLimitItemLabel(), null);
        this.add(getSyussekiRateLimitSpinner(), null);
        this.add(getMiSyussekiStatusItemLabel(), null);
        this.add(getMiSyussekiStatusComboBox());
        this.add(getSskkTrkbSendMailItemLabel());
        this.add(getSskkTrkbSendMailButtonGroupPanel());
        this.add(getSskkTrkbMailAddItemLabel());
        this.add(getSskkTrkbMailAddTextField());

        // 学年制の場合はセメスタ区分を、それ以外は期間区分を編集不可とする
        if (KubunCommon.SEIDO_GAKUNEN.valueEquals(
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_ALL, "seidokn"))) {
            // Reads the field directly. It is non-null here only because getSemekiknComboBox ran
            // in the add sequence above, so this block has to stay after those adds.
            this.semekiknComboBox.setEnabled(false);
        } else {
            // Disables both period radio buttons through their group, so the selection stays at
            // whatever the defaults or a later response set.
            this.getKikanButtonGroupPanel().setEnabledAllComponents(false);
        }
    }

    /**
     * Each get method creates its component on the first call and returns the same instance
     * afterwards, so initialize and other getters may call them in any order. Labels sit in a
     * column at x 9, width 141, with rows 27 pixels apart (6, 33, 60, 87 and so on to 384). Inputs
     * start at x 156, which is 9 + 141 plus a 6-pixel gap.
     */
    protected CItemLabel getUnyounenItemLabel() {
        if (unyounenItemLabel == null) {
            unyounenItemLabel = new CItemLabel();
            unyounenItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
            unyounenItemLabel.setMessage("sskkunyu.ilabel.unyounen");
        }
        return unyounenItemLabel;
    }

    /**
     * Sits on the year spinner's row (y 7) to the right of the spinner, which starts at x 156.
     */
    protected CLabel getUnyounenNendoLabel() {
        if (unyounenNendoLabel == null) {
            unyounenNendoLabel = new CLabel();
            unyounenNendoLabel.setLocation(new Point(213, 7));
            unyounenNendoLabel.setSize(new Dimension(31, 21));
            unyounenNendoLabel.setMessage("sskkunyu.label.nendo");
        }
        return unyounenNendoLabel;
    }

    protected CItemLabel getSemekiItemLabel() {
        if (semekiItemLabel == null) {
            semekiItemLabel = new CItemLabel();
            semekiItemLabel.setBounds(new Rectangle(9, 33, 141, 21));
            semekiItemLabel.setMessage("sskkunyu.ilabel.semekikn");
        }
        return semekiItemLabel;
    }

    protected CItemLabel getKikanItemLabel() {
        if (kikanItemLabel == null) {
            kikanItemLabel = new CItemLabel();
            kikanItemLabel.setBounds(new Rectangle(9, 60, 141, 21));
            kikanItemLabel.setMessage("sskkunyu.ilabel.kikankn");
        }
        return kikanItemLabel;
    }

    protected CItemLabel getMaxcountItemLabel() {
        if (maxcountItemLabel == null) {
            maxcountItemLabel = new CItemLabel();
            maxcountItemLabel.setBounds(new Rectangle(9, 87, 141, 21));
            maxcountItemLabel.setMessage("sskkunyu.ilabel.maxcount");
        }
        return maxcountItemLabel;
    }

    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            findcountItemLabel.setBounds(new Rectangle(9, 114, 141, 21));
            findcountItemLabel.setMessage("sskkunyu.ilabel.findcount");
        }
        return findcountItemLabel;
    }

    /**
     * Calling setLocation and then setSize gives the same bounds as setBounds(9, 141, 141, 21),
     * the form the other labels use.
     */
    protected CItemLabel getMaxDispListCountItemLabel() {
        if (maxDispListCountItemLabel == null) {
            maxDispListCountItemLabel = new CItemLabel();
            maxDispListCountItemLabel.setLocation(new Point(9, 141));
            maxDispListCountItemLabel.setSize(new Dimension(141, 21));
            maxDispListCountItemLabel.setMessage("sskkunyu.ilabel.maxdisp");
        }
        return maxDispListCountItemLabel;
    }

    /**
     * The jump from y 141 to 222 leaves rows 168 and 195 to the upload and download on-off panels,
     * which are placed at x 9 across the label column.
     */
    protected CItemLabel getMeiboSortItemLabel() {
        if (meiboSortItemLabel == null) {
            meiboSortItemLabel = new CItemLabel();
            meiboSortItemLabel.setBounds(new Rectangle(9, 222, 141, 21));
            meiboSortItemLabel.setMessage("sskkunyu.ilabel.meiboSort");
        }
        return meiboSortItemLabel;
    }

    /**
     * Row 303 follows the two on-off panels at 249 and 276.
     */
    protected CItemLabel getSyussekiRateLimitItemLabel() {
        if (syussekiRateLimitItemLabel == null) {
            syussekiRateLimitItemLabel = new CItemLabel();
            syussekiRateLimitItemLabel.setBounds(new Rectangle(9, 303, 141, 21));
            syussekiRateLimitItemLabel.setMessage("sskkunyu.ilabel.syussekiratelimit");
        }
        return syussekiRateLimitItemLabel;
    }

    protected CItemLabel getMiSyussekiStatusItemLabel() {
        if (miSyussekiStatusItemLabel == null) {
            miSyussekiStatusItemLabel = new CItemLabel();
            miSyussekiStatusItemLabel.setBounds(new Rectangle(9, 330, 141, 21));
            miSyussekiStatusItemLabel.setMessage("sskkunyu.ilabel.misyussekistatus");
        }
        return miSyussekiStatusItemLabel;
    }

    /**
     * Unlike the semester combo box, which copies its label's text, this takes its name straight
     * from MessageManager with the label's key, so both give the same caption.
     */
    protected YearSpinnerPanel getUnyounenSpinnerPanel() {
        if (unyounenSpinnerPanel == null) {
            unyounenSpinnerPanel = new YearSpinnerPanel();
            unyounenSpinnerPanel.setInputRequired(true);
            unyounenSpinnerPanel.setLocation(new Point(156, 7));
            unyounenSpinnerPanel.setMappingPropertyName("unyounen");
            unyounenSpinnerPanel.setName(
                    MessageManager.getMessage("sskkunyu.ilabel.unyounen"));
        }
        return unyounenSpinnerPanel;
    }

    protected KubunComboBox getSemekiknComboBox() {
        if (semekiknComboBox == null) {
            semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setLocation(new Point(156, 33));
            semekiknComboBox.setSize(new Dimension(61, 21));
            semekiknComboBox.setMappingPropertyName("semekikn");
            // Calls getSemekiItemLabel() instead of reading the field, so the label is created
            // with its message before its text is read, even if this getter runs first.
            semekiknComboBox.setName(getSemekiItemLabel().getText());
            semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            // This box is not required, while the year spinner and the status combo box are. In
            // the year-based mode, initialize disables it anyway.
            semekiknComboBox.setInputRequired(false);
        }
        return semekiknComboBox;
    }

    protected ExclusiveButtonGroupPanel getKikanButtonGroupPanel() {
        if (kikanButtonGroupPanel == null) {
            kikanButtonGroupPanel = new ExclusiveButtonGroupPanel();
            kikanButtonGroupPanel.setBounds(new Rectangle(156, 60, 196, 21));
            kikanButtonGroupPanel.add(getZenkiRadioButton(), null);
            kikanButtonGroupPanel.add(getKoukiRadioButton(), null);
            kikanButtonGroupPanel.setMappingPropertyName("kikankn");
            kikanButtonGroupPanel.setName(
                    MessageManager.getMessage("sskkunyu.ilabel.kikankn"));
            // Reads zenkiRadioButton directly. It is non-null because getZenkiRadioButton ran at
            // the first add above, so that add must stay before this line.
            kikanButtonGroupPanel.setDefaultSelectedButton(zenkiRadioButton);
        }
        return kikanButtonGroupPanel;
    }

    protected KubunRadioButton getZenkiRadioButton() {
        if (zenkiRadioButton == null) {
            zenkiRadioButton = new KubunRadioButton();
            zenkiRadioButton.setKubun(KubunKyomu.KIKAN_ZENKI);
            zenkiRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            // Selected at creation as well as being the group's default, so this button is on
            // before any response is mapped.
            zenkiRadioButton.setSelected(true);
        }
        return zenkiRadioButton;
    }

    protected KubunRadioButton getKoukiRadioButton() {
        if (koukiRadioButton == null) {
            koukiRadioButton = new KubunRadioButton();
            koukiRadioButton.setKubun(KubunKyomu.KIKAN_KOUKI);
            koukiRadioButton.setBounds(new Rectangle(105, 3, 81, 15));
        }
        return koukiRadioButton;
    }

    protected NumberIntegerSpinner getMaxcountSpinner() {
        if (maxcountSpinner == null) {
            // Built with the same arguments as the findcount spinner, so the two count inputs
            // share the same limits.
            maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            maxcountSpinner.setBounds(new Rectangle(156, 87, 54, 20));
            maxcountSpinner.setMappingPropertyName("maxcount");
        }
        return maxcountSpinner;
    }

    protected NumberIntegerSpinner getFindcountSpinner() {
        if (findcountSpinner == null) {
            findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            findcountSpinner.setBounds(new Rectangle(156, 114, 54, 20));
            findcountSpinner.setMappingPropertyName("findcount");
        }
        return findcountSpinner;
    }

    /**
     * Only position and name are set here; the width and height are left as
     * MaxDispListCountTextField sets them.
     */
    protected MaxDispListCountTextField getMaxDispListCountTextField() {
        if (maxDispListCountTextField == null) {
            maxDispListCountTextField = new MaxDispListCountTextField();
            maxDispListCountTextField.setLocation(new Point(156, 141));
            maxDispListCountTextField.setName(getMaxDispListCountItemLabel().getText());
        }
        return maxDispListCountTextField;
    }

    /**
     * The upload, download and dakokudy panels share one setup. ON maps to FLAG_ON with the hyouji
     * label, OFF maps to FLAG_OFF with the hihyouji label, and ON is the default.
     */
    protected UnyouOnOffPanel getSskkFlagUploadUnyouOnOffPanel() {
        if (sskkFlagUploadUnyouOnOffPanel == null) {
            sskkFlagUploadUnyouOnOffPanel = new UnyouOnOffPanel();
            sskkFlagUploadUnyouOnOffPanel.setLocation(new Point(9, 168));
            sskkFlagUploadUnyouOnOffPanel.setMappingPropertyName("sskkFlagUpload");
            sskkFlagUploadUnyouOnOffPanel.setPropertyToOnRadioButton(
                    "sskkunyu.label.hyouji", KubunCommon.FLAG_ON);
            sskkFlagUploadUnyouOnOffPanel.setPropertyToOffRadioButton(
                    "sskkunyu.label.hihyouji", KubunCommon.FLAG_OFF);
            sskkFlagUploadUnyouOnOffPanel.setName("sskkunyu.ilabel.sskkflagupload");
            sskkFlagUploadUnyouOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_ON);
        }
        return sskkFlagUploadUnyouOnOffPanel;
    }

    protected UnyouOnOffPanel getSskkFlagDownloadUnyouOnOffPanel() {
        if (sskkFlagDownloadUnyouOnOffPanel == null) {
            sskkFlagDownloadUnyouOnOffPanel = new UnyouOnOffPanel();
            sskkFlagDownloadUnyouOnOffPanel.setLocation(new Point(9, 195));
            sskkFlagDownloadUnyouOnOffPanel.setMappingPropertyName("sskkFlagDownload");
            sskkFlagDownloadUnyouOnOffPanel.setPropertyToOnRadioButton(
                    "sskkunyu.label.hyouji", KubunCommon.FLAG_ON);
            sskkFlagDownloadUnyouOnOffPanel.setPropertyToOffRadioButton(
                    "sskkunyu.label.hihyouji", KubunCommon.FLAG_OFF);
            sskkFlagDownloadUnyouOnOffPanel.setName("sskkunyu.ilabel.sskkflagdownload");
            sskkFlagDownloadUnyouOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_ON);
        }
        return sskkFlagDownloadUnyouOnOffPanel;
    }

    protected BeanListComboBox<MeiboSortMode> getMeiboSortComboBox() {
        if (meiboSortComboBox == null) {
            meiboSortComboBox = new BeanListComboBox<MeiboSortMode>();
            meiboSortComboBox.setLocation(new Point(156, 222));
            meiboSortComboBox.setSize(new Dimension(201, 21));
            meiboSortComboBox.setName(getMeiboSortItemLabel().getText());
            // Both the display property and the display type point at each item's name. The bean
            // side uses the item's value through setMappingToItemPropertyName.
            meiboSortComboBox.setPropertyNameForDisplay("name");
            meiboSortComboBox.setMappingPropertyName("meiboSort");
            meiboSortComboBox.setMappingToItemPropertyName("value");
            meiboSortComboBox.setDisplayType(
                    new SimplePropertyDisplayType("name"));
            // The choices are fixed at creation from MeiboSortMode.values(), so a constant added
            // there appears here with no change to this panel.
            meiboSortComboBox.setBeanList(Arrays.asList(MeiboSortMode.values()));
            meiboSortComboBox.setDisplayFirstEmptyItem(true);
        }
        return meiboSortComboBox;
    }

    protected UnyouOnOffPanel getDakokudyUnyouOnOffPanel() {
        if (dakokudyUnyouOnOffPanel == null) {
            dakokudyUnyouOnOffPanel = new UnyouOnOffPanel();
            dakokudyUnyouOnOffPanel.setLocation(new Point(9, 249));
            dakokudyUnyouOnOffPanel.setMappingPropertyName("dakokudy");
            dakokudyUnyouOnOffPanel.setPropertyToOnRadioButton(
                    "sskkunyu.label.hyouji", KubunCommon.FLAG_ON);
            dakokudyUnyouOnOffPanel.setPropertyToOffRadioButton(
                    "sskkunyu.label.hihyouji", KubunCommon.FLAG_OFF);
            dakokudyUnyouOnOffPanel.setName("sskkunyu.ilabel.dakokudy");
            dakokudyUnyouOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_ON);
        }
        return dakokudyUnyouOnOffPanel;
    }

    /**
     * Differs from the three display panels: its ON and OFF use the shiyou and mishiyou message
     * keys, and OFF is the default.
     */
    protected UnyouOnOffPanel getMiRisyuSyussekiKanriUnyouOnOffPanel() {
        if (miRisyuSyussekiKanriUnyouOnOffPanel == null) {
            miRisyuSyussekiKanriUnyouOnOffPanel = new UnyouOnOffPanel();
            miRisyuSyussekiKanriUnyouOnOffPanel.setLocation(new Point(9, 276));
            miRisyuSyussekiKanriUnyouOnOffPanel.setMappingPropertyName("miRisyuSyussekiKanri");
            miRisyuSyussekiKanriUnyouOnOffPanel.setPropertyToOnRadioButton(
                    "sskkunyu.label.shiyou", KubunCommon.FLAG_ON);
            miRisyuSyussekiKanriUnyouOnOffPanel.setPropertyToOffRadioButton(
                    "sskkunyu.label.mishiyou", KubunCommon.FLAG_OFF);
            miRisyuSyussekiKanriUnyouOnOffPanel.setName("sskkunyu.ilabel.mirisyusyussekikanri");
            miRisyuSyussekiKanriUnyouOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
        return miRisyuSyussekiKanriUnyouOnOffPanel;
    }

    protected NumberIntegerSpinner getSyussekiRateLimitSpinner() {
        if (syussekiRateLimitSpinner == null) {
            syussekiRateLimitSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            syussekiRateLimitSpinner.setBounds(new Rectangle(156, 303, 54, 20));
            syussekiRateLimitSpinner.setMappingPropertyName("syussekiRateLimit");
        }
        return syussekiRateLimitSpinner;
    }

    protected CodeComboBox getMiSyussekiStatusComboBox() {
        if (miSyussekiStatusComboBox == null) {
            miSyussekiStatusComboBox = new CodeComboBox();
            miSyussekiStatusComboBox.setLocation(new Point(156, 330));
            miSyussekiStatusComboBox.setSize(new Dimension(201, 21));
            miSyussekiStatusComboBox.setMappingPropertyName("miSyussekiStatus");
            miSyussekiStatusComboBox.setName(getMiSyussekiStatusItemLabel().getText());
            // The filter is checked against each Code of CODE_SYUSSEKIJYOTAI and keeps a code only
            // when its cdkan01 matches the KESSEKI value. For example, a code whose cdkan01 holds
            // that value is listed, and a code with any other cdkan01 is left out.
            miSyussekiStatusComboBox.setCodeCategory(
                    KubunSseki.CODE_SYUSSEKIJYOTAI, new Filter<Code>() {
                        @Override
                        public boolean accept(Code code) { // 欠席に分類される出欠状況のみ表示
                            return KubunSseki.SYUSSEKI_JYOTAI_KESSEKI.valueEquals(
                                    code.getCdkan01());
                        }
                    });
            // Required, unlike semekikn, while the empty first item is still offered.
            miSyussekiStatusComboBox.setInputRequired(true);
            miSyussekiStatusComboBox.setDisplayFirstEmptyItem(true);
        }
        return miSyussekiStatusComboBox;
    }

    /**
     * 登録者メール送信項目ラベルを取得する。
     *
     * @return 登録者メール送信項目ラベル
     */
    protected CItemLabel getSskkTrkbSendMailItemLabel() {
        if (sskkTrkbSendMailItemLabel == null) {
            sskkTrkbSendMailItemLabel = new CItemLabel();
            sskkTrkbSendMailItemLabel.setBounds(new Rectangle(9, 357, 141, 21));
            sskkTrkbSendMailItemLabel.setMessage("sskkunyu.ilabel.sskktrkbsendmail");
        }
        return sskkTrkbSendMailItemLabel;
    }

    /**
     * 登録者メール送信ボタングループパネルを取得する。
     *
     * @return 登録者メール送信ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getSskkTrkbSendMailButtonGroupPanel() {
        if (sskkTrkbSendMailButtonGroupPanel == null) {
            sskkTrkbSendMailButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The 201-pixel width holds both buttons: ON spans x 0 to 99, and OFF starts at 101
            // with width 100, ending at 200.
            sskkTrkbSendMailButtonGroupPanel.setBounds(new Rectangle(156, 357, 201, 21));
            sskkTrkbSendMailButtonGroupPanel.setName(getSskkTrkbSendMailItemLabel().getText());
            sskkTrkbSendMailButtonGroupPanel.setMappingPropertyName("sskkTrkbSendMailFlag");
            // Both buttons are added before setDefaultSelectedButton, and OFF is the default, so a
            // fresh panel starts on the FLAG_OFF choice.
            sskkTrkbSendMailButtonGroupPanel.add(getSskkTrkbSendMailONButton());
            sskkTrkbSendMailButtonGroupPanel.add(getSskkTrkbSendMailOFFButton());
            sskkTrkbSendMailButtonGroupPanel.setDefaultSelectedButton(getSskkTrkbSendMailOFFButton());
        }
        return sskkTrkbSendMailButtonGroupPanel;
    }

    /**
     * 登録者メール送信 ON ボタンを取得する。
     *
     * @return 登録者メール送信ON ボタン
     */
    protected KubunRadioButton getSskkTrkbSendMailONButton() {
        if (sskkTrkbSendMailONButton == null) {
            sskkTrkbSendMailONButton = new KubunRadioButton();
            sskkTrkbSendMailONButton.setBounds(new Rectangle(0, 0, 100, 21));
            sskkTrkbSendMailONButton.setMessage("sskkunyu.label.haishin");
            // The button's value is FLAG_ON's value, the same value
            // setSendMailComponentsEnabledForInitialize compares the bean flag against.
            sskkTrkbSendMailONButton.setValue(KubunCommon.FLAG_ON.getValue());

            // クリック時のイベントを設定する。
            sskkTrkbSendMailONButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Both buttons carry this same listener because a click fires only the clicked
                    // button's action. If the listener were only on ON, choosing OFF would leave
                    // the address field enabled.
                    SskkUnyuUnyouPanel.this.setSskkSendMailComponentsEnabled();
                }
            });
        }
        return sskkTrkbSendMailONButton;
    }

    /**
     * 登録者メール送信 OFF ボタンを取得する。
     *
     * @return 登録者メール送信 OFF ボタン
     */
    protected KubunRadioButton getSskkTrkbSendMailOFFButton() {
        if (sskkTrkbSendMailOFFButton == null) {
            sskkTrkbSendMailOFFButton = new KubunRadioButton();
            sskkTrkbSendMailOFFButton.setBounds(new Rectangle(101, 0, 100, 21));
            sskkTrkbSendMailOFFButton.setMessage("sskkunyu.label.mihaishin");
            sskkTrkbSendMailOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());

            // クリック時のイベントを設定する。
            sskkTrkbSendMailOFFButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs after Swing has moved the selection to OFF, so the method sees ON
                    // unselected and disables the field.
                    SskkUnyuUnyouPanel.this.setSskkSendMailComponentsEnabled();
                }
            });
        }
        return sskkTrkbSendMailOFFButton;
    }

    /**
     * 登録者メール送信に関連するコンポーネントの有効・無効状態を設定する。
     * <p>
     * 選択値が「配信」は有効化、「未配信」は無効化する。
     * </p>
     */
    protected void setSskkSendMailComponentsEnabled() {

        // Reads the ON button rather than the group panel, so it reflects the on-screen choice.
        // For example, clicking OFF makes isSelected false and the address field becomes
        // uneditable.
        getSskkTrkbMailAddTextField()
                .setEnabled(getSskkTrkbSendMailONButton().isSelected());
    }

    /**
     * 初期化した応答Beanから登録者メール送信に関連するコンポーネントの有効・無効状態を設定する。
     *
     * @param bean 応答Bean
     */
    protected void setSendMailComponentsEnabledForInitialize(SskkUnyuBean bean) {

        // Uses the bean's flag instead of the buttons, so the field matches the loaded data
        // directly: a flag equal to FLAG_ON's value enables it, and FLAG_OFF's value disables it.
        // The bean must be non-null, because its getter is called without a check.
        getSskkTrkbMailAddTextField()
                .setEnabled(KubunCommon.FLAG_ON.valueEquals(bean.getSskkTrkbSendMailFlag()));
    }

    /**
     * 登録者メールアドレス項目ラベルを取得します。
     *
     * @return 登録者メールアドレス項目ラベル
     */
    protected CItemLabel getSskkTrkbMailAddItemLabel() {

        if (sskkTrkbMailAddItemLabel == null) {
            sskkTrkbMailAddItemLabel = new CItemLabel();
            sskkTrkbMailAddItemLabel.setBounds(new Rectangle(9, 384, 141, 21));
            sskkTrkbMailAddItemLabel.setMessage("sskkunyu.ilabel.sskktrkbmailadd");
        }
        return sskkTrkbMailAddItemLabel;
    }

    /**
     * 登録者メールアドレス入力用のテキストフィールドを取得します。
     *
     * @return 登録者メールアドレス入力用のテキストフィールド
     */
    protected CTextField getSskkTrkbMailAddTextField() {

        if (sskkTrkbMailAddTextField == null) {
            sskkTrkbMailAddTextField = new CTextField();
            sskkTrkbMailAddTextField.setBounds(new Rectangle(156, 384, 291, 21));
            sskkTrkbMailAddTextField.setName(getSskkTrkbMailAddItemLabel().getText());
            sskkTrkbMailAddTextField.setMappingPropertyName("sskkTrkbMailAdd");
            // 80 characters is the only bound this panel enforces on the address; no format check
            // is made here.
            sskkTrkbMailAddTextField.setLimitLength(80);
            sskkTrkbMailAddTextField.setAsciiInputMode(true);
        }
        return sskkTrkbMailAddTextField;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The result of SwingUtil is cast to T without a check, so a type mismatch would surface
        // at the caller's assignment rather than here.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // 送信メール設定に関連するコンポーネントの有効・無効状態を設定する。
        this.setSendMailComponentsEnabledForInitialize((SskkUnyuBean) response);
        return response;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages first, so the viewer shows only problems found by this check.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
