/*
 * Lays out seven labelled combo boxes in one titled panel: class-period code, kzengokn and
 * jzengokn kubun, weekday, jigen, kaksyucd and campus. Each combo has a mapping property name and
 * is copied to a request or filled from a response through SwingUtil. Unlike JikanPanel, the
 * combos are independent: no listener links them, and each list is bound to a whole code or kubun
 * category with no filter. Every combo getter reaches its label through the label's getter for
 * setName, so the getters can be called in any order. clear and both mapping methods act on all
 * child components through SwingUtil.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 授業期間時間別選択パネル。
 * 
 */
public class JknwrPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {
    private static final long serialVersionUID = 2191769898323280575L;

    private CItemLabel jkikancdItemLabel;
    private CItemLabel kzengoknItemLabel;
    private CItemLabel jzengoknItemLabel;
    private CItemLabel jigenItemLabel;
    private CItemLabel youbiItemLabel;
    private CItemLabel campuscdItemLabel;
    /**
     * Period code combo, which getZengoKubunComboBox creates and returns.
     */
    private CodeComboBox kikanCodeComboBox;
    private KubunComboBox kzengoKubunComboBox;
    private KubunComboBox jzengoKubunComboBox;
    private KubunComboBox youbiKubunComboBox;
    private CodeComboBox jigenCodeComboBox;
    private CodeComboBox campuscdComboBox;
    private CItemLabel kaksyucdItemLabel;
    private CodeComboBox kaksyucdComboBox;

    /**
     * JknwrPanelのインスタンスを生成します。
     */
    public JknwrPanel() {
        initialize();
    }

    /**
     * Panelを初期化します。
     */
    protected void initialize() {
        // 368 x 207 holds the grid. Combos end at x 123 + 168 = 291, and the last row starts at y
        // 177 and ends at 177 + 21 = 198, inside the 207 height.
        setBounds(new Rectangle(0, 0, 368, 207));
        setTitleLetterMessage("kyoumujknwr.titile");
        // Each label is added just before its combo. The add order does not follow the rows set in
        // the getters, which run 27 apart in this order: period, kzengokn (42), weekday (69),
        // jzengokn (96), jigen (123), kaksyucd (150) and campus (177).
        add(getJkikancdItemLabel(), null);
        add(getZengoKubunComboBox(), null);
        add(getKzengoknItemLabel(), null);
        add(getKzengoKubunComboBox(), null);
        add(getYoubiItemLabel(), null);
        add(getYobiKubunComboBox(), null);
        add(getJzengoknItemLabel(), null);
        add(getJzengoKubunComboBox(), null);
        add(getJigenItemLabel(), null);
        add(getJigenCodeComboBox(), null);
        add(getKaksyucdItemLabel(), null);
        add(getKaksyucdComboBox(), null);
        add(getCampuscdItemLabel(), null);
        add(getCampuscdComboBox(), null);
    }
    
    /**
     * 状態を初期化します。
     */
    public void clear() {
    	// Delegates to SwingUtil.clearState for every child component. This is the StateClearable
    	// entry point.
    	SwingUtil.clearState(this.getComponents());
    }

    /**
     * 授業期間ラベルを取得します。
     * 
     * @return ラベル
     */
    protected CItemLabel getJkikancdItemLabel() {
        // Row-one label at x 6, 111 wide. The combo column starts at x 123, which is 6 + 111 plus
        // a 6-pixel gap.
        if (jkikancdItemLabel == null) {
            jkikancdItemLabel = new CItemLabel();
            jkikancdItemLabel.setLocation(new Point(6, 15));
            jkikancdItemLabel.setSize(new Dimension(111, 21));
            jkikancdItemLabel.setMessage("kyoumujknwr.label.jkikancd");
        }
        return jkikancdItemLabel;
    }

    /**
     * 授業期間コンボボックスを取得します。
     * 
     * @return コンボボックス
     */
    protected CodeComboBox getZengoKubunComboBox() {
        // Returns the period code combo mapped to jkikancd, bound to CODE_KIKAN with no filter and
        // no kkikancd check.
        if (kikanCodeComboBox == null) {
            kikanCodeComboBox = new CodeComboBox();
            kikanCodeComboBox.setDisplayFirstEmptyItem(true);
            kikanCodeComboBox.setName(getJkikancdItemLabel().getText());
            kikanCodeComboBox.setMappingPropertyName("jkikancd");
            kikanCodeComboBox.setSize(new Dimension(168, 21));
            // y 16, one pixel below its label at y 15. Every later row puts the label and combo at
            // the same y.
            kikanCodeComboBox.setLocation(new Point(123, 16));
            kikanCodeComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
        }
        return kikanCodeComboBox;
    }

