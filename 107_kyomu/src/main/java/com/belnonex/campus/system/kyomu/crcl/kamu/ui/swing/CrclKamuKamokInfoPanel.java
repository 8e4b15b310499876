/*
 * Groups a KamokNamePanel and a KamokSyosaiPanel, each set inside its own titled border panel, and
 * hands verification and mapping to SwingUtil over this panel's components. mappingFromResponse
 * pushes a response into those components. It then takes a snapshot of what they now hold, as a
 * fresh Kamok, and gives it to a new BeanStateChangedChecker. isChanged builds a Kamok the same
 * way from the components and compares it with that snapshot, so it only reflects edits made since
 * the last load.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokNamePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokSyosaiPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * カリキュラム科目情報のパネルクラス（名称、詳細）
 */
public class CrclKamuKamokInfoPanel extends CPanel implements
        StateChangeChecker, StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 8442647173668310305L;

    private CPanel kamokNameBorderPanel = null;

    private KamokNamePanel kamokNamePanel = null;

    private CPanel kamokSyosaiBorderPanel = null;

    private KamokSyosaiPanel kamokSyosaiPanel = null;

    /**
     * Starts as the object from BeanStateChangedChecker.getNull and is replaced on every
     * mappingFromResponse, so the baseline is always the most recent load.
     */
    private BeanStateChangedChecker<Kamok> stateChangedChecker =
            BeanStateChangedChecker.getNull();

    /**
     * This is the default constructor
     */
    public CrclKamuKamokInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(920, 280));
        // Only the two border panels are direct children; the name and detail panels sit inside
        // them at (6,15), below each border's title.
        this.add(getKamokNameBorderPanel(), null);
        this.add(getKamokSyosaiBorderPanel(), null);
    }

    /**
     * 科目名称のボーダーパネルを取得する。
     * 
     * @return 科目名称のボーダーパネル
     */
    protected CPanel getKamokNameBorderPanel() {
        if (kamokNameBorderPanel == null) {
            kamokNameBorderPanel = new CPanel();
            kamokNameBorderPanel.setLocation(new Point(3, 3));
            kamokNameBorderPanel.setSize(new Dimension(453, 178));
            kamokNameBorderPanel.setTitleLetterMessage("crclkamu.title.name"); 
            kamokNameBorderPanel.add(getKamokNamePanel(), null);
        }
        return kamokNameBorderPanel;
    }

    /**
     * 科目詳細のボーダーパネルを取得する。
     * 
     * @return 科目詳細のボーダーパネル
     */
    protected CPanel getKamokSyosaiBorderPanel() {
        if (kamokSyosaiBorderPanel == null) {
            kamokSyosaiBorderPanel = new CPanel();
            kamokSyosaiBorderPanel.setLocation(new Point(462, 3));
            kamokSyosaiBorderPanel.setSize(new Dimension(453, 151));
            kamokSyosaiBorderPanel.setTitleLetterMessage(
                "crclkamu.title.kamokdetail"); 
            kamokSyosaiBorderPanel.add(getKamokSyosaiPanel(), null);
        }
        return kamokSyosaiBorderPanel;
    }
    
    /**
     * 科目名称パネルを取得する。
     * 
     * @return 科目名称パネル
     */
    public KamokNamePanel getKamokNamePanel() {
        if (kamokNamePanel == null) {
            kamokNamePanel = new KamokNamePanel();
            kamokNamePanel.setLocation(new Point(6, 15));
        }
        return kamokNamePanel;
    }

    /**
     * 科目詳細パネルを取得する。
     * 
     * @return 科目詳細パネル
     */
    public KamokSyosaiPanel getKamokSyosaiPanel() {
        if (kamokSyosaiPanel == null) {
            kamokSyosaiPanel = new KamokSyosaiPanel();
            kamokSyosaiPanel.setLocation(new Point(6, 15));
        }
        return kamokSyosaiPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // getComponents returns the two border panels added in initialize, so these are what
        // SwingUtil receives to verify.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // The cast back to T relies on SwingUtil returning the request object it was given; the
        // unchecked warning is suppressed for that cast.
        return (T) SwingUtil.mappingComponentsToRequest(
                request, getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Components are filled first, because the snapshot taken below is read back from them.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // The detail panel is repainted once its components have been filled from the response.
        getKamokSyosaiPanel().repaint();

        // 状態チェックオブジェクトの生成
        stateChangedChecker = new BeanStateChangedChecker<Kamok>();
        // The baseline comes from the components after mapping, not from the response, so both
        // sides of the later comparison pass through the same component-to-bean mapping, and
        // values the panels do not show cannot register as changes.
        stateChangedChecker.setBeforeBean(getPresentKamok());

        return response;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // This rebuilds the current Kamok on every call, so it reflects edits made up to this
        // moment.
        return stateChangedChecker.isChanged(getPresentKamok());
    }

    /**
     * 科目オブジェクトを取得する。
     * 
     * @return 科目オブジェクト
     */
    protected Kamok getPresentKamok() {
        // A new, empty Kamok receives only what the components map into it. Unmapped fields stay
        // at their defaults in both the baseline and the current copy.
        Kamok kamok = new Kamok();
        return (Kamok) SwingUtil.mappingComponentsToRequest(
                kamok, getComponents());
    }
}
