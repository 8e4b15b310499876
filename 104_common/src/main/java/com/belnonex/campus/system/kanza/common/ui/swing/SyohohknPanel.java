/*
 * Lets the user choose how the 初回加算 applies and shows a start-month field whose behavior follows
 * that choice. An empty choice hides the start row. The TUKIST value shows the row with an empty,
 * editable month. Any other value shows it with a month computed by KZDateUtil from the choice,
 * the 出退年月日 held in this panel and the field's current date, and locks it. Each selection records
 * the value and fires a "syohohkn" property change through a separate PropertyChangeSupport.
 * Listeners added to the panel are registered with both that support and the component itself.
 * setSsnsricd selects a choice from a 社会福祉単位 code, and verify checks the start month only while it
 * is shown.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.util.KZDateUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

/**
 * 初回加算の都度ComboBoxと初回加算開始月TextFiledのパネルクラスです。
 * <p>
 * 初回加算の都度ComboBoxと初回加算開始月TextFiledのパネルクラスです。<br>
 *
 */
public class SyohohknPanel extends CPanel implements ResponseMapper, RequestMapper, StateVerifiable {

    private static final long serialVersionUID = -7004994514894398885L;

    /** 初回加算の都度ラベル */
    private CItemLabel syoHohoKbnItemLabel;

    /** 初回加算の都度ComboBox */
    private KubunComboBox syoHohoKbnComboBox;

    /** 初回加算開始ラベル */
    private CItemLabel syoStartItemLabel;

    /** 初回加算開始月入力 */
    private DateTextFieldPanel syoStartDateTextFieldPanel;

    /** 施設入退所管理の出退年月日 */
    private Date syutkdy;

    /** 選択中の初回加算区分 */
    private String selectedSyohohkn;

    /** プロパティ変更リスナを保持するPropertyChangeSupportオブジェクト */
    private PropertyChangeSupport boundSupport;

    /**
     * デフォルトコンストラクタ
     */
    public SyohohknPanel() {
        super();
        initialize();
    }

    /**
     * コンストラクタ
     * @param syutkdy 施設入退所管理の出退年月日
     */
    public SyohohknPanel(Date syutkdy) {
        super();
        // initialize must run first: setSyutkdy immediately recomputes the start month and needs
        // both the combo and the date field to exist.
        initialize();
        setSyutkdy(syutkdy);
    }

    /**
     * 画面構成を生成する。
     */
        protected void initialize() {
        setBounds(new java.awt.Rectangle(0, 0, 290, 48));
        add(getSyoHohoKbnItemLabel());
        add(getSyoHohoKbnComboBox());
        add(getSyoStartItemLabel());
        add(getSyoStartDateTextFieldPanel());
    }

        /**
         * 初回加算の都度ラベル
         * @return 初回加算の都度ラベルを返す。
         */
        protected CItemLabel getSyoHohoKbnItemLabel() {
            if (syoHohoKbnItemLabel == null) {
                syoHohoKbnItemLabel = new CItemLabel();
                syoHohoKbnItemLabel.setLocation(new Point(0, 0));
                syoHohoKbnItemLabel.setMessage("syokyakhoho.ilabel.syohokbn");
            }
            return syoHohoKbnItemLabel;
        }

