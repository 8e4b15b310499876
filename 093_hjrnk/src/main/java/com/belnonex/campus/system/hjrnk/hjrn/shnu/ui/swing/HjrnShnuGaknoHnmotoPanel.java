/*
 * Builds a fixed-layout Swing panel that either takes input for one entry (INSERT mode) or shows a
 * stored entry as read-only labels. In each row the input component and the display label sit at
 * the same position, so visibility alone decides which one shows. The constructor stores the
 * operation type and the detail response, creates and adds every component through lazy getters,
 * then initializeComponent hides rows by mode, by the response's swhntskn value and by which item
 * names its swtskmkn list holds. mappingFromResponse fills the display labels from a
 * HjrnShnuFindShnResponse, while verify, mappingToRequest and verifyExist read only the currently
 * visible children, so the visibility fixed at construction also decides what is validated, copied
 * and compared. The nested HjrnShhuSyozkPanel supplies the setti and syozk selection shown in
 * input mode.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.hojin.hgkkoz.util.HGkkozUtil;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.SyozkSelectItem;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokmkComPanel;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindShnResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.GakkozcdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * <pre>
 * 画面クラス(パネル)
 * 作成時は入力項目、それ以外は表示用ラベルを表示。
 * </pre>
 *
 */
public class HjrnShnuGaknoHnmotoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3416052489177551946L;

    /** 所属パネルを表示する対象項目名のリスト */
    private static List<String> syozokSwktskmknList = new ArrayList<String>();

    static {
        // Filled once at class load and shared by every instance: the setti name and the syozkcd1
        // to syozkcd5 names. isVisibleSyozokComps tests the response's swtskmkn list against these
        // six, and getSyozkkn checks the same six names in the same order, so the two always agree
        // on whether a syozk area exists.
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SETTI_CD.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD1.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD2.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD3.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD4.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD5.getValue());
    }

    /**
     * School row at y=15: item label at x=6, with the input combo and the display CLabel both at
     * x=93. The cyokmk row uses the same y, and initializeComponent hides one of the two rows
     * according to swhntskn.
     */
    private CItemLabel gakkozItemLabel;
    private GakkozcdComboBox gakkozComboBox;
    private CLabel gakkozLabel;

    /**
     * Cyokmk row at y=15 and its uw row at y=42. The combo panel sits at (6,15) and so covers the
     * item-label column as well. changeDialogType hides cyokmkItemLabel and cyokmkuwItemLabel
     * whenever it shows the panel.
     */
    private CyokmkComPanel cyokmkComPanel;
    private CItemLabel cyokmkItemLabel;
    private CLabel cyokmkLabel;
    private CItemLabel cyokmkuwItemLabel;
    private CLabel cyokmkuwLabel;

    /**
     * Taisykkn row at y=69. The group panel holds the two radio buttons for input, and taisykLabel
     * shows the stored value's name in display mode.
     */
    private CItemLabel taisykknItemLabel;
    private ExclusiveButtonGroupPanel taisykknGroupPanel;
    private KubunRadioButton kariRadioButton;
    private KubunRadioButton kasiRadioButton;
    private CLabel taisykLabel;

    /**
     * Input-mode syozk selector at (6,96). In display mode the six item-label/label pairs below
     * take its place, one row every 27 pixels from y=96 to y=231.
     */
    private HjrnShhuSyozkPanel syozkPanel;

    private CItemLabel settiItemLabel;
    private CLabel settiLabel;
    private CItemLabel syozk1ItemLabel;
    private CLabel syozk1Label;
    private CItemLabel syozk2ItemLabel;
    private CLabel syozk2Label;
    private CItemLabel syozk3ItemLabel;
    private CLabel syozk3Label;
    private CItemLabel syozk4ItemLabel;
    private CLabel syozk4Label;
    private CItemLabel syozk5ItemLabel;
    private CLabel syozk5Label;

    /**
     * Grade row at y=258 and gakseisy row at y=285, each with an item label, an input combo and a
     * display label in the same pattern as the rows above.
     */
    private CItemLabel gaknenItemLabel;
    private CodeComboBox gaknenComboBox;
    private CLabel gaknenLabel;
    private CItemLabel gakseisyItemLabel;
    private CodeComboBox gakseisyComboBox;
    private CLabel gakseisyLabel;

    /** 画面操作モード */
    private OperationType type;

    /** 詳細検索レスポンス */
    private HjrnShnuFindSwhnptResponse swhnptResponse;

    /**
     * The response must be stored before initialize runs, because getSyozkPanel calls getSyozkkn,
     * which reads the response's swtskmkn list. A null response would therefore fail during
     * initialize.
     */
    public HjrnShnuGaknoHnmotoPanel(OperationType type, HjrnShnuFindSwhnptResponse swhnptResponse) {
        this.setType(type);
        this.setSwhnptResponse(swhnptResponse);
        this.initialize();

        // Runs only after every component exists and has been added, since it only changes
        // visibility and radio selection. Its hides are final, because nothing later in the
        // constructor shows those components again.
        this.initializeComponent();
    }

    /**
     * Each component is created here by its lazy getter. The add order is also the order in which
     * getValidComponents later returns them to validation and mapping.
     */
    protected void initialize() {
        this.setSize(new Dimension(300, 315));

        this.add(getGakkozItemLabel());
        this.add(getGakkozComboBox());
        this.add(getGakkozLabel());

        this.add(getCyokmkItemLabel());
        this.add(getCyokmkLabel());
        this.add(getCyokmkuwItemLabel());
        this.add(getCyokmkuwLabel());
        this.add(getCyokmkComPanel());

        this.add(getTaisykknItemLabel());
        this.add(getTaisykknGroupPanel());
        this.add(getTaisykLabel());

        this.add(getSyozkPanel());
        this.add(getSettiItemLabel());
        this.add(getSettiLabel());
        this.add(getSyozk1ItemLabel());
        this.add(getSyozk1Label());
        this.add(getSyozk2ItemLabel());
        this.add(getSyozk2Label());
        this.add(getSyozk3ItemLabel());
        this.add(getSyozk3Label());
        this.add(getSyozk4ItemLabel());
        this.add(getSyozk4Label());
        this.add(getSyozk5ItemLabel());
        this.add(getSyozk5Label());

        this.add(getGaknenItemLabel());
        this.add(getGaknenComboBox());
        this.add(getGaknenLabel());
        this.add(getGakseisyItemLabel());
        this.add(getGakseisyComboBox());
        this.add(getGakseisyLabel());
    }

    /**
     * <pre>
     * 科目コンボパネルを取得します。
     * </pre>
     *
     * @return CyokmkComPanel 科目コンボパネル
     */
    protected CyokmkComPanel getCyokmkComPanel() {
        // Created on the first call and reused afterwards, like every getter in this class. The
        // listener below is therefore attached only once, because it sits inside this null check.
        if (this.cyokmkComPanel == null) {
            this.cyokmkComPanel = new CyokmkComPanel();
            this.cyokmkComPanel.setLocation(new Point(6, 15));

            this.cyokmkComPanel.getCyokmkComboBox().setInputRequired(true);
            this.cyokmkComPanel.getCyouwkComboBox().setInputRequired(true);
            this.cyokmkComPanel.getCyokmkComboBox().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events act. A combo change also fires a DESELECTED event for
                    // the old item, and that one must not reset the radios.
                    if (e.getStateChange() == ItemEvent.SELECTED) {

                        CodeComboBox combobox = (CodeComboBox) e.getSource();
                        boolean status = false;

                        // The taisykkn radios become usable only when a code is selected and its
                        // code number equals TEISUKN_MIZYUKIN. Any other code, or no selection,
                        // disables them.
                        if (combobox.isSelected()) {
                            String value = combobox.getSelectedCode().getComp_id().getCodeNo();
                            if (KubunHojin.TEISUKN_MIZYUKIN.valueEquals(value)) {
                                status = true;
                            }
                        }
                        getTaisykknGroupPanel().setEnabledAllComponents(status);
                        // Every selection, matching or not, resets the choice to kasi, so a radio
                        // picked earlier does not survive a change of cyokmk. This is the same
                        // kasi default that initializeComponent sets for non-KARI responses.
                        getKasiRadioButton().setSelected(true);
                    }
                }
            });
        }
        return this.cyokmkComPanel;
    }

    /**
     * <pre>
     * 科目項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 項目ラベル
     */
    protected CItemLabel getCyokmkItemLabel() {
        if (this.cyokmkItemLabel == null) {
            this.cyokmkItemLabel = new CItemLabel();
            this.cyokmkItemLabel.setLocation(new Point(6, 15));
            this.cyokmkItemLabel.setMessage("hjrnshnu.ilabel.cyokmk");
        }
        return this.cyokmkItemLabel;
    }

    /**
     * <pre>
     * 科目Labelを取得します。
     * </pre>
     *
     * @return CLabel CLabel
     */
    protected CLabel getCyokmkLabel() {
        if (this.cyokmkLabel == null) {
            this.cyokmkLabel = new CLabel();
            this.cyokmkLabel.setLocation(new Point(93, 15));
            this.cyokmkLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.cyokmkLabel;
    }

    /**
     * <pre>
     * 学校項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 学校項目ラベル
     */
    protected CItemLabel getGakkozItemLabel() {
        if (this.gakkozItemLabel == null) {
            this.gakkozItemLabel = new CItemLabel();
            this.gakkozItemLabel.setLocation(new Point(6, 15));
            this.gakkozItemLabel.setMessage("hjrnshnu.ilabel.gkkoz");
        }
        return this.gakkozItemLabel;
    }

    /**
     * <pre>
     * 学校コンボボックスを取得します。
     * </pre>
     *
     * @return GakkozcdComboBox 学校コンボボックス
     */
    protected GakkozcdComboBox getGakkozComboBox() {
        if (this.gakkozComboBox == null) {

            // 拡張学校コードリスト
            List<String> extendGakkozcdList = new ArrayList<String>();
            // The TEISUKN_FRIKOZ value is handed to the combo as its extended code list. The
            // listener below enables the taisykkn radios only when this code is chosen.
            String frikaeGakkozcd = KubunHojin.TEISUKN_FRIKOZ.getValue();
            extendGakkozcdList.add(frikaeGakkozcd);

            this.gakkozComboBox = new GakkozcdComboBox(KubunHojin.HJNSYSKN_GNSYS.getValue(), extendGakkozcdList);
            this.gakkozComboBox.setLocation(new Point(93, 15));
            this.gakkozComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // The combo's name is the school item label's message. The getter call creates and
            // sets that label first if it does not exist yet.
            this.gakkozComboBox.setName(getGakkozItemLabel().getMessage());
            this.gakkozComboBox.setInputRequired(true);
            this.gakkozComboBox.setDisplayFirstEmptyItem(true);

            this.gakkozComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {

                        GakkozcdComboBox combobox = (GakkozcdComboBox) e.getSource();
                        boolean status = false;

                        // isInputed guards both the getSelectedBean call and the HGkkoz cast, so
                        // the empty first item disables the radios without reaching them. Choosing
                        // the TEISUKN_FRIKOZ entry enables both radios, and any other school
                        // disables them.
                        if (combobox.isInputed()) {
                            HGkkoz gkkoz = (HGkkoz) combobox.getSelectedBean();
                            if (KubunHojin.TEISUKN_FRIKOZ.valueEquals(gkkoz.getGakkozcd())) {
                                status = true;
                            }
                        }
                        getTaisykknGroupPanel().setEnabledAllComponents(status);
                        // Unlike the cyokmk listener, this one resets the choice to kari. That
                        // matches the kari default initializeComponent sets for KARI responses.
                        getKariRadioButton().setSelected(true);
                    }
                }
            });
        }
        return this.gakkozComboBox;
    }

    /**
     * <pre>
     * 学校Labelを取得します。
     * </pre>
     *
     * @return CLabel CLabel
     */
    protected CLabel getGakkozLabel() {
        if (this.gakkozLabel == null) {
            this.gakkozLabel = new CLabel();
            this.gakkozLabel.setLocation(new Point(93, 15));
            this.gakkozLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.gakkozLabel;
    }

    /**
     * <pre>
     * 内訳項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 項目ラベル
     */
    protected CItemLabel getCyokmkuwItemLabel() {
        if (this.cyokmkuwItemLabel == null) {
            this.cyokmkuwItemLabel = new CItemLabel();
            this.cyokmkuwItemLabel.setLocation(new Point(6, 42));
            this.cyokmkuwItemLabel.setMessage("hjrnshnu.ilabel.cyowk");
        }
        return this.cyokmkuwItemLabel;
    }

    /**
     * <pre>
     * 内訳名ラベルを取得します。
     * </pre>
     *
     * @return CLabel 内訳名ラベル
     */
    protected CLabel getCyokmkuwLabel() {
        if (this.cyokmkuwLabel == null) {
            this.cyokmkuwLabel = new CLabel();
            this.cyokmkuwLabel.setLocation(new Point(93, 42));
            this.cyokmkuwLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.cyokmkuwLabel;
    }

    /**
     * <pre>
     * 対象区分の項目ラベルを取得します。
     * </pre>
     *
     * @return taisykknItemLabel 対象区分ラベル
     */
    protected CItemLabel getTaisykknItemLabel() {
        if (this.taisykknItemLabel == null) {
            this.taisykknItemLabel = new CItemLabel();
            this.taisykknItemLabel.setLocation(new Point(6, 69));
            this.taisykknItemLabel.setMessage("hjrnshnu.ilabel.taisykkn");
        }
        return this.taisykknItemLabel;
    }

    /**
     * <pre>
     * 対象区分グループパネルを取得する。
     * </pre>
     *
     * @return taisykknGroupPanel 対象区分グループパネル
     */
    protected ExclusiveButtonGroupPanel getTaisykknGroupPanel() {
        if (this.taisykknGroupPanel == null) {
            this.taisykknGroupPanel = new ExclusiveButtonGroupPanel();
            this.taisykknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.taisykknGroupPanel.setLocation(new Point(93, 69));
            this.taisykknGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The group panel and both radio buttons carry the same mapping property name
            // taisykkn, which is also one of the properties verifyExist compares.
            this.taisykknGroupPanel.setMappingPropertyName("taisykkn");
            this.taisykknGroupPanel.add(getKariRadioButton());
            this.taisykknGroupPanel.add(getKasiRadioButton());
            // kari is both the default button and selected straight away, so the group never
            // starts with no selection. The getKariRadioButton call here creates the button if it
            // is not built yet.
            this.taisykknGroupPanel.setDefaultSelectedButton(getKariRadioButton());
            getKariRadioButton().setSelected(true);
        }
        return this.taisykknGroupPanel;
    }

    /**
     * <pre>
     * 対象区分(kari)ラジオボタンを取得する。
     * </pre>
     *
     * @return KubunRadioButton 対象区分(kari)ラジオボタン
     */
    protected KubunRadioButton getKariRadioButton() {
        if (this.kariRadioButton == null) {
            this.kariRadioButton = new KubunRadioButton();
            // The two buttons share y=3 inside the group panel and differ only in x position and
            // kubun.
            this.kariRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            this.kariRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.kariRadioButton.setMappingPropertyName("taisykkn");
            this.kariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // kari carries TAISYKKN_KARI and kasi carries TAISYKKN_KASI. The two combo listeners
            // and initializeComponent each select one of these buttons depending on which row is
            // in use.
            this.kariRadioButton.setKubun(KubunHojin.TAISYKKN_KARI);
        }
        return this.kariRadioButton;
    }

    /**
     * <pre>
     * 対象区分(kasi)ラジオボタンを取得する。
     * </pre>
     *
     * @return KubunRadioButton 対象区分(kasi)ラジオボタン
     */
    protected KubunRadioButton getKasiRadioButton() {
        if (this.kasiRadioButton == null) {
            this.kasiRadioButton = new KubunRadioButton();
            this.kasiRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            this.kasiRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.kasiRadioButton.setMappingPropertyName("taisykkn");
            this.kasiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.kasiRadioButton.setKubun(KubunHojin.TAISYKKN_KASI);
        }
        return this.kasiRadioButton;
    }

    /**
     * <pre>
     * 対象区分Labelを取得します。
     * </pre>
     *
     * @return 対象区分Label 対象区分Label
     */
    protected CLabel getTaisykLabel() {
        if (this.taisykLabel == null) {
            this.taisykLabel = new CLabel();
            this.taisykLabel.setLocation(new Point(93, 69));
            this.taisykLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.taisykLabel;
    }

    /**
     * <pre>
     * 所属選択パネル
     * </pre>
     *
     * @return syozkPanel 所属選択パネル
     */
    protected HjrnShhuSyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new HjrnShhuSyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 96));
            // getSyozkkn may return null when the response lists no setti or syozk name. In that
            // case initializeComponent hides this panel anyway, because isVisibleSyozokComps tests
            // the same six names.
            this.syozkPanel.setSyozokkn(getSyozkkn());
            this.syozkPanel.setInputRequired(true);
        }
        return this.syozkPanel;
    }

    /**
     * <pre>
     * 設置項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 項目ラベル
     */
    protected CItemLabel getSettiItemLabel() {
        if (this.settiItemLabel == null) {
            this.settiItemLabel = new CItemLabel();
            // Shares (6,96) with the syozk panel. changeDialogType shows it only outside create
            // mode, when the panel is hidden.
            this.settiItemLabel.setLocation(new Point(6, 96));
            this.settiItemLabel.setMessage("hjrnshnu.ilabel.setti");
        }
        return this.settiItemLabel;
    }

    /**
     * <pre>
     * 設置Labelを取得します。
     * </pre>
     *
     * @return CLabel 設置Label
     */
    protected CLabel getSettiLabel() {
        if (this.settiLabel == null) {
            this.settiLabel = new CLabel();
            this.settiLabel.setLocation(new Point(93, 96));
            this.settiLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.settiLabel;
    }

    /**
     * <pre>
     * 所属1項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 所属1項目ラベル
     */
    protected CItemLabel getSyozk1ItemLabel() {
        if (this.syozk1ItemLabel == null) {
            this.syozk1ItemLabel = new CItemLabel();
            this.syozk1ItemLabel.setLocation(new Point(6, 123));
            this.syozk1ItemLabel.setMessage("hjrnshnu.ilabel.syozk1");
        }
        return this.syozk1ItemLabel;
    }

    /**
     * <pre>
     * 所属1Labelを取得します。
     * </pre>
     *
     * @return CLabel 所属1Label
     */
    protected CLabel getSyozk1Label() {
        if (this.syozk1Label == null) {
            this.syozk1Label = new CLabel();
            this.syozk1Label.setLocation(new Point(93, 123));
            this.syozk1Label.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.syozk1Label;
    }

    /**
     * <pre>
     * 所属2項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 所属2項目ラベル
     */
    protected CItemLabel getSyozk2ItemLabel() {
        if (this.syozk2ItemLabel == null) {
            this.syozk2ItemLabel = new CItemLabel();
            this.syozk2ItemLabel.setLocation(new Point(6, 150));
            this.syozk2ItemLabel.setMessage("hjrnshnu.ilabel.syozk2");
        }
        return this.syozk2ItemLabel;
    }

    /**
     * <pre>
     * 所属2項目Labelを取得します。
     * </pre>
     *
     * @return CLabel 所属2項目Label
     */
    protected CLabel getSyozk2Label() {
        if (this.syozk2Label == null) {
            this.syozk2Label = new CLabel();
            this.syozk2Label.setLocation(new Point(93, 150));
            this.syozk2Label.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.syozk2Label;
    }

    /**
     * <pre>
     * 所属3項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 所属3項目ラベル
     */
    protected CItemLabel getSyozk3ItemLabel() {
        if (this.syozk3ItemLabel == null) {
            this.syozk3ItemLabel = new CItemLabel();
            this.syozk3ItemLabel.setLocation(new Point(6, 177));
            this.syozk3ItemLabel.setMessage("hjrnshnu.ilabel.syozk3");
        }
        return this.syozk3ItemLabel;
    }

    /**
     * <pre>
     * 所属3項目Labelを取得します。
     * </pre>
     *
     * @return CLabel 所属3項目Label
     */
    protected CLabel getSyozk3Label() {
        if (this.syozk3Label == null) {
            this.syozk3Label = new CLabel();
            this.syozk3Label.setLocation(new Point(93, 177));
            this.syozk3Label.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.syozk3Label;
    }

    /**
     * <pre>
     * 所属4項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 所属4項目ラベル
     */
    protected CItemLabel getSyozk4ItemLabel() {
        if (this.syozk4ItemLabel == null) {
            this.syozk4ItemLabel = new CItemLabel();
            this.syozk4ItemLabel.setLocation(new Point(6, 204));
            this.syozk4ItemLabel.setMessage("hjrnshnu.ilabel.syozk4");
        }
        return this.syozk4ItemLabel;
    }

    /**
     * <pre>
     * 所属4項目Labelを取得します。
     * </pre>
     *
     * @return CLabel 所属4項目Label
     */
    protected CLabel getSyozk4Label() {
        if (this.syozk4Label == null) {
            this.syozk4Label = new CLabel();
            this.syozk4Label.setLocation(new Point(93, 204));
            this.syozk4Label.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.syozk4Label;
    }

    /**
     * <pre>
     * 所属5項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 所属5項目ラベル
     */
    protected CItemLabel getSyozk5ItemLabel() {
        if (this.syozk5ItemLabel == null) {
            this.syozk5ItemLabel = new CItemLabel();
            this.syozk5ItemLabel.setLocation(new Point(6, 231));
            this.syozk5ItemLabel.setMessage("hjrnshnu.ilabel.syozk5");
        }
        return this.syozk5ItemLabel;
    }

    /**
     * <pre>
     * 所属5項目Labelを取得します。
     * </pre>
     *
     * @return CLabel 所属5項目Label
     */
    protected CLabel getSyozk5Label() {
        if (this.syozk5Label == null) {
            this.syozk5Label = new CLabel();
            this.syozk5Label.setLocation(new Point(93, 231));
            this.syozk5Label.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.syozk5Label;
    }

    /**
     * <pre>
     * 学年項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 学年項目ラベル
     */
    protected CItemLabel getGaknenItemLabel() {
        if (this.gaknenItemLabel == null) {
            this.gaknenItemLabel = new CItemLabel();
            this.gaknenItemLabel.setLocation(new Point(6, 258));
            this.gaknenItemLabel.setMessage("hjrnshnu.ilabel.grade");
        }
        return this.gaknenItemLabel;
    }

    /**
     * <pre>
     * 学年コンボボックスを取得する。
     * </pre>
     *
     * @return CodeComboBox 学年コンボボックス
     */
    protected CodeComboBox getGaknenComboBox() {
        if (this.gaknenComboBox == null) {
            this.gaknenComboBox = new CodeComboBox();
            this.gaknenComboBox.setLocation(new Point(93, 258));
            this.gaknenComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo's name comes from the grade item label. Its mapping property gradeCd is
            // one of the twelve names verifyExist compares.
            this.gaknenComboBox.setName(getGaknenItemLabel().getMessage());
            this.gaknenComboBox.setMappingPropertyName("gradeCd");
            this.gaknenComboBox.setInputRequired(true);
            this.gaknenComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the CODE_GRADE category, the same category mappingFromResponse uses
            // to turn a stored gradeCd into its display name.
            this.gaknenComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
        }
        return this.gaknenComboBox;
    }

    /**
     * <pre>
     * 学年Labelを取得する。
     * </pre>
     *
     * @return CLabel 学年Label
     */
    protected CLabel getGaknenLabel() {
        if (this.gaknenLabel == null) {
            this.gaknenLabel = new CLabel();
            this.gaknenLabel.setLocation(new Point(93, 258));
            this.gaknenLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.gaknenLabel;
    }

    /**
     * <pre>
     * 学生種別項目ラベルを取得します。
     * </pre>
     *
     * @return CItemLabel 学生種別項目ラベル
     */
    protected CItemLabel getGakseisyItemLabel() {
        if (this.gakseisyItemLabel == null) {
            this.gakseisyItemLabel = new CItemLabel();
            this.gakseisyItemLabel.setLocation(new Point(6, 285));
            this.gakseisyItemLabel.setMessage("hjrnshnu.ilabel.gakusy");
        }
        return this.gakseisyItemLabel;
    }

    /**
     * <pre>
     * 学生種別コンボボックスを取得する。
     * </pre>
     *
     * @return CodeComboBox 学生種別コンボボックス
     */
    protected CodeComboBox getGakseisyComboBox() {
        if (this.gakseisyComboBox == null) {
            this.gakseisyComboBox = new CodeComboBox();
            this.gakseisyComboBox.setLocation(new Point(93, 285));
            this.gakseisyComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.gakseisyComboBox.setName(getGakseisyItemLabel().getMessage());
            // gaksyucd is both the mapped request property and one of the names verifyExist
            // compares.
            this.gakseisyComboBox.setMappingPropertyName("gaksyucd");
            this.gakseisyComboBox.setInputRequired(true);
            this.gakseisyComboBox.setDisplayFirstEmptyItem(true);
            // CODE_GAKSEISYUBETSU is also the category mappingFromResponse uses for the display
            // name, so input and display read the same code list.
            this.gakseisyComboBox.setCodeCategory(KubunGakse.CODE_GAKSEISYUBETSU);
        }
        return this.gakseisyComboBox;
    }

    /**
     * <pre>
     * 学生種別Labelを取得する。
     * </pre>
     *
     * @return CLabel 学生種別Label
     */
    protected CLabel getGakseisyLabel() {
        if (this.gakseisyLabel == null) {
            this.gakseisyLabel = new CLabel();
            this.gakseisyLabel.setLocation(new Point(93, 285));
            this.gakseisyLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.gakseisyLabel;
    }

    /**
     * type(画面操作モード)を取得します。
     *
     * @return type
     */
    protected OperationType getType() {
        return this.type;

    }

    /**
     * typeを変更します。
     *
     * @param type
     */
    protected void setType(OperationType type) {
        // Changing the type after construction does not run changeDialogType again, so the visible
        // set stays as it was built.
        this.type = type;
    }

    /**
     * <pre>
     * 詳細検索レスポンスを取得します。
     * </pre>
     *
     * @return swhnptResponse 詳細検索レスポンス
     */
    protected HjrnShnuFindSwhnptResponse getSwhnptResponse() {

        return this.swhnptResponse;
    }

    /**
     * <pre>
     * 詳細検索レスポンスを変更します。
     * </pre>
     *
     * @param swhnptResponse 詳細検索レスポンス
     */
    protected void setSwhnptResponse(HjrnShnuFindSwhnptResponse swhnptResponse) {
        // Replacing the response later does not rebuild visibility or the syozk panel's syozokkn.
        // getSyozkkn, verifyExist and mappingFromResponse do read the new response on their next
        // call.
        this.swhnptResponse = swhnptResponse;
    }

    /**
     * Sets the final visibility in an order that matters. changeDialogType first shows or hides
     * whole input and display sets by mode, and the checks after it only hide more items. Running
     * changeDialogType again afterwards would show those items again.
     */
    protected void initializeComponent() {

        changeDialogType();

        // 所属関連の対象項目がない場合は所属エリアを非表示
        if (!isVisibleSyozokComps()) {
            // The whole syozk area is hidden in both modes when the swtskmkn list holds none of
            // the six setti/syozk names, for example a list holding only the grade and gakseisy
            // names.
            setVisibleSyozkComps(false);
        }

        // KARI responses use the school row, so the cyokmk and uw rows are hidden in both modes.
        // Every other swhntskn value uses the cyokmk row and hides the school row.
        if (KubunGakno.SWHNTSKN_KARI.valueEquals(getSwhnptResponse().getSwhntskn())) {
            getCyokmkItemLabel().setVisible(false);
            getCyokmkComPanel().setVisible(false);
            getCyokmkLabel().setVisible(false);
            getCyokmkuwItemLabel().setVisible(false);
            getCyokmkuwLabel().setVisible(false);
            // The preselected radio matches the one each listener resets to: kari for the school
            // row and kasi for the cyokmk row.
            getKariRadioButton().setSelected(true);
        } else {
            getGakkozItemLabel().setVisible(false);
            getGakkozComboBox().setVisible(false);
            getGakkozLabel().setVisible(false);

            // 内訳コードが対象項目に含まれない場合は内訳関連項目を非表示
            if (!getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_CYOUWKCD.getValue())) {
                getCyokmkComPanel().getCyouwkItemLabel().setVisible(false);
                getCyokmkComPanel().getCyouwkComboBox().setVisible(false);
                getCyokmkuwItemLabel().setVisible(false);
                getCyokmkuwLabel().setVisible(false);
            }
            getKasiRadioButton().setSelected(true);
        }

        // The radios start disabled in every mode. Only a combo selection that passes a listener's
        // test enables them again.
        getTaisykknGroupPanel().setEnabledAllComponents(false);

        // A grade or gakseisy row whose item name is missing from the list is hidden in both
        // modes. Hiding it also drops its combo from verify and mappingToRequest.
        if (!getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_GRADE_CD.getValue())) {
            getGaknenItemLabel().setVisible(false);
            getGaknenComboBox().setVisible(false);
            getGaknenLabel().setVisible(false);
        }

        if (!getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_GAKSYUCD.getValue())) {
            getGakseisyItemLabel().setVisible(false);
            getGakseisyComboBox().setVisible(false);
            getGakseisyLabel().setVisible(false);
        }

    }

    /**
     * Returns true at the first entry of the response's list that appears in syozokSwktskmknList,
     * and false for an empty list. It is true exactly when getSyozkkn returns non-null, since both
     * test the same six values.
     */
    protected boolean isVisibleSyozokComps() {
        for (String swtskmkn : getSwhnptResponse().getSwtskmknList()) {
            if (HjrnShnuGaknoHnmotoPanel.syozokSwktskmknList.contains(swtskmkn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * <pre>
     * typeによって作成時とそれ以外で画面の表示を変更
     * </pre>
     *
     */
    protected void changeDialogType() {

        // 作成の場合とそれ以外の場合で表示と非表示を変更
        boolean status = false;
        // Only INSERT counts as create mode. Any other type, null included, shows the display
        // labels instead of the inputs.
        if (OperationType.INSERT.equals(getType())) {
            // 作成
            status = true;
        } else {
            // 作成以外
            status = false;
        }
        getGakkozComboBox().setVisible(status);
        getCyokmkComPanel().setVisible(status);
        // The inner cyokmk and uw combos are switched separately from the panel that holds them.
        // initializeComponent may later hide the uw combo again.
        getCyokmkComPanel().getCyokmkComboBox().setVisible(status);
        getCyokmkComPanel().getCyouwkComboBox().setVisible(status);

        getSyozkPanel().setVisible(status);

        getGaknenComboBox().setVisible(status);
        getGakseisyComboBox().setVisible(status);
        getTaisykknGroupPanel().setVisible(status);

        // Label
        getGakkozLabel().setVisible(!status);
        // Display labels get the opposite flag. The item labels of the school, taisykkn, grade and
        // gakseisy rows are not touched here, so they show in both modes. The cyokmk and uw item
        // labels show only outside create mode, because the combo panel covers their position.
        getCyokmkItemLabel().setVisible(!status);
        getCyokmkLabel().setVisible(!status);
        getCyokmkuwItemLabel().setVisible(!status);
        getCyokmkuwLabel().setVisible(!status);

        // ItemLabelとLabel
        getSettiItemLabel().setVisible(!status);
        // In create mode the syozk panel stands in for these six item-label/label pairs. Outside
        // create mode the pairs show and the panel is hidden.
        getSettiLabel().setVisible(!status);
        getSyozk1ItemLabel().setVisible(!status);
        getSyozk1Label().setVisible(!status);
        getSyozk2ItemLabel().setVisible(!status);
        getSyozk2Label().setVisible(!status);
        getSyozk3ItemLabel().setVisible(!status);
        getSyozk3Label().setVisible(!status);
        getSyozk4ItemLabel().setVisible(!status);
        getSyozk4Label().setVisible(!status);
        getSyozk5ItemLabel().setVisible(!status);
        getSyozk5Label().setVisible(!status);

        // Label
        getGaknenLabel().setVisible(!status);
        getGakseisyLabel().setVisible(!status);
        getTaisykLabel().setVisible(!status);
    }

    /**
     * <pre>
     * 表示フラグに従い所属パネルと所属項目Item＆Labelの表示切替
     * </pre>
     *
     * @param status 表示フラグ
     */
    protected void setVisibleSyozkComps(boolean status) {
        // Switches the panel and all twelve labels together, and this class calls it only with
        // false. Passing true would show the panel and the display labels over the same area at
        // once.
        getSyozkPanel().setVisible(status);
        getSettiItemLabel().setVisible(status);
        getSettiLabel().setVisible(status);
        getSyozk1ItemLabel().setVisible(status);
        getSyozk1Label().setVisible(status);
        getSyozk2ItemLabel().setVisible(status);
        getSyozk2Label().setVisible(status);
        getSyozk3ItemLabel().setVisible(status);
        getSyozk3Label().setVisible(status);
        getSyozk4ItemLabel().setVisible(status);
        getSyozk4Label().setVisible(status);
        getSyozk5ItemLabel().setVisible(status);
        getSyozk5Label().setVisible(status);
    }

    // ==================================================================================
    // Interface ---
    // ==================================================================================

    public boolean verify(MessageViewer messageViewer) {
        // Only the visible direct children are passed to the check. Rows hidden by
        // initializeComponent, and the whole input set outside create mode, are never checked,
        // even when their combos are marked required.
        return SwingUtil.verifyStates(messageViewer, getValidComponents());
    }

    /**
     * <pre>
     * 登録済み一覧と画面入力の重複チェック
     * </pre>
     *
     * @param alreadySwkhnList 登録済み一覧
     * @param messageViewer メッセージ表示エリア
     * @return boolean 追加可能性
     */
    protected boolean verifyExist(List<HjrnShnuFindShnResponse> alreadySwkhnList, MessageViewer messageViewer) {

        // 画面で選択または入力されている情報
        HjrnShnuFindShnResponse currentInfo = mappingToRequest(new HjrnShnuFindShnResponse());
        // The current input, read through mappingToRequest and so from visible components only,
        // becomes the before-bean. Each registered entry is then compared against it on the twelve
        // listed properties.
        BeanStateChangedChecker<HjrnShnuFindShnResponse> checker = new BeanStateChangedChecker<HjrnShnuFindShnResponse>();

        // The names cover school, cyokmk, uw, setti, the five syozk codes, grade, gakseisy and
        // taisykkn. A property left unmapped because its row is hidden is compared as it stands on
        // both beans.
        checker.setPropertyNames(new String[] { "gakkozcd", "cyokmkcd", "cyouwkcd", "settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5",
                "gradeCd", "gaksyucd", "taisykkn" });
        checker.setBeforeBean(currentInfo);

        for (HjrnShnuFindShnResponse alreadySwkhn : alreadySwkhnList) {
            // An entry for which isChanged is false counts as a duplicate. The first duplicate
            // stops the loop and returns false, and an empty list returns true without any
            // comparison.
            if (!checker.isChanged(alreadySwkhn)) {
                // 重複しているため、追加不可
                JComponent target = null;
                // The error is attached to the input this response actually uses: the school combo
                // for KARI, otherwise the cyokmk combo inside the combo panel.
                if (KubunGakno.SWHNTSKN_KARI.valueEquals(getSwhnptResponse().getSwhntskn())) {
                    target = this.getGakkozComboBox();
                } else {
                    target = this.getCyokmkComPanel().getCyokmkComboBox();
                }
                MessageUtil.addErrorMessage(messageViewer, target, "hjrnshnu.msg.duplicate");

                return false;
            }
        }

        return true;
    }

    // ==================================================================================
    // Interface ResponseMapper ---
    // ==================================================================================

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any response that is not a HjrnShnuFindShnResponse fails this Assert before the cast is
        // reached.
        Assert.isTrue(response instanceof HjrnShnuFindShnResponse, "responseの型が不正です。");
        HjrnShnuFindShnResponse shnResponse = (HjrnShnuFindShnResponse) response;

        // 区分がKARIの場合は学校、それ以外は科目を表示
        if (KubunGakno.SWHNTSKN_KARI.valueEquals(getSwhnptResponse().getSwhntskn())) {
            // The school name is looked up with the response's systemkn as well as its school
            // code. In the other branch the cyokmk name comes from the CODE_CYOKMK code list, and
            // the uw name is copied from cuwnamr as stored, the value mappingToRequest fills from
            // the uw combo.
            String gakkoz = HGkkozUtil.getKoznamR(shnResponse.getGakkozcd(), getSwhnptResponse().getSystemkn());
            getGakkozLabel().setText(gakkoz);
        } else {
            String cyokmk = CodeUtil.getCodnamR(KubunGakno.CODE_CYOKMK, shnResponse.getCyokmkcd());
            getCyokmkLabel().setText(cyokmk);
            getCyokmkuwLabel().setText(shnResponse.getCuwnamr());
        }
        // 対象区分ラベルの表示
        getTaisykLabel().setText(KubunHojinCategory.TAISYKKN.getKubun(shnResponse.getTaisykkn()).getName());

        // 所属ラベルの表示
        mappingSyozkInfo(shnResponse);

        // 学年
        if (StringUtil.notEmpty(shnResponse.getGradeCd())) {
            // Grade and gakseisy labels are set only for non-empty codes, so an empty code leaves
            // the label with whatever text it already had.
            String grade = CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, shnResponse.getGradeCd());
            getGaknenLabel().setText(grade);
        }
        // 学生種別
        if (StringUtil.notEmpty(shnResponse.getGaksyucd())) {
            String gakusyu = CodeUtil.getCodnamR(KubunGakse.CODE_GAKSEISYUBETSU, shnResponse.getGaksyucd());
            getGakseisyLabel().setText(gakusyu);
        }

        // Returns the same object it was given. Only this panel's labels change, not the response.
        return response;
    }

    /**
     * <pre>
     * 所属情報を各コードから取得し、Labelに表示。
     * </pre>
     *
     * @param gnshnResponse 検索レスポンス
     */
    protected void mappingSyozkInfo(HjrnShnuFindShnResponse gnshnResponse) {

        // Each level is looked up together with every code above it; syozkcd2, for example, uses
        // settiCd, syozkcd1 and syozkcd2. A label is set only when its own code is non-empty. An
        // empty upper code does not stop the lower levels, which are still looked up with that
        // empty value passed along.
        if (StringUtil.notEmpty(gnshnResponse.getSettiCd())) {
            String setti = SyozkUtil.findSetti(gnshnResponse.getSettiCd()).getSetnamR();
            getSettiLabel().setText(setti);
        }

        if (StringUtil.notEmpty(gnshnResponse.getSyozkcd1())) {
            String syozk1 = SyozkUtil.findSyzk1(gnshnResponse.getSettiCd(), gnshnResponse.getSyozkcd1()).getSzknamR();
            getSyozk1Label().setText(syozk1);
        }

        if (StringUtil.notEmpty(gnshnResponse.getSyozkcd2())) {
            String syozk2 = SyozkUtil.findSyzk2(gnshnResponse.getSettiCd(), gnshnResponse.getSyozkcd1(), gnshnResponse.getSyozkcd2()).getSzknamR();
            getSyozk2Label().setText(syozk2);
        }

        if (StringUtil.notEmpty(gnshnResponse.getSyozkcd3())) {
            String syozk3 =
                    SyozkUtil.findSyzk3(gnshnResponse.getSettiCd(), gnshnResponse.getSyozkcd1(), gnshnResponse.getSyozkcd2(), gnshnResponse.getSyozkcd3())
                            .getSzknamR();
            getSyozk3Label().setText(syozk3);
        }

        if (StringUtil.notEmpty(gnshnResponse.getSyozkcd4())) {
            String syozk4 = SyozkUtil.findSyzk4(gnshnResponse.getSettiCd(), gnshnResponse.getSyozkcd1(), gnshnResponse.getSyozkcd2(),
                    gnshnResponse.getSyozkcd3(), gnshnResponse.getSyozkcd4()).getSzknamR();
            getSyozk4Label().setText(syozk4);
        }

        if (StringUtil.notEmpty(gnshnResponse.getSyozkcd5())) {
            String syozk5 = SyozkUtil.findSyzk5(gnshnResponse.getSettiCd(), gnshnResponse.getSyozkcd1(), gnshnResponse.getSyozkcd2(),
                    gnshnResponse.getSyozkcd3(), gnshnResponse.getSyozkcd4(), gnshnResponse.getSyozkcd5()).getSzknamR();
            getSyozk5Label().setText(syozk5);
        }
    }

    // ==================================================================================
    // Interface RequestMapper ---
    // ==================================================================================

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast is not checked first, so a request of another type fails here with
        // ClassCastException.
        HjrnShnuFindShnResponse swhnInfo = (HjrnShnuFindShnResponse) request;
        // Copies values from the visible direct children only. Properties of hidden inputs are
        // left as they were on the request.
        SwingUtil.mappingComponentsToRequest(swhnInfo, getValidComponents());

        // Dummy filling runs only when the response lists a setti or syozk name, which is the same
        // condition under which the syozk area is shown.
        if (this.getSyozkkn() != null) {
            setSyozkcdNullToDummy(swhnInfo);
        }

        BeanListComboBox<HCyuwk> cyouwkComboBox = this.getCyokmkComPanel().getCyouwkComboBox();
        // isVisible reads the combo's own flag. The KARI branch of initializeComponent hides the
        // surrounding panel without clearing this flag, so isInputed is then the check that
        // decides. Outside create mode changeDialogType hides the combo itself.
        if (cyouwkComboBox.isVisible() && cyouwkComboBox.isInputed()) {
            swhnInfo.setCuwnamr(cyouwkComboBox.getSelectedBean().getCuwnamR());
        }

        return request;
    }

    /**
     * <pre>
     * 画面上に表示されたコンポーネントだけをまとめて返す
     * </pre>
     *
     * @return Component 表示された画面上のコンポーネント
     */
    protected Component[] getValidComponents() {
        List<Component> compList = new ArrayList<Component>();

        // Only this panel's direct children are examined. The combo panel, the syozk panel and the
        // taisykkn group panel each count as one component and are passed on whole while visible.
        for (Component comp : this.getComponents()) {
            if (comp.isVisible()) {
                compList.add(comp);
            }
        }
        // The array keeps the add order from initialize, filtered to the visible components.
        return compList.toArray(new Component[compList.size()]);
    }

    /**
     * <pre>
     * 未入力の所属項目をダミーコードに変換
     * </pre>
     *
     * @param swhnInfo 画面入力情報
     */
    protected void setSyozkcdNullToDummy(HjrnShnuFindShnResponse swhnInfo) {
        // Collects the property names the current syozkkn covers, from settiCd down to its own
        // level: SETTI gives one name and SYZK5 gives all six. A syozkkn matching no branch leaves
        // the list empty, so nothing is filled.
        List<String> syozkPropertyNameList = new ArrayList<String>();

        if (KubunHojin.SYOZOKKN_SETTI.valueEquals(getSyozkkn().getValue())) {
            syozkPropertyNameList.add("settiCd");
        } else if (KubunHojin.SYOZOKKN_SYZK1.valueEquals(getSyozkkn().getValue())) {
            syozkPropertyNameList.add("settiCd");
            syozkPropertyNameList.add("syozkcd1");
        } else if (KubunHojin.SYOZOKKN_SYZK2.valueEquals(getSyozkkn().getValue())) {
            syozkPropertyNameList.add("settiCd");
            syozkPropertyNameList.add("syozkcd1");
            syozkPropertyNameList.add("syozkcd2");
        } else if (KubunHojin.SYOZOKKN_SYZK3.valueEquals(getSyozkkn().getValue())) {
            syozkPropertyNameList.add("settiCd");
            syozkPropertyNameList.add("syozkcd1");
            syozkPropertyNameList.add("syozkcd2");
            syozkPropertyNameList.add("syozkcd3");
        } else if (KubunHojin.SYOZOKKN_SYZK4.valueEquals(getSyozkkn().getValue())) {
            syozkPropertyNameList.add("settiCd");
            syozkPropertyNameList.add("syozkcd1");
            syozkPropertyNameList.add("syozkcd2");
            syozkPropertyNameList.add("syozkcd3");
            syozkPropertyNameList.add("syozkcd4");
        } else if (KubunHojin.SYOZOKKN_SYZK5.valueEquals(getSyozkkn().getValue())) {
            syozkPropertyNameList.add("settiCd");
            syozkPropertyNameList.add("syozkcd1");
            syozkPropertyNameList.add("syozkcd2");
            syozkPropertyNameList.add("syozkcd3");
            syozkPropertyNameList.add("syozkcd4");
            syozkPropertyNameList.add("syozkcd5");
        }

        // Each listed property still empty after mapping gets the TEISU_SYOZK value, and filled
        // ones are kept. For example, with SYZK2 and a request holding only settiCd, syozkcd1 and
        // syozkcd2 are set to TEISU_SYOZK, while syozkcd3 to syozkcd5 stay as they were.
        for (String syozkPropertyName : syozkPropertyNameList) {
            String syozkcd = PropertyUtil.getProperty(swhnInfo, syozkPropertyName, String.class);
            if (StringUtil.isEmpty(syozkcd)) {
                PropertyUtil.setProperty(swhnInfo, syozkPropertyName, KubunCommon.TEISU_SYOZK.getValue());
            }
        }
    }

    /**
     * <pre>
     * 所属区分を取得
     * </pre>
     *
     * @return Kubun 所属区分
     */
    protected Kubun getSyozkkn() {
        // Tests the six names from setti down to syozkcd5 and returns the kubun of the first one
        // present. A list holding both the setti name and the syozkcd3 name therefore yields
        // SYOZOKKN_SETTI.
        if (getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_SETTI_CD.getValue())) {
            return KubunHojin.SYOZOKKN_SETTI;
        } else if (getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_SYOZKCD1.getValue())) {
            return KubunHojin.SYOZOKKN_SYZK1;
        } else if (getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_SYOZKCD2.getValue())) {
            return KubunHojin.SYOZOKKN_SYZK2;
        } else if (getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_SYOZKCD3.getValue())) {
            return KubunHojin.SYOZOKKN_SYZK3;
        } else if (getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_SYOZKCD4.getValue())) {
            return KubunHojin.SYOZOKKN_SYZK4;
        } else if (getSwhnptResponse().getSwtskmknList().contains(KubunGakno.SWKTSKMKN_SYOZKCD5.getValue())) {
            return KubunHojin.SYOZOKKN_SYZK5;
        }

        // No setti or syozk name is listed. mappingToRequest skips dummy filling on null, and
        // getSyozkPanel passes the null on to setSyozokkn.
        return null;
    }

    // ==================================================================================
    // Class HjrnShhuSyozkPanel ---
    // ==================================================================================
    protected static class HjrnShhuSyozkPanel extends HojnSyozkPanel {

        /** serialVersionUID */
        private static final long serialVersionUID = -1395822723882760908L;

        /**
         * The setti combo built lazily by getSettiCdComboBox. The class is static nested, so its
         * instances hold no reference to the outer panel.
         */
        private CComboBox settiCdComboBox;

        public HjrnShhuSyozkPanel() {
            super();
        }

        /**
         * <pre>
         * 設置コードコンボボックスを返します。
         * </pre>
         *
         * @return CComboBox 設置コードコンボボックス
         */
        protected CComboBox getSettiCdComboBox() {
            // The field is assigned before makeSettiList runs, so a getSettiCdComboBox call made
            // while that list is built returns this combo instead of building a second one. The
            // listener is attached before the list is filled.
            if (this.settiCdComboBox == null) {
                this.settiCdComboBox = new CComboBox();
                this.settiCdComboBox.setLocation(new Point(87, 27));
                this.settiCdComboBox.setSize(new Dimension(201, 21));

                // The name is taken from the text of the setti label at the moment the combo is
                // first built.
                this.settiCdComboBox.setName(getSettiCdLabel().getText());

                this.settiCdComboBox.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        settiCdComboBoxAction(e);
                    }
                });

                // Called through super, so the list is built by HojnSyozkPanel's makeSettiList
                // even if this class were to define its own.
                super.makeSettiList();
            }
            return this.settiCdComboBox;
        }

        /**
         * <pre>
         * 設置コードコンボボックス変更時アクション
         * </pre>
         *
         * @param e アイテムイベント
         */
        protected void settiCdComboBoxAction(ItemEvent e) {
            // Only SELECTED events act. A selected item that is not a SyozkSelectItem passes null
            // to selectSettiCd.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                String codeNo = null;
                if (e.getItem() instanceof SyozkSelectItem) {
                    SyozkSelectItem item = (SyozkSelectItem) e.getItem();
                    codeNo = item.getCodeNo();
                }
                // selectSettiCd runs before the required flag is toggled, so the flag is applied
                // to whatever state selectSettiCd leaves behind.
                this.selectSettiCd(codeNo);

                // 必須設定を再適用する
                this.setInputRequired(false);
                // Setting false and then true makes each call to the setter carry a real change of
                // value, rather than repeating the value the panel already holds.
                this.setInputRequired(true);
            }
        }
    }
}
