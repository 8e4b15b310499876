/*
 * Lays out a fixed-size Swing panel with a required account combo box, a department combo box and
 * two tekiyou tables, and tracks whether the user has changed them. The constructor's kdpswkkn
 * decides which HUnkmk records the account combo offers; they are fetched from HojnComAppService
 * through the service registry. Callers set the company code with setKaisyocd and then call
 * compBuild to load both combo lists for that company, and they fill the tables through
 * setHKdmht1List and setHKdmht2List. mappingToRequest and mappingFromResponse copy the two combo
 * values to and from a model, and mappingFromResponse also records the combos and tables as the
 * baseline that isChanged compares against.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdpmh;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.HUnkmkFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * 科目コンボボックス、部門コードコンボボックス、
 * 摘要リスト１、２を表示するPanel
 *
 */
public class YsrnKdhuKdmhPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateChangeChecker {
    private static final long serialVersionUID = -8770870176794653532L;

    private CItemLabel unkamkcdItemLabel;

    /**
     * Required combo whose items come from getHUnkmkList; each item shows the HUnkmk's ukanamR and
     * maps its unkamkcd to and from the model.
     */
    private BeanListComboBox<HUnkmk> unkamkcdComboBox;

    // 部門コードラベル
    private CItemLabel bumoncdItemLabel;

    // 部門コードコンボボックス
    private BumoncdComboBox bumoncdComboBox;

    private CItemLabel tkykmkkn1ItemLabel;

    private CItemLabel tkykmkkn2ItemLabel;

    /**
     * Upper table; its data list is what getHKdmht1List returns and what hkdmht1ListChecker
     * compares against its baseline.
     */
    private YsrnKdhuTekiyouTableScrollPane ysrnKdhuTekiyou1TableScrollPane;

    /**
     * Lower table; its data list is what getHKdmht2List returns and what hkdmht2ListChecker
     * compares against its baseline.
     */
    private YsrnKdhuTekiyouTableScrollPane ysrnKdhuTekiyou2TableScrollPane;

    /**
     * Only stored and returned here; setShtsinkn also passes it on to both tables.
     */
    private String shtsinkn;

    // 会社コード
    private String kaisyocd;

    /**
     * Set in the constructor and read by getHUnkmkList to choose between the plain and the
     * narrowed account lookup.
     */
    private String kdpswkkn;

    /**
     * コンボボックスの状態変更チェック
     */
    private BeanStateChangedChecker<HKdpmh> hkdpmhChecker = new BeanStateChangedChecker<HKdpmh>();

    /**
     * リスト１の状態変更チェック
     */
    private BeanListStateChangedChecker<HKdmht> hkdmht1ListChecker = new BeanListStateChangedChecker<HKdmht>();

    /**
     * リスト２の状態変更チェック
     */
    private BeanListStateChangedChecker<HKdmht> hkdmht2ListChecker = new BeanListStateChangedChecker<HKdmht>();

    public YsrnKdhuKdmhPanel(String kdpswkkn) {
        // kdpswkkn must be stored before initialize runs, because initialize builds the account
        // combo, and that combo's list query reads kdpswkkn.
        this.kdpswkkn = kdpswkkn;
        initialize();
    }

    /**
     * This method initializes panel
     *
     */
    protected void initialize() {
        // Labels sit at x=6 and inputs at x=93, with rows at y=15, 42, 69 and 140. Table 1 spans
        // y=69 to 134, which leaves a 6px gap before table 2; table 2 ends at y=205, inside the
        // 212px height.
        this.setSize(new Dimension(301, 212));
        this.add(getUnkamkcdItemLabel());
        this.add(getUnkamkcdComboBox());
        this.add(getBumoncdItemLabel());
        this.add(getBumoncdComboBox());
        this.add(getTkykmkkn1ItemLabel());
        this.add(getYsrnKdhuTekiyou1TableScrollPane());
        this.add(getTkykmkkn2ItemLabel());
        this.add(getYsrnKdhuTekiyou2TableScrollPane());
    }