        /**
         * 初回加算の都度ComboBoxを取得する。
         * @return 初回加算の都度ComboBoxを返す。
         */
        public KubunComboBox getSyoHohoKbnComboBox() {
            if (syoHohoKbnComboBox == null) {
                syoHohoKbnComboBox = new KubunComboBox();
                syoHohoKbnComboBox.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(),
                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
                syoHohoKbnComboBox.setDisplayFirstEmptyItem(true);
                syoHohoKbnComboBox.setKubunCategory(KubunKanzaCategory.SYOHOHKN);
                // Marked required, so an empty choice is reported by verify through
                // SwingUtil.verifyStates.
                syoHohoKbnComboBox.setInputRequired(true);
                syoHohoKbnComboBox.setName(getSyoHohoKbnItemLabel().getText());
                syoHohoKbnComboBox.setMappingPropertyName("syohohkn");
                syoHohoKbnComboBox.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        syoHohoKbnComboBoxSelectedAction(e);
                    }
                });
            }
            return syoHohoKbnComboBox;
        }

        /**
         * 初回加算開始ラベルを取得します。
         * @return 初回加算開始ラベル
         */
        protected CItemLabel getSyoStartItemLabel() {
            if (syoStartItemLabel == null) {
                syoStartItemLabel = new CItemLabel();
                syoStartItemLabel.setLocation(new Point(0, 27));
                // Hidden until a non-empty choice is made in the combo.
                syoStartItemLabel.setVisible(false);
                syoStartItemLabel.setMessage("syokyakhoho.ilabel.syostart");
            }
            return syoStartItemLabel;
        }

        /**
         * 初回加算開始月入力を取得します。
         * @return 初回加算開始月入力
         */
        protected DateTextFieldPanel getSyoStartDateTextFieldPanel() {
            if (syoStartDateTextFieldPanel == null) {

                syoStartDateTextFieldPanel = new DateTextFieldPanel();
                syoStartDateTextFieldPanel.setBounds(new Rectangle(87, 27, 76, 25));

                // The text field is narrowed to 50 pixels and the calendar button placed at x 53,
                // which keeps both inside the 76-pixel panel.
                syoStartDateTextFieldPanel.getDateTextField().setSize(50, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
                syoStartDateTextFieldPanel.getCalendarButton().setLocation(new Point(53, 1));
                // The era used for display comes from the UNYOU_KANZAI 運用 settings.
                syoStartDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
                syoStartDateTextFieldPanel.setDispType(DateUtil.DisplayType.YEAR_MONTH);
                // Required, but verify only checks it while visible, so a hidden empty month does
                // not block input.
                syoStartDateTextFieldPanel.setInputRequired(true);
                syoStartDateTextFieldPanel.setVisible(false);
                syoStartDateTextFieldPanel.getDateTextField().setName(getSyoStartItemLabel().getText());
                syoStartDateTextFieldPanel.setMappingPropertyName("syokaidy");
            }
            return syoStartDateTextFieldPanel;
        }

        /**
         * 初回加算の都度ComboBoxの選択アクションです。
         * @param e アイテムイベント
         */
        protected void syoHohoKbnComboBoxSelectedAction(ItemEvent e) {

            // No state-change check is made, so this also runs for deselection events. It reads
            // the combo's current selection rather than the event's item.
            if (StringUtil.isEmpty(getSyoHohoKbnComboBox().getSelectedKubun().getValue())) {
                // 初回加算と開始月コンポーネントを非表示にする。
                getSyoStartItemLabel().setVisible(false);
                getSyoStartDateTextFieldPanel().setVisible(false);

            } else {

                // 初回加算と開始月コンポーネントを表示にする。
                getSyoStartItemLabel().setVisible(true);
                getSyoStartDateTextFieldPanel().setVisible(true);

                if (KubunKanza.SYOHOHKN_TUKIST.valueEquals(getSyoHohoKbnComboBox().getSelectedKubun().getValue())) {
                    // For TUKIST the month is cleared and left editable for the user to enter.
                    getSyoStartDateTextFieldPanel().setDate(null);
                    getSyoStartDateTextFieldPanel().setEnabled(true);

                } else {
                    // 初回加算開始月を再設定し、且つ変更不可する。
                    setDateForSyoStartDateTextFieldPanel();
                    getSyoStartDateTextFieldPanel().setEnabled(false);
                }

            }

            // PropertyChangeSupport does not fire when the old and new values are equal and
            // non-null, so a repeated run for the same selection sends no second event.
            String oldSyohohkn = selectedSyohohkn;
            selectedSyohohkn = getSyoHohoKbnComboBox().getSelectedKubun().getValue();
            getBoundSupport().firePropertyChange("syohohkn", oldSyohohkn, selectedSyohohkn);
        }

        /**
         * 初回加算区分と出退年月日に応じて、初回加算開始月を変更します。
         */
        protected void setDateForSyoStartDateTextFieldPanel() {
            // The field's current date is passed in as the third argument, and the result replaces
            // it. This also runs when the row is hidden or the choice is TUKIST, for example from
            // setSyutkdy.
            getSyoStartDateTextFieldPanel().setDate(
                    KZDateUtil.convertSkmnthknToStartDate(getSyoHohoKbnComboBox().getSelectedKubun().getValue(),
                            this.getSyutkdy(), getSyoStartDateTextFieldPanel().getDate()));
        }

        /**
         * 施設入退所管理の出退年月日を取得します。
         * 
         * @return 施設入退所管理の出退年月日
         */
        protected Date getSyutkdy() {
            return syutkdy;
        }

        /**
         * 施設入退所管理の出退年月日を設定します。
         * <p>
         * このプロパティを更新すると、初回加算の都度ComboBoxの値に対応して<br>
         * 初回加算開始月の値も自動的に再設定が行われます。<br>
         * そのため、このメソッドは必ず初回加算区分変更より後の順番に実行すること。<br>
         * @param syutkdy 施設入退所管理の出退年月日
         * 
         */
        public void setSyutkdy(Date syutkdy) {
            this.syutkdy = syutkdy;
            // Recomputes from whatever choice is selected now, which is why the choice must be set
            // before this call.
            setDateForSyoStartDateTextFieldPanel();
        }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // The date panel is excluded from this first pass, because it is verified separately below
        // and only while visible.
        result &= SwingUtil.verifyStates(messageViewer,
                getPartOfComponents(new Component[]{getSyoStartDateTextFieldPanel()}));

        if (this.getSyoStartDateTextFieldPanel().isVisible()) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[]{getSyoStartDateTextFieldPanel()});
        }
        return result;
    }

    /**
     * 社会福祉単位コードをセットして、初回加算の都度ComboBoxを設定します。
     * <p>
     * 社会福祉単位コードに対応するコードから初回加算区分を取得して、<br>
     * 初回加算の都度ComboBoxを自動的に選択状態になります。<br>
     * @param ssnsricd 社会福祉単位
     * 
     */
    public void setSsnsricd(String ssnsricd) {

        // An empty or null unit code leaves this null, and null is then passed to the combo as the
        // selection.
        String syohohkn = null;

        if (StringUtil.notEmpty(ssnsricd)) {
            // The CODE_SSNSRI code's cdkan03 supplies the 初回加算 kubun value to select.
            syohohkn = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, ssnsricd).getCdkan03();
        }

        getSyoHohoKbnComboBox().setSelectedKubun(syohohkn);
    }

    /**
     * 入力された区分値を取得します。
     * @return 選択された区分の値
     */
    public String getSelectedSyohokn() {
        // Reads the combo directly rather than the selectedSyohohkn field, so it reflects the
        // selection even before the listener has run.
        return getSyoHohoKbnComboBox().getSelectedKubun().getValue();
    }

    /**
     * 入力された初回加算開始月を取得します。
     * @return 入力された初回加算開始月の日付
     */
    public Date getInputSyokaiDate() {
        return getSyoStartDateTextFieldPanel().getDate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        super.addPropertyChangeListener(l);
        // The "syohohkn" event is fired on boundSupport, not through the component's own support,
        // so listeners must be registered with both to receive all events.
        getBoundSupport().addPropertyChangeListener(l);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * PropertyChangeSupportを取得する。
     * 
     * @return PropertyChangeSupport
     */
    public PropertyChangeSupport getBoundSupport() {
        // Created on first use, with this panel as the event source.
        if (boundSupport == null) {
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /**
     * 状態をクリアします。
     */
    @Override
    public void clear() {
        // Resets every direct child through the shared SwingUtil helper. The selectedSyohohkn and
        // syutkdy fields are left as they are.
        SwingUtil.clearState(getComponents());
    }
}
