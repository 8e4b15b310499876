/*
 * Edits the secondary fields of one Katdn in two titled sub-panels: kana and English names, plus a
 * campus combo box and a founding year with its semester. A document listener on the year
 * spinner's text queues semekiknComboBoxOnOff on the event thread. When the year is null, that
 * method clears and disables the semester; otherwise it enables the semester and fills in
 * KubunCommon.SEMESTER_HARU's value if none is chosen. mappingFromResponse fills the components,
 * sets the semester's enabled state from the loaded year and snapshots five properties for
 * isChanged, while mappingToRequest copies the components into a request bean. The panel's direct
 * children handed to SwingUtil are the two sub-panels, not the fields inside them.
 */
package com.belnonex.campus.system.gakse.gkse.katu.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 団体詳細情報パネルクラスです。<br>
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
public class GkseKatuKatdnDetailInfoPanel extends CPanel implements
        StateVerifiable,
        StateChangeChecker,
        RequestMapper,
        ResponseMapper {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -5244266099089192418L;

    private CItemLabel katnamKItemLabel;

    private CTextField katnamKTextField;

    private CItemLabel katnamEItemLabel;

    private CTextField katnamETextField;

    private CItemLabel campuscdItemLabel;

    private CodeComboBox campuscdComboBox;

    private CItemLabel soritnenItemLabel;

    /**
     * Year and semester pair; its spinner maps to soritnen and its combo box to soritsmk.
     */
    private RisyunenPanel soritnenPanel;

    private CPanel katdnNamePanel;

    private CPanel detailInfoPanel;


    /** 変更監視クラスです */
    private BeanStateChangedChecker<Katdn> katdnStateChangedChecker =
            BeanStateChangedChecker.getNull();


    /**
     * 団体詳細情報パネルクラスのインスタンスを構築します。
     */
    public GkseKatuKatdnDetailInfoPanel() {
        super();
        initialize();
    }


    /**
     * このパネルのレイアウト等のコンポーネント初期化をします。
     */
    protected void initialize() {

        // These two sub-panels are the only direct children, so verify, the mapping methods and
        // getPresentKatdn receive them as their component list.
        add(getKatdnNamePanel(), null);
        add(getDetailInfoPanel(), null);
    }


    /**
     * 団体名パネルを取得します。
     *
     * @return 団体名パネル
     */
    protected CPanel getKatdnNamePanel() {

        if (katdnNamePanel == null) {

            katdnNamePanel = new CPanel();
            katdnNamePanel.setTitleLetterMessage("gksekatu.title.katdnname");
            // The name panel sits at y=6 with height 70; the detail panel starts at y=82, leaving
            // a 6-pixel gap (6 + 70 + 6 = 82).
            katdnNamePanel.setLocation(new Point(6, 6));
            katdnNamePanel.setSize(new Dimension(405, 70));

            // Captions are created before getKatnamKTextField and getKatnamETextField run, because
            // those getters read the caption text for the field name.
            katnamKItemLabel = new CItemLabel();
            katnamKItemLabel.setLocation(new Point(6, 15));
            katnamKItemLabel.setSize(new Dimension(111, 21));
            katnamKItemLabel.setMessage("gksekatu.ilabel.katnamK");

            katnamEItemLabel = new CItemLabel();
            katnamEItemLabel.setLocation(new Point(6, 42));
            katnamEItemLabel.setSize(new Dimension(111, 21));
            katnamEItemLabel.setMessage("gksekatu.ilabel.katnamE");

            // 各コンポーネントをパネルに設定します。
            katdnNamePanel.add(katnamKItemLabel, null);
            katdnNamePanel.add(getKatnamKTextField(), null);
            katdnNamePanel.add(katnamEItemLabel, null);
            katdnNamePanel.add(getKatnamETextField(), null);
        }

        return katdnNamePanel;

    }


    /**
     * 団体名（片仮名）フィールドを取得します。
     *
     * @return 団体名（片仮名）フィールド
     */
    protected CTextField getKatnamKTextField() {

        if (katnamKTextField == null) {

            katnamKTextField = new CTextField();
            katnamKTextField.setLocation(new Point(123, 15));
            katnamKTextField.setSize(new Dimension(261, 21));
            katnamKTextField.setMappingPropertyName("katnamK");
            katnamKTextField.setName(katnamKItemLabel.getText());
            // Optional field of up to 40 characters, with katakana input mode and the
            // full-katakana check enabled.
            katnamKTextField.setLimitLength(40);
            katnamKTextField.setKatakanaInputMode(true);
            katnamKTextField.setCheckFullKatakana(true);

        }
        return katnamKTextField;
    }

    /**
     * 団体名（英語）フィールドを取得します。
     *
     * @return 団体名（英語）フィールド
     */
    protected CTextField getKatnamETextField() {

        if (katnamETextField == null) {

            katnamETextField = new CTextField();
            katnamETextField.setLocation(new Point(123, 42));
            katnamETextField.setSize(new Dimension(261, 21));
            katnamETextField.setMappingPropertyName("katnamE");
            katnamETextField.setName(katnamEItemLabel.getText());
            // Optional field of up to 60 characters, with ASCII input mode and the ASCII character
            // check enabled.
            katnamETextField.setLimitLength(60);
            katnamETextField.setAsciiInputMode(true);
            katnamETextField.setCheckAsciiChars(true);

        }
        return katnamETextField;

    }


    /**
     * 団体詳細情報パネルを取得します。
     *
     * @return 団体詳細情報パネル
     */
    protected CPanel getDetailInfoPanel() {

        if (detailInfoPanel == null) {

            detailInfoPanel = new CPanel();
            detailInfoPanel.setTitleLetterMessage("gksekatu.title.detailinfo");
            detailInfoPanel.setLocation(new Point(6, 82));
            detailInfoPanel.setSize(new Dimension(405, 70));

            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setLocation(new Point(6, 15));
            campuscdItemLabel.setSize(new Dimension(111, 21));
            campuscdItemLabel.setMessage("gksekatu.ilabel.campuscd");

            soritnenItemLabel = new CItemLabel();
            soritnenItemLabel.setLocation(new Point(6, 42));
            soritnenItemLabel.setSize(new Dimension(111, 21));
            soritnenItemLabel.setMessage("gksekatu.ilabel.soritnen");

            // 各コンポーネントをパネルに設定します。
            detailInfoPanel.add(campuscdItemLabel, null);
            detailInfoPanel.add(getCampuscdComboBox(), null);
            detailInfoPanel.add(soritnenItemLabel, null);
            detailInfoPanel.add(getSoritnenPanel(), null);
        }

        return detailInfoPanel;

    }


    /**
     * キャンパスコンボボックスを取得します。
     *
     * @return キャンパスコンボボックス
     */
    protected CodeComboBox getCampuscdComboBox() {

        if (campuscdComboBox == null) {

            campuscdComboBox = new CodeComboBox();
            campuscdComboBox.setLocation(new Point(123, 15));
            campuscdComboBox.setSize(new Dimension(276, 21));
            campuscdComboBox.setMappingPropertyName("campuscd");
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            // Unlike the base panel's combo box, this one gets no name and is not marked
            // input-required.
            campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);

        }
        return campuscdComboBox;

    }


    /**
     * 立団年パネルを取得します。
     *
     * @return 立団年パネル
     */
    protected RisyunenPanel getSoritnenPanel() {

        if (soritnenPanel == null) {

            // The listener is attached once, when the panel is created, so each later edit of the
            // year text reaches RisyunenDocumentListener.
            soritnenPanel = new RisyunenPanel();
            soritnenPanel.setLocation(new Point(123, 42));
            soritnenPanel.getRisyunenSpinner().setMappingPropertyName("soritnen");
            soritnenPanel.getSemekiknComboBox().setMappingPropertyName("soritsmk");
            // Listens to the spinner's text document, so each insertion or removal in the year
            // text triggers the semester update.
            soritnenPanel.getRisyunenSpinner().getTextField().getDocument().addDocumentListener(
                    new RisyunenDocumentListener());
        }
        return soritnenPanel;

    }


    /**
     * 立団年リスナです。<br>
     * 立団年が入力されると、学期はNULLではなくなるため、その制御をします。
     */
    protected class RisyunenDocumentListener implements DocumentListener {

        /* (非 Javadoc)
         * @see javax.swing.event.DocumentListener#changedUpdate(
         *             javax.swing.event.DocumentEvent)
         */
        @Override
        public void changedUpdate(DocumentEvent e) {
        }

        /* (非 Javadoc)
         * @see javax.swing.event.DocumentListener#insertUpdate(
         *             javax.swing.event.DocumentEvent)
         */
        @Override
        public void insertUpdate(DocumentEvent e) {
            // Replacing a selected year fires removeUpdate and then insertUpdate, which queues two
            // updates; both read the current state, so the last one matches the final text.
            semekiknComboBoxOnOffAction();
        }

        /* (非 Javadoc)
         * @see javax.swing.event.DocumentListener#removeUpdate(
         *             javax.swing.event.DocumentEvent)
         */
        @Override
        public void removeUpdate(DocumentEvent e) {
            // A removal that leaves getRisyunen returning null leads to a cleared, disabled
            // semester.
            semekiknComboBoxOnOffAction();
        }
    }


    /**
     * 学期コンボボックスの制御アクションです。<br>
     * 実際の処理は{@linkplain #semekiknComboBoxOnOff()}で行います。
     */
    protected void semekiknComboBoxOnOffAction() {
        // Deferred with invokeLater so the state is read after the document notification has
        // finished; the work then runs on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                semekiknComboBoxOnOff();
            }
        });
    }


    /**
     * 入力された立団年に応じて学期の状態を制御します。
     */
    protected synchronized void semekiknComboBoxOnOff() {

        // Uses the field directly; it is non-null here because the only caller chain starts at the
        // listener, which is attached after soritnenPanel is created.
        if (soritnenPanel.getRisyunen() == null) {

            // With no year, the semester is cleared and its combo disabled, so no semester remains
            // without a year.
            soritnenPanel.setSemekikn(null);
            setEnabledSemekiknComboBox(false);

        } else {

            // Example: a year typed into a blank panel finds an empty semester, which is set to
            // KubunCommon.SEMESTER_HARU's value before the combo is enabled; a semester already
            // chosen is kept.
            if (StringUtil.isEmpty(soritnenPanel.getSemekikn())) {
                soritnenPanel.setSemekikn(KubunCommon.SEMESTER_HARU.getValue());
            }
            setEnabledSemekiknComboBox(true);
        }
    }


    /**
     * 学期コンボボックスの有効状態を変更します。
     *
     * @param flag 有効状態
     */
    protected void setEnabledSemekiknComboBox(boolean flag) {
        // Changes only the enabled state; the semester value is left as it is.
        getSoritnenPanel().getSemekiknComboBox().setEnabled(flag);
    }


    /**
     * 変更監視クラスをクリアします。
     */
    protected void stateChangeCheckerClear() {
        // After this, isChanged returns false until the next mappingFromResponse.
        katdnStateChangedChecker = null;
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     *             com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation is delegated to SwingUtil with the two sub-panels as the components.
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
            // Compares a new snapshot with the baseline from mappingFromResponse; before any load,
            // the getNull checker from the field initializer answers.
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

        Assert.notNull(request, "requestにnullを指定することはできません");
        // Assert rejects a null request first; the unchecked cast returns whatever SwingUtil hands
        // back as T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        Assert.notNull(response, "responseにnullを指定することはできません");
        // Unlike the base panel, no cast to Katdn happens here, so any non-null response reaches
        // the component mapping.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // モデルにより有効状態を変更する
        setEnabledSemekiknComboBox(getSoritnenPanel().getRisyunen() != null);

        // The enabled state was set from the loaded year just above without calling
        // semekiknComboBoxOnOff, so the loaded semester is not replaced at this step; a new
        // checker then replaces any earlier or cleared one.
        katdnStateChangedChecker = new BeanStateChangedChecker<Katdn>();
        // None of these five properties is among the four watched by the base-info panel, so each
        // panel reports only changes to its own fields.
        katdnStateChangedChecker.setPropertyNames(new String[]{
            "katnamE",
            "katnamK",
            "campuscd",
            "soritnen",
            "soritsmk"
        });
        // The baseline is built by getPresentKatdn from the components, the same path isChanged
        // uses for its comparison value.
        katdnStateChangedChecker.setBeforeBean(getPresentKatdn());

        return response;
    }

    /**
     * 現在のモデル値を返します。
     *
     * @return 現在のモデル値
     */
    protected Katdn getPresentKatdn() {
        // A new Katdn per call keeps the snapshot separate from any request bean being filled.
        return (Katdn) SwingUtil.mappingComponentsToRequest(new Katdn(), getComponents());
    }

}
