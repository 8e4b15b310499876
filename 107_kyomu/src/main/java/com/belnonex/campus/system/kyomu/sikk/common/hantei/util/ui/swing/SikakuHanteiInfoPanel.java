/*
 * Shows qualification judgement information inside one titled sub-panel, made up of a required
 * judgement-condition combo, a curriculum-code panel, a qualification-code combo and a
 * judgement-result panel. Each component is built once by its lazy getter, and initialize triggers
 * the whole tree by adding the sub-panel. A change to the curriculum code, on focus loss or
 * through an edit made while the field is not focused, calls filteringShikakcd. That method asks
 * SikakuHanteiInfoAppService for the codes tied to the curriculum and narrows the qualification
 * combo to them. When the code is empty or nothing is found, it falls back to the full
 * CODE_GAKUNAISHIKAKU list.
 */
package com.belnonex.campus.system.kyomu.sikk.common.hantei.util.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.HanteiResultPanel;
import com.belnonex.campus.system.kyomu.sikk.common.hantei.util.app.SikakuHanteiInfoAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 資格判定情報パネル。
 * 
 */
public class SikakuHanteiInfoPanel extends CPanel {

	//+--------------------------------------------------------------------------+
	//| static                                                                   |
	//+--------------------------------------------------------------------------+

	private static final long serialVersionUID = -5892632364568580571L;

	
	//+--------------------------------------------------------------------------+
	//| 画面項目                                                                     |
	//+--------------------------------------------------------------------------+
    private CPanel sikakuHanteiInfoPanel;
    private CItemLabel hntjknknItemLabel;
    private KubunComboBox hntjknknComboBox;
    private CItemLabel hntkekknItemLabel;
    private CItemLabel crclumcdItemLabel;
    private CrclumcdPanel crclumcdPanel;
    private CItemLabel gakskkcdItemLabel;
    private CodeComboBox gakskkcdComboBox;
    private HanteiResultPanel sikkHakuHanteiResultPanel;


	//+--------------------------------------------------------------------------+
	//| コンストラクタ                                                                |
	//+--------------------------------------------------------------------------+
	/**
     * コンストラクタ。
     */
    public SikakuHanteiInfoPanel() {
        super();
        initialize();
    }


	//+--------------------------------------------------------------------------+
	//| メソッド                                                                     |
	//+--------------------------------------------------------------------------+
    /**
     * 初期化する。
     */
    protected void initialize() {
        // The panel size matches the sub-panel's 924 by 99, which is placed at the origin, so the
        // sub-panel fills it.
        this.setSize(new Dimension(924, 99));
        this.add(getSikakuHanteiInfoPanel(), null);
    }

    /**
     * 画面をクリアする。
     */
    public void clear() {
        // After super.clear, initialize adds the sub-panel again, and because every getter reuses
        // its field, the same component instances remain in use.
        super.clear();
        initialize();
    }

	//+--------------------------------------------------------------------------+
	//| インナークラス                                                                |
	//+--------------------------------------------------------------------------+
    /**
     * 資格コードフィルタ。
     */
    protected final static class SikakucdFilter implements Filter<Code> {

        /**
         * Holds the codes returned for one curriculum code. An entry is kept only when
         * List.contains finds it, so matching depends on Code's equals.
         */
        private List<Code> sikakucdList;

        protected SikakucdFilter(List<Code> sikakucdList) {
            this.sikakucdList = sikakucdList;
        }

        /**
         * Example: if the service returned codes A and B, only A and B remain in the combo. An
         * empty list would reject every entry, which filteringShikakcd avoids by falling back to
         * the unfiltered category.
         */
        public boolean accept(Code obj) {
            return sikakucdList.contains(obj);
        }

    }

