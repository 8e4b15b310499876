/*
 * A Swing settings panel for shared operating values. It places pairs of labels and inputs at
 * fixed pixel positions, loads their values from a response, writes them back into a request and
 * checks them before they are used. Each component is built lazily by its own getter and cached in
 * a field. initialize, run once from the constructor, adds every label and input as a direct child
 * of this panel, so the mapping and verify calls reach them through getComponents. A change
 * listener on the report-order buttons keeps the semester combo box in step with the chosen order,
 * and mappingFromResponse repeats that step after loading. verify adds two cross-field rules to
 * the framework's per-component checks: the password length pair and the message POST URL.
 */
package com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CPasswordField;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 共通運用設定パネル
 */
public class CommonUnyouPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 2894237938978490487L;
    /** 成績報表の順 */
    private CItemLabel seidoknItemLabel;
    /** 成績出力期間タイプ */
    private ExclusiveButtonGroupPanel seidoknButtonGroupPanel;
    /** 成績報表の順-学期 */
    private KubunRadioButton seidoSemesterRadioButton;
    /** 成績報表の順-学年 */
    private KubunRadioButton seidoGakunenRadioButton;
    /** 運用年度 */
    private CItemLabel unyounenItemLabel;
    /** 運用年度 */
    private YearSpinnerPanel unyounenYearSpinnerPanel;
    /** 運用年度-年度ラベル */
    private CLabel unyounenNendoLabel;
    /** 成績報表の学期 */
    private CItemLabel semekiknItemLabel;
    /** 成績報表の学期 */
    private KubunComboBox semekiknComboBox;
    /** ログ表示件数 */
    private CItemLabel maxlogdispItemLabel;
    /** ログ表示件数 */
    private NumberIntegerSpinner maxlogdispSpinner;
    /** 一括更新件数 */
    private CItemLabel batchcountItemLabel;
    /** 一括更新件数 */
    private NumberIntegerSpinner batchcountSpinner;
    /** パスワード文字数 */
    private CItemLabel paswdMinNumItemLabel;
    /** パスワード文字数 */
    private NumberIntegerSpinner paswdMinNumItemSpinner;
    /** パスワード文字数  */
    private CItemLabel paswdMaxNumItemLabel;
    /** 最大文字数  */
    private NumberIntegerSpinner paswdMaxNumItemSpinner;

    /** Excel最大シート数  */
    private CItemLabel maxExcelSheetNumItemLabel;
    /** Excel最大シート数  */
    private NumberIntegerSpinner maxExcelSheetNumSpinner;
    /** 郡適用管理有効化設定*/
    private CItemLabel gaklmtknUnprpItemLabel;
    /** 郡適用管理有効化設定*/
    private ExclusiveButtonGroupPanel gaklmtknUnprpButtonGroupPanel;
    /** ON */
    private KubunRadioButton gaklmtknUnprpOnRadioButton;
    /** OFF */
    private KubunRadioButton gaklmtknUnprpOffRadioButton;
    /**カテゴリー管理有効化設定 */
    private CItemLabel catkgnknUnprpItemLabel;
    /**カテゴリー管理有効化設定 */
    private ExclusiveButtonGroupPanel catkgnknUnprpButtonGroupPanel;
    /** ON */
    private KubunRadioButton catkgnknUnprpOnRadioButton;
    /** OFF */
    private KubunRadioButton catkgnknUnprpOffRadioButton;


    /** スイッチダウンロードサイズ */
    private CItemLabel switchDownloadSizeItemLabel;
    /** スイッチダウンロードサイズ */
    private NumberIntegerSpinner switchDownloadSizeSpinner;
    /** メッセージ連携POSTURL */
    private CItemLabel messageRenkeiPostUrlItemLabel;
    /** メッセージ連携POSTURL */
    private CTextField messageRenkeiPostUrlTextField;
    /** メッセージ連携USERID */
    private CItemLabel messageRenkeiUserIDItemLabel;
    /** メッセージ連携USERID */
    private CTextField messageRenkeiUserIDTextField;
    /** メッセージ連携PASSWORD */
    private CItemLabel messageRenkeiPasswordItemLabel;
    /** メッセージ連携PASSWORD */
    private CPasswordField messageRenkeiPasswordTextField;

    /**
     * 共通運用設定パネルを構築します。
     */
    public CommonUnyouPanel() {
        super();
        // Builds and adds all components during construction. Each getter caches what it creates,
        // so the listener, the mappers and verify all work on these same instances rather than on
        // fresh copies.
        initialize();
    }

    /**
     * 共通運用設定パネルの初期化を実行します。
     */
    protected void initialize() {
        // Adds every label and its input straight to this panel, one row at a time from y=6
        // downward. getComponents returns only the direct children added here, so a component left
        // out of this list takes no part in request or response mapping or in verifyStates. The
        // radio buttons are added inside their group panels instead, so they are not themselves
        // among this panel's getComponents.
        this.add(getSeidoknItemLabel());
        this.add(getSeidoknButtonGroupPanel());
        this.add(getUnyounenItemLabel());
        this.add(getUnyounenYearSpinnerPanel());
        this.add(getUnyounenNendoLabel());
        this.add(getSemekiknItemLabel());
        this.add(getSemekiknComboBox());
        this.add(getMaxlogdispItemLabel());
        this.add(getMaxlogdispSpinner());
        this.add(getBatchcountItemLabel());
        this.add(getBatchcountSpinner());
        this.add(getPaswdMinNumItemLabel());
        this.add(getPaswdMinNumItemSpinner());
        this.add(getPaswdMaxNumItemLabel());
        this.add(getPaswdMaxNumItemSpinner());
        this.add(getMaxExcelSheetNumItemLabel());
        this.add(getMaxExcelSheetNumSpinner());
        this.add(getGaklmtknUnprpItemLabel());
        this.add(getGaklmtknUnprpButtonGroupPanel());

        // The category-management row sits at y=249, directly below the group-application row at
        // y=222. The steady 27-pixel step between rows holds from the first row at y=6.
        this.add(getCatkgnknUnprpItemLabel());
        this.add(getCatkgnknUnprpButtonGroupPanel());

         // The remaining rows keep the same 27-pixel spacing, from the download size at y=276 down
         // to the message password field at y=357.
         this.add(getSwitchDownloadSizeItemLabel());
         this.add(getSwitchDownloadSizeSpinner());
         this.add(getMessageRenkeiPostUrlItemLabel());
         this.add(getMessageRenkeiPostUrlTextField());
         this.add(getMessageRenkeiUserIDItemLabel());
         this.add(getMessageRenkeiUserIDTextField());
         this.add(getMessageRenkeiPasswordItemLabel());
         this.add(getMessageRenkeiPasswordTextField());

    }

    /**
     * 成績報表の順を取得します。
     *
     * @return 成績報表の順
     */
    protected CItemLabel getSeidoknItemLabel() {
        // Created on the first call only and returned from the field afterwards. Every label sits
        // at x=9 with width 141, so it ends at x=150, and every input column starts at x=156,
        // which leaves a 6-pixel gap.
        if (seidoknItemLabel == null) {
        	seidoknItemLabel = new CItemLabel();
        	seidoknItemLabel.setLocation(new Point(9, 6));
        	seidoknItemLabel.setSize(new Dimension(141, 21));
        	// The text comes from a message key rather than a literal. The inputs on the same row
        	// later copy this label's text into their component names.
        	seidoknItemLabel.setMessage("cmstunyu.ilabel.seidokn");
        }
        return seidoknItemLabel;
    }

    /**
     * 成績出力期間タイプを取得します。
     *
     * @return 成績出力期間タイプ
     */
    protected ExclusiveButtonGroupPanel getSeidoknButtonGroupPanel() {
        if (seidoknButtonGroupPanel == null) {
        	seidoknButtonGroupPanel = new ExclusiveButtonGroupPanel();
        	// Its width of 201 holds both 100-wide buttons: the first at x=0 and the second at
        	// x=101, with a 1-pixel gap between them.
        	seidoknButtonGroupPanel.setLocation(new Point(156, 6));
        	seidoknButtonGroupPanel.setSize(new Dimension(201, 21));
        	seidoknButtonGroupPanel.setMappingPropertyName("seidokn");
            // 成績出力期間タイプ
        	seidoknButtonGroupPanel.add(getSeidoSemesterRadioButton(), null);
        	seidoknButtonGroupPanel.add(getSeidoGakunenRadioButton(), null);
        	// Grade year is made the default here and is already selected by its own getter. Both
        	// happen before the listener below is attached, so this initial selection does not run
        	// changedEnabledSemekiknComboBox. The combo box stays enabled until a change event
        	// arrives or mappingFromResponse runs.
        	seidoknButtonGroupPanel.setDefaultSelectedButton(getSeidoGakunenRadioButton());
            // 成績出力期間タイプ変更時の処理を追加
        	seidoknButtonGroupPanel.addChangeListener(new ChangeListener() {
                /*
                 * (非 Javadoc)
                 * 
                 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
                 */
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 選択された成績出力期間タイプで学期コンボボックスの状態を変更します。
                    changedEnabledSemekiknComboBox();
                }
            });
        }
        return seidoknButtonGroupPanel;
    }

    /**
     * 選択された成績出力期間タイプで学期コンボボックスの状態を変更します。
     */
    protected void changedEnabledSemekiknComboBox() {
        // With grade year selected, the term combo box is forced to SEMESTER_HARU and locked. With
        // semester ordering it is only re-enabled and keeps whatever value it held, which can be
        // the SEMESTER_HARU set earlier.
        if (getSeidoGakunenRadioButton().isSelected()) {
        	getSemekiknComboBox().setSelectedKubun(KubunCommon.SEMESTER_HARU);
        	// The value is set before the box is disabled, so the box always shows SEMESTER_HARU
        	// while it cannot be changed.
        	getSemekiknComboBox().setEnabled(false);
        } else {
        	getSemekiknComboBox().setEnabled(true);
        }
    }

    /**
     * 成績報表の順 -学期を取得します。
     * 
     * @return 成績報表の順 -学期
     */
    protected KubunRadioButton getSeidoSemesterRadioButton() {
        if (seidoSemesterRadioButton == null) {
        	seidoSemesterRadioButton = new KubunRadioButton();
        	// These coordinates are relative to the group panel, not to this panel.
        	seidoSemesterRadioButton.setLocation(new Point(0, 0));
        	seidoSemesterRadioButton.setSize(new Dimension(100, 21));
        	seidoSemesterRadioButton.setKubun(KubunCommon.SEIDO_SEMESTER);
        	// Starts unselected, because its partner button in the same group starts selected.
        	seidoSemesterRadioButton.setSelected(false);
        }
        return seidoSemesterRadioButton;
    }

    /**
     * 成績報表の順 -学年を取得します。
     * 
     * @return 成績報表の順 -学年
     */
    protected KubunRadioButton getSeidoGakunenRadioButton() {
        if (seidoGakunenRadioButton == null) {
        	seidoGakunenRadioButton = new KubunRadioButton();
        	seidoGakunenRadioButton.setLocation(new Point(101, 0));
        	seidoGakunenRadioButton.setSize(new Dimension(100, 21));
        	seidoGakunenRadioButton.setKubun(KubunCommon.SEIDO_GAKUNEN);
        	seidoGakunenRadioButton.setSelected(true);
        }
        return seidoGakunenRadioButton;
    }

    /**
     * 運用年度を取得します。
     *
     * @return 運用年度
     */
    protected CItemLabel getUnyounenItemLabel() {
        if (unyounenItemLabel == null) {
        	unyounenItemLabel = new CItemLabel();
        	unyounenItemLabel.setLocation(new Point(9, 33));
        	unyounenItemLabel.setSize(new Dimension(141, 21));
        	unyounenItemLabel.setMessage("cmstunyu.ilabel.unyounen");
        }
        return unyounenItemLabel;
    }

    /**
     * 運用年度を取得します。
     * 
     * @return 運用年度
     */
    protected YearSpinnerPanel getUnyounenYearSpinnerPanel() {
        if (unyounenYearSpinnerPanel == null) {
        	unyounenYearSpinnerPanel = new YearSpinnerPanel();
        	// Unlike the other inputs, this one gets no setSize call. The year suffix label at
        	// x=213 sits to its right on the same row.
        	unyounenYearSpinnerPanel.setLocation(new Point(156, 33));
        	unyounenYearSpinnerPanel.setMappingPropertyName("unyounen");
        	// Calling the label getter here creates that label if it does not exist yet, so the
        	// name is taken from its text even if this getter runs first. The name is a string
        	// copied at this moment, so it does not follow later changes to the label.
        	unyounenYearSpinnerPanel.setName(getUnyounenItemLabel().getText());
        	// Operating year is one of the inputs marked as required. The others are the log
        	// count, the term combo box and the Excel sheet count.
        	unyounenYearSpinnerPanel.setInputRequired(true);
        }
        return unyounenYearSpinnerPanel;
    }

    /**
     * 運用年度-年度ラベルを取得します。
     * 
     * @return 運用年度-年度ラベル
     */
    protected CLabel getUnyounenNendoLabel() {
        if (unyounenNendoLabel == null) {
        	unyounenNendoLabel = new CLabel();
        	unyounenNendoLabel.setLocation(new Point(213, 33));
        	unyounenNendoLabel.setSize(new Dimension(31, 21));
        	unyounenNendoLabel.setMessage("cmstunyu.label.nendo");
        }
        return unyounenNendoLabel;
    }

    /**
     * 成績報表の学期を取得します。
     * 
     * @return 成績報表の学期ラベル
     */
    protected CItemLabel getSemekiknItemLabel() {
        if (semekiknItemLabel == null) {
        	semekiknItemLabel = new CItemLabel();
        	semekiknItemLabel.setLocation(new Point(9, 60));
        	semekiknItemLabel.setSize(new Dimension(141, 21));
        	semekiknItemLabel.setMessage("cmstunyu.ilabel.semekikn");
        }
        return semekiknItemLabel;
    }

    /**
     * 成績報表の学期を取得します。
     * 
     * @return 成績報表の学期コンボボックス
     */
    protected KubunComboBox getSemekiknComboBox() {
        if (semekiknComboBox == null) {
        	semekiknComboBox = new KubunComboBox();
        	semekiknComboBox.setLocation(new Point(156, 60));
        	semekiknComboBox.setSize(new Dimension(61, 21));
        	semekiknComboBox.setMappingPropertyName("semekikn");
        	semekiknComboBox.setName(getSemekiknItemLabel().getText());
        	// The combo box's choices are taken from the SEMESTER kubun category, and
        	// changedEnabledSemekiknComboBox selects one of them directly.
        	semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
        	semekiknComboBox.setInputRequired(true);
        }
        return semekiknComboBox;
    }

    /**
     * ログ表示件数を取得します。
     * 
     * @return ログ表示件数
     */
    protected CItemLabel getMaxlogdispItemLabel() {
        if (maxlogdispItemLabel == null) {
        	maxlogdispItemLabel = new CItemLabel();
        	maxlogdispItemLabel.setLocation(new Point(9, 87));
        	maxlogdispItemLabel.setSize(new Dimension(141, 21));
        	maxlogdispItemLabel.setMessage("cmstunyu.ilabel.maxlogdisp");
        }
        return maxlogdispItemLabel;
    }

    /**
     * ログ表示件数を取得します。
     * 
     * @return ログ表示件数
     */
    protected NumberIntegerSpinner getMaxlogdispSpinner() {
        if (maxlogdispSpinner == null) {
        	// Built with the arguments null, 1, 999, 1. Its width of 41 is shared by the other
        	// spinners that use 999. The Excel spinner uses 9999 and is 51 wide.
        	maxlogdispSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
        	maxlogdispSpinner.setLocation(new Point(156, 87));
        	maxlogdispSpinner.setSize(new Dimension(41, 21));
        	maxlogdispSpinner.setName(getMaxlogdispItemLabel().getText());
        	maxlogdispSpinner.setMappingPropertyName("maxlogdisp");
        	// The log display count is required, while the batch update count just below it is
        	// not.
        	maxlogdispSpinner.setInputRequired(true);
        }
        return maxlogdispSpinner;
    }

    /**
     * 一括更新件数を取得します。
     * 
     * @return 一括更新件数
     */
    protected CItemLabel getBatchcountItemLabel() {
        if (batchcountItemLabel == null) {
        	batchcountItemLabel = new CItemLabel();
        	batchcountItemLabel.setLocation(new Point(9, 114));
        	batchcountItemLabel.setSize(new Dimension(141, 21));
        	batchcountItemLabel.setMessage("cmstunyu.ilabel.batchcount");
        }
        return batchcountItemLabel;
    }

    /**
     * 一括更新件数を取得します。
     * 
     * @return 一括更新件数
     */
    protected NumberIntegerSpinner getBatchcountSpinner() {
        if (batchcountSpinner == null) {
        	batchcountSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
        	batchcountSpinner.setLocation(new Point(156, 114));
        	batchcountSpinner.setSize(new Dimension(41, 21));
        	batchcountSpinner.setName(getBatchcountItemLabel().getText());
        	batchcountSpinner.setMappingPropertyName("batchcount");
        	// Optional, so verifyStates can accept an empty value here.
        	batchcountSpinner.setInputRequired(false);
        }
        return batchcountSpinner;
    }

    /**
     * パスワード文字数（最小）を取得します。
     *
     * @return パスワード文字数
     */
    protected CItemLabel getPaswdMinNumItemLabel() {
        if (paswdMinNumItemLabel == null) {
            paswdMinNumItemLabel = new CItemLabel();
            paswdMinNumItemLabel.setLocation(new Point(9, 141));
            paswdMinNumItemLabel.setSize(new Dimension(141, 21));
            paswdMinNumItemLabel.setMessage("cmstunyu.ilabel.paswdMinNum");
        }
        return paswdMinNumItemLabel;
    }

    /**
     * パスワード文字数（最小）を取得します。
     * 
     * @return パスワード文字数
     */
    protected NumberIntegerSpinner getPaswdMinNumItemSpinner() {
        if (paswdMinNumItemSpinner == null) {
            // Shares the 1 to 999 argument pattern with the maximum spinner. verify compares the
            // two values with each other, not with these arguments.
            paswdMinNumItemSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            paswdMinNumItemSpinner.setLocation(new Point(156, 141));
            paswdMinNumItemSpinner.setSize(new Dimension(41, 21));
            paswdMinNumItemSpinner.setName(getPaswdMinNumItemLabel().getText());
            paswdMinNumItemSpinner.setMappingPropertyName("paswdMinNum");
            // Optional, like the maximum. Both may therefore be left empty, and verify accepts
            // that only when both are empty or both are filled.
            paswdMinNumItemSpinner.setInputRequired(false);
        }
        return paswdMinNumItemSpinner;
    }

    /**
     * パスワード文字数（最大）を取得します。
     * 
     * @return パスワード文字数 
     */
    protected CItemLabel getPaswdMaxNumItemLabel() {
        if (paswdMaxNumItemLabel == null) {
            paswdMaxNumItemLabel = new CItemLabel();
            // Placed at y=168, one row below the minimum at y=141. Its spinner getter comes later
            // in the source, but layout follows setLocation and not method order.
            paswdMaxNumItemLabel.setLocation(new Point(9, 168));
            paswdMaxNumItemLabel.setSize(new Dimension(141, 21));
            paswdMaxNumItemLabel.setMessage("cmstunyu.ilabel.paswdMaxNum");
        }
        return paswdMaxNumItemLabel;
    }

    /**
     * Excel最大シート数を取得します。
     * 
     * @return Excel最大シート数ラベル
     */
    protected CItemLabel getMaxExcelSheetNumItemLabel() {
        if (maxExcelSheetNumItemLabel == null) {
        	maxExcelSheetNumItemLabel = new CItemLabel();
        	// Excel sheet count takes the y=195 row, right after the two password rows.
        	maxExcelSheetNumItemLabel.setLocation(new Point(9, 195));
        	maxExcelSheetNumItemLabel.setSize(new Dimension(141, 21));
        	maxExcelSheetNumItemLabel.setMessage("cmstunyu.ilabel.maxExcelSheetNum");
        }
        return maxExcelSheetNumItemLabel;
    }

    /**
     * Excel最大シート数を取得します。
     * 
     * @return Excel最大シート数
     */
    protected NumberIntegerSpinner getMaxExcelSheetNumSpinner() {
        if (maxExcelSheetNumSpinner == null) {
        	// Same argument pattern as the other spinners, but with 9999 in place of 999, which is
        	// why this field is 51 pixels wide.
        	maxExcelSheetNumSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
        	maxExcelSheetNumSpinner.setLocation(new Point(156, 195));
        	maxExcelSheetNumSpinner.setSize(new Dimension(51, 21));
        	maxExcelSheetNumSpinner.setName(getMaxExcelSheetNumItemLabel().getText());
        	maxExcelSheetNumSpinner.setMappingPropertyName("maxExcelSheetNum");
        	// Required, unlike the nearby password and download size spinners.
        	maxExcelSheetNumSpinner.setInputRequired(true);
        }
        return maxExcelSheetNumSpinner;
    }

    /**
     * パスワード文字数（最大）を取得します。
     * 
     * @return パスワード文字数 
     */
    protected NumberIntegerSpinner getPaswdMaxNumItemSpinner() {
        if (paswdMaxNumItemSpinner == null) {
            // Like the minimum, it takes no part in the per-component required check. The pairing
            // rule for the two lives in verify.
            paswdMaxNumItemSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            paswdMaxNumItemSpinner.setLocation(new Point(156, 168));
            paswdMaxNumItemSpinner.setSize(new Dimension(41, 21));
            paswdMaxNumItemSpinner.setName(getPaswdMaxNumItemLabel().getText());
            paswdMaxNumItemSpinner.setMappingPropertyName("paswdMaxNum");
            // Left optional to match the minimum. If only one of the two were required, the
            // both-empty case in verify could never pass.
            paswdMaxNumItemSpinner.setInputRequired(false);
        }
        return paswdMaxNumItemSpinner;
    }

    /**
     * 郡適用管理有効化設定を取得します。
     *
     * @return 郡適用管理有効化設定
     */
    protected CItemLabel getGaklmtknUnprpItemLabel() {
        if (gaklmtknUnprpItemLabel == null) {
            gaklmtknUnprpItemLabel = new CItemLabel();
            gaklmtknUnprpItemLabel.setLocation(new Point(9,  222));
            gaklmtknUnprpItemLabel.setSize(new Dimension(141, 21));
            gaklmtknUnprpItemLabel.setMessage("cmstunyu.ilabel.gaklmtkn_unprp");
        }
        return gaklmtknUnprpItemLabel;
    }

    /**
     * 郡適用管理有効化設定を取得します。
     * 
     * @return 郡適用管理有効化設定ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getGaklmtknUnprpButtonGroupPanel() {
        if (gaklmtknUnprpButtonGroupPanel == null) {
        	gaklmtknUnprpButtonGroupPanel = new ExclusiveButtonGroupPanel();
        	gaklmtknUnprpButtonGroupPanel.setLocation(new Point(156, 222));
        	gaklmtknUnprpButtonGroupPanel.setSize(new Dimension(201, 21));
        	// Takes its name from the label's text in the same way as the spinners and text
        	// fields. The report-order group above gets no name.
        	gaklmtknUnprpButtonGroupPanel.setName(getGaklmtknUnprpItemLabel().getText());
        	gaklmtknUnprpButtonGroupPanel.setMappingPropertyName("gaklmtkn_unprp");
            // ON
        	gaklmtknUnprpButtonGroupPanel.add(getGaklmtknUnprpOnRadioButton());
            // OFF
        	gaklmtknUnprpButtonGroupPanel.add(getGaklmtknUnprpOffRadioButton());
        	// ON is the default for this group and is also the button its getter selects.
        	gaklmtknUnprpButtonGroupPanel.setDefaultSelectedButton(getGaklmtknUnprpOnRadioButton());
        }
        return gaklmtknUnprpButtonGroupPanel;
    }

    /**
     * 郡適用管理有効化設定-ONを取得します。
     * 
     * @return 郡適用管理有効化設定-ON
     */
    protected KubunRadioButton getGaklmtknUnprpOnRadioButton() {
        if (gaklmtknUnprpOnRadioButton == null) {
        	gaklmtknUnprpOnRadioButton = new KubunRadioButton();
        	gaklmtknUnprpOnRadioButton.setLocation(new Point(0, 0));
        	gaklmtknUnprpOnRadioButton.setSize(new Dimension(100, 21));
        	// Carries the FLAG_ON kubun. The OFF button carries FLAG_OFF, and the chosen button's
        	// kubun is the group's value.
        	gaklmtknUnprpOnRadioButton.setKubun(KubunCommon.FLAG_ON);
        	gaklmtknUnprpOnRadioButton.setMessage("cmstunyu.ilabel.gaklmtkn_unprp_on");
        	// Selected from the start, which agrees with the group's default button.
        	gaklmtknUnprpOnRadioButton.setSelected(true);
        }
        return gaklmtknUnprpOnRadioButton;
    }

    /**
     * 郡適用管理有効化設定-OFFを取得します。
     * 
     * @return 郡適用管理有効化設定-OFF
     */
    protected KubunRadioButton getGaklmtknUnprpOffRadioButton() {
        if (gaklmtknUnprpOffRadioButton == null) {
        	gaklmtknUnprpOffRadioButton = new KubunRadioButton();
        	gaklmtknUnprpOffRadioButton.setLocation(new Point(101, 0));
        	gaklmtknUnprpOffRadioButton.setSize(new Dimension(100, 21));
        	gaklmtknUnprpOffRadioButton.setKubun(KubunCommon.FLAG_OFF);
        	gaklmtknUnprpOffRadioButton.setMessage("cmstunyu.ilabel.gaklmtkn_unprp_off");
        	gaklmtknUnprpOffRadioButton.setSelected(false);
        }
        return gaklmtknUnprpOffRadioButton;
    }

    /**
     * カテゴリー管理有効化設定を取得します。
     *
     * @return カテゴリー管理有効化設定
     */
    protected CItemLabel getCatkgnknUnprpItemLabel() {
        if (catkgnknUnprpItemLabel == null) {
            catkgnknUnprpItemLabel = new CItemLabel();
            catkgnknUnprpItemLabel.setLocation(new Point(9, 249));
            catkgnknUnprpItemLabel.setSize(new Dimension(141, 21));
            catkgnknUnprpItemLabel.setMessage("cmstunyu.ilabel.catkgnkn_unprp");
        }
        return catkgnknUnprpItemLabel;
    }

    /**
     * カテゴリー管理有効化設定を取得します。
     * 
     * @return カテゴリー管理有効化設定ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getCatkgnknUnprpButtonGroupPanel() {
        if (catkgnknUnprpButtonGroupPanel == null) {
        	catkgnknUnprpButtonGroupPanel = new ExclusiveButtonGroupPanel();
        	catkgnknUnprpButtonGroupPanel.setLocation(new Point(156, 249));
        	catkgnknUnprpButtonGroupPanel.setSize(new Dimension(201, 21));
        	// Named from its label's text, in the same way as the group-application panel.
        	catkgnknUnprpButtonGroupPanel.setName(getCatkgnknUnprpItemLabel().getText());
        	catkgnknUnprpButtonGroupPanel.setMappingPropertyName("catkgnkn_unprp");
            // ON
        	catkgnknUnprpButtonGroupPanel.add(getCatkgnknUnprpOnRadioButton());
            // OFF
        	catkgnknUnprpButtonGroupPanel.add(getCatkgnknUnprpOffRadioButton());
        	// OFF is the default here, the opposite of the group-application setting above.
        	catkgnknUnprpButtonGroupPanel.setDefaultSelectedButton(getCatkgnknUnprpOffRadioButton());
        }
        return catkgnknUnprpButtonGroupPanel;
    }

    /**
     * カテゴリー管理有効化設定-ONを取得します。
     * 
     * @return カテゴリー管理有効化設定-ON
     */
    protected KubunRadioButton getCatkgnknUnprpOnRadioButton() {
        if (catkgnknUnprpOnRadioButton == null) {
        	catkgnknUnprpOnRadioButton = new KubunRadioButton();
        	catkgnknUnprpOnRadioButton.setLocation(new Point(0, 0));
        	catkgnknUnprpOnRadioButton.setSize(new Dimension(100, 21));
        	catkgnknUnprpOnRadioButton.setKubun(KubunCommon.FLAG_ON);
        	catkgnknUnprpOnRadioButton.setMessage("cmstunyu.ilabel.catkgnkn_unprp_on");
        	// Starts unselected, because the OFF button is the initial choice for this group.
        	catkgnknUnprpOnRadioButton.setSelected(false);
        }
        return catkgnknUnprpOnRadioButton;
    }

    /**
     * カテゴリー管理有効化設定-OFFを取得します。
     * 
     * @return カテゴリー管理有効化設定-OFF
     */
    protected KubunRadioButton getCatkgnknUnprpOffRadioButton() {
        if (catkgnknUnprpOffRadioButton == null) {
        	catkgnknUnprpOffRadioButton = new KubunRadioButton();
        	catkgnknUnprpOffRadioButton.setLocation(new Point(101, 0));
        	catkgnknUnprpOffRadioButton.setSize(new Dimension(100, 21));
        	catkgnknUnprpOffRadioButton.setKubun(KubunCommon.FLAG_OFF);
        	catkgnknUnprpOffRadioButton.setMessage("cmstunyu.ilabel.catkgnkn_unprp_off");
        	// Selected from the start, which agrees with the group's default button.
        	catkgnknUnprpOffRadioButton.setSelected(true);
        }
        return catkgnknUnprpOffRadioButton;
    }


    /**
     * スイッチダウンロードサイズを取得します。
     *
     * @return スイッチダウンロードサイズ
     */
    protected CItemLabel getSwitchDownloadSizeItemLabel() {
        if (switchDownloadSizeItemLabel == null) {
        	switchDownloadSizeItemLabel = new CItemLabel();
        	switchDownloadSizeItemLabel.setLocation(new Point(9, 276));
        	switchDownloadSizeItemLabel.setSize(new Dimension(141, 21));
        	switchDownloadSizeItemLabel.setMessage("cmstunyu.ilabel.switchDownloadSize");
        }
        return switchDownloadSizeItemLabel;
    }

    /**
     * スイッチダウンロードサイズを取得します。
     * 
     * @return スイッチダウンロードサイズ
     */
    protected NumberIntegerSpinner getSwitchDownloadSizeSpinner() {
        if (switchDownloadSizeSpinner == null) {
        	// Uses the same 1 to 999 argument pattern and 41-pixel width as the other three-digit
        	// spinners.
        	switchDownloadSizeSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
        	switchDownloadSizeSpinner.setLocation(new Point(156, 276));
        	switchDownloadSizeSpinner.setSize(new Dimension(41, 21));
        	switchDownloadSizeSpinner.setName(getSwitchDownloadSizeItemLabel().getText());
        	switchDownloadSizeSpinner.setMappingPropertyName("switchDownloadSize");
        	// Optional, so an empty download size passes verifyStates.
        	switchDownloadSizeSpinner.setInputRequired(false);
        }
        return switchDownloadSizeSpinner;
    }

    /**
     * メッセージ連携POSTURLを取得します。
     *
     * @return メッセージ連携POSTURL
     */
    protected CItemLabel getMessageRenkeiPostUrlItemLabel() {
        if (messageRenkeiPostUrlItemLabel == null) {
        	messageRenkeiPostUrlItemLabel = new CItemLabel();
        	messageRenkeiPostUrlItemLabel.setLocation(new Point(9, 303));
        	messageRenkeiPostUrlItemLabel.setSize(new Dimension(141, 21));
        	messageRenkeiPostUrlItemLabel.setMessage("cmstunyu.ilabel.messageRenkeiPostUrl");
        }
        return messageRenkeiPostUrlItemLabel;
    }

    /**
     * メッセージ連携POSTURLを取得
     * @return メッセージ連携POSTURL
     */
    protected CTextField getMessageRenkeiPostUrlTextField() {
        if (messageRenkeiPostUrlTextField == null) {
        	messageRenkeiPostUrlTextField = new CTextField();
        	messageRenkeiPostUrlTextField.setLocation(new Point(156, 303));
        	messageRenkeiPostUrlTextField.setSize(new Dimension(291, 21));
        	messageRenkeiPostUrlTextField.setMappingPropertyName("messageRenkeiPostUrl");
        	messageRenkeiPostUrlTextField.setName(getMessageRenkeiPostUrlItemLabel().getText());
        	// Both the ASCII check and ASCII input mode are turned on for the URL, and its length
        	// limit is 250. The field is 291 wide, the widest input on the panel.
        	messageRenkeiPostUrlTextField.setCheckAsciiChars(true);
        	messageRenkeiPostUrlTextField.setAsciiInputMode(true);
        	// 250 characters is the most this field accepts. The URL format itself is checked only
        	// in verify, through ValidateUtil.isUrl.
        	messageRenkeiPostUrlTextField.setLimitLength(250);
        }
        return messageRenkeiPostUrlTextField;
    }

    /**
     * メッセージ連携USERIDを取得します。
     *
     * @return メッセージ連携USERID
     */
    protected CItemLabel getMessageRenkeiUserIDItemLabel() {
        if (messageRenkeiUserIDItemLabel == null) {
        	messageRenkeiUserIDItemLabel = new CItemLabel();
        	messageRenkeiUserIDItemLabel.setLocation(new Point(9, 330));
        	messageRenkeiUserIDItemLabel.setSize(new Dimension(141, 21));
        	messageRenkeiUserIDItemLabel.setMessage("cmstunyu.ilabel.messageRenkeiUserID");
        }
        return messageRenkeiUserIDItemLabel;
    }

    /**
     * メッセージ連携USERIDを取得
     * @return メッセージ連携USERID
     */
    protected CTextField getMessageRenkeiUserIDTextField() {
        if (messageRenkeiUserIDTextField == null) {
        	messageRenkeiUserIDTextField = new CTextField();
        	messageRenkeiUserIDTextField.setLocation(new Point(156, 330));
        	messageRenkeiUserIDTextField.setSize(new Dimension(291, 21));
        	messageRenkeiUserIDTextField.setMappingPropertyName("messageRenkeiUserID");
        	messageRenkeiUserIDTextField.setName(getMessageRenkeiUserIDItemLabel().getText());
        	messageRenkeiUserIDTextField.setCheckAsciiChars(true);
        	messageRenkeiUserIDTextField.setAsciiInputMode(true);
        	// The user ID uses the same ASCII settings as the URL but is capped at 20 characters.
        	messageRenkeiUserIDTextField.setLimitLength(20);
        }
        return messageRenkeiUserIDTextField;
    }

    /**
     * メッセージ連携PASSWORDを取得します。
     *
     * @return メッセージ連携PASSWORD
     */
    protected CItemLabel getMessageRenkeiPasswordItemLabel() {
        if (messageRenkeiPasswordItemLabel == null) {
        	messageRenkeiPasswordItemLabel = new CItemLabel();
        	messageRenkeiPasswordItemLabel.setLocation(new Point(9, 357));
        	messageRenkeiPasswordItemLabel.setSize(new Dimension(141, 21));
        	messageRenkeiPasswordItemLabel.setMessage("cmstunyu.ilabel.messageRenkeiPassword");
        }
        return messageRenkeiPasswordItemLabel;
    }

    /**
     * メッセージ連携PASSWORDを取得
     * @return メッセージ連携PASSWORD
     */
    protected CPasswordField getMessageRenkeiPasswordTextField() {
        if (messageRenkeiPasswordTextField == null) {
        	messageRenkeiPasswordTextField = new CPasswordField();
        	messageRenkeiPasswordTextField.setLocation(new Point(156, 357));
        	messageRenkeiPasswordTextField.setSize(new Dimension(291, 21));
        	messageRenkeiPasswordTextField.setMappingPropertyName("messageRenkeiPassword");
        	messageRenkeiPasswordTextField.setName(getMessageRenkeiPasswordItemLabel().getText());
        	// ASCII characters are checked, but unlike the two text fields no ASCII input mode is
        	// set.
        	messageRenkeiPasswordTextField.setCheckAsciiChars(true);
        	// The limit is set through setMaxLength, capped at 32, not setLimitLength as on the
        	// text fields.
        	messageRenkeiPasswordTextField.setMaxLength(32);
        }
        return messageRenkeiPasswordTextField;
    }


    /**
     * 画面をリクエストにマッピングします。
     *
     * @param <T>
     *            リクエストクラス
     * @param request
     *            リクエスト
     *
     * @return リクエスト
     *
     * @throws IllegalArgumentException
     *             {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Passes only the direct children added in initialize to SwingUtil. The unchecked cast
        // hands back whatever SwingUtil returns, typed as T.
        return (T) SwingUtil.mappingComponentsToRequest(request,getComponents());
    }

    /**
     * レスポンスから画面状態をロードし、
     * 成績出力期間タイプに合わせて学期コンボボックスの状態を変更します。
     * @param <T>
     *            レスポンスクラス
     * @param response
     *            レスポンス
     * @return レスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException{

        // Loads every direct child from the response before the semester combo box is adjusted.
        SwingUtil.mappingComponentsFromResponse(response,getComponents());

        // Runs after loading so that the combo box's value and enabled state match the loaded
        // order button, even if loading sent no change event to the listener. If grade year was
        // loaded, any term value that came from the response is replaced with SEMESTER_HARU.
        changedEnabledSemekiknComboBox();

        // Returns the same response object it was given, not a new one.
        return response;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // メッセージ出力準備
        messageViewer.clear();

        // 内容チェック
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // パスワード文字数→文字数は両方入力またはいずれも未入力場合のみチェックする
        if ((getPaswdMinNumItemSpinner().getIntegerValue() != null && getPaswdMaxNumItemSpinner().getIntegerValue() == null) ||
            (getPaswdMinNumItemSpinner().getIntegerValue() == null && getPaswdMaxNumItemSpinner().getIntegerValue() != null)) {
            // Reached when exactly one of the two values is set. For example, min 8 with max empty
            // adds this error, attached to the minimum spinner. Two empty values skip both
            // branches.
            addErrorMessage(getPaswdMinNumItemSpinner(), "cmstunyu.msg.errorPaswdNumber");
            // Once set to false, result stays false even if verifyStates passed, because no later
            // step sets it back to true.
            result = false;
        }
        else if(getPaswdMinNumItemSpinner().getIntegerValue()!= null && getPaswdMinNumItemSpinner().getIntegerValue() > getPaswdMaxNumItemSpinner().getIntegerValue()){
            // The mixed cases were handled above, so here a non-null minimum means the maximum is
            // non-null too. For example, min 12 and max 8 fails because 12 > 8, while min 8 and
            // max 8 passes because equal values are allowed.
            addErrorMessage(getPaswdMinNumItemSpinner(), "cmstunyu.msg.errorPaswdNumberFromTo");
            result = false;
        }

        // メッセージ連携POST URLのチェック
        if (!ValidateUtil.isUrl(getMessageRenkeiPostUrlTextField().getText())) {
            // This check runs whatever the password checks found, so both errors can appear
            // together. The label's message is passed as an argument to the error text.
            addErrorMessage(getMessageRenkeiPostUrlTextField(), "cmstunyu.msg.errorurlnotrestricted", getMessageRenkeiPostUrlItemLabel().getMessage());
            result = false;
        }

        // The viewer was cleared at the start, so it holds only this run's messages. The result is
        // true only if verifyStates and every cross-field check passed.
        return result;
    }

}