    /**
     * 期間前後ラベルを取得します。
     * 
     * @return ラベル
     */
    protected CItemLabel getKzengoknItemLabel() {
        if (kzengoknItemLabel == null) {
            kzengoknItemLabel = new CItemLabel();
            kzengoknItemLabel.setLocation(new Point(6, 42));
            kzengoknItemLabel.setSize(new Dimension(111, 21));
            kzengoknItemLabel.setMessage("kyoumujknwr.label.kzengokn");
        }
        return kzengoknItemLabel;
    }

    /**
     * 期間前後コンボボックスを取得します。
     * 
     * @return コンボボックス
     */
    protected KubunComboBox getKzengoKubunComboBox() {
        if (kzengoKubunComboBox == null) {
            kzengoKubunComboBox = new KubunComboBox();
            kzengoKubunComboBox.setDisplayFirstEmptyItem(true);
            kzengoKubunComboBox.setName(getKzengoknItemLabel().getText());
            kzengoKubunComboBox.setMappingPropertyName("kzengokn");
            kzengoKubunComboBox.setSize(new Dimension(168, 21));
            kzengoKubunComboBox.setLocation(new Point(123, 42));
            kzengoKubunComboBox.setKubunCategory(KubunKyomuCategory.KIKANZENGO);
        }
        return kzengoKubunComboBox;
    }

    /**
     * 授業時間前後ラベルを取得します。
     * 
     * @return ラベル
     */
    protected CItemLabel getJzengoknItemLabel() {
        if (jzengoknItemLabel == null) {
            jzengoknItemLabel = new CItemLabel();
            jzengoknItemLabel.setLocation(new Point(6, 96));
            jzengoknItemLabel.setSize(new Dimension(111, 21));
            jzengoknItemLabel.setMessage("kyoumujknwr.label.jzengokn");
        }
        return jzengoknItemLabel;
    }

    /**
     * 授業時間前後コンボボックスを取得します。
     * 
     * @return コンボボックス
     */
    protected KubunComboBox getJzengoKubunComboBox() {
        // This row sits at y 96, below the weekday row at y 69, even though its getter is declared
        // next to the kzengokn one.
        if (jzengoKubunComboBox == null) {
            jzengoKubunComboBox = new KubunComboBox();
            jzengoKubunComboBox.setDisplayFirstEmptyItem(true);
            jzengoKubunComboBox.setSize(new Dimension(168, 21));
            jzengoKubunComboBox.setLocation(new Point(123, 96));
            jzengoKubunComboBox.setName(getJzengoknItemLabel().getText());
            jzengoKubunComboBox.setMappingPropertyName("jzengokn");
            jzengoKubunComboBox.setKubunCategory(KubunKyomuCategory.JIKANZENGO);
        }
        return jzengoKubunComboBox;
    }

    /**
     * 曜日ラベルを取得します。
     * 
     * @return ラベル
     */
    protected CItemLabel getYoubiItemLabel() {
        if (youbiItemLabel == null) {
            youbiItemLabel = new CItemLabel();
            youbiItemLabel.setLocation(new Point(6, 69));
            youbiItemLabel.setSize(new Dimension(111, 21));
            youbiItemLabel.setMessage("kyoumujknwr.label.youbikn");
        }
        return youbiItemLabel;
    }

    /**
     * 曜日コンボボックスを取得します。
     * 
     * @return コンボボックス
     */
    protected KubunComboBox getYobiKubunComboBox() {
        // No filter is applied and nothing disables this combo, unlike JikanPanel, which forces or
        // hides YOBI_OTHER depending on the selected period.
        if (youbiKubunComboBox == null) {
            youbiKubunComboBox = new KubunComboBox();
            youbiKubunComboBox.setDisplayFirstEmptyItem(true);
            youbiKubunComboBox.setName(getYoubiItemLabel().getText());
            youbiKubunComboBox.setMappingPropertyName("yobikn");
            youbiKubunComboBox.setSize(new Dimension(168, 21));
            youbiKubunComboBox.setLocation(new Point(123, 69));
            youbiKubunComboBox.setKubunCategory(KubunCommonCategory.YOBI);
        }
        return youbiKubunComboBox;
    }

