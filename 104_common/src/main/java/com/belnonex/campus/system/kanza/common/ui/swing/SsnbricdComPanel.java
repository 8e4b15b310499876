/*
 * Provides a three-level cascading selector of HSsnbr records: a top combo, a middle combo and a
 * lower combo, each beside its label. Options come from KanzComAppService.findHSsnbrList, called
 * with an HSsnbr filter that carries the stored ssnsricd, a level value from KubunKanza and any
 * parent codes already chosen. Selecting a top item fills and enables the middle combo, and
 * selecting a middle item fills and enables the lower one. A selection whose bean is not an HSsnbr
 * clears and disables the next level instead. setSbrdaiList reloads the top level for a new
 * ssnsricd, and the two mapper methods copy values between this panel's direct child components
 * and a bean.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.kanza.common.app.KanzComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 流通区分用の共通パネル
 *
 */
public class SsnbricdComPanel extends CPanel implements ResponseMapper, RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -673823867034645268L;

    /** 大項目ラベルとなるインスタンスです。 */
    private CItemLabel sbrdaiItemLabel;
    /** 大項目選択操作コンボボックスです。 */
    private BeanListComboBox<HSsnbr> sbrdaiComboBox;
    /** 中項目ラベル */
    private CItemLabel sbrcyuItemLabel;
    /** 中項目選択コンボボックス */
    private BeanListComboBox<HSsnbr> sbrcyuComboBox;
    /** 小項目ラベル */
    private CItemLabel sbrsyoItemLabel;
    /** 小項目選択コンボボックス */
    private BeanListComboBox<HSsnbr> sbrsyoComboBox;
    /** 種別リスト*/
    private List<HSsnbr> ssnbrList;
    /* 種別コード*/
    private String ssnsricd;

    /**
    * コンストラクタです。
    */
    public SsnbricdComPanel() {
        // The no-argument form leaves ssnsricd null, so the top-level query in initialize runs
        // with a null ssnsricd in its filter.
        initialize();
    }

    /**
     * ssnsricd has to be stored before initialize runs, because initialize uses it as the filter
     * for the first top-level lookup.
     */
    public SsnbricdComPanel(String ssnsricd) {
        setSsnsricd(ssnsricd);
        initialize();
    }

    /**
     * 流通区分用の共通パネルの各コンポーネントを初期化します。
     */
    protected void initialize() {

        ////////////////////////////////////////////////////////////
        // サイズ定義
        ////////////////////////////////////////////////////////////
        this.setBounds(new Rectangle(0, 0, 288, 75));
        // Bounds and preferred size are both 288 by 75, which holds three rows at y=0, 27 and 54.
        this.setPreferredSize(new Dimension(288, 75));

        // The top-level list is loaded before the components are added, because getSbrdaiComboBox
        // passes ssnbrList to setBeanList when it first builds the combo.
        try {
            HSsnbr ssnbr = new HSsnbr();
            ssnbr.setSsnsricd(getSsnsricd());
            ssnbr.setSsnblvkn(KubunKanza.SSNBLVKN_SBRDAI.getValue());
            this.ssnbrList = getKnzaComAppService().findHSsnbrList(ssnbr);
        } catch (Exception e) {
            // Any exception from the service lookup or the query falls back to an empty list.
            // Construction then still succeeds, and the top combo starts with no records.
            this.ssnbrList = new ArrayList<HSsnbr>();
        }

        ////////////////////////////////////////////////////////////
        // コンポーネントの追加
        ////////////////////////////////////////////////////////////
        this.add(getSbrdaiItemLabel());
        // This first call builds the top combo and binds it to the ssnbrList loaded just above.
        this.add(getSbrdaiComboBox());
        this.add(getSbrcyuItemLabel());
        // The middle and lower combos are created disabled and stay so until a parent choice fills
        // them.
        this.add(getSbrcyuComboBox());
        this.add(getSbrsyoItemLabel());
        this.add(getSbrsyoComboBox());

    }

    /**
     * 大項目ラベルを返します。
     *
     * @return 項目ラベル
     */
    protected CItemLabel getSbrdaiItemLabel() {
        if (this.sbrdaiItemLabel == null) {
            this.sbrdaiItemLabel = new CItemLabel();
            this.sbrdaiItemLabel.setLocation(new Point(0, 0));
            this.sbrdaiItemLabel.setMessage("ssnbricdcom.ilabel.sbrdai");
        }
        return this.sbrdaiItemLabel;
    }

    /**
     * 大項目コンボボックスを返します。
     *
     * @return コンボボックス
     */
    public BeanListComboBox<HSsnbr> getSbrdaiComboBox() {
        if (this.sbrdaiComboBox == null) {
            this.sbrdaiComboBox = new BeanListComboBox<HSsnbr>();
            this.sbrdaiComboBox.setName(this.getSbrdaiItemLabel().getText());
            // The combo sits at x=87 beside its label. Its width and height are HJConst constants
            // shared with the other two combos.
            this.sbrdaiComboBox.setBounds(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.sbrdaiComboBox.setDisplayFirstEmptyItem(true);
            this.sbrdaiComboBox.setMappingPropertyName("sbrdaicd");
            this.sbrdaiComboBox.setPropertyNameForDisplay("sbrnamR");
            this.sbrdaiComboBox.setMappingToItemPropertyName("sbrdaicd");
            // Binds the list loaded in initialize. Later reloads go through setSbrdaiList.
            this.sbrdaiComboBox.setBeanList(this.ssnbrList);

            // リスナーを追加
            this.sbrdaiComboBox.addItemListener(new ItemListener() {

                // 大項目選択操作の動作
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Every item event is forwarded here. The handler keeps only SELECTED events,
                    // so the DESELECTED event Swing fires for the previous item does nothing.
                    sbrdaiComboBoxSelectedAction(e);
                }
            });
        }
        return this.sbrdaiComboBox;
    }

    /**
     * 中項目ラベルを返します。
     *
     * @return 項目ラベル
     */
    protected CItemLabel getSbrcyuItemLabel() {
        if (this.sbrcyuItemLabel == null) {
            this.sbrcyuItemLabel = new CItemLabel();
            this.sbrcyuItemLabel.setLocation(new Point(0, 27));
            this.sbrcyuItemLabel.setMessage("ssnbricdcom.ilabel.sbrcyu");
        }
        return this.sbrcyuItemLabel;
    }

    /**
     * 中項目コンボボックスを返します。
     *
     * @return コンボボックス
     */
    public BeanListComboBox<HSsnbr> getSbrcyuComboBox() {
        if (this.sbrcyuComboBox == null) {
            this.sbrcyuComboBox = new BeanListComboBox<HSsnbr>();
            this.sbrcyuComboBox.setName(this.getSbrcyuItemLabel().getText());
            this.sbrcyuComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.sbrcyuComboBox.setDisplayFirstEmptyItem(true);
            this.sbrcyuComboBox.setMappingPropertyName("sbrcyucd");
            this.sbrcyuComboBox.setPropertyNameForDisplay("sbrnamR");
            this.sbrcyuComboBox.setMappingToItemPropertyName("sbrcyucd");
            // Disabled until a top-level choice fills it through createSbrcyuComboBox.
            this.sbrcyuComboBox.setEnabled(false);

            // リスナーを追加
            this.sbrcyuComboBox.addItemListener(new ItemListener() {

                // 中項目選択操作の動作
                @Override
                public void itemStateChanged(ItemEvent e) {
                    sbrcyuComboBoxSelectedAction(e);
                }
            });
        }
        return this.sbrcyuComboBox;
    }

    /**
     * 小項目ラベルを返します。
     *
     * @return 項目ラベル
     */
    protected CItemLabel getSbrsyoItemLabel() {
        if (this.sbrsyoItemLabel == null) {
            this.sbrsyoItemLabel = new CItemLabel();
            this.sbrsyoItemLabel.setLocation(new Point(0, 54));
            this.sbrsyoItemLabel.setMessage("ssnbricdcom.ilabel.sbrsyo");
        }
        return this.sbrsyoItemLabel;
    }

    /**
     * 小項目コンボボックスを返します。
     *
     * @return コンボボックス
     */
    public BeanListComboBox<HSsnbr> getSbrsyoComboBox() {
        if (this.sbrsyoComboBox == null) {
            this.sbrsyoComboBox = new BeanListComboBox<HSsnbr>();
            this.sbrsyoComboBox.setName(this.getSbrsyoItemLabel().getText());
            this.sbrsyoComboBox.setBounds(new Rectangle(87, 54, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.sbrsyoComboBox.setDisplayFirstEmptyItem(true);
            this.sbrsyoComboBox.setMappingPropertyName("sbrsyocd");
            this.sbrsyoComboBox.setPropertyNameForDisplay("sbrnamR");
            this.sbrsyoComboBox.setMappingToItemPropertyName("sbrsyocd");
            // Disabled until a middle choice fills it. It has no listener because no level lies
            // below it.
            this.sbrsyoComboBox.setEnabled(false);
        }
        return this.sbrsyoComboBox;
    }

    /**
     * ssnbrListを取得します。
     *
     * @return ssnbrList
     */
    protected List<HSsnbr> getSsnbrList() {
        return this.ssnbrList;
    }

    /**
     * ssnbrListを設定します。
     *
     * @param ssnbrList 種別リスト
     */
    protected void setSsnbrList(List<HSsnbr> ssnbrList) {
        // Assigning a new list here does not rebind an existing top combo. Only the combo's first
        // build and setSbrdaiList feed it.
        this.ssnbrList = ssnbrList;
    }

    /**
     * ssnsricdを取得します。
     *
     * @return ssnsricd
     */
    protected String getSsnsricd() {
        return this.ssnsricd;
    }

    /**
     * ssnsricdを設定します。
     *
     * @param ssnsricd 種別コード
     */
    protected void setSsnsricd(String ssnsricd) {
        // A new ssnsricd affects only later lookups; lists already loaded into the combos are
        // kept.
        this.ssnsricd = ssnsricd;
    }

    /**
     * 種別のアプリケーションサービスです。
     *
     * @return 流通アプリケーションサービス
     */
    protected KanzComAppService getKnzaComAppService() {
        // The service is fetched from the registry on every call rather than cached.
        return (KanzComAppService) ApplicationServiceRegistry.getServiceObject(KanzComAppService.class);
    }

    /**
     * 大項目選択操作の動作
     *
     * @param e アイテムイベント
     */
    protected void sbrdaiComboBoxSelectedAction(ItemEvent e) {

        // 変更を検知
        if (e.getStateChange() == ItemEvent.SELECTED) {

            // A selected bean that is not an HSsnbr, including null (instanceof is false for
            // null), takes the else branch.
            if (this.getSbrdaiComboBox().getSelectedBean() instanceof HSsnbr) {
                // The chosen item's sbrdaicd becomes the parent filter for the middle level.
                String sbrdaicd = ((HSsnbr) this.getSbrdaiComboBox().getSelectedBean()).getSbrdaicd();

                // 中項目にリスト上げ
                this.createSbrcyuComboBox(sbrdaicd);

            } else {

                // No lookup happens in this branch; the middle combo is only emptied and locked.
                this.getSbrcyuComboBox().clear();
                this.getSbrcyuComboBox().setEnabled(false);

            }
        }
    }

    /**
     * 中項目選択操作の動作
     *
     * @param e アイテムイベント
     */
    protected void sbrcyuComboBoxSelectedAction(ItemEvent e) {

        // 変更を検知
        if (e.getStateChange() == ItemEvent.SELECTED) {

            // The top combo's bean is read below through a plain cast. This relies on the middle
            // combo holding items only after createSbrcyuComboBox ran for a top choice that was an
            // HSsnbr.
            if (this.getSbrcyuComboBox().getSelectedBean() instanceof HSsnbr) {
                // Both parent codes are passed because the lowest-level query filters on the top
                // and middle codes together.
                String sbrdaicd = ((HSsnbr) this.getSbrdaiComboBox().getSelectedBean()).getSbrdaicd();
                String sbrcyucd = ((HSsnbr) this.getSbrcyuComboBox().getSelectedBean()).getSbrcyucd();

                // 小項目にリスト上げ
                this.createSbrsyoComboBox(sbrdaicd, sbrcyucd);

            } else {

                // As with the middle level, no lookup is made; the lower combo is only emptied and
                // locked.
                this.getSbrsyoComboBox().clear();
                this.getSbrsyoComboBox().setEnabled(false);

            }
        }
    }

    /**
     * 引数に "値オブジェクト" に対して、"値オブジェクト"のプロパティ名に一致したこのパネルのコンポーネント名からデータを設定します。
     *
     * @param <T> コンポーネントからデータを設定するクラス
     * @param request "値オブジェクト"
     * @return 引数の "値オブジェクト" （コンポーネントの状態を反映済み）
     * @throws IllegalArgumentException  不正な型変換などを行った場合等に発生します
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes every direct child of this panel to SwingUtil. The three combos take part under
        // sbrdaicd, sbrcyucd and sbrsyocd.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 引数に "値オブジェクト" に対して、"値オブジェクト"のプロパティ名に一致したこのパネルのコンポーネント名からデータを設定します。
     *
     * @param <T> コンポーネントからデータを設定するクラス
     * @param response "値オブジェクト"
     * @return 引数の "値オブジェクト" （コンポーネントの状態を反映済み）
     * @throws IllegalArgumentException 不正な型変換などを行った場合等に発生します
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Works in the reverse direction: values from the response are written into the same child
        // components.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

    }

    /**
     * 流通種別コードに従って、大項目をリスト上げます。
     *
     * @param ssnsricd 指定ssnsricd
     */
    public void setSbrdaiList(String ssnsricd) {

        // 流通種別を設定します。
        this.setSsnsricd(ssnsricd);

        // 流通種別が空場合、クリアします。
        if (ssnsricd == null) {

            // コンボリストをクリア
            this.getSbrdaiComboBox().clear();
            // コンボリストを無効化
            this.getSbrdaiComboBox().setEnabled(false);
            // Returns before any lookup, so a null ssnsricd leaves the top combo empty and
            // disabled. The middle and lower combos are left as they are.
            return;
        }

        // 大項目選択コンボボックスの設定
        HSsnbr ssnbr = new HSsnbr();
        // Builds the same top-level filter as initialize, now using the new ssnsricd.
        ssnbr.setSsnsricd(this.getSsnsricd());
        ssnbr.setSsnblvkn(KubunKanza.SSNBLVKN_SBRDAI.getValue());
        // Unlike in initialize, an exception from this lookup is not caught and reaches the
        // caller.
        List<HSsnbr> beanList = getKnzaComAppService().findHSsnbrList(ssnbr);
        this.getSbrdaiComboBox().setBeanList(beanList);
        // Re-enables the top combo, which the null branch above may have disabled.
        this.getSbrdaiComboBox().setEnabled(true);

    }

    /**
     * 入力された大項目種別と流通種別コードに従って、中項目をリスト上げます。
     *
     * @param sbrdaicd 種別大項目コード
     */
    protected void createSbrcyuComboBox(String sbrdaicd) {

        // コンボリストをクリア
        this.getSbrcyuComboBox().clear();

        // 中項目コンボボックスにリスト上げ
        HSsnbr ssnbr = new HSsnbr();
        // The middle-level filter combines the stored ssnsricd, the chosen top code and the SBRCYU
        // level value.
        ssnbr.setSsnsricd(this.getSsnsricd());
        ssnbr.setSbrdaicd(sbrdaicd);
        ssnbr.setSsnblvkn(KubunKanza.SSNBLVKN_SBRCYU.getValue());

        List<HSsnbr> ssnbrcyuList = getKnzaComAppService().findHSsnbrList(ssnbr);
        this.getSbrcyuComboBox().setBeanList(ssnbrcyuList);
        // The combo is enabled even when the lookup returns no rows.
        this.getSbrcyuComboBox().setEnabled(true);

    }

    /**
     * 入力された中項目種別と大項目種別、流通種別コードに従って、小項目をリスト上げます。
     *
     * @param sbrdaicd 種別大項目コード
     * @param sbrcyucd 種別中項目コード
     */
    protected void createSbrsyoComboBox(String sbrdaicd, String sbrcyucd) {

        // コンボリストをクリア
        this.getSbrsyoComboBox().clear();

        // 小項目コンボボックスにリスト上げ
        HSsnbr ssnbr = new HSsnbr();
        // The lowest-level filter narrows by ssnsricd, the top code and the middle code, with the
        // SBRSYO level value.
        ssnbr.setSsnsricd(this.getSsnsricd());
        ssnbr.setSbrdaicd(sbrdaicd);
        ssnbr.setSbrcyucd(sbrcyucd);
        ssnbr.setSsnblvkn(KubunKanza.SSNBLVKN_SBRSYO.getValue());

        List<HSsnbr> ssnbrsyoList = getKnzaComAppService().findHSsnbrList(ssnbr);
        this.getSbrsyoComboBox().setBeanList(ssnbrsyoList);
        // The combo is enabled whatever number of rows came back.
        this.getSbrsyoComboBox().setEnabled(true);

    }

}