	//+--------------------------------------------------------------------------+
	//| GET SET																	 |
	//+--------------------------------------------------------------------------+
    /**
     * This method initializes sikakuHanteiInfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    public CPanel getSikakuHanteiInfoPanel() {
        // The four labels are created inside this getter rather than in their own, so they exist
        // only once the sub-panel has been built; the combos and the two inner panels come from
        // their getters.
        if (sikakuHanteiInfoPanel == null) {
            gakskkcdItemLabel = new CItemLabel();
            gakskkcdItemLabel.setLocation(new Point(6, 72));
            gakskkcdItemLabel.setMessage("sikkhaku.label.gakskkcdItemLabel");
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setLocation(new Point(6, 45));
            crclumcdItemLabel.setMessage("sikkhaku.label.crclumcdItemLabel");
            hntkekknItemLabel = new CItemLabel();
            hntkekknItemLabel.setLocation(new Point(300, 72));
            hntkekknItemLabel.setMessage("sikkhaku.label.hanteiknUpdateLabel");
            hntjknknItemLabel = new CItemLabel();
            hntjknknItemLabel.setLocation(new Point(6, 18));
            hntjknknItemLabel.setMessage("sikkhaku.label.hanteiKubunLabel");
            sikakuHanteiInfoPanel = new CPanel();
            sikakuHanteiInfoPanel.setLocation(new Point(0, 0));
            sikakuHanteiInfoPanel.setSize(new Dimension(924, 99));
            sikakuHanteiInfoPanel.setTitleLetterMessage("sikkhaku.title.hanteInfoPanel");
            sikakuHanteiInfoPanel.add(hntjknknItemLabel, null);
            sikakuHanteiInfoPanel.add(getHntjknknComboBox(), null);
            sikakuHanteiInfoPanel.add(crclumcdItemLabel, null);
            sikakuHanteiInfoPanel.add(getCrclumcdPanel(), null);
            sikakuHanteiInfoPanel.add(gakskkcdItemLabel, null);
            sikakuHanteiInfoPanel.add(getGakskkcdComboBox(), null);
            sikakuHanteiInfoPanel.add(hntkekknItemLabel, null);
            sikakuHanteiInfoPanel.add(getSikkHakuHanteiResultPanel(), null);
        }
        return sikakuHanteiInfoPanel;
    }

    /**
     * This method initializes hntjknknComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getHntjknknComboBox() {
        if (hntjknknComboBox == null) {
            hntjknknComboBox = new KubunComboBox();
            hntjknknComboBox.setLocation(new Point(93, 18));
            hntjknknComboBox.setSize(new Dimension(201, 21));
            // The combo is marked required and maps to hntjknkn. Its filter admits only
            // HANTEI_SHIKAKU and HANTEI_SHIKAKUMI, so the certificate-unit kind offered by the
            // search panel is not offered here.
            hntjknknComboBox.setInputRequired(true);
            hntjknknComboBox.setMappingPropertyName("hntjknkn");
            hntjknknComboBox.setKubunCategory(KubunGakseCategory.HANTEI, new Filter<Kubun>() {
                /**
                 * @see com.belnonex.campus.framework.util.Filter#accept(Object)
                 */
                public boolean accept(Kubun kubun) {
                    return KubunGakse.HANTEI_SHIKAKU.equals(kubun)
                            || KubunGakse.HANTEI_SHIKAKUMI.equals(kubun);
                }
            });
        }
        return hntjknknComboBox;
    }

    /**
     * This method initializes crclumcdPanel
     * 
     * @return com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel
     */
    public CrclumcdPanel getCrclumcdPanel() {
        if (crclumcdPanel == null) {
            crclumcdPanel = new CrclumcdPanel();
            crclumcdPanel.setLocation(new Point(93, 45));
            crclumcdPanel.setSize(new Dimension(354, 21));
            crclumcdPanel.setMappingPropertyName("crclumcd");
            // Losing focus is the point at which a typed curriculum code is treated as complete,
            // so the qualification combo is refiltered then rather than on every keystroke.
            crclumcdPanel.getCrclumcdTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    super.focusLost(e);
                    filteringShikakcd();
                }
            });
            crclumcdPanel.getCrclumcdTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        /**
                         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
                         */
                        public void changedUpdate(DocumentEvent e) {
                        }

                        /**
                         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
                         */
                        public void insertUpdate(DocumentEvent e) {
                            // Edits made while the field has focus are left to the focus listener.
                            // Only changes made while it is unfocused, such as text set by the
                            // program, refilter here.
                            if (!crclumcdPanel.getCrclumcdTextField().isFocusOwner()) {
                                filteringShikakcd();
                            }
                        }

                        /**
                         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
                         */
                        public void removeUpdate(DocumentEvent e) {
                            if (!crclumcdPanel.getCrclumcdTextField().isFocusOwner()) {
                                filteringShikakcd();
                            }
                        }

                    });
        }
        return crclumcdPanel;
    }

    /**
     * This method initializes gakskkcdComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getGakskkcdComboBox() {
        if (gakskkcdComboBox == null) {
            gakskkcdComboBox = new CodeComboBox();
            gakskkcdComboBox.setLocation(new Point(93, 72));
            gakskkcdComboBox.setSize(new Dimension(201, 21));
            gakskkcdComboBox.setDisplayFirstEmptyItem(true);
            // The field is assigned before this call because setDefaultGakskkcd goes back through
            // getGakskkcdComboBox. If the field were still null, that getter would build another
            // combo and recurse without end.
            setDefaultGakskkcd();
            gakskkcdComboBox.setMappingPropertyName("gakskkcd");
        }
        return gakskkcdComboBox;
    }

	/**
	 * 資格コードにデフォルトの値をセットする。
	 */
    protected void setDefaultGakskkcd() {
        // Loads the whole CODE_GAKUNAISHIKAKU category with no filter; both the initial state and
        // the two fallbacks in filteringShikakcd rely on this.
        getGakskkcdComboBox().setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
    }

    /**
     * This method initializes sikkHakuHanteiResultPanel
     * 
     * @return com.belnonex.campus.system.gakse.common.ui.swing.HanteiResultPanel
     */
    public HanteiResultPanel getSikkHakuHanteiResultPanel() {
        if (sikkHakuHanteiResultPanel == null) {
            sikkHakuHanteiResultPanel = new HanteiResultPanel();
            sikkHakuHanteiResultPanel.setLocation(new Point(387, 72));
            sikkHakuHanteiResultPanel.setSize(new Dimension(186, 21));
        }
        return sikkHakuHanteiResultPanel;
    }

    /**
	 * サービスオブジェクトを取得する。
	 * 
	 * @return 資格判定情報サービス
	 */
	protected SikakuHanteiInfoAppService getSikakuHanteiInfoAppService() {
		// The service is looked up from the registry on every call rather than held in a field.
		return (SikakuHanteiInfoAppService) ApplicationServiceRegistry
				.getServiceObject(SikakuHanteiInfoAppService.class);
	}

    /**
     * 資格コードのコンボボックスを再設定する。
     */
    protected synchronized void filteringShikakcd() {
        // The method holds this panel's monitor, so calls from the focus and document listeners
        // run one at a time. The equals check needs getCrclmcd to return a non-null value, and an
        // empty code resets the combo without calling the service.
        if (getCrclumcdPanel().getCrclmcd().equals("")) {
            setDefaultGakskkcd();
        } else {
            final List<Code> shikakcdList = getSikakuHanteiInfoAppService().findShikakcdByCrclumcd(
                    getCrclumcdPanel().getCrclmcd());
            // Example: a curriculum code that the service links to no qualification yields an
            // empty list, and the combo is reset to the full category instead of being filtered
            // down to nothing.
            if (shikakcdList.isEmpty()) {
                setDefaultGakskkcd();
            } else {
                // The category is reloaded through SikakucdFilter, so only codes present in
                // shikakcdList are offered.
                getGakskkcdComboBox().setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU,
                        new SikakucdFilter(shikakcdList));
            }
        }
    }

    /**
     * リクエストへの設定は行わず、受け取ったリクエストをそのまま返す。
     * 
     * @return リクエスト
     * @exception IllegalArgumentException
     */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	    // The combos and the curriculum panel carry mapping property names, but this method writes
	    // none of them and hands back the same request object.
	    return request;
	}

}
