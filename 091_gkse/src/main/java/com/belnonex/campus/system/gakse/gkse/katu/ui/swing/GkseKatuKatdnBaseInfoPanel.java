/*
 * Shows and edits the basic fields of one Katdn: a read-only code label, a required code combo box
 * and two required name text fields. mappingFromResponse fills the components from a Katdn, then
 * snapshots the displayed values into a BeanStateChangedChecker. isChanged compares that snapshot
 * with a fresh one built by getPresentKatdn, and mappingToRequest copies the components back into
 * any request bean. verify and both mapping methods hand the panel's direct child components to
 * SwingUtil. Calling stateChangeCheckerClear drops the snapshot, so isChanged answers false until
 * mappingFromResponse runs again.
 */
package com.belnonex.campus.system.gakse.gkse.katu.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 団体基本情報パネルクラスです。<br>
 * 単一のモデルである「団体（{@linkplain Katdn}）」に対して以下のマッピング・取得・クリアを提供します。
 * 他にもいくつかのisユーティリティメソッドも提供します。<br>
 * 
 * 　・モデルからコンポーネントへのマッピング<br>
 * 　　{@linkplain #mappingFromResponse(Object)}：KatdnのString型からJComboBoxのString型へのマッピング<br>
 * 　　{@linkplain #mappingFromResponse(Object)}：KatdnのString型からJTextFieldのString型へのマッピング<br>
 * 　・コンポーネントからモデルへのマッピング<br>
 * 　　{@linkplain #mappingToRequest(Object)}：JComboBoxのString型からKatdnのString型へのマッピング<br>
 * 　　{@linkplain #mappingToRequest(Object)}：JTextFieldのString型からKatdnのString型へのマッピング<br>
 * 　・変更チェックコントロールクリア<br>
 * 　　{@linkplain #stateChangeCheckerClear()}<br>
 */
public class GkseKatuKatdnBaseInfoPanel extends CPanel implements
        StateVerifiable,
        StateChangeChecker,
        RequestMapper,
        ResponseMapper {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3921474136179322742L;


    private CItemLabel katdancdItemLabel;

    /**
     * Displays the code read-only; no mapping property name is set on it, and it is filled
     * directly from Katdn.getKatdancd in mappingFromResponse.
     */
    private CLabel katdancdLabel;

    private CItemLabel katbuncdItemLabel;

    private CodeComboBox katbuncdComboBox;

    private CItemLabel katnamCItemLabel;

    private CTextField katnamCTextField;

    private CItemLabel katnamRItemLabel;

    private CTextField katnamRTextField;


    /** 変更監視クラスです */
    private BeanStateChangedChecker<Katdn> katdnStateChangedChecker =
            BeanStateChangedChecker.getNull();


    /**
     * 団体基本情報パネルクラスのインスタンスを構築します。
     */
    public GkseKatuKatdnBaseInfoPanel() {
        super();
        initialize();
    }


    /**
     * このパネルのレイアウト等のコンポーネント初期化をします。
     */
    protected void initialize() {

        // Item labels are created before the getters below run, because each getter names its
        // input after its label's text; calling such a getter first would dereference a null
        // label.
        katdancdItemLabel = new CItemLabel();
        // Layout is absolute: captions sit at x=6 and x=450 with width 111, inputs start six
        // pixels after them at x=123 and x=567, and the two rows are at y=15 and y=42.
        katdancdItemLabel.setLocation(new Point(6, 15));
        katdancdItemLabel.setSize(new Dimension(111, 21));
        katdancdItemLabel.setMessage("gksekatu.ilabel.katdancd");

        katdancdLabel = new CLabel();
        katdancdLabel.setLocation(new Point(123, 15));
        katdancdLabel.setSize(new Dimension(81, 21));

        katbuncdItemLabel = new CItemLabel();
        katbuncdItemLabel.setLocation(new Point(6, 42));
        katbuncdItemLabel.setSize(new Dimension(111, 21));
        katbuncdItemLabel.setMessage("gksekatu.ilabel.katbuncd");

        katnamCItemLabel = new CItemLabel();
        katnamCItemLabel.setLocation(new Point(450, 15));
        katnamCItemLabel.setSize(new Dimension(111, 21));
        katnamCItemLabel.setMessage("gksekatu.ilabel.katnamC");

        katnamRItemLabel = new CItemLabel();
        katnamRItemLabel.setLocation(new Point(450, 42));
        katnamRItemLabel.setSize(new Dimension(111, 21));
        katnamRItemLabel.setMessage("gksekatu.ilabel.katnamR");


        // Height 70 fits both 21-pixel rows, since the second ends at 42 + 21 = 63; width 922
        // holds the right column, whose fields end at 567 + 321 = 888.
        setSize(new Dimension(922, 70));
        setTitleLetterMessage("gksekatu.title.baseinfo");

        add(katdancdItemLabel, null);
        add(katdancdLabel, null);
        add(katbuncdItemLabel, null);
        add(getKatbuncdComboBox(), null);
        add(katnamCItemLabel, null);
        add(getKatnamCTextField(), null);
        add(katnamRItemLabel, null);
        add(getKatnamRTextField(), null);
    }




    /**
     * 団体分区分コンボボックスを取得します。
     *
     * @return 団体分区分コンボボックス
     */
    protected CodeComboBox getKatbuncdComboBox() {

        // Created lazily so initialize and later callers share one instance.
        if (katbuncdComboBox == null) {

            katbuncdComboBox = new CodeComboBox();
            katbuncdComboBox.setLocation(new Point(123, 42));
            katbuncdComboBox.setSize(new Dimension(160, 21));
            katbuncdComboBox.setMappingPropertyName("katbuncd");
            // Shows an empty first entry and draws its codes from the
            // KubunGakse.CODE_KAGAIDANTAIBUN category; katbuncd is also one of the four properties
            // the change checker watches.
            katbuncdComboBox.setDisplayFirstEmptyItem(true);
            katbuncdComboBox.setCodeCategory(KubunGakse.CODE_KAGAIDANTAIBUN);
            // Requires katbuncdItemLabel to exist already, which initialize ensures by creating it
            // first.
            katbuncdComboBox.setName(katbuncdItemLabel.getText());
            katbuncdComboBox.setInputRequired(true);

        }
        return katbuncdComboBox;

    }


    /**
     * 団体名（漢字）フィールドを取得します。
     *
     * @return 団体名（漢字）フィールド
     */
    protected CTextField getKatnamCTextField() {

        if (katnamCTextField == null) {

            katnamCTextField = new CTextField();
            katnamCTextField.setLocation(new Point(567, 15));
            katnamCTextField.setSize(new Dimension(321, 21));
            katnamCTextField.setMappingPropertyName("katnamC");
            katnamCTextField.setName(katnamCItemLabel.getText());
            // The kanji name allows at most 20 characters and is required; the abbreviated name
            // below allows at most 10.
            katnamCTextField.setLimitLength(20);
            katnamCTextField.setKanjiInputMode(true);
            katnamCTextField.setInputRequired(true);

        }
        return katnamCTextField;

    }

    /**
     * 団体名（略称）フィールドを取得します。
     *
     * @return 団体名（略称）フィールド
     */
    protected CTextField getKatnamRTextField() {

        if (katnamRTextField == null) {

            katnamRTextField = new CTextField();
            katnamRTextField.setLocation(new Point(567, 42));
            katnamRTextField.setSize(new Dimension(321, 21));
            katnamRTextField.setMappingPropertyName("katnamR");
            katnamRTextField.setName(katnamRItemLabel.getText());
            katnamRTextField.setKanjiInputMode(true);
            katnamRTextField.setLimitLength(10);
            katnamRTextField.setInputRequired(true);
            // Links the abbreviation field to the kanji-name field; going through the lazy getter
            // guarantees that field exists and is the instance added in initialize.
            katnamRTextField.setOriginTextField(getKatnamCTextField());

        }
        return katnamRTextField;
    }


    /**
     * 変更監視クラスをクリアします。
     */
    protected void stateChangeCheckerClear() {
        // After this, isChanged returns false until mappingFromResponse builds a new checker.
        katdnStateChangedChecker = null;
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     *             com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation is delegated to SwingUtil with the direct child components, and its boolean
        // result is returned unchanged.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * モデル値が変更されている場合はtrueを返します。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        if (katdnStateChangedChecker != null) {
            // Compares a new snapshot of the components with the baseline taken in
            // mappingFromResponse; before any load, the field holds the checker from getNull, and
            // that class decides the answer.
            return katdnStateChangedChecker.isChanged(getPresentKatdn());
        } else {
            return false;
        }
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A null request is rejected by Assert before any mapping; the unchecked cast returns
        // whatever SwingUtil hands back as T.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        Assert.notNull(response, "responseにnullを指定することはできません");
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // The cast requires the response to be a Katdn; any other type throws ClassCastException
        // here, after the components have already been filled.
        katdancdLabel.setText(((Katdn) response).getKatdancd());
        // Each load gets a new checker, so the baseline belongs to the last Katdn mapped in.
        katdnStateChangedChecker = new BeanStateChangedChecker<Katdn>();
        katdnStateChangedChecker.setPropertyNames(new String[]{"katdancd", "katnamC", "katnamR", "katbuncd"});
        // The baseline is rebuilt from the components, the same path isChanged uses for its
        // comparison value, so both sides pass through identical mapping.
        katdnStateChangedChecker.setBeforeBean(getPresentKatdn());

        return response;
    }

    /**
     * 現在のモデル値を返します。
     *
     * @return 現在のモデル値
     */
    protected Katdn getPresentKatdn() {
        // Maps into a new Katdn on each call, which keeps the snapshot separate from any request
        // bean the caller is filling.
        return (Katdn) SwingUtil.mappingComponentsToRequest(new Katdn(), getComponents());
    }

}
