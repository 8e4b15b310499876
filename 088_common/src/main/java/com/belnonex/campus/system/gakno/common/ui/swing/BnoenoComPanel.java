/*
 * Builds a fixed-layout row of a label, a category combo box and a code combo box, each created
 * lazily by its getter. Choosing a category fires bnoenoComboBoxSelectedAction, which either
 * enables the code combo box and loads it from the CODE_BNOENO code category, or disables and
 * empties it. For BNOENOKN_BUNEN every code of that category is loaded, and for the two other
 * known categories only codes whose cdkan01 equals the chosen value are loaded. mappingToRequest
 * writes the display names of both selections plus the mapped "bnoenokn" and "bnoenocd" values
 * into a request, and mappingFromResponse fills both combo boxes from a response. clear leaves the
 * code combo box disabled until a category is chosen again.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 分納・延納コンポーネント
 *
 */
public class BnoenoComPanel extends CPanel implements ResponseMapper, RequestMapper{

	private static final long serialVersionUID = -8110727508946663731L;

    /**
     * 分納・延納コードのラベル
     */
    private CItemLabel bnoenocdItemLabel;
    /**
     * 分納・延納区分のコンボボックス
     */
    private BeanListComboBox<KubunBean> bnoenoknComboBox;
    /**
     * 分納・延納コードのコンボボックス
     */
    private CodeComboBox bnoenocdComboBox;

	public BnoenoComPanel(){
		super();
		initialize();
	}

	protected void initialize(){

        // The width of 288 is the right edge of the code combo box (167 + 121), so the three
        // children, placed at absolute x positions 0, 87 and 167, fit exactly in the panel.
        this.setBounds(new Rectangle(0, 0, 288, 21));
        this.setPreferredSize(new Dimension(288,21));
		this.add(getBnoenocdItemLabel());
		this.add(getBnoenoComboBox());
		this.add(getBnoenocdComboBox());
	}

    /**
     * 分納・延納コードのラベル
     *
     * @return 分納・延納コードのラベル
     */
    protected CItemLabel getBnoenocdItemLabel() {
        // Both combo boxes call this getter to take their component name from the label text, so
        // the label may be created here before initialize adds it.
        if (bnoenocdItemLabel == null) {
            bnoenocdItemLabel = new CItemLabel();
            bnoenocdItemLabel.setMessage("bnoeno.ilabel.bnoenocd");
            bnoenocdItemLabel.setBounds(0, 0, 81, 21);
        }

        return bnoenocdItemLabel;
    }