    /**
     * This method initializes unkamkcdItemLabel
     *
     * @return unkamkcdItemLabel
     */
    protected CItemLabel getUnkamkcdItemLabel() {
        if (unkamkcdItemLabel == null) {
            unkamkcdItemLabel = new CItemLabel();
            unkamkcdItemLabel.setLocation(new Point(6, 15));
            unkamkcdItemLabel
                    .setMessage("ysrnkdhu.ilabel.unkamkcd");
        }
        return unkamkcdItemLabel;
    }

    /**
     * This method initializes unkamkcdComboBox
     *
     * @return unkamkcdComboBox
     */
    protected BeanListComboBox<HUnkmk> getUnkamkcdComboBox() {
        if (unkamkcdComboBox == null) {
            // The factory already queries the account list here, but during construction kaisyocd
            // has not been set yet, so compBuild later reloads the list for the company.
            unkamkcdComboBox = createUnkamkcdComboBox();
            unkamkcdComboBox.setLocation(new Point(93, 15));
            // The combo takes the label's text as its name; calling the label getter here creates
            // the label first if it does not exist yet.
            unkamkcdComboBox.setName(getUnkamkcdItemLabel().getText());
            unkamkcdComboBox.setDisplayFirstEmptyItem(true);
            // Only the account combo is marked as required; the department combo is not.
            unkamkcdComboBox.setInputRequired(true);
        }
        return unkamkcdComboBox;
    }

    /**
     * This method initializes bumoncdItemLabel
     *
     * @return bumoncdItemLabel
     */
    protected CItemLabel getBumoncdItemLabel() {
        if (bumoncdItemLabel == null) {
            bumoncdItemLabel = new CItemLabel();
            bumoncdItemLabel.setLocation(new Point(6, 42));
            bumoncdItemLabel
                    .setMessage("ysrnkdhu.ilabel.bumoncd");
        }
        return bumoncdItemLabel;
    }

    /**
     * This method initializes bumoncdComboBox
     *
     * @return bumoncdComboBox
     */
    protected BumoncdComboBox getBumoncdComboBox() {
        if (bumoncdComboBox == null) {
            // システム種類区分:会計, サブシステム種類:会計
            bumoncdComboBox = new BumoncdComboBox(KubunCommon.SYSTEM_KK
                    .getValue(), KubunCommon.UNYOU_KAIKEI.getValue());
            // Unlike the account combo, which gets only a size, this combo gets full bounds; both
            // use COMBO_WIDTH_3 by INPUT_FIELD_HEIGHT.
            bumoncdComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bumoncdComboBox.setName(getBumoncdItemLabel().getText());
            // 先頭に空行
            bumoncdComboBox.setDisplayFirstEmptyItem(true);
        }
        return bumoncdComboBox;
    }

    /**
     * This method initializes tkykmkkn1ItemLabel
     *
     * @return tkykmkkn1ItemLabel
     */
    protected CItemLabel getTkykmkkn1ItemLabel() {
        if (tkykmkkn1ItemLabel == null) {
            tkykmkkn1ItemLabel = new CItemLabel();
            tkykmkkn1ItemLabel.setLocation(new Point(6, 69));
            tkykmkkn1ItemLabel
                    .setMessage("ysrnkdhu.ilabel.tkykmkkn1");
        }
        return tkykmkkn1ItemLabel;
    }

    /**
     * This method initializes ysrnKdhuTekiyou1TableScrollPane
     *
     * @return ysrnKdhuTekiyou1TableScrollPane
     */
    protected YsrnKdhuTekiyouTableScrollPane getYsrnKdhuTekiyou1TableScrollPane() {
        if (ysrnKdhuTekiyou1TableScrollPane == null) {
            ysrnKdhuTekiyou1TableScrollPane = new YsrnKdhuTekiyouTableScrollPane();
            ysrnKdhuTekiyou1TableScrollPane.setLocation(new Point(93, 69));
            // Both tables are 201 wide, so starting at x=93 they end at x=294, inside the 301px
            // panel width.
            ysrnKdhuTekiyou1TableScrollPane.setSize(201, 65);
        }
        return ysrnKdhuTekiyou1TableScrollPane;
    }

