/*
 * Shows and edits a student's desired business types, occupations and work locations in a Swing
 * form built from fixed-position child panels. mappingFromResponse loads everything from the
 * SSinki bean in the response: the six code combo boxes by their mapping property names, and the
 * location rows into the kbokns list, which the label below them renders as names. The edit
 * button's modal dialog replaces that list, and mappingToRequest writes the combos and the list
 * back. isChanged reports an edit in either the components or the location codes.
 * mappingFromResponse must run before the edit button, mappingToRequest or isChanged, because it
 * creates the list, the checker and the key values those use.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SKbokn;
import com.belnonex.campus.domain.SKboknPK;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KinmutiDialog;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 希望情報表示エリアパネル
 */
public class SinrKibuKyusyoKibouInfoPanel extends AbstractEntryPanel<SSinki> {

    /** serialVersionUID */
    private static final long serialVersionUID = -1575725865470611849L;

    /** 希望業種パネル */
    private CPanel businessTypePanel;

    /** 希望職種パネル */
    private CPanel occupationalCategoryPanel;

    /** 希望業種1ラベル */
    private CItemLabel businessTypeKibou1Label;

    /** 業種コード１コンボボックス */
    private CodeComboBox gysycd1ComboBox;

    /** 希望業種2ラベル */
    private CItemLabel businessTypeKibou2Label;

    /** 業種コード２コンボボックス */
    private CodeComboBox gysycd2ComboBox;

    /** 希望業種3ラベル */
    private CItemLabel businessTypeKibou3Label;

    /** 業種コード３コンボボックス */
    private CodeComboBox gysycd3ComboBox;

    /** 希望職種1ラベル */
    private CItemLabel occupationalCategoryKibou1Label;

    /** 職種コード１コンボボックス */
    private CodeComboBox sysycd1ComboBox;

    /** 希望職種2ラベル */
    private CItemLabel occupationalCategoryKibou2Label;

    /** 職種コード２コンボボックス */
    private CodeComboBox sysycd2ComboBox;

    /** 希望職種3ラベル */
    private CItemLabel occupationalCategoryKibou3Label;

    /** 職種コード３コンボボックス */
    private CodeComboBox sysycd3ComboBox;

    /** 希望勤務予定地パネル */
    private CPanel kyjnKinmuYoteichiPanel;

    /** 勤務地項目ラベル */
    private CItemLabel kinmuchiItemLabel;

    /** 勤務地ラベル */
    private CLabel kinmuchiLabel;

    /** 編集ボタン */
    private CButton editButton;

    /** 希望勤務地リスト */
    private List<SKbokn> kbokns;

    /** 学生ＩＤ */
    private Integer gakseId;

    /** シーケンス番号 */
    private Integer skbseqno;

    /** 希望勤務地リストの状態変更チェッカ */
    private BeanListStateChangedChecker<SKbokn> kboknListStateChangedChecker;

    /**
     *
     * コンストラクタ。
     */
    public SinrKibuKyusyoKibouInfoPanel() {
        // Builds the whole component tree once; every getter below creates its component on first
        // call and returns the same instance afterwards.
        initialize();
    }

    /**
     * 初期化メソッド。
     */
    protected void initialize() {
        // The panel and its children are placed by explicit coordinates and sizes, so moving one
        // child means adjusting its neighbours' numbers by hand.
        setPreferredSize(new java.awt.Dimension(922, 189));
        setLocation(new java.awt.Point(0, 0));
        this.setSize(new Dimension(922, 189));
        // Calling the three panel getters here forces creation of all labels, combos and the edit
        // button, which is why setKinmutiLabel can use the kinmuchiLabel field directly.
        this.add(getBusinessTypePanel(), null);
        this.add(getOccupationalCategoryPanel(), null);
        this.add(getKyjnKinmuYoteichiPanel(), null);
    }

