/*
 * Lays out a 304 by 99 titled panel with three labelled rows: a from/to date range and two combo
 * boxes that start with an empty item. Its values are copied to and from request and response
 * objects through SwingUtil. initialize calls each lazy getter once through add, label before
 * input. Each input getter fetches its label through the label getter, so names taken from label
 * text are available whichever getter runs first. Each getter configures its new component through
 * the field rather than by calling itself again.
 */
package com.belnonex.campus.system.kanza.kanz.idop.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 共通名：KanzIdopFindOutputDataPanel（移動取消データ抽出）画面の出力データ情報に該当する画面部品定義をコントロールします．.<br>
 */
public class KanzIdopFindOutputDataPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** シリアルバージョンIDを表します． */
    private static final long serialVersionUID = -5605915037642324342L;

    /** 移動日項目ラベル */
    private CItemLabel dateItemLabel;
    /** 移動日期間パネル */
    private DateTextFieldFromToPanel datePanel;

    /** 出力時点項目ラベル */
    private CItemLabel ssnidoknItemLabel;
    /** 出力時点コンボボックス */
    private CodeComboBox ssnidoknComboBox;

    /** 増減区分項目ラベル */
    private CItemLabel ssnzgnknItemLabel;
    /** 増減区分コンボボックス */
    private KubunComboBox ssnzgnknComboBox;

    /**
     * インスタンスを構築します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>インスタンスを構築します.</dd>
     * </dl>
     *
     */
    public KanzIdopFindOutputDataPanel() {
        super();
        // initialize is private here, so the construction steps cannot be replaced by a subclass.
        initialize();
    }

    /**
     * インスタンスを初期化します．.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>インスタンスを初期化します..</dd>
     * </dl>
     *
     */
    private void initialize() {

        // 当クラスのサイズを設定
        setBounds(new Rectangle(0, 0, 304, 99));
        // Bounds and preferred size share 304 by 99; the rows start at y=15, 42 and 69, 27 pixels
        // apart, so a fourth row would need the height raised.
        setPreferredSize(new Dimension(304, 99));

        // 当クラスのタイトルを名称を設定
        setTitleLetterMessage("kanzidop.ptitle.outputinfo");

        // 当クラスにパネルを追加
        add(getDateItemLabel());
        // Swapping these add calls would still build the components correctly. It would change the
        // order in which getComponents returns the children, and that array is what both mapping
        // methods pass to SwingUtil.
        add(getDatePanel());
        add(getSsnidoknItemLabel());
        add(getSsnidoknComboBox());
        add(getSsnzgnknItemLabel());
        add(getSsnzgnknComboBox());

    }

    /**
     * 移動日項目ラベルを取得します．.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>移動日項目ラベルを取得します．.</dd>
     * </dl>
     *
     * @return 移動日項目ラベル
     */
    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new CItemLabel();
            dateItemLabel.setLocation(6, 15);
            dateItemLabel.setMessage("kanzidop.ilabel.idody");
        }
        return dateItemLabel;
    }

    /**
     * 移動日期間パネルを取得します．.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>移動日期間パネルを取得します．.</dd>
     * </dl>
     *
     * @return 移動日期間パネル
     */
    protected DateTextFieldFromToPanel getDatePanel() {
        if (datePanel == null) {
            datePanel = new DateTextFieldFromToPanel();
            // The date panel uses the same HJConst width and height as both combo rows, so all
            // three inputs line up at x=93 with equal width.
            datePanel.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                                              HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // マッピングの設定
            datePanel.setMappingPropertyNameFromDate("ssnidodyFrom");
            // Paired with the from-date property above, this gives the two ends of the range
            // separate properties, ssnidodyFrom and ssnidodyTo. Below, the from and to names come
            // from message keys that receive the label text as an argument.
            datePanel.setMappingPropertyNameToDate("ssnidodyTo");

            // 項目ラベルの名称を設定
            datePanel.setName(getDateItemLabel().getText());
            // 日付（from）の項目ラベルの名称を設定
            datePanel.setNameFromDate(MessageManager.getMessage("kanzidop.datetextfieldfromtopanel.label.from",
                                                                getDateItemLabel().getText()));
            // 日付（to）の項目ラベルの名称を設定
            datePanel.setNameToDate(MessageManager.getMessage("kanzidop.datetextfieldfromtopanel.label.to",
                                                              getDateItemLabel().getText()));

            // 日付パネルの元号の設定
            datePanel.getDateTextFieldPanelFrom().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // Both ends get the same era type derived from KubunCommon.UNYOU_KANZAI; changing only
            // one of these two calls would leave the from and to fields using different eras.
            datePanel.getDateTextFieldPanelTo().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

        }
        return datePanel;
    }

    /**
     * 出力時点項目ラベルを取得します．.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>出力時点項目ラベルを取得します．.</dd>
     * </dl>
     *
     * @return 出力時点項目ラベル
     */
    protected CItemLabel getSsnidoknItemLabel() {
        if (ssnidoknItemLabel == null) {
            ssnidoknItemLabel = new CItemLabel();
            ssnidoknItemLabel.setLocation(6, 42);
            ssnidoknItemLabel.setMessage("kanzidop.ilabel.ssnido");
        }
        return ssnidoknItemLabel;
    }

    /**
     * 出力時点コンボボックスを取得します．.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>出力時点コンボボックスを取得します．.</dd>
     * </dl>
     *
     * @return 出力時点コンボボックス
     */
    protected CodeComboBox getSsnidoknComboBox() {
        if (ssnidoknComboBox == null) {
            ssnidoknComboBox = new CodeComboBox();
            // Shares the date panel's width and height constants and sits one 27-pixel step below
            // it at y=42.
            ssnidoknComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // コード区分の設定
            ssnidoknComboBox.setCodeCategory(KubunKanza.CODE_SSNIDO);

            // 項目の先頭に空欄を設定
            ssnidoknComboBox.setDisplayFirstEmptyItem(true);

            // マッピングの設定
            ssnidoknComboBox.setMappingPropertyName("ssnidocd");
            // The property name is ssnidocd, which does not share the field's ssnidokn stem, so
            // searching for the field name will not find the property.
            ssnidoknComboBox.setName(getSsnidoknItemLabel().getText());
        }
        return ssnidoknComboBox;
    }

    /**
     * 増減区分項目ラベルを取得します．.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>増減区分項目ラベルを取得します．.</dd>
     * </dl>
     *
     * @return 増減区分項目ラベル
     */
    protected CItemLabel getSsnzgnknItemLabel() {
        if (ssnzgnknItemLabel == null) {
            ssnzgnknItemLabel = new CItemLabel();
            ssnzgnknItemLabel.setLocation(6, 69);
            ssnzgnknItemLabel.setMessage("kanzidop.ilabel.zogenkbn");
        }
        return ssnzgnknItemLabel;
    }

    /**
     * 増減区分コンボボックスを取得します．.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>増減区分コンボボックスを取得します．.</dd>
     * </dl>
     *
     * @return 増減区分コンボボックス
     */
    protected KubunComboBox getSsnzgnknComboBox() {
        if (ssnzgnknComboBox == null) {
            ssnzgnknComboBox = new KubunComboBox();
            // A KubunComboBox filled from KubunKanzaCategory.SSNZGNKN, where the row above is a
            // CodeComboBox using a code category.
            ssnzgnknComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // 項目の先頭に空欄を設定
            ssnzgnknComboBox.setDisplayFirstEmptyItem(true);

            // 区分の設定
            ssnzgnknComboBox.setKubunCategory(KubunKanzaCategory.SSNZGNKN);

            // マッピングの設定
            ssnzgnknComboBox.setMappingPropertyName("ssnzgnkn");
            // The label text becomes the component name, and ssnzgnkn is the mapping property
            // name.
            ssnzgnknComboBox.setName(getSsnzgnknItemLabel().getText());
        }
        return ssnzgnknComboBox;
    }

    /**
     * リクエストにマッピングします．
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>リクエストにマッピングします．.</dd>
     * </dl>
     *
     * @param <T> リクエストクラス
     * @param request リクエストクラス
     * @return リクエストクラス
     * @throws IllegalArgumentException 値が不整合の例外
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // VO（ValueObject）に対して、当画面のインスタンスのコンポーネントの値をマッピング（自動代入）する。
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // Returns the same reference that was passed in.
        return request;
    }

    /**
     * レスポンスのマッピングを行います．.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>レスポンスのマッピングを行います．.</dd>
     * </dl>
     *
     * @param <T> レスポンスクラス
     * @param response レスポンスクラス
     * @return レスポンスクラス
     * @throws IllegalArgumentException 値が不整合の場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The unchecked cast to T means a mismatched result type fails only at the caller's use of
        // it, not here.
        T retval = (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());

        return retval;
    }
}