    /**
     * This method initializes tkykmkkn2ItemLabel
     *
     * @return tkykmkkn2ItemLabel
     */
    protected CItemLabel getTkykmkkn2ItemLabel() {
        if (tkykmkkn2ItemLabel == null) {
            tkykmkkn2ItemLabel = new CItemLabel();
            tkykmkkn2ItemLabel.setLocation(new Point(6, 140));
            tkykmkkn2ItemLabel
                    .setMessage("ysrnkdhu.ilabel.tkykmkkn2");
        }
        return tkykmkkn2ItemLabel;
    }

    /**
     * This method initializes ysrnKdhuTekiyou2TableScrollPane
     *
     * @return ysrnKdhuTekiyou2TableScrollPane
     */
    protected YsrnKdhuTekiyouTableScrollPane getYsrnKdhuTekiyou2TableScrollPane() {
        if (ysrnKdhuTekiyou2TableScrollPane == null) {
            ysrnKdhuTekiyou2TableScrollPane = new YsrnKdhuTekiyouTableScrollPane();
            ysrnKdhuTekiyou2TableScrollPane.setLocation(new Point(93, 140));
            ysrnKdhuTekiyou2TableScrollPane.setSize(201, 65);
        }
        return ysrnKdhuTekiyou2TableScrollPane;
    }

    /**
     * @return shtsinkn
     */
    public String getShtsinkn() {
        return shtsinkn;
    }

    /**
     * @param shtsinkn
     *            設定する shtsinkn
     */
    public void setShtsinkn(String shtsinkn) {
        this.shtsinkn = shtsinkn;
        // Pushes the value to both tables so that they hold the same shtsinkn as the panel.
        getYsrnKdhuTekiyou1TableScrollPane().setShtsinkn(shtsinkn);
        getYsrnKdhuTekiyou2TableScrollPane().setShtsinkn(shtsinkn);
    }

    /**
     *
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd
     *            設定する kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        // Only stores the code; neither combo is reloaded until compBuild is called.
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return the hKdmht1List
     */
    public List<HKdmht> getHKdmht1List() {
        // The panel keeps no copy of its own; each call takes the list from table 1.
        return getYsrnKdhuTekiyou1TableScrollPane().getDateList();
    }

    /**
     * @param hkdmhtList
     *            the hKdmht1List to set
     */
    public void setHKdmht1List(List<HKdmht> hkdmhtList) {
        // Tables should be filled before mappingFromResponse, since that method takes its
        // change-check baseline from the tables' current lists.
        getYsrnKdhuTekiyou1TableScrollPane().setDateList(hkdmhtList);
    }

    public List<HKdmht> getHKdmht2List() {
        return getYsrnKdhuTekiyou2TableScrollPane().getDateList();
    }

    public void setHKdmht2List(List<HKdmht> hkdmhtList) {
        getYsrnKdhuTekiyou2TableScrollPane().setDateList(hkdmhtList);
    }

    /**
     * コンポーネントを設定
     */
    public void compBuild() {
        // 部門コードコンボボックス初期化
        getBumoncdComboBox().buildList(getKaisyocd(), null);
        // Called right after buildList so that the rebuilt department list starts with no selected
        // value.
        getBumoncdComboBox().setSelectedProperty(null);
        // Reloads the accounts for the current kaisyocd, replacing the list that was loaded during
        // construction.
        getUnkamkcdComboBox().setBeanList(getHUnkmkList());
    }

    /**
     * BeanListComboBoxを生成
     *
     * @return BeanListComboBox<HUnkmk>
     */
    public BeanListComboBox<HUnkmk> createUnkamkcdComboBox() {
        BeanListComboBox<HUnkmk> combobox = new BeanListComboBox<HUnkmk>();
        combobox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // Items display ukanamR, while unkamkcd is the key used both to pick the matching item and
        // to write into the model.
        combobox.setPropertyNameForDisplay("ukanamR");
        combobox.setMappingToItemPropertyName("unkamkcd");
        combobox.setMappingPropertyName("unkamkcd");
        combobox.setBeanList(getHUnkmkList());
        return combobox;
    }

