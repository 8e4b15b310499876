/*
 * Edits the extra attributes cdkan01 to cdkan08 of a Code through eight input components, each
 * paired with a label. All sixteen are built lazily and placed at fixed points in two columns.
 * Data moves between the components and a bean through SwingUtil, matched by each component's
 * mapping property name, and only for this panel's children. mappingFromResponse loads values and
 * then snapshots the screen into a state checker, so isChanged compares the current screen against
 * that snapshot. getPresentCode builds that comparison bean by mapping the screen into a new Code.
 */
package com.belnonex.campus.system.symei.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymeiCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 証明書コードを管理するパネルです。
 */
public class SyomeicdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 7487340235424249255L;

    /**
     * 証明書コード管理パネルのロガーです。
     */
    private static final Logger logger = Logger.getLogger(SyomeicdKanriPanel.class);

    /**
     * 証明書コード管理パネルを生成します。
     */
    public SyomeicdKanriPanel() {
        // All components are created and added here, so the panel is complete as soon as it is
        // constructed.
        this.initialize();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        // Each add call goes through a lazy getter, with each label added before its field. Only
        // children added here are seen by mappingToRequest, mappingFromResponse and verify, since
        // those read getComponents().
        this.setSize(new Dimension(705, 120));
        this.add(this.getSyomeiknItemLabel(), null);
        this.add(this.getSyomeiknComboBox(), null);
        this.add(this.getSyomeiCItemLabel(), null);
        this.add(this.getSyomeiCTextField(), null);
        this.add(this.getSyomeiEItemLabel(), null);
        this.add(this.getSyomeiETextField(), null);
        this.add(this.getHakkouCItemLabel(), null);
        this.add(this.getHakkouCTextField(), null);
        this.add(this.getHakkouEItemLabel(), null);
        this.add(this.getHakkouETextField(), null);
        this.add(this.getHakkouknItemLabel(), null);
        this.add(this.getHakkouknComboBox(), null);
        this.add(this.getHakkounoItemLabel(), null);
        this.add(this.getHakkounoComboBox(), null);
        this.add(this.getSikakucdItemLabel(), null);
        this.add(this.getSikakucdComboBox(), null);
    }

    /** {@link Code}のcdkan01～cdkan08と関連する処理を行うコンポーネント群 **/
    private CItemLabel syomeiknItemLabel;

    private KubunComboBox syomeiknComboBox;

    private CItemLabel syomeiCItemLabel;

    private CTextField syomeiCTextField;

    private CItemLabel syomeiEItemLabel;

    private CTextField syomeiETextField;

    private CItemLabel hakkouCItemLabel;

    private CTextField hakkouCTextField;

    private CItemLabel hakkouEItemLabel;

    private CTextField hakkouETextField;

    private CItemLabel hakkouknItemLabel;

    private KubunComboBox hakkouknComboBox;

    private CItemLabel hakkounoItemLabel;

    private KubunComboBox hakkounoComboBox;

    private CItemLabel sikakucdItemLabel;

    private CodeComboBox sikakucdComboBox;

    /**
     * 証明書コードクラスの区分名ラベルを返します。
     * 
     * @return 証明書コードクラスの項目ラベル
     */
    protected CItemLabel getSyomeiknItemLabel() {
        // The left column of labels sits at x 6, with rows at y 9, 36, 63 and 90, each 27 apart.
        if (this.syomeiknItemLabel == null) {
            this.syomeiknItemLabel = new CItemLabel();
            this.syomeiknItemLabel.setLocation(new Point(6, 9));
            this.syomeiknItemLabel.setSize(new Dimension(111, 21));
            this.syomeiknItemLabel.setMessage("cmstcodu.ilabel.syomeikn");
        }
        return this.syomeiknItemLabel;
    }

    /**
     * 証明書コードクラスの区分名コンボボックスです。
     * 
     * @return 証明書コードクラスの区分コンボボックス
     */
    protected KubunComboBox getSyomeiknComboBox() {
        // The name is copied from the label's text. Calling the label getter here ensures the
        // label exists even if this getter runs first. The empty first item lets cdkan01 be left
        // unselected.
        if (this.syomeiknComboBox == null) {
            this.syomeiknComboBox = new KubunComboBox();
            this.syomeiknComboBox.setDisplayFirstEmptyItem(true);
            this.syomeiknComboBox.setLocation(new Point(123, 9));
            this.syomeiknComboBox.setSize(new Dimension(291, 21));
            this.syomeiknComboBox.setKubunCategory(KubunSymeiCategory.SYOMEISHO);
            this.syomeiknComboBox.setName(this.getSyomeiknItemLabel().getText());
            this.syomeiknComboBox.setMappingPropertyName("cdkan01");
        }
        return this.syomeiknComboBox;
    }

    /**
     * 証明書コードクラスの証明書漢字名ラベルです。
     * 
     * @return 証明書漢字名ラベル
     */
    protected CItemLabel getSyomeiCItemLabel() {
        if (this.syomeiCItemLabel == null) {
            this.syomeiCItemLabel = new CItemLabel();
            this.syomeiCItemLabel.setLocation(new Point(6, 36));
            this.syomeiCItemLabel.setSize(new Dimension(111, 21));
            this.syomeiCItemLabel.setMessage("cmstcodu.ilabel.syomeiC");
        }
        return this.syomeiCItemLabel;
    }

    /**
     * 証明書コードクラスの証明書漢字名テキストフィールドです。
     * 
     * @return 証明書漢字名テキストフィールド
     */
    protected CTextField getSyomeiCTextField() {
        // Maps to cdkan02, with kanji input mode and at most 15 characters.
        if (this.syomeiCTextField == null) {
            this.syomeiCTextField = new CTextField();
            this.syomeiCTextField.setLocation(new Point(123, 36));
            this.syomeiCTextField.setSize(new Dimension(291, 21));
            this.syomeiCTextField.setName(this.getSyomeiCItemLabel().getText());
            this.syomeiCTextField.setMappingPropertyName("cdkan02");
            this.syomeiCTextField.setKanjiInputMode(true);
            this.syomeiCTextField.setLimitLength(15);
        }
        return this.syomeiCTextField;
    }

    /**
     * 証明書コードクラスの証明書英名ラベルです。
     * 
     * @return 証明書英名ラベル
     */
    protected CItemLabel getSyomeiEItemLabel() {
        if (this.syomeiEItemLabel == null) {
            this.syomeiEItemLabel = new CItemLabel();
            this.syomeiEItemLabel.setLocation(new Point(6, 63));
            this.syomeiEItemLabel.setSize(new Dimension(111, 21));
            this.syomeiEItemLabel.setMessage("cmstcodu.ilabel.syomeiE");
        }
        return this.syomeiEItemLabel;
    }

    /**
     * 証明書コードクラスの証明書英名テキストフィールドです。
     * 
     * @return 証明書英名テキストフィールド
     */
    protected CTextField getSyomeiETextField() {
        // Maps to cdkan03. ASCII input mode, an ASCII character check and a 30-character limit
        // differ from the kanji field above.
        if (this.syomeiETextField == null) {
            this.syomeiETextField = new CTextField();
            this.syomeiETextField.setLocation(new Point(123, 63));
            this.syomeiETextField.setSize(new Dimension(291, 21));
            this.syomeiETextField.setName(this.getSyomeiEItemLabel().getText());
            this.syomeiETextField.setMappingPropertyName("cdkan03");
            this.syomeiETextField.setCheckAsciiChars(true);
            this.syomeiETextField.setAsciiInputMode(true);
            this.syomeiETextField.setLimitLength(30);
        }
        return this.syomeiETextField;
    }

    /**
     * 証明書コードクラスの漢字発行者ラベルです。
     * 
     * @return 漢字発行者ラベル
     */
    protected CItemLabel getHakkouCItemLabel() {
        // The last row of the left column.
        if (this.hakkouCItemLabel == null) {
            this.hakkouCItemLabel = new CItemLabel();
            this.hakkouCItemLabel.setLocation(new Point(6, 90));
            this.hakkouCItemLabel.setSize(new Dimension(111, 21));
            this.hakkouCItemLabel.setMessage("cmstcodu.ilabel.hakkouC");
        }
        return this.hakkouCItemLabel;
    }

    /**
     * 証明書コードクラスの漢字発行者テキストフィールドです。
     * 
     * @return 漢字発行者テキストフィールド
     */
    protected CTextField getHakkouCTextField() {
        // Same settings as the certificate kanji name field, bound to cdkan04.
        if (this.hakkouCTextField == null) {
            this.hakkouCTextField = new CTextField();
            this.hakkouCTextField.setLocation(new Point(123, 90));
            this.hakkouCTextField.setSize(new Dimension(291, 21));
            this.hakkouCTextField.setName(this.getHakkouCItemLabel().getText());
            this.hakkouCTextField.setMappingPropertyName("cdkan04");
            this.hakkouCTextField.setKanjiInputMode(true);
            this.hakkouCTextField.setLimitLength(15);
        }
        return this.hakkouCTextField;
    }

    /**
     * 証明書コードクラスのローマ字発行者ラベルです。
     * 
     * @return ローマ字発行者ラベル
     */
    protected CItemLabel getHakkouEItemLabel() {
        // The right column of labels starts at x 465 on the first row, with fields at x 582.
        if (this.hakkouEItemLabel == null) {
            this.hakkouEItemLabel = new CItemLabel();
            this.hakkouEItemLabel.setLocation(new Point(465, 9));
            this.hakkouEItemLabel.setSize(new Dimension(111, 21));
            this.hakkouEItemLabel.setMessage("cmstcodu.ilabel.hakkouE");
        }
        return this.hakkouEItemLabel;
    }

    /**
     * 証明書コードクラスのローマ字発行者テキストフィールドです。
     * 
     * @return ローマ字発行者テキストフィールド
     */
    protected CTextField getHakkouETextField() {
        // Mirrors the English certificate name field (ASCII check, 30 characters), bound to
        // cdkan05.
        if (this.hakkouETextField == null) {
            this.hakkouETextField = new CTextField();
            this.hakkouETextField.setLocation(new Point(582, 9));
            this.hakkouETextField.setSize(new Dimension(291, 21));
            this.hakkouETextField.setName(this.getHakkouEItemLabel().getText());
            this.hakkouETextField.setMappingPropertyName("cdkan05");
            this.hakkouETextField.setCheckAsciiChars(true);
            this.hakkouETextField.setAsciiInputMode(true);
            this.hakkouETextField.setLimitLength(30);
        }
        return this.hakkouETextField;
    }

    /**
     * 証明書コードクラスの発行者区分ラベルです。
     * 
     * @return 発行者区分ラベル
     */
    protected CItemLabel getHakkouknItemLabel() {
        if (this.hakkouknItemLabel == null) {
            this.hakkouknItemLabel = new CItemLabel();
            this.hakkouknItemLabel.setLocation(new Point(465, 36));
            this.hakkouknItemLabel.setSize(new Dimension(111, 21));
            this.hakkouknItemLabel.setMessage("cmstcodu.ilabel.hakkoukn");
        }
        return this.hakkouknItemLabel;
    }

    /**
     * 証明書コードクラスの発行者区分コンボボックスです。
     * 
     * @return 発行者区分コンボボックス
     */
    protected KubunComboBox getHakkouknComboBox() {
        // Kind list from the HAKOSHA category, bound to cdkan06, with an empty first item.
        if (this.hakkouknComboBox == null) {
            this.hakkouknComboBox = new KubunComboBox();
            this.hakkouknComboBox.setDisplayFirstEmptyItem(true);
            this.hakkouknComboBox.setLocation(new Point(582, 36));
            this.hakkouknComboBox.setSize(new Dimension(291, 21));
            this.hakkouknComboBox.setKubunCategory(KubunSymeiCategory.HAKOSHA);
            this.hakkouknComboBox.setName(this.getHakkouknItemLabel().getText());
            this.hakkouknComboBox.setMappingPropertyName("cdkan06");
        }
        return this.hakkouknComboBox;
    }

    /**
     * 証明書コードクラスの発行者番号ラベルです。
     * 
     * @return 発行者番号ラベル
     */
    protected CItemLabel getHakkounoItemLabel() {
        if (this.hakkounoItemLabel == null) {
            this.hakkounoItemLabel = new CItemLabel();
            this.hakkounoItemLabel.setLocation(new Point(465, 63));
            this.hakkounoItemLabel.setSize(new Dimension(111, 21));
            this.hakkounoItemLabel.setMessage("cmstcodu.ilabel.hakkouno");
        }
        return this.hakkounoItemLabel;
    }

    /**
     * 証明書コードクラスの発行者番号コンボボックスです。
     * 
     * @return 発行者番号コンボボックス
     */
    protected KubunComboBox getHakkounoComboBox() {
        // Kind list from the HAKONO category, bound to cdkan07, with an empty first item.
        if (this.hakkounoComboBox == null) {
            this.hakkounoComboBox = new KubunComboBox();
            this.hakkounoComboBox.setDisplayFirstEmptyItem(true);
            this.hakkounoComboBox.setLocation(new Point(582, 63));
            this.hakkounoComboBox.setSize(new Dimension(291, 21));
            this.hakkounoComboBox.setKubunCategory(KubunSymeiCategory.HAKONO);
            this.hakkounoComboBox.setName(this.getHakkounoItemLabel().getText());
            this.hakkounoComboBox.setMappingPropertyName("cdkan07");
        }
        return this.hakkounoComboBox;
    }

    /**
     * 資格コードラベルです。
     * 
     * @return 項目ラベル
     */
    protected CItemLabel getSikakucdItemLabel() {
        if (this.sikakucdItemLabel == null) {
            this.sikakucdItemLabel = new CItemLabel();
            this.sikakucdItemLabel.setLocation(new Point(465, 90));
            this.sikakucdItemLabel.setSize(new Dimension(111, 21));
            this.sikakucdItemLabel.setMessage("cmstcodu.ilabel.sikakucd");
        }
        return this.sikakucdItemLabel;
    }

    /**
     * 資格コードコンボボックスです。
     * 
     * @return コードコンボボックス
     */
    protected CodeComboBox getSikakucdComboBox() {
        // The only code-based combo box here; it lists codes of the campus qualification category
        // and maps to cdkan08.
        if (this.sikakucdComboBox == null) {
            this.sikakucdComboBox = new CodeComboBox();
            this.sikakucdComboBox.setDisplayFirstEmptyItem(true);
            this.sikakucdComboBox.setLocation(new Point(582, 90));
            this.sikakucdComboBox.setSize(new Dimension(291, 21));
            this.sikakucdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
            this.sikakucdComboBox.setName(this.getSikakucdItemLabel().getText());
            this.sikakucdComboBox.setMappingPropertyName("cdkan08");
        }
        return this.sikakucdComboBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        /* 自分の管轄しているコンポーネントデータを要求オブジェクトに設定します */
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // The same object passed in is returned, filled from the components.
        return request;

    }

    /**
     * 画面データの状態変更チェッカーです。
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        /* 自分の管轄しているコンポーネントデータを応答オブジェクトから取得します */
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // 状態変更チェッカーの初期化
        Code presentCode = this.getPresentCode();
        // A new checker is made on every load, watching the eight cdkan properties. The snapshot
        // is taken from the screen after the components are filled, so a freshly loaded, unedited
        // screen reports no change. Before the first load the field holds the null checker from
        // getNull.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        this.stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02",
                "cdkan03", "cdkan04", "cdkan05", "cdkan06", "cdkan07", "cdkan08", });
        this.stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // A new Code is built from the screen on each call. The debug line evaluates isChanged
        // once more, apart from the returned value.
        Code presentCode = this.getPresentCode();

        logger.debug("証明書コードパネル更新状態：" + this.stateChangedChecker.isChanged(presentCode),
            new Object[0]);
        return this.stateChangedChecker.isChanged(presentCode);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation is left to each child component's own state checks.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 画面の現在データをCodeに落として返します。
     * 
     * @return 現在データが反映されたCode
     */
    public Code getPresentCode() {
        // A fresh Code, so only properties mapped from this panel's components are set; anything
        // else stays at the Code defaults.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
