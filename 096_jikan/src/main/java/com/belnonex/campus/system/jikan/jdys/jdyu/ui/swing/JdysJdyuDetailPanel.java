/*
 * Swing detail panel that shows a fixed strip of basic information (a class-day code, a risyunen
 * value and a year caption) above a JdysJdyuEditorPanel, and maps values between beans and its
 * components. Each child is built lazily by its getter on first call and given a fixed absolute
 * position, and initialize adds the strip before the editor. mappingFromResponse saves the
 * response's properties in beanMap and then fills the components. mappingToRequest first copies
 * those saved properties into the request and then applies component values, so the last received
 * values reach the request even where no component is bound to them.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.CodeLabel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

/**
 * 詳細領域 パネル。
 */
public class JdysJdyuDetailPanel extends CPanel implements RequestMapper, ResponseMapper {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 8951574157187318351L;

    /** 基本情報パネル */
    private CPanel basicInfoPanel = null;

    /** 授業日 項目ラベル */
    private CItemLabel jyugyoDaysItemLabel = null;

    /** 授業日 表示 */
    private CodeLabel jyugyoDaysLabel = null;

    /** 履修年項目ラベル */
    private CItemLabel risyunenItemLabel = null;

    /** 履修年 表示 */
    private CLabel risyunenLabel = null;

    /** 年度 表示 */
    private CLabel nendoLabel = null;

    /** 修正情報パネル */
    private JdysJdyuEditorPanel editorPanel = null;

    /** Bean Map */
    private Map<String, Object> beanMap = null;

    /**
     * インスタンスを構築します。
     */
    public JdysJdyuDetailPanel() {
        super();
        // Because this runs inside the constructor, an override of initializeComponents in a
        // subclass executes before that subclass's own field initializers have run.
        initialize();
    }

    //----------------------------------
    // Methods
    //----------------------------------

    /**
     * 画面を初期化します。
     */
    protected void initialize() {

        // Calling the getters here creates the children; the basic strip is added before the
        // editor panel.
        add(getBasicInfoPanel(), null);
        add(getEditorPanel(), null);
        // Hook that runs only after both child panels have been added.
        initializeComponents();
    }

    /**
     * 画面の初期化処理を行います。
     */
    protected void initializeComponents() {
        // サブクラスで追加の初期化処理が必要な場合にオーバーライドする
    }

    /**
     * 基本情報パネルを取得します。
     * @return 基本情報パネル
     */
    protected CPanel getBasicInfoPanel() {

        // Creating the panel only once means repeated calls return the same instance and its
        // labels are added a single time.
        if (basicInfoPanel == null) {
            basicInfoPanel = new CPanel();
            // The strip spans y 6 to 54 (6 + 48), leaving a 6-pixel gap above the editor panel at
            // y 60.
            basicInfoPanel.setLocation(new Point(9, 6));
            basicInfoPanel.setSize(new Dimension(932, 48));
            basicInfoPanel.setTitleLetterMessage("jdysjdyu.titleLetter.basic");
            basicInfoPanel.add(getJyugyoDaysItemLabel(), null);
            basicInfoPanel.add(getRisyunenItemLabel(), null);
            basicInfoPanel.add(getJyugyoDaysLabel(), null);
            basicInfoPanel.add(getRisyunenLabel(), null);
            // Child positions are relative to this strip, not to the outer panel.
            basicInfoPanel.add(getNendoLabel(), null);
        }
        return basicInfoPanel;
    }

    /**
     * 授業日 項目ラベルを取得します。
     * @return 授業日 項目ラベル
     */
    protected CItemLabel getJyugyoDaysItemLabel() {

        if (jyugyoDaysItemLabel == null) {
            jyugyoDaysItemLabel = new CItemLabel();
            jyugyoDaysItemLabel.setLocation(new Point(9, 18));
            jyugyoDaysItemLabel.setSize(new Dimension(121, 21));
            jyugyoDaysItemLabel.setMessage("jdysjdyu.ilabel.jyugyoDays");
        }
        return jyugyoDaysItemLabel;
    }

