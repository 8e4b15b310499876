/*
 * Shows a reference-only selector made of a combo box of HYsntk records and an embedded
 * MokutekiBunruiPanel that lists the classification rows for the chosen record. Setting kaisyocd,
 * ysntkecd or kaikenen, or calling build, stores the values on the inner panel and reloads the
 * combo box from YsnskComAppService. A selection change rebuilds the inner panel's table and fires
 * a "ysnsyocd" property change through boundSupport. A BeanListStateChangedChecker keeps the last
 * loaded list, so reloading identical data keeps the combo box items and only reruns the selection
 * handling. Request and response mapping write and read the combo value and then delegate the rest
 * to the inner panel.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

public class MokutekiBunruiReferPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 7358464017325909311L;

    private MokutekiBunruiPanel mokutekiBunruiPanel;

    private CItemLabel ysnsyocdItemLabel;

    private BeanListComboBox<HYsntk> ysnsyocdComboBox;

    private CItemLabel mobunItemLabel;

    private BeanListStateChangedChecker<HYsntk> hYsntkListChecker;

    private PropertyChangeSupport boundSupport;

    /**
     * Code of the last handled selection, used as the old value of the next property change; the
     * DESELECTED branch of the item listener and ysnsyocdComboBoxAction reset it to null.
     */
    private String selectedYsnsyocd;

    public MokutekiBunruiReferPanel() {
        super();

        initialize();
    }

    protected void initialize() {

        // The panel is 258 pixels high, and its width comes from the shared PANEL_WIDTH_23
        // constant.
        setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 258));
        setTitleLetterMessage("mokutekibunruipanel.ptitle.baseinfo");

        this.add(getYsnsyocdItemLabel());
        this.add(getYsnsyocdComboBox());
        this.add(getMobunItemLabel());
        this.add(getMokutekiBunruiPanel());

        // The inner panel starts with no ysnsyocd; it receives one only for the duration of
        // ysnsyocdComboBoxAction.
        getMokutekiBunruiPanel().setYsnsyocd(null);

        return;
    }

    /**
     * Creates the inner panel on first call, placed beside the mobun label, with a fixed ysntk and
     * the reference operate value from KubunCommon.
     */
    protected MokutekiBunruiPanel getMokutekiBunruiPanel() {

        if (mokutekiBunruiPanel == null) {
            mokutekiBunruiPanel = new MokutekiBunruiPanel();

            mokutekiBunruiPanel.setLocation(new Point(93, 42));

            mokutekiBunruiPanel.setFixedYsntk(true);
            mokutekiBunruiPanel.setKengenOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
        }

        return mokutekiBunruiPanel;
    }

    protected CItemLabel getYsnsyocdItemLabel() {

        if (ysnsyocdItemLabel == null) {
            ysnsyocdItemLabel = new CItemLabel();
            ysnsyocdItemLabel.setLocation(new Point(6, 15));
            ysnsyocdItemLabel.setMessage("mokutekibunruipanel.ilabel.ysnsyocd");
        }

        return ysnsyocdItemLabel;
    }

    /**
     * Creates the combo box on first call; it displays ystnamC, maps to the "ysnsyocd" property
     * and is marked as input required.
     */
    protected BeanListComboBox<HYsntk> getYsnsyocdComboBox() {

        if (this.ysnsyocdComboBox == null) {
            this.ysnsyocdComboBox = new BeanListComboBox<HYsntk>();
            this.ysnsyocdComboBox.setLocation(new Point(93, 15));
            this.ysnsyocdComboBox.setSize(new Dimension(303, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ysnsyocdComboBox.setPropertyNameForDisplay("ystnamC");
            this.ysnsyocdComboBox.setMappingPropertyName("ysnsyocd");
            this.ysnsyocdComboBox.setInputRequired(true);
            this.ysnsyocdComboBox.setMessage(getYsnsyocdItemLabel().getMessage());
            this.ysnsyocdComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {

                    if (e.getStateChange() == ItemEvent.SELECTED) {

                        ysnsyocdComboBoxAction();

                    } else {

                        // Only clears the field without firing an event, so a SELECTED event that
                        // follows reports null as the old value.
                        selectedYsnsyocd = null;
                    }
                }
            });
        }

        return this.ysnsyocdComboBox;
    }

    /**
     * Handles the current combo selection: rebuilds the inner panel's table for the selected code,
     * records that code and notifies listeners.
     */
    protected void ysnsyocdComboBoxAction() {

        String oldYsnsyocd = selectedYsnsyocd;

        if (getYsnsyocdComboBox().getSelectedBean() != null) {

            // The code is set on the inner panel only so createMobunInfoListTable can read it, and
            // it is cleared again right after the table is built.
            getMokutekiBunruiPanel().setYsnsyocd(getYsnsyocdComboBox().getSelectedBean().getYsnsyocd());

            getMokutekiBunruiPanel().createMobunInfoListTable();

            getMokutekiBunruiPanel().setYsnsyocd(null);

            selectedYsnsyocd = getYsnsyocdComboBox().getSelectedBean().getYsnsyocd();

        } else {

            selectedYsnsyocd = null;
        }

        // PropertyChangeSupport skips firing when the old and new values are equal and non-null,
        // so reselecting the same code sends no event.
        getBoundSupport().firePropertyChange(
                                             "ysnsyocd",
                                             oldYsnsyocd,
                                             selectedYsnsyocd);
    }

    public void rebuildYsnsyocdComboBox() {

        // Starts empty, so when any of the three keys is missing the service is not called and the
        // combo box gets an empty list.
        List<HYsntk> findList = new ArrayList<HYsntk>();

        if (StringUtil.notEmpty(getKaisyocd())
                && StringUtil.notEmpty(getYsntkecd())
                && getKaikenen() != null) {

            FindHYsntkListRequest request = new FindHYsntkListRequest();
            request.setKaisyocd(getKaisyocd());
            request.setYsntkecd(getYsntkecd());
            request.setKaikenen(getKaikenen());
            findList = getYsnskComAppService().findHYsntkList(request);
        }

        // Rebuild the combo box only when the list differs from the previous one
        if (getHYsntkListChecker() != null
                && (getHYsntkListChecker() == null || !getHYsntkListChecker().isChanged(findList))) {

            // A stored list exists and the newly found list matches it, so the items stay as they
            // are and only the selection handling reruns.
            ysnsyocdComboBoxAction();

        } else {

            // Reached on the first load, when no checker exists yet, or when the list differs from
            // the stored one.
            getYsnsyocdComboBox().setBeanList(findList);
            if (getYsnsyocdComboBox().getItemCount() > 0) {
                // Selecting the first entry lets the item listener run ysnsyocdComboBoxAction when
                // the selection changes.
                getYsnsyocdComboBox().setSelectedIndex(0);
            } else {
                // An empty list produces no selection event, so the action is called directly to
                // clear selectedYsnsyocd and notify listeners, and then the table is emptied.
                ysnsyocdComboBoxAction();
                getMokutekiBunruiPanel().clearMobunInfoListTable();
            }

            // A fresh checker holds this list as the snapshot that the next rebuild compares
            // against.
            setHYsntkListChecker(new BeanListStateChangedChecker<HYsntk>());

            getHYsntkListChecker().setBeforeBeanList(findList);
        }
    }

    protected BeanListStateChangedChecker<HYsntk> getHYsntkListChecker() {

        return hYsntkListChecker;
    }

    protected void setHYsntkListChecker(BeanListStateChangedChecker<HYsntk> ysntkListChecker) {

        hYsntkListChecker = ysntkListChecker;
    }

    protected CItemLabel getMobunItemLabel() {

        if (mobunItemLabel == null) {
            mobunItemLabel = new CItemLabel();
            mobunItemLabel.setLocation(new Point(6, 42));
            mobunItemLabel.setMessage("mokutekibunruipanel.ilabel.mokbun");
        }

        return mobunItemLabel;
    }

    public String getKaisyocd() {

        return getMokutekiBunruiPanel().getKaisyocd();
    }

    /**
     * Each of the three key setters reloads the combo box at once, so setting all three one by one
     * queries up to three times; build sets them together and reloads once.
     */
    public void setKaisyocd(String kaisyocd) {

        getMokutekiBunruiPanel().setKaisyocd(kaisyocd);

        rebuildYsnsyocdComboBox();
    }

    public String getYsntkecd() {

        return getMokutekiBunruiPanel().getYsntkecd();
    }

    public void setYsntkecd(String ysntkecd) {

        getMokutekiBunruiPanel().setYsntkecd(ysntkecd);

        rebuildYsnsyocdComboBox();
    }

    public Integer getKaikenen() {

        return getMokutekiBunruiPanel().getKaikenen();
    }

    public void setKaikenen(Integer kaikenen) {

        getMokutekiBunruiPanel().setKaikenen(kaikenen);

        rebuildYsnsyocdComboBox();
    }

    /**
     * Reads the live combo selection rather than selectedYsnsyocd, so it can differ from the value
     * last sent to listeners.
     */
    public String getYsnsyocd() {

        if (getYsnsyocdComboBox().getSelectedBean() == null) {
            return null;
        }

        return getYsnsyocdComboBox().getSelectedBean().getYsnsyocd();
    }

    /**
     * The combo selection is not changed here; when a bean is selected, ysnsyocdComboBoxAction
     * replaces the given value with null on the inner panel, and the given value stays only when
     * nothing is selected.
     */
    public void setYsnsyocd(String ysnsyocd) {

        getMokutekiBunruiPanel().setYsnsyocd(ysnsyocd);

        ysnsyocdComboBoxAction();
    }

    public void build(String kaisyocd, String ysntkecd, Integer kaikenen) {

        getMokutekiBunruiPanel().setParams(kaisyocd, ysntkecd, kaikenen);

        rebuildYsnsyocdComboBox();
    }

    public String getKengenOperatkn() {

        return getMokutekiBunruiPanel().getKengenOperatkn();
    }

    public void setKengenOperatkn(String kengenOperatkn) {

        getMokutekiBunruiPanel().setKengenOperatkn(kengenOperatkn);
    }

    public String getKengenYoshkgkn() {

        return getMokutekiBunruiPanel().getKengenYoshkgkn();
    }

    public void setKengenYoshkgkn(String kengenYoshkgkn) {

        getMokutekiBunruiPanel().setKengenYoshkgkn(kengenYoshkgkn);
    }

    public boolean isKengenYukoflg() {

        return getMokutekiBunruiPanel().isKengenYukoflg();
    }

    public void setKengenYukoflg(boolean kengenYukoflg) {

        getMokutekiBunruiPanel().setKengenYukoflg(kengenYukoflg);
    }

    public String getMobunInfoForDisplay() {

        return getMokutekiBunruiPanel().getMobunInfoForDisplay();
    }

    public boolean verify(MessageViewer messageViewer) {

        // Checks the states of every direct child component and reports problems to messageViewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {


        // An entered selection writes its code under the combo's mapping name ("ysnsyocd");
        // otherwise null is written, so the request never keeps a stale code.
        if (getYsnsyocdComboBox().isInputed()) {

            String ysnsyocd = getYsnsyocdComboBox().getSelectedBean().getYsnsyocd();
            PropertyUtil.setProperty(
                                     request,
                                     getYsnsyocdComboBox().getMappingPropertyName(),
                                     ysnsyocd);
        } else {

            PropertyUtil.setProperty(
                                     request,
                                     getYsnsyocdComboBox().getMappingPropertyName(),
                                     null);
        }


        // The remaining request properties are filled by the inner panel alone.
        return (T) SwingUtil.mappingComponentsToRequest(
                                                        request,
                                                        new Component[] { getMokutekiBunruiPanel() });
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Reads the "ysnsyocd" property from the response as a String and selects the matching
        // combo item before the inner panel maps its own fields.
        String ysnsyocd =
            (String) PropertyUtil.getProperty(
                                              response,
                                              getYsnsyocdComboBox().getMappingPropertyName(),
                                              String.class);
        getYsnsyocdComboBox().setSelectedProperty(ysnsyocd);

        return (T) SwingUtil.mappingComponentsFromResponse(
                                                           response,
                                                           new Component[] { getMokutekiBunruiPanel() });
    }

    /**
     * The listener is registered on the component and also on boundSupport, which is the only
     * channel ysnsyocdComboBoxAction fires through.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {

        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    /**
     * Created lazily with this panel as the event source.
     */
    public PropertyChangeSupport getBoundSupport() {
        if (boundSupport == null) {
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    protected YsnskComAppService getYsnskComAppService() {

        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
}