    /**
     * Always filters by company, SYSTEM_KK and SETTEIKN_NO. For KARIBARAI or SHIHARAI that is the
     * whole filter; for any other kdpswkkn the request is narrowed further before the same service
     * call.
     */
    protected List<HUnkmk> getHUnkmkList() {
        HUnkmkFindRequest request = new HUnkmkFindRequest();
        request.setKaisyocd(getKaisyocd());
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        request.setUkmkgskn(KubunHojin.SETTEIKN_NO.getValue());
        if (KubunHjrnk.KDPSWKKN_KARIBARAI.valueEquals(kdpswkkn) ||
                KubunHjrnk.KDPSWKKN_SHIHARAI.valueEquals(kdpswkkn)) {
            return getHojnComAppService().findHUnkmkList(request);
        } else {
            // 支払手段区分と対象区分で絞り込む
            String[] shrknLists = {
                    KubunHojin.SHRSKNKN_GENKIN.getValue(),
                    KubunHojin.SHRSKNKN_YOKIN.getValue(),
                    KubunHojin.SHRSKNKN_SYOKUTI.getValue(),
                    };
            // Limits payment means to GENKIN, YOKIN and SYOKUTI, and the next line adds
            // TAIHTIKN_YES as mbrkmkkn in the same request.
            request.setShrsknkns(shrknLists);
            request.setMbrkmkkn(KubunHojin.TAIHTIKN_YES.getValue());
            return getHojnComAppService().findHUnkmkList(request);
        }
    }

    /**
     * コンポーネントの内容をモデルに設定する。
     *
     * @param <T>
     *            モデル型
     * @param request
     *            モデルオブジェクト
     * @return モデルオブジェクト
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the two combos are mapped; table rows are not part of the request and are read
        // through getHKdmht1List and getHKdmht2List instead.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            getUnkamkcdComboBox(),
            getBumoncdComboBox()
        });
        return request;
    }

    /**
     * モデルの内容をコンポーネントに設定する。
     *
     * @param <T>
     *            モデル型
     * @param response
     *            モデルオブジェクト
     * @return モデルオブジェクト
     * @throws IllegalArgumentException
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
            getUnkamkcdComboBox(),
            getBumoncdComboBox()
        });
        // 状態変更チェック設定
        hkdpmhChecker = new BeanStateChangedChecker<HKdpmh>();
        // Each load creates fresh checkers, so the baseline is the state right after the latest
        // response. Here the just-loaded combo values are mapped into a new HKdpmh, the same way
        // isChanged builds its current value.
        hkdpmhChecker.setBeforeBean(mappingToRequest(new HKdpmh()));
        // リスト１の変更チェック設定
        hkdmht1ListChecker = new BeanListStateChangedChecker<HKdmht>();
        // Only tkykmkkn and tkykmkno are compared, so changes to other HKdmht properties do not
        // count as changes.
        hkdmht1ListChecker.setPropertyNames(new String[] {
                "tkykmkkn", "tkykmkno"});
        // The baseline is whatever table 1 holds at this moment, so its rows must already be
        // loaded.
        hkdmht1ListChecker.setBeforeBeanList(getYsrnKdhuTekiyou1TableScrollPane()
                .getDateList());
        // リスト２の変更チェック設定
        hkdmht2ListChecker = new BeanListStateChangedChecker<HKdmht>();
        hkdmht2ListChecker.setPropertyNames(new String[] {
                "tkykmkkn", "tkykmkno"});
        hkdmht2ListChecker.setBeforeBeanList(getYsrnKdhuTekiyou2TableScrollPane()
                .getDateList());

        return response;
    }

    /**
     * コンポーネントの内容が変化されたかどうかの判断
     */
    @Override
    public boolean isChanged() {
        boolean result = false;
        // Using |= instead of || runs every checker even after an earlier one reports a change;
        // the current combo values are mapped into a new HKdpmh and compared with the baseline
        // bean.
        result |= hkdpmhChecker.isChanged(mappingToRequest(mappingToRequest(new HKdpmh())));
        result |= hkdmht1ListChecker
                .isChanged(getYsrnKdhuTekiyou1TableScrollPane().getDateList());
        result |= hkdmht2ListChecker
                .isChanged(getYsrnKdhuTekiyou2TableScrollPane().getDateList());

        return result;
    }

    /**
     * 法人共通サービスを取得します
     *
     * @return HojnComAppService
     */
    protected HojnComAppService getHojnComAppService() {
        // The service is looked up from the registry on each call rather than kept in a field.
        return (HojnComAppService) ApplicationServiceRegistry
                .getServiceObject(HojnComAppService.class);
    }
}
