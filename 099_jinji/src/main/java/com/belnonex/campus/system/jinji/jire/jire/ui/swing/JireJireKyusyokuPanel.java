/*
 * A Swing panel, subclass of AbstractJireJirePanel, that edits the single JKysji record hanging
 * off a JHatri, inside a tabbed pane holding an input tab and, when kyusyokuHiwariShowFlg is set,
 * a second tab with a HiwariPanel. init must run first: it fixes that flag and whether an existing
 * JKyshi period is held in jkyshiInfo. Those two values then steer every later step: what the
 * input panel shows, which ranges verify checks, which fields isChanged compares and how
 * mappingToResponse fills the record. Edits to the input fields call the info panel's
 * isHatureiInput. A property change named "HaturedyFocusLost" from that panel re-syncs the dates
 * here through haturedyFocusLost.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.JKysji;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKyshiAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKyshiRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HiwariPanel;

import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Unchecked warnings are suppressed because mappingToResponse builds a raw Set before handing it
 * to setJKysjis.
 */
@SuppressWarnings("unchecked")
public class JireJireKyusyokuPanel extends AbstractJireJirePanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 8847509282051617531L;

    /** Input Tab */
    private CTabbedPane bodyTabbedPane = null;
    /** 休職入力パネル */
    private JireJireKyusyokuInputPanel jireJireKyusyokuInputPanel = null;
    /** 休職日割パネル */
    private JireJireKyusyokuHiwariPanel jireJireKyusyokuHiwariPanel = null;

    /** 休職日割表示フラグ */
    private boolean kyusyokuHiwariShowFlg;
    /** 休職期間保持用 */
    private JKyshi jkyshiInfo;

    /**
     * This is the default constructor
     */
    public JireJireKyusyokuPanel() {
        super();
        // Only the tabbed pane with its first tab is built during construction. The second tab
        // depends on data passed to init, so it is added there.
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {

        // With a null layout, children appear only where setBounds puts them; the tabbed pane sets
        // its own bounds in getBodyTabbedPane.
        this.setLayout(null);

        this.add(getBodyTabbedPane(), null);

    }

    /**
     * Lazily creates the tabbed pane on first call. The input panel is added here as the first
     * tab, so the "休職日割" tab that init may append always comes second.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(9, 6, 871, 278));
            bodyTabbedPane.addTab("休職", null, getJireJireKyusyokuInputPanel(), null);
            bodyTabbedPane.addChildInputComponents(getJireJireKyusyokuInputPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * Lazily creates the input panel and wires its listeners once. Losing focus on the end date
     * runs kyusyokuInputPanelFocusLost. Typing in the end date, or changing the code combo box,
     * calls the info panel's isHatureiInput.
     */
    protected JireJireKyusyokuInputPanel getJireJireKyusyokuInputPanel() {
        if (jireJireKyusyokuInputPanel == null) {

            jireJireKyusyokuInputPanel = new JireJireKyusyokuInputPanel();

            // The listener goes on the inner DateTextField, the component that actually receives
            // focus, rather than on the wrapper returned by getKikaendyTextField.
            jireJireKyusyokuInputPanel.getKikaendyTextField().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kyusyokuInputPanelFocusLost();
                }

            });

            jireJireKyusyokuInputPanel.getKikaendyTextField().getDateTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        // Plain text documents report content changes only through insertUpdate
                        // and removeUpdate, so this callback has nothing to react to.
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });

            jireJireKyusyokuInputPanel.getJirjiycdComboBox().addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent changeevent) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });

        }
        return jireJireKyusyokuInputPanel;
    }
    
    
    /**
     * 休職入力パネルのフォーカスロスト
     */
    protected void kyusyokuInputPanelFocusLost() {

        if (getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate() == null) {
            getJireJireKyusyokuHiwariPanel().getHiwariPanel().setKikaendy(DateUtil.getMaximumDate());
        } else {
            getJireJireKyusyokuHiwariPanel().getHiwariPanel().setKikaendy(getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate());
        }

        // Visibility is read after setKikaendy. The three end-side fields are then added to, or
        // removed from, the tabbed pane's input checks to match whatever state the panel is left
        // in. That keeps hidden fields out of validation.
        HiwariPanel panel = getJireJireKyusyokuHiwariPanel().getHiwariPanel();
        if (panel.getEndchobbTextField().isVisible()) {
            getBodyTabbedPane().addInputCheckedComponents(panel, panel.getEndchobbTextField(), panel.getEndchobsTextField(),
                    panel.getEndtsubsTextField());
        } else {
            getBodyTabbedPane().removeInputCheckedComponents(panel, panel.getEndchobbTextField(),
                    panel.getEndchobsTextField(), panel.getEndtsubsTextField());
        }
    }


    /**
     * Lazily creates the HiwariPanel and attaches document listeners to eight of its text fields:
     * five start-side and three end-side. These are the same eight fields that this class's
     * isHatureiInput inspects. Every edit therefore lets the info panel re-evaluate whether
     * anything has been entered.
     */
    protected JireJireKyusyokuHiwariPanel getJireJireKyusyokuHiwariPanel() {
        if (jireJireKyusyokuHiwariPanel == null) {
            jireJireKyusyokuHiwariPanel = new JireJireKyusyokuHiwariPanel();

            jireJireKyusyokuHiwariPanel.getHiwariPanel().getSttchobsTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });

            jireJireKyusyokuHiwariPanel.getHiwariPanel().getSttchobbTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });

            jireJireKyusyokuHiwariPanel.getHiwariPanel().getSttchoriTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });

            jireJireKyusyokuHiwariPanel.getHiwariPanel().getStttsubsTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });

            jireJireKyusyokuHiwariPanel.getHiwariPanel().getStttsuriTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });

            jireJireKyusyokuHiwariPanel.getHiwariPanel().getEndchobsTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });

            jireJireKyusyokuHiwariPanel.getHiwariPanel().getEndchobbTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                             getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });

            jireJireKyusyokuHiwariPanel.getHiwariPanel().getEndtsubsTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent de) {
                            // Do nothing
                        }

                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
        }
        return jireJireKyusyokuHiwariPanel;
    }

    
    /**
     *初期化
     */
    
    public void init(JHatri jhatri, JireJireResponse selectedKysyk,
    		         List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateDataList,
                     JireJireJireiDialog.OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel, MessagePanel messagePanel,
                     String dnysystmkn, boolean revivalFlg) {

        // The base class stores the arguments first. The getters used below (getJHatri, getType,
        // getSelectedKysyk, getDnysystmkn, getJireJireJireiInfoPanel) read what super.init saved.
        super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel, messagePanel,
                   dnysystmkn, revivalFlg);

        // Takes the first JKysji in the record's iteration order, or null when there is none. The
        // rest of init, isChanged and mappingToResponse all treat the record as having at most
        // this one element.
        JKysji jkysjiInfo = null;
        if (jhatri.getJKysjis() != null) {
            for (JKysji jkysji : new ArrayList<JKysji>(getJHatri().getJKysjis())) {
            	jkysjiInfo = jkysji;
                break;
            }
        }


        // 給与システムからの呼び出しの場合は表示する
        if (KubunJkcmn.DONYUSYSTEM_KYUYO.valueEquals(getDnysystmkn())||
        	KubunJkcmn.DONYUSYSTEM_JINKYU.valueEquals(getDnysystmkn())) {
        	// The proration tab is enabled only for these two dnysystmkn values. Otherwise the
        	// flag keeps its current value, which is false for a fresh instance.
        	setKyusyokuHiwariShowFlg(true);
        }

        // In entry mode, looks up JKyshi periods for the selected kysyk as of today. They are
        // sorted by kikastdy descending, then by jirjiycd, so list.get(0) is the period with the
        // latest start. Finding one hides the proration tab and holds that period.
        // mappingToResponse then closes it with haturedy as its end instead of opening a new one.
        if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getType())) {
        	JKyshiRequest request = new JKyshiRequest();
            request.setKyosyoid(getSelectedKysyk().getKyosyoid());
            request.setDate(JKDateUtil.getThisDate());
            SortItemList sort = new SortItemList();
            sort.add(new SortItem("jkyshi.kikastdy", "", SortItem.ORDER.DESC));
            sort.add(new SortItem("jkyshi.id.jirjiycd", ""));
            request.setSort(sort);
            List<JKyshi> list = getJKyshiAppService().findJKyshiKikanList(request);
            if (list.size() > 0) {
            	setKyusyokuHiwariShowFlg(false);
            	setJkyshiInfo(list.get(0));
            }

            // Without a held period, haturedy is shown as the start of a new period. With one,
            // haturedy is shown as the end of the held period.
            if (getJireJireJireiInfoPanel().getHaturedy() != null) {
                if (getJkyshiInfo() == null) {
                	getJireJireKyusyokuInputPanel().getKikastdyLabel1().setText(JKDateUtil.convertDateToFormattedString(getJireJireJireiInfoPanel().getHaturedy()));
                } else {
                	getJireJireKyusyokuInputPanel().getKikaendyLabel().setText(JKDateUtil.convertDateToFormattedString(getJireJireJireiInfoPanel().getHaturedy()));
                }
            }
        } else if (jkysjiInfo != null) {

        	getJireJireKyusyokuInputPanel().getKikastdyLabel1().setText(JKDateUtil.convertDateToFormattedString(getJHatri().getHaturedy()));
        	getJireJireKyusyokuInputPanel().getKikaendyTextField().setDate(jkysjiInfo.getTekenddy());
        	getJireJireKyusyokuInputPanel().getJirjiycdComboBox().setSelectedCode(jkysjiInfo.getJirjiycd());

        	if (KubunCommon.TAISYOU_YES.valueEquals(jkysjiInfo.getKyuskflg())) {
        		setKyusyokuHiwariShowFlg(false);
        		JKyshiPK jkyshiPK = new JKyshiPK();
        		jkyshiPK.setJirjiycd(jkysjiInfo.getKyjrjycd());
        		JKyshi jkyshi = new JKyshi();
        		jkyshi.setComp_id(jkyshiPK);
        		jkyshi.setKikastdy(jkysjiInfo.getKykistdy());
        		jkyshi.setKikaendy(jkysjiInfo.getKykiendy());
        		setJkyshiInfo(jkyshi);
            }
        }


        // The five start-side proration fields are always checked once the tab is shown. In update
        // mode the saved values are loaded through mappingFromResponse, with the range running
        // from the record's haturedy to its tekenddy. Only after that load are the end-side fields
        // added if visible.
        if (isKyusyokuHiwariShowFlg()) {
        	getBodyTabbedPane().addTab("休職日割", null, getJireJireKyusyokuHiwariPanel(), null);
        	getBodyTabbedPane().addChildInputComponents(getJireJireKyusyokuHiwariPanel());

            HiwariPanel panel = getJireJireKyusyokuHiwariPanel().getHiwariPanel();
            getBodyTabbedPane().addInputCheckedComponents(panel, panel.getSttchobsTextField(),
                    panel.getSttchobbTextField(), panel.getSttchoriTextField(), panel.getStttsubsTextField(),
                    panel.getStttsuriTextField());

            if (JireJireJireiDialog.OPERATION_TYPE.UPDATE.equals(getType())) {
            	if (jkysjiInfo != null) {
	                getJireJireKyusyokuHiwariPanel().getHiwariPanel().setKikastdy(getJHatri().getHaturedy());
	                getJireJireKyusyokuHiwariPanel().getHiwariPanel().setKikaendy(jkysjiInfo.getTekenddy());
	                getJireJireKyusyokuHiwariPanel().getHiwariPanel().mappingFromResponse(jkysjiInfo);

	                if (panel.getEndchobbTextField().isVisible()) {
	                    getBodyTabbedPane().addInputCheckedComponents(panel, panel.getEndchobbTextField(), panel.getEndchobsTextField(),
	                            panel.getEndtsubsTextField());
	                }
            	}
            }
        }

        // Switches between an editable end date for a new period and a read-only summary of the
        // held period. Within init, jkyshiInfo is set in update mode only by the branch that also
        // found jkysjiInfo, so the tekenddy read below has a record behind it.
        if (getJkyshiInfo() == null) {
            getJireJireKyusyokuInputPanel().getKikaendyTextField().setVisible(true);
            getJireJireKyusyokuInputPanel().getNowKyusykInfoPanel().setVisible(false);
        } else {
            getJireJireKyusyokuInputPanel().getKikaendyTextField().setVisible(false);
            getJireJireKyusyokuInputPanel().getNowKyusykInfoPanel().setVisible(true);
            setNowKyusykInfo();
            getJireJireKyusyokuInputPanel().getKikastdyLabel1().setText(
                    JKDateUtil.convertDateToFormattedString(getJkyshiInfo().getKikastdy()));

            if (JireJireJireiDialog.OPERATION_TYPE.UPDATE.equals(getType())) {

                getJireJireKyusyokuInputPanel().getKikaendyLabel().setText(
                        JKDateUtil.convertDateToFormattedString(jkysjiInfo.getTekenddy()));
            }
        }

        // Reference mode locks the end date, the code combo box and the whole HiwariPanel. That
        // creates the HiwariPanel even when its tab was never added.
        if (JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType())) {
            SwingUtil.setEnabledToComponentsExceptedLabel(false, getJireJireKyusyokuInputPanel()
                    .getKikaendyTextField(), getJireJireKyusyokuInputPanel().getJirjiycdComboBox(),
                    getJireJireKyusyokuHiwariPanel().getHiwariPanel());
        }

        // Syncs once with the haturedy already present, then on every later "HaturedyFocusLost"
        // event fired by the info panel.
        haturedyFocusLost();

        getJireJireJireiInfoPanel().addPropertyChangeListener("HaturedyFocusLost", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                haturedyFocusLost();
            }
        });
    }

    /**
     * 発令日のフォーカスロスト
     */
    protected void haturedyFocusLost() {
        // With no haturedy there is nothing to derive, so labels and proration dates are left as
        // they are.
        if (getJireJireJireiInfoPanel().getHaturedy() != null) {

        	// The proration range runs from haturedy to the typed end date, or to
        	// DateUtil.getMaximumDate() when the end is empty. The end-side input checks are
        	// re-synced the same way as in kyusyokuInputPanelFocusLost.
        	if (isKyusyokuHiwariShowFlg()) {
	            getJireJireKyusyokuHiwariPanel().getHiwariPanel().setKikastdy(getJireJireJireiInfoPanel().getHaturedy());

	            if (getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate() == null) {
	                getJireJireKyusyokuHiwariPanel().getHiwariPanel().setKikaendy(DateUtil.getMaximumDate());
	            } else {
	                getJireJireKyusyokuHiwariPanel().getHiwariPanel().setKikaendy(getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate());
	            }

	            HiwariPanel panel = getJireJireKyusyokuHiwariPanel().getHiwariPanel();
	            if (panel.getEndchobbTextField().isVisible()) {
	                getBodyTabbedPane().addInputCheckedComponents(panel, panel.getEndchobbTextField(), panel.getEndchobsTextField(),
	                        panel.getEndtsubsTextField());
	            } else {
	                getBodyTabbedPane().removeInputCheckedComponents(panel, panel.getEndchobbTextField(),
	                        panel.getEndchobsTextField(), panel.getEndtsubsTextField());
	            }
        	}

            // Same label choice as in init: the start label for a new period, the end label when
            // an existing period is held.
            if (getJkyshiInfo() == null) {
            	getJireJireKyusyokuInputPanel().getKikastdyLabel1().setText(JKDateUtil.convertDateToFormattedString(getJireJireJireiInfoPanel().getHaturedy()));
            } else {
            	getJireJireKyusyokuInputPanel().getKikaendyLabel().setText(JKDateUtil.convertDateToFormattedString(getJireJireJireiInfoPanel().getHaturedy()));
            }
        }
    }

    
    /**
     * NowKyusykInfo
     */

    protected void setNowKyusykInfo() {
        // Builds the held period as its start, a separator, then its end. An end equal to
        // DateUtil.getMaximumDate() is left out, so an open period shows only the start followed
        // by the separator. This assumes jkyshiInfo is set, as it is at the only call in init.
        StringBuilder sb = new StringBuilder();
        sb.append(JKDateUtil.convertDateToFormattedString(getJkyshiInfo().getKikastdy()));
        sb.append(" \uff5e ");
        if (!DateUtil.getMaximumDate().equals(getJkyshiInfo().getKikaendy())) {
            sb.append(JKDateUtil.convertDateToFormattedString(getJkyshiInfo().getKikaendy()));
        }
        getJireJireKyusyokuInputPanel().getNowKyusykKikanViewPanel().setValueLabel(sb.toString());

        // Shows the display name of the period's jirjiycd, looked up in the CODE_HATSUREIJIYU code
        // list.
        getJireJireKyusyokuInputPanel().getNowJirjiycdViewPanel().setValueLabel(
                CodeUtil.getCodnamR(KubunJkcmn.CODE_HATSUREIJIYU, getJkyshiInfo().getComp_id().getJirjiycd()));
    }

    
    /**
     *Verify
     */

    @Override
	public boolean verify(MessageViewer messageViewer) {

        // Each check below adds its own message and clears result instead of returning, so the
        // viewer collects all errors in one pass.
        boolean result = true;

        result = SwingUtil.verifyStates(messageViewer, getJireJireKyusyokuInputPanel().getKikaendyTextField());

        if (getJireJireJireiInfoPanel().getHaturedy() != null) {
            Date sttdy;
            Date enddy;
            DateTextField dateTextField;
            // With a held period and no proration tab, the held period's start must not come after
            // haturedy, and any error is attached to the haturedy field. Otherwise haturedy must
            // not come after the typed end date, and the error is attached to the end date field.
            // Equal dates pass, because only compareTo > 0 fails.
            if (!isKyusyokuHiwariShowFlg() && getJkyshiInfo() != null) {
            	sttdy = getJkyshiInfo().getKikastdy();
                enddy = getJireJireJireiInfoPanel().getHaturedy();
                dateTextField = getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField();
            } else {
                sttdy = getJireJireJireiInfoPanel().getHaturedy();
                enddy = getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate();
                dateTextField = getJireJireKyusyokuInputPanel().getKikaendyTextField().getDateTextField();
            }

            // Either date may be empty. An empty haturedy skips the whole block, and an empty end
            // date means an open end with nothing to compare.
            if (sttdy != null && enddy != null) {
	            if (sttdy.compareTo(enddy) > 0) {
	            	result = false;
	                messageViewer.addMessage(MessageUtil.createMessage(dateTextField, MessageManager.getMessage(
	            		getLocale(), "range.error.message", new Object[]{dateTextField.getName()}),
	            		MessageLevel.ERROR));
	            }
            }
        }

        result &= SwingUtil.verifyStates(messageViewer, getJireJireKyusyokuInputPanel().getJirjiycdComboBox());

        if (isKyusyokuHiwariShowFlg()) {
        	result &= SwingUtil.verifyStates(messageViewer, getJireJireKyusyokuHiwariPanel().getHiwariPanel());
        }

        // Duplicate checks run only when a code is chosen and haturedy is set. With no held
        // period, any JKyshi period found for the kysyk through setHaturedyGe(haturedy) is an
        // error.
        if (getJireJireKyusyokuInputPanel().getJirjiycdComboBox().isSelected()) {

            if (getJireJireJireiInfoPanel().getHaturedy() != null) {

                if (getJkyshiInfo() == null) {

                    JKyshiRequest jkyshiRequest = new JKyshiRequest();
                    jkyshiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
                    jkyshiRequest.setHaturedyGe(getJireJireJireiInfoPanel().getHaturedy());

                    if (getJKyshiAppService().findJKyshiKikanList(jkyshiRequest).size() > 0) {
                    	result = false;
                        messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField(),
                        		MessageManager.getMessage(getLocale(), "jirejire.error.jkyshi.exists",
                        				new Object[] {getJireJireJireiInfoPanel().getHaturedyLabel().getText()}),
                                MessageLevel.ERROR));
                    }

                }

                // Scans the pending inserts and stops at the first JHatri that has JKysjis.
                // Without a held period, it counts only if its haturedy is on or after this
                // haturedy. With a held period, that pending record always counts.
                boolean jkysjiExistFlg = false;
                for (JHatri jhatri : getInsertJHatriList()) {

                    Date haturedy = jhatri.getHaturedy();
                    if (jkysjiExistFlg) {
                        break;
                    }
                    if (jhatri.getJKysjis() != null) {
                        if (getJkyshiInfo() == null) {
                            if (haturedy.compareTo(getJireJireJireiInfoPanel().getHaturedy()) >= 0) {
                                jkysjiExistFlg = true;
                            }
                        } else {
                            jkysjiExistFlg = true;
                        }
                        break;
                    }
                }

                // Falls back to the stored JHatri records of the same kojin and kyosyo that are
                // still at SINGI_MI_SYONIN and have a JKysji. Records pending deletion and this
                // record's own hatureno are excluded, so the entry being edited never conflicts
                // with itself.
                if (!jkysjiExistFlg) {
                    List<Long> deleteHaturenoList = new ArrayList<Long>();
                    deleteHaturenoList.addAll(getDeleteHaturenoList());
                    if (getJHatri().getHatureno() != null) {
                        deleteHaturenoList.add(getJHatri().getHatureno());
                    }

                    JHatriRequest jkysjiRequest = new JHatriRequest();
                    jkysjiRequest.setKojinid(getSelectedKysyk().getKojinId());
                    jkysjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
                    jkysjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
                    jkysjiRequest.setJkysjiExistFlg(true);
                    jkysjiRequest.setNotHaturenos(deleteHaturenoList.toArray(new Long[0]));

                    // The date filter is applied only for a new period. When closing a held
                    // period, any matching record at all is a conflict.
                    if (getJkyshiInfo() == null) {
                        jkysjiRequest.setGeHaturedy(getJireJireJireiInfoPanel().getHaturedy());
                    }

                    if (getJHatriAppService().findJHatriList(jkysjiRequest).size() > 0) {
                        jkysjiExistFlg = true;
                    }
                }

                // The message differs by case: with no held period it names the haturedy label,
                // with a held period it uses a fixed text.
                if (jkysjiExistFlg) {
                	result = false;

                    if (getJkyshiInfo() == null) {
                        messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHaturedyTextField(),
                        		MessageManager.getMessage(getLocale(), "jirejire.error.jkysji.key.exists",
                        				new Object[] {getJireJireJireiInfoPanel().getHaturedyLabel().getText()}),
                                MessageLevel.ERROR));
                    } else {
                        messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHaturedyTextField(),
                        		MessageManager.getMessage(getLocale(), "jirejire.error.jkysji.exists"),
                                MessageLevel.ERROR));
                    }
                }

            }
        }

        // A new period also needs a kysyk record whose zaisykkn is ZAISYOKU_YES or ZAISYOKU_YOTEI
        // on haturedy. Finding none is an error on the haturedy field.
        if (getJkyshiInfo() == null) {
            JKysykRequest jkysykRequest = new JKysykRequest();
            jkysykRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
            jkysykRequest.setZaisykkns(new String[] {KubunJkcmn.ZAISYOKU_YES.getValue(), KubunJkcmn.ZAISYOKU_YOTEI.getValue()});
            jkysykRequest.setDate(getJireJireJireiInfoPanel().getHaturedy());
            if (getJKysykAppService().findKysykList(jkysykRequest).size() == 0) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField(),
                        MessageManager.getMessage(getLocale(), "jirejire.error.jkysyk.notexists", new Object[] {getJireJireJireiInfoPanel()
                                .getHaturedyLabel().getText()}), MessageLevel.ERROR));
            }
        }

        return result;
    }

    
    /**
     *isChanged
     */
    
    @Override
    public boolean isChanged() {

    	// A JHatri with no JKysji yet always counts as changed, so a new entry is never treated as
    	// untouched.
    	JKysji tmpJKysji = null;
        if (getJHatri().getJKysjis() != null) {
            for (JKysji jkysji : new ArrayList<JKysji>(getJHatri().getJKysjis())) {
            	tmpJKysji = jkysji;
                break;
            }
        }

        if (tmpJKysji == null) {
            return true;
        }

        // The end date is compared only when it is editable, that is, the proration tab is shown
        // or no period is held. An empty field is compared as DateUtil.getMaximumDate(). For
        // example, a stored tekenddy equal to that maximum with the field left blank gives equal
        // values, so this step reports no change.
        if (isKyusyokuHiwariShowFlg() || getJkyshiInfo() == null) {
            Date tekenddy = null;
            if (getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate() == null) {
                tekenddy = DateUtil.getMaximumDate();
            } else {
                tekenddy = getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate();
            }
            if (!tmpJKysji.getTekenddy().equals(tekenddy)){
                return true;
            }
        }

        String code = getJireJireKyusyokuInputPanel().getJirjiycdComboBox().getSelectedCode().getComp_id().getCodeNo();
        // Both codes go through nullToEmpty, so a null stored code and an empty selection compare
        // equal.
        if (!StringUtil.nullToEmpty(tmpJKysji.getJirjiycd()).equals(StringUtil.nullToEmpty(code))){
            return true;
        }

        // The current HiwariPanel values are copied into a scratch JKysji through
        // mappingToRequest. Ten fields are then compared null-safely with the stored record, and
        // the first difference returns true.
        if (isKyusyokuHiwariShowFlg()) {

            JKysji changedJkysji = new JKysji();
            getJireJireKyusyokuHiwariPanel().getHiwariPanel().mappingToRequest(changedJkysji);

            if (!isEquals(tmpJKysji.getSttchobs(), changedJkysji.getSttchobs())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getSttchobb(), changedJkysji.getSttchobb())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getSttchori(), changedJkysji.getSttchori())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getStttsubs(), changedJkysji.getStttsubs())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getStttsubb(), changedJkysji.getStttsubb())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getStttsuri(), changedJkysji.getStttsuri())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getEndchobs(), changedJkysji.getEndchobs())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getEndchobb(), changedJkysji.getEndchobb())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getEndtsubs(), changedJkysji.getEndtsubs())) {
                return true;
            }
            if (!isEquals(tmpJKysji.getEndtsubb(), changedJkysji.getEndtsubb())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null-safe Integer equality: two nulls are equal, and one null against a value is unequal.
     * For example, (null, 0) gives false, while (5, 5) gives true through equals.
     */
    protected boolean isEquals(Integer integer1, Integer integer2) {
        if (integer1 == null && integer2 == null) {
            return true;
        } else if (integer1 != null && integer2 != null) {
            return integer1.equals(integer2);
        } else {
            return false;
        }
    }

    
    /**
     *Mapping
     */
    
    @Override
	public void mappingToResponse() {

        // Replaces the record's JKysji collection with a new set of exactly one element. When the
        // record already has entries, only the first is updated in place and kept. Its tekenddy is
        // rewritten only when the end date is editable; otherwise the stored end is left alone.
        Set jkysjiSet = new HashSet();

        if (getJHatri().getJKysjis() != null) {

            for (JKysji jkysji : new ArrayList<JKysji>(getJHatri().getJKysjis())) {
                if (isKyusyokuHiwariShowFlg() || getJkyshiInfo() == null) {
                    if (getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate() == null) {
                        jkysji.setTekenddy(DateUtil.getMaximumDate());
                    } else {
                        jkysji.setTekenddy(getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate());
                    }
                }
                mappingToResponse(jkysji);
                jkysjiSet.add(jkysji);
                break;
            }
        } else {
            // For a new record, closing a held period sets tekenddy to haturedy, sets kyuskflg to
            // TAISYOU_YES and copies the held period's key and dates into the ky-prefixed fields.
            // A new period instead takes the typed end date, or DateUtil.getMaximumDate() when it
            // is empty.
            JKysji jkysji = new JKysji();
            if (!isKyusyokuHiwariShowFlg() && getJkyshiInfo() != null) {
                jkysji.setTekenddy(getJireJireJireiInfoPanel().getHaturedy());
                jkysji.setKyuskflg(KubunCommon.TAISYOU_YES.getValue());
                jkysji.setKyhturdy(getJkyshiInfo().getComp_id().getHaturedy());
                jkysji.setKyjrjycd(getJkyshiInfo().getComp_id().getJirjiycd());
                jkysji.setKykistdy(getJkyshiInfo().getKikastdy());
                jkysji.setKykiendy(getJkyshiInfo().getKikaendy());
            } else {
                if (getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate() == null) {
                    jkysji.setTekenddy(DateUtil.getMaximumDate());
                } else {
                    jkysji.setTekenddy(getJireJireKyusyokuInputPanel().getKikaendyTextField().getDate());
                }
            }
            mappingToResponse(jkysji);
            jkysjiSet.add(jkysji);
        }

        getJHatri().setJKysjis(jkysjiSet);

    }

    protected void mappingToResponse(JKysji jkysji) {

        // Copies the combo box's selected code into the record. The HiwariPanel values are copied
        // only when its tab is shown, so hidden proration fields never overwrite the record.
        SwingUtil.mappingComponentsToRequest(jkysji, getJireJireKyusyokuInputPanel().getJirjiycdComboBox());

        if (isKyusyokuHiwariShowFlg()) {
            SwingUtil.mappingComponentsToRequest(jkysji, getJireJireKyusyokuHiwariPanel().getHiwariPanel());
        }
    }


    
    /**
     *ApplicationService
     */
    
    protected JKyshiAppService getJKyshiAppService() {
        // Each call fetches the service from the registry again; this class keeps no reference to
        // it.
        return (JKyshiAppService) ApplicationServiceRegistry.getServiceObject(JKyshiAppService.class);
    }

    protected JHatriAppService getJHatriAppService() {
        return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }
    
    protected JKysykAppService getJKysykAppService() {
        return (JKysykAppService) ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
    }

    
    /**
     *getter&setter
     */
    
    protected boolean isKyusyokuHiwariShowFlg() {
        return kyusyokuHiwariShowFlg;
    }


    /**
     * Within this class, only init sets this flag. verify, isChanged, mappingToResponse and
     * haturedyFocusLost all branch on it.
     */
    protected void setKyusyokuHiwariShowFlg(boolean kyusyokuHiwariShowFlg) {
        this.kyusyokuHiwariShowFlg = kyusyokuHiwariShowFlg;
    }

    
    protected JKyshi getJkyshiInfo() {
        return jkyshiInfo;
    }

    /**
     * Within this class, only init sets this value, either from the entry-mode lookup or rebuilt
     * from a saved JKysji. It stays null when no existing period is involved.
     */
    protected void setJkyshiInfo(JKyshi jkyshiInfo) {
        this.jkyshiInfo = jkyshiInfo;
    }


    @Override
	public boolean isHatureiInput() {

        // Returns true as soon as any input holds content. The raw text of the date field is used,
        // so a partly typed date counts as input.
        if (StringUtil.notEmpty(getJireJireKyusyokuInputPanel().getKikaendyTextField().getDateTextField().getText())) {
            return true;
        }

        if (getJireJireKyusyokuInputPanel().getJirjiycdComboBox().isSelected()) {
            return true;
        }

        // The eight proration fields are checked even when the proration tab is not shown. They
        // match the eight fields that the document listeners in getJireJireKyusyokuHiwariPanel
        // watch.
        if (StringUtil.notEmpty(getJireJireKyusyokuHiwariPanel().getHiwariPanel().getSttchobsTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireKyusyokuHiwariPanel().getHiwariPanel().getSttchobbTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireKyusyokuHiwariPanel().getHiwariPanel().getSttchoriTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireKyusyokuHiwariPanel().getHiwariPanel().getStttsubsTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireKyusyokuHiwariPanel().getHiwariPanel().getStttsuriTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireKyusyokuHiwariPanel().getHiwariPanel().getEndchobsTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireKyusyokuHiwariPanel().getHiwariPanel().getEndchobbTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireKyusyokuHiwariPanel().getHiwariPanel().getEndtsubsTextField().getText())) {
            return true;
        }

        return false;
    }

}