    /**
     * 希望業種パネル
     *
     * @return CPanel
     */
    protected CPanel getBusinessTypePanel() {
        // Label and combo pairs are added row by row; the labels sit at y 18, 45 and 72 and the
        // combos at matching y values, 27 pixels apart.
        if (businessTypePanel == null) {
            businessTypePanel = new CPanel();
            businessTypePanel.setLocation(new java.awt.Point(6, 6));
            businessTypePanel.setSize(new Dimension(300, 100));
            // The border title text is looked up from this message key rather than set as literal
            // text.
            businessTypePanel.setTitleLetterMessage("sinrkibu.titlemsg.kibouGyosy");
            businessTypePanel.add(getBusinessTypeKibou1Label(), null);
            businessTypePanel.add(getGysycd1ComboBox(), null);
            businessTypePanel.add(getBusinessTypeKibou2Label(), null);
            businessTypePanel.add(getGysycd2ComboBox(), null);
            businessTypePanel.add(getBusinessTypeKibou3Label(), null);
            businessTypePanel.add(getGysycd3ComboBox(), null);
        }
        return businessTypePanel;
    }

    /**
     * 希望業種1ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getBusinessTypeKibou1Label() {
        if (businessTypeKibou1Label == null) {
            businessTypeKibou1Label = new CItemLabel();
            businessTypeKibou1Label.setLocation(new java.awt.Point(9, 18));
            businessTypeKibou1Label.setMessage("kibou1.label");
        }
        return businessTypeKibou1Label;
    }

    /**
     * 希望業種2ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getBusinessTypeKibou2Label() {
        if (businessTypeKibou2Label == null) {
            businessTypeKibou2Label = new CItemLabel();
            businessTypeKibou2Label.setLocation(new java.awt.Point(9, 45));
            businessTypeKibou2Label.setMessage("kibou2.label");
        }
        return businessTypeKibou2Label;
    }

    /**
     * 希望業種3ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getBusinessTypeKibou3Label() {
        if (businessTypeKibou3Label == null) {
            businessTypeKibou3Label = new CItemLabel();
            businessTypeKibou3Label.setLocation(new java.awt.Point(9, 72));
            businessTypeKibou3Label.setMessage("kibou3.label");
        }
        return businessTypeKibou3Label;
    }

    /**
     * 希望職種パネル
     *
     * @return CPanel
     */
    protected CPanel getOccupationalCategoryPanel() {
        if (occupationalCategoryPanel == null) {
            occupationalCategoryPanel = new CPanel();
            // x = 312 puts this panel beside the business type panel: 6 + 300 wide + a 6-pixel
            // gap.
            occupationalCategoryPanel.setLocation(new java.awt.Point(312, 6));
            occupationalCategoryPanel.setSize(new Dimension(300, 100));
            occupationalCategoryPanel.setTitleLetterMessage("sinrkibu.titlemsg.kibouSyoksy");
            occupationalCategoryPanel.add(getOccupationalCategoryKibou1Label(), null);
            occupationalCategoryPanel.add(getSysycd1ComboBox(), null);
            occupationalCategoryPanel.add(getOccupationalCategoryKibou2Label(), null);
            occupationalCategoryPanel.add(getSysycd2ComboBox(), null);
            occupationalCategoryPanel.add(getOccupationalCategoryKibou3Label(), null);
            occupationalCategoryPanel.add(getSysycd3ComboBox(), null);
        }
        return occupationalCategoryPanel;
    }

    /**
     * 希望職種1ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getOccupationalCategoryKibou1Label() {
        if (occupationalCategoryKibou1Label == null) {
            occupationalCategoryKibou1Label = new CItemLabel();
            occupationalCategoryKibou1Label.setLocation(new java.awt.Point(9, 17));
            occupationalCategoryKibou1Label.setSize(new Dimension(81, 21));
            occupationalCategoryKibou1Label.setMessage("kibou1.label");
        }
        return occupationalCategoryKibou1Label;
    }

    /**
     * 希望職種2ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getOccupationalCategoryKibou2Label() {
        if (occupationalCategoryKibou2Label == null) {
            occupationalCategoryKibou2Label = new CItemLabel();
            occupationalCategoryKibou2Label.setLocation(new java.awt.Point(9, 44));
            occupationalCategoryKibou2Label.setSize(new Dimension(81, 21));
            occupationalCategoryKibou2Label.setMessage("kibou2.label");
        }
        return occupationalCategoryKibou2Label;
    }

    /**
     * 希望職種3ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getOccupationalCategoryKibou3Label() {
        if (occupationalCategoryKibou3Label == null) {
            occupationalCategoryKibou3Label = new CItemLabel();
            occupationalCategoryKibou3Label.setLocation(new java.awt.Point(9, 71));
            occupationalCategoryKibou3Label.setSize(new Dimension(81, 21));
            occupationalCategoryKibou3Label.setMessage("kibou3.label");
        }
        return occupationalCategoryKibou3Label;
    }

    /**
     * 希望勤務予定地パネル
     *
     * @return CPanel
     */
    protected CPanel getKyjnKinmuYoteichiPanel() {
        if (kyjnKinmuYoteichiPanel == null) {
            kyjnKinmuYoteichiPanel = new CPanel();
            // y = 110 places it under both 100-high upper panels (6 + 100 + 4 gap), and width 904
            // spans their combined width.
            kyjnKinmuYoteichiPanel.setLocation(new java.awt.Point(6, 110));
            kyjnKinmuYoteichiPanel.setSize(new Dimension(904, 46));
            kyjnKinmuYoteichiPanel.setTitleLetterMessage("sinrkibu.titlemsg.kibouKbokn");
            kyjnKinmuYoteichiPanel.add(getKinmuchiItemLabel(), null);
            kyjnKinmuYoteichiPanel.add(getKinmuchiLabel(), null);
            kyjnKinmuYoteichiPanel.add(getEditButton(), null);
        }
        return kyjnKinmuYoteichiPanel;
    }

