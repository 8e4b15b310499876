/*
 * Lays out a fixed-size input panel for a special stop: a start date with hour and minute, an end
 * date with hour and minute on a row below, and a free-text reason. Each input is built lazily by
 * its getter, which also gives it a display name and the property name that SwingUtil uses to copy
 * values into a request and back from a response. Showing, hiding, enabling or disabling the panel
 * goes through setInputRequired, which marks all five inputs required or optional and registers or
 * unregisters the panel with the enclosing CmstMnuuUnyouInfoTabPanel. verify runs the component
 * checks first and then requires the start moment to be strictly before the end moment.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.SwingConstants;

/**
 * ［運用情報］登録／編集／表示画面の特別停止パネルです。
 * <br>
 *
 */
public class CmstMnuuUnyouInfoTokubetsuTeisiPanel extends CPanel
    implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -7937715639946383052L;
    
    /**
     * 停止期間ラベル
     */
    private CItemLabel tunyoukikanItemLabel;
    
    /**
     * 停止期間-開始日
     */
    private DateTextFieldPanel tunyouFromDatePanel;

    /**
     * 停止期間-開始時
     */
    private TimeComboBoxPanel tunyouFromTimePanel;

    /**
     * 停止期間-区切り波ダッシュ
     */
    private CLabel wavedashLabel;
    
    /**
     * 停止期間-終了日
     */
    private DateTextFieldPanel tunyouToDatePanel;

    /**
     * 停止期間-終了時
     */
    private TimeComboBoxPanel tunyouToTimePanel;

    /**
     * 停止理由ラベル
     */
    private CItemLabel tteimemoItemLabel;

    /**
     * 停止理由テキストフィールド
     */
    private CTextField tteimemoTextField;
    /**
     * <p><b>コンストラクタ</b><br>
     * 特別停止パネルをインスタンス化します。
     */
    public CmstMnuuUnyouInfoTokubetsuTeisiPanel() {
        // initialize runs inside the constructor, so all eight child components exist and are
        // added before any caller can use the panel.
        initialize();
    }

    /**
     * 特別停止パネルのGUI コンポーネントの
     * 初期化を行います。
     */    
    protected void initialize() {
        // 自身のサイズを設定
        this.setSize(new Dimension(440, 84));
        // The 84-pixel height matches the lowest row: the reason row sits at y 63 and is 21 high,
        // and 63 + 21 = 84.
        this.setPreferredSize(new Dimension(440, 84));
        
        // Adding through the getters forces each lazy component to be built here, and later calls
        // return the same instance. The add order is the order getComponents returns to the
        // verification and mapping calls.
        this.add(getTunyoukikanItemLabel(), null);    
        this.add(getTunyouFromDatePanel(), null);    
        this.add(getTunyouFromTimePanel(), null);
        this.add(getWavedashLabel(), null);
        this.add(getTunyouToDatePanel(), null);
        this.add(getTunyouToTimePanel(), null);
        
        this.add(getTteimemoItemLabel(), null);
        this.add(getTteimemoTextField(), null);

    }

    /**
     * 停止期間ラベルを取得します。
     * <br>
     * @return ラベル
     */
    protected CItemLabel getTunyoukikanItemLabel() {
        if (tunyoukikanItemLabel == null) {
            tunyoukikanItemLabel = new CItemLabel();
            tunyoukikanItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
            tunyoukikanItemLabel.setMessage("cmstmnuu.ilabel.tunyou");
        }
        return tunyoukikanItemLabel;
    }

    /**
     * 停止期間-開始日を取得します。
     * <br>
     * @return 停止期間-開始日
     */
    protected DateTextFieldPanel getTunyouFromDatePanel() {
        if (tunyouFromDatePanel == null) {
            tunyouFromDatePanel = new DateTextFieldPanel();
            tunyouFromDatePanel.setBounds(new Rectangle(117, 0, 97, 22));
            tunyouFromDatePanel.setName(
                    MessageManager.getMessage("cmstmnuu.name.tunyoudatef"));
            // tunydyF is the property that request and response mapping and mappingEmptyValues use
            // for the start date; the end date uses tunydyT.
            tunyouFromDatePanel.setMappingPropertyName("tunydyF");
        }
        return tunyouFromDatePanel;
    }

    /**
     * 停止期間-開始時を取得します。
     * <br>
     * @return 停止期間-開始時
     */
    protected TimeComboBoxPanel getTunyouFromTimePanel() {
        if (tunyouFromTimePanel == null) {
            tunyouFromTimePanel = new TimeComboBoxPanel();
            tunyouFromTimePanel.setBounds(new Rectangle(216, 0, 98, 21));
            tunyouFromTimePanel.setName(
                    MessageManager.getMessage("cmstmnuu.name.tunyoutimef"));
            // Hour and minute map to separate properties, tunyhhF and tunymmF, so the start time
            // is stored as two values apart from the date.
            tunyouFromTimePanel.setHourMappingPropertyName("tunyhhF");
            tunyouFromTimePanel.setMinuteMappingPropertyName("tunymmF");
        }
        return tunyouFromTimePanel;
    }
    
    /**
     * 区切り波ダッシュを取得します。
     * <br>
     * @return 区切り波ダッシュ
     */
    protected CLabel getWavedashLabel() {
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            // The wave dash sits at x 204, y 21, in the gap between the start row at y 0 and the
            // end row at y 36, marking the range.
            wavedashLabel.setBounds(new Rectangle(204, 21, 21, 15));
            wavedashLabel.setMessage("cmstmnuu.label.wavedash");
            wavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return wavedashLabel;
    }

    /**
     * 停止期間-終了日を取得します。
     * <br>
     * @return 停止期間-終了日
     */
    protected DateTextFieldPanel getTunyouToDatePanel() {
        if (tunyouToDatePanel == null) {
            tunyouToDatePanel = new DateTextFieldPanel();
            // The end row starts at y 36, below the wave dash; this date field is 25 high while
            // its neighbours are 21 or 22.
            tunyouToDatePanel.setBounds(new Rectangle(117, 36, 97, 25));
            tunyouToDatePanel.setName(
                    MessageManager.getMessage("cmstmnuu.name.tunyoudatet"));
            tunyouToDatePanel.setMappingPropertyName("tunydyT");
        }
        return tunyouToDatePanel;
    }

    /**
     * 停止期間-終了時を取得します。
     * <br>
     * @return 停止期間-終了時
     */
    protected TimeComboBoxPanel getTunyouToTimePanel() {
        if (tunyouToTimePanel == null) {
            tunyouToTimePanel = new TimeComboBoxPanel();
            tunyouToTimePanel.setBounds(new Rectangle(216, 36, 98, 21));
            tunyouToTimePanel.setName(
                    MessageManager.getMessage("cmstmnuu.name.tunyoutimet"));
            tunyouToTimePanel.setHourMappingPropertyName("tunyhhT");
            tunyouToTimePanel.setMinuteMappingPropertyName("tunymmT");
        }
        return tunyouToTimePanel;
    }

    /**
     * 停止理由ラベルを取得します。
     * <br>
     * @return ラベル
     */
    protected CItemLabel getTteimemoItemLabel() {
        if (tteimemoItemLabel == null) {
            tteimemoItemLabel = new CItemLabel();
            tteimemoItemLabel.setBounds(new Rectangle(0, 63, 111, 21));
            tteimemoItemLabel.setMessage("cmstmnuu.ilabel.teisiriyu");
        }
        return tteimemoItemLabel;
    }

    /**
     * 停止理由入力テキストフィールドを取得します。
     * <br>
     * @return 停止理由入力テキストフィールド
     */
    protected CTextField getTteimemoTextField() {
        if (tteimemoTextField == null) {
            tteimemoTextField = new CTextField();
            tteimemoTextField.setBounds(new Rectangle(117, 63, 256, 21));
            // The field's name is the reason label's text, so getTteimemoItemLabel is called here,
            // which creates the label first if it does not yet exist.
            tteimemoTextField.setName(getTteimemoItemLabel().getText());
            tteimemoTextField.setKanjiInputMode(true);
            // Input is limited to 25 characters, with kanji input mode turned on.
            tteimemoTextField.setLimitLength(25);
            tteimemoTextField.setMappingPropertyName("tteimemo");
        }
        return tteimemoTextField;
    }
    
    /**
     * パネル内の必須入力項目（設定できるテキストフィールドやコンボボックス等）
     * について、必須入力項目ならば入力必須の設定を行います。
     * <br>
     * @param inputRequired 必須入力 true：必須入力 false：非必須入力
     */
    public void setInputRequired(boolean inputRequired) {
        // When turning on, the flags are set before the panel is added to the tab panel's child
        // inputs. When turning off, the panel is removed first and the flags are cleared
        // afterwards, the mirror of that order.
        if (inputRequired) {
            getTunyouFromDatePanel().setInputRequired(true);
            getTunyouFromTimePanel().setInputRequired(true);
            getTunyouToDatePanel().setInputRequired(true);
            getTunyouToTimePanel().setInputRequired(true);
            getTteimemoTextField().setInputRequired(true);
            
            // The parent lookup is null-checked; with no enclosing tab panel, only the required
            // flags change.
            if (getParentTabPanel() != null) {
                getParentTabPanel().addChildInputComponents(this);
            }
        } else {
            if (getParentTabPanel() != null) {
                getParentTabPanel().removeChildInputComponents(this);
            }
            
            getTunyouFromDatePanel().setInputRequired(false);
            getTunyouFromTimePanel().setInputRequired(false);
            getTunyouToDatePanel().setInputRequired(false);
            getTunyouToTimePanel().setInputRequired(false);
            getTteimemoTextField().setInputRequired(false);
        }
    }
    
    /**
     * 親の運用情報タブパネルを返します。
     * <br>
     * @return 運用情報タブパネル
     */
    protected CmstMnuuUnyouInfoTabPanel getParentTabPanel() {
        
        // Finds the enclosing CmstMnuuUnyouInfoTabPanel through SwingUtil.getParent;
        // setInputRequired treats a null result as having no tab panel.
        return (CmstMnuuUnyouInfoTabPanel) SwingUtil.getParent(
                CmstMnuuUnyouInfoTabPanel.class, this);
    }
    
    /**
     * パネル内の全コンポーネントの有効状態を切り替え、表示中であれば
     * 入力必須設定も合わせて切り替えます。
     * <br>
     * @param enabled コンポーネントを有効にする場合はtrue
     */
    @Override
    public void setEnabledAllComponents(boolean enabled) {
        // Required flags follow the enabled state only while the panel is visible. A hidden panel
        // keeps the optional state that setVisible(false) gave it, even if it is enabled again.
        super.setEnabledAllComponents(enabled);
        if (isVisible()) {
            setInputRequired(enabled);
        }
    }
    
    /**
     * 表示状態を変更します。
     * <br>
     */
    @Override
    public void setVisible(boolean aFlag) {
        // Showing the panel makes all five inputs required and registers it with the tab panel;
        // hiding it makes them optional and unregisters it.
        super.setVisible(aFlag);
        setInputRequired(aFlag);
    }
    
    /**
     * パネルに対してチェックを行
     * います｡
     *
     */
    public boolean verify(MessageViewer messageViewer) {
        // JSwingのチェック
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            // Component checks run first; when they fail, the date comparison below is skipped.
            return false;
        }

        // 開始日時と終了日時のチェックを行う
        Date dateFrom = getDateAndTime(getTunyouFromDatePanel(),
                getTunyouFromTimePanel());
        // Both moments combine the date with the selected hour and minute, so the comparison takes
        // the time of day into account and not only the date.
        Date dateTo = getDateAndTime(getTunyouToDatePanel(),
                getTunyouToTimePanel());

        // compareTo >= 0 rejects equal moments as well as reversed ones. A start of 10:00 and an
        // end of 10:00 on the same day fails, while an end of 10:01 passes.
        if (dateFrom.compareTo(dateTo) >= 0) {
            // The error is attached to the start date panel, and the period label's text is passed
            // as the message argument.
            addErrorMessage(getTunyouFromDatePanel(),
                    "cmstmnuu.msg.fromtoerror",
                    getTunyoukikanItemLabel().getText());
            return false;
        }

        return true;
    }
    
    /**
     * 日付パネルの日付に時間パネルで選択された時・分を設定した日時を返します。
     */
    protected Date getDateAndTime(DateTextFieldPanel datePanel,
            TimeComboBoxPanel timePanel) {

        // The date panel's date is the base value; hour and minute replace its fields only when
        // the combo boxes have a selection.
        Date date = datePanel.getDate();
        
        Integer hour = timePanel.getSelectedHourIntegerValue();
        // With no hour selected, the hour stays as the date panel returned it, and the minute
        // below works the same way. For example, hour 9 with no minute sets only the hour to 9.
        if (hour != null) {
            date = DateUtil.setHourOfDay(date, hour);
        }
        
        Integer min = timePanel.getSelectedMinuteIntegerValue();
        if (min != null) {
            date = DateUtil.setMinute(date, min);
        }

        return date;
    }

    /**
     * 指定のリクエストにコンポーネントの値をマッピングします。
     * <br>
     * @param request リクエスト
     * @exception IllegalArgumentException マッピングにおける値の変換時に不正な
     * 値が存在した場合。
     * @return 変換済みリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each child component carries the property name given in its getter, and SwingUtil copies
        // the values of getComponents into the request under those names.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 各値にnullを設定します。
     * <br>
     * @param menun 設定対象
     */
    public void mappingEmptyValues(Menun menun) {
        // The property names are read back from the components instead of being repeated, so
        // renaming one in a getter also changes what is cleared here.
        String fdateMapName = getTunyouFromDatePanel().getMappingPropertyName();
        String fhourMapName = getTunyouFromTimePanel().getHourMappingPropertyName();
        String fminMapName  = getTunyouFromTimePanel().getMinuteMappingPropertyName();
        
        String tdateMapName = getTunyouToDatePanel().getMappingPropertyName();
        String thourMapName = getTunyouToTimePanel().getHourMappingPropertyName();
        String tminMapName  = getTunyouToTimePanel().getMinuteMappingPropertyName();
        
        String tteiMapName = getTteimemoTextField().getMappingPropertyName();
        
        // All seven mapped properties of menun are set to null: both dates, both hours, both
        // minutes and the reason.
        PropertyUtil.setProperty(menun, fdateMapName, null);
        PropertyUtil.setProperty(menun, fhourMapName, null);
        PropertyUtil.setProperty(menun, fminMapName, null);
        PropertyUtil.setProperty(menun, tdateMapName, null);
        PropertyUtil.setProperty(menun, thourMapName, null);
        PropertyUtil.setProperty(menun, tminMapName, null);
        PropertyUtil.setProperty(menun, tteiMapName, null);
    }

    /**
     * 指定のレスポンスからコンポーネントに値をマッピングします。
     * <br>
     * @param response レスポンス
     * @exception IllegalArgumentException マッピングにおける値の変換時に不正な
     * 値が存在した場合。
     * @return 変換済みレスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // This is the reverse of mappingToRequest: response values fill the same child components,
        // matched by their mapping property names.
        return SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
