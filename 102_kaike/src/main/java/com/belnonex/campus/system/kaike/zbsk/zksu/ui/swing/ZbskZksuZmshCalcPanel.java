/*
 * Lets a user build a balance formula as a list of ZbskZksuResponse tokens and shows that list as
 * one line of text. Each of four add buttons (operator, subject, balance amount code, constant)
 * reads its own input control. It builds one token through createFindZmshInfoResponse, appends it
 * to the shared response list and redraws the label through paintKsnsikiLabel, while the delete
 * button drops the last token. The list is held by reference and supplied from outside through
 * setResponseAndChecker, which also snapshots its elements so isChanged can report edits. Choosing
 * a calculation course code shows or hides the subject row and passes that code to the subject
 * panel.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.KsikmkcdComPanel;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 算式パネルのクラスです。
 * 
 */
public class ZbskZksuZmshCalcPanel extends CPanel implements StateChangeChecker {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -3394471692169693952L;

    /**
     * ロガー.
     */
    private static final Logger logger = Logger.getLogger(ZbskZksuZmshCalcPanel.class);

    /** 半角スペース. */
    private final static String HALF_SPACE = " ";

    /** 算式パネル. */
    private CPanel zmshCalcPanel;

    /** 算式ラベル. */
    private CItemLabel ksnsikiItemLabel;
    /** 算式削除ボタン. */
    private CButton ksnsikiDelButton;
    /** 算式ラベル. */
    private CLabel ksnsikiLabel;

    /** 演算子ラべラル. */
    private CItemLabel enzansiItemLabel;

    /** 演算子ボタングループパネル. */
    private ExclusiveButtonGroupPanel enzansiButtonGroupPanel;

    /** +ボタン. */
    private EnzanshiToggleButton plusToggleButton;

    /** -ボタン. */
    private EnzanshiToggleButton minusToggleButton;

    /** ×ボタン. */
    private EnzanshiToggleButton multiplyToggleButton;

    /** ÷ボタン. */
    private EnzanshiToggleButton divideToggleButton;

    /** (ボタン. */
    private EnzanshiToggleButton kakkostToggleButton;

    /** )ボタン. */
    private EnzanshiToggleButton kakkoedToggleButton;

    /** 演算子追加ボタン. */
    private CButton enzansiAddButton;

    /** 計算用開講コードラべラル. */
    private CItemLabel keisnsycdItemLabel;

    /** 計算用開講コードコンボボックス. */
    private KsnsyocdComboBox ksnsyocdComboBox;

    /** 科目ラべラル. */
    private CItemLabel kamokItemLabel;

    /** 計算用科目パネル. */
    private KsikmkcdComPanel ksikmkcdComPanel;

    /** 科目追加ボタン. */
    private CButton kamokAddButton;

    /** 残高金額ラべラル. */
    private CItemLabel zmkjnItemLabel;

    /** 残高金額コンボボックス. */
    private CodeComboBox zaikjyComboBox;

    /** 残高金額追加ボタン. */
    private CButton zaikjyAddButton;

    /** 定数ラべラル. */
    private CItemLabel teisuItemLabel;

    /** 定数テキストフィールド. */
    private NumTextField teisuTextField;

    /** 定数追加ボタン. */
    private CButton teisuAddButton;

    /** Response. */
    private List<ZbskZksuResponse> response;

    /** boolean checker. */
    private BeanListStateChangedChecker<ZbskZksuResponse> checker;

    /**
     * initialize implementation of cPanel.
     *
     */
    public ZbskZksuZmshCalcPanel() {
        // Building the inner panel here calls every lazy getter once, so later getter calls return
        // these same instances.
        this.initialize();
    }

    /**
     *
     * イニシャライズを行います。
     *
     */
    protected void initialize() {
        // The title is a message key; the inner panel placed at y 15 with height 231 ends at y
        // 246, inside this panel's 271-pixel height.
        this.setTitleLetterMessage("zbskzksu.ptitle.zaimshcalcinfo");
        this.setBounds(new Rectangle(HJConst.PANEL_WIDTH.getIntValue(), 271));
        this.add(this.getZmshCalcPanel());
    }