    /**
     * 勤務地項目ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getKinmuchiItemLabel() {
        if (kinmuchiItemLabel == null) {
            kinmuchiItemLabel = new CItemLabel();
            kinmuchiItemLabel.setLocation(new java.awt.Point(9, 18));
            kinmuchiItemLabel.setSize(new Dimension(111, 21));
            kinmuchiItemLabel.setMessage("sinrkibu.label.kinmuchi");
        }
        return kinmuchiItemLabel;
    }

    /**
     * 勤務地ラベル
     *
     * @return CLabel
     */
    protected CLabel getKinmuchiLabel() {
        if (kinmuchiLabel == null) {
            kinmuchiLabel = new CLabel();
            // The text area runs from x 126 to 821, ending just left of the edit button at x 825.
            kinmuchiLabel.setBounds(new java.awt.Rectangle(126, 18, 695, 21));
        }
        return kinmuchiLabel;
    }

    /**
     * 編集ボタン
     *
     * @return CButton
     */
    protected CButton getEditButton() {
        if (editButton == null) {
            editButton = new CButton();
            editButton.setBounds(new java.awt.Rectangle(825, 13, 73, 26));
            editButton.setMessage("edit.button");
            // Clicking the button opens the location selection dialog, which may replace the
            // current location list.
            editButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	displayKyjnKyjuKinmuBasyoDialog();
                }
            });
        }
        return editButton;
    }

    /**
     * 勤務地選択画面表示
     */
    protected void displayKyjnKyjuKinmuBasyoDialog() {
        // The dialog starts with the current location codes preselected and is modal, so
        // setVisible blocks until the user closes it. If it is cancelled, the list and label stay
        // as they were.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KinmutiDialog dialog = new KinmutiDialog(parentFrame);
        dialog.setSelectedKinmutiByCodeValues(createSyozaiCdSet(kbokns));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible so that the call waits here and the result checks
        // below see the user's final choice.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // The list is cleared in place and refilled, so every reference to this same list
            // object, including the one the save step reads, sees the new selection.
            kbokns.clear();
            for (String syozaicd : dialog.getSelectedKinmuti()) {
                SKbokn kbokn = new SKbokn();
                // Each new row's key reuses the student ID and sequence number captured by the
                // last mappingFromResponse, plus the chosen location code.
                kbokn.setComp_id(new SKboknPK(gakseId, skbseqno, syozaicd));
                kbokns.add(kbokn);
            }
            // Refreshing the label also sorts the rebuilt list by location code.
            setKinmutiLabel(kbokns);
        }
    }

    /** 所在地コードセット作成 */
    protected Set<String> createSyozaiCdSet(Collection<SKbokn> kbokns) {
        // Only the location codes are collected, so rows sharing a code collapse into one set
        // entry. For example, codes A, B, A give the set {A, B}.
        Set<String> returnSet = new HashSet<String>();
        for (SKbokn kbokn : kbokns) {
            returnSet.add(kbokn.getComp_id().getSyozaicd());
        }
        return returnSet;
    }

    /** 希望勤務地ソート */
    @SuppressWarnings("unchecked")
    protected void sortKboknList(List<SKbokn> kboknList) {
        // BeanComparator reads the nested property path comp_id.syozaicd from each row and sorts
        // the list in place by those code values.
        Collections.sort(kboknList, new BeanComparator("comp_id.syozaicd"));
    }

    /**
     * 勤務地ラベルへの値設定
     *
     * @param kbokns
     *            情報
     */
    public void setKinmutiLabel(List<SKbokn> kbokns) {
        // The location code is the only input. The passed list is sorted in place, so the caller's
        // list order changes. Each code is turned into its display name from the CODE_SYOZAITI
        // code category, and the names are joined with the separator taken from the
        // doublebyte.comma.label message.
        List<String> syozaiList = new ArrayList<String>();
        // ソート処理
        sortKboknList(kbokns);
        for (SKbokn kbokn : kbokns) {
            // The code name lookup returns an Object, which is cast to String for joining.
            syozaiList.add((String) CodeUtil.getCodnamC(
                    KubunSyusy.CODE_SYOZAITI, kbokn.getComp_id().getSyozaicd()));
        }
        kinmuchiLabel.setText(StringUtil.collectionToDelimitedList(syozaiList,
                MessageManager.getMessage("doublebyte.comma.label", new Object[0])));
    }

    /**
     * 業種コード１コンボボックス
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getGysycd1ComboBox() {
        // The combo offers an empty first item so that no business type can be chosen. Its values
        // come from the CODE_SERVICEGYOSYU category, and the mapping name gysycd1 ties it to that
        // bean property when SwingUtil copies values to and from beans.
        if (gysycd1ComboBox == null) {
            gysycd1ComboBox = new CodeComboBox();
            gysycd1ComboBox.setLocation(new java.awt.Point(96, 18));
            gysycd1ComboBox.setSize(new Dimension(196, 21));
            gysycd1ComboBox.setDisplayFirstEmptyItem(true);
            gysycd1ComboBox.setCodeCategory(KubunSyusy.CODE_SERVICEGYOSYU);
            gysycd1ComboBox.setMappingPropertyName("gysycd1");
        }
        return gysycd1ComboBox;
    }

    /**
     * 業種コード２コンボボックス
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getGysycd2ComboBox() {
        // Same setup as the first business type combo, bound to property gysycd2.
        if (gysycd2ComboBox == null) {
            gysycd2ComboBox = new CodeComboBox();
            gysycd2ComboBox.setLocation(new java.awt.Point(96, 45));
            gysycd2ComboBox.setSize(new Dimension(196, 21));
            gysycd2ComboBox.setDisplayFirstEmptyItem(true);
            gysycd2ComboBox.setCodeCategory(KubunSyusy.CODE_SERVICEGYOSYU);
            gysycd2ComboBox.setMappingPropertyName("gysycd2");
        }
        return gysycd2ComboBox;
    }

    /**
     * 業種コード３コンボボックス
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getGysycd3ComboBox() {
        // Same setup as the first business type combo, bound to property gysycd3.
        if (gysycd3ComboBox == null) {
            gysycd3ComboBox = new CodeComboBox();
            gysycd3ComboBox.setLocation(new java.awt.Point(96, 72));
            gysycd3ComboBox.setSize(new Dimension(196, 21));
            gysycd3ComboBox.setDisplayFirstEmptyItem(true);
            gysycd3ComboBox.setCodeCategory(KubunSyusy.CODE_SERVICEGYOSYU);
            gysycd3ComboBox.setMappingPropertyName("gysycd3");
        }
        return gysycd3ComboBox;
    }

    /**
     * 職種コード１コンボボックス
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getSysycd1ComboBox() {
        // Occupation combo drawing its choices from the CODE_SYOKUSYU category, with an empty
        // first item, bound to property sysycd1.
        if (sysycd1ComboBox == null) {
            sysycd1ComboBox = new CodeComboBox();
            sysycd1ComboBox.setLocation(new java.awt.Point(96, 17));
            sysycd1ComboBox.setSize(new Dimension(196, 21));
            sysycd1ComboBox.setDisplayFirstEmptyItem(true);
            sysycd1ComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
            sysycd1ComboBox.setMappingPropertyName("sysycd1");
        }
        return sysycd1ComboBox;
    }

    /**
     * 職種コード２コンボボックス
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getSysycd2ComboBox() {
        // Same setup as the first occupation combo, bound to property sysycd2.
        if (sysycd2ComboBox == null) {
            sysycd2ComboBox = new CodeComboBox();
            sysycd2ComboBox.setLocation(new java.awt.Point(96, 44));
            sysycd2ComboBox.setSize(new Dimension(196, 21));
            sysycd2ComboBox.setDisplayFirstEmptyItem(true);
            sysycd2ComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
            sysycd2ComboBox.setMappingPropertyName("sysycd2");
        }
        return sysycd2ComboBox;
    }

    /**
     * 職種コード３コンボボックス
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getSysycd3ComboBox() {
        // Same setup as the first occupation combo, bound to property sysycd3.
        if (sysycd3ComboBox == null) {
            sysycd3ComboBox = new CodeComboBox();
            sysycd3ComboBox.setLocation(new java.awt.Point(96, 71));
            sysycd3ComboBox.setSize(new Dimension(196, 21));
            sysycd3ComboBox.setDisplayFirstEmptyItem(true);
            sysycd3ComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
            sysycd3ComboBox.setMappingPropertyName("sysycd3");
        }
        return sysycd3ComboBox;
    }

    /**
     * The response is cast to SinrKibuReqResBean, so any other type fails with a
     * ClassCastException after the null check.
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected here, before any field of the panel is touched.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Without an SSinki bean, the location list starts empty and the label is blanked. The
        // checker is still rebuilt below, so isChanged works either way.
        if (((SinrKibuReqResBean) response).getSinki() != null) {
            // Copies bean values into the child components whose mapping property names match the
            // bean's properties.
            SwingUtil.mappingComponentsFromResponse(((SinrKibuReqResBean) response).getSinki(), getComponents());
            // Both key parts are kept so that locations chosen later in the dialog get keys for
            // this same bean.
            gakseId = ((SinrKibuReqResBean) response).getSinki().getComp_id().getGakseId();
            skbseqno = ((SinrKibuReqResBean) response).getSinki().getComp_id().getSkbseqno();
            // The location rows are read as a Set through the SKbokns property, then copied into a
            // list so they can be sorted and shown in order.
            Set<SKbokn> kboknSet = (Set<SKbokn>) PropertyUtil.getProperty(((SinrKibuReqResBean) response).getSinki(),
                    "SKbokns", Set.class);
            if (kboknSet != null) {
                kbokns = new ArrayList<SKbokn>(kboknSet);
            } else {
                kbokns = new ArrayList<SKbokn>();
            }
            if (kbokns != null) {
                // Renders the loaded codes as names, sorting the list on the way.
                setKinmutiLabel(kbokns);
            } else {
                kbokns = new ArrayList<SKbokn>();
                getKinmuchiLabel().setText("");
            }
        } else {
            // An empty list rather than null, so the dialog, mappingToRequest and isChanged can
            // iterate it.
            kbokns = new ArrayList<SKbokn>();
            getKinmuchiLabel().setText("");
        }
        // ソート処理
        sortKboknList(kbokns);
        // 希望勤務地リストの状態変更チェッカ
        kboknListStateChangedChecker = new BeanListStateChangedChecker<SKbokn>();
        // Only the location code of each row is compared, so rebuilt rows with the same codes
        // count as unchanged even though they are new objects.
        kboknListStateChangedChecker.setPropertyNames(new String[] { "comp_id.syozaicd" });
        // The snapshot is taken after sorting, so it is in code order like the list that isChanged
        // sorts before comparing.
        kboknListStateChangedChecker.setBeforeBeanList(kbokns);
        // 状態変更チェッカの設定
        setStateChangeChecker();
        return response;
    }

    /**
     * Copies every mapped component value into the request, then stores the location list as a new
     * HashSet under SKbokns. Rows with equal keys may merge there, depending on how SKbokn defines
     * equality.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected before any component values are copied.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        Set<SKbokn> kboknSet = new HashSet<SKbokn>(kbokns);
        PropertyUtil.setProperty(request, "SKbokns", kboknSet);
        return request;
    }

    /**
     * Supplies the empty bean instance the base entry panel asks for when it needs a fresh SSinki.
     */
    protected SSinki createNewBean() {
        return new SSinki();
    }

    /**
     * The list is sorted first so that a selection made in any order still lines up code by code
     * with the sorted snapshot. The generic component check from the base class is combined with
     * the location check, and either one reporting a change makes the result true.
     */
    public boolean isChanged() {
        // ソート処理
        sortKboknList(kbokns);
        return super.isChanged() || kboknListStateChangedChecker.isChanged(kbokns);
    }
}