    /**
     * 時限ラベルを取得します。
     * 
     * @return ラベル
     */
    protected CItemLabel getJigenItemLabel() {
        if (jigenItemLabel == null) {
            jigenItemLabel = new CItemLabel();
            jigenItemLabel.setLocation(new Point(6, 123));
            jigenItemLabel.setSize(new Dimension(111, 21));
            jigenItemLabel.setMessage("kyoumujknwr.label.jigencd");
        }
        return jigenItemLabel;
    }

    /**
     * 時限コンボボックスを取得します。
     * 
     * @return コンボボックス
     */
    protected CodeComboBox getJigenCodeComboBox() {
        // Bound to the whole CODE_JIGEN category, and the empty first item stays on, with no
        // JIGEN_OTHER filtering.
        if (jigenCodeComboBox == null) {
            jigenCodeComboBox = new CodeComboBox();
            jigenCodeComboBox.setDisplayFirstEmptyItem(true);
            jigenCodeComboBox.setSize(new Dimension(168, 21));
            jigenCodeComboBox.setLocation(new Point(123, 123));
            jigenCodeComboBox.setName(getJigenItemLabel().getText());
            jigenCodeComboBox.setMappingPropertyName("jigencd");            
            jigenCodeComboBox.setCodeCategory(KubunKyomu.CODE_JIGEN);
        }
        return jigenCodeComboBox;
    }

    /**
     * キャンパスラベルを取得します。
     * 
     * @return ラベル
     */
    protected CItemLabel getCampuscdItemLabel() {
        if (campuscdItemLabel == null) {
            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setLocation(new Point(6, 177));
            campuscdItemLabel.setSize(new Dimension(111, 21));
            campuscdItemLabel.setMessage("kyoumujknwr.label.campuscd");
        }
        return campuscdItemLabel;
    }

    /**
     * キャンパスコンボボックスを取得します。
     * 
     * @return コンボボックス
     */
    protected CodeComboBox getCampuscdComboBox() {
        // Last row, at y 177, placed below kaksyucd at y 150.
        if (campuscdComboBox == null) {
            campuscdComboBox = new CodeComboBox();
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            campuscdComboBox.setSize(new Dimension(168, 21));
            campuscdComboBox.setLocation(new Point(123, 177));
            campuscdComboBox.setName(getCampuscdItemLabel().getText());
            campuscdComboBox.setMappingPropertyName("campuscd");
            campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
        }
        return campuscdComboBox;
    }

    /**
     * 確収ラベルを取得します。
     * 
     * @return ラベル
     */
    protected CItemLabel getKaksyucdItemLabel() {
        if (kaksyucdItemLabel == null) {
            kaksyucdItemLabel = new CItemLabel();
            // Row at y 150, between jigen (123) and campus (177), although its getter comes last
            // in the class.
            kaksyucdItemLabel.setLocation(new Point(6, 150));
            kaksyucdItemLabel.setSize(new Dimension(111, 21));
            kaksyucdItemLabel.setMessage("kyoumujknwr.label.kaksyucd");
        }
        return kaksyucdItemLabel;
    }

    /**
     * 確収コンボボックスを取得します。
     * 
     * @return コンボボックス
     */
    protected CodeComboBox getKaksyucdComboBox() {
        if (kaksyucdComboBox == null) {
            kaksyucdComboBox = new CodeComboBox();
            kaksyucdComboBox.setDisplayFirstEmptyItem(true);
            kaksyucdComboBox.setSize(new Dimension(168, 21));
            kaksyucdComboBox.setLocation(new Point(123, 150));
            kaksyucdComboBox.setName(getKaksyucdItemLabel().getText());
            kaksyucdComboBox.setMappingPropertyName("kaksyucd");
            kaksyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAKUSYU);
        }
        return kaksyucdComboBox;
    }

    /**
     * Requestのプロパティに、それに紐づいたパネルのデータをセットします。
     * 
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException パラメータ不正
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil's return value is discarded and the request passed in is returned.
        // mappingFromResponse, by contrast, returns SwingUtil's result cast to T.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * Responseのデータをパネルにセットします。
     * 
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException パラメータ不正
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Copies response values into the mapped child components through SwingUtil and returns
        // its result as T without a check.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