    /**
     * 分納・延納区分のコンボボックス
     *
     * @return 分納・延納区分のコンボボックス
     */
    public BeanListComboBox<KubunBean> getBnoenoComboBox() {
        if (bnoenoknComboBox == null) {

        	/* 分納・延納区分 */
            List<KubunBean> kubunBeanList = new ArrayList<KubunBean>();
        	// Adds one bean per Kubun of the BNOENOKN category, in the order getKubuns returns
        	// them.
        	for(Kubun kubun : KubunGaknoCategory.BNOENOKN.getKubuns()){
        		kubunBeanList.add(new KubunBean(kubun));
        	}

            // Appends a "not set" entry whose value is TEISUKN_CODENOSET; it matches none of the
            // branches in bnoenoComboBoxSelectedAction, so choosing it disables and empties the
            // code combo box.
            kubunBeanList.add(new KubunBean(
            		MessageManager.getMessage("bnoeno.ilabel.notset", new Object[0]),
            		KubunHojin.TEISUKN_CODENOSET.getValue()));

            bnoenoknComboBox = new BeanListComboBox<KubunBean>();
            bnoenoknComboBox.setName(getBnoenocdItemLabel().getText());
            bnoenoknComboBox.setBounds(87, 0, 74, 21);
            bnoenoknComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("name"));
            // The selected bean's "value" is what maps to the "bnoenokn" property, while "name" is
            // only shown in the list.
            bnoenoknComboBox.setMappingToItemPropertyName("value");
            bnoenoknComboBox.setPropertyNameForDisplay("name");
            bnoenoknComboBox.setMappingPropertyName("bnoenokn");
            bnoenoknComboBox.setDisplayFirstEmptyItem(true);
            bnoenoknComboBox.setBeanList(kubunBeanList);
            bnoenoknComboBox.addItemListener(new ItemListener(){
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED events are handled, so switching items runs the action once
					// rather than also on the DESELECTED event.
					if(e.getStateChange() == ItemEvent.SELECTED){
						bnoenoComboBoxSelectedAction();
					}
				}
            });
		}
        return bnoenoknComboBox;
    }

    /**
     * 分納・延納コードのコンボボックス
     *
     * @return bnoenocdComboBox 分納・延納コードのコンボボックス
     */
    protected CodeComboBox getBnoenocdComboBox() {
        if (bnoenocdComboBox == null) {

            bnoenocdComboBox = new CodeComboBox();
            bnoenocdComboBox.setName(getBnoenocdItemLabel().getText());
            bnoenocdComboBox.setBounds(new Rectangle(167, 0, 121, 21));
            bnoenocdComboBox.setDisplayFirstEmptyItem(true);
            bnoenocdComboBox.setMappingPropertyName("bnoenocd");
            // Starts disabled; only bnoenoComboBoxSelectedAction enables it once a matching
            // category is chosen.
            bnoenocdComboBox.setEnabled(false);
        }

        return bnoenocdComboBox;
    }

    /*
     * 業務処理
     *
     * 分納・延納区分コンボボックスで選択されたときの処理
     *
     */
    protected void bnoenoComboBoxSelectedAction(){

    	// Defaults to an empty string so the equals comparisons below always have a non-null
    	// receiver when no bean is selected.
    	String value = "";

    	if(getBnoenoComboBox().getSelectedBean() != null){
    		value = ((KubunBean)getBnoenoComboBox().getSelectedBean()).getValue();
    	}

    	/** 分納・延納の場合（全コード） */
		if(value.equals(KubunGakno.BNOENOKN_BUNEN.getValue())){
			// No filter is passed here, so every code of CODE_BNOENO is offered.
			getBnoenocdComboBox().setEnabled(true);
			getBnoenocdComboBox().setDisplayFirstEmptyItem(true);
			getBnoenocdComboBox().setCodeCategory(KubunGakno.CODE_BNOENO);

    	/** 分納の場合 */
    	} else if(value.equals(KubunGakno.BNOENOKN_BUNNO.getValue())){
    		getBnoenocdComboBox().setEnabled(true);
    		getBnoenocdComboBox().setDisplayFirstEmptyItem(true);
    		// The filter keeps a code only when its cdkan01, with null treated as empty, equals
    		// the BUNNO value.
    		getBnoenocdComboBox().setCodeCategory(KubunGakno.CODE_BNOENO, new Filter<Code>() {
				@Override
				public boolean accept(Code code) {
					if (StringUtil.nullToEmpty(code.getCdkan01()).equals(KubunGakno.BNOENOKN_BUNNO.getValue())){
						return true;
					}
					return false;
				}
			});

        /** 延納の場合 */
    	} else if(value.equals(KubunGakno.BNOENOKN_ENNOU.getValue())){
    		getBnoenocdComboBox().setEnabled(true);
    		getBnoenocdComboBox().setDisplayFirstEmptyItem(true);;
    		// Same filtering as the BUNNO branch, but matching cdkan01 against the ENNOU value.
    		getBnoenocdComboBox().setCodeCategory(KubunGakno.CODE_BNOENO, new Filter<Code>() {
				@Override
				public boolean accept(Code code) {
					if (StringUtil.nullToEmpty(code.getCdkan01()).equals(KubunGakno.BNOENOKN_ENNOU.getValue())){
						return true;
					}
					return false;
				}
			});

        /** 上記以外の場合 */
    	} else {
			// Removing the items as well as disabling the box keeps a code from the previous
			// category from staying selected and being mapped into a request.
			getBnoenocdComboBox().setEnabled(false);
			getBnoenocdComboBox().removeAllItems();
		}
    }

    /*
     * リクエストマッピング
     *
     *
     */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The display name is copied only when the category box reports an input; the value itself
        // is written later by the component mapping.
        if (getBnoenoComboBox().isInputed()) {
            PropertyUtil.setProperty(request, "bnoenoknName", ((KubunBean)getBnoenoComboBox().getSelectedBean()).getName(), true);
        }
        if (getBnoenocdComboBox().isSelected()) {
            // Uses the selected code's short name (codnamR) as the display name.
            PropertyUtil.setProperty(request, "bnoenocdName", getBnoenocdComboBox().getSelectedCode().getCodnamR(), true);
        }

		// Writes the "bnoenokn" and "bnoenocd" values after the display names set above.
		return (T)SwingUtil.mappingComponentsToRequest(request, new Component[]{
				getBnoenoComboBox(),
				getBnoenocdComboBox()
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		return (T)SwingUtil.mappingComponentsFromResponse(response, new Component[]{
				getBnoenoComboBox(),
				getBnoenocdComboBox()
		});
	}

    /**
     * 画面をクリアする。
     *
     * メソッド clear をオーバーライド
     */
    @Override
	public void clear(){
    	// Disabling after super.clear keeps the code combo box unusable until a category is
    	// selected again.
    	super.clear();
        getBnoenocdComboBox().setEnabled(false);
    }

	/*
	 * 分納・延納区分のBean
	 *
	 */
	public static class KubunBean {
		private String name;
		private String value;

		public KubunBean(String name, String value){
			this.name = name;
			this.value = value;
		}

		/**
		 * A null Kubun leaves both name and value null.
		 */
		public KubunBean(Kubun kubun) {
			if(kubun != null){
				this.name = kubun.getName();
				this.value = kubun.getValue();
			}
		}
		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}
		/**
		 * @return the value
		 */
		public String getValue() {
			return value;
		}

	}
}
