/*
 * A modal, fixed-size dialog that lists environment properties as rows of category name, category
 * code, property name and value, with a text field that filters the rows as the user types.
 * setEnvProperties flattens the two-level map into beans, sorts them and keeps them in
 * allEnvPropsList; the table then shows either that list or a filtered copy of it. Filtering is
 * triggered by caret events and deferred with invokeLater, and inputBuffer holds the last applied
 * text so that caret moves which leave the text unchanged do nothing. setEnvProperties has to run
 * before any filtering, because filtering reads allEnvPropsList.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

public class EnvPropertiesListDialog extends CDialog {

	private static final long serialVersionUID = -5879332863040897816L;

	/**
	 * Holds the last filter text applied; it is null until the first filter pass.
	 */
	private String inputBuffer;

	private CPanel bodyPanel;

	private CTableScrollPane bodyScrollPane;

	private CListTable<EnvPropertiesListDialog.EnvPropertiesBean> propertiesTable;

	private CTextField filterTextField;

	/**
	 * The full, sorted row list, which every filter pass starts from.
	 */
	private List<EnvPropertiesBean> allEnvPropsList;

    /**
     * Constructor
     */
    public EnvPropertiesListDialog() {
        initialize();
    }

    /**
     * Constructor.
     *
     * @param owner
     *            the owner
     */
    public EnvPropertiesListDialog(Frame owner) {
        super(owner);
        initialize();
    }

	/**
	 * 共通設定画面を初期化します。
	 */
	private void initialize() {
		setSize(762, 463);
		setResizable(false);
		setModal(true);
		setContentPane(getBodyPanel());
		setTitle(MessageManager.getMessage("envprops.dialog.title"));
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing the window disposes the dialog rather than only hiding it.
                dispose();
            }
        });
    }

    /**
     * Each outer map key is a category code, and its display name is looked up in
     * KubunCommonCategory.UNYOU. Each inner entry becomes one row.
     */
    public void setEnvProperties(EnvProperties envProps){
    	getEnvPropertiesTable().clear();
    	Map<String, Map<String, String>> propsMap = envProps.toMapForDisplay();
    	allEnvPropsList = new ArrayList<EnvPropertiesBean>();
    	for(Map.Entry<String, Map<String, String>> kubunPropsEntry: propsMap.entrySet()){
			for(Map.Entry<String, String> propsEntry: kubunPropsEntry.getValue().entrySet()){
    			EnvPropertiesBean bean = new EnvPropertiesBean();
        		bean.setMangrKn(kubunPropsEntry.getKey());
        		bean.setMangrKnName(
        				KubunCommonCategory.UNYOU.getKubun(kubunPropsEntry.getKey()).getName());
        		bean.setPrpName(propsEntry.getKey());
        		bean.setPrpvalue(propsEntry.getValue());
        		allEnvPropsList.add(bean);
    		}
    	}

    	// Rows sort by category code, then by property name. For example, (B,a), (A,z), (A,b)
    	// becomes (A,b), (A,z), (B,a). BeanComparator reads the properties by these string names.
    	ComparatorChain compChain = new ComparatorChain();
    	compChain.addComparator(new BeanComparator("mangrKn"));
    	compChain.addComparator(new BeanComparator("prpName"));
    	Collections.sort(allEnvPropsList, compChain);
    	initEnvPropertiesList();
    }

    protected void initEnvPropertiesList(){
    	getEnvPropertiesTable().setDataList(allEnvPropsList);
    }

    // ************************************************************
	// bodyPanel
	// ************************************************************

	private CPanel getBodyPanel() {
		if (bodyPanel == null) {
			bodyPanel = new CPanel();
			bodyPanel.setSize(new Dimension(758, 431));
			bodyPanel.add(getBodyScrollPane(), null);
			bodyPanel.add(getFilterTextField(), null);
		}
		return bodyPanel;
	}

	private CTableScrollPane getBodyScrollPane() {
		if (bodyScrollPane == null) {
			bodyScrollPane = new CTableScrollPane();
			bodyScrollPane.setBounds(new Rectangle(6, 30, 746, 396));
			bodyScrollPane.setViewportView(getEnvPropertiesTable());
		}
		return bodyScrollPane;
    }

    /**
     * ユーザ環境設定一覧テーブルを取得します。
     */
    private CListTable<EnvPropertiesBean> getEnvPropertiesTable() {
        if (propertiesTable == null) {
            propertiesTable = new CListTable<EnvPropertiesBean>();
            propertiesTable.setDoubleBuffered(true);
            propertiesTable.setSortable(true);
            // The second argument of each addItem names the EnvPropertiesBean property shown in
            // that column.
            propertiesTable.addItem("envprops.label.mangrKnName",
                            "mangrKnName");
            propertiesTable.addItem("envprops.label.mangrKn",
            		        "mangrKn");
            propertiesTable.addItem("envprops.label.prpName",
            		        "prpName");
            propertiesTable.addItem("envprops.label.prpvalue",
            		        "prpvalue");
        }
        return propertiesTable;
	}

	private JTextField getFilterTextField() {
		if (filterTextField == null) {
			filterTextField = new CTextField();
			filterTextField.setBounds(new Rectangle(6, 6, 240, 21));
			filterTextField.addCaretListener(new CaretListener() {
                public void caretUpdate(CaretEvent e) {
                    caretUpdateAction(e);
                }
            });
        }
        return filterTextField;
    }

    protected void caretUpdateAction(CaretEvent e) {
        // Filtering is deferred until after the current caret event has been handled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                filterTreeAction();
            }
        });
    }

    protected void filterTreeAction() {
    	String newInput = getFilterTextField().getText();
        // A caret move with no change to the text ends here, so the table is not rebuilt.
        if (newInput.equals(inputBuffer)) {
            return;
        }

        int oldlen = getLength(inputBuffer);
        int newlen = getLength(newInput);
        inputBuffer = newInput;
        // An empty filter restores the full list.
        if (newlen == 0) {
        	initEnvPropertiesList();
            return;
        }

        // When the text got shorter or kept its length, as after a deletion or replacement, the
        // table is reset to the full list before the new filter is applied.
        if (oldlen >= newlen) {
        	initEnvPropertiesList();
        }

        filterEnvPropertiesList(inputBuffer);
    }

    protected void filterEnvPropertiesList(String inputBuffer) {
    	List<EnvPropertiesBean> filteredList = new ArrayList<EnvPropertiesBean>();
        String [] words = inputBuffer.replaceAll("　", " ").split("\\s");
        for(EnvPropertiesBean envBean :  allEnvPropsList){
        	if(isMatched(envBean ,words)){
        		filteredList.add(envBean);
        	}
        }
        getEnvPropertiesTable().setDataList(filteredList);
    }


    /**
     * A row is kept only if every word appears in at least one of its four fields. With words
     * ["db","port"], a property named "db.port" matches, while one named "db.host" does not.
     */
    protected boolean isMatched(EnvPropertiesBean envBean, String[] words){
    	for (String word : words) {
    		if(!containsIgnoreCase(envBean.getMangrKnName(), word) &&
    		   !containsIgnoreCase(envBean.getMangrKn(), word) &&
    		   !containsIgnoreCase(envBean.getPrpName(), word) &&
    		   !containsIgnoreCase(envBean.getPrpvalue(), word)){
    			return false;
    		}
    	}
    	return true;
    }



    /**
     * The match is a case-insensitive substring test, with both strings lowercased in the default
     * locale.
     */
    protected boolean containsIgnoreCase(String str1, String str2){
    	return str1.toLowerCase().contains(str2.toLowerCase());
    }

    /**
     * Null and empty strings both count as length 0.
     */
    protected int getLength(String str) {
        if (StringUtil.isEmpty(str)) {
            return 0;
        }
        return str.length();
    }

    /**
     * The property names are referenced as strings by the sort chain and the table columns, so
     * renaming a getter or setter must be matched there.
     */
    public static final class EnvPropertiesBean{

    	private String mangrKnName;

    	private String mangrKn;

    	private String prpName;

    	private String prpvalue;

		public String getMangrKnName() {
			return mangrKnName;
		}

		public void setMangrKnName(String mangrKnName) {
			this.mangrKnName = mangrKnName;
		}

		public String getMangrKn() {
			return mangrKn;
		}

		public void setMangrKn(String mangrKn) {
			this.mangrKn = mangrKn;
		}

		public String getPrpName() {
			return prpName;
		}

		public void setPrpName(String prpName) {
			this.prpName = prpName;
		}

		public String getPrpvalue() {
			return prpvalue;
		}

		public void setPrpvalue(String prpvalue) {
			this.prpvalue = prpvalue;
		}
    }
}
