/*
 * Provides the Swing screen for searching, creating, updating and deleting student career records
 * (SSinro), and fills in the hooks of AbstractRegisterPanel for that record type. A vertical split
 * pane puts a tab pair (search conditions and record editing) above a result list that stays
 * visible under both tabs. Every component is built lazily by its getter and cached in a field, so
 * getters can call each other in any order. Listeners on the edit combos keep the review tab's
 * enabled state and the selected kubun panel's required fields in step with the chosen career
 * code, situation and submission status. Saving runs component checks and then business checks,
 * which query SinrSinuAppService, fetched from ApplicationServiceRegistry on each use.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseKihonPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSinroPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.SinroJyoukyouPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.TeisyutsuJyokyoComboBox;
import com.belnonex.campus.system.syusy.sinr.sinu.app.SinrSinuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 進路情報登録機能画面クラス。
 */
public class SinrSinuPanel extends AbstractRegisterPanel<SinroReqResBean, FindSinroListRequest, SSinro> implements RequestMapper,
    StateVerifiable {

    private static final long serialVersionUID = 534245092033850055L;

    private JSplitPane mainSplitPane;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CPanel gakseiPanel;

    private CButton clearButton;

    private CButton searchButton;

    private CPanel gakseiListPanel;

    private CPanel searchResultListHeaderPanel;

    private CTableScrollPane ntsrListScrollPane;

    private CLabel searchResultListHeaderCountLabel;

    private CButton displayListButton;

    private CTabbedPane extendTabbedPane;

    /**
     * Shared by the combo listeners and the review panel; changeEnabledSinsaPanel reads this field
     * directly, so that method must not run before the panel has been built through its getter.
     */
    private SinrSinuExtendBaseInfoPanel sinrSinuExtendBaseInfoPanel;

    private CButton entryButton;

    private CButton updateButton;

    private GakseSinroPanel gakseiJyouhouPanel;

    private TokkiBikouPanel<SinroReqResBean> sinrSinuExtendTokkiBikouPanel;

    private CButton preButton;

    private CButton nextButton;

    private GakseKihonPanel gakseiKihonPanel;

    private CPanel baseInfoPanel;

    private SinroJyoukyouPanel sinroJyoukyouPanel;

    private CPanel syozokuInfoPanel;

    private CButton createButton;

    private SyozkPanel syozkPanel;

    private CPanel gakseGroupBasePanel;

    private GakseGroupPanel gakseGroupPanel;

    private CLabel countLabel;

    /**
     * Result list table, which also holds the scroll pane that shows it, so the two are wired to
     * each other.
     */
    private CListTable<SinroReqResBean> ntsrListTable;

    private SinrSinuSinsaInfoPanel sinrSinuSinsaInfoPanel;

    private CPanel inputInfoBasePanel;

    private CItemLabel kigtyokuItemLabel;

    private CCheckBox kigtyokuCheckBox;

    private CPanel teisyutsuJyokyoPanel;

    private CItemLabel teisyutsuJyokyoItemLabel;

    /**
     * Search-condition filter on the condition tab; it is separate from the submission-status
     * combo inside the extended base info panel, which drives the review tab instead.
     */
    private TeisyutsuJyokyoComboBox teisyutsuJyokyoComboBox;

    /**
     * コンストラクタ
     */
    public SinrSinuPanel() {
        // Building starts here, so every component exists once the constructor returns.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // The panel and its children set explicit sizes and points, so the coordinates used
        // throughout this class are pixels relative to their parent.
        setSize(new Dimension(952, 573));
        setLocation(new java.awt.Point(0, 0));
        add(getMainSplitPane(), null);
        // Relabels the inherited delete menu item with this screen's own message.
        getDelMenuItem().setText(MessageManager.getMessage("sinrsinu.menuitem.delete"));
        // The limiter is created with the inherited maximum count; findDataList applies it to each
        // search request.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JSplitPane getMainSplitPane() {
        // Built once; later calls return the same split pane.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Divider sits 460 px from the top, giving the tabs most of the 573 px height and the
            // result list the rest.
            mainSplitPane.setDividerLocation(460);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getGakseiListPanel());
        }
        return mainSplitPane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            // Tab titles are given as message keys.
            mainTabbedPane.addTab("sinrsinu.tabtitle.condition", getConditionPanel());
            mainTabbedPane.addTab("sinrsinu.tabtitle.nitsinr", getEditPanel());
            // Only the condition tab is usable at start; the edit tab stays disabled until the
            // inherited flow opens a record.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CPanel getConditionPanel() {
        // findDataList maps every component of this panel into the search request, so any mapped
        // component added here becomes a search criterion.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyozokuInfoPanel(), null);
            conditionPanel.add(getSinroJyoukyouPanel(), null);
            conditionPanel.add(getGakseGroupBasePanel(), null);
            conditionPanel.add(getInputInfoBasePanel(), null);
            conditionPanel.add(getTeisyutsuJyokyoPanel(), null);
            conditionPanel.add(getCreateButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
        }
        return conditionPanel;
    }

    @Override
    protected CPanel getEditPanel() {
        // Holds the edit tab's contents; getUpdateRequest maps these components into the request
        // and verifyEdit checks their states, so an added mapped component affects both saving and
        // validation.
        if (gakseiPanel == null) {
            gakseiPanel = new CPanel();
            gakseiPanel.setPreferredSize(new Dimension(1, 1));
            gakseiPanel.add(getExtendTabbedPane(), null);
            // The entry and update buttons are both placed at (783, 396), so they overlap on the
            // edit tab.
            gakseiPanel.add(getEntryButton(), null);
            gakseiPanel.add(getUpdateButton(), null);
            gakseiPanel.add(getGakseiJyouhouPanel(), null);
            gakseiPanel.add(getPreButton(), null);
            gakseiPanel.add(getCountLabel(), null);
            gakseiPanel.add(getNextButton(), null);
        }
        return gakseiPanel;
    }

    @Override
    protected CLabel getCountLabel() {
        // Placed between the navigation buttons: the previous button ends at 9 + 120 = 129, this
        // label spans 135 to 191, and the next button starts at 197.
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new java.awt.Point(135, 396));
            countLabel.setSize(new Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear button sits 84 px left of the search button at x = 783.
            clearButton.setLocation(new java.awt.Point(699, 393));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new java.awt.Point(783, 393));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }

    /**
     * 検索条件画面/登録編集画面の検索結果リストを含むパネル。
     * 
     * @return 検索結果リストを含むパネル
     */
    protected CPanel getGakseiListPanel() {
        // The split pane's lower half, so the list stays visible whichever tab is shown above.
        if (gakseiListPanel == null) {
            gakseiListPanel = new CPanel();
            gakseiListPanel.setLayout(new BorderLayout());
            // BorderLayout.NORTH keeps the header at its preferred height of 25 px and stretches
            // it to full width, while the scroll pane takes the rest.
            gakseiListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            gakseiListPanel.add(getNtsrListScrollPane(), BorderLayout.CENTER);
        }
        return gakseiListPanel;
    }

    /**
     * 検索結果リスト表示ヘッダーパネル。
     * <p>
     * 検索結果リストを表示しているスクロールペインに対するヘッダーパネルとして表示する。
     * ヘッダーパネルは、検索結果数を表すラベルと、表示形式切り替えボタンを含む。
     * </p>
     * 
     * @return 検索結果リスト表示ヘッダーパネル
     * @see #getNtsrListScrollPane()
     * @see #getDataListHeaderCountLabel()
     * @see #getDisplayListButton()
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            // The width of 1 is only a placeholder because BorderLayout stretches the width; only
            // the height of 25 matters.
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            searchResultListHeaderPanel.add(getDisplayListButton(), null);
        }
        return searchResultListHeaderPanel;
    }

    /**
     * 検索結果リストスクロールペイン。
     * 
     * @return 検索結果リストスクロールペイン
     */
    protected CTableScrollPane getNtsrListScrollPane() {
        // The field is assigned before getDataListTable is called, so when the table asks for this
        // scroll pane it gets the same instance back instead of recursing.
        if (ntsrListScrollPane == null) {
            ntsrListScrollPane = new CTableScrollPane();
            ntsrListScrollPane.setPreferredSize(new Dimension(450, 418));
            ntsrListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The table's own getter calls setPane with this scroll pane, so whichever getter runs
            // first, the two end up referencing each other exactly once.
            ntsrListScrollPane.setViewportView(getDataListTable());
        }
        return ntsrListScrollPane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            // Starts disabled; the icon path is read from the message resource under the key
            // "prev.img".
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("prev.img"))));
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    /**
     * 進路基本情報・審査情報・特記備考入力用のタブパネル。
     * 
     * @return 進路基本情報・審査情報・特記備考入力用のタブパネル
     */
    protected CTabbedPane getExtendTabbedPane() {
        // Placed at y = 165, just below the student info panel, which spans y = 6 to 163;
        // setEditData maps a loaded record into the components of this tabbed pane.
        if (extendTabbedPane == null) {
            extendTabbedPane = new CTabbedPane();
            extendTabbedPane.setLocation(new java.awt.Point(9, 165));
            extendTabbedPane.setSize(new Dimension(925, 226));
            extendTabbedPane.setPreferredSize(new Dimension(78, 48));
            extendTabbedPane.addTab("sinrsinu.titlemsg.baseinfo", getSinrSinuExtendBaseInfoPanel());
            extendTabbedPane.addTab("sinrsinu.titlemsg.sinsa", getSinrSinuSinsaInfoPanel());
            extendTabbedPane.addTab("sinrsinu.titlemsg.tokkibikou", getSinrSinuExtendTokkiBikouPanel());
        }
        return extendTabbedPane;
    }

    /**
     * 進路情報基本入力パネル。
     * 
     * @return 進路情報基本入力パネル
     */
    protected SinrSinuExtendBaseInfoPanel getSinrSinuExtendBaseInfoPanel() {
        if (sinrSinuExtendBaseInfoPanel == null) {
            sinrSinuExtendBaseInfoPanel = new SinrSinuExtendBaseInfoPanel();
            // The listener does not check the event's state change, so it runs for both the
            // deselect and select events of one change; each run reads the combo's current
            // selection, so the result is the same.
            sinrSinuExtendBaseInfoPanel.getSinroCdCodeComboBox().addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    Code selectedCode = ((CodeComboBox)e.getSource()).getSelectedCode();
                    Kubun kubun = sinrSinuExtendBaseInfoPanel.convertSinroCodeToKubun(selectedCode);

                    // Codes whose kubun has no entry in the selectable mode map leave the review
                    // tab and the visible kubun panel as they were.
                    if (!sinrSinuExtendBaseInfoPanel.getSelectableModeMap().containsKey(kubun)) {
                        return;
                    }

                    // The review tab is toggled before the kubun panel is switched.
                    changeEnabledSinsaPanel();

                    // Required fields are recomputed only after this switch, because that method
                    // reads whichever panel is selected now.
                    sinrSinuExtendBaseInfoPanel.getSinroKubunPanel().setSelectedPanel(
                        sinrSinuExtendBaseInfoPanel.getSelectableModeMap().get(kubun));

                    changeSelectedKubunPanelInputRequierdComponents();
                }

            });
            // The situation kubun is passed to the kubun panel when required fields are set, so
            // changing it has to refresh them.
            sinrSinuExtendBaseInfoPanel.getSnrjkyknComboBox().addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    changeSelectedKubunPanelInputRequierdComponents();
                }

            });
            // Submission status only affects whether the review tab is editable, not the required
            // fields.
            sinrSinuExtendBaseInfoPanel.getTeisyutsuJyokyoComboBox().addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    changeEnabledSinsaPanel();
                }

            });
        }
        return sinrSinuExtendBaseInfoPanel;
    }

    /**
     * Enables the review tab's inputs only when the career code is not the undecided kubun and
     * submission status is TEISYUTSUZUMI. For example, a submitted status with an undecided code,
     * or a decided code with any other status, disables them.
     */
    protected void changeEnabledSinsaPanel() {
        Code selectedCode = sinrSinuExtendBaseInfoPanel.getSinroCdCodeComboBox().getSelectedCode();
        Kubun kubun = sinrSinuExtendBaseInfoPanel.convertSinroCodeToKubun(selectedCode);
        TeisyutsuJyokyoSelectionMode mode = sinrSinuExtendBaseInfoPanel.getTeisyutsuJyokyoComboBox().getSelectedMode();

        if (kubun.equals(KubunSyusy.SINRO_MITEI) || !TeisyutsuJyokyoSelectionMode.TEISYUTSUZUMI.equals(mode)) {
            getSinrSinuSinsaInfoPanel().setChildCompornentEnabled(false);
        } else {
            getSinrSinuSinsaInfoPanel().setChildCompornentEnabled(true);
        }
    }

    /**
     * 進路審査情報入力パネル。
     * 
     * @return 進路審査情報入力パネル
     */
    protected SinrSinuSinsaInfoPanel getSinrSinuSinsaInfoPanel() {
        // Hands the review panel the base info panel, building it if needed; the base info
        // listeners reach back through this getter, so either panel may be built first.
        if (sinrSinuSinsaInfoPanel == null) {
            sinrSinuSinsaInfoPanel = new SinrSinuSinsaInfoPanel();
            sinrSinuSinsaInfoPanel.setExtendBaseInfoPanel(getSinrSinuExtendBaseInfoPanel());
            // A change in the review result radio group switches whether the kubun panel's fields
            // are required.
            sinrSinuSinsaInfoPanel.getSrsnsknPanel().addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    changeSelectedKubunPanelInputRequierdComponents();
                }

            });
        }
        return sinrSinuSinsaInfoPanel;
    }

    /**
     * 選択状態になっている学生別進路入力パネルの必須入力項目を変更する。
     */
    protected void changeSelectedKubunPanelInputRequierdComponents() {
        // Reads the panel currently chosen in the base info panel's kubun map.
        CPanel selectedKubunPanel = getSinrSinuExtendBaseInfoPanel().getSelectedPanelForMap();

        // Only panels implementing SinroKubunPanelIntf have required fields to switch; anything
        // else, including no selection, is ignored.
        if (!(selectedKubunPanel instanceof SinroKubunPanelIntf)) {
            return;
        }

        // With "yes" selected on the review panel, the fields become required, and the current
        // situation kubun is passed along so the panel can choose which ones; otherwise the
        // requirement is lifted without a kubun.
        if (getSinrSinuSinsaInfoPanel().getYesRadioButton().isSelected()) {
            ((SinroKubunPanelIntf)selectedKubunPanel).changeInputRequiredComponents(true,
                getSinrSinuExtendBaseInfoPanel().getSnrjkyknComboBox().getSelectedKubun());
        } else {
            ((SinroKubunPanelIntf)selectedKubunPanel).changeInputRequiredComponents(false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new java.awt.Point(783, 396));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new java.awt.Point(783, 396));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    /**
     * 学生情報／進路情報パネル。
     * 
     * @return 学生情報／進路情報パネル
     */
    protected GakseSinroPanel getGakseiJyouhouPanel() {
        // Spans y = 6 to 163 on the edit tab; setEditData fills it from the record's student id.
        if (gakseiJyouhouPanel == null) {
            gakseiJyouhouPanel = new GakseSinroPanel();
            gakseiJyouhouPanel.setBounds(new Rectangle(9, 6, 924, 157));
        }
        return gakseiJyouhouPanel;
    }

    /**
     * 特記備考パネル。
     * 
     * @return 特記備考パネル
     */
    protected TokkiBikouPanel<SinroReqResBean> getSinrSinuExtendTokkiBikouPanel() {
        if (sinrSinuExtendTokkiBikouPanel == null) {
            // Bound to SinroReqResBean so its fields map by that bean's property names.
            sinrSinuExtendTokkiBikouPanel = new TokkiBikouPanel<SinroReqResBean>(SinroReqResBean.class);
            sinrSinuExtendTokkiBikouPanel.setBounds(new Rectangle(9, 6, 901, 184));
        }
        return sinrSinuExtendTokkiBikouPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new java.awt.Point(9, 396));
            preButton.setSize(new Dimension(120, 24));
            preButton.setMessage("pre.button");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("arrowl.img"))));
        }
        return preButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new java.awt.Point(197, 396));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setMessage("next.button");
            // Icon path read from the message resource like the other arrow button.
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("arrowr.img"))));
            // LEADING puts the text before the icon, so the right arrow follows the label,
            // mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return nextButton;
    }

    /**
     * 学生基本情報パネル。
     * 
     * @return 学生基本情報パネル
     */
    protected GakseKihonPanel getGakseiKihonPanel() {
        if (gakseiKihonPanel == null) {
            gakseiKihonPanel = new GakseKihonPanel();
            gakseiKihonPanel.setBounds(new Rectangle(9, 18, 578, 49));
        }
        return gakseiKihonPanel;
    }

    /**
     * 基本情報パネル。
     * 
     * @return 基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        // Top-left block of the condition tab holding the student basic search fields.
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setBounds(new Rectangle(9, 6, 613, 76));
            baseInfoPanel.setTitleLetterMessage("sinrsinu.titlemsg.baseinfo");
            baseInfoPanel.add(getGakseiKihonPanel(), null);
        }
        return baseInfoPanel;
    }

    protected SinroJyoukyouPanel getSinroJyoukyouPanel() {
        if (sinroJyoukyouPanel == null) {
            sinroJyoukyouPanel = new SinroJyoukyouPanel();
            // Starts at x = 315, right of the affiliation panel, which ends at 9 + 304 = 313; both
            // share y = 84 and height 209.
            sinroJyoukyouPanel.setBounds(new Rectangle(315, 84, 613, 209));
        }
        return sinroJyoukyouPanel;
    }

    protected CPanel getSyozokuInfoPanel() {
        if (syozokuInfoPanel == null) {
            syozokuInfoPanel = new CPanel();
            syozokuInfoPanel.setLocation(new java.awt.Point(9, 84));
            syozokuInfoPanel.setSize(new Dimension(304, 209));
            // Titled box wrapping the affiliation selector on the condition tab.
            syozokuInfoPanel.setTitleLetterMessage("sinrsinu.titlemsg.syozokuinfo");
            syozokuInfoPanel.add(getSyozkPanel(), null);
        }
        return syozokuInfoPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // Sits at the top of the condition tab (y = 12), apart from the clear and search
            // buttons at y = 393.
            createButton.setLocation(new java.awt.Point(783, 12));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }

    /**
     * Checks both arguments and that the component is actually one of the pane's tabs
     * (indexOfComponent gives -1 otherwise) before changing its enabled state, so a wrong
     * component fails the assertion instead of being ignored.
     */
    protected void setEnableTab(CTabbedPane tabbedPane, Component component, boolean enabled) {
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledComponent(component, enabled);
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(9, 18));
            // The 183 px height fits inside its 209 px parent starting at y = 18.
            syozkPanel.setSize(new Dimension(288, 183));
        }
        return syozkPanel;
    }

    /**
     * 学生グループ基本情報パネル。
     * 
     * @return 学生グループ基本情報パネル
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            // Placed at y = 294, under the affiliation panel, which ends at 84 + 209 = 293.
            gakseGroupBasePanel.setLocation(new java.awt.Point(9, 294));
            gakseGroupBasePanel.setSize(new Dimension(304, 76));
            gakseGroupBasePanel.setTitleLetterMessage("sinrsinu.titlemsg.gkgrp");
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new java.awt.Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * 入力情報基本パネル。
     * 
     * @return 入力情報基本パネル
     */
    protected CPanel getInputInfoBasePanel() {
        if (inputInfoBasePanel == null) {
            inputInfoBasePanel = new CPanel();
            // Same row as the group panel (y = 294), aligned with the situation panel's x of 315.
            inputInfoBasePanel.setLocation(new java.awt.Point(315, 294));
            inputInfoBasePanel.setSize(new Dimension(613, 76));
            inputInfoBasePanel.setTitleLetterMessage("sinrsinu.titlemsg.inputinfo");
            inputInfoBasePanel.add(getKigtyokuItemLabel(), null);
            inputInfoBasePanel.add(getKigtyokuCheckBox(), null);
        }
        return inputInfoBasePanel;
    }

    protected CItemLabel getKigtyokuItemLabel() {
        if (kigtyokuItemLabel == null) {
            kigtyokuItemLabel = new CItemLabel();
            kigtyokuItemLabel.setSize(new Dimension(81, 21));
            kigtyokuItemLabel.setLocation(new java.awt.Point(9, 18));
            kigtyokuItemLabel.setMessage("sinrsinu.ilabel.kigtyoku");
        }
        return kigtyokuItemLabel;
    }

    protected CCheckBox getKigtyokuCheckBox() {
        if (kigtyokuCheckBox == null) {
            kigtyokuCheckBox = new CCheckBox();
            kigtyokuCheckBox.setLocation(new java.awt.Point(97, 18));
            kigtyokuCheckBox.setSize(new Dimension(500, 21));
            kigtyokuCheckBox.setMessage("sinrsinu.label.kigtyoku");
            // Maps to property kigtyokuFlg; when checked, the request gets KubunCommon.FLAG_ON's
            // value.
            kigtyokuCheckBox.setMappingPropertyName("kigtyokuFlg");
            kigtyokuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return kigtyokuCheckBox;
    }

    /**
     * 提出状況選択パネル。
     * 
     * @return 提出状況選択パネル
     */
    protected CPanel getTeisyutsuJyokyoPanel() {
        if (teisyutsuJyokyoPanel == null) {
            teisyutsuJyokyoPanel = new CPanel();
            // Placed at y = 372, under the group panel, which ends at 294 + 76 = 370.
            teisyutsuJyokyoPanel.setLocation(new java.awt.Point(9, 372));
            teisyutsuJyokyoPanel.setSize(new Dimension(304, 45));
            teisyutsuJyokyoPanel.setTitleLetterMessage("sinrsinu.label.teisyutsujyokyo");
            teisyutsuJyokyoPanel.add(getTeisyutsuJyokyoItemLabel(), null);
            teisyutsuJyokyoPanel.add(getTeisyutsuJyokyoComboBox(), null);
        }
        return teisyutsuJyokyoPanel;
    }

    protected CItemLabel getTeisyutsuJyokyoItemLabel() {
        if (teisyutsuJyokyoItemLabel == null) {
            teisyutsuJyokyoItemLabel = new CItemLabel();
            teisyutsuJyokyoItemLabel.setLocation(new java.awt.Point(6, 15));
            teisyutsuJyokyoItemLabel.setMessage("sinrsinu.label.teisyutsujyokyo");
        }
        return teisyutsuJyokyoItemLabel;
    }

    protected TeisyutsuJyokyoComboBox getTeisyutsuJyokyoComboBox() {
        if (teisyutsuJyokyoComboBox == null) {
            teisyutsuJyokyoComboBox = new TeisyutsuJyokyoComboBox();
            teisyutsuJyokyoComboBox.setLocation(new java.awt.Point(93, 15));
            teisyutsuJyokyoComboBox.setSize(new Dimension(201, 21));
            // The component name copies the label's text, building the label first if needed.
            teisyutsuJyokyoComboBox.setName(getTeisyutsuJyokyoItemLabel().getText());
            // The search mapping writes this combo's value to the request's teisyutsuJyokyo
            // property when conditions are collected.
            teisyutsuJyokyoComboBox.setFindMappingPropertyName("teisyutsuJyokyo");
            // Adds a leading empty item to the choices.
            teisyutsuJyokyoComboBox.setDisplayFirstEmptyItem(true);
        }
        return teisyutsuJyokyoComboBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CListTable<SinroReqResBean> getDataListTable() {
        if (ntsrListTable == null) {
            ntsrListTable = new CListTable<SinroReqResBean>();
            ntsrListTable.setSize(new Dimension(668, 90));
            ntsrListTable.setMinimumSize(new Dimension(668, 90));
            // Only one row can be selected at a time; the inherited flow works with a single
            // selected record.
            ntsrListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            ntsrListTable.setEnabled(true);
            ntsrListTable.setRequestFocusEnabled(true);
            ntsrListTable.setOpaque(true);
            ntsrListTable.setColumnSelectionAllowed(false);
            ntsrListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            ntsrListTable.setShowGrid(true);
            ntsrListTable.setShowHorizontalLines(true);
            ntsrListTable.setShowVerticalLines(true);
            ntsrListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            ntsrListTable.setPane(getNtsrListScrollPane());
            // Each column pairs a header message key with the SinroReqResBean property it reads.
            ntsrListTable.addItem("sinrsinu.listlabel.syusynen", "syusynen");
            ntsrListTable.addDateItem("sinrsinu.listlabel.updatedy", "updatedy", DateUtil.EraType.CHRISTIAN_ERA);
            ntsrListTable.addItem("sinrsinu.listlabel.gaksekno", "gaksekno");
            ntsrListTable.addItem("sinrsinu.listlabel.shimeiC", "shimeiC");
            ntsrListTable.addItem("sinrsinu.listlabel.syozoku", "szknamC");
            // Kubun and code columns show names looked up from the given category or code table
            // instead of the raw stored value.
            ntsrListTable.addKubunItem("sinrsinu.listlabel.snrjkykn", "snrjkykn", KubunSyusyCategory.SINROJOKYO);
            ntsrListTable.addCodeItem("sinrsinu.listlabel.sinro", "sinroCd", KubunSyusy.CODE_SINRO);
            ntsrListTable.addItem("sinrsinu.listlabel.kigyoucd", "kigyoucd");

            // Computed column: the name shown depends on the career code's cdkan01 classification,
            // not on a single property.
            ntsrListTable.addItem("sinrsinu.listlabel.sinroname", new DefaultPropertyOperator<SinroReqResBean>("") {

                @Override
                public Object getProperty(SinroReqResBean data) {
                    // The code is looked up again for every cell read; no lookup is cached.
                    Code code = getSinroCode(data.getSinroCd());
                    StringBuilder codnam = new StringBuilder();

                    // Employment takes the company name (kignam); further study,
                    // employment-plus-study and vocational school take sgsnam; any other class
                    // takes sinronam. A null name shows as an empty string.
                    if (KubunSyusy.SINRO_SYUSYOKU.valueEquals(code.getCdkan01())) {
                        codnam.append(StringUtil.nullToEmpty(data.getKignam()));
                    } else if (KubunSyusy.SINRO_SINGAKU.valueEquals(code.getCdkan01())
                        || KubunSyusy.SINRO_SYUSYOKUSINGAKU.valueEquals(code.getCdkan01())
                        || KubunSyusy.SINRO_SENSYUGAKKOU.valueEquals(code.getCdkan01())) {
                        codnam.append(StringUtil.nullToEmpty(data.getSgsnam()));
                    } else {
                        codnam.append(StringUtil.nullToEmpty(data.getSinronam()));
                    }
                    return codnam.toString();
                }

            });
            // Review result is shown with the kubun's short name to keep the column narrow.
            ntsrListTable.addKubunItem("sinrsinu.listlabel.srsnskn", "srsnskn", KubunSyusyCategory.SINROSINSA,
                KubunDisplayType.SHORT_NAME);
        }
        return ntsrListTable;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the kigtyoku checkbox is mapped here; other condition fields reach the request
        // through findDataList.
        return (T)SwingUtil.mappingComponentsToRequest(request, getKigtyokuCheckBox());
    }

    /**
     * 進路コードに対応するコード情報を取得する。
     * 
     * @param codeNo 進路コード
     * @return コード情報
     */
    protected Code getSinroCode(String codeNo) {
        // Looks up the code entry in the CODE_SINRO table.
        return CodeUtil.getCode(KubunSyusy.CODE_SINRO, codeNo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CLabel getDataListHeaderCountLabel() {
        if (searchResultListHeaderCountLabel == null) {
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // Starts by showing a count of 0 until a search fills it.
            searchResultListHeaderCountLabel.setMessageWithParams("find.message.findresult", 0);
        }
        return searchResultListHeaderCountLabel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SSinro findData(SinroReqResBean dataBean) {
        // The list bean carries only display data, so the full record is reloaded by its composite
        // key.
        return getSinrSinuAppService().findBySinroPrimaryKey(dataBean.getComp_id());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setEditData(SSinro response) {
        // Mapping values into the tabs comes first, because the two calls after it read the combos
        // it sets. They run explicitly so the state is right even when setting a combo fires no
        // listener, such as an unchanged value or an unmapped code.
        SwingUtil.mappingComponentsFromResponse(response, getExtendTabbedPane());
        getGakseiJyouhouPanel().displayGakseSinroInfoByGakseId(response.getComp_id().getGakseId());
        changeSelectedKubunPanelInputRequierdComponents();
        changeEnabledSinsaPanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void updateData(SSinro request) {
        getSinrSinuAppService().updateSinro(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SSinro getUpdateRequest() {
        SSinro request = new SSinro();
        // Starting from a copy of the selected record keeps properties the edit panel does not
        // show, such as the key; edited values then overwrite the rest. A record must be selected.
        PropertyUtil.copyProperty(request, getSelectedData());
        SwingUtil.mappingComponentsToRequest(request, getEditPanel().getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createData(SSinro request) {
        // The sequence number is asked for per student just before creation, and written into the
        // request's own key before the insert.
        java.lang.Integer newSnjseqno = getSinrSinuAppService().findNewSnjseqnoForGakse(request.getComp_id().getGakseId());
        request.getComp_id().setSnjseqno(newSnjseqno);
        getSinrSinuAppService().createSinro(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean deleteData() {
        SSinro sinro = new SSinro();
        PropertyUtil.copyProperty(sinro, getSelectedData());

        // A record that still has a related SSuisn record is not deleted; the error is shown and
        // false is returned.
        if (getSinrSinuAppService().isExistSSuisnRecord(sinro)) {
            addErrorMessage(this, "sinrsinu.delete.errmsg");
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }

        getSinrSinuAppService().deleteSinro(sinro);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void displayNewDialog(DIALOG_TYPE dialogType) {
        // The dialog is made modal before setVisible, so this method waits here until the dialog
        // closes.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SinrSinuNewInfoDialog dialog = new SinrSinuNewInfoDialog(parentFrame);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // ダイアログキャンセル時は入力画面へ移動しない
        if (dialog.isCancelFlg()) {
            return;
        }

        // Only the NEW type clears the current selection; other dialog types keep it.
        if (dialogType.equals(DIALOG_TYPE.NEW)) {
            // 「新規データ登録」機能を選択した場合は、選択されたデータがあるならばクリアしておく
            clear();
        }

        SSinro sinroReq = dialog.getSelectedSinro();

        // When an undecided record already exists for that year and student, the list is replaced
        // with that student's records (searched by the student number typed in the dialog) and the
        // first one is selected. The dialog's career code is applied to it and the situation is
        // reset to its first item, instead of starting a new entry.
        if (getSinrSinuAppService().existMiteiRecord(sinroReq.getSyusynen(), sinroReq.getComp_id().getGakseId())) {
            setDataList(findMiteiData(dialog.getGakseknoToShimeiPanel().getGakseknoTextField().getText(), sinroReq.getSyusynen()));
            selectDataAt(0);
            getSinrSinuExtendBaseInfoPanel().getSinroCdCodeComboBox().setSelectedCode(getSinroCode(sinroReq.getSinroCd()));
            getSinrSinuExtendBaseInfoPanel().getSnrjkyknComboBox().setSelectedIndex(0);
            return;
        }

        // Otherwise the dialog's record becomes the selected data in entry mode and is shown for
        // editing.
        changeOperationType(OPERATION_TYPE.ENTRY);

        setSelectedData(sinroReq);
        setEditData(sinroReq);

        moveToEditPanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<SinroReqResBean> findDataList() {
        // Fails fast if the registry has no SinrSinuAppService.
        Assert.state(getSinrSinuAppService() != null);
        FindSinroListRequest request = new FindSinroListRequest();
        // Every mapped component on the condition tab contributes to the request.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
        // Puts the limiter's maximum count into the request.
        findResultLimitter.setCount(request);
        return getSinrSinuAppService().findSinroGakseList(request);
    }

    /**
     * Searches only by year and student number, and sets no result count limit.
     */
    protected List<SinroReqResBean> findMiteiData(String gaksekno, java.lang.Integer syusynen) {
        FindSinroListRequest request = new FindSinroListRequest();
        request.setSyusynen(syusynen);
        request.setGaksekno(gaksekno);
        return getSinrSinuAppService().findSinroGakseList(request);

    }

    /**
     * 進路情報登録のアプリケーションサービスを取得する。
     * 
     * @return 進路情報登録のアプリケーションサービス
     */
    protected SinrSinuAppService getSinrSinuAppService() {
        // Looked up from the registry on each call; this class keeps no reference.
        return ApplicationServiceRegistry.getServiceObject(SinrSinuAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verifyEdit(MessageViewer messageViewer) {
        // =================== STEP1 画面項目の検証（状態検証＆画面完結型の項目間整合性チェック）===================
        boolean result = true;

        // The business checks below need valid component values, so they are skipped when any
        // component check fails.
        result &= SwingUtil.verifyStates(messageViewer, getEditPanel().getComponents());

        if (!result) {
            return result;
        }

        // =================== STEP2 業務の整合性検証 ===================
        SSinro updateRequest = getUpdateRequest();
        // 進路未定時の進路状況チェック
        result &= checkMiteiMitei(updateRequest);

        if (!result) {
            return result;
        }

        // Stays null in entry mode, so the uniqueness checks treat any matching record as a
        // conflict; in update mode it holds the stored version for comparison.
        SSinro beforeData = null;

        if (editstate == OPERATION_TYPE.UPDATE) {
            beforeData = getSinrSinuAppService().findBySinroPrimaryKey(updateRequest.getComp_id());
        }

        // Each check runs even after an earlier one fails, because &= on booleans does not
        // short-circuit; all errors are collected in one pass.
        result &= checkUniqueKigyoucdInGakse(beforeData, updateRequest);
        result &= checkUniqueSnrjkyknInGakse(beforeData, updateRequest);
        result &= checkSuisenInGakse(updateRequest);
        // Company existence is checked only when a company code was entered.
        if (!StringUtil.isEmpty(updateRequest.getKigyoucd())) {
            result &= checkExistKigyoucd(updateRequest);
        }

        return result;
    }

    /**
     * A career code classed as undecided must have the undecided situation; otherwise the error is
     * attached to the situation combo. For example, undecided code with a decided situation fails.
     */
    protected boolean checkMiteiMitei(SSinro updateRequest) {
        Code code = getSinroCode(updateRequest.getSinroCd());
        if (KubunSyusy.SINRO_MITEI.valueEquals(code.getCdkan01()) && !KubunSyusy.SINROJOKYO_MITEI.valueEquals(updateRequest.getSnrjkykn())) {
            addErrorMessage(getSinrSinuExtendBaseInfoPanel().getSnrjkyknComboBox(), "sinrsinu.verify.errmsg.miteimitei");
            return false;
        }
        return true;
    }

    protected boolean checkSuisenInGakse(SSinro updateRequest) {
        boolean result = true;

        // Runs only for the decided situation, with a student id and year present; the service is
        // asked about other records using the key from createSSinroPK.
        if (KubunSyusy.SINROJOKYO_KETTEI.valueEquals(updateRequest.getSnrjkykn()) // 決定の場合のみ
        && updateRequest.getComp_id().getGakseId() != null && updateRequest.getSyusynen() != null
            && getSinrSinuAppService().existOtherJyukentyuSuisnRecord(createSSinroPK(updateRequest))) {
            addErrorMessage(getSinrSinuExtendBaseInfoPanel().getSnrjkyknComboBox(), "sinrsinu.verify.errmsg.suisentyu");
            result = false;
        }
        return result;
    }

    /**
     * A new SSinroPK is returned rather than changing the request's key, so the request's snjseqno
     * stays null and createData still assigns the real number.
     */
    protected SSinroPK createSSinroPK(SSinro sSinro) {
        SSinroPK pk = sSinro.getComp_id();

        // 新規登録の場合は、まだ整理番号が生成されていないので一時的に-1を設定しておく
        if (pk.getSnjseqno() == null) {
            return new SSinroPK(pk.getGakseId(), -1);
        }
        return pk;
    }

    /**
     * Fails when the student already has decided data, unless this is an update whose stored
     * situation was already the same. For example, an update where the record was already decided
     * and stays decided passes, since the existing decided data is this record; a new decided
     * entry fails.
     */
    protected boolean checkUniqueSnrjkyknInGakse(SSinro beforeData, SSinro updateRequest) {
        boolean result = true;
        // 同一学生（進路が異なる）で進路状況「決定」が存在しないかチェック
        if (updateRequest.getComp_id().getGakseId() != null && KubunSyusy.SINROJOKYO_KETTEI.valueEquals(updateRequest.getSnrjkykn())
            && getSinrSinuAppService().isExistKetteiDataForGakse(updateRequest.getComp_id().getGakseId(), updateRequest.getSnrjkykn())
            && (beforeData == null || StringUtil.isEmpty(beforeData.getSnrjkykn()) || beforeData.getSnrjkykn().compareTo(
                updateRequest.getSnrjkykn()) != 0)) {
            addErrorMessage(getSinrSinuExtendBaseInfoPanel().getSnrjkyknComboBox(), "sinrsinu.verify.errmsg.kettei");
            result = false;
        }
        return result;
    }

    /**
     * Same pattern for company codes within the year: an update keeping its stored company code
     * passes, while a new record, or a change to a code the student already has, fails.
     */
    protected boolean checkUniqueKigyoucdInGakse(SSinro beforeData, SSinro updateRequest) {
        boolean result = true;
        // 同一学生（進路が異なる）で同一企業コードが存在しないかチェック
        if (updateRequest.getComp_id().getGakseId() != null
            && !StringUtil.isEmpty(updateRequest.getKigyoucd())
            && getSinrSinuAppService().isExistKigyoucdForGakse(
                updateRequest.getComp_id().getGakseId(),
                updateRequest.getKigyoucd(),
                updateRequest.getSyusynen())
            && (beforeData == null || StringUtil.isEmpty(beforeData.getKigyoucd()) || updateRequest.getKigyoucd().compareTo(
                beforeData.getKigyoucd()) != 0)) {

            // The error is attached to the company code field of the visible kubun panel: the
            // SinroKubun1Panel's field if that panel is selected, otherwise the
            // SinroKubun3Panel's.
            CPanel selectedPanel = getSinrSinuExtendBaseInfoPanel().getSelectedPanelForMap();
            CTextField kigyoucdTextField = null;

            if (selectedPanel instanceof SinroKubun1Panel) {
                SinroKubun1Panel sinroKubun1Panel = (SinroKubun1Panel)selectedPanel;
                kigyoucdTextField = sinroKubun1Panel.getKigyoucdKignamPanel().getKigyoucdTextField();
            } else {
                SinroKubun3Panel sinroKubun3Panel = (SinroKubun3Panel)selectedPanel;
                kigyoucdTextField = sinroKubun3Panel.getKigyoucdKignamPanel().getKigyoucdTextField();
            }

            addErrorMessage(kigyoucdTextField, "sinrsinu.verify.errmsg.kigyoucd");
            result = false;
        }
        return result;
    }

    protected boolean checkExistKigyoucd(SSinro updateRequest) {
        boolean result = true;

        // The target field is chosen the same way as in checkUniqueKigyoucdInGakse.
        CPanel selectedPanel = getSinrSinuExtendBaseInfoPanel().getSelectedPanelForMap();
        CTextField kigyoucdTextField = null;

        if (selectedPanel instanceof SinroKubun1Panel) {
            SinroKubun1Panel sinroKubun1Panel = (SinroKubun1Panel)selectedPanel;
            kigyoucdTextField = sinroKubun1Panel.getKigyoucdKignamPanel().getKigyoucdTextField();
        } else {
            SinroKubun3Panel sinroKubun3Panel = (SinroKubun3Panel)selectedPanel;
            kigyoucdTextField = sinroKubun3Panel.getKigyoucdKignamPanel().getKigyoucdTextField();
        }

        // Checks the company master for the entered code.
        if (!getSinrSinuAppService().isExistKigyoucd(updateRequest.getKigyoucd())) {
            addErrorMessage(kigyoucdTextField, "sinrsinu.verify.errmsg.nonekigyoucd");
            result = false;
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SinroReqResBean convertSelectedDataToListData(SSinro selectedData) {
        // Turns the saved record into a list row, adding the student number, affiliation and name
        // from the student info panel and today's date as the update date, since the record itself
        // has no such columns.
        SinroReqResBean bean = new SinroReqResBean();
        PropertyUtil.copyProperty(bean, selectedData);
        bean.setGaksekno(getGakseiJyouhouPanel().getGakseResponse().getGaksekno());
        bean.setSzknamC(getGakseiJyouhouPanel().getGakseResponse().getSzknamC());
        bean.setShimeiC(getGakseiJyouhouPanel().getGakseResponse().getShimeiC());
        bean.setUpdatedy(DateUtil.getNowSystemDate());
        return bean;
    }

    @Override
    protected void changeOperationTypeToEntry() {
        super.changeOperationTypeToEntry();
        // The year spinner is editable only when entering a new record.
        getSinrSinuExtendBaseInfoPanel().getSyusynenYearSpinnerPanel().setEnabled(true);
    }

    @Override
    protected void changeOperationTypeToUpdate() {
        super.changeOperationTypeToUpdate();
        // The year is locked once an existing record is being updated.
        getSinrSinuExtendBaseInfoPanel().getSyusynenYearSpinnerPanel().setEnabled(false);
    }

    @Override
    protected void triggerEntryAction() {
        // Clears old messages first so earlier errors do not mix with this run's results.
        getMessageViewer().clear();
        // エントリボタン押下時チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only a YES answer saves; NO or closing the dialog leaves the input as it is.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sinrsinu.insert.dialog.confirm.message"), MessageManager
            .getMessage("insert.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            entryAction();
        }
    }

    @Override
    protected void triggerUpdateAction() {
        // Same flow as entry: clear messages, verify, confirm, then save.
        getMessageViewer().clear();
        // 更新ボタン押下時チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only a YES answer updates; any other answer leaves the record unchanged.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sinrsinu.update.dialog.confirm.message"), MessageManager
            .getMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            updateAction();
        }
    }

}