    /**
     *
     * 残高算式パネルを取得します。
     *
     * @return zmshCalcPanel 残高算式パネル
     */
    protected CPanel getZmshCalcPanel() {
        // Built once; children sit in rows 27 pixels apart (y = 0, 27, 54, 81, 108, 135), with
        // item labels at x 0, inputs at x 87 and add buttons at x 294.
        if (this.zmshCalcPanel == null) {
            this.zmshCalcPanel = new CPanel();
            this.zmshCalcPanel.setSize(new Dimension(912, 231));
            this.zmshCalcPanel.setPreferredSize(new Dimension(912, 231));
            this.zmshCalcPanel.setLocation(new Point(6, 15));
            this.zmshCalcPanel.add(this.getKsnsikiItemLabel());
            this.zmshCalcPanel.add(this.getKsnsikiDelButton());
            this.zmshCalcPanel.add(this.getKsnsikiLabel());
            this.zmshCalcPanel.add(this.getEnzansiItemLabel());
            this.zmshCalcPanel.add(this.getEnzansiButtonGroupPanel());
            this.zmshCalcPanel.add(this.getEnzansiAddButton());
            this.zmshCalcPanel.add(this.getKeisnsycdItemLabel());
            this.zmshCalcPanel.add(this.getKsnsyocdComboBox());
            this.zmshCalcPanel.add(this.getKamokItemLabel());
            this.zmshCalcPanel.add(this.getKisaiKamokComPanel());
            this.zmshCalcPanel.add(this.getKamokAddButton());
            this.zmshCalcPanel.add(this.getZmkjnItemLabel());
            this.zmshCalcPanel.add(this.getZaikjyComboBox());
            this.zmshCalcPanel.add(this.getZaikjyAddButton());
            this.zmshCalcPanel.add(this.getTeisuItemLabel());
            this.zmshCalcPanel.add(this.getTeisuTextField());
            this.zmshCalcPanel.add(this.getTeisuAddButton());
        }
        return this.zmshCalcPanel;
    }

    /**
     *
     * 算式ラべラルを取得します。
     *
     * @return ksnsikiItemLabel 算式ラべラル
     */
    protected CItemLabel getKsnsikiItemLabel() {
        if (this.ksnsikiItemLabel == null) {
            this.ksnsikiItemLabel = new CItemLabel();
            this.ksnsikiItemLabel.setLocation(new Point(0, 0));
            this.ksnsikiItemLabel.setMessage("zbskzksu.ilabel.ksnshiki");
        }
        return this.ksnsikiItemLabel;
    }