    /**
     * 授業日 表示を取得します。
     * @return 授業日 表示
     */
    protected CodeLabel getJyugyoDaysLabel() {

        if (jyugyoDaysLabel == null) {
            jyugyoDaysLabel = new CodeLabel();
            jyugyoDaysLabel.setLocation(new Point(136, 18));
            jyugyoDaysLabel.setSize(new Dimension(121, 21));
            // Shows the value of the jgydyscd property as a code from the class-day code category.
            jyugyoDaysLabel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            jyugyoDaysLabel.setCodeKubun(KubunJikan.CODE_JYUGYO_DAYS);
            jyugyoDaysLabel.setMappingFromPropertyName("jgydyscd");
        }
        return jyugyoDaysLabel;
    }

    /**
     * 履修年項目ラベルを取得します。
     * @return 履修年項目ラベル
     */
    protected CItemLabel getRisyunenItemLabel() {

        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(475, 18));
            risyunenItemLabel.setSize(new Dimension(121, 21));
            risyunenItemLabel.setMessage("jdysjdyu.ilabel.risyunen");
        }
        return risyunenItemLabel;
    }

    /**
     * 履修年表示を取得します。
     * @return 履修年表示
     */
    protected CLabel getRisyunenLabel() {

        if (risyunenLabel == null) {
            risyunenLabel = new CLabel();
            risyunenLabel.setLocation(new Point(602, 18));
            // At 30 pixels wide from x 602, this label ends at 632, exactly where the year label
            // begins.
            risyunenLabel.setSize(new Dimension(30, 21));
            risyunenLabel.setMappingFromPropertyName("risyunen");
        }
        return risyunenLabel;
    }

    /**
     * 年度表示を取得します。
     * @return 年度表示
     */
    protected CLabel getNendoLabel() {

        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(632, 18));
            nendoLabel.setSize(new Dimension(121, 21));
            // No mapping property is set, so this label shows only fixed message text and takes no
            // part in bean mapping.
            nendoLabel.setMessage("jdysjdyu.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 修正情報パネルを取得します。
     * @return 修正情報パネル
     */
    protected JdysJdyuEditorPanel getEditorPanel() {

        if (editorPanel == null) {
            // Location and size are applied after the factory call, so a subclass overriding
            // createEditorPanel still gets the same placement.
            editorPanel = createEditorPanel();
            editorPanel.setLocation(new Point(9, 60));
            editorPanel.setSize(new Dimension(932, 440));
        }
        return editorPanel;
    }

    /**
     * 修正情報パネルを生成します。
     * @return 修正情報パネル
     */
    protected JdysJdyuEditorPanel createEditorPanel() {

        return new JdysJdyuEditorPanel();
    }

    /**
     * Bean 情報 Map を取得します。
     * @return Bean 情報 Map
     */
    protected Map<String, Object> getBeanMap() {

        // Shared by both mapping methods, so it is created once and kept for the panel's lifetime.
        if (beanMap == null) {
            beanMap = new HashMap<String, Object>();
        }
        return beanMap;
    }

    //-----------------------------------------
    // Mapping
    //-----------------------------------------

    /**
     * 入力コンポーネントから送信 Bean へ値をマッピングします。
     * @param <T> 送信 Bean型
     * @param request 送信 Bean
     * @return 送信 Bean
     * @throws IllegalArgumentException 不正な引数例外
     */
    public <T> T mappingToRequest(final T request)
    throws IllegalArgumentException {

        // A null request skips the map copy but is still passed on to the component mapping.
        if (request != null) {
            PropertyUtil.copyPropertyFromMap(request, getBeanMap());
        }
        // Component values are applied after the map copy, so a bound component overrides a saved
        // value for the same property.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 受信 Bean のプロパティから画面コンポーネントへ値をマッピングします。
     * @param <T> 受信 Bean型
     * @param response 受信 Bean
     * @return 受信 Bean
     * @throws IllegalArgumentException 不正な引数例外
     */
    public <T> T mappingFromResponse(final T response)
    throws IllegalArgumentException {

        if (response != null) {
            // putAll merges rather than replaces, so keys from an earlier response stay in the map
            // unless a later response overwrites them.
            getBeanMap().putAll(PropertyUtil.toMap(response));
        }
        // getComponents returns this panel's direct children, the basic strip and the editor
        // panel.
        return SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