    /**
     *
     * 算式削除ボタンを取得します。
     *
     * @return ksnsikiDelButton 算式削除ボタン
     */
    protected CButton getKsnsikiDelButton() {
        if (this.ksnsikiDelButton == null) {
            this.ksnsikiDelButton = new CButton();
            this.ksnsikiDelButton.setBounds(new Rectangle(87, 0, 75, 23));
            this.ksnsikiDelButton.setMessage("zbskzksu.button.delete");
            // The listener only delegates, so the delete behaviour can be changed by overriding
            // ksnsikiDelButtonAction.
            this.ksnsikiDelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    ZbskZksuZmshCalcPanel.this.ksnsikiDelButtonAction();
                }
            });
        }
        return this.ksnsikiDelButton;
    }

    /**
     *
     * 算式削除ボタンをクリックした場合の処理を行います。
     *
     */
    protected void ksnsikiDelButtonAction() {
        // Removes only the last token, like a backspace on the formula; on an empty list nothing
        // happens and the label keeps its text. The response list must already be set, because
        // size() is called on it without a null check.
        if (this.getResponse().size() > 0) {
            this.getResponse().remove(this.getResponse().size() - 1);
            // Redraws from the list so the label matches it after the removal.
            this.paintKsnsikiLabel();
        }
    }

    /**
     *
     * 算式ラべルを取得します。
     *
     * @return ksnsikiLabel 算式ラべル
     */
    protected CLabel getKsnsikiLabel() {
        if (this.ksnsikiLabel == null) {
            this.ksnsikiLabel = new CLabel();
            // A 744-pixel label at x 168, right of the delete button, that holds the whole formula
            // text written by paintKsnsikiLabel.
            this.ksnsikiLabel.setBounds(new Rectangle(168, 1, 744, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ksnsikiLabel.setText("");
        }
        return this.ksnsikiLabel;
    }

    /**
     *
     * 演算子ラべルを取得します。
     *
     * @return enzansiItemLabel 演算子ラべル
     */
    protected CItemLabel getEnzansiItemLabel() {
        if (this.enzansiItemLabel == null) {
            this.enzansiItemLabel = new CItemLabel();
            this.enzansiItemLabel.setLocation(new Point(0, 27));
            this.enzansiItemLabel.setMessage("zbskzksu.ilabel.enznsi");
        }
        return this.enzansiItemLabel;
    }

    /**
     *
     * 演算子ボタングループパネルを取得します。
     *
     * @return enzansiButtonGroupPanel 演算子ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getEnzansiButtonGroupPanel() {
        if (this.enzansiButtonGroupPanel == null) {
            this.enzansiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // A zero-width line border, so no visible frame is drawn around the toggles.
            this.enzansiButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 0));
            this.enzansiButtonGroupPanel.setLocation(new Point(87, 27));
            this.enzansiButtonGroupPanel.setSize(new Dimension(201, 21));
            // createZmshInfOfOper casts the group's selected button to EnzanshiToggleButton, so
            // any button added to this group must be of that type.
            this.enzansiButtonGroupPanel.add(this.getPlusToggleButton(), null);
            this.enzansiButtonGroupPanel.add(this.getMinusToggleButton(), null);
            this.enzansiButtonGroupPanel.add(this.getMinusToggleButton(), null);
            this.enzansiButtonGroupPanel.add(this.getMultiplyToggleButton(), null);
            this.enzansiButtonGroupPanel.add(this.getDivideToggleButton(), null);
            this.enzansiButtonGroupPanel.add(this.getKakkostToggleButton(), null);
            this.enzansiButtonGroupPanel.add(this.getKakkoedToggleButton(), null);
        }
        return this.enzansiButtonGroupPanel;
    }

    /**
     *
     * +ボタンを取得します。
     *
     * @return plusToggleButton +ボタン
     */
    protected EnzanshiToggleButton getPlusToggleButton() {
        if (this.plusToggleButton == null) {
            // Each toggle carries its KubunHojin operator kind, and getKubunValue on the selected
            // one becomes the token's operatkn; the toggles sit at x 0, 33, 66, 99, 131 and 164.
            this.plusToggleButton = new EnzanshiToggleButton(KubunHojin.OPERATKN_PLUS);
            this.plusToggleButton.setLocation(new Point(0, 0));
        }
        return this.plusToggleButton;
    }

    /**
     *
     * -ボタンを取得します。
     *
     * @return minusToggleButton -ボタン
     */
    protected EnzanshiToggleButton getMinusToggleButton() {
        if (this.minusToggleButton == null) {
            this.minusToggleButton = new EnzanshiToggleButton(KubunHojin.OPERATKN_MINUS);
            this.minusToggleButton.setLocation(new Point(33, 0));
        }
        return this.minusToggleButton;
    }

    /**
     *
     * ×ボタンを取得します。
     *
     * @return multiplyToggleButton ×ボタン
     */
    protected EnzanshiToggleButton getMultiplyToggleButton() {
        if (this.multiplyToggleButton == null) {
            this.multiplyToggleButton = new EnzanshiToggleButton(KubunHojin.OPERATKN_KAKERU);
            this.multiplyToggleButton.setLocation(new Point(66, 0));
        }
        return this.multiplyToggleButton;
    }

    /**
     *
     * ÷ボタンを取得します。
     *
     * @return divideToggleButton ÷ボタン
     */
    protected EnzanshiToggleButton getDivideToggleButton() {
        if (this.divideToggleButton == null) {
            this.divideToggleButton = new EnzanshiToggleButton(KubunHojin.OPERATKN_WARU);
            this.divideToggleButton.setLocation(new Point(99, 0));
        }
        return this.divideToggleButton;
    }

    /**
     *
     * (ボタンを取得します。
     *
     * @return kakkostToggleButton (ボタン
     */
    protected EnzanshiToggleButton getKakkostToggleButton() {
        if (this.kakkostToggleButton == null) {
            this.kakkostToggleButton = new EnzanshiToggleButton(KubunHojin.OPERATKN_KAKKOL);
            this.kakkostToggleButton.setLocation(new Point(131, 0));
        }
        return this.kakkostToggleButton;
    }

    /**
     *
     * )ボタンを取得します。
     *
     * @return kakkoedToggleButton )ボタン
     */
    protected EnzanshiToggleButton getKakkoedToggleButton() {
        if (this.kakkoedToggleButton == null) {
            this.kakkoedToggleButton = new EnzanshiToggleButton(KubunHojin.OPERATKN_KAKKOR);
            this.kakkoedToggleButton.setLocation(new Point(164, 0));
        }
        return this.kakkoedToggleButton;
    }

    /**
     *
     * 算式追加ボタンを取得します。
     *
     * @return enzansiAddButton 算式追加ボタン
     */
    protected CButton getEnzansiAddButton() {
        if (this.enzansiAddButton == null) {
            this.enzansiAddButton = new CButton();
            this.enzansiAddButton.setBounds(new Rectangle(294, 26, 75, 24));
            this.enzansiAddButton.setMessage("zbskzksu.button.add");
            this.enzansiAddButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    ZbskZksuZmshCalcPanel.this.enzansiAddButtonAction();
                }
            });
        }
        return this.enzansiAddButton;
    }

    /**
     *
     * 算式追加ボタンをクリックした場合の処理を行います。
     *
     */
    protected void enzansiAddButtonAction() {
        // Nothing is appended unless an operator toggle is selected, which also keeps the cast in
        // createZmshInfOfOper away from a null selection.
        if (this.getEnzansiButtonGroupPanel().getSelectedButton() != null) {
            this.getResponse().add(this.createFindZmshInfoResponse(KubunKaike.ZMKSKMKN_OPER));
            this.paintKsnsikiLabel();
        }
    }

    /**
     *
     * 計算用開講コードラべルを取得します。
     *
     * @return keisnsycdItemLabel 計算用開講コードラべル
     */
    protected CItemLabel getKeisnsycdItemLabel() {
        if (this.keisnsycdItemLabel == null) {
            this.keisnsycdItemLabel = new CItemLabel();
            this.keisnsycdItemLabel.setLocation(new Point(0, 54));
            this.keisnsycdItemLabel.setMessage("zbskzksu.ilabel.ksnsycd");
        }
        return this.keisnsycdItemLabel;
    }

    /**
     *
     * 計算用開講コードコンボボックスを取得します。
     *
     * @return ksnsyocdComboBox 計算用開講コードコンボボックス
     */
    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (this.ksnsyocdComboBox == null) {
            this.ksnsyocdComboBox = new KsnsyocdComboBox();
            // The combo shares the same row geometry as the other inputs and takes its message
            // from the item label, so both use the same key.
            this.ksnsyocdComboBox.setBounds(new Rectangle(87, 54, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ksnsyocdComboBox.setMessage(this.getKeisnsycdItemLabel().getMessage());
            // The empty first entry lets the user choose no course code; clear selects index 0 to
            // return to it.
            this.ksnsyocdComboBox.setDisplayFirstEmptyItem(true);
            this.ksnsyocdComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    ZbskZksuZmshCalcPanel.this.ksnsyocdComboBoxStateChangeAction();
                }
            });
        }
        return this.ksnsyocdComboBox;
    }

    /**
     *
     * 計算用開講コードを選択した場合の処理を行います。
     *
     */
    protected void ksnsyocdComboBoxStateChangeAction() {
        // The chosen subject is reset on every change, before the branch, so a subject picked
        // under the previous course code cannot be added under the new one.
        this.getKisaiKamokComPanel().setHKikmk(null);
        // With no course code selected, the subject label, panel and add button are hidden
        // together, so kamokAddButtonAction cannot be triggered from the screen.
        if (this.getKsnsyocdComboBox().getSelectedBean() == null) {
            this.getKamokItemLabel().setVisible(false);
            this.getKisaiKamokComPanel().setVisible(false);
            this.getKamokAddButton().setVisible(false);
        } else {
            this.getKamokItemLabel().setVisible(true);
            this.getKisaiKamokComPanel().setVisible(true);
            this.getKamokAddButton().setVisible(true);
            // The selected bean is cast to HKikmk and its ksnsyocd is handed to the subject panel,
            // so the subject panel works against the chosen course code.
            this.getKisaiKamokComPanel().setKsnsyocd(((HKikmk) this.getKsnsyocdComboBox().getSelectedBean()).getKsnsyocd());
        }
    }

    /**
     *
     * 科目ラべルを取得します。
     *
     * @return kamokItemLabel 科目ラべル
     */
    protected CItemLabel getKamokItemLabel() {
        if (this.kamokItemLabel == null) {
            this.kamokItemLabel = new CItemLabel();
            this.kamokItemLabel.setLocation(new Point(0, 81));
            this.kamokItemLabel.setMessage("zbskzksu.ilabel.kmkcd");
        }
        return this.kamokItemLabel;
    }

    /**
     *
     * 計算用科目パネルを取得します。
     *
     * @return ksikmkcdComPanel 計算用科目パネル
     */
    protected KsikmkcdComPanel getKisaiKamokComPanel() {
        if (this.ksikmkcdComPanel == null) {
            this.ksikmkcdComPanel = new KsikmkcdComPanel();
            // Same x and width as the course-code combo, one row lower at y 81.
            this.ksikmkcdComPanel.setBounds(new Rectangle(87, 81, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.ksikmkcdComPanel;
    }

    /**
     *
     * 科目追加ボタンを取得します。
     *
     * @return kamokAddButton 科目追加ボタン
     */
    protected CButton getKamokAddButton() {
        if (this.kamokAddButton == null) {
            this.kamokAddButton = new CButton();
            this.kamokAddButton.setBounds(new Rectangle(294, 80, 75, 24));
            this.kamokAddButton.setMessage("zbskzksu.button.add");
            this.kamokAddButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    ZbskZksuZmshCalcPanel.this.kamokAddButtonAction();
                }
            });
        }
        return this.kamokAddButton;
    }

    /**
     *
     * 科目追加ボタンをクリックした場合の処理を行います。
     *
     */
    protected void kamokAddButtonAction() {
        // Appends only when a subject is chosen; after a course-code change, setHKikmk(null) makes
        // this do nothing until a new subject is picked.
        if (this.getKisaiKamokComPanel().getHKikmk() != null) {
            this.getResponse().add(this.createFindZmshInfoResponse(KubunKaike.ZMKSKMKN_KAMOK));
            this.paintKsnsikiLabel();
        }
    }

    /**
     *
     * 残高金額ラべルを取得します。
     *
     * @return zmkjnItemLabel 残高金額ラべル
     */
    protected CItemLabel getZmkjnItemLabel() {
        if (this.zmkjnItemLabel == null) {
            this.zmkjnItemLabel = new CItemLabel();
            this.zmkjnItemLabel.setLocation(new Point(0, 108));
            this.zmkjnItemLabel.setMessage("zbskzksu.ilabel.zaimkj");
        }
        return this.zmkjnItemLabel;
    }

    /**
     *
     * 残高金額コンボボックを取得します。
     *
     * @return zaikjyComboBox 残高金額コンボボックス
     */
    protected CodeComboBox getZaikjyComboBox() {
        if (this.zaikjyComboBox == null) {
            this.zaikjyComboBox = new CodeComboBox();
            this.zaikjyComboBox.setBounds(new Rectangle(87, 108, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Entries come from the CODE_ZAIKJY code category, the same category addStringZmkjy
            // uses to turn a stored code back into its short name.
            this.zaikjyComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            this.zaikjyComboBox.setDisplayFirstEmptyItem(true);
            this.zaikjyComboBox.setMessage(this.getZmkjnItemLabel().getMessage());
        }
        return this.zaikjyComboBox;
    }

    /**
     *
     * 残高金額追加ボタンを取得します。
     *
     * @return zaikjyAddButton 残高金額追加ボタン
     */
    protected CButton getZaikjyAddButton() {
        if (this.zaikjyAddButton == null) {
            this.zaikjyAddButton = new CButton();
            this.zaikjyAddButton.setBounds(new Rectangle(294, 107, 75, 24));
            this.zaikjyAddButton.setMessage("zbskzksu.button.add");
            this.zaikjyAddButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    ZbskZksuZmshCalcPanel.this.zaikjyAddButtonAction();
                }
            });
        }
        return this.zaikjyAddButton;
    }

    /**
     *
     * 残高金額追加ボタンをクリックした場合の処理を行います。
     *
     */
    protected void zaikjyAddButtonAction() {
        // Appends only when the selected code entry has a non-null code number; that same code
        // number becomes the token's zaikjycd in createZmshInfOfZmkjy.
        if (this.getZaikjyComboBox().getSelectedCode().getComp_id().getCodeNo() != null) {
            this.getResponse().add(this.createFindZmshInfoResponse(KubunKaike.ZMKSKMKN_ZMKJY));
            this.paintKsnsikiLabel();
        }
    }

    /**
     *
     * 定数ラべルを取得します。
     *
     * @return teisuItemLabel 定数ラべル
     */
    protected CItemLabel getTeisuItemLabel() {
        if (this.teisuItemLabel == null) {
            this.teisuItemLabel = new CItemLabel();
            this.teisuItemLabel.setLocation(new Point(0, 135));
            this.teisuItemLabel.setMessage("zbskzksu.ilabel.teisu");
        }
        return this.teisuItemLabel;
    }

    /**
     *
     * 定数テキストフィールドを取得します。
     *
     * @return teisuTextField 定数テキストフィールド
     */
    protected NumTextField getTeisuTextField() {
        if (this.teisuTextField == null) {
            this.teisuTextField = new NumTextField();
            // Whole numbers only (no decimal places) from -999999999999 to 999999999999, shown
            // with commas and allowing a minus sign; twelve digits fit in the long that
            // createZmshInfOfTeisu stores. The field's name reuses the item label's message.
            this.teisuTextField.setBounds(new Rectangle(87, 135, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.teisuTextField.setName(this.getTeisuItemLabel().getMessage());
            this.teisuTextField.setMin(new BigDecimal("-999999999999"));
            this.teisuTextField.setMax(new BigDecimal("999999999999"));
            this.teisuTextField.setAfterTheDecimalPoint(0);
            this.teisuTextField.setComma(true);
            this.teisuTextField.setInputMinusFlg(true);
        }
        return this.teisuTextField;
    }

    /**
     *
     * 定数追加ボタンを取得します。
     *
     * @return teisuAddButton 定数追加ボタン
     */
    protected CButton getTeisuAddButton() {
        if (this.teisuAddButton == null) {
            this.teisuAddButton = new CButton();
            this.teisuAddButton.setBounds(new Rectangle(294, 134, 75, 24));
            this.teisuAddButton.setMessage("zbskzksu.button.add");
            this.teisuAddButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    ZbskZksuZmshCalcPanel.this.teisuAddButtonAction();
                }
            });
        }
        return this.teisuAddButton;
    }

    /**
     *
     * 定数追加ボタンをクリックした場合の処理を行います。
     *
     */
    protected void teisuAddButtonAction() {
        // A null value adds nothing; otherwise createZmshInfOfTeisu commits the typed text before
        // reading it as a long.
        if (this.getTeisuTextField().getValue() != null) {
            this.getResponse().add(this.createFindZmshInfoResponse(KubunKaike.ZMKSKMKN_TEISU));
            this.paintKsnsikiLabel();
        }
    }

    /**
     *
     * Responseを設定します。
     *
     * @param response Response
     */
    protected void setResponse(List<ZbskZksuResponse> response) {
        // Stores the caller's list itself, not a copy, so every add and delete in this panel
        // changes that list directly.
        this.response = response;
    }

    /**
     *
     * Responseを取得します。
     *
     * @return response Response
     */
    public List<ZbskZksuResponse> getResponse() {
        return this.response;
    }

    /**
     *
     * Responseとcheckerを設定します。
     *
     * @param response Response
     */
    public void setResponseAndChecker(List<ZbskZksuResponse> response) {
        // The checker is built from an array of the list's elements as they are at this moment,
        // before any edits, and isChanged later compares the live list against it. checker is
        // assigned only here, and a null argument throws on toArray.
        this.checker = new BeanListStateChangedChecker<ZbskZksuResponse>(response.toArray(new ZbskZksuResponse[0]));
        this.setResponse(response);
    }

    /**
     *
     * 算式パネルをpaint処理します。
     *
     * @param kaisyocd kaisyocd
     *
     */
    protected void repaintZmshCalcPanel(String kaisyocd) {
        // Redraws the formula from the current list, then passes the same kaisyocd to both the
        // course-code combo and the subject panel so both work from one kaisyocd.
        this.paintKsnsikiLabel();
        this.getKsnsyocdComboBox().setKaisyocd(kaisyocd);
        this.getKisaiKamokComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * {@link #ksnsikiLabel}に、 {@link #response}の情報を表示します。
     *
     * 
     */
    protected void paintKsnsikiLabel() {
        // With no list set yet, the label is left unchanged.
        if (this.getResponse() != null) {
            this.getKsnsikiLabel().setText("");
            final StringBuilder sb = new StringBuilder();
            // Tokens are joined by one half-width space, with none before the first. For example,
            // subject name X, then an operator, then constant 1500 give X, the operator's kubun
            // name and 1,500, separated by single spaces.
            for (int idx = 0; idx < this.getResponse().size(); idx++) {
                final ZbskZksuResponse res = this.getResponse().get(idx);
                if (idx != 0) {
                    sb.append(ZbskZksuZmshCalcPanel.HALF_SPACE);
                }
                // Branches on zmkskmkn. Any value other than subject, operator or constant falls
                // through to the balance-code branch, matching the dispatch in
                // createFindZmshInfoResponse.
                if (KubunKaike.ZMKSKMKN_KAMOK.valueEquals(res.getZmkskmkn())) {
                    this.addStringKamok(res.getKsinamR(), sb);
                } else if (KubunKaike.ZMKSKMKN_OPER.valueEquals(res.getZmkskmkn())) {
                    this.addStringOper(res.getOperatkn(), sb);
                } else if (KubunKaike.ZMKSKMKN_TEISU.valueEquals(res.getZmkskmkn())) {
                    this.addStringTeisu(res.getTeisunum(), sb);
                } else {
                    this.addStringZmkjy(res.getZaikjycd(), sb);
                }
            }
            this.getKsnsikiLabel().setText(sb.toString());
        }
    }

    /**
     *
     * 科目情報を{@link #ksnsikiLabel}に追加します。
     *
     * @param ksinamR 科目名
     * @param sb 文字列データ
     */
    protected void addStringKamok(String ksinamR, StringBuilder sb) {
        // Appends the stored short subject name unchanged; StringBuilder appends a null name as
        // the text null.
        sb.append(ksinamR);
    }

    /**
     *
     * 演算子演算を文字列にして{@link #ksnsikiLabel}に追加します。
     *
     * @param operatkn 演算子
     * @param sb 文字列データ
     */
    protected void addStringOper(String operatkn, StringBuilder sb) {
        // Looks up the OPERATKN kubun for the stored operator code and appends its display name.
        sb.append(KubunHojinCategory.OPERATKN.getKubun(operatkn).getName());
    }

    /**
     *
     * 定数演算を文字列にして{@link #ksnsikiLabel}に追加します。
     *
     * @param teisunum 定数
     * @param sb 文字列データ
     */
    protected void addStringTeisu(Long teisunum, StringBuilder sb) {
        // Groups thousands with commas and always shows at least one digit: 1234567 becomes
        // 1,234,567, -5000 becomes -5,000, and 0 stays 0.
        final DecimalFormat decimalFormat = new DecimalFormat("###,###,##0");
        sb.append(decimalFormat.format(teisunum));
    }

    /**
     *
     * 残高金額を文字列にして{@link #ksnsikiLabel}に追加します。
     *
     * @param zaikjycd 残高金額
     * @param sb 文字列データ
     */
    protected void addStringZmkjy(String zaikjycd, StringBuilder sb) {
        // Turns the stored code back into its short name in the CODE_ZAIKJY category through
        // CodeUtil.
        sb.append(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, zaikjycd));
    }

    /**
     * ZbskZksuResponseを作成します。
     *
     * @param zmkskmkn 算式個別情報（科目、演算子、残高、定数）
     * @return ZbskZksuResponse ZbskZksuResponse
     */
    protected ZbskZksuResponse createFindZmshInfoResponse(KubunKaike zmkskmkn) {
        // A fresh response is made for each token, and the branch picks which input control fills
        // it. Any kind other than subject, operator or constant is filled as a balance code.
        final ZbskZksuResponse res = new ZbskZksuResponse();
        if (KubunKaike.ZMKSKMKN_KAMOK.valueEquals(zmkskmkn.getValue())) {
            this.createZmshInfoOfKamok(res);
        } else if (KubunKaike.ZMKSKMKN_OPER.valueEquals(zmkskmkn.getValue())) {
            this.createZmshInfOfOper(res);
        } else if (KubunKaike.ZMKSKMKN_TEISU.valueEquals(zmkskmkn.getValue())) {
            this.createZmshInfOfTeisu(res);
        } else {
            this.createZmshInfOfZmkjy(res);
        }
        return res;
    }

    /**
     * 科目情報をZbskZksuResponseに設定します。
     *
     * @param res ZbskZksuResponse
     */
    protected void createZmshInfoOfKamok(ZbskZksuResponse res) {
        // mappingToRequest fills the subject fields first; zmkskmkn and ksinamR are set afterwards
        // so paintKsnsikiLabel can show the name without another lookup.
        this.getKisaiKamokComPanel().mappingToRequest(res);
        res.setZmkskmkn(KubunKaike.ZMKSKMKN_KAMOK.getValue());
        res.setKsinamR(this.getKisaiKamokComPanel().getHKikmk().getKsinamR());
    }

    /**
     * 定数情報をZbskZksuResponseに設定します。
     *
     * @param res ZbskZksuResponse
     */
    protected void createZmshInfOfTeisu(ZbskZksuResponse res) {
        res.setZmkskmkn(KubunKaike.ZMKSKMKN_TEISU.getValue());
        try {
            // commitEdit moves the typed text into the field's value before it is read; if parsing
            // fails, the error is logged and the value the field already held is read instead.
            this.getTeisuTextField().commitEdit();
        } catch (final ParseException e) {
            ZbskZksuZmshCalcPanel.logger.error("ZbskZksuZmshCalcPanel.createZmshInfOfTeisu(ZbskZksuResponse)にてエラーが発生しました。",
                    new Object[0]);
        }
        // The field's number is stored as a long, which addStringTeisu later formats with
        // thousands separators.
        res.setTeisunum(this.getTeisuTextField().getValue().longValue());
    }

    /**
     * 演算情報をZbskZksuResponseに設定します。
     *
     * @param res ZbskZksuResponse
     */
    protected void createZmshInfOfOper(ZbskZksuResponse res) {
        res.setZmkskmkn(KubunKaike.ZMKSKMKN_OPER.getValue());
        // The cast depends on every button in the group being an EnzanshiToggleButton; the stored
        // kubun value is what addStringOper turns back into a display name.
        res.setOperatkn(((EnzanshiToggleButton) this.getEnzansiButtonGroupPanel().getSelectedButton()).getKubunValue());
    }

    /**
     * 残高金額情報をZbskZksuResponseに設定します。
     *
     * @param res ZbskZksuResponse
     */
    protected void createZmshInfOfZmkjy(ZbskZksuResponse res) {
        res.setZmkskmkn(KubunKaike.ZMKSKMKN_ZMKJY.getValue());
        // Reads the same code number that zaikjyAddButtonAction checked for null just before.
        res.setZaikjycd(this.getZaikjyComboBox().getSelectedCode().getComp_id().getCodeNo());
    }

    /**
     * Compares the live list with the snapshot taken in setResponseAndChecker; checker stays null
     * until that method runs, so calling this earlier throws a NullPointerException.
     */
    public boolean isChanged() {
        return this.checker.isChanged(this.getResponse());
    }

    @Override
    public void clear() {
        // Resets only the inputs and the label text. The response list keeps its tokens, so the
        // next paintKsnsikiLabel draws them again. Index 0 in both combos is the empty first
        // entry, and the subject panel is not reset here.
        this.getKsnsikiLabel().setText("");
        this.getEnzansiButtonGroupPanel().clear();
        this.getKsnsyocdComboBox().setSelectedIndex(0);
        this.getZaikjyComboBox().setSelectedIndex(0);
        this.getTeisuTextField().setText("");
    }
}
